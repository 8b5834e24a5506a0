/*
 * Binds each DriveAlarm into an item_event row: BaseQuickAdapter calls convert for every bound
 * position, and convert passes the row to inject. The alarm type name goes in the tvAddress slot,
 * and any missing field shows "-".
 */
package com.rendara.superapp.ui.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.monitor.entity.DriveAlarm

class DriveAlarmRvAdapter(data: MutableList<DriveAlarm>) :
    BaseQuickAdapter<DriveAlarm, BaseViewHolder>(R.layout.item_event, data) {

    override fun convert(holder: BaseViewHolder, item: DriveAlarm) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: DriveAlarm) {
        holder.setText(R.id.tvTimeDot, "异常开始时间：")
        holder.setText(R.id.tvDurationDot, "异常持续时长：")
        holder.setText(R.id.tvAddress, item.alarmTypeName ?: "-")
        // A null beginTime shows "-"; otherwise every hyphen in it is replaced with a dot.
        if (item.beginTime == null) holder.setText(R.id.tvTime, "-")
        else holder.setText(R.id.tvTime, item.beginTime.replace("-", "."))
        holder.setText(R.id.tvDuration, item.durationTime ?: "-")
    }

}
