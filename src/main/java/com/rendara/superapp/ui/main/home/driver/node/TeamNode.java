/*
 * Expandable group node for the team list: it keeps an EasyTeamBean for the header and the list of
 * child nodes the adapter shows beneath it when expanded.
 */
package com.rendara.superapp.ui.main.home.driver.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

import java.util.List;

public class TeamNode extends BaseExpandNode {

    /**
     * 子节点
     */
    private List<BaseNode> mChildNode;

    /**
     * 父节点
     */
    private EasyTeamBean easyTeamBean;

    /**
     * Keeps the given child list as is and starts collapsed, so only the header row is visible
     * until the node is expanded.
     */
    public TeamNode(List<BaseNode> childNode, EasyTeamBean easyTeamBean) {
        mChildNode = childNode;
        this.easyTeamBean = easyTeamBean;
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
