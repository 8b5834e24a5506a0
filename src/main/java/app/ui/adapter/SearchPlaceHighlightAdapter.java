/*
 * Shows the same row content as the plain place list, but uses item_search_house_detail. The place
 * name goes through DisplayUtils.highlightText, with the bean's getHeightText value marking the
 * part to highlight. Distance, address and the selection mark are bound the same way as in the
 * plain list. The mark is switched both ways so that recycled rows stay correct.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.common.entity.SearchPlaceBean;

import app.util.DisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 *
 * Class: SearchPlaceHighlightAdapter
 * Description: 搜索地点详情列表（高亮）
 */
public final class SearchPlaceHighlightAdapter extends BaseQuickAdapter<SearchPlaceBean, BaseViewHolder> {

    public SearchPlaceHighlightAdapter(List<SearchPlaceBean> data) {
        super(R.layout.item_search_house_detail, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchPlaceBean searchPlaceBean) {
        bindHighlightedSearchPlace(baseViewHolder, searchPlaceBean);
    }

    public final void bindHighlightedSearchPlace(
        BaseViewHolder baseViewHolder,
        SearchPlaceBean searchPlaceBean
    ) {
        // The TextView is fetched first because highlightText takes the view along with the name
        // and the highlight text. Its result is then set back onto that same view.
        TextView nameText = baseViewHolder.getView(R.id.tv_place_name);
        baseViewHolder.setText(
            R.id.tv_place_name,
            DisplayUtils.highlightText(nameText, searchPlaceBean.getName(), searchPlaceBean.getHeightText())
        );
        baseViewHolder.setText(R.id.tv_address, searchPlaceBean.getDistance() + "内 | " + searchPlaceBean.getAddress());
        if (searchPlaceBean.isSelect()) {
            baseViewHolder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
    }
}
