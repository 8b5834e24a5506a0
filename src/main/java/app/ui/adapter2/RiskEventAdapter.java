/*
 * Lists risk events as a timeline. Each row shows the start time with dashes turned to slashes,
 * the event name and the speed. The first row is selected, and the last row shown has no
 * connecting line. The limited flag, changed through setLimited, caps the row count at 200 and
 * triggers a full rebind.
 */
package app.ui.adapter2;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.RiskEventItem;

import app.util.DisplayUtils;

public final class RiskEventAdapter extends BaseQuickAdapter<RiskEventItem, BaseViewHolder> {

    public boolean limited;

    public RiskEventAdapter() {
        super(R.layout.item_risk_event, null);
    }

    @Override
    public int getItemCount() {
        // 受限时最多显示 200 条
        if (limited) {
            // With 250 items and limited on, 200 rows are shown; with 150 items, all 150 are
            // shown.
            return Math.min(getData().size(), 200);
        }
        return getData().size();
    }

    @Override
    public void convert(BaseViewHolder holder, RiskEventItem item) {
        bindDetails(holder, item);
    }

    public final void bindDetails(BaseViewHolder holder, RiskEventItem item) {
        String formattedTime = item.getStartTime() == null ? null : kotlin.text.StringsKt.replace(item.getStartTime(), "-", "/", false);
        holder.setText(R.id.tvStartTime, DisplayUtils.orDash(formattedTime));
        holder.setText(R.id.tvEventType, item.getEvent());
        holder.setText(R.id.tvSpeed, "车速：" + DisplayUtils.orDash(item.getSpeed()) + "KM/H");
        holder.getView(R.id.llContent).setSelected(getItemPosition(item) == 0);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so only the row at getItemCount() - 1 keeps
        // its line laid out but hidden; when capped, that is index 199.
        holder.getView(R.id.line).setVisibility(getItemPosition(item) == getItemCount() - 1 ? 4 : 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setLimited(boolean limited) {
        this.limited = limited;
        notifyDataSetChanged();
    }
}
