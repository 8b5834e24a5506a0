/*
 * Shows an elevation profile as a filled line chart whose x axis is labelled either by time of day
 * or by distance. Data arrives through updateAltitudeData and is kept in entities. updateChart
 * plots each sample's height against its list index. It attaches a TrendAxisFormatter and an
 * AltitudeChartMarker that turn that index back into a time or distance label. The radio group
 * flips timeAxis and redraws from the kept entities, so the mode can change without new data.
 */
package com.rendara.superapp.ui.data.view

import android.util.AttributeSet

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioGroup
import android.widget.TextView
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
import com.rendara.superapp.ui.data.entity.ScoreAltitudeEntity
import kotlin.math.roundToInt

/**
 *
 * @紀錄 折線圖通用view
 */
class ElevationLineChartView @JvmOverloads constructor(private val context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private lateinit var lineChart: LineChart
    private lateinit var tvXAxisLegend: TextView
    private lateinit var rgTimeOrMile: RadioGroup
    /**
     * Current x-axis mode: true labels by time and false by distance. It starts in time mode and
     * is passed to every redraw.
     */
    private var timeAxis: Boolean = true
    /**
     * Holds the last list given to updateAltitudeData, so switching the axis mode can redraw
     * without the caller sending the data again.
     */
    private val entities: ArrayList<ScoreAltitudeEntity> = arrayListOf()


    init {
        initView(context)
    }

    /**
     * Only the two known button ids change the mode, and any other id is ignored. Each branch sets
     * the legend text first and then redraws the stored entities in the new mode.
     */
    private fun onTimeOrMileChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rb_time -> {
                timeAxis = true
                tvXAxisLegend.text = context.getString(R.string.str_time)
                updateChart(entities, timeAxis)
            }
            R.id.rb_mile -> {
                timeAxis = false
                tvXAxisLegend.text = context.getString(R.string.km)
                updateChart(entities, timeAxis)
            }

        }
    }


    /**
     * Runs once from initView, before any data exists, so the no-data text shows until updateChart
     * draws something.
     */
    fun setupChart() {
        lineChart.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        lineChart.setNoDataText(context.getString(R.string.no_chart_data))
        lineChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.abc_white))
        lineChart.description.isEnabled = false
        // enable touch gestures
        lineChart.setTouchEnabled(true)
        lineChart.setDragEnabled(true)
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setDrawGridBackground(false)

        lineChart.maxHighlightDistance = 300f

        lineChart.setDrawHighlightPoint(true)
        lineChart.setHighLightPointInnerRadius(DisplayUtils.dpToPx(5f, context))
        lineChart.setHighLightPointStrokeWidth(DisplayUtils.dpToPx(3f, context))


        lineChart.xAxis.apply {
            setDrawAxisLine(false)
            // Points sit at x = 0, 1, 2 and so on, so a minimum of -0.5 leaves a half-step margin
            // left of the first sample.
            axisMinimum = -0.5f
            // Forces exactly six evenly spaced labels, and these can fall between sample indices.
            // The formatter truncates such values to the index below.
            setLabelCount(6, true)
            setAvoidFirstLastClipping(true)
            textColor = ContextCompat.getColor(context, R.color.chart_axis_text)
            textSize = 9f
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
        }
        lineChart.axisLeft.apply {
            setDrawAxisLine(false)
            setDrawGridLines(true)
            labelCount = 5
            textColor = ContextCompat.getColor(context, R.color.chart_axis_text)
            textSize = 9f
            position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
            this.enableGridDashedLine(8f, 16f, 0f)
            gridColor = ContextCompat.getColor(context, R.color.chart_grid_line)
        }



        lineChart.axisRight.isEnabled = false

        lineChart.legend.isEnabled = false
        lineChart.animateXY(2000, 2000)
        lineChart.invalidate()
    }

    fun initView(context: Context) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_elevation_line_chart, this, true)
        lineChart = view.findViewById(R.id.lineChart)
        tvXAxisLegend = view.findViewById(R.id.tvXAxisLegend)
        rgTimeOrMile = view.findViewById(R.id.rgTimeOrMile)
        rgTimeOrMile.setOnCheckedChangeListener { group, checkedId ->
            onTimeOrMileChanged(group, checkedId)
        }
        setupChart()
    }

    /**
     * An empty list returns at once and leaves whatever the chart last showed. The formatter and
     * the marker each get their own copy of the list, so later clearing of entities does not
     * change labels already attached.
     */
    fun updateChart(entities: ArrayList<ScoreAltitudeEntity>, timeOrMile: Boolean) {
        if (entities.isEmpty()) {
            return
        }
        val chartEntities = ArrayList<Entry>()
        lineChart.xAxis.valueFormatter = TrendAxisFormatter(ArrayList(entities), timeOrMile)
        for (i in 0 until entities.size) {
            val entity = entities[i]
            // The x value is the list index, not the time or distance; the formatter supplies the
            // visible label.
            chartEntities.add(Entry(i.toFloat(), entity.height.toFloat()))
        }
        val mv = AltitudeChartMarker(context, R.layout.marker_altitude, timeOrMile, ArrayList(entities))
        mv.chartView = lineChart
        lineChart.marker = mv

        // Reuses the first data set when one exists, so the styling in the else branch is applied
        // only on the first non-empty call. Later calls just swap the entries and notify the data
        // and the chart of the change.
        if (lineChart.data != null && (lineChart.data as LineData).dataSetCount > 0) {
            // 將原本的資料做更新
            val lineDataSet = (lineChart.data as LineData).getDataSetByIndex(0) as LineDataSet
            lineDataSet.setEntries(chartEntities)
            (lineChart.data as LineData).notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            val dataSet = LineDataSet(chartEntities, "DataSet 1").apply {
                mode = LineDataSet.Mode.LINEAR
                setDrawCircles(false)
                lineWidth = 3f
                color = ContextCompat.getColor(context, R.color.chart_line)
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.shape_fill_chart)
                fillAlpha = 255
                setDrawHorizontalHighlightIndicator(false)
                setDrawVerticalHighlightIndicator(false)
                // The fill runs down to the left axis minimum instead of zero, so the shaded area
                // reaches the chart bottom even when every height is far above zero.
                fillFormatter = IFillFormatter { dataSet, dataProvider ->
                    fillMinimum(
                        dataSet,
                        dataProvider
                    )
                }
            }
            val data = LineData(dataSet).apply {
                setDrawValues(false)
            }

            lineChart.data = data
        }
        lineChart.animateX(1500)
        lineChart.invalidate()
    }


    private fun fillMinimum(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
        return lineChart.axisLeft.axisMinimum
    }

    /**
     * Turns an x value into the label of the sample at that index: a time of day in time mode, or
     * a rounded distance otherwise.
     */
    class TrendAxisFormatter(
        private val trendList: ArrayList<ScoreAltitudeEntity>,
        private val timeAxis: Boolean
    ) : ValueFormatter() {
        private val count = trendList.size

        private fun extractTime(time: String?): String {
            var str: String? = ""
            str = if (time.isNullOrEmpty()) {
                "--:--"
            } else {
                // Takes six characters starting at the first space, so the result keeps that space
                // before the five characters that follow it.
                time.substring(time.indexOf(" "), time.indexOf(" ") + 6)
            }
            return str
        }


        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so 3.7 becomes index 3 and the -0.5 axis start becomes
            // index 0.
            val index = value.toInt()
            // Values at or past count get an empty label. Otherwise distance is rounded to the
            // nearest whole number, so 2.5 gives "3" and 2.4 gives "2".
            if (index < count) {
                return if (timeAxis) extractTime(trendList[index].dateTime) else "${
                    (
                        trendList[index].mile
                    ).roundToInt()
                }"
            }
            return ""

        }
    }

    /**
     * 海拔数据到达后保存，按当前的时间/里程横轴画出
     */
    fun updateAltitudeData(list: ArrayList<ScoreAltitudeEntity>) {
        // Copies into the kept list instead of holding the caller's reference, so later changes to
        // the caller's list do not reach redraws.
        entities.clear()
        entities.addAll(list)
        updateChart(entities, timeAxis)
    }
}
