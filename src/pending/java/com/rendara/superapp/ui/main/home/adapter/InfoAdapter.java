/*
 * Binds InfoItem entries to info_list_item rows, showing the title, a fixed author text and a
 * display form of the time.
 */
package com.rendara.superapp.ui.main.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.main.home.entity.InfoItem;

import java.util.List;

public class InfoAdapter extends BaseQuickAdapter<InfoItem, BaseViewHolder> {

    public InfoAdapter(List<InfoItem> data) {
        super(R.layout.info_list_item, data);

    }


    @Override
    protected void convert(BaseViewHolder holder, InfoItem item) {

        inject(holder, item);
    }

    private void inject(BaseViewHolder holder, InfoItem item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        // The author text is a constant string and does not come from the item.
        holder.setText(R.id.tvAuthor, "示例作者");
        // Each slash in a non-null time becomes a dot, so "a/b/c" shows as "a.b.c". A null time
        // shows "-" instead.
        if (item.getTime() != null) {
            holder.setText(R.id.tvDateChoose, item.getTime().replace("/", "."));
        } else {
            holder.setText(R.id.tvDateChoose, "-");
        }

    }

}
