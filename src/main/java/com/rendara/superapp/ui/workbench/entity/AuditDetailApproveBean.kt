/*
 * Plain serializable record whose four fields are all nullable and default to null, so any may be
 * missing.
 */
package com.rendara.superapp.ui.workbench.entity

import java.io.Serializable

/**
 * Implementing Serializable means any field added here must itself be serializable.
 */
data class AuditDetailApproveBean(
    var approvalStatus: Int? = null,
    var operationTime: String? = null,
    var operationUserIds: String? = null,
    var operationUserNames: String? = null
) : Serializable
