/*
 * Binds each oil-change item to an item_oil_change row. convert hands every row to inject, which
 * fills the plate, model and difference text. It then styles the trend icon and difference badge
 * from the item's type, and picks the row container's background from the row's layout position.
 * Every style is set on each bind, so a recycled row never keeps another item's look.
 */
package com.rendara.superapp.ui.oil.adapter

import android.content.Context

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.oil.entity.OilChangeItem
import com.rendara.superapp.utils.Utils

/**
 * @des 油量异常列表
 **/
class OilChangeRvAdapter(data: MutableList<OilChangeItem>, val mContext: Context) : BaseQuickAdapter<OilChangeItem, BaseViewHolder>(R.layout.item_oil_change, data) {
    override fun convert(holder: BaseViewHolder, item: OilChangeItem) {
        inject(holder, item)
    }

    /**
     * Type 1 is the only value drawn as a green down trend; 0 and any other value get the same red
     * up trend.
     */
    private fun inject(holder: BaseViewHolder, item: OilChangeItem) {
        holder.setText(R.id.tvPlate,Utils.formatCarPlate(item.carCph))
        holder.setText(R.id.tvModel, if (item.seriesCode.isNullOrBlank()) "暂无品牌型号" else item.seriesCode)
        holder.setText(R.id.tvData,item.oilDiff ?: "-")
        when (item.type) {
            0 -> {
                holder.setImageResource(R.id.ivOilTrend, R.drawable.ic_oil_trend_up)
                holder.setTextColorRes(R.id.tvData, R.color.red)
                holder.setBackgroundResource(R.id.tvData, R.drawable.bg_oil_change_red)
            }
            1 -> {
                holder.setImageResource(R.id.ivOilTrend, R.drawable.ic_oil_trend_down)
                holder.setTextColorRes(R.id.tvData, R.color.green)
                holder.setBackgroundResource(R.id.tvData, R.drawable.bg_oil_change_green)
            }
            else -> {//默认
                holder.setImageResource(R.id.ivOilTrend, R.drawable.ic_oil_trend_up)
                holder.setTextColorRes(R.id.tvData, R.color.red)
                holder.setBackgroundResource(R.id.tvData, R.drawable.bg_oil_change_red)
            }
        }
        // The row whose layout position equals data.size, for example position 5 with five items,
        // gets the rounded-bottom background. Both branches set a background, so a recycled row
        // gains or loses the corners correctly.
        if(holder.layoutPosition==this.data.size){
            holder.setBackgroundResource(R.id.testLayout,R.drawable.bg_white_bottom_corner_12)

        }else{
            holder.setBackgroundColor(R.id.testLayout,ContextCompat.getColor(mContext,R.color.white))

        }
    }

}
