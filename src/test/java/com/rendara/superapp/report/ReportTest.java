/*
 * Gives report tests a way to reach a report screen from the functions tab and to end every screen
 * a test opened. A lifecycle callback, registered before each test, records each activity when it
 * is created. After the test, the recorded screens are walked newest first and driven down to
 * DESTROYED. `back` taps a screen's back arrow and ends that screen at once, and `openFunction`
 * and `tapFunction` locate a function by its code in the tab's nested lists.
 */
package com.rendara.superapp.report;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.entity.FunctionChildBean;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.function.FunctionFragment;
import app.function.chat.FunctionChildAdapter;
import app.ui.binding.CardListBinding;

/**
 * The report screens' tests. A screen a test closes, or leaves open when it ends, is ended as on a
 * device (paused, stopped, destroyed): Robolectric ends none by itself, and the app's event bus
 * (LiveEventBus) is one per process, so a screen left alive by an earlier step or test would still
 * answer the date-type switch of the screen in use.
 */
public abstract class ReportTest extends AdminTest {
    /**
     * Activities in creation order; JUnit makes a new test instance per test method, so the list
     * holds only the current test's screens.
     */
    private final List<Activity> screens = new ArrayList<>();
    /**
     * Only creation is recorded, because `end` reads each screen's current state from its
     * Lifecycle instead of tracking it here.
     */
    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) { screens.add(a); }
        @Override public void onActivityStarted(Activity a) {}
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) {}
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {}
    };

    @Before
    public void trackScreens() {
        // Runs before each test so that every screen the test opens gets recorded.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(tracker);
    }

    @After
    public void endScreens() {
        // Reversed so the newest screen ends first, as a back stack unwinds; screens already
        // destroyed, for example by `back`, are skipped in `end`.
        Collections.reverse(screens);
        for (Activity a : screens) end(a);
    }

    /** Taps the screen's back arrow; the screen finishes and is ended as the system ends it. */
    protected static void back(Activity screen) {
        tap(screen.findViewById(R.id.toolbar_back_icon));
        // The tap only finishes the screen; `end` then runs the pause, stop and destroy steps.
        end(screen);
    }

    private static void end(Activity a) {
        // Needs the activity to be a LifecycleOwner; a plain Activity would fail this cast with
        // ClassCastException.
        Lifecycle.State state = ((LifecycleOwner) a).getLifecycle().getCurrentState();
        // Makes ending twice a no-op, as for a screen closed by `back` and ended again in
        // `endScreens`.
        if (state == Lifecycle.State.DESTROYED) return;
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        // Only the steps the screen has yet to go through run: a RESUMED screen gets pause, stop
        // and destroy, a STARTED one gets stop and destroy, and a CREATED one is only destroyed.
        if (state.isAtLeast(Lifecycle.State.RESUMED)) i.callActivityOnPause(a);
        if (state.isAtLeast(Lifecycle.State.STARTED)) i.callActivityOnStop(a);
        i.callActivityOnDestroy(a);
        // Runs the work posted during teardown before the test or the next screen goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in, opens the functions tab and taps the function of the code; returns the screen it opens. */
    protected Activity openFunction(String code) {
        FunctionFragment functions = openTab(R.id.detail_video, FunctionFragment.class);
        return tapFunction(functions, code);
    }

    /** Taps the function of the code in its group of the functions tab; returns the screen it opens. */
    protected static Activity tapFunction(FunctionFragment functions, String code) {
        RecyclerView groups = ((CardListBinding) functions.getViewBinding()).recyclerView;
        // Groups are scanned in order and children within each group in order, so the first child
        // with that code is the one tapped.
        for (int g = 0; g < functions.functionAdapter.getData().size(); g++) {
            List<FunctionChildBean> children = functions.functionAdapter.getData().get(g).getDataList();
            for (int c = 0; c < children.size(); c++) {
                if (code.equals(children.get(c).getCode())) {
                    // The outer row must be scrolled to and laid out, or
                    // `findViewHolderForAdapterPosition` returns null for it; the inner list is
                    // not scrolled, so the child's row must already be laid out.
                    groups.scrollToPosition(g);
                    shadowOf(Looper.getMainLooper()).idle();
                    RecyclerView group = groups.findViewHolderForAdapterPosition(g).itemView.findViewById(R.id.group_recyclerview);
                    tap(group.findViewHolderForAdapterPosition(c).itemView);
                    // The returned screen is whatever `follow` yields for the tab's hosting
                    // activity after the tap.
                    return follow(functions.requireActivity());
                }
            }
        }
        // Reached only when no group holds a child with that code.
        throw new AssertionError("no function " + code + " on the functions tab");
    }
}
