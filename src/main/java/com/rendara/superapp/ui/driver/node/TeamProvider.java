/*
 * Draws a team row with the team name, the driver count with a person suffix, and an arrow that
 * shows whether the group is expanded. The adapter maps `TeamNode` to type 0, which this provider
 * draws.
 */
package com.rendara.superapp.ui.driver.node;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;

public class TeamProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // Must equal the type that `DriverNodeAdapter` returns for `TeamNode`.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        TeamNode teamNode = (TeamNode) item;
        EasyTeamBean easyTeamBean = teamNode.getEasyTeamBean();
        helper.setText(R.id.textTv, String.valueOf(easyTeamBean.getTeamName()));
        // The count is joined to the suffix, so 5 shows as the number followed by the person
        // suffix.
        helper.setText(R.id.tvPeopleCount, easyTeamBean.getDriverNum() + "人" );
        ImageView iconView = helper.getView(R.id.ivStatus);
        // The arrow is read from the node's expanded state at bind time, so the row must be bound
        // again after a toggle for the arrow to change.
        iconView.setImageResource(teamNode.isExpanded() ? R.drawable.ic_arrow_up_list : R.drawable.ic_arrow_down_list);
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
