/*
 * Same two-level list as TruckSeriesAdapter but grouped by team: TruckTeamNode rows as type 0
 * drawn by TruckTeamProvider, and TruckCarNode rows as type 1 drawn by TruckCarProvider. Unlike
 * TruckSeriesAdapter, it leaves attach handling to the base class.
 */
package com.rendara.superapp.ui.truck.node;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TruckTeamAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private TruckTeamProvider truckTeamProvider;
    private TruckCarProvider truckCarProvider;

    public TruckTeamAdapter() {
        super();
        truckTeamProvider = new TruckTeamProvider();
        truckCarProvider = new TruckCarProvider();

        addNodeProvider(truckTeamProvider);
        addNodeProvider(truckCarProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // The returned types must match the providers' getItemViewType values; any other node
        // class gets -1, which has no provider.
        BaseNode node = list.get(i);
        if (node instanceof TruckTeamNode) {
            return 0;
        } else if (node instanceof TruckCarNode) {
            return 1;
        }
        return -1;
    }


    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }
}
