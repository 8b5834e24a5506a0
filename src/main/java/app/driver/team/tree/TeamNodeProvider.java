package app.driver.team.tree;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

public final class TeamNodeProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
    // item view type
    @Override
    public int getItemViewType() {
        return 0;
    }

    // layout id
    @Override
    public int getLayoutId() {
        return R.layout.item_team_node;
    }

    // row click: nothing to do for a team row
    @Override
    public void onClick(BaseViewHolder helper, View view, com.chad.library.adapter.base.entity.node.BaseNode data, int position) {
    }

    // bind a team row, the arrow image follows the expanded state
    @Override
    public void convert(BaseViewHolder holder, com.chad.library.adapter.base.entity.node.BaseNode baseNode) {
        // This cast holds only while the adapter gives view type 0 to TeamNode alone.
        TeamNode node = (TeamNode) baseNode;
        EasyTeamBean team = node.getTeam();
        holder.setText(R.id.team_name_text,team.getTeamName().toString());
        // The count sits in full-width brackets, e.g. 12 drivers gives "（12 人）".
        holder.setText(R.id.driver_num,"（" + team.getDriverNum() + " 人）");
        ((ImageView) holder.getView(R.id.expand_image)).setImageResource(node.isExpanded() ? R.drawable.ic_team_expanded : R.drawable.ic_team_collapsed);
    }
}
