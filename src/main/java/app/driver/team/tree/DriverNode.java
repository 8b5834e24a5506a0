/*
 * Wraps one driver bean as a node in the team tree; the bean is kept in a public field and
 * returned again by getDriver.
 */
package app.driver.team.tree;

import com.rendara.superapp.ui.driver.entity.EasyDriverBean;

import java.util.List;

public class DriverNode extends com.chad.library.adapter.base.entity.node.BaseNode {

    public EasyDriverBean driver;

    public DriverNode(EasyDriverBean driver){
        this.driver = driver;
    }

    public EasyDriverBean getDriver() {
        return driver;
    }

    // child nodes: a driver is a leaf
    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return null;
    }
}
