package com.rendara.superapp.ui.monitor.entity

import androidx.annotation.Keep

/*车况事件时间代码选择类*/
@Keep
data class EventTimeSelectBean(
    var isSelect: Boolean,
    var code: String,
    var name: String
)
