/*
 * Pairs the monitoring screen with its presenter. Each Presenter request ends in one View callback
 * that carries a success flag and the raw ApiMessage.
 */
package com.rendara.superapp.ui.main.monitor;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.CarInfoBean;

public interface MonitorContract {

    interface View extends BaseView {
        /**
         * success is true for the observer's onSuccess path and false for onFail. Thrown errors go
         * to the view's onAllError instead.
         */
        void onTeamList(boolean success, ApiMessage<TruckTeamList> apiMessage);
        void onCarList(boolean success, ApiMessage<TruckCarList> apiMessage);
        void onCarInfo(boolean success, ApiMessage<CarInfoBean> apiMessage);
        void onCAllLocal(boolean success, ApiMessage<AllCarBean> apiMessage);
    }

    interface Presenter {
        void getTeamList(int pageNum,int pageSize);
        void getCarList(int pageNum, int pageSize, String carNoVague);
        void getCarInfo(String carNo);
        /**
         * Issues the same request as getCarInfo and reports through the same onCarInfo callback.
         */
        void getCarInfoNoLoad(String carNo);

        void getAllLocal(AllCarBody allCarBody);
    }
}
