/*
 * Declares the message reminder contract, in which one Presenter serves three view interfaces: the
 * message list view, the config list view and the save-config view. Each view receives a success
 * flag with the server's ApiMessage.
 */
package com.rendara.superapp.ui.main.remind

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.notify.entity.MessageConfigBody
import com.rendara.superapp.ui.notify.entity.MessageConfigItem
import com.rendara.superapp.ui.main.remind.entity.MsgBody
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity

interface RemindContract {
    interface View : BaseView {
        /**
         * Unlike the config callbacks, the message list callbacks take a non-null ApiMessage.
         */
        fun onMsgList(success: Boolean, callBack: ApiMessage<RemindMsgListEntity>)
        fun onMsgUpdate(success: Boolean, callBack: ApiMessage<Any>)
        fun onMsgBatchUpdate(success: Boolean, callBack: ApiMessage<Any>)
    }

    interface ConfigView : BaseView {
        fun onMessageConfigList(
            success: Boolean,
            callBack: ApiMessage<ArrayList<MessageConfigItem>>?
        )
    }

    interface SaveConfigView : BaseView {
        fun onSaveMessageConfig(success: Boolean, callBack: ApiMessage<Any>?)
    }

    interface Presenter {
        /**
         * pageNo starts at 1; RemindFragment asks for pages of 20.
         */
        fun getMsgList(pageNo: Int, pageSize: Int)
        fun getMessageConfigList()
        fun postSaveMessageConfig(msgConfigBody: MessageConfigBody)

        fun postUpdateMsg(msgBody: MsgBody)

        fun getOneKeyBatchUpdate()
    }
}
