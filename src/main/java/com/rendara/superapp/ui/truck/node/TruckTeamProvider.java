/*
 * Draws TruckTeamNode headers in TruckTeamAdapter with the same item_test_1 layout as
 * TruckSeriesProvider: the team name, the car count with 辆, and an arrow for the expand state.
 */
package com.rendara.superapp.ui.truck.node;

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
        // Type 0 must equal what TruckTeamAdapter.getItemType returns for TruckTeamNode.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_1;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        TruckTeamNode truckSeriesNode = (TruckTeamNode) baseNode;
        TruckTeamBean truckServeItemBean = truckSeriesNode.getTruckTeamBean();
        baseViewHolder.setText(R.id.textTv, String.valueOf(truckServeItemBean.getTeamName()));
        // For example, a getCarNum of 12 shows as 12辆.
        baseViewHolder.setText(R.id.tvPeopleCount, truckServeItemBean.getCarNum() + "辆");
        ImageView ivStatus = ((ImageView) baseViewHolder.getView(R.id.ivStatus));
        // The arrow follows isExpanded on each bind: up when expanded, down when collapsed.
        if (truckSeriesNode.isExpanded()) {
            ivStatus.setImageResource(R.drawable.ic_arrow_up_list);
        } else {
            ivStatus.setImageResource(R.drawable.ic_arrow_down_list);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) { }
}
