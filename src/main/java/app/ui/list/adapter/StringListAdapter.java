/*
 * Shows a list of plain strings, binding each one as the text of the content view in
 * item_function_list; convert just delegates to bindData.
 */
package app.ui.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;

import java.util.List;

public class StringListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StringListAdapter(List<String> data) {
        super(R.layout.item_function_list, data);

    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        bindData(holder, item);
    }

    public final void bindData(BaseViewHolder holder, String item){
        holder.setText(R.id.content, item);
    }
}
