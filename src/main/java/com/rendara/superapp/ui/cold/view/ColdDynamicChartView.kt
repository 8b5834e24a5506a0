/*
 * Builds a white chart with two lines that can be dragged but not zoomed, by inflating a layout
 * into this ConstraintLayout and taking its LineChart. Construction runs initView, which styles
 * the chart and axes once in configLineChart and then fills it through updateOilData.
 * setLineChartData generates two fixed series. One is a zigzag on the left axis, whose bounds it
 * widens to multiples of five. The other rises on the right axis, which is held at 0 to 100. The
 * first call creates both datasets, and later calls replace the entries of datasets 0 and 1 in
 * place.
 */
package com.rendara.superapp.ui.cold.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.rendara.superapp.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class ColdDynamicChartView : ConstraintLayout {
    /**
     * Kept from the constructor and used for strings, colors and text sizes in configLineChart and
     * setLineChartData.
     */
    private lateinit var mContext: Context
    private lateinit var lineChart: LineChart

    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    /**
     * The layout is attached to this view, and lineChart is assigned first because both following
     * calls use it.
     */
    private fun initView(context: Context) {
        lineChart =
            LayoutInflater.from(context).inflate(R.layout.layout_cold_dynamic_line_chart, this, true)
                .findViewById(R.id.lineChart)
        configLineChart()
        updateOilData()
    }

    /**
     * Reruns setLineChartData; after the first call the chart already has data, so repeat calls
     * take the in-place update branch.
     */
    @SuppressLint("ResourceAsColor")
    fun updateOilData() {
        setLineChartData()
    }

    private fun configLineChart() {


        // 设置图表的背景颜色
        lineChart.setBackgroundColor(Color.WHITE)

        // 设置无图表数据的显示文本（描述）
        lineChart.setNoDataText(mContext.getString(R.string.no_data))
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.black_2c))

        lineChart.description.isEnabled = false
        // 触摸可用
        lineChart.setTouchEnabled(true)
        // 可拖拽
        lineChart.setDragEnabled(true)
        // 不可缩放
        lineChart.setScaleEnabled(false)
        // 禁用双指缩放
        lineChart.setPinchZoom(false)
        // 无网格背景
        lineChart.setDrawGridBackground(false)
        // 设置高亮的最大触摸距离
        lineChart.maxHighlightDistance = 300f

        val xAxis = lineChart.xAxis;
        xAxis.isEnabled = false
        // Starting the x range at -0.5 leaves half a step of space before the first entry at x =
        // 0.
        xAxis.setAxisMinimum(-0.5f)
        // 设置标签的显示数量
        xAxis.labelCount = 5
        xAxis.setAvoidFirstLastClipping(true);//图表将避免第一个和最后一个标签条目被切断
        // 设置x轴标签颜色
        xAxis.textColor = ContextCompat.getColor(context, R.color.color_B66)
        // 显示标签
        xAxis.setDrawLabels(true)
        // x轴标签显示在底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM

