/*
 * One page of charging records, with paging counters and a next-page flag.
 */
package com.rendara.superapp.ui.data.entity

data class ChargingRecordListEntity(
    val list: List<ChargingRecordEntity>?,
    val next: Boolean?,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
)
