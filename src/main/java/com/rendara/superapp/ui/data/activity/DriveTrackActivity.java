/*
 * Holds the plate, time type, date range and showDate from the launching Intent and forwards them
 * when a view is tapped. The subtitle opens the mileage trend page, the title opens the fuel cost
 * analysis page, and the content text posts a toast. Page duration is measured from each resume to
 * the next pause.
 */
package com.rendara.superapp.ui.data.activity;

import android.content.Intent;
import android.view.View;

import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.vm.BaseFawViewModel;
import com.rendara.superapp.shence.YKAnalysisEvent;

import app.ui.binding.ToolbarTitleBinding;
import app.util.statusbar.StatusBarUtils;

public final class DriveTrackActivity extends BaseVmActivity<ToolbarTitleBinding, BaseFawViewModel> {
    public String timeType = "";
    public String startTime = "";
    public String endTime = "";
    public String plate = "";
    public String showDate = "";

    @Override
    public ToolbarTitleBinding getBinding() {
        return ToolbarTitleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing timeType falls back to "day"; every other missing extra becomes an empty
        // string.
        String stringExtra = getIntent().getStringExtra("timeType");
        if (stringExtra == null) {
            stringExtra = "day";
        }
        this.timeType = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("startTime");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.startTime = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("endTime");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.endTime = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("plate");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.plate = stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("showDate");
        this.showDate = stringExtra5 == null ? "" : stringExtra5;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.applyStatusBar(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        DriveTrackActivity activity = this;
        // The three text views act as navigation buttons, each using the extras stored in
        // initParam.
        getViewBinding().subtitleText.setOnClickListener(view -> openMileageTrend(activity, view));
        getViewBinding().titleText.setOnClickListener(view -> openFuelCost(activity, view));
        getViewBinding().contentText.setOnClickListener(view -> openEventDetail(activity, view));
    }

    public static final void openMileageTrend(DriveTrackActivity driveTrackActivity, View view) {
        // The mileage trend page gets plate, time type and range, but not showDate.
        driveTrackActivity.startActivity(new Intent(driveTrackActivity, MileageTrendActivity.class).putExtra("plate", driveTrackActivity.plate).putExtra("timeType", driveTrackActivity.timeType).putExtra("startTime", driveTrackActivity.startTime).putExtra("endTime", driveTrackActivity.endTime));
    }

    public static final void openFuelCost(DriveTrackActivity driveTrackActivity, View view) {
        // The fuel cost page also receives showDate.
        driveTrackActivity.startActivity(new Intent(driveTrackActivity, FuelCostAnalyseActivity.class).putExtra("plate", driveTrackActivity.plate).putExtra("timeType", driveTrackActivity.timeType).putExtra("startTime", driveTrackActivity.startTime).putExtra("endTime", driveTrackActivity.endTime).putExtra("showDate", driveTrackActivity.showDate));
    }

    public static final void openEventDetail(DriveTrackActivity driveTrackActivity, View view) {
        // Posts fixed text to the view model's toast LiveData; no page is opened.
        driveTrackActivity.getViewModel().getMToastLiveData().setValue("事件明细");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the measurement that onResume opens, tagged with this page's trajectory event
        // names.
        YKAnalysisEvent.onPageDurationEnd("reports_single_vehicle_trajectory_stay", "reports_single_vehicle_trajectory", "", "", "{}");
    }

    /**
     * Nothing is loaded here, because this page only forwards its Intent values.
     */
    @Override
    public void initData() {}
}
