/*
 * Binds each Detail to a flow_tag_view row that shows only the car number as returned by
 * DisplayUtils.formatCarNo, and stripes the row background by layout position.
 */
package app.report.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.Detail;

import app.util.DisplayUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class CarNoAdapter extends BaseQuickAdapter<Detail, BaseViewHolder> {
    public CarNoAdapter(List<Detail> data) {
        super(R.layout.flow_tag_view, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull Detail detail) {
        bindItem(holder, detail);
    }

    public final void bindItem(BaseViewHolder holder, Detail item) {

        View cardView = holder.getView(R.id.ll_col);

        // Even positions are white and odd ones gridOddBg, so rows 0, 2 and 4 are white and rows 1
        // and 3 are shaded; the colour is set again on every bind, so a recycled view never keeps
        // an old stripe.
        if (holder.getLayoutPosition() % 2 == 0){
            cardView.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        }else{
            cardView.setBackgroundColor(getContext().getResources().getColor(R.color.gridOddBg));
        }
        holder.setText(R.id.tv_title, DisplayUtils.formatCarNo(item.getCarNo()));

    }

}
