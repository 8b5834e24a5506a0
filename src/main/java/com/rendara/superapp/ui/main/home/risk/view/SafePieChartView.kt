/*
 * A view that wraps a donut pie chart of safety-alarm counts by category, with a summary line
 * above it. The chart style is set once during inflation. setChartData checks that the counts and
 * labels both have 18 items. It then drops the zero counts, sorts the rest from largest to
 * smallest, and builds slices that take colours from a five-colour palette. The call also sets a
 * new marker, clears any old highlight and redraws the chart.
 */
package com.rendara.superapp.ui.main.home.risk.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.rendara.superapp.R
import com.rendara.superapp.ui.main.home.risk.entity.CustomChartDataBean
import com.rendara.superapp.ui.risk.entity.RiskReportEntity

class SafePieChartView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private lateinit var chart: PieChart
    private lateinit var tvDesc: TextView


    private fun initView(context: Context) {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_safe_pie_chart, this, true)
        chart = rootView.findViewById(R.id.pieChart)
        tvDesc = rootView.findViewById(R.id.tvDesc)
        configRadarChart()
    }

    private fun configRadarChart() {
        chart.apply {
            // Slice values are shown as shares of the total, not as raw counts.
            setUsePercentValues(true)
            description.isEnabled = false
            legend.isEnabled = false
            setExtraOffsets(5f, 10f, 5f, 5f)
            dragDecelerationFrictionCoef = 0.95f
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            setDrawEntryLabels(false)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)
            // The hole and the translucent ring have the same radius, so no separate ring shows
            // around the hole.
            holeRadius = 50f
            transparentCircleRadius = 50f
            setDrawCenterText(false)
            isRotationEnabled = false
            isHighlightPerTapEnabled = true
            animateY(1400, Easing.EaseInOutQuad)
        }
    }

    fun setChartData(riskReportEntity: RiskReportEntity) {
        val riskSafetyChart = riskReportEntity.riskSafetyChart
        // If either series is missing or not exactly 18 long, the method returns and the chart
        // keeps whatever it showed before.
        if (riskSafetyChart == null || riskSafetyChart.data == null || riskSafetyChart.label == null || riskSafetyChart.data.size != 18 || riskSafetyChart.label.size != 18) {
            return
        }
        val list = mutableListOf<CustomChartDataBean>()
        for (i in 0 until 18) {
            // Categories with a zero count are skipped, so the chart can have fewer than 18
            // slices, or none at all.
            if (riskSafetyChart.data[i].toFloat() == 0f) {
                continue
            } else {
                list.add(CustomChartDataBean(riskSafetyChart.label[i], riskSafetyChart.data[i].toFloat()))
            }
        }
        // 按照次数降序排列
        if (list.size > 1) {
            // With the largest counts first, the biggest slices take the first palette colours.
            list.sortByDescending { it.data }
        }
        val entryList = ArrayList<PieEntry>()
        for(i in 0..list.size-1) {
            // Each entry stores its sorted position as its data object.
            entryList.add(PieEntry(list[i].data, list[i].label,i))
        }
        // The total shown here comes from the server field, not from the sum of the slices.
        tvDesc.text = "*  本期累计发生安全报警${riskReportEntity.riskSafetyChart.totalDataNum}次，各类事件分布趋势如下："
        val pieDataSet = PieDataSet(entryList, "SafeReport")
        pieDataSet.setDrawIcons(false)
        pieDataSet.setDrawValues(false)
        pieDataSet.iconsOffset = MPPointF(0F, 40F)
        //选中扇形突出量(值突出)
        pieDataSet.selectionShift = 0f
        // The library cycles colours by slice index, so with more than five slices the colours
        // repeat, e.g. slice 5 reuses blue.
        pieDataSet.colors =  mutableListOf<Int>().apply {
            add(ContextCompat.getColor(context, R.color.blue_2e))
            add(ContextCompat.getColor(context, R.color.color_798bef))
            add(ContextCompat.getColor(context, R.color.color_1de0ac))
            add(ContextCompat.getColor(context, R.color.color_ffd56a))
            add(ContextCompat.getColor(context, R.color.color_ff926c))
        }
        val pieChartMarker = PieChartMarker(context, R.layout.pie_marker_view)
        chart.marker = pieChartMarker
        val pieData = PieData(pieDataSet)
        chart.data = pieData
        // Clearing the highlight stops a marker for an old slice from staying visible on the new
        // data.
        chart.highlightValues(null)
        chart.invalidate()
    }

}
