/*
 * Base activity that builds the screen from a view binding and a reflectively created view-model,
 * then runs a fixed start-up sequence. The view-model's loading flag drives a shared loading
 * dialog and its message live data drives warning toasts. The view-model observes the activity
 * lifecycle until onDestroy removes it.
 */
package com.rendara.superapp.base.act

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.rendara.superapp.R
import com.rendara.superapp.app.IApp
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.dialog.LoadingDialog
import com.rendara.superapp.utils.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * @Desc: 带有ViewBinding 和ViewModel 的Activity基类，上层Activity可按需继承
 */
abstract class BaseVmActivity<VB : ViewBinding, VM : BaseFawViewModel> : BaseRootActivity() {
    /**
     * Shared paging defaults for list screens: the first page number and the page size.
     */
    companion object {
        const val COMMON_PAGE_START_NUM = 1
        const val COMMON_PAGE_SIZE = 20
    }

    abstract fun getBinding(): VB
    lateinit var viewBinding: VB
    /**
     * NewInstanceFactory needs a no-argument constructor, and the cast works only when the
     * concrete class directly extends this one with real type arguments; first access is in
     * initViewModel.
     */
    val viewModel: VM by lazy {
        // The ViewModel class is the second type argument of the concrete subclass
        ViewModelProvider(
            this, ViewModelProvider.NewInstanceFactory()
        ).get((javaClass.genericSuperclass!! as ParameterizedType).actualTypeArguments[1] as Class<VM>)
    }
    private val doubleCLickMillis = 500
    lateinit var mContext: Context

    private fun initViewModel() {
        viewModel.application = this.application as IApp
        lifecycle.addObserver(viewModel)
    }

    /**
     * Stores the last click time in the view's own tag, keyed by its id; e.g. clicks at 1000 and
     * 1300 ms differ by 300 < 500, so it toasts and returns true, while a null view counts as a
     * normal click.
     */
    open fun isDoubleClick(view: View?): Boolean {
        val lastClickTime = view?.getTag(view.id) as Long? ?: 0L
        val currentTimeMillis = System.currentTimeMillis()
        view?.setTag(view.id, currentTimeMillis)
        if ((currentTimeMillis - lastClickTime) < doubleCLickMillis) {
            showToast(getString(R.string.click_too_quick))
            return true
        }
        return false
    }

    open fun showToast(message: CharSequence) {
        ToastUtils.showWarningToast(message.toString())
    }

    open fun initParam() {}
    open fun initView() {}
    open fun initListener() {}
    open fun initVm() {}
    open fun initData() {}
    open fun initEvent() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView, and initViewModel must run before
        // registerCommonVM so the view-model has its application before observers attach.
        viewBinding = getBinding()
        setContentView(viewBinding.root)
        mContext = this
        initViewModel()
        registerCommonVM()
        initParam()
        initView()
        initListener()
        initVm()
        initData()
        initEvent()
        lifecycle.addObserver(ToastUtils())
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    open fun registerCommonVM() {
        viewModel.mDialogShow.observe(this, {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
        viewModel.mToastLiveData.observe(this, { message ->
            message?.takeIf { it.isNotEmpty() }?.let {
                showToast(it)
            }
        })
    }

    private var mLoadingDialog: LoadingDialog? = null
    fun showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog(this)
        }
        mLoadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        // The dialog is dropped only when it was showing, so the next show builds a fresh one.
        mLoadingDialog?.run {
            if (mLoadingDialog?.isShowing == true) {
                mLoadingDialog?.dismiss()
                mLoadingDialog = null
            }
        }
    }

}
