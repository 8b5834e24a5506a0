/*
 * Static helpers with no state of their own. One ends the session and reopens the login screen,
 * and the others compare the saved default tab in YCache with a fixed id.
 */
package com.rendara.superapp.common;

import android.app.Application;
import android.content.Intent;

import com.rendara.superapp.app.IApp;
import com.rendara.superapp.common.cache.YCache;
import com.rendara.superapp.ui.login.LoginActivity;

/**
 * App-wide session handling shared by the view-models.
 */
public class YkConfig {

    /**
     * The server refused the token (HTTP 401): the saved login is cleared and the login screen
     * opens in a new task, with its "please log in again" hint.
     */
    public static void tokenException() {
        // When IApp.getInstance returns null the whole step is skipped, including loginOut.
        Application application = IApp.getInstance();
        if (application != null) {
            IApp.loginOut();
            // An application context has no task of its own, so NEW_TASK is required to start an
            // activity from it. CLEAR_TASK removes the existing screens, so Back cannot return to
            // them.
            application.startActivity(new Intent(application, LoginActivity.class)
                    .putExtra("LOGIN_NEED_TOAST", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    /**
     * Login lands on the tab chosen in HomeSettingActivity (YCache "defaultHomeIndex": "1" monitor,
     * "2" workbench, "3" reports, "4" functions). Nothing saved: none of these is true and
     * MainActivity opens the first tab the account may see.
     */
    public static boolean isDefaultShowMonitor() {
        return isDefaultHome("1");
    }

    public static boolean isDefaultShowWorkBench() {
        return isDefaultHome("2");
    }

    public static boolean isDefaultShowDatum() {
        return isDefaultHome("3");
    }

    public static boolean isDefaultShowFunction() {
        return isDefaultHome("4");
    }

    private static boolean isDefaultHome(String homeId) {
        // The constant is the receiver, so a missing value falls back to the empty default, which
        // equals none of the ids and gives false.
        return homeId.equals(YCache.get("defaultHomeIndex", ""));
    }
}
