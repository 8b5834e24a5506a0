package com.rendara.superapp.net

import android.text.TextUtils
import app.util.RequestBodyUtils
import com.rendara.superapp.net.api.VmApiService
import com.rendara.superapp.ui.workbench.entity.AuditBean
import com.rendara.superapp.ui.workbench.entity.AuditDetailBean
import com.rendara.superapp.ui.workbench.entity.CarWarnBean
import com.rendara.superapp.ui.workbench.entity.CarWarnSetBeanItem
import com.rendara.superapp.ui.workbench.entity.HeightOilBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean
import java.util.ArrayList
import java.util.HashMap

/*
 * Suspend queries that fetch alarm, audit, idle and height-oil data from the
 * API services and wrap each reply in a FawResult.
 */
class CommonApiRepo private constructor() {

    //订阅报警查询
    suspend fun queryAlarmSubscriptionConfig(): FawResult<ArrayList<String>> {
        return FawResult(getMApiService()!!.queryAlarmSubscriptionConfig())
    }

    //审核单 审批
    suspend fun queryAuditApprove(
        approveId: Int,
        businessId: Int,
        approvalStatus: Int,
        approvalRemarks: String,
        categoryCode: String,
        num: String?,
        fee: String?,
        tareWeight: String?,
        tareWeightTime: String?,
        grossWeight: String?,
        grossWeightTime: String?,
        netWeight: String?,
        poundNo: String?,
        url: String?,
        modify: Boolean
    ): FawResult<Boolean> {
        val hashMap = HashMap<String, Any>(1)
        hashMap["approveId"] = approveId
        hashMap["businessId"] = businessId
        hashMap["approvalStatus"] = approvalStatus
        hashMap["approvalRemarks"] = approvalRemarks
        hashMap["categoryCode"] = categoryCode

        // Each optional field is sent only when it is neither null nor empty. TextUtils.isEmpty
        // returns true for null, so the !! below never throws, and an empty string leaves the key
        // out instead of sending "".
        if (!TextUtils.isEmpty(num)) {
            hashMap["num"] = num!!
        }

        if (!TextUtils.isEmpty(fee)) {
            hashMap["fee"] = fee!!
        }

        if (!TextUtils.isEmpty(tareWeight)) {
            hashMap["tareWeight"] = tareWeight!!
        }

        if (!TextUtils.isEmpty(tareWeightTime)) {
            hashMap["tareWeightTime"] = tareWeightTime!!
        }

        if (!TextUtils.isEmpty(grossWeight)) {
            hashMap["grossWeight"] = grossWeight!!
        }

        if (!TextUtils.isEmpty(grossWeightTime)) {
            hashMap["grossWeightTime"] = grossWeightTime!!
        }

        if (!TextUtils.isEmpty(netWeight)) {
            hashMap["netWeight"] = netWeight!!
        }

        if (!TextUtils.isEmpty(poundNo)) {
            hashMap["poundNo"] = poundNo!!
        }

        if (!TextUtils.isEmpty(url)) {
            // The url parameter is sent under the key "picUrl", not "url".
            hashMap["picUrl"] = url!!
        }

        // Always sent, so false reaches the server explicitly.
        hashMap["modify"] = modify

        return FawResult(getMApiService()!!.queryAuditApprove(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //审核单 流程详情
    suspend fun queryAuditDetail(id: Int): FawResult<AuditDetailBean> {
        val hashMap = HashMap<String, Any>(1)
        hashMap["id"] = id
        return FawResult(getMApiService()!!.queryAuditDetail(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //审核单列表
    suspend fun queryAuditList(
        pageNum: Int,
        pageSize: Int,
        startTime: String,
        endTime: String,
        categoryCode: String
    ): FawResult<AuditBean> {
        val hashMap = HashMap<String, Any>(6)

        // Empty filters are left out of the body, but pageSize and pageNum are always sent.
        if (startTime.isNotEmpty()) {
            hashMap["startTime"] = startTime
        }

        if (endTime.isNotEmpty()) {
            hashMap["endTime"] = endTime
        }

        hashMap["pageSize"] = pageSize
        hashMap["pageNum"] = pageNum

        if (categoryCode.isNotEmpty()) {
            hashMap["categoryCode"] = categoryCode
        }

        return FawResult(getMApiService()!!.queryAuditList(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //查询司机分配的报警
    suspend fun queryDriveAlarmSet(txtChecked: String, driveID: String): FawResult<ArrayList<CarWarnSetBeanItem>> {
        // Only when both filters are empty is the unfiltered query used. If just one is empty, the
        // filtered query still runs with that empty value.
        return if (txtChecked.isEmpty() && driveID.isEmpty()) {
            FawResult(getMApiService()!!.queryDriveAlarmSetALL())
        } else FawResult(getMApiService()!!.queryDriveAlarmSet(txtChecked, driveID))
    }

    //车辆告警
    suspend fun queryDriveAlarms(
        pageNum: Int,
        carStartTime: String,
        carEndTime: String
    ): FawResult<CarWarnBean> {
        val hashMap = HashMap<String, Any>(5)
        // Both times are sent even when empty, unlike queryAuditList, which leaves out empty ones.
        hashMap["startTime"] = carStartTime
        hashMap["endTime"] = carEndTime
        // The page size is fixed at 5 and processStatus at 1. Callers control only the page
        // number.
        hashMap["pageSize"] = 5
        hashMap["pageNum"] = pageNum
        hashMap["processStatus"] = 1
        return FawResult(getMApiService()!!.queryDriveAlarms(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //高油耗
    suspend fun queryHeightOilList(
        pageNum: Int,
        minTime: Int,
        date: String,
        teamId: Int = 0
    ): FawResult<HeightOilBean> {
        val hashMap = HashMap<String, Any>(5)
        // The minTime value goes out as "eventCusumTime". teamId is always sent, as 0 when the
        // caller omits it.
        hashMap["eventCusumTime"] = minTime
        hashMap["startTimeSDF"] = date
        hashMap["pageSize"] = 5
        hashMap["pageNum"] = pageNum
        hashMap["teamId"] = teamId
        return FawResult(getTcoApiService()!!.queryHeightOilList(RequestBodyUtils.createRequestBody(hashMap)))
    }

    //分项超时
    suspend fun queryIdleDetailList(
        start: String,
        end: String,
        code: Long
    ): FawResult<RealTimeIdleItemBean> {
        return FawResult(getTcoApiService()!!.queryIdleDetailList(start, end, code))
    }

    //查询超时怠速
    suspend fun queryIdleList(
        pageNum: Int,
        idleLevel: Int,
        customerCode: Int
    ): FawResult<RealTimeIdleBean> {
        // The literal 5 in the second position is the page size.
        return FawResult(getTcoApiService()!!.queryIdleList(pageNum, 5, idleLevel, customerCode))
    }
}
