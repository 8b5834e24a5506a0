/*
 * Summary card that shows a title, a main figure with a caption, and a rate with a trend arrow.
 * Both constructors call initView, which inflates the layout and keeps references to its text and
 * image views. bindData fills those views, so it relies on initView having run. bindData also
 * scales the figure's text size by its length and picks the rate color and arrow from the sign of
 * trend.
 */
package com.rendara.superapp.ui.risk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;

/**
 * ================================================
 * Data overview Widget
 *
 *
 * ================================================
 */
public final class RiskReportView extends ConstraintLayout {
    public TextView titleView;
    public TextView dataView;
    public TextView dataDescView;
 public TextView rateView;
 public ImageView trendView;

    public RiskReportView(Context context) {
        super(context);
        initView(context);
    }

    public RiskReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // With attachToRoot true, the inflated views become children of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_risk_report, this, true);
        titleView = view.findViewById(R.id.tvTitle);
        dataView = view.findViewById(R.id.tvData);
        dataDescView = view.findViewById(R.id.tvDataDesc);
        rateView = view.findViewById(R.id.tvRate);
        trendView = view.findViewById(R.id.ivTrend);
    }

    public void bindData(String title, String data, String dataDesc, String rate, int trend) {
        titleView.setText(title);

        // The text size shrinks as the figure gets longer: 0–8 characters 25sp, 9 → 22, 10 → 20,
        // 11 → 18, 12–13 → 16, 14–15 → 14, 16–18 → 12, 19 or more → 10. For example, "1234567890"
        // (10 characters) gets 20sp. A null data string throws here.
        int length = data.length();
        float textSize;
        if (length >= 0 && length < 9) {
            textSize = 25f;
        } else if (length == 9) {
            textSize = 22f;
        } else if (length == 10) {
            textSize = 20f;
        } else if (length == 11) {
            textSize = 18f;
        } else if (length >= 12 && length < 14) {
            textSize = 16f;
        } else if (length >= 14 && length < 16) {
            textSize = 14f;
        } else if (length >= 16 && length < 19) {
            textSize = 12f;
        } else {
            textSize = 10f;
        }

        dataView.setTextSize(Dimension.SP, textSize);
        dataView.setText(data);
        dataDescView.setText(dataDesc);

        rateView.setText(rate);
        // Only the sign of trend matters: negative gives green with a down arrow, positive gives
        // red with an up arrow, zero gives blue with a flat icon.
        rateView.setTextColor(ContextCompat.getColor(getContext(),
                trend < 0 ? R.color.color_safe_green :
                        (trend > 0 ? R.color.color_safe_red :
                                R.color.color_safe_blue)));
        trendView.setImageResource(trend < 0 ? R.drawable.ic_trend_down :
                (trend > 0 ? R.drawable.ic_trend_up :
                        R.drawable.ic_trend_flat));
    }
}
