/*
 * A chart marker that shows a title and a value for the highlighted entry, paints a white-ringed
 * dot at the touch point and keeps itself inside the chart. The chart calls refreshContent to fill
 * the texts and then draw to paint the marker. draw gets its offset from
 * getOffsetForDrawingAtPoint. dataType selects the title format, the value format and the dot
 * colour, and the label list is copied once at construction.
 */
package com.rendara.superapp.ui.main.home.risk.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.rendara.superapp.R
import com.rendara.superapp.ui.main.home.risk.entity.CustomChartDataBean
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rendara.superapp.utils.Utils

class RiskReportMarker(
    val mContext: Context,
    layoutResource: Int,
    private var dataType: Int,
    oilTrendEntityList: MutableList<CustomChartDataBean>?,
) : MarkerView(mContext, layoutResource) {
    private val dataEntityList = ArrayList<CustomChartDataBean>()

    init {
        dataEntityList.clear()
        // The source list must not be null, or the constructor throws; later changes to that list
        // do not reach this copy.
        dataEntityList.addAll(oilTrendEntityList!!)
    }

    private val tvTitle: TextView = findViewById(R.id.tvTitle)
    private val tvContent1: TextView = findViewById(R.id.tvContent1)
    private val viewBlueDot: View = findViewById(R.id.blueDot)
    private val viewGreenDot: View = findViewById(R.id.greenDot)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The entry x is truncated and used as an index into the copied labels, so for types other
        // than 2 it must fall within the list size.
        val index = e.x.toInt()
        val title = if (dataType == 2) {
            "${index}时-${index + 1}时"
        } else {
            // A label longer than five characters is split after the fifth, e.g. "abcdefg" becomes
            // "abcde 第fg".
            dataEntityList[index].label.run {
                if (length > 5) {
                    "${substring(0, 5)} 第${substring(5)}"
                } else {
                    this
                }
            }
        }
        tvTitle.text = title
        val content =
            when (dataType) {
                // 时长占比
                0 -> "时长占比：${Utils.getStringFromDouble(e.y.toDouble(), 2)}%"
                // 次数
                1 -> "次数：${Utils.getStringFromDouble(e.y.toDouble(), 2)}"
                // Hourly counts are shown rounded to whole numbers, e.g. 3.0 becomes "3".
                2 -> "次数：${String.format("%.0f", e.y)}"
                else -> ""
            }
        tvContent1.text = content
        // The base call runs after the texts are set, so the marker is measured with the new
        // content.
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        super.draw(canvas, posX, posY)
        val paint = Paint().apply {
            isAntiAlias = true
            color = ContextCompat.getColor(mContext, if (dataType == 2) R.color.green else R.color.blue_2e)
        }
        canvas.drawCircle(posX, posY, QMUIDisplayHelper.dp2px(mContext, 5).toFloat(), paint)
        // The same 5dp circle is stroked 3dp wide in white, giving the filled dot a white ring.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = QMUIDisplayHelper.dp2px(mContext, 3).toFloat()
        paint.color = ContextCompat.getColor(mContext, R.color.white)
        canvas.drawCircle(posX, posY, QMUIDisplayHelper.dp2px(mContext, 5).toFloat(), paint)
        // Only type 2 swaps the dots; other types keep the visibility set in the layout.
        if(dataType == 2) {
            viewBlueDot.visibility = GONE
            viewGreenDot.visibility = VISIBLE
        }
    }

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset: MPPointF = getOffset()
        val chart: Chart<*> = getChartView()
        val width: Float = getWidth().toFloat()
        val height: Float = getHeight().toFloat()
        // If the point is too close to the top to fit the marker above it, the marker is drawn
        // below the point instead, e.g. height 80 at posY 50 gives offset 0.
        if (posY <= height) {
            offset.y = 0f
        } else {
            offset.y = -height
        }
        // Near the right edge the marker flips to the left of the point with a 12dp gap, otherwise
        // it sits 12dp to the right.
        if (posX > (chart.width - width)) {
            offset.x = -(width + QMUIDisplayHelper.dp2px(mContext, 12))
        } else {
            offset.x = QMUIDisplayHelper.dp2px(mContext, 12).toFloat()
        }
        return offset
    }
}
