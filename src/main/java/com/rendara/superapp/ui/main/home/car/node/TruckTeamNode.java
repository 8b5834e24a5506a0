/*
 * Expandable header for one truck team, keeping its TruckTeamBean and the truck rows listed under
 * it.
 */
package com.rendara.superapp.ui.main.home.car.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

import java.util.List;

public class TruckTeamNode extends BaseExpandNode {

    private TruckTeamBean truckTeamBean;
    private List<BaseNode> mChildNode;

    public TruckTeamNode(List<BaseNode> mChildNode, TruckTeamBean truckTeamBean) {
        this.mChildNode = mChildNode;
        this.truckTeamBean = truckTeamBean;
        // New team nodes start collapsed, so the list first shows only team headers.
        setExpanded(false);
    }

    public TruckTeamBean getTruckTeamBean() {
        return truckTeamBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return mChildNode;
    }
}
