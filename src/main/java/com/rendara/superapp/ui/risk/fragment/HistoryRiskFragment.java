/*
 * Shows a paged list of past risk events for one chosen day, defaulting to yesterday. refresh
 * requests page 1 for selectDate and loadMore asks for the page after currentPage.
 * onRiskMonitorList merges each reply into riskEventList, which RiskRvAdapter renders in history
 * mode. currentPage moves only on a successful reply, and it takes the page number the server
 * returns. Picking a date in the dialog clears the list, rewrites both the label and the query
 * date, and refreshes; tapping a row opens Risk4ListActivity with that event.
 */
package com.rendara.superapp.ui.risk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.dialog.DateDialog;
import com.rendara.superapp.ui.common.SearchActivity;
import com.rendara.superapp.ui.risk.Risk4ListActivity;
import com.rendara.superapp.ui.risk.adapter.RiskRvAdapter;
import com.rendara.superapp.ui.risk.entity.RiskEventEntity;
import com.rendara.superapp.ui.risk.entity.RiskMonitorList;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorContract;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorPresenter;
import app.util.DateUtils;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>description： 历史风险 风险事件列表 Fragment</p>
 */
public class HistoryRiskFragment extends BaseFragment<RiskMonitorPresenter> implements RiskMonitorContract.RiskListView, View.OnClickListener {
    private static final String TAG = "HistoryRiskFragment";
    private static final int PAGE_SIZE = 20;
    private static final int PAGE_START_NUM = 1;
    /**
     * Milliseconds in 24 hours, subtracted from the current time to get yesterday.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;


    /**
     * Computed once when the fragment object is created, so it stays fixed for the lifetime of
     * this instance.
     */
    private final String yesterday = Utils.formatUTC(System.currentTimeMillis() - ONE_DAY, "yyyy-MM-dd");

    /**
     * Query date in yyyy-MM-dd form; the label in tvDate shows the same day with dots instead.
     */
    private String selectDate = yesterday;
    private TextView tvDate;
    private DateDialog dateDialog;
    private TextView tvSearch;

    private int currentPage = PAGE_START_NUM;
    private SwipeMenuRecyclerView rvList;
    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;

    private final List<RiskEventEntity> riskEventList = new ArrayList<>();
    private RiskRvAdapter riskRvAdapter;


    public static HistoryRiskFragment newInstance() {
        Bundle args = new Bundle();
        HistoryRiskFragment fragment = new HistoryRiskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        rvList = contentView.findViewById(R.id.rvCarTeam);
        mRefresh = contentView.findViewById(R.id.refresh);
        mRequestState = contentView.findViewById(R.id.requestState);
        tvDate = contentView.findViewById(R.id.tvDateChoose);

        // The label uses the same one-day offset as yesterday, so it matches the initial
        // selectDate.
        tvDate.setText(Utils.formatUTC(System.currentTimeMillis() - ONE_DAY, "yyyy.MM.dd"));
        tvSearch = contentView.findViewById(R.id.tvSearch);
        configRv();
    }

    private void configRv() {
        // false selects the history row layout with its occur-time field.
        riskRvAdapter = new RiskRvAdapter(riskEventList,false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(riskRvAdapter);
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        // The same LoadMoreView instance serves as the list footer and as the load-more indicator.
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
        return R.layout.fragment_history_risk;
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
        // The empty and error states both retry through refresh.
        mRequestState.setEmptyActionListener(v -> refresh());
        mRequestState.setErrorActionListener(v -> refresh());
        riskRvAdapter.setOnItemClickListener((adapter, view, position) ->
        {
            Intent intent = new Intent(mContext, Risk4ListActivity.class);
            // The position indexes riskEventList, the list handed to the adapter, and the entity
            // is passed under "CAR".
            intent.putExtra("CAR",riskEventList.get(position));
            startActivity(intent);
        });

        tvDate.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

    }

    private void refresh() {
        // Shows the loading state and restarts at page 1, so the reply for page 1 replaces the
        // list.
        mRequestState.loading();
        currentPage = PAGE_START_NUM;
        mPresenter.getHistoryRiskList(currentPage,PAGE_SIZE,selectDate,"");
        Log.d(TAG, "refresh");
    }

    private void loadMore() {
        // The next page is requested; currentPage advances only when that page arrives.
        mPresenter.getHistoryRiskList(currentPage + 1,PAGE_SIZE,selectDate,"");
        Log.d(TAG, "loadMore");
    }


    @Override
    public void onAllError(Throwable throwable, ServerErrorEntity error) {
        super.onAllError(throwable, error);
        mRefresh.setRefreshing(false);
        // On failure, rows already loaded stay and the empty state appears only when nothing is
        // loaded. currentPage needs no rollback because loadMore never advanced it.
        if (riskEventList.isEmpty()) {
            mRequestState.empty();
        }
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onRiskMonitorList(boolean success, ApiMessage<RiskMonitorList> message) {
        mRefresh.setRefreshing(false);
        if (success) {
            // A reply without data changes nothing except stopping the refresh spinner.
            if (null == message.getData()) return;
            if (message.getData().getPageNum() == PAGE_START_NUM) {
                riskEventList.clear();
            }
            // Example: after page 2 arrives, currentPage becomes 2, so the next loadMore asks for
            // page 3.
            currentPage = message.getData().getPageNum();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDateChoose:
            // The date picker opens only while the network is connected; otherwise the tap does
            // nothing.
            if (isNetConnected()) {
                showDateDialog();
            }
                break;
            case R.id.tvSearch:
                startActivity(new Intent(mContext, SearchActivity.class).putExtra("type", 2));
                break;
            default:
                break;
        }
    }

    private void showDateDialog() {
        // The dialog and its selection callback are built on the first tap and reused on later
        // taps.
        if (dateDialog == null) {
            dateDialog = DateDialog.newInstance();
            dateDialog.setDateRange(true, null, DateUtils.getDateBeforeDays(1));
            dateDialog.setOnCalendarSelected(aLong -> {
                // Clearing first keeps the old day's rows out of the list during the reload;
                // currentPage is reset again inside refresh.
                riskEventList.clear();
                tvDate.setText(Utils.formatUTC(aLong, "yyyy.MM.dd"));
                selectDate = Utils.formatUTC(aLong, "yyyy-MM-dd");
                currentPage = 1;
                refresh();
            });
        }
        dateDialog.show(getChildFragmentManager(), "date");
    }

}
