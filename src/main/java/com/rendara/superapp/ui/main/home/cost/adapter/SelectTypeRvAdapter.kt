/*
 * Binds selectable cost-type rows, showing each type's name and marking the selected one with a
 * highlight colour and a check icon.
 */
package com.rendara.superapp.ui.main.home.cost.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostTypeBean

class SelectTypeRvAdapter(data: MutableList<CostTypeBean>) :
    BaseQuickAdapter<CostTypeBean, BaseViewHolder>(R.layout.item_type_select_cost, data) {

    override fun convert(baseViewHolder: BaseViewHolder, item: CostTypeBean) {
        inject(baseViewHolder, item)
    }

    /**
     * Null items are skipped, which leaves the row as it was last bound.
     */
    private fun inject(holder: BaseViewHolder, item: CostTypeBean?) {
        item?.apply {
            holder.setText(R.id.tvType, item.name)
            // Both branches set the colour and the icon, so a recycled row never keeps the
            // selected look of a previous item.
            if (item.isSelected) {
                holder.setTextColor(
                    R.id.tvType,
                    holder.itemView.context.resources.getColor(R.color.blue_2e)
                )
                holder.setVisible(R.id.ivSelect, true)

            } else {
                holder.setTextColor(
                    R.id.tvType,
                    holder.itemView.context.resources.getColor(R.color.black_monitor)
                )
                holder.setVisible(R.id.ivSelect, false)
            }

        }
    }

}
