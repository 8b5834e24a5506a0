/*
 * Gives MVP fragments fixed setup hooks and ties their Rx requests to the view's lifetime.
 * onAttach caches the context and activity. onCreate asks the subclass for its presenter once.
 * onViewCreated runs the init hooks in a set order. A PublishSubject fires in onDestroyView, and
 * every stream composed with bindUntilEvent completes then. Presenter errors arrive in onAllError
 * and become warning toasts.
 */
package com.rendara.superapp.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
 * MVP base fragment. The view comes from getLayoutId() unless the subclass overrides
 * onCreateView; once it exists initParam, initView(view), initAction and initData run. Requests
 * bound with bindUntilEvent() end when the view is destroyed.
 */
public abstract class BaseFragment<P> extends BaseRootFragment implements BaseView {

    /**
     * Taps closer together than this count as a double click, because isDoubleClick uses a strict
     * less-than.
     */
    private static final int DOUBLE_CLICK_MILLIS = 500;

    public Context mContext;

    public Activity mAct;

    public P mPresenter;

    /**
     * Emits once per onDestroyView. A PublishSubject only reaches current subscribers, so a stream
     * bound after a destroy waits for the next one.
     */
    private final PublishSubject<Object> destroyViewEvent = PublishSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached before any view exists, so getRContext and isNetConnected work early. This class
        // never clears either field.
        mContext = context;
        mAct = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per instance and before onCreateView, so the init hooks can use mPresenter.
        // The default getPresenter leaves it null.
        mPresenter = getPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Parameters are read first and data is loaded last, so initData can rely on what the
        // earlier hooks set up.
        initParam();
        initView(view);
        initAction();
        initData();
    }

    protected abstract int getLayoutId();

    protected P getPresenter() {
        return null;
    }

    protected void initParam() {
    }

    protected void initView(View view) {
    }

    protected void initAction() {
    }

    protected void initData() {
    }

    @Override
    public <T> ObservableTransformer<T, T> bindUntilEvent() {
        // takeUntil completes the stream and disposes the upstream request when destroyViewEvent
        // emits.
        return upstream -> upstream.takeUntil(destroyViewEvent);
    }

    @Override
    public Context getRContext() {
        return mContext;
    }

    /**
     * Shows the server's message for a failed request, or the network hint when the request
     * could not reach the server.
     */
    @Override
    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
        // getString needs an attached fragment and would throw otherwise, so errors that arrive
        // after the fragment has left its activity are dropped.
        if (!isAdded()) {
            return;
        }
        // IOException covers failures before any response, such as a lost connection or a timeout.
        // A null or empty server message shows nothing.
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
        startActivity(new Intent(mContext, cls));
    }

    public boolean isNetConnected() {
        return NetworkUtils.isNetworkAvailable(mContext);
    }

    /**
     * True when the same view was tapped less than 500 ms ago (the last tap time is kept in the
     * view's tag under its id).
     */
    public boolean isDoubleClick(View view) {
        // Each view keeps its own last-tap time in its tag, keyed by its id. A null view has no
        // history and so counts as never tapped.
        Object lastTag = view == null ? null : view.getTag(view.getId());
        long lastClickTime = lastTag instanceof Long ? (Long) lastTag : 0L;
        long now = System.currentTimeMillis();
        if (view != null) {
            // The time is saved before the check, so a third quick tap is measured from the second
            // tap.
            view.setTag(view.getId(), now);
        }
        // Example: taps at 1000 and 1400 ms give 400 < 500, so a toast appears and the method
        // returns true. Taps at 1000 and 1600 ms give 600, so it returns false.
        if (now - lastClickTime < DOUBLE_CLICK_MILLIS) {
            showToast(getString(R.string.click_too_quick));
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // Fires before super.onDestroyView, so bound requests end while the view still exists.
        destroyViewEvent.onNext(this);
        super.onDestroyView();
    }
}
