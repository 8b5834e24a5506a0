/*
 * Connects the home view to the network service. Each method starts one request, passes it through
 * the view's bindUntilEvent transformer, and relays the outcome back to the view. Success and
 * server failure both go to the same view callback with a true or false flag, and errors go to
 * onAllError.
 */
package com.rendara.superapp.ui.main.home;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.main.home.entity.HomeFastMsg;
import com.rendara.superapp.ui.main.home.entity.HomePageEntity;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    public HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void getHomePage() {
        // A failed response still reaches onHomePage with false, which clears the charts and sets
        // the ready flag; onAllError sets no flag.
        mService.getHomePage()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<HomePageEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<HomePageEntity> ret) {
                        mView.onHomePage(true, ret);
                    }

                    @Override
                    protected void onFail(ApiMessage<HomePageEntity> ret) {
                        mView.onHomePage(false, ret);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }

    @Override
    public void getHomeFastMsg(int page, int pageSize) {
        // page and pageSize go straight to the service; the fragment asks for page 1 with 20
        // items.
        mService.getHomeFastMsg(page, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<HomeFastMsg>() {
                    @Override
                    protected void onSuccess(ApiMessage<HomeFastMsg> ret) {
                        mView.onHomeFastMsg(true, ret);
                    }

                    @Override
                    protected void onFail(ApiMessage<HomeFastMsg> ret) {
                        mView.onHomeFastMsg(false, ret);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                        mView.onAllError(e, errorEntity);
                    }
                });
    }
}
