package com.rendara.superapp.ui.data.entity

/**
 * 行车分析实体类
 */
data class DriveAnalyseEntity(
    val avgData: String? = null,
    val carNo: String? = null,
    val chainRatio: String? = null,
    val rate: String? = null,
    val suggestion: String? = null,
    val suggest: String? = null,
    val remark: String? = null,
    val interpretation: String? = null,
    val desc: String? = null,
    val title: String? = null,
    val type: Int? = 0,
)
