/*
 * Binds each cost record to a list row. The record's numeric type picks a label, text colour and
 * badge background from three parallel lists, and the amount, plate, time and source text come
 * from the record's own fields. convert hands each holder to inject, which does all the work and
 * skips null items. The type decides both the badge and how the source code is read, because each
 * type numbers its sources differently.
 */
package com.rendara.superapp.ui.main.home.cost.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostBean
import com.rendara.superapp.utils.Utils

class CostListRvAdapter(data: MutableList<CostBean>) :
    BaseQuickAdapter<CostBean, BaseViewHolder>(R.layout.item_list_cost, data) {
    /**
     * The label, colour and background lists are indexed by the same wrapped type value, so their
     * entries must stay in the same order and each list must keep four entries.
     */
    private val textTypeList = mutableListOf("加油成本", "路桥成本", "维修保养", "其他杂项")
    private val textColorList = mutableListOf(
        R.color.blue_2e,
        R.color.color_delay,
        R.color.color_finish,
        R.color.color_speed_over
    )

    private val textBgList = mutableListOf(
        R.drawable.bg_bluee63fd_corner_rectangle_4,
        R.drawable.bg_risk_middle_corner,
        R.drawable.bg_green_corner_4,
        R.drawable.bg_risk_high_corner
    )

    override fun convert(baseViewHolder: BaseViewHolder, item: CostBean) {
        inject(baseViewHolder, item)
    }

    private fun inject(holder: BaseViewHolder, item: CostBean?) {
        item?.apply {
            //类型 1：加油成本 2：路桥成本 3：维修保养 4：其它杂项
            holder.setText(R.id.tvMoney, "交易金额：${Utils.getStringFromDouble((amount ?: "0").toDouble(), 2)}")
            // The index maps type 1 to 0 and type 4 to 3, and out-of-range types wrap instead of
            // throwing: type 5 gives (4 % 4 + 4) % 4 = 0 and type 0 gives (-1 % 4 + 4) % 4 = 3,
            // since Kotlin's % keeps the sign of the left operand.
            holder.setText(
                R.id.tvCostType,
                textTypeList[((item.type - 1) % 4 + 4) % 4]
            )
            holder.setTextColor(
                R.id.tvCostType,
                ContextCompat.getColor(context, textColorList[((item.type - 1) % 4 + 4) % 4])
            )

            holder.setBackgroundResource(
                R.id.tvCostType,
                textBgList[((item.type - 1) % 4 + 4) % 4]
            )

            holder.setText(R.id.tvPlateContent, Utils.formatCarPlate(carNo))
            // Dashes in the cost time become dots, and a missing time goes to defaultStrIfEmpty.
            holder.setText(R.id.tvTimeContent, Utils.defaultStrIfEmpty(costTime?.replace("-", ".")))
            // The source label uses the raw type, not the wrapped index, so a type outside 1 to 4
            // gets a wrapped badge but an empty source; any source code a type does not list also
            // shows empty.
            holder.setText(
                R.id.tvSourceContent,
                when (type) {
                    // Fuel and maintenance sources start at code 0, while road-toll and other-cost
                    // sources start at 1, so one code means different things per type: source 1 is
                    // manual entry under type 1 but the first listed source under type 2.
                    1 -> {
                        when (source) {
                            0 -> {
                                "大涛加油系统"
                            }
                            1 -> {
                                "手工录入"
                            }
                            2 -> {
                                "手机上传"
                            }
                            3 -> {
                                "批量导入"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    2 -> {
                        when (source) {
                            1 -> {
                                "ETC"
                            }
                            2 -> {
                                "人工录入"
                            }
                            3 -> {
                                "手机上传"
                            }
                            4 -> {
                                "批量导入"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    3 -> {
                        when (source) {
                            0 -> {
                                "服务站"
                            }
                            1 -> {
                                "人工录入"
                            }
                            2 -> {
                                "手机上传"
                            }
                            3 -> {
                                "批量导入"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    4 -> {
                        when (source) {
                            1 -> {
                                "人工录入"
                            }
                            2 -> {
                                "手机上传"
                            }
                            3 -> {
                                "批量导入"
                            }
                            else -> {
                                ""
                            }
                        }
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }

}
