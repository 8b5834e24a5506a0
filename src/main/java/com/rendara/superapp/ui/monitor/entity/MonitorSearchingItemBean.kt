package com.rendara.superapp.ui.monitor.entity

/**
 *车辆监控，模糊搜索 列表条目
 */
data class MonitorSearchingItemBean(
    var plate: String = "",
    var vin: String = ""
)
