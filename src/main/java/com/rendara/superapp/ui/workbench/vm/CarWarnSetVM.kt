/*
 * Holds the state behind vehicle warning settings: fleet teams, per-vehicle alarm settings and
 * their update, and alarm subscription configuration and its edit. Each method passes one
 * CommonApiRepo request and three callbacks to the inherited loadNetData. The outcome is written
 * to that request's own LiveData as Success, Failure or Error. Observers must watch the field that
 * matches the call they made.
 */
package com.rendara.superapp.ui.workbench.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.ui.workbench.entity.CarWarnSetBeanItem
import com.rendara.superapp.ui.workbench.entity.UpdateCarWarnSetBean

class CarWarnSetVM : BaseFawViewModel() {
    /**
     * Every field is set through value, which LiveData only allows on the main thread.
     */
    val teamList = MutableLiveData<Resource<TruckTeamList>>()
    val driveAlarmSet = MutableLiveData<Resource<ArrayList<CarWarnSetBeanItem>>>()
    val updateResult = MutableLiveData<Resource<Any>>()
    val subscriptionConfig = MutableLiveData<Resource<ArrayList<String>>>()
    val editResult = MutableLiveData<Resource<Any>>()
    fun getTeamList(
        pageNo: Int,
        pageSize: Int
    ) {
        // pageNo and pageSize go to the repository unchanged, so paging rules are set there.
        loadNetData({ CommonApiRepo.getTeamList(pageNo, pageSize) }, {
            teamList.value = Resource.Success(it)
        }, {
            // The failure object may be null, and then Failure carries a null message and a null
            // code.
            teamList.value = Resource.Failure(it?.message, it?.code)
        }, {
            teamList.value = Resource.Error(it)
        })
    }

    fun queryDriveAlarmSet(
        teamCode: String,
        tid: String
    ) {
        loadNetData({ CommonApiRepo.queryDriveAlarmSet(teamCode, tid) }, {
            driveAlarmSet.value = Resource.Success(it)
        }, {
            driveAlarmSet.value = Resource.Failure(it?.message, it?.code)
        }, {
            driveAlarmSet.value = Resource.Error(it)
        })
    }

    fun updateVehicleAlarmSet(
        list: ArrayList<UpdateCarWarnSetBean>
    ) {
        // The whole list goes in one request, and its single result lands in updateResult.
        loadNetData({ CommonApiRepo.updateVehicleAlarmSet(list) }, {
            updateResult.value = Resource.Success(it)
        }, {
            updateResult.value = Resource.Failure(it?.message, it?.code)
        }, {
            updateResult.value = Resource.Error(it)
        })
    }

    fun queryAlarmSubscriptionConfig() {
        loadNetData({ CommonApiRepo.queryAlarmSubscriptionConfig() }, {
            subscriptionConfig.value = Resource.Success(it)
        }, {
            subscriptionConfig.value = Resource.Failure(it?.message, it?.code)
        }, {
            subscriptionConfig.value = Resource.Error(it)
        })
    }

    fun editAlarmSubscriptionConfig(
        switchType: Int,
        sortCodes: Array<String>
    ) {
        // switchType and sortCodes are passed through unchanged, and the reply lands in
        // editResult.
        loadNetData({ CommonApiRepo.editAlarmSubscriptionConfig(switchType, sortCodes) }, {
            editResult.value = Resource.Success(it)
        }, {
            editResult.value = Resource.Failure(it?.message, it?.code)
        }, {
            editResult.value = Resource.Error(it)
        })
    }
}
