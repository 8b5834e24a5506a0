package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.mine.myinfo.EditPwdActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.binding.ActivityEditPwdBinding;

/** Job 57 (password part): the screen's password rule, then a change that logs out to the login screen. */
public class PasswordChangeTest extends SignedInTest {

    @Test
    public void passwordRuleThenChangeLogsOutAndTheNewPasswordWorks() throws Exception {
        mainScreen("admin", "Admin@123");
        EditPwdActivity edit = start(EditPwdActivity.class);
        ActivityEditPwdBinding v = edit.getViewBinding();
        v.oldPwdEdit.setText("Admin@123");
        v.newPwdEdit.setText("12345678");
        v.confirmPwdEdit.setText("12345678");
        v.submitBtn.performClick();
        assertEquals("密码必须包含字母和数字", toastText());

        v.newPwdEdit.setText("Fleet2026");
        v.confirmPwdEdit.setText("Fleet2026");
        v.submitBtn.performClick();
        waitFor("change saved", () -> server.calls().stream().anyMatch(c -> c.endsWith("link/account/edit")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(true, next.getBooleanExtra("LOGIN_NEED_TOAST", false));
        signIn("admin", "Fleet2026");
    }
}
