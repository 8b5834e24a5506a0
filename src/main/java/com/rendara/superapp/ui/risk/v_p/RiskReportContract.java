/*
 * Pairs a single report request, built from a RiskReportBody, with the one view callback that
 * receives its success flag and server message.
 */
package com.rendara.superapp.ui.risk.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.risk.entity.RiskReportBody;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;

public interface RiskReportContract {

    interface View extends BaseView{

        void onRiskReport(boolean isSuccess, ApiMessage<RiskReportEntity> apiMessage);
    }

    interface Presenter{

        void getRiskReport(RiskReportBody riskReportBody);
    }

}
