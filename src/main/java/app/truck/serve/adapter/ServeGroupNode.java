/*
 * Expandable group node holding one TruckServeItemBean and its car nodes as children. It starts
 * collapsed, so the adapter lists only group rows until one is toggled.
 */
package app.truck.serve.adapter;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean;

import java.util.List;

public class ServeGroupNode extends BaseExpandNode {

    public List<BaseNode> children;
    public TruckServeItemBean bean;

    public ServeGroupNode(List<BaseNode> children, TruckServeItemBean bean) {
        this.children = children;
        this.bean = bean;
        setExpanded(false);
    }

    @Override
    public List<BaseNode> getChildNode() {
        return children;
    }

    public TruckServeItemBean getBean() {
        return bean;
    }
}
