/*
 * Drives the login screen's network calls: password login, auth reset, sending an SMS code,
 * logging in with that code, and logout. Each method takes a request from the inherited service
 * and composes it with the view's bindUntilEvent transformer. It then subscribes a loading
 * observer whose success and fail hooks call the matching view method, while other errors go to
 * onAllError. Every observer here is the loading variant, so each one also supplies the view's
 * Context. Nothing is stored in the presenter between calls.
 */
package com.rendara.superapp.ui.login.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.login.entity.AuthResetBody;
import com.rendara.superapp.ui.login.entity.LoginBody;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.login.entity.SMSForSend;

public class LoginPresenter extends BasePresenter<LoginContract.ViewLogin> implements LoginContract.Presenter{

    /**
     * The view passed in becomes mView through BasePresenter and receives every callback below.
     */
    public LoginPresenter(LoginContract.ViewLogin mView) {
        super(mView);
    }

    @Override
    public void postLogin(LoginBody body) {
        // For password login, the server's LoginEntity reply goes to onLoginSuccess or
        // onLoginFail, the same pair that loginSMS uses.
        mService.login(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<LoginEntity> message) {
                        mView.onLoginSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<LoginEntity> message) {
                        mView.onLoginFail(message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }

                    // The loading observer requires a Context, which is taken from the view's
                    // getRContext rather than held by the presenter.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void authReset(AuthResetBody body) {
        // The reply payload is typed Object, so only the message itself, not a parsed entity,
        // reaches onAuthResetSuccess or onAuthResetFail.
        mService.authReset(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> message) {
                        mView.onAuthResetSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> message) {
                        mView.onAuthResetFail(message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void postLoginSMS(SMSForSend body) {
        // Asks the service to send a code for the given body, and the result arrives through
        // onCodeSmsSuccess or onCodeSmsFail, separate from the login callbacks.
        mService.postSMSForCode(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> message) {
                        mView.onCodeSmsSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> message) {
                        mView.onCodeSmsFail(message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void loginSMS(SMSForSend body) {
        // Logs in with the same SMSForSend type. Success and failure reuse the password login
        // callbacks, so the view handles both logins in one place.
        mService.loginWithSMSCode(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<LoginEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<LoginEntity> message) {
                        mView.onLoginSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<LoginEntity> message) {
                        mView.onLoginFail(message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void logout() {
        // Takes no body, and the Object-typed reply goes to onLogoutSuccess or onLogoutFail. Like
        // every method here, it uses the loading observer with the view's Context.
        mService.logout()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> message) {
                        mView.onLogoutSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> message) {
                        mView.onLogoutFail(message);
                    }

                    // The Throwable and ServerErrorEntity are passed to the view unchanged, as in
                    // every other method here.
                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
