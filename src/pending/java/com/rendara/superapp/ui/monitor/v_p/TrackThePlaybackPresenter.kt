/*
 * Loads track playback data for one vehicle over a time range and reports it to
 * TrackThePlayBackContract.View. Both methods pass beginTime, endTime and vin by name to a service
 * call and compose it with the view's bindUntilEvent transformer. They subscribe with a
 * WithLoadingObserver, whose Context comes from mView.rContext. Success and failure go to one view
 * callback with a flag, and errors go to onAllError.
 */
package com.rendara.superapp.ui.monitor.v_p

import android.content.Context

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.net.WithLoadingObserver
import com.rendara.superapp.ui.monitor.entity.TrackCarInfo

//轨迹回放
class TrackThePlaybackPresenter(view: TrackThePlayBackContract.View) : BasePresenter<TrackThePlayBackContract.View>(view),
    TrackThePlayBackContract.Presenter {
    /**
     * Calls the service's getCarTrackHistory, whose payload is typed Any, and reports to
     * onCarTrackHistory, so the view must cast the data itself.
     */
    override fun getCarTrackInfo(beginTime: String, endTime: String, vin: String) {
        mService.getCarTrackHistory(beginTime = beginTime, endTime = endTime,vin = vin)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    mView.onCarTrackHistory(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    mView.onCarTrackHistory(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }

                override fun getContext(): Context {
                    return mView.rContext
                }
            })
    }

    /**
     * Calls the service's getCarTrackInfo, whose payload is typed as TrackCarInfo, and reports to
     * onCarTrackInfo.
     */
    override fun getCarTrackHistory(beginTime: String, endTime: String, vin: String) {
        mService.getCarTrackInfo(beginTime = beginTime, endTime = endTime,vin = vin)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<TrackCarInfo>() {
                override fun onSuccess(callBack: ApiMessage<TrackCarInfo>) {
                    mView.onCarTrackInfo(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<TrackCarInfo>) {
                    mView.onCarTrackInfo(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }

                override fun getContext(): Context {
                    return mView.rContext
                }
            })
    }
}
