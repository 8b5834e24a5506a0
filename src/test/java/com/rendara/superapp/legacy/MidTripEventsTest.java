package com.rendara.superapp.legacy;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.databinding.FragmentParkPointBinding;
import com.rendara.superapp.databinding.FragmentSafeAlertBinding;
import com.rendara.superapp.ui.monitor.event.DriveAlarmFrag;
import com.rendara.superapp.ui.monitor.event.IdleEventFrag;
import com.rendara.superapp.ui.monitor.event.ParkPointFrag;
import com.rendara.superapp.ui.monitor.event.RiskEventFrag;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/** The mid version's trip-event fragments (EventPresenter): a truck's stops, idling, risk events and drive alarms over two days. */
public class MidTripEventsTest extends SignedInTest {

    @Test
    public void aTripsStopsIdlingRiskEventsAndDriveAlarmsAreListed() throws Exception {
        // The base class here is SignedInTest, so the sign-in is done directly with the admin
        // account.
        signIn("admin", "Admin@123");
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The window begins at midnight two days back and ends at the current time, in the
        // "yyyy-MM-dd HH:mm:ss" format the fragments are given.
        String begin = LocalDate.now().minusDays(2).atStartOfDay().format(f), end = LocalDateTime.now().format(f);
        Fragment stops = ParkPointFrag.Companion.newInstance("LFWSRXRJ1M1A00001", begin, end);
        // Drive alarms are requested by plate, while the other three fragments are requested by
        // VIN.
        Fragment alarms = DriveAlarmFrag.Companion.newInstance("京A10001", begin, end);
        Fragment idles = IdleEventFrag.Companion.newInstance("LFWSRXRJ1M1A00001", begin, end);
        Fragment risks = RiskEventFrag.Companion.newInstance("LFWSRXRJ1M1A00001", begin, end);
        // A bare AppCompatActivity is enough as host, since the fragments are added to its content
        // view.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // All four fragments share one container and are committed together at once, so their
        // views exist before the waits begin.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, stops).add(android.R.id.content, alarms)
                .add(android.R.id.content, idles).add(android.R.id.content, risks).commitNow();

        // truck 3001 in the last two days: two drive alarms and one idling in the stand-in's data
        waitFor("drive alarm rows", () -> FragmentSafeAlertBinding.bind(alarms.getView()).rvList.getOriginAdapter().getItemCount() == 2);
        // Each fragment's view is bound again through its layout binding to reach its list;
        // exactly one idling row is expected.
        waitFor("idle rows", () -> FragmentParkPointBinding.bind(idles.getView()).rvList.getOriginAdapter().getItemCount() == 1);
        waitFor("risk event rows", () -> FragmentSafeAlertBinding.bind(risks.getView()).rvList.getOriginAdapter().getItemCount() > 0);
        waitFor("stop rows", () -> FragmentParkPointBinding.bind(stops.getView()).rvList.getOriginAdapter().getItemCount() > 0);
        // The whole call log as one string must contain the v2 stop-list path.
        assertTrue(server.calls().toString().contains("v2/link/workbench/truck/stop/list"));
    }
}
