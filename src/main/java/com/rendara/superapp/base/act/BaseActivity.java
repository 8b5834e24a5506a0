/*
 * Shared base of the screens that implement BaseView. The fixed onCreate order lets presenters and
 * init hooks rely on mContext and the layout being ready. onAllError turns failed requests into
 * toasts, and destroyEvent ties every stream built with bindUntilEvent() to this activity's
 * lifetime.
 */
package com.rendara.superapp.base.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.utils.ToastUtils;

import java.io.IOException;

import app.util.NetworkUtils;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * MVP base screen. onCreate sets the layout (getLayoutId, 0 = the subclass sets its own view),
 * creates the presenter (getPresenter) and then runs initParam, initView, initAction, initData.
 * Requests bound with bindUntilEvent() end when the screen is destroyed.
 */
public abstract class BaseActivity<P> extends BaseRootActivity implements BaseView {

    private static final int DOUBLE_CLICK_MILLIS = 500;

    public Context mContext;

    public P mPresenter;

    /**
     * Lets background callbacks post their work onto the main thread.
     */
    public final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Emits once, in onDestroy. Being a PublishSubject, it does not replay, so a stream bound
     * after that point is not cut short.
     */
    private final PublishSubject<Object> destroyEvent = PublishSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        // The presenter exists before any init hook runs; it stays null unless getPresenter is
        // overridden.
        mPresenter = getPresenter();
        initParam();
        initView();
        initAction();
        initData();
    }

    protected abstract int getLayoutId();

    protected P getPresenter() {
        return null;
    }

    protected void initParam() {
    }

    protected void initView() {
    }

    protected void initAction() {
    }

    protected abstract void initData();

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // takeUntil disposes the upstream and completes the downstream as soon as destroyEvent
        // emits.
        return upstream -> upstream.takeUntil(destroyEvent);
    }

    @Override
    public Context getRContext() {
        return this;
    }

    /**
     * Shows the server's message for a failed request, or the network hint when the request
     * could not reach the server.
     */
    @Override
    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
        // Network failures (IOException) always show the generic hint. Other errors show only a
        // non-empty server message, and nothing otherwise.
        if (e instanceof IOException) {
            showToast(getString(R.string.net_error));
        } else if (errorEntity != null && !TextUtils.isEmpty(errorEntity.getMessage())) {
            showToast(errorEntity.getMessage());
        }
    }

    public void showToast(String message) {
        ToastUtils.showWarningToast(message);
    }

    public void startAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public boolean isNetConnected() {
        return NetworkUtils.isNetworkAvailable(this);
    }

    /**
     * True when the same view was tapped less than 500 ms ago (the last tap time is kept in the
     * view's tag under its id).
     */
    public boolean isDoubleClick(View view) {
        Object lastTag = view == null ? null : view.getTag(view.getId());
        // A view with no stored time counts as last tapped at 0, so the first tap always passes.
        long lastClickTime = lastTag instanceof Long ? (Long) lastTag : 0L;
        long now = System.currentTimeMillis();
        if (view != null) {
            // The time is stored even when a tap is rejected, so taps kept under 500 ms apart keep
            // being rejected; with a null view every tap passes.
            view.setTag(view.getId(), now);
        }
        if (now - lastClickTime < DOUBLE_CLICK_MILLIS) {
            showToast(getString(R.string.click_too_quick));
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Emits before super.onDestroy, so bound streams end while the activity is still intact.
        destroyEvent.onNext(this);
        super.onDestroy();
    }
}
