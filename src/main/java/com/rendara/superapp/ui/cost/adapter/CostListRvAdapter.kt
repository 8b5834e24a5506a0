/*
 * Turns each cost record into one list row. The row shows the formatted amount, a cost-type tag,
 * the plate, the cost time with dashes shown as dots, and a source label. The three parallel lists
 * below are all read with the same wrapped type index, so the tag's text, color and background
 * stay in step. convert hands every row to inject, and no state is carried between rows.
 */
package com.rendara.superapp.ui.cost.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostBean
import com.rendara.superapp.utils.Utils

/**
 * @ClassName:      CostListRvAdapter
 * @Description:     成本列表适配器
 */
class CostListRvAdapter(data: MutableList<CostBean>) :
    BaseQuickAdapter<CostBean, BaseViewHolder>(R.layout.item_list_cost, data) {
    /**
     * Parallel lists where index i is one cost type's label, and the same index in the two lists
     * below gives its color and background. All three must keep four entries in the same order to
     * match the % 4 wrap.
     */
    private val textTypeList: MutableList<String> = mutableListOf(
        "加油成本",
        "路桥成本",
        "维修保养",
        "其他杂项"
    )
    private val textColorList: List<Int> = mutableListOf(
        R.color.blue_2e,
        R.color.color_delay,
        R.color.color_finish,
        R.color.color_speed_over)

    private val textBgList: MutableList<Int> = mutableListOf(
        R.drawable.bg_bluee63fd_corner_rectangle_4,
        R.drawable.bg_risk_middle_corner,
        R.drawable.bg_green_corner_4,
        R.drawable.bg_risk_high_corner)

    override fun convert(holder: BaseViewHolder, item: CostBean) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder, item: CostBean?) {
        if (item != null) {
            var resultText =""
            holder.setText(R.id.tvMoney,"交易金额："+Utils.getStringFromDouble((item.amount ?: "0").toDouble(),2))
            // Type 1..4 maps to index 0..3 and larger values wrap, e.g. type 5 shows as type 1.
            // Kotlin's % keeps the dividend's sign, so 4 is added and wrapped again: type 0 shows as
            // type 4.
            holder.setText(R.id.tvCostType, textTypeList.get(((item.type - 1) % 4 + 4) % 4))
            // The color list holds resource ids, so each one is resolved to a color value through
            // ContextCompat with the adapter's context.
            holder.setTextColor(
                R.id.tvCostType,
                ContextCompat.getColor(context, textColorList.get(((item.type - 1) % 4 + 4) % 4))
            )
            holder.setBackgroundResource(R.id.tvCostType,textBgList.get(((item.type - 1) % 4 + 4) % 4))
            holder.setText(R.id.tvPlateContent,Utils.formatCarPlate(item.carNo))
            // A null or empty costTime goes to Utils.defaultStrIfEmpty as is, because the ?. skips
            // the replace.
            holder.setText(R.id.tvTimeContent,Utils.defaultStrIfEmpty(item.costTime?.replace("-",".")))

            // Source codes mean different things per type; for type 2 the codes start at 1 with
            // "ETC". This when uses the raw type, so type 5 gets type 1's tag above but no branch
            // here, and resultText stays empty. An unknown source also gives empty text.
            when(item.type){
                1 -> { resultText = when (item.source) {
                    0 -> "大涛加油系统"
                    1 -> "手工录入"
                    2 -> "手机上传"
                    3 -> "批量导入"
                    else -> ""
                }} 2 -> { resultText = when (item.source) {
                    1 -> "ETC"
                    2 -> "人工录入"
                    3 -> "手机上传"
                    4 -> "批量导入"
                    else -> ""
                }} 3 -> { resultText = when (item.source) {
                    0 -> "服务站"
                    1 -> "人工录入"
                    2 -> "手机上传"
                    3 -> "批量导入"
                    else -> ""
                }} 4 -> { resultText = when (item.source) {
                    1 -> "人工录入"
                    2 -> "手机上传"
                    3 -> "批量导入"
                    else -> ""
                }}
            }
            // Set even when empty, so a recycled row never keeps the previous item's source text.
            holder.setText(R.id.tvSourceContent,resultText)
        }
    }
}
