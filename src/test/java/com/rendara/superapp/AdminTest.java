/*
 * Base for tests that follow the real launch path as the admin account: splash, privacy consent,
 * login screen, then the main screen. openTab returns the fragment of a chosen tab, and tapInRow
 * taps a view inside a list row.
 */
package com.rendara.superapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.login.LoginActivity;
import com.rendara.superapp.ui.login.SplashActivity;

/** Tests that run logged in as the fleet admin (all codes): the login screen's answer is awaited. */
public abstract class AdminTest extends FleetTest {

    /** Logs in and opens the main screen the login started, on the tab of the radio id; returns the tab's fragment. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F openTab(int radioId, Class<F> tab) {
        SplashActivity splash = start(SplashActivity.class);
        // The privacy dialog is expected to be showing; tap fails the test when its agree button
        // is missing or not visible.
        tap(splash.privacyDialog.getView().findViewById(R.id.tv_positive));
        LoginActivity login = signInOn((LoginActivity) follow(splash), "admin", "Admin@123");
        // The login answer arrives off the main thread, so the test waits until the login screen
        // has started its next activity.
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = (MainActivity) follow(login);
        tap(main.findViewById(radioId));
        // The fragment is looked up using the tab class's simple name as its tag; the result is
        // null if no fragment carries that tag.
        return (F) main.getSupportFragmentManager().findFragmentByTag(tab.getSimpleName());
    }

    /** Taps the view with the id in the list's row. */
    protected static void tapInRow(RecyclerView list, int row, int id) {
        // getChildAt counts attached child views, not adapter positions, so row means the n-th
        // laid-out row.
        tap(list.getChildAt(row).findViewById(id));
    }
}
