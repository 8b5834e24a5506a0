/*
 * Draws a three-slice pie chart of downhill, level and uphill distance shares, next to three
 * clickable text rows that follow the chart's selection. setChartData builds one entry per slice,
 * tags each with its index 0, 1 or 2 as data, and writes the percentage texts. A slice can be
 * selected by tapping it or by clicking a row, which highlights the slice with its listener
 * called. Either way runs onValueSelected, which reads the tag to mark the matching row and shows
 * the value in the centre. Clearing the selection deselects every row.
 */
package com.rendara.superapp.ui.data.view

import android.util.AttributeSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.MilePieChartBinding
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.rendara.superapp.R

/**
 *
 * @紀錄 里程圓餅圖
 */
class MilePieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflated in a property initializer, which runs before the init block, so binding is ready
     * when setupChart wires the listeners.
     */
    private val binding = MilePieChartBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the current three entries in slice order and is rebuilt on each setChartData call.
     */
    val listContent: ArrayList<PieEntry> = arrayListOf()

    init {
        init(context)
    }

    /**
     * Highlights entry x = 0 of data set 0 with the listener called, so row state is updated
     * through onValueSelected and not here. The other two handlers do the same for x = 1 and x =
     * 2.
     */
    private fun selectFirstSegment(view: View) {
        binding.pieChart.highlightValue(0f, 0, true)
    }

    private fun selectSecondSegment(view: View) {
        binding.pieChart.highlightValue(1f, 0, true)
    }

    private fun selectThirdSegment(view: View) {
        binding.pieChart.highlightValue(2f, 0, true)
    }

    fun setupChart(context: Context) {

        binding.pieChart.setNoDataText(context.getString(R.string.no_chart_data))
        binding.pieChart.setNoDataTextColor(ContextCompat.getColor(context, R.color.abc_white))
        // Slice values are shown as a percentage of the three values' sum rather than as given.
        binding.pieChart.setUsePercentValues(true)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.legend.isEnabled = true
        binding.pieChart.setExtraOffsets(0f, 0f, 0f, 0f)

        binding.pieChart.dragDecelerationFrictionCoef = 0.95f

        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(Color.WHITE)

        binding.pieChart.setDrawEntryLabels(false)

        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(110)

        binding.pieChart.holeRadius = 50f
        binding.pieChart.transparentCircleRadius = 50f

        binding.pieChart.setDrawCenterText(true)

        // disable rotation of the chart by touch
        binding.pieChart.isRotationEnabled = false
        // With rotation off, a tap on a slice highlights it and fires the listener set below.
        binding.pieChart.isHighlightPerTapEnabled = true

        binding.pieChart.legend.isEnabled = false

        binding.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Chart data is set only by setChartData, so each entry carries an Int index as
                // its data, and that index drives setTextSelect.
                val selectedData = e as PieEntry
                setTextSelect(selectedData.data as Int)
                val selectedDataIndex = listContent.indexOf(selectedData)
                // The centre text uses the raw value passed to setChartData, not the computed
                // percentage.
                binding.pieChart.centerText = "${selectedData.value}%"
            }

            override fun onNothingSelected() {
                // Int.MAX_VALUE falls into the else branch of setTextSelect and clears all three
                // rows.
                setTextSelect(Int.MAX_VALUE)
            }
        })

        binding.pieChart.animateY(1400, Easing.EaseInOutQuad)

        binding.pieChart.setCenterTextColor(ContextCompat.getColor(context, R.color.chart_line))
        binding.pieChart.setCenterTextSize(15f)

        val centerTextFont = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.pieChart.setCenterTextTypeface(centerTextFont)
        binding.firstSegmentLayout.setOnClickListener(View.OnClickListener { selectFirstSegment(it) })
        binding.secondSegmentLayout.setOnClickListener(View.OnClickListener { selectSecondSegment(it) })
        binding.thirdSegmentLayout.setOnClickListener(View.OnClickListener { selectThirdSegment(it) })
    }

    fun init(context: Context) {
        setupChart(context)
    }

    /**
     * Positions 0, 1 and 2 mark the name, value and layout of that segment selected and clear the
     * other two segments. Any other value clears all nine views.
     */
    fun setTextSelect(position: Int) {
        when (position) {
            0 -> {
                binding.firstSegmentName.isSelected = true
                binding.firstSegmentValue.isSelected = true
                binding.firstSegmentLayout.isSelected = true

                binding.secondSegmentName.isSelected = false
                binding.secondSegmentValue.isSelected = false
                binding.secondSegmentLayout.isSelected = false

                binding.thirdSegmentName.isSelected = false
                binding.thirdSegmentValue.isSelected = false
                binding.thirdSegmentLayout.isSelected = false

            }
            1 -> {
                binding.firstSegmentName.isSelected = false
                binding.firstSegmentValue.isSelected = false
                binding.firstSegmentLayout.isSelected = false

                binding.secondSegmentName.isSelected = true
                binding.secondSegmentValue.isSelected = true
                binding.secondSegmentLayout.isSelected = true

                binding.thirdSegmentName.isSelected = false
                binding.thirdSegmentValue.isSelected = false
                binding.thirdSegmentLayout.isSelected = false

            }
            2 -> {
                binding.firstSegmentName.isSelected = false
                binding.firstSegmentValue.isSelected = false
                binding.firstSegmentLayout.isSelected = false

                binding.secondSegmentName.isSelected = false
                binding.secondSegmentValue.isSelected = false
                binding.secondSegmentLayout.isSelected = false

                binding.thirdSegmentName.isSelected = true
                binding.thirdSegmentValue.isSelected = true
                binding.thirdSegmentLayout.isSelected = true

            }
            else -> {
                //全部為false
                binding.firstSegmentName.isSelected = false
                binding.firstSegmentValue.isSelected = false
                binding.firstSegmentLayout.isSelected = false

                binding.secondSegmentName.isSelected = false
                binding.secondSegmentValue.isSelected = false
                binding.secondSegmentLayout.isSelected = false

                binding.thirdSegmentName.isSelected = false
                binding.thirdSegmentValue.isSelected = false
                binding.thirdSegmentLayout.isSelected = false

            }
        }
    }



    /**
     * 下坡、平路、上坡里程占比
     */
    fun setChartData(downRatio: Float, levelRatio: Float, upRatio: Float) {
        // Labels are read from the segment name text views at call time, so the layout must
        // already hold the names. Data tags 0, 1 and 2 match setTextSelect's cases and the x
        // values used by the row click handlers.
        listContent.clear()
        listContent.add(PieEntry(downRatio, binding.firstSegmentName.text.toString(), 0))
        listContent.add(PieEntry(levelRatio, binding.secondSegmentName.text.toString(), 1))
        listContent.add(PieEntry(upRatio, binding.thirdSegmentName.text.toString(), 2))
        // Float interpolation keeps the decimal part, so a ratio of 20f appears as "20.0%".
        binding.firstSegmentValue.text = "$downRatio%"
        binding.secondSegmentValue.text = "$levelRatio%"
        binding.thirdSegmentValue.text = "$upRatio%"
        // A new data set with an empty label replaces the old one on every call.
        binding.pieChart.data = PieData(PieDataSet(listContent, ""))
        binding.pieChart.invalidate()
    }
}
