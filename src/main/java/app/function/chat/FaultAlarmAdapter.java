/*
 * Binds fault alarm rows from OneKeyItem into car_alarm_item. Code, title, time and place are
 * copied as text, and then the level picks the badge's background and label.
 */
package app.function.chat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.function.entity.OneKeyItem;

public final class FaultAlarmAdapter extends BaseQuickAdapter<OneKeyItem, BaseViewHolder> {

    public FaultAlarmAdapter() {
        // Starts with no data list; items are supplied later.
        super(R.layout.car_alarm_item, null);
    }

    @Override
    public void convert(BaseViewHolder holder, OneKeyItem item) {
        this.bindData(holder, item);
    }

    public final void bindData(BaseViewHolder holder, OneKeyItem item) {
        holder.setText(R.id.car_fault_code, item.getFaultCode())
                .setText(R.id.car_alarm_name, item.getTitle())
                .setText(R.id.alarm_time, item.getHappenTime())
                .setText(R.id.alarm_address, item.getHappenPlace());

        // The level is a nullable Integer, so each branch checks for null before unboxing. Levels
        // 1, 2 and 3 map to the normal, important and urgent styles. Null or any other value
        // leaves the badge as the recycled view last had it.
        Integer level = item.getLevel();
        if (level != null && level == 1) {
            holder.setBackgroundResource(R.id.car_fault_level, R.drawable.item_status_normal);
            holder.setText(R.id.car_fault_level, "一般");
        } else if (level != null && level == 2) {
            holder.setBackgroundResource(R.id.car_fault_level, R.drawable.item_status_important);
            holder.setText(R.id.car_fault_level, "重要");
        } else if (level != null && level == 3) {
            holder.setBackgroundResource(R.id.car_fault_level, R.drawable.item_status_danger);
            holder.setText(R.id.car_fault_level, "紧急");
        }
    }
}
