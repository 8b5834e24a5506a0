/*
 * Binds each home-module config record to one row of item_homepage_module, showing its title and
 * up to three entry tiles. convert hands every row to inject, which reads positions 0, 1 and 2 of
 * the record's entryList and passes each id, with the tile's container view id, to
 * handleEntryView. handleEntryView turns the entry id into a label string and a background
 * drawable. The two lookup helpers translate the container id into the matching text and image
 * view ids. No state is kept between rows apart from the Context used to resolve strings.
 */
package com.rendara.superapp.ui.home.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rendara.superapp.R
import com.rendara.superapp.ui.home.entity.HomeModuleConfigEntity

/**
 * mContext is used only to resolve the string resources for entry labels, and data is handed
 * straight to BaseQuickAdapter, which holds the list.
 */
class HomeModuleRvAdapter(data: MutableList<HomeModuleConfigEntity>, val mContext: Context) :
    BaseQuickAdapter<HomeModuleConfigEntity, BaseViewHolder>(R.layout.item_homepage_module, data) {

    /**
     * BaseQuickAdapter calls this for every bound position, and all binding is delegated to
     * inject.
     */
    override fun convert(holder: BaseViewHolder, item: HomeModuleConfigEntity) {
        inject(holder, item)
    }


    /**
     * Tiles three and two are shown or hidden on every bind because recycled holders can keep
     * visibility from an earlier row. A list too short for the position, or an id of 0, hides that
     * tile. For example, entryList [10101, 0, 10302] shows tiles one and three and hides tile two.
     */
    private fun inject(helper: BaseViewHolder, entity: HomeModuleConfigEntity) {
        helper.setText(R.id.tvModuleLabel, entity.moduleTitle)
        if (entity.entryList.size > 2 && entity.entryList[2] != 0) {
            helper.setVisible(R.id.shadowOfEntryThree, true)
            handleEntryView(helper, R.id.shadowOfEntryThree, entity.entryList[2])
        } else {
            helper.setVisible(R.id.shadowOfEntryThree, false)
        }
        if (entity.entryList.size > 1 && entity.entryList[1] != 0) {
            helper.setVisible(R.id.shadowOfEntryTwo, true)
            handleEntryView(helper, R.id.shadowOfEntryTwo, entity.entryList[1])
        } else {
            helper.setVisible(R.id.shadowOfEntryTwo, false)
        }
        // Tile one is never hidden here. It is filled whenever the list is non-empty, and an id
        // with no branch in handleEntryView, 0 included, leaves its views unchanged.
        if (entity.entryList.isNotEmpty()) {
            handleEntryView(helper, R.id.shadowOfEntryOne, entity.entryList[0])
        }
    }


    /**
     * Sets the label and background for the tile whose container is entryViewId. Both target view
     * ids come from the helpers below, so entryViewId must be one of the three shadowOfEntry ids.
     * An id not listed matches no branch and changes nothing. For example, (shadowOfEntryTwo,
     * 10302) sets tvEntryTwo to live_video_monitor and gives ivEntryTwo the ic_homepage_live_video
     * background.
     */
    private fun handleEntryView(viewHolder: BaseViewHolder, entryViewId: Int, currentEntryId: Int) {
        when (currentEntryId) {
            10101 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.operate_analysis_report))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_operate_report)
            }
            10102 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.car_rank_list))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_car_rank)
            }
            10201 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.oil_change_monitor))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_oil_monitor)
            }
            10501 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.smart_cold_chain))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_smart_cold_chain)
            }
            10502 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.smart_concrete))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_smart_concrete)
            }
            10601 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.car_manage))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_truck_manage)
            }
            10602 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.people_manage))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_driver_manage)
            }
            10301 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.live_risk_monitor))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_live_risk_monitor)
            }
            10302 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.live_video_monitor))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_live_video)
            }
            10303 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.risk_statistics_report))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_risk_report)
            }
            10401 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.cost_analysis))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_cost_analysis)
            }
            10402 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.cost_list))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_cost_list)
            }
            10403 -> {
                viewHolder.setText(getEntryTitleId(entryViewId),mContext.getString(R.string.go_to_account))
                viewHolder.setBackgroundResource(getEntryBgId(entryViewId),R.drawable.ic_homepage_go_to_account)
            }
        }
    }

    /**
     * Translates a tile container id into the id of its image view; any other id yields 0.
     */
    private fun getEntryBgId(entryViewId: Int): Int {
        return when (entryViewId) {
            R.id.shadowOfEntryOne -> {
                R.id.ivEntryOne
            }
            R.id.shadowOfEntryTwo -> {
                R.id.ivEntryTwo
            }
            R.id.shadowOfEntryThree -> {
                R.id.ivEntryThree
            }
            else -> 0
        }
    }

    /**
     * Uses the same mapping as getEntryBgId but returns the tile's text view; for example,
     * shadowOfEntryThree gives tvEntryThree.
     */
    private fun getEntryTitleId(entryViewId: Int): Int {
        return when (entryViewId) {
            R.id.shadowOfEntryOne -> {
                R.id.tvEntryOne
            }
            R.id.shadowOfEntryTwo -> {
                R.id.tvEntryTwo
            }
            R.id.shadowOfEntryThree -> {
                R.id.tvEntryThree
            }
            else -> 0
        }
    }
}
