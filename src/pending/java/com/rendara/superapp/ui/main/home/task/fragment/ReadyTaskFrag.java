/*
 * Shows a paged, pull-to-refresh list of tasks for one chosen day and opens a detail dialog for a
 * tapped task. refresh and loadMore ask TaskMonitorPresenter for a page of that day's window.
 * onTaskMonitorList or onAllError then update the shared taskBeanList, the load-more footer and
 * the empty or content state. currentPage is advanced before a request and rolled back on failure.
 * isFirstRequest keeps the initial load from also refreshing the host activity.
 */
package com.rendara.superapp.ui.main.home.task.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.dialog.TaskDetailDialog;
import com.rendara.superapp.ui.main.home.task.TaskMonitorActivity;
import com.rendara.superapp.ui.main.home.task.TaskMonitorContract;
import com.rendara.superapp.ui.main.home.task.TaskMonitorPresenter;
import com.rendara.superapp.ui.main.home.task.adapter.TaskRvAdapter;
import com.rendara.superapp.ui.task.entity.TaskBean;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.task.entity.TaskNumEntity;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReadyTaskFrag extends BaseFragment<TaskMonitorPresenter> implements TaskMonitorContract.View {
    private static final String TAG = "ReadyTaskFrag";
    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;
    private SwipeMenuRecyclerView rvList;
    private TaskRvAdapter taskRvAdapter;
    /**
     * Holds the 1-based page of the last request: refresh resets it, loadMore increments it, and
     * failures step it back so the same page is retried.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 20;
    private static final int PAGE_START_NUM = 1;
    /**
     * Shared with TaskRvAdapter, so changing this list and calling notifyDataSetChanged is what
     * updates the rows; click positions index into it.
     */
    private final List<TaskBean> taskBeanList = new ArrayList<>();
    private TaskDetailDialog taskDetailDialog;
    private TaskMonitorActivity taskMonitorActivity;
    String chooseDay = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");

    public static ReadyTaskFrag newInstance() {
        Bundle args = new Bundle();

        ReadyTaskFrag fragment = new ReadyTaskFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Other hosts leave taskMonitorActivity null, and refresh then skips notifying the
        // activity.
        if (activity instanceof TaskMonitorActivity) {
            this.taskMonitorActivity = (TaskMonitorActivity) activity;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rvList = view.findViewById(R.id.rvList);
        mRefresh = view.findViewById(R.id.refresh);
        mRequestState = view.findViewById(R.id.requestState);
        // The loading state stays until the first response switches it to content or empty.
        mRequestState.loading();
        configRv();
    }

    private void configRv() {
        taskRvAdapter = new TaskRvAdapter(taskBeanList, true);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(taskRvAdapter);

        final LoadMoreView loadMoreView = new LoadMoreView(mContext);
        // The same LoadMoreView is both the footer and the load-more indicator; with auto load
        // more on, reaching the end calls the listener set in initAction.
        rvList.addFooterView(loadMoreView);
        // 设置加载更多的View。
        rvList.setLoadMoreView(loadMoreView);
        rvList.setAutoLoadMore(true);
    }

    @Override
    protected void initData() {
        super.initData();
        refresh();
        // Cleared only after the first refresh, so that call does not trigger
        // taskMonitorActivity.refresh(), and earlier updateDay calls only store the day.
        isFirstRequest = false;
    }

    private boolean isFirstRequest = true;

    @Override
    protected TaskMonitorPresenter getPresenter() {
        return new TaskMonitorPresenter(this);
    }

    @Override
    protected void initAction() {
        super.initAction();
        mRefresh.setOnRefreshListener(this::refresh);

        rvList.setLoadMoreListener(this::loadMore);

        mRequestState.setEmptyActionListener(v -> refresh());
        mRequestState.setErrorActionListener(v -> refresh());
        taskRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (taskDetailDialog == null) {
                taskDetailDialog = TaskDetailDialog.newInstance();
            }
            // One dialog instance is reused and filled with the tapped task each time.
            taskDetailDialog.updateTaskView(taskBeanList.get(position));
            taskDetailDialog.show(getChildFragmentManager(), "task");
        });
    }

    public void updateDay(String chooseDay) {
        this.chooseDay = chooseDay;
        if (!isFirstRequest) refresh();
    }

    private void refresh() {
        currentPage = PAGE_START_NUM;
        // For a chosen day D, the window runs from "D 00:00" to "D 23:59".
        mPresenter.getTaskMonitorList(currentPage,
                PAGE_SIZE,
                chooseDay + " 00:00",
                chooseDay + " 23:59",
                5
        );
        Log.d(TAG, "refresh");
        if (taskMonitorActivity != null && !isFirstRequest) taskMonitorActivity.refresh();
    }

    private void loadMore() {
        ++currentPage;
        mPresenter.getTaskMonitorList(
                currentPage,
                PAGE_SIZE,
                chooseDay + " 00:00",
                chooseDay + " 23:59",
                5
        );
        Log.d(TAG, "loadMore");
    }

    @Override
    public void onAllError(Throwable error, ServerErrorEntity errorEntity) {
        super.onAllError(error, errorEntity);
        mRefresh.setRefreshing(false);
        // Step back so the next loadMore asks for the page that failed; the page never drops below
        // the start page.
        if (currentPage > PAGE_START_NUM) --currentPage;
        // Reports that more data may follow, so the footer lets the failed page be requested
        // again.
        rvList.loadMoreFinish(taskBeanList.isEmpty(), true);
        if (taskBeanList.isEmpty()) mRequestState.empty();
        showToast(getString(R.string.net_error));
    }

    /**
     * Task counts are not used by this fragment; the method exists only to satisfy
     * TaskMonitorContract.View.
     */
    @Override
    public void onTaskNum(boolean isSuccess, ApiMessage<TaskNumEntity> data) {
    }

    @Override
    public void onTaskMonitorList(boolean isSuccess, ApiMessage<TaskMonitorList> data) {
        mRefresh.setRefreshing(false);
        if (isSuccess) {
            // A success without data returns before touching the list or the footer.
            if (null == data.getData()) return;
            // The server's page number, not currentPage, decides whether the list is replaced or
            // appended to, so a page-1 reply clears earlier rows.
            if (data.getData().getPageNum() == PAGE_START_NUM) {
                taskBeanList.clear();
            }
            taskBeanList.addAll(data.getData().getList());
            if (taskBeanList.isEmpty()) mRequestState.empty();
            else mRequestState.content();
            if (null != taskRvAdapter) taskRvAdapter.notifyDataSetChanged();
            rvList.loadMoreFinish(taskBeanList.isEmpty(), data.getData().getNext());
        } else {
            // A failed reply rolls back the page like onAllError but shows no toast.
            if (currentPage > PAGE_START_NUM) --currentPage;
            rvList.loadMoreFinish(taskBeanList.isEmpty(), true);
            if (taskBeanList.isEmpty()) mRequestState.empty();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_common;
    }
}
