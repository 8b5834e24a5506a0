/*
 * Hosts two risk list fragments in one frame, switched by a pair of radios, while the toolbar
 * action opens RiskSettingActivity. initView first commits the removal of restored fragments. It
 * then uses authority checks to decide which radios are visible, whether the settings icon appears
 * and which fragment is added first. Each later radio change repaints the tab background and, in
 * one transaction, hides one fragment while showing or adding the other. Page-stay analytics start
 * in onResume and end in onPause under the name of the tab judged visible.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.utils.Utils;

import app.ui.binding.FrameRadioBinding;
import app.home.function.HomeFunctionManager;
import app.workbench.liverisk.RiskListFragment;
import app.workbench.liverisk.RiskMonitorFragment;
import app.util.statusbar.StatusBarUtils;

public final class RiskMonitorActivity extends BaseVmActivity<FrameRadioBinding, BaseFawViewModel> {
    /**
     * Both fragments are created once with the activity and then hidden or shown on tab changes,
     * so they are not rebuilt on each switch.
     */
    public final RiskMonitorFragment historicalFragment = RiskMonitorFragment.Companion.newInstance();
    public final RiskListFragment realTimeFragment = RiskListFragment.Companion.newInstance();

    public static final void onSettingClick(RiskMonitorActivity activity, View v) {
        Intent intent = new Intent(activity, RiskSettingActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The first radio gets its own background and any other checked id gets the second one; the
     * fragment switch then follows the radios' new state.
     */
    public static final void onRadioChecked(RiskMonitorActivity activity, RadioGroup group, int checkedId) {
        if (checkedId == R.id.first_radio) {
            activity.getViewBinding().layout.setBackgroundResource(R.mipmap.bg_risk_tab_first);
        } else {
            activity.getViewBinding().layout.setBackgroundResource(R.mipmap.bg_risk_tab_second);
        }
        activity.switchFragment();
    }

    /**
     * The first radio maps to realTimeFragment, which is added on its first selection and only
     * shown after that; otherwise realTimeFragment is hidden and historicalFragment shown.
     */
    public final void switchFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (getViewBinding().firstRadio.isChecked()) {
            beginTransaction.hide(this.historicalFragment);
            if (!this.realTimeFragment.isAdded()) {
                beginTransaction.add(R.id.frame_layout, this.realTimeFragment);
            } else {
                beginTransaction.show(this.realTimeFragment);
            }
            // Ends a duration event named for the tab now shown and immediately starts new timing.
            YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_view_more_real_time_risks_stay", "dashboard_risk_monitoring_view_more_real_time_risks", "", "", "{}");
            YKAnalysisEvent.onPageDurationStart("");
        } else {
            beginTransaction.hide(this.realTimeFragment);
            beginTransaction.show(this.historicalFragment);
            YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_view_more_historical_risks_stay", "dashboard_risk_monitoring_view_more_historical_risks", "", "", "{}");
            YKAnalysisEvent.onPageDurationStart("");
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, at the cost of losing that change if the state is restored.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public FrameRadioBinding getBinding() {
        return FrameRadioBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().toolbar.setActionListener(view -> onSettingClick(this, view));
        getViewBinding().radios.setOnCheckedChangeListener((radioGroup, i) -> onRadioChecked(this, radioGroup, i));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        // The transaction returned by Utils.removeRestored for frame_layout is committed before
        // any fragment is added below.
        Utils.removeRestored(getSupportFragmentManager(), R.id.frame_layout).commitAllowingStateLoss();
        // Only the settings icon depends on this authority; the action listener set in
        // initListener is attached either way.
        if (HomeFunctionManager.instance.hasAuthority("70106")) {
            getViewBinding().toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_risk_setting));
        }
        boolean hasAuthority = HomeFunctionManager.instance.hasAuthority("701");
        boolean hasAuthority2 = HomeFunctionManager.instance.hasAuthority("70105");
        // Which tabs and which initial fragment are shown depends on the user's authorities
        if (hasAuthority && hasAuthority2) {
            // With both authorities the historical fragment starts in the frame and both radios
            // stay available.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, this.historicalFragment).commitAllowingStateLoss();
        } else if (!hasAuthority && !hasAuthority2) {
            // 4 is View.INVISIBLE, so the radios keep their space, and no fragment is added to the
            // frame.
            getViewBinding().secondRadio.setVisibility(4);
            getViewBinding().firstRadio.setVisibility(4);
        } else if (hasAuthority) {
            // Only one tab applies, so the first radio is hidden and the historical fragment is
            // shown.
            getViewBinding().firstRadio.setVisibility(4);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, this.historicalFragment).commitAllowingStateLoss();
        } else if (hasAuthority2) {
            // Here only realTimeFragment is added, the first radio is hidden and the second radio
            // is relabelled with the history-risk string.
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, this.realTimeFragment).commitAllowingStateLoss();
            getViewBinding().firstRadio.setVisibility(4);
            getViewBinding().secondRadio.setText(getString(R.string.history_risk));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The real-time event name is used only when the second radio is checked and authority
        // "701" is held; every other case logs the historical name.
        if (getViewBinding().secondRadio.isChecked() && HomeFunctionManager.instance.hasAuthority("701")) {
            YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_view_more_real_time_risks_stay", "dashboard_risk_monitoring_view_more_real_time_risks", "", "", "{}");
        } else {
            YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_view_more_historical_risks_stay", "dashboard_risk_monitoring_view_more_historical_risks", "", "", "{}");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
