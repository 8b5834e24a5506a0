/*
 * Sends cost requests through the inherited mService and hands each reply to the view that owns
 * this presenter. Every method builds a service call, applies the view's bindUntilEvent
 * transformer, and subscribes a WithLoadingObserver. On success or failure that observer casts
 * mView to the sub-interface of CommonCostContract for that screen (detail, list, analysis, task
 * list or cost editor) and passes a Boolean flag with the reply. Thrown errors skip the cast and
 * go to the view's generic onAllError. The view passed in must therefore implement the
 * sub-interface each called method casts to, or a ClassCastException is thrown when the reply
 * arrives.
 */
package com.rendara.superapp.ui.main.home.cost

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

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state of its own; mService and mView come from BasePresenter, so all calls share the
 * single view given to the constructor.
 */
class CommonCostPresenter(view: BaseView) : BasePresenter<BaseView>(view), CommonCostContract.Presenter {


    override fun getCostDetail(id: String, type: Int) {
        // id and type go to the service unchanged, with no checks, and both outcomes are reported
        // through onCostDetail.
        mService.getCostDetail(id, type)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<CostDetailBean>() {
                    override fun onSuccess(callBack: ApiMessage<CostDetailBean>) {
                        (mView as CommonCostContract.ViewDetail).onCostDetail(true, callBack)
                    }

                    // The same callBack is passed on failure, so the view can still read the
                    // server's status and message from it.
                    override fun onFail(callBack: ApiMessage<CostDetailBean>) {
                        (mView as CommonCostContract.ViewDetail).onCostDetail(false, callBack)
                    }

                    // Errors that produce no ApiMessage arrive here with a ServerErrorEntity, and
                    // the view handles them generically, without any cast.
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }

                    // The observer asks for its Context on demand, and gets the view's rContext.
                    override fun getContext(): Context {
                        return mView.rContext
                    }
                })
    }

    /**
     * Paging values are forwarded as given; range checks for pageNum and pageSize, if any, happen
     * outside this method.
     */
    override fun getCostList(dateTime: String, type: Int, carNo: String, pageNum: Int, pageSize: Int) {
        mService.getCostList(dateTime, type, carNo, pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<CostListBean>() {
                    override fun onSuccess(callBack: ApiMessage<CostListBean>) {
                        (mView as CommonCostContract.ViewList).onCostList(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<CostListBean>) {
                        (mView as CommonCostContract.ViewList).onCostList(false, callBack)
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
     * The month string is sent exactly as the caller formatted it.
     */
    override fun getCostAnalysis(month: String) {
        mService.getCostAnalysis(month)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<AnalysisContentBean>() {
                    override fun onSuccess(callBack: ApiMessage<AnalysisContentBean>) {
                        (mView as CommonCostContract.ViewAnalysis).onCostAnalysis(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<AnalysisContentBean>) {
                        (mView as CommonCostContract.ViewAnalysis).onCostAnalysis(false, callBack)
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
     * The three strings go to the service unchanged, and the task-edit view receives both outcomes
     * through onCostTasks.
     */
    override fun getCostTasks(pageCommon: String, taskId: String, taskName: String) {
        mService.getCostTasks(pageCommon, taskId, taskName)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<CostTaskListBean>() {
                    override fun onSuccess(callBack: ApiMessage<CostTaskListBean>) {
                        (mView as CommonCostContract.ViewCostEditTask).onCostTasks(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<CostTaskListBean>) {
                        (mView as CommonCostContract.ViewCostEditTask).onCostTasks(false, callBack)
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
     * The File is not checked for existence here; OkHttp reads its contents only when the request
     * body is written, so a bad path shows up during the request, not in this method.
     */
    override fun uploadPic(path: String) {
        val file = File(path)
        // Builds the body from the whole file with the fixed media type multipart/form-data; this
        // string is valid, so MediaType.parse returns a non-null value.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        // Form field is "file" and the filename is the last path segment, so
        // "/storage/pics/receipt.jpg" is sent with the filename "receipt.jpg".
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)


        // The picture goes to the uploadAvatar endpoint, and the reply is kept as a raw JsonObject
        // for the view to read.
        mService.uploadAvatar(body)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<JsonObject>() {
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }

                    // A nullable callBack is passed straight through, so onPicUpload must cope
                    // with null.
                    override fun onSuccess(callBack: ApiMessage<JsonObject>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPicUpload(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<JsonObject>?) {
                        // A reply with status 200 and message "success" still counts as a successful upload
                        when {
                            // Both conditions must hold: a status of 200 with the message "ok"
                            // falls to the else branch and reports false, and a null callBack
                            // always reports false.
                            callBack!=null && callBack.status == 200 && callBack.message=="success" -> (mView as CommonCostContract.ViewCostEdit).onPicUpload(true, callBack)
                            else -> (mView as CommonCostContract.ViewCostEdit).onPicUpload(false, callBack)
                        }
                    }

                    override fun getContext(): Context {
                        return mView.rContext
                    }
                })
    }

    /**
     * All four post methods report through the same onPostCost callback, so the view cannot tell
     * which cost kind finished unless it tracks that itself.
     */
    override fun postOilCost(costAddOilBean: CostAddOilBean) {
        mService.postOilCost(costAddOilBean)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<Any>() {
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }

                    // The reply body is typed Any, so this layer does no parsing; the view gets
                    // the ApiMessage as it is.
                    override fun onSuccess(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                    }

                    override fun getContext(): Context {
                        return mView.rContext
                    }
                })
    }

    /**
     * Same flow as postOilCost, differing only in the service call and the bean sent.
     */
    override fun postRoadCost(costRoadBean: CostRoadBean) {
        mService.postRoadCost(costRoadBean)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<Any>() {
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }

                    override fun onSuccess(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                    }

                    override fun getContext(): Context {
                        return mView.rContext
                    }
                })
    }

    /**
     * Same flow as postOilCost, with the maintenance bean sent as the request body.
     */
    override fun postMaintenanceCost(costMaintenanceBean: CostMaintenanceBean) {
        mService.postMaintenanceCost(costMaintenanceBean)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<Any>() {
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }

                    override fun onSuccess(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                    }

                    override fun getContext(): Context {
                        return mView.rContext
                    }
                })
    }

    /**
     * Same flow as postOilCost, for the catch-all cost bean.
     */
    override fun postOtherCost(costOtherBean: CostOtherBean) {
        mService.postOtherCost(costOtherBean)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<Any>() {
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        mView.onAllError(e, errorEntity)
                    }

                    override fun onSuccess(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(true, callBack)
                    }

                    override fun onFail(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onPostCost(false, callBack)
                    }

                    override fun getContext(): Context {
                        return mView.rContext
                    }
                })
    }

    /**
     * Takes no parameters and always sends the fixed argument 3 to getCostType; callers cannot
     * choose another value.
     */
    override fun getCostType() {
        mService.getCostType(3)
                .compose(mView.bindUntilEvent())
                .subscribe(object : WithLoadingObserver<Any>() {
                    override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                        // Only this method and the other error handlers reach the base view
                        // without a cast.
                        mView.onAllError(e,errorEntity)
                    }

                    override fun getContext(): Context {
                        return mView.rContext
                    }

                    // The result is left untyped (Any), so the cost editor must read the type list
                    // out of callBack itself.
                    override fun onSuccess(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onCostType(true,callBack)
                    }

                    // A failure reports false through the same onCostType callback, with the
                    // unmodified reply.
                    override fun onFail(callBack: ApiMessage<Any>?) {
                        (mView as CommonCostContract.ViewCostEdit).onCostType(false,callBack)                    }

                })

    }


}
