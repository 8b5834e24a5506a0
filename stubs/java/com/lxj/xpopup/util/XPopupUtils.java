// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): size helpers, and id look-up by name for the
// layouts the app hands to the popups (their ids live in the app's R).
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class XPopupUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * This equals getAppHeight in this stub, whereas XPopup reads the display's real size, so
     * system bars count in its value.
     */
    public static int getScreenHeight(Context context) {
        return getAppHeight(context);
    }

    public static boolean isInRect(float x, float y, Rect rect) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /** Finds the first view under root whose id has one of the given resource names. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findByName(View root, String... names) {
        if (root == null) {
            return null;
        }
        Context context = root.getContext();
        for (String name : names) {
            int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
            if (id != 0) {
                View view = root.findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }
        return null;
    }
}
