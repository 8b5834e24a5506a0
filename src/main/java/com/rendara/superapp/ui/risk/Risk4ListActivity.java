/*
 * Lists the risk alarms of one vehicle risk event received by intent and summarises the event in a
 * header. Each refresh asks the presenter for the whole alarm list by the event id.
 * onMonitorAlarmList then replaces the shared alarmList, fills the header from the first alarm and
 * switches the state layout between loading, empty and content. Pull to refresh and the
 * empty-state action both reuse refresh. Tapping an alarm opens Risk4DetailsActivity with that
 * alarm and the event's plate.
 */
package com.rendara.superapp.ui.risk;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.adapter.RiskDetailRvAdapter;
import com.rendara.superapp.ui.risk.entity.AlarmListItem;
import com.rendara.superapp.ui.risk.entity.RiskEventEntity;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorContract;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorPresenter;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Risk4ListActivity extends BaseActivity<RiskMonitorPresenter>
        implements RiskMonitorContract.AlarmListView {
    private SwipeMenuRecyclerView rvRiskDetail;
    private SwipeRefreshLayout mRefresh;
    private StateRefreshLayout mRequestState;
    /**
     * Handed to the adapter by reference and refilled in place, so notifyDataSetChanged is enough
     * to redraw.
     */
    private final List<AlarmListItem> alarmList = new ArrayList<>();//全部风险列表
    private RiskDetailRvAdapter riskDetailRvAdapter;
    private RiskEventEntity riskEventEntity;//车辆风险事件


    private TextView tvPlate;
    private TextView tvRiskLevel;
    private TextView tvLastTime;
    private TextView tvHappenTime;
    private TextView tvHappenAddress;

    /**
     * Labels for levels 1 to 3, indexed by level minus one. textColor is the parallel color list.
     */
    String[] riskLevel = {"低风险", "中风险", "高风险"};
    int[] textColor = {R.color.black_slogan, R.color.color_delay, R.color.color_speed_over};

    @Override
    protected void initParam() {
        super.initParam();
        riskEventEntity = getIntent().getParcelableExtra("CAR");
        // A blank entity replaces a missing extra, so later getter calls have an object to work
        // on.
        if (riskEventEntity ==  null) {
            riskEventEntity = new RiskEventEntity();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        rvRiskDetail = findViewById(R.id.riskList);
        mRefresh = findViewById(R.id.refresh);
        mRequestState = findViewById(R.id.requestState);
        // The state layout stays in loading until the first reply or error changes it.
        mRequestState.loading();
        //车辆信息
        tvPlate = findViewById(R.id.tvCarNo);
        tvRiskLevel = findViewById(R.id.tvRiskLevel);
        tvLastTime = findViewById(R.id.tvLastTime);
        tvHappenTime = findViewById(R.id.tvHappenTime);
        tvHappenAddress = findViewById(R.id.tvHappenAddress);
        configRv();
        // Levels 1 to 3 map to indexes 0 to 2. Level 2, for example, shows the second label in
        // color_delay. A level of 0 or below keeps the layout's default text and color.
        if (riskEventEntity.getLevel() >= 1) {
            tvRiskLevel.setText(riskLevel[riskEventEntity.getLevel() - 1]);
        }
        if (riskEventEntity.getLevel() >= 1) {
            tvRiskLevel.setTextColor(mContext.getResources().getColor(textColor[riskEventEntity.getLevel() - 1]));
        }
    }

    private void configRv() {
        riskDetailRvAdapter = new RiskDetailRvAdapter(alarmList);
        rvRiskDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvRiskDetail.setAdapter(riskDetailRvAdapter);
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvRiskDetail.addFooterView(loadMoreView);
        rvRiskDetail.setLoadMoreView(loadMoreView);
        rvRiskDetail.setAutoLoadMore(true);
    }

    @Override
    protected void initAction() {
        super.initAction();
        mRefresh.setOnRefreshListener(() -> {
            refresh();
        });
        mRequestState.setEmptyActionListener(v -> {
            mRequestState.loading();
            refresh();
        });
        riskDetailRvAdapter.setOnItemClickListener((adapter, view, position) -> {//item点击
            Intent intent = new Intent(this, Risk4DetailsActivity.class);
            // These extra keys match those Risk4DetailsActivity reads in initParam. position
            // indexes alarmList, which is the adapter's own list.
            intent.putExtra("monitor_video_item", alarmList.get(position));
            intent.putExtra("plate", riskEventEntity.getCarNo());
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_4_list;
    }

    @Override
    protected RiskMonitorPresenter getPresenter() {
        return new RiskMonitorPresenter(this);
    }

    @Override
    protected void initData() {
        refresh();
    }

    private void refresh() {
        // The event id is stored as a string and must parse as a long, or Long.parseLong throws
        // NumberFormatException. The second argument is fixed, so each call fetches the same
        // request again.
        mPresenter.getMonitorAlarmList(Long.parseLong(riskEventEntity.getId()), 1);
    }

    @Override
    public void onAllError(Throwable exception, ServerErrorEntity errorEntity) {
        super.onAllError(exception, errorEntity);
        mRefresh.setRefreshing(false);
        // Items already loaded stay visible after a network error, and only an empty list switches
        // to the empty state.
        if(alarmList.isEmpty()){
            mRequestState.empty();
        }else{
            mRequestState.content();
        }
        showToast(getString(R.string.net_error));
    }

    private void updateNewRiskView(AlarmListItem alarmListItem) {
        // Only the address comes from the alarm. The plate, duration and time come from the event
        // entity.
        tvHappenAddress.setText(Utils.defaultStrIfEmpty(alarmListItem.getAddress()));
        if(riskEventEntity != null){
            tvPlate.setText(Utils.formatCarPlate(riskEventEntity.getCarNo()));
            tvLastTime.setText(Utils.defaultStrIfEmpty(riskEventEntity.getDuration()));
            // Every hyphen in the occur time becomes a dot, and a null time shows a single hyphen.
            tvHappenTime.setText(riskEventEntity.getOccurTime() != null ? riskEventEntity.getOccurTime().replace("-", ".") : "-");
        }
    }

    @Override
    public void onMonitorAlarmList(boolean isSuccess, ApiMessage<ArrayList<AlarmListItem>> apiMessage) {
        mRefresh.setRefreshing(false);
        if (isSuccess) {
            ArrayList<AlarmListItem> results = apiMessage.getData();
            // Null data on success returns early and leaves the list, header and state layout as
            // they were, including loading on the first request.
            if (results == null) {
                return;
            }
            // The reply replaces the list entirely rather than appending to it.
            alarmList.clear();
            alarmList.addAll(results);

            if (alarmList.isEmpty()) {
                mRequestState.empty();
            } else {
                mRequestState.content();
                updateNewRiskView(alarmList.get(0));
            }
            if (riskDetailRvAdapter != null) {
                riskDetailRvAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed reply keeps earlier items on screen, and the empty state appears only if
            // nothing is loaded.
            if (alarmList.isEmpty()) {
                mRequestState.empty();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page timer started in onResume, using the risk list event names.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_risk_list_stay", "ykcl_yky_app_risk_list", "", "", "{}");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
