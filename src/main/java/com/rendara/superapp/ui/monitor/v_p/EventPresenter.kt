/*
 * Each request is built into an EventPostBody, sent to the matching mService endpoint, tied to the
 * view's lifecycle with bindUntilEvent, and subscribed with a WithoutLoadingObserver. All four
 * methods split the result the same way: onSuccess and onFail go to the view's list callback with
 * true or false, and onAllError goes to the view's shared onAllError. pageNum and pageSize are
 * parsed with toInt before the body is built, so non-numeric text throws before any request is
 * sent.
 */
package com.rendara.superapp.ui.monitor.v_p

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.net.WithoutLoadingObserver
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList
import com.rendara.superapp.ui.monitor.entity.EventPostBody
import com.rendara.superapp.ui.monitor.entity.IdleListEntity
import com.rendara.superapp.ui.monitor.entity.ParkPointList
import com.rendara.superapp.ui.monitor.entity.RiskEventList

class EventPresenter(view: EventContract.View) : BasePresenter<EventContract.View>(view),
    EventContract.Presenter {
    override fun getParkPoints(
        vin: String,
        filterTime: Int,
        beginTime: String,
        endTime: String,
        timeType: String,
        pageNum: String, pageSize: String
    ) {
        // Only park points pass timeType, and only park points and idle list send filterTime; the
        // other fields take EventPostBody's defaults.
        mService.getParkPoints(
            EventPostBody(beginTime, pageNum.toInt(), pageSize.toInt(), endTime, filterTime, vin, timeType = timeType)
        )
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<ParkPointList>() {
                override fun onSuccess(callBack: ApiMessage<ParkPointList>) {
                    mView.onParkPoints(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<ParkPointList>) {
                    mView.onParkPoints(false, callBack)
                }

                // Only the throwable and error entity are passed on, so the view cannot tell which
                // of the four requests failed.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    override fun getIdleList(
        vin: String, filterTime: Int, beginTime: String, endTime: String,
        pageNum: String, pageSize: String
    ) {
        mService.getIdleList(
            EventPostBody(beginTime, pageNum.toInt(), pageSize.toInt(), endTime, filterTime, vin)
        )
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<IdleListEntity>() {
                override fun onSuccess(callBack: ApiMessage<IdleListEntity>) {
                    mView.onIdleList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<IdleListEntity>) {
                    mView.onIdleList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    override fun getRiskList(vin: String, beginTime: String, endTime: String,
                             pageNum: String, pageSize: String) {
        // The risk list sends the vin by name and no filterTime.
        mService.getRiskEventList(EventPostBody(beginTime, pageNum.toInt(), pageSize.toInt(), endTime, vin = vin))
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<RiskEventList>() {
                override fun onSuccess(callBack: ApiMessage<RiskEventList>) {
                    mView.onRiskEventList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<RiskEventList>) {
                    mView.onRiskEventList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    override fun getDriveAlarmList(plate: String, beginTime: String, endTime: String,
                                   pageNum: String, pageSize: String) {
        // The vehicle is sent as carNo from the plate argument, with vin set to an empty string,
        // unlike the other three requests.
        mService.getDriveAlarmList(EventPostBody(beginTime, pageNum.toInt(), pageSize.toInt(), endTime, vin = "", carNo = plate))
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<DriveAlarmList>() {
                override fun onSuccess(callBack: ApiMessage<DriveAlarmList>) {
                    mView.onDriveAlarmList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<DriveAlarmList>) {
                    mView.onDriveAlarmList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }
    
}
