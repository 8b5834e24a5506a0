/*
 * One report record whose fields are all non-null; imgUrlArr is a single String, not a list.
 */
package com.rendara.superapp.ui.monitor.entity

data class OrderReport(
    val createDate: String,
    val imgUrlArr: String,
    val reportDesc: String,
    val reportType: Int,
    val reportTypeName: String,
    val reportUserName: String
)
