/*
 * Draws TruckCarNode rows in both truck adapters with layout item_test_2: the car number formatted
 * by Utils.formatCarPlate, beside a fixed truck image.
 */
package com.rendara.superapp.ui.truck.node;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarResponse;
import com.rendara.superapp.utils.Utils;

public class TruckCarProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 1 must equal what TruckSeriesAdapter and TruckTeamAdapter return from getItemType
        // for TruckCarNode, or these rows get no provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_2;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast relies on the adapters routing only TruckCarNode items to type 1.
        CarResponse carResponse = ((TruckCarNode) baseNode).getCarResponse();
        baseViewHolder.setText(R.id.textTv, Utils.formatCarPlate(carResponse.getCarNumber()));
        baseViewHolder.setImageResource(R.id.ivAvatar, R.drawable.img_truck_round);
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // A click is only logged; no other action is taken.
        Log.d("TAG", "onClick");


    }
}
