/*
 * Exposes login-screen network calls to the UI through one LiveData field per kind of result. Each
 * public method hands a CommonApiRepo request lambda and three callbacks to the inherited
 * loadNetData. The callbacks wrap the outcome as Resource.Success, Resource.Failure or
 * Resource.Error and post it to the matching field, which views observe. Account, SMS and WeChat
 * login all publish into the same loginData field, so observers see whichever answer arrives last.
 * Only the merchant pick touches local state, by storing the chosen ids in preferences.
 */
package com.rendara.superapp.ui.login.vm

import androidx.lifecycle.MutableLiveData
import app.util.PrefsHelper
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.ui.login.entity.LoginEntity
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.mine.entity.VersionCheckBean

/**
 * Fields are written with .value, which LiveData allows only on the main thread, so loadNetData
 * must deliver its callbacks there.
 */
class LoginVM : BaseFawViewModel() {
    /**
     * 登录返回数据
     */
    val loginData = MutableLiveData<Resource<LoginEntity?>>()

    /**
     * 获取验证码返回
     */
    val smsCodeData = MutableLiveData<Resource<Any?>>()

    /**
     * 重置密码返回
     */
    val resetPwdData = MutableLiveData<Resource<Any?>>()

    /**
     * 版本检测返回
     */
    val versionData = MutableLiveData<Resource<VersionCheckBean?>>()

    /**
     * 查询商家列表返回
     */
    val merchantListData = MutableLiveData<Resource<ArrayList<TeamChangeDataItem>?>>()

    /**
     * 选择商家返回
     */
    val pickMerchantData = MutableLiveData<Resource<Any?>>()

    /**
     * 用户信息返回
     */
    val userInfoData = MutableLiveData<Resource<UserInfoEntity?>>()


    /**
     * 账号密码登录
     */
    fun postAccountLogin(username: String, password: String) {
        // The failure callback uses safe calls, so a null failure object yields a Failure whose
        // message and code are both null. The error callback passes its argument to Resource.Error
        // unchanged.
        loadNetData(requestCall = {
            CommonApiRepo.postAccountLogin(
                username, password
            )
        }, successCallback = {
            loginData.value = Resource.Success(it)
        }, failureCallback = {
            loginData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            loginData.value = Resource.Error(it)
        })
    }

    /**
     * 版本检测
     */
    fun postCheckUpdate() {
        // Passes showLoading = false, where most other methods here leave that argument at
        // loadNetData's default. The result goes to versionData only.
        loadNetData(requestCall = {
            CommonApiRepo.postCheckUpdate()
        }, successCallback = {
            versionData.value = Resource.Success(it)
        }, failureCallback = {
            versionData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            versionData.value = Resource.Error(it)
        }, showLoading = false)
    }

    /**
     * 选择商家，并保存所选商家 id
     */
    fun postPickMerchant(groupIds: String) {
        // The ids are written to preferences under LOGIN_GROUPIDS before the request starts, so
        // they stay saved even when the request fails or errors. Nothing here removes them
        // afterwards.
        PrefsHelper.getInstance().putString("LOGIN_GROUPIDS", groupIds)
        // Sends the same groupIds string that was just stored, so the saved value and the sent
        // value match.
        loadNetData(requestCall = {
            CommonApiRepo.postPickMerchant(groupIds)
        }, successCallback = {
            pickMerchantData.value = Resource.Success(it)
        }, failureCallback = {
            pickMerchantData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            pickMerchantData.value = Resource.Error(it)
        })
    }

    /**
     * 获取短信验证码
     */
    fun postRequestSmsCode(phone: String, type: Int) {
        // The type argument and phone number are forwarded as they are, with no check in this
        // class. The result lands in smsCodeData.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestSmsCode(phone, type)
        }, successCallback = {
            smsCodeData.value = Resource.Success(it)
        }, failureCallback = {
            smsCodeData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            smsCodeData.value = Resource.Error(it)
        })
    }

    /**
     * 请求用户数据
     */
    fun postRequestUserInfo() {
        // Like the version check, this passes showLoading = false. userInfoData receives the
        // result.
        loadNetData(requestCall = {
            CommonApiRepo.postRequestUserInfo()
        }, successCallback = {
            userInfoData.value = Resource.Success(it)
        }, failureCallback = {
            userInfoData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            userInfoData.value = Resource.Error(it)
        }, showLoading = false)
    }

    /**
     * 重置密码
     */
    fun postResetPwd(phone: String, code: String, password: String) {
        // Phone, code and new password are forwarded unchanged in that order, with no local
        // validation.
        loadNetData(requestCall = {
            CommonApiRepo.postResetPwd(phone, code, password)
        }, successCallback = {
            resetPwdData.value = Resource.Success(it)
        }, failureCallback = {
            resetPwdData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            resetPwdData.value = Resource.Error(it)
        })
    }

    /**
     * 短信登录
     */
    fun postSmsLogin(phone: String, code: String) {
        // Publishes to loginData, which account and WeChat login share, so an observer of that
        // field sees the result of every login path.
        loadNetData(requestCall = {
            CommonApiRepo.postSmsLogin(phone, code)
        }, successCallback = {
            loginData.value = Resource.Success(it)
        }, failureCallback = {
            loginData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            loginData.value = Resource.Error(it)
        })
    }

    /**
     * 微信登录
     */
    fun postWeChatLogin(code: String) {
        // Only this login passes showToast = false; the other two leave it at the default, though
        // all three write the same loginData.
        loadNetData(requestCall = {
            CommonApiRepo.postWeChatLogin(code)
        }, successCallback = {
            loginData.value = Resource.Success(it)
        }, failureCallback = {
            loginData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            loginData.value = Resource.Error(it)
        }, showToast = false)
    }

    /**
     * 查询商家列表
     */
    fun queryMerchantList() {
        // The field's type allows a null list inside Resource.Success, so observers of
        // merchantListData must handle a successful response that carries no list.
        loadNetData(requestCall = {
            CommonApiRepo.queryMerchantList()
        }, successCallback = {
            merchantListData.value = Resource.Success(it)
        }, failureCallback = {
            merchantListData.value = Resource.Failure(it?.message, it?.code)
        }, errorCallback = {
            merchantListData.value = Resource.Error(it)
        })
    }
}
