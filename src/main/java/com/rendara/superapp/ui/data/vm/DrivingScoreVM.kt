/*
 * Fetches a fleet team tree, energy availability and driving score lists through CommonApiRepo and
 * publishes each outcome to a LiveData the UI can observe. Every loader hands its repository call
 * to loadNetData and maps the three callbacks to Resource.Success, Resource.Failure or
 * Resource.Error. The only place a result is kept is the LiveData, so a later outcome replaces the
 * earlier one.
 */
package com.rendara.superapp.ui.data.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.data.entity.EnergyExistsEntity
import com.rendara.superapp.ui.data.entity.TeamTreeEntity

class DrivingScoreVM : BaseFawViewModel() {
    /**
     * Both driving-score loaders write here, so the value alone does not say whether the list is
     * the regular or the new-energy one; if both run, whichever outcome arrives last stays.
     */
    val drivingScoreLiveData: MutableLiveData<Resource<ArrayList<DrivingScoreItemBean>>> =
        MutableLiveData()
    //车队列表数据源
    val teamTreeLiveData = MutableLiveData<Resource<ArrayList<TeamTreeEntity>>>()
    //能源数据源
    val energyExistsLiveData = MutableLiveData<Resource<EnergyExistsEntity>>()

    /**
     * Takes no filter; the outcome lands only in teamTreeLiveData.
     */
    fun loadCommonTeamTree() {
        loadNetData({
            CommonApiRepo.getCommonTeamTree()
        }, success = {
            teamTreeLiveData.value = Resource.Success(it)
        }, failure = {
            teamTreeLiveData.value = Resource.Failure(it?.message, it?.code)
        }, error = {
            teamTreeLiveData.value = Resource.Error(it)
        })
    }

    /**
     * A null code is passed to the repository as is. Failure reads message and code with safe
     * calls, so observers may get either as null.
     */
    fun loadEnergyExists(code:String?) {
        loadNetData({
            CommonApiRepo.getEnergyExistsResourceData(code)
        }, success = {
            energyExistsLiveData.value = Resource.Success(it)
        }, failure = {
            energyExistsLiveData.value = Resource.Failure(it?.message, it?.code)
        }, error = {
            energyExistsLiveData.value = Resource.Error(it)
        })
    }

    /**
     * startTime and endTime are forwarded unchanged as strings, so their format must match what
     * the repository call expects; teamCode may be null.
     */
    fun loadDrivingScoreList(startTime: String, endTime: String, teamCode: String?) {
        loadNetData({
            CommonApiRepo.postRequestDrivingScoreListByTeamCode(
                startTime,endTime,teamCode
            )
        }, success = {
            drivingScoreLiveData.value = Resource.Success(it)
        }, failure = {
            drivingScoreLiveData.value = Resource.Failure(it?.message, it?.code)
        }, error = {
            drivingScoreLiveData.value = Resource.Error(it)
        })
    }

    /**
     * Differs from loadDrivingScoreList only in the repository call; the result goes to the same
     * drivingScoreLiveData.
     */
    fun loadNewEnergyDrivingScoreList(startTime: String, endTime: String, teamCode: String?) {
        loadNetData({
            CommonApiRepo.postRequestNewEnergyDrivingScoreListByTeamCode(
                startTime,endTime,teamCode
            )
        }, success = {
            drivingScoreLiveData.value = Resource.Success(it)
        }, failure = {
            drivingScoreLiveData.value = Resource.Failure(it?.message, it?.code)
        }, error = {
            drivingScoreLiveData.value = Resource.Error(it)
        })
    }

}
