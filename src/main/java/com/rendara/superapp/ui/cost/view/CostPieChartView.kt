/*
 * Shows four cost categories as a donut chart beside four label and amount rows, and keeps the
 * chart's selected slice and the selected row in step. setChartData builds the slices from the
 * first four CostPieBean items, fills in the amounts and highlights the largest slice. The chart's
 * selection listener then marks the matching row and puts that bean's percentage in the centre
 * text. Clicking a row highlights the slice at the same index with the listener enabled, so row
 * clicks go through that same path. listContent and listCostPieBean are shared by setChartData and
 * the listener, and their indices must line up.
 */
package com.rendara.superapp.ui.cost.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.rendara.superapp.R
import com.rendara.superapp.databinding.LayoutCostPieChartBinding
import com.rendara.superapp.ui.cost.entity.CostPieBean
import com.rendara.superapp.utils.Utils

import java.util.ArrayList
import java.util.Collections

class CostPieChartView : ConstraintLayout, View.OnClickListener {

    /**
     * Inflated with attachToRoot true, so the layout's children are added to this
     * ConstraintLayout; as a property initializer it runs before either constructor body calls
     * initView.
     */
    private val viewBinding: LayoutCostPieChartBinding =LayoutCostPieChartBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The entries handed to the chart; the listener looks up the selected entry's index here and
     * uses it to read the bean at that same index.
     */
    val listContent: ArrayList<PieEntry> = arrayListOf()
    /**
     * Holds the whole list passed to setChartData, which may be longer than four; only indices 0
     * to 3 have a matching slice.
     */
    val listCostPieBean: ArrayList<CostPieBean> = arrayListOf()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * Constructor used for XML inflation; attrs goes only to the superclass, and setup is the same
     * as for the one-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        configRadarChart(context)
    }

    private fun configRadarChart(context: Context) {
        viewBinding.pieChart.apply {
            setUsePercentValues(true)
            getDescription().setEnabled(false)
            getLegend().setEnabled(true)

            setExtraOffsets(0f,0f,0f,0f)

            dragDecelerationFrictionCoef = 0.95f

            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)

            setDrawEntryLabels(false)

            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)

            holeRadius = 50f
            transparentCircleRadius = 50f

            setDrawCenterText(true)

            // Rotation is off, so slices stay in place and highlighting by index always points at
            // the same drawn slice.
            isRotationEnabled = false
            isHighlightPerTapEnabled = true

            // 隐藏图例
            getLegend().setEnabled(false)


            // 设置值选择事件监听器
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                // The entry's data field holds the slice index stored in setChartData, so the cast
                // to Int yields 0 to 3 for setTextSelect.
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    // 当选中某个值时回调此方法
                    val pieEntry = e as PieEntry
                    setTextSelect(pieEntry.data as Int)
                    listContent.indexOf(pieEntry)
                    // If the entry were not found in listContent, indexOf would return -1 and this
                    // lookup would throw.
                    viewBinding.pieChart.centerText = listCostPieBean[listContent.indexOf(pieEntry)].percentage
                }
                // Int.MAX_VALUE matches no row case, so setTextSelect falls to its else branch and
                // clears every row.
                override fun onNothingSelected() {
                    setTextSelect(Int.MAX_VALUE)
                }
            })

            animateY(1400, Easing.EaseInOutQuad)

            setCenterTextColor(ContextCompat.getColor(context, R.color.blue_2e))
            setCenterTextSize(15f)

            val tf = Typeface.defaultFromStyle(Typeface.BOLD)
            setCenterTextTypeface(tf)
        }
        // The title and the amount view of each row both send clicks to onClick, so tapping either
        // one selects the slice.
        viewBinding.tvAddOilMoney.setOnClickListener(this)
        viewBinding.tvAddOilMoneyContent.setOnClickListener(this)
        viewBinding.tvRoadMoney.setOnClickListener(this)
        viewBinding.tvRoadMoneyContent.setOnClickListener(this)
        viewBinding.tvMaintenanceMoney.setOnClickListener(this)
        viewBinding.tvMaintenanceMoneyContent.setOnClickListener(this)
        viewBinding.tvOtherMoney.setOnClickListener(this)
        viewBinding.tvOtherMoneyContent.setOnClickListener(this)
    }

    //设置饼图数据（固定取前四项）
    fun setChartData(list: List<CostPieBean>) {
        listContent.clear()
        listCostPieBean.clear()
        listCostPieBean.addAll(list)
        val listContentData = arrayListOf<Float>()
        // The label is empty because entry labels are not drawn, and i is stored as the entry's
        // data so the listener can recover the slice index.
        for (i in 0 until 4) {
            // Needs at least four items, or list[i] throws IndexOutOfBoundsException; any items
            // past the fourth get no slice and no amount row.
            listContent.add(PieEntry(list[i].num, "", i))
            listContentData.add(list[i].num)
        }

        val dataSet = PieDataSet(listContent, "")
        dataSet.apply {
            setDrawIcons(false)
            setDrawValues(false)

            // Leaves a 3-unit gap between slices and pushes a highlighted slice out by 3 units.
            sliceSpace = 3f
            selectionShift = 3f

            //颜色
            val colors = ArrayList<Int>()

            // Colours are applied in slice order, so slice 0 gets blue_2e, the same colour used
            // for the centre text.
            colors.add(ContextCompat.getColor(context, R.color.blue_2e))
            colors.add(ContextCompat.getColor(context, R.color.color_5e86ff))
            colors.add(ContextCompat.getColor(context, R.color.color_b5c9fc))
            colors.add(ContextCompat.getColor(context, R.color.color_dee6fd))
            setColors(colors)
        }

        val data = PieData(dataSet)

        viewBinding.pieChart.data = data

        //设置默认选中最大数据项
        val maxIndex = listContentData.indexOf(Collections.max(listContentData))
        // For a pie chart, x is the entry index and 0 is the only data set; passing true fires
        // onValueSelected, so the rows and centre text update at once.
        viewBinding.pieChart.highlightValue(maxIndex.toFloat(), 0, true)
        viewBinding.pieChart.invalidate() // 刷新图表数据

        // Each amount is formatted to two decimals through Utils and prefixed with ￥; rows 0 to 3
        // map to fuel, road and bridge, maintenance and other.
        viewBinding.tvAddOilMoneyContent.text = "￥${Utils.getStringFromDouble(list[0].numLabel.toDouble(), 2)}"
        viewBinding.tvRoadMoneyContent.text = "￥${Utils.getStringFromDouble(list[1].numLabel.toDouble(), 2)}"
        viewBinding.tvMaintenanceMoneyContent.text = "￥${Utils.getStringFromDouble(list[2].numLabel.toDouble(), 2)}"
        viewBinding.tvOtherMoneyContent.text = "￥${Utils.getStringFromDouble(list[3].numLabel.toDouble(), 2)}"
    }

    /**
     * Positions 0 to 3 select one row's title, amount and container and deselect the other three
     * rows; any other value deselects all twelve views.
     */
    fun setTextSelect(position: Int) {
        //加油费用
        when (position) {
            0 -> {
                viewBinding.tvAddOilMoney.isSelected = true
                viewBinding.tvAddOilMoneyContent.isSelected = true
                viewBinding.clAddOilMoney.isSelected = true
                viewBinding.tvRoadMoney.isSelected = false
                viewBinding.tvRoadMoneyContent.isSelected = false
                viewBinding.clRoadMoney.isSelected = false
                viewBinding.tvMaintenanceMoney.isSelected = false
                viewBinding.tvMaintenanceMoneyContent.isSelected = false
                viewBinding.clMaintenanceMoney.isSelected = false
                viewBinding.tvOtherMoney.isSelected = false
                viewBinding.tvOtherMoneyContent.isSelected = false
                viewBinding.clOtherMoney.isSelected = false
            }
            //路桥费用
            1 -> {
                viewBinding.tvAddOilMoney.isSelected = false
                viewBinding.tvAddOilMoneyContent.isSelected = false
                viewBinding.clAddOilMoney.isSelected = false
                viewBinding.tvRoadMoney.isSelected = true
                viewBinding.tvRoadMoneyContent.isSelected = true
                viewBinding.clRoadMoney.isSelected = true
                viewBinding.tvMaintenanceMoney.isSelected = false
                viewBinding.tvMaintenanceMoneyContent.isSelected = false
                viewBinding.clMaintenanceMoney.isSelected = false
                viewBinding.tvOtherMoney.isSelected = false
                viewBinding.tvOtherMoneyContent.isSelected = false
                viewBinding.clOtherMoney.isSelected = false
            }
            //保养费用
            2 -> {
                viewBinding.tvAddOilMoney.isSelected = false
                viewBinding.tvAddOilMoneyContent.isSelected = false
                viewBinding.clAddOilMoney.isSelected = false
                viewBinding.tvRoadMoney.isSelected = false
                viewBinding.tvRoadMoneyContent.isSelected = false
                viewBinding.clRoadMoney.isSelected = false
                viewBinding.tvMaintenanceMoney.isSelected = true
                viewBinding.tvMaintenanceMoneyContent.isSelected = true
                viewBinding.clMaintenanceMoney.isSelected = true
                viewBinding.tvOtherMoney.isSelected = false
                viewBinding.tvOtherMoneyContent.isSelected = false
                viewBinding.clOtherMoney.isSelected = false
            }
            //其他费用
            3 -> {
                viewBinding.tvAddOilMoney.isSelected = false
                viewBinding.tvAddOilMoneyContent.isSelected = false
                viewBinding.clAddOilMoney.isSelected = false
                viewBinding.tvRoadMoney.isSelected = false
                viewBinding.tvRoadMoneyContent.isSelected = false
                viewBinding.clRoadMoney.isSelected = false
                viewBinding.tvMaintenanceMoney.isSelected = false
                viewBinding.tvMaintenanceMoneyContent.isSelected = false
                viewBinding.clMaintenanceMoney.isSelected = false
                viewBinding.tvOtherMoney.isSelected = true
                viewBinding.tvOtherMoneyContent.isSelected = true
                viewBinding.clOtherMoney.isSelected = true
            }

            else -> {
                viewBinding.tvAddOilMoney.isSelected = false
                viewBinding.tvAddOilMoneyContent.isSelected = false
                viewBinding.clAddOilMoney.isSelected = false
                viewBinding.tvRoadMoney.isSelected = false
                viewBinding.tvRoadMoneyContent.isSelected = false
                viewBinding.clRoadMoney.isSelected = false
                viewBinding.tvMaintenanceMoney.isSelected = false
                viewBinding.tvMaintenanceMoneyContent.isSelected = false
                viewBinding.clMaintenanceMoney.isSelected = false
                viewBinding.tvOtherMoney.isSelected = false
                viewBinding.tvOtherMoneyContent.isSelected = false
                viewBinding.clOtherMoney.isSelected = false
            }
        }
    }

    /**
     * Maps each row's two views to a slice index and highlights it with the listener enabled, so
     * selection, row state and centre text update together; a null view or unknown id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add_oil_money, R.id.tv_add_oil_money_content -> {
                viewBinding.pieChart.highlightValue(0f, 0, true)
            }

            R.id.tv_road_money, R.id.tv_road_money_content -> {
                viewBinding.pieChart.highlightValue(1f, 0, true)
            }

            R.id.tv_maintenance_money, R.id.tv_maintenance_money_content -> {
                viewBinding.pieChart.highlightValue(2f, 0, true)
            }

            R.id.tv_other_money, R.id.tv_other_money_content -> {
                viewBinding.pieChart.highlightValue(3f, 0, true)
            }
        }
    }
}
