package com.rendara.superapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;

import org.junit.Test;

import app.util.PrefsHelper;

/** Job 2 and the account gates: log in by account and password. */
public class AccountTest extends SignedInTest {

    @Test
    public void passwordLoginOpensTheMainScreenWithTheAccountsToken() {
        LoginActivity login = loginScreen("admin", "Admin@123");
        waitFor("main screen", () -> PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        assertTrue(server.session(PrefsHelper.getInstance().getString("LOGIN_TOKEN")) != null);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = loginScreen("admin", "Wrong@123");
        waitFor("server's message", () -> toastText() != null && toastText().startsWith("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyAccountIsStoppedByTheAppBeforeAnyCall() {
        LoginActivity login = loginScreen("", "Admin@123");
        assertFalse(server.calls().stream().anyMatch(c -> c.endsWith("link/account/login")));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
