/*
 * Renders place rows for a location list. The title is the plain name, and the address line is
 * prefixed with the distance. The blue arrow appears only for the item whose isSelect is true.
 */
package com.rendara.superapp.ui.cost.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.common.entity.SearchPlaceBean

class SearchPlaceLocationRvAdapter(data: MutableList<SearchPlaceBean>) :
    BaseQuickAdapter<SearchPlaceBean, BaseViewHolder>(R.layout.item_place_location,data) {

    override fun convert(holder: BaseViewHolder, item: SearchPlaceBean) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder,item: SearchPlaceBean) {
        holder.setText(R.id.tvTitle,item.name)
        holder.setText(R.id.tvPlaceAddress,"${item.distance}内 | ${item.address}")
        // Both branches are needed because rows are recycled. Setting only VISIBLE would leave
        // arrows on rows that were selected before.
        if (item.isSelect) {
            holder.getView<View>(R.id.iv_arrow_blue).setVisibility(View.VISIBLE)
        } else {
            holder.getView<View>(R.id.iv_arrow_blue).visibility = View.GONE
        }
    }



}
