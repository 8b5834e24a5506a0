/*
 * Reports whether the app may post notifications and sends the user to the system screen where
 * that is changed. From API 26 (Android 8.0) onward, openNotifySetting opens the app's
 * notification page; before that, it opens the app details page. If starting the chosen page
 * throws, it tries the details page.
 */
package com.rendara.superapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 系统设置：通知权限是否打开，以及跳到本应用的通知设置页。
 */
public class SettingUtils {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 打开本应用的通知设置页；系统没有该页面时打开应用详情页 */
    public static void openNotifySetting(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // If the details page cannot be opened either, the call returns without doing
            // anything.
            try {
                context.startActivity(details);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * An alias that forwards to openNotifySetting.
     */
    public static void openNotificationSettings(Context context) {
        openNotifySetting(context);
    }
}
