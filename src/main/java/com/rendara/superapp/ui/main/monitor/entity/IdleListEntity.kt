/*
 * Holds a page of IdleEntity items plus paging counters, all nullable.
 */
package com.rendara.superapp.ui.main.monitor.entity

data class IdleListEntity(

    val list: MutableList<IdleEntity>?,
    val next: Boolean?,
    val pageNum: Int?,
    val pageSize: Int?,
    val pageTotal: Int?,
    val total: Int?,
)
