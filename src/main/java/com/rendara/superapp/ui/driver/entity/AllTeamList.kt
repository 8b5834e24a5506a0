package com.rendara.superapp.ui.driver.entity

/**
 * One page of teams. total counts the teams and totalNum their drivers; next is false on the
 * last page.
 */
data class AllTeamList(
    val list: List<EasyTeamBean> = emptyList(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0,
    val totalNum: Int = 0
)
