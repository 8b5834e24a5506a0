/*
 * Holds one page of cost records with paging counts; the list may be null rather than empty.
 */
package com.rendara.superapp.ui.cost.entity

data class CostListBean(
    val list: List<CostBean>?,
    val next: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
)
