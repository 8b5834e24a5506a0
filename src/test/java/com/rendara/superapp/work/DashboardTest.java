package com.rendara.superapp.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.R;

import org.junit.Test;

import app.ui.binding.ProfileScreenBinding;
import app.workbench.dashboard.WorkbenchFragment;

/** Job 22: tab 2 shows today's counts and the lists. */
public class DashboardTest extends AdminTest {

    private static RecyclerView listIn(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = listIn(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void theDashboardCountsComeFromTheFleetAndTheAlarmListFills() {
        WorkbenchFragment board = openTab(R.id.car_abnormal, WorkbenchFragment.class);
        ProfileScreenBinding views = (ProfileScreenBinding) board.getViewBinding();
        waitFor("the running trucks", () -> views.totalText.getText().toString().matches("\\d+"));
        waitFor("the idle count", () -> board.getTabList().stream().anyMatch(t -> t.getWorkTypeName().matches("实时长怠速\\(\\d+\\)")));
        assertEquals(6, board.getTabList().size());

        RecyclerView alarms = listIn(board.getAlertFragment().requireView());
        waitFor("the alarm list", () -> alarms.getAdapter().getItemCount() > 1);
    }
}
