/*
 * Contract for the driver-management screen: the presenter takes a page, a page size and, for
 * driver queries, a filter string, and the view gets team or driver list results with a success
 * flag.
 */
package com.rendara.superapp.ui.driver.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;

public interface DriverManageContract {
    interface View extends BaseView {
        void onAllTeamList(boolean isSuccess, ApiMessage<AllTeamList> apiMessage);

        void onDriverListByTeam(boolean isSuccess, ApiMessage<TeamDriverList> apiMessage);
    }

    interface Presenter {
        void getAllTeamList(int page, int pageSize);

        void getDriverListByTeam(int page, int pageSize, String content);

        void getDriverListByName(int page, int pageSize, String content);
    }
}
