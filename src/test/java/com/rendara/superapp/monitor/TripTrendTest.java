/*
 * Checks the mileage trend screen and the fuel analysis screen after sign-in; each is opened with
 * plate, time type and date extras, as the playback screen does. The trend test reads its results
 * from the view model's LiveData, a Resource.Success wrapping MileageTrendEntity, rather than from
 * the drawn chart. The fuel tests switch to the trend tab and pick a custom range. They also pull
 * to refresh against an empty answer and recreate the screen to count the pages in its fragment
 * container.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.DateTypePopup;
import com.rendara.superapp.ui.data.activity.FuelCostAnalyseActivity;
import com.rendara.superapp.ui.data.activity.MileageTrendActivity;
import com.rendara.superapp.ui.data.entity.MileageTrendEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StandInServer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import app.ui.binding.FuelAnalyseBinding;
import app.ui.binding.MileageTrendBinding;
import app.ui.datum.mileage.MileageTrendFragment;

/** Job 19: a trip's mileage trend (MileageTrendActivity as the playback screen opens it), by day and by month; the fuel screen's trend tab. */
public class TripTrendTest extends SignedInTest {

    @Test
    public void trendLoadsPerDayAndFollowsTheDateTypeSwitch() throws Exception {
        signIn("admin", "Admin@123");
        String yesterday = LocalDate.now().minusDays(1).toString();
        MileageTrendActivity act = start(MileageTrendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MileageTrendActivity.class)
                        .putExtra("plate", "京A10001").putExtra("timeType", "day")
                        .putExtra("startTime", yesterday).putExtra("endTime", yesterday));
        MileageTrendBinding v = (MileageTrendBinding) act.getViewBinding();
        // labels stays null until the LiveData holds a Success, so the wait ends only on a load
        // that succeeded.
        waitFor("day trend", () -> labels(act) != null);
        assertEquals(7, labels(act).size());
        assertEquals(2, ((Resource.Success<MileageTrendEntity>) act.getViewModel().getMileageTrendData().getValue())
                .getData().getMileTrend().getSeries().size());

        pickType(act, v.labelText2, R.id.rbMonth);
        // The wait depends on month labels being exactly 7 characters long, so it ends only once
        // the month load has replaced the day one.
        waitFor("month trend", () -> labels(act) != null && labels(act).get(0).length() == 7);
        assertEquals(act.getString(R.string.by_month), v.labelText2.getText().toString());
        // the month picker: its confirm takes the month shown
        String month = v.labelText1.getText().toString();
        // Opening the month picker and confirming without a change must keep the same month, and
        // its confirm view is gone from the window once it closes.
        tap(v.labelText1);
        tap(act.findViewById(R.id.confirm_text));
        assertEquals(month, v.labelText1.getText().toString());
        assertTrue(act.findViewById(R.id.confirm_text) == null);
    }

    /** The fuel screen's trend tab opens and its custom range picker takes the range. */
    @Test
    public void fuelScreensTrendTabPicksACustomRange() throws Exception {
        signIn("admin", "Admin@123");
        LocalDate start = LocalDate.now().minusDays(3);
        LocalDate end = LocalDate.now().minusDays(1);
        FuelCostAnalyseActivity fuel = start(FuelCostAnalyseActivity.class, new Intent(RuntimeEnvironment.getApplication(), FuelCostAnalyseActivity.class)
                .putExtra("plate", "京A10001").putExtra("timeType", "any")
                .putExtra("startTime", start.toString()).putExtra("endTime", end.toString()));
        // second_radio selects the trend tab, whose fragment getAnalysisFragment must then return
        // as the visible page.
        tap(fuel.findViewById(R.id.second_radio));
        MileageTrendFragment trend = fuel.getAnalysisFragment();
        assertTrue(trend.isVisible());
        MileageTrendBinding v = (MileageTrendBinding) trend.getViewBinding();
        // The custom label follows from the timeType of any passed in the extras.
        assertEquals(fuel.getString(R.string.custom), v.dateTypeText.getText().toString());

        tap(v.dateText);
        // secondText confirms the range picker; the text must show the range from the extras,
        // three days back to yesterday, in yyyy.MM.dd joined by a dash.
        tap(trend.selfDatePickerDialogBinding.secondText);
        DateTimeFormatter dotted = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals(start.format(dotted) + " — " + end.format(dotted), v.dateText.getText().toString());
        assertFalse(trend.selfDatePickerDialogBinding.secondText.isShown());
    }

    /** A pull to refresh of the fuel analysis that comes back with no analysis takes the rows shown before off the list. */
    @Test
    public void fuelAnalysisRefreshedToNoneEmptiesItsRows() throws Exception {
        signIn("admin", "Admin@123");
        String yesterday = LocalDate.now().minusDays(1).toString();
        FuelCostAnalyseActivity fuel = start(FuelCostAnalyseActivity.class, new Intent(RuntimeEnvironment.getApplication(), FuelCostAnalyseActivity.class)
                .putExtra("plate", "京A10001").putExtra("timeType", "day")
                .putExtra("startTime", yesterday).putExtra("endTime", yesterday));
        FuelAnalyseBinding v = fuel.getTrendFragment().getViewBinding();
        // Waiting for both three items and laid-out children makes the later zero-children check
        // show rows removed, not rows never laid out.
        waitFor("the fuel analysis rows", () -> v.recyclerView.getAdapter().getItemCount() == 3 && v.recyclerView.getChildCount() > 0);

        // The analysis route is given a handler that returns null before the pull, so the refresh
        // gets an answer with no analysis.
        server.post(StandInServer.CORE + "link/report/fuel/analysis", r -> null);
        pull(v.swipeRefreshLayout);
        waitFor("the rows taken off", () -> v.recyclerView.getChildCount() == 0);
    }

    /** The fuel screen made again (e.g. turned) keeps the one trend page it restores, with none laid over it. */
    @Test
    public void fuelScreenMadeAgainKeepsOneTrendPage() throws Exception {
        signIn("admin", "Admin@123");
        ActivityController<FuelCostAnalyseActivity> screen = Robolectric.buildActivity(FuelCostAnalyseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FuelCostAnalyseActivity.class)
                        .putExtra("plate", "京A10001").putExtra("timeType", "day")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate saves and restores the screen; the pages in fragment_container are then
        // counted, so a new page added on top of the restored one would make 2.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        long pages = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_container).count();
        assertEquals(1, pages);
    }

    /** Taps the date type and picks the type in the popup. */
    static void pickType(Activity screen, View typeText, int type) {
        tap(typeText);
        // shown returns the first visible DateTypePopup in the decor view; if none is shown it
        // returns null and the findViewById call throws.
        tap(shown(screen.getWindow().getDecorView(), DateTypePopup.class).findViewById(type));
    }

    @SuppressWarnings("unchecked")
    private static List<String> labels(MileageTrendActivity act) {
        Object r = act.getViewModel().getMileageTrendData().getValue();
        // Any value that is not a Success, including none yet, gives null, which the waits treat
        // as not ready.
        if (!(r instanceof Resource.Success)) return null;
        MileageTrendEntity e = ((Resource.Success<MileageTrendEntity>) r).getData();
        return e.getMileTrend().getXaxis().getData();
    }
}
