/*
 * Each contract request becomes a call on the inherited mService. The returned stream is composed
 * with the view's bindUntilEvent transformer, and each observer reports back to the view. Success
 * and failure messages go to a list callback with true or false, and errors go to the view's
 * onAllError. The team list uses WithoutLoadingObserver. Both driver queries use
 * WithLoadingObserver, which also gets the view's Context.
 */
package com.rendara.superapp.ui.driver.v_p;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;

public class DriverManagePresenter extends BasePresenter<DriverManageContract.View> implements DriverManageContract.Presenter {

    public DriverManagePresenter(DriverManageContract.View view) {
        super(view);
    }

    /**
     * onSuccess and onFail both reach onAllTeamList, and only the boolean tells them apart; thrown
     * errors skip it and reach onAllError.
     */
    @Override
    public void getAllTeamList(int page, int pageSize) {
        mService.getAllTeamList(page,pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<AllTeamList>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllTeamList> data) {
                        mView.onAllTeamList(true, data);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllTeamList> data) {
                        mView.onAllTeamList(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity data) {
                        mView.onAllError(e, data);
                    }
                });
    }

    /**
     * The contract names this argument content; here it is passed to the service as the team id.
     */
    @Override
    public void getDriverListByTeam(int page, int pageSize, String teamId) {
        mService.getDriverListByTeam(page,pageSize,teamId)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TeamDriverList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TeamDriverList> data) {
                        mView.onDriverListByTeam(true, data);
                    }

                    @Override
                    protected void onFail(ApiMessage<TeamDriverList> data) {
                        mView.onDriverListByTeam(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity data) {
                        mView.onAllError(e, data);
                    }

                    // WithLoadingObserver asks for a Context; each call returns the view's current
                    // getRContext value.
                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    /**
     * Searches by name but reports through onDriverListByTeam, so the view handles both driver
     * queries in one callback and cannot tell from the result which one produced it.
     */
    @Override
    public void getDriverListByName(int page, int pageSize, String search) {
        mService.getDriverListByName(page,pageSize,search)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TeamDriverList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TeamDriverList> data) {
                        mView.onDriverListByTeam(true, data);
                    }

                    @Override
                    protected void onFail(ApiMessage<TeamDriverList> data) {
                        mView.onDriverListByTeam(false, data);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity data) {
                        mView.onAllError(e, data);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }



}
