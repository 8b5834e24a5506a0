/*
 * Sends profile-edit, avatar-upload and driver-licence requests through the shared service and
 * passes each outcome to the view. Every request takes one path: the service call is composed with
 * the view's bindUntilEvent transformer, then an observer sends success and failure replies to a
 * contract callback and sends throwables to the view's general onAllError. The view is held only
 * as BaseView, so each callback casts it to the contract interface that matches its request. A
 * screen that calls one of these methods must therefore implement that interface.
 */
package com.rendara.superapp.ui.mine.v_p;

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

public class EditInfoPresenter extends BasePresenter<BaseView> implements EditInfoContract.Presenter {
    /**
     * Any BaseView is accepted here. The matching contract interface is checked only by the cast
     * when a reply arrives, and that cast throws ClassCastException if the view lacks it.
     */
    public EditInfoPresenter(BaseView view){
        super(view);
    }

    @Override
    public void postUserInfo(EditInfoBody body) {
        mService.postUserInfo(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>(){
                    @Override
                    protected void onSuccess(ApiMessage<Object> message) {
                        ((EditInfoContract.ViewQuery)mView).onEditSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> message) {
                        ((EditInfoContract.ViewQuery)mView).onEditFail(message);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, ServerErrorEntity errorEntity) {
                        mView.onAllError(throwable, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void uploadPic(String path) {
        // The path is wrapped as given, and nothing here checks that the file exists or can be
        // read before the request body is built from it.
        File file = new File(path);

        // The whole file becomes one form part named file, sent under its own name. For example, a
        // path ending in avatar.jpg goes out as part file with filename avatar.jpg.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

        //创建multipart请求体
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        mService.uploadAvatar(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<JsonObject>(){
                    @Override
                    protected void onSuccess(ApiMessage<JsonObject> message) {
                        ((EditInfoContract.ViewUpdate)mView).onPicUpload(true, message);
                    }

                    // A failure reply still reaches onPicUpload with false, so the view handles
                    // both outcomes in one method.
                    @Override
                    protected void onFail(ApiMessage<JsonObject> message) {
                        ((EditInfoContract.ViewUpdate)mView).onPicUpload(false, message);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, ServerErrorEntity errorEntity) {
                        mView.onAllError(throwable, errorEntity);
                    }
                });

    }

    @Override
    public void postDriverLicense(LicenseBody body) {
        mService.postDriverLicense(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<Object>(){
                    @Override
                    protected void onSuccess(ApiMessage<Object> message) {
                        ((EditInfoContract.ViewDriverLicense)mView).onEditLicenseSuccess(message);
                    }

                    @Override
                    protected void onFail(ApiMessage<Object> message) {
                        ((EditInfoContract.ViewDriverLicense)mView).onEditLicenseFail(message);
                    }

                    @Override
                    protected void onAllError(Throwable throwable, ServerErrorEntity errorEntity) {
                        mView.onAllError(throwable, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

}
