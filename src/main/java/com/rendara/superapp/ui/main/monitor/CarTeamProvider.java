/*
 * Binds a team header row: the team name, the car count formatted into the car_num_monitor string,
 * and an arrow showing whether the node is expanded. Its type 0 matches what CarTeamAdapter
 * returns for TruckTeamNode.
 */
package com.rendara.superapp.ui.main.monitor;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.main.home.car.node.TruckTeamNode;

public class CarTeamProvider extends  BaseNodeProvider{
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_1;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {

        TruckTeamNode truckTeamNode = (TruckTeamNode) baseNode;
        TruckTeamBean truckTeamBean = truckTeamNode.getTruckTeamBean();
        // String.valueOf turns the team name and car count into text regardless of their declared
        // types before setText.
        baseViewHolder.setText(R.id.textTv,String.valueOf(truckTeamBean.getTeamName()));
        baseViewHolder.setText(R.id.tvPeopleCount,
                String.format(context.getString(R.string.car_num_monitor), String.valueOf(truckTeamBean.getCarNum())));

        ImageView ivStatus = baseViewHolder.getView(R.id.ivStatus);
        // Up arrow when expanded, down arrow when collapsed. It is read from the node each time
        // convert runs, so the row shows the new state only after it is rebound.
        ivStatus.setImageResource(truckTeamNode.isExpanded()? R.drawable.ic_arrow_up_list: R.drawable.ic_arrow_down_list);


    }

    /**
     * Empty handler: this provider does no click handling of its own.
     */
    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {

    }


}
