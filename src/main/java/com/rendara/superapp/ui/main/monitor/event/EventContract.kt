/*
 * Declares the contract between the event detail screens and their presenter. The View receives
 * one callback for each event kind, and the Presenter has a matching fetch method for each. Every
 * fetch takes a vehicle identifier, a time range and paging values as strings. Its result comes
 * back through the View callback of the same kind, as a success flag plus the wrapped ApiMessage
 * payload.
 */
package com.rendara.superapp.ui.main.monitor.event

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.main.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.main.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.main.monitor.entity.ParkPointList
import com.rendara.superapp.ui.main.monitor.entity.RiskEventList

interface EventContract {

    /**
     * A screen that shows only one event kind must still implement all four callbacks and leave
     * the others empty.
     */
    interface View : BaseView {
        // 停车点回调
        fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>)
        // 怠速回调
        fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>)
        // 安全告警
        fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>)
        // 行驶报警回调
        fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>)
    }

    /**
     * Only the park point and idle fetches take filterTime, and only the park point fetch takes
     * timeType.
     */
    interface Presenter {
        // 获取停车点
        fun getParkPoints(
            vin: String,
            filterTime: Int,
            beginTime: String,
            endTime: String,
            timeType: String,
            pageNum: String,
            pageSize: String
        )
        // 获取怠速
        fun getIdleList(
            vin: String,
            filterTime: Int,
            beginTime: String,
            endTime: String,
            pageNum: String,
            pageSize: String
        )
        // 获取安全告警
        fun getRiskList(
            vin: String,
            beginTime: String,
            endTime: String,
            pageNum: String,
            pageSize: String
        )

        // 获取行驶报警
        fun getDriveAlarmList(
            vin: String,
            beginTime: String,
            endTime: String,
            pageNum: String,
            pageSize: String
        )
    }
}
