/*
 * Sends the profile edit, avatar upload and driver license requests and hands each result back to
 * the view. Every call follows the same path: build the request on the inherited mService, compose
 * it with the view's bindUntilEvent so the stream follows the view's lifecycle, then subscribe
 * with an observer whose callbacks forward to the view. The view is stored only as BaseView, so
 * each success or fail callback casts it to the contract view for that request.
 */
package com.rendara.superapp.ui.main.mine.myinfo;

import android.content.Context;

import com.google.gson.JsonObject;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import com.rendara.superapp.ui.mine.entity.LicenseBody;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A view given here must implement the contract view of every request it triggers; the cast only
 * happens when a callback runs, so a mismatch surfaces as a ClassCastException at that point.
 */
public class EditInfoPresenter extends BasePresenter<BaseView> implements EditInfoContract.Presenter {

    public EditInfoPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void postUserInfo(EditInfoBody body) {
        // Server replies go to ViewQuery through onSuccess or onFail, while onAllError is passed
        // straight to the base view, so the edit screen's onEditFail never sees those errors.
        mService.postUserInfo(body)
                .compose(mView.<ApiMessage<Object>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> result) {
                        ((EditInfoContract.ViewQuery) mView).onEditSuccess(result);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> errorResp) {
                        ((EditInfoContract.ViewQuery) mView).onEditFail(errorResp);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorInfo) {
                        mView.onAllError(e, errorInfo);
                    }

                    @Override
                    protected Context getContext() {
                        // The observer asks the view for its context each time rather than holding
                        // one.
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void uploadPic(String avatarStr) {
        // avatarStr is a local file path; the part is sent under the form field "file" with the
        // file's own name, so "/cache/a.jpg" uploads as "a.jpg".
        File file = new File(avatarStr);
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        mService.uploadAvatar(filePart)
                .compose(mView.<ApiMessage<JsonObject>>bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<JsonObject>() {
                    @Override
                    protected void onSuccess(ApiMessage<JsonObject> result) {
                        ((EditInfoContract.ViewUpdate) mView).onPicUpload(true, result);
                    }

                    @Override
                    protected void onFail(ApiMessage<JsonObject> errorResp) {
                        ((EditInfoContract.ViewUpdate) mView).onPicUpload(false, errorResp);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorInfo) {
                        mView.onAllError(e, errorInfo);
                    }
                });
    }

    @Override
    public void postDriverLicense(LicenseBody body) {
        // Same flow as postUserInfo, but results go to ViewDriverLicense.
        mService.postDriverLicense(body)
                .compose(mView.<ApiMessage<Object>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>() {
                    @Override
                    protected void onSuccess(ApiMessage<Object> result) {
                        ((EditInfoContract.ViewDriverLicense) mView).onEditLicenseSuccess(result);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> errorResp) {
                        ((EditInfoContract.ViewDriverLicense) mView).onEditLicenseFail(errorResp);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorInfo) {
                        mView.onAllError(e, errorInfo);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
