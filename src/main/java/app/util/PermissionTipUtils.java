/*
 * Answers whether a permission request should come with its explanation. Every method, whatever
 * its name, returns RomUtils.isHuawei(), so all callers get the same answer and a change to
 * shouldShowTip changes them all.
 */
package app.util;

import com.blankj.utilcode.util.RomUtils;

/**
 * Whether a permission request should be accompanied by the explanation snackbar (what the
 * permission is used for). Huawei / Honor app stores require that explanation to be shown
 * together with the system permission prompt, so it is shown on those ROMs.
 */
public class PermissionTipUtils {

    /**
     * The answer depends on the device's ROM alone, not on the permission or on earlier refusals.
     */
    public static boolean shouldShowTip() {
        return RomUtils.isHuawei();
    }

    public static boolean shouldShowRationale() {
        return shouldShowTip();
    }

    public static boolean shouldShowPermissionTip() {
        return shouldShowTip();
    }

    public static boolean needsRationale() {
        return shouldShowTip();
    }

    public static boolean needPermissionNotice() {
        return shouldShowTip();
    }

    public static boolean needsPermissionTip() {
        return shouldShowTip();
    }

    public static boolean isScopedStorageDevice() {
        return shouldShowTip();
    }
}
