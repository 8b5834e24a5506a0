/*
 * Hosts a line chart with a title and a footnote, and redraws it whenever new data arrives. It
 * inflates its layout in either constructor and sets fixed chart styling once in initChart. After
 * that, each updateChartData call picks the title, colours and x-axis range from the chart type.
 * It then rebuilds the entries, the y-axis ceiling, the label formatters and the marker from the
 * given list. The chart keeps one data set: the first call creates it, and later calls only swap
 * its values.
 */
package com.rendara.superapp.ui.risk.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.DisplayUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.rendara.superapp.R
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean
import kotlin.math.roundToInt

class RiskLineChartView : ConstraintLayout {
    /**
     * mContext is assigned before initView because initChart reads it when colouring the left
     * axis, and reading the lateinit field earlier would throw.
     */
    constructor(context: Context) : super(context) {
        mContext = context
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initView(context)
    }

    /**
     * Selects the titles, colours and axis layout in setLineChartData; values other than 0, 1 and
     * 2 keep whatever was set by the previous call.
     */
    private var chartType = 0
    private var dataUnit = 0
    private val dataList = mutableListOf<CustomChartDataBean>()
    private var lineColor = 0
    private var fillDrawable: Drawable? = null
    private var labelCount = 0
    /**
     * Upper x bound; together with the -0.1 minimum it pads the first and last points slightly
     * away from the chart edges.
     */
    private var xAxisMaximum = 5.1f
    private lateinit var mContext: Context

