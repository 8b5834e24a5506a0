/*
 * Binds ParkPoint records into item_event_park rows with the stop start time, stop duration and
 * address. Unlike the idle adapter, it never sets tvTimeDot or tvDurationDot, so those labels keep
 * the layout's text.
 */
package com.rendara.superapp.ui.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.monitor.entity.ParkPoint

class ParkPointRvAdapter(data: MutableList<ParkPoint>) :
    BaseQuickAdapter<ParkPoint, BaseViewHolder>(R.layout.item_event_park, data) {

    override fun convert(holder: BaseViewHolder, item: ParkPoint) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: ParkPoint) {
        // A null start shows "-"; otherwise every hyphen is replaced by a dot.
        if (item.stopBeginTime == null) holder.setText(R.id.tvTime, "-")
        else holder.setText(R.id.tvTime, item.stopBeginTime?.replace("-", "."))
        holder.setText(R.id.tvDuration, item.stopTime ?: "-")
        holder.setText(R.id.tvAddress, item.address ?: "暂无法获取位置信息")
    }

}
