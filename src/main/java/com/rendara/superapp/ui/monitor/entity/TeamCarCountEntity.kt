package com.rendara.superapp.ui.monitor.entity

/**
 * 营运车辆统计.
 **/
data class TeamCarCountEntity(
  // 可检测车辆数
  val canTestTotal: Int? = 0,
  val list: List<TeamCarCountItem>? = null,
  // 营运车辆
  val total: Int? = 0
)
