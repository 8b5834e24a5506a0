/*
 * A compound view for one report metric, showing a title, a value with a description, and a change
 * rate with a trend arrow. Both constructors inflate the item layout into this view and cache its
 * children. After that, setData fills them on each call. The font size of the value shrinks as its
 * text gets longer, and the sign of trendStatus picks both the rate colour and the arrow icon.
 */
package com.rendara.superapp.ui.main.home.risk.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rendara.superapp.R

class RiskReportView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private lateinit var tvTitle: TextView
    private lateinit var tvData: TextView
    private lateinit var tvDataDesc: TextView
    private lateinit var tvRate: TextView
    private lateinit var ivTrend: ImageView

    private fun initView(context: Context) {
        // The layout is attached to this view, so the children can be found through the returned
        // root.
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_risk_report_item, this, true)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvData = rootView.findViewById(R.id.tvData)
        tvDataDesc = rootView.findViewById(R.id.tvDataDesc)
        tvRate = rootView.findViewById(R.id.tvRate)
        ivTrend = rootView.findViewById(R.id.ivTrend)
    }

    fun setData(title: String, data: String,dataDesc:String, rate: String, trendStatus: Int) {
        tvTitle.text = title
        // The value text shrinks in steps as it gets longer, e.g. 8 characters keep 25sp, 12
        // characters drop to 16sp, and 19 or more use 10sp.
        val size = data.length.run {
            when (this) {
                in 0..8 -> 25f
                9 -> 22f
                10 -> 20f
                11 -> 18f
                in 12..13 -> 16f
                in 14..15 -> 14f
                in 16..18 -> 12f
                else -> 10f
            }
        }
        // The size is in sp, so it also follows the user's font scale.
        tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        tvData.text = data
        tvDataDesc.text = dataDesc
        tvRate.text = rate
        // A negative trend is shown in green, a positive one in red, and zero in blue. The arrow
        // below uses the same three cases.
        tvRate.setTextColor(
            ContextCompat.getColor(
                context,
                if (trendStatus < 0) R.color.green else if (trendStatus > 0) R.color.red_dd else R.color.blue_2e
            )
        )
        // 下降箭头 上升箭头 持平
        ivTrend.setImageResource(if (trendStatus < 0) R.drawable.ic_trend_down else if (trendStatus > 0) R.drawable.ic_trend_up else R.drawable.ic_trend_flat)
    }
}
