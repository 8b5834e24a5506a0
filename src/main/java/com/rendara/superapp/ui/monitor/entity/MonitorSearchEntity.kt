package com.rendara.superapp.ui.monitor.entity

/**
 * 实时查询接口返回内容
 */
data class MonitorSearchEntity(
    val truckLocationDTOPageInfo : MonitorSearchChildEntity?,
    val carSearchDto : SearchContentBean?
)
