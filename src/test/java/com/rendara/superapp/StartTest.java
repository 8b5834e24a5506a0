/*
 * Drives the app from its launcher entry under Robolectric. On the first launch a privacy dialog
 * appears that back cannot close; agreeing leads to login, and denying closes the app. A later
 * launch follows whatever the earlier one stored. Every launch goes through launchFromLauncher, so
 * the launcher intent itself is checked each time. The last test logs a limited account in,
 * relaunches, and checks which bottom tabs MainActivity shows for that account.
 */
package com.rendara.superapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.ResetPwdActivity;
import com.rendara.superapp.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.LoginBinding;
import app.ui.binding.RadioGroupBinding;

/** The app's start: the launcher activity, the privacy consent, and where each launch leads. */
public class StartTest extends FleetTest {

    /**
     * Resolves the intent the package manager would fire from the home screen and asserts that it
     * names SplashActivity before starting it. If the launcher category moves to another activity,
     * every test here fails at this point.
     */
    private static SplashActivity launchFromLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return start(SplashActivity.class, launch);
    }

    @Test
    public void firstLaunchAsksForConsentThatCannotBeDismissedAndAgreeingOpensLogin() throws Exception {
        SplashActivity splash = launchFromLauncher();
        assertTrue(splash.privacyDialog.isAdded());
        assertFalse(splash.privacyDialog.isCancelable());
        // The back press goes to the dialog itself. Idling the main looper lets any queued
        // dismissal run, so the isShowing check that follows sees the settled state.
        splash.privacyDialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.privacyDialog.getDialog().isShowing());

        // The positive button must finish the splash and start login; follow is used to reach the
        // screen that was started.
        tap(splash.privacyDialog.getView().findViewById(R.id.tv_positive));
        assertTrue(splash.isFinishing());
        Activity next = follow(splash);
        assertTrue(next instanceof LoginActivity);

        // a later launch skips the dialog and goes straight to the login screen
        SplashActivity again = launchFromLauncher();
        // The consent given above must outlive the first activity: the second splash adds no
        // dialog, and its next started intent already names LoginActivity.
        assertFalse(again.privacyDialog.isAdded());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void denyingConsentClosesTheAppAndAsksAgainNextTime() throws Exception {
        SplashActivity splash = launchFromLauncher();
        tap(splash.privacyDialog.getView().findViewById(R.id.tv_negative));
        assertTrue(splash.isFinishing());
        // Denial starts nothing at all, not even the login screen.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // A fresh launch shows the dialog again, so denying stores nothing that would skip it.
        assertTrue(launchFromLauncher().privacyDialog.isAdded());
    }

    @Test
    public void loginScreenOffersItsThreeWaysInBehindTheAgreementAndOpensItsSideScreens() {
        LoginActivity login = start(LoginActivity.class);
        LoginBinding views = login.getViewBinding();
        assertTrue(views.rbPassword.isShown());
        assertTrue(views.rbSms.isShown());
        assertTrue(views.ivWechatLogin.isShown());

        // Credentials are filled in first so that the only thing missing is the agreement. The
        // sign-in must then stop at the toast and start no activity on the application.
        views.etInputAccount.setText("admin");
        views.etInputPassword.setText("Admin@123");
        tap(views.tvSignIn);
        assertEquals(login.getString(R.string.pls_agree_license), toastText());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap(views.tvResetPwd);
        assertEquals(ResetPwdActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedLoginOpensMainWithExactlyTheTabsItsCodesGrant() throws Exception {
        server.setNewDevice("limited", false);
        SplashActivity splash = launchFromLauncher();
        tap(splash.privacyDialog.getView().findViewById(R.id.tv_positive));
        logIn("limited", "Limit@123");
        // The login runs asynchronously against the test server, so the test polls until an intent
        // for MainActivity has been started from the application.
        waitFor("the login to open the main screen", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });

        // With consent and a session saved, the next launch goes from the splash straight to
        // MainActivity, skipping login.
        SplashActivity later = launchFromLauncher();
        Activity main = follow(later);
        assertTrue(main instanceof MainActivity);
        RadioGroupBinding tabs = ((MainActivity) main).getViewBinding();
        // limited holds page codes 1 and 5: monitoring and me
        assertTrue(tabs.carWarn.isShown());
        assertTrue(tabs.carBoardListB.isShown());
        assertFalse(tabs.carAbnormal.isShown());
        assertFalse(tabs.riskEventList.isShown());
        assertFalse(tabs.detailVideo.isShown());
        // With only two tabs granted, the first visible one, carWarn, is the one checked.
        assertTrue(tabs.carWarn.isChecked());
    }
}
