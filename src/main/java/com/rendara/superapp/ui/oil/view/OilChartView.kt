/*
 * Compound view that plots oil level and speed from a list of trend records as two filled lines on
 * one LineChart. The constructors inflate the layout and style the chart once through initView and
 * applyChartStyle. Each updateTrendList call copies the records and passes them to
 * setLineChartData. That method installs a new axis formatter and marker, then either swaps the
 * entries of the two existing data sets or creates them on the first call. Both series use the
 * left axis, which is fixed at 0..120, and x is the record's position in the list.
 */
package com.rendara.superapp.ui.oil.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.DisplayUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.rendara.superapp.R
import com.rendara.superapp.ui.oil.entity.OilTrendEntity

class OilChartView : ConstraintLayout {

    /**
     * Assigned in both constructors before initView runs, because initView and applyChartStyle
     * read it.
     */
    private lateinit var context: Context
    private lateinit var lineChart: LineChart
    private val trendList: ArrayList<OilTrendEntity> = ArrayList()

    constructor(context: Context) : super(context) {
        this.context = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.context = context
        initView(context)
    }

    /**
     * Returns the left axis minimum (0, set in applyChartStyle), so the oil fill reaches the
     * bottom of the axis.
     */
    private fun lowerFillLevelPrimary(
        view: OilChartView,
        set: ILineDataSet,
        provider: LineDataProvider
    ): Float {
        return lineChart.axisLeft.axisMinimum
    }

    /**
     * Same floor as the oil series, so the speed fill also reaches the axis bottom.
     */
    private fun lowerFillLevelSecondary(
        view: OilChartView,
        set: ILineDataSet,
        provider: LineDataProvider
    ): Float {
        return lineChart.axisLeft.axisMinimum
    }

