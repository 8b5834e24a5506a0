/*
 * Declares the task monitor screen's contract: view callbacks that each carry a success flag and
 * server message, and presenter requests for a paged task list, task counts over a time range, and
 * a paged keyword search.
 */
package com.rendara.superapp.ui.main.home.task;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.task.entity.TaskNumEntity;

public interface TaskMonitorContract {

    interface View extends BaseView {

        void onTaskMonitorList(boolean status, ApiMessage<TaskMonitorList> message);

        void onTaskNum(boolean status, ApiMessage<TaskNumEntity> message);
    }

    interface Presenter {

        void getTaskMonitorList(int page, int pageSize, String startTime, String endTime, int monitorStage);

        void getTaskNum(String startTime, String endTime);
        void getSearchTaskList(int page, int pageSize, String content);
    }
}
