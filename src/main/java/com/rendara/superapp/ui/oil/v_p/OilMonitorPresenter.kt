/*
 * Turns each contract request into an mService call, composes it with the view's bindUntilEvent
 * transformer, and subscribes an observer that routes the outcome back to the view. onSuccess and
 * onFail reach the same view callback, told apart by a true or false flag, while onAllError is
 * forwarded unchanged. Change-list requests use WithLoadingObserver, which takes its Context from
 * the view. Trend requests use WithoutLoadingObserver and supply none.
 */
package com.rendara.superapp.ui.oil.v_p

import android.content.Context

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.net.WithLoadingObserver
import com.rendara.superapp.net.WithoutLoadingObserver
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity
import com.rendara.superapp.ui.oil.entity.OilTrendEntity

/**
 * 油量异常
 */
class OilMonitorPresenter(view: OilMonitorContract.View) : BasePresenter<OilMonitorContract.View>(view), OilMonitorContract.Presenter {

    override fun getOilChangeList(startTime: String, pageNum: Int, pageSize: Int) {
        mService.getOilChangeList(startTime, pageNum, pageSize)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<OilChangeListEntity>() {
                // The observer's Context comes from the view through getRContext.
                override fun getContext(): Context {
                    return mView.getRContext()
                }

                override fun onSuccess(callBack: ApiMessage<OilChangeListEntity>) {
                    mView.onOilChangeList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<OilChangeListEntity>) {
                    mView.onOilChangeList(false, callBack)
                }

                // Errors go to the view's onAllError, so onOilChangeList is not called for them.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Same flow as the three-argument overload, but passes vinOrCarNo through to mService to
     * narrow the list.
     */
    override fun getOilChangeList(startTime: String, vinOrCarNo: String, pageNum: Int, pageSize: Int) {
        mService.getOilChangeList(startTime, vinOrCarNo, pageNum, pageSize)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<OilChangeListEntity>() {
                override fun getContext(): Context {
                    return mView.getRContext()
                }

                override fun onSuccess(callBack: ApiMessage<OilChangeListEntity>) {
                    mView.onOilChangeList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<OilChangeListEntity>) {
                    mView.onOilChangeList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Uses WithoutLoadingObserver, so no Context is supplied; results go to onOilTrendList.
     */
    override fun getOilTrendList(beginTime: String, endTime: String, vin: String) {
        mService.getOilTrendList(beginTime, endTime, vin)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<ArrayList<OilTrendEntity>>() {
                override fun onSuccess(callBack: ApiMessage<ArrayList<OilTrendEntity>>) {
                    mView.onOilTrendList(true, callBack)
                }

                // A failed response still delivers its ApiMessage, with false as the flag.
                override fun onFail(callBack: ApiMessage<ArrayList<OilTrendEntity>>) {
                    mView.onOilTrendList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

}
