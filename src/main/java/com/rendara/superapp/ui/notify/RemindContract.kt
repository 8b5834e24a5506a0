/*
 * Declares the reminder MVP contract: one Presenter with five network requests and three view
 * interfaces that receive the results. Each view callback gets a success flag plus the raw
 * ApiMessage, so one method handles both outcomes. The message list, single update and batch
 * results go to View, while the config list and config save each report to their own view.
 */
package com.rendara.superapp.ui.notify

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.notify.entity.MessageConfigBody
import com.rendara.superapp.ui.notify.entity.MessageConfigItem
import com.rendara.superapp.ui.main.remind.entity.MsgBody
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity

interface RemindContract {
    interface Presenter {
        fun getMsgList(pageNo:Int,pageSize:Int)
        fun postUpdateMsg(msgBody: MsgBody)
        fun getOneKeyBatchUpdate()//一键已读
        fun getMessageConfigList()//消息配置
        fun postSaveMessageConfig(msgConfigBody: MessageConfigBody)//保存消息配置项
    }

    interface View : BaseView {
        fun onMsgList(success: Boolean, callBack: ApiMessage<RemindMsgListEntity>)
        fun onMsgUpdate(success: Boolean, callBack: ApiMessage<Any>)
        fun onMsgBatchUpdate(success: Boolean, callBack: ApiMessage<Any>)

    }
    interface ConfigView : BaseView {

        fun onMessageConfigList(success: Boolean, callBack: ApiMessage<ArrayList<MessageConfigItem>>)
    }
    interface SaveConfigView : BaseView {
        fun onSaveMessageConfig(success: Boolean, callBack: ApiMessage<Any>)
    }
}
