/*
 * Binds IdleEntity records into item_event_park rows, with convert handing off to inject. Each
 * bind sets both label texts and then the idle start time, the idle duration and the address.
 */
package com.rendara.superapp.ui.monitor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.monitor.entity.IdleEntity

class IdleEventRvAdapter(data: MutableList<IdleEntity>) :
    BaseQuickAdapter<IdleEntity, BaseViewHolder>(R.layout.item_event_park, data) {

    override fun convert(holder: BaseViewHolder, item: IdleEntity) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: IdleEntity) {
        holder.setText(R.id.tvTimeDot, "怠速开始时间：")
        holder.setText(R.id.tvDurationDot, "怠速时长：")
        // A null start time shows "-"; otherwise every hyphen is turned into a dot.
        if (item.idleBeginTime == null) holder.setText(R.id.tvTime, "-")
        else holder.setText(R.id.tvTime, item.idleBeginTime.replace("-", "."))
        holder.setText(R.id.tvDuration, item.idleTimeFormat ?: "-")
        // A missing address gets a fixed message instead of the "-" used for the other fields.
        holder.setText(R.id.tvAddress, item.address ?: "暂无法获取位置信息")
    }


}
