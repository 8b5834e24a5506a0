/*
 * Holds two LiveData streams of team and driver data and fills them through the base class's
 * loadNetData. Each load method runs one CommonApiRepo request and wraps its outcome as
 * Resource.Success, as Resource.Failure with the message and code, or as Resource.Error. Observers
 * of allTeams or teamDrivers see the newest state from each call.
 */
package com.rendara.superapp.ui.driver

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.driver.entity.AllTeamList
import com.rendara.superapp.ui.driver.entity.TeamDriverList

class DriverVm : BaseFawViewModel() {
    /**
     * Both streams are written with value rather than postValue, which LiveData allows only on the
     * main thread.
     */
    val allTeams = MutableLiveData<Resource<AllTeamList>>()
    val teamDrivers = MutableLiveData<Resource<TeamDriverList>>()

    /**
     * showLoading defaults to true and is passed on as isShowDialog, while pageNum and pageSize go
     * to the request unchanged.
     */
    fun loadAllTeamList(pageNum: Int, pageSize: Int, showLoading: Boolean = true) {
        loadNetData(
            method = { CommonApiRepo.getAllTeamList(pageNum, pageSize) },
            success = {
                allTeams.value = Resource.Success(it)
            },
            failure = {
                allTeams.value = Resource.Failure(it?.message, it?.code)
            },
            error = {
                allTeams.value = Resource.Error(it)
            },
            isShowDialog = showLoading
        )
    }

    fun loadDriversByTeamCode(pageNum: Int, pageSize: Int, teamCode: String, showLoading: Boolean = true) {
        // Unlike loadAllTeamList, this call passes isShowFailToast = false, isShowErrorToast = false. Its third request argument is
        // always null, so only teamCode and paging vary.
        loadNetData(
            method = { CommonApiRepo.getDriverListByName(pageNum, pageSize, null, teamCode) },
            success = {
                teamDrivers.value = Resource.Success(it)
            },
            failure = {
                teamDrivers.value = Resource.Failure(it?.message, it?.code)
            },
            error = {
                teamDrivers.value = Resource.Error(it)
            },
            isShowDialog = showLoading,
            isShowFailToast = false, isShowErrorToast = false
        )
    }
}
