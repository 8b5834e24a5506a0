// Stand-in for XPopup 2.x's ROM check (com.lxj.xpopup.util, not served here): tells the phone maker from Build.
// i() is the short name the app's obfuscated callers use (h.g.b.f.c_2.i(), read as isHuawei()).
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

    public static boolean isXiaomi() {
        return maker("xiaomi", "redmi");
    }

    public static boolean isOppo() {
        return maker("oppo", "realme");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean i() {
        return isHuawei();
    }
}
