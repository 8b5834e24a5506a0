/*
 * Carries a search term plus paging and sorting fields for a vehicle search.
 */
package com.rendara.superapp.ui.monitor.entity

data class SearchContentBean(
    /** 搜索的车架号或车辆 */
    var carNoOrVin: String?,
    var page: Boolean?,
    var pageNum: Int?,
    var pageSize: Int?,
    var seq: Any?,
    var sort: Any?
)
