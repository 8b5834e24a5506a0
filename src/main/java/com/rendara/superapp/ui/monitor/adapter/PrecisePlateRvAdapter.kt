/*
 * Lists plates in item_plate_precise_manage rows, where one special row acts as a clear-all entry
 * rather than a vehicle. convert first builds a rounded red drawable, then inject picks the row
 * kind. Vehicle rows get the same isSelect styling as the monitor plate list, plus a delete
 * button.
 */
package com.rendara.superapp.ui.monitor.adapter

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.rendara.superapp.R
import com.rendara.superapp.ui.monitor.entity.LocalCarBean
import com.rendara.superapp.utils.Utils

class PrecisePlateRvAdapter(data: MutableList<LocalCarBean.ListBean>) :
    BaseQuickAdapter<LocalCarBean.ListBean, BaseViewHolder>(
        R.layout.item_plate_precise_manage, data
    ) {

    /**
     * Assigned at the start of every convert call, before inject reads it, so it is initialized
     * whenever the clear-all row uses it.
     */
    private lateinit var redBg: Drawable

    override fun convert(holder: BaseViewHolder, item: LocalCarBean.ListBean) {
        redBg =
            DrawableCreator.Builder()
                .setCornersRadius(Utils.dp2px(4f, context))
                .setSolidColor(ContextCompat.getColor(context, R.color.color_speed_over_bg))
                .build()
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: LocalCarBean.ListBean) {
        // A row counts as the clear-all entry only when both vin and truckId equal the marker
        // string; a row matching on just one of them is drawn as a vehicle.
        if (item.vin == item.truckId && item.vin == "clearAllTag") {
            // 清除全部车辆的这一项
            holder.setVisible(R.id.tvClearAllTruck, true)
            holder.setVisible(R.id.tvPlate, false)
            holder.setVisible(R.id.btnDeleteItem, false)
            holder.getView<ConstraintLayout>(R.id.al_all).background = redBg
        } else {
            // 正常的车
            holder.setVisible(R.id.tvClearAllTruck, false)
            // Visibility is set in both branches because a holder may be reused between the
            // clear-all row and vehicle rows.
            holder.setVisible(R.id.tvPlate, true)
            holder.setVisible(R.id.btnDeleteItem, true)
            holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.truckPlate))
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.al_all, R.drawable.blue_monitor_item_bg)
                holder.setTextColor(R.id.tvPlate, ContextCompat.getColor(holder.itemView.context, R.color.white))
            } else {
                holder.setBackgroundResource(R.id.al_all, R.drawable.white_monitor_item_bg)
                holder.setTextColor(R.id.tvPlate, ContextCompat.getColor(holder.itemView.context, R.color.black_monitor))
            }
        }
    }

}
