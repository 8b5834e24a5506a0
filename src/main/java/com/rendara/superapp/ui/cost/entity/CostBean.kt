package com.rendara.superapp.ui.cost.entity

/**
 * Only editFlag, source and type are non-null; every String may be null.
 */
data class CostBean(
    val amount: String?,//金额
    val carNo:String?,//车牌号
    val costTime:String?,//费用产生时间
    val editFlag:Int,//1:可以编辑，0：不可编辑
    val id:String?,
    val source: Int,//费用来源, 1:自行申请， 2:智能录入， 3:代录
    val type: Int,//费用类型
)
