/*
 * Wraps a line chart that plots two series, oil level and speed, from a list of trend records,
 * together with five text views used as time labels. Construction inflates the layout and applies
 * the fixed chart styling once. Each updateOilData call reverses the list, rebuilds the entries,
 * attaches a new marker holding that list, and either updates the existing data sets or creates
 * and styles them on first use; the labels are then filled from the same reversed list.
 */
package com.rendara.superapp.ui.main.home.oil.trend

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.rendara.superapp.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class OilChartView : ConstraintLayout {

    private lateinit var mContext: Context

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        initView(context)
    }

    private lateinit var lineChart: LineChart

    /**
     * Both constructors route here: the layout is inflated attached to this view, then the chart
     * is configured once.
     */
    private fun initView(context: Context) {
        lineChart =
            LayoutInflater.from(context).inflate(R.layout.layout_oil_chart, this, true)
                .findViewById(R.id.lineChart)

        configLineChart()
    }

    /**
     * Label ids, filled in this order by updateOilData.
     */
    private val tvIdArray = intArrayOf(R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive)

    fun updateOilData(trendList: ArrayList<OilTrendEntity>) {
        // The reversed copy is what the chart, the marker and the labels all index, so point x=0
        // is the last element of trendList.
        val list = trendList.reversed()

        setLineChartData(list)

        if (list.size == tvIdArray.size) {
            for (i in tvIdArray.indices) {
                findViewById<TextView>(tvIdArray[i]).text = getFormatReportTime(list[i].reportTime)
            }
        } else if (list.size > tvIdArray.size) {
            findViewById<TextView>(R.id.tvOne).text = getFormatReportTime(list[0].reportTime)
            findViewById<TextView>(R.id.tvTwo).text = getFormatReportTime(list[list.size / 4 + 1].reportTime)
            findViewById<TextView>(R.id.tvThree).text = getFormatReportTime(list[list.size / 2 + 1].reportTime)
            findViewById<TextView>(R.id.tvFour).text = getFormatReportTime(list[list.size / 4 * 3 + 1].reportTime)
            findViewById<TextView>(R.id.tvFive).text =
                getFormatReportTime(list[list.size - 1].reportTime)
        }
    }

    private fun getFormatReportTime(reportTime: String?): String {
        // Keeps the text from the first space onward, the space included, so "a b" gives " b";
        // null or empty input gives the placeholder.
        return if (TextUtils.isEmpty(reportTime)) "--:--:--" else reportTime!!.substring(reportTime.indexOf(" "))
    }

    private fun configLineChart() {
        lineChart.run {
            setViewPortOffsets(0f, 0f, 0f, 0f)
            setBackgroundColor(Color.rgb(255, 255, 255))
            setNoDataText("暂无数据")
            description.isEnabled = false
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(false)
            setPinchZoom(false)
            setDrawGridBackground(false)
            // Touches up to 300dp away from a value still highlight it and open the marker.
            maxHighlightDistance = 300f
            xAxis.run {
                isEnabled = false
                // Starting the x axis at -0.5 leaves half a slot of space before the first point
                // at x=0.
                axisMinimum = -0.5f
                setDrawLabels(false)
                setDrawGridLines(false)
            }
            axisLeft.setDrawAxisLine(false)
            axisLeft.run {
                setDrawGridLines(true)
                // The left axis is fixed to -1..121 instead of following the data, so both series
                // share one scale and the fills stop at -1.
                axisMinimum = -1f
                axisMaximum = 121f
                setDrawLabels(false)
                textColor = ContextCompat.getColor(mContext, R.color.grey_b3b1b6)
                textSize = QMUIDisplayHelper.dp2px(mContext, 5).toFloat()
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                enableGridDashedLine(8f, 8f, 0f)
            }
            axisRight.isEnabled = false
            legend.isEnabled = false
            extraRightOffset = 100f
            animateXY(2000, 2000)
            invalidate()
        }
    }

    private fun setLineChartData(oilTrendList: List<OilTrendEntity>) {

        val oilValues = ArrayList<Entry>()
        val speedMonthValues = ArrayList<Entry>()

        lineChart.xAxis.isEnabled = false

        // Both series use x equal to the list index, and a null value plots as 0. The data tag 0
        // or 1 on each entry tells the marker which series was touched.
        for (i in 0 until oilTrendList.size) {
            val valueMonth = oilTrendList[i].oilValue?.toFloat() ?: 0f
            oilValues.add(Entry(i.toFloat(), valueMonth, 0))

            val valueLast = oilTrendList[i].speed?.toFloat() ?: 0f
            speedMonthValues.add(Entry(i.toFloat(), valueLast, 1))
        }

        // A new marker with its own copy of the list is attached on each update, so its indices
        // match the new entries.
        OilChartMarker(mContext, R.layout.risk_marker_view, oilTrendList).run {
            chartView = lineChart
            lineChart.marker = this
        }

        val set1: LineDataSet
        val set2: LineDataSet
        // When data sets exist, their values are swapped in place and the styling set in the else
        // branch is kept; index 1 is read here as well as index 0.
        if (lineChart.data != null && lineChart.data.dataSetCount > 0) {
            set1 = lineChart.data.getDataSetByIndex(0) as LineDataSet
            set2 = lineChart.data.getDataSetByIndex(1) as LineDataSet
            set1.values = oilValues
            set2.values = speedMonthValues

            lineChart.data.notifyDataChanged()
            lineChart.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(oilValues, "DataSet 1")
            set1.run {
                mode = LineDataSet.Mode.LINEAR
                setDrawCircles(false)
                lineWidth = 3f
                enableDashedHighlightLine(5f, 5f, 0f)
                highlightLineWidth = 1f
                setHighLightColor(Color.rgb(46, 99, 253))
                color = ContextCompat.getColor(mContext, R.color.blue_2e)
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_blue)
                fillAlpha = 255
                setDrawHorizontalHighlightIndicator(false)
                // Fills down to the left axis minimum, so the shaded area reaches the bottom of
                // the fixed range.
                fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> lineChart.axisLeft.axisMinimum }
            }

            set2 = LineDataSet(speedMonthValues, "DataSet 2")
            set2.run {
                mode = LineDataSet.Mode.LINEAR
                setDrawCircles(false)
                lineWidth = 3f
                enableDashedHighlightLine(5f, 5f, 0f)
                highlightLineWidth = 1f
                setHighLightColor(Color.rgb(46, 99, 253))
                color = ContextCompat.getColor(mContext, R.color.chart_second_line)
                setDrawFilled(true)
                fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_second_chart)
                setDrawHorizontalHighlightIndicator(false)
                fillFormatter =
                    IFillFormatter { dataSet, dataProvider -> lineChart.axisLeft.axisMinimum }
            }

            // create a data object with the data sets
            val data = LineData(set1, set2)
            // Value labels are hidden, so readings appear only through the marker.
            data.setDrawValues(false)

            // set data
            lineChart.data = data
        }

        // Replays the horizontal animation on each update, on both branches.
        lineChart.animateX(1500)

        val legend = lineChart.legend
        legend.form = Legend.LegendForm.LINE

        lineChart.invalidate()
    }



}
