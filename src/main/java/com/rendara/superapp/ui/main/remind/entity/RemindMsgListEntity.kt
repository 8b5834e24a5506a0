package com.rendara.superapp.ui.main.remind.entity

/**
 * One page of reminder messages; next is null or false on the last page.
 */
data class RemindMsgListEntity(
    val list: List<RemindMsgEntity>? = null,
    val next: Boolean? = null,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
