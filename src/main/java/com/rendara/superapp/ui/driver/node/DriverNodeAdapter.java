/*
 * Builds a two-level tree list of team rows and driver rows. It registers one provider per row
 * type and maps each node class to that provider's view type.
 */
package com.rendara.superapp.ui.driver.node;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class DriverNodeAdapter extends BaseNodeAdapter {
    public static final int EXPAND_COLLAPSE_PAYLOAD = 110;
    private TeamProvider teamProvider;
    private DriverProvider driverProvider;

    public DriverNodeAdapter() {
        super();
        // Both providers are created and registered here, so each adapter has its own pair.
        teamProvider = new TeamProvider();
        driverProvider = new DriverProvider();
        addNodeProvider(teamProvider);
        addNodeProvider(driverProvider);
    }

    /**
     * The numbers must match each provider's `getItemViewType`: 0 for `TeamProvider` and 1 for
     * `DriverProvider`. Any other node gets −1, for which no provider is registered.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode baseNode = data.get(position);
        if (baseNode instanceof TeamNode) {
            return 0;
        } else if (baseNode instanceof DriverNode) {
            return 1;
        }
        return -1;
    }

    @Override
    public BaseNode getItem(int position) {
        return super.getItem(position);
    }
}
