/*
 * Turns each home-screen request into a call on the inherited service, composes it with the view's
 * bindUntilEvent transformer, and sends the outcome back to the view. A server answer reaches the
 * matching view callback with true for success or false for failure, and other errors go to the
 * view's onAllError. Only the home page request uses the loading observer, which needs a Context
 * from the view. The message list and the unread count use the observer without loading.
 */
package com.rendara.superapp.ui.home.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.home.entity.HomeMsgEntity;
import com.rendara.superapp.ui.home.entity.HomePageEntity;

import java.util.ArrayList;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter{

    /**
     * The view is handed to BasePresenter, which exposes it as mView for every callback below.
     */
    public HomePresenter(HomeContract.View mView) {
        super(mView);
    }

    @Override
    public void getHomePage() {
        // The view's transformer is applied before subscribing, so it acts on this request before
        // any callback runs.
        mService.getHomePage()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<HomePageEntity>() {

                    @Override
                    protected void onSuccess(ApiMessage<HomePageEntity> message) {
                        mView.onHomePage(true,message);
                    }

                    @Override
                    protected void onFail(ApiMessage<HomePageEntity> message) {
                        mView.onHomePage(false,message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getHomeFastMsg(int categoryCode) {
        // The anonymous observer captures categoryCode and passes it back on both success and
        // failure, so the view can match each answer to its category.
        mService.getHomeFastMsg(categoryCode)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<ArrayList<HomeMsgEntity>>() {
                    @Override
                    protected void onSuccess(ApiMessage<ArrayList<HomeMsgEntity>> message) {
                        mView.onHomeFastMsg(true,message,categoryCode);
                    }

                    @Override
                    protected void onFail(ApiMessage<ArrayList<HomeMsgEntity>> message) {
                        mView.onHomeFastMsg(false,message,categoryCode);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }
                });
    }

    @Override
    public void getMsgUnreadCount() {
        // This follows the same pattern without loading and without a getContext override, and the
        // Integer payload arrives inside the ApiMessage.
        mService.getMsgUnreadCount()
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<Integer>() {
                    @Override
                    protected void onSuccess(ApiMessage<Integer> message) {
                        mView.onMsgUnreadCount(true,message);
                    }

                    @Override
                    protected void onFail(ApiMessage<Integer> message) {
                        mView.onMsgUnreadCount(false,message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity error) {
                        mView.onAllError(e,error);
                    }
                });
    }
}
