/*
 * Two-level list of truck series that expand into their trucks. getItemType maps TruckSeriesNode
 * to 0 and TruckCarNode to 1, and these must match the view types of the two registered providers
 * so each row reaches the provider that can cast it. Series rows, view type 0, are also handed to
 * FullSpanUtil both when the list attaches and each time a row appears.
 */
package com.rendara.superapp.ui.main.home.car.node;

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
        this.truckSeriesProvider = new TruckSeriesProvider();
        this.truckCarProvider = new TruckCarProvider();
        addNodeProvider(truckSeriesProvider);
        addNodeProvider(truckCarProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof TruckSeriesNode) {
            return 0;
        } else if (baseNode instanceof TruckCarNode) {
            return 1;
        } else {
            // Any other node gets -1, a type that neither registered provider claims.
            return -1;
        }
    }

    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 0);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        FullSpanUtil.onViewAttachedToWindow(holder, this, 0);
    }
}
