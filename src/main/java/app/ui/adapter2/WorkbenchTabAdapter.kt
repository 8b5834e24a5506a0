/*
 * Binds `WorkbenchTabBean` items into `item_workbench_tab` cells of a `BaseQuickAdapter` list,
 * with `LoadMoreModule` mixed in. For each item, `bindTab` sets the name and the tab container's
 * horizontal margins according to `isLast`. It also picks the background and text colour from
 * `isSelect`. Selection state is read only at bind time, so changing it requires the rows to be
 * rebound.
 */
package app.ui.adapter2

import android.view.ViewGroup
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.workbench.entity.WorkbenchTabBean

import app.util.DisplayUtils

import com.chad.library.adapter.base.module.LoadMoreModule

class WorkbenchTabAdapter(data: MutableList<WorkbenchTabBean>) :
    BaseQuickAdapter<WorkbenchTabBean, BaseViewHolder>(R.layout.item_workbench_tab, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WorkbenchTabBean) {
        bindTab(holder, item)
    }

    fun bindTab(holder: BaseViewHolder, bean: WorkbenchTabBean) {
        holder.setText(R.id.tv_name, bean.workTypeName)
        var layout_tab: LinearLayout = holder.getView(R.id.layout_tab)
        // The cast assumes the container's parent supplies `MarginLayoutParams`. Every tab gets a
        // 12dp start margin and only the last also gets a 12dp end margin, giving 12dp gaps
        // between tabs and at both row ends.
        val params = layout_tab.layoutParams as ViewGroup.MarginLayoutParams
        if (bean.isLast) {
            //最后一个
            params.marginStart = DisplayUtils.dp2px(12F, context)
            params.marginEnd = DisplayUtils.dp2px(12F, context)
        } else {
            //中间
            params.marginStart = DisplayUtils.dp2px(12F, context)
            params.marginEnd = DisplayUtils.dp2px(0F, context)
        }
        // Holders are recycled, so both branches set both margins. Reassigning `layoutParams`
        // makes the view apply them.
        layout_tab.layoutParams = params
        //选中与未选中显示不同背景
        holder.setBackgroundResource(
            R.id.tv_name, if (bean.isSelect) {
                R.drawable.shape_fff4ee_100
            } else {
                R.drawable.shape_f7f7f7_100
            }
        )
        //字体不同颜色
        holder.setTextColorRes(
            R.id.tv_name, if (bean.isSelect) {
                R.color.theme_color
            } else {
                R.color.text_title
            }
        )
    }

}
