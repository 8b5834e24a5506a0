/*
 * Runs the version-check request for the main screen and relays the outcome to its view. A success
 * response and a fail response both reach onVersionChecked, each with a matching flag, while
 * errors go to the view's onAllError. The request stream passes through the view's bindUntilEvent
 * transformer before it is subscribed.
 */
package com.rendara.superapp.ui.main;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.main.mine.entity.VersionCheckBean;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void checkVersion(CheckVersionBody body) {
        // mService and mView come from BasePresenter; the body is passed on unchanged.
        mService.checkVersion(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<VersionCheckBean>() {
                    @Override
                    protected void onSuccess(ApiMessage<VersionCheckBean> o) {
                        mView.onVersionChecked(true, o);
                    }

                    @Override
                    protected void onFail(ApiMessage<VersionCheckBean> o) {
                        // A fail response still carries its ApiMessage, and the view reads its
                        // data before checking the flag.
                        mView.onVersionChecked(false, o);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                });
    }

}
