/*
 * Defines both halves of the driver management screen: the presenter issues paged requests for all
 * teams, or for drivers by team or by name, and the view receives each reply with a success flag.
 */
package com.rendara.superapp.ui.main.home.driver;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;

public interface DriverManageContract {
    interface Presenter {

        void getAllTeamList(int page, int pageSize);

        void getDriverListByTeam(int page, int pageSize, String carTeamCode);

        void getDriverListByName(int page, int pageSize, String driverName);
    }

    interface View extends BaseView {

        void onAllTeamList(boolean success, ApiMessage<AllTeamList> myRespEntity);

        void onDriverListByTeam(boolean success, ApiMessage<TeamDriverList> myRespEntity);
    }
}
