package app.driver.team.tree;

import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

import java.util.List;

public class TeamNode extends h.a.a.a.a.h.b.a_2 {
    /**
     * The list is stored by reference, so later changes to it show up in a() without building a
     * new node.
     */
    public List<h.a.a.a.a.h.b.b_2> children;
    public EasyTeamBean team;

    public TeamNode(List<h.a.a.a.a.h.b.b_2> children, EasyTeamBean team) {
        this.children = children;
        this.team = team;
        // start collapsed
        c(false);
    }

    // child nodes
    @Override
    public List<h.a.a.a.a.h.b.b_2> a() {
        return children;
    }

    public EasyTeamBean getTeam() {
        return team;
    }
}
