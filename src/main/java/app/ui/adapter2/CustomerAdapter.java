/*
 * Binds customer choices of item_select_customer, writing only each item's customer name through
 * DisplayUtils.displayText.
 */
package app.ui.adapter2;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.CustomerItemBean;

import app.util.DisplayUtils;
import com.chad.library.adapter.base.module.LoadMoreModule;

public final class CustomerAdapter extends BaseQuickAdapter<CustomerItemBean, BaseViewHolder> implements LoadMoreModule {
    public CustomerAdapter() {
        // A null data list makes it start empty; items are supplied later, for example through
        // load-more paging.
        super(R.layout.item_select_customer, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull CustomerItemBean item) {
        holder.setText(R.id.tv_customer, DisplayUtils.displayText(item.getCustomerName()));
    }
}
