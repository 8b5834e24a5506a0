/*
 * Lists the login screen's requests and the separate success and failure callbacks each result is
 * delivered to, rather than the boolean flag the home contracts use.
 */
package com.rendara.superapp.ui.login.v_p;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.login.entity.AuthResetBody;
import com.rendara.superapp.ui.login.entity.LoginBody;
import com.rendara.superapp.ui.login.entity.LoginEntity;
import com.rendara.superapp.ui.login.entity.SMSForSend;

public interface LoginContract {

    interface Presenter{
        void postLogin(LoginBody body);

        void authReset(AuthResetBody body);
        /**
         * Sending a code and logging in with a code both take the same SMSForSend body.
         */
        void postLoginSMS(SMSForSend body);
        void loginSMS(SMSForSend body);
        void logout();
    }


    interface ViewLogin extends BaseView{
        /**
         * This callback is shared by password login and SMS-code login, so it does not say on its
         * own which request produced it.
         */
        void onLoginSuccess(ApiMessage<LoginEntity> loginEntityApiMessage);
        void onLoginFail(ApiMessage<LoginEntity> loginEntityApiMessage);
        void onAuthResetSuccess(ApiMessage<Object> mess);
        void onAuthResetFail(ApiMessage<Object> mess);
        void onCodeSmsSuccess(ApiMessage<Object> mess);
        void onCodeSmsFail(ApiMessage<Object> mess);
        void onLogoutSuccess(ApiMessage<Object> mess);
        void onLogoutFail(ApiMessage<Object> mess);

    }

}
