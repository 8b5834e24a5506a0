/*
 * Holds a list of RealTimeIdleItemBean with paging counts.
 */
package com.rendara.superapp.ui.workbench.entity

/**
 * Every field is a var, defaulting to an empty list, false or zero.
 */
data class RealTimeIdleBean(
    var resultList: List<RealTimeIdleItemBean> = emptyList(),
    var next: Boolean = false,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var totalCount: Int = 0
)
