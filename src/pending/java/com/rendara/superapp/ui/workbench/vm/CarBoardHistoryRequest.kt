package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity

/**
 * Arguments are fixed at construction, so each page or filter change needs a new instance.
 */
class CarBoardHistoryRequest(private val page: Int, private val startDate: String, private val endDate: String, private val keyword: String) {

    suspend operator fun invoke(): FawResult<CarBoardListEntity> {
        return CommonApiRepo.postRequestCarBoardHistoryList(page, startDate, endDate, keyword)
    }

}
