/*
 * Builds a two-level team/car list. A team provider (type 0) and a car provider (type 1) are
 * registered, and getItemType maps each node to the provider whose getItemViewType matches.
 */
package com.rendara.superapp.ui.main.monitor;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode;
import com.rendara.superapp.ui.main.home.car.node.TruckTeamNode;

import java.util.List;

public class CarTeamAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private CarTeamProvider truckTeamProvider;
    private CarProvider truckCarProvider;


    public CarTeamAdapter() {
        super();
        truckTeamProvider = new CarTeamProvider();
        truckCarProvider = new CarProvider();
        addNodeProvider(truckTeamProvider);
        addNodeProvider(truckCarProvider);
    }


    @Override
    protected int getItemType(List<? extends BaseNode> data, int i) {
        BaseNode item = data.get(i);
        if (item instanceof TruckTeamNode) {
            return 0;
        } else if (item instanceof TruckCarNode) {
            return 1;
        }
        return -1;
    }


    @Override
    public BaseNode getItem(int p) {
        return super.getItem(p);
    }
}
