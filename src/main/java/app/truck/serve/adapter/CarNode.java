/*
 * Leaf node wrapping one CarResponse for a car row; it returns null children, so it has nothing to
 * expand.
 */
package app.truck.serve.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.CarResponse;

import java.util.List;

public class CarNode extends BaseNode {
    public CarResponse car;

    public CarNode(CarResponse car) {
        this.car = car;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public CarResponse getCar() {
        return car;
    }
}
