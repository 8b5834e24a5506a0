/*
 * Defines the request and callback pair for the oil screen: the presenter issues paged change-list
 * or trend requests, and the view receives each result with a success flag and the full response.
 */
package com.rendara.superapp.ui.main.home.oil

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.main.home.oil.trend.OilTrendEntity

interface OilMonitorContract {
    interface Presenter {

        fun getOilChangeList(startTime: String, pageNum: Int, pageSize: Int)

        fun getOilChangeList(startTime: String, vinOrCarNo: String, pageNum: Int, pageSize: Int)

        fun getOilTrendList(beginTime: String, endTime: String, vin: String)
    }

    interface View : BaseView {

        fun onOilChangeList(success: Boolean, callBack: ApiMessage<OilChangeListEntity>)

        fun onOilTrendList(success: Boolean, callBack: ApiMessage<ArrayList<OilTrendEntity>>)
    }
}
