/*
 * Holds one risk word entry with its content, labels, scope, creator and updater.
 */
package com.rendara.superapp.ui.workbench.entity

import com.rendara.superapp.ui.risk.entity.Label

/**
 * creatorName, labelList and scopeList have no defaults, so every constructor call must pass them,
 * even as null.
 */
data class RiskWordsEntity(//风险词条
    val content:String? = "",//内容
    val createTime:Long? = 0,//创建时间
    val creatorId:Long? = 0,
    val creatorName:String?,//录入人员姓名
    val id:Long? = 0,
    val labelList:List<Label>?,//标签
    val scopeList:List<String>?,//风控范围
    val updateTime:Long? = 0,//更新时间
    val updaterId:Long? = 0,
    val updaterName:String? = ""
)
