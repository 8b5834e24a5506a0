/*
 * Implements every login request the same way: it calls the network service inherited as mService,
 * passes the stream through the view's bindUntilEvent transformer, and subscribes with a
 * WithLoadingObserver. The observer sends the success and fail results to the matching pair of
 * view callbacks and sends errors to the view's onAllError. The observer's getContext supplies the
 * view's context to that observer. No state is kept between calls, so each method can be called
 * again on its own.
 */
package com.rendara.superapp.ui.login;

import android.content.Context;

import androidx.annotation.Nullable;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.login.body.AuthResetBody;
import com.rendara.superapp.ui.login.body.CodeBody;
import com.rendara.superapp.ui.login.body.LoginBody;
import com.rendara.superapp.ui.login.body.SMSForSend;
import com.rendara.superapp.ui.login.entity.LoginEntity;

/**
 * The view is passed to the BasePresenter constructor, which makes it available to every request
 * as mView.
 */
public class LoginPresenter extends BasePresenter<LoginContract.ViewLogin> implements LoginContract.Presenter{
    public LoginPresenter(LoginContract.ViewLogin view) {
        super(view);
    }

    @Override
    public void postLogin(LoginBody body) {
        // compose wraps the request in the transformer the view returns before subscribing, so
        // every request here depends on that transformer.
        mService.login(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<LoginEntity> apiMessage) {
                        mView.onLoginSuccess(apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<LoginEntity> apiMessage) {
                        mView.onLoginFail(apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, @Nullable ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(throwable,serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void authReset(AuthResetBody body) {
        // Same pipeline as postLogin, with untyped Object payloads that the view's auth-reset
        // callbacks receive.
        mService.authReset(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        mView.onAuthResetSuccess(apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        mView.onAuthResetFail(apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, @Nullable ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(throwable,serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void postCodeSms(CodeBody body) {
        // Requests an SMS code and reports through the code-SMS callback pair.
        mService.postCodeSms(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        mView.onCodeSmsSuccess(apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        mView.onCodeSmsFail(apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, @Nullable ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(throwable,serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void postLoginSMS(SMSForSend body) {
        // Uses a different service call, postSMSForCode, but reports through the same code-SMS
        // callbacks as postCodeSms. The view therefore cannot tell from the callback which of the
        // two requests finished.
        mService.postSMSForCode(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        mView.onCodeSmsSuccess(apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        mView.onCodeSmsFail(apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, @Nullable ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(throwable,serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void loginSMS(SMSForSend body) {
        // Signs in with an SMS code and reports through the login callbacks, so a view sees the
        // same onLoginSuccess and onLoginFail as a password login via postLogin.
        mService.loginWithSMSCode(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<LoginEntity> apiMessage) {
                        mView.onLoginSuccess(apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<LoginEntity> apiMessage) {
                        mView.onLoginFail(apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, @Nullable ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(throwable,serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void logout() {
        // Takes no request body. Its result arrives at the view's logout callbacks, while errors
        // still go to onAllError like every other request.
        mService.logout()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> apiMessage) {
                        mView.onLogoutSuccess(apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> apiMessage) {
                        mView.onLogoutFail(apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, @Nullable ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(throwable,serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });

    }
}
