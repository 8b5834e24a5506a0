/*
 * Shows a paged, expandable list of truck teams whose cars are loaded on demand, with a sticky
 * header that mirrors the team row pinned at the top. initView finds the views and sets up the
 * recycler, and initData calls refresh, which asks the presenter for page 1 of teams.
 * onTruckTeamList either rebuilds the adapter or appends team nodes, and each team node starts
 * with one placeholder car child. Tapping a team row, in the list or in the sticky header,
 * requests that team's cars only the first time since the last refresh, and records the team in
 * loadTeamNode so that onTruckCarList knows whose children to replace. Tapping a car row opens the
 * detail screen, and a static timestamp throttles all taps.
 */
package com.rendara.superapp.ui.main.home.car.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.home.car.CarDetailActivity;
import com.rendara.superapp.ui.main.home.car.CarManageContract;
import com.rendara.superapp.ui.main.home.car.CarManagePresenter;
import com.rendara.superapp.ui.truck.entity.TruckCarBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.main.home.car.entity.TruckSeriesList;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode;
import com.rendara.superapp.ui.main.home.car.node.TruckTeamAdapter;
import com.rendara.superapp.ui.main.home.car.node.TruckTeamNode;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.rendara.superapp.widget.sticky.OnStickyChangeListener;
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.rendara.superapp.widget.sticky.StickyItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Presenter results arrive through the CarManageContract.View callbacks; this screen only acts on
 * the team list, car list and error callbacks, and leaves the others empty.
 */
public class TruckTeamFragment extends BaseFragment<CarManagePresenter> implements CarManageContract.View {

    private static final String TAG = "TruckTeamFragment";
    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;

    /**
     * Pages are numbered from 1, and each team request asks for 20 teams.
     */
    private static final int PAGE_START_NUM = 1;
    private static final int PAGE_SIZE = 20;

    /**
     * loadMore increments this before each request and refresh resets it, so after two loadMore
     * calls it is 3.
     */
    private int currentPage = PAGE_START_NUM;

    private SwipeMenuRecyclerView rvList;
    private StickyHeadContainer container;
    private TextView headerTitle;
    private TextView headerCount;
    private TextView tvCount;
    private ImageView ivArrow;
    private TruckTeamAdapter truckTeamAdapter = new TruckTeamAdapter();
    /**
     * Teams gathered across all loaded pages; the error paths check it for emptiness to decide
     * whether to show the empty state.
     */
    List<TruckTeamBean> truckTeamList = new ArrayList<>();
    /**
     * Adapter position of the row last clicked, used to tell team rows from car rows.
     */
    private int loadTeamPosition;
    /**
     * Team whose car request is outstanding; onTruckCarList replaces its children.
     */
    private TruckTeamNode loadTeamNode;
    /**
     * Team codes whose car request has been issued since the last refresh. add returns false for a
     * code already present, so a second tap on that team only toggles expansion and does not fetch
     * again.
     */
    private HashSet<String> loadTeamHashSet = new HashSet<>();

    public static TruckTeamFragment newInstance() {
        Bundle args = new Bundle();
        TruckTeamFragment fragment = new TruckTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_truck_model;
    }

    @Override
    protected void initView(View mView) {
        super.initView(mView);
        rvList = mView.findViewById(R.id.rvCarTeam);
        mRefresh = mView.findViewById(R.id.refresh);
        mRequestState = mView.findViewById(R.id.requestState);
        // The state layout stays in loading until the first team response switches it to content
        // or empty.
        mRequestState.loading();
        tvCount = mView.findViewById(R.id.tvCount);
        container = mView.findViewById(R.id.shc);
        headerTitle = mView.findViewById(R.id.textTv);
        headerCount = mView.findViewById(R.id.tvPeopleCount);
        ivArrow = mView.findViewById(R.id.ivStatus);
        configRv();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
    }

    /**
     * Adapter position of the team row that the sticky header currently mirrors; the data callback
     * sets it and the header click reads it.
     */
    private int mStickyPosition;

