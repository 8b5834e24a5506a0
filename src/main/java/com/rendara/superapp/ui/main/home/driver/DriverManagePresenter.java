/*
 * Turns each view request into a service call and routes its reply back to the view. Every call
 * passes the stream through the view's bindUntilEvent transformer, then subscribes an observer.
 * Its success and failure callbacks call the matching view method with true or false, and
 * transport or server errors go to the view's onAllError. The team list uses an observer without a
 * loading indicator, while both driver queries use the loading observer and hand it the view's
 * context.
 */
package com.rendara.superapp.ui.main.home.driver;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.driver.entity.AllTeamList;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;

/**
 * Relies on mService and mView inherited from BasePresenter; the view is handed up through the
 * constructor.
 */
public class DriverManagePresenter extends BasePresenter<DriverManageContract.View>
        implements DriverManageContract.Presenter {

    public DriverManagePresenter(DriverManageContract.View view) {
        super(view);
    }

    @Override
    public void getAllTeamList(int pageNum, int pageSize) {
        // Uses the observer without a loading indicator, so unlike the two driver queries it needs
        // no context override.
        mService.getAllTeamList(pageNum, pageSize)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<AllTeamList>() {
                    @Override
                    protected void onSuccess(ApiMessage<AllTeamList> protocolEntity) {
                        mView.onAllTeamList(true, protocolEntity);
                    }

                    @Override
                    protected void onFail(ApiMessage<AllTeamList> protocolEntity) {
                        mView.onAllTeamList(false, protocolEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(e, serverErrorEntity);
                    }
                });
    }

    @Override
    public void getDriverListByTeam(int pageNum, int pageSize, String carTeamCode) {
        // pageSize is passed through unchanged; the activity sets it to a team's driver count so
        // one page holds the whole team.
        mService.getDriverListByTeam(pageNum, pageSize, carTeamCode)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TeamDriverList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TeamDriverList> protocolEntity) {
                        mView.onDriverListByTeam(true, protocolEntity);
                    }

                    @Override
                    protected void onFail(ApiMessage<TeamDriverList> protocolEntity) {
                        mView.onDriverListByTeam(false, protocolEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(e, serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }

    @Override
    public void getDriverListByName(int pageNum, int pageSize, String driverName) {
        // Replies share the TeamDriverList type with the team query and are delivered through
        // onDriverListByTeam, so the view cannot tell by callback which of the two queries
        // answered.
        mService.getDriverListByName(pageNum, pageSize, driverName)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TeamDriverList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TeamDriverList> protocolEntity) {
                        mView.onDriverListByTeam(true, protocolEntity);
                    }

                    @Override
                    protected void onFail(ApiMessage<TeamDriverList> protocolEntity) {
                        mView.onDriverListByTeam(false, protocolEntity);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(e, serverErrorEntity);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
