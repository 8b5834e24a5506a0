/*
 * One page of oil change records with paging counts; list may be null.
 */
package com.rendara.superapp.ui.oil.entity

data class OilChangeListEntity(
    val list: List<OilChangeItem>?,
    val next: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
)
