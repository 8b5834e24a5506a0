/*
 * Declares what a task screen can request and the callbacks it gets back. The presenter side has
 * six request methods. Three view interfaces each add two callbacks, and every callback receives a
 * success flag plus the server's message. A screen implements only the view interface whose
 * callbacks it needs, and the presenter casts its view to that interface for each request.
 */
package com.rendara.superapp.ui.task;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.task.entity.PlanInfoEntity;
import com.rendara.superapp.ui.task.entity.TaskBody;
import com.rendara.superapp.ui.task.entity.TaskDistributeBody;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.task.entity.TaskNumEntity;
import com.rendara.superapp.ui.task.entity.TaskUpdateBody;

public interface TaskMonitorContract {
    interface View extends BaseView {
        void onTaskMonitorList(boolean success, ApiMessage<TaskMonitorList> message);

        void onTaskNum(boolean success, ApiMessage<TaskNumEntity> message);
    }

    /**
     * Each request reports back only through the matching view callback and never by return value.
     */
    interface Presenter {
        void getTaskMonitorList(TaskBody body);

        void getTaskNum(String beginTime, String endTime);

        void getPlanCancel(String planID);

        void postPlanDistribute(TaskDistributeBody body);

        void getPlanInfo(String planID);

        void postPlanUpdate(TaskUpdateBody body);
    }

    interface TaskActionView extends BaseView {
        void onTaskPlanCancel(boolean success, ApiMessage<Object> message);

        void onTaskPlanDistribute(boolean success, ApiMessage<Object> message);
    }

    interface TaskReSendView extends BaseView {
        void onTaskPlanInfo(boolean success, ApiMessage<PlanInfoEntity> message);

        void onTaskPlanUpdate(boolean success, ApiMessage<Object> message);
    }
}
