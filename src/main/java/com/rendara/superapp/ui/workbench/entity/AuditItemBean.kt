/*
 * Holds one audit entry in mutable fields that are all nullable and default to null; Serializable
 * lets the object go through Java serialization.
 */
package com.rendara.superapp.ui.workbench.entity

import java.io.Serializable

data class AuditItemBean(
    var approvalId: Int? = null,
    var businessId: Int? = null,
    var carNo: String? = null,
    var categoryCode: String? = null,
    var categoryName: String? = null,
    var driverName: String? = null,
    var driverPhone: String? = null,
    var feeTypeName: String? = null,
    var submitTime: String? = null,
) : Serializable
