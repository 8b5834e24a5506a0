/*
 * Defines the contract between the login screen and its presenter. The presenter starts the login,
 * SMS-code, reset and logout requests, and the view receives a success or failure callback for
 * each one.
 */
package com.rendara.superapp.ui.login;

import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.view.BaseView;
import com.rendara.superapp.ui.login.body.AuthResetBody;
import com.rendara.superapp.ui.login.body.CodeBody;
import com.rendara.superapp.ui.login.body.LoginBody;
import com.rendara.superapp.ui.login.body.SMSForSend;
import com.rendara.superapp.ui.login.entity.LoginEntity;

public interface LoginContract {
    /**
     * postLoginSMS and loginSMS have no callbacks of their own. They report through the code-SMS
     * and login callbacks respectively.
     */
    interface Presenter{
        void postLogin(LoginBody body);
        void authReset(AuthResetBody body);
        void postCodeSms(CodeBody body);
        void postLoginSMS(SMSForSend body);
        void loginSMS(SMSForSend body);
        void logout();
    }

    /**
     * The presenter also calls onAllError, getRContext and bindUntilEvent on the view, so these
     * are declared in BaseView.
     */
    interface ViewLogin extends BaseView{
        void onLoginSuccess(ApiMessage<LoginEntity> message);
        void onLoginFail(ApiMessage<LoginEntity> message);

        void onAuthResetSuccess(ApiMessage<Object> msg);
        void onAuthResetFail(ApiMessage<Object> msg);

        void onCodeSmsSuccess(ApiMessage<Object> msg);
        void onCodeSmsFail(ApiMessage<Object> msg);

        void onLogoutSuccess(ApiMessage<Object> msg);
        void onLogoutFail(ApiMessage<Object> msg);

    }
}
