package com.rendara.superapp.ui.driver.entity

/**
 * One page of a team's drivers (or of a driver-name search); next is false on the last page.
 */
data class TeamDriverList(
    val list: List<EasyDriverBean> = emptyList(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
