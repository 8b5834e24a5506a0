/*
 * Tooltip marker for a pie chart. When a slice is highlighted, refreshContent colours the dot from
 * the entry's integer data and writes the label and count into the text.
 * getOffsetForDrawingAtPoint then places the marker below the point near the top edge and shifts
 * it left on the chart's right half. All five swatches are built once and reused.
 */
package com.rendara.superapp.ui.main.home.risk.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.noober.background.drawable.DrawableCreator
import com.rendara.superapp.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper

class PieChartMarker(val mContext: Context, layoutResource: Int) :
    MarkerView(mContext, layoutResource) {

    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val dot: View = findViewById(R.id.dot)

    /**
     * Each swatch has the same 3dp corner radius and differs only in colour, so the dot shows as a
     * small rounded colour chip.
     */
    private val dotDrawable1: Drawable = DrawableCreator.Builder().setCornersRadius(QMUIDisplayHelper.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_2e)).build()
    private val dotDrawable2: Drawable = DrawableCreator.Builder().setCornersRadius(QMUIDisplayHelper.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.color_798bef)).build()
    private val dotDrawable3: Drawable = DrawableCreator.Builder().setCornersRadius(QMUIDisplayHelper.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.color_1de0ac)).build()
    private val dotDrawable4: Drawable = DrawableCreator.Builder().setCornersRadius(QMUIDisplayHelper.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.color_ffd56a)).build()
    private val dotDrawable5: Drawable = DrawableCreator.Builder().setCornersRadius(QMUIDisplayHelper.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.color_ff926c)).build()

    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        // Only pie entries with an Int in their data field are expected; any other Entry or data
        // type throws a ClassCastException here.
        val pie = e as PieEntry
        // The cast binds before the remainder, so data 7 gives 2 and picks the third swatch; a
        // negative value matches no branch and the dot keeps its previous background.
        when (pie.data as Int % 5) {
            0 -> {
                dot.background = dotDrawable1
            }
            1 -> {
                dot.background = dotDrawable2
            }
            2 -> {
                dot.background = dotDrawable3
            }
            3 -> {
                dot.background = dotDrawable4
            }
            4 -> {
                dot.background = dotDrawable5
            }

        }
        // y is truncated, not rounded: label A with y 12.7 shows A:12 followed by the fixed
        // suffix.
        tvContent.text = pie.label + ":" + pie.y.toInt() + "次"
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // This is the marker's own MPPointF, mutated in place, so both x and y are set on
        // every call.
        val offset = offset
        val w = width.toFloat()
        val h = height.toFloat()
        // Near the top, draw below the point; on the right half, shift left
        if (posY <= h)
            offset.y = 0f
        else
            offset.y = -h
        // Without an attached chart, the marker's own width stands in for the chart width.
        val chartW = chartView?.width?.toFloat() ?: w
        // With a chart 300px wide, posX 200 is past the midpoint 150, so the marker moves 80dp
        // left.
        if (posX > (chartW / 2))
            offset.x = -QMUIDisplayHelper.dp2px(mContext, 80).toFloat()
        else
            offset.x = 0f
        return offset
    }
}
