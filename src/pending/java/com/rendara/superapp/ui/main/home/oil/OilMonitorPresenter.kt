/*
 * Turns each contract request into a service call, composes it with the view's bindUntilEvent and
 * forwards the outcome to the view. In all three requests, a successful reply goes to the matching
 * view callback with true, a failure reply goes to the same callback with false, and thrown errors
 * go to the view's onAllError. Both change-list variants use a loading observer that takes its
 * Context from the view, while the trend request uses an observer without loading.
 */
package com.rendara.superapp.ui.main.home.oil

import android.content.Context
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.net.WithLoadingObserver
import com.rendara.superapp.net.WithoutLoadingObserver
import com.rendara.superapp.ui.main.home.oil.trend.OilTrendEntity

class OilMonitorPresenter(view: OilMonitorContract.View) : BasePresenter<OilMonitorContract.View>
    (view), OilMonitorContract.Presenter {

    /**
     * Pages through the change list for one start day; the view tells a refresh from a load-more
     * by the pageNum echoed in the reply.
     */
    override fun getOilChangeList(startTime: String, pageNum: Int, pageSize: Int) {
        mService.getOilChangeList(startTime, pageNum, pageSize)
            .compose(mView.bindUntilEvent<ApiMessage<OilChangeListEntity>>())
            .subscribe(object : WithLoadingObserver<OilChangeListEntity>() {

                // The loading observer needs a Context, which it takes from the view.
                override fun getContext(): Context {
                    return mView.rContext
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
     * Same as the day-only request but narrowed by a VIN or plate string; both variants reply to
     * onOilChangeList, so the view cannot tell which one answered.
     */
    override fun getOilChangeList(startTime: String, vinOrCarNo: String, pageNum: Int, pageSize: Int) {
        mService.getOilChangeList(startTime, vinOrCarNo, pageNum, pageSize)
            .compose(mView.bindUntilEvent<ApiMessage<OilChangeListEntity>>())
            .subscribe(object : WithLoadingObserver<OilChangeListEntity>() {
                override fun getContext(): Context {
                    return mView.rContext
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
     * WithoutLoadingObserver is used here, so no getContext override is supplied.
     */
    override fun getOilTrendList(beginTime: String, endTime: String, vin: String) {
        mService.getOilTrendList(beginTime, endTime, vin)
            .compose(mView.bindUntilEvent<ApiMessage<ArrayList<OilTrendEntity>>>())
            .subscribe(object : WithoutLoadingObserver<ArrayList<OilTrendEntity>>() {

                override fun onSuccess(callBack: ApiMessage<ArrayList<OilTrendEntity>>) {
                    mView.onOilTrendList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<ArrayList<OilTrendEntity>>) {
                    mView.onOilTrendList(false, callBack)
                }

                // All three requests send errors to the same onAllError, so the view cannot tell
                // which request failed.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

}
