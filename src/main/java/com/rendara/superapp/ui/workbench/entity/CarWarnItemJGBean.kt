/*
 * Pairs a message type with optional driving, offline or risk warning payloads.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarWarnItemJGBean(
    var messageType: String?,
    var drivingAlarm: CarWarnItemBean?,
    var offlineExcption: CarAbnormalItemBean?,
    var safetyRisk: RiskMonitorItem?
)
