/*
 * Displays past searches in item_search_history rows, with one plate and one VIN per entry.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.entity.SearchHistoryItemBean;

/**
 * 搜索历史列表适配器，显示车牌号与 VIN。
 */
public final class SearchHistoryAdapter
        extends BaseQuickAdapter<SearchHistoryItemBean, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public SearchHistoryAdapter() {
        super(R.layout.item_search_history, null);
    }

    @Override
    public void convert(BaseViewHolder holder, SearchHistoryItemBean item) {
        // Both values are set without orDash or caption prefixes, so each is shown exactly as the
        // bean holds it.
        holder.setText(R.id.tvPlate, item.getPlate());
        holder.setText(R.id.tvVin, item.getVin());
    }
}
