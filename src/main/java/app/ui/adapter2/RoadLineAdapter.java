/*
 * Shows each route's line name, passed through DisplayUtils.orDash, as one line in the shared
 * item_risk_name layout. LoadMoreModule lets the list load further pages.
 */
package app.ui.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean;

import app.util.DisplayUtils;

/**
 * 路线列表适配器。
 */
public final class RoadLineAdapter
        extends BaseQuickAdapter<RoadLineItemBean, BaseViewHolder>
        implements com.chad.library.adapter.base.module.LoadMoreModule {

    public RoadLineAdapter() {
        super(R.layout.item_risk_name, null);
    }

    @Override
    public void convert(BaseViewHolder holder, RoadLineItemBean item) {
        // Reuses the tvRiskName view of that layout, as CarAdapter and DriverItemAdapter do.
        holder.setText(R.id.tvRiskName, DisplayUtils.orDash(item.getLineName()));
    }
}
