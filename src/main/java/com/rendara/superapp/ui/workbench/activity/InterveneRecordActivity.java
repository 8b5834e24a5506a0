/*
 * Shows the intervention records for one risk entry in a refreshable list titled with the
 * formatted plate. The risk id and plate come from intent extras in initParam. initData and
 * pull-to-refresh both ask WorkbenchVM for the records, and the observer set in initVm replaces
 * the adapter's rows on each successful result. onResume and onPause bracket a page-duration
 * analytics event.
 */
package com.rendara.superapp.ui.workbench.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RecyclerScreenBinding;
import app.ui.adapter2.InterveneRecordAdapter;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;

public final class InterveneRecordActivity extends BaseVmActivity<RecyclerScreenBinding, WorkbenchVM> {

    /**
     * Read from the "riskId" extra; 0 when the extra is absent.
     */
    public long riskId;

    /**
     * Shown as the title after DisplayUtils.formatPlate; empty when no extra is given.
     */
    public String plate = "";

    public final Lazy recordAdapter = LazyKt.lazy(RecordAdapterFactory.INSTANCE);

    /**
     * Pull-to-refresh reloads without the loading dialog; onRecordsResult stops the swipe spinner.
     */
    public static final void onRefreshRecords(InterveneRecordActivity interveneRecordActivity) {
        interveneRecordActivity.loadRecords(false);
    }

    @Override
    public void initData() {
        super.initData();
        loadRecords(true);
    }

    /**
     * Stops the spinner first, then replaces the whole list on success. A failure or null data
     * keeps the current rows.
     */
    public static final void onRecordsResult(InterveneRecordActivity interveneRecordActivity, Resource resource) {
        interveneRecordActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            ArrayList arrayList = (ArrayList) ((Resource.Success) resource).getData();
            if (arrayList != null) {
                interveneRecordActivity.getRecordAdapter().setList(arrayList);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_intervention_records_stay", "dashboard_risk_monitoring_intervention_records",
                "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    public final InterveneRecordAdapter getRecordAdapter() {
        return (InterveneRecordAdapter) this.recordAdapter.getValue();
    }

    /**
     * The same request serves the first load and each refresh. Its result arrives through the
     * getInterveneRecords observer registered in initVm.
     */
    public final void loadRecords(boolean showLoading) {
        getViewModel().loadInterveneRecords(riskId, 0, showLoading);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefreshRecords(this));
    }

    @Override
    public void initParam() {
        super.initParam();
        this.riskId = getIntent().getLongExtra("riskId", 0L);
        String stringExtra = getIntent().getStringExtra("plate");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.plate = stringExtra;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        getViewBinding().titleText.setText(DisplayUtils.formatPlate(this.plate));
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().recyclerView.setAdapter(getRecordAdapter());
        // setUseEmpty(true) lets the view_refresh_empty layout show while the list has no rows.
        InterveneRecordAdapter recordAdapter = getRecordAdapter();
        recordAdapter.setEmptyView(R.layout.view_refresh_empty);
        recordAdapter.setUseEmpty(true);
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getInterveneRecords().observe(this, resource -> onRecordsResult(this, resource));
    }

    @Override
    public RecyclerScreenBinding getBinding() {
        return RecyclerScreenBinding.inflate(getLayoutInflater());
    }
}
