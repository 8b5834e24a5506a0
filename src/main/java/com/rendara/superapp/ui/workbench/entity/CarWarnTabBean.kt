/*
 * Describes one alarm tab: numeric type, display name and selection flag, all defaulted.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarWarnTabBean(var alarmType: Int = 0, var alarmTypeName: String = "", var isSelect: Boolean = false)
