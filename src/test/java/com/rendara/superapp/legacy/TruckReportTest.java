/*
 * Opens TruckReportActivity for one plate and the current month, then checks the plate and team
 * shown. It then follows the search button: the search screen is started for a result, and a
 * result carrying another plate reloads the report for that truck and team.
 */
package com.rendara.superapp.legacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.data.rank.TruckReportActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The truck report (mid version): a truck's month, and another truck picked through the search. */
public class TruckReportTest extends LegacyScreens {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theReportShowsTheTruckAndFollowsTheSearch() {
        logInAsAdmin();
        // Keeps the first seven characters of today's text form as the month extra.
        String month = server.data().today().toString().substring(0, 7);
        TruckReportActivity report = start(TruckReportActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TruckReportActivity.class).putExtra("plate", "京A10001").putExtra("month", month));
        waitFor("the report", () -> "京A·10001".equals(text(report, R.id.tvPlate)));
        assertEquals("北辰一队", text(report, R.id.tvCarTeam));

        tap(report.findViewById(R.id.tvSearch));
        Intent search = shadowOf(report).getNextStartedActivityForResult().intent;
        // The search must be started with type 6. A missing extra would read as the default 0 and
        // fail the check.
        assertEquals(6, search.getIntExtra("type", 0));
        // Delivering RESULT_OK with a plate extra acts as a pick in the search screen without
        // running that screen.
        shadowOf(report).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("plate", "京B20005"));
        waitFor("the other truck", () -> "京B·20005".equals(text(report, R.id.tvPlate)));
        assertEquals("北辰二队", text(report, R.id.tvCarTeam));
    }
}
