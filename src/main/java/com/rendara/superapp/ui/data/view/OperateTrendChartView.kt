/*
 * A ConstraintLayout that inflates a binding holding a line chart, a RecyclerView and title texts,
 * and draws one line series built from CustomChartDataBean values. The constructors give the chart
 * its fixed look once through initChart. Callers then pass a style number, a time type and a list
 * to setChartData, which picks colors from the style and label count and x range from the time
 * type, then builds or updates the single data set. The same style number goes to the Y-axis,
 * marker and point-value formatters, and styles 2 and 3 add a percent sign. setTrendTitle sets the
 * title texts separately from a style number.
 */
package com.rendara.superapp.ui.data.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.rendara.superapp.R
import app.ui.binding.LineChartBinding
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean
import app.util.DisplayUtils
import app.util.NumberFormatter
import kotlin.math.roundToInt

class OperateTrendChartView : ConstraintLayout {
    private val viewBinding: LineChartBinding
    /**
     * Copy of the most recent list given to setChartData, cleared and refilled on each call.
     */
    private val dataList = mutableListOf<CustomChartDataBean>()

    /**
     * Set from chartStyle in setLineChartData; a style outside 0 to 7 keeps the previous color and
     * drawable, which start as 0 and null.
     */
    private var lineColor: Int = 0
    private var fillDrawable: Drawable? = null

    /**
     * labelCount and xAxisMax are derived from timeType on each draw; an unknown time type keeps
     * whatever values the previous draw left.
     */
    private var labelCount: Int = 0
    private var xAxisMax: Float = 5.1f

    /**
     * Both are stored by setChartData before drawing, because setLineChartData and
     * applyCircleColors read these fields rather than parameters.
     */
    private var chartStyle: Int = 0
    private var timeType: String = "day"

    constructor(context: Context) : super(context) {
        // Attaching to this view adds the inflated chart layout as its child, so the binding's
        // views are available before initView runs.
        viewBinding = LineChartBinding.inflate(LayoutInflater.from(context), this, true)
        timeType = "day"
        xAxisMax = 5.1f
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = LineChartBinding.inflate(LayoutInflater.from(context), this, true)
        timeType = "day"
        xAxisMax = 5.1f
        initView()
    }


    fun initView() {
        initChart()
    }


    /**
     * Sets only fixed appearance: dragging is on and scaling is off. Data, ranges and formatters
     * are applied later in setLineChartData, which resets several of these values.
     */
    fun initChart() {
        // background color
        viewBinding.lineChart.setBackgroundColor(Color.TRANSPARENT)
        viewBinding.lineChart.setNoDataText(context.getString(R.string.str_ns))
        viewBinding.lineChart.setNoDataTextColor(
            ContextCompat.getColor(
                context,
                R.color.co_text_01
            )
        )

        //描述文本
        viewBinding.lineChart.description.isEnabled = false

        //是否可以触摸
        viewBinding.lineChart.setTouchEnabled(true)

        //是否可以拖拽
        viewBinding.lineChart.isDragEnabled = true

        //是否可以缩放
        viewBinding.lineChart.setScaleEnabled(false)

        // extra bottom offset
        viewBinding.lineChart.setExtraBottomOffset(5f)

        viewBinding.lineChart.setPinchZoom(false)
        viewBinding.lineChart.setDrawGridBackground(false)
        viewBinding.lineChart.setMaxHighlightDistance(300f)
        // The highlight point starts hidden; setLineChartData turns it on and changes its radius
        // and stroke once data exists.
        viewBinding.lineChart.setDrawHighlightPoint(false)
        viewBinding.lineChart.setHighLightPointInnerRadius(DisplayUtils.dp2px(5f, context))
        viewBinding.lineChart.setHighLightPointStrokeWidth(DisplayUtils.dp2px(3f, context))

        val x: XAxis = viewBinding.lineChart.xAxis

        // X轴的显示
        x.isEnabled = true
        x.setDrawAxisLine(true)
        // Only a starting value, because setLineChartData resets the minimum to 0 or to -1 for a
        // single point.
        x.axisMinimum = 0.0f // this replaces setStartAtZero(true)

        x.setAvoidFirstLastClipping(true)
        x.axisLineColor = ContextCompat.getColor(context, R.color.co_F0F1F2)
        x.axisLineWidth = 1f
        x.textSize = 11f
        x.textColor = ContextCompat.getColor(context, R.color.co_text_04)
        x.setDrawLabels(true)
        x.position = XAxis.XAxisPosition.BOTTOM
        x.setDrawGridLines(false) //法线

        // Y轴的显示
        val leftAxis: YAxis = viewBinding.lineChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.isEnabled = true
        leftAxis.axisMinimum = 0.0f

        // forcing labels to be evenly spaced on the y axis
        leftAxis.setLabelCount(5, true)
        leftAxis.setDrawLabels(true)
        leftAxis.textColor = ContextCompat.getColor(context, R.color.co_text_04)
        leftAxis.textSize = 11f
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

        // Show grid lines
        leftAxis.setDrawGridLines(true)

        // Specified by the dotted line interval set parameters
        leftAxis.enableGridDashedLine(8f, 16f, 0f)
        leftAxis.gridColor = ContextCompat.getColor(context, R.color.co_F0F1F2)

        // Only the left axis carries labels and dashed grid lines.
        viewBinding.lineChart.axisRight.isEnabled = false

        viewBinding.lineChart.legend.isEnabled = false

        // animate calls invalidate()...
        viewBinding.lineChart.animateXY(200, 200)
        viewBinding.lineChart.invalidate()
    }

