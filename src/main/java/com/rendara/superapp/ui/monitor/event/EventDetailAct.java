/*
 * Shows one vehicle's trip events over a time window in four tabs: park points, idle events,
 * safety alerts and truck alerts. initParam copies vin, plate, beginTime and endTime from the
 * Intent, and initView builds the tab strip. initData adds the park-point fragment and asks the
 * presenter for all four categories, and each presenter callback writes a total into the tab cell
 * with the matching index. A tab click moves the selection and calls showTab, which creates each
 * fragment on its first visit and afterwards only hides and shows fragments in one container.
 */
package com.rendara.superapp.ui.monitor.event;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList;
import com.rendara.superapp.ui.monitor.entity.EventPostBody;
import com.rendara.superapp.ui.monitor.entity.IdleListEntity;
import com.rendara.superapp.ui.monitor.entity.ParkPointList;
import com.rendara.superapp.ui.monitor.entity.RiskEventList;
import com.rendara.superapp.ui.monitor.entity.StatusEntity;

import app.monitor.adapter.StatusAdapter;
import app.monitor.alarm.DriveAlarmFragment;
import app.monitor.alarm.IdleEventFragment;
import app.monitor.alarm.ParkPointFragment;
import app.monitor.alarm.RiskEventFragment;
import app.monitor.mvp.MonitorPresenter;
import app.monitor.mvp.MonitorView;
import app.ui.binding.ActivityEventDetailBinding;
import app.util.statusbar.StatusBarUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName：EventDetailAct
 * PackageName：com.rendara.superapp.ui.monitor.event
 * Description：事件详情
 */
public final class EventDetailAct extends BaseActivity<MonitorPresenter> implements MonitorView {

    public static final EventDetailAct.Companion Companion = new EventDetailAct.Companion((DefaultConstructorMarker)null);

    public ActivityEventDetailBinding binding;

    /**
     * Index of the tab on screen, 0 to 3, changed only when the user clicks a different tab.
     */
    public int currentTab;
    /**
     * Backs the tab adapter; positions 0 to 3 are park point, idle, safety and truck, and the on*
     * callbacks write totals by these positions.
     */
    public final List<StatusEntity> statusEntities;
    /**
     * Each fragment stays null until its tab is first shown, except the park-point fragment, which
     * initData creates; hideAllFragments skips the null ones.
     */
    public IdleEventFragment idleFragment;
    public ParkPointFragment parkPointFragment;
    public RiskEventFragment riskEventFragment;
    public DriveAlarmFragment driveAlarmFragment;
    /**
     * Query filters from the Intent; the constructor sets them to empty strings so they are never
     * null even when an extra is missing.
     */
    public String vin;
    public String plate;
    public String beginTime;
    public String endTime;
    public StatusAdapter eventTabRvAdapter;

    public EventDetailAct() {
        this.statusEntities = new ArrayList<>();
        this.vin = "";
        this.plate = "";
        this.beginTime = "";
        this.endTime = "";
    }

    @Override
    public void onDriveAlarms(boolean success, ApiMessage<DriveAlarmList> callBack) {
        // Only a successful reply with a body updates the count; a failure or null data leaves the
        // tab's total as it was. Position 3 is the truck-alert tab.
        if (success) {
            DriveAlarmList data = (DriveAlarmList)callBack.getData();
            if (data == null) {
                return;
            }

            ((StatusEntity)this.getEventTabRvAdapter().getData().get(3)).setTotal(String.valueOf(data.getTotal()));
            this.getEventTabRvAdapter().notifyItemChanged(3);
        }

    }

    @Override
    public void onIdleList(boolean success, ApiMessage<IdleListEntity> callBack) {
        // Same pattern as onDriveAlarms, writing the idle-event total into tab 1.
        if (success) {
            IdleListEntity data = (IdleListEntity)callBack.getData();
            if (data == null) {
                return;
            }

            ((StatusEntity)this.getEventTabRvAdapter().getData().get(1)).setTotal(String.valueOf(data.getTotal()));
            this.getEventTabRvAdapter().notifyItemChanged(1);
        }

    }

    @Override
    public void onParkPoints(boolean success, ApiMessage<ParkPointList> callBack) {
        // Writes the park-point total into tab 0 and redraws only that cell.
        if (success) {
            ParkPointList data = (ParkPointList)callBack.getData();
            if (data == null) {
                return;
            }

            ((StatusEntity)this.getEventTabRvAdapter().getData().get(0)).setTotal(String.valueOf(data.getTotal()));
            this.getEventTabRvAdapter().notifyItemChanged(0);
        }

    }

