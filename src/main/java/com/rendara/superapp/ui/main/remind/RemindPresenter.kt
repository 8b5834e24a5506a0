/*
 * Forwards reminder-screen requests to the network service and reports each outcome back to the
 * view. Every method follows the same path. It calls an mService endpoint, binds the stream with
 * the view's bindUntilEvent transformer, and subscribes a WithoutLoadingObserver. That observer
 * hands the response, with a true or false flag, to a view callback on success or failure, and
 * sends errors to the view's onAllError. The presenter declares no fields of its own, so the shown
 * methods do not depend on one another's call order.
 */
package com.rendara.superapp.ui.main.remind

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.net.WithoutLoadingObserver
import com.rendara.superapp.ui.notify.entity.MessageConfigBody
import com.rendara.superapp.ui.notify.entity.MessageConfigItem
import com.rendara.superapp.ui.main.remind.entity.MsgBody
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity

/**
 * Depending on the method called, the view passed in is cast to different RemindContract
 * interfaces. It must implement the one each method needs, or the callback throws
 * ClassCastException.
 */
class RemindPresenter(view: BaseView) : BasePresenter<BaseView>(view), RemindContract.Presenter {

    /**
     * Loads one page of messages. The paging arguments go to the service unchanged, and the result
     * reaches onMsgList.
     */
    override fun getMsgList(pageNo: Int, pageSize: Int) {
        mService.getMsgList(pageNo, pageSize)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<RemindMsgListEntity>() {
                override fun onSuccess(callBack: ApiMessage<RemindMsgListEntity>) {
                    (mView as RemindContract.View).onMsgList(true, callBack)
                }

                // onFail receives the same ApiMessage type as onSuccess, so the view tells the two
                // apart only by the boolean flag.
                override fun onFail(callBack: ApiMessage<RemindMsgListEntity>) {
                    (mView as RemindContract.View).onMsgList(false, callBack)
                }

                // Errors go to the base view method, which needs no cast, so they are reported
                // even when the view does not implement RemindContract.View.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }


    /**
     * Sends one message update body, and the outcome reaches onMsgUpdate with the same true or
     * false convention.
     */
    override fun postUpdateMsg(msgBody: MsgBody) {
        mService.postUpdateMsg(msgBody)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgUpdate(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgUpdate(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }

            })
    }

    /**
     * Sends the request with no arguments and reports the outcome to onMsgBatchUpdate.
     */
    override fun getOneKeyBatchUpdate() {
        mService.getOneKeyBatchUpdate()
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgBatchUpdate(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgBatchUpdate(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }

            })
    }

    /**
     * Unlike the message methods, this one requires the view to implement
     * RemindContract.ConfigView, and the result is an ArrayList of MessageConfigItem.
     */
    override fun getMessageConfigList() {
        mService.getMessageConfig()
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<ArrayList<MessageConfigItem>>() {
                override fun onSuccess(callBack: ApiMessage<ArrayList<MessageConfigItem>>) {
                    (mView as RemindContract.ConfigView).onMessageConfigList(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<ArrayList<MessageConfigItem>>) {
                    (mView as RemindContract.ConfigView).onMessageConfigList(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * Saving requires RemindContract.SaveConfigView. A view that implements only ConfigView but
     * calls this method fails on the cast inside the callback.
     */
    override fun postSaveMessageConfig(msgConfigBody: MessageConfigBody) {
        mService.postSaveMsgConfig(msgConfigBody)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.SaveConfigView).onSaveMessageConfig(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.SaveConfigView).onSaveMessageConfig(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

}
