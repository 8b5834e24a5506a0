/*
 * Callback a view implements to receive the success flag and server message of a reminder action.
 */
package app.notify.ui;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;

public interface RemindActionView extends BaseView {
    void onRemindResult(boolean success, ApiMessage<Object> callBack);
}
