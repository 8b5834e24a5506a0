/*
 * Shows a popup over a highlighted chart point with the report time, oil level and speed of the
 * record at that point. refreshContent uses the entry's x value as a position in trendList, a copy
 * of the list passed in, so that list must be in the same order the chart was built from.
 * getOffsetForDrawingAtPoint shifts the popup so it stays inside the chart.
 */
package com.rendara.superapp.ui.oil.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.util.DisplayUtils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.rendara.superapp.R
import com.rendara.superapp.ui.oil.entity.OilTrendEntity

@SuppressLint("ViewConstructor")
class OilChartMarker(
    val mContext: Context,
    @LayoutRes layoutResource: Int,
    data: List<OilTrendEntity>?
) :
    MarkerView(mContext, layoutResource) {
    /**
     * Holds a copy of the constructor list, filled in init; a null list throws there through
     * data!!.
     */
    private val trendList: MutableList<OilTrendEntity> = ArrayList()
    private var isOilSeries: Boolean = true
    private val titleView: TextView
    private val oilValueView: TextView
    private val speedView: TextView
    private val curMonthZone: View
    private val lastMonthZone: View

    init {
        trendList.clear()
        trendList.addAll(data!!)
        titleView = findViewById(R.id.tvTitle)
        oilValueView = findViewById(R.id.tvContent1)
        speedView = findViewById(R.id.tvContent2)
        curMonthZone = findViewById(R.id.curMonthZone)
        lastMonthZone = findViewById(R.id.lastMonthZone)
    }

    /**
     * Example: chart 300 px tall, marker 200 px, padding 60 px. A point at posY 100 passes 100 >
     * 40 and 100 < 200, so offset.y = 150 - 100 - 100 = -50 and the marker spans 50..250, centred.
     * A point at posY 250 draws it fully above.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        val offset = offset
        val chartView = chartView
        val width = width
        val height = height
        val topPadding = DisplayUtils.dp2px(20f, context)

        // near the bottom edge: center the marker vertically or draw it above the point
        if (posY > chartView.height - height - topPadding) {
            if (posY < height) {
                offset.y = chartView.height * 0.5f - height * 0.5f - posY
            } else {
                offset.y = -height.toFloat()
            }
        } else {
            offset.y = 0f
        }

        // If the marker would run past the right edge, it is drawn to the left of the point
        // instead.
        if (posX > chartView.width - width) {
            offset.x = -width.toFloat()
        } else {
            offset.x = 0f
        }

        return offset


    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Entries are tagged 0 for oil and 1 for speed by setLineChartData.
        isOilSeries = e.data as Int == 0
        val index = e.x.toInt()

        titleView.text =
            if (TextUtils.isEmpty(trendList[index].reportTime)) "-" else trendList[index].reportTime?.replace(
                "-",
                "."
            )
        oilValueView.text =
            "油量:${trendList[index].oilValue?.let { DisplayUtils.formatValue(it.toDouble()) }}%"
        speedView.text =
            "车速:${trendList[index].speed?.let { DisplayUtils.formatValue(it.toDouble()) }}km/h"

        // The base call measures and lays out the marker again, so the new text sizes take effect.
        super.refreshContent(e, highlight)
    }

}
