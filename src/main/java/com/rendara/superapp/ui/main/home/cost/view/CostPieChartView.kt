/*
 * A custom layout that shows a pie chart of four cost categories next to four labeled rows, and
 * keeps the highlighted slice, the chart's center text and the selected state of the rows in step.
 * setChartData turns the first four beans into slices and tags each slice with its index, then
 * highlights the largest slice. A tap on a slice, or a click on a row's title or amount through
 * onClick, highlights with the listener enabled. The value-selected listener then calls
 * setTextSelect with the slice index and puts that bean's percentage in the center. The listener
 * finds the bean by the slice's position in listContent, so setChartData must fill both lists
 * together before any selection can happen.
 */
package com.rendara.superapp.ui.main.home.cost.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostPieBean
import com.rendara.superapp.utils.Utils
import java.util.Collections

/**
 * Acts as the click listener for its own row labels, so every selection path ends in the chart's
 * highlight listener.
 */
class CostPieChartView : ConstraintLayout, View.OnClickListener {
    /**
     * Slices in the order given to the data set, where position i matches listCostPieBean[i] for
     * the center-text lookup.
     */
    val listContent: ArrayList<PieEntry> = ArrayList()
    /**
     * Holds every bean passed to setChartData, but only the first four are charted or shown.
     */
    val listCostPieBean: ArrayList<CostPieBean> = ArrayList()
    /**
     * Assigned in initView during construction, so it is set before any method can reach it.
     */
    private lateinit var chart: PieChart

    /**
     * Both constructors call initView, so the layout and chart setup run no matter how the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot set to true the inflated rows become children of this view, so later
        // findViewById calls on this view find them.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_cost_pie_chart, this, true)
        chart = view.findViewById(R.id.pieChart)
        // Has to run after chart is assigned, because it configures that chart and also attaches
        // click listeners to the inflated rows.
        configRadarChart(context)
    }

    private fun configRadarChart(context: Context) {
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.legend.isEnabled = true
        //设置内部圆距离饼图边界的距离,公用属性要转化为float类型
        chart.setExtraOffsets(0.0f, 0.0f, 0f, 0f)
        //设置拖拽饼图不会中途停止,有一个滑行效果
        chart.dragDecelerationFrictionCoef = 0.95f
        // The hole leaves room for the center text, which the selection listener fills in.
        chart.isDrawHoleEnabled = true
        chart.setHoleColor(Color.WHITE)
        chart.setDrawEntryLabels(false)
        chart.setTransparentCircleColor(Color.WHITE)
        chart.setTransparentCircleAlpha(110)
        chart.holeRadius = 50f
        // The transparent circle has the same radius as the hole, so no translucent ring shows
        // around it.
        chart.transparentCircleRadius = 50f
        chart.setDrawCenterText(true)
        //false禁止旋转
        chart.isRotationEnabled = false
        // Lets taps on a slice highlight it, which sends the tap to the listener below.
        chart.isHighlightPerTapEnabled = true
        chart.legend.isEnabled = false
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            // e is always a PieEntry from setChartData, whose data field holds the slice index as
            // an Int.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e as PieEntry
                setTextSelect(e.data as Int)
                // The entry's position in listContent picks the matching bean, so its percentage
                // text becomes the center label.
                val index = listContent.indexOf(e)
                chart.centerText = listCostPieBean[index].percentage
            }

            override fun onNothingSelected() {
                // Integer.MAX_VALUE matches none of 0 to 3, so setTextSelect falls to its else
                // branch and unselects all four rows.
                setTextSelect(Integer.MAX_VALUE)
            }
        })
        //设置初始动画
        chart.animateY(1400, Easing.EaseInOutQuad)
        chart.setCenterTextColor(context.resources.getColor(R.color.blue_2e))
        chart.setCenterTextSize(15f)
        val mTfLight: Typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        chart.setCenterTextTypeface(mTfLight)
        // The title and the amount of each row share this listener, and onClick maps both to the
        // same slice.
        findViewById<TextView>(R.id.tv_add_oil_money).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_add_oil_money_content).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_road_money).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_road_money_content).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_maintenance_money).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_maintenance_money_content).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_other_money).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_other_money_content).setOnClickListener(this)
    }

    /**
     * Expects at least four beans, because indices 0 to 3 are read directly and a shorter list
     * throws IndexOutOfBoundsException. Calling it again clears both lists first, so entries from
     * an earlier call never remain.
     */
    fun setChartData(list: List<CostPieBean>) {
        listContent.clear()
        listCostPieBean.clear()
        listCostPieBean.addAll(list)
        val listValue: ArrayList<Float> = ArrayList()
        // the chart always shows four cost categories
        for (index in 0..3) {
            // The third argument stores the index as the entry's data, which onValueSelected reads
            // back to select the matching row.
            listContent.add(PieEntry(list[index].num, "", index))
            listValue.add(list[index].num);
        }
        //饼状图一个区域
        val dataSet = PieDataSet(listContent, "")
        //去掉小圆点
        dataSet.setDrawIcons(false)
        // No numbers are drawn on the slices, so the amounts show only in the rows and the
        // percentage only in the center.
        dataSet.setDrawValues(false)
        //饼图之间的距离
        dataSet.sliceSpace = 3f
        //选中态多出的长度
        dataSet.selectionShift = 3f
        //饼图颜色
        val colors: ArrayList<Int> = ArrayList()
        colors.add(ContextCompat.getColor(context, R.color.blue_2e))
        colors.add(ContextCompat.getColor(context, R.color.color_5e86ff))
        colors.add(ContextCompat.getColor(context, R.color.color_b5c9fc))
        colors.add(ContextCompat.getColor(context, R.color.color_dee6fd))
        // Colors are given to slices in order, so slice 0 gets blue_2e, the same color used for
        // the center text.
        dataSet.colors = colors
        // The list always has four values here, so max never sees an empty list. indexOf returns
        // the first match on ties: for nums 10, 40, 40, 5 maxNum is 40, index is 1, and the second
        // slice is highlighted.
        val maxNum = Collections.max(listValue)
        val index = listValue.indexOf(maxNum)
        val pieData = PieData(dataSet)
        chart.data = pieData
        // callListener is true, so onValueSelected runs at once and marks the largest row and its
        // percentage without a user tap.
        chart.highlightValue(index.toFloat(), 0, true)
        chart.invalidate()
        // Row amounts come from numLabel and are prefixed with the yuan sign, while slice sizes
        // come from num, so the two can differ.
        findViewById<TextView>(R.id.tv_add_oil_money_content).text =
            "￥" + Utils.getStringFromDouble(list[0].numLabel.toDouble(), 2)
        findViewById<TextView>(R.id.tv_road_money_content).text =
            "￥" + Utils.getStringFromDouble(list[1].numLabel.toDouble(), 2)
        findViewById<TextView>(R.id.tv_maintenance_money_content).text =
            "￥" + Utils.getStringFromDouble(list[2].numLabel.toDouble(), 2)
        findViewById<TextView>(R.id.tv_other_money_content).text =
            "￥" + Utils.getStringFromDouble(list[3].numLabel.toDouble(), 2)
    }

