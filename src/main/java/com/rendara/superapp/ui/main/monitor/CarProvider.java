/*
 * Binds a car row in the grouped car list. CarTeamAdapter routes nodes of type 1 here, and convert
 * draws the formatted plate with a truck icon, highlighting the row when its bean is selected.
 */
package com.rendara.superapp.ui.main.monitor;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode;
import com.rendara.superapp.utils.Utils;

public class CarProvider extends BaseNodeProvider {


    @Override
    public int getItemViewType() {
        // Must equal the 1 that CarTeamAdapter.getItemType returns for TruckCarNode, or car rows
        // will not reach this provider.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sticky_content;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        TruckCarNode truckCarNode = (TruckCarNode) baseNode;
        TruckCarBean truckCarBean = truckCarNode.getTruckCarBean();
        baseViewHolder.setText(R.id.textTv, Utils.formatCarPlate(String.valueOf(truckCarBean.getCarNo())));
        baseViewHolder.setImageResource(R.id.ivAvatar, R.drawable.img_truck_round);

        // Selection drives both the blue arrow and the text color. Each branch sets both, so a
        // recycled holder never keeps the previous row's highlight.
        if(truckCarBean.isSelect()){
            baseViewHolder.setVisible(R.id.iv_arrow_blue,true);
            baseViewHolder.setTextColor(R.id.textTv, context.getResources().getColor(R.color.blue_2e));
        }else {
            baseViewHolder.setVisible(R.id.iv_arrow_blue,false);
                baseViewHolder.setTextColor(R.id.textTv, context.getResources().getColor(R.color.black_count));

        }
    }


    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        // Clicks only log here; this provider never changes isSelect.
        Log.d("TAG", "onClick");
    }

}
