/*
 * Fetches four kinds of monitoring data from the inherited mService, each request built from an
 * EventPostBody, and reports every outcome to the inherited mView. Each fetch composes its request
 * with the view's bindUntilEvent and then subscribes a WithoutLoadingObserver. Replies are mapped
 * the same way in every fetch: onSuccess calls the matching view method with true, onFail calls it
 * with false, and onAllError goes to the view's shared onAllError. The methods share no state, so
 * they can be called in any order.
 */
package app.monitor.mvp;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.monitor.entity.DriveAlarmList;
import com.rendara.superapp.ui.monitor.entity.EventPostBody;
import com.rendara.superapp.ui.monitor.entity.IdleListEntity;
import com.rendara.superapp.ui.monitor.entity.ParkPointList;
import com.rendara.superapp.ui.monitor.entity.RiskEventList;

public final class MonitorPresenter extends BasePresenter<MonitorView> {

    public MonitorPresenter(final MonitorView view) {
        super(view);
    }

    /**
     * Requests the drive alarm list for eventPostBody. The result comes later through
     * onDriveAlarms rather than as a return value.
     */
    public void fetchDriveAlarms(final EventPostBody eventPostBody) {
        mService.getDriveAlarmList(eventPostBody)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<DriveAlarmList>() {
                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // Errors go to the shared handler, so onDriveAlarms is only ever called
                        // with a success or failure reply.
                        mView.onAllError(e, errorEntity);
                    }
                    @Override
                    public void onSuccess(ApiMessage<DriveAlarmList> callBack) {
                        mView.onDriveAlarms(true, callBack);
                    }
                    @Override
                    public void onFail(ApiMessage<DriveAlarmList> callBack) {
                        // A failed reply still reaches onDriveAlarms, flagged false, so the view
                        // can read the returned message.
                        mView.onDriveAlarms(false, callBack);
                    }
                });
    }


    /**
     * Follows the same flow as fetchDriveAlarms, reporting park points to onParkPoints.
     */
    public void fetchParkPoints(final EventPostBody eventPostBody) {
        mService.getParkPoints(eventPostBody)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<ParkPointList>() {
                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        // Errors here reach the same view handler used by every other fetch, so it
                        // cannot tell which request failed from this call alone.
                        mView.onAllError(e, errorEntity);
                    }
                    @Override
                    public void onSuccess(ApiMessage<ParkPointList> callBack) {
                        mView.onParkPoints(true, callBack);
                    }
                    @Override
                    public void onFail(ApiMessage<ParkPointList> callBack) {
                        mView.onParkPoints(false, callBack);
                    }
                });
    }

    /**
     * Follows the same flow as fetchDriveAlarms, reporting the idle list to onIdleList.
     */
    public void fetchIdleList(final EventPostBody eventPostBody) {
        mService.getIdleList(eventPostBody)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<IdleListEntity>() {
                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                    @Override
                    public void onSuccess(ApiMessage<IdleListEntity> callBack) {
                        mView.onIdleList(true, callBack);
                    }
                    @Override
                    public void onFail(ApiMessage<IdleListEntity> callBack) {
                        mView.onIdleList(false, callBack);
                    }
                });
    }

    /**
     * Follows the same flow as fetchDriveAlarms, reporting risk events to onRiskEvents.
     */
    public void fetchRiskEvents(final EventPostBody eventPostBody) {
        mService.getRiskEventList(eventPostBody)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<RiskEventList>() {
                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                    @Override
                    public void onSuccess(ApiMessage<RiskEventList> callBack) {
                        mView.onRiskEvents(true, callBack);
                    }
                    @Override
                    public void onFail(ApiMessage<RiskEventList> callBack) {
                        // A failed reply is passed on unchanged with false, as in the other
                        // fetches.
                        mView.onRiskEvents(false, callBack);
                    }
                });
    }
}
