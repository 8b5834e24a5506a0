/*
 * Binds the alarm type tabs of item_car_warn_tab from the list passed to the constructor.
 * fillCarWarnTab writes the tab name and styles the tab by its select flag.
 */
package app.ui.adapter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.CarWarnTabBean;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

/**
 * DESC:   车辆告警
 */

public final class CarWarnTabAdapter extends BaseQuickAdapter<CarWarnTabBean, BaseViewHolder> implements LoadMoreModule {
    public CarWarnTabAdapter(@NonNull List<CarWarnTabBean> data) {
        super(R.layout.item_car_warn_tab, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull CarWarnTabBean item) {
        fillCarWarnTab(holder, item);
    }

    public final void fillCarWarnTab(@NonNull BaseViewHolder holder, @NonNull CarWarnTabBean item) {
        holder.setText(R.id.tv_function, item.getAlarmTypeName());
        // A selected tab gets bg_blue_gradient_2 with white text, and an unselected one gets
        // rec_gray_white with text_show. Both properties are set on every bind, so a recycled tab
        // never keeps the other state.
        holder.setBackgroundResource(R.id.tv_function, item.isSelect() ? R.drawable.bg_blue_gradient_2 : R.drawable.rec_gray_white);
        holder.setTextColorRes(R.id.tv_function, item.isSelect() ? R.color.white : R.color.text_show);
    }
}
