/*
 * Declares the contracts for the profile-editing screen. It has one presenter interface with three
 * requests and a separate view callback interface for each request, so a screen implements only
 * the callbacks for the requests it makes. Every view interface extends BaseView.
 */
package com.rendara.superapp.ui.mine.v_p;

import com.google.gson.JsonObject;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.mine.entity.EditInfoBody;
import com.rendara.superapp.ui.mine.entity.LicenseBody;

public interface EditInfoContract {
    interface Presenter {
        void postUserInfo(EditInfoBody body);
        void uploadPic(String path);
        void postDriverLicense(LicenseBody body);
    }

    interface ViewQuery extends BaseView {
        void onEditSuccess(ApiMessage<Object> message);
        void onEditFail(ApiMessage<Object> message);
    }

    interface ViewUpdate extends BaseView {
        /**
         * isSuccess tells a success reply from a failure reply, and both carry the raw message.
         */
        void onPicUpload(boolean isSuccess, ApiMessage<JsonObject> jsonObject);
    }

    interface ViewDriverLicense extends BaseView{
        void onEditLicenseSuccess(ApiMessage<Object> message);
        void onEditLicenseFail(ApiMessage<Object> message);
    }
}
