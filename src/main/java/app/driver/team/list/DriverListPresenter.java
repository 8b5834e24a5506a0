/*
 * Asks the service for one page of drivers whose name matches a keyword and hands the reply back
 * to the bound view. The request is tied to the view's lifecycle through bindUntilEvent. A loading
 * observer then sends network errors to onAllError and server replies to showDriverList, with a
 * flag marking success or failure.
 */
package app.driver.team.list;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;

public class DriverListPresenter extends BasePresenter<DriverListView> {
    public DriverListPresenter(DriverListView mView) {
        super(mView);
    }

    /**
     * pageNum, pageSize and keyword go to getDriverListByName unchanged; nothing is checked here,
     * so an empty or null keyword reaches the service as is.
     */
    public void searchDriversByName(int pageNum, int pageSize, String keyword) {
        mService.getDriverListByName(pageNum, pageSize, keyword)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TeamDriverList>() {
                    @Override
                    public Context getContext() {
                        return mView.getRContext();
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity ex) {
                        mView.onAllError(e, ex);
                    }

                    @Override
                    public void onSuccess(ApiMessage<TeamDriverList> listApiMessage) {
                        // Both onSuccess and onFail go to showDriverList, and the boolean lets the
                        // view tell a good reply from a failed one that still carries its
                        // ApiMessage.
                        mView.showDriverList(true, listApiMessage);
                    }

                    @Override
                    public void onFail(ApiMessage<TeamDriverList> listApiMessage) {
                        mView.showDriverList(false, listApiMessage);
                    }
                });
    }


}
