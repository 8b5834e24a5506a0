/*
 * MVP contract for the home screen. Presenter requests paged fast messages by currentPage and
 * pageSize and the home page data, and View receives each result as an ApiMessage together with an
 * isNeedRefresh flag.
 */
package com.rendara.superapp.ui.main.home;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.main.home.entity.HomeFastMsg;
import com.rendara.superapp.ui.main.home.entity.HomePageEntity;

public interface HomeContract {
    //P层定义的契约
    interface Presenter {
        void getHomeFastMsg(int currentPage, int pageSize);

        void getHomePage();
    }

    //V层定义的契约
    interface View extends BaseView {
        void onHomeFastMsg(boolean isNeedRefresh, ApiMessage<HomeFastMsg> homeFastMsg);

        void onHomePage(boolean isNeedRefresh, ApiMessage<HomePageEntity> homePage);
    }
}
