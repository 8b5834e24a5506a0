/*
 * Binds TruckCarBean entries to the item_test_2 row. The plate from getCarNo, passed through
 * Utils.formatCarPlate, goes into the text view, and a fixed round truck image goes into the
 * avatar.
 */
package com.rendara.superapp.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class TruckRvAdapter extends BaseQuickAdapter<TruckCarBean, BaseViewHolder> {
    public TruckRvAdapter(List<TruckCarBean> data) {
        super(R.layout.item_test_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TruckCarBean item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, TruckCarBean item) {
        helper.setText(R.id.textTv, Utils.formatCarPlate(item.getCarNo()));
        // The image is set on every bind as well, so recycled rows always show the same truck
        // picture.
        helper.setImageResource(R.id.ivAvatar, R.drawable.img_truck_round);
    }
}
