/*
 * Shows monitor search results in monitor_search_item rows as a formatted plate plus a status
 * badge. The adapter starts with no data and implements the library's LoadMoreModule. All binding
 * happens directly in convert.
 */
package app.monitor.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.util.DisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.MonitorSearchItem;

import com.chad.library.adapter.base.module.LoadMoreModule;

public final class MonitorSearchAdapter2 extends BaseQuickAdapter<MonitorSearchItem, BaseViewHolder> implements LoadMoreModule {

    public MonitorSearchAdapter2() {
        super(R.layout.monitor_search_item, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MonitorSearchItem monitorSearchItem) {
        baseViewHolder.setText(R.id.tv_car_number, DisplayUtils.formatPlate(monitorSearchItem.getTruckPlate()));

        // One status string chooses the badge's text color, background drawable and label
        // together, so these three always change as a set.
        TextView t = baseViewHolder.getView(R.id.tv_car_status);
        String car_status = monitorSearchItem.getStatus();
        // "1" means running and "2" means parking. Any other value falls through to the offline
        // styling, including null and unknown codes. Calling equals on the constant keeps a null
        // status from throwing.
        if ("1".equals(car_status)) {
            t.setTextColor(ContextCompat.getColor(getContext(), R.color.color_F25643));
            t.setBackgroundResource(R.drawable.car_status_running_1);
            t.setText(getContext().getString(R.string.status_running));
        } else if ("2".equals(car_status)) {
            t.setTextColor(ContextCompat.getColor(getContext(), R.color.themeColor));
            t.setBackgroundResource(R.drawable.car_status_parking_2);
            t.setText(getContext().getString(R.string.status_parking));
        } else {
            t.setTextColor(ContextCompat.getColor(getContext(), R.color.color_offline));
            t.setBackgroundResource(R.drawable.car_status_offline_0);
            t.setText(getContext().getString(R.string.status_offline));
        }

    }
}
