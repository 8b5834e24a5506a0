/*
 * Draws truck rows, view type 1, in both the series and the team lists, showing the formatted
 * plate number next to a fixed round truck icon.
 */
package com.rendara.superapp.ui.main.home.car.node;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.utils.Utils;

public class TruckCarProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_2;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast holds because both adapters send type 1 only for TruckCarNode items.
        TruckCarNode truckCarNode = (TruckCarNode) item;
        TruckCarBean truckCarBean = truckCarNode.getTruckCarBean();
        helper.setText(R.id.textTv, Utils.formatCarPlate(String.valueOf(truckCarBean.getCarNo())));
        helper.setImageResource(R.id.ivAvatar, R.drawable.img_truck_round);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Tapping a truck row only writes a debug log; nothing opens.
        Log.d("TAG", "onClick");
    }
}
