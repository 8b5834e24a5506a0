/*
 * Finds and taps views on older screens in tests signed in as the fleet admin. views walks the
 * activity window's view tree depth-first, parents before children, and keeps the shown views with
 * an id; texts, shown and rowWith filter that list. settle runs the main looper for 400 ms of
 * wall-clock time, so answers from other threads get posted and handled. tapText and lastShown
 * depend on that pass before they tap. tapRow climbs from an inner view to the row that is a
 * direct child of a RecyclerView.
 */
package com.rendara.superapp.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.SignedInTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Screens of the mid and old versions, opened logged in as the fleet admin; finds what they show. */
public abstract class LegacyScreens extends SignedInTest {

    /** The shown views with this id (e.g. one per list row), top to bottom. */
    protected static List<View> views(Activity screen, int id) {
        List<View> out = new ArrayList<>();
        // Only the activity's own window, from its decor view, is walked.
        collect(screen.getWindow().getDecorView(), id, out);
        return out;
    }

    /** The texts of the shown views with this id. */
    protected static List<String> texts(Activity screen, int id) {
        List<String> out = new ArrayList<>();
        for (View v : views(screen, id)) {
            // Views with the id that are not TextViews are skipped.
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** How many views with this id are shown. */
    protected static int shown(Activity screen, int id) {
        return views(screen, id).size();
    }

    /** The first shown text view with this id (any id for 0) that holds the text. */
    protected static View rowWith(Activity screen, int id, String text) {
        // An id of 0 matches every view, so the text alone picks the view; null comes back when
        // nothing shown holds the text.
        for (View v : views(screen, id)) {
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        }
        return null;
    }

    /** Lets answers already on their way arrive (a request the server got is answered a moment later). */
    protected static void settle() {
        // The deadline is real time, not looper time: the main looper is idled about every 10 ms,
        // so work that background threads post in those 400 ms still runs.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop keeps going until the deadline.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the shown text (a row of a list or popup, or a plain view), as a user does. */
    protected static void tapText(Activity screen, String text) {
        // Settling first lets a list or popup that just opened fill its rows; a text that is not
        // found gives null, and the getParent call below then throws.
        settle();
        View v = rowWith(screen, 0, text);
        // Any RecyclerView among the ancestors means the text sits in a list row, and the row is
        // tapped instead of the text.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView) {
                tapRow(v);
                return;
            }
        }
        tap(v);
    }

    /** Taps the list row that holds the view. */
    protected static void tapRow(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tap(row);
    }

    /**
     * The last shown view with this id (the top popup's button). The clock first moves on, as a
     * user's next tap comes later: QMUI's throttled clicks ignore taps within 200 ms of the start.
     */
    protected static View lastShown(Activity screen, int id) {
        // 500 ms is past the 200 ms throttle window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<View> all = views(screen, id);
        // The last view in tree order is returned; an empty list throws IndexOutOfBoundsException.
        return all.get(all.size() - 1);
    }

    private static void collect(View v, int id, List<View> out) {
        // isShown needs every ancestor to be visible, but hidden subtrees are still walked, and
        // only their views are left out.
        if ((id == 0 || v.getId() == id) && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
