/*
 * Renders CarBasicModel items into item_car_info rows: the title as plain text and the content
 * passed through two SpanUtils steps before it is set.
 */
package app.truck.search;

import android.graphics.Color;
import android.text.SpannableString;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.truck.entity.CarBasicModel;

import app.util.FuelTypes;
import app.util.SpanUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CarInfoAdapter extends BaseQuickAdapter<CarBasicModel, BaseViewHolder> {
    /**
     * No list is passed here, so rows appear only after data is supplied to the adapter.
     */
    public CarInfoAdapter() {
        super(R.layout.item_car_info);
    }

    @Override
    public void convert(BaseViewHolder holder, CarBasicModel item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        this.bindCarItem(holder, item);
    }

    public final void bindCarItem(BaseViewHolder holder, CarBasicModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // sizeMatchedParts receives the context, the content, the unit strings from FuelTypes and
        // 12.
        SpannableString contentSpan = SpanUtils.sizeMatchedParts(
                getContext(),
                item.getContent(), FuelTypes.getUnits(),
                12);
        // highlightChars receives the parsed colour, the span's text as a String, and the
        // characters to mark.
        holder.setText(R.id.tv_content, SpanUtils.highlightChars(Color.parseColor("#572C2836"), contentSpan.toString(), "|-"));
    }
}
