package com.rendara.superapp.ui.monitor.entity

/**
 *车辆监控 搜索结果实体
 */
data class MonitorSearchChildEntity(
    val list: List<MonitorSearchItem>? = emptyList(),
    val next: Boolean? = false,
    val pageNum: Int? = 0,
    val pageSize: Int? = 0,
    val pageTotal: Int? = 0,
    val total: Int? = 0
)
