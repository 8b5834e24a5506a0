/*
 * Shows a paged list of truck series, each of which expands to show its cars. The presenter's
 * getTruckSeriesList fills the series list page by page through onTruckSeriesList. getEntity gives
 * every series one placeholder child, so it can expand before its cars are known. Tapping a series
 * row, or the floating sticky header that mirrors the topmost series, requests that series' cars
 * once, and onTruckCarList swaps them in for the placeholder. Tapping a car row opens the detail
 * screen, and pull to refresh or a tap on the empty or error state starts again from the first
 * page.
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
import com.rendara.superapp.ui.truck.entity.TruckSeriesBean;
import com.rendara.superapp.ui.main.home.car.entity.TruckSeriesList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.main.home.car.node.TruckCarNode;
import com.rendara.superapp.ui.main.home.car.node.TruckSeriesAdapter;
import com.rendara.superapp.ui.main.home.car.node.TruckSeriesNode;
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

public class TruckModelFragment extends BaseFragment<CarManagePresenter> implements CarManageContract.View {

    private static final String TAG = "TruckModelFragment";
    private static final int PAGE_START_NUM = 1;
    /**
     * Number of series asked for per page; the cars of one series are requested separately, all at
     * once.
     */
    private static final int PAGE_SIZE = 20;

    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;

    private TextView tvCount;
    private StickyHeadContainer container;
    private TextView headerTitle;
    private TextView headerCount;
    private ImageView ivArrow;

    private int currentPage = PAGE_START_NUM;
    private SwipeMenuRecyclerView rvList;
    private final TruckSeriesAdapter truckSeriesAdapter = new TruckSeriesAdapter();
    private int mStickyPosition; // 跟踪最上方 Sticky
    private int loadModelPosition; //跟踪加载相应车型数据
    private TruckSeriesNode loadModelNode; // series whose car request is outstanding
    /**
     * Series codes whose cars were already requested since the list was last rebuilt; add returns
     * false for a code already present, so a second tap on the same series only toggles it instead
     * of fetching again.
     */
    private final HashSet<String> loadModelHashSet = new HashSet<>();

    /**
     * Series gathered over all loaded pages; it is cleared only when a reply for page 1 arrives,
     * and the adapter is always rebuilt from the whole collection.
     */
    List<TruckSeriesBean> truckSeriesList = new ArrayList<>();

    /**
     * The argument bundle is empty and nothing in the fragment reads arguments.
     */
    public static TruckModelFragment newInstance() {
        Bundle args = new Bundle();
        TruckModelFragment fragment = new TruckModelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_truck_model;
    }

    @Override
    protected void initView(View rootView) {
        // The loading state stays until the first series reply or error replaces it; configRv runs
        // last because it needs rvList and container already bound.
        super.initView(rootView);
        rvList = rootView.findViewById(R.id.rvCarTeam);
        mRefresh = rootView.findViewById(R.id.refresh);
        mRequestState = rootView.findViewById(R.id.requestState);
        mRequestState.loading();
        tvCount = rootView.findViewById(R.id.tvCount);
        container = rootView.findViewById(R.id.shc);
        headerTitle = rootView.findViewById(R.id.textTv);
        headerCount = rootView.findViewById(R.id.tvPeopleCount);
        ivArrow = rootView.findViewById(R.id.ivStatus);
        configRv();
    }

    private void configRv() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(truckSeriesAdapter);
        // Called with the adapter position of the series now shown in the floating header; the
        // position is kept in mStickyPosition so a tap on the header acts on that row, and the
        // header copies its code, car count with the "辆" suffix and arrow direction.
        container.setDataCallback((position -> {
            mStickyPosition = position;
            final TruckSeriesNode seriesItems = (TruckSeriesNode) truckSeriesAdapter.getItem(position);
            final TruckSeriesBean truckSeriesBean = seriesItems.getTruckSeriesBean();
            headerTitle.setText(truckSeriesBean.getSeriesCode());
            headerCount.setText(truckSeriesBean.getCarNum() + "辆");
            // 在这里动态设置 ImageView 和 TextView 的状态
            if (seriesItems.isExpanded()) {
                ivArrow.setImageResource(R.drawable.ic_arrow_up_list);
            } else {
                ivArrow.setImageResource(R.drawable.ic_arrow_down_list);
            }
        }));

        // A tap on the floating header repeats the series-row logic for the row at
        // mStickyPosition, so a fetch started here is tracked by the same set and node as one
        // started from the list.
        container.setOnClickListener(v -> {
                    //item点击防抖动
                    if (TruckModelFragment.isFastDoubleClick()) {
                        showToast(getString(R.string.click_too_quick));
                    } else {
                        loadModelPosition = mStickyPosition;
                        // Only rows of view type 0 are handled as series rows here; any other row
                        // is just expanded or collapsed.
                        if (truckSeriesAdapter.getItemViewType(loadModelPosition) == 0) {
                            final TruckSeriesNode truckSeriesItems = (TruckSeriesNode) truckSeriesAdapter.getItem(mStickyPosition);
                            // A series whose car count is "0" returns early, so it is neither
                            // fetched nor expanded.
                            if ("0".equalsIgnoreCase(truckSeriesItems.getTruckSeriesBean().getCarNum())) {
                                return;
                            }
                            if (loadModelHashSet.add(truckSeriesItems.getTruckSeriesBean().getSeriesCode())) {
                                // The node is remembered so the reply can be attached to it; the
                                // series car count goes in the second argument, the place where
                                // getTruckSeriesList takes the page size, starting from page 1.
                                loadModelNode = truckSeriesItems;
                                //加载相应的车型数据
                                mPresenter.getTruckCarList(PAGE_START_NUM, Integer.parseInt(truckSeriesItems.getTruckSeriesBean().getCarNum()), "", truckSeriesItems.getTruckSeriesBean().getSeriesCode(), "");
                            }
                        }
                        // 展开或折叠
                        truckSeriesAdapter.expandOrCollapse(mStickyPosition);
                    }
                }
        );

        StickyItemDecoration itemDecoration = new StickyItemDecoration(container, 0);
        // While a series row is scrolled past, the header is shifted by the given distance and
        // shown; onInVisible resets and hides it.
        itemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int distance) {
                container.scrollChild(distance);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                container.reset();
                container.setVisibility(View.INVISIBLE);
            }
        });
        rvList.addItemDecoration(itemDecoration);
        // The same view is added as footer and registered as the load-more view; with auto loading
        // on, reaching the end calls the listener set in initAction.
        final LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvList.addFooterView(loadMoreView);
        rvList.setLoadMoreView(loadMoreView);
        rvList.setAutoLoadMore(true);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first series page is requested once the views and presenter exist.
        refresh();
    }

    @Override
    protected CarManagePresenter getPresenter() {
        return new CarManagePresenter(this);
    }

    /**
     * These contract callbacks carry data this screen does not show, so they are left empty.
     */
    @Override
    public void onCAllLocal(boolean result, ApiMessage<AllCarBean> th) {
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Pull to refresh, the empty-state action and the error-state action all call refresh,
        // which restarts from page 1.
        mRefresh.setOnRefreshListener(() -> refresh());
        rvList.setLoadMoreListener(() -> loadMore());
        mRequestState.setEmptyActionListener(view -> refresh());
        mRequestState.setErrorActionListener(view -> refresh());
        // List taps share the header's debounce timer; series rows fetch cars as in configRv,
        // other rows open the car detail screen.
        truckSeriesAdapter.setOnItemClickListener((adapter, view, pos) -> {
            //item点击防抖动
            if (TruckModelFragment.isFastDoubleClick()) {
                showToast(getString(R.string.click_too_quick));
            } else {
                // The tapped position is kept in loadModelPosition and, after either branch below,
                // passed to expandOrCollapse, car rows included.
                loadModelPosition = pos;
                if (truckSeriesAdapter.getItemViewType(loadModelPosition) == 0) {
                    Log.d(TAG, "loadModelHashSet add pos:" + pos);
                    final TruckSeriesNode truckSeriesItems = (TruckSeriesNode) truckSeriesAdapter.getItem(loadModelPosition);
                    if ("0".equalsIgnoreCase(truckSeriesItems.getTruckSeriesBean().getCarNum())) {
                        return;
                    }
                    if (loadModelHashSet.add(truckSeriesItems.getTruckSeriesBean().getSeriesCode())) {
                        loadModelNode = truckSeriesItems;
                        //加载相应的车型数据
                        mPresenter.getTruckCarList(PAGE_START_NUM, Integer.parseInt(truckSeriesItems.getTruckSeriesBean().getCarNum()), "", truckSeriesItems.getTruckSeriesBean().getSeriesCode(), "");
                    }
                } else {
                    //打开车辆详情
                    final TruckCarNode truckCarItems = (TruckCarNode) truckSeriesAdapter.getItem(loadModelPosition);
                    // The car id is sent as text under the "truckCar" extra to CarDetailActivity.
                    final String truckCarNo = String.valueOf(truckCarItems.getTruckCarBean().getId());
                    if (TextUtils.isEmpty(truckCarNo)) {
                        showToast("车辆数据异常");
                    } else {
                        Intent trackDetailsIntent = new Intent(mContext, CarDetailActivity.class);
                        trackDetailsIntent.putExtra("truckCar", truckCarNo);
                        startActivity(trackDetailsIntent);
                    }
                    // The analytics event is sent for every car-row tap, whichever branch above
                    // ran.
                    YKAnalysisEvent.onClickEvent("ykcl_yky_truck_list_click_1", "ykcl_yky_app_truck", "ykcl_yky_app_truck_details", "ykcl_yky_truck_list", "");
                }
                //展开或收起item
                truckSeriesAdapter.expandOrCollapse(loadModelPosition);
            }
        });
    }


    /**
     * Resets to page 1 and forgets which series were fetched, so after the new list arrives each
     * series fetches its cars again on first expand. The accumulated rows are cleared only when
     * the page-1 reply comes, so a failed refresh keeps the old rows on screen.
     */
    private void refresh() {
        currentPage = PAGE_START_NUM;
        loadModelHashSet.clear();
        mPresenter.getTruckSeriesList(currentPage, PAGE_SIZE);
        Log.d(TAG, "refresh");
    }

    /**
     * The page is advanced before asking for it. Example: after a refresh at page 1, the first
     * loadMore asks for page 2 with 20 series, and onTruckSeriesList appends it because its page
     * number is not 1.
     */
    private void loadMore() {
        currentPage++;
        mPresenter.getTruckSeriesList(currentPage, PAGE_SIZE);
        Log.d(TAG, "loadMore");
    }

    @Override
    public void onLocal(boolean result, ApiMessage<LocalCarBean> th) {

    }

    @Override
    public void onAllError(Throwable t, ServerErrorEntity errorEntity) {
        // The spinner is stopped and a network toast is always shown; the empty state with a zero
        // count replaces the list only when no series were loaded, so rows already on screen stay.
        super.onAllError(t, errorEntity);
        mRefresh.setRefreshing(false);
        if (truckSeriesList.isEmpty()) {
            //空界面展示
            mRequestState.empty();
            container.setVisibility(View.INVISIBLE);
            tvCount.setText(String.format(getString(R.string.car_count), 0));
        }
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onTruckSeriesList(boolean result, ApiMessage<TruckSeriesList> th) {
        if (result) {
            final TruckSeriesList truckSeriesList = th.getData();
            if (truckSeriesList == null) {
                return;
            }
            tvCount.setText(String.format(getString(R.string.car_count), truckSeriesList.getTotalNum()));
            // A reply for page 1 replaces what was gathered; any other page is appended.
            if (truckSeriesList.getPageNum() == PAGE_START_NUM) {
                this.truckSeriesList.clear();
            }
            this.truckSeriesList.addAll(th.getData().getList());
            if (this.truckSeriesList.isEmpty()) {
                //空界面展示
                mRequestState.empty();
                container.setVisibility(View.INVISIBLE);
            } else {
                mRequestState.content();
                container.setVisibility(View.VISIBLE);
                // The set is cleared because setList gets new nodes whose placeholders must be
                // fetched again.
                loadModelHashSet.clear();
                truckSeriesAdapter.setList(getEntity(this.truckSeriesList));
            }
            // The first argument tells the list whether anything is loaded; the second comes from
            // the reply's getNext and decides whether auto load-more keeps going.
            rvList.loadMoreFinish(this.truckSeriesList.isEmpty(), truckSeriesList.getNext());
        } else {
            // On failure the toast shows the server message, and the empty state replaces the list
            // only if nothing was loaded before.
            showToast(th.getMessage());
            if (truckSeriesList.isEmpty()) {
                //空界面展示
                mRequestState.empty();
                container.setVisibility(View.INVISIBLE);
                tvCount.setText(String.format(getString(R.string.car_count), 0));
            }
        }
        mRefresh.setRefreshing(false);
    }

    @Override
    public void onTruckTeamList(boolean result, ApiMessage<TruckTeamList> th) {

    }

    @Override
    public void onTruckCarList(boolean result, ApiMessage<TruckCarList> th) {
        mRefresh.setRefreshing(false);
        if (result) {
            final TruckCarList carList = th.getData();
            if (carList == null) {
                return;
            }
            final List<TruckCarBean> carListList = carList.getList();
            List<BaseNode> carNodes = new ArrayList<>();
            // Each car becomes a TruckCarNode, in the order of the reply.
            for (int j = 0; j < carListList.size(); j++) {
                carNodes.add(new TruckCarNode(carListList.get(j)));
            }
            // The reply is attached to the series whose cars were requested, even if another row
            // was tapped since. Its children replace the placeholder that getEntity added for it.
            truckSeriesAdapter.nodeReplaceChildData(loadModelNode, carNodes);
        } else {
            // A failed fetch leaves its series code in loadModelHashSet, so tapping that series
            // again sends no new request until the list is rebuilt.
            showToast(getString(R.string.net_error));
        }
    }


    /**
     * Wraps each series in a TruckSeriesNode with exactly one "加载..." placeholder car, since the
     * inner loop runs once; onTruckCarList later replaces that placeholder with the real cars.
     */
    private List<BaseNode> getEntity(List<TruckSeriesBean> list) {
        List<BaseNode> entityList = new ArrayList<>();
        BaseNode entity;
        for (int i = 0; i < list.size(); i++) {
            List<BaseNode> children = new ArrayList<>();
            for (int j = 0; j < 1; j++) {
                children.add(new TruckCarNode(new TruckCarBean("加载...")));
            }
            entity = new TruckSeriesNode(children, list.get(i));
            entityList.add(entity);
        }
        return entityList;
    }

    /**
     * Static, so taps in every instance of this fragment count against the same timer.
     */
    private static long lastClickTime;

    /**
     * Returns true when the last accepted tap was under 500 ms ago; a rejected tap does not move
     * lastClickTime. Example: taps at 1000, 1300 and 1600 ms give false, true, false, since 1600
     * is 600 ms after 1000. A zero or negative gap, as after a clock change, counts as accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * This lifecycle override and onResume only add log lines.
     */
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
}
