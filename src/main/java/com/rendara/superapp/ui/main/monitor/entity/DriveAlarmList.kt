/*
 * Wraps one page of driving alarms together with its paging counters.
 */
package com.rendara.superapp.ui.main.monitor.entity

/**
 * list and next are nullable, so callers must handle their absence.
 */
data class DriveAlarmList(
    val list: List<DriveAlarm>?,
    val next: Boolean?,
    val pageNum: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int
)
