/*
 * A paged message list screen. initView inflates the binding and sets up the recycler with an auto
 * load-more footer. initAction sends pull-to-refresh, the empty retry and the error retry to
 * reloadFirstPage, and scrolling to the footer to loadNextPage. Tapping an item marks it read if
 * needed and opens a RemindDialog, and the toolbar action opens a one-key-read confirm. Pages of
 * 20 are requested through RemindPresenter and arrive in onRemindListLoaded, where page 1 replaces
 * the list and later pages append to it. pageNum and nextPageLoading are shared by loadNextPage,
 * undoNextPage and reloadFirstPage, so that a failed next-page request gives back its page number.
 */
package com.rendara.superapp.ui.notify;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.dialog.RemindDialog;
import com.rendara.superapp.ui.main.remind.entity.MsgBody;
import com.rendara.superapp.ui.main.remind.entity.MsgBodyItem;
import com.rendara.superapp.ui.main.remind.entity.RemindMsgEntity;
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity;
import com.rendara.superapp.widget.LoadMoreView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.ui.binding.RefreshListBinding;
import app.notify.ui.RemindView;
import app.notify.ui.RemindMsgAdapter;
import app.notify.ui.RemindPresenter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class RemindActivity extends BaseActivity<RemindPresenter> implements RemindView {

    /**
     * Null until initView inflates it; initAction and every callback dereference it.
     */
    public RefreshListBinding binding;
    public final Lazy<RemindMsgAdapter> adapter = LazyKt.lazy(new Function0<RemindMsgAdapter>() {
        @Override
        public RemindMsgAdapter invoke() {
            RemindMsgAdapter remindMsgAdapter = new RemindMsgAdapter();
            remindMsgAdapter.setAnimationEnable(true);
            remindMsgAdapter.setAnimationFirstOnly(true);
            remindMsgAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
            return remindMsgAdapter;
        }
    });
    public int pageNum = 1;

    /**
     * True only while a loadNextPage request is outstanding. undoNextPage checks it, so only a
     * next-page load is stepped back and never a first-page reload.
     */
    private boolean nextPageLoading = false;

    public final Lazy<RemindDialog> remindDialog = LazyKt.lazy(new Function0<RemindDialog>() {
        @Override
        public RemindDialog invoke() {
            return RemindDialog.newInstance();
        }
    });

    @NotNull
    @Override
    public RemindPresenter getPresenter() {
        return new RemindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_list;
    }

    @Override
    public void initAction() {
        super.initAction();
        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadFirstPage();
        });
        binding.recyclerView.setLoadMoreListener(() -> {
            loadNextPage();
        });
        binding.stateRefreshLayout.setEmptyActionListener(v -> {
            reloadFirstPage();
        });
        binding.stateRefreshLayout.setErrorActionListener(v -> {
            reloadFirstPage();
        });
        adapter.getValue().setOnItemClickListener((adapter, view, position) -> {
            // State 1 is treated as already read. Only other states send updateMsg, so tapping
            // again does not send the update twice, and a null alarm time is sent as "".
            if (getAdapter().getData().get(position).getMessageState() != 1) {
                String alarmTime = getAdapter().getData().get(position).getAlarmTime();
                List<MsgBodyItem> list = CollectionsKt.listOf(new MsgBodyItem(getAdapter().getData().get(position).getId(), alarmTime == null ? "" : alarmTime));
                mPresenter.updateMsg(new MsgBody(list));
                // The item is flipped locally right away, without waiting for the updateMsg
                // result.
                getAdapter().getData().get(position).setMessageState(1);
                getAdapter().notifyItemChanged(position);
            }
            RemindDialog.Data data = new RemindDialog.Data();
            data.setTitle(getAdapter().getData().get(position).getMessageType());
            data.setCarPlate(getAdapter().getData().get(position).getCarNo());
            data.setContent(getAdapter().getData().get(position).getContent());
            data.setType(getAdapter().getData().get(position).getMessageTypeCode());
            data.setTime(getAdapter().getData().get(position).getAlarmTime());
            getRemindDialog().show(getSupportFragmentManager(),"remind", data);
        });
        binding.toolbar.setActionListener(v -> {
            getConfirmPopupView().show();
        });
    }

    public final Lazy<ConfirmPopupView> confirmPopup = LazyKt.lazy(new Function0<ConfirmPopupView>() {
        @Override
        public ConfirmPopupView invoke() {
            // Built once on first use. Neither an outside touch nor back dismisses it; confirm
            // calls oneKeyBatchUpdate and cancel does nothing.
            return new XPopup.Builder(mContext)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("",
                            getString(R.string.one_key_read_title),
                            getString(R.string.cancel),
                            getString(R.string.confrim),
                            () -> mPresenter.oneKeyBatchUpdate(),
                            () -> {},
                            false,
                            R.layout.dialog_bottom_confirm);
        }
    });

    public final ConfirmPopupView getConfirmPopupView() {
        return confirmPopup.getValue();
    }

    @Override
    public void initData() {
        // The first request asks for page 1, which matches the initial pageNum, with a size of 20
        // like every later request.
        mPresenter.loadRemindList(1, 20);
    }

    @Override
    public void initView() {
        super.initView();
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setTitle(getString(R.string.message_centre));
        binding.toolbar.setActionTitle(getString(R.string.one_key_read_title));
        // The loading state stays until the first response switches it to empty or content.
        binding.stateRefreshLayout.showLoading();
        setupRecyclerView();
    }

    public final RemindMsgAdapter getAdapter() {
        return adapter.getValue();
    }

    public final void setupRecyclerView() {
        SwipeMenuRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(getAdapter());
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setLoadMoreView(loadMoreView);
        // With auto load on, reaching the footer fires the load-more listener, which calls
        // loadNextPage.
        recyclerView.setAutoLoadMore(true);
    }

    @Override
    public void onRemindListLoaded(boolean success, @NotNull ApiMessage<RemindMsgListEntity> callBack) {
        binding.refreshLayout.setRefreshing(false);
        if (success) {
            // The flag is cleared on success so that a later error cannot roll back a page that
            // has already arrived.
            nextPageLoading = false;
            RemindMsgListEntity data = callBack.getData();
            if (data == null) return;
            // The branch follows the page number the server reports, not the local counter.
            if (callBack.getData().getPageNum() == 1) {
                List<RemindMsgEntity> list = callBack.getData().getList();
                if (list != null) getAdapter().setList(list);
            } else {
                List<RemindMsgEntity> list = callBack.getData().getList();
                if (list != null) getAdapter().addData(list);
            }
            if (getAdapter().getData().isEmpty()) {
                binding.stateRefreshLayout.showEmpty();
            } else {
                binding.stateRefreshLayout.showContent();
            }
            // The footer is told whether the list is empty and whether more pages exist; a null
            // getNext counts as no more pages.
            binding.recyclerView.loadMoreFinish(
                    getAdapter().getData().isEmpty(),
                    callBack.getData().getNext() == null ? false : callBack.getData().getNext()
            );
        } else {
            // A failed next-page load steps the counter back: if page 3 fails, pageNum returns to
            // 2 and the next scroll asks for 3 again.
            undoNextPage();
            if (getAdapter().getData().isEmpty()) {
                binding.stateRefreshLayout.showEmpty();
            }
        }
    }

    @Override
    public void onRemindRead(boolean success, @NotNull ApiMessage<Object> callBack) {
        if (success) {
            showToast(getString(R.string.double_click_read));
            // After success the list is reloaded from page 1 so that it shows the states held on
            // the server.
            reloadFirstPage();
        } else {
            showToast(getString(R.string.fail_text));
        }
    }

    @Override
    public void onRemindDeleted(boolean success, @NotNull ApiMessage<Object> callBack) {

    }

    public final RemindDialog getRemindDialog() {
        return remindDialog.getValue();
    }

    @Override
    public void onAllError(@NotNull Throwable t, @NotNull ServerErrorEntity errorEntity) {
        super.onAllError(t, errorEntity);
        binding.refreshLayout.setRefreshing(false);
        // Errors routed here give back the page number in the same way as a failed response.
        undoNextPage();
        if (getAdapter().getData().isEmpty()) {
            binding.stateRefreshLayout.showEmpty();
        }
        showToast(getString(R.string.fail_text));
    }

    public final void loadNextPage() {
        // The counter advances before the response arrives, so the next call asks for the
        // following page. A failed load steps it back.
        pageNum++;
        nextPageLoading = true;
        mPresenter.loadRemindList(pageNum, 20);
    }

    private void undoNextPage() {
        // The flag means the counter drops at most once per request, even if both failure paths
        // run. The footer is then finished with "has more" set to true so the user can try again.
        if (!nextPageLoading) return;
        nextPageLoading = false;
        pageNum--;
        binding.recyclerView.loadMoreFinish(getAdapter().getData().isEmpty(), true);
    }
    /**
     * Resets to page 1 and clears the flag, so a next-page failure that arrives later does not
     * decrement the counter below 1.
     */
    public final void reloadFirstPage() {
        this.pageNum = 1;
        nextPageLoading = false;
        mPresenter.loadRemindList(pageNum, 20);
    }
}
