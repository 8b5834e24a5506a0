/*
 * Receives the truck detail response from TruckPresenter.requestTruckInfo, with a flag separating
 * server success from failure.
 */
package app.truck.search;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.truck.entity.TruckInfo;

public interface TruckInfoView extends BaseView {

    void onTruckInfo(boolean isSuccess, ApiMessage<TruckInfo> model);
}
