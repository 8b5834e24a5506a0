/*
 * Shows a workbench dashboard: a horizontal strip of up to six work-category tabs, each backed by
 * a child list fragment in one shared container, plus four summary counters. initView builds the
 * tabs from the user's authorities and attaches the first tab's fragment. initVm subscribes to
 * WorkbenchVM results that write counts into tab labels and counters, while initData and everyLoad
 * start those loads. A tab click marks one entry in tabList selected, posts a page-change event
 * through YEventBus and swaps the visible child fragment. The workType integer 0 to 5 ties
 * together the tab entries, child fragments, the switch in showTabFragment and the event names in
 * navigateToPage.
 */
package app.workbench.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.ui.workbench.activity.CarWarnSubscribeSetActivity;
import com.rendara.superapp.ui.workbench.activity.TruckTaskBoardActivity;
import com.rendara.superapp.ui.workbench.entity.AuditBean;
import com.rendara.superapp.ui.workbench.entity.CarAbnormalBean;
import com.rendara.superapp.ui.workbench.entity.CarKanbanBean;
import com.rendara.superapp.ui.workbench.entity.RiskListEntity;
import com.rendara.superapp.ui.workbench.entity.RunningCarBean;
import com.rendara.superapp.ui.workbench.entity.TcoWorkbenchCountBean;
import com.rendara.superapp.ui.workbench.entity.WorkbenchTabBean;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.adapter2.WorkbenchTabAdapter;
import app.ui.binding.ProfileScreenBinding;
import app.home.function.HomeFunctionManager;
import app.util.NumberFormatter;
import app.util.DisplayUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计
 */
public final class WorkbenchFragment extends BaseVMFragment<ProfileScreenBinding, WorkbenchVM> {

    /**
     * Lazy holders for the six child list fragments, created in the constructor; each instance is
     * built only on the first getValue call, with the workType it serves (alert 0 through audit
     * 5).
     */
    public final Lazy alertFragment$delegate;
    public final Lazy riskFragment$delegate;
    public final Lazy abnormalFragment$delegate;
    public final Lazy idleFragment$delegate;
    public final Lazy fuelFragment$delegate;
    public final Lazy auditFragment$delegate;

    /**
     * Tabs in display order, filled once by initTabs and shared with the tab adapter; exactly one
     * entry is marked selected when tabs are first built, and count handlers rewrite labels in
     * place.
     */
    public final List<WorkbenchTabBean> tabList;
    /**
     * Set in initView; reading it through getTabAdapter before then throws.
     */
    public WorkbenchTabAdapter tabAdapter;

    public int R_layout_item_list = R.id.reportCenter;

    /**
     * True while the tabs are considered on screen; onHiddenChanged uses it so the hidden callback
     * runs only on a shown-to-hidden change.
     */
    public boolean tabsShown;
    /**
     * Once true, onResume stops re-dispatching the selected tab; onHiddenChanged also sets it, so
     * after any hide or show, visibility changes alone drive dispatch.
     */
    public boolean isFirstResume2;

    public static final Companion Companion = new Companion();

