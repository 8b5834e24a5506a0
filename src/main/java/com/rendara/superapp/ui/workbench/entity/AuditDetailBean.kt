/*
 * Pairs two optional AuditDetailItemBean entries; either may be null.
 */
package com.rendara.superapp.ui.workbench.entity

data class AuditDetailBean(
    var feeReport: AuditDetailItemBean? = null, //费用上报
    var unloadPound: AuditDetailItemBean? = null //卸重
)
