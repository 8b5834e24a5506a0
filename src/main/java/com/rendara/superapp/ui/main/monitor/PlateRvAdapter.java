/*
 * Lists plate chips for the monitoring screen from LocalCarBean.ListBean items. convert delegates
 * to inject, which writes the formatted plate and picks the background and text color from the
 * item's select flag.
 */
package com.rendara.superapp.ui.main.monitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class PlateRvAdapter extends BaseQuickAdapter<LocalCarBean.ListBean, BaseViewHolder> {


    public PlateRvAdapter(List<LocalCarBean.ListBean> data) {
        // Every row inflates item_plate_monitor, and the given list becomes the adapter's data.
        super(R.layout.item_plate_monitor, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LocalCarBean.ListBean item) {
        inject(holder, item);
    }

    private void inject(BaseViewHolder holder, LocalCarBean.ListBean item) {
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.getTruckPlate()));
        // Both branches set the background and the text color, so a recycled holder shows only the
        // current item's state. A selected item gets the blue background with white text;
        // otherwise it gets the white background with black_monitor text.
        if(item.isSelect()){
            holder.setBackgroundResource(R.id.al_all, R.drawable.blue_monitor_item_bg);
            holder.setTextColor(R.id.tvPlate, holder.itemView.getContext().getResources().getColor(R.color.white));
        }else {
            holder.setBackgroundResource(R.id.al_all, R.drawable.white_monitor_item_bg);
            holder.setTextColor(R.id.tvPlate, holder.itemView.getContext().getResources().getColor(R.color.black_monitor));

        }

    }
}
