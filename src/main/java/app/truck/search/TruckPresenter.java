/*
 * Issues truck search and truck detail requests for a view. Each method calls mService, binds the
 * stream with the view's bindUntilEvent transformer and subscribes a WithLoadingObserver. A server
 * success and a server-reported failure both go to one view callback with a boolean, and other
 * errors go to onAllError. The two methods cast the view to different interfaces, so one presenter
 * can back either a search screen or a detail screen.
 */
package app.truck.search;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.ui.truck.entity.TruckInfo;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;

/**
 * A view only needs the interface for the method it calls: requestTruckSearchList casts to
 * TruckSearchView and requestTruckInfo casts to TruckInfoView, and a view lacking that interface
 * fails with ClassCastException when the reply arrives.
 */
public class TruckPresenter extends BasePresenter<BaseView> {

    public TruckPresenter(BaseView view) {
        super(view);
    }

    public void requestTruckSearchList(String optional, boolean isLogin, int pageNum, int pageSize){
        // The search text, login flag and paging values all go straight to the service, and none
        // of them is returned with the result.
        mService.getTruckServeCarListSearch(optional, isLogin, pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckSearchListBean>() {
                    @Override
                    public Context getContext() {return mView.getRContext();}

                    @Override
                    public void onSuccess(ApiMessage<TruckSearchListBean> t) {
                        ((TruckSearchView) mView).onSearchResult(true, t);
                    }

                    @Override
                    public void onFail(ApiMessage<TruckSearchListBean> t) {
                        ((TruckSearchView) mView).onSearchResult(false, t);
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity s) {
                        mView.onAllError(e, s);
                    }
                });
    }

    public void requestTruckInfo(String lastSourceUrl){
        // lastSourceUrl is the only request argument, and it is not returned with the result.
        mService.getTruckInfo(lastSourceUrl)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TruckInfo>() {

                    @Override
                    public Context getContext() {return mView.getRContext();}

                    @Override
                    public void onSuccess(ApiMessage<TruckInfo> t) {
                        ((TruckInfoView) mView).onTruckInfo(true, t);
                    }

                    @Override
                    public void onFail(ApiMessage<TruckInfo> t) {
                        ((TruckInfoView) mView).onTruckInfo(false, t);
                    }

                    @Override
                    public void onAllError(Throwable e, ServerErrorEntity s) {
                        mView.onAllError(e, s);
                    }
                });
    }
}
