/*
 * Binds FunctionChildBean rows for a list whose names are highlighted by a keyword.
 * SpanUtils.highlightChars marks the keyword's characters in the c_244CFF colour, an icon is
 * picked from the bean's code, and a tap opens that code's page through HomeFunctionManager. The
 * keyword is adapter-wide state that every bind reads. The icon set is narrower than
 * FunctionChildAdapter's: codes 606, 607, 806, 807, 809 and 810 get no icon here.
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
import app.util.SpanUtils;

import java.util.List;

public final class FunctionChildHighlightAdapter extends BaseQuickAdapter<FunctionChildBean, BaseViewHolder> {
    /**
     * The field is public and read directly on every bind without being copied, so a new value
     * affects only rows bound after the change.
     */
    public String highlightKeyword;

    /**
     * This only stores the keyword and does not notify the adapter. Rows already on screen keep
     * their old highlight until they are rebound, for example after the caller refreshes the
     * adapter.
     */
    public final void setHighlightKeyword(String keyword) {
        this.highlightKeyword = keyword;
    }

    public FunctionChildHighlightAdapter(List<FunctionChildBean> data) {
        super(R.layout.function_child_item_highlight, data);
        // The keyword is set here so that highlightChars receives a non-null value even if
        // setHighlightKeyword is never called.
        this.highlightKeyword = "";
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, FunctionChildBean item) {
        bindItem(holder, item);
    }

    /**
     * The highlighted text is set before the icon is chosen. The order matters because the 605
     * branch writes over that text afterwards.
     */
    public final void bindItem(BaseViewHolder holder, FunctionChildBean bean) {
        Drawable drawableTop;
        TextView itemView = holder.getView(R.id.tv_search_name);
        // The highlight colour is read from the adapter's context on every bind. highlightChars
        // receives that colour, the full name and the current keyword.
        itemView.setText(SpanUtils.highlightChars(getContext().getResources().getColor(R.color.c_244CFF), bean.getName(), this.highlightKeyword));
        String code = bean.getCode();
        // The code is matched on its String.hashCode first and then confirmed with equals. A
        // different string that happens to share a listed hash enters that case, fails equals and
        // gets a null icon, just as the default does.
        switch (code.hashCode()) {
            case 48626:
                if (code.equals("101")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_point_switch);
                    break;
                }
                drawableTop = null;
                break;
            case 48628:
                if (code.equals("103")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_point_class);
                    break;
                }
                drawableTop = null;
                break;
            case 53431:
                if (code.equals("601")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_room_ele);
                    break;
                }
                drawableTop = null;
                break;
            case 53432:
                if (code.equals("602")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_room_curtain);
                    break;
                }
                drawableTop = null;
                break;
            case 53433:
                if (code.equals("603")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_room_gate);
                    break;
                }
                drawableTop = null;
                break;
            case 53434:
                if (code.equals("604")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_room_wifi);
                    break;
                }
                drawableTop = null;
                break;
            case 53435:
                if (code.equals("605")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_room_drive);
                    // this code shows the plain name instead of the highlighted one
                    itemView.setText(bean.getName());
                    break;
                }
                drawableTop = null;
                break;
            case 54392:
                if (code.equals("701")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_scene_leave);
                    break;
                }
                drawableTop = null;
                break;
            case 54393:
                if (code.equals("702")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_scene_out);
                    break;
                }
                drawableTop = null;
                break;
            case 54394:
                if (code.equals("703")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_scene_ret);
                    break;
                }
                drawableTop = null;
                break;
            case 55353:
                if (code.equals("801")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_timing_clean);
                    break;
                }
                drawableTop = null;
                break;
            case 55354:
                if (code.equals("802")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_timing_air);
                    break;
                }
                drawableTop = null;
                break;
            case 55355:
                if (code.equals("803")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_timing_curtain);
                    break;
                }
                drawableTop = null;
                break;
            case 55356:
                if (code.equals("804")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_timing_dress);
                    break;
                }
                drawableTop = null;
                break;
            case 55357:
                if (code.equals("805")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_timing_wifi);
                    break;
                }
                drawableTop = null;
                break;
            case 56314:
                if (code.equals("901")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_rule_alarm);
                    break;
                }
                drawableTop = null;
                break;
            case 56315:
                if (code.equals("902")) {
                    drawableTop = itemView.getContext().getResources().getDrawable(R.mipmap.icon_rule_sm);
                    break;
                }
                drawableTop = null;
                break;
            default:
                drawableTop = null;
                break;
        }
        // As with the name-only adapter, the bounds must be set before setCompoundDrawables. Using
        // the minimum size keeps the icon at its natural size, so a 40x40 icon stays 40x40.
        if (drawableTop != null) {
            drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
            itemView.setCompoundDrawables(drawableTop, null, null, null);
        }
        // The listener is reinstalled on every bind so that a recycled holder opens the page for
        // the bean it shows now, not for the one it showed before.
        holder.itemView.setOnClickListener(v -> onItemClick(bean, FunctionChildHighlightAdapter.this, v));
    }

    /**
     * adapter is the adapter whose context is used to open the page for the bean's code.
     */
    public static final void onItemClick(FunctionChildBean bean, FunctionChildHighlightAdapter adapter, View view) {
        // view is ignored, and the page depends only on the bean's code.
        HomeFunctionManager.instance.openFunctionPage(bean.getCode(), adapter.getContext());
    }
}
