/*
 * Sends each cost-screen request through mService and routes the reply back to the view. Every
 * method ties its stream to the view with bindUntilEvent and then subscribes a
 * WithLoadingObserver. Success and failure reach the same view callback, told apart by a true or
 * false flag passed with the raw ApiMessage. Errors go to the shared onAllError on BaseView. One
 * presenter serves several screens, so each callback casts mView to the CommonCostContract
 * sub-view it reports to. The presenter declares no state of its own beyond what BasePresenter
 * supplies.
 */
package com.rendara.superapp.ui.cost.v_p

import android.content.Context

import com.google.gson.JsonObject
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.net.WithLoadingObserver
import com.rendara.superapp.ui.cost.entity.AnalysisContentBean
import com.rendara.superapp.ui.cost.entity.CostAddOilBean
import com.rendara.superapp.ui.cost.entity.CostDetailBean
import com.rendara.superapp.ui.cost.entity.CostListBean
import com.rendara.superapp.ui.cost.entity.CostMaintenanceBean
import com.rendara.superapp.ui.cost.entity.CostOtherBean
import com.rendara.superapp.ui.cost.entity.CostRoadBean
import com.rendara.superapp.ui.cost.entity.CostTaskListBean
import com.rendara.superapp.ui.cost.entity.OtherMoneyTypeBean

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes a plain BaseView, so the type is not narrowed at construction. A view that lacks a
 * contract sub-view fails only when a callback casts it, with a ClassCastException at that point.
 */
