/*
 * Two-level list of truck teams that expand into their trucks, built like the series list.
 * TruckTeamNode maps to type 0 and TruckCarNode to type 1, matching the registered providers' view
 * types, and any other node gets -1. Rows here are not passed to FullSpanUtil.
 */
package com.rendara.superapp.ui.main.home.car.node;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TruckTeamAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private TruckTeamProvider truckTeamProvider;

    private TruckCarProvider truckCarProvider;

    public TruckTeamAdapter() {
        this.truckTeamProvider = new TruckTeamProvider();
        this.truckCarProvider = new TruckCarProvider();
        addNodeProvider(truckTeamProvider);
        addNodeProvider(truckCarProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof TruckTeamNode) {
            return 0;
        } else if (baseNode instanceof TruckCarNode) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }

}
