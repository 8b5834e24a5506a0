/*
 * Shows a paged risk-monitor list with pull-to-refresh and load-more, fed by WorkbenchVM. pageNo
 * is the shared state: everyLoad and refresh reset it to 1, load-more raises it before requesting,
 * and a failed response lowers it again. onRiskListResult replaces the list for page 1 and appends
 * for later pages, then uses the response's next flag to finish or end load-more. Row buttons
 * either call the driver and report the risk as handled, or open an activity with the row's item
 * as a Parcelable.
 */
package app.workbench.liverisk;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.RiskMonitorBinding;
import app.ui.adapter2.RiskMonitorAdapter;
import app.util.CallUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity;
import com.rendara.superapp.ui.workbench.activity.VoiceSendActivity;
import com.rendara.superapp.ui.workbench.entity.Driver;
import com.rendara.superapp.ui.workbench.entity.RiskListEntity;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RiskMonitorFragment extends BaseVMFragment<RiskMonitorBinding, WorkbenchVM> {
    public static final Companion Companion = new Companion(null);
    /**
     * Built by AdapterProvider on the first getAdapter call, and the same adapter is returned
     * afterwards.
     */
    public final Lazy adapter = LazyKt.lazy(AdapterProvider.instance);
    /**
     * One-based number of the page most recently requested; the result handler reads it to decide
     * between replace and append.
     */
    public int pageNo = 1;
    /**
     * Only the first everyLoad passes true to loadRisks; later loads pass false.
     */
    public boolean firstLoad = true;

    public final RiskMonitorAdapter getAdapter() {
        return (RiskMonitorAdapter) this.adapter.getValue();
    }

    @Override
    public void initVm() {
        super.initVm();
        WorkbenchVM viewModel = (WorkbenchVM) getViewModel();
        RiskMonitorFragment riskMonitorFragment = this;
        // Both observers use this fragment as lifecycle owner, so they only deliver while it is
        // active.
        viewModel.getRiskListAll().observe(riskMonitorFragment, result -> RiskMonitorFragment.onRiskListResult(riskMonitorFragment, result));
        getViewModel().getStringResult().observe(riskMonitorFragment, result -> RiskMonitorFragment.onMonitorResult(result));
    }

    /**
     * A Success with null data changes neither the list nor the load-more state, but still stops
     * the refresh spinner. Any non-Success result marks load-more as failed and steps pageNo back,
     * so the next load-more asks for the same page again. For example, if page 3 fails, pageNo
     * drops to 2 and the next load-more requests 3 again.
     */
    public static final void onRiskListResult(RiskMonitorFragment fragment, Resource result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof Resource.Success) {
            RiskListEntity data = (RiskListEntity) ((Resource.Success) result).getData();
            if (data != null) {
                if (fragment.pageNo == 1) {
                    fragment.getAdapter().setList(data.getList());
                } else {
                    BaseQuickAdapter quickAdapter = fragment.getAdapter();
                    List<RiskMonitorItem> list = data.getList();
                    // A null list on a later page is appended as an empty list, which leaves the
                    // rows as they were.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    quickAdapter.addData(list);
                }
                // A true next flag keeps load-more open for another page; false shows that the end
                // has been reached.
                if (data.getNext()) {
                    fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    fragment.getAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            fragment.getAdapter().getLoadMoreModule().loadMoreFail();
            fragment.pageNo--;
        }
        // Runs on every result, so the refresh spinner stops after both success and failure.
        fragment.getViewBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Only logs a successful result; failures are ignored here.
     */
    public static final void onMonitorResult(Resource result) {
        if (result instanceof Resource.Success) {
            Log.d("LiveRiskFragment", "处理风险监控成功");
        }
    }

    @Override
    public RiskMonitorBinding getBinding() {
        RiskMonitorBinding inflate = RiskMonitorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Requests page pageNo with 10 rows per page.
     */
    public final void loadRisks(boolean showPortLoading) {
        // mask 2 leaves the second argument at its default
        getViewModel().loadRiskListAll(this.pageNo, 10, showPortLoading);
    }

    @Override
    public void initListener() {
        super.initListener();
        RiskMonitorFragment riskMonitorFragment = this;
        getViewBinding().swipeRefresh.setOnRefreshListener(() -> RiskMonitorFragment.onRefresh(riskMonitorFragment));
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> RiskMonitorFragment.onLoadMore(riskMonitorFragment));
        // The child click listener only fires for views whose ids are registered here.
        getAdapter().addChildClickViewIds(R.id.tv_call, R.id.tv_voice_wake_work_order, R.id.tv_work_order);
        getAdapter().setOnItemChildClickListener((adapter, view, position) -> RiskMonitorFragment.onItemChildClick(riskMonitorFragment, adapter, view, position));
    }

    public static final void onRefresh(RiskMonitorFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The reset must come before loadRisks, because the result handler reads pageNo == 1 to
        // replace rather than append.
        fragment.pageNo = 1;
        fragment.loadRisks(false);
    }

    public static final void onLoadMore(RiskMonitorFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Incremented before the request; onRiskListResult undoes this if the request fails.
        fragment.pageNo++;
        fragment.loadRisks(false);
    }

    public static final void onItemChildClick(RiskMonitorFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.tv_call) {
            // A missing driver or phone number makes the call use "0".
            Driver driver = ((RiskMonitorItem) fragment.getAdapter().getData().get(position)).getDriver();
            String driverPhone = driver != null ? driver.getDriverPhone() : null;
            if (driverPhone == null) {
                driverPhone = "0";
            }
            CallUtils.callPhone(fragment.getMContext(), driverPhone);
            WorkbenchVM viewModel = (WorkbenchVM) fragment.getViewModel();
            Long riskId = ((RiskMonitorItem) fragment.getAdapter().getData().get(position)).getRiskId();
            // The handled-risk request is sent right after the call starts; a null riskId is sent
            // as 0.
            viewModel.loadDealRisk(riskId != null ? riskId.longValue() : 0L);
        } else if (id != R.id.tv_voice_wake_work_order) {
            if (id == R.id.tv_work_order) {
                fragment.startActivity(new Intent(fragment.getMContext(), LaborInterveneActivity.class).putExtra("riskItem", (Parcelable) fragment.getAdapter().getData().get(position)));
            }
        } else {
            fragment.startActivity(new Intent(fragment.getMContext(), VoiceSendActivity.class).putExtra("riskItem", (Parcelable) fragment.getAdapter().getData().get(position)));
        }
    }

    @Override
    public void initView() {
        super.initView();
        getViewBinding().swipeRefresh.setColorSchemeResources(R.color.app_color_theme);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        // With setUseEmpty, this layout replaces the list whenever the adapter has no rows.
        getAdapter().setEmptyView(R.layout.layout_risk_monitor_empty);
        getAdapter().setUseEmpty(true);
    }

    @Override
    public void everyLoad() {
        super.everyLoad();
        // Each visible load starts again from page 1, so returning to the fragment reloads the
        // first page.
        this.pageNo = 1;
        loadRisks(this.firstLoad);
        this.firstLoad = false;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        public final RiskMonitorFragment newInstance() {
            Bundle bundle = new Bundle();
            RiskMonitorFragment riskMonitorFragment = new RiskMonitorFragment();
            riskMonitorFragment.setArguments(bundle);
            return riskMonitorFragment;
        }
    }
}
