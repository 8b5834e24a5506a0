/*
 * Lists vehicles as plate chips in item_plate_monitor rows, and each item's isSelect flag decides
 * how its chip looks. The adapter only reads isSelect and never changes it, so a change to the
 * flag shows only once the row is bound again.
 */
package com.rendara.superapp.ui.monitor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.monitor.entity.LocalCarBean
import com.rendara.superapp.utils.Utils

class PlateRvAdapter(data: MutableList<LocalCarBean.ListBean>) :
    BaseQuickAdapter<LocalCarBean.ListBean, BaseViewHolder>(R.layout.item_plate_monitor, data) {

    override fun convert(holder: BaseViewHolder, item: LocalCarBean.ListBean) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: LocalCarBean.ListBean) {
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.truckPlate))
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's selected or unselected styling.
        if (item.isSelect) {
            holder.setBackgroundResource(R.id.al_all, R.drawable.blue_monitor_item_bg)
            holder.setTextColor(R.id.tvPlate, ContextCompat.getColor(holder.itemView.context, R.color.white))
        } else {
            holder.setBackgroundResource(R.id.al_all, R.drawable.white_monitor_item_bg)
            holder.setTextColor(R.id.tvPlate, ContextCompat.getColor(holder.itemView.context, R.color.black_monitor))
        }
    }

}
