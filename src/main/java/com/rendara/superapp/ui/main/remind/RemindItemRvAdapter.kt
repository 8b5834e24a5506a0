/*
 * Binds reminder messages to list rows built from the item_remind layout. BaseQuickAdapter calls
 * convert for each bound row, and convert hands off to inject. inject colours the type label by
 * the numeric type code, fills the plate, content and time texts, and toggles an unread marker.
 * The time text comes from getFormatDate, which shortens a full timestamp to a clock time or a
 * date and clock time.
 */
package com.rendara.superapp.ui.main.remind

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

    /**
     * Every branch sets both the text colour and the background of tvRemindType, so a recycled row
     * never keeps the styling of the item it showed before.
     */
    private fun inject(holder: BaseViewHolder, item: RemindMsgEntity) {
        holder.setText(R.id.tvRemindType, item.messageType)
        if (item.messageTypeCode == 1
            || item.messageTypeCode == 3
            || item.messageTypeCode == 7
            || item.messageTypeCode == 8
        ) {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_speed_over)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_delay)
        } else if (item.messageTypeCode == 2 || item.messageTypeCode == 4
            || item.messageTypeCode == 5 || item.messageTypeCode == 6
        ) {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_delay)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_warn)
        } else if (item.messageTypeCode == 0) {
            holder.setTextColorRes(R.id.tvRemindType, R.color.blue_2e)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_start)
        } else if (item.messageTypeCode in 18..28) {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_6236ff)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_dark_blue)
        } else if (item.messageTypeCode == -1
            || item.messageTypeCode == 15
            || item.messageTypeCode == 12
            || item.messageTypeCode == 13
            || item.messageTypeCode == 16
        ) {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_finish)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_finish)
        } else {
            holder.setTextColorRes(R.id.tvRemindType, R.color.color_finish)
            holder.setBackgroundResource(R.id.tvRemindType, R.drawable.bg_remind_finish)
        }
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.carNo))
        holder.setText(R.id.tvContent, item.content)
        holder.setText(R.id.tvTime, getFormatDate(item.alarmTime ?: ""))
        // The unread dot is shown for every state other than 1, including states no branch here
        // knows about.
        holder.setVisible(R.id.viewNotRead, item.messageState != 1)
    }

    /**
     * Returns "-" when the input is empty or does not parse as yyyy-MM-dd HH:mm:ss, for example
     * when a parse failure leaves date null. Otherwise it keeps only the clock time for today's
     * entries and adds month and day for others.
     */
    private fun getFormatDate(strDate: String): String {
        var desDate = "-"
        if (TextUtils.isEmpty(strDate)) {
            return desDate
        }
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date: Date? = null
        try {
            date = inputFormat.parse(strDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date != null) {
            val nowDate = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd")  // 获取当前日期
            // Today is detected by a string prefix match. An input from today ending in 14:05:09
            // becomes "14:05", while the same time on another day gets the month and day, joined
            // by a dot, in front.
            val outputFormat = if (strDate.startsWith(nowDate))
                SimpleDateFormat("HH:mm")
            else
                SimpleDateFormat("MM.dd HH:mm")
            // Parsing and formatting both use the default time zone, so the hour and minute digits
            // come out as they were written in the input.
            desDate = outputFormat.format(date)
        }
        return desDate
    }
}
