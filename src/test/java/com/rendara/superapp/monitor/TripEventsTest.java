/*
 * Starts the trip events screen directly, with a vin, a plate and a window from the start of the
 * day two days back until now, in yyyy-MM-dd HH:mm:ss. The test waits for the per-tab totals in
 * statusEntities and checks them. It then taps the fourth tab and checks that the drive alarm
 * fragment is shown while the park point fragment is hidden, and that the fragment's list holds
 * the two alarms.
 */
package com.rendara.superapp.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.monitor.event.EventDetailAct;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.ui.binding.RefreshListBinding4;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** Job 18: a trip's events (EventDetailAct with its four event fragments), as the playback's events link opens it. */
public class TripEventsTest extends SignedInTest {

    @Test
    public void tripEventsCountPerTabAndEachTabListsItsEvents() throws Exception {
        signIn("admin", "Admin@123");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EventDetailAct.class)
                .putExtra("vin", "LFWSRXRJ1M1A00001").putExtra("plate", "京A10001")
                .putExtra("beginTime", LocalDate.now().minusDays(2).atStartOfDay().format(f))
                .putExtra("endTime", LocalDateTime.now().format(f));
        EventDetailAct act = start(EventDetailAct.class, i);
        // truck 3001 in the last two days: two drive alarms and one idling in the stand-in's data
        waitFor("tab totals", () -> !"0".equals(act.statusEntities.get(3).getTotal()));
        waitFor("idle total", () -> !"0".equals(act.statusEntities.get(1).getTotal()));
        assertEquals("2", act.statusEntities.get(3).getTotal());
        assertEquals("1", act.statusEntities.get(1).getTotal());

        // the drive alarms tab, the fourth of the row of tabs
        tap(act.binding.rvEventTab.getChildAt(3));
        // The drive alarm fragment is waited on until it exists and is visible, because the tap
        // alone is not enough to make either hold.
        waitFor("drive alarm tab", () -> act.driveAlarmFragment != null && act.driveAlarmFragment.isVisible());
        assertTrue(act.parkPointFragment.isHidden());
        // The fragment's list is reached by binding RefreshListBinding4 to the fragment's root
        // view, and the row count is read from the adapter under the swipe list.
        SwipeMenuRecyclerView rows = RefreshListBinding4.bind(act.driveAlarmFragment.getView()).recyclerView;
        waitFor("drive alarm rows", () -> rows.getOriginAdapter().getItemCount() == 2);
    }
}
