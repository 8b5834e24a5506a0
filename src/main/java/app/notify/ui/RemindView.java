/*
 * Callbacks a view implements to get the results of marking reminders read, deleting them and
 * loading the reminder list, each with a success flag.
 */
package app.notify.ui;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.main.remind.entity.RemindMsgListEntity;

public interface RemindView extends BaseView {
    void onRemindRead(boolean success, ApiMessage<Object> callBack);

    void onRemindDeleted(boolean success, ApiMessage<Object> callBack);

    void onRemindListLoaded(boolean success, ApiMessage<RemindMsgListEntity> callBack);
}
