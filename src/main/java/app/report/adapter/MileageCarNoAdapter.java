/*
 * Binds each MileageDetailItemBean to a flow_tag_view row that holds only its car number, passed
 * through DisplayUtils.formatCarNo, with backgrounds striped by layout position in the same way as
 * CarNoAdapter.
 */
package app.report.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean;

import app.util.DisplayUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class MileageCarNoAdapter extends BaseQuickAdapter<MileageDetailItemBean, BaseViewHolder> {
    public MileageCarNoAdapter(List<MileageDetailItemBean> data) {
        super(R.layout.flow_tag_view, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull MileageDetailItemBean mileageDetailItemBean) {
        bindItem(holder, mileageDetailItemBean);
    }

    public final void bindItem(BaseViewHolder holder, MileageDetailItemBean item) {

        View cardView = holder.getView(R.id.ll_col);

        // The stripe follows the holder's layout position and is recoloured on every bind, so
        // position 4 turns white and position 7 gets gridOddBg whatever the recycled view showed
        // before.
        if (holder.getLayoutPosition() % 2 == 0){
            cardView.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        }else{
            cardView.setBackgroundColor(getContext().getResources().getColor(R.color.gridOddBg));
        }
        holder.setText(R.id.tv_title, DisplayUtils.formatCarNo(item.getCarNo()));

    }

}
