/*
 * Backs the user's own profile area, covering WeChat binding, update checks, avatar upload,
 * profile editing, user, bind-status and merchant queries, and logout. Each public method starts
 * one request through loadNetData with a CommonApiRepo call and returns nothing. It routes the
 * outcome into that action's own MutableLiveData as Resource.Success, Resource.Failure (message
 * and code, either possibly null) or Resource.Error. Observers read results only from these
 * fields, which keep the last value posted. Setting value directly is valid only on the main
 * thread, so these callbacks rely on loadNetData running them there.
 */
package com.rendara.superapp.ui.mine.vm

import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.login.entity.TeamChangeDataItem
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.mine.entity.VersionCheckBean
import com.google.gson.JsonObject
import java.io.File

class MineVM:BaseFawViewModel() {

    /**
     * 绑定/解绑微信
     */
    val bindWeChatLiveData = MutableLiveData<Resource<Boolean>>()
    /**
     * The same call both binds and unbinds, chosen by bind; code and unionId default to null and
     * are passed to the repository unchanged.
     */
    fun postBindUnbindWeChat(bind:Boolean,code:String?=null,unionId:String?=null){
        loadNetData({
            CommonApiRepo.postBindUnbindWeChat(bind,code,unionId)
        },{
            bindWeChatLiveData.value=Resource.Success(it)
        },{
            bindWeChatLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            bindWeChatLiveData.value=Resource.Error(it)
        })
    }

    /**
     * 版本更新检测
     */
    val manualVersionCheckLiveData = MutableLiveData<Resource<VersionCheckBean>>()
    /**
     * Automatic checks report here and manual checks report to manualVersionCheckLiveData, so the
     * two kinds of check are observed separately.
     */
    val versionCheckLiveData = MutableLiveData<Resource<VersionCheckBean>>()
    /**
     * isManual picks one target field for all three outcomes, so checkUpdate(true) never touches
     * versionCheckLiveData. Like the user-info, bind-status and merchant queries, it passes false
     * as the last loadNetData argument, whereas the bind, avatar, edit and logout calls use its
     * default.
     */
    fun checkUpdate(isManual:Boolean=false){
        loadNetData({
            CommonApiRepo.postCheckUpdate()
        },{
            if (isManual){
                manualVersionCheckLiveData.value=Resource.Success(it)
            }else{
                versionCheckLiveData.value=Resource.Success(it)
            }
        },{
            if (isManual){
                manualVersionCheckLiveData.value=Resource.Failure(it?.message, it?.code)
            }else{
                versionCheckLiveData.value=Resource.Failure(it?.message, it?.code)
            }
        },{
            if (isManual){
                manualVersionCheckLiveData.value=Resource.Error(it)
            }else{
                versionCheckLiveData.value=Resource.Error(it)
            }
        },false)
    }


    /**
     * 更换头像
     */
    val avatarLiveData = MutableLiveData<Resource<JsonObject>>()
    /**
     * The file goes to uploadAvatar as given, and the reply is posted as a raw JsonObject without
     * being parsed here.
     */
    fun postUpImage(file:File){
        loadNetData({
            CommonApiRepo.uploadAvatar(file)
        },{
            avatarLiveData.value=Resource.Success(it)
        },{
            avatarLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            avatarLiveData.value=Resource.Error(it)
        })
    }


    /**
     * 编辑用户信息
     */
    val editUserInfoLiveData = MutableLiveData<Resource<Any?>>()
    /**
     * Every field defaults to null, so a caller can set any subset, for example editUserInfo(sex =
     * 1). Nulls are forwarded to postEditUserInfo as they are.
     */
    fun editUserInfo(
        nickName: String?=null,
        sex: Int?=null,
        mobile: String?=null,
        email: String?=null,
        signature: String?=null
    ){
        loadNetData({
            CommonApiRepo.postEditUserInfo(
                nickName,
                sex,
                mobile,
                email,
                signature
            )
        },{
            editUserInfoLiveData.value=Resource.Success(it)
        },{
            editUserInfoLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            editUserInfoLiveData.value=Resource.Error(it)
        })
    }

    /**
     * 获取用户信息
     */
    val userInfoLiveData = MutableLiveData<Resource<UserInfoEntity>>()
    fun postRequestUserInfo(){
        loadNetData({
            CommonApiRepo.postRequestUserInfo()
        },{
            userInfoLiveData.value=Resource.Success(it)
        },{
            userInfoLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            userInfoLiveData.value=Resource.Error(it)
        },false)
    }

    /**
     * 获取微信绑定状态
     */
    val weChatBindStatusLiveData = MutableLiveData<Resource<String>>()
    fun postRequestWeChatBindStatus(){
        loadNetData({
            CommonApiRepo.postRequestWeChatBindStatus()
        },{
            weChatBindStatusLiveData.value=Resource.Success(it)
        },{
            weChatBindStatusLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            weChatBindStatusLiveData.value=Resource.Error(it)
        },false)
    }

    /**
     * 获取商户列表
     */
    val merchantListLiveData = MutableLiveData<Resource<ArrayList<TeamChangeDataItem>>>()
    /**
     * A successful result carries the merchant list exactly as the repository returned it.
     */
    fun queryMerchantList(){
        loadNetData({
            CommonApiRepo.queryMerchantList()
        },{
            merchantListLiveData.value=Resource.Success(it)
        },{
            merchantListLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            merchantListLiveData.value=Resource.Error(it)
        },false)
    }

    /**
     * 退出登录
     */
    val logoutLiveData = MutableLiveData<Resource<Any?>>()
    /**
     * Only the outcome is published here; this view model does not clear any user state itself.
     */
    fun postLogout(){
        loadNetData({
            CommonApiRepo.postLogout()
        },{
            logoutLiveData.value=Resource.Success(it)
        },{
            logoutLiveData.value=Resource.Failure(it?.message, it?.code)
        },{
            logoutLiveData.value=Resource.Error(it)
        })
    }

}
