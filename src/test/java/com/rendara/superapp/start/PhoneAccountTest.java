/*
 * Covers SMS login, resetting a forgotten password by SMS, and the new-device check that sends a
 * login to SafeAuthActivity. Each flow asks the server fake to send a code, reads it back with
 * lastSmsCode, types it and submits. Where a confirmation popup appears, it must be accepted
 * before the screen moves on.
 */
package com.rendara.superapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.ResetPwdActivity;
import com.rendara.superapp.ui.login.SafeAuthActivity;

import org.junit.Test;

import app.ui.binding.EditFormBinding;
import app.ui.binding.EditFormBinding2;
import app.ui.binding.LoginBinding;

/** Jobs 3 (SMS login), 6 (reset a forgotten password) and 5 (the new-device check, code 405). */
public class PhoneAccountTest extends SignedInTest {

    private void idle() {
        // Runs every task queued on the main looper, so work the screens post completes before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void smsLoginWithTheSentCodeOpensTheMainScreen() {
        LoginActivity login = loginPage();
        LoginBinding v = login.getViewBinding();
        // Switching to the SMS tab comes first, since the phone and code fields belong to that
        // mode.
        tap(v.rbSms);
        v.etSmsPhone.setText("13800000001");
        tap(v.tvGetSmsCode);
        waitFor("sms code", () -> server.lastSmsCode("13800000001") != null);
        v.etSmsCode.setText(server.lastSmsCode("13800000001"));
        tap(v.ivCheckLicense);
        tap(v.tvSignIn);
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void forgottenPasswordIsResetBySmsAndTheNewOneLogsIn() {
        LoginActivity login = loginPage();
        // The account typed on the login screen carries over to the reset screen, which the check
        // on field e confirms.
        login.getViewBinding().etInputAccount.setText("13800000001");
        tap(login.getViewBinding().tvResetPwd);
        ResetPwdActivity reset = (ResetPwdActivity) follow(login);
        EditFormBinding v = reset.getViewBinding();
        assertEquals("13800000001", v.e.getText().toString());
        tap(v.k);
        waitFor("sms code", () -> server.lastSmsCode("13800000001") != null);
        v.c.setText(server.lastSmsCode("13800000001"));
        v.d.setText("Newpass88");
        tap(v.l);
        // The reset completes only after its confirmation popup is accepted, which is when the
        // screen finishes.
        tap(popups(reset).get(0).tv_confirm);
        waitFor("reset done", reset::isFinishing);

        // After the reset the old password is refused with the server's wrong-password message,
        // and only the new one reaches the main screen.
        assertTrue(loginScreen("admin", "Admin@123") != null);
        waitFor("old password refused", () -> toastText() != null && toastText().startsWith("账号或密码错误"));
        LoginActivity again = loginScreen("admin", "Newpass88");
        waitFor("main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
    }

    @Test
    public void newDeviceIsCheckedBySmsThenTheMainScreenOpens() {
        // The server treats this account's login as coming from an unknown device, so the login
        // opens SafeAuthActivity instead of the main screen.
        LoginActivity login = loginScreen("13800000003", "Limit@123");
        waitFor("safe auth", () -> shadowOf(login).peekNextStartedActivity() != null);
        SafeAuthActivity auth = (SafeAuthActivity) follow(login);
        EditFormBinding2 v = auth.binding;
        tap(v.btnSendSms);
        waitFor("sms code", () -> server.lastSmsCode("13800000003") != null);
        v.etCode.setText(server.lastSmsCode("13800000003"));
        // The device check sets a new password together with the SMS code before the main screen
        // opens.
        v.etPassword.setText("Limit2026");
        tap(v.btnSubmit);
        tap(popups(auth).get(0).tv_confirm);
        waitFor("main screen", () -> shadowOf(auth).peekNextStartedActivity() != null);
        Activity main = follow(auth);
        assertTrue(main instanceof MainActivity);
    }
}
