/*
 * Hosts two risk-alert tabs, live and history, in one fragment container and swaps between them.
 * The live fragment is added when data is initialised. The history fragment is added only on its
 * first selection and is then hidden or shown, so both keep their state. A tab click reaches
 * handleViewSwitch only when it targets the other tab; that method restyles both tabs from the old
 * status, flips currentStatus, then calls switchFragment, which reads the new status. The toolbar
 * action opens the risk report, and tab switches, report clicks and page stay time are sent as
 * analytics events.
 */
package com.rendara.superapp.ui.main.home.risk

import com.rendara.superapp.ui.workbench.activity.RiskReportActivity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.databinding.ActivityRiskMonitorBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.risk.fragment.HistoryRiskFragment
import com.rendara.superapp.ui.risk.fragment.LiveRiskFragment
import com.rendara.superapp.utils.Utils

class RiskMonitorActivity : BaseActivity<Any?>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_risk_monitor
    }

    // 实时告警
    private val liveRiskFragment: LiveRiskFragment =
        LiveRiskFragment.newInstance()

    // 历史告警
    private val historyRiskFragment: HistoryRiskFragment =
        HistoryRiskFragment.newInstance()
    private lateinit var binding: ActivityRiskMonitorBinding

    /**
     * Starts on the live tab to match the fragment added in initData; it is only ever compared
     * against the two companion constants.
     */
    private var currentStatus = STATUS_LIVE

    override fun initView() {
        super.initView()
        binding = ActivityRiskMonitorBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // Only the live fragment is added at start, matching currentStatus = STATUS_LIVE. The
        // history fragment is added in switchFragment.
        // Fragments restored into the container after recreation are removed, so only these instances remain.
        Utils.removeRestored(supportFragmentManager, R.id.flFragment)
            .add(R.id.flFragment, liveRiskFragment)
            .commitAllowingStateLoss()
    }

    override fun initAction() {
        super.initAction()
        binding.tvLiveType.setOnClickListener {
            // Clicks on the tab that is already selected are ignored, so handleViewSwitch, which
            // simply toggles, always moves to the other tab.
            if (currentStatus != STATUS_LIVE) {
                handleViewSwitch()
            }
        }

        binding.tvHistoryType.setOnClickListener {
            if (currentStatus != STATUS_HISTORY) {
                handleViewSwitch()
            }
        }

        binding.toolbar.setActionTitle(getString(R.string.risk_report))
        binding.toolbar.setActionListener {
            startActivity(
                Intent(this, RiskReportActivity::class.java)
            )
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_risk_report_click_1", "ykcl_yky_app_risk",
                "ykcl_yky_app_risk_report", "ykcl_yky_risk_report", ""
            )
        }

    }

    /**
     * 界面切换
     */
    private fun handleViewSwitch() {

        // Styles are chosen from the status before the flip below: leaving history (0) makes the
        // live tab blue and bold with its indicator shown, and makes the history tab grey with no
        // indicator.
        binding.tvLiveType.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentStatus == STATUS_HISTORY) R.color.blue_2e else R.color.black_hint
            )
        )

        binding.tvLiveType.typeface =
            if (currentStatus == STATUS_HISTORY) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        binding.viewIndicatorLive.visibility = if (currentStatus == STATUS_HISTORY) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }


        binding.tvHistoryType.setTextColor(
            ContextCompat.getColor(
                this,
                if (currentStatus == STATUS_HISTORY) R.color.black_hint else R.color.blue_2e
            )
        )

        binding.tvHistoryType.typeface =
            if (currentStatus == STATUS_HISTORY) Typeface.DEFAULT else Typeface.DEFAULT_BOLD

        binding.viewIndicatorHistory.visibility =
            if (currentStatus == STATUS_HISTORY) View.INVISIBLE else View.VISIBLE

        // The flip must come after the styling and before switchFragment and the analytics call,
        // which both read the new status.
        currentStatus =
            if (currentStatus == STATUS_LIVE) STATUS_HISTORY else STATUS_LIVE

        switchFragment()

        if (currentStatus == STATUS_LIVE) {
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_risk_now_click_1", "ykcl_yky_app_risk",
                "ykcl_yky_app_risk", "ykcl_yky_risk_now", ""
            )
        } else {
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_risk_history_click_1", "ykcl_yky_app_risk",
                "ykcl_yky_app_risk", "ykcl_yky_risk_history", ""
            )
        }

    }

    /**
     * 界面切换 切换fragment
     */
    private fun switchFragment() {
        val fragmentTransaction =
            supportFragmentManager.beginTransaction()

        if (currentStatus == STATUS_LIVE) {
            // History is always added by this point, since live can only be reached again from the
            // history tab.
            fragmentTransaction.hide(historyRiskFragment)
            fragmentTransaction.show(liveRiskFragment)
        } else {
            fragmentTransaction.hide(liveRiskFragment)
            if (historyRiskFragment.isAdded) {
                fragmentTransaction.show(historyRiskFragment)
            } else {
                // The first visit to history adds it to the container; later visits just show it,
                // which keeps its state.
                fragmentTransaction.add(R.id.flFragment, historyRiskFragment)
            }
        }

        fragmentTransaction.commitAllowingStateLoss()
    }

    companion object {
        const val STATUS_HISTORY = 0
        const val STATUS_LIVE = 1
    }

    override fun onResume() {
        super.onResume()
        // Stay timing starts on every resume and ends on pause, so each visible stretch is
        // reported.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_risk_stay", "ykcl_yky_app_risk", "",
            "", "{}"
        )
    }
}
