/*
 * Sends a risk report request to the service and delivers the outcome to a
 * RiskReportContract.View. Because the presenter is typed with that view interface, its callbacks
 * need no cast. Server failures reach onRiskReport with false; thrown errors go to onAllError.
 */
package com.rendara.superapp.ui.risk.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.risk.entity.RiskReportBody;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;

public class RiskReportPresenter extends BasePresenter<RiskReportContract.View> implements RiskReportContract.Presenter {

    public RiskReportPresenter(RiskReportContract.View view) {
        super(view);
    }

    /**
     * Uses the loading observer and gives it the view's context through getContext. The body is
     * forwarded unchanged and nothing is cached, so each call makes a fresh request.
     */
    @Override
    public void getRiskReport(RiskReportBody riskReportBody) {
        mService.getRiskReport(riskReportBody)
                .compose(mView.<ApiMessage<RiskReportEntity>>bindUntilEvent())
                .subscribe(new WithLoadingObserver<RiskReportEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<RiskReportEntity> apiMessage) {
                        mView.onRiskReport(true, apiMessage);
                    }

                    @Override
                    protected void onFail(ApiMessage<RiskReportEntity> apiMessage) {
                        mView.onRiskReport(false, apiMessage);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
