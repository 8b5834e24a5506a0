/*
 * Callback through which the driver list presenter delivers one page, with isSuccess telling
 * success from failure.
 */
package app.driver.team.list;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;

public interface DriverListView extends BaseView {
    void showDriverList(boolean isSuccess, ApiMessage<TeamDriverList> entity);
}
