/*
 * Binds each FunctionChildBean into a row of function_child_item. The bean's code selects an icon
 * drawn to the left of the name, and tapping the row hands that code to HomeFunctionManager to
 * open the matching page. The list library calls convert for each shown position, and convert
 * delegates to bindItem. bindItem installs a fresh click listener on every bind, and the static
 * onItemClick uses the adapter only to reach its context.
 */
package app.function.chat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;

import app.home.function.HomeFunctionManager;

import java.util.List;

public final class FunctionChildAdapter extends BaseQuickAdapter<FunctionChildBean, BaseViewHolder> {
    /**
     * The list is handed to the base adapter as its backing data, and every row is inflated from
     * function_child_item.
     */
    public FunctionChildAdapter(List<FunctionChildBean> data) {
        super(R.layout.function_child_item, data);
    }

    /**
     * The page is chosen only by the item's code and opened with the adapter's context; view is
     * accepted to fit the listener lambda but is never read.
     */
    public static final void onItemClick(FunctionChildBean item, FunctionChildAdapter adapter, View view) {
        HomeFunctionManager.instance.openFunctionPage(item.getCode(), adapter.getContext());
    }

    @Override
    public void convert(BaseViewHolder holder, FunctionChildBean item) {
        bindItem(holder, item);
    }

    /**
     * The icon comes from an exact string match on the code. A code outside the listed cases, such
     * as "808", leaves drawable null, so no icon is set and only the name is written. A null code
     * makes the string switch throw NullPointerException before anything is bound.
     */
    public final void bindItem(BaseViewHolder holder, FunctionChildBean bean) {
        Drawable drawable;
        TextView tvName = holder.getView(R.id.tv_name);
        switch (bean.getCode()) {
            case "101":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_point_switch);
                break;
            case "103":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_point_class);
                break;
            case "601":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_ele);
                break;
            case "602":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_curtain);
                break;
            case "603":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_gate);
                break;
            case "604":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_wifi);
                break;
            case "605":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_drive);
                break;
            case "606":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_bulk);
                break;
            case "607":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_room_audio);
                break;
            case "701":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_scene_leave);
                break;
            case "702":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_scene_out);
                break;
            case "703":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_scene_ret);
                break;
            case "801":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_clean);
                break;
            case "802":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_air);
                break;
            case "803":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_curtain);
                break;
            case "804":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_dress);
                break;
            case "805":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_wifi);
                break;
            case "806":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_audio);
                break;
            case "807":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_timing_drive);
                break;
            case "809":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_hair_dryer);
                break;
            case "810":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_clothes_air);
                break;
            case "901":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_rule_alarm);
                break;
            case "902":
                drawable = tvName.getContext().getResources().getDrawable(R.mipmap.icon_rule_sm);
                break;
            default:
                drawable = null;
                break;
        }
        // Without this check setBounds would be called on null for codes that have no icon.
        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable whose bounds were never set, so
            // the bounds are fixed at the drawable's minimum size first; for example, a 48x48 icon
            // gets bounds (0, 0, 48, 48).
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // Only the left slot is filled; top, right and bottom are passed as null and so end up
            // empty.
            tvName.setCompoundDrawables(drawable, null, null, null);
        }
        tvName.setText(bean.getName());
        // Setting the listener on each bind replaces the one left by the holder's previous bean,
        // so a tap on a recycled row opens the page for the bean shown now.
        holder.itemView.setOnClickListener(v -> onItemClick(bean, FunctionChildAdapter.this, v));
    }
}
