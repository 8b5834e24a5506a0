/*
 * Shows every car team as a collapsible row in a paged list, with a sticky header mirroring the
 * team at the top. Team pages arrive in onAllTeamList, accumulate in carTeamList and are rebuilt
 * into a tree where each team holds one placeholder child. Opening a team from its row or from the
 * sticky header fetches its drivers once, and onDriverListByTeam swaps the placeholder for driver
 * rows. Pull to refresh and the retry actions restart at the first page, while load more asks for
 * the next one.
 */
package com.rendara.superapp.ui.main.home.driver;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;
import com.rendara.superapp.ui.main.home.driver.node.DriverNode;
import com.rendara.superapp.ui.main.home.driver.node.DriverNodeAdapter;
import com.rendara.superapp.ui.main.home.driver.node.TeamNode;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.rendara.superapp.widget.sticky.OnStickyChangeListener;
import com.rendara.superapp.widget.sticky.StickyHeadContainer;
import com.rendara.superapp.widget.sticky.StickyItemDecoration;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DriverManageActivity extends BaseActivity<DriverManagePresenter>
        implements DriverManageContract.View {

    private static final String TAG = "PeopleManageActivity";
    /**
     * Page numbers start at 1; currentPage is advanced by loadMore before the reply arrives and
     * reset by refresh.
     */
    private static final int PAGE_START_NUM = 1;
    private static final int PAGE_SIZE = 20;
    private int currentPage = PAGE_START_NUM;

    private SwipeMenuRecyclerView rvPeople;
    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;
    private TextView tvSearch, tvCount;
    private StickyHeadContainer container;
    private TextView headerTitle;
    private TextView headerCount;
    private ImageView ivArrow;
    /**
     * mStickyPosition is the adapter position the sticky header currently shows; the container's
     * data callback sets it and its click handler reads it.
     */
    private int mStickyPosition, loadPosition;
    /**
     * Team whose drivers were last requested; onDriverListByTeam replaces its children.
     */
    private TeamNode loadNode;
    private DriverNodeAdapter driverNodeAdapter = new DriverNodeAdapter();
    /**
     * Teams from every page received since the last first-page reply, in arrival order; each tree
     * rebuild starts from this list.
     */
    List<EasyTeamBean> carTeamList = new ArrayList<>();
    /**
     * Team codes whose drivers have been requested; Set.add returning false stops a second request
     * for the same team.
     */
    private HashSet<String> loadHashSet = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_people_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        rvPeople = findViewById(R.id.rvPeople);
        mRefresh = findViewById(R.id.refresh);
        mRequestState = findViewById(R.id.requestState);
        tvSearch = findViewById(R.id.tvSearch);
        tvCount = findViewById(R.id.tvCount);
        // The state view stays in loading until a team page reply switches it to content or empty.
        mRequestState.loading();

        container = findViewById(R.id.shc);
        headerTitle = findViewById(R.id.textTv);
        headerCount = findViewById(R.id.tvPeopleCount);
        ivArrow = findViewById(R.id.ivStatus);
        configRv();
    }

    private void configRv() {
        rvPeople.setLayoutManager(new LinearLayoutManager(this));
        rvPeople.setAdapter(driverNodeAdapter);
        // The item at the sticky position is cast to TeamNode; the count shows the driver number
        // with a unit suffix, e.g. "5" becomes "5人", and the arrow follows the team's expanded
        // state.
        container.setDataCallback(position -> {
            mStickyPosition = position;
            TeamNode itemNode = (TeamNode) driverNodeAdapter.getItem(position);
            EasyTeamBean easyTeamBean = itemNode.getEasyTeamBean();
            headerTitle.setText(easyTeamBean.getTeamName());
            headerCount.setText(easyTeamBean.getDriverNum() + "人");
            ivArrow.setImageResource(itemNode.isExpanded() ? R.drawable.ic_arrow_up_list : R.drawable.ic_arrow_down_list);
        });
        container.setOnClickListener(view -> {
            if (isFastDoubleClick()) {
                showToast(getString(R.string.click_too_quick));
            } else {
                // The driver reply is attached to loadNode, which is set before the request.
                loadPosition = mStickyPosition;
                // View type 0 is the team row; a team whose driver count is the string "0" returns
                // early, so it is neither fetched nor expanded.
                if (driverNodeAdapter.getItemViewType(mStickyPosition) == 0) {
                    TeamNode teamNode = (TeamNode) driverNodeAdapter.getItem(mStickyPosition);
                    if ("0".equalsIgnoreCase(teamNode.getEasyTeamBean().getDriverNum())) {
                        return;
                    }
                    // Load a team's drivers only the first time it is opened
                    if (loadHashSet.add(teamNode.getEasyTeamBean().getTeamCode())) {
                        loadNode = teamNode;
                        // The driver count doubles as the page size so page 1 holds the whole
                        // team, e.g. a count of "12" asks for page 1 of size 12; a non-numeric
                        // count makes parseInt throw.
                        mPresenter.getDriverListByTeam(PAGE_START_NUM,
                                Integer.parseInt(teamNode.getEasyTeamBean().getDriverNum()),
                                teamNode.getEasyTeamBean().getTeamCode());
                    }
                }
                //处理展开折叠按钮动画
                driverNodeAdapter.expandOrCollapse(mStickyPosition);
            }
        });
        // The 0 given here is the same item view type that the click handlers treat as a team row.
        StickyItemDecoration stickyItemDecoration = new StickyItemDecoration(container, 0);
        stickyItemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int itemAdapterPosition) {
                container.scrollChild(itemAdapterPosition);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                container.reset();
                container.setVisibility(View.INVISIBLE);
            }
        });
        rvPeople.addItemDecoration(stickyItemDecoration);
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvPeople.addFooterView(loadMoreView);
        rvPeople.setLoadMoreView(loadMoreView);
        rvPeople.setAutoLoadMore(true);
    }

    @Override
    protected DriverManagePresenter getPresenter() {
        return new DriverManagePresenter(this);
    }

    @Override
    protected void initAction() {
        super.initAction();
        mRefresh.setOnRefreshListener(this::refresh);
        rvPeople.setLoadMoreListener(this::loadMore);
        // Both the empty and the error state offer a retry that starts again from the first page.
        mRequestState.setEmptyActionListener(view -> {
            refresh();
        });
        mRequestState.setErrorActionListener(view -> {
            refresh();
        });
        tvSearch.setOnClickListener(view -> {
            startActivity(new Intent(this, SearchActivity.class).putExtra("type", 0));
            YKAnalysisEvent.onClickEvent("ykcl_yky_personnel_search_click_1",
                    "ykcl_yky_app_personnel", "ykcl_yky_app_personnel_search", "ykcl_yky_personnel_search", "");
        });
        driverNodeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFastDoubleClick()) {
                showToast(getString(R.string.click_too_quick));
            } else {
                // Position of the last clicked row; the driver reply is attached to loadNode.
                loadPosition = position;
                // Team rows follow the same rules as the sticky header click; any other row is a
                // driver and opens its detail screen with the driver bean as the "driver" extra.
                if (driverNodeAdapter.getItemViewType(position) == 0) {
                    TeamNode teamNode = (TeamNode) driverNodeAdapter.getItem(position);
                    if ("0".equalsIgnoreCase(teamNode.getEasyTeamBean().getDriverNum())) {
                        return;
                    }
                    // Load a team's drivers only the first time it is opened
                    if (loadHashSet.add(teamNode.getEasyTeamBean().getTeamCode())) {
                        loadNode = teamNode;
                        mPresenter.getDriverListByTeam(PAGE_START_NUM,
                                Integer.parseInt(teamNode.getEasyTeamBean().getDriverNum()),
                                teamNode.getEasyTeamBean().getTeamCode());
                    }
                } else {
                    DriverNode driverNode = (DriverNode) driverNodeAdapter.getItem(position);
                    Intent intent = new Intent(this, DriverDetailAct.class);
                    intent.putExtra("driver", driverNode.getEasyDriverBean());
                    startActivity(intent);
                    YKAnalysisEvent.onClickEvent("ykcl_yky_personnel_list_click_1",
                            "ykcl_yky_app_personnel", "ykcl_yky_app_personnel_details", "ykcl_yky_personnel_list", "");
                }
                //处理展开折叠按钮动画
                driverNodeAdapter.expandOrCollapse(position);
            }
        });
    }

    @Override
    protected void initData() {
        refresh();
    }

    private void refresh() {
        currentPage = PAGE_START_NUM;
        loadHashSet.clear();
        mPresenter.getAllTeamList(currentPage, PAGE_SIZE);
    }

    private void loadMore() {
        // Asks for the page after the last one requested; onAllTeamList appends its teams because
        // the reply's page number is above 1.
        currentPage++;
        mPresenter.getAllTeamList(currentPage, PAGE_SIZE);
        Log.d(TAG, "loadMore");
    }

    @Override
    public void onAllTeamList(boolean success, ApiMessage<AllTeamList> myRespEntity) {
        // The refresh spinner is stopped on every reply, whether it came from pull to refresh or
        // load more.
        mRefresh.setRefreshing(false);
        if (success) {
            AllTeamList allTeamList = myRespEntity.getData();
            // A successful reply without data returns before any state change, so the state view
            // can stay in loading.
            if (allTeamList == null) {
                return;
            }

            int total = allTeamList.getTotal();
            int totalNum = allTeamList.getTotalNum();
            // The header text gets the team total and the driver total, taken from the reply's
            // total and totalNum.
            tvCount.setText(String.format(getString(R.string.team_count_driver_count), total, totalNum));

            // The reply's own page number, not currentPage, decides whether the list restarts, so
            // page 1 replaces all teams and later pages append.
            if (myRespEntity.getData().getPageNum() == PAGE_START_NUM) {
                carTeamList.clear();
            }
            carTeamList.addAll(allTeamList.getList());
            if (carTeamList.isEmpty()) {
                mRequestState.empty();
                container.setVisibility(View.INVISIBLE);
            } else {
                Log.d(TAG, "车队数量：" + carTeamList.size());
                mRequestState.content();
                container.setVisibility(View.VISIBLE);
                // The whole tree is rebuilt from carTeamList on every page, not only the new
                // teams, so every team gets a placeholder again and must be fetched anew.
                loadHashSet.clear();
                driverNodeAdapter.setList(getEntity(carTeamList));
            }
            rvPeople.loadMoreFinish(carTeamList.isEmpty(), allTeamList.getNext());
        } else {
            // Teams already on screen stay after a failed reply; only an empty list switches to
            // the empty state with zero counts.
            showToast(myRespEntity.getMessage());
            if (carTeamList.isEmpty()) {
                mRequestState.empty();
                container.setVisibility(View.INVISIBLE);
                tvCount.setText(String.format(getString(R.string.team_count_driver_count), 0, 0));
            }
        }
    }

    @Override
    public void onDriverListByTeam(boolean success, ApiMessage<TeamDriverList> myRespEntity) {
        mRefresh.setRefreshing(false);
        if (success) {
            TeamDriverList teamDriverList = myRespEntity.getData();
            if (teamDriverList == null) {
                return;
            }
            // Each driver bean becomes one DriverNode; an empty list leaves the team with no
            // children once the placeholder is replaced.
            List<EasyDriverBean> easyDriverBeans = teamDriverList.getList();
            List newChildList = new ArrayList<>();
            for (int i = 0; i < easyDriverBeans.size(); i++) {
                newChildList.add(new DriverNode(easyDriverBeans.get(i)));
            }
            driverNodeAdapter.nodeReplaceChildData(loadNode, newChildList);
        } else {
            // Failures show the generic network message rather than the server's text.
            showToast(getString(R.string.net_error));
        }
    }

    @Override
    public void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
        // As with a failed team reply, teams already shown stay, and the empty state with zero
        // counts appears only when none are loaded.
        super.onAllError(e, serverErrorEntity);
        mRefresh.setRefreshing(false);
        if (carTeamList.isEmpty()) {
            mRequestState.empty();
            container.setVisibility(View.INVISIBLE);
            tvCount.setText(String.format(getString(R.string.team_count_driver_count), 0, 0));
        }
        showToast(getString(R.string.net_error));
    }

    private List<BaseNode> getEntity(List<EasyTeamBean> carTeamList) {
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < carTeamList.size(); i++) {
            // Each team starts with one placeholder child until its drivers are loaded
            List<BaseNode> childNode = new ArrayList<>();
            // The loop runs once, so each team holds exactly one placeholder driver whose only
            // data is the loading label.
            for (int j = 0; j < 1; j++) {
                childNode.add(new DriverNode(new EasyDriverBean("加载中")));
            }
            list.add(new TeamNode(childNode, carTeamList.get(i)));
        }
        return list;
    }

    /**
     * Static, so all instances of the screen share it; holds the time of the last accepted click.
     */
    private static long lastClickTime;

    /**
     * A click is too fast when it comes 1 to 499 ms after the last accepted one, and a rejected
     * click leaves lastClickTime unchanged; e.g. accepted at 1000, a tap at 1300 is rejected and
     * one at 1600 accepted.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Page duration tracking starts on resume and is closed on pause, so each visible stretch
        // is timed separately.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_personnel_stay",
                "ykcl_yky_app_personnel", "", "", "{}");
    }
}
