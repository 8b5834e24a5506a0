/*
 * Receives search result pages from TruckPresenter, with a flag separating server success from
 * server-reported failure.
 */
package app.truck.search;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;

public interface TruckSearchView extends BaseView {
    void onSearchResult(boolean isSuccess, ApiMessage<TruckSearchListBean> model);
}
