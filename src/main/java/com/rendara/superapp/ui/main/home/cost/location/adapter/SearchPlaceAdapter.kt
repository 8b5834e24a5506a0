/*
 * Binds each SearchPlaceBean to an item_place_search row. The title comes from Utils.generateSp,
 * given the title view, the place name and the bean's heightText, which SearchPoiActivity fills
 * with the typed query. The subtitle joins the distance and address, and a blue arrow appears only
 * on the selected row.
 */
package com.rendara.superapp.ui.main.home.cost.location.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils

class SearchPlaceAdapter(data: MutableList<SearchPlaceBean>) :
    BaseQuickAdapter<SearchPlaceBean, BaseViewHolder>(
        R.layout.item_place_search,
        data
    ) {
    override fun convert(baseViewHolder: BaseViewHolder, item: SearchPlaceBean) {
        inject(baseViewHolder, item)
    }

    private fun inject(holder: BaseViewHolder, item: SearchPlaceBean) {
        holder.setText(
            R.id.tvTitle,
            Utils.generateSp(
                holder.getView<TextView>(R.id.tvTitle),
                item.name,
                item.heightText
            )
        )
        holder.setText(R.id.tvPlaceAddress, "${item.distance}内 | ${item.address}")
        // Both branches set visibility because row holders are recycled and would otherwise keep a
        // previous item's arrow.
        if (item.isSelect) {
            holder.getView<View>(R.id.iv_arrow_blue).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_arrow_blue).visibility = View.GONE
        }
    }
}
