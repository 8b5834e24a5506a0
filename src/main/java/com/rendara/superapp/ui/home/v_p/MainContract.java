/*
 * Pairs a single version-check request with its view callback, which receives a success flag and
 * the server's VersionCheckBean message.
 */
package com.rendara.superapp.ui.home.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.mine.entity.VersionCheckBean;

public interface MainContract {

    interface View extends BaseView{

        void onVersionChecked(boolean isSuccess, ApiMessage<VersionCheckBean> message);
    }

    interface Presenter{
        void checkVersion(CheckVersionBody body);
    }

}
