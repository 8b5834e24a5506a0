/*
 * Expandable group node for one service-vehicle category, holding its TruckServeItemBean and the
 * car nodes listed under it.
 */
package com.rendara.superapp.ui.truck.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean;

import java.util.List;

public class TruckSeriesNode extends BaseExpandNode {

    private List<BaseNode> mChildNode;
    private TruckServeItemBean truckServeItemBean;

    public TruckSeriesNode(List<BaseNode> mChildNode, TruckServeItemBean truckServeItemBean) {
        this.mChildNode = mChildNode;
        this.truckServeItemBean = truckServeItemBean;
        // Groups start collapsed, so TruckSeriesProvider first shows the down arrow and the
        // children stay hidden.
        setExpanded(false);
    }

    public TruckServeItemBean getTruckServeItemBean() {
        return truckServeItemBean;
    }


    @Override
    public List<BaseNode> getChildNode() {
        // Returns the constructor's list itself rather than a copy, so changes to that list change
        // this group's children.
        return mChildNode;
    }
}
