/*
 * Checks the monitor's two tabs, narrowing the history list by a time range picked on wheels, and
 * filtering it by level. The tests go by what each fragment shows. After `firstRadio` is tapped,
 * `realTimeFragment` is the fragment that holds the history list. Each check waits for data from
 * the stub server before it asserts.
 */
package com.rendara.superapp.risk;

import static com.rendara.superapp.work.Rows.inRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.AttachListPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;

import org.junit.Test;

import app.ui.binding.FrameRadioBinding;
import app.ui.binding.RefreshListBinding;
import app.workbench.liverisk.RiskListFragment;

/** Job 32, history half: the risks of a time range picked on the wheels, and of one level. */
public class RiskHistoryTest extends RiskScreens {

    @Test
    public void theTabsSayWhatTheyShowAndTheLiveOneIsChosenAtStart() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class);
        FrameRadioBinding tabs = monitor.getViewBinding();
        // At start the checked id read from the radio group is R.id.radio_group.
        assertEquals(R.id.radio_group, tabs.radios.getCheckedRadioButtonId());
        assertEquals(monitor.getString(R.string.live_risk), tabs.secondRadio.getText().toString());
        assertEquals(monitor.getString(R.string.history_risk), tabs.firstRadio.getText().toString());
        assertTrue(monitor.historicalFragment.isVisible());

        // Tapping the first radio swaps which fragment is visible.
        tap(tabs.firstRadio);
        assertTrue(monitor.realTimeFragment.isVisible());
        assertFalse(monitor.historicalFragment.isVisible());
    }

    @Test
    public void theRangeTextOpensTheWheelsAndAnEarlierEndDropsTheLaterRisks() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class);
        tap(monitor.getViewBinding().firstRadio);
        RiskListFragment history = monitor.realTimeFragment;
        RefreshListBinding views = history.getViewBinding();
        // Risk 700001 must be listed before the range is narrowed, so that its later absence means
        // something.
        waitFor("today's risks", () -> history.getAdapter().getData().stream().anyMatch(r -> r.getRiskId() == 700001L));

        tap(views.tvTime);
        assertTrue("the range picker is open", history.timePickerView.isShowing());
        // Switches the picker to the end time so the hour wheel edits the end of the range.
        tap(history.timePickerView.findViewById(R.id.end_time));
        // One row above the middle moves the end hour back by one.
        tapWheel(history.timePickerView.findViewById(R.id.hour), -1); // an hour earlier
        // Read before confirming; this text is the new end as the picker shows it.
        String end = history.endTimeDown.getText().toString();
        tap(history.timePickerView.findViewById(R.id.confirm));
        assertFalse(history.timePickerView.isShowing());
        // The range label reads start, " - ", then end.
        assertEquals(history.startTimeLabel + " - " + end, views.tvTime.getText().toString());
        // The narrowed range must drop risk 700001.
        waitFor("the range's risks", () -> history.getAdapter().getData().stream().noneMatch(r -> r.getRiskId() == 700001L));
        for (RiskMonitorItem r : history.getAdapter().getData()) {
            // Dashes become dots and the text is cut to 16 characters, to minutes, so it matches
            // the picker's format; text order then equals time order because every field is
            // zero-padded, for example "09:05" sorts before "10:30".
            assertTrue(r.getStartTime() + " after " + end, r.getStartTime().replace('-', '.').substring(0, 16).compareTo(end) <= 0);
        }
    }

    @Test
    public void theLevelTextOpensTheLevelsAndTheListKeepsThatLevel() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class);
        tap(monitor.getViewBinding().firstRadio);
        RiskListFragment history = monitor.realTimeFragment;
        // Waits for a risk whose level is not 3, so that the filter has something to remove.
        waitFor("today's risks", () -> history.getAdapter().getData().stream().anyMatch(r -> r.getRiskLevel() != 3));

        tap(history.getViewBinding().tvRiskLevel);
        // The level text must not open the range picker.
        assertFalse("the range picker stays closed", history.timePickerView.isShowing());
        // The level list is the first shown RecyclerView inside the shown attach-list popup.
        RecyclerView levels = shown(shown(monitor.getWindow().getDecorView(), AttachListPopupView.class), RecyclerView.class);
        // Row 1 of the level list.
        tap(inRow(levels, 1, View.NO_ID)); // 高风险
        assertEquals(monitor.getString(R.string.high_risk), history.getViewBinding().tvRiskLevel.getText().toString());
        // The non-empty check is needed because allMatch is true on an empty list.
        waitFor("the high risks", () -> !history.getAdapter().getData().isEmpty()
                && history.getAdapter().getData().stream().allMatch(r -> r.getRiskLevel() == 3));
    }
}
