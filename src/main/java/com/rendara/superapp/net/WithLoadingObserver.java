/*
 * Base RxJava observer for ApiMessage calls that shows a LoadingDialog while a request runs.
 * onSubscribe opens the dialog, onNext routes a body code of 200 to onSuccess and anything else to
 * onFail, and onComplete or onError closes it. onError sorts failures: an HTTP 401 signs the user
 * out and restarts at the login screen, an SSL handshake failure only shows a toast, and all other
 * errors reach onAllError. Subclasses supply the Context, which must be usable when the
 * subscription starts.
 */
package com.rendara.superapp.net;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.R;
import com.rendara.superapp.app.IApp;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.dialog.LoadingDialog;
import com.rendara.superapp.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public abstract class WithLoadingObserver<T> implements Observer<ApiMessage<T>> {

    protected abstract Context getContext();

    private LoadingDialog mDialog;

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        onStart(disposable);
    }

    @Override
    public void onNext(@NotNull ApiMessage<T> message) {
        // Only code is checked and status is ignored, unlike WithoutLoadingObserver. The dialog
        // stays open until onComplete or onError.
        if (message.getCode() == NetConstant.REQUEST_SUCCESS_CODE) {
            onSuccess(message);
        } else {
            onFail(message);
        }
    }




    public void onStart(Disposable disposable) {
        mDialog = new LoadingDialog(getContext());
        mDialog.setTips(setDialogTips());
        mDialog.show();
    }

    /**
     * Overridable dialog text, read once in onStart.
     */
    public String setDialogTips() {
        return getContext().getString(R.string.loading);
    }

    public void onIComplete() {
        dismissDialog();
    }

    public void onServerError(HttpException httpException, ServerErrorEntity error) {

    }

    protected abstract void onAllError(Throwable ex, ServerErrorEntity error);

    protected abstract void onSuccess(ApiMessage<T> data);

    protected abstract void onFail(ApiMessage<T> data);


    @Override
    public void onError(Throwable ex) {
        dismissDialog();
        ServerErrorEntity error = new ServerErrorEntity();
        if (ex != null) {
            ex.printStackTrace();
        }
        // For an HTTP error, onServerError runs first and then onAllError. error carries the
        // status code and reason only in this branch.
        if (ex instanceof HttpException) { //服务器返回的错误
            HttpException httpEx = (HttpException) ex;
            try {
                error.setCode(httpEx.code());
                error.setMessage(httpEx.message());
                // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK.
                // CLEAR_TASK drops the existing back stack, so the login screen is the only one
                // left.
                if (httpEx.code() == 401) {
                    Application topActivity = IApp.getInstance();
                    if (topActivity != null) {
                        IApp.loginOut();
                        topActivity.startActivity(new Intent(topActivity, LoginActivity.class)
                                .putExtra("LOGIN_NEED_TOAST",true)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    }
                }
                onServerError(httpEx, error);
            } catch (Exception e) {
                onServerError(httpEx, error);
            }
        } else if (ex instanceof UnknownHostException) {
            if (mDialog!=null)mDialog.dismiss();
        } else if (ex instanceof SocketException) {
            if (mDialog!=null)mDialog.dismiss();
        } else if (ex instanceof SSLHandshakeException) {
            // Returns early: onAllError is not called for this case, and the toast is the only
            // feedback.
            if (mDialog!=null)mDialog.dismiss();
            ToastUtils.showErrorToast(getContext().getString(R.string.certificate_error));
            return;
        }
        onAllError(ex, error);
    }

    @Override
    public void onComplete() {
        onIComplete();
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Cleared so that repeated calls do nothing.
        mDialog = null;
    }

}
