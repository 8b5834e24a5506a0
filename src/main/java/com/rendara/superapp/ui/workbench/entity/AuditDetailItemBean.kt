/*
 * Holds one audit detail record: approval state, a nested list of approval tracking entries,
 * vehicle, driver, fee, picture and weighing data. Every property is nullable and defaults to
 * null, so an instance can start empty and be filled one field at a time.
 */
package com.rendara.superapp.ui.workbench.entity

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if each AuditDetailApproveBean element in the
 * tracking list is serializable too.
 */
data class AuditDetailItemBean(
    var approvalId : Int? = null,
    var approvalStatus : Int? = null,
    var approvalNodeStatus : Int? = null,
    var approvalTrackings : List<AuditDetailApproveBean>? = null,
    var businessId : Int? = null,
    var carNo : String? = null,
    var taskCode : String? = null,
    var cardType : String? = null,
    var categoryCode : String? = null,
    var categoryName : String? = null,
    var driverName : String? = null,
    var driverPhone : String? = null,
    var fee : String? = null,
    var feeType : Int? = null,
    var feeTypeName : String? = null,
    var num : String? = null,
    var picUrl : String? = null,
    var picUrls : List<String>? = null,
    var priceUnit : String? = null,
    var submitTime : String? = null,
    var taskStatus : Int? = null,
    var taskStatusDesc : String? = null,
    var remark : String? = null,
    var tareWeight : String? = null,
    var tareWeightTime : String? = null,
    var grossWeight : String? = null,
    var grossWeightTime : String? = null,
    var netWeight : String? = null,
    var poundNo : String? = null,
) : Serializable
