/*
 * Changes the admin password from the account screen. A digits-only new password is refused by the
 * screen before any request is made. A valid one is then sent, the old session ends and
 * LoginActivity is started, where the new password signs in.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.mine.myinfo.EditInfoActivity;
import com.rendara.superapp.ui.mine.myinfo.EditPwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.binding.ActivityEditPwdBinding;
import app.util.PrefsHelper;

/** Job 57 (password part): the screen's own password rule, then a changed password logs out and the new one logs in. */
public class PasswordChangeTest extends SignedInTest {

    @Test
    public void correctedPasswordIsSentThenTheNewOneLogsIn() {
        EditInfoActivity info = MyInfoTest.editInfo(mainScreen("admin", "Admin@123")).get();
        // The token is kept so the test can check that its server session is gone after the
        // change.
        String token = PrefsHelper.getInstance().getString("LOGIN_TOKEN");
        tap(info.getViewBinding().secondPanel);
        EditPwdActivity edit = (EditPwdActivity) follow(info);
        ActivityEditPwdBinding v = edit.getViewBinding();
        v.oldPwdEdit.setText("Admin@123");
        v.newPwdEdit.setText("12345678");
        v.confirmPwdEdit.setText("12345678");
        tap(v.submitBtn);
        assertEquals("密码必须包含字母和数字", toastText());
        // No call ending in link/account/edit shows the rule is enforced on the screen, before
        // anything reaches the server.
        assertEquals(0, server.calls().stream().filter(c -> c.endsWith("link/account/edit")).count());

        v.newPwdEdit.setText("Fleet@2027");
        v.confirmPwdEdit.setText("Fleet@2027");
        tap(v.submitBtn);
        waitFor("password changed", () -> "密码修改成功".equals(toastText()));
        assertNull(server.session(token));
        // Advancing the main looper one second lets the delayed move to login happen. That start
        // is read from the application's shadow, not the edit screen's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Signs in on a LoginActivity built from that intent with the new password. The wait then
        // requires IS_LOGIN to become true.
        signInOn(start(LoginActivity.class, next), "admin", "Fleet@2027");
        waitFor("login with the new password", () -> PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
    }
}
