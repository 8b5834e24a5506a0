/*
 * Robolectric test of the dashboard tab. The running-truck count turns into digits, the idle tab
 * label gains a count, and six list tabs exist. Four counts must be laid out visibly, and the
 * alarm list must fill.
 */
package com.rendara.superapp.work;

import static com.rendara.superapp.work.Rows.listIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;

import org.junit.Test;

import app.ui.binding.ProfileScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Job 22: tab 2 shows today's counts and the lists. */
public class DashboardTest extends AdminTest {

    @Test
    public void theDashboardCountsComeFromTheFleetAndTheAlarmListFills() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        ProfileScreenBinding views = (ProfileScreenBinding) board.getViewBinding();
        waitFor("the running trucks", () -> views.totalText.getText().toString().matches("\\d+"));
        // A label such as 实时长怠速(12) shows that the idle count from the server has arrived.
        waitFor("the idle count", () -> board.getTabList().stream().anyMatch(t -> t.getWorkTypeName().matches("实时长怠速\\(\\d+\\)")));
        assertEquals(6, board.getTabList().size());
        for (TextView count : new TextView[]{views.totalText, views.statusText, views.addressText, views.emailText}) {
            // isShown alone passes for a zero-sized view, so width and height are checked too.
            assertTrue("a count is not shown", count.isShown() && count.getWidth() > 0 && count.getHeight() > 0);
        }

        RecyclerView alarms = listIn(board.getAlertFragment().requireView());
        // The alarm adapter must hold at least two items.
        waitFor("the alarm list", () -> alarms.getAdapter().getItemCount() > 1);
    }
}
