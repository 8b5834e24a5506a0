/*
 * Shows one driving-control statistic as a ring progress plus two percentage values, in either a
 * brake-mileage or an idle-time presentation. Construction always ends in the three-argument
 * constructor, which builds the two dot drawables and then inflates the layout and binds the child
 * views. After that, updateDriveDataView can be called repeatedly to restyle and refill the same
 * views: its type argument picks the colors, texts and dot, while the numbers are written whatever
 * the type.
 */
package com.rendara.superapp.ui.main.data.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.noober.background.drawable.DrawableCreator
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.CircleProgress

class ControlDataView : ConstraintLayout {
    private lateinit var tvTitle: TextView
    private lateinit var useRatioProgress: CircleProgress
    private lateinit var tvValueOne: TextView
    private lateinit var tvValueTwo: TextView
    private lateinit var tvLabelOne: TextView
    private lateinit var tvLabelTwo: TextView
    private lateinit var viewDotTwo: View
    private lateinit var tvTip: TextView
    /**
     * The red and orange dot backgrounds are built once and swapped onto viewDotTwo per type, so
     * switching type creates no new drawables.
     */
    private val redDot: Drawable
    private val orangeDot: Drawable
    private lateinit var mContext: Context

    /**
     * 构造函数
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = getContext()
        // Both dots get a 2dp corner radius converted to pixels. Because they are vals they must
        // be assigned here, which covers every construction path since both shorter constructors
        // delegate to this one.
        redDot = DrawableCreator.Builder().setCornersRadius(Utils.dp2px(2f, mContext))
            .setSolidColor(ContextCompat.getColor(mContext, R.color.red_dd)).build()
        orangeDot = DrawableCreator.Builder().setCornersRadius(Utils.dp2px(2f, mContext))
            .setSolidColor(ContextCompat.getColor(mContext, R.color.color_delay)).build()
        // Every lateinit view field is assigned in this call, so all views are bound once the
        // constructor returns.
        configRadarChart(context)
    }

    /**
     * 构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 构造函数
     */
    constructor(context: Context) : this(context, null)

    /**
     * 加载布局并绑定子视图
     */
    private fun configRadarChart(context: Context) {
        // With attachToRoot true, inflate adds the layout under this view and returns this view,
        // so the lookups below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_control_data, this, true)
        useRatioProgress = view.findViewById(R.id.useRatioProgress)
        // Fixes the ring's maximum at 100, so ratioValue is read on a 0 to 100 scale; for example,
        // 37.5 fills a little over a third of the ring.
        useRatioProgress.setMaxProgress(100f)
        tvTitle = view.findViewById(R.id.tvTitle)
        // These value and label views carry brake-mileage IDs but are relabeled per type, so in
        // idle mode they show the idle figures.
        tvValueOne = view.findViewById(R.id.tvNoBrakeMileage)
        tvValueTwo = view.findViewById(R.id.tvBrakeMileage)
        tvLabelOne = view.findViewById(R.id.tvNoBrakeMileageLabel)
        tvLabelTwo = view.findViewById(R.id.tvBrakeMileageLabel)
        tvTip = view.findViewById(R.id.tvTip)
        viewDotTwo = view.findViewById(R.id.carDot)
    }

    /**
     * Any type other than 0 or 1 updates only the ring progress and the two numbers, leaving the
     * title, colors, labels, tip and dot as they were.
     */
    fun updateDriveDataView(type: Int, ratioValue: Float, valueOne: Float, valueTwo: Float) {
        useRatioProgress.setProgress(ratioValue)
        // Float.toString keeps at least one decimal and nothing rounds here, so 30f shows as
        // "30.0%" and 12.5f as "12.5%".
        tvValueOne.text = valueOne.toString() + "%"
        tvValueTwo.text = valueTwo.toString() + "%"
        when (type) {
            0 -> {
                tvTitle.text = "刹车控制 ｜ 刹车里程占比"
                useRatioProgress.setRingColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_speed_over_bg
                    )
                )
                useRatioProgress.setRingProgressColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red_dd
                    )
                )
                useRatioProgress.setTextColor(ContextCompat.getColor(mContext, R.color.red_dd))
                tvLabelOne.text = "非刹车里程："
                tvLabelTwo.text = "刹车里程："
                tvTip.text = mContext.getString(R.string.brake_count_tips)
                viewDotTwo.background = redDot
            }
            1 -> {
                tvTitle.text = "怠速控制 ｜ 怠速时长占比"
                useRatioProgress.setRingColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_delay_bg
                    )
                )
                useRatioProgress.setRingProgressColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_delay
                    )
                )
                useRatioProgress.setTextColor(ContextCompat.getColor(mContext, R.color.color_delay))
                tvLabelOne.text = "非怠速时长："
                tvLabelTwo.text = "怠速时长："
                tvTip.text = mContext.getString(R.string.idle_time_tips)
                viewDotTwo.background = orangeDot
            }
            else -> {}
        }
    }
}
