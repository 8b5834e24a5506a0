package com.rendara.superapp.ui.monitor.entity

/**
 * function：用来标识车辆状态是否被选中 true 选中 false 未选中
 */
data class SelectCarStatusBean(
    var CarStatusBean: CarStatusBean,
    var isSelect:Boolean
)
