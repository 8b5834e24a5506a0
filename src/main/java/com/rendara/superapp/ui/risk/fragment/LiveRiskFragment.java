/*
 * Shows a paged list of today's live risk events and opens InterveneActivity for a tapped row.
 * refresh requests page 1 for today, and loadMore advances currentPage locally before asking for
 * the next page. onRiskMonitorList appends each reply to riskEventList, which RiskRvAdapter
 * renders in live mode. When a load-more request fails, onAllError steps currentPage back so the
 * same page is requested again.
 */
package com.rendara.superapp.ui.risk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.InterveneActivity;
import com.rendara.superapp.ui.risk.adapter.RiskRvAdapter;
import com.rendara.superapp.ui.risk.entity.RiskEventEntity;
import com.rendara.superapp.ui.risk.entity.RiskMonitorList;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorContract;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorPresenter;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description： 实时风险 风险事件列表 Fragment</p>
 */
public class LiveRiskFragment extends BaseFragment<RiskMonitorPresenter> implements RiskMonitorContract.RiskListView {
    private static final String TAG = "LiveRiskFragment";
    private static final int PAGE_SIZE = 20;
    private static final int PAGE_START_NUM = 1;

    private int currentPage = PAGE_START_NUM;
    private SwipeMenuRecyclerView rvList;
    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;

    private final List<RiskEventEntity> riskEventList = new ArrayList<>();
    private RiskRvAdapter riskRvAdapter;
    /**
     * Computed once when the fragment object is created, so this instance keeps querying the day
     * it was created on.
     */
    String today = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");


    public static LiveRiskFragment newInstance() {
        Bundle args = new Bundle();
        LiveRiskFragment fragment = new LiveRiskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        rvList = contentView.findViewById(R.id.rvCarTeam);
        mRefresh = contentView.findViewById(R.id.refresh);
        mRequestState = contentView.findViewById(R.id.requestState);
        // The loading state is set only here at view creation; refresh leaves the state view as it
        // is.
        mRequestState.loading();
        configRv();
    }

    private void configRv() {
        // true selects the live row layout with running time and today's high-risk time.
        riskRvAdapter = new RiskRvAdapter(riskEventList, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(riskRvAdapter);
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvList.addFooterView(loadMoreView);
        rvList.setLoadMoreView(loadMoreView);
        rvList.setAutoLoadMore(true);

    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_risk;
    }

    @Override
    protected RiskMonitorPresenter getPresenter() {
        return new RiskMonitorPresenter(this);
    }

    @Override
    protected void initAction() {
        super.initAction();
        mRefresh.setOnRefreshListener(this::refresh);
        rvList.setLoadMoreListener(this::loadMore);
        mRequestState.setEmptyActionListener(v -> refresh());
        mRequestState.setErrorActionListener(v -> refresh());
        riskRvAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            Intent intent = new Intent(mContext, InterveneActivity.class);
            // The entity is passed under "risk", and the analytics event is sent after the
            // activity is started.
            intent.putExtra("risk", riskEventList.get(position));
            startActivity(intent);
            YKAnalysisEvent.onClickEvent("ykcl_yky_intervene_click_1",
                    "ykcl_yky_app_risk",
                    "ykcl_yky_app_intervene",
                    "ykcl_yky_intervene",
                    "");
        });

    }

    private void refresh() {
        currentPage = PAGE_START_NUM;
        // The reply replaces the list because onRiskMonitorList clears it when the page number is
        // 1.
        mPresenter.getRiskMonitorList(currentPage, PAGE_SIZE, today, "", 1);
        Log.d(TAG, "refresh");
    }

    private void loadMore() {
        // The page is advanced before the request and is stepped back if the request fails.
        currentPage++;
        mPresenter.getRiskMonitorList(currentPage, PAGE_SIZE, today, "", 1);
        Log.d(TAG, "loadMore");
    }


    @Override
    public void onAllError(Throwable throwable, ServerErrorEntity error) {
        super.onAllError(throwable, error);
        mRefresh.setRefreshing(false);
        if (riskEventList.isEmpty()) {
            mRequestState.empty();
        }
        // Example: a failed request for page 3 moves currentPage from 3 back to 2, and passing
        // true as the has-more flag lets the next attempt ask for page 3 again. After a failed
        // refresh currentPage stays at 1, so this branch is skipped.
        if (currentPage > PAGE_START_NUM) {
            currentPage--;
            rvList.loadMoreFinish(riskEventList.isEmpty(), true);
        }
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onRiskMonitorList(boolean success, ApiMessage<RiskMonitorList> message) {
        mRefresh.setRefreshing(false);
        if (success) {
            if (null == message.getData()) return;
            if (message.getData().getPageNum() == PAGE_START_NUM) {
                riskEventList.clear();
            }
            // currentPage is not taken from the reply; it stays as refresh or loadMore set it.
            riskEventList.addAll(message.getData().getList());

            if (riskEventList.isEmpty()) {
                mRequestState.empty();
            } else {
                mRequestState.content();
            }

            if (null != riskRvAdapter) {
                riskRvAdapter.notifyDataSetChanged();
            }

            // getNext is passed as the has-more flag, along with whether the whole list is empty.
            rvList.loadMoreFinish(riskEventList.isEmpty(), message.getData().getNext());
        } else {
            if (riskEventList.isEmpty()) {
                mRequestState.empty();
            }
        }

    }

}
