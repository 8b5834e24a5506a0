/*
 * Fetches the version-check and user-info results from the shared service and hands each one to a
 * MineContract view, which is typed, so no casts are needed. Both requests are bound to the view
 * with bindUntilEvent and use WithoutLoadingObserver. Success and failure replies go to the same
 * view method with true or false, and throwables go to onAllError.
 */
package com.rendara.superapp.ui.mine.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    public MinePresenter(MineContract.View view) {
        super(view);
    }

    @Override
    public void checkVersion(CheckVersionBody body) {
        mService.checkVersion(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<VersionCheckBean>() {

                    @Override
                    protected void onSuccess(ApiMessage<VersionCheckBean> versionCheckBean) {
                        mView.onVersionChecked(true, versionCheckBean);
                    }

                    @Override
                    protected void onFail(ApiMessage<VersionCheckBean> t) {
                        // The failure reply is still passed on, so the view can read its message
                        // even when isSuccess is false.
                        mView.onVersionChecked(false, t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, ServerErrorEntity errorEntity) {
                        mView.onAllError(throwable, errorEntity);
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Each call subscribes a new observer, so calling this twice produces two separate
        // onUserInfoReach callbacks, one per reply.
        mService.getUserInfo()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<UserInfoEntity>() {

                    @Override
                    protected void onSuccess(ApiMessage<UserInfoEntity> userInfoBean) {
                        mView.onUserInfoReach(true, userInfoBean);
                    }

                    @Override
                    protected void onFail(ApiMessage<UserInfoEntity> t) {
                        mView.onUserInfoReach(false, t);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, ServerErrorEntity errorEntity) {
                        mView.onAllError(throwable, errorEntity);
                    }
                });
    }
}
