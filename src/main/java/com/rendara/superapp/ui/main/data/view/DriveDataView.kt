/*
 * Displays a trip's driving summary in nine text fields. The three-argument constructor, which
 * both shorter constructors reach, inflates the layout into this view and binds each field.
 * updateDriveDataView then formats each Double through Utils.getStringFromDouble and writes it to
 * its matching field, replacing all nine texts on every call.
 */
package com.rendara.superapp.ui.main.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendara.superapp.R
import com.rendara.superapp.utils.Utils

class DriveDataView : ConstraintLayout {
    private lateinit var tvDriveMileage: TextView
    private lateinit var tvAverageSpeed: TextView
    private lateinit var tvOilAverageCost: TextView
    private lateinit var tvEconomyTime: TextView
    private lateinit var tvNoEconomyTime: TextView
    private lateinit var tvDriveTime: TextView
    private lateinit var tvBigOil: TextView
    private lateinit var tvBrakeCount: TextView
    private lateinit var tvIdleTime: TextView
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
        // Binds all nine lateinit fields, so they are set before any update can run.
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
        // With attachToRoot true, the layout's children are placed under this view and the call
        // returns this view, which the lookups below search.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_drive_data, this, true)
        tvDriveMileage = view.findViewById(R.id.tvDriveMileage)
        tvAverageSpeed = view.findViewById(R.id.tvAverageSpeed)
        tvOilAverageCost = view.findViewById(R.id.tvOilAverageCost)
        tvEconomyTime = view.findViewById(R.id.tvEconomyTime)
        tvNoEconomyTime = view.findViewById(R.id.tvNoEconomyTime)
        tvDriveTime = view.findViewById(R.id.tvDriveTime)
        tvBigOil = view.findViewById(R.id.tvBigOil)
        tvBrakeCount = view.findViewById(R.id.tvBrakeCount)
        tvIdleTime = view.findViewById(R.id.tvIdleTime)
    }

    /**
     * The arguments map one-to-one, in order, onto the fields, from mileageNum to tvDriveMileage
     * through idleTime to tvIdleTime. No state is kept between calls, so each call fully replaces
     * the shown figures.
     */
    fun updateDriveDataView(
        mileageNum: Double,
        avageSpeedNum: Double,
        avageOilNum: Double,
        economyTime: Double,
        noEconomyTime: Double,
        totalTime: Double,
        stepOnOil: Double,
        brakeNum: Double,
        idleTime: Double,
        optimalValue: Int
    ) {
        // Mileage and brake count pass 0 as the second argument while the other seven fields pass
        // 1, so those two are formatted differently from the rest. Changing one field's formatting
        // means changing only its argument.
        tvDriveMileage.text = Utils.getStringFromDouble(mileageNum, 0)
        tvAverageSpeed.text = Utils.getStringFromDouble(avageSpeedNum, 1)
        tvOilAverageCost.text = Utils.getStringFromDouble(avageOilNum, 1)
        tvEconomyTime.text = Utils.getStringFromDouble(economyTime, 1)
        tvNoEconomyTime.text = Utils.getStringFromDouble(noEconomyTime, 1)
        tvDriveTime.text = Utils.getStringFromDouble(totalTime, 1)
        tvBigOil.text = Utils.getStringFromDouble(stepOnOil, 1)
        tvBrakeCount.text = Utils.getStringFromDouble(brakeNum, 0)
        tvIdleTime.text = Utils.getStringFromDouble(idleTime, 1)
    }
}
