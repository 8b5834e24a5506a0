/*
 * Marker popped up over a highlighted pie slice. The chart passes the selected entry to
 * refreshContent, which colors a dot and writes the label with its whole-number value, then asks
 * getOffsetForDrawingAtPoint where to draw. The five dot backgrounds are built once at
 * construction and chosen by the entry's data modulo five. The layout must contain tvContent and
 * dot, since both are looked up during construction.
 */
package com.rendara.superapp.ui.risk.view

import android.annotation.SuppressLint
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
import app.util.DisplayUtils

/**
 * 选择饼图状态时，弹出高亮view
 */
@SuppressLint("ViewConstructor")
class PieChartMarker(
    context: Context,
    layoutResource: Int
) : MarkerView(context, layoutResource) {
    val mContext: Context = context

    @SuppressLint("SetTextI18n")
    private val contentText: TextView = findViewById(R.id.tvContent)
    private val dot: View = findViewById(R.id.dot)


    /**
     * The five backgrounds are all 3dp-rounded solid shapes; only the color resource differs, with
     * index 0 using the theme color.
     */
    private val slice0Background: Drawable = DrawableCreator.Builder()
        .setCornersRadius(DisplayUtils.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.app_color_theme))
        .build()

    private val slice1Background: Drawable = DrawableCreator.Builder()
        .setCornersRadius(DisplayUtils.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.pie_color_1))
        .build()

    private val slice2Background: Drawable = DrawableCreator.Builder()
        .setCornersRadius(DisplayUtils.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.pie_color_2))
        .build()

    private val slice3Background: Drawable = DrawableCreator.Builder()
        .setCornersRadius(DisplayUtils.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.pie_color_3))
        .build()

    private val slice4Background: Drawable = DrawableCreator.Builder()
        .setCornersRadius(DisplayUtils.dp2px(mContext, 3).toFloat())
        .setSolidColor(ContextCompat.getColor(mContext, R.color.pie_color_4))
        .build()

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        // The point returned by getOffset is written in place on each call.
        val offset = offset
        val width = width.toFloat()
        val height = height.toFloat()
        // Near the top the marker hangs below the touch, otherwise above it: with height 60, posY
        // 40 gives y 0 and posY 200 gives -60.
        if (posY <= height) {
            offset.y = 0f
        } else {
            offset.y = -height
        }

        // Compared against half the chart's width; on the right half the marker shifts 80dp left.
        val chartWidth = chartView?.width?.toFloat() ?: width
        // Without a chart the marker's own width is the reference; a 1000px chart with posX 600
        // shifts x by -80dp.
        if (posX > chartWidth / 2) {
            offset.x = -(DisplayUtils.dp2px(mContext, 80).toFloat())
        } else {
            offset.x = 0f
        }
        return offset
    }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        super.refreshContent(e, highlight)
        val pieEntry: PieEntry = e as PieEntry
        // Entry data must be an Int; data 7 gives index 2 and pie_color_2, while a negative value
        // matches no branch and leaves the previous background.
        val index: Int = pieEntry.data as Int % 5
        when (index) {
            0 -> dot.background = slice0Background
            1 -> dot.background = slice1Background
            2 -> dot.background = slice2Background
            3 -> dot.background = slice3Background
            4 -> dot.background = slice4Background
        }
        // The value is truncated, so 3.9 shows as 3.
        contentText.text = pieEntry.label + ":" + pieEntry.y.toInt() + "次"
    }
}
