/*
 * Shows a list of teams where at most one row is highlighted and checked, keyed by absolute
 * adapter position. setSelectedPosition stores the new position and asks for the old and new rows
 * to be rebound. bindItem then restyles every row it binds, and the selected row also records its
 * merchant group id, which getSelectedGroupId returns afterwards.
 */
package app.ui.login.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem;

import java.util.List;

public final class TeamChangeAdapter extends BaseQuickAdapter<TeamChangeDataItem, BaseViewHolder> {
    /**
     * -1 means no row is selected yet, so no bound row matches it in bindItem.
     */
    public int selectedPosition = -1;
    /**
     * Null until the selected row has been bound, and it keeps its last value when a different row
     * is bound.
     */
    public String selectedGroupId;

    public TeamChangeAdapter(List<TeamChangeDataItem> data) {
        super(R.layout.item_team_change, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TeamChangeDataItem item) {
        bindItem(holder, item);
    }

    public final String getSelectedGroupId() {
        return this.selectedGroupId;
    }

    public final void bindItem(BaseViewHolder holder, TeamChangeDataItem item) {
        CheckBox checkBox = holder.getView(R.id.cb_team_check);
        // Absolute position is compared, so the selection follows the adapter position and not the
        // item object.
        if (holder.getAbsoluteAdapterPosition() == this.selectedPosition) {
            holder.setBackgroundResource(R.id.team_item_bg, R.drawable.bg_team_selected);
            holder.setText(R.id.tv_group_name, item.getGroupName());
            holder.itemView.setSelected(true);
            checkBox.setChecked(true);
            this.selectedGroupId = item.getMerchantGroupId();
        } else {
            holder.setBackgroundResource(R.id.team_item_bg, R.drawable.bg_team_normal);
            holder.setText(R.id.tv_group_name, item.getGroupName());
            holder.itemView.setSelected(false);
            checkBox.setChecked(false);
        }
    }

    public final void setSelectedPosition(int position) {
        int oldPosition = this.selectedPosition;
        this.selectedPosition = position;
        // The old row is rebound first to drop its highlight; passing the current position again
        // just rebinds that same row twice.
        notifyItemChanged(oldPosition);
        notifyItemChanged(this.selectedPosition);
    }
}
