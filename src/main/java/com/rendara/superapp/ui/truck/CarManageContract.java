/*
 * Declares the requests a presenter makes for truck lists, truck details, vehicle locations and
 * service-vehicle lists and searches, plus the view callbacks that receive each result. Each
 * callback takes a success flag and the raw ApiMessage, so one method handles both a good response
 * and a server-reported failure. Errors outside a normal response are handled by BaseView instead.
 */
package com.rendara.superapp.ui.truck;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;
import com.rendara.superapp.ui.truck.entity.TruckServeListBean;

public interface CarManageContract {

    interface Presenter {

        /**
         * pageNum and pageSize page the list; teamId, teamName and searchParams go to the service
         * call unchanged.
         */
        void getTruckCarList(int pageNum, int pageSize, String teamId, String teamName, String searchParams);

        void getTruckInfo(String carId);

        void getAllLocal(AllCarBody body);

        //获取服务车辆
        void getTruckServeCarList(int running);
        //搜索
        void getTruckServeCarListSearch(String queryParams, boolean onlineFlag, int pageNum, int pageSize);
    }

    /**
     * One screen gets both the paged truck list and all vehicle locations through this view.
     */
    interface View extends BaseView {

        void onTruckCarList(boolean result, ApiMessage<TruckCarList> carListBeanApiMessage);

        void onCAllLocal(boolean result, ApiMessage<AllCarBean> allCarBean);
    }

    interface TruckView extends BaseView {

        void onTruckInfo(boolean result, ApiMessage<TruckInfo> carListBeanApiMessage);
    }
    //服务车辆
    interface TruckManageView extends BaseView {
        void onTruckServeCarList(boolean result, ApiMessage<TruckServeListBean> truckServeListBean);
    }
    //服务车辆搜索
    interface TruckSearchView extends BaseView {
        void onTruckSearchCarList(boolean result, ApiMessage<TruckSearchListBean> searchListBean);
    }

}