    /**
     * For 0 to 3, marks that row's title, amount and container as selected and clears the other
     * three rows. Any other value clears all four.
     */
    fun setTextSelect(index: Int) {
        when (index) {
            0 -> {
                findViewById<TextView>(R.id.tv_add_oil_money).isSelected = true
                findViewById<TextView>(R.id.tv_add_oil_money_content).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_add_oil_money).isSelected = true
                findViewById<TextView>(R.id.tv_road_money).isSelected = false
                findViewById<TextView>(R.id.tv_road_money_content).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_road_money).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money_content).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_maintenance_money).isSelected = false
                findViewById<TextView>(R.id.tv_other_money).isSelected = false
                findViewById<TextView>(R.id.tv_other_money_content).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_other_money).isSelected = false
            }
            1 -> {
                findViewById<TextView>(R.id.tv_add_oil_money).isSelected = false
                findViewById<TextView>(R.id.tv_add_oil_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_road_money).isSelected = true
                findViewById<TextView>(R.id.tv_road_money_content).isSelected = true
                findViewById<TextView>(R.id.tv_maintenance_money).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_other_money).isSelected = false
                findViewById<TextView>(R.id.tv_other_money_content).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_add_oil_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_road_money).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_maintenance_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_other_money).isSelected = false
            }
            2 -> {
                findViewById<TextView>(R.id.tv_add_oil_money).isSelected = false
                findViewById<TextView>(R.id.tv_add_oil_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_road_money).isSelected = false
                findViewById<TextView>(R.id.tv_road_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money).isSelected = true
                findViewById<TextView>(R.id.tv_maintenance_money_content).isSelected = true
                findViewById<TextView>(R.id.tv_other_money).isSelected = false
                findViewById<TextView>(R.id.tv_other_money_content).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_add_oil_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_road_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_maintenance_money).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_other_money).isSelected = false
            }
            3 -> {
                findViewById<TextView>(R.id.tv_add_oil_money).isSelected = false
                findViewById<TextView>(R.id.tv_add_oil_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_road_money).isSelected = false
                findViewById<TextView>(R.id.tv_road_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_other_money).isSelected = true
                findViewById<TextView>(R.id.tv_other_money_content).isSelected = true
                findViewById<ConstraintLayout>(R.id.cl_add_oil_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_road_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_maintenance_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_other_money).isSelected = true
            }
            else -> {
                findViewById<TextView>(R.id.tv_add_oil_money).isSelected = false
                findViewById<TextView>(R.id.tv_add_oil_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_road_money).isSelected = false
                findViewById<TextView>(R.id.tv_road_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money).isSelected = false
                findViewById<TextView>(R.id.tv_maintenance_money_content).isSelected = false
                findViewById<TextView>(R.id.tv_other_money).isSelected = false
                findViewById<TextView>(R.id.tv_other_money_content).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_add_oil_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_road_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_maintenance_money).isSelected = false
                findViewById<ConstraintLayout>(R.id.cl_other_money).isSelected = false
            }
        }
    }

    /**
     * Each row's title or amount highlights its slice with the listener enabled, which follows the
     * same path as tapping the slice. A null view or an unknown id matches no branch and changes
     * nothing.
     */
    override fun onClick(v: View?) {
        when {
            R.id.tv_add_oil_money == v?.id || R.id.tv_add_oil_money_content == v?.id -> {
                chart.highlightValue(0f, 0, true)
            }
            R.id.tv_road_money == v?.id || R.id.tv_road_money_content == v?.id -> {
                chart.highlightValue(1f, 0, true)
            }
            R.id.tv_maintenance_money == v?.id || R.id.tv_maintenance_money_content == v?.id -> {
                chart.highlightValue(2f, 0, true)
            }
            R.id.tv_other_money == v?.id || R.id.tv_other_money_content == v?.id -> {
                chart.highlightValue(3f, 0, true)
            }
        }
    }
}