class CommonCostPresenter(view: BaseView) :
    BasePresenter<BaseView>(view), CommonCostContract.Presenter {
    /**
     * Fetches one cost record by id and type and reports to ViewDetail.onCostDetail. Both
     * arguments are forwarded unchanged, so any check on them happens in the service or on the
     * server.
     */
    override fun getCostDetail(id: String, type: Int) {
        // compose must come before subscribe, because compose returns a new stream with the
        // binding applied and only that stream's subscription is bound to the view.
        mService.getCostDetail(id, type)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<CostDetailBean>() {
                // The observer asks for its Context through this override each time it needs one,
                // and the view's rContext supplies it.
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<CostDetailBean>) {
                    (mView as CommonCostContract.ViewDetail).onCostDetail(true, callBack)
                }

                // A failed reply still goes to the same view method, with false and the whole
                // message, so the view can read its status and message itself.
                override fun onFail(callBack: ApiMessage<CostDetailBean>) {
                    (mView as CommonCostContract.ViewDetail).onCostDetail(false, callBack)
                }

                // Errors skip the cast and use BaseView's own onAllError, so any view receives
                // them even if it implements no contract sub-view.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Loads one page of cost entries filtered by dateTime, type and carNo. Paging values are Int
     * here, while getCostTasks takes its paging values as String.
     */
    override fun getCostList(
        dateTime: String,
        type: Int,
        carNo: String,
        pageNum: Int,
        pageSize: Int
    ) {
        // Arguments are passed in declared order, so reordering the service signature would
        // silently swap filters that share a type, such as dateTime and carNo.
        mService.getCostList(dateTime, type, carNo, pageNum, pageSize)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<CostListBean>() {
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<CostListBean>) {
                    (mView as CommonCostContract.ViewList).onCostList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<CostListBean>) {
                    (mView as CommonCostContract.ViewList).onCostList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Loads the cost analysis for the given month string as-is and reports to
     * ViewAnalysis.onCostAnalysis.
     */
    override fun getCostAnalysis(month: String) {
        mService.getCostAnalysis(month)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<AnalysisContentBean>() {
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<AnalysisContentBean>) {
                    (mView as CommonCostContract.ViewAnalysis).onCostAnalysis(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<AnalysisContentBean>) {
                    (mView as CommonCostContract.ViewAnalysis).onCostAnalysis(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Pages through the tasks for taskId, with all three values passed as strings, and reports to
     * ViewCostEditTask.onCostTasks.
     */
    override fun getCostTasks(pageNum: String, pageSize: String, taskId: String) {
        mService.getCostTasks(pageNum, pageSize, taskId)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<CostTaskListBean>() {
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<CostTaskListBean>) {
                    (mView as CommonCostContract.ViewCostEditTask).onCostTasks(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<CostTaskListBean>) {
                    (mView as CommonCostContract.ViewCostEditTask).onCostTasks(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Wraps the file at path in a multipart part and reports the result to
     * ViewCostEdit.onPicUpload. File(path) only wraps the path. The file is read when the request
     * body is written, so a missing file shows up when the request is sent rather than at this
     * line.
     */
    override fun uploadPic(path: String) {
        val file = File(path)
        //标识文件类型
        val requestFile =
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        //添加参数信息
        val body =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        // The part is named "file" and carries the file's own name, so the server sees the local
        // file name, for example photo.jpg for the path /sdcard/photo.jpg.
        mService.uploadAvatar(body)
            .compose(mView.bindUntilEvent())
            .subscribe(
                object : WithLoadingObserver<JsonObject?>() {
                    override fun getContext(): Context = mView.rContext
                    // Unlike the earlier methods, the message here may be null, and it is passed
                    // on unchanged.
                    override fun onSuccess(callBack: ApiMessage<JsonObject?>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPicUpload(
                            true, callBack
                        )
                    }

                    override fun onFail(callBack: ApiMessage<JsonObject?>?) {
                        // A 200 response with message "success" still counts as an upload success
                        if (callBack != null && callBack.status == 200 && callBack.message == "success") {
                            (mView as CommonCostContract.ViewCostEdit).onPicUpload(
                                true,
                                callBack
                            )
                        } else {
                            (mView as CommonCostContract.ViewCostEdit).onPicUpload(
                                false,
                                callBack
                            )
                        }
                    }

                    // Errors take the shared path, with no retry, so the view decides what to
                    // show.
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }
                }
            )
    }

    /**
     * Posts a fuel cost entry. All four post methods report to the same ViewCostEdit.onPostCost,
     * so the view cannot tell which post replied unless it tracks what it sent.
     */
    override fun postOilCost(costAddOilBean: CostAddOilBean) {
        mService.postOilCost(costAddOilBean)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<Any?>() {
                override fun getContext(): Context = mView.rContext
                // The reply body is typed as Any?, so the view gets only the success flag and
                // message metadata, with no typed payload.
                override fun onSuccess(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Posts a road cost entry through the same callback pattern as postOilCost.
     */
    override fun postRoadCost(costRoadBean: CostRoadBean) {
        mService.postRoadCost(costRoadBean)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<Any?>() {
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Posts a maintenance cost entry, again reporting to onPostCost.
     */
    override fun postMaintenanceCost(costMaintenanceBean: CostMaintenanceBean) {
        mService.postMaintenanceCost(costMaintenanceBean)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<Any?>() {
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Posts an other-type cost entry, again reporting to onPostCost.
     */
    override fun postOtherCost(costOtherBean: CostOtherBean) {
        mService.postOtherCost(costOtherBean)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<Any?>() {
                override fun getContext(): Context = mView.rContext
                override fun onSuccess(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Requests the cost type list with the fixed argument 3. The caller supplies no arguments, so
     * this method cannot ask for any other list.
     */
    override fun getCostType() {
        mService.getCostType(3)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<List<OtherMoneyTypeBean?>?>() {
                override fun getContext(): Context = mView.rContext

                // The list may be null, and so may each item, so the view must check both before
                // use.
                override fun onSuccess(callBack: ApiMessage<List<OtherMoneyTypeBean?>?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onCostType(true, callBack)
                }

                // Failure reports false with the same nullable message type, so the view handles
                // both outcomes with one signature.
                override fun onFail(callBack: ApiMessage<List<OtherMoneyTypeBean?>?>?) {
                    (mView as CommonCostContract.ViewCostEdit).onCostType(false, callBack)
                }

                // As elsewhere, errors bypass the ViewCostEdit cast and reach BaseView directly.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

}
