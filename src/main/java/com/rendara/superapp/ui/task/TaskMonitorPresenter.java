/*
 * Turns each contract request into a call on the inherited service, composes the resulting stream
 * with the view's bindUntilEvent transformer, and routes the outcome back to the view. Every
 * request splits its result three ways: onSuccess and onFail both reach the same typed view
 * callback, with true or false, while onAllError goes to the view's generic onAllError. The
 * constructor accepts any BaseView, but each callback casts mView to one contract sub-interface,
 * so the view passed in must implement the interface for every request it triggers. Only the
 * plan-info request uses the loading observer.
 */
package com.rendara.superapp.ui.task;

import android.content.Context;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.presenter.BasePresenter;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.net.WithLoadingObserver;
import com.rendara.superapp.net.WithoutLoadingObserver;
import com.rendara.superapp.ui.task.entity.PlanInfoEntity;
import com.rendara.superapp.ui.task.entity.TaskBody;
import com.rendara.superapp.ui.task.entity.TaskDistributeBody;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.task.entity.TaskNumEntity;
import com.rendara.superapp.ui.task.entity.TaskUpdateBody;

/**
 * mService and mView are inherited from BasePresenter; this class declares no fields of its own.
 */
public class TaskMonitorPresenter extends BasePresenter<BaseView> implements TaskMonitorContract.Presenter{
 

    public TaskMonitorPresenter(BaseView view) {
        super(view);
    }

    @Override
    public void getTaskMonitorList(TaskBody body) {
        // List and count results go to TaskMonitorContract.View; a view lacking that interface
        // fails with a ClassCastException when the result arrives, not when the request is made.
        mService.getTaskMonitorList(body)
            .compose(mView.bindUntilEvent())
            .subscribe(new WithoutLoadingObserver<TaskMonitorList>() {
                // Whether a response lands in onSuccess or onFail is decided by the observer
                // class, not here; both forward the whole message, so the view receives it either
                // way.
                @Override
                protected void onSuccess(ApiMessage<TaskMonitorList> entity) {
                    ((TaskMonitorContract.View) mView).onTaskMonitorList(true, entity);

                }

                @Override
                protected void onFail(ApiMessage<TaskMonitorList> entity) {
                    ((TaskMonitorContract.View) mView).onTaskMonitorList(false, entity);
                }

                @Override
                protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                    // Errors reported here bypass the typed callbacks, so onTaskMonitorList is not
                    // called for them and the view must handle them in its generic onAllError.
                    mView.onAllError(e,errorEntity);
                }
            });
    }

    @Override
    public void getTaskNum(String beginTime, String endTime) {
        // Both time bounds are passed to the service unchanged, and the result goes to onTaskNum
        // on the same View interface as the list.
        mService.getTaskNum(beginTime,endTime)
            .compose(mView.bindUntilEvent())
            .subscribe(new WithoutLoadingObserver<TaskNumEntity>() {
                @Override
                protected void onSuccess(ApiMessage<TaskNumEntity> entity) {
                    ((TaskMonitorContract.View) mView).onTaskNum(true, entity);

                }

                @Override
                protected void onFail(ApiMessage<TaskNumEntity> entity) {
                    ((TaskMonitorContract.View) mView).onTaskNum(false, entity);
                }

                @Override
                protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                    mView.onAllError(e,errorEntity);
                }
            });
    }

    @Override
    public void getPlanCancel(String planID) {
        // Cancel and distribute report to TaskActionView with an Object payload, because this
        // layer never reads the payload itself.
        mService.getPlanCancel(planID)
            .compose(mView.bindUntilEvent())
            .subscribe(new WithoutLoadingObserver<Object>() {
                @Override
                protected void onSuccess(ApiMessage<Object> entity) {
                    ((TaskMonitorContract.TaskActionView) mView).onTaskPlanCancel(true, entity);

                }

                @Override
                protected void onFail(ApiMessage<Object> entity) {
                    ((TaskMonitorContract.TaskActionView) mView).onTaskPlanCancel(false, entity);
                }

                @Override
                protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                    mView.onAllError(e,errorEntity);
                }
            });
    }

    @Override
    public void postPlanDistribute(TaskDistributeBody body) {
        mService.postPlanDistribute(body)
            .compose(mView.bindUntilEvent())
            .subscribe(new WithoutLoadingObserver<Object>() {
                @Override
                protected void onSuccess(ApiMessage<Object> entity) {
                    ((TaskMonitorContract.TaskActionView) mView).onTaskPlanDistribute(true, entity);

                }

                @Override
                protected void onFail(ApiMessage<Object> entity) {
                    ((TaskMonitorContract.TaskActionView) mView).onTaskPlanDistribute(false, entity);
                }

                @Override
                protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                    mView.onAllError(e,errorEntity);
                }
            });
    }

    @Override
    public void getPlanInfo(String planID) {
        // The only request that subscribes with WithLoadingObserver, which is why this observer
        // also overrides getContext.
        mService.getPlanInfo(planID)
            .compose(mView.bindUntilEvent())
            .subscribe(new WithLoadingObserver<PlanInfoEntity>() {
                @Override
                protected void onSuccess(ApiMessage<PlanInfoEntity> entity) {
                    ((TaskMonitorContract.TaskReSendView) mView).onTaskPlanInfo(true, entity);

                }

                @Override
                protected void onFail(ApiMessage<PlanInfoEntity> entity) {
                    ((TaskMonitorContract.TaskReSendView) mView).onTaskPlanInfo(false, entity);
                }

                @Override
                protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                    mView.onAllError(e,errorEntity);
                }

                // Hands the loading observer the context that the view returns from getRContext.
                @Override
                protected Context getContext() {
                    return mView.getRContext();
                }
            });
    }

    @Override
    public void postPlanUpdate(TaskUpdateBody body) {
        // Update pairs with getPlanInfo on TaskReSendView, so a screen sending either request
        // implements both callbacks; unlike getPlanInfo, this one uses the non-loading observer.
        mService.postPlanUpdate(body)
            .compose(mView.bindUntilEvent())
            .subscribe(new WithoutLoadingObserver<Object>() {
                @Override
                protected void onSuccess(ApiMessage<Object> entity) {
                    ((TaskMonitorContract.TaskReSendView) mView).onTaskPlanUpdate(true, entity);

                }

                @Override
                protected void onFail(ApiMessage<Object> entity) {
                    ((TaskMonitorContract.TaskReSendView) mView).onTaskPlanUpdate(false, entity);
                }

                @Override
                protected void onAllError(Throwable e, ServerErrorEntity errorEntity) {
                    mView.onAllError(e,errorEntity);
                }
            });
    }

}
