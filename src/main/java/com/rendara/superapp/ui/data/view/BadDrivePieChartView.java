/*
 * A compound view that inflates a layout holding a pie chart, a title and a description. Both
 * constructors end in initView, which binds the views, sets the title text and styles the chart
 * through setupChart. setChartData turns a BadDrivingCntChart's parallel label and count lists
 * into slices ordered from largest to smallest. It also writes the total count into the
 * description, attaches a PieChartMarker and redraws the chart.
 */
package com.rendara.superapp.ui.data.view;

import android.content.Context;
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
import com.rendara.superapp.ui.data.entity.BadDrivingCntChart;
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;
import com.rendara.superapp.ui.risk.view.PieChartMarker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class BadDrivePieChartView extends ConstraintLayout {
    public PieChart chart;
    public Context mContext;
    public TextView titleView;
    public TextView descView;

    public BadDrivePieChartView(Context context) {
        this(context, null);
    }

    public BadDrivePieChartView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void setupChart() {
        this.chart.setNoDataText(this.mContext.getString(R.string.no_data));
        this.chart.setNoDataTextColor(ContextCompat.getColor(this.mContext, R.color.app_color_333333));
        // Slices are drawn as shares of the sum of all values rather than as raw counts.
        this.chart.setUsePercentValues(true);
        this.chart.getDescription().setEnabled(false);
        this.chart.getLegend().setEnabled(false);
        // Extra padding in the order left, top, right, bottom.
        this.chart.setExtraOffsets(5.0f, 10.0f, 5.0f, 5.0f);
        this.chart.setDragDecelerationFrictionCoef(0.95f);
        this.chart.setDrawHoleEnabled(true);
        // -1 is the ARGB value 0xFFFFFFFF, opaque white.
        this.chart.setHoleColor(-1);
        this.chart.setDrawEntryLabels(false);
        this.chart.setTransparentCircleColor(-1);
        this.chart.setTransparentCircleAlpha(110);
        this.chart.setHoleRadius(50.0f);
        // The translucent circle has the same radius as the hole, so no translucent ring shows
        // around it.
        this.chart.setTransparentCircleRadius(50.0f);
        this.chart.setDrawCenterText(false);
        this.chart.setRotationEnabled(false);
        this.chart.setHighlightPerTapEnabled(true);
        // Slices grow in over 1400 ms each time the chart is set up.
        this.chart.animateY(1400, Easing.EaseInOutQuad);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bad_drive_pie_chart, this, true);
        View findViewById = view.findViewById(R.id.pieChart);
        this.chart = (PieChart) findViewById;
        View findViewById2 = view.findViewById(R.id.tvDesc);
        this.descView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvTitle);
        TextView textView = (TextView) findViewById3;
        this.titleView = textView;
        textView.setText(context.getString(R.string.bad_drive_count));
        // mContext must be assigned before setupChart, which reads it for the no-data text and
        // colour.
        this.mContext = context;
        setupChart();
    }

    public final void setChartData(BadDrivingCntChart badDrivingCntChart) {
        // When either list is missing or empty the method returns before touching the chart, so
        // any earlier data stays on screen.
        if (badDrivingCntChart.getLabel() == null || badDrivingCntChart.getMasterData() == null || badDrivingCntChart.getLabel().isEmpty() || badDrivingCntChart.getMasterData().isEmpty()) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // The loop runs over the labels and reads the count at the same index, so the count list
        // needs at least as many items as the label list.
        int size = badDrivingCntChart.getLabel().size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            ArrayList arrayList2 = arrayList;
            String label = badDrivingCntChart.getLabel().get(i);
            if (label == null) {
                label = "-";
            }
            arrayList2.add(new CustomChartDataBean(label, badDrivingCntChart.getMasterData().get(i).intValue()));
            // Example: counts 3, 5, 2 give a total of 10 for the description.
            total += badDrivingCntChart.getMasterData().get(i).intValue();
        }
        if (arrayList.size() > 1) {
            // Sorted largest first, so counts 3, 5, 2 become 5, 3, 2 and the first colour goes to
            // the biggest slice.
            CollectionsKt.sortWith(arrayList, new DataDescComparator());
        }
        ArrayList arrayList3 = new ArrayList();
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            // Each entry keeps its label and carries its post-sort position as data.
            arrayList3.add(new PieEntry((float) ((CustomChartDataBean) arrayList.get(i)).getData(), ((CustomChartDataBean) arrayList.get(i)).getLabel(), Integer.valueOf(i)));
        }
        this.descView.setText("*  本期累计发生安全报警" + total + "次，各类事件分布趋势如下：");
        PieDataSet pieDataSet = new PieDataSet(arrayList3, "SafeReport");
        pieDataSet.setDrawIcons(false);
        pieDataSet.setDrawValues(false);
        pieDataSet.setIconsOffset(new MPPointF(0.0f, 40.0f));
        // With no shift, a tapped slice stays in place and only the marker shows.
        pieDataSet.setSelectionShift(0.0f);
        // Five colours are set; with more than five slices the chart reuses them in turn.
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(Integer.valueOf(ContextCompat.getColor(getContext(), R.color.app_color_theme)));
        arrayList4.add(Integer.valueOf(ContextCompat.getColor(getContext(), R.color.pie_color_1)));
        arrayList4.add(Integer.valueOf(ContextCompat.getColor(getContext(), R.color.pie_color_2)));
        arrayList4.add(Integer.valueOf(ContextCompat.getColor(getContext(), R.color.pie_color_3)));
        arrayList4.add(Integer.valueOf(ContextCompat.getColor(getContext(), R.color.pie_color_4)));
        pieDataSet.setColors(arrayList4);
        Context context = getContext();
        PieChartMarker pieChartMarker = new PieChartMarker(context, R.layout.pie_marker_view);
        this.chart.setMarker(pieChartMarker);
        PieData pieData = new PieData(pieDataSet);
        this.chart.setData(pieData);
        // Clears any highlight left from earlier data so no stale marker is drawn.
        this.chart.highlightValues(null);
        this.chart.invalidate();
    }
}
