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

import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.SplashActivity;

import org.junit.Test;

/** The app's start: the launcher activity, the privacy consent, and where each launch leads. */
public class StartTest extends FleetTest {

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
        splash.privacyDialog.getDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.privacyDialog.getDialog().isShowing());

        splash.privacyDialog.getView().findViewById(R.id.tv_positive).performClick();
        assertTrue(splash.isFinishing());
        Activity next = follow(splash);
        assertTrue(next instanceof LoginActivity);

        // a later launch skips the dialog and goes straight to the login screen
        SplashActivity again = launchFromLauncher();
        assertFalse(again.privacyDialog.isAdded());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void denyingConsentClosesTheAppAndAsksAgainNextTime() throws Exception {
        SplashActivity splash = launchFromLauncher();
        splash.privacyDialog.getView().findViewById(R.id.tv_negative).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        assertTrue(launchFromLauncher().privacyDialog.isAdded());
    }
}
