/*
 * Loads a page of searchable tasks for the cost screen and reports the outcome back to the view
 * through onSearchTaskList.
 */
package com.rendara.superapp.ui.main.home.cost

import android.content.Context

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.net.WithLoadingObserver
import com.rendara.superapp.ui.task.entity.TaskMonitorList

class Task2CostPresenter(view: Task2CostContract.View) : BasePresenter<Task2CostContract.View>(view),
    Task2CostContract.Presenter {

    override fun getSearchTaskList(pageNum: Int, pageSize:Int, carNoOrDriveName: String) {
        // The request passes through the view's bindUntilEvent transformer before subscribing.
        // Success and failure both reach onSearchTaskList with a true or false flag, other errors
        // go to the view's onAllError, and the observer takes its context from the view's
        // rContext.
        mService.getSearchTaskList(pageNum, pageSize,carNoOrDriveName)
            .compose(mView!!.bindUntilEvent())
            .subscribe(object : WithLoadingObserver<TaskMonitorList>() {
                override fun onSuccess(callBack: ApiMessage<TaskMonitorList>) {
                    mView!!.onSearchTaskList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<TaskMonitorList>) {
                    mView!!.onSearchTaskList(false, callBack)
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
