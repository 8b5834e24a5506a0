// Stand-in for AndroidAutoSize 1.2.1 (me.jessyan.autosize, not served here): rescales the resources' display
// metrics so that the screen's width (or height) equals the given design size in dp.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Sets density to the shorter screen side (width mode), or the longer side, over the design dp,
 * e.g. 1080 px / 360 = 3, dpi 480, keeping the system text-scale ratio; cancelAdapt restores the
 * first system metrics recorded.
 */
public final class AutoSizeCompat {
    private static float systemDensity;
    private static float systemScaledDensity;
    private static int systemDensityDpi;

    private AutoSizeCompat() {
    }

    private static void rememberSystem(DisplayMetrics system) {
        if (systemDensity == 0f) {
            systemDensity = system.density;
            systemScaledDensity = system.scaledDensity;
            systemDensityDpi = system.densityDpi;
        }
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0f) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        rememberSystem(Resources.getSystem().getDisplayMetrics());
        float screenSize = isBaseOnWidth ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
        float density = screenSize / sizeInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = systemDensity == 0f ? density : density * (systemScaledDensity / systemDensity);
    }

    public static void autoConvertDensityOfCustomAdapt(Resources resources, CustomAdapt customAdapt) {
        autoConvertDensity(resources, customAdapt.getSizeInDp(), customAdapt.isBaseOnWidth());
    }

    /** Puts the system's own density back. */
    public static void cancelAdapt(Resources resources) {
        if (systemDensity == 0f) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = systemDensity;
        metrics.densityDpi = systemDensityDpi;
        metrics.scaledDensity = systemScaledDensity;
    }
}
