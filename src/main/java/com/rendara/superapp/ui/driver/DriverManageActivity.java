/*
 * Shows the teams in pages of 20 as an expandable tree, where each team row opens to list its
 * drivers, and the drivers are fetched only the first time that team is opened. reloadFirstPage
 * and loadNextPage ask the view model for team pages, and onTeamListResult merges each page into
 * teamList and rebuilds every team node with one placeholder child. Tapping a team row or the
 * sticky header queues that team's code in pendingTeamCodes and requests its drivers.
 * onDriverListResult takes codes from that queue in request order and replaces the placeholder
 * under the matching team. A sticky header, driven by the item decoration, mirrors the team group
 * at the top of the list and records its position in selectedPosition for header clicks.
 */
package com.rendara.superapp.ui.driver;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;
import com.rendara.superapp.ui.driver.entity.EasyTeamBean;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;
import com.rendara.superapp.widget.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.ui.binding.StateListBinding;
import app.driver.team.tree.DriverNode;
import app.driver.team.tree.DriverTreeAdapter;
import app.driver.team.tree.TeamNode;
import app.home.function.HomeFunctionManager;
import app.util.SpanUtils;
import app.util.statusbar.StatusBarUtils;
import com.rendara.superapp.widget.sticky.StickyItemDecoration;
import com.rendara.superapp.widget.sticky.OnStickyChangeListener;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The base activity is given the inflated StateListBinding and a DriverVm, reached here through
 * getViewBinding and getViewModel.
 */
public final class DriverManageActivity extends BaseVmActivity<StateListBinding, DriverVm> {
    /**
     * Adapter position of the team last bound into the sticky header by bindTeamHeader;
     * onTeamHeaderClick acts on this position because the header view has no row of its own.
     */
    public int selectedPosition;
    /**
     * Adapter position of the row most recently clicked, set before any expand, collapse or driver
     * request starts.
     */
    public int loadPosition;
    public final DriverTreeAdapter driverNodeAdapter = new DriverTreeAdapter();
    /**
     * Holds teams from every page loaded so far; only a page-1 result clears it, so a refresh
     * keeps the old rows on screen until the new first page arrives.
     */
    public List<EasyTeamBean> teamList = new ArrayList<>();
    // teams whose drivers were already requested since the team nodes were last rebuilt
    public final HashSet<String> requestedTeamCodes = new HashSet<>();
    // team codes of driver requests still waiting for a result, in request order
    private final ArrayDeque<String> pendingTeamCodes = new ArrayDeque<>();
    /**
     * One-based number of the team page last requested.
     */
    public int pageIndex = 1;

    /**
     * For example, with pageIndex 2 this sets it to 3 and requests page 3 with 20 teams per page.
     */
    public final void loadNextPage() {
        // The page number is advanced before the request and onTeamListResult steps it back if
        // the request fails.
        int i = this.pageIndex + 1;
        this.pageIndex = i;
        getViewModel().loadAllTeamList(i, 20, true);
    }

    /**
     * Clearing requestedTeamCodes lets every team fetch its drivers again once the rebuilt nodes
     * hold only placeholders.
     */
    public final void reloadFirstPage() {
        this.pageIndex = 1;
        this.requestedTeamCodes.clear();
        getViewModel().loadAllTeamList(this.pageIndex, 20, true);
    }

    public static final StateListBinding requireBinding(DriverManageActivity driverManageActivity) {
        return (StateListBinding) driverManageActivity.getViewBinding();
    }

