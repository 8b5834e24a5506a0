/*
 * Leaf node that wraps one EasyDriverBean for the tree list; it reports no child list, so it
 * cannot be expanded and DriverProvider draws it as a single row.
 */
package com.rendara.superapp.ui.main.home.driver.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.main.home.driver.entity.EasyDriverBean;

import java.util.List;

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
        return null;
    }
}
