/*
 * Binds fuel-change records into rows built from item_rv_oil_change. Each row gets the formatted
 * plate, an address or placeholder, and the fuel difference. The record's type picks the icon,
 * text colour and badge background. The last row also gets a distinct border. The Context passed
 * in at construction is used only to resolve the plain white row colour.
 */
package app.oil.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.oil.entity.OilChangeItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.DisplayUtils;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * Desc : 油耗变化adapter
 */
public final class OilChangeAdapter extends BaseQuickAdapter<OilChangeItem, BaseViewHolder> {

    /**
     * Kept only so fillItem can resolve the white colour resource through ContextCompat.
     */
    public final Context context;

    public OilChangeAdapter(List<OilChangeItem> data, Context mContext) {
        super(R.layout.item_rv_oil_change, data);
        this.context = mContext;
    }

    @Override
    public void convert(BaseViewHolder holder, OilChangeItem item) {

        fillItem(holder, item);
    }

    public void fillItem(BaseViewHolder holder, OilChangeItem item) {

        holder.setText(R.id.tv_car_no, DisplayUtils.formatCarNo(item.getCarCph()));
        // A null address, or one for which StringsKt.isBlank holds, shows the placeholder text instead.
        holder.setText(R.id.address_oil,
                item.getAddress() == null || StringsKt.isBlank(item.getAddress()) ?
                        "暂无地址" : item.getAddress()
        );

        // A missing difference shows "-" rather than an empty badge.
        holder.setText(R.id.diff_oil_change_oil, item.getOilDiff() == null ? "-" : item.getOilDiff());

        // Only type 1 gets the decrease icon and reduce colours. Type 0, type 2 and every other
        // value fall to the increase styling.
        switch (item.getType()) {
            case 0:
                holder.setImageResource(R.id.image_oil, R.drawable.oil_increase);
                holder.setTextColorRes(R.id.diff_oil_change_oil, R.color.text_oil_increase);
                holder.setBackgroundResource(R.id.diff_oil_change_oil, R.drawable.diff_update_increase);
                break;
            case 1:
                holder.setImageResource(R.id.image_oil, R.drawable.oil_decrease);
                holder.setTextColorRes(R.id.diff_oil_change_oil, R.color.text_oil_reduce);
                holder.setBackgroundResource(R.id.diff_oil_change_oil, R.drawable.diff_update_reduce);
                break;
            case 2:
            default:
                holder.setImageResource(R.id.image_oil, R.drawable.oil_increase);
                holder.setTextColorRes(R.id.diff_oil_change_oil, R.color.text_oil_increase);
                holder.setBackgroundResource(R.id.diff_oil_change_oil, R.drawable.diff_update_increase);
        }

        // The row whose layout position equals the data count gets the bordered last-row
        // background and its divider hidden. Every other row is reset to white with the divider
        // shown. Both branches set these views because a recycled holder keeps whatever styling it
        // had before.
        if (holder.getLayoutPosition() == getData().size()) {
            holder.setBackgroundResource(R.id.item_rv_oil_change, R.drawable.border_rv_last);
            holder.setGone(R.id.border_rv, true);
        } else {
            holder.setBackgroundColor(R.id.item_rv_oil_change, ContextCompat.getColor(context,R.color.white));
            holder.setVisible(R.id.border_rv, true);
        }
    }
}
