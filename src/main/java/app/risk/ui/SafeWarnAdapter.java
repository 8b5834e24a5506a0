/*
 * Binds each SafeWarnBean into an item_safe_warn row: a type label, a ratio shown as percentage
 * text, a count followed by 次, and a progress bar driven by the same ratio.
 */
package app.risk.ui;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.entity.SafeWarnBean;

import app.util.DisplayUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SafeWarnAdapter extends BaseQuickAdapter<SafeWarnBean, BaseViewHolder> {

    public ProgressBar progressBar;

    public SafeWarnAdapter(List<SafeWarnBean> data) {
        super(R.layout.item_safe_warn, data);
        Intrinsics.checkNotNullParameter(data, "data");
    }

    @Override
    public void convert(BaseViewHolder holder, SafeWarnBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // convert stores this row's bar in the shared field before calling bindWarnItem, because
        // bindWarnItem reads that field rather than the holder, so the two calls must run in this
        // order.
        progressBar = (ProgressBar) holder.getView(R.id.pb);
        progressBar.setMax(10000);
        bindWarnItem(holder, item);
    }

    /**
     * 适配器初始化绑定数据
     */
    public final void bindWarnItem(BaseViewHolder holder, SafeWarnBean item) {
        holder.setText(R.id.tv_strType, item.getStrType());
        holder.setText(R.id.tv_ratio, Intrinsics.stringPlus(DisplayUtils.formatDecimal(item.getRatio(), 2), "%"));
        holder.setText(R.id.tv_data, item.getData() + "次");

        // With a max of 10000, a ratio times 100 fills the bar in proportion: a ratio of 37.5
        // gives 3750, a 37.5% fill, and the int cast drops fractions, so 12.345 gives 1234.
        progressBar.setProgress((int) (item.getRatio() * 100.0));
    }
}
