/*
 * Declares the home screen's presenter requests and the view callbacks that receive their results,
 * each carrying a success flag and the server's ApiMessage.
 */
package com.rendara.superapp.ui.home.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.home.entity.HomeMsgEntity;
import com.rendara.superapp.ui.home.entity.HomePageEntity;

import java.util.ArrayList;

public interface HomeContract {
    interface View extends BaseView{
        void onHomePage(boolean isSuccess, ApiMessage<HomePageEntity> message);

        /**
         * The category code is sent back so the view knows which category's list arrived when
         * several requests overlap.
         */
        void onHomeFastMsg(boolean isSuccess, ApiMessage<ArrayList<HomeMsgEntity>> message,int categoryCode);
        void onMsgUnreadCount(boolean isSuccess, ApiMessage<Integer> message);
    }

    interface Presenter{
        void getHomePage();

        void getHomeFastMsg(int categoryCode);

        void getMsgUnreadCount();
    }

}
