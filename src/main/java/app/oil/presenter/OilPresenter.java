/*
 * Issues fuel data requests through the inherited mService and reports results to the inherited
 * mView. Each request composes the view's bindUntilEvent transformer before subscribing. Server
 * failures go to the view's list callback with false, and other errors to onAllError. Both
 * change-list loaders use WithLoadingObserver and report through onChangeList. The trend loader
 * uses WithoutLoadingObserver and reports through onTrendList.
 */
package app.oil.presenter;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.oil.entity.OilChangeListEntity;
import com.rendara.superapp.ui.oil.entity.OilTrendEntity;

import java.util.ArrayList;

public final class OilPresenter extends BasePresenter<OilListView> {

    public OilPresenter(OilListView view) {
        super(view);
    }

    /**
     * Requests one page of fuel-change records from startTime. pageNum and pageSize pass straight
     * to the service.
     */
    public void loadOilChanges(String startTime, int pageNum, int pageSize) {
        mService
                .getOilChangeList(startTime, pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<OilChangeListEntity>() {
                    @Override
                    public void onFail(ApiMessage<OilChangeListEntity> callBack) {
                        mView.onChangeList(false, callBack);
                    }

                    @Override
                    public void onSuccess(ApiMessage<OilChangeListEntity> callBack) {
                        mView.onChangeList(true, callBack);
                    }

                    // Transport and server errors bypass onChangeList, so the view's list callback
                    // sees only success or onFail outcomes.
                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                    // Supplies the view's context to the loading observer; the trend request's
                    // WithoutLoadingObserver does not override this.
                    @Override
                    public Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Same as loadOilChanges but filtered by a VIN or plate through the four-argument service
     * overload. Results land in the same onChangeList, so the view cannot tell which loader
     * answered.
     */
    public void loadOilChangesByVin(String startTime, String vinOrCarNo, int pageNum, int pageSize) {
        mService.getOilChangeList(startTime, vinOrCarNo, pageNum, pageSize).compose(mView.bindUntilEvent()).subscribe(new WithLoadingObserver<OilChangeListEntity>() {
            @Override
            public void onFail(ApiMessage<OilChangeListEntity> callBack) {
                mView.onChangeList(false, callBack);
            }

            @Override
            public void onSuccess(ApiMessage<OilChangeListEntity> callBack) {
                mView.onChangeList(true, callBack);
            }

            @Override
            public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                mView.onAllError(e, errorEntity);
            }

            @Override
            public Context getContext() {
                return mView.getRContext();
            }
        });
    }

    /**
     * Fetches trend samples for one vehicle between beginTime and endTime and delivers the whole
     * list at once, with no paging.
     */
    public void loadOilTrend(String beginTime, String endTime, String vin) {
        mService.getOilTrendList(beginTime, endTime, vin).compose(mView.bindUntilEvent()).subscribe(new WithoutLoadingObserver<ArrayList<OilTrendEntity>>() {
            @Override
            public void onFail(ApiMessage<ArrayList<OilTrendEntity>> callBack) {
                mView.onTrendList(false, callBack);
            }

            @Override
            public void onSuccess(ApiMessage<ArrayList<OilTrendEntity>> callBack) {
                mView.onTrendList(true, callBack);
            }

            @Override
            public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                mView.onAllError(e, errorEntity);
            }
        });
    }
}
