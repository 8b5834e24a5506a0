/*
 * Carries out the reminder contract's requests through mService and hands each result back to the
 * view. Every method follows the same path: take the service observable, compose it with the
 * view's bindUntilEvent transformer, and subscribe with a WithoutLoadingObserver. onSuccess and
 * onFail both route to one view callback with true or false. The presenter is typed to plain
 * BaseView, so each callback casts mView when a result arrives. The list, update and batch methods
 * need RemindContract.View, the config list needs ConfigView and the save needs SaveConfigView.
 * Calling a method whose interface the host does not implement ends in a ClassCastException inside
 * the observer.
 */
package com.rendara.superapp.ui.notify

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.net.WithoutLoadingObserver
import com.rendara.superapp.ui.notify.entity.MessageConfigBody
import com.rendara.superapp.ui.notify.entity.MessageConfigItem
import com.rendara.superapp.ui.main.remind.entity.MsgBody
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity

class RemindPresenter (view: BaseView) : BasePresenter<BaseView>(view),RemindContract.Presenter{

    /**
     * pageNo and pageSize go to the service unchanged, so whether paging counts from 0 or 1 is
     * decided there.
     */
    override fun getMsgList(pageNo: Int, pageSize: Int) {
        mService.getMsgList(pageNo, pageSize)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<RemindMsgListEntity>() {
                override fun onSuccess(callBack: ApiMessage<RemindMsgListEntity>) {
                    (mView as RemindContract.View).onMsgList(true,callBack)
                }

                override fun onFail(callBack: ApiMessage<RemindMsgListEntity>) {
                    (mView as RemindContract.View).onMsgList(false,callBack)
                }

                // Transport and server errors skip the cast and go straight to
                // BaseView.onAllError, so they reach any view type.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e,errorEntity)
                }
            })
    }

    /**
     * msgBody is sent as is, and any change to the displayed list after the call is left to the
     * view's onMsgUpdate.
     */
    override fun postUpdateMsg(msgBody: MsgBody) {
        mService.postUpdateMsg(msgBody)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgUpdate(true,callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgUpdate(false,callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e,errorEntity)
                }
            })
    }

    /**
     * Takes no arguments, so the service alone decides which messages the batch update covers.
     */
    override fun getOneKeyBatchUpdate() {
        mService.getOneKeyBatchUpdate()
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgBatchUpdate(true,callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.View).onMsgBatchUpdate(false,callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e,errorEntity)
                }
            })
    }

    /**
     * Calls the service's getMessageConfig and delivers the items as an ArrayList of
     * MessageConfigItem.
     */
    override fun getMessageConfigList() {
        mService.getMessageConfig()
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<ArrayList<MessageConfigItem>>() {
                override fun onSuccess(callBack: ApiMessage<ArrayList<MessageConfigItem>>) {
                    (mView as RemindContract.ConfigView).onMessageConfigList(true,callBack)
                }

                override fun onFail(callBack: ApiMessage<ArrayList<MessageConfigItem>>) {
                    (mView as RemindContract.ConfigView).onMessageConfigList(false,callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e,errorEntity)
                }
            })
    }

    /**
     * The result goes to SaveConfigView, which need not be the same host as the ConfigView that
     * loaded the list.
     */
    override fun postSaveMessageConfig(msgConfigBody: MessageConfigBody) {
        mService.postSaveMsgConfig(msgConfigBody)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any>() {
                override fun onSuccess(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.SaveConfigView).onSaveMessageConfig(true,callBack)
                }

                override fun onFail(callBack: ApiMessage<Any>) {
                    (mView as RemindContract.SaveConfigView).onSaveMessageConfig(false,callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e,errorEntity)
                }
            })
    }


}
