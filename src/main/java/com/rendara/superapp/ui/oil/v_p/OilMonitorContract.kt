/*
 * Pairs the oil monitor view with its presenter. The presenter's requests fetch change lists,
 * optionally narrowed by vinOrCarNo, and trend lists. The view receives each result as a success
 * flag plus the raw ApiMessage.
 */
package com.rendara.superapp.ui.oil.v_p

import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity
import com.rendara.superapp.ui.oil.entity.OilTrendEntity

interface OilMonitorContract {
    interface View : BaseView {
        fun onOilChangeList(success: Boolean, callBack: ApiMessage<OilChangeListEntity>)

        fun onOilTrendList(success: Boolean, callBack: ApiMessage<ArrayList<OilTrendEntity>>)
    }

    interface Presenter {
        fun getOilChangeList(startTime: String, pageNum: Int, pageSize: Int)

        fun getOilChangeList(startTime: String, vinOrCarNo: String, pageNum: Int, pageSize: Int)

        fun getOilTrendList(beginTime: String, endTime: String, vin: String)
    }
}
