/*
 * Submits a risk report request and publishes its outcome through riskReportData as Success,
 * Failure or Error.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.risk.entity.RiskReportEntity

class RiskReportVM : BaseFawViewModel() {
    val riskReportData = MutableLiveData<Resource<RiskReportEntity>>()

    /**
     * 提交风险排查报告
     */
    fun submitRiskReport(
        endTime: String,
        startTime: String,
        teamCode: String,
        timeType: String,
        showLoading: Boolean,
    ) {
        // The caller's showLoading flag is forwarded as a fifth argument to loadNetData, which the
        // CarWarnVM calls leave at its default.
        loadNetData(
            {
                // endTime comes before startTime in both the method signature and this call, so
                // callers must pass the end time first.
                CommonApiRepo.postRiskReport(
                    endTime,
                    startTime,
                    teamCode,
                    timeType
                )
            },
            {
                riskReportData.value = Resource.Success(it)
            },
            {
                riskReportData.value = Resource.Failure(it?.message, it?.code)
            },
            { error -> riskReportData.value = Resource.Error(error) },
            showLoading
        )
    }
}
