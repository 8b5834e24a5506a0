/*
 * Pairs the main screen's view and presenter for the update check. The presenter takes a
 * CheckVersionBody and reports back through onVersionChecked, with a success flag and the
 * response.
 */
package com.rendara.superapp.ui.main;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.main.mine.entity.VersionCheckBean;

public interface MainContract {
    interface View extends BaseView {
        /**
         * 请求结果的回调
         */
        void onVersionChecked(boolean isSuccess, ApiMessage<VersionCheckBean> data);
    }

    interface Presenter {

        /**
         * 更新检测
         */
        void checkVersion(CheckVersionBody body);
    }
}
