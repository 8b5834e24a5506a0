/*
 * Binds each reminder message to an item_remind row: a type label coloured by its numeric type
 * code, the formatted plate, the content, a shortened alarm time and an unread dot. convert passes
 * every row to inject, which sets each view on every call. getFormatDate turns the server's
 * timestamp text into the displayed time.
 */
package com.rendara.superapp.ui.notify

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.main.remind.entity.RemindMsgEntity
import com.rendara.superapp.utils.Utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class RemindItemRvAdapter(data: MutableList<RemindMsgEntity>) :
    BaseQuickAdapter<RemindMsgEntity, BaseViewHolder>(R.layout.item_remind, data) {
    override fun convert(holder: BaseViewHolder, item: RemindMsgEntity) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: RemindMsgEntity) {
        holder.setText(R.id.tvRemindType, item.messageType)
        // Codes 1, 3, 7 and 8 share one style, 2, 4, 5 and 6 share another, 0 gets a third and 18
        // to 28 a fourth. Any other code, such as 9 or 29, falls through to the finish style.
        // Every branch sets both text colour and background, so a recycled row never keeps the
        // previous item's style.
        if (item.messageTypeCode ==1||item.messageTypeCode ==3||item.messageTypeCode ==7||item.messageTypeCode ==8){
            //超速
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_speed_over)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_delay)
        }else if (item.messageTypeCode ==2||item.messageTypeCode ==4||item.messageTypeCode ==5||item.messageTypeCode ==6){
            //延时
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_delay)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_warn)
        }else if (item.messageTypeCode ==0){
            //开始
            holder.setTextColorRes(R.id.tvRemindType, R.color.blue_2e)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_start)
        }else  if (item.messageTypeCode in 18..28) {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_6236ff)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_dark_blue)
        }else {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_finish)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_finish)
        }
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.carNo))
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, getFormatDate(item.alarmTime ?: ""))
        // Any messageState other than 1 shows the unread dot, including unexpected values.
        holder.setVisible(R.id.viewNotRead, item.messageState != 1)
    }

    /**
     * Returns "-" for empty text, which is also what a null alarmTime becomes, and for text that
     * does not parse. Otherwise it returns hour:minute when the string starts with today's
     * yyyy-MM-dd, else month.day hour:minute.
     */
    private fun getFormatDate(strDate: String): String {
        if (TextUtils.isEmpty(strDate)) return "-"
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        // A parse failure is only logged, which leaves date null so the result stays "-".
        try {
            date = sdf.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        var formatDate = "-"

        // 当天只显示时间，其余显示月日和时间
        date?.let {
            // Today is matched as a text prefix, so alarmTime must begin with the same yyyy-MM-dd
            // form that Utils.formatUTC produces. A matching value then prints just the time, such
            // as 09:45.
            val dateNow = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")
            formatDate = if (strDate.startsWith(dateNow)) {
                SimpleDateFormat("HH:mm")
            } else {
                SimpleDateFormat("MM.dd HH:mm")
            }.format(date)
        }

        return formatDate
    }
}
