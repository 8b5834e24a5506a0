/*
 * Holds one page of freight order items with paging counts; the list may be null.
 */
package com.rendara.superapp.ui.workbench.entity

data class FreightOrderListEntity(
    val list: List<FreightOrderItem>? = null,
    val next: Boolean? = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
