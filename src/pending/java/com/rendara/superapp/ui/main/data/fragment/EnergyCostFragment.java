/*
 * Shows a paged energy-consumption ranking for one fuel type, month and sort mode. Pages are
 * requested through DataPresenter.getCarEnergyRank, and the results come back in onCarRank or
 * onAllError. initParam reads the fuel type from the fragment arguments before initView builds the
 * adapter with it. Here currentPage changes only when a page arrives: loadMore asks for
 * currentPage + 1, and onCarRank copies the page number the server returns, so failures need no
 * rollback. Tapping a row opens a truck report for that plate and month when the stored login
 * origin is 0, and every tap sends a click event.
 */
package com.rendara.superapp.ui.main.data.fragment;

import android.content.Intent;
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
import com.rendara.superapp.ui.data.rank.TruckReportActivity;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据 -》 能耗高低排行
 */
public class EnergyCostFragment extends BaseFragment<DataPresenter> implements DataContract.View {

    private static final String TAG = "ReadyTaskFrag";

    private static final int PAGE_SIZE = 20;
    private static final int PAGE_START_NUM = 1;

    private int currentPage = PAGE_START_NUM;

    SwipeRefreshLayout mRefresh;

    StateRefreshLayout mRequestState;

    private SwipeMenuRecyclerView rvList;

    private RankRvAdapter rankRvAdapter;

    private final List<RankCarItem> rankCarList = new ArrayList<>();

    /**
     * Defaults to 3 and is replaced by the FUEL_TYPE argument in initParam; it selects the adapter
     * kind in configRv and is sent with every request.
     */
    private int fuelType = 3;

    private static final int QUERY_TYPE_ENERGY = 2;//能耗排行

    /**
     * 当前排序模式
     */
    private int currentMode = 1;

    /**
     * 当前查询日期
     */
    String chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM");

    /**
     * Blocks updateDayOrMode from reloading until initData has sent the first request; before that
     * it only stores the new month and mode.
     */
    private boolean isFirstRequest = true;

    public static EnergyCostFragment newInstance(int fuelType) {
        Bundle args = new Bundle();
        // Stored under FUEL_TYPE so that initParam can read it back, including when the fragment
        // is recreated from its arguments.
        args.putInt("FUEL_TYPE", fuelType);
        EnergyCostFragment fragment = new EnergyCostFragment();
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
    protected void initParam() {
        super.initParam();
        if(getArguments()!=null){
            // A missing key falls back to the same default of 3.
            fuelType = getArguments().getInt("FUEL_TYPE",3);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        rvList = view.findViewById(R.id.rvList);
        mRefresh = view.findViewById(R.id.refresh);
        mRequestState = view.findViewById(R.id.requestState);
        mRequestState.loading();
        configRv();
    }

    private void configRv() {
        // Fuel type 3 gives adapter kind 1 and any other value gives kind 2; for example,
        // newInstance(5) builds kind 2.
        rankRvAdapter = new RankRvAdapter(rankCarList, fuelType==3?1:2, mContext);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(rankRvAdapter);

        View headView = LayoutInflater.from(mContext).inflate(R.layout.header_rank_list, null);
        rvList.addHeaderView(headView);

        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvList.addFooterView(loadMoreView);
        rvList.setLoadMoreView(loadMoreView);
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
            // The report screen opens only when LOGIN_DATA_ORIGIN is 0, which is also the value
            // used when it is unset; the click event below is sent in every case.
            if(PrefsHelper.getInstance().getInt("LOGIN_DATA_ORIGIN",0)==0){
                //跳往车况报告
                startActivity(new Intent(mContext, TruckReportActivity.class)
                        .putExtra("plate", rankCarList.get(position-1).getCarNo())
                        .putExtra("month", chooseMonth));
            }

            // 埋点
            YKAnalysisEvent.onClickEvent("ykcl_yky_data_single_click_1", "ykcl_yky_app_data_list", "ykcl_yky_app_data_list", "ykcl_yky_data_single", "");

        });

    }

    private void refresh() {
        // Resetting the page is only local, because onCarRank overwrites currentPage from the
        // response.
        currentPage = PAGE_START_NUM;
        mPresenter.getCarEnergyRank(currentPage, PAGE_SIZE, chooseMonth, QUERY_TYPE_ENERGY,fuelType, currentMode);
        Log.d(TAG, "refresh");
    }

    private void loadMore() {
        // The next page is requested; currentPage advances only when that page arrives. Rows
        // from any page above 1 are appended.
        mPresenter.getCarEnergyRank(currentPage + 1, PAGE_SIZE, chooseMonth, QUERY_TYPE_ENERGY,fuelType, currentMode);
        Log.d(TAG, "loadMore");
    }

    @Override
    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
        super.onAllError(e, errorEntity);
        mRefresh.setRefreshing(false);
        // currentPage was never advanced for the failed request, so nothing is rolled back, and
        // load-more stays enabled so the same page can be retried.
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
            if(rankEntity==null) return;
            // Example: a load-more for page 3 succeeds, currentPage becomes 3, and the next
            // loadMore asks for page 4.
            currentPage = rankEntity.getPageNum();
            // A page-1 response replaces all rows; any other page is appended.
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
            // A failed response keeps the current rows and page, and load-more stays enabled for a
            // retry.
            rvList.loadMoreFinish(rankCarList.isEmpty(), true);
            if(rankCarList.isEmpty()){
                mRequestState.empty();
            }
        }
    }
}
