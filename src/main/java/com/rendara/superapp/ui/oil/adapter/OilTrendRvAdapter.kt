/*
 * Fills item_oil_trend rows from trend entities with time, RPM, speed and remaining oil, showing
 * "-" for blank text. Rows at odd positions get the bg_oil_trend background. A row whose oil value
 * reads as zero is colored red throughout. Because rows are recycled, each text view's color is
 * first restored to its first-seen default, and only then is the zero check applied.
 */
package com.rendara.superapp.ui.oil.adapter

import android.content.res.ColorStateList
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.oil.entity.OilTrendEntity
import com.rendara.superapp.utils.Utils

class OilTrendRvAdapter(data: MutableList<OilTrendEntity>) : BaseQuickAdapter<OilTrendEntity, BaseViewHolder>(R.layout.item_oil_trend, data) {
    override fun convert(holder: BaseViewHolder, item: OilTrendEntity) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: OilTrendEntity) {
        holder.setText(R.id.tvTime, getFormatTime(item.reportTime))
        holder.setText(R.id.tvRpm, getNoEmptyString(item.currentRPM))
        holder.setText(R.id.tvSpeed, getNoEmptyString(item.speed))
        holder.setText(R.id.tvLeftOil, item.oilValue?.let { Utils.getStringFromDouble(it.toDouble()) })
        if (getItemPosition(item) % 2 != 0) {
            holder.setBackgroundResource(R.id.itemOilTrend, R.drawable.bg_oil_trend)
        }
        // These resets must run before the zero check below, otherwise a red row would carry its
        // red onto the next item bound to it.
        resetTextColor(holder, R.id.tvTime)
        resetTextColor(holder, R.id.tvRpm)
        resetTextColor(holder, R.id.tvSpeed)
        resetTextColor(holder, R.id.tvLeftOil)
        //剩余油量为0，则全部报警
        if (item.oilValue?.toFloat() == 0.0f) {
            holder.setTextColorRes(R.id.tvTime, R.color.red_dd)
            holder.setTextColorRes(R.id.tvRpm, R.color.red_dd)
            holder.setTextColorRes(R.id.tvSpeed, R.color.red_dd)
            holder.setTextColorRes(R.id.tvLeftOil, R.color.red_dd)
        }
    }

    /**
     * On the first call, stores the view's original ColorStateList in its tag. Every later call
     * reapplies that stored value, undoing any red left by a previous item.
     */
    private fun resetTextColor(holder: BaseViewHolder, viewId: Int) {
        val view = holder.getView<TextView>(viewId)
        val default = view.tag as? ColorStateList ?: view.textColors.also { view.tag = it }
        view.setTextColor(default)
    }

    /**
     * Null, empty or whitespace-only input becomes "-"; otherwise each hyphen is turned into a
     * dot.
     */
    private fun getFormatTime(originTime: String?): String {
        return if (originTime.isNullOrEmpty() || originTime.isBlank()) {
            "-"
        } else {
            originTime.replace("-", ".")
        }
    }

    private fun getNoEmptyString(originTime: String?): String {
        return if (originTime.isNullOrEmpty() || originTime.isBlank()) {
            "-"
        } else {
            originTime
        }
    }

}
