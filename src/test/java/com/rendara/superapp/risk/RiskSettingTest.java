/*
 * Switches off the first risk level in the settings reached from the risk monitor's toolbar,
 * leaves the screen so it saves, then starts a new settings screen and checks that the first level
 * stays off while the second and third are on.
 */
package com.rendara.superapp.risk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rendara.superapp.ui.workbench.activity.RiskMonitorActivity;
import com.rendara.superapp.ui.workbench.activity.RiskSettingActivity;

import org.junit.Test;

import app.ui.binding.AgreementDialogBinding;

/** Job 33: which risk levels are monitored. */
public class RiskSettingTest extends RiskScreens {

    @Test
    public void aLevelSwitchedOffStaysOffWhenTheSettingsAreOpenedAgain() {
        RiskMonitorActivity monitor = openFunction("701", RiskMonitorActivity.class);
        // The toolbar's action icon opens the settings screen.
        tap(monitor.getViewBinding().toolbar.findViewById(com.rendara.superapp.R.id.toolbar_action_icon));
        RiskSettingActivity settings = (RiskSettingActivity) follow(monitor);
        AgreementDialogBinding views = settings.getViewBinding();
        // The first box turning checked marks the stored settings as loaded, before the test
        // changes anything.
        waitFor("the stored settings", () -> views.firstCheckBox.isChecked());
        tap(views.firstCheckBox); // 高风险
        tap(views.cancelText);
        // The screen finishing after `cancelText` is tapped is taken as the sign that the settings
        // were saved.
        waitFor("the save", settings::isFinishing);

        // A new instance, so its state can only come from the stored settings.
        RiskSettingActivity again = start(RiskSettingActivity.class);
        // The second box turning checked marks the new screen's settings as loaded.
        waitFor("the stored settings", () -> again.getViewBinding().secondCheckBox.isChecked());
        assertFalse(again.getViewBinding().firstCheckBox.isChecked());
        assertTrue(again.getViewBinding().thirdCheckBox.isChecked());
    }
}
