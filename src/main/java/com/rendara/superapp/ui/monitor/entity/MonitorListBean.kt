/*
 * Carries nullable Int totals and a nullable MonitorSearchItem list for vehicle monitoring, so
 * readers must null-check every field.
 */
package com.rendara.superapp.ui.monitor.entity

data class MonitorListBean(
    var notInstalled: Int?,
    var offlineTotal: Int?,
    var runningTotal: Int?,
    var stayTotal: Int?,
    var truckLocalList: List<MonitorSearchItem>?,
    var truckOperateTotal: Int?,
    var truckTotal: Int?
)
