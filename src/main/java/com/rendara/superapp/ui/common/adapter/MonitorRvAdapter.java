/*
 * Binds each vehicle list entry to the shared item_test_2 row. The plate from getTruckPlate,
 * passed through Utils.formatCarPlate, fills the text view, and every row gets the same round
 * truck image.
 */
package com.rendara.superapp.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class MonitorRvAdapter extends BaseQuickAdapter<LocalCarBean.ListBean, BaseViewHolder> {
    public MonitorRvAdapter(List<LocalCarBean.ListBean> data) {
        super(R.layout.item_test_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalCarBean.ListBean item) {
        // convert hands all binding to inject, which sets both views on each call, so a recycled
        // row never keeps the previous entry's plate.
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, LocalCarBean.ListBean item) {
        helper.setText(R.id.textTv, Utils.formatCarPlate(item.getTruckPlate()));
        helper.setImageResource(R.id.ivAvatar, R.drawable.img_truck_round);
    }
}
