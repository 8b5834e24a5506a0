/*
 * Renders risk events for both the live list and the history list, picking the row layout from the
 * chooseLiveType flag given at construction. Each bind sets the level badge, plate, team, duration
 * and a time field. It then hides five event chips and hands the event names to handleEventList.
 * That method reads the constraintLayout and tvList fields filled earlier in the same inject call,
 * so those fields are per-bind scratch state and the two steps must run in that order.
 */
package com.rendara.superapp.ui.risk.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.entity.RiskEventEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.rendara.superapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description： 风险事件adapter</p>
 */
public class RiskRvAdapter extends BaseQuickAdapter<RiskEventEntity, BaseViewHolder> {
    /**
     * The three arrays are parallel and indexed by level minus one, so getLevel is expected to
     * return 1, 2 or 3; level 3 picks "高风险", color_speed_over and bg_risk_high.
     */
    String[] riskLevel = {"低风险", "中风险", "高风险"};
    int[] textColor = {R.color.black_slogan, R.color.color_delay, R.color.color_speed_over};
    int[] bgLevel = {R.drawable.bg_risk_low, R.drawable.bg_risk_middle, R.drawable.bg_risk_high};
    private ConstraintLayout constraintLayout;
    private final List<TextView> tvList = new ArrayList<>();
    /**
     * Fixed at construction because it also chose the layout; only live rows have tvRiskTimeCount
     * written.
     */
    private final boolean chooseLiveType ;

    public RiskRvAdapter(List<RiskEventEntity> data, boolean chooseLiveType) {
        super(chooseLiveType?R.layout.item_live_risk:R.layout.item_history_risk, data);
        this.chooseLiveType = chooseLiveType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RiskEventEntity item) {
        inject(helper, item);
    }

    private void inject(BaseViewHolder helper, RiskEventEntity item) {
        helper.setText(R.id.tvRiskLevel, riskLevel[item.getLevel()-1]);
        helper.setTextColorRes(R.id.tvRiskLevel, textColor[item.getLevel()-1]);
        helper.setBackgroundResource(R.id.tvRiskLevel, bgLevel[item.getLevel()-1]);

        helper.setText(R.id.tvPlate, Utils.formatCarPlate(item.getCarNo()));
        helper.setText(R.id.tvTeam, item.getTeamName());
        helper.setText(R.id.tvLastTime, "已持续"+item.getDuration());
        helper.setTextColorRes(R.id.tvLastTime, textColor[item.getLevel()-1]);

        // Live rows show running time and today's high-risk time. History rows show the occur time
        // with every dash turned into a dot, or "-" when it is empty.
        if (chooseLiveType){
            helper.setText(R.id.tvDriveTime,item.getRunningTime());
            helper.setText(R.id.tvRiskTimeCount,item.getTodayHighRiskTime());
        }else {
        helper.setText(R.id.tvDriveTime, !TextUtils.isEmpty(item.getOccurTime())?item.getOccurTime().replace("-","."):"-");
        }

            constraintLayout = helper.findView(R.id.clRiskEvent);
            TextView tvRiskEvent1 = helper.findView(R.id.tvRiskEvent1);
            TextView tvRiskEvent2 = helper.findView(R.id.tvRiskEvent2);
            TextView tvRiskEvent3 = helper.findView(R.id.tvRiskEvent3);
            TextView tvRiskEvent4 = helper.findView(R.id.tvRiskEvent4);
            TextView tvRiskEvent5 = helper.findView(R.id.tvRiskEvent5);

            // All five chips are hidden first, so a recycled row does not keep chips from the
            // previous item; only chips for the current event list are shown again.
            tvList.clear();
            tvList.add(tvRiskEvent1);
            tvList.add(tvRiskEvent2);
            tvList.add(tvRiskEvent3);
            tvList.add(tvRiskEvent4);
            tvList.add(tvRiskEvent5);
            tvRiskEvent1.setVisibility(View.GONE);
            tvRiskEvent2.setVisibility(View.GONE);
            tvRiskEvent3.setVisibility(View.GONE);
            tvRiskEvent4.setVisibility(View.GONE);
            tvRiskEvent5.setVisibility(View.GONE);
            handleEventList(item.getEventList());

    }

    /**
     * 具体某个风险下，发生了哪些风险
     *
     * @param eventList
     */
    private void handleEventList(List<String> eventList) {
        if (eventList==null){
            return;
        }
        if (eventList.size() == 0) {
            return;
        }
        // The width is 0 when the row has not been laid out yet, and then every chip that is set
        // is shown.
        int totalWidth = constraintLayout.getWidth();
        int margin = QMUIDisplayHelper.dp2px(getContext(), 4);
        // The chip slot follows the list index, so a skipped "新风险" entry leaves its slot hidden
        // and entries past the fifth are dropped.
        for (int i = 0; i < eventList.size(); i++) {
            // 新风险不展示
            if ("新风险".equalsIgnoreCase(eventList.get(i))) {
                continue;
            }
            if (i>4){
                continue;
            }
            tvList.get(i % 5).setText(eventList.get(i));
            int width = getWidth(tvList.get(i));


            // Fit is estimated as this chip's width plus margin, times its count: a 60px chip with
            // an 8px margin at index 2 needs 68 × 3 = 204px and is shown only if the container is
            // wider.
            if ((width + margin) * (i + 1) < totalWidth || totalWidth == 0) {
                tvList.get(i % 5).setVisibility(View.VISIBLE);
            } else {
                tvList.get(i % 5).setVisibility(View.GONE);
            }

            // "哈欠" chips are unselected on a yellow background; any other event is selected on
            // red.
            if ("哈欠".equalsIgnoreCase(eventList.get(i))) {
                tvList.get(i % 5).setSelected(false);
                tvList.get(i % 5).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.yellow_riskevent));
            } else {
                tvList.get(i % 5).setSelected(true);
                tvList.get(i % 5).setBackground(ContextCompat.getDrawable(getContext(),R.drawable.red_riskevent));
            }

        }


    }

    /**
     * 测量控件的宽高
     *
     * @param view view
     * @return int
     */
    private int getWidth(View view) {
        // Measuring with UNSPECIFIED specs gives the chip's natural width for the text just set,
        // independent of its parent.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }


}
