/*
 * Binds SearchPlaceBean rows the same way as SearchPlaceAdapter, but with the item_place_location
 * layout and a plain name title with no query highlighting.
 */
package com.rendara.superapp.ui.main.home.cost.location.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R

class SearchPlaceLocationRvAdapter(data: MutableList<SearchPlaceBean>) :
    BaseQuickAdapter<SearchPlaceBean, BaseViewHolder>(
        R.layout.item_place_location,
        data
    ) {
    override fun convert(baseViewHolder: BaseViewHolder, item: SearchPlaceBean) {
        inject(baseViewHolder, item)

    }

    private fun inject(holder: BaseViewHolder, item: SearchPlaceBean) {
        holder.setText(R.id.tvTitle, item.name)
        // The subtitle is "distance内 | address". A distance of "" leaves it starting with the
        // suffix.
        holder.setText(R.id.tvPlaceAddress, "${item.distance}内 | ${item.address}")
        // Both branches are needed so that recycled holders do not keep a stale arrow.
        if (item.isSelect) {
            holder.getView<View>(R.id.iv_arrow_blue).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_arrow_blue).visibility = View.GONE
        }
    }
}
