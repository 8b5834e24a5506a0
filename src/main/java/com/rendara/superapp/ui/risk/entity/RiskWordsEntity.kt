/*
 * Plain data for one risk word entry, with its content, creator and updater details, timestamps,
 * and attached labels and scopes.
 */
package com.rendara.superapp.ui.risk.entity

data class RiskWordsEntity(
    val content: String?,
    val createTime: Long,
    val creatorId: Int,
    val creatorName: String?,
    val id: Int,
    val labelList: List<Label>?,
    val scopeList: List<Any?>?,
    val updateTime: Long,
    val updaterId: Int,
    val updaterName: String?
)
