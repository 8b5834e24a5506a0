/*
 * Mutable pie chart slice; only the numeric value must be supplied when it is constructed.
 */
package com.rendara.superapp.ui.cost.entity

data class CostPieBean(
    //饼状图-数值
    var num: Float,
    //饼状图-百分比
    var percentage: String = "",
    //饼状图-数值描述
    var numLabel: String = ""
)