    /**
     * Exposes the layout's RecyclerView so callers can fill it; this class sets no adapter on it.
     */
    val truckModelRecyclerView: RecyclerView
        get() = viewBinding.rvTruckModel

    /**
     * The fields must be assigned before setLineChartData runs, since it reads this.chartStyle and
     * this.timeType rather than taking them as arguments.
     */
    fun setChartData(chartStyle: Int, timeType: String, tempDataList: List<CustomChartDataBean>) {
        this.chartStyle = chartStyle
        this.timeType = timeType
        dataList.clear()
        dataList.addAll(tempDataList)
        setLineChartData(tempDataList)
    }

    private fun setLineChartData(temp: List<CustomChartDataBean>) {
        //颜色
        when (this.chartStyle) {
            0 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_07B981)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_07b981)
            }

            1 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_8CA0BA)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_8ca0ba)
            }

            2 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_13C2C2)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_07b981)
            }

            3 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_FAAD14)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_faad14)
            }
            4 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_07B981)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_07b981)
            }

            5 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_8CA0BA)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_8ca0ba)
            }

            6 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_13C2C2)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_07b981)
            }

            7 -> {
                lineColor = ContextCompat.getColor(context, R.color.co_8CA0BA)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.icon_bg_chart_8ca0ba)
            }
        }

        // Fixed ranges give evenly placed forced labels: "day" puts 4 labels across 0..6 at 0, 2,
        // 4 and 6; "week" puts 4 across 0..3 at each whole step; "month" puts 3 across 0..2.
        when (this.timeType) {
            "day" -> {
                labelCount = 4
                xAxisMax = 6f
            }

            "week" -> {
                labelCount = 4
                xAxisMax = 3f
            }

            "month" -> {
                labelCount = 3
                xAxisMax = 2f
            }

            "any" -> {
                // For "any", 4 points give 4 labels and an axis of 0..3, while 10 points give 3
                // labels over 0..9. An empty list yields 0 labels and an axis maximum of -1.
                labelCount = if (temp.size == 1 || temp.size > 5) {
                    3
                } else {
                    temp.size.coerceAtMost(5)
                }
                xAxisMax = (temp.size - 1).toFloat()
            }
        }

        val xAxis: XAxis = viewBinding.lineChart.xAxis // get the axis
        // With force set to true the labels are spaced evenly from axis minimum to maximum,
        // whatever x values the entries have.
        xAxis.setLabelCount(labelCount, true)
        xAxis.setAxisMinLabels(1)

        // A single point sits at x = 0, so the range -1..1 centers it instead of placing it at the
        // left edge.
        if (temp.size == 1) {
            xAxis.resetAxisMinimum()
            xAxis.axisMinimum = -1f
            xAxis.resetAxisMaximum()
            xAxis.axisMaximum = 1F
        } else {
            xAxis.resetAxisMinimum()
            xAxis.axisMinimum = 0f
            xAxis.resetAxisMaximum()
            xAxis.axisMaximum = xAxisMax
        }

        xAxis.valueFormatter = XLabelFormatter(temp) // set the formatter

        var yMax = 0.0
        val xValues = ArrayList<Entry>()
        // Each entry uses its list index as x, so XLabelFormatter can round an axis value back to
        // an index; the label is stored as the entry's data.
        for (i in temp.indices) {
            val yData = temp[i].data
            val xLabel = temp[i].label
            val item = Entry(i.toFloat(), yData.toFloat(), xLabel)
            xValues.add(item)
            if (yData > yMax) {
                yMax = yData
            }
        }
        val leftAxis: YAxis = viewBinding.lineChart.axisLeft
        leftAxis.resetAxisMinimum()
        leftAxis.axisMinimum = 0f
        leftAxis.resetAxisMaximum()
        // Rounds yMax up to the next multiple of 4 strictly above it, so the 5 forced labels fall
        // on whole steps: 10 gives 12 with labels 0, 3, 6, 9, 12, 8 also gives 12, and a list with
        // no positive value gives 4.
        leftAxis.axisMaximum = ((yMax / 4).toInt() + 1) * 4F
        // fill corresponding unit
        leftAxis.valueFormatter = YValueFormatter(this.chartStyle)

        // A new marker is built on every draw so it sees the current style and list; giving it the
        // chart lets it keep itself within the chart bounds.
        val mv = CommonSingleLineMarker(context, R.layout.item_chart_single_layout, this.chartStyle, temp)
        mv.chartView = viewBinding.lineChart  // For bounds control
        viewBinding.lineChart.marker = mv

        viewBinding.lineChart.setDrawHighlightPoint(true)
        viewBinding.lineChart.setHighLightPointInnerRadius(DisplayUtils.dp2px(3f, context))
        viewBinding.lineChart.setHighLightPointStrokeWidth(DisplayUtils.dp2px(0f, context))
        // When a set already exists only entries, value formatter and circle colors are replaced;
        // line color, fill and value text color keep the values set when the set was first
        // created.
        if (viewBinding.lineChart.data != null && viewBinding.lineChart.data.dataSetCount > 0) {
            var set1: LineDataSet = viewBinding.lineChart.data.getDataSetByIndex(0) as LineDataSet
            set1.setEntries(xValues)
            set1.valueFormatter = DataSetValueFormatter(this.chartStyle, this.timeType, xValues.size)
            applyCircleColors(temp, set1)
            // The data object is notified first so it recomputes its min and max; the chart is
            // notified next so it rebuilds axes and view bounds from them.
            viewBinding.lineChart.data.notifyDataChanged()
            viewBinding.lineChart.notifyDataSetChanged()
        } else {
            val set1 = LineDataSet(xValues, "DataSet 1")
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setDrawCircles(true)
            set1.setDrawCircleHole(false)
            set1.lineWidth = 3f
            set1.setDrawHighlightIndicators(false)
            set1.valueFormatter = DataSetValueFormatter(this.chartStyle, this.timeType, xValues.size)
            set1.valueTextColor = lineColor
            set1.circleRadius = 3f
            applyCircleColors(temp, set1)
            set1.color = lineColor // set LineColors
            set1.setDrawFilled(true) // fill the area below the line

            // 阴影的透明度---
            set1.fillDrawable = fillDrawable
            set1.setFillAlpha(255)
            set1.setDrawHorizontalHighlightIndicator(false)
            // fill down to the bottom of the left axis
            set1.setFillFormatter { _, _ ->
                viewBinding.lineChart.axisLeft.axisMinimum
            }

            // create a data object with the data sets
            val data = LineData(set1)
            data.setDrawValues(true)
            data.setValueTextSize(9f)
            viewBinding.lineChart.data = data
        }
        viewBinding.lineChart.animateX(200)
        viewBinding.lineChart.legend.form = Legend.LegendForm.LINE
        viewBinding.lineChart.invalidate()
    }

    @SuppressLint("SetTextI18n")
    fun setTrendTitle(chartStyle: Int) {
        when (chartStyle) {
            0 -> {
                viewBinding.footerText.text = "平均单车里程趋势"
                viewBinding.subtitleText.text = "(km)"
            }

            1 -> {
                viewBinding.footerText.text = "平均单车停留时长趋势"
                viewBinding.subtitleText.text = "(h)"
            }

            2 -> {
                viewBinding.footerText.text = "车辆出勤率趋势"
                viewBinding.subtitleText.text = ""
                viewBinding.divider.text = "车辆出勤率 = 出勤车辆数 / 固化总车辆数*100%"
                viewBinding.divider.visibility = VISIBLE

            }

            3 -> {
                viewBinding.footerText.text = "平均单车利用率趋势"
                viewBinding.subtitleText.text = ""
                viewBinding.divider.text = "平均单车利用率 = 平均单车运行时长 /（24小时*天数）"
                viewBinding.divider.visibility = VISIBLE
            }

            4 -> {
                viewBinding.footerText.text = "平均单车百公里油耗趋势"
                viewBinding.subtitleText.text = "(L/100km)"
            }

            5 -> {
                viewBinding.footerText.text = "平均单车百公里气耗趋势"
                viewBinding.subtitleText.text = "(kg/100km)"
            }

            6 -> {
                viewBinding.footerText.text = "平均单车怠速时长趋势"
                viewBinding.subtitleText.text = "(h)"
            }

            7 -> {
                viewBinding.footerText.text = "平均单车百公里电耗趋势"
                viewBinding.subtitleText.text = "(kwh/100km)"
            }
        }
    }

    /**
     * For "any" with more than five points only the first, middle and last circles are drawn, the
     * rest get a transparent color. With 10 points the visible indices are 0, 4 and 9. Shorter
     * lists and other time types draw every circle in lineColor.
     */
    fun applyCircleColors(temp: List<CustomChartDataBean>, set1: LineDataSet) {
        if (timeType == "any") {
            if (temp.size > 5) {
                val daySize = temp.size
                val circleColors = ArrayList<Int>()
                // only the first, middle and last points get a visible circle
                temp.forEachIndexed { index, _ ->
                    if (index == 0 || index == (daySize - 1) || index == (daySize - 1) / 2) {
                        circleColors.add(lineColor)
                    } else {
                        circleColors.add(Color.TRANSPARENT)
                    }
                }
                set1.resetCircleColors()
                set1.setCircleColors(circleColors)
            } else {
                set1.resetCircleColors()
                set1.setCircleColor(lineColor)
            }
        } else {
            set1.resetCircleColors()
            set1.setCircleColor(lineColor)
        }
    }

    // 自定义X轴的值
    class XLabelFormatter(private val dataList: List<CustomChartDataBean>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Determine the index and check if it is out of the range
            val index = value.roundToInt()
            // Values beyond the list, such as -1 and 1 on the single-point axis, get an empty
            // label.
            if (index >= dataList.size || index < 0) {
                return ""
            }
            // Gets the position according to the subscript
            var label = dataList[index].label
            // If the label is longer, change the format
            if (label.length > 5) {
                // Drop the first five characters
                label = label.substring(5)
                // Make sure it's MM/DD
                label = label.replace(".", "/")
                // Determine if it is "week"
                if (label.contains("周")) {
                    label = "第$label"
                }
            }
            // Returns the label of the index
            return label
        }
    }

    /**
     * 自定义Y轴值
     */
    class YValueFormatter(private val chartType: Int) : ValueFormatter() {
        /**
         * Axis labels are shown as whole numbers because the axis maximum is a multiple of 4 with
         * integer steps; styles 2 and 3 add a percent sign.
         */
        override fun getFormattedValue(value: Float): String {
            val modeVal = if (chartType == 2 || chartType == 3) {
                String.format("%.0f", value) + "%"
            } else {
                String.format("%.0f", value)
            }
            return modeVal
        }
    }

    /**
     * 自定义 DataSet 值
     */
    class DataSetValueFormatter(
        private val chartType: Int,
        private val timeType: String,
        private val dataCount: Int

    ) : ValueFormatter() {
        /**
         * Applies the same thinning as applyCircleColors, so a value is shown only where a circle
         * is visible. A null entry gives a null index, which is never in the list, so its value is
         * hidden whenever thinning applies.
         */
        override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
            // With 10 points these indices are 0, 9 and 4; values are printed with one decimal
            // place.
            val indexShow = arrayListOf(0, dataCount - 1, (dataCount - 1) / 2)
            if (timeType == "any" && dataCount > 5 && !indexShow.contains(entry?.x?.roundToInt())) {
                return ""
            }
            val modeVal = if (chartType == 2 || chartType == 3) {
                "${NumberFormatter.formatFloat(value, 1)}%"
            } else {
                NumberFormatter.formatFloat(value, 1)
            }
            return modeVal
        }
    }

    companion object
}
