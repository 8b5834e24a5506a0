/*
 * Binds oil-trend samples into rows through BaseQuickAdapter's convert callback, which hands each
 * item to inject. inject fills the time, RPM, speed and oil cells with '-' fallbacks and shades
 * odd positions. It turns the whole row red when the oil value parses to zero. Holders are reused,
 * so each cell's text colour is first restored from a per-view-id cache.
 */
package com.rendara.superapp.ui.main.home.oil.trend

import android.content.res.ColorStateList
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils

class OilTrendRvAdapter(data: MutableList<OilTrendEntity>) :
    BaseQuickAdapter<OilTrendEntity, BaseViewHolder>(R.layout.item_oil_trend, data) {

    /**
     * Filled lazily with each TextView's colour at its first bind, before any red is applied, so
     * it holds the layout default.
     */
    private val defaultTextColors = HashMap<Int, ColorStateList>()

    private fun resetTextColor(holder: BaseViewHolder, viewId: Int) {
        val tv = holder.getView<TextView>(viewId)
        tv.setTextColor(defaultTextColors.getOrPut(viewId) { tv.textColors })
    }


    override fun convert(holder: BaseViewHolder, item: OilTrendEntity) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: OilTrendEntity) {
        holder.setText(R.id.tvTime, getFormatTime(item.reportTime))
        holder.setText(R.id.tvRpm, getNoEmptyString(item.currentRPM))
        holder.setText(R.id.tvSpeed, getNoEmptyString(item.speed))
        // A null or non-numeric oil value yields null text rather than '-'.
        holder.setText(R.id.tvLeftOil, item.oilValue?.toDoubleOrNull()?.let {
            Utils.getStringFromDouble(
                it
            )
        })
        // Data positions 1, 3, 5 and so on get the striped background.
        if (getItemPosition(item) % 2 != 0) {
            holder.setBackgroundResource(R.id.itemOilTrend, R.drawable.bg_oil_trend)
        }
        resetTextColor(holder, R.id.tvTime)
        resetTextColor(holder, R.id.tvRpm)
        resetTextColor(holder, R.id.tvSpeed)
        resetTextColor(holder, R.id.tvLeftOil)
        // Only an exact zero turns the row red: '0' or '0.00' does, while '0.5' or a blank value
        // does not.
        if (item.oilValue?.toFloatOrNull() == 0f) {
            holder.setTextColorRes(R.id.tvTime, R.color.red_dd)
            holder.setTextColorRes(R.id.tvRpm, R.color.red_dd)
            holder.setTextColorRes(R.id.tvSpeed, R.color.red_dd)
            holder.setTextColorRes(R.id.tvLeftOil, R.color.red_dd)
        }
    }

    /**
     * 判断有无时间
     * 时间格式化处理
     */
    private fun getFormatTime(originTime: String?): String {
        return if (originTime.isNullOrBlank()) {
            "-"
        } else {
            // Every hyphen is replaced, so 'YYYY-MM-DD hh:mm' becomes 'YYYY.MM.DD hh:mm'.
            originTime.replace("-", ".")
        }
    }

    /**
     * 判断有无
     */
    private fun getNoEmptyString(originTime: String?): String {
        return if (originTime.isNullOrBlank()) {
            "-"
        } else {
            originTime
        }
    }
}
