/*
 * Shows vehicle filter statuses with a name and a count badge. The selection is stored as a row
 * position in selectedPosition and compared with each holder's layout position during binding. Row
 * clicks are forwarded to a Kotlin Function3 listener set through setOnItemClickListener. The
 * adapter never changes selectedPosition on a click; the caller must set it and refresh the rows
 * to move the highlight.
 */
package app.monitor.adapter;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.util.NumberFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.StatusEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * 车辆筛选状态适配器
 */
public final class StatusAdapter extends BaseQuickAdapter<StatusEntity, BaseViewHolder> {

    /**
     * Stays null until setOnItemClickListener is called; until then, row clicks do nothing.
     */
    public Function3<? super View, ? super Integer, ? super StatusEntity, Unit> clickListener;

    public StatusAdapter(List<StatusEntity> data) {
        super(R.layout.status_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, StatusEntity item) {
        bindStatus(holder, item);
    }

    /**
     * 绑定状态
     */
    public final void bindStatus(BaseViewHolder holder, StatusEntity item) {
        // 状态
        holder.setText(R.id.tv_status_name, item.getStatus());
        // 车辆数量
        holder.setText(R.id.tv_total, NumberFormatter.INSTANCE.formatBadgeCount999(Integer.parseInt(item.getTotal())));

        // By this point the total has already gone through Integer.parseInt, which throws
        // NumberFormatException for a null or non-numeric string.
        ConstraintLayout wrapper = holder.getView(R.id.wrap_container);

        // The position is captured at bind time. The click lambda reports this captured value, so
        // it goes stale if rows move without being rebound.
        int position = holder.getLayoutPosition();

        // selectedPosition starts at 0, so the first row is highlighted until a caller sets
        // another value. A value outside the list highlights no row.
        if (position == selectedPosition) {
            // 选中
            holder.setTextColor(R.id.tv_status_name, ContextCompat.getColor(getContext(), R.color.text_normal));
            holder.setTextColor(R.id.tv_total, ContextCompat.getColor(getContext(), R.color.text_normal));
            wrapper.setSelected(true);
        } else {
            // 没有选中
            holder.setTextColor(R.id.tv_status_name, ContextCompat.getColor(getContext(), R.color.color_43444D));
            holder.setTextColor(R.id.tv_total, ContextCompat.getColor(getContext(), R.color.color_43444D));
            wrapper.setSelected(false);
        }

        // Each bind replaces the row's click listener, so a recycled view never keeps the listener
        // of the item it showed before.
        holder.itemView.setOnClickListener(view -> onStatusClicked(this, position, item, view));
    }

    /**
     * The listener is read when the click happens, not when the row is bound, so a listener set
     * after binding still receives clicks.
     */
    public static void onStatusClicked(StatusAdapter adapter, int pos, StatusEntity item, View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.invoke(view, pos, item);
        }
    }

    /**
     * There is no bounds check; any int is accepted, and only a row whose layout position equals
     * it is drawn as selected.
     */
    public int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnItemClickListener(Function3<? super View, ? super Integer, ? super StatusEntity, Unit> listener) {
        clickListener = listener;
    }


}
