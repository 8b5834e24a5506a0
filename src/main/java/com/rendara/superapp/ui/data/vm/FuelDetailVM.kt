/*
 * Loads fuel data for a view through two independent requests, one for the team tree and one for a
 * page of fuel detail. Each call hands loadNetData four lambdas: the repository request, then
 * success, failure and error handlers. Each handler wraps its outcome in a Resource and stores it
 * in that request's LiveData for observers.
 */
package com.rendara.superapp.ui.data.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.FuelDetailBean
import com.rendara.superapp.ui.data.entity.TeamTreeEntity

class FuelDetailVM : BaseFawViewModel() {
    /**
     * Holds only the latest outcome of postRequestFuelList, so with overlapping calls whichever
     * handler runs last wins.
     */
    val detailData = MutableLiveData<Resource<FuelDetailBean>>()
    val teamTreeData = MutableLiveData<Resource<ArrayList<TeamTreeEntity>>>()

    fun getCommonTeamTree() {
        loadNetData(
            {
                CommonApiRepo.getCommonTeamTree()
            },
            {
                // Assigning value rather than using postValue means this handler has to run on the
                // main thread.
                teamTreeData.value = (Resource.Success(it))
            },
            {
                // If the failure argument is null, the Failure carries a null message and a null
                // code.
                teamTreeData.value =
                    (Resource.Failure(
                        it?.message,
                        it?.code
                    ))
            },
            {
                teamTreeData.value = (Resource.Error(it))
            }

        )
    }

    fun postRequestFuelList(
        startTime: String,
        endTime: String,
        pageNum: Int,
        pageSize: Int,
        teamId: Int?,
        vehicleType: String?,
    ) {
        loadNetData(
            {
                // All filters are forwarded unchanged, so a null teamId or vehicleType reaches the
                // repository as null.
                CommonApiRepo.postRequestFuelList(
                    startTime,
                    endTime,
                    pageNum,
                    pageSize,
                    teamId,
                    vehicleType
                )
            },
            {
                detailData.value = (Resource.Success(it))
            },
            {
                detailData.value =
                    (Resource.Failure(
                        it?.message,
                        it?.code
                    ))
            },
            {
                detailData.value = (Resource.Error(it))
            }

        )
    }
}
