/*
 * Shows a two-line trend chart comparing one truck's values with the fleet average, using an
 * MPAndroidChart LineChart inside an inflated layout. setChartType sets the title, the unit text
 * and chartType. bindData then parses a ScoreStatisticsEntity into four shared lists (axis labels,
 * marker labels, truck values and fleet values) and hands them to updateChartData. updateChartData
 * sizes both axes from the time granularity and the point count, builds or reuses the two data
 * sets, and installs the formatters and the marker, which are given those same lists. chartType is
 * read only when these formatters are built, so setChartType has to run before bindData for the
 * labels to match.
 */
package com.rendara.superapp.ui.data.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.MileageTrendLayoutBinding
import app.util.DisplayUtils
import app.util.NumberFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import com.rendara.superapp.R
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity
import kotlin.math.max
import kotlin.math.roundToInt

class MileageTrendChartView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Inflated with attachToRoot set to true, so the layout's title, unit, plate and chart views
     * become children of this layout. It is declared above the init block, which reads it;
     * property initializers and init blocks run in declaration order.
     */
    private val binding =
        MileageTrendLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    //X 轴最大值
    private var xAxisMax: Float = 5.1f
    /**
     * Read by updateChartData when it builds the Y-axis formatter, the value formatter and the
     * marker, so a change takes effect only on the next successful bind. Only value 2 changes the
     * number formatting.
     */
    private var chartType = 0
    /**
     * Time granularity from bindData. "day", "week", "month" and "any" pick the axis ranges in
     * updateChartData. Only "any" thins the circles and value labels, and only once there are more
     * than five points.
     */
    private var timeType = "day"

    /**
     * Axis labels from the response, one per x index. XAxisLabelFormatter stores this list itself,
     * so clearing and refilling it changes what the formatter shows.
     */
    private val xLabels = mutableListOf<String>()

    /**
     * Filled with the same labels as xLabels. It is passed to the marker, and in applyCircleColors
     * its size decides how the fleet line's circles are colored.
     */
    private val markerXLabels = mutableListOf<String>()

    //车辆数据
    private val truckValues = mutableListOf<Float>()

    //车队均值
    private val fleetAverageValues = mutableListOf<Float>()


    /**
     * Styles the chart while the view is being built, so the styling is in place before any
     * bindData call.
     */
    init {
        initChart()
    }

    /**
     * Set in updateChartData from timeType and the point count. An unmatched timeType keeps the
     * previous value, which starts at 0.
     */
    private var labelCount = 0

    /**
     * Codes outside 0..4 are still stored, but they leave the title and unit from the previous
     * call untouched. The chart is not redrawn here; the new type takes effect only through the
     * formatters and marker that the next bindData builds.
     */
    @SuppressLint("SetTextI18n")
    fun setChartType(newChartType: Int, truckPlate: String) {
        binding.tvPlate.text = DisplayUtils.formatPlate(truckPlate)
        chartType = newChartType
        //1、0：里程，1：停留时长，2：利用率，3：百公里能耗 4:怠速时长
        when(chartType) {
            0 -> {
                //里程数据
                binding.tvTitle.text = "里程趋势"
                binding.tvUnit.text = "(km)"
            }
            1 -> {
                //停留时长
                binding.tvTitle.text = "停留时长趋势"
                binding.tvUnit.text = "(h)"
            }

            2 -> {
                //利用率
                binding.tvTitle.text = "利用率趋势"
                binding.tvUnit.text = ""
            }

            3 -> {
                //百公里能耗
                binding.tvTitle.text = "百公里能耗趋势"
                binding.tvUnit.text = "(L/kg/kwh/100km)"
            }

            4 -> {
                //怠速时长
                binding.tvTitle.text = "怠速时长趋势"
                binding.tvUnit.text = "(h)"
            }
        }
    }

    private fun initChart() {
        setupChart()
    }

    companion object

    /**
     * Applies the fixed style once: dragging without zoom, no description, no legend, no right
     * axis, and a left Y axis with five forced labels and dashed gray grid lines. updateChartData
     * later replaces the highlight-point settings made here, turning the point on with a 3dp inner
     * radius and no stroke.
     */
    private fun setupChart() {
        // 设置背景颜色为透明，清除默认背景
        binding.lineChart.setBackgroundColor(Color.TRANSPARENT)
        // 设置无数据提示文本
        binding.lineChart.setNoDataText(context.getString(R.string.no_data))
        // 设置无数据提示文本的颜色
        binding.lineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.gray_9))

        // 不显示图表描述
        binding.lineChart.description.isEnabled = false
        // 允许触摸交互
        binding.lineChart.setTouchEnabled(true)
        // 允许拖动
        binding.lineChart.isDragEnabled = true
        // 禁止缩放
        binding.lineChart.setScaleEnabled(false)
        // 底部额外偏移
        binding.lineChart.extraBottomOffset = 5f
        // 禁止双指缩放
        binding.lineChart.setPinchZoom(false)
        // 不绘制网格背景
        binding.lineChart.setDrawGridBackground(false)
        // Sets the largest distance from a touch to a value at which the chart still highlights
        // that value.
        binding.lineChart.setMaxHighlightDistance(300f)


        //不绘制高亮点
        binding.lineChart.setDrawHighlightPoint(false)

        //高亮时的内部圆的半径
        binding.lineChart.setHighLightPointInnerRadius( DisplayUtils.dpToPx(5f, context))

        //高亮时的描边宽度
        binding.lineChart.setHighLightPointStrokeWidth( DisplayUtils.dpToPx(3f, context))

        // 获取 X 轴的实例
        var xAxis = binding.lineChart.xAxis
        // 启用 X 轴
        xAxis.isEnabled = true
        // 绘制 X 轴线
        xAxis.setDrawAxisLine(true)

        //设置X轴最小值为0
        xAxis.axisMinimum = 0f
        // 避免第一个和最后一个标签被裁剪
        xAxis.setAvoidFirstLastClipping(true)
        // 设置 X 轴线颜色
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.gray_b)
        // 设置 X 轴线宽度
        xAxis.axisLineWidth = 1f
        // 设置 X 轴文字颜色
        xAxis.textColor = ContextCompat.getColor(context, R.color.gray_3)
        // 设置 X 轴文字大小
        xAxis.textSize = 11f
        // 绘制 X 轴标签
        xAxis.setDrawLabels(true)

        // 设置 X 轴标签位置在底部
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // 不绘制 X 轴网格线
        xAxis.setDrawGridLines(false)


        // 获取 Y 轴（左侧）的实例
        var leftAxis: YAxis = binding.lineChart.axisLeft
        // 不绘制 Y 轴线
        leftAxis.setDrawAxisLine(false)
        // 启用左侧 Y 轴
        leftAxis.isEnabled = true
        //设置Y轴最小值为0
        leftAxis.axisMinimum = 0f

        // 绘制 Y 轴标签
        leftAxis.setDrawLabels(true)
        //设置 Y 轴标签数量，布尔值 true 表示强制使用该数量
        leftAxis.setLabelCount(5, true)

        // 设置 Y 轴文字颜色
        leftAxis.textColor = ContextCompat.getColor(context, R.color.gray_3)
        // 设置 Y 轴文字大小
        leftAxis.textSize = 11f
        // 设置 Y 轴标签位置在图表外
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART

        // 启用左侧 Y 轴的网格线
        leftAxis.setDrawGridLines(true)
        // 启用虚线网格线，参数分别为线段长度、间隔长度和相位
        leftAxis.enableGridDashedLine(8F, 16F, 0F)
        // 设置左侧 Y 轴网格线颜色
        leftAxis.gridColor = ContextCompat.getColor(context, R.color.gray_b)


        // 获取右侧 Y 轴的实例
        var rightAxis: YAxis = binding.lineChart.axisRight
        // 隐藏右侧 Y 轴
        rightAxis.isEnabled = false

        // 获取图例的实例
        val legend: Legend = binding.lineChart.legend
        // 隐藏图例
        legend.isEnabled = false

        binding.lineChart.animateXY(200, 200)
        // 刷新图表以应用更改
        binding.lineChart.invalidate()
    }

    /**
     * Colors the point circles of both lines. The first data set is the truck line (red), the
     * second the fleet line (green). For "any" with more than five labels, only the first index,
     * the last index and the middle index (len - 1) / 2 get the line color. The others get 0, a
     * fully transparent ARGB value, so their circles are invisible; for example, eight labels keep
     * indices 0, 3 and 7. DataValueFormatter keeps value text at the same three indices. In every
     * other case all circles get the line color.
     */
    private fun applyCircleColors(
        xLabels1: List<String>,
        lineDataSet1: LineDataSet,
        xLabels2: List<String>,
        lineDataSet2: LineDataSet
    ) {
        //需把需要显示的点改变颜色
        //如果 xLabels 的长度大于5，需给点做特殊处理，避免太拥挤
        //只保留 第一个、中间和最后一个点的颜色


        if (timeType == "any" && (xLabels1.size > 5)) {
            //把 xLabels的最前、最后和中间 的点颜色2，其他颜色0
            val len = xLabels1.size
            val colors = mutableListOf<Int>()

            // Adds one color per label, so the color list follows the label count, not the entry
            // count.
            xLabels1.forEachIndexed { index, _ ->
                if (index == 0 || index == len - 1 || index == (len - 1) / 2) {
                    colors.add(ContextCompat.getColor(context, R.color.red_2))
                } else {
                    colors.add(0)
                }
            }
            lineDataSet1.resetCircleColors()
            lineDataSet1.setCircleColors(colors)
        } else {
            //其他情况，全部点的颜色都为颜色 2
            lineDataSet1.resetCircleColors()
            lineDataSet1.setCircleColor(ContextCompat.getColor(context, R.color.red_2))
        }


        if (timeType == "any" && (xLabels2.size > 5)) {
            //把 xLabels的最前、最后和中间 的点颜色2，其他颜色0
            val len = xLabels2.size
            val colors = mutableListOf<Int>()

            xLabels2.forEachIndexed { index, _ ->
                if (index == 0 || index == len - 1 || index == (len - 1) / 2) {
                    colors.add(ContextCompat.getColor(context, R.color.green_2))
                } else {
                    colors.add(0)
                }
            }
            lineDataSet2.resetCircleColors()
            lineDataSet2.setCircleColors(colors)
        } else {
            //其他情况，全部点的颜色都为颜色 2
            lineDataSet2.resetCircleColors()
            lineDataSet2.setCircleColor(ContextCompat.getColor(context, R.color.green_2))
        }
    }

    /**
     * Turns the two value lists into entries with x set to the index and scales both axes. It then
     * either swaps the new entries into the existing data sets or creates the data sets on the
     * first bind or after the chart was cleared. xValues1 (the fleet average from bindData)
     * becomes the second, green data set, and xValues2 (the truck) becomes the first, red one; the
     * Entry data tag 0 or 1 follows that order.
     */
    private fun updateChartData(
        xValues1: MutableList<Float>,
        xValues2: MutableList<Float>
    ) {
        val entries1 = mutableListOf<Entry>()

        val entries2 = mutableListOf<Entry>()

        // 将数据点转换为 Entry 列表
        xValues2.forEachIndexed { index, value ->
            entries1.add(Entry(index.toFloat(), value, 0))
        }
        // 将数据点转换为 Entry 列表
        xValues1.forEachIndexed { index, value ->
            entries2.add(Entry(index.toFloat(), value, 1))
        }

        //点的数量
        val xLength = entries1.size.coerceAtLeast(entries2.size)

        //最大 Y 值
        var totalYVal: Float = 0f

        // Picks the forced label count and the right end of the X axis. For "any" with 4 points
        // this gives 4 labels and a maximum of 3, one label per point; with 10 points it gives 3
        // labels over 0..9. "day" puts labels at 0, 2, 4 and 6, "week" at 0 to 3 and "month" at 0
        // to 2. Any other timeType keeps the earlier values, which start at 0 labels and 5.1.
        when (timeType) {

            "any" ->  {
                labelCount = if (xLength == 1 || xLength > 5) {
                    3
                } else {
                    xLength.coerceAtMost(5)
                }
                xAxisMax = xLength - 1f
            }

            //一天
            "day" -> {
                labelCount = 4
                xAxisMax = 6.0f
            }

            //一周
            "week" -> {
                labelCount = 4
                xAxisMax = 3.0f
            }

            //一月
            "month" -> {
                labelCount = 3
                xAxisMax = 2.0f
            }

            else -> {
            }
        }

        var xAxis1 = binding.lineChart.xAxis
        // Forcing the count spaces the labels evenly between the axis minimum and maximum instead
        // of letting the library choose round steps.
        xAxis1.setLabelCount(labelCount, true)
        // 设置 X 轴最少标签数
        xAxis1.setAxisMinLabels(1)

        // A single point at x = 0 has no range of its own, so the axis is widened to -1..1 to
        // center it. The three forced labels then fall at -1, 0 and 1. XAxisLabelFormatter returns
        // an empty string for the two out-of-range positions, so only one label shows.
        if (xLength == 1) {
            //如果只有一个点，则需要把X 轴的最小值 再偏移1

            // 重置 X 轴的最小值
            xAxis1.resetAxisMinimum()
            xAxis1.axisMinimum = -1f;

            // 重置 X 轴的最大值
            xAxis1.resetAxisMaximum()
            xAxis1.axisMaximum = 1f;

        } else {
            // 重置 X 轴的最小值
            xAxis1.resetAxisMinimum()
            xAxis1.axisMinimum = 0.0f

            // 重置 X 轴的最大值
            xAxis1.resetAxisMaximum()
            xAxis1.axisMaximum = xAxisMax;
        }

        invalidate();

        // A new formatter is built on each bind, pointing at the live xLabels list.
        xAxis1.valueFormatter = XAxisLabelFormatter(xLabels)

        // The running maximum starts at 0, so empty or all-negative input still yields a positive
        // Y axis.
        xValues1.forEachIndexed { index, value ->
            totalYVal = max(value, totalYVal)
        }

        xValues2.forEachIndexed { index, value ->
            totalYVal = max(value, totalYVal)
        }

        //按4向上取整
        totalYVal = 4 * ((totalYVal / 4).toInt() + 1).toFloat()

        // 获取 Y 轴（左侧）的实例
        var leftAxis: YAxis = binding.lineChart.axisLeft
        //设置Y轴最小值为0

        leftAxis.resetAxisMinimum()
        leftAxis.axisMinimum = 0f

        leftAxis.resetAxisMaximum()
        // The maximum is rounded up to the next multiple of 4, always strictly above the largest
        // value: 13 gives 4 * (3 + 1) = 16, 12 also gives 16, and 0 gives 4. With the five forced
        // labels from setupChart, the grid lines fall on whole quarters, for example 0, 4, 8, 12
        // and 16.
        leftAxis.axisMaximum = totalYVal

        // Shows whole numbers on the axis, with a percent sign for chart type 2.
        leftAxis.valueFormatter = YAxisValueFormatter(chartType)

        // The marker is given the live label and value lists, which bindData clears and refills in
        // place on each call.
        val mv: MarkerView = CommonTwoLineMarker(
            context, R.layout.fragment_data_trend_marker_view, chartType,
            xLabels, markerXLabels, truckValues, fleetAverageValues
        )

        mv.chartView = binding.lineChart; // For bounds control
        binding.lineChart.marker = mv; // Set the marker to the chart

        //绘制高亮点
        binding.lineChart.setDrawHighlightPoint(true)

        //高亮时的内部圆的半径
        binding.lineChart.setHighLightPointInnerRadius( DisplayUtils.dpToPx(3f, context))

        //高亮时的描边宽度
        binding.lineChart.setHighLightPointStrokeWidth( DisplayUtils.dpToPx(0f, context))

        // This is the reuse path, taken when data exists with at least one data set. The elvis
        // operator binds before the comparison, so a null count becomes -1. The code assumes both
        // data sets from an earlier create path are present, because index 1 is fetched and cast
        // directly.
        if (binding.lineChart.data != null &&
            binding.lineChart.data?.dataSetCount ?: -1>0) {

            //两条线
            // 获取线数据集并更新
            val lineDataSet1 = (binding.lineChart.data.getDataSetByIndex(0) as LineDataSet)
            // Replacing the entries in place keeps each data set's styling from the create path.
            lineDataSet1.entries = entries1
            // 获取线数据集并更新
            val lineDataSet2 = (binding.lineChart.data.getDataSetByIndex(1) as LineDataSet)
            lineDataSet2.entries = entries2

            // The value formatter is rebuilt because chartType, timeType and the point count may
            // have changed since the last bind.
            binding.lineChart.data.setValueFormatter(DataValueFormatter(chartType, timeType, xLength))

            // Passes markerXLabels for the fleet line; it holds the same labels as xLabels.
            applyCircleColors(xLabels, lineDataSet1, markerXLabels, lineDataSet2)

            // 通知数据变化以刷新图表
            binding.lineChart.data.notifyDataChanged()
            // 通知图表数据变化
            binding.lineChart.notifyDataSetChanged()
        } else {
            //两条线
            // 创建第一个线数据集
            val lineDataSet1 = LineDataSet(entries1, "DataSet 1").apply {
                // 设置模式为线性
                mode = LineDataSet.Mode.LINEAR
                // 绘制圆形数据点
                setDrawCircles(true)
                // 不绘制圆形数据点中心孔
                setDrawCircleHole(false)
                // 设置数值文字颜色
                valueTextColor = ContextCompat.getColor(context, R.color.red_2)
                // 设置小圆圈的半径为3
                circleRadius = 3f
                // 设置线宽
                lineWidth = 3f
                // 不绘制高亮指示器
                setDrawHighlightIndicators(false)
                // 高亮线使用虚线
                enableDashedHighlightLine(8F, 16F, 0F)
                highlightLineWidth = 1f
                setHighLightColor(ContextCompat.getColor(context, R.color.gray_1));
                // 设置线颜色
                color = ContextCompat.getColor(context, R.color.red_2)
                // 绘制填充
                setDrawFilled(true);
                //渐变填充
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_fill_red)
                fillAlpha = 255 // 透明度

                setDrawHorizontalHighlightIndicator(false)

                // The fill runs from the line down to the left axis minimum, which updateChartData
                // sets to 0, so the gradient reaches the X axis.
                fillFormatter = IFillFormatter { dataSet, dataProvider ->
                    // 返回填充的基准线 Y 值，即左侧 Y 轴的最小值
                    val limit = binding.lineChart.axisLeft.axisMinimum
                    limit
                }
            }

            // 创建第二个线数据集
            val lineDataSet2 = LineDataSet(entries2, "DataSet 2").apply {
                // 设置模式为线性
                mode = LineDataSet.Mode.LINEAR
                // 绘制圆形数据点
                setDrawCircles(true)
                // 不绘制圆形数据点中心孔
                setDrawCircleHole(false)
                // 设置数值文字颜色
                valueTextColor = ContextCompat.getColor(context, R.color.green_2)

                // 设置小圆圈的半径为3
                circleRadius = 3f
                // 设置线宽
                lineWidth = 3f
                // 不绘制高亮指示器
                setDrawHighlightIndicators(false)
                // 高亮线使用虚线
                enableDashedHighlightLine(8F, 16F, 0F)
                highlightLineWidth = 1f
                setHighLightColor(ContextCompat.getColor(context, R.color.gray_1));

                // 设置第二个数据集的颜色
                val secondDataSetColor = ContextCompat.getColor(context, R.color.green_2)
                // 设置线颜色
                setColor(secondDataSetColor)

                // 绘制填充
                setDrawFilled(true);
                //渐变填充
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.gradient_fill_green)
                fillAlpha = 255 // 透明度

                setDrawHorizontalHighlightIndicator(false)

                // Uses the same fill baseline as the truck line.
                fillFormatter = IFillFormatter { dataSet, dataProvider ->
                    // 返回填充的基准线 Y 值，即左侧 Y 轴的最小值
                    val limit = binding.lineChart.axisLeft.axisMinimum
                    limit
                }
            }

            applyCircleColors(xLabels, lineDataSet1, markerXLabels, lineDataSet2)

            // 创建 LineData 对象
            val lineData = LineData(lineDataSet1, lineDataSet2)
            // 显示数值
            lineData.setDrawValues(true)
            // Value text is drawn on both lines; DataValueFormatter blanks out the crowded labels.
            lineData.setValueTextSize(9f)

            // 设置 ValueFormatter，控制每个数据点的显示
            lineData.setValueFormatter(DataValueFormatter(chartType, timeType, xLength))

            // 将 LineData 设置给图表
            binding.lineChart.data = lineData
        }

        // 设置数据加载动画
        binding.lineChart.animateX(200)
        // 获取图例的实例
        val l = binding.lineChart.legend
        l.form = Legend.LegendForm.LINE
        // 刷新图表以应用更改
        binding.lineChart.invalidate()

    }

    /**
     * Accepts the response only when it has exactly two series and a non-empty X axis list.
     * Otherwise the lists stay empty and the chart is cleared. The lists are refilled in place
     * because the formatters and the marker were handed these same list objects.
     */
    fun bindData(dbData: ScoreStatisticsEntity?, timeType: String) {
        this.timeType = timeType

        // The lists are cleared even when the new data is rejected. XAxisLabelFormatter holds
        // xLabels itself, so a rejected bind also clears the chart, which shows the no-data text
        // until a later bind succeeds.
        xLabels.clear()
        markerXLabels.clear()
        truckValues.clear()
        fleetAverageValues.clear()

        if (dbData != null && !dbData.series.isNullOrEmpty() && dbData.xaxis != null && !dbData.xaxis.data.isNullOrEmpty() && dbData.series.size == 2) {
            val xSeries = dbData.series
            // Null series are dropped, and null values become 0. The series whose name matches the
            // fleet-average label fills fleetAverageValues; every other series fills truckValues.
            // If neither name matches, both series are appended to truckValues, the fleet list
            // stays empty and the chart is cleared below.
            xSeries.filterNotNull().forEach { series ->
                val data = series.data
                if (series.name == "车队平均") {
                    //车队平均
                    data.forEach {
                        fleetAverageValues.add(it ?: 0f)
                    }
                } else {
                    //单车
                    data.forEach {
                        truckValues.add(it ?: 0f)
                    }
                }
            }

            // Null labels become empty strings, which XAxisLabelFormatter prints as nothing.
            val xData = dbData.xaxis.data
            xData.forEach { xLabel ->
                markerXLabels.add(xLabel ?: "")
                xLabels.add(xLabel ?: "")
            }
        }

        // Unless both lines have values, updateChartData is not called and the chart is cleared.
        if (fleetAverageValues.isNotEmpty() && truckValues.isNotEmpty()) {
            // Fleet values go first, and updateChartData turns them into the second, green data
            // set.
            updateChartData(fleetAverageValues, truckValues)
        } else {
            // clear() drops the chart data, so the next successful bind takes the create path in
            // updateChartData.
            binding.lineChart.clear()
        }
    }


    /**
     * Rounds to a whole number with String.format, which uses the default locale. A percent sign
     * is appended only for chart type 2, utilization.
     */
    class YAxisValueFormatter(private val chartType: Int) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // 自定义 Y 轴值的显示逻辑
            return when {
                chartType == 2 -> {
                    //利用率
                    String.format("%.0f", value) + "%"
                }
                else -> {
                    String.format("%.0f", value)
                }
            }
        }
    }

    /**
     * Maps an axis position to a label by rounding to the nearest index. Positions outside the
     * list, such as -1 and 1 in the single-point case, give an empty string. Labels longer than
     * five characters lose their first five, have dots turned into slashes and get 第 in front when
     * they contain 周; a ten-character label, for example, keeps its last five. Shorter labels are
     * shown unchanged.
     */
    class XAxisLabelFormatter(private val xLabelList: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val index = value.roundToInt()
            var formattedLabel = if (index < xLabelList.size && index >= 0) {
                xLabelList[index]
            } else {
                ""
            }

            if (formattedLabel.length > 5) {
                // 去掉前5个字符
                formattedLabel = formattedLabel.substring(5)
                formattedLabel = formattedLabel.replace(".", "/")
                //含 '周' 时前面加 '第'
                if (formattedLabel.contains("周")) {
                    formattedLabel = "第$formattedLabel"
                }
            }
            return formattedLabel
        }
    }

    /**
     * Formats the number above each point to one decimal through NumberFormatter, with a percent
     * sign for chart type 2. For "any" with more than five points, it keeps text only at index 0,
     * the last index and the middle index. With 8 points, maxIdx is 7 and midIdx is 7 / 2 = 3, so
     * only 0, 3 and 7 get text, matching applyCircleColors. In that case a null entry gives a null
     * index, which is not in the list, so its text is blank.
     */
    class DataValueFormatter(private val chartType: Int, private val timeType: String,
                             private val pointCount: Int
    ) : ValueFormatter() {

        override fun getFormattedValue(
            value: Float,
            entry: Entry?,
            dataSetIndex: Int,
            viewPortHandler: ViewPortHandler?
        ): String {
            val maxIdx: Int = pointCount - 1
            val midIdx: Int = (maxIdx) / 2
            val zeroIdx: Int = 0
            val list = listOf(zeroIdx, maxIdx, midIdx)
            val currentIdx = entry?.x?.roundToInt()

            return if (timeType == "any" && (pointCount > 5) && (currentIdx !in list)) {
                //只显示3个点
                "";
            } else {
                when (chartType) {
                    //利用率
                    2 -> {
                        NumberFormatter.formatFloat(value, 1) + "%"
                    }
                    else -> {
                        NumberFormatter.formatFloat(value, 1)
                    }
                }
            }
        }
    }
}
