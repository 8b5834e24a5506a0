package app.driver.team.tree;

import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

import java.util.List;

public class TeamNode extends com.chad.library.adapter.base.entity.node.BaseExpandNode {
    /**
     * The list is stored by reference, so later changes to it show up in getChildNode() without building a
     * new node.
     */
    public List<com.chad.library.adapter.base.entity.node.BaseNode> children;
    public EasyTeamBean team;

    public TeamNode(List<com.chad.library.adapter.base.entity.node.BaseNode> children, EasyTeamBean team) {
        this.children = children;
        this.team = team;
        // start collapsed
        setExpanded(false);
    }

    // child nodes
    @Override
    public List<com.chad.library.adapter.base.entity.node.BaseNode> getChildNode() {
        return children;
    }

    public EasyTeamBean getTeam() {
        return team;
    }
}
