package com.rendara.superapp.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rendara.superapp.SignedInTest;
import com.rendara.superapp.ui.home.MainActivity;
import com.rendara.superapp.ui.mine.HomeSettingActivity;

import org.junit.Test;

import app.monitor.MonitorDetailFragment;
import com.rendara.superapp.monitor.MonitorTabTest;

/** Job 60: the default start tab and map mode chosen in HomeSettingActivity, used by MainActivity and tab 1. */
public class HomeSettingTest extends SignedInTest {

    @Test
    public void chosenStartTabAndMapModeAreKeptAndUsed() throws Exception {
        mainScreen("admin", "Admin@123");
        HomeSettingActivity settings = start(HomeSettingActivity.class);
        assertEquals(4, settings.cardList.size()); // the admin may see tabs 1-4
        settings.getViewBinding().homePageLayout.performClick();
        HomeSettingActivity.onHomeOptionSelected(settings, 1, 0, 0, null); // the picker's choice: the workbench
        settings.getViewBinding().mapModeButton.setChecked(true);
        settings.getViewBinding().saveButton.performClick();
        assertTrue(settings.isFinishing());

        MainActivity main = start(MainActivity.class);
        assertTrue(main.getViewBinding().carAbnormal.isChecked());
        main.getViewBinding().carWarn.performClick();
        waitFor("monitor tab", () -> MonitorTabTest.find(main, MonitorDetailFragment.class) != null);
        assertTrue(MonitorTabTest.find(main, MonitorDetailFragment.class).isMapMode());
    }
}
