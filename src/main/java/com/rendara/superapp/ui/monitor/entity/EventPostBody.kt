package com.rendara.superapp.ui.monitor.entity

import androidx.annotation.Keep

/*车辆事件请求参数实体类*/
@Keep
data class EventPostBody(
    var beginTime: String?,//开始日期
    var pageNum: Int?,//页码
    var pageSize: Int?,//每页显示条数 (一页显示的数量)
    var endTime: String?,//结束日期
    var filterTime: Int? = null,//过滤时间
    var vin: String?,//车辆唯一标识
    var carNo: String? = null,
    var timeType: String = "1"
)
