/*
 * Lists function entries from FunctionChildBean. Each name is drawn with the adapter's unit text
 * highlighted, and tapping a row opens that function's page. The unit field is shared by all rows,
 * so changing it only affects rows bound after the change.
 */
package app.function.chat;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;

import app.home.function.HomeFunctionManager;
import app.util.SpanUtils;

import java.util.List;

public final class FunctionChildAdapter2 extends BaseQuickAdapter<FunctionChildBean, BaseViewHolder> {

    public FunctionChildAdapter2(List<FunctionChildBean> data) {
        super(R.layout.function_item_layout2, data);
    }

    // Text highlighted inside each item's name
    public String unit = "";

    @Override
    public void convert(BaseViewHolder holder, FunctionChildBean item) {
        this.bindData(holder, item);
    }

    public final void bindData(BaseViewHolder holder, FunctionChildBean bean) {
        TextView textView = holder.getView(R.id.title);
        // The highlight helper gets the text colour, the item's name and the unit to mark inside
        // it.
        textView.setText(SpanUtils.highlightChars(
                this.getContext().getResources().getColor(R.color.color_text_33),
                bean.getName(), unit));

        // Setting the listener on each bind replaces any listener left on a recycled row, so a tap
        // acts on the bean now shown.
        holder.itemView.setOnClickListener(view -> onItemClick(bean, this, view));
    }

    /**
     * Uses the item's code to choose the page and the adapter's context to open it.
     */
    private static void onItemClick(FunctionChildBean item, FunctionChildAdapter2 adapter, View view) {
        HomeFunctionManager.INSTANCE.openFunctionPage(item.getCode(), adapter.getContext());
    }
}
