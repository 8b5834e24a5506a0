/*
 * Lists vehicle anomalies page by page, filtered by a tab that selects all, offline or unknown
 * types. Each row can open a detail screen or dial a number. pageNo and abnormalType are the
 * shared state: refresh, load-more and tab changes set them and call initData, which asks the view
 * model for that page. onListLoaded then replaces or appends the rows according to pageNo and
 * settles the load-more state and the refresh spinner. Stay time per tab is reported to analytics
 * when the tab changes and on pause.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.Driver;
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean;
import com.rendara.superapp.ui.workbench.vm.CarAbnormalVM;

import app.ui.binding.FilterListBinding;
import app.ui.adapter2.CarAbnormalAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.home.function.HomeFunctionManager;
import app.util.CallUtils;
import app.util.statusbar.StatusBarUtils;

import java.util.ArrayList;

public final class CarAbnormalActivity extends BaseVmActivity<FilterListBinding, CarAbnormalVM> {

    /**
     * One-based page to request; page 1 means the list is replaced instead of appended.
     */
    public int pageNo = 1;
    public CarAbnormalAdapter carWarnRvAdapter;
    /**
     * Tab whose stay time is currently being timed; timing starts on the all tab.
     */
    public int checkedRadioId = R.id.rb_all;
    /**
     * Filter code sent with each query: 0 for all, 1 for offline, 2 for unknown, set in
     * onTabChanged.
     */
    public int abnormalType;

    @Override
    public FilterListBinding getBinding() {
        return FilterListBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setTransparent(this);
        // The settings action icon is shown only with this permission code; the action listener is
        // attached regardless.
        if (HomeFunctionManager.instance.hasAuthority("60201")) {
            getViewBinding().titleBar.setActionDrawable(
                    ContextCompat.getDrawable(this, R.mipmap.icon_abnormal_setting));
        }
        getViewBinding().rvAbnormal.setLayoutManager(new LinearLayoutManager(getMContext()));
        setCarWarnRvAdapter(new CarAbnormalAdapter());
        getViewBinding().rvAbnormal.setAdapter(getCarWarnRvAdapter());

        // empty view layout
        getCarWarnRvAdapter().setEmptyView(R.layout.view_refresh_empty);
        // child views that receive clicks
        getCarWarnRvAdapter().addChildClickViewIds(R.id.rl_parent, R.id.tv_device_num);
    }


    @Override
    public void initData() {
        super.initData();
        // Clearing the adapter before a first-page load keeps rows from another tab or an earlier
        // refresh off screen while the request runs.
        if (1 == pageNo) {
            getCarWarnRvAdapter().setList(new ArrayList<>());
        }
        getViewModel().queryVehicleExcList(pageNo, abnormalType);
    }

    @Override
    public void initListener() {
        super.initListener();

        getViewBinding().srlRefresh.setOnRefreshListener(() -> onRefresh(this));

        getCarWarnRvAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore(this));

        getViewBinding().rgAbnormalType.setOnCheckedChangeListener((radioGroup, id) -> onTabChanged(this, radioGroup, id));

        // These ids include ll_commit, which initView does not register; the adapter dispatches
        // child clicks only for registered ids.
        getCarWarnRvAdapter().addChildClickViewIds(R.id.tv_device_num, R.id.ll_commit, R.id.rl_parent);

        getCarWarnRvAdapter().setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(this, adapter, view, position));

        getViewBinding().titleBar.setActionListener(view -> onSettingClick(this, view));
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getAbnormalListLiveData().observe(this, resource -> onListLoaded(this, resource));
    }

    /**
     * Pull-to-refresh restarts from page 1 with the current filter.
     */
    public static final void onRefresh(CarAbnormalActivity activity) {
        activity.pageNo = 1;
        activity.initData();
    }

    /**
     * Requests the next page; onListLoaded rolls pageNo back if that request fails.
     */
    public static final void onLoadMore(CarAbnormalActivity activity) {
        activity.pageNo++;
        activity.initData();
    }

    public static final void onTabChanged(CarAbnormalActivity activity, RadioGroup radioGroup, int id) {
        // Re-selecting the same tab does not close its stay timer, but the list is still reloaded
        // below.
        if (activity.checkedRadioId != id) {
            activity.reportTabStay();
        }
        // Each known tab resets paging to page 1 and sets its bottom background and filter code;
        // an id outside the three leaves them unchanged.
        switch (id) {
            case R.id.rb_all:
                activity.pageNo = 1;
                activity.getViewBinding().layoutBottom.setBackgroundResource(R.mipmap.bg_abnormal_tab_all);
                activity.abnormalType = 0;
                break;
            case R.id.rb_offline:
                activity.pageNo = 1;
                activity.getViewBinding().layoutBottom.setBackgroundResource(R.mipmap.bg_abnormal_tab_offline);
                activity.abnormalType = 1;
                break;
            case R.id.rb_unknown:
                activity.pageNo = 1;
                activity.getViewBinding().layoutBottom.setBackgroundResource(R.mipmap.bg_abnormal_tab_unknown);
                activity.abnormalType = 2;
                break;
        }
        activity.checkedRadioId = id;
        activity.initData();
    }

    public static final void onItemChildClick(CarAbnormalActivity activity,
                                              BaseQuickAdapter adapter,
                                              View view, int position) {
        // ll_commit dials customer service, tv_device_num dials the row's driver, and rl_parent
        // opens the detail screen.
        switch (view.getId()) {
            case R.id.ll_commit:
                String servicePhone = "";
                Resources serviceResources = activity.getResources();
                if (serviceResources != null) {
                    String servicePhone2 = serviceResources.getString(R.string.customer_service_number);
                    if (servicePhone2 != null) {
                        servicePhone = servicePhone2;
                    }
                }
                CallUtils.dial(activity.getMContext(), servicePhone);

                break;

            case R.id.tv_device_num:
                String driverPhone = "";
                // position indexes the adapter's current data, so the driver comes from the
                // clicked row; a null driver or phone falls back to an empty number.
                Driver driver = activity.getCarWarnRvAdapter().getData().get(position).getDriver();
                if (driver != null) {
                    String driverPhone2 = driver.getDriverPhone();
                    if (driverPhone2 != null) {
                        driverPhone = driverPhone2;
                    }
                }
                CallUtils.dial(activity.getMContext(), driverPhone);
                break;

            case R.id.rl_parent:
                // Passing the row's item as the car_abnormal extra makes AbnormalDetailActivity
                // show it directly, without a network query.
                activity.startActivity(
                        new Intent(activity, AbnormalDetailActivity.class).putExtra("car_abnormal",
                                activity.getCarWarnRvAdapter().getData().get(position)));
                break;
        }
    }

    public static final void onSettingClick(CarAbnormalActivity activity, View view) {
        activity.startActivity(new Intent(activity, CarAbnormalSetActivity.class));
    }

    /**
     * For a success with data, page 1 replaces the list and later pages append; the next flag then
     * decides whether load-more continues or ends. For example, after onLoadMore moves pageNo from
     * 1 to 2, a success appends page 2's rows. A failure instead marks load-more as failed and
     * returns pageNo to 1. A success with null data changes neither the list nor the load-more
     * state.
     */
    public static final void onListLoaded(CarAbnormalActivity activity, Resource resource) {
        if (resource instanceof Resource.Success) {
            CarAbnormalBean data = ((Resource.Success<? extends CarAbnormalBean>) resource).getData();
            if (data != null) {
                if (activity.pageNo == 1) {
                    activity.getCarWarnRvAdapter().setList(data.getList());
                } else {
                    activity.getCarWarnRvAdapter().addData(data.getList());
                }
                if (data.getNext()) {
                    activity.getCarWarnRvAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    // no further pages
                    activity.getCarWarnRvAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            activity.getCarWarnRvAdapter().getLoadMoreModule().loadMoreFail();
            activity.pageNo--;
        }
        // The refresh spinner is stopped in every case, failures included.
        activity.getViewBinding().srlRefresh.setRefreshing(false);
    }

    public final CarAbnormalAdapter getCarWarnRvAdapter() {
        return this.carWarnRvAdapter;
    }

    public final void setCarWarnRvAdapter(CarAbnormalAdapter adapter) {
        this.carWarnRvAdapter = adapter;
    }

    public final int getPageNo() {
        return pageNo;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Closes the stay of whichever tab is current when the screen leaves the foreground.
        reportTabStay();

    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }


    /**
     * Ends the stay timer of the tab recorded in checkedRadioId and at once starts a new one, so
     * the next tab is timed from here. onTabChanged calls this before checkedRadioId is
     * overwritten.
     */
    public final void reportTabStay() {
        switch (checkedRadioId) {
            case R.id.rb_all:
                YKAnalysisEvent
                        .onPageDurationEnd("dashboard_vehicle_anomalies_all_stay",
                                "dashboard_vehicle_anomalies_all", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
                break;
            case R.id.rb_offline:
                YKAnalysisEvent
                        .onPageDurationEnd("dashboard_vehicle_anomalies_offline_stay",
                                "dashboard_vehicle_anomalies_offline", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
                break;
            case R.id.rb_unknown:
                YKAnalysisEvent
                        .onPageDurationEnd("dashboard_vehicle_anomalies_unknown_stay",
                                "dashboard_vehicle_anomalies_unknown", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
                break;
        }
    }
}
