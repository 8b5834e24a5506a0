package com.rendara.superapp.ui.driver

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.driver.entity.AllTeamList
import com.rendara.superapp.ui.driver.entity.TeamDriverList

/**
 * Publishes the results of two paged requests. Each request ends in one Resource: Success with the
 * body, Failure with a message and code that may both be null, or Error.
 */
class DriverVm : BaseFawViewModel() {
    val allTeams = MutableLiveData<Resource<AllTeamList>>()
    val teamDrivers = MutableLiveData<Resource<TeamDriverList>>()

    fun loadAllTeamList(pageNum: Int, pageSize: Int, showLoading: Boolean = true) {
        loadNetData(
            request = { CommonApiRepo.getAllTeamList(pageNum, pageSize) },
            onSuccess = {
                allTeams.value = Resource.Success(it)
            },
            onErr = {
                allTeams.value = Resource.Failure(it?.message, it?.code)
            },
            onFailure = {
                allTeams.value = Resource.Error(it)
            },
            showLoading = showLoading
        )
    }

    fun loadDriversByTeamCode(pageNum: Int, pageSize: Int, teamCode: String, showLoading: Boolean = true) {
        // Unlike loadAllTeamList, this call passes isSilent = true. Its third request argument is
        // always null, so only teamCode and paging vary.
        loadNetData(
            request = { CommonApiRepo.getDriverListByName(pageNum, pageSize, null, teamCode) },
            onSuccess = {
                teamDrivers.value = Resource.Success(it)
            },
            onErr = {
                teamDrivers.value = Resource.Failure(it?.message, it?.code)
            },
            onFailure = {
                teamDrivers.value = Resource.Error(it)
            },
            showLoading = showLoading,
            isSilent = true
        )
    }
}
