/*
 * Loads mileage data through three separate requests: the team tree, one page of mileage rows, and
 * unpaged statistics over the same time, team and vehicle filters. Each request passes loadNetData
 * a repository call plus success, failure and error handlers, and each handler writes a Resource
 * into its own LiveData. The requests share no state and need no set order, so a screen can fire
 * the list and statistics calls together.
 */
package com.rendara.superapp.ui.data.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.MileageAvgBean
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean
import com.rendara.superapp.ui.data.entity.TeamTreeEntity

class MileageDetailVM : BaseFawViewModel() {
    /**
     * Holds just the page most recently returned; pages are not merged here, so any accumulation
     * across pages is up to the observer.
     */
    val listData = MutableLiveData<Resource<List<MileageDetailItemBean>>>()
    /**
     * Filled only by postRequestMileStatisticList, separate from the page list.
     */
    val avgData = MutableLiveData<Resource<MileageAvgBean>>()
    val teamTreeData = MutableLiveData<Resource<ArrayList<TeamTreeEntity>>>()

    fun getCommonTeamTree() {
        loadNetData(
            {
                CommonApiRepo.getCommonTeamTree()
            },
            {
                teamTreeData.value = (Resource.Success(it))
            },
            {
                // A null failure argument yields a Failure with both message and code null.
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

    fun postRequestMileList(
        startTime: String,
        endTime: String,
        pageNum: Int,
        pageSize: Int,
        teamId: Int?,
        vehicleType: String?,
    ) {
        loadNetData(
            {
                // This class keeps no paging state, so the caller supplies pageNum and pageSize
                // each time.
                CommonApiRepo.postRequestMileList(
                    startTime,
                    endTime,
                    pageNum,
                    pageSize,
                    teamId,
                    vehicleType
                )
            },
            {
                listData.value = (Resource.Success(it))
            },
            {
                listData.value =
                    (Resource.Failure(
                        it?.message,
                        it?.code
                    ))
            },
            {
                listData.value = (Resource.Error(it))
            }

        )
    }

    fun postRequestMileStatisticList(
        startTime: String,
        endTime: String,
        teamId: Int?,
        vehicleType: String?,
    ) {
        loadNetData(
            {
                // Same filters as the list request but no page arguments, so the statistics cover
                // the whole filtered range.
                CommonApiRepo.postRequestMileStatisticList(
                    startTime,
                    endTime,
                    teamId,
                    vehicleType
                )
            },
            {
                avgData.value = (Resource.Success(it))
            },
            {
                avgData.value =
                    (Resource.Failure(
                        it?.message,
                        it?.code
                    ))
            },
            {
                // Set directly on the main thread, like the other handlers, because it assigns
                // value.
                avgData.value = (Resource.Error(it))
            }

        )
    }
}
