/*
 * Binds RiskEvent records into item_event rows, putting the event name in the tvAddress slot along
 * with the occurrence time and duration, and showing "-" for any missing value.
 */
package com.rendara.superapp.ui.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.monitor.entity.RiskEvent

class RiskEventRvAdapter(data: MutableList<RiskEvent>) :
    BaseQuickAdapter<RiskEvent, BaseViewHolder>(R.layout.item_event, data) {

    override fun convert(holder: BaseViewHolder, item: RiskEvent) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: RiskEvent) {
        holder.setText(R.id.tvTimeDot, "事件发生时间：")
        holder.setText(R.id.tvDurationDot, "持续时长：")
        holder.setText(R.id.tvAddress, item.event ?: "-")
        // A null occurTime shows "-"; otherwise every hyphen in it becomes a dot.
        if (item.occurTime == null) holder.setText(R.id.tvTime, "-")
        else holder.setText(R.id.tvTime, item.occurTime?.replace("-", "."))
        holder.setText(R.id.tvDuration, item.duration ?: "-")
    }

}
