// Stand-in for XPopup 2.x's ROM check (com.lxj.xpopup.util, not served here): tells the phone maker from Build.
package com.lxj.xpopup.util;

import android.os.Build;

public class FuckRomUtils {
    private static boolean maker(String... names) {
        String m = (Build.MANUFACTURER + " " + Build.BRAND).toLowerCase();
        for (String n : names) {
            if (m.contains(n)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return maker("huawei", "honor");
    }
}
