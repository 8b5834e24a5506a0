/*
 * Callbacks that TruckMonitorPresenter calls with each response; the boolean separates server
 * success from server-reported failure.
 */
package app.truck.monitor;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

public interface TruckMonitorView extends BaseView {

    /**
     * url and slaveGpsNo come from the original request, not from the response.
     */
    void onAdasStatus(boolean isSuccess, ApiMessage<AdasStatusBean> model, String url, String slaveGpsNo);

    void onCarList(boolean isSuccess, ApiMessage<TruckCarList> model, String name);

    void onTeamList(boolean isSuccess, ApiMessage<TruckTeamList> model);
}
