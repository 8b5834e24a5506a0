package app.driver.team.tree;

import java.util.List;

public class DriverTreeAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {

    public TeamNodeProvider teamBinder;
    public DriverNodeProvider driverBinder;

    public DriverTreeAdapter(){
        super();
        teamBinder = new TeamNodeProvider();
        driverBinder = new DriverNodeProvider();
        // Both binders are registered here, and their getItemViewType() values 0 and 1 must stay equal to what
        // getItemType returns for teams and drivers.
        addNodeProvider(teamBinder);
        addNodeProvider(driverBinder);
    }

    @Override
    public com.chad.library.adapter.base.entity.node.BaseNode getItem(int i) {
        return super.getItem(i);
    }

    // view type per node: 0 for teams, 1 for drivers
    @Override
    public int getItemType(List<? extends com.chad.library.adapter.base.entity.node.BaseNode> list, int i) {
        com.chad.library.adapter.base.entity.node.BaseNode baseNode = list.get(i);
        if (baseNode instanceof TeamNode) {
            return 0;
        } else if (baseNode instanceof DriverNode) {
            return 1;
        }
        // Any other node type gets -1, which neither registered binder declares.
        return -1;
    }
}