    /**
     * The layout manager and adapter are set first, and only then are the sticky decoration and
     * the auto-loading footer attached. Reaching the footer fires the load-more listener
     * registered in initListener.
     */
    public final void setupRecyclerView() {
        getViewBinding().menuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        getViewBinding().menuRecyclerView.setAdapter(this.driverNodeAdapter);
        DriverManageActivity activity = this;
        getViewBinding().stickyHeader.setDataCallback(position -> bindTeamHeader(activity, position));
        getViewBinding().stickyHeader.setOnClickListener(view -> onTeamHeaderClick(activity, view));
        StickyItemDecoration stickyHeaderDecoration = new StickyItemDecoration(getViewBinding().stickyHeader, 0);
        stickyHeaderDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onInVisible() {
                // Clears the header's bound content and hides it with View.INVISIBLE (4), which
                // keeps its layout space.
                DriverManageActivity.requireBinding(DriverManageActivity.this).stickyHeader.clearHeader();
                DriverManageActivity.requireBinding(DriverManageActivity.this).stickyHeader.setVisibility(4);
            }

            @Override
            public void onScrollable(int index) {
                // index is the adapter position the decoration reports for the header; 0 is
                // View.VISIBLE.
                DriverManageActivity.requireBinding(DriverManageActivity.this).stickyHeader.updateHeader(index);
                DriverManageActivity.requireBinding(DriverManageActivity.this).stickyHeader.setVisibility(0);
            }
        });
        getViewBinding().menuRecyclerView.addItemDecoration(stickyHeaderDecoration);
        LoadMoreView loadMoreView = new LoadMoreView(getMContext());
        getViewBinding().menuRecyclerView.addFooterView(loadMoreView);
        getViewBinding().menuRecyclerView.setLoadMoreView(loadMoreView);
        getViewBinding().menuRecyclerView.setAutoLoadMore(true);
    }

    /**
     * Casts the item at position to TeamNode, so it must only receive positions of team rows. With
     * driverNum "12" the count reads "（12 人）" in full-width brackets, and the arrow image follows
     * the node's current expanded state.
     */
    public static final void bindTeamHeader(DriverManageActivity driverManageActivity, int position) {
        driverManageActivity.selectedPosition = position;
        TeamNode teamNode = (TeamNode) driverManageActivity.driverNodeAdapter.getItem(position);
        EasyTeamBean team = teamNode.getTeam();
        driverManageActivity.getViewBinding().teamHeader.teamName.setText(team.getTeamName());
        String driverCountText = "（" + team.getDriverNum() + " 人）";
        driverManageActivity.getViewBinding().teamHeader.driverCount.setText(driverCountText);
        driverManageActivity.getViewBinding().teamHeader.expandArrow.setImageResource(teamNode.isExpanded() ? R.drawable.ic_group_expanded : R.drawable.ic_group_collapsed);
    }

    /**
     * Handles a header click the same way onItemClick handles a team row. A click that
     * isDoubleClick rejects only shows a toast.
     */
    public static final void onTeamHeaderClick(DriverManageActivity driverManageActivity, View view) {
        if (driverManageActivity.isDoubleClick(driverManageActivity.getViewBinding().stickyHeader)) {
            String string = driverManageActivity.getString(R.string.click_too_quick);
            driverManageActivity.showToast(string);
            return;
        }
        // The sticky header has no row position of its own, so the team it last bound is used.
        // loadPosition is set here to the row that was acted on.
        int position = driverManageActivity.loadPosition = driverManageActivity.selectedPosition;
        // View type 0 marks team rows, the only rows cast to TeamNode here.
        if (driverManageActivity.driverNodeAdapter.getItemViewType(position) == 0) {
            TeamNode teamNode = (TeamNode) driverManageActivity.driverNodeAdapter.getItem(driverManageActivity.selectedPosition);
            // driverNum is a string, compared with "0" ignoring case. A team with no drivers
            // returns before anything expands.
            if (StringsKt.equals("0", teamNode.getTeam().getDriverNum(), true)) {
                return;
            }
            // add returns false for a team already requested, so only the first expand fetches.
            // The driver count is passed as the page size so one page holds the whole team; for
            // example, driverNum "7" gives page 1 of size 7.
            if (driverManageActivity.requestedTeamCodes.add(teamNode.getTeam().getTeamCode())) {
                // Queued in the same order as the requests so onDriverListResult can match each
                // result to its team first-in, first-out.
                driverManageActivity.pendingTeamCodes.add(teamNode.getTeam().getTeamCode());
                driverManageActivity.getViewModel().loadDriversByTeamCode(1, Integer.parseInt(teamNode.getTeam().getDriverNum()), teamNode.getTeam().getTeamCode(), true);
            }
        }
        // Expands at once, so the placeholder child shows until the drivers replace it.
        driverManageActivity.driverNodeAdapter.expandOrCollapse(driverManageActivity.selectedPosition);
    }

    @Override
    public StateListBinding getBinding() {
        return StateListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        reloadFirstPage();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        // The loading state stays until onTeamListResult shows content or the empty view.
        getViewBinding().stateRefreshLayout.showLoading();
        getViewBinding().teamHeader.getRoot().setBackgroundColor(ContextCompat.getColor(getMContext(), R.color.color_background_2));
        setupRecyclerView();
    }

    @Override
    public void initVm() {
        super.initVm();
        DriverManageActivity activity = this;
        // Both results come back through these observers, so the order of handling follows the
        // order in which the LiveData values are posted.
        getViewModel().getAllTeams().observe(this, resource -> onTeamListResult(activity, resource));
        getViewModel().getTeamDrivers().observe(this, resource -> onDriverListResult(activity, resource));
    }

    @Override
    public void initListener() {
        super.initListener();
        DriverManageActivity activity = this;
        getViewBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                DriverManageActivity.onRefresh(DriverManageActivity.this);
            }
        });
        getViewBinding().menuRecyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public final void onLoadMore() {
                DriverManageActivity.onLoadMore(DriverManageActivity.this);
            }
        });
        // The empty and error actions, like pull-to-refresh, all start again from page 1.
        getViewBinding().stateRefreshLayout.setEmptyActionListener(view -> onEmptyActionClick(activity, view));
        getViewBinding().stateRefreshLayout.setErrorActionListener(view -> onErrorActionClick(activity, view));
        // Opens the search screen with extra "type" set to 0.
        getViewBinding().titleText.setOnClickListener(view -> onSearchClick(activity, view));
        this.driverNodeAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(activity, adapter, view, i));
    }

    public static final void onRefresh(DriverManageActivity driverManageActivity) {
        driverManageActivity.reloadFirstPage();
    }

    public static final void onLoadMore(DriverManageActivity driverManageActivity) {
        driverManageActivity.loadNextPage();
    }

    public static final void onEmptyActionClick(DriverManageActivity driverManageActivity, View it) {
        driverManageActivity.reloadFirstPage();
    }

    public static final void onErrorActionClick(DriverManageActivity driverManageActivity, View it) {
        driverManageActivity.reloadFirstPage();
    }

    public static final void onSearchClick(DriverManageActivity driverManageActivity, View view) {
        driverManageActivity.startActivity(new Intent(driverManageActivity, SearchActivity.class).putExtra("type", 0));
    }

    /**
     * Team rows follow the same path as onTeamHeaderClick, using the clicked position i. Driver
     * rows open the detail screen only when authority "90201" is held. Without it the method
     * returns before expandOrCollapse.
     */
    public static final void onItemClick(DriverManageActivity driverManageActivity, com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        if (driverManageActivity.isDoubleClick(view)) {
            String string = driverManageActivity.getString(R.string.click_too_quick);
            driverManageActivity.showToast(string);
            return;
        }
        driverManageActivity.loadPosition = i;
        // As with the header click, view type 0 is a team row; any other type is cast to
        // DriverNode in the last branch.
        if (driverManageActivity.driverNodeAdapter.getItemViewType(i) == 0) {
            TeamNode teamNode2 = (TeamNode) driverManageActivity.driverNodeAdapter.getItem(i);
            // a team without drivers has nothing to expand
            if (StringsKt.equals("0", teamNode2.getTeam().getDriverNum(), true)) {
                return;
            }
            if (driverManageActivity.requestedTeamCodes.add(teamNode2.getTeam().getTeamCode())) {
                driverManageActivity.pendingTeamCodes.add(teamNode2.getTeam().getTeamCode());
                driverManageActivity.getViewModel().loadDriversByTeamCode(1, Integer.parseInt(teamNode2.getTeam().getDriverNum()), teamNode2.getTeam().getTeamCode(), true);
            }
        } else if (!HomeFunctionManager.instance.hasAuthority("90201")) {
            return;
        } else {
            DriverNode driverNode = (DriverNode) driverManageActivity.driverNodeAdapter.getItem(i);
            Intent intent = new Intent(driverManageActivity, DriverDetailAct.class);
            // The row's driver bean goes to the detail screen under the "driver" extra.
            intent.putExtra("driver", driverNode.getDriver());
            driverManageActivity.startActivity(intent);
        }
        // Reached for team rows and for driver rows that opened the detail screen.
        driverManageActivity.driverNodeAdapter.expandOrCollapse(i);
    }

    /**
     * Stops the refresh spinner on every outcome. On success, a page-1 result restarts the list
     * and later pages are appended. All team nodes are then rebuilt from the full teamList, which
     * collapses every team and clears requestedTeamCodes, because the new nodes hold only
     * placeholders. loadMoreFinish receives whether the list is empty and whether the server
     * reports a next page.
     */
    public static final void onTeamListResult(DriverManageActivity driverManageActivity, Resource resource) {
        driverManageActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            AllTeamList allTeamList = (AllTeamList) ((Resource.Success) resource).getData();
            if (allTeamList == null) {
                return;
            }
            int total = allTeamList.getTotal();
            int totalNum = allTeamList.getTotalNum();
            // Fills the footer with the team total and the driver total from the response, both
            // highlighted in the theme color. For example, a total of 3 and a totalNum of 25 gets
            // "3" and "25" colored.
            driverManageActivity.getViewBinding().footerText.setText(SpanUtils.highlightAll(String.format(driverManageActivity.getString(R.string.team_count_driver_count), Integer.valueOf(total), Integer.valueOf(totalNum)), CollectionsKt.mutableListOf(new String[]{String.valueOf(total), String.valueOf(totalNum)}), MapsKt.mapOf(TuplesKt.to(String.valueOf(total), Integer.valueOf(ContextCompat.getColor(driverManageActivity, R.color.app_color_theme))), TuplesKt.to(String.valueOf(totalNum), Integer.valueOf(ContextCompat.getColor(driverManageActivity, R.color.app_color_theme))))));
            if (allTeamList.getPageNum() == 1) {
                driverManageActivity.teamList.clear();
            }
            // Appends the page as received; duplicate teams across pages are not filtered.
            driverManageActivity.teamList.addAll(allTeamList.getList());
            if (driverManageActivity.teamList.isEmpty()) {
                driverManageActivity.getViewBinding().stateRefreshLayout.showEmpty();
                driverManageActivity.getViewBinding().stickyHeader.setVisibility(4);
            } else {
                driverManageActivity.getViewBinding().stateRefreshLayout.showContent();
                driverManageActivity.requestedTeamCodes.clear();
                driverManageActivity.driverNodeAdapter.setList(driverManageActivity.buildTeamNodes(driverManageActivity.teamList));
            }
            driverManageActivity.getViewBinding().menuRecyclerView.loadMoreFinish(driverManageActivity.teamList.isEmpty(), allTeamList.getNext());
        } else if (!driverManageActivity.teamList.isEmpty()) {
            if (driverManageActivity.pageIndex > 1) {
                driverManageActivity.pageIndex--;
                driverManageActivity.getViewBinding().menuRecyclerView.loadMoreFinish(false, true);
            }
            return;
        } else {
            driverManageActivity.getViewBinding().stateRefreshLayout.showEmpty();
            driverManageActivity.getViewBinding().stickyHeader.setVisibility(4);
            List highlightTexts = CollectionsKt.mutableListOf(new String[]{"0", "0"});
            driverManageActivity.getViewBinding().footerText.setText(SpanUtils.highlightAll(String.format(driverManageActivity.getString(R.string.team_count_driver_count), Integer.valueOf(0), Integer.valueOf(0)), highlightTexts, MapsKt.mapOf(TuplesKt.to("0", Integer.valueOf(ContextCompat.getColor(driverManageActivity, R.color.app_color_theme))), TuplesKt.to("0", Integer.valueOf(ContextCompat.getColor(driverManageActivity, R.color.app_color_theme))))));
        }
    }

    /**
     * One queued code is removed for every result, whether it succeeded or not, so the queue stays
     * in step with the requests. A failure or null data leaves the team's placeholder in place.
     */
    public static final void onDriverListResult(DriverManageActivity driverManageActivity, Resource resource) {
        driverManageActivity.getViewBinding().refreshLayout.setRefreshing(false);
        String teamCode = driverManageActivity.pendingTeamCodes.poll();
        if (resource instanceof Resource.Success) {
            TeamDriverList teamDriverList = (TeamDriverList) ((Resource.Success) resource).getData();
            if (teamDriverList == null) {
                return;
            }
            List<EasyDriverBean> list = teamDriverList.getList();
            ArrayList arrayList = new ArrayList();
            int size = list.size();
            for (int index = 0; index < size; index++) {
                arrayList.add(new DriverNode(list.get(index)));
            }
            DriverTreeAdapter adapter = driverManageActivity.driverNodeAdapter;
            // Drivers go under the current node of the team whose request this result answers.
            com.chad.library.adapter.base.entity.node.BaseNode teamNode = driverManageActivity.findTeamNode(teamCode);
            // When the team is no longer in the list, the drivers are dropped.
            if (teamNode != null) {
                adapter.nodeReplaceChildData(teamNode, arrayList);
            }
        }
    }

    /**
     * Scans the adapter data in order and returns the first TeamNode whose team code matches. A
     * null code, which poll returns on an empty queue, finds nothing.
     */
    private TeamNode findTeamNode(String teamCode) {
        for (Object node : this.driverNodeAdapter.getData()) {
            if (node instanceof TeamNode && teamCode != null && teamCode.equals(((TeamNode) node).getTeam().getTeamCode())) {
                return (TeamNode) node;
            }
        }
        return null;
    }

    /**
     * Builds one TeamNode per team, in list order, each with its own new child list holding a
     * single placeholder DriverNode. For example, 3 teams give 3 collapsed nodes with 1 child
     * each.
     */
    public final List<com.chad.library.adapter.base.entity.node.BaseNode> buildTeamNodes(List<? extends EasyTeamBean> teams) {
        ArrayList arrayList = new ArrayList();
        int index = 0;
        int size = teams.size();
        while (index < size) {
            int nextIndex = index + 1;
            // each team starts with one loading placeholder until its drivers arrive
            int placeholderCount = 1;
            ArrayList arrayList2 = new ArrayList();
            int child = 0;
            while (child < placeholderCount) {
                int nextChild = child + 1;
                // The placeholder is a driver bean built only from a display label, and it stays
                // shown until onDriverListResult replaces it.
                arrayList2.add(new DriverNode(new EasyDriverBean("加载中")));
                child = nextChild;
            }
            arrayList.add(new TeamNode(arrayList2, teams.get(index)));
            index = nextIndex;
        }
        return arrayList;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-duration event that onResume starts, so each visible stretch of the screen
        // is timed as one pair.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_personnel_stay", "ykcl_yky_app_personnel", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
