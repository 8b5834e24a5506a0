/*
 * Renders place search results. Each title is built by Utils.generateSp from the item's name and
 * heightText, with the title TextView passed in. The address line is prefixed with the distance.
 * The blue arrow shows only on the selected item.
 */
package com.rendara.superapp.ui.cost.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.common.entity.SearchPlaceBean
import com.rendara.superapp.utils.Utils

/*
* 搜索地址结果适配器
* */
class SearchPlaceAdapter(data: MutableList<SearchPlaceBean>) :
    BaseQuickAdapter<SearchPlaceBean, BaseViewHolder>(R.layout.item_place_search, data) {

    override fun convert(holder: BaseViewHolder, item: SearchPlaceBean) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: SearchPlaceBean) {
        holder.setText(R.id.tvTitle,
            Utils.generateSp(holder.getView<TextView>(R.id.tvTitle),item.name,item.heightText)
        )
        holder.setText(R.id.tvPlaceAddress,"${item.distance}内 | ${item.address}")
        // Both branches set the arrow's visibility, so a recycled view never keeps the arrow from
        // an earlier selected item.
        if (item.isSelect) {
            holder.getView<View>(R.id.iv_arrow_blue).setVisibility(View.VISIBLE)
        } else {
            holder.getView<View>(R.id.iv_arrow_blue).visibility = View.GONE
        }

    }
}
