/*
 * Binds task cards in a list used when choosing a task for a cost. Each card shows the task name,
 * or the task number when there is no name, plus the start and arrival times, planned total time,
 * driver, plate, consignor and selection state. Each non-empty time goes through getFormatTime and
 * then getTwoLineTime before display. The same timeline image and status color are set for every
 * card.
 */
package com.rendara.superapp.ui.cost.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.cost.entity.CostTaskItemBean
import com.rendara.superapp.utils.Utils

class Task2CostRVAdapter (data: MutableList<CostTaskItemBean>, showTaskStatus: Boolean) :
    BaseQuickAdapter<CostTaskItemBean, BaseViewHolder>(R.layout.item_task_2cost, data) {

    override fun convert(holder: BaseViewHolder, item: CostTaskItemBean) {
        inject(holder, item)
    }

    private fun inject(holder: BaseViewHolder,item: CostTaskItemBean?) {
        if (item == null) return
        // With no task name, the number moves into the title and the separate code line is hidden,
        // so the number is not shown twice.
        if (TextUtils.isEmpty(item.taskName)) {
            holder.setText(R.id.tvTaskName, "任务编号：" + Utils.defaultStrIfEmpty(item.taskNo))
            holder.setVisible(R.id.tvTaskCode, false) } else {
            holder.setText(R.id.tvTaskName, item.taskName) 
            holder.setVisible(R.id.tvTaskCode, true)
            holder.setText(R.id.tvTaskCode, "任务编号：" + Utils.defaultStrIfEmpty(item.taskNo)) }
        holder.setImageResource(R.id.ivTimeLine, R.drawable.img_task_on_way)
        holder.setText(R.id.tvStartTimeLabel, "出发时间")
        // TextUtils.isEmpty is true for null, so the !! in the else branch is reached only with a
        // non-empty string.
        if (TextUtils.isEmpty(item.beginTime)) {
            holder.setText(R.id.tvStartTime, "-") } else { 
            holder.setText(R.id.tvStartTime, getTwoLineTime((getFormatTime(item.beginTime!!)))) }
        holder.setText(R.id.tvArriveTimeLabel, "到达时间")
        if (TextUtils.isEmpty(item.endTime)) {
            holder.setText(R.id.tvArriveTime, "-") } else { 
            holder.setText(R.id.tvArriveTime, getTwoLineTime(getFormatTime(item.endTime!!))) }
        holder.setText(R.id.tvCostTime, Utils.defaultStrIfEmpty(item.planTotalTime))
        holder.setBackgroundResource(R.id.taskStatusColor,R.color.blue_2e)
        holder.setText(R.id.tvDriver, Utils.defaultStrIfEmpty(item.driverName))
        holder.setText(R.id.tvPlate, Utils.formatCarPlate(item.carNo))
        holder.setText(R.id.tvOwnerName, Utils.defaultStrIfEmpty(item.consignorName))
        holder.setText(R.id.tvOwnerPhone, Utils.defaultStrIfEmpty(item.consignorTel))
        // The card's selected state and the ivLabel visibility both follow item.isSelected. Both
        // are reset on every bind because rows are recycled.
        holder.getView<ConstraintLayout>(R.id.clCostTask).isSelected = item.isSelected
        if (item.isSelected) {
            holder.getView<ImageView>(R.id.ivLabel).visibility = View.VISIBLE
        } else {
            holder.getView<ImageView>(R.id.ivLabel).visibility = View.GONE
        }
    }

    /**
     * 接口时间格式化：将“-”替换为“.”，并去掉末尾12个字符
     */
    private fun getFormatTime(cloudDate: String): String {
        // Strings of 13 characters or fewer come back unchanged. Longer ones have their dashes
        // replaced and lose their last 12 characters, so a 25-character input keeps its first 13.
        if (TextUtils.isEmpty(cloudDate)) {
            return "-"
        }
        var date = cloudDate
        if (cloudDate.length > 13) {
            date = cloudDate.replace("-", ".")
            date = date.substring(0, date.length - 12)
        }
        return date
    }

    /**
     * 优先显示实际时间，没有实际时间时显示计划时间
     */
    private fun getOneTime(
        planTime: String?,
        realTime: String?
    ): String {
        // Unlike getFormatTime, this replaces dashes without cutting any characters.
        return if (!TextUtils.isEmpty(realTime)) {
            realTime!!.replace("-", ".")
        } else if (!TextUtils.isEmpty(planTime)) planTime!!.replace("-", ".") else "-"
    }

    /**
     * 返回2023.06.26 09:00:12
     * 转化为
     *      2023.06.26
     *      09:00:12
     */
    private fun getTwoLineTime(time: String): String {
        // An empty input is returned as "-", matching the placeholder inadjacent empty-time
        // branches of inject.
        if (TextUtils.isEmpty(time)) {
            return "-"
        }

        var result=time
        // Characters 0 to 9 become the date, and the time starts at index 11, skipping the
        // separator at index 10. trimIndent then drops the blank first and last lines and the
        // shared five-space indent. So "2023.06.26 09:00:12" becomes "2023.06.26\n09:00:12".
        // Inputs under 13 characters are returned unchanged.
        if(result.length>=13){
            val date = result.substring(0,10)
            val taskTime=result.substring(11);
            result= ("\n" +
                    "     $date\n"+
                    "     $taskTime\n"+
                    "     ").trimIndent()
        }
        return result
    }

}
