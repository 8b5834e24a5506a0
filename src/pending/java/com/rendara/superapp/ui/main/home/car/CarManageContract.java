/*
 * Declares the callbacks a car-management screen receives and the requests its presenter accepts.
 * Presenter methods return nothing, so results reach the screen only through View or TruckView
 * callbacks. Each callback takes a success flag and an ApiMessage wrapping the payload.
 */
package com.rendara.superapp.ui.main.home.car;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.main.home.car.entity.TruckSeriesList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.monitor.entity.LocalCarBean;
import com.rendara.superapp.ui.monitor.entity.LocalCarBody;

public interface CarManageContract {

    interface View extends BaseView {
        void onTruckTeamList(boolean success, ApiMessage<TruckTeamList> msg);

        void onTruckSeriesList(boolean success, ApiMessage<TruckSeriesList> msg);

        void onTruckCarList(boolean success, ApiMessage<TruckCarList> msg);

        void onLocal(boolean success, ApiMessage<LocalCarBean> msg);

        void onCAllLocal(boolean success, ApiMessage<AllCarBean> msg);
    }

    /**
     * A separate view interface for single-truck details, so a screen can implement it without the
     * list and location callbacks in View.
     */
    interface TruckView extends BaseView {
        void onTruckInfo(boolean success, ApiMessage<TruckInfo> msg);
    }

    interface Presenter {
        void getTruckTeamList(int size, int num);

        void getTruckSeriesList(int size, int num);

        /**
         * Adds a keyword, a plate color and an online-type filter to the two int arguments the
         * other list requests take.
         */
        void getTruckCarList(int size, int num, String keywords, String plateColor, String carOnType);

        void getlocal(LocalCarBody body);

        void getAllLocal(AllCarBody body);

        void getTruckInfo(String plantNo);

    }
}
