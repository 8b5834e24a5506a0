/*
 * Holds one page of CarWarnItemBean entries with paging counters; the defaults give an empty page
 * that is never null.
 */
package com.rendara.superapp.ui.workbench.entity

data class Dtos (
    var list: List<CarWarnItemBean> = emptyList(),
    var next: Boolean = false,
    var pageNum :Int = 0,
    var pageSize : Int = 0,
    var pageTotal : Int = 0,
    var total : Int = 0
)
