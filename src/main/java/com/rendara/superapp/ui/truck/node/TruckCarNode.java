/*
 * Leaf node of the expandable truck lists that wraps one CarResponse; getChildNode returns null,
 * so it has no children and TruckCarProvider draws it.
 */
package com.rendara.superapp.ui.truck.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.CarResponse;

import java.util.List;

public class TruckCarNode extends BaseNode {

    private CarResponse carResponse;

    public TruckCarNode(CarResponse carResponse) {
        this.carResponse = carResponse;
    }

    public CarResponse getCarResponse() {
        return carResponse;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
