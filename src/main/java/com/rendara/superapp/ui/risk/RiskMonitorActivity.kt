/*
 * Shows risk monitoring as two tabs, live and history, that share one fragment container.
 * currentStatus holds the selected tab. A tab click calls handleViewSwitch, which restyles both
 * tabs from the old status, flips the status and then calls switchFragment to hide one fragment
 * and show the other. Permission codes decide whether the risk report action and the video monitor
 * button appear. onResume and onPause bracket the page-duration analytics.
 */
package com.rendara.superapp.ui.risk

import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityRiskMonitorBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.login.LoginAuthUtils
import com.rendara.superapp.ui.risk.fragment.HistoryRiskFragment
import com.rendara.superapp.ui.risk.fragment.LiveRiskFragment
import com.rendara.superapp.ui.workbench.activity.RiskReportActivity
import com.rendara.superapp.utils.Utils

/**
 * 风险监控
 */
class RiskMonitorActivity : BaseActivity<Any>() {

    /**
     * These are status markers that are only compared against currentStatus.
     */
    companion object {
        //两种风险状态
        const val STATUS_HISTORY = 0
        const val STATUS_LIVE = 1
    }

    private lateinit var binding: ActivityRiskMonitorBinding
    //默认实时风险监控
    private var currentStatus = STATUS_LIVE
    /**
     * Both fragments are created once per activity instance. The live one is attached in initData,
     * while the history one is added only on the first switch to it.
     */
    private val liveRiskFragment = LiveRiskFragment.newInstance()
    private val historyRiskFragment = HistoryRiskFragment.newInstance()

    override fun initView() {
        super.initView()
        binding = ActivityRiskMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // Only the live fragment is attached at start, which matches the default STATUS_LIVE.
        // Fragments restored into the container after recreation are removed, so only these instances remain.
        Utils.removeRestored(supportFragmentManager, R.id.flFragment)
            .add(R.id.flFragment, liveRiskFragment)
            .commitAllowingStateLoss()
    }

    override fun initAction() {
        super.initAction()
        // The switch toggles rather than setting a target tab, so clicking the tab that is already
        // selected must be ignored or it would flip to the wrong tab.
        binding.tvLiveType.setOnClickListener {
            if (currentStatus != STATUS_LIVE) {
                handleViewSwitch()
            }
        }
        binding.tvHistoryType.setOnClickListener {
            if (currentStatus != STATUS_HISTORY) {
                handleViewSwitch()
            }
        }
        //风险报告
        if (LoginAuthUtils.hasElementInAuthCode("011")) {
            binding.toolbar.setActionTitle(getString(R.string.risk_report))
            binding.toolbar.setActionListener {
                //跳转到风险报告页面
                startActivity(Intent(this, RiskReportActivity::class.java))
                YKAnalysisEvent.onClickEvent("ykcl_yky_risk_report_click_1", "ykcl_yky_app_risk", "ykcl_yky_app_risk_report", "ykcl_yky_risk_report", "")
            }
        }
        //判断权限列表是否含有010，有则显示视频监控
        if (LoginAuthUtils.hasElementInAuthCode("010")) {
            binding.btnEnterVideoMonitor.visibility = View.VISIBLE
            binding.btnEnterVideoMonitor.setOnClickListener {
                startAct(VideoMonitorActivity::class.java)
                YKAnalysisEvent.onClickEvent("ykcl_yky_risk_cctv_click_1", "ykcl_yky_app_risk", "ykcl_yky_app_risk_cctv", "ykcl_yky_risk_cctv", "")
            }
        }
    }

    /**
     * 切换两种风险状态的样式
     */
    private fun handleViewSwitch() {
        // Styling is computed from the status before it flips. For example, from STATUS_LIVE (1)
        // the live tab gets black_hint, normal weight and a hidden indicator. The history tab gets
        // blue_2e, bold weight and a visible indicator.
        binding.tvLiveType.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentStatus == STATUS_HISTORY) R.color.blue_2e else R.color.black_hint
            )
        )
        binding.tvLiveType.typeface =
            if (currentStatus == STATUS_HISTORY) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.viewIndicatorLive.visibility =
            if (currentStatus == STATUS_HISTORY) View.VISIBLE else View.INVISIBLE
        binding.tvHistoryType.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentStatus == STATUS_HISTORY) R.color.black_hint else R.color.blue_2e
            )
        )
        binding.tvHistoryType.typeface =
            if (currentStatus == STATUS_HISTORY) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.viewIndicatorHistory.visibility =
            if (currentStatus != STATUS_HISTORY) View.VISIBLE else View.INVISIBLE
        //修改切换后的状态
        currentStatus = if (currentStatus == STATUS_HISTORY) STATUS_LIVE else STATUS_HISTORY
        // This must run after currentStatus is reassigned, because switchFragment reads the new
        // status to decide which fragment to show.
        switchFragment()

        //埋点事件
        if (currentStatus == STATUS_HISTORY) {
            YKAnalysisEvent.onClickEvent("ykcl_yky_risk_history_click_1", "ykcl_yky_app_risk", "ykcl_yky_app_risk", "ykcl_yky_risk_history", "")
        } else {
            YKAnalysisEvent.onClickEvent("ykcl_yky_risk_now_click_1", "ykcl_yky_app_risk", "ykcl_yky_app_risk", "ykcl_yky_risk_now", "")
        }
    }

    private fun switchFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentStatus == STATUS_HISTORY) {
            //隐藏实时风险监控，展示历史风险监控
            transaction.hide(liveRiskFragment)
            // isAdded separates the first visit, which adds the history fragment into flFragment,
            // from later visits, which only show it again.
            if (historyRiskFragment.isAdded) transaction.show(historyRiskFragment)
            else transaction.add(R.id.flFragment, historyRiskFragment)
        } else {
            transaction.hide(historyRiskFragment)
            // The live fragment was added in initData, so showing it is enough here.
            transaction.show(liveRiskFragment)
        }
        // Committing this way lets the transaction go through even after the state has been saved,
        // and in that case the change may not survive recreation.
        transaction.commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_risk_monitor
    }

    override fun onResume() {
        super.onResume()
        //页面停留时长-开始
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        //页面停留时长-结束
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_risk_stay", "ykcl_yky_app_risk", "", "", "{}")
    }
}
