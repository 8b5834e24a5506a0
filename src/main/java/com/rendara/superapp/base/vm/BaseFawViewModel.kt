/*
 * Base ViewModel that runs network calls in coroutines, invoking the request on the IO dispatcher
 * and delivering results on Main. It exposes mDialogShow and mToastLiveData for the fragment to
 * render as a loading dialog and toasts. A counter makes overlapping requests show the dialog once
 * and hide it only when the last one finishes. A failed result goes to the failure callback with
 * an optional toast, while a thrown exception goes to the error callback after special handling of
 * HTTP 401 and SSL handshake errors.
 */
package com.rendara.superapp.base.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rendara.superapp.app.IApp
import com.rendara.superapp.base.ext.launch
import com.rendara.superapp.common.YkConfig
import com.rendara.superapp.net.FawResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException

open class BaseFawViewModel : BaseViewModel(), ViewModelLifecycle{
    lateinit var application: IApp
    val mDialogShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val mToastLiveData: MutableLiveData<String> = MutableLiveData<String>()
    private var currentJob: Job? = null
    /**
     * For example, two overlapping requests move the counter 0→1, which shows the dialog, then to
     * 2. Completions move it to 1, then to 0, which hides the dialog.
     */
    private var requestCounter = 0 // 用于跟踪请求次数

    private fun startLoading() {
        if (requestCounter == 0) {
            mDialogShow.value = true
        }
        requestCounter++
    }

    private fun completeLoading() {
        requestCounter--
        if (requestCounter == 0) {
            mDialogShow.value = false
        }
    }

    /**
     * 网络异常特殊处理，比如token失效
     */
    private fun handleNetException(e: Throwable?) {
        // A 401 response hands token handling to YkConfig; other HTTP codes only get the generic
        // toast and callbacks.
        if (e is HttpException && e.code() == 401) {
            YkConfig.tokenException()
            Log.e("MyViewModel", "token 异常，需要重新登录咯")
        } else if (e is SSLHandshakeException) {
            mToastLiveData.value = "安全认证异常，请尝试修改手机系统时间"
        }
    }

    /**
     * 通用的协程 + FawResult 网络请求
     *
     */
    fun <T> loadNetData(
        method: suspend () -> FawResult<T>?, //接口请求方法
        success: (T?) -> Unit, //成功回调
        failure: (FawResult<T>?) -> Unit, //错误回调
        error: (Throwable) -> Unit, //异常回调
        isShowDialog: Boolean = true, //是否显示加载框
        isShowFailToast: Boolean = true, //是否显示错误提示（请求失败）
        isShowErrorToast: Boolean = true, //是否显示异常提示（请求异常）
        cancelPrevious: Boolean = false, // 是否取消之前的请求
    ) {
        if (cancelPrevious) {
            // Only the most recently launched job is tracked, so this cancels that one request and
            // not any earlier ones still running.
            currentJob?.cancel()
        }
        currentJob = launch(
            block = {
                if (isShowDialog) {
                    // The counter is taken inside the launched coroutine, before the IO switch, so
                    // it pairs with completeLoading on either the success or the error path.
                    startLoading()
                }
                //FawResult 是网络请求返回数据的基类（是否成功、错误原因、返回数据）
                val result = withContext(Dispatchers.IO) {
                    method.invoke()
                }
                withContext(Dispatchers.Main) {
                    // A null result and a result with isSuccess false both take the failure
                    // branch, and failure receives the result as is.
                    if (result?.isSuccess == true) {
                        success(result.data)
                    } else {
                        failure(result)
                        //如果是返回错误，根据变量判断是否要弹出提示
                        if (isShowFailToast) {
                            mToastLiveData.value = result?.message.toString()
                        }
                    }
                    if (isShowDialog) {
                        completeLoading()
                    }
                }
            },
            error = {
                // 网络请求异常
                if (isShowDialog) {
                    // The counter is released here as well, so a thrown request does not leave the
                    // dialog showing.
                    completeLoading()
                }
                if (isShowErrorToast) {
                    // A cancelled request, for example one cancelled through cancelPrevious, is
                    // only logged instead of shown as a toast.
                    if (it is CancellationException) {
                        Log.d("ViewModel","取消网络请求")//取消而已的不需要提示
                    }else{
                        mToastLiveData.value = "网络请求异常"
                    }
                }
                handleNetException(it)
                error(it)
            }
        )
    }

    /**
     * The same request with the argument names the login and account view models use.
     */
    fun <T> loadNetData(
        requestCall: suspend () -> FawResult<T>?,
        successCallback: (T?) -> Unit,
        failureCallback: (FawResult<T>?) -> Unit,
        errorCallback: (Throwable) -> Unit,
        showLoading: Boolean = true,
        showToast: Boolean = true,
    ) = loadNetData(requestCall, successCallback, failureCallback, errorCallback, isShowDialog = showLoading,
        isShowFailToast = showToast, isShowErrorToast = showToast)
}
