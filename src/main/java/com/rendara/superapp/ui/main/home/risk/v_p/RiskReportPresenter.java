/*
 * Fetches a risk report for a RiskReportContract view and sends the outcome back to it.
 * getRiskReport calls the service, passes the stream through the view's bindUntilEvent
 * transformer, and subscribes a WithLoadingObserver whose callbacks each forward to the view.
 */
package com.rendara.superapp.ui.main.home.risk.v_p;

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


    @Override
    public void getRiskReport(RiskReportBody body) {
        mService.getRiskReport(body)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<RiskReportEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<RiskReportEntity> message) {
                        // A success reaches the view with status true and the message; onFail
                        // below makes the same call with false, so the view branches on the flag.
                        mView.onRiskReport(true, message);
                    }

                    @Override
                    protected void onFail(ApiMessage<RiskReportEntity> message) {
                        mView.onRiskReport(false, message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
                        // Exceptions go to the view's generic onAllError rather than onRiskReport,
                        // so onRiskReport fires only when a message arrived.
                        mView.onAllError(e, serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
