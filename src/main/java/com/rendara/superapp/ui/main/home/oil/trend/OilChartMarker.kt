/*
 * Shows the popup for a touched point on the oil trend line chart. refreshContent looks up the
 * record at the entry's x index, putting its report time (dashes turned into dots) in the title
 * and its oil percentage and average speed in the two text lines. getOffsetForDrawingAtPoint keeps
 * the popup beside the point, and draw adds a dot colored by the series flag that refreshContent
 * stored.
 */
package com.rendara.superapp.ui.main.home.oil.trend

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.rendara.superapp.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rendara.superapp.utils.Utils

@Suppress("DEPRECATION")
class OilChartMarker(val mContext: Context, layoutResource: Int, oilTrendEntityList: List<OilTrendEntity>?) : MarkerView(mContext, layoutResource){

    /**
     * Private copy of the caller's list, indexed by entry x; a null list fails in the init block
     * because of the non-null assertion.
     */
    private val oilTrendEntityList: MutableList<OilTrendEntity> = mutableListOf()

    init {
        this.oilTrendEntityList.clear()
        this.oilTrendEntityList.addAll(oilTrendEntityList!!)
    }

    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val tvContent1: TextView = findViewById(R.id.tvContent1)
    private val tvContent2: TextView = findViewById(R.id.tvContent2)
    private val curMonthZone: View = findViewById(R.id.curMonthZone)
    private val lastMonthZone: View = findViewById(R.id.lastMonthZone)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // entry data 0 marks the oil series, 1 the speed series
        chooseCurMonth = (e.data as Int) == 0
        // Entries are built with x equal to the list index, so truncating x gives the record; for
        // example x 3.0 reads the fourth record.
        val position = e.x.toInt()
        tvTitle.text = if (TextUtils.isEmpty(oilTrendEntityList[position].reportTime)) "-" else oilTrendEntityList[position].reportTime?.replace("-", ".")
        tvContent1.text = "剩余油量:${oilTrendEntityList[position].oilValue?.let { it1 -> Utils.getStringFromDouble(it1.toDouble()) }}%"
        tvContent2.text = "平均车速:${oilTrendEntityList[position].speed?.let { it1 -> Utils.getStringFromDouble(it1.toDouble()) }}km/h"
        super.refreshContent(e, highlight)
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val mOffset = offset
        val chartView = chartView
        val width = width.toFloat()
        val height = height.toFloat()

        // A point closer to the top than the marker's height keeps the marker below the point;
        // otherwise the marker is lifted by its full height to sit above it.
        if (posY <= height) {
            mOffset.y = 0f
        } else {
            mOffset.y = -height
        }

        // The marker sits 12dp right of the point unless it would pass the chart's right edge;
        // with a 1000px chart and a 300px marker, posX 750 is over 700, so it flips to the left
        // with the same gap.
        if (posX > chartView.width - width) {
            mOffset.x = -(width + QMUIDisplayHelper.dp2px(mContext, 12))
        } else {
            mOffset.x = QMUIDisplayHelper.dp2px(mContext, 12).toFloat()
        }

        return mOffset
    }

    private var chooseCurMonth = true

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)

        // After the marker body, draws a 5dp filled circle in the series color, then a 3dp white
        // ring on the same radius over it.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = ContextCompat.getColor(mContext, if (chooseCurMonth) R.color.blue_2e else R.color.green)
        canvas.drawCircle(posX, posY, QMUIDisplayHelper.dp2px(mContext, 5).toFloat(), paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = QMUIDisplayHelper.dp2px(mContext, 3).toFloat()
        paint.color = ContextCompat.getColor(mContext, R.color.white)
        canvas.drawCircle(posX, posY, QMUIDisplayHelper.dp2px(mContext, 5).toFloat(), paint)
    }
}
