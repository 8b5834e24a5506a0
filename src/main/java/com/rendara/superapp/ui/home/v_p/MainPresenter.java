/*
 * Sends the version-check body through the inherited service and hands the reply to the view. A
 * server answer arrives as a true or false flag with the ApiMessage, and other errors go to
 * onAllError.
 */
package com.rendara.superapp.ui.home.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter{

    public MainPresenter(MainContract.View mView) {
        super(mView);
    }

    @Override
    public void checkVersion(CheckVersionBody body) {
        // The body is sent as given. Unlike the loading observer, this one overrides no
        // getContext, so the view only supplies its transformer and receives the callbacks.
        mService.checkVersion(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<VersionCheckBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<VersionCheckBean> message) {
                        mView.onVersionChecked(true,message);
                    }

                    @Override
                    protected void onFail(ApiMessage<VersionCheckBean> message) {
                        mView.onVersionChecked(false,message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }
                });
    }
}
