/*
 * Lists truck status filters and marks the one whose statusId equals selectedStatusId. Binding the
 * selected row also copies its count and selector into the adapter's public fields. Those fields
 * are therefore current only after the selected row has been bound. When no item matches, they
 * keep their earlier values.
 */
package app.monitor.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.TruckStatusEntity;

import java.util.List;

/**
 * 车辆状态适配器
 */
public final class TruckStatusAdapter extends BaseQuickAdapter<TruckStatusEntity, BaseViewHolder> {

    /**
     * Starts at 6, so the entity whose getStatusId() returns 6 is highlighted until a caller sets
     * another id.
     */
    public int selectedStatusId = 6;
    /**
     * Stays 0 until a row matching selectedStatusId is bound.
     */
    public int selectedCount;
    /**
     * Stays "ALL" until a row matching selectedStatusId is bound, and then holds that entity's
     * selector.
     */
    public String selector = "ALL";

    public TruckStatusAdapter(List<TruckStatusEntity> data) {
        super(R.layout.truck_status_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, TruckStatusEntity item) {
        bindTruckStatus(holder, item);
    }

    public int getSelectedStatusId() {
        return selectedStatusId;
    }

    /**
     * This only stores the id. The rows must be refreshed before the highlight, selectedCount and
     * selector follow it.
     */
    public void setSelectedStatusId(int selectedStatusId) {
        this.selectedStatusId = selectedStatusId;
    }

    /**
     * 绑定车辆状态
     */
    public final void bindTruckStatus(BaseViewHolder baseViewHolder, TruckStatusEntity truckStatusEntity) {
        baseViewHolder.setText(R.id.tv_status, truckStatusEntity.getStatus());
        // A count of -1 sets the number view to gone, so it takes no space. Otherwise the count is
        // shown in full-width parentheses; for example, 12 gives "（12）".
        if (truckStatusEntity.getCount() == -1) {
            baseViewHolder.setGone(R.id.tv_number, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_number, true);
            baseViewHolder.setText(R.id.tv_number, "（" + truckStatusEntity.getCount() + "）");
        }

        if (truckStatusEntity.getStatusId() == selectedStatusId) {
            // 选中状态
            baseViewHolder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.themeColor));

            TextViewCompat.setTextAppearance((TextView) baseViewHolder.getView(R.id.tv_status), R.style.StyleTextCarStatusSelected);
            TextViewCompat.setTextAppearance((TextView) baseViewHolder.getView(R.id.tv_number), R.style.StyleTextCarStatusSelected);

            baseViewHolder.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.themeColor));
            baseViewHolder.setVisible(R.id.iv_select, true);

            // This is a side effect of binding. It runs every time the selected row is bound or
            // rebound, so the values always come from the selected row's most recent bind.
            selectedCount = truckStatusEntity.getCount();
            selector = truckStatusEntity.getSelector();

        } else {
            baseViewHolder.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.color_43444D));
            baseViewHolder.setTextColor(R.id.tv_number, ContextCompat.getColor(getContext(), R.color.color_43444D));

            TextViewCompat.setTextAppearance((TextView) baseViewHolder.getView(R.id.tv_status), R.style.StyleTextCarStatus);
            TextViewCompat.setTextAppearance((TextView) baseViewHolder.getView(R.id.tv_number), R.style.StyleTextCarStatus);

            baseViewHolder.setVisible(R.id.iv_select, false);
        }
    }
}
