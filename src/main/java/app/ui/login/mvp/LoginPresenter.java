/*
 * Sends the login screen's three requests (SMS code, login, password reset) through the shared
 * service and reports each outcome to the view. Every request is composed with the view's
 * bindUntilEvent transformer and then subscribed with a WithLoadingObserver that gets its Context
 * from the view when it asks. Each request has its own pair of success and failure callbacks on
 * the view. Throwable and server errors from all three go to the one onAllError handler on the
 * view.
 */
package app.ui.login.mvp;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.login.entity.AuthResetBody;
import com.rendara.superapp.ui.login.entity.LoginBody;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.login.entity.SMSForSend;

public class LoginPresenter extends BasePresenter<LoginView> {
    public LoginPresenter(LoginView mView) {
        super(mView);
    }

    public void sendSmsCode(SMSForSend body) {
        // The request body is passed to the service as given; the view supplies the lifecycle
        // transformer used in compose.
        this.mService.postSMSForCode(body).compose(((LoginView) this.mView).bindUntilEvent()).subscribe(new WithLoadingObserver<Object>() {
            @Override
            public Context getContext() {
                // The Context is read from the view each time the observer asks, and the observer
                // keeps no copy of its own.
                return ((LoginView) LoginPresenter.this.mView).getRContext();
            }

            @Override
            public void onSuccess(ApiMessage<Object> apiEntity) {
                ((LoginView) LoginPresenter.this.mView).onSmsSent(apiEntity);
            }

            @Override
            public void onFail(ApiMessage<Object> errorEntity) {
                ((LoginView) LoginPresenter.this.mView).onSmsFailed(errorEntity);
            }

            @Override
            public void onAllError(Throwable error, ServerErrorEntity serverErrorEntity) {
                ((LoginView) LoginPresenter.this.mView).onAllError(error, serverErrorEntity);
            }
        });
    }

    /**
     * Login is the only call with a typed payload, so the view receives the LoginEntity inside the
     * ApiMessage.
     */
    public void login(LoginBody body) {
        this.mService.login(body).compose(((LoginView) this.mView).bindUntilEvent()).subscribe(new WithLoadingObserver<LoginEntity>() {
            @Override
            public Context getContext() {
                return ((LoginView) LoginPresenter.this.mView).getRContext();
            }

            @Override
            public void onSuccess(ApiMessage<LoginEntity> apiEntity) {
                ((LoginView) LoginPresenter.this.mView).onLoginSuccess(apiEntity);
            }

            @Override
            public void onFail(ApiMessage<LoginEntity> errorEntity) {
                ((LoginView) LoginPresenter.this.mView).onLoginFailed(errorEntity);
            }

            @Override
            public void onAllError(Throwable error, ServerErrorEntity serverErrorEntity) {
                ((LoginView) LoginPresenter.this.mView).onAllError(error, serverErrorEntity);
            }
        });
    }

    /**
     * Same flow as sendSmsCode, but the outcome goes to the reset callbacks.
     */
    public void resetPassword(AuthResetBody body) {
        this.mService.authReset(body).compose(((LoginView) this.mView).bindUntilEvent()).subscribe(new WithLoadingObserver<Object>() {
            @Override
            public Context getContext() {
                return ((LoginView) LoginPresenter.this.mView).getRContext();
            }

            @Override
            public void onSuccess(ApiMessage<Object> apiEntity) {
                ((LoginView) LoginPresenter.this.mView).onResetSuccess(apiEntity);
            }

            @Override
            public void onFail(ApiMessage<Object> errorEntity) {
                ((LoginView) LoginPresenter.this.mView).onResetFailed(errorEntity);
            }

            @Override
            public void onAllError(Throwable error, ServerErrorEntity serverErrorEntity) {
                ((LoginView) LoginPresenter.this.mView).onAllError(error, serverErrorEntity);
            }
        });
    }
}
