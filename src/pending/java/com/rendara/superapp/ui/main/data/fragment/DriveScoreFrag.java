/*
 * Shows a paged driving-score ranking for one month and sort mode. Pages are requested through
 * DataPresenter.getCarRank, and the results come back in onCarRank or onAllError. initView builds
 * the list with a header and an auto-loading footer; initAction wires pull-to-refresh, load-more
 * and the state view's retry actions to refresh and loadMore; initData makes the first request.
 * currentPage is raised before each load-more request and lowered again when a request fails, so
 * the failed page is asked for again. rankCarList is the single list the adapter reads: a page-1
 * response replaces it and any later page is appended.
 */
package com.rendara.superapp.ui.main.data.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.data.DataContract;
import com.rendara.superapp.ui.main.data.DataPresenter;
import com.rendara.superapp.ui.main.data.entity.RankCarItem;
import com.rendara.superapp.ui.data.entity.RankEntity;
import com.rendara.superapp.ui.main.data.rank.RankRvAdapter;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据-》 驾驶分数排行
 */
public class DriveScoreFrag extends BaseFragment<DataPresenter> implements DataContract.View {

    private static final String TAG = "DriveScoreFrag";

    /**
     * Number of rows asked for in each request; page numbers start at PAGE_START_NUM.
     */
    private static final int PAGE_SIZE = 20;
    private static final int PAGE_START_NUM = 1;

    /**
     * Page of the latest request: loadMore raises it before calling the presenter, and both
     * failure paths lower it again but never below PAGE_START_NUM.
     */
    private int currentPage = PAGE_START_NUM;

    SwipeRefreshLayout mRefresh;

    StateRefreshLayout mRequestState;

    private SwipeMenuRecyclerView rvList;

    private RankRvAdapter rankRvAdapter;

    /**
     * Backing list handed to RankRvAdapter in configRv; it is changed in place and the adapter is
     * then told through notifyDataSetChanged, so the field is never reassigned.
     */
    private final List<RankCarItem> rankCarList = new ArrayList<>();


    /**
     * 当前排序模式
     */
    private int currentMode = 1;

    /**
     * 当前查询日期
     */
    String chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM");

    /**
     * Stays true until initData has sent the first refresh, so updateDayOrMode calls made before
     * that only store the month and mode, which the first refresh then uses.
     */
    private boolean isFirstRequest = true;

    public static DriveScoreFrag newInstance() {
        Bundle args = new Bundle();
        DriveScoreFrag fragment = new DriveScoreFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_common;
    }

    @Override
    protected DataPresenter getPresenter() {
        return new DataPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        rvList = view.findViewById(R.id.rvList);
        mRefresh = view.findViewById(R.id.refresh);
        mRequestState = view.findViewById(R.id.requestState);
        // The state view shows loading until onCarRank or onAllError switches it to content or
        // empty.
        mRequestState.loading();
        configRv();
    }

    private void configRv() {
        // The second argument is 0 for this list, whereas EnergyCostFragment passes 1 or 2
        // depending on its fuel type.
        rankRvAdapter = new RankRvAdapter(rankCarList, 0, mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(rankRvAdapter);

        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_rank_list, null);
        rvList.addHeaderView(headView);

        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvList.addFooterView(loadMoreView);
        rvList.setLoadMoreView(loadMoreView);
        // With auto load-more on, reaching the footer calls the listener set in initAction, which
        // is loadMore.
        rvList.setAutoLoadMore(true);
    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
        isFirstRequest = false;
    }

    public void updateDayOrMode(String chooseMonth, int mode) {
        // Returns early when the month (compared ignoring case) and the mode are both unchanged,
        // so repeating the same selection does not reload.
        if (this.chooseMonth.equalsIgnoreCase(chooseMonth) && currentMode == mode) return;
        this.chooseMonth = chooseMonth;
        currentMode = mode;
        if (isFirstRequest) return;
        refresh();
    }

    @Override
    protected void initAction() {
        super.initAction();

        mRefresh.setOnRefreshListener(this::refresh);
        rvList.setLoadMoreListener(this::loadMore);
        mRequestState.setEmptyActionListener(view -> refresh());
        mRequestState.setErrorActionListener(view -> refresh());

        rankRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 埋点
            YKAnalysisEvent.onClickEvent("ykcl_yky_data_mark_click_1", "ykcl_yky_app_data_list", "ykcl_yky_app_data_list", "ykcl_yky_data_mark", "");
        });

    }

    private void refresh() {
        currentPage = PAGE_START_NUM;
        mPresenter.getCarRank(currentPage, PAGE_SIZE, chooseMonth, 1, currentMode);
        Log.d(TAG, "refresh");
    }

    private void loadMore() {
        // Example: page 3 is requested and fails, then the error path sets currentPage back to 2,
        // so the next load-more asks for page 3 again.
        currentPage++;
        mPresenter.getCarRank(currentPage, PAGE_SIZE, chooseMonth, 1, currentMode);
        Log.d(TAG, "loadMore");
    }

    @Override
    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
        super.onAllError(e, errorEntity);
        mRefresh.setRefreshing(false);
        if (currentPage > PAGE_START_NUM) currentPage--;
        // The second argument keeps load-more enabled after the failure, so scrolling to the
        // footer retries the same page.
        rvList.loadMoreFinish(rankCarList.isEmpty(), true);
        if (rankCarList.isEmpty()) {
            mRequestState.empty();
        }
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onCarRank(boolean success, ApiMessage<RankEntity> message) {
        mRefresh.setRefreshing(false);
        if(success){
            RankEntity rankEntity = message.getData();
            // A successful response without data leaves the rows, page and footer state as they
            // were.
            if(rankEntity==null) return;
            // A page-1 response, whether from refresh or the first load, replaces all rows; any
            // other page is appended.
            if(rankEntity.getPageNum()==PAGE_START_NUM) {
                rankCarList.clear();
            }
            rankCarList.addAll(message.getData().getList());
            if(rankCarList.isEmpty()){
                mRequestState.empty();
            }else {
                mRequestState.content();
            }
            if(rankRvAdapter!=null){
                // Red mode is on only while the sort mode is 1.
                rankRvAdapter.setRedMode(currentMode==1);
                rankRvAdapter.notifyDataSetChanged();
            }
            // getNext from the response decides whether the footer keeps loading further pages.
            rvList.loadMoreFinish(rankCarList.isEmpty(),message.getData().getNext());
        }else {
            if (currentPage > PAGE_START_NUM) currentPage--;
            rvList.loadMoreFinish(rankCarList.isEmpty(), true);
            if(rankCarList.isEmpty()){
                mRequestState.empty();
            }
        }
    }
}
