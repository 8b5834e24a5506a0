/*
 * Declares the callbacks a monitor screen receives and the requests its presenter can start. Each
 * view callback takes a success flag plus the server's ApiMessage, so one method handles both
 * outcomes of a request.
 */
package com.rendara.superapp.ui.monitor.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.CarInfoBean;
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;

public interface MonitorContract {

    /**
     * Callbacks for team, vehicle, vehicle-info and all-location results. onCarList also receives
     * the team code the request was made for.
     */
    interface View extends BaseView {

        void onTeamList(boolean isSuccess, ApiMessage<TruckTeamList> apiMessage);

        void onCarList(boolean isSuccess, ApiMessage<TruckCarList> apiMessage, String teamCode);

        void onCarInfo(boolean isSuccess, ApiMessage<CarInfoBean> apiMessage);

        void onCAllLocal(boolean isSuccess, ApiMessage<AllCarBean> apiMessage);

    }

    /**
     * Separate callbacks for loading and saving the truck list, fed by getLocalTruckList and
     * postSaveTruckList.
     */
    interface PreciseManageView extends BaseView {

        void onLocalTruckList(boolean isSuccess, ApiMessage<AllCarBean> apiMessage);

        void onSaveTruckList(boolean isSuccess, ApiMessage<Object> apiMessage);

    }

    interface Presenter {

        void getTeamList(int index, int size);

        void getCarList(int index, int size, String teamCode);

        void getCarInfo(String carCode);

        void getCarInfoNoLoad(String carCode);

        void getAllLocal(AllCarBody body);

        void getLocalTruckList();

        void postSaveTruckList(PreciseSaveBody body);

    }
}
