/*
 * Holds one intervention entry as an immutable value; any field can be left out when it is built.
 */
package com.rendara.superapp.ui.workbench.entity

/**
 * Only interveneId and tid default to 0L; every other field defaults to null.
 */
data class InterveneRecordEntity(
    val content: String?=null,
    val dataSource: String?=null,
    val handleType: String?=null,
    val interResult: String?=null,
    val interveneId: Long?=0L,
    val interveneTime: String?=null,
    val reason: String?=null,
    val remark: String?=null,
    val riskId: String?=null,
    val riskLevel: Int?=null,
    val riskStatus: Int?=null,
    val tid: Long?=0L,
    val userName: String?=null,
    val userPhone: String?=null
)
