/*
 * An expandable group node that holds a team bean and its child nodes. It starts collapsed, so its
 * children are hidden until the adapter expands it.
 */
package com.rendara.superapp.ui.driver.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

import java.util.List;

/**
 * node for team entity
 */
public class TeamNode extends BaseExpandNode {

    private EasyTeamBean easyTeamBean;
    private List<BaseNode> mChildNode;

    public TeamNode(List<BaseNode> childNode, EasyTeamBean easyTeamBean) {
        // The child list is kept by reference, so the caller's later changes show in the tree.
        mChildNode = childNode;
        this.easyTeamBean = easyTeamBean;
        // Starting collapsed means `TeamProvider` first shows the down arrow.
        setExpanded(false);
    }

    public EasyTeamBean getEasyTeamBean() {
        return easyTeamBean;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return mChildNode;
    }
}
