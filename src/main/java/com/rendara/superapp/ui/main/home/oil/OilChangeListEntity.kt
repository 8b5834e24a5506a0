/*
 * Holds one page of oil-change rows plus paging counters and a next-page flag.
 */
package com.rendara.superapp.ui.main.home.oil

data class OilChangeListEntity(
    val list: List<OilChangeItem>?,
    val next: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
)
