/*
 * View and presenter pair for a paged task search by search type and keyword.
 */
package com.rendara.superapp.ui.main.home.cost;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.task.entity.TaskMonitorList;

/*
* MVP contract for searching the task list
* */
public interface Task2CostContract {
    //View
    interface View extends BaseView {
        void onSearchTaskList(boolean isRefresh, ApiMessage<TaskMonitorList> result);
    }

    //Presenter
    interface Presenter {
        /**
         * The page, the search type and the keyword go to the presenter, and results come back to
         * the view through onSearchTaskList.
         */
        void getSearchTaskList(int page, int searchType, String keyWord);
    }
}
