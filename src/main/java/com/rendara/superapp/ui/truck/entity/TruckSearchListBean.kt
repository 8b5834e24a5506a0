package com.rendara.superapp.ui.truck.entity

/**
 * 车辆搜索分页结果
 * */
data class TruckSearchListBean(
    val list: List<CarResponse>?,
    var next: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int = 0,
    val total: Int
)
