/*
 * Declares the presenter operations for editing a user's profile, avatar and driver license, plus
 * three view roles that receive their results: ViewQuery for profile posts, ViewUpdate for avatar
 * uploads and ViewDriverLicense for license posts.
 */
package com.rendara.superapp.ui.main.mine.myinfo;

import com.google.gson.JsonObject;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import com.rendara.superapp.ui.mine.entity.LicenseBody;

public interface EditInfoContract {

    interface ViewQuery extends BaseView {

        void onEditSuccess(ApiMessage<Object> result);

        void onEditFail(ApiMessage<Object> errorResp);
    }

    interface Presenter {

        void postUserInfo(EditInfoBody body);

        void uploadPic(String avatarStr);

        void postDriverLicense(LicenseBody body);

    }

    interface ViewUpdate extends BaseView {

        /**
         * isSuccess tells which case result holds; on failure it carries the error response
         * instead of data.
         */
        void onPicUpload(boolean isSuccess, ApiMessage<JsonObject> result);

    }

    interface ViewDriverLicense extends BaseView {
        void onEditLicenseSuccess(ApiMessage<Object> result);

        void onEditLicenseFail(ApiMessage<Object> errorResp);
    }
}
