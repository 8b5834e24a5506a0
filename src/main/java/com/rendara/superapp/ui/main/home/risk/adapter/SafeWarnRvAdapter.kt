/*
 * Binds each SafeWarnBean to an item_safe_warn row of a BaseQuickAdapter list. convert looks up
 * the row's ProgressBar and sets its scale, then inject fills the title, the rate text, the count
 * text and the bar's progress. The progressBar field is shared by the two methods, so inject
 * relies on convert having just assigned it for the same holder.
 */
package com.rendara.superapp.ui.main.home.risk.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.main.home.risk.entity.SafeWarnBean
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
        holder.setText(
            R.id.tvRate,
            Utils.getStringFromDouble(item.ratio, 2) + "%"
        )
        holder.setText(R.id.tvCountNum, item.data.toString() + "次")
        // ratio is a percentage; the bar's max of 10000 gives two decimal places
        progressBar.progress = (item.ratio * 100.0).toInt()
    }
}
