/*
 * Sends reminder-related service requests and hands each outcome to the view. Every method calls
 * `mService` and composes the stream with the view's `bindUntilEvent`. It then subscribes with a
 * `WithoutLoadingObserver` that routes success and failure to a single view callback with a
 * boolean flag plus the `ApiMessage`. Other errors go to `BaseView.onAllError`. The callbacks cast
 * `mView`, so the view must also implement `RemindView` for listing, batch update and update, and
 * `RemindActionView` for saving configuration, or a `ClassCastException` occurs when the response
 * arrives.
 */
package app.notify.ui

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.presenter.BasePresenter
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.net.WithoutLoadingObserver
import com.rendara.superapp.ui.notify.entity.MessageConfigBody
import com.rendara.superapp.ui.main.remind.entity.MsgBody
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity

/**
 *Describe:强提醒管理
 */
class RemindPresenter(view: BaseView) : BasePresenter<BaseView>(view) {


    /**
     * 加载列表
     */
    fun loadRemindList(pageNum: Int, pageSize: Int) {
        // `pageNum` and `pageSize` pass straight to the service, and the page comes back inside
        // `RemindMsgListEntity`.
        mService.getMsgList(pageNum, pageSize)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<RemindMsgListEntity?>() {

                // True here and false in `onFail` tell the view which path ran, and both pass the
                // whole `ApiMessage` so the view can read its contents.
                override fun onSuccess(callBack: ApiMessage<RemindMsgListEntity?>) {
                    (mView as RemindView).onRemindListLoaded(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<RemindMsgListEntity?>) {
                    (mView as RemindView).onRemindListLoaded(false, callBack)
                }

                // Errors that never produced an `ApiMessage` bypass `RemindView` and go to
                // `BaseView`'s generic handler.
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * 一键批量更新
     */
    fun oneKeyBatchUpdate() {
        // The outcome is reported through `onRemindRead` rather than a callback of its own.
        mService.getOneKeyBatchUpdate()
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any?>() {

                override fun onSuccess(callBack: ApiMessage<Any?>) {
                    (mView as RemindView).onRemindRead(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>) {
                    (mView as RemindView).onRemindRead(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * 保存消息配置
     */
    fun saveMsgConfig(msgConfigBody: MessageConfigBody) {
        // This is the only method here that casts to `RemindActionView`, so the screen calling it
        // must implement that interface.
        mService.postSaveMsgConfig(msgConfigBody)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any?>() {

                override fun onSuccess(callBack: ApiMessage<Any?>) {
                    (mView as RemindActionView).onRemindResult(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>) {
                    (mView as RemindActionView).onRemindResult(false, callBack)
                }
                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

    /**
     * 更新消息
     */
    fun updateMsg(msgBody: MsgBody) {
        // The outcome of updating a message is routed to `onRemindDeleted`.
        mService.postUpdateMsg(msgBody)
            .compose(mView.bindUntilEvent())
            .subscribe(object : WithoutLoadingObserver<Any?>() {

                override fun onSuccess(callBack: ApiMessage<Any?>) {
                    (mView as RemindView).onRemindDeleted(true, callBack)
                }

                override fun onFail(callBack: ApiMessage<Any?>) {
                    (mView as RemindView).onRemindDeleted(false, callBack)
                }

                override fun onAllError(e: Throwable, errorEntity: ServerErrorEntity) {
                    mView.onAllError(e, errorEntity)
                }
            })
    }

}
