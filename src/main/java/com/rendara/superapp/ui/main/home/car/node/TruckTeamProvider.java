/*
 * Draws team header rows, view type 0, from a TruckTeamBean: the team name, the team's truck count
 * with a 辆 suffix, and an arrow that matches the node's expanded state. It reuses the series
 * header layout.
 */
package com.rendara.superapp.ui.main.home.car.node;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

public class TruckTeamProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast relies on TruckTeamAdapter returning type 0 only for TruckTeamNode items.
        TruckTeamNode truckTeamNode = (TruckTeamNode) item;
        TruckTeamBean truckTeamBean = truckTeamNode.getTruckTeamBean();
        helper.setText(R.id.textTv, String.valueOf(truckTeamBean.getTeamName()));
        helper.setText(R.id.tvPeopleCount, truckTeamBean.getCarNum() + "辆");
        ImageView ivStatus = helper.getView(R.id.ivStatus);
        // Both arrow branches are set on every bind, so a recycled row never keeps the previous
        // row's arrow.
        if (truckTeamNode.isExpanded()) {
            ivStatus.setImageResource(R.drawable.ic_arrow_up_list);
        } else {
            ivStatus.setImageResource(R.drawable.ic_arrow_down_list);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
