package com.rendara.superapp.ui.task.entity

/**
 * One page of transport tasks; next is false on the last page.
 */
data class TaskMonitorList(
    val list: MutableList<TaskBean> = mutableListOf(),
    val next: Boolean = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
