/*
 * Relays three network requests (the task monitor list, a task count over a time range, and a text
 * search) from the service to the view. Each request passes its stream through the view's
 * bindUntilEvent transformer before subscribing. Each reply then goes to one view callback with a
 * true or false flag. Errors go to onAllError instead. The presenter keeps no state of its own
 * beyond the view and service it inherits.
 */
package com.rendara.superapp.ui.main.home.task;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.task.entity.TaskNumEntity;

/**
 * mService and mView are not declared here, so they come from BasePresenter; the view is handed to
 * it in the constructor.
 */
public class TaskMonitorPresenter extends BasePresenter<TaskMonitorContract.View> implements TaskMonitorContract.Presenter {

    public TaskMonitorPresenter(TaskMonitorContract.View view) {
        super(view);
    }

    @Override
    public void getTaskMonitorList(int page, int pageSize, String startTime, String endTime, int monitorStage) {
        // This uses the observer without loading, so unlike the search request no Context is
        // supplied here.
        mService.getTaskMonitorList(page, pageSize, startTime, endTime, monitorStage)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<TaskMonitorList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TaskMonitorList> message) {
                        // The true flag marks a reply the observer classed as success; the message
                        // is passed whole so the view reads the list from it.
                        mView.onTaskMonitorList(true, message);
                    }

                    @Override
                    protected void onFail(ApiMessage<TaskMonitorList> message) {
                        // A failed reply still carries its message, so the view can show what the
                        // server returned rather than a generic error.
                        mView.onTaskMonitorList(false, message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
                        // Errors from all three requests go to the single onAllError on the view.
                        mView.onAllError(e, serverErrorEntity);
                    }
                });
    }

    @Override
    public void getTaskNum(String startTime, String endTime) {
        // The count request also uses the observer without loading and needs no Context.
        mService.getTaskNum(startTime, endTime)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithoutLoadingObserver<TaskNumEntity>() {
                    @Override
                    protected void onSuccess(ApiMessage<TaskNumEntity> message) {
                        mView.onTaskNum(true, message);
                    }

                    @Override
                    protected void onFail(ApiMessage<TaskNumEntity> message) {
                        mView.onTaskNum(false, message);
                    }

                    @Override
                    protected void onAllError(Throwable e, ServerErrorEntity serverErrorEntity) {
                        mView.onAllError(e, serverErrorEntity);
                    }
                });
    }

    @Override
    public void getSearchTaskList(int page, int pageSize, String content) {
        // Search uses the loading observer, which needs the view's Context, but reports into
        // onTaskMonitorList just as the plain list fetch does.
        mService.getSearchTaskList(page, pageSize, content)
                .compose(mView.bindUntilEvent())
                .subscribe(new WithLoadingObserver<TaskMonitorList>() {
                    @Override
                    protected void onSuccess(ApiMessage<TaskMonitorList> message) {
                        mView.onTaskMonitorList(true, message);
                    }

                    @Override
                    protected void onFail(ApiMessage<TaskMonitorList> message) {
                        mView.onTaskMonitorList(false, message);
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
