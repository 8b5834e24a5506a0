/*
 * Same error handling as WithLoadingObserver, without any dialog. onNext treats a body code or
 * status of 200 as success. onError signs out and opens the login screen on HTTP 401, shows a
 * toast for an SSL handshake failure, and passes every other error to onAllError. onStart,
 * onIComplete and onServerError are empty hooks to override.
 */
package com.rendara.superapp.net;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public abstract class WithoutLoadingObserver<T> implements Observer<ApiMessage<T>> {

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        onStart(d);
    }

    @Override
    public void onNext(@NotNull ApiMessage<T> value) {
        Log.d("onNext","getCode:" + value.getCode());
        // Either field may carry the success value, so code 0 with status 200 still reaches
        // onSuccess.
        if(value.getCode() == 200 ||  value.getStatus() == 200 ) {
            onSuccess(value);
        }else {
            onFail(value);
        }
    }

    protected abstract void onSuccess(ApiMessage<T> multiDataBean);

    protected abstract void onFail(ApiMessage<T> multiDataBean);

    public void onStart(Disposable disposable) {

    }

    public void onIComplete() {

    }

    public void onServerError(HttpException httpException, ServerErrorEntity error) {

    }

    protected abstract void onAllError(Throwable ex, ServerErrorEntity error);
    @Override
    public void onError(Throwable ex) {
        // Code and message are set only for HttpException; other errors reach onAllError with a
        // freshly constructed entity.
        ServerErrorEntity error = new ServerErrorEntity();

        if (ex instanceof HttpException) {
            HttpException httpEx = (HttpException) ex;
            try {
                error.setCode(httpEx.code());
                error.setMessage(httpEx.message());
                if (httpEx.code() == 401) {
                    Application topActivity = IApp.getInstance();
                    if (topActivity != null) {
                        IApp.loginOut();
                        // The Application is the context here, so NEW_TASK is required, and
                        // CLEAR_TASK leaves login as the only screen.
                        topActivity.startActivity(new Intent(topActivity, LoginActivity.class)
                                .putExtra("LOGIN_NEED_TOAST",true)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }
                onServerError(httpEx, error);
            } catch (Exception e) {
                // onServerError runs whether or not the steps above threw.
                onServerError(httpEx, error);
            }
        }  else if (ex instanceof SSLHandshakeException) {
            // Takes the string from the Application because this class has no Context of its own,
            // then returns before onAllError.
            ToastUtils.showErrorToast(IApp.getInstance().getString(R.string.certificate_error));
            return;
        }

        onAllError(ex, error);
    }

    @Override
    public void onComplete() {
        onIComplete();
    }

}
