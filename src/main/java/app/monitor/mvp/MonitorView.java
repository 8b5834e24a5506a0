/*
 * Receives the presenter's results. Each method gets true for a successful reply or false for a
 * failed one, along with the reply itself, and errors arrive through onAllError inherited from
 * BaseView.
 */
package app.monitor.mvp;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList;
import com.rendara.superapp.ui.monitor.entity.IdleListEntity;
import com.rendara.superapp.ui.monitor.entity.ParkPointList;
import com.rendara.superapp.ui.monitor.entity.RiskEventList;

public interface MonitorView extends BaseView {
    void onRiskEvents(boolean ret, ApiMessage<RiskEventList> callBack);
    void onDriveAlarms(boolean ret, ApiMessage<DriveAlarmList> callBack);
    void onParkPoints(boolean ret, ApiMessage<ParkPointList> callBack);
    void onIdleList(boolean ret, ApiMessage<IdleListEntity> callBack);
}
