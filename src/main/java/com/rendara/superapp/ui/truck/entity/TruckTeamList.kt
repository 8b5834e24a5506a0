package com.rendara.superapp.ui.truck.entity

/**
 * One page of teams with their vehicle counts; total counts the teams and totalNum their
 * vehicles; next is false on the last page.
 */
data class TruckTeamList(
    val list: List<TruckTeamBean> = emptyList(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0,
    val totalNum: Int = 0
)
