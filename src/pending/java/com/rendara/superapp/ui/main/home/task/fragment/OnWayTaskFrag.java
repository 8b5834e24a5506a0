/*
 * Shows one day's tasks as a paged list, fetched through TaskMonitorPresenter with the day's time
 * range and the fixed code 6. initView builds the list with an auto load-more footer, initData
 * sends the first refresh, and initAction connects pull-to-refresh, the empty and error actions,
 * the end-of-list scroll and item taps. refresh and loadMore change the shared currentPage before
 * each request. onTaskMonitorList fills the shared taskBeanList, and onAllError reports network
 * failures.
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

/**
 * 行程中（进行中）
 */
public class OnWayTaskFrag extends BaseFragment<TaskMonitorPresenter> implements TaskMonitorContract.View {
    private static final String TAG = "OnWayTaskFrag";

    /**
     * Pages are numbered from 1; refresh resets currentPage to this value.
     */
    private static final int PAGE_START_NUM = 1;
    private static final int PAGE_SIZE = 20;
    SwipeRefreshLayout mRefresh;
    StateRefreshLayout mRequestState;
    private SwipeMenuRecyclerView rvList;
    private int currentPage = PAGE_START_NUM;
    private TaskRvAdapter taskRvAdapter;
    /**
     * This list is given to TaskRvAdapter; a tap reads its bean by adapter position.
     */
    private final List<TaskBean> taskBeanList = new ArrayList<>();
    /**
     * The selected day in yyyy-MM-dd form, used to build the time range of every request. It
     * starts as the current time formatted with Utils.formatUTC.
     */
    String chooseDay = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd");
    private TaskMonitorActivity taskMonitorActivity;
    private TaskDetailDialog taskDetailDialog;
    /**
     * True until initData has sent the first refresh. An updateDay call before then only stores
     * the day, and that first refresh picks it up.
     */
    private boolean isFirstRequest = true;

    public static OnWayTaskFrag newInstance() {
        Bundle bundle = new Bundle();
        OnWayTaskFrag fragment = new OnWayTaskFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that is not a TaskMonitorActivity leaves this null, so refresh does not notify
        // it.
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
        // The loading state shows until an answer switches the layout to content or empty.
        mRequestState.loading();
        // configRv creates taskRvAdapter, which initAction needs for the item click listener.
        configRv();
    }

    private void configRv() {
        taskRvAdapter = new TaskRvAdapter(taskBeanList, false);
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        rvList.setAdapter(taskRvAdapter);
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        // One LoadMoreView is both footer and load-more view; with auto load-more, reaching the
        // end calls loadMore.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_common;
    }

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
        // The detail dialog is built on the first tap and reused; each tap passes it the tapped
        // bean before showing it.
        taskRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (taskDetailDialog == null) {
                taskDetailDialog = TaskDetailDialog.newInstance();
            }
            taskDetailDialog.updateTaskView(taskBeanList.get(position));
            taskDetailDialog.show(getChildFragmentManager(), "task");
        });
    }

    /**
     * Stores the day without comparing it to the current one, so each call after the first refresh
     * sends a new request.
     */
    public void updateDay(String day) {
        chooseDay = day;
        if (!isFirstRequest) {
            refresh();
        }
    }

    private void refresh() {
        currentPage = PAGE_START_NUM;

        // Requests page 1 for the day, from "D 00:00" to "D 23:59" for day D, with 20 items and
        // the fixed code 6.
        mPresenter.getTaskMonitorList(currentPage, PAGE_SIZE, chooseDay + " 00:00", chooseDay + " 23:59", 6);

        Log.d(TAG, "refresh");
        // The host is notified on each refresh, but not on loadMore.
        if (taskMonitorActivity != null) {
            taskMonitorActivity.refresh();
        }
    }

    private void loadMore() {
        // Advances before requesting; for example, page 1 becomes 2, and page 2 is asked for.
        currentPage++;
        mPresenter.getTaskMonitorList(currentPage, PAGE_SIZE, chooseDay + " 00:00", chooseDay + " 23:59", 6);

        Log.d(TAG, "loadMore");
    }

    @Override
    public void onAllError(Throwable throwable, ServerErrorEntity serverErrorEntity) {
        super.onAllError(throwable, serverErrorEntity);
        mRefresh.setRefreshing(false);
        // A failed later page is asked for again on the next scroll to the end.
        if (currentPage > PAGE_START_NUM) {
            // Page 2 goes back to 1, so a later scroll asks for page 2 again. A failed refresh at
            // page 1 skips this block and does not call loadMoreFinish.
            currentPage--;
            rvList.loadMoreFinish(taskBeanList.isEmpty(), true);
        }
        // The empty state appears only when no rows were loaded, so earlier results stay on
        // screen.
        if (taskBeanList.isEmpty()) {
            mRequestState.empty();
        }
        showToast(getString(R.string.net_error));
    }


    @Override
    public void onTaskMonitorList(boolean result, ApiMessage<TaskMonitorList> model) {
        mRefresh.setRefreshing(false);
        if (result) {
            TaskMonitorList data = model.getData();
            if (data == null) {
                // When the answer has no data, only the refresh spinner is stopped; the list is
                // unchanged.
                return;
            }
            // The page number reported in the answer decides clearing: page 1 replaces the list,
            // and other pages are appended.
            if (data.getPageNum() == PAGE_START_NUM) {
                taskBeanList.clear();
            }

            taskBeanList.addAll(model.getData().getList());
            if (taskBeanList.isEmpty()) {
                mRequestState.empty();
            } else {
                mRequestState.content();

            }
            if (taskRvAdapter != null) {
                taskRvAdapter.notifyDataSetChanged();
            }

            // getNext from the answer tells the list whether another page can be loaded.
            rvList.loadMoreFinish(taskBeanList.isEmpty(), data.getNext());
        } else {
            // On an unsuccessful answer, the empty state is shown only when nothing is loaded;
            // currentPage and the load-more footer are left as they are.
            if (taskBeanList.isEmpty()) {
                mRequestState.empty();
            }
        }
    }

    /**
     * Required by TaskMonitorContract.View; this fragment does nothing with task counts.
     */
    @Override
    public void onTaskNum(boolean result, ApiMessage<TaskNumEntity> model) {

    }


}
