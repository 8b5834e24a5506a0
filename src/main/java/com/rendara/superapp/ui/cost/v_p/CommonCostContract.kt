/*
 * Declares the presenter and view contracts for the cost screens. A single Presenter interface
 * covers loading analysis, detail, list, types and tasks, posting four kinds of cost record and
 * uploading a picture. Each screen implements a BaseView sub-interface with its own result
 * callbacks. Every callback pairs a success flag with the ApiMessage wrapping the response, so one
 * method carries both the outcome and the payload.
 */
package com.rendara.superapp.ui.cost.v_p

import com.google.gson.JsonObject
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.ui.cost.entity.AnalysisContentBean
import com.rendara.superapp.ui.cost.entity.CostAddOilBean
import com.rendara.superapp.ui.cost.entity.CostDetailBean
import com.rendara.superapp.ui.cost.entity.CostListBean
import com.rendara.superapp.ui.cost.entity.CostMaintenanceBean
import com.rendara.superapp.ui.cost.entity.CostOtherBean
import com.rendara.superapp.ui.cost.entity.CostRoadBean
import com.rendara.superapp.ui.cost.entity.CostTaskListBean
import com.rendara.superapp.ui.cost.entity.OtherMoneyTypeBean

interface CommonCostContract {
    interface Presenter {
        fun getCostAnalysis(month: String)
        fun getCostDetail(id: String, type: Int)
        /**
         * Paged list query filtered by date, type and car number, with paging as Int.
         */
        fun getCostList(dateTime: String, type: Int, carNo: String, pageNum: Int, pageSize: Int)
        fun getCostType()
        fun postOtherCost(
            costOtherBean: CostOtherBean
        )

        fun uploadPic(
            path: String
        )

        fun postRoadCost(
            costRoadBean: CostRoadBean
        )

        fun postOilCost(
            costAddOilBean: CostAddOilBean
        )

        fun postMaintenanceCost(
            costMaintenanceBean: CostMaintenanceBean
        )
        /**
         * Paging arguments here are strings, unlike getCostList.
         */
        fun getCostTasks(pageNum: String, pageSize: String, taskId: String)
    }

    /**
     * Edit-screen callbacks for cost types, post replies with an untyped payload, and upload
     * replies as a JsonObject; here both the message and its payload may be null.
     */
    interface ViewCostEdit : BaseView {
        fun onCostType(success: Boolean, callBack: ApiMessage<List<OtherMoneyTypeBean?>?>?)
        fun onPostCost(success: Boolean, callBack: ApiMessage<Any?>?)
        fun onPicUpload(success: Boolean, callBack: ApiMessage<JsonObject?>?)
    }

    interface ViewCostEditTask : BaseView {
        /**
         * Unlike the edit callbacks, the message here is non-null.
         */
        fun onCostTasks(success: Boolean, callBack: ApiMessage<CostTaskListBean>)
    }

    interface ViewList : BaseView {
        fun onCostList(success: Boolean, callBack: ApiMessage<CostListBean>)
    }
    interface ViewDetail : BaseView {
        fun onCostDetail(success: Boolean, callBack: ApiMessage<CostDetailBean>)
    }

    interface ViewAnalysis : BaseView {
        /**
         * The analysis payload comes as an AnalysisContentBean inside a non-null message.
         */
        fun onCostAnalysis(success: Boolean, callBack: ApiMessage<AnalysisContentBean>)
    }

}
