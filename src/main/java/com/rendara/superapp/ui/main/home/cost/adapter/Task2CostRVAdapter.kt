/*
 * Binds task rows for cost entry: task name or number, start and arrival times, planned duration,
 * driver, plate, consignor and a selection marker. convert hands each item to inject, which passes
 * the time strings through getFormatTime and then getTwoLineTime before display. A row's selected
 * state is read from the item itself, so whoever toggles isSelected must refresh the row for the
 * marker to change.
 */
package com.rendara.superapp.ui.main.home.cost.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostTaskItemBean
import com.rendara.superapp.utils.Utils

class Task2CostRVAdapter(data: MutableList<CostTaskItemBean>, showTaskStatus : Boolean) :
    BaseQuickAdapter<CostTaskItemBean, BaseViewHolder>(R.layout.item_task_2cost, data) {

    override fun convert(baseViewHolder: BaseViewHolder, item: CostTaskItemBean) {
        inject(baseViewHolder, item)
    }

    private fun inject(holder: BaseViewHolder, item: CostTaskItemBean?) {
        if (item == null) {
            return
        }
        // With no task name, the task number takes the name slot and the separate code line is
        // hidden; otherwise the name and the number each get their own line.
        if (TextUtils.isEmpty(item.taskName)) {
            holder.setText(R.id.tvTaskName, "任务编号：" + Utils.defaultStrIfEmpty(item.taskNo))
            holder.setVisible(R.id.tvTaskCode, false)
        } else {
            holder.setText(R.id.tvTaskName, item!!.taskName)
            holder.setVisible(R.id.tvTaskCode, true)
            holder.setText(R.id.tvTaskCode, "任务编号：" + Utils.defaultStrIfEmpty(item!!.taskNo))
        }


        holder.setImageResource(R.id.ivTimeLine, R.drawable.img_task_on_way)


        holder.setText(R.id.tvStartTimeLabel, "出发时间")
        // Empty times show a dash before any formatting is tried.
        if (TextUtils.isEmpty(item.beginTime)) {
            holder.setText(R.id.tvStartTime, "-")
        } else {
            holder.setText(
                R.id.tvStartTime,
                getTwoLineTime(
                    getFormatTime(
                        item!!.beginTime!!
                    )
                )
            )
        }

        holder.setText(R.id.tvArriveTimeLabel, "到达时间")
        if (TextUtils.isEmpty(item.endTime)) {
            holder.setText(R.id.tvArriveTime, "-")

        } else {
            holder.setText(
                R.id.tvArriveTime,
                getTwoLineTime(
                    getFormatTime(
                        item!!.endTime!!
                    )
                )
            )
        }

        holder.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.planTotalTime))
        holder.setBackgroundResource(R.id.taskStatusColor, R.color.blue_2e)
        holder.setText(R.id.tvDriver, Utils.defaultStrIfEmpty(item.driverName))
        holder.setText(
            R.id.tvPlate,
            Utils.formatCarPlate(item.carNo)
        )

        holder.setText(R.id.tvOwnerName, Utils.defaultStrIfEmpty(item.consignorName))
        holder.setText(R.id.tvOwnerPhone, Utils.defaultStrIfEmpty(item.consignorTel))


        //Reflect the item's selection state
        holder.getView<ConstraintLayout>(R.id.clCostTask).isSelected = item!!.isSelected
        // Both branches set the label's visibility, so a recycled row does not keep the label of
        // an earlier item.
        if (item!!.isSelected) {
            holder.getView<ImageView>(R.id.ivLabel).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivLabel).visibility = View.GONE
        }
    }

    /**
     * Strings of up to 13 characters come back as given; longer ones lose their last 12
     * characters, so a 19-character value keeps its first 7.
     */
    private fun getFormatTime(cloudDate: String): String {
        var cloudDate = cloudDate
        if (TextUtils.isEmpty(cloudDate)) {
            return "-"
        } else {
            if (cloudDate.length > 13) {
                cloudDate.replace("-", ".")
                cloudDate = cloudDate.substring(0, cloudDate.length - 12)
                return cloudDate
            } else {
                return cloudDate
            }

        }
    }

    /**
     * 根据是否有实际时间决定使用哪个时间
     */
    private fun getOneTime(planTime: String?, realTime: String?): String {
        // The real time wins whenever it is non-empty; otherwise the plan time is used, with
        // dashes turned into dots, and a dash is returned when both are empty.
        if (!TextUtils.isEmpty(realTime)) {
            return realTime!!.replace("-", ".")
        }
        return if (!TextUtils.isEmpty(planTime)) planTime!!.replace("-", ".") else "-"
    }


    /**
     * Only values of 13 or more characters are split: the first 10 characters form one line and
     * everything from index 11 on forms the second, so the character at index 10 is dropped, and
     * trimIndent strips the template's indentation and its blank first and last lines.
     */
    private fun getTwoLineTime(time: String): String {
        if (TextUtils.isEmpty(time)) {
            return "-"
        } else {
            var desTime: String = time
            if (desTime.length >= 13) {
                desTime = """
                    ${desTime.substring(0, 10)}
                    ${desTime.substring(11)}
                    """.trimIndent()
            }
            return desTime
        }
    }

}
