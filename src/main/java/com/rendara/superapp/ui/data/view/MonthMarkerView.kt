/*
 * Builds the tooltip for a chart whose x indexes map to text labels. The constructor copies the x
 * labels, the optional y strings and a type code. refreshContent then sets a title from the x
 * label and a body formatted for that type. getOffsetForDrawingAtPoint shifts the marker so it
 * stays inside the chart.
 */
package com.rendara.superapp.ui.data.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.rendara.superapp.databinding.CustomMarkerViewBinding
import com.rendara.superapp.utils.Utils
import kotlin.math.roundToInt

class MonthMarkerView(
    mContext: Context,
    layoutResource: Int,
    currentType: Int,
    xStrList: List<String>?,
    yStrList: List<String>?
) : MarkerView(mContext, layoutResource) {

    private val monthMarkerViewBinding: CustomMarkerViewBinding
    /**
     * Chooses the body format in getFormatText; the constructor always replaces the default 1.
     */
    private var type = 1
    private val xList = mutableListOf<String>()
    private val yList = mutableListOf<String>()

    init {
        type = currentType
        xList.clear()
        if (xStrList != null) {
            xList.addAll(xStrList)
        }
        yList.clear()
        if (yStrList != null) {
            yList.addAll(yStrList)
        }
        val layoutInflater = LayoutInflater.from(mContext)
        // Inflated with attachToParent true, so the binding's views become children of this
        // marker.
        monthMarkerViewBinding = CustomMarkerViewBinding.inflate(layoutInflater, this as ViewGroup, true)
    }

    /**
     * Expects xList to hold a label for every x index the chart can highlight.
     */
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // 设置 X轴值
        monthMarkerViewBinding.tvTitle.text = xList[e.x.toInt()]
        // 设置Y轴值
        monthMarkerViewBinding.tvContent.text = getFormatText(e.x, e.y)
        // The base call measures and lays out the marker, so it has to come after the texts change
        // or the size would not fit them.
        super.refreshContent(e, highlight)
    }

    private fun getFormatText(xValue: Float, value: Float): String {
        return when (type) {
            1 -> {
                // Type 1 reads the mileage from yList at the x index rather than using the entry's
                // y, and shows a dash when yList is too short.
                if (yList.size > xValue.toInt()) {
                    "里程：" + Utils.getIntStrFromString(yList[xValue.toInt()].toDouble().toString()) + "km"
                } else {
                    "里程：- km"
                }
            }
            2 -> {
                "车辆数：" + value.toInt() + "辆"
            }
            // Rounds to one decimal: 7.86 becomes 78.6, then 79, then 7.9.
            3 -> {
                "平均能耗：" + (10 * value).roundToInt() / 10f + "L/100km"
            }
            else -> value.toString()
        }
    }


    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

        // The marker's own offset point is changed and returned; the chart adds it to the touch
        // point. If the marker fits neither below nor above the point, it is centred vertically:
        // with chart height 600, marker height 400 and posY 350, the offset is 300 - 200 - 350 =
        // -250, which puts the top at 100. If only the room below is short, the marker sits above
        // the point. Otherwise it sits below.
        val offset = offset
        val chart = chartView
        val width = width
        val height = height
        // 防止Marker越界
        if (posY > chart.height - height - Utils.dp2px(20f, context) && posY < height) {
            offset.y = chart.height * 0.5f - height * 0.5f - posY
        } else if (posY > chart.height - height - Utils.dp2px(20f, context)) {
            offset.y = -height.toFloat()
        } else {
            offset.y = 0f
        }
        // Moves the marker to the left of the point when it would cross the right edge.
        if (posX > chart.width - width) {
            offset.x = (-width).toFloat()
        } else {
            offset.x = 0f
        }
        return offset
    }

}
