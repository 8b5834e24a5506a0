/*
 * Lists cost types for picking one. Each row shows the type name. A selected type gets blue_2e
 * text and the ivSelect icon; the others get black_monitor text with the icon hidden.
 */
package com.rendara.superapp.ui.cost.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostTypeBean

class SelectTypeRvAdapter (data: MutableList<CostTypeBean>) :
    BaseQuickAdapter<CostTypeBean, BaseViewHolder>(R.layout.item_type_select_cost,data){
    override fun convert(holder: BaseViewHolder, item: CostTypeBean) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: CostTypeBean) {
        holder.setText(R.id.tvType,item.name)
        // Color and icon are reset in both branches, so a recycled row always reflects the current
        // item's isSelected.
        if (item.isSelected) {
            holder.setTextColor(R.id.tvType,holder.itemView.context.resources.getColor(R.color.blue_2e))
            holder.setVisible(R.id.ivSelect, true)
        } else {
            holder.setTextColor(R.id.tvType,holder.itemView.context.resources.getColor(R.color.black_monitor))
            holder.setVisible(R.id.ivSelect,false)
        }
    }
}
