/*
 * Provides a base fragment that inflates a ViewBinding supplied by the subclass, builds its
 * ViewModel from the second generic type argument, and loads data only while the fragment is
 * visible. onViewCreated runs the one-time init chain, which wires the ViewModel's dialog and
 * toast LiveData to a loading dialog and a warning toast. onResume and onHiddenChanged feed
 * visibility into loadData, which calls onceLazyLoad once per view and everyLoad on every visible
 * pass. onDestroyView drops the binding and resets the once-flag, so a recreated view lazy-loads
 * again.
 */
package com.rendara.superapp.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.rendara.superapp.R
import com.rendara.superapp.app.IApp
import com.rendara.superapp.base.vm.BaseFawViewModel
import com.rendara.superapp.dialog.LoadingDialog
import com.rendara.superapp.utils.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * fragment可见时才会触发懒加载
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseFawViewModel> : BaseRootFragment() {

    private var _viewBinding: VB? = null
    private val doubleCLickMillis = 500
    private var isDataInitiated: Boolean = false
    private var isViewInitiated: Boolean = false
    private var isVisibleToUser: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    lateinit var mContext: Context

    /**
     * ViewModel
     */
    val viewModel by lazy {
        // genericSuperclass is the direct superclass, and index 1 picks VM from <VB, VM>, so a
        // subclass must extend BaseVMFragment directly with concrete type arguments or these casts
        // fail.
        val type = javaClass.genericSuperclass!!
        val className = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        //走公共缓存
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(className)
    }

    fun dismissLoadingDialog() {
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
                // The reference is cleared only when the dialog was showing, so the next
                // showLoadingDialog builds a new dialog.
                loadingDialog = null
            }
        }
    }

    abstract fun getBinding(): VB

    open fun registerCommonVM() {
        // The fragment itself is the owner, not the view lifecycle, so these observers survive
        // view recreation; onViewCreated registers them only on its first pass.
        viewModel.mDialogShow.observe(this) { it: Boolean ->
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
        viewModel.mToastLiveData.observe(this@BaseVMFragment) { showToast(it) }
    }

    /**
     * 快速点击处理
     */
    open fun isDoubleClick(v: View): Boolean {
        var isDoubleClick = false
        // The last click time is stored on the view under its own id as the key, and it is 0 on
        // the first click. For example, clicks at 1000 and 1300 ms differ by 300, which is under
        // 500, so the second click is rejected with a toast. The time is rewritten even on a
        // rejected click, so steady rapid tapping keeps being rejected.
        val lastTime = v.getTag(v.id) as Long? ?: 0L
        val thisTime = System.currentTimeMillis()
        v.setTag(v.id, thisTime)
        return if (thisTime - lastTime < doubleCLickMillis) {
            isDoubleClick = true
            val startTvText = getString(R.string.click_too_quick)
            showToast(startTvText)
            isDoubleClick
        } else false
    }

    /**
     * [ViewBinding]修别名
     */
    val viewBinding: VB
        get() = _viewBinding!!

    open fun initParam() {
    }

    open fun initData() {}

    open fun showToast(message: CharSequence) {
        ToastUtils.showWarningToast(message.toString())
    }

    open fun initListener() {
    }

    fun isViewBindingNotNull() = _viewBinding != null

    /**
     * 绑定ViewModel
     */
    private fun initViewModel() {
        // The Application must implement IApp. Adding the ViewModel as an observer lets it follow
        // this fragment's lifecycle until onDestroyView removes it.
        viewModel.application = requireActivity().application as IApp
        lifecycle.addObserver(viewModel)
    }

    /**
     * viewModel & liveData
     */
    open fun initVm() {}

    open fun everyLoad(){}

    open fun initEvent() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Lazy loading, called only once until the view is destroyed
     */
    open fun onceLazyLoad() {
    }

    open fun initView() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = getBinding()
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is removed here and added again in onViewCreated, so it is never registered
        // twice across view recreations.
        lifecycle.removeObserver(viewModel)
        _viewBinding = null
        isDataInitiated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A show event that arrives while the fragment is not resumed is ignored, because onResume
        // recomputes visibility and loads then.
        if (!hidden && !isResumed) return
        isVisibleToUser = !hidden
        if (!hidden && isAdded) loadData()
    }

    private fun loadData() {
        // Both flags are required. isViewInitiated stays true after the first view, while
        // isDataInitiated is reset with each view.
        if (isVisibleToUser && isViewInitiated) {
            if (!isDataInitiated) {
                isDataInitiated = true
                onceLazyLoad()
            }
            everyLoad()
        }
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = !isHidden
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The init chain runs once per fragment instance, with the ViewModel bound before the
        // observers are registered; a recreated view rebinds the ViewModel and repeats view setup.
        if (isViewInitiated) {
            lifecycle.addObserver(viewModel)
            initView()
            initListener()
        } else {
            initViewModel()
            registerCommonVM()
            initParam()
            initView()
            initListener()
            initVm()
            initData()
            initEvent()
            isViewInitiated = true
        }
    }

    /**
     * 显示加载弹窗
     */
    fun showLoadingDialog() {
        if (loadingDialog == null) {
            // The dialog is created lazily with the context saved in onAttach.
            loadingDialog = LoadingDialog(mContext)
        }
        // An already showing dialog is dismissed and shown again rather than stacked.
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
        loadingDialog?.show()
    }
}