//        设置自定义x轴刻度
        xAxis.setValueFormatter(CustomXValueFormatter())
        // 隐藏网格线
        xAxis.setDrawGridLines(false)

        // The bounds of this axis are set on each data load in setLineChartData; the forced label
        // count of 6 splits them evenly, so -20..20 gives labels -20, -12, -4, 4, 12, 20.
        val axisLeft = lineChart.axisLeft
        // 不绘制y轴轴线
        axisLeft.setDrawAxisLine(false)
        // 绘制网格线
        axisLeft.setDrawGridLines(true)
        // 设置标签显示数量
        axisLeft.setLabelCount(6, true)
        // 显示标签
        axisLeft.setDrawLabels(true)
        // y轴标签颜色
        axisLeft.textColor = ContextCompat.getColor(mContext, R.color.color_B66)
        axisLeft.textSize = QMUIDisplayHelper.dp2px(mContext, 3).toFloat()
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        // 设置虚线
        axisLeft.enableGridDashedLine(8F, 16F, 0F)
        axisLeft.gridColor = ContextCompat.getColor(context, R.color.color_33_2c2836)

        // The second dataset is plotted against this axis, which stays at 0..100 whatever the
        // data, so values of 9x up to 81 sit below the top.
        val axisRight = lineChart.axisRight
        // 不绘制y轴轴线
        axisRight.setDrawAxisLine(false)
        // 显示标签
        axisRight.setDrawLabels(true)
        axisRight.setDrawGridLines(false)
        // Unlike the left axis, the count is not forced, so the library may round the label steps.
        axisRight.setLabelCount(6)
        axisRight.setAxisMinimum(0f)
        axisRight.setAxisMaximum(100f)
        axisRight.setTextColor(ContextCompat.getColor(mContext, R.color.color_B66))
        axisRight.setTextSize(QMUIDisplayHelper.dp2px(mContext, 3).toFloat())
        axisRight.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

        // 隐藏图例
        val legend = lineChart.legend
        legend.setEnabled(false)

        // 设置图表动画
        lineChart.animateXY(2000, 2000)
        lineChart.invalidate()
    }

    private fun setLineChartData() {
        val oilEntryList: ArrayList<Entry> = ArrayList<Entry>()
        val tempEntryList: ArrayList<Entry> = ArrayList<Entry>()
        // For x from 0 to 9, even x gives y = -2x and odd x gives y = 2x, a zigzag from -16 to 18;
        // the second series is y = 9x, from 0 to 81.
        for (i in 0..9) {
            if (i % 2 == 0) {
                oilEntryList.add(Entry(i.toFloat(), (i * -2).toFloat(), 0))
            } else {
                oilEntryList.add(Entry(i.toFloat(), (i * 2).toFloat(), 0))
            }
            tempEntryList.add(Entry(i.toFloat(), (i*9).toFloat(),1))
        }
        // Because min starts at -5 and max starts at 0, the left axis spans at least -10..5 even
        // when every value is zero.
        var max = 0f
        var min = -5f
        for (i in 0 until oilEntryList.size) {
            val yVal = oilEntryList[i].y
            max = Math.max(max, yVal)
            min = Math.min(min, yVal)
        }
        val axisLeft = lineChart.axisLeft
        axisLeft.resetAxisMaximum()
        // Rounds up to the next multiple of five and always adds one step: 18/5 = 3.6 truncates to
        // 3, and (3+1)*5 = 20; an exact 15 also gives 20.
        axisLeft.setAxisMaximum((((max / 5).toInt() + 1) * 5).toFloat())
        axisLeft.resetAxisMinimum()
        // toInt truncates toward zero, so subtracting one step still lands below the data for
        // negatives: -16/5 = -3.2 gives -3, and (-3-1)*5 = -20.
        axisLeft.setAxisMinimum((((min / 5).toInt() - 1) * 5).toFloat())
        // This branch relies on the two LineDataSets that the else branch created sitting at
        // indexes 0 and 1.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            val lineDataSet = lineChart.data.getDataSetByIndex(0) as LineDataSet
            lineDataSet.setEntries(oilEntryList)
            val temp = lineChart.data.getDataSetByIndex(1) as LineDataSet
            temp.setEntries(tempEntryList)
            // 当前有数据,更新显示数据
            lineChart.data.notifyDataChanged()
            // The data object is notified first so it recomputes its min and max; then the chart
            // recalculates its axes before the redraw.
            lineChart.notifyDataSetChanged()
        } else {
            // 首次从没有数据变成有数据,加载数据
            val set1 = LineDataSet(oilEntryList, "DataSet 1")
            set1.mode = LineDataSet.Mode.LINEAR;
            set1.setDrawCircles(false);
            set1.lineWidth = 3f
            set1.enableDashedHighlightLine(8f, 16f, 0f)
            set1.highlightLineWidth = 1f
            set1.highLightColor = ContextCompat.getColor(context, R.color.blue_2e)
            // Touch highlighting is off for this series only; the highlight style set above
            // applies if it is turned on again.
            set1.isHighlightEnabled = false
            //设置折线的颜色
            set1.color = ContextCompat.getColor(mContext, R.color.blue_2e)
            set1.setDrawFilled(true)
            // The gradient drawable fills the area under the line, drawn at full opacity because
            // fillAlpha is 255.
            set1.fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.fade_blue);
            set1.fillAlpha = 255

            set1.setDrawHorizontalHighlightIndicator(false)
            // The fill runs down to the left axis minimum, read at draw time, so it follows the
            // bound computed above, for example -20.
            set1.setFillFormatter { _, _ -> lineChart.axisLeft.axisMinimum }
            val set2 = LineDataSet(tempEntryList, "DataSet 2")
            set2.mode = LineDataSet.Mode.LINEAR;
            set2.setDrawCircles(false);
            set2.lineWidth = 3f
            set2.enableDashedHighlightLine(8f, 16f, 0f)
            set2.highlightLineWidth = 1f
            // Unlike set1, set2 keeps highlighting enabled and is plotted against the right axis
            // with its fixed 0..100 range.
            set2.highLightColor = ContextCompat.getColor(context, R.color.blue_2e)

            //设置折线的颜色
            set2.axisDependency = YAxis.AxisDependency.RIGHT
            set2.color = ContextCompat.getColor(mContext, R.color.chart_second_line)
            set2.setDrawFilled(true)
            set2.fillDrawable =
                ContextCompat.getDrawable(context, R.drawable.fade_second_chart);
            set2.setDrawHorizontalHighlightIndicator(false)
            // Uses the same fill bound as set1, read from the left axis even though this set is
            // plotted on the right axis.
            set2.setFillFormatter { _, _ -> lineChart.axisLeft.axisMinimum }


            // Order matters because the update branch finds set1 at index 0 and set2 at index 1.
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            dataSets.add(set2) // add the data sets

            // create a data object with the data sets
            val data = LineData(dataSets)
            // Point values are not drawn as text on the lines.
            data.setDrawValues(false)
            lineChart.data = data
        }
        // 设置绘制动画的时长
        lineChart.animateX(1500)
        // 默认左下角的图例，重新设置
        lineChart.legend.form = Legend.LegendForm.LINE
        lineChart.invalidate()
    }

    /**
     * Formats x values with Float.toString, so 3f shows as "3.0".
     */
    class CustomXValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toString()
        }
    }
}
