/*
 * Carries one page of idle records with paging counts and a next-page flag.
 */
package com.rendara.superapp.ui.monitor.entity

data class IdleListEntity(
    val list: List<IdleEntity>?, val next: Boolean?, val pageNum: Int?, val pageSize: Int?,
    val pageTotal: Int?,
    val total: Int?,
)
