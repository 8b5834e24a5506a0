/*
 * Fetches vehicle track data for the playback screen through mService and hands each reply to the
 * view. Each method binds its stream to the view's lifecycle with bindUntilEvent and subscribes a
 * WithLoadingObserver. Success and failure go to the same view callback with a true or false flag,
 * and other errors go to onAllError. getCarTrackInfo requests the track history and reports to
 * onCarTrackHistory, while getCarTrackHistory requests the car info and reports to onCarTrackInfo.
 * mView must be non-null at call time and when callbacks arrive, or !! throws.
 */
package com.rendara.superapp.ui.main.monitor.track

import android.content.Context
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.net.WithLoadingObserver

class TrackThePlaybackPresenter(view: TrackThePlayBackContract.View) :
    BasePresenter<TrackThePlayBackContract.View>(view),
    TrackThePlayBackContract.Presenter {

    override fun getCarTrackInfo(beginTime: String, endTime: String, vin: String) {
        mService.getCarTrackHistory(beginTime, endTime, vin).compose(mView!!.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<List<TrackHistoryBean>>() {
                override fun onSuccess(callBack: ApiMessage<List<TrackHistoryBean>>) {
                    mView!!.onCarTrackHistory(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<List<TrackHistoryBean>>) {
                    mView!!.onCarTrackHistory(false, callBack)
                }

                // Supplies the view's context to the observer.
                override fun getContext(): Context {
                    return mView!!.rContext
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView!!.onAllError(e, errorEntity)
                }
            })
    }

    override fun getCarTrackHistory(beginTime: String, endTime: String, vin: String) {
        mService.getCarTrackInfo(beginTime, endTime, vin).compose(mView!!.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<TrackCarInfo>() {
                override fun onSuccess(callBack: ApiMessage<TrackCarInfo>) {
                    mView!!.onCarTrackInfo(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<TrackCarInfo>) {
                    mView!!.onCarTrackInfo(false, callBack)
                }

                override fun getContext(): Context {
                    return mView!!.rContext
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView!!.onAllError(e, errorEntity)
                }
            })
    }
}
