/*
 * Drives MainActivity under Robolectric with three kinds of input and checks what it starts or
 * shows in response. On a signed-in main screen, a notification extra and a custom-scheme link
 * arrive through newIntent, and each must start its detail activity carrying the plate or the
 * vehicle id. A link that creates MainActivity with no sign-in first must finish it and start
 * SplashActivity instead. The network test changes the shadow ConnectivityManager's active network
 * and broadcasts CONNECTIVITY_ACTION; it expects a toast when the network is lost and a new
 * update-check call to the test server when it returns.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job 64: a pushed message (msgNotify) and the idleDetail deep link open their screens from MainActivity (the consent
 * first on a first run); the network-change receiver MainActivity registers.
 */
public class PushMessageTest extends SignedInTest {

    @Test
    public void pushedAlarmAndIdleLinkOpenTheirDetailScreens() {
        mainScreen("admin", "Admin@123");
        // A second MainActivity controller is built and set up after mainScreen. Intents are then
        // delivered through newIntent, so the new-intent path handles them rather than creation.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.newIntent(new Intent().putExtra("msgNotify",
                "{\"msgId\":\"A1\",\"msgCarNo\":\"京A10001\",\"messageType\":\"5\",\"msgAlarmTime\":\"2026-12-14 15:30:00\"}"));
        // getNextStartedActivity removes the intent it returns from the queue, so the idle link's
        // start further down is the next intent read, not this alarm's.
        Intent alarm = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("com.rendara.superapp.ui.workbench.activity.CarWarnDetailActivity", alarm.getComponent().getClassName());
        assertEquals("京A10001", alarm.getStringExtra("message_plate"));

        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("superapp://main?type=idleDetail&vehicleId=3003&startTime=2026-12-14%2008:00:00&eventType=1"));
        // Confirms that the manifest routes the custom-scheme URI to MainActivity, so handing it
        // to newIntent below matches how the system would deliver it.
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        c.newIntent(link);
        Intent idle = shadowOf(c.get()).getNextStartedActivity();
        assertEquals("com.rendara.superapp.ui.workbench.activity.IdleDetailActivity", idle.getComponent().getClassName());
        assertEquals("3003", idle.getStringExtra("message_id"));
    }

    @Test
    public void linkOnTheFirstRunOpensTheConsentFirst() {
        // a fresh install: the link opens MainActivity before the user has seen the privacy consent
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("superapp://main?type=idleDetail&vehicleId=3003&startTime=2026-12-14%2008:00:00&eventType=1"));
        // Only create() runs, and neither mainScreen nor signIn is called first. The redirect must
        // therefore already have happened inside onCreate: the activity is finishing and
        // SplashActivity is queued.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).create().get();
        assertTrue(main.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void losingTheNetworkIsToldAndItsReturnChecksForUpdates() {
        MainActivity main = mainScreen("admin", "Admin@123");
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Counts the update checks made so far as a baseline, since signing in may already have
        // made some; the last wait then asks only for one more than this.
        long checks = server.calls().stream().filter(c -> c.endsWith("link/account/checkUpdate")).count();

        // With a null active network and this broadcast, the receiver takes the device to be
        // offline and shows the no-network toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("the no-network message", () -> "当前无网络连接".equals(toastText()));

        // A connected Wi-Fi NetworkInfo marks the network's return; the second broadcast must
        // trigger a new checkUpdate call.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor("an update check", () -> server.calls().stream().filter(c -> c.endsWith("link/account/checkUpdate")).count() > checks);
    }
}