    /**
     * lineChart must be assigned before applyChartStyle, which reads it immediately.
     */
    fun initView(context: Context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_oil_chat, this, true)
        lineChart = view.findViewById(R.id.lineChart)
        applyChartStyle()
    }

    /**
     * Entries use index.toFloat() as x, so x maps straight back to the list position that
     * TimeAxisFormatter and OilChartMarker use.
     */
    private fun setLineChartData(list: ArrayList<OilTrendEntity>) {
        val values1: MutableList<Entry> = java.util.ArrayList<Entry>()
        val values2: MutableList<Entry> = java.util.ArrayList<Entry>()

        //X轴周期
        lineChart.xAxis.valueFormatter = TimeAxisFormatter(list)

        list.forEachIndexed { index, oilTrendEntity ->
            val oilValue = oilTrendEntity.oilValue?.toFloat() ?: 0f
            // The data tag 0 marks oil entries; OilChartMarker reads it back.
            values1.add(Entry(index.toFloat(), oilValue, 0))

            val speed = oilTrendEntity.speed?.toFloat() ?: 0f
            values2.add(Entry(index.toFloat(), speed, 1))
        }

        // A new marker is made on every update, and it takes its own copy of the current list.
        val markerView =
            OilChartMarker(context, R.layout.layout_oil_trend_popup, list)
        markerView.chartView = lineChart
        lineChart.marker = markerView

        // Later updates reuse data set 0 (oil) and data set 1 (speed) in the order created below,
        // keeping their styling.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            val dataSet1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            dataSet1.entries = values1

            val dataSet2 = lineChart.data.getDataSetByIndex(1) as LineDataSet
            dataSet2.entries = values2

            // Both calls are needed: the first recomputes the data's min/max, and the second
            // recomputes the chart's axes and bounds.
            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            val set1 = LineDataSet(values1, "DataSet 1")
            set1.mode = LineDataSet.Mode.LINEAR
            set1.setDrawCircles(false)
            set1.lineWidth = 3f
            set1.enableDashedHighlightLine(8f, 16f, 0f)
            set1.highlightLineWidth = 1f
            set1.highLightColor = ContextCompat.getColor(context, R.color.theme_orange)

            set1.color = ContextCompat.getColor(context, R.color.theme_orange)

            // set the filled area
            set1.setDrawFilled(true)
            set1.fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_oil_gradient)
            set1.fillAlpha = 255
            set1.setDrawHorizontalHighlightIndicator(false)
            // The fill runs from the line down to lowerFillLevelPrimary's value.
            set1.fillFormatter = IFillFormatter { set: ILineDataSet, dataProvider: LineDataProvider ->
                lowerFillLevelPrimary(this, set, dataProvider)
            }

            // create a dataset and give it a type
            val set4 = LineDataSet(values2, "DataSet 2")
            set4.mode = LineDataSet.Mode.LINEAR
            set4.setDrawCircles(false)
            set4.lineWidth = 3f
            set4.enableDashedHighlightLine(8f, 16f, 0f)
            set4.highlightLineWidth = 1f
            set4.highLightColor = ContextCompat.getColor(context, R.color.theme_orange)

            set4.color = ContextCompat.getColor(context, R.color.theme_accent)
            set4.setDrawFilled(true)
            set4.fillDrawable = ContextCompat.getDrawable(context, R.drawable.bg_speed_gradient)
            set4.setDrawHorizontalHighlightIndicator(false)
            set4.fillFormatter = IFillFormatter { set: ILineDataSet, dataProvider: LineDataProvider ->
                lowerFillLevelSecondary(this, set, dataProvider)
            }

            // create a data object with the data sets
            val data = LineData(set1, set4)
            data.setDrawValues(false)
            // set data
            lineChart.setData(data)
        }
        lineChart.animateX(1500)
        lineChart.invalidate()
    }


    fun applyChartStyle() {
        // background color
        lineChart.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))

        lineChart.setNoDataText(context.getString(R.string.oil_no_chart_headline))

        //Initial no data text style
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.theme_blue))

        // disable description text
        lineChart.description.isEnabled = false

        // enable touch gestures
        lineChart.setTouchEnabled(true)

        // enable dragging, disable scaling
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(false)

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false)

        // no grid background
        lineChart.setDrawGridBackground(false)

        // Touches farther than this from any point highlight nothing.
        lineChart.maxHighlightDistance = 300f


        lineChart.setDrawHighlightPoint(true)
        lineChart.setHighLightPointInnerRadius(DisplayUtils.dp2px(5f, context))
        lineChart.setHighLightPointStrokeWidth(DisplayUtils.dp2px(3f, context))

        val xAxis = lineChart.xAxis
        xAxis.setDrawAxisLine(false)
        // Starting at -0.5 leaves half a step of space before the first point.
        xAxis.axisMinimum = -0.5f
        // Forcing exactly 5 labels spreads them evenly, so they can fall between points. Example
        // with 10 records: the range is -0.5..9, and labels at -0.5, 1.875, 4.25, 6.625 and 9 show
        // records 0, 1, 4, 6 and 9.
        xAxis.setLabelCount(5, true)
        xAxis.setAvoidFirstLastClipping(true)

        xAxis.setTextColor(ContextCompat.getColor(context, R.color.font_default))
        xAxis.textSize = 10f
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)


        val leftAxis = lineChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        //y轴虚线
        leftAxis.setDrawGridLines(true)
        leftAxis.axisMinimum = 0f
        // Both oil percent and speed share this fixed 0..120 range, so values above 120 go past
        // the top.
        leftAxis.axisMaximum = 120f

        leftAxis.labelCount = 7
        leftAxis.setTextColor(ContextCompat.getColor(context, R.color.font_default))
        leftAxis.textSize = 11f
        leftAxis.position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
        leftAxis.enableGridDashedLine(8f, 16f, 0f)
        leftAxis.gridColor = ContextCompat.getColor(context, R.color.gird_line)


        val rightAxis = lineChart.axisRight
        rightAxis.isEnabled = false

        lineChart.legend.isEnabled = false

        lineChart.animateXY(2000, 2000)
        lineChart.invalidate()
    }


    /**
     * Takes the list given to setLineChartData; count is fixed when the formatter is built, so a
     * new formatter is set on each update.
     */
    class TimeAxisFormatter(private val trendList: ArrayList<OilTrendEntity>) : ValueFormatter() {
        private val count: Int = trendList.size

        fun extractTime(s: String?): String? {
            // Keeps the text from the first space onward, the space included. Empty or null input
            // gives a placeholder.
            return if (TextUtils.isEmpty(s)) "--:--:--" else s?.substring(s.indexOf(" "))
        }

        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so -0.5 maps to record 0 and 1.875 to record 1.
            val index = value.toInt()
            // Labels past the last record get a placeholder.
            return if (index < count) extractTime(
                trendList[index].reportTime
            ) ?: "-" else "--:--:--"
        }
    }

    fun updateTrendList(list: ArrayList<OilTrendEntity>) {
        // Copying first keeps the data intact when the caller passes this view's own trendList,
        // which clear() would otherwise empty.
        val newList = list.toList()
        trendList.clear()
        trendList.addAll(newList)
        setLineChartData(trendList)
    }
}
