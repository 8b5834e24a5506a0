/*
 * Binds CarResponse search results to the item_test_2 row. It writes the plate from getCarNumber,
 * formatted by Utils.formatCarPlate, into the text view and puts a fixed round truck image in the
 * avatar.
 */
package com.rendara.superapp.ui.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarResponse;
import com.rendara.superapp.utils.Utils;

import java.util.List;

public class TruckSearchRvAdapter extends BaseQuickAdapter<CarResponse, BaseViewHolder> {
    public TruckSearchRvAdapter(List<CarResponse> data) {
        super(R.layout.item_test_2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarResponse item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, CarResponse item) {
        // The binding matches the other truck adapters; only the field that supplies the plate
        // differs.
        helper.setText(R.id.textTv, Utils.formatCarPlate(item.getCarNumber()));
        helper.setImageResource(R.id.ivAvatar, R.drawable.img_truck_round);
    }
}
