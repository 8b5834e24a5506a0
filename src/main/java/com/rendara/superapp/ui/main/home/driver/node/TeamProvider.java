/*
 * Binds team header rows, type 0, into item_test_1: it shows the team name and the driver count,
 * and picks the arrow icon from the node's current expanded state.
 */
package com.rendara.superapp.ui.main.home.driver.node;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

public class TeamProvider extends BaseNodeProvider {


    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        // The cast holds because the adapter only assigns type 0 to TeamNode.
        final TeamNode teamNode = (TeamNode) baseNode;
        EasyTeamBean easyTeamBean = teamNode.getEasyTeamBean();
        baseViewHolder.setText(R.id.textTv, String.valueOf(easyTeamBean.getTeamName()));
        // Appends the character for "people" to the count, so a team with 12 drivers shows "12人".
        baseViewHolder.setText(R.id.tvPeopleCount, easyTeamBean.getDriverNum() + "人");
        ImageView ivStatus = baseViewHolder.getView(R.id.ivStatus);
        // The arrow follows the state at bind time: it points up while the children are shown and
        // down while they are hidden, so the row must be rebound after a toggle for the icon to
        // change.
        if (teamNode.isExpanded()) {
            ivStatus.setImageResource(R.drawable.ic_arrow_up_list);
        } else {
            ivStatus.setImageResource(R.drawable.ic_arrow_down_list);
        }
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_1;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
