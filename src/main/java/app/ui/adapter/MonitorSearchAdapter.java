/*
 * Lists truck plates from a location search, with the characters of the current keyword
 * highlighted in colorPrimary. The adapter holds that keyword, and setKeyword replaces it without
 * notifying the list. Rows bound after the change use the new keyword, while rows already on
 * screen keep the old highlight until they are rebound. LoadMoreModule adds the library's
 * load-more support.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.MonitorSearchItem;

import app.util.SpanUtils;

/**
 * Class: MonitorSearchAdapter
 * Description: 定位搜索列表
 */
public final class MonitorSearchAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MonitorSearchItem, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {

    /**
     * Starts as an empty string, so highlightChars receives a non-null keyword even before any
     * search is typed.
     */
    public String keyword = "";

    public MonitorSearchAdapter() {
        super(R.layout.item_monitor_search, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MonitorSearchItem item) {
        bindItem(holder, item);
    }

    public final void bindItem(BaseViewHolder holder, MonitorSearchItem item) {
        TextView tv = holder.getView(R.id.tv_truck_plate);
        // The color is looked up from the adapter's context on every bind, not cached.
        int color = getContext().getResources().getColor(R.color.colorPrimary);
        CharSequence ss = SpanUtils.highlightChars(color, item.getTruckPlate(), keyword);
        tv.setText(ss);
    }

    public final void setKeyword(String s) {
        this.keyword = s;
    }
}
