/*
 * Fetches one-key screen data through CommonApiRepo and publishes each result to its own LiveData.
 * Every load method gives loadNetData a request lambda and three callbacks, which wrap the outcome
 * as Resource.Success, as Resource.Failure with the error's message and code, or as Resource.Error
 * with the throwable. The four streams share no state, so the methods can be called in any order,
 * and each observer sees only its own request's results.
 */
package com.rendara.superapp.ui.function.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.data.entity.TeamTreeEntity
import com.rendara.superapp.ui.function.entity.FaultDetailEntity
import com.rendara.superapp.ui.function.entity.OneKeyCleanBean
import com.rendara.superapp.ui.function.entity.OneKeyListEntity

class OneKeyVM : BaseFawViewModel() {

    /**
     * Holds the team tree result, which only loadCommonTeamTree writes here.
     */
    val teamTreeData = MutableLiveData<Resource<ArrayList<TeamTreeEntity>?>>()
    val oneKeyListData = MutableLiveData<Resource<OneKeyListEntity?>>()
    val faultDetailData = MutableLiveData<Resource<FaultDetailEntity?>>()
    val cleanData = MutableLiveData<Resource<OneKeyCleanBean?>>()

    /**
     * Passes no loading argument, so loadNetData's own default decides the loading behaviour for
     * this request.
     */
    fun loadCommonTeamTree() {
        // A null error still produces a Failure whose message and code are both null. The
        // callbacks assign value directly, which LiveData allows only on the main thread.
        loadNetData(
            { CommonApiRepo.getCommonTeamTree() },
            { data ->
                teamTreeData.value = Resource.Success(data = data)
            },
            { error ->
                teamTreeData.value = Resource.Failure(failMsg = error?.message, failCode = error?.code)
            },
            { t ->
                teamTreeData.value = Resource.Error(throwable = t)
            }
        )
    }

    /**
     * The three filters reach the repository unchanged, nulls included, and loading is forwarded
     * to loadNetData.
     */
    fun loadOneKeyList(treeId: String?, nodeData: String?, type: String?, loading: Boolean = true) {
        loadNetData(
            { CommonApiRepo.getOneKeyList(treeId, nodeData, type) },
            { data ->
                oneKeyListData.value = Resource.Success(data = data)
            },
            { error ->
                oneKeyListData.value = Resource.Failure(failMsg = error?.message, failCode = error?.code)
            },
            { t ->
                oneKeyListData.value = Resource.Error(throwable = t)
            }, loading
        )
    }

    fun loadFaultDetail(faultId: String?, type: String?, vin: String?, loading: Boolean = true) {
        loadNetData(
            { CommonApiRepo.getOneKeyFaultDetail(faultId, type, vin) },
            { data ->
                faultDetailData.value = Resource.Success(data = data)
            },
            { error ->
                faultDetailData.value = Resource.Failure(failMsg = error?.message, failCode = error?.code)
            },
            { t ->
                faultDetailData.value = Resource.Error(throwable = t)
            }, loading
        )
    }

    /**
     * vins goes as a single string to CommonApiRepo.clean, and every outcome of that call lands
     * only in cleanData.
     */
    fun clean(vins: String?, loading: Boolean = true) {
        loadNetData(
            { CommonApiRepo.clean(vins) },
            { data ->
                cleanData.value = Resource.Success(data = data)
            },
            { error ->
                cleanData.value = Resource.Failure(failMsg = error?.message, failCode = error?.code)
            },
            { t ->
                cleanData.value = Resource.Error(throwable = t)
            }, loading
        )
    }
}
