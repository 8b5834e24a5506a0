package com.rendara.superapp.ui.workbench.entity

/**
 * 工作台tab entity
 */
data class WorkbenchTabBean(
    var workType: Int = 0, //工作类型
    var workTypeName: String = "", //名称
    var isSelect: Boolean = false, //是否选中
    var isLast: Boolean = false, //是否最后一条数据
)
