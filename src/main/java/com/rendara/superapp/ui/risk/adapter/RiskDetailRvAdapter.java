/*
 * Binds alarm entries into a vertical timeline: each row shows a formatted start time and the
 * alarm type, the first row gets a selected dot and the last row hides its connecting line.
 */
package com.rendara.superapp.ui.risk.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.entity.AlarmListItem;
import app.util.DateUtils;
import com.rendara.superapp.utils.Utils;

import java.util.Date;
import java.util.List;

/**
 * <p>description： 风险事件详情adapter</p>
 */
public class RiskDetailRvAdapter extends BaseQuickAdapter<AlarmListItem, BaseViewHolder> {


    public RiskDetailRvAdapter(List<AlarmListItem> data) {
        super(R.layout.item_detail_risk, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AlarmListItem item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, AlarmListItem item) {
            // A start time of 0 is shown as "-" instead of being formatted as a real date.
            if (item.getStartTime() == 0) {
                helper.setText(R.id.tvRiskHappenTime, "-");
            } else {
                helper.setText(R.id.tvRiskHappenTime, Utils.defaultStrIfEmpty(DateUtils.formatDatetimeForRisk(new Date(item.getStartTime()))));
            }
            helper.setText(R.id.tvRiskContent, item.getAlarmType());

        // The position is looked up on each bind: with three rows, row 0 gets the selected dot,
        // and row 2 hides its line because it equals getItemCount() - 1.
        if (getItemPosition(item) == 0) {
            helper.getView(R.id.bigPoint).setSelected(true);
        } else {
            helper.getView(R.id.bigPoint).setSelected(false);
        }
        if (getItemPosition(item) == getItemCount() - 1) {
            helper.getView(R.id.ivLeftLine).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.ivLeftLine).setVisibility(View.VISIBLE);
        }
    }

}
