/*
 * Pairs each event-list request in Presenter with a View callback that gets a success flag and the
 * raw ApiMessage, so one view can serve idle, park, risk and drive-alarm lists.
 */
package com.rendara.superapp.ui.monitor.v_p

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList

interface EventContract {

    /**
     * EventPresenter sends request errors to the BaseView onAllError instead of these callbacks,
     * so a view must undo its paging state there as well.
     */
    interface View : BaseView {

        fun onIdleList(success: Boolean, callBack: ApiMessage<IdleListEntity>)

        fun onParkPoints(success: Boolean, callBack: ApiMessage<ParkPointList>)

        fun onRiskEventList(success: Boolean, callBack: ApiMessage<RiskEventList>)

        fun onDriveAlarmList(success: Boolean, callBack: ApiMessage<DriveAlarmList>)
    }

    interface Presenter {

        /**
         * Paging values are passed as text; EventPresenter converts them with toInt, so
         * non-numeric text throws.
         */
        fun getIdleList(vin: String, filterTime: Int, beginTime: String, endTime: String, pageNum: String, pageSize: String)

        fun getParkPoints(vin: String, filterTime: Int, beginTime: String, endTime: String, timeType: String, pageNum: String, pageSize: String)

        fun getRiskList(vin: String, beginTime: String, endTime: String, pageNum: String, pageSize: String)

        fun getDriveAlarmList(vin: String, beginTime: String, endTime: String, pageNum: String, pageSize: String)
    }
}
