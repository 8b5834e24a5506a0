package com.rendara.superapp.ui.monitor.entity

/**
 * 风险
 */
data class RiskEvent(
    /**
     * 地址
     */
    var address: String?,
    /**
     * 时长
     */
    var duration: String?,
    /**
     * 结束时间
     */
    var endTime: String?,
    /**
     * 报警类型
     */
    var event: String?,
    /**
     * 报警时间
     */
    var occurTime: String?
)
