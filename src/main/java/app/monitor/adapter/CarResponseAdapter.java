/*
 * Binds car records into item_vin_no rows and highlights the current keyword in common_blue inside
 * both the plate number and the VIN. The keyword starts empty and changes only through setKeyword,
 * which does not rebind rows. Rows already on screen keep their old highlight until the list
 * rebinds them.
 */
package app.monitor.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarResponse;
import app.util.SpanUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 车辆信息 adapter
 */
public final class CarResponseAdapter extends BaseQuickAdapter<CarResponse, BaseViewHolder> implements com.chad.library.adapter.base.module.LoadMoreModule {
    /**
     * Never null: it starts empty and setKeyword rejects null.
     */
    public String keyword = "";

    public CarResponseAdapter() {
        super(R.layout.item_vin_no, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CarResponse item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        bindCarText(holder, item);
    }

    /**
     * 绑定文本高亮
     */

    public final void bindCarText(BaseViewHolder holder, CarResponse item) {
        // The color is resolved from the adapter's context on every bind.
        int highlightColor = ContextCompat.getColor(
                this.getContext(),
                R.color.common_blue
        );
        String plateText = item.getCarNo();
        String vinText = item.getVinCode();

        ((TextView) holder.getView(R.id.tv_car_num))
                .setText(SpanUtils.highlightPattern(highlightColor, plateText, keyword));

        ((TextView) holder.getView(R.id.tv_vin_no))
                .setText(SpanUtils.highlightPattern(highlightColor, vinText, keyword));
    }

    public final void setKeyword(String s) {
        // Null is rejected here, so highlightPattern always receives a non-null keyword from this
        // field.
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        keyword = s;
    }
}
