/*
 * Shows service vehicles as an expandable list: TruckSeriesNode groups as type 0 and TruckCarNode
 * children as type 1, each drawn by the provider registered for that type. getItemType maps the
 * node class to the view type. When the adapter and each row attach, FullSpanUtil is called with
 * view type 0, the group type.
 */
package com.rendara.superapp.ui.truck.node;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.widget.sticky.FullSpanUtil;

import java.util.List;

public class TruckSeriesAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private TruckSeriesProvider truckSeriesProvider;
    private TruckCarProvider truckCarProvider;

    public TruckSeriesAdapter() {
        super();
        truckSeriesProvider = new TruckSeriesProvider();
        truckCarProvider = new TruckCarProvider();

        // Both providers are registered here, and their getItemViewType values 0 and 1 match
        // getItemType below.
        addNodeProvider(truckSeriesProvider);
        addNodeProvider(truckCarProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof TruckSeriesNode) {
            return 0;
        } else if (node instanceof TruckCarNode) {
            return 1;
        }
        // No provider is registered for -1, so any other node class has no row to draw it.
        return -1;
    }


    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Replaces the base attach handling, passing group type 0 to FullSpanUtil.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        // Called for each row as it attaches, again with group type 0.
        FullSpanUtil.onViewAttachedToWindow(holder, this, 0);
    }
}
