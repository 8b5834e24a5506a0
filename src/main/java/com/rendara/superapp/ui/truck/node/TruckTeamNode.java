/*
 * Expandable team group node holding a TruckTeamBean and the car nodes listed under it, built the
 * same way as TruckSeriesNode.
 */
package com.rendara.superapp.ui.truck.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;

import java.util.List;

public class TruckTeamNode extends BaseExpandNode {

    private List<BaseNode> mChildNode;
    private TruckTeamBean truckTeamBean;

    public TruckTeamNode(List<BaseNode> mChildNode, TruckTeamBean truckTeamBean) {
        this.mChildNode = mChildNode;
        this.truckTeamBean = truckTeamBean;
        // Starts collapsed, so TruckTeamProvider first shows the down arrow.
        setExpanded(false);
    }

    public TruckTeamBean getTruckTeamBean() {
        return truckTeamBean;
    }


    @Override
    public List<BaseNode> getChildNode() {
        // Returns the constructor's list itself, so the caller's list is the live set of children.
        return mChildNode;
    }
}
