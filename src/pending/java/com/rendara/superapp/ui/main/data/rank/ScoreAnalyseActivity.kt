/*
 * Shows a vehicle's score analysis. initParam reads the plate from the launching intent, initView
 * inflates the binding and shows that plate, initData fills the chart views with fixed values, and
 * initAction ties scrolling to the title bar. Because binding is lateinit, initView must run
 * before initData and initAction. onResume and onPause open and close a page-duration analytics
 * event.
 */
package com.rendara.superapp.ui.main.data.rank

import android.util.Log
import androidx.core.widget.NestedScrollView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityScoreAnalyseBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/**
 * 评分分析
 */
class ScoreAnalyseActivity : BaseActivity<Any?>() {

    companion object {
        private const val TAG = "ScoreAnalyseActivity"
    }

    private lateinit var binding: ActivityScoreAnalyseBinding
    private var carPlate: String = "";

    override fun initParam() {
        super.initParam()
        // If the intent has no "plate" extra, this fixed plate string is shown instead.
        carPlate = intent.getStringExtra("plate") ?: "苏A 66666"
    }

    override fun initView() {
        super.initView()
        binding = ActivityScoreAnalyseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        QMUIStatusBarHelper.translucent(this)
        binding.tvPlate.text = carPlate
    }

    override fun initData() {
        binding.radarChartView.updateRadarData(90.0, 80.88, 90.77, 80.2, 80.0)
        // After 3000 ms, on mainHandler, the radar chart is redrawn with a second set of values
        // that replaces the first.
        mainHandler.postDelayed({
            binding.radarChartView.updateRadarData(99.0, 90.88, 70.77, 70.2, 70.0)
        }, 3000)

        binding.driveDataView.updateDriveDataView(199.0, 21.2, 30.0, 41.8, 5.6, 6.8, 70.9, 81.0, 90.0, 0)
        binding.brakeControlDataView.updateDriveDataView(0, 2.5f, 97.5f, 2.5f)
        binding.idleControlDataView.updateDriveDataView(1, 50f, 50f, 50f)
    }

    override fun initAction() {
        super.initAction()
        binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.d(TAG, "scrollY$scrollY")
            // 滚动42dp内标题栏背景渐显，过半后标题切换为车牌
            val scrollRatio = scrollY / QMUIDisplayHelper.dp2px(this, 42).toFloat()
            // The ratio is scrollY over 42dp in pixels. At 3x density, 42dp is 126px, so scrollY
            // 63 gives 0.5 and keeps mode 0 because the test is strict, while scrollY 126 gives
            // 1.0.
            binding.titleChangeBg.alpha = scrollRatio
            if (scrollRatio > 0.5) {
                binding.toolbar.setMode(1)
                binding.toolbar.title = carPlate
            } else {
                binding.toolbar.setMode(0)
                binding.toolbar.title = getString(R.string.score_analyse)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        // Closes the duration opened in onResume.
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_data_mark_stay",
            "ykcl_yky_app_data_mark", "", "", "{}"
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_score_analyse
}
