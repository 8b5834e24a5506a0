/*
 * Draws a 12-bar chart on a 0 to 100 percent scale, with one bar for each ten-unit band from 0-10
 * up to 110-120. On construction the view inflates its layout, styles the axes and the chart, and
 * then fills it with values. Configuration runs before data because setChartData reads the chart
 * field that initView assigns. The X formatter turns each bar index into its band label, and the Y
 * formatter adds a percent sign to each gridline value. Each bar's height is a random draw made
 * when the view is built.
 */
package com.rendara.superapp.ui.main.data.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.rendara.superapp.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.util.ArrayList

class SpeedChartView : ConstraintLayout {

    /**
     * Assigned from getContext() in both constructors and used by setChartData to resolve bar
     * colors.
     */
    private lateinit var mContext: Context

    private lateinit var chart: BarChart

    constructor(context: Context) : super(context) {
        mContext = getContext()
        initView(context)
    }

    /**
     * This is the constructor used for XML inflation. It runs the same init path as the code
     * constructor, so chart is assigned before any other use.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = getContext()
        initView(context)
    }

    private fun initView(context: Context) {
        // With attachToRoot true, the layout's children are added to this view and the returned
        // view is this one, so the findViewById below searches those children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_speed_chart, this, true)
        chart = view.findViewById(R.id.barChart)
        configBarChart(context)
        setChartData()
    }

    private fun configBarChart(context: Context) {
        chart.setBackgroundColor(Color.rgb(255, 255, 255))
        chart.setNoDataText("暂无数据")

        /* start - 基本设置 */
        chart.description.isEnabled = false
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setDrawGridBackground(false)
        chart.setFitBars(true)//bar与bar之间的间隙是否需要调整
        /* end */

        /* start - 柱形设置 */
        chart.setRoundedBarRadius(QMUIDisplayHelper.dp2px(context, 5))// 圆角柱形
        // Touches farther than this distance from a bar do not highlight it.
        chart.setMaxHighlightDistance(300f)
        /* end */

        /* start - X轴设置 */
        val xAxis = chart.xAxis
        xAxis.isEnabled = true//是否启用X轴
        xAxis.setDrawAxisLine(false)//是否绘制轴线
        // Entries sit at x = 0..11. Half a unit of padding on each side (-0.5 to 11.5) keeps the
        // first and last half-width bars fully inside the axis.
        xAxis.axisMaximum = 11.5f//轴线最大值(在值范围上应该加0.5f,比如0-50,应该设置axisMaximum=50.5f)
        xAxis.axisMinimum = -0.5f//轴线最小值
        // Twelve labels across a 12-unit range gives one label for each index, so every bar gets
        // its band name.
        xAxis.setLabelCount(12, false)//X轴标签个数
        xAxis.textColor = ContextCompat.getColor(context, R.color.black_hint)
        xAxis.textSize = 9F
        xAxis.setDrawLabels(true)//是否绘制X轴标签
        xAxis.position = XAxis.XAxisPosition.BOTTOM//设置x轴显示位置：top,bottom,top_inside,bottom_inside,both_sided
        // 315 degrees tilts the labels by 45 degrees so that wide labels such as 100-110 fit at
        // 9sp.
        xAxis.labelRotationAngle = 315f
        xAxis.valueFormatter = CustomXValueFormatter()//自定义X轴显示的值
        xAxis.setDrawGridLines(false)//是否绘制竖方向上的网格线
        /* end */

        /* start - Y轴设置 */
        val axisLeft = chart.axisLeft
        axisLeft.setDrawAxisLine(false)//是否绘制轴线
        axisLeft.setDrawGridLines(true)//是否绘制横方向上的网格线
        axisLeft.enableGridDashedLine(8f, 8f, 0f)//设置y轴上网格线虚线的宽度,线段间距
        axisLeft.axisMinimum = 0f
        // The Y range is fixed at 0 to 100.5, which covers the generated values. These are always
        // below 100.
        axisLeft.axisMaximum = 100.5f
        axisLeft.textColor = ContextCompat.getColor(context, R.color.color_B66)
        axisLeft.textSize = 11f//设置Y轴标签文字大小
        axisLeft.valueFormatter = CustomYValueFormatter()//自定义Y轴显示的值
        chart.axisRight.isEnabled = false//是否绘制右边的Y轴
        /* end */

        /* start - 图例设置 */
        chart.legend.isEnabled = false//是否绘制图例
        /* end */

        /* start - 动画展示 */
        chart.animateXY(350, 350)
        /* end */
        chart.invalidate()
    }

    /**
     * Builds 12 entries with x set to the index 0..11. If the chart already holds a data set, its
     * values are replaced in place. Otherwise a styled data set is created. The method is private
     * and is called only from initView, so on construction the chart starts empty and the else
     * branch runs.
     */
    private fun setChartData() {
        val valueList = ArrayList<BarEntry>()
        for (i in 0..11) {
            // Math.random() returns a value in [0,1), so the product lies in [0,100). For example,
            // 0.734 gives 73.4.
            val value = (Math.random() * 100).toFloat()
            val entity = BarEntry(i.toFloat(), value)
            valueList.add(entity)
        }
        if (chart.data != null && (chart.data as BarData).dataSetCount > 0) {
            val dataSet = (chart.data as BarData).getDataSetByIndex(0) as BarDataSet
            dataSet.values = valueList
            (chart.data as BarData).notifyDataChanged()
            // The data's own notify recomputes its min and max. The chart's notify then
            // recalculates axes and offsets from those bounds, so both calls are needed, in this
            // order.
            chart.notifyDataSetChanged()
        } else {
            val dataSet = BarDataSet(valueList, "speed")
            dataSet.setDrawIcons(false)
            dataSet.setDrawValues(false) //是否在柱形图上面显示值
            dataSet.color = ContextCompat.getColor(mContext,R.color.blue_2e_66) //设置柱子颜色
            dataSet.highLightColor = ContextCompat.getColor(mContext,R.color.blue_2e) //bar被点击后，bar的颜色
            dataSet.highLightAlpha = 255 //bar被点击后，bar颜色的透明度

            val dataSets: ArrayList<IBarDataSet> = ArrayList()
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            // Width is measured in x units. With 0.5, the bar at x=3 spans 2.75 to 3.25, leaving a
            // gap equal to its width.
            data.barWidth = 0.5f //柱形宽度
            chart.data = data
        }
    }


    class CustomXValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so any position within the axis range maps to a band.
            // For example, 2.7 gives 20-30, -0.5 gives 0-10 and 11.5 gives 110-120. Only values
            // beyond the axis fall through to unknown.
            return when (value.toInt()) {
                0 -> {
                    "0-10"
                }
                1 -> {
                    "10-20"
                }
                2 -> {
                    "20-30"
                }
                3 -> {
                    "30-40"
                }
                4 -> {
                    "40-50"
                }
                5 -> {
                    "50-60"
                }
                6 -> {
                    "60-70"
                }
                7 -> {
                    "70-80"
                }
                8 -> {
                    "80-90"
                }
                9 -> {
                    "90-100"
                }
                10 -> {
                    "100-110"
                }
                11 -> {
                    "110-120"
                }
                else -> {
                    "unknown"
                }
            }
        }
    }

    class CustomYValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Truncation means that 50.5 shows as 50% and the 100.5 axis top shows as 100%.
            return "" + value.toInt() + "%"
        }
    }
}
