/*
 * Holds one risk label record as an immutable value; createTime, type, updateTime and updaterId
 * are non-null, while the other fields may be null.
 */
package com.rendara.superapp.ui.workbench.entity

data class RiskLabelEntity(
    val createTime: Long,
    val enable: Int?,
    val id: Int?,
    val name: String?,
    val scope: String?,
    val sort: Int?,
    val type: Int,
    val updateTime: Long,
    val updaterId: Int,
    val updaterName: String?
)
