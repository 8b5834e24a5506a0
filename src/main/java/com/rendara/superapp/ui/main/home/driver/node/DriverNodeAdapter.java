/*
 * Node adapter for the team and driver list: the constructor registers one provider per row kind,
 * and getItemType tags each node of the flattened list with the type whose provider binds it.
 */
package com.rendara.superapp.ui.main.home.driver.node;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class DriverNodeAdapter extends BaseNodeAdapter {

    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;

    private TeamProvider teamProvider = new TeamProvider();
    private DriverProvider driverProvider = new DriverProvider();

    public DriverNodeAdapter() {
        addNodeProvider(teamProvider);
        addNodeProvider(driverProvider);
    }

    @Override
    protected int getItemType(List<? extends BaseNode> list, int i) {
        // Team headers map to 0 and drivers to 1, matching TeamProvider and DriverProvider; any
        // other node class gets -1, for which no provider is registered.
        BaseNode node = list.get(i);
        if (node instanceof TeamNode) {
            return 0;
        } else if (node instanceof DriverNode) {
            return 1;
        }
        return -1;
    }

    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }
}
