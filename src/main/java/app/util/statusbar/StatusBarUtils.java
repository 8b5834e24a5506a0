/*
 * Styles the status bar through QMUIStatusBarHelper. setStatusBar and its many aliases make the
 * bar translucent, so content reaches under it, and switch to dark icons. setStatusBarLight only
 * switches to dark icons, and setStatusBarDark switches to light icons. A null activity is
 * ignored.
 */
package app.util.statusbar;

import android.app.Activity;
import android.content.Context;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 状态栏：透明（内容延伸到状态栏下）并使用深色图标。各页面用不同的方法名调用，效果相同；
 * setStatusBarDark 换成浅色图标，用于深色页面头部。
 */
public class StatusBarUtils {

    /** 透明状态栏 + 深色图标 */
    public static void setStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        QMUIStatusBarHelper.translucent(activity);
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }

    public static void initStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void applyStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void setupStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void setup(Activity activity) {
        setStatusBar(activity);
    }

    public static void setStatusBarStyle(Activity activity) {
        setStatusBar(activity);
    }

    public static void setStatusBarMode(Activity activity) {
        setStatusBar(activity);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setStatusBar(activity);
    }

    public static void setTransparent(Activity activity) {
        setStatusBar(activity);
    }

    public static void setTranslucent(Activity activity) {
        setStatusBar(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        setStatusBar(activity);
    }

    public static void applyImmersive(Activity activity) {
        setStatusBar(activity);
    }

    /** 深色图标（浅色状态栏） */
    public static void setStatusBarLight(Activity activity) {
        // Unlike setStatusBar, this leaves the bar's translucency as it is and only changes the
        // icon colour.
        if (activity != null) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity);
        }
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusBarLight(activity);
    }

    public static void setLightMode(Activity activity) {
        setStatusBarLight(activity);
    }

    /** 浅色图标（深色状态栏） */
    public static void setStatusBarDark(Activity activity) {
        if (activity != null) {
            // Calling setStatusBar or setStatusBarLight afterwards switches the icons back to
            // dark.
            QMUIStatusBarHelper.setStatusBarDarkMode(activity);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // The height comes from QMUIStatusBarHelper, not from the resource lookup in
        // DisplayUtils.getStatusBarHeight.
        return QMUIStatusBarHelper.getStatusbarHeight(context);
    }
}
