/*
 * Draws series header rows, view type 0: the series code, the series' truck count with a 辆 suffix,
 * and an up or down arrow that follows the node's expanded flag.
 */
package com.rendara.superapp.ui.main.home.car.node;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckSeriesBean;

public class TruckSeriesProvider extends BaseNodeProvider {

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
        TruckSeriesNode truckSeriesNode = (TruckSeriesNode) item;
        TruckSeriesBean truckSeriesBean = truckSeriesNode.getTruckSeriesBean();
        helper.setText(R.id.textTv, String.valueOf(truckSeriesBean.getSeriesCode()));
        // For example, a count of 12 shows as "12辆".
        helper.setText(R.id.tvPeopleCount, truckSeriesBean.getCarNum() + "辆");
        ImageView ivStatus = helper.getView(R.id.ivStatus);
        // The arrow is set in both branches on every bind, because row views are recycled and
        // setting only one case would leave a stale arrow on a reused row.
        if (truckSeriesNode.isExpanded()) {
            ivStatus.setImageResource(R.drawable.ic_arrow_up_list);
        } else {
            ivStatus.setImageResource(R.drawable.ic_arrow_down_list);
        }
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
