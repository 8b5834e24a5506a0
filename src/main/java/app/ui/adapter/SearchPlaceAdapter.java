/*
 * Renders place search results in item_search_house. Each row shows the name, a line that joins
 * distance and address, and a selection mark for the selected place. Selection state lives on each
 * SearchPlaceBean, so after toggling it the row must be rebound for the mark to change.
 */
package app.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.entity.SearchPlaceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Class: SearchPlaceAdapter
 * Description: 搜索地点详情列表
 */
public final class SearchPlaceAdapter extends BaseQuickAdapter<SearchPlaceBean, BaseViewHolder> {

    public SearchPlaceAdapter(List<SearchPlaceBean> datas) {
        super(R.layout.item_search_house, datas);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchPlaceBean searchPlaceBean) {
        bindSearchPlace(baseViewHolder, searchPlaceBean);
    }

    public final void bindSearchPlace(
        BaseViewHolder baseViewHolder,
        SearchPlaceBean searchPlaceBean
    ) {
        baseViewHolder.setText(R.id.tv_place_name, searchPlaceBean.getName());
        // The distance text is concatenated as it is, followed by a fixed suffix and the " | "
        // separator, and then the address.
        baseViewHolder.setText(R.id.tv_address, searchPlaceBean.getDistance() + "内 | " + searchPlaceBean.getAddress());
        // Visibility is set in both branches because a recycled holder would otherwise keep the
        // mark of the row it last showed.
        if (searchPlaceBean.isSelect()) {
            baseViewHolder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }

}
