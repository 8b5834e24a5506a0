/*
 * Shows selectable time-period options in event_type_select rows. The adapter starts with no data
 * and is given its list later. Each row's look follows its bean's isSelect flag: a selected row
 * shows the check icon with bold text in the theme color, and an unselected row hides the icon and
 * uses normal text in the unselected color. It also implements LoadMoreModule, which lets the
 * library attach its load-more handling.
 */
package app.monitor.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.entity.EventTimeSelectBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 事件时间段选择
 */
public final class EventTimeSelectAdapter extends BaseQuickAdapter<EventTimeSelectBean, BaseViewHolder> implements LoadMoreModule {
    public EventTimeSelectAdapter() {
        super(R.layout.event_type_select, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, EventTimeSelectBean eventTimeSelectBean) {
        bindEventTimeSelect(baseViewHolder, eventTimeSelectBean);
    }

    /**
     * Selection is stored in each bean rather than in the adapter, so moving the selection means
     * changing the beans' flags and then refreshing the affected rows.
     */
    public final void bindEventTimeSelect(BaseViewHolder baseViewHolder, EventTimeSelectBean eventTimeSelectBean) {
        // 是否选中
        baseViewHolder.setVisible(R.id.iv_select, eventTimeSelectBean.isSelect());
        // 类型名称
        baseViewHolder.setText(R.id.tv_type_name, eventTimeSelectBean.getName());

        // 设置文字颜色
        baseViewHolder.setTextColor(R.id.tv_type_name, eventTimeSelectBean.isSelect() ?
                getContext().getResources().getColor(R.color.themeColor) :
                getContext().getResources().getColor(R.color.text_unselected));

        // 设置文字字体是否粗体
        ((TextView)baseViewHolder.getView(R.id.tv_type_name)).setTypeface(eventTimeSelectBean.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

}
