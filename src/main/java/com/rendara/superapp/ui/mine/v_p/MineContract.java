/*
 * Declares the contract for the mine screen. The presenter can check the app version and fetch
 * user info, and the view receives each result with a flag that tells a success reply from a
 * failure reply.
 */
package com.rendara.superapp.ui.mine.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.mine.entity.UserInfoEntity;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;

public interface MineContract {
    interface View extends BaseView {
        void onVersionChecked(boolean isSuccess, ApiMessage<VersionCheckBean> bean);
        void onUserInfoReach(boolean isSuccess, ApiMessage<UserInfoEntity> bean);
    }

    interface Presenter {
        void checkVersion(CheckVersionBody bean);
        void getUserInfo();
    }
}
