package app.driver.team.tree;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

public final class TeamNodeProvider extends h.a.a.a.a.l.b_2 {
    // item view type
    @Override
    public int f() {
        return 0;
    }

    // layout id
    @Override
    public int g() {
        return R.layout.item_team_node;
    }

    // row click: nothing to do for a team row
    @Override
    public void k(BaseViewHolder helper, View view, h.a.a.a.a.h.b.b_2 data, int position) {
    }

    // bind a team row, the arrow image follows the expanded state
    @Override
    public void a(BaseViewHolder holder, h.a.a.a.a.h.b.b_2 baseNode) {
        // This cast holds only while the adapter gives view type 0 to TeamNode alone.
        TeamNode node = (TeamNode) baseNode;
        EasyTeamBean team = node.getTeam();
        holder.setText(R.id.team_name_text,team.getTeamName().toString());
        // The count sits in full-width brackets, e.g. 12 drivers gives "（12 人）".
        holder.setText(R.id.driver_num,"（" + team.getDriverNum() + " 人）");
        ((ImageView) holder.getView(R.id.expand_image)).setImageResource(node.b() ? R.drawable.ic_team_expanded : R.drawable.ic_team_collapsed);
    }
}