    @Override
    public void onRiskEvents(boolean success, ApiMessage<RiskEventList> callBack) {
        // Writes the safety-alert total into tab 2.
        if (success) {
            RiskEventList data = (RiskEventList)callBack.getData();
            if (data == null) {
                return;
            }

            ((StatusEntity)this.getEventTabRvAdapter().getData().get(2)).setTotal(String.valueOf(data.getTotal()));
            this.getEventTabRvAdapter().notifyItemChanged(2);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_event_detail;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void initAction() {
        super.initAction();
        this.getEventTabRvAdapter().setOnItemClickListener(new Function3<View, Integer, StatusEntity, Unit>() {
            @Override
            public Unit invoke(View view, Integer position, StatusEntity entity) {
                // Clicking the tab that is already selected does nothing. Otherwise the whole grid
                // is redrawn so both the old and the new cell update their highlight, and showTab
                // swaps the fragment.
                if (position != EventDetailAct.this.getEventTabRvAdapter().getSelectedPosition()) {
                    EventDetailAct.this.getEventTabRvAdapter().setSelectedPosition(position);
                    EventDetailAct.this.getEventTabRvAdapter().notifyDataSetChanged();
                    EventDetailAct.this.currentTab = position;
                    EventDetailAct.this.showTab(EventDetailAct.this.currentTab);
                }

                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void initData() {
        // The first tab's fragment is added here because no click has called showTab yet; keeping
        // it in parkPointFragment lets showTab(0) reuse it and hideAllFragments hide it.
        this.parkPointFragment = ParkPointFragment.Companion.newInstance(this.vin, this.beginTime, this.endTime);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ParkPointFragment fragment = this.parkPointFragment;
        if (fragment == null) {
            fragment = ParkPointFragment.Companion.newInstance(this.vin, this.beginTime, this.endTime);
        }

        // commitAllowingStateLoss lets the commit run even after the activity state was saved, but
        // then this change can be lost if the activity is restored.
        transaction.add(R.id.fl_content, fragment, ParkPointFragment.class.getSimpleName()).commitAllowingStateLoss();
        MonitorPresenter presenter = (MonitorPresenter)this.mPresenter;
        if (presenter != null) {
            // The four requests share the time window and the trailing "1"; the park-point and
            // idle requests pass 5 in the fifth slot, while the risk and drive-alarm requests pass
            // null. Each reply returns through the matching on* callback to fill one tab count.
            presenter.fetchParkPoints(new EventPostBody(this.beginTime, 1, 10, this.endTime, 5, this.vin, (String)null, "1"));
        }

        presenter = (MonitorPresenter)this.mPresenter;
        if (presenter != null) {
            presenter.fetchIdleList(new EventPostBody(this.beginTime, 1, 10, this.endTime, 5, this.vin, (String)null, "1"));
        }

        presenter = (MonitorPresenter)this.mPresenter;
        if (presenter != null) {
            presenter.fetchRiskEvents(new EventPostBody(this.beginTime, 1, 10, this.endTime, (Integer)null, this.vin, (String)null, "1"));
        }

        presenter = (MonitorPresenter)this.mPresenter;
        if (presenter != null) {
            // Drive alarms are requested by plate with an empty VIN, in line with the truck-alert
            // fragment, which is also built from the plate.
            presenter.fetchDriveAlarms(new EventPostBody(this.beginTime, 1, 10, this.endTime, (Integer)null, "", this.plate, "1"));
        }

    }

    @Override
    public void initParam() {
        super.initParam();
        // Each missing extra becomes an empty string, so the fragment factories and request bodies
        // always get non-null values.
        String value = this.getIntent().getStringExtra("vin");
        if (value == null) {
            value = "";
        }

        this.vin = value;
        value = this.getIntent().getStringExtra("plate");
        if (value == null) {
            value = "";
        }

        this.plate = value;
        value = this.getIntent().getStringExtra("beginTime");
        if (value == null) {
            value = "";
        }

        this.beginTime = value;
        value = this.getIntent().getStringExtra("endTime");
        if (value == null) {
            value = "";
        }

        this.endTime = value;
    }

    @Override
    public void initView() {
        super.initView();
        // rvEventTab is reached through this binding, so it must be assigned before initTabList
        // runs.
        ActivityEventDetailBinding inflated = ActivityEventDetailBinding.inflate(this.getLayoutInflater());
        this.binding = inflated;

        this.setContentView(inflated.getRoot());
        this.initTabList();
        StatusBarUtils.setStatusBar(this);
    }

    @Override
    public MonitorPresenter getPresenter() {
        return new MonitorPresenter(this);
    }

    public final void initTabList() {
        // The title order fixes the tab indexes: 0 park point, 1 idle event, 2 safety alert, 3
        // truck alert. showTab and the on* callbacks use the same numbers.
        String[] titles = new String[]{this.getString(R.string.park_point), this.getString(R.string.idle_event), this.getString(R.string.safe_alert), this.getString(R.string.truck_alert)};

        for(int index = 0; index < 4; ++index) {
            StatusEntity entity = new StatusEntity(String.valueOf(index), titles[index]);
            this.statusEntities.add(entity);
        }

        this.setEventTabRvAdapter(new StatusAdapter(this.statusEntities));

        // Four grid columns put all four tabs on one row; setHasFixedSize matches a tab count that
        // stays at four.
        this.binding.rvEventTab.setLayoutManager(new GridLayoutManager(this.mContext, 4));
        this.binding.rvEventTab.setHasFixedSize(true);
        this.binding.rvEventTab.setAdapter(this.getEventTabRvAdapter());
    }

    /**
     * Hides every fragment created so far, so that after showTab adds or shows one, only that one
     * is visible in fl_content.
     */
    public final void hideAllFragments(FragmentTransaction transaction) {
        if (this.parkPointFragment != null) {
            transaction.hide(this.parkPointFragment);
        }

        if (this.idleFragment != null) {
            transaction.hide(this.idleFragment);
        }

        if (this.riskEventFragment != null) {
            transaction.hide(this.riskEventFragment);
        }

        if (this.driveAlarmFragment != null) {
            transaction.hide(this.driveAlarmFragment);
        }

    }

    public final void showTab(int tab) {
        Log.d("EventDetailAct", "切换到：" + tab);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        this.hideAllFragments(transaction);
        // Any tab value outside 0 to 3 only hides everything and leaves the container empty.
        switch (tab) {
            case 0:
                // The first visit creates the fragment and adds it tagged with its class's simple
                // name; later visits only show the kept instance, so its state survives tab
                // switches.
                if (this.parkPointFragment == null) {
                    this.parkPointFragment = ParkPointFragment.Companion.newInstance(this.vin, this.beginTime, this.endTime);
                    transaction.add(R.id.fl_content, this.parkPointFragment, ParkPointFragment.class.getSimpleName());
                } else {
                    transaction.show(this.parkPointFragment);
                }
                break;
            case 1:
                if (this.idleFragment == null) {
                    this.idleFragment = IdleEventFragment.Companion.newInstance(this.vin, this.beginTime, this.endTime);
                    transaction.add(R.id.fl_content, this.idleFragment, IdleEventFragment.class.getSimpleName());
                } else {
                    transaction.show(this.idleFragment);
                }
                break;
            case 2:
                if (this.riskEventFragment == null) {
                    this.riskEventFragment = RiskEventFragment.Companion.newInstance(this.vin, this.beginTime, this.endTime);
                    transaction.add(R.id.fl_content, this.riskEventFragment, RiskEventFragment.class.getSimpleName());
                } else {
                    transaction.show(this.riskEventFragment);
                }
                break;
            case 3:
                if (this.driveAlarmFragment == null) {
                    // The truck-alert fragment is built from the plate, not the VIN.
                    this.driveAlarmFragment = DriveAlarmFragment.Companion.newInstance(this.plate, this.beginTime, this.endTime);
                    transaction.add(R.id.fl_content, this.driveAlarmFragment, DriveAlarmFragment.class.getSimpleName());
                } else {
                    transaction.show(this.driveAlarmFragment);
                }
        }

        transaction.commitAllowingStateLoss();
    }

    public final StatusAdapter getEventTabRvAdapter() {
        return this.eventTabRvAdapter;
    }

    // The event fragments read the tab adapter under this name.
    public final StatusAdapter getStatusAdapter() { return getEventTabRvAdapter(); }

    public final void setEventTabRvAdapter(StatusAdapter adapter) {
        this.eventTabRvAdapter = adapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page-duration timer; onPause ends it under this page's event names, pairing
        // each start with an end.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("trajectory_playback_event_details_stay", "trajectory_playback_event_details", "", "", "{}");
    }


    /**
     * Has no members beyond its constructors; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
