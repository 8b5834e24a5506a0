package com.rendara.superapp.ui.data.entity

/**
 * 转速 挡位统计
 */
data class SpeedGearEntity(val data: List<List<Double>>, val xdata: List<String>, val ydata: List<String>) {}
