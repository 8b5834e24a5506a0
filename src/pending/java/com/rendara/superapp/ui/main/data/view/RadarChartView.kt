/*
 * Shows five driving scores as text labels and as a five-point radar plot, along with their
 * average as the overall score. All constructors feed into the three-argument one, which inflates
 * the layout, binds the six text views and the radar view, and sets colors for the polygon layers.
 * Callers then pass new scores to updateRadarData, which rewrites every label and replaces the
 * radar's data.
 */
package com.rendara.superapp.ui.main.data.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils
import java.util.ArrayList
import java.util.Collections

class RadarChartView : ConstraintLayout {

    private lateinit var mContext: Context

    private lateinit var radarView: RadarView
    private lateinit var tvOilDriveScore: TextView
    private lateinit var tvBrakeDriveScore: TextView
    private lateinit var tvGearDriveScore: TextView
    private lateinit var tvIdleDriveScore: TextView
    private lateinit var tvBasicDriveScore: TextView
    private lateinit var tvScore: TextView

    /**
     * Both shorter constructors delegate down to the three-argument one, so setup runs exactly
     * once per instance. defStyleAttr 0 means no default style attribute is applied.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    ) {
        mContext = getContext()
        configRadarChart(context)
    }

    private fun configRadarChart(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_radar_chart, this, true)
        radarView = view.findViewById(R.id.radarView)
        tvOilDriveScore = view.findViewById(R.id.tvOilDriveScore)
        tvBrakeDriveScore = view.findViewById(R.id.tvBrakeDriveScore)
        tvGearDriveScore = view.findViewById(R.id.tvGearDriveScore)
        tvIdleDriveScore = view.findViewById(R.id.tvIdleDriveScore)
        tvBasicDriveScore = view.findViewById(R.id.tvBasicDriveScore)
        tvScore = view.findViewById(R.id.tvScore)

        //给多边形每层设计不同的背景颜色
        val bgColor: MutableList<Int> = ArrayList()
        bgColor.add(Color.TRANSPARENT)
        bgColor.add(Color.TRANSPARENT)
        bgColor.add(Color.TRANSPARENT)
        bgColor.add(ContextCompat.getColor(mContext,R.color.color_radar_bg))
        radarView.setLayerColor(bgColor)
    }

    /**
     * The parameters map in order to the oil, brake, gear, idle and basic labels, and to the radar
     * points in the same order.
     */
    fun updateRadarData(
        value1: Double,
        value2: Double,
        value3: Double,
        value4: Double,
        value5: Double
    ) {
        tvOilDriveScore.text = String.format("%s分", Utils.getStringFromDouble(value1))
        tvBrakeDriveScore.text = String.format("%s分", Utils.getStringFromDouble(value2))
        tvGearDriveScore.text = String.format("%s分", Utils.getStringFromDouble(value3))
        tvIdleDriveScore.text = String.format("%s分", Utils.getStringFromDouble(value4))
        tvBasicDriveScore.text = String.format("%s分", Utils.getStringFromDouble(value5))
        // This is the sum of the five scores, and the next line divides it by 5. For example, 80,
        // 90, 70, 60 and 100 sum to 400, which shows as 80.
        val avg =
            value1 + value2 + value3 + value4 + value5
        tvScore.text = String.format(Utils.getStringFromDouble(avg / 5))

        // The existing radar data is cleared before the new set is added.
        radarView.clearRadarData()
        // Declared as List, but the runtime object is a mutable ArrayList, which lets
        // Collections.addAll append the five values in label order.
        val list: List<Float> = ArrayList()
        Collections.addAll(
            list,
            value1.toFloat(),
            value2.toFloat(),
            value3.toFloat(),
            value4.toFloat(),
            value5.toFloat()
        )
        val dateOne = RadarData(list)
        radarView.addData(dateOne)
    }
}