    private void configRv() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(truckTeamAdapter);
        // Copies the pinned team's name, its car count with a unit suffix, and an up or down arrow
        // that matches its expanded state into the header views.
        container.setDataCallback(position -> {
            mStickyPosition = position;
            TruckTeamNode teamNode = (TruckTeamNode) truckTeamAdapter.getItem(position);
            TruckTeamBean item = teamNode.getTruckTeamBean();
            headerTitle.setText(item.getTeamName());
            headerCount.setText(item.getCarNum() + "辆");
            ivArrow.setImageResource(teamNode.isExpanded() ? R.drawable.ic_arrow_up_list : R.drawable.ic_arrow_down_list);
        });
        // Header taps follow the same path as team-row taps in the list: throttle, skip empty
        // teams, fetch on first open, then toggle the pinned position.
        container.setOnClickListener(v -> {
            if (isFastDoubleClick()) {
                showToast(getString(R.string.click_too_quick));
            } else {
                loadTeamPosition = mStickyPosition;
                if (truckTeamAdapter.getItemViewType(loadTeamPosition) == 0) {
                    TruckTeamNode teamNode = (TruckTeamNode) truckTeamAdapter.getItem(mStickyPosition);
                    TruckTeamBean item = teamNode.getTruckTeamBean();
                    // A car count of "0" returns before expandOrCollapse, so an empty team never
                    // expands and never shows its placeholder.
                    if ("0".equalsIgnoreCase(item.getCarNum())) {
                        return;
                    }
                    // Only request a team's cars the first time it is opened
                    if (loadTeamHashSet.add(teamNode.getTruckTeamBean().getTeamCode())) {
                        loadTeamNode = teamNode;
                        // The page size is set to the car count so all of the team's cars come
                        // back in one response; for example, carNum "12" becomes
                        // getTruckCarList(1, 12, ...). A non-numeric count makes parseInt throw.
                        mPresenter.getTruckCarList(1, Integer.parseInt(item.getCarNum()), "", "", item.getTeamCode());
                    }
                }
                // The team expands at once, showing its placeholder child until onTruckCarList
                // replaces it.
                truckTeamAdapter.expandOrCollapse(mStickyPosition);
            }
        });
        final StickyItemDecoration decoration = new StickyItemDecoration(container, 0);
        // onScrollable shifts the header by the offset as the next pinned row pushes it up;
        // onInVisible resets the header and hides it when no row is pinned.
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int offset) {
                container.scrollChild(offset);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                container.reset();
                container.setVisibility(View.INVISIBLE);
            }
        });
        rvList.addItemDecoration(decoration);
        // The same LoadMoreView serves as both footer and load-more indicator, and auto load-more
        // calls loadMore when the list reaches it.
        LoadMoreView view = new LoadMoreView(mContext);
        rvList.addFooterView(view);
        rvList.setLoadMoreView(view);
        rvList.setAutoLoadMore(true);
    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    @Override
    protected CarManagePresenter getPresenter() {
        return new CarManagePresenter(this);
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Pull-to-refresh and the retry actions on the empty and error states all go through
        // refresh, which resets the page and the set of fetched teams.
        mRefresh.setOnRefreshListener(this::refresh);
        rvList.setLoadMoreListener(this::loadMore);
        mRequestState.setEmptyActionListener(v -> refresh());
        mRequestState.setErrorActionListener(v -> refresh());
        // View type 0 is a team row; any other type is treated as a car row.
        truckTeamAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastDoubleClick()) {
                showToast(getString(R.string.click_too_quick));
            } else {
                loadTeamPosition = position;
                if (truckTeamAdapter.getItemViewType(loadTeamPosition) == 0) {
                    TruckTeamNode teamNode = (TruckTeamNode) truckTeamAdapter.getItem(position);
                    TruckTeamBean item = teamNode.getTruckTeamBean();
                    if ("0".equalsIgnoreCase(item.getCarNum())) {
                        return;
                    }
                    // Only request a team's cars the first time it is opened
                    if (loadTeamHashSet.add(teamNode.getTruckTeamBean().getTeamCode())) {
                        loadTeamNode = teamNode;
                        mPresenter.getTruckCarList(1, Integer.parseInt(item.getCarNum()), "", "", item.getTeamCode());
                    }
                } else {
                    // The car id is turned into a string and passed to the detail screen under the
                    // "truckCar" extra.
                    TruckCarNode carNode = (TruckCarNode) truckTeamAdapter.getItem(loadTeamPosition);
                    String deviceId = String.valueOf(carNode.getTruckCarBean().getId());
                    if (TextUtils.isEmpty(deviceId)) {
                        showToast("车辆数据异常");
                    } else {
                        Intent intent = new Intent(mContext, CarDetailActivity.class);
                        intent.putExtra("truckCar", deviceId);
                        startActivity(intent);
                    }

                    // This analytics event is logged for every car-row tap, whether or not the
                    // detail screen opened.
                    YKAnalysisEvent.onClickEvent("ykcl_yky_truck_team_list_click_1",
                            "ykcl_yky_app_truck",
                            "ykcl_yky_app_truck_details",
                            "ykcl_yky_truck_team_list",
                            "");
                }
                truckTeamAdapter.expandOrCollapse(position);
            }
        });
    }

    private void refresh() {
        currentPage = PAGE_START_NUM;
        // Clearing the set lets every team fetch its cars again after a refresh.
        loadTeamHashSet.clear();
        mPresenter.getTruckTeamList(currentPage, PAGE_SIZE);
        Log.d(TAG, "refresh");
    }

    private void loadMore() {
        currentPage++;
        mPresenter.getTruckTeamList(currentPage, PAGE_SIZE);
        Log.d(TAG, "loadMore");
    }

    @Override
    public void onAllError(Throwable throwable, ServerErrorEntity entity) {
        super.onAllError(throwable, entity);
        mRefresh.setRefreshing(false);
        // The empty state is shown only when nothing has been loaded; otherwise the list already
        // on screen stays and only the toast appears.
        if (truckTeamList.isEmpty()) {
            mRequestState.empty();
            container.setVisibility(View.INVISIBLE);
            tvCount.setText(String.format(getString(R.string.car_count), 0));
        }
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onLocal(boolean b, ApiMessage<LocalCarBean> message) {

    }

    @Override
    public void onCAllLocal(boolean b, ApiMessage<AllCarBean> message) {

    }

    @Override
    public void onTruckSeriesList(boolean b, ApiMessage<TruckSeriesList> truckSeriesListApiMessage) {

    }

    @Override
    public void onTruckTeamList(boolean b, ApiMessage<TruckTeamList> message) {
        if (b) {
            TruckTeamList truckTeamList = message.getData();
            if (truckTeamList == null) return;
            // The count shows the server's total, not the number of teams loaded so far.
            tvCount.setText(String.format(getString(R.string.car_count), truckTeamList.getTotalNum()));
            // Page 1 (a refresh) discards the accumulated teams; later pages append. Page 1
            // rebuilds the adapter from the full list; later pages add only the new team nodes,
            // each with its placeholder child, so loaded teams keep their cars.
            if (truckTeamList.getPageNum() == PAGE_START_NUM) {
                this.truckTeamList.clear();
            }
            this.truckTeamList.addAll(truckTeamList.getList());
            if (this.truckTeamList.isEmpty()) {
                mRequestState.empty();
                container.setVisibility(View.INVISIBLE);
            } else {
                mRequestState.content();
                container.setVisibility(View.VISIBLE);
                if (truckTeamList.getPageNum() == PAGE_START_NUM) {
                    truckTeamAdapter.setList(getEntity(this.truckTeamList));
                } else {
                    truckTeamAdapter.addData(getEntity(truckTeamList.getList()));
                }
            }
            // The footer is told whether the list is empty and is given the server's next flag,
            // which decides whether auto load-more keeps firing.
            rvList.loadMoreFinish(this.truckTeamList.isEmpty(), message.getData().getNext());
        } else {
            showToast(message.getMessage());
            if (truckTeamList.isEmpty()) {
                mRequestState.empty();
                container.setVisibility(View.INVISIBLE);
                tvCount.setText(String.format(getString(R.string.car_count), 0));
            }
        }

        mRefresh.setRefreshing(false);
    }

    @Override
    public void onTruckCarList(boolean isSuccess, ApiMessage<TruckCarList> message) {
        // The refresh spinner is stopped here too, since a car response can arrive while a
        // pull-to-refresh is still shown.
        mRefresh.setRefreshing(false);
        if (isSuccess) {
            TruckCarList truckCarList = message.getData();
            if (truckCarList == null) return;
            List<TruckCarBean> listCar = truckCarList.getList();
            List<BaseNode> listCarNode = new ArrayList<>();
            for (int i = 0; i < listCar.size(); i++) {
                listCarNode.add(new TruckCarNode(listCar.get(i)));
            }
            // loadTeamNode holds the team from the most recent car request, and its placeholder
            // child is replaced with one TruckCarNode per returned car.
            truckTeamAdapter.nodeReplaceChildData(loadTeamNode, listCarNode);
        } else {
            showToast(getString(R.string.net_error));
        }
    }

    /**
     * Wraps each team bean in a TruckTeamNode, and the inner loop gives each node exactly one
     * placeholder TruckCarNode child, so a team can expand before its cars arrive.
     */
    private List<BaseNode> getEntity(List<TruckTeamBean> truckTeamList) {
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < truckTeamList.size(); i++) {
            List<BaseNode> listCar = new ArrayList<>();
            // Placeholder child shown until the team's cars are loaded
            for (int j = 0; j < 1; j++) {
                listCar.add(new TruckCarNode(new TruckCarBean("加载...")));
            }
            list.add(new TruckTeamNode(listCar, truckTeamList.get(i)));
        }
        return list;
    }

    /**
     * This field is static, so every instance of this fragment shares the throttle.
     */
    private static long lastClickTime = 0;

    /**
     * Returns true for a tap that comes less than 500 ms after the last accepted tap. Only
     * accepted taps update lastClickTime, so taps at 0, 300 and 600 ms give: 300 rejected
     * (interval 300), 600 accepted (interval 600). A zero or negative interval counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long interval = time - lastClickTime;
        if (0 < interval && interval < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
