/*
 * Builds a detail screen from view binding and routes every reload gesture to two entry points:
 * refresh and loadMore.
 */
package com.rendara.superapp.ui.cold

import android.view.View
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityLoadUnloadDetailBinding

class LoadUnloadDetailActivity : BaseActivity<Any>() {

    private lateinit var binding: ActivityLoadUnloadDetailBinding
    override fun initParam() {
        super.initParam()
    }

    override fun initView() {
        super.initView()
        binding = ActivityLoadUnloadDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
    }


    override fun initAction() {
        super.initAction()
        // Pull-to-refresh, the empty-state action and the error-state action all restart through
        // refresh, while the list's load-more callback goes to loadMore.
        binding.swipeRefreshLayout.setOnRefreshListener { refresh() }
        binding.rvList.setLoadMoreListener { loadMore() }
        binding.requestState.setEmptyActionListener { refresh() }
        binding.requestState.setErrorActionListener { refresh() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_load_unload_detail
    }

    private fun refresh() {
    }

    private fun loadMore() {
    }

}
