/*
 * Shows a scrolling list of driving suggestions that arrive in the launching intent under the
 * "suggest" key. initParam copies them into fullSuggestList, and initView hands that same list
 * object to the adapter, so the rows shown are whatever the list holds when the adapter binds.
 * onResume starts page-duration timing and onPause closes it.
 */
package com.rendara.superapp.ui.data.rank

import androidx.recyclerview.widget.LinearLayoutManager

import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityDriveAdviceBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.entity.DriveSuggestEntity

class DriveAdviceActivity : BaseActivity<Any>() {
    private lateinit var binding: ActivityDriveAdviceBinding
    private lateinit var suggestRvAdapter: DriveSuggestRvAdapter
    private val fullSuggestList: MutableList<DriveSuggestEntity> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_drive_advice
    }

    override fun initParam() {
        super.initParam()
        val suggestEntities = intent.getParcelableArrayListExtra<DriveSuggestEntity>("suggest")
        // A missing extra leaves the list empty, so the screen shows no rows rather than failing.
        if (suggestEntities != null) fullSuggestList.addAll(suggestEntities)
    }

    override fun initView() {
        super.initView()
        binding = ActivityDriveAdviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        suggestRvAdapter = DriveSuggestRvAdapter(fullSuggestList)
        binding.rvList.setLayoutManager(LinearLayoutManager(mContext))
        binding.rvList.setAdapter(suggestRvAdapter)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        // Closes the timing opened in onResume and reports it under these advice-page event names,
        // with an empty JSON object as the extra properties.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_advice_stay", "ykcl_yky_app_advice", "", "", "{}")
    }
}
