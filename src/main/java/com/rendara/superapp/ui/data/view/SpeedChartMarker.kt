/*
 * Shows the tooltip for a distribution chart in which each x index has a label and the y value is
 * a mileage share in percent. refreshContent picks the title wording and the dot colour from
 * dataType, writes the percentage line, and then lets the base class re-measure.
 * getOffsetForDrawingAtPoint keeps the marker within the chart bounds.
 */
package com.rendara.superapp.ui.data.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.noober.background.drawable.DrawableCreator
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils

class SpeedChartMarker(
    val mContext: Context,
    layoutResource: Int,
    currentDataType: Int,
    xLabelList: List<String>
) : MarkerView(mContext, layoutResource) {

    private val titleContentList: List<String>
    private val tvTitle: TextView
    private val tvContent1: TextView
    /**
     * Both dots are built once per marker, with a corner radius from Utils.dp2px(3F), and are
     * reused on every refresh.
     */
    private val greenDot: Drawable = DrawableCreator.Builder()
        .setCornersRadius(Utils.dp2px(3F, mContext))
        .setSolidColor(ContextCompat.getColor(mContext, R.color.green))
        .build()
    private val blueDot: Drawable = DrawableCreator.Builder()
        .setCornersRadius(Utils.dp2px(3F, mContext))
        .setSolidColor(ContextCompat.getColor(mContext, R.color.blue_2e))
        .build()
    private val viewDot: View
    private var dataType = 1

    init {
        dataType = currentDataType
        titleContentList = xLabelList
        // The layout passed to the MarkerView constructor must contain tvTitle, tvContent1 and
        // viewDot, because these lookups run right after it is inflated.
        tvTitle = findViewById<View>(R.id.tvTitle) as TextView
        tvContent1 = findViewById<View>(R.id.tvContent1) as TextView
        viewDot = findViewById(R.id.viewDot)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        //设置内容
        val index = e.x.toInt()
        // An index past the label list, or a dataType outside 0 to 3, shows text_empty and leaves
        // the dot's previous background in place.
        tvTitle.text = if (index < titleContentList.size) {
            when (dataType) {
                0 -> {
                    viewDot.background = blueDot
                    "车速：" + titleContentList[index] + "km/h"
                }
                1 -> {
                    viewDot.background = greenDot
                    // The neutral-gear label is shown as it is. Any other label gets the gear
                    // prefix and suffix, e.g. label "2" at type 1 reads as prefix, 2, suffix.
                    if (titleContentList[index] == "空挡") {
                        "档位：空挡"
                    } else {
                        "档位：" + titleContentList[index] + "挡"
                    }
                }
                2 -> {
                    viewDot.background = blueDot
                    "深度百分比：" + titleContentList[index] + "%"
                }
                3 -> {
                    viewDot.background = greenDot
                    "转速：" + titleContentList[index] + "r/min"
                }
                else -> {
                    mContext.getString(R.string.text_empty)
                }
            }
        } else {
            mContext.getString(R.string.text_empty)
        }
        // The y value is always printed as the percentage, whatever the dataType.
        tvContent1.text = "里程占比：" + Utils.getStringFromDouble(e.y.toDouble()) + "%"
        super.refreshContent(e, highlight)
    }


    /**
     * Uses the same bounds rule as the title tooltip. It centres vertically when there is room
     * neither above nor below, moves above near the bottom, and moves left near the right edge.
     * The shared offset point is changed and returned.
     */
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {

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
        if (posX > chart.width - width) {
            offset.x = (-width).toFloat()
        } else {
            offset.x = 0f
        }
        return offset
    }
}
