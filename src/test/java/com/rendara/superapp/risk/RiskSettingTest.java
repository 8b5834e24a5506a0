package com.rendara.superapp.risk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rendara.superapp.AdminTest;
import com.rendara.superapp.ui.workbench.activity.RiskSettingActivity;

import org.junit.Test;

import app.ui.binding.AgreementDialogBinding;

/** Job 33: which risk types are monitored. */
public class RiskSettingTest extends AdminTest {

    @Test
    public void aTypeSwitchedOffStaysOffWhenTheSettingsAreOpenedAgain() {
        logInAsAdmin();
        RiskSettingActivity settings = start(RiskSettingActivity.class);
        AgreementDialogBinding views = settings.getViewBinding();
        waitFor("the stored settings", () -> views.firstCheckBox.isChecked());
        views.firstCheckBox.setChecked(false);
        views.cancelText.performClick();
        waitFor("the save", settings::isFinishing);

        RiskSettingActivity again = start(RiskSettingActivity.class);
        waitFor("the stored settings", () -> again.getViewBinding().secondCheckBox.isChecked());
        assertFalse(again.getViewBinding().firstCheckBox.isChecked());
        assertTrue(again.getViewBinding().thirdCheckBox.isChecked());
    }
}
