/*
 * Binds each SafeWarnBean to one list row, showing its title, its ratio as a percentage with two
 * decimals, a count suffixed with 次, and a progress bar filled from the same ratio.
 */
package com.rendara.superapp.ui.risk.adapter

import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.risk.entity.SafeWarnBean
import com.rendara.superapp.utils.Utils

class SafeWarnRvAdapter(data: MutableList<SafeWarnBean>) :
    BaseQuickAdapter<SafeWarnBean, BaseViewHolder>(R.layout.item_safe_warn, data) {
    private lateinit var progressBar: ProgressBar

    override fun convert(holder: BaseViewHolder, item: SafeWarnBean) {
        progressBar = holder.getView(R.id.progressBar)
        progressBar.max = 10000
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: SafeWarnBean) {
        holder.setText(R.id.tvTitle, item.strType)
        holder.setText(R.id.tvRate, Utils.getStringFromDouble(item.ratio, 2) + "%")
        holder.setText(R.id.tvCountNum, "${item.data}次")
        // With max set to 10000, the ratio acts as a percentage at two-decimal resolution: ratio
        // 37.5 gives progress 3750, three-eighths full. This relies on convert having just
        // assigned progressBar for this same holder.
        progressBar.progress = (item.ratio * 100).toInt()
    }
}
