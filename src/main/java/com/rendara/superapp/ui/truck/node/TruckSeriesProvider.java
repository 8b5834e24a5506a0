/*
 * Draws TruckSeriesNode group headers with layout item_test_1: the parent name, the vehicle count
 * with the suffix 辆, and an arrow for the expand state.
 */
package com.rendara.superapp.ui.truck.node;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean;

public class TruckSeriesProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Type 0 must equal what TruckSeriesAdapter.getItemType returns for TruckSeriesNode.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_1;
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        TruckSeriesNode truckSeriesNode = (TruckSeriesNode) baseNode;
        TruckServeItemBean truckServeItemBean = truckSeriesNode.getTruckServeItemBean();
        baseViewHolder.setText(R.id.textTv, truckServeItemBean.getParentName());
        // The count is joined to 辆 as text; for example, a count of 5 shows as 5辆.
        baseViewHolder.setText(R.id.tvPeopleCount, truckServeItemBean.getCount() + "辆");
        ImageView ivStatus = ((ImageView) baseViewHolder.getView(R.id.ivStatus));
        // The arrow is set again on every bind from isExpanded, so after a rebind it shows up when
        // expanded and down when collapsed.
        if (truckSeriesNode.isExpanded()) {
            ivStatus.setImageResource(R.drawable.ic_arrow_up_list);
        } else {
            ivStatus.setImageResource(R.drawable.ic_arrow_down_list);
        }
    }

    /**
     * Empty handler: a click on the header does nothing in this provider.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) { }


}
