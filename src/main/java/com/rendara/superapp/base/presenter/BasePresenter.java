/*
 * A presenter base that stores its view and creates a fresh ApiServiceImpl for each instance.
 * Subclasses call mService and report results back through mView.
 */
package com.rendara.superapp.base.presenter;

import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.api.ApiService;
import com.rendara.superapp.net.api.ApiServiceImpl;

/**
 * Holds the view and the Rx service the presenters call (mService.x(..).compose(mView.bindUntilEvent())).
 */
public class BasePresenter<V extends BaseView> {

    public V mView;

    public ApiService mService;

    public BasePresenter(V view) {
        this.mView = view;
        this.mService = new ApiServiceImpl();
    }
}
