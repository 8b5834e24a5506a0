/*
 * Base for the risk tests. `openFunction` opens a function screen straight from its code through
 * HomeFunctionManager, without tapping the functions tab's lists, and returns the screen of the
 * requested class. `tapWheel` taps a picker wheel with a synthetic down and up. `shown` finds the
 * first visible view with a given id, because popups hidden earlier can still hold views with the
 * same id.
 */
package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.opened;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;

import app.function.FunctionFragment;
import app.home.function.HomeFunctionManager;

/** Risk screens as the functions tab opens them, and the taps their pickers and popups take. */
public abstract class RiskScreens extends AdminTest {

    /** Logs in, opens the functions tab and the function of that code (7xx); returns the screen it opens. */
    protected <T extends Activity> T openFunction(String code, Class<T> screen) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        // The functions tab's activity serves as the context the function page is started from.
        HomeFunctionManager.instance.openFunctionPage(code, functions.requireActivity());
        return opened(screen);
    }

    /** Taps a wheel one row above (rows -1) or below (rows 1) its middle, as a finger does. */
    protected static void tapWheel(View wheel, int rows) {
        // The tap position comes from the wheel's height, so the wheel must be laid out and
        // visible.
        assertTrue("the wheel is not shown", wheel.isShown() && wheel.getHeight() > 0);
        // A third of the height above or below the middle: for a height of 300, rows -1 gives y =
        // 150 - 100 = 50, and rows 1 gives 250.
        float y = wheel.getHeight() / 2f + rows * wheel.getHeight() / 3f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, wheel.getWidth() / 2f, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, wheel.getWidth() / 2f, y, 0));
        // Lets the wheel's handling of the tap run before the caller reads the picker.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of that id that shows on the screen (popups hidden earlier may keep theirs). */
    protected static View shown(Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    private static View shown(View v, int id) {
        // isShown is false when the view or any of its ancestors is hidden, so views in hidden
        // popups are skipped.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            // Depth-first in child order; the first shown match wins, and null comes back when
            // none is found.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
