/*
 * Defines the risk report screen's contract: the presenter takes a RiskReportBody, and the view
 * receives the result through onRiskReport with a success flag and the server message.
 */
package com.rendara.superapp.ui.main.home.risk.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.risk.entity.RiskReportBody;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;

public interface RiskReportContract {

    interface View extends BaseView {

        void onRiskReport(boolean status, ApiMessage<RiskReportEntity> message);
    }

    interface Presenter {

        void getRiskReport(RiskReportBody body);

    }
}
