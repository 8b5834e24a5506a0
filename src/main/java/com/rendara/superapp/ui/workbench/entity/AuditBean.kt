/*
 * Holds one page of AuditItemBean entries with paging counters; every field has a default, so it
 * can be built empty.
 */
package com.rendara.superapp.ui.workbench.entity

data class AuditBean(
    var list: List<AuditItemBean> = emptyList(),
    var next: Boolean = false,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var total: Int = 0
)
