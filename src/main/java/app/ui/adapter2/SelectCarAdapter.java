/*
 * Binds fleet choices of item_select_car. A bean without a truck team becomes the "全部车队" entry,
 * and the selected row is marked by a check icon, blue_tooth colour and bold type.
 */
package app.ui.adapter2;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.workbench.entity.SelectCarBean;

import com.chad.library.adapter.base.module.LoadMoreModule;
import kotlin.jvm.internal.Intrinsics;

/**
 * DESC:  指定车队
 */

public final class SelectCarAdapter extends BaseQuickAdapter<SelectCarBean, BaseViewHolder> implements LoadMoreModule {
    public SelectCarAdapter() {
        super(R.layout.item_select_car, null);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull SelectCarBean selectCarBean) {
        fillSelectCar(holder, selectCarBean);
    }

    public final void fillSelectCar(@NonNull BaseViewHolder holder, @NonNull SelectCarBean item) {
        // setVisible with false makes the check icon invisible but keeps its space, so names line
        // up whether a row is selected or not.
        holder.setVisible(R.id.iv_select, item.isSelect());
        String teamName;
        if (item.getTruck() == null) {
            teamName = "全部车队";
        } else {
            TruckTeamBean truckTeamBean = item.getTruck();
            Intrinsics.checkNotNull(truckTeamBean);
            teamName = String.valueOf(truckTeamBean.getTeamName());
        }

        holder.setText(R.id.tv_truck, teamName);
        // Colour and typeface are both set on every bind, so an unselected recycled row drops the
        // bold blue of an earlier selection.
        holder.setTextColor(R.id.tv_truck, item.isSelect() ? getContext().getResources().getColor(R.color.blue_tooth) : getContext().getResources().getColor(R.color.text_sub));
        TextView view = holder.getView(R.id.tv_truck);
        view.setTypeface(item.isSelect() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
