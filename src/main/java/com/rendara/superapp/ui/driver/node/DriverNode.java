/*
 * A leaf node in the driver tree that wraps one `EasyDriverBean`. `DriverNodeAdapter` maps it to
 * view type 1, which `DriverProvider` draws.
 */
package com.rendara.superapp.ui.driver.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;

import java.util.List;

/**
 * node for driver entity
 */
public class DriverNode extends BaseNode {

    private EasyDriverBean easyDriverBean;

    public DriverNode(EasyDriverBean easyDriverBean) {
        this.easyDriverBean = easyDriverBean;
    }

    public EasyDriverBean getEasyDriverBean() {
        return easyDriverBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null gives the node no children, so it never expands.
        return null;
    }
}
