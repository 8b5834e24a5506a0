/*
 * Hosts a monitoring screen that swaps a map child and a list child inside frame_layout, with a
 * floating button toggling between them. The starting mode is read from the cache in the
 * constructor, and initView adds only the matching child and sets the button icon. Each toggle
 * hides both children, then shows or adds the other one, flips mapMode and posts the new page name
 * on the event bus. Team car counts from the view model become the team popup's rows, headed by a
 * selected all-teams row. The resumed and visibleFlag fields keep the page event and the reset
 * from firing twice across resume and hide/show.
 */
package app.monitor;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.common.event.YEventBus;
import app.ui.binding.FloatButtonBinding;
import app.monitor.adapter.TeamSelectAdapter;
import app.monitor.adapter.TruckStatusAdapter;
import com.rendara.superapp.ui.monitor.entity.TeamCarCountEntity;
import com.rendara.superapp.ui.monitor.entity.TeamCarCountItem;
import com.rendara.superapp.ui.monitor.entity.TruckStatusEntity;
import com.rendara.superapp.ui.monitor.vm.MonitorDetailVM;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.workbench.entity.SelectCarBean;
import app.util.statusbar.StatusBarUtils;
import com.rendara.superapp.widget.CustomPartShadowPopupView;
import com.rendara.superapp.utils.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MonitorDetailFragment extends BaseVMFragment<FloatButtonBinding, MonitorDetailVM> {
    public static final Companion companion = new Companion(null);
    /**
     * Status filter choices in popup order: all statuses, stopped, running, offline. The list is
     * mutable, and the status adapter is built over this same instance.
     */
    public final List<TruckStatusEntity> statusList = kotlin.collections.CollectionsKt.mutableListOf(new TruckStatusEntity[]{new TruckStatusEntity(6, "全部状态", -1, "ALL"), new TruckStatusEntity(1, "静止", -1, "STOPPED"), new TruckStatusEntity(2, "行驶", -1, "RUNNING"), new TruckStatusEntity(0, "离线", -1, "OFFLINE")});
    /**
     * Created on the first getStatusAdapter call, which initView makes when it builds the status
     * popup.
     */
    public final Lazy<TruckStatusAdapter> statusAdapter = LazyKt.lazy(new Function0() {
        public final TruckStatusAdapter invoke() { return new TruckStatusAdapter(MonitorDetailFragment.this.statusList); }
    });
    public TruckStatusEntity selectedStatus;
    public SelectCarBean selectedCar;
    public CustomPartShadowPopupView statusSelectPopupView;
    public CustomPartShadowPopupView teamSelectPopupView;
    public final TeamSelectAdapter teamAdapter = new TeamSelectAdapter();
    /**
     * Rebuilt from each successful team count result and handed to teamAdapter.setList.
     */
    public List<SelectCarBean> teamCars = new ArrayList<>();
    /**
     * Lazy, so each child fragment is created once and reused across toggles; switchFragment
     * depends on this to hide and show the same instances.
     */
    public final Lazy<MonitorMapFragment> mapFragment = LazyKt.lazy(MapFragmentFactory.INSTANCE);
    public final Lazy<CarMonitorFragment> listFragment = LazyKt.lazy(ListFragmentFactory.INSTANCE);
    /**
     * True while the map child is the one shown; only toggleMode flips it after construction.
     */
    public boolean mapMode;
    /**
     * True while this fragment is visible; it makes a hide call resetState only once until the
     * fragment is shown again.
     */
    public boolean visibleFlag;
    /**
     * Set by the first onResume or by any hidden change; once set, onResume no longer posts the
     * page event.
     */
    public boolean resumed;

    public MonitorDetailFragment() {
        // Restores the last mode, defaulting to list mode (false) when nothing is cached; the
        // cached value must be a Boolean for the cast below.
        Object object = YCache.get("monitorMapMode", false);
        Intrinsics.checkNotNullExpressionValue(object, "get(StringKey.CACHE_KEY_MONITOR_MAP_MODE, false)");
        this.mapMode = ((Boolean) object).booleanValue();
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives through the LiveData observer registered in initVm.
        getViewModel().loadTeamCarCount();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every tap runs the full toggle: switch children, flip the mode, update the icon and post
        // the event.
        getViewBinding().floatButton.setOnClickListener(view -> {
            MonitorDetailFragment.toggleMode(this);
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The status popup lists statusList through the lazily built adapter; the team popup uses
        // teamAdapter, which initVm fills later.
        setStatusSelectPopupView(new CustomPartShadowPopupView(getMContext(), getStatusAdapter()));
        setTeamSelectPopupView(new CustomPartShadowPopupView(getMContext(), teamAdapter));
        getTeamSelectPopupView();

        //初始化fragment 如果是上次进入的idTab 就展示上次的地图/列表
        Utils.removeRestored(getChildFragmentManager(), R.id.frame_layout).commitAllowingStateLoss();
        // Only the child for the starting mode is added here, tagged with its class simple name;
        // the other child is added by switchFragment on the first toggle.
        if (mapMode) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.frame_layout,
                            getMapFragment(),
                            MonitorMapFragment.class.getSimpleName()
                    )
                    .commitAllowingStateLoss();
        } else {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(
                            R.id.frame_layout,
                            getListFragment(),
                            CarMonitorFragment.class.getSimpleName()
                    )
                    .commitAllowingStateLoss();
        }

        // Makes the button icon and status bar style match the starting mode.
        updateModeIcon();
    }


    @Override
    public void initVm() {
        super.initVm();
        // Only Success results are handled; any other state leaves the current team rows
        // untouched.
        getViewModel().getTeamCarCountLiveData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                TeamCarCountEntity teamCarCountEntity = (TeamCarCountEntity) ((Resource.Success) resource).getData();
                if (teamCarCountEntity != null) {
                    // Cleared first so that each new result replaces the rows instead of appending
                    // to them.
                    this.teamCars.clear();
                    List<TeamCarCountItem> cars = teamCarCountEntity.getList();
                    if (cars != null) {
                        for (TeamCarCountItem car : cars) {
                            TruckTeamBean truck = new TruckTeamBean();
                            // A null item or null field falls back to a car count of "0" and "-"
                            // for the team code and name.
                            truck.setCarNum(car != null && car.getTotal() != null ? car.getTotal().toString() : "0");
                            truck.setTeamCode(car != null && car.getTeamCode() != null ? car.getTeamCode() : "-");
                            truck.setTeamName(car != null && car.getTeamName() != null ? car.getTeamName() : "-");
                            this.teamCars.add(new SelectCarBean(truck, false));

                        }
                    }

                    // The all-teams row has no truck and is marked selected; every team row is
                    // added unselected, so each new result resets the selection to all teams.
                    // Example: two teams give three rows, with the all-teams row first.
                    this.teamCars.add(0, new SelectCarBean(null, true));
                    // A null total becomes 0; the adapter shows it in the all-teams row.
                    teamAdapter.setCarTotal(teamCarCountEntity.getTotal() != null ? teamCarCountEntity.getTotal() : 0);
                    teamAdapter.setList(teamCars);


                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hide calls resetState only if the fragment was recorded as visible, so repeated hide
        // calls reset only once.
        if (hidden) {
            if (visibleFlag) {
                visibleFlag = false;
                resetState();
            }
        } else {
            // Showing the fragment again re-announces the current page to the event bus.
            postModeChangeEvent();
            visibleFlag = true;
        }
        // After any hidden change, onResume stops posting, so the show branch above stays the
        // source of the page event.
        resumed = true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page is announced here only on the first resume.
        if (!resumed) {
            resumed = true;
            visibleFlag = true;
            postModeChangeEvent();
        }
    }

    @Override
    public FloatButtonBinding getBinding() {
        FloatButtonBinding floatButtonBinding = FloatButtonBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(floatButtonBinding, "inflate(layoutInflater)");
        return floatButtonBinding;
    }

    /**
     * 状态adapter
     */

    public final TruckStatusAdapter getStatusAdapter() {
        // The first call creates the adapter over statusList.
        return (TruckStatusAdapter) statusAdapter.getValue();
    }

    public final TruckStatusEntity getSelectedStatus() {
        return selectedStatus;
    }

    public final void setSelectedStatus(TruckStatusEntity entity) {
        selectedStatus = entity;
    }

    public final SelectCarBean getSelectedCar() {
        return selectedCar;
    }

    public final void setSelectedCar(SelectCarBean carBean) {
        selectedCar = carBean;
    }


    public final CustomPartShadowPopupView getStatusSelectPopupView() {
        CustomPartShadowPopupView customPartShadowPopupView = statusSelectPopupView;
        // The field is set in initView; reading it earlier throws the uninitialized-property
        // exception, and the null return after that throw is never reached.
        if (customPartShadowPopupView != null) {

            return customPartShadowPopupView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statusSelectPopupView");
        return null;
    }

    public final void setStatusSelectPopupView(CustomPartShadowPopupView customPartShadowPopupView) {
        Intrinsics.checkNotNullParameter(customPartShadowPopupView, "<set-?>");
        statusSelectPopupView = customPartShadowPopupView;
    }


    public final CustomPartShadowPopupView getTeamSelectPopupView() {
        CustomPartShadowPopupView customPartShadowPopupView = teamSelectPopupView;
        // The field is set in initView; reading it earlier throws the uninitialized-property
        // exception, and the null return after that throw is never reached.
        if (customPartShadowPopupView != null) {

            return customPartShadowPopupView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("teamSelectPopupView");
        return null;
    }

    public final void setTeamSelectPopupView(CustomPartShadowPopupView customPartShadowPopupView) {
        Intrinsics.checkNotNullParameter(customPartShadowPopupView, "<set-?>");
        teamSelectPopupView = customPartShadowPopupView;
    }


    public final CarMonitorFragment getListFragment() {
        return listFragment.getValue();
    }

    public final MonitorMapFragment getMapFragment() {
        return mapFragment.getValue();
    }

    public final boolean isMapMode() {
        return mapMode;
    }

    /**
     * Treats mapMode as the mode being left, so it must run before mapMode is flipped. It hides
     * both children, then in map mode shows or adds the list, and in list mode shows or adds the
     * map.
     */
    public final void switchFragment() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "childFragmentManager.beginTransaction()");

        // Only children already added are hidden.
        if (getMapFragment().isAdded()) {
            transaction.hide(getMapFragment());
        }
        if (getListFragment().isAdded()) {
            transaction.hide(getListFragment());
        }

        if (mapMode) {
            if (getListFragment().isAdded()) {
                transaction.show(getListFragment());
            } else {
                // On the first switch to list mode the list child is added without a tag.
                transaction.add(R.id.frame_layout, getListFragment());
            }
        } else {
            if (getMapFragment().isAdded()) {
                // Only a map child that is shown again gets the pending auto-select flag; a
                // freshly added map child does not.
                getMapFragment().setPendingAutoSelect(true);
                transaction.show(getMapFragment());
            } else {
                transaction.add(R.id.frame_layout, getMapFragment());
            }
        }

        // Allowing state loss lets the commit go through even after the host's state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }

    // 更新浮动按钮图标
    public final void updateModeIcon() {
        // The button shows the icon of the mode a tap would switch to: the list icon in map mode
        // and the map icon in list mode. The status bar is transparent over the map and light over
        // the list.
        if (mapMode) {
            getViewBinding().floatButton.setImageResource(R.drawable.icon_list);
            // The status bar is left alone when the fragment has no activity.
            if (getActivity() != null) {
                StatusBarUtils.setTransparentStatusBar(getActivity());
            }
        } else {
            getViewBinding().floatButton.setImageResource(R.drawable.icon_map);
            if (getActivity() != null) {
                StatusBarUtils.setLightStatusBar(getActivity());
            }
        }
    }

    public final void resetState() {
    }

    /**
     * 发送事件信息工具方法
     */
    public final void postModeChangeEvent() {
        // Both modes post on the same event key; only the page name in the payload differs.
        if (mapMode) {
            // 地图模式下，发送地图事件
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageMonitorMapFragment");
        } else {
            // 列表模式下，发送列表事件
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageMonitorListFragment");
        }
    }

    /**
     * 切换地图监控方式
     */

    public static final void toggleMode(MonitorDetailFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The order matters: switchFragment reads the old mode, then the flip, icon and event use
        // the new one. Example: in list mode (false) the map is shown or added, mapMode becomes
        // true, the list icon appears and the map page name is posted.
        fragment.switchFragment();
        fragment.mapMode = !fragment.mapMode;
        fragment.updateModeIcon();

        // Posts the same page names as postModeChangeEvent, for the mode just entered.
        if (fragment.mapMode) {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageMonitorMapFragment");
        } else {
            YEventBus.getInstance().postEvent("event_main_activity_change", "PageMonitorListFragment");
        }
    }


    public static MonitorDetailFragment newInstance() {
        return companion.newInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        public final MonitorDetailFragment newInstance() {
            // The fragment is given an empty arguments bundle.
            Bundle bundle = new Bundle();
            MonitorDetailFragment fragment = new MonitorDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Marker-only constructor used to build the static companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
