/*
 * Shows a paged, pull-to-refresh list of vehicle affairs from WorkbenchVM. Every load sends the
 * current pageNumber to loadCarBoardList, and onBoardResult reads that same field to decide
 * whether to replace the rows or append them. Refresh, the success event and an already-handled
 * answer all reset pageNumber to 1 before loading, while load-more increments it first. A tap on a
 * row's button stores selectedItem and asks the view model for that affair's status.
 * onHandleStatusResult then either reloads or opens the form, and clears the stored row.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.ui.workbench.entity.CarBoardEntity;
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.adapter2.CarBoardExpiryAdapter;
import app.ui.binding.RefreshRecyclerBinding;
import app.util.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆看板（功能 603）：证照、保险等即将到期的车辆事务列表。
 * 行内“处理”按钮（60301）先查询该事务是否已被处理，未处理时打开 ExpireManageActivity 填写新到期时间；
 * 工具栏右侧进入处理历史 TruckTaskHistoryActivity。处理成功后（event_expire_manage_success）列表从第 1 页重新加载。
 */
public final class TruckTaskBoardActivity extends BaseVmActivity<RefreshRecyclerBinding, WorkbenchVM> {
    /**
     * Pages are 1-based; page 1 replaces the list and later pages append to it.
     */
    public int pageNumber = 1;
    /**
     * This one adapter serves the whole screen, and the child click listener indexes its data by
     * adapter position.
     */
    public final CarBoardExpiryAdapter adapter = new CarBoardExpiryAdapter();
    /**
     * The row whose handle button was tapped; it goes to ExpireManageActivity once the status
     * query says it is still open.
     */
    public CarBoardEntity selectedItem;

    @Override
    public RefreshRecyclerBinding getBinding() {
        return RefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        getViewBinding().toolbar.setTitle(getString(R.string.car_kanban));
        getViewBinding().toolbar.setActionTitle(getString(R.string.truck_board_history));
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.app_color_E64545);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), LinearLayoutManager.VERTICAL, false));
        getViewBinding().recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.app_view_empty_item);
        adapter.setUseEmpty(true);
        // Registering the button id is what makes the child click listener in initListener fire
        // for it.
        adapter.addChildClickViewIds(R.id.tvHandleButton);
    }

    @Override
    public void initData() {
        super.initData();
        // Only this first load asks for the loading indicator; every later load passes false.
        loadBoard(true);
    }

    public final void loadBoard(boolean showLoading) {
        // The page requested is whatever pageNumber holds at call time, so callers set it before
        // calling.
        getViewModel().loadCarBoardList(pageNumber, showLoading);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().toolbar.setActionListener(view -> startActivity(new Intent(this, TruckTaskHistoryActivity.class)));
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes onBoardResult replace the list instead of appending to it.
            pageNumber = 1;
            loadBoard(false);
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // onBoardResult steps the page back if this request fails.
            pageNumber++;
            loadBoard(false);
        });
        adapter.setOnItemChildClickListener((BaseQuickAdapter<?, ?> a, View view, int position) -> {
            if (view.getId() == R.id.tvHandleButton) {
                selectedItem = adapter.getData().get(position);
                Long id = selectedItem.getId();
                // A row without an id is queried as "0".
                getViewModel().handleCarAffair(String.valueOf(id != null ? id : 0L));
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Any value posted on this event triggers a reload; the Boolean itself is not read.
        YEventBus.getInstance().get("event_expire_manage_success", Boolean.class).observe(this, handled -> {
            pageNumber = 1;
            loadBoard(false);
        });
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getCarBoardList().observe(this, this::onBoardResult);
        // This Boolean result answers the affair status query started by a row tap.
        getViewModel().getBooleanResult().observe(this, this::onHandleStatusResult);
    }

    /**
     * The swipe indicator stops on every result. A failed page is asked for again by the next
     * load-more.
     */
    public final void onBoardResult(Resource<CarBoardListEntity> resource) {
        getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            CarBoardListEntity entity = ((Resource.Success<CarBoardListEntity>) resource).getData();
            // A success with no body leaves the rows and the load-more state unchanged.
            if (entity == null) {
                return;
            }
            List<CarBoardEntity> list = entity.getList();
            // A missing list counts as empty, so on page 1 it clears the rows and the empty view
            // appears.
            if (list == null) {
                list = new ArrayList<>();
            }
            // Example: after pages 1 and 2 have loaded, a refresh sets pageNumber to 1 and setList
            // replaces all rows with the new first page.
            if (pageNumber == 1) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
            // A null next is treated as false and ends load-more.
            if (Boolean.TRUE.equals(entity.getNext())) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
            // Example: load-more moves pageNumber from 2 to 3. If page 3 fails, it drops back to
            // 2, so the retry asks for 3 again. A failed page 1 stays at 1.
            if (pageNumber > 1) {
                pageNumber--;
            }
        }
    }

    /**
     * isHandleCarAffairs answers true when someone has already handled the affair: the list is
     * reloaded instead of opening the form.
     */
    public final void onHandleStatusResult(Resource<Boolean> resource) {
        // A failed query keeps selectedItem set; a result that arrives with no pending row is
        // ignored.
        if (!(resource instanceof Resource.Success) || selectedItem == null) {
            return;
        }
        if (Boolean.TRUE.equals(((Resource.Success<Boolean>) resource).getData())) {
            getViewModel().getMToastLiveData().setValue(getString(R.string.truck_board_handled));
            pageNumber = 1;
            loadBoard(false);
        } else {
            startActivity(new Intent(this, ExpireManageActivity.class).putExtra("truckAffairItem", selectedItem));
        }
        // Clearing the row means a later Boolean result that did not come from a tap does nothing.
        selectedItem = null;
    }
}
