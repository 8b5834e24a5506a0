/*
 * Leaf row for one truck in the expandable fleet lists: it wraps a TruckCarBean and reports no
 * children, so it never opens further.
 */
package com.rendara.superapp.ui.main.home.car.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;

import java.util.List;

public class TruckCarNode extends BaseNode {

    private TruckCarBean truckCarBean;

    public TruckCarNode(TruckCarBean truckCarBean) {
        this.truckCarBean = truckCarBean;
    }

    public TruckCarBean getTruckCarBean() {
        return truckCarBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
