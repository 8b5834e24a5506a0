/*
 * Expandable header for one truck series, holding its TruckSeriesBean and the list of truck rows
 * shown beneath it when opened.
 */
package com.rendara.superapp.ui.main.home.car.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.TruckSeriesBean;

import java.util.List;

public class TruckSeriesNode extends BaseExpandNode {

    private TruckSeriesBean truckSeriesBean;
    private List<BaseNode> mChildNode;

    public TruckSeriesNode(List<BaseNode> mChildNode, TruckSeriesBean truckSeriesBean) {
        this.mChildNode = mChildNode;
        this.truckSeriesBean = truckSeriesBean;
        // Every series starts collapsed, so at first the list shows only headers.
        setExpanded(false);
    }

    public TruckSeriesBean getTruckSeriesBean() {
        return truckSeriesBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return mChildNode;
    }
}
