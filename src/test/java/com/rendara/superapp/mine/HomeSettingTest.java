/*
 * Goes from the Me tab through MineSettingActivity to HomeSettingActivity, picks the workbench as
 * start tab, turns map mode on and saves. It then starts MainActivity afresh to see both choices
 * applied. The start tab must be checked, and the monitor tab's MonitorDetailFragment must be in
 * map mode.
 */
package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.contrarywind.view.WheelView;
import com.rendara.superapp.R;
import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.mine.HomeSettingActivity;
import com.rendara.superapp.ui.mine.MineSettingActivity;

import org.junit.Test;

import app.monitor.MonitorDetailFragment;
import com.rendara.superapp.monitor.MonitorTabTest;

/** Job 60: the default start tab and map mode chosen in HomeSettingActivity, used by MainActivity and tab 1. */
public class HomeSettingTest extends SignedInTest {

    @Test
    public void chosenStartTabAndMapModeAreKeptAndUsed() throws Exception {
        MainActivity home = mainScreen("admin", "Admin@123");
        tap(MyInfoTest.meTab(home).getViewBinding().contentLayoutTwo);
        MineSettingActivity mine = (MineSettingActivity) follow(home);
        tap(mine.getViewBinding().itemFirst);
        HomeSettingActivity settings = (HomeSettingActivity) follow(mine);
        assertEquals(4, settings.cardList.size()); // the admin may see tabs 1-4
        tap(settings.getViewBinding().homePageLayout);
        ((WheelView) settings.optionsPicker.findViewById(R.id.options1)).setCurrentItem(1); // scrolled to the workbench
        tap(settings.optionsPicker.findViewById(R.id.btn_submit));
        assertEquals(settings.getString(R.string.workbench), settings.getViewBinding().homePageText.getText().toString());
        // A single tap turns map mode on. The final assertion depends on it having been off
        // before.
        tap(settings.getViewBinding().mapModeButton);
        tap(settings.getViewBinding().saveButton);
        assertTrue(settings.isFinishing());

        // A new MainActivity is started so the checks below see what was just saved.
        MainActivity main = start(MainActivity.class);
        // carAbnormal is the tab found checked when the workbench was picked as start tab.
        assertTrue(main.getViewBinding().carAbnormal.isChecked());
        tap(main.getViewBinding().carWarn);
        waitFor("monitor tab", () -> MonitorTabTest.find(main, MonitorDetailFragment.class) != null);
        assertTrue(MonitorTabTest.find(main, MonitorDetailFragment.class).isMapMode());
    }
}
