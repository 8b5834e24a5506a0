/*
 * Sends a chat request through CommonApiRepo and publishes the outcome as a Resource in a single
 * LiveData. chat runs the call through the base loadNetData. It then sets Success with the
 * response, Failure with the result's message and code, or Error with what the error callback
 * receives. Observers read the outcome from getResult.
 */
package com.rendara.superapp.ui.function.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.function.entity.AIChatBean
import com.rendara.superapp.ui.function.entity.MessageEntity
import com.google.gson.JsonObject

class IatVM : BaseFawViewModel() {
    private val result = MutableLiveData<Resource<AIChatBean>>()
    fun chat(id: String, messages: List<MessageEntity>, payload: JsonObject) {
        loadNetData({
            CommonApiRepo.chat(id, messages, payload)
        }, success = {
            getResult().value = Resource.Success(it)
        }, failure = { failed: FawResult<AIChatBean>? ->
            getResult().value = Resource.Failure(failed?.message, failed?.code)
        }, error = {
            getResult().value = Resource.Error(it)
        })
    }

    fun getResult(): MutableLiveData<Resource<AIChatBean>> {
        return result
    }
}
