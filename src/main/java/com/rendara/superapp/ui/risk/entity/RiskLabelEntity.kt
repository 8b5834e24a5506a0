/*
 * Plain data for one risk label: its name, scope and type, with audit fields.
 */
package com.rendara.superapp.ui.risk.entity

data class RiskLabelEntity(
    val createTime: Long,
    val id: Int,
    val name: String?,
    val scope: String?,
    val type: Int,
    val updateTime: Long,
    val updaterId: Int,
    val updaterName: String?
)
