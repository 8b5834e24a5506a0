package com.rendara.superapp.ui.truck.entity

/**
 * One page of vehicles; next is false on the last page.
 */
data class TruckCarList(
    val list: List<TruckCarBean> = emptyList(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
