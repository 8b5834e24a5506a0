/*
 * Checks password login and the gates around it. A successful login stores a token the server
 * knows, and the login screen remembers the last account. A wrong password shows the server's
 * message, an empty account never reaches the server, and a driver account is sent to a download
 * page. Repeated failures lead to a locked-account dialog. Each test starts with loginScreen,
 * which fills and submits the form, then polls preferences, toasts, popups or the next started
 * activity. The server fake records calls and sessions so both sides can be checked.
 */
package com.rendara.superapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.dialog.CenterDownLoadPop;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;

/** Job 2 and the account gates: log in by account and password. */
public class AccountTest extends SignedInTest {

    @Test
    public void passwordLoginOpensTheMainScreenWithTheAccountsToken() {
        LoginActivity login = loginScreen("admin", "Admin@123");
        // IS_LOGIN in preferences flips once the login answer is handled, so waiting on it avoids
        // racing the started activity.
        waitFor("main screen", () -> PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        // The stored LOGIN_TOKEN must name a live session on the server, not merely be present.
        assertTrue(server.session(PrefsHelper.getInstance().getString("LOGIN_TOKEN")) != null);
    }

    /** After admin and then multi log in, the login screen comes back with multi filled in. */
    @Test
    public void theLoginScreenFillsInTheAccountLoggedInLast() {
        LoginActivity admin = loginScreen("admin", "Admin@123");
        // Waiting for admin's started activity makes sure admin's login is finished before multi
        // logs in, so the account stored last is multi's.
        waitFor("admin's login", () -> shadowOf(admin).getNextStartedActivity() != null);
        LoginActivity multi = logIn("multi", "Multi@123");
        waitFor("multi's login", () -> shadowOf(multi).getNextStartedActivity() != null);
        // A freshly started login screen reads the last account back into the account field.
        assertEquals("multi", start(LoginActivity.class).getViewBinding().etInputAccount.getText().toString());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        LoginActivity login = loginScreen("admin", "Wrong@123");
        // The match uses startsWith because the server's message can carry more text after this
        // prefix, such as the attempts left.
        waitFor("server's message", () -> toastText() != null && toastText().startsWith("账号或密码错误"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyAccountIsStoppedByTheAppBeforeAnyCall() {
        LoginActivity login = loginScreen("", "Admin@123");
        // There is no wait here because the empty field is refused as the form is submitted, so
        // the call list can be read at once.
        assertFalse(server.calls().stream().anyMatch(c -> c.endsWith("link/account/login")));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void driverAccountIsSentToTheDriverAppsDownloadPage() {
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        // Robolectric resolves ACTION_VIEW only when some activity claims it. Registering a
        // browser that handles https lets the download page's intent be started and recorded.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        LoginActivity login = loginScreen("driver01", "Driver@123");
        waitFor("download prompt", () -> shown(login.getWindow().getDecorView(), CenterDownLoadPop.class) != null);
        CenterDownLoadPop prompt = shown(login.getWindow().getDecorView(), CenterDownLoadPop.class);
        assertTrue(((android.widget.TextView) prompt.findViewById(R.id.value_view)).getText().toString().contains("司机端App"));
        // Tapping name_view both closes the prompt and starts the page intent checked below.
        tap(prompt.findViewById(R.id.name_view));
        assertFalse(prompt.isShow());
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://download.example/web/download/download.html", page.getDataString());
        // The driver account is never marked as logged in.
        assertFalse(PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
    }

    @Test
    public void lockedAccountAndServiceDialogsDialOnlyFromContactService() {
        LoginActivity login = loginScreen("admin", "Wrong@123");
        // Four rounds each wait for the remaining-attempts toast and tap again: 4 left after the
        // first submit, then 3, 2 and 1. The tap in the fourth round is the fifth wrong attempt,
        // which brings up the locked dialog.
        for (int attempt = 1; attempt < 5; attempt++) {
            // A new string is made for each round, so the lambda below captures that round's
            // value.
            String left = "还可尝试" + (5 - attempt) + "次";
            waitFor("answer " + attempt, () -> toastText() != null && toastText().endsWith(left));
            tap(login.getViewBinding().tvSignIn);
        }
        waitFor("the locked-account dialog", () -> !popups(login).isEmpty());
        ConfirmPopupView locked = popups(login).get(0);
        assertEquals(login.getString(R.string.sorry_for_your_error_too_much), locked.tv_content.getText().toString());
        assertEquals(login.getString(R.string.service_call), locked.tv_cancel.getText().toString());
        tap(locked.tv_cancel); // 联系客服
        // The cancel button of this dialog reads "call service" and starts the dialer with the
        // number, without placing the call.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        assertTrue(popups(login).isEmpty());

        tap(login.getViewBinding().tvService);
        // The service dialog's confirm button only closes it, and the null next activity proves
        // that no dial intent follows.
        tap(popups(login).get(0).tv_confirm); // 我知道了
        assertTrue(popups(login).isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
