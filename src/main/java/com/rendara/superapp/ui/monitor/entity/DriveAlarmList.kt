/*
 * Holds one page of drive alarms with paging counts; list and next may be null.
 */
package com.rendara.superapp.ui.monitor.entity

data class DriveAlarmList(
val list:List<DriveAlarm>?,
val next:Boolean?,
val pageNum:Int,
val pageSize:Int,
val pageTotal:Int,
val total:Int,
)
