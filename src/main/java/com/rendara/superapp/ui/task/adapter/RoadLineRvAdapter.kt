/*
 * Binds Station items into list rows, each showing a label chosen by the row's position and one
 * value from the station. The constructor's listType picks whether rows show times or station
 * names, and editStatus switches icons, colours and text style; convert hands every bind to
 * inject, which reads both on each call.
 */
package com.rendara.superapp.ui.task.adapter

import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.task.entity.Station

class RoadLineRvAdapter(
    data: MutableList<Station>,
    private val listType: Int,
    @LayoutRes layoutId: Int
) : BaseQuickAdapter<Station, BaseViewHolder>(layoutId, data) {

    /**
     * This is read only while a row is bound, so changing it restyles rows only once they are
     * rebound, for example after notifyDataSetChanged.
     */
    var editStatus:Boolean=false

    override fun convert(baseViewHolder: BaseViewHolder, item: Station) {
        inject(baseViewHolder, item)
    }

    private fun inject(
        baseViewHolder: BaseViewHolder,
        item: Station?,

        ) {
        // A null item leaves the recycled row's views as they were.
        item?.let {
            // listType 1 lists the required times, any other type lists the station names
            if(listType==1){
                // Branches are tried in order, so with a single station position 0 takes the first
                // label and no row gets the last; with three stations, positions 0, 1 and 2 get
                // the first, middle and last labels.
                when (baseViewHolder.layoutPosition) {
                    0 -> {
                        baseViewHolder.setText(R.id.tvLabel, "要求发车时间：")

                    }
                    data.size - 1 -> {
                        baseViewHolder.setText(R.id.tvLabel, "要求到达时间：")
                    }
                    else -> {
                        baseViewHolder.setText(R.id.tvLabel, "途经点到达时间：")
                    }
                }
                baseViewHolder.setText(R.id.tvContent, it.customBeginTime)
                // Editing shows the arrow and divider and darkens the label; otherwise both are
                // removed from the layout and the label turns grey.
                if(editStatus){
                    baseViewHolder.setVisible(R.id.ivEditRightArrow, true)
                    baseViewHolder.setVisible(R.id.ivSplitLine, true)
                    baseViewHolder.setTextColorRes(R.id.tvLabel, R.color.black_2c)

                }else{
                    baseViewHolder.setGone(R.id.ivEditRightArrow, true)
                    baseViewHolder.setGone(R.id.ivSplitLine, true)
                    baseViewHolder.setTextColorRes(R.id.tvLabel, R.color.color_b3b1b6)
                }

            }else{
                when (baseViewHolder.layoutPosition) {
                    0 -> {
                        baseViewHolder.setText(R.id.tvLabel, "起点：")

                    }
                    data.size - 1 -> {
                        baseViewHolder.setText(R.id.tvLabel, "终点：")
                    }
                    else -> {
                        baseViewHolder.setText(R.id.tvLabel, "途经点：")
                    }
                }
                baseViewHolder.setText(R.id.tvContent, it.stationName)
                // Here the styling runs the other way: editing greys the station name in normal
                // weight, while viewing shows it dark and bold.
                if(editStatus){
                    baseViewHolder.setTextColorRes(R.id.tvContent, R.color.color_b3b1b6)
                    TextViewCompat.setTextAppearance( baseViewHolder.getView<TextView>(R.id.tvContent),R.style.text_normal)

                }else{
                    baseViewHolder.setTextColorRes(R.id.tvContent, R.color.black_2c)
                    TextViewCompat.setTextAppearance( baseViewHolder.getView<TextView>(R.id.tvContent),R.style.text_bold)

                }

            }
        }
    }
}
