package com.rendara.superapp.legacy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rendara.superapp.SignedInTest;

import app.util.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/** Screens of the mid and old versions, opened logged in as the fleet admin; finds what they show. */
public abstract class LegacyScreens extends SignedInTest {

    protected void logInAsAdmin() {
        logIn("admin", "Admin@123");
        waitFor("the login", () -> PrefsHelper.getInstance().getBoolean("IS_LOGIN", false));
    }


    /** The texts of the shown views with this id (e.g. one per list row), top to bottom. */
    protected static List<String> texts(Activity screen, int id) {
        return texts(screen.getWindow().getDecorView(), id);
    }

    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    /** The first shown view with this id that holds the text (a list row). */
    protected static View rowWith(Activity screen, int id, String text) {
        return find(screen.getWindow().getDecorView(), id, text);
    }

    /** Lets answers already on their way arrive (a request the server got is answered a moment later). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Taps the shown text (a row of a list or popup, or a plain view), as a user does. */
    protected static void tapText(Activity screen, String text) {
        settle();
        View v = find(screen.getWindow().getDecorView(), 0, text);
        if (v.getParent() instanceof ViewGroup && hasListAbove(v)) tapRow(v); else v.performClick();
    }

    private static boolean hasListAbove(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView) return true;
        }
        return false;
    }

    /**
     * The last shown view with this id (the top popup's button). The clock first moves on, as a
     * user's next tap comes later: QMUI's throttled clicks ignore taps within 200 ms of the start.
     */
    protected static View lastShown(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        List<View> all = new ArrayList<>();
        views(screen.getWindow().getDecorView(), id, all);
        return all.get(all.size() - 1);
    }

    private static void views(View v, int id, List<View> out) {
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** How many views with this id are shown. */
    protected static int shown(Activity screen, int id) {
        return count(screen.getWindow().getDecorView(), id);
    }

    private static int count(View v, int id) {
        int n = v.getId() == id && v.isShown() ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), id);
        }
        return n;
    }

    /** Taps the list row that holds the view, as a user taps a row. */
    protected static void tapRow(View inRow) {
        View row = inRow;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static View find(View v, int id, String text) {
        if ((id == 0 || v.getId() == id) && v instanceof TextView && v.isShown()
                && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