    lateinit var lineChart:LineChart
    lateinit var tvTitle:TextView
    lateinit var tvTip:TextView

    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.risk_item_report_chart, this, true)
        lineChart = view.findViewById(R.id.lineChart)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvTip = view.findViewById(R.id.tvTip)
        initChart()
    }

    fun initChart(){
        //设置背景颜色
        lineChart.setBackgroundColor(Color.WHITE)

        //设置没有数据情况的文本
        lineChart.setNoDataText(context.getString(R.string.no_chart_data))
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.chart_no_data_text))

        //设置描述信息，默认在右下角
        val description = lineChart.description
        description.isEnabled = false

        //设置触摸属性
        lineChart.setTouchEnabled(true)
        lineChart.setDragEnabled(true)
        //设置是否可以缩放
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)

        //是否绘制图表网格背景
        lineChart.setDrawGridBackground(false)

        // Limits how far from a point a touch can be and still highlight it.
        lineChart.maxHighlightDistance = 300f

        lineChart.setDrawHighlightPoint(true)
        lineChart.setHighLightPointInnerRadius(DisplayUtils.dp2px(5f, context))
        lineChart.setHighLightPointStrokeWidth(DisplayUtils.dp2px(3f, context))

        //设置X轴属性
        val xAxis = lineChart.xAxis
        xAxis.isEnabled = true
        xAxis.setDrawAxisLine(false)
        // Paired with the maximum set per type, this gives the padded range that the forced label
        // count divides evenly.
        xAxis.axisMinimum = -0.1f
        xAxis.setAvoidFirstLastClipping(true)  // 避免首尾标签被裁剪
        xAxis.textSize = 10f
        xAxis.textColor = ContextCompat.getColor(context, R.color.gray_99)
        xAxis.setDrawLabels(true)     //绘制标签  指x轴上的对应数值 true绘制 false不绘制
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)  //是否绘制网格线  true绘制 false不绘制

        //设置Y轴属性
        lineChart.axisLeft.setDrawAxisLine(false)
        val axisLeft = lineChart.axisLeft
        axisLeft.isEnabled = true
        axisLeft.setDrawGridLines(true)
        axisLeft.axisMinimum = 0f
        // Forcing exactly 6 labels spreads them evenly from 0 up to the ceiling computed in
        // setLineChartData, so a ceiling of 15 gives labels at 0, 3, 6, 9, 12 and 15.
        axisLeft.setLabelCount(6, true)  //设置Y轴坐标点数量
        axisLeft.setDrawLabels(true)
        axisLeft.textColor = ContextCompat.getColor(mContext, R.color.gray_99)
        axisLeft.textSize = 11f
        axisLeft.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART   //设置Y轴坐标在图表左侧
        axisLeft.enableGridDashedLine(8f, 16f, 0f)
        axisLeft.gridColor = ContextCompat.getColor(context, R.color.divider)

        //设置Y轴右侧属性
        val axisRight = lineChart.axisRight
        axisRight.isEnabled = false

        //获取图表的图例
        val mLegend = lineChart.legend
        //最下方显示的说明文字，隐藏
        mLegend.isEnabled = false

        //设置动画效果
        lineChart.animateXY(2000, 2000)

        lineChart.invalidate()
    }

    /**
     * Keeps a copy of the list in dataList before drawing, so later changes to the caller's list
     * do not alter the stored copy.
     */
    fun updateChartData(childType: Int, dataUnit:Int, tempDataList: List<CustomChartDataBean>) {
        this.chartType = childType
        this.dataUnit = dataUnit
        dataList.clear()
        dataList.addAll(tempDataList)

        setLineChartData(tempDataList)
    }


    private fun setLineChartData(list: List<CustomChartDataBean>) {
        // Each branch sets the text, line colour, fill, label count and x maximum that are applied
        // further down.
        when(chartType){
            0 -> {
                tvTitle.text = "高风险事件时长占比趋势"
                tvTip.text = "* 高风险事件时长占比=高风险事件总时长/车辆运行时长*100%"
                lineColor = ContextCompat.getColor(mContext, R.color.line_orange)
                fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.fill_orange_gradient_blue)
                labelCount = 6
                xAxisMaximum = 5.1f
            }
            1 -> {
                tvTitle.text = "千公里高风险次数趋势"
                tvTip.text = "* 千公里高风险事件次数=高风险事件次数 / 里程数 * 1000"
                lineColor = ContextCompat.getColor(mContext, R.color.line_orange)
                fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.fill_orange_gradient_blue)
                labelCount = 6
                xAxisMaximum = 5.1f
            }
            2 -> {
                tvTitle.text = "高风险事件发生时段分布"
                tvTip.text = "* 记录每天24个时段高风险事件发生情况（合计）"
                lineColor = ContextCompat.getColor(mContext, R.color.swml_7da3f4)
                fillDrawable = ContextCompat.getDrawable(mContext, R.drawable.fill_gradient_blue)
                labelCount = 5
                xAxisMaximum = 23.1f
            }
        }


        val xAxis = lineChart.xAxis
        // With forced labels over -0.1..5.1, the step is 1.04, giving positions -0.1, 0.94, 1.98,
        // 3.02, 4.06 and 5.1, which round to indices 0 to 5. For type 2, the range -0.1..23.1 with
        // 5 labels gives about 0, 6, 12, 17 and 23.
        xAxis.setLabelCount(labelCount, true)
        xAxis.axisMaximum = xAxisMaximum

        xAxis.valueFormatter = HourLabelValueFormatter(chartType, list)

        var maxY = 0.0 //最大值默认为0
        val values = ArrayList<Entry>()
        // Each entry's x is its list index, and the bean's label rides along as entry data; maxY
        // tracks the largest value for the axis ceiling.
        for (i in list.indices) {
            val data = list[i].data
            values.add(Entry(i.toFloat(), data.toFloat(), list[i].label))  //第一个参数x对应一个y值 用于绘制折线
            //计算得出最大值y值
            maxY = data.coerceAtLeast(maxY)
        }

        val axisLeft = lineChart.axisLeft
        axisLeft.resetAxisMinimum()
        axisLeft.axisMinimum = 0f
        axisLeft.resetAxisMaximum()
        // Rounds up to the next multiple of 5 strictly above the maximum. For example, maxY 12.3
        // gives (2+1)*5 = 15, maxY 10 gives 15, and an empty list gives 5.
        axisLeft.axisMaximum = ((maxY / 5).toInt() + 1) *5f

        axisLeft.valueFormatter = PercentValueFormatter(chartType)

        // A new marker is built on every update so it receives the current chart type and list.
        val mv = RiskReportMarker(mContext, R.layout.risk_marker_bubble, chartType, list)
        mv.chartView = lineChart
        lineChart.marker = mv


        // When a data set already exists, only its values are replaced. The line colour and fill
        // chosen above are only applied in the else branch, when the set is first created.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0){
            // 若list集合已经实例化过
            val set = lineChart.data.getDataSetByIndex(0) as LineDataSet
            set.values = values
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        }else{

            //设置一组数据
            val set1 = LineDataSet(values, "DataSet 1")

            //一个填充曲线下方区域的背景
            set1.fillFormatter = IFillFormatter{ dataSet, dataProvider -> lineChart.axisLeft.axisMinimum}

            //设置模式：线性
            set1.mode = LineDataSet.Mode.LINEAR
            //不绘制数据点圆圈
            set1.setDrawCircles(false)
            //设置折线宽度
            set1.lineWidth = 3f
            // Vertical highlight lines are turned off here; the horizontal one is also turned off
            // below, so only the highlight point marks a touch.
            set1.setDrawHighlightIndicators(false)
            set1.color = lineColor
            //显示绘制的图形内部阴影或区域的方法
            set1.setDrawFilled(true)
            //设置渐变颜色
            set1.fillDrawable = fillDrawable
            //设置填充颜色的透明度
            set1.fillAlpha = 255
            //高亮线 水平线是否绘制 这里取消绘制
            set1.setDrawHorizontalHighlightIndicator(false)

            //创建数据对象，添加数据集
            val data = LineData(set1)
            // Values are not drawn on the points; the marker shows them on touch instead.
            data.setDrawValues(false)

            //设置图表数据
            lineChart.data = data
        }

        //设置动画效果
        lineChart.animateX(1500)

        //获取图表的图例
        val mLegend = lineChart.legend
        //    /* 设置图例（每个组名）的填充形状 */
        mLegend.form = Legend.LegendForm.LINE

        // don't forget to refresh the drawing
        lineChart.invalidate()
    }

    /**
     * X轴文字格式
     */
    class HourLabelValueFormatter(private val chartType: Int, private val customChartDataList:List<CustomChartDataBean>) : ValueFormatter() {
        /**
         * Type 2 names only the rounded positions 0, 6, 12, 17 and 23 and returns "0时" for any
         * other value. Other types map the rounded position to a list index from 0 to 5 and show
         * that bean's label. If the label is longer than 5 characters, the first 5 are dropped, so
         * "abcdefghij" becomes "fghij". Indices outside the range or beyond the list give
         * "unknown".
         */
        override fun getFormattedValue(value: Float): String {
            var result = "0时"
            if (chartType == 2){
                when(value.roundToInt()){
                    0 -> result = "0时"
                    6 -> result = "6时"
                    12 -> result = "12时"
                    17 -> result = "18时"
                    23 -> result = "23时"
                    else ->{}
                }
            }else {
                val index = value.roundToInt()
                result = if (index in 0..<6 && index < customChartDataList.size){
                    val dateStr = customChartDataList[index].label
                    if (dateStr.length > 5){
                        dateStr.substring(5)
                    }else{
                        dateStr
                    }
                }else{
                    "unknown"
                }
            }
            return result
        }
    }

    /**
     * Y轴文字格式
     */
    class PercentValueFormatter(private val chartType: Int) : ValueFormatter(){
        override fun getFormattedValue(value: Float): String {
            // Drops decimals using the default locale, so 12.6 becomes "13"; only chart type 0
            // adds a percent sign.
            return if (chartType == 0)  String.format("%.0f",value) + "%"  else String.format("%.0f",value)
        }
    }
}
