/*
 * Base for tests that need a signed-in user, with two routes. loginScreen and mainScreen go
 * through the splash, consent and login screens as a user does. signIn instead calls the
 * repository's login directly, blocks until the coroutine finishes, and writes the returned fields
 * into preferences.
 */
package com.rendara.superapp;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;






import com.rendara.superapp.net.CommonApiRepo;
import com.rendara.superapp.net.FawResult;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.SplashActivity;
import com.rendara.superapp.ui.login.entity.LoginEntity;


import app.util.DisplayUtils;
import app.util.PrefsHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Tests of screens opened after a login: the login request goes through the app's repository to
 * the stand-in, and its answer is kept under the keys HomeFunctionManager.saveLoginInfo writes
 * (until FleetTest.logIn can drive LoginActivity).
 */
public abstract class SignedInTest extends FleetTest {

    /** From the launcher: accepts the privacy consent, then signs in on the login screen as a user does. */
    protected LoginActivity loginScreen(String account, String password) {
        return signInOn(loginPage(), account, password);
    }

    /** The login screen as the launcher reaches it (accepting the privacy consent on the first run). */
    protected static LoginActivity loginPage() {
        SplashActivity splash = start(SplashActivity.class);
        // The consent dialog is tapped only when it has been added; otherwise the splash is
        // followed directly.
        if (splash.privacyDialog.isAdded()) {
            tap(splash.privacyDialog.getView().findViewById(R.id.tv_positive));
        }
        return (LoginActivity) follow(splash);
    }

    /** Signs in and opens the main screen that the login starts. */
    protected MainActivity mainScreen(String account, String password) {
        LoginActivity login = loginScreen(account, password);
        // Waits, up to the waitFor limit, for the login screen to start its next activity, which
        // is then followed and cast to MainActivity.
        waitFor("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        return (MainActivity) follow(login);
    }

    @SuppressWarnings("unchecked")
    protected LoginEntity signIn(String account, String password) throws Exception {
        // runBlocking bridges from Java to the suspend function: the lambda receives the
        // continuation c and passes it on, and the password is sent as its md5 from DisplayUtils.
        FawResult<LoginEntity> r = (FawResult<LoginEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CommonApiRepo.INSTANCE.postAccountLogin(account, DisplayUtils.md5(password), c));
        assertTrue(r.getMessage(), r.isSuccess());
        LoginEntity e = r.getData();
        // Expects at least one authority and a numeric team id; otherwise get(0) or parseInt
        // throws and the test errors.
        PrefsHelper.getInstance().putString("LOGIN_TOKEN", e.getToken()).putString("LOGIN_TEAM_CODE", e.getTeamCode())
                .putInt("LOGIN_TEAM_ID", Integer.parseInt(e.getTeamId())).putString("LOGIN_USER_ID", e.getUserId())
                .putString("LOGIN_PHONE", e.getPhone()).putString("LOGIN_USER_NAME", e.getUsername())
                .putString("LOGIN_TEAM_NAME", e.getTeamName()).putBoolean("IS_LOGIN", true)
                .putString("LOGIN_DATA_AUTH", e.getAuthorities().get(0).getElemCodes());
        return e;
    }
}
