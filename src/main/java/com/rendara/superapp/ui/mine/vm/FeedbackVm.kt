/*
 * Holds one LiveData per request for screens to observe. Each method passes a repository call and
 * three callbacks to loadNetData. The callbacks turn a result, a failure carrying message and
 * code, or any other outcome into Resource values.
 */
package com.rendara.superapp.ui.mine.vm

import androidx.lifecycle.MutableLiveData

import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.mine.entity.ProblemBean

import com.google.gson.JsonObject

import java.io.File

/**
 * 我的意见反馈VM
 */
class FeedbackVm : BaseFawViewModel() {


    /**
     * 意见反馈图片上传数据
     */
    val uploadResult =
        MutableLiveData<Resource<JsonObject>>()


    /**
     * 意见反馈数据
     */
    val problemResult =
        MutableLiveData<Resource<Any>>()



    /**
     * 上传反馈图片
     */
    fun postUpImage(file: File) {
        loadNetData({
            // Feedback images go through the repository's avatar upload call.
            CommonApiRepo.uploadAvatar(file)
        }, { data ->
            uploadResult.value = Resource.Success(data)
        }, { error ->
            uploadResult.value = Resource.Failure(error?.message, error?.code)
        }, {
            // This last callback wraps its argument as is, while the failure branch reads message
            // and code null-safely.
            uploadResult.value = Resource.Error(it)
        })
    }

    /**
     * 提交意见反馈
     */
    fun submitProblemFeedBack(problemBean:ProblemBean) {
        loadNetData({
            // problemResult is typed Any, so observers get whatever the repository returns for a
            // submission.
            CommonApiRepo.submitProblemFeedBack(problemBean)
        }, { data ->
            problemResult.value = Resource.Success(data)
        }, { error ->
            problemResult.value = Resource.Failure(error?.message, error?.code)
        }, {
            problemResult.value = Resource.Error(it)
        })
    }

}