    public static WorkbenchFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Click handler for the avatar view; opens the warning subscription settings screen with no
     * extras.
     */
    public static final void onSubscribeClick(WorkbenchFragment workbenchFragment, View v) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        workbenchFragment.startActivity(new Intent(workbenchFragment.getMContext(), CarWarnSubscribeSetActivity.class));
    }

    /**
     * Click handler for the header layout; the task board opens only when the user holds authority
     * code 603, otherwise the click does nothing.
     */
    public static final void onTaskBoardClick(WorkbenchFragment workbenchFragment, View v) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (HomeFunctionManager.instance.hasAuthority("603")) {
            workbenchFragment.startActivity(new Intent(workbenchFragment.getMContext(), TruckTaskBoardActivity.class));
        }
    }

    /**
     * Handles a tab click by walking tabList and selecting only the entry at the clicked position,
     * then navigating and showing its fragment.
     */
    public static final void onTabClick(WorkbenchFragment workbenchFragment, BaseQuickAdapter adapter, View v, int position) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$noName_0");
        Intrinsics.checkNotNullParameter(v, "$noName_1");
        int index = 0;
        for (Object item : workbenchFragment.tabList) {
            // The counter is raised before use, so index - 1 below is the zero-based position: for
            // the first item index becomes 1 and index112 is 0.
            index++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            WorkbenchTabBean data = (WorkbenchTabBean) item;
            int index112 = index - 1;
            // Every entry is rewritten, so the previously selected tab is cleared in the same pass
            // and only one stays selected.
            data.setSelect(position == index112);
            if (position == index112) {
                // Posting the page event and swapping the child fragment happen only for the
                // matched entry; a position outside the list selects nothing and leaves the
                // current fragment visible.
                workbenchFragment.navigateToPage(data.getWorkType());
                workbenchFragment.showTabFragment(data.getWorkType());
                // The whole list is refreshed because both the old and new selection changed.
                workbenchFragment.getTabAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Writes the vehicle-abnormal total into the label of the workType 2 tab; failures or null
     * data leave the label as it was, initially the zero count set in initTabs.
     */
    public static final void onAbnormalCountLoaded(WorkbenchFragment workbenchFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (resource instanceof Resource.Success) {
            CarAbnormalBean carAbnormalBean = (CarAbnormalBean) ((Resource.Success) resource).getData();
            if (carAbnormalBean != null) {
                int i = 0;
                for (Object item : workbenchFragment.getTabList()) {
                    i++;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    WorkbenchTabBean data = (WorkbenchTabBean) item;
                    if (data.getWorkType() == 2) {
                        // The count is formatted by NumberFormatter.formatBadgeCount99 before
                        // being wrapped in parentheses after the category name.
                        data.setWorkTypeName("车辆异常(" + NumberFormatter.INSTANCE.formatBadgeCount99(carAbnormalBean.getTotal()) + ")");
                        workbenchFragment.getTabAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Same pattern as the abnormal handler, but updates the workType 1 tab from the risk list
     * total.
     */
    public static final void onRiskCountLoaded(WorkbenchFragment workbenchFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (resource instanceof Resource.Success) {
            RiskListEntity riskListEntity = (RiskListEntity) ((Resource.Success) resource).getData();
            if (riskListEntity != null) {
                int i = 0;
                for (Object item : workbenchFragment.getTabList()) {
                    i++;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    WorkbenchTabBean data = (WorkbenchTabBean) item;
                    if (data.getWorkType() == 1) {
                        data.setWorkTypeName("风险监控(" + NumberFormatter.INSTANCE.formatBadgeCount99(riskListEntity.getTotal()) + ")");
                        workbenchFragment.getTabAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * One result carries two counts, so a single pass over tabList updates both the workType 3 and
     * workType 4 labels; if the user lacks one of those tabs, only the other is touched.
     */
    public static final void onTcoCountLoaded(WorkbenchFragment workbenchFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (resource instanceof Resource.Success) {
            TcoWorkbenchCountBean tcoWorkbenchCountBean = (TcoWorkbenchCountBean) ((Resource.Success) resource).getData();
            if (tcoWorkbenchCountBean != null) {
                int i = 0;
                for (Object item : workbenchFragment.getTabList()) {
                    // position keeps the value from before the increment, so it is already
                    // zero-based.
                    int position = i;
                    i++;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    WorkbenchTabBean data = (WorkbenchTabBean) item;
                    // The two checks are independent ifs, not else-if, but a tab has one workType
                    // so at most one matches per entry.
                    if (data.getWorkType() == 3) {
                        data.setWorkTypeName("实时长怠速(" + NumberFormatter.INSTANCE.formatBadgeCount99(tcoWorkbenchCountBean.getLiveIdleEventCount()) + ")");
                        workbenchFragment.getTabAdapter().notifyDataSetChanged();
                    }
                    if (data.getWorkType() == 4) {
                        data.setWorkTypeName("高油耗车辆(" + NumberFormatter.INSTANCE.formatBadgeCount99(tcoWorkbenchCountBean.getHighFuelConsumptionEventCount()) + ")");
                        workbenchFragment.getTabAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Updates the workType 5 tab label from the audit total, leaving it unchanged on failure or
     * null data.
     */
    public static final void onAuditCountLoaded(WorkbenchFragment workbenchFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (resource instanceof Resource.Success) {
            AuditBean auditBean = (AuditBean) ((Resource.Success) resource).getData();
            if (auditBean != null) {
                int index = 0;
                for (Object item : workbenchFragment.getTabList()) {
                    index++;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    WorkbenchTabBean data = (WorkbenchTabBean) item;
                    if (data.getWorkType() == 5) {
                        data.setWorkTypeName("待审核(" + NumberFormatter.INSTANCE.formatBadgeCount99(auditBean.getTotal()) + ")");
                        workbenchFragment.getTabAdapter().notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Fills the two expiry counters; any non-success result shows "-", while a success with null
     * data leaves whatever is already shown, which is "-" right after everyLoad or
     * onHiddenChanged.
     */
    public static final void onKanbanLoaded(WorkbenchFragment workbenchFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (resource instanceof Resource.Success) {
            CarKanbanBean carKanbanBean = (CarKanbanBean) ((Resource.Success) resource).getData();
            if (carKanbanBean != null) {
                TextView textView = workbenchFragment.getViewBinding().addressText;
                textView.setText(String.valueOf(carKanbanBean.getZzExpireNum()));
                TextView textView2 = workbenchFragment.getViewBinding().emailText;
                textView2.setText(String.valueOf(carKanbanBean.getBxExpireNum()));
            }
        } else {
            workbenchFragment.getViewBinding().addressText.setText("-");
            workbenchFragment.getViewBinding().emailText.setText("-");
        }
    }

    /**
     * Fills the running-vehicle and alarm counters, with the same "-" fallback as the kanban
     * handler for non-success results.
     */
    public static final void onRunningCarLoaded(WorkbenchFragment workbenchFragment, Resource resource) {
        Intrinsics.checkNotNullParameter(workbenchFragment, "this$0");
        if (resource instanceof Resource.Success) {
            RunningCarBean runningCarBean = (RunningCarBean) ((Resource.Success) resource).getData();
            if (runningCarBean != null) {
                workbenchFragment.getViewBinding().totalText.setText(String.valueOf(runningCarBean.getGoCarNum()));
                workbenchFragment.getViewBinding().statusText.setText(String.valueOf(runningCarBean.getCarAlarmNum()));
            }
        } else {
            workbenchFragment.getViewBinding().totalText.setText("-");
            workbenchFragment.getViewBinding().statusText.setText("-");
        }
    }

    /**
     * Each of these getters forces creation of the child fragment through its Lazy on first call.
     */
    public final WorkbenchListFragment getAlertFragment() {
        return (WorkbenchListFragment) alertFragment$delegate.getValue();
    }

    public final WorkbenchListFragment getAbnormalFragment() {
        return (WorkbenchListFragment) abnormalFragment$delegate.getValue();
    }

    public final WorkbenchListFragment getAuditFragment() {
        return (WorkbenchListFragment) auditFragment$delegate.getValue();
    }

    /**
     * Re-posts the page-change event for the currently selected tab; it does not touch child
     * fragments, which keep their own shown or hidden state.
     */
    public final void dispatchSelectedTab() {
        int index = 0;
        for (Object item : tabList) {
            index++;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            WorkbenchTabBean data = (WorkbenchTabBean) item;
            // If no entry is selected, as when the user has none of the six authorities, nothing
            // is posted.
            if (data.isSelect()) {
                navigateToPage(data.getWorkType());
            }
        }
    }

    /**
     * Builds tabList in fixed order alert, risk, abnormal, idle, fuel, audit, keeping only the
     * kinds the user has authority for, and attaches the fragment of whichever tab comes first.
     * Example: lacking 601 and 701 but holding 602, the abnormal tab (workType 2) is first,
     * selected, and its fragment is added.
     */
    public final void initTabs() {
        if (HomeFunctionManager.instance.hasAuthority("601")) {
            tabList.add(new WorkbenchTabBean(0, "车辆报警(0)", true, false));
            // The alert tab is always first when present, so it is selected and its fragment added
            // unconditionally.
            getChildFragmentManager().beginTransaction().add(R.id.bannerOneRecyclerView, getAlertFragment()).commitAllowingStateLoss();
        }
        if (HomeFunctionManager.instance.hasAuthority("701")) {
            // An empty list means no earlier tab was allowed, so this tab becomes the selected one
            // and its fragment is attached now.
            if (tabList.size() == 0) {
                getChildFragmentManager().beginTransaction().add(R.id.bannerOneRecyclerView, getRiskFragment()).commitAllowingStateLoss();
                tabList.add(new WorkbenchTabBean(1, "风险监控(0)", true, false));
            } else {
                tabList.add(new WorkbenchTabBean(1, "风险监控(0)", false, false));
            }
        }
        if (HomeFunctionManager.instance.hasAuthority("602")) {
            if (tabList.size() == 0) {
                getChildFragmentManager().beginTransaction().add(R.id.bannerOneRecyclerView, getAbnormalFragment()).commitAllowingStateLoss();
                tabList.add(new WorkbenchTabBean(2, "车辆异常(0)", true, false));
            } else {
                tabList.add(new WorkbenchTabBean(2, "车辆异常(0)", false, false));
            }
        }
        if (HomeFunctionManager.instance.hasAuthority("807")) {
            if (tabList.size() == 0) {
                getChildFragmentManager().beginTransaction().add(R.id.bannerOneRecyclerView, getIdleFragment()).commitAllowingStateLoss();
                tabList.add(new WorkbenchTabBean(3, "实时长怠速(0)", true, false));
            } else {
                tabList.add(new WorkbenchTabBean(3, "实时长怠速(0)", false, false));
            }
        }
        if (HomeFunctionManager.instance.hasAuthority("808")) {
            if (tabList.size() == 0) {
                getChildFragmentManager().beginTransaction().add(R.id.bannerOneRecyclerView, getFuelFragment()).commitAllowingStateLoss();
                tabList.add(new WorkbenchTabBean(4, "高油耗车辆(0)", true, false));
            } else {
                tabList.add(new WorkbenchTabBean(4, "高油耗车辆(0)", false, false));
            }
        }
        if (HomeFunctionManager.instance.hasAuthority("606")) {
            if (tabList.size() == 0) {
                getChildFragmentManager().beginTransaction().add(R.id.bannerOneRecyclerView, getAuditFragment()).commitAllowingStateLoss();
                tabList.add(new WorkbenchTabBean(5, "待审核(0)", true, false));
            } else {
                tabList.add(new WorkbenchTabBean(5, "待审核(0)", false, false));
            }
        }
        // Marks the final tab so the adapter can style the end of the strip; skipped when no tab
        // is allowed.
        if (tabList.size() > 0) {
            WorkbenchTabBean workbenchTabBeanLast = CollectionsKt.last(this.tabList);
            workbenchTabBeanLast.setLast(true);

            tabList.set(tabList.size() - 1, workbenchTabBeanLast);
        }
    }

    /**
     * Hides every child fragment that is already attached, inside the caller's transaction;
     * calling the getters also creates any fragment not yet built, but only attached ones are
     * hidden.
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        if (getAlertFragment().isAdded()) {
            transaction.hide(getAlertFragment());
        }
        if (getRiskFragment().isAdded()) {
            transaction.hide(getRiskFragment());
        }
        if (getAbnormalFragment().isAdded()) {
            transaction.hide(getAbnormalFragment());
        }
        if (getIdleFragment().isAdded()) {
            transaction.hide(getIdleFragment());
        }
        if (getFuelFragment().isAdded()) {
            transaction.hide(getFuelFragment());
        }
        if (getAuditFragment().isAdded()) {
            transaction.hide(getAuditFragment());
        }
    }

    /**
     * Hides all children and then shows or attaches the one for workType, in a single transaction
     * so the swap is applied together; an unmatched workType leaves every fragment hidden.
     */
    public final void showTabFragment(int workType) {
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "childFragmentManager.beginTransaction()");
        hideAllFragments(beginTransaction);
        switch (workType) {
            case 0:
                // A fragment not yet attached is added into the shared container instead of shown,
                // since only the first tab's fragment is attached by initTabs.
                if (getAlertFragment().isAdded()) {
                    beginTransaction.show(getAlertFragment());
                    break;
                } else {
                    beginTransaction.add(R.id.bannerOneRecyclerView, getAlertFragment());
                    break;
                }
            case 1:
                if (getRiskFragment().isAdded()) {
                    beginTransaction.show(getRiskFragment());
                    break;
                } else {
                    beginTransaction.add(R.id.bannerOneRecyclerView, getRiskFragment());
                    break;
                }
            case 2:
                if (getAbnormalFragment().isAdded()) {
                    beginTransaction.show(getAbnormalFragment());
                    break;
                } else {
                    beginTransaction.add(R.id.bannerOneRecyclerView, getAbnormalFragment());
                    break;
                }

            case 3:
                if (getIdleFragment().isAdded()) {
                    beginTransaction.show(getIdleFragment());
                    break;
                } else {
                    beginTransaction.add(R.id.bannerOneRecyclerView, getIdleFragment());
                    break;
                }
            case 4:
                if (getFuelFragment().isAdded()) {
                    beginTransaction.show(getFuelFragment());
                    break;
                } else {
                    beginTransaction.add(R.id.bannerOneRecyclerView, getFuelFragment());
                    break;
                }
            case 5:
                if (getAuditFragment().isAdded()) {
                    beginTransaction.show(getAuditFragment());
                    break;
                } else {
                    beginTransaction.add(R.id.bannerOneRecyclerView, getAuditFragment());
                    break;
                }
        }
        // Committing with state loss allowed lets a tab switch proceed even after the host state
        // has been saved, at the cost of that change not being restored.
        beginTransaction.commitAllowingStateLoss();
    }

    /**
     * Maps workType to a page name and posts it on the "event_main_activity_change" channel; null
     * or any value outside 0 to 5 posts nothing.
     */
    public final void navigateToPage(Integer workType) {
        if (workType != null && workType == 0) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageAlertWorkbenchFragment");
            return;
        }
        if (workType != null && workType == 1) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageRiskWorkbenchFragment");
            return;
        }
        if (workType != null && workType == 2) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageErrorWorkbenchFragment");
            return;
        }
        if (workType != null && workType == 3) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageIdleWorkbenchFragment");
            return;
        }
        if (workType != null && workType == 4) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageHeightOilWorkbenchFragment");
            return;
        }
        if (workType != null && workType == 5) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageAuditWorkbenchFragment");
        }
    }

    /**
     * Called by onHiddenChanged when the tabs go from shown to hidden.
     */
    public final void onTabsHidden() {
    }

    @Override
    public void initVm() {
        super.initVm();
        // Each observer is bound to this fragment's lifecycle and forwards results to the static
        // handler for that data kind.
        getViewModel().getCarKanban().observe(this, resource -> onKanbanLoaded(this, resource));
        getViewModel().getRunningCar().observe(this, resource -> onRunningCarLoaded(this, resource));
        getViewModel().getCarAbnormal().observe(this, resource -> onAbnormalCountLoaded(this, resource));
        getViewModel().getRiskListAll().observe(this, resource -> onRiskCountLoaded(this, resource));
        getViewModel().getTcoWorkbenchCount().observe(this, resource -> onTcoCountLoaded(this, resource));
        getViewModel().getAudit().observe(this, resource -> onAuditCountLoaded(this, resource));
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().avatar.setOnClickListener(view -> onSubscribeClick(this, view));
        getViewBinding().headerLayout.setOnClickListener(view -> onTaskBoardClick(this, view));
        getTabAdapter().addChildClickViewIds(R.id.layout_tab);
        getTabAdapter().setOnItemChildClickListener((adapter, view, position) -> onTabClick(this, adapter, view, position));
    }

    @Override
    public void initData() {
        super.initData();
        // Tab counts are requested once per initData; the kanban and running-car counters are
        // requested in everyLoad and on each reveal instead.
        getViewModel().loadCarAbnormal(1, 0, true);
        getViewModel().loadRiskListAll(1, 0, true);
        WorkbenchVM workbenchVM = (WorkbenchVM) getViewModel();
        // The TCO counts are requested for yesterday's date in yyyy-MM-dd form.
        String day = DisplayUtils.getYesterdayFormat("yyyy-MM-dd");
        Intrinsics.checkNotNullExpressionValue(day, "getYesterdayFormat(\"yyyy-MM-dd\")");
        workbenchVM.loadTcoWorkbenchCount(day, true);
        getViewModel().loadAudit(1, 5, "", "", "", true);
    }

    /**
     * Starts the two counter loads and resets all four counters to "-" so stale numbers are not
     * shown while results are pending.
     */
    @Override
    public void everyLoad() {
        super.everyLoad();
        getViewModel().loadCarKanban();
        getViewModel().loadRunningCar();
        getViewBinding().totalText.setText("-");
        getViewBinding().statusText.setText("-");
        getViewBinding().addressText.setText("-");
        getViewBinding().emailText.setText("-");
    }

    public final WorkbenchListFragment getFuelFragment() {
        return (WorkbenchListFragment) fuelFragment$delegate.getValue();
    }

    public final WorkbenchListFragment getRiskFragment() {
        return (WorkbenchListFragment) riskFragment$delegate.getValue();
    }

    public final WorkbenchListFragment getIdleFragment() {
        return (WorkbenchListFragment) idleFragment$delegate.getValue();
    }

    /**
     * initTabs must run before the adapter is created, because the adapter is constructed over
     * tabList.
     */
    @Override
    public void initView() {
        super.initView();
        initTabs();
        // Without authority 603 the expiry counters lose their drawables, matching the header
        // click that also requires 603.
        if (!HomeFunctionManager.instance.hasAuthority("603")) {
            getViewBinding().addressText.setCompoundDrawables(null, null, null, null);
            getViewBinding().emailText.setCompoundDrawables(null, null, null, null);
        }
        // The subscription entry point is visible only with authority 201.
        getViewBinding().avatar.setVisibility(HomeFunctionManager.instance.hasAuthority("201") ? View.VISIBLE : View.GONE);
        setTabAdapter(new WorkbenchTabAdapter(tabList));
        getViewBinding().itemList.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().itemList.setAdapter(getTabAdapter());
    }

    /**
     * On hide, the hidden callback runs only if tabs were shown; on show, the selected tab's page
     * event is re-posted and the counters are reloaded and reset to "-".
     */
    @Override
    public void onHiddenChanged(boolean isHide) {
        super.onHiddenChanged(isHide);
        if (isHide) {
            if (tabsShown) {
                tabsShown = false;
                onTabsHidden();
            }
        } else {
            dispatchSelectedTab();
            tabsShown = true;
        }

        // Set on every visibility change so the onResume path below does not dispatch a second
        // time.
        isFirstResume2 = true;
        if (!isHide) {
            getViewModel().loadCarKanban();
            getViewModel().loadRunningCar();
            getViewBinding().totalText.setText("-");
            getViewBinding().statusText.setText("-");
            getViewBinding().addressText.setText("-");
            getViewBinding().emailText.setText("-");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dispatches the selected tab only on the first resume; later resumes rely on
        // onHiddenChanged.
        if (!isFirstResume2) {
            isFirstResume2 = true;
            tabsShown = true;
            dispatchSelectedTab();
        }
    }

    @Override
    public ProfileScreenBinding getBinding() {
        ProfileScreenBinding inflate = ProfileScreenBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Returns the adapter assigned in initView, throwing an uninitialized-property error if it has
     * not been set yet.
     */
    public final WorkbenchTabAdapter getTabAdapter() {
        WorkbenchTabAdapter workbenchTabAdapter = this.tabAdapter;
        if (workbenchTabAdapter != null) {
            return workbenchTabAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("workbenchRvTabAdapter");
        return null;
    }

    public final void setTabAdapter(WorkbenchTabAdapter workbenchTabAdapter) {
        Intrinsics.checkNotNullParameter(workbenchTabAdapter, "<set-?>");
        this.tabAdapter = workbenchTabAdapter;
    }

    public final List<WorkbenchTabBean> getTabList() {
        return tabList;
    }

    /**
     * Factory holder; newInstance attaches an empty argument bundle, so no arguments are passed to
     * the fragment.
     */
    public static final class Companion {
        public Companion() {
        }

        public final WorkbenchFragment newInstance() {
            Bundle args = new Bundle();
            WorkbenchFragment fragment = new WorkbenchFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * tabList starts empty and each Lazy is given the workType its fragment serves, matching the
     * values used by showTabFragment.
     */
    public WorkbenchFragment() {
        tabList = new ArrayList();
        alertFragment$delegate = LazyKt.lazy(() -> WorkbenchListFragment.Companion.newInstance(0));
        riskFragment$delegate = LazyKt.lazy(() -> WorkbenchListFragment.Companion.newInstance(1));
        abnormalFragment$delegate = LazyKt.lazy(() -> WorkbenchListFragment.Companion.newInstance(2));
        idleFragment$delegate = LazyKt.lazy(() -> WorkbenchListFragment.Companion.newInstance(3));
        fuelFragment$delegate = LazyKt.lazy(() -> WorkbenchListFragment.Companion.newInstance(4));
        auditFragment$delegate = LazyKt.lazy(() -> WorkbenchListFragment.Companion.newInstance(5));
    }
}
