/*
 * Renders team rows for the team popup. Each row shows a team name with its car count in
 * parentheses; the row without a truck shows "全部车队 (" followed by carTotal. A selected row gets
 * the tick and blue bold text, and records its team code into selectedTeamCode while it is bound;
 * other rows are black and regular. The detail fragment supplies carTotal and the list.
 */
package app.monitor.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.workbench.entity.SelectCarBean;

import kotlin.jvm.internal.Intrinsics;

public final class TeamSelectAdapter extends BaseQuickAdapter<SelectCarBean, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Written only when a selected row is bound, and set to null when that row is the all-teams
     * row.
     */
    public String selectedTeamCode;
    public int carTotal;

    public TeamSelectAdapter() {
        super(R.layout.item_team_car, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SelectCarBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        bindTeam(holder, item);


    }

    public final String getSelectedTeamCode() {
        return selectedTeamCode;
    }

    public final void setSelectedTeamCode(String teamCode) {
        selectedTeamCode = teamCode;
    }

    public final void setCarTotal(int total) {
        carTotal = total;
    }

    public final void bindTeam(BaseViewHolder holder, SelectCarBean item) {
        TruckTeamBean selectedTruck;
        // Example: a selected row for team code "T1" sets selectedTeamCode to "T1"; the selected
        // all-teams row sets it to null.
        if (item.isSelect()) {
            selectedTruck = item.getTruck();
            selectedTeamCode = selectedTruck != null ? selectedTruck.getTeamCode() : null;
        }

        holder.setVisible(R.id.iv_select, item.isSelect());
        StringBuilder builder = new StringBuilder();
        StringBuilder appended;
        if (item.getTruck() == null) {
            // Example: with carTotal 12 the text becomes "全部车队 (12)".
            appended = builder.append("全部车队 (");
            Intrinsics.checkNotNullExpressionValue(appended, "this.append(value)");
            appended.append(carTotal);
        } else {
            appended = builder;
            TruckTeamBean team = item.getTruck();
            Intrinsics.checkNotNull(team);
            // Example: team name "A" with carNum "5" becomes "A (5)".
            appended.append(team.getTeamName()).append(" (");
            team = item.getTruck();
            Intrinsics.checkNotNull(team);
            String carNum = team.getCarNum();
            StringBuilder append = builder.append(carNum);
            Intrinsics.checkNotNullExpressionValue(append, "this.append(value)");
        }

        // Both branches share this closing parenthesis.
        builder.append(')');

        // Despite its name, this holds a resolved color value, not a resource id.
        int colorResId = item.isSelect() ? ContextCompat.getColor(getContext(), R.color.common_blue) : ContextCompat.getColor(getContext(), R.color.common_black171A1D);
        holder.setText(R.id.tv_team_name, builder.toString()).setTextColor(R.id.tv_team_name, colorResId);

        Typeface typeface = item.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        ((TextView) holder.getView(R.id.tv_team_name)).setTypeface(typeface);
    }
}
