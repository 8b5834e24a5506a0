/*
 * Shows one of three risk trends as a filled line chart inside a ConstraintLayout, with a title
 * and a formula tip above or below it. Both constructors inflate the layout and apply the fixed
 * chart styling once. Callers then pass a series to updateRiskChartViewData, which picks texts,
 * colours and x-axis range by dataType and rebuilds axes, marker and points. Each point's x value
 * is its list index, and the two nested formatters turn axis values back into text: list labels
 * for types 0 and 1, fixed hour names for type 2.
 */
package com.rendara.superapp.ui.main.home.risk.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.rendara.superapp.R
import com.rendara.superapp.ui.main.home.risk.entity.CustomChartDataBean
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

class RiskLineChartView : ConstraintLayout {
    private lateinit var mContext: Context
    private lateinit var lineChart: LineChart
    private lateinit var tvTitle: TextView
    private lateinit var tvTip: TextView
    private val chartDataList: ArrayList<CustomChartDataBean> = arrayListOf()
    private var dataTimeType = 0
    private var dataType = 0

    //lineChart配置
    private var chartXMaxValue = 5.1f
    /**
     * The fields below are filled per dataType in setLineChartData before the x axis and the first
     * dataset read them; an unknown dataType keeps the earlier values.
     */
    private var chartXLabelCount = 0
    private var chartLineColor = 0
    private var chartFillDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        this.mContext = context
        initView(context)
    }

    private fun initView(context: Context) {
        // Because attachToRoot is true, the returned root is this view, so the lookups search the
        // inflated children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_risk_line_chart, this, true)
        lineChart = rootView.findViewById(R.id.lineChart)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvTip = rootView.findViewById(R.id.tvTip)
        configLineChart()
    }

    /**
     * The type fields must be set before setLineChartData, because its branch reads the field
     * rather than a parameter.
     */
    fun updateRiskChartViewData(
        dataType: Int,
        dataTimeType: Int,
        tempDataList: MutableList<CustomChartDataBean>
    ) {
        this.dataType = dataType
        this.dataTimeType = dataTimeType
        chartDataList.clear()
        chartDataList.addAll(tempDataList)
        setLineChartData(tempDataList)
    }
    //配置LineChart
    private fun configLineChart() {
        lineChart.apply {
            setBackgroundColor(Color.WHITE)
            //空内容描述
            setNoDataText("暂无数据")
            description.isEnabled = false
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            maxHighlightDistance = 300f
        }

        //x 和 Y轴
        lineChart.xAxis.apply {
            isEnabled = true
            setDrawAxisLine(false)
            //X轴左边边距
            axisMinimum = -0.1f
            //左右两边不裁剪边
            setAvoidFirstLastClipping(true)
            textSize = 10f
            textColor = ContextCompat.getColor(context, R.color.color_B66)
            setDrawLabels(true)
            //设置X轴位置在底部
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
        }
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisLeft.apply {
            isEnabled = true
            //左边Y轴网格线
            setDrawGridLines(true)
            axisMinimum = 0f
            // With force set to true, the six labels are evenly spaced from minimum to maximum;
            // with a maximum of 25 they read 0, 5, 10, 15, 20, 25.
            setLabelCount(6, true)
            setDrawLabels(true)
            textColor = ContextCompat.getColor(mContext, R.color.color_B66)
            textSize = 11f
            //左侧Y轴文字位置在外侧
            position =
                YAxis.YAxisLabelPosition.OUTSIDE_CHART
            enableGridDashedLine(
                8f,
                8f,
                0f
            )
        }
        lineChart.axisRight.isEnabled = false


        //legend
        lineChart.legend.isEnabled = false

        // 动画
        lineChart.animateXY(2000, 2000)
        // 刷新视图
        lineChart.invalidate()
    }

    //设置LineChart数据
    private fun setLineChartData(customChartDataList: MutableList<CustomChartDataBean>) {
        // Any dataType other than 0, 1 or 2 changes no texts and reuses the previous colour, fill
        // and x range.
        when (dataType) {
            0 -> {
                tvTitle.text = "高风险事件时长占比趋势"
                tvTip.text = "* 高风险事件时长占比=高风险事件总时长/车辆运行时长*100%"
                chartLineColor = ContextCompat.getColor(mContext, R.color.blue_2e) //线的颜色
                chartFillDrawable = ContextCompat.getDrawable(mContext, R.drawable.fade_blue)

                //原始数据是六条
                chartXLabelCount = 6
                // Six forced labels over -0.1..5.1 step by 1.04 (-0.1, 0.94, 1.98, 3.02, 4.06,
                // 5.1), which round to indexes 0 to 5 in CustomXValueFormatter.
                chartXMaxValue = 5.1f //最大值

            }

            1 -> {
                tvTitle.text = "千公里高风险次数趋势"
                tvTip.text = "* 千公里高风险事件次数=高风险事件次数 / 里程数 * 1000"
                chartLineColor =
                    ContextCompat.getColor(mContext, R.color.blue_2e)
                chartFillDrawable =
                    ContextCompat.getDrawable(mContext, R.drawable.fade_blue)

                chartXLabelCount = 6
                chartXMaxValue = 5.1f //最大值
            }

            2 -> {
                tvTitle.text = "高风险事件发生时段分布"
                tvTip.text = "* 记录每天24个时段高风险事件发生情况（合计）"

                chartLineColor = ContextCompat.getColor(mContext, R.color.green) //线的颜色
                chartFillDrawable = ContextCompat.getDrawable(mContext, R.drawable.fade_green)

                // Five forced labels over -0.1..23.1 step by 5.8 (-0.1, 5.7, 11.5, 17.3, 23.1),
                // which round to 0, 6, 12, 17 and 23, the cases CustomXValueFormatter names.
                chartXLabelCount = 5
                chartXMaxValue = 23.1f //最大值

            }
        }
        //设置X轴
        lineChart.xAxis.apply {

            //按数据类型设置标签数量和最大值，时段分布是 24小时
            setLabelCount(chartXLabelCount, true)
            axisMaximum = chartXMaxValue

            valueFormatter = CustomXValueFormatter(dataType, customChartDataList) //自定义X轴数据


        }

        //构建数据点
        val lineEntries =  ArrayList<Entry>()

        //将标签作为Entry的附加数据传进去
        var maxValue = 0f
        // The label is attached as the entry's data, so the marker can read it when a point is
        // highlighted.
        for (i in customChartDataList.indices) {
            val data = customChartDataList[i].data

            //创建Entry float data
            val entry = Entry(
                i.toFloat(), data, customChartDataList[i].label  //tag数据
            )
            lineEntries.add(entry)

            // maxValue starts at 0, so negative data never lowers it and an empty list leaves it
            // at 0.
            maxValue = maxValue.coerceAtLeast(data)
        }
        //设置Y轴
        lineChart.axisLeft.apply {
            resetAxisMinimum()
            axisMinimum = 0f
            // The maximum set below goes one step of 5 above the largest value: 12.3 gives 15, an
            // exact 10 also gives 15, and an empty list gives 5.
            resetAxisMaximum()

            //最大值向上取到5的倍数
            axisMaximum = (((maxValue / 5).toInt() + 1 ) * 5).toFloat()

            valueFormatter = CustomYValueFormatter(dataType) //自定义Y轴数据

        }

        //每个点放标注View
        val marker = RiskReportMarker(mContext,
            R.layout.risk_report_marker_view,dataType,customChartDataList)
        // The marker needs the chart reference to measure and place itself within the chart
        // bounds.
        marker.chartView = lineChart
        lineChart.marker = marker

        //LineDataSet 数据加载
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            val set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = lineEntries
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // The first update builds the dataset with straight segments, no point circles and no
            // crosshair lines.
            val timeLinearDataSet = LineDataSet(lineEntries, "DataSet 1")

            timeLinearDataSet.mode = LineDataSet.Mode.LINEAR

            timeLinearDataSet.setDrawCircles(false)

            timeLinearDataSet.lineWidth = 3f

            //选中点的十字辅助线
            timeLinearDataSet.setDrawHighlightIndicators(false)

            timeLinearDataSet.color = chartLineColor

            timeLinearDataSet.apply {
                setDrawFilled(true)
                fillDrawable = chartFillDrawable
                setFillAlpha(255)
                setDrawHorizontalHighlightIndicator(false)
                // The fill goes down to the left axis minimum, which is 0 here, so the area under
                // the line is shaded to the baseline.
                fillFormatter =
                    IFillFormatter { _, _ ->
                        lineChart.axisLeft.axisMinimum
                    }

            }

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(timeLinearDataSet)
            val data = LineData(dataSets)
            // Point values are not drawn on the line; the marker shows a point's details on touch.
            data.setDrawValues(false)
            lineChart.data = data

        }
        // The x animation replays on every update.
        lineChart.animateX(1500)
        lineChart.legend.apply{
            form = Legend.LegendForm.LINE
        }

        lineChart.invalidate()
    }

    /**
     * Turns an x axis value into label text; values are rounded to the nearest index first.
     */
    class CustomXValueFormatter(
        private val dataType: Int,
        private val customChartDataList: MutableList<CustomChartDataBean>
    ) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            when (dataType) {
                // Only the five rounded positions from the forced labels are named, and position
                // 17 is shown as 18时; any other value falls back to 0时.
                2 -> {
                    //5个标签落在 0、6、12、17、23 附近
                    return when (value.roundToInt()) {
                        0 -> "0时"
                        6 -> "6时"
                        12 -> "12时"
                        17 -> "18时"
                        23 -> "23时"
                        else -> "0时"
                    }
                }

                else -> {
                    // Only indexes 0 to 5 that exist in the list get a label; a label longer than
                    // five characters loses its first five, so a ten-character label shows its
                    // last five.
                    val index = value.roundToInt()
                    return if (index in 0..5 && index < customChartDataList.size) {
                        var xString = customChartDataList[index].label
                        if (xString.length > 5) {
                            xString = xString.substring(5)
                        }
                        xString
                    } else {
                        "unknown"
                    }
                }
            }
        }
    }

    /**
     * Y labels are whole numbers formatted with the default locale; type 0 adds a percent sign, so
     * 20f becomes 20%.
     */
    class CustomYValueFormatter(
        private val dataType: Int
    ) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            when (dataType) {
                0 -> {
                    return String.format("%.0f",value) + "%"
                }

                else -> {

                    return String.format("%.0f",value)
                }
            }
        }
    }
}
