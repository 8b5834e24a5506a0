/*
 * Holds two vehicle counts, each zero unless set.
 */
package com.rendara.superapp.ui.workbench.entity

data class RunningCarBean(
    //行车告警数量
    var carAlarmNum: Int = 0,
    var goCarNum: Int = 0,
)
