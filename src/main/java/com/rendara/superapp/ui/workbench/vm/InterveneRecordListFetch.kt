package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.InterveneRecordEntity

import java.util.ArrayList

/** 干预记录列表 */
suspend fun interveneRecordListFetch(
    carId: Long,
    pageNo: Int,
): FawResult<ArrayList<InterveneRecordEntity>> = CommonApiRepo.getInterveneRecordList(carId, pageNo)

/** WorkbenchVM.loadInterveneRecords 的请求 */
class InterveneRecordListFetch(private val recordId: Long, private val pageNum: Int) :
    suspend () -> FawResult<ArrayList<InterveneRecordEntity>> {
    override suspend fun invoke() = interveneRecordListFetch(recordId, pageNum)
}
