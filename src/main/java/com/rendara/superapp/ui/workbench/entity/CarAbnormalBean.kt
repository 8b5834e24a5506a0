/*
 * One page of CarAbnormalItemBean entries with paging counters; all fields default to empty or
 * zero.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarAbnormalBean(
    var list: List<CarAbnormalItemBean> = listOf(),
    var next: Boolean = false,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var total: Int = 0
)
