/*
 * Compound view pairing a donut pie chart with a description line. initView inflates the layout,
 * finds the chart and text view, stores the context and then calls configureChart for fixed
 * display settings. setChartData takes the report entity's safety chart and keeps only the
 * non-zero label/value pairs. It sorts them from largest to smallest and turns them into pie
 * slices. It then sets the description, slice colors and tap marker, and redraws the chart.
 */
package com.rendara.superapp.ui.risk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 风险报告饼图控件
 *
 *
 * ================================================
 */
public final class SafePieChartView extends ConstraintLayout {

    public PieChart chart;
    public TextView descView;
    public Context mContext;

    public SafePieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafePieChartView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        View layout = LayoutInflater.from(context).inflate(R.layout.fragment_self_checking_pie_chart, this, true);
        chart = layout.findViewById(R.id.pieChart);
        descView = layout.findViewById(R.id.tvDesc);
        // mContext must be set before configureChart, which reads strings and colors through it.
        mContext = context;
        configureChart();
    }

    public final void configureChart() {
        //No value chart text
        chart.setNoDataText(mContext.getString(R.string.no_value));
        chart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.color_normal_11));
        // Use percentage values
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        //Hide the legend
        chart.getLegend().setEnabled(false);
        //Extra offsets around the chart
        chart.setExtraOffsets(5.f, 10.f, 5.f, 5.f);

        chart.setDragDecelerationFrictionCoef(0.95f);
        //Enable drawing the hole
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setDrawEntryLabels(false);
        //	Transparent circle around the hole
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        // Both radii are 50, so the translucent ring does not extend past the hole.
        chart.setHoleRadius(50);
        chart.setTransparentCircleRadius(50);
        //No center text
        chart.setDrawCenterText(false);
        //Disable rotation
        chart.setRotationEnabled(false);
        // Highlighted on tap
        chart.setHighlightPerTapEnabled(true);
        // Animate the Y axis
        chart.animateY(1400, Easing.EaseInOutQuad);
    }

    public void setChartData(final RiskReportEntity riskReportEntity) {
        List<CustomChartDataBean> list = new ArrayList<>();
        // If the chart section or either list is missing, or the lists differ in size, the method
        // returns. The chart and description then keep whatever they showed before.
        if (riskReportEntity.getRiskSafetyChart() != null &&
                riskReportEntity.getRiskSafetyChart().getData() != null &&
                riskReportEntity.getRiskSafetyChart().getLabel() != null &&
                riskReportEntity.getRiskSafetyChart().getData().size() ==
                        riskReportEntity.getRiskSafetyChart().getLabel().size()) {
            for (int i = 0, size = riskReportEntity.getRiskSafetyChart().getData().size(); i < size; i++) {
                //Exclude items with a value of zero
                if (riskReportEntity.getRiskSafetyChart().getData().get(i).floatValue() != 0f) {
                    CustomChartDataBean yVals = new CustomChartDataBean(riskReportEntity.getRiskSafetyChart().getLabel().get(i),
                            riskReportEntity.getRiskSafetyChart().getData().get(i).floatValue());
                    list.add(yVals);
                }
            }
            // Sorting largest first puts the biggest slice first, so it takes the first color
            // (blue).
            if (list.size() > 1) {
                CollectionsKt.sortWith(list, new DescendingDataComparator());
            }
        } else {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();

        //Build the pie entries
        for (int i = 0, size = list.size(); i < size; i++) {
            // The third argument stores the slice's position in the sorted list as the entry's
            // data object.
            entries.add(new PieEntry(
                    (float) list.get(i).getData(),
                    list.get(i).getLabel(),
                    i));
        }

        // The count comes from getTotalDataNum, not from summing the kept values.
        descView.setText("*  本期累计发生安全报警" + riskReportEntity.getRiskSafetyChart().getTotalDataNum() + "次，各类事件分布趋势如下：");

        PieDataSet dataSet = new PieDataSet(entries, "SafeReport");
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);

        dataSet.setIconsOffset(new MPPointF(0, 40));
        // A shift of zero keeps a tapped slice from moving outward.
        dataSet.setSelectionShift(0f);

        // There are five colors, and MPAndroidChart repeats them by index, so a sixth slice would
        // be blue again.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(ContextCompat.getColor(getContext(), R.color.color_safe_blue));
        colors.add(ContextCompat.getColor(getContext(), R.color.color_safe_k));
        colors.add(ContextCompat.getColor(getContext(), R.color.color_safe_h));
        colors.add(ContextCompat.getColor(getContext(), R.color.color_safe_g));
        colors.add(ContextCompat.getColor(getContext(), R.color.color_safe_gray));
        dataSet.setColors(colors);

        // Each call creates a new marker that replaces the previous one.
        PieChartMarker markerView = new PieChartMarker(getContext(), R.layout.pie_view_detail);
        chart.setMarker(markerView);

        PieData data = new PieData(dataSet);
        chart.setData(data);
        // Clears any highlight left over from the previous data before redrawing.
        chart.highlightValues(null);
        chart.invalidate();
    }
}
