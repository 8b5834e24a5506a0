package com.rendara.superapp.ui.data.entity

import java.io.Serializable

/**
 * 燃油分析
 */
data class FuelAnalysisListBean(
        var drivingAnalysis: String?,//驾驶分析结论
        var fuelAnomaly: Float?,//燃油异常值
        var ureaTankLiquidLevel: Float?,//尿素罐液位
        var date: String?//日期
) : Serializable
