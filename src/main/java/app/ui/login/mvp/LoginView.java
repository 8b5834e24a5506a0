/*
 * Callbacks that LoginPresenter calls on the screen, one success and failure pair per request; the
 * shared onAllError comes from BaseView.
 */
package app.ui.login.mvp;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.login.entity.LoginEntity;

public interface LoginView extends BaseView {
    void onLoginFailed(ApiMessage<LoginEntity> apiMessage);

    void onLoginSuccess(ApiMessage<LoginEntity> apiMessage);

    void onResetFailed(ApiMessage<Object> apiMessage);

    void onResetSuccess(ApiMessage<Object> apiMessage);

    void onSmsFailed(ApiMessage<Object> apiMessage);

    void onSmsSent(ApiMessage<Object> apiMessage);
}
