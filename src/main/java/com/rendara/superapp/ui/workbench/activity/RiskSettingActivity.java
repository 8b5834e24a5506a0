/*
 * Lets the user turn three risk types on or off with checkboxes and saves the choice through
 * WorkbenchVM. initData requests the saved codes; the result ticks the matching boxes and records
 * them in checkedStates. Saving sends the codes of the ticked boxes, and the activity closes only
 * after the save succeeds. Leaving by the toolbar back or the back key compares the boxes with
 * checkedStates. When they differ, a dialog asks whether to save: confirming saves and cancelling
 * closes without saving.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.view.KeyEvent;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.binding.AgreementDialogBinding;
import app.util.statusbar.StatusBarUtils;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class RiskSettingActivity extends BaseVmActivity<AgreementDialogBinding, WorkbenchVM> {
    // Saved state of the three risk types, used to detect unsaved changes
    public final List<Boolean> checkedStates = CollectionsKt.mutableListOf(Boolean.FALSE, Boolean.FALSE, Boolean.FALSE);

    public static final void onSaveConfirmed(RiskSettingActivity activity) {
        activity.saveSettings();
    }

    public static final void onSaveCancelled(RiskSettingActivity activity) {
        activity.finish();
    }

    public static final void onSaveClick(RiskSettingActivity activity, View v) {
        activity.saveSettings();
    }

    public static final void onBackClick(RiskSettingActivity activity, View view) {
        activity.confirmExit();
    }

    /**
     * Each known code ticks its box and marks it as saved. Unknown codes are ignored and nothing
     * is set back to false, so a result of [1, 3] ticks the second and first boxes and leaves the
     * third as it was.
     */
    public static final void onRiskSettingResult(RiskSettingActivity activity, Resource result) {
        if (result instanceof Resource.Success) {
            ArrayList data = (ArrayList) ((Resource.Success) result).getData();
            if (data != null) {
                for (Number num : (Iterable<Number>) data) {
                    int intValue = num.intValue();
                    if (intValue == 1) {
                        activity.checkedStates.set(0, Boolean.TRUE);
                        activity.getViewBinding().secondCheckBox.setChecked(true);
                    }
                    if (intValue == 2) {
                        activity.checkedStates.set(1, Boolean.TRUE);
                        activity.getViewBinding().thirdCheckBox.setChecked(true);
                    }
                    if (intValue == 3) {
                        activity.checkedStates.set(2, Boolean.TRUE);
                        activity.getViewBinding().firstCheckBox.setChecked(true);
                    }
                }
            }
        }
    }

    /**
     * Only success shows the saved toast and closes; a failed save keeps the page open with the
     * user's selections.
     */
    public static final void onSaveResult(RiskSettingActivity activity, Resource result) {
        if (result instanceof Resource.Success) {
            activity.getViewModel().getMToastLiveData().setValue("保存成功");
            activity.finish();
        }
    }

    /**
     * Builds the code list with the same mapping as onRiskSettingResult, e.g. second and first
     * ticked give [1, 3]; with nothing ticked, an empty list is sent.
     */
    public final void saveSettings() {
        ArrayList arrayList = new ArrayList();
        if (getViewBinding().secondCheckBox.isChecked()) {
            arrayList.add(1);
        }
        if (getViewBinding().thirdCheckBox.isChecked()) {
            arrayList.add(2);
        }
        if (getViewBinding().firstCheckBox.isChecked()) {
            arrayList.add(3);
        }
        getViewModel().updateRiskSetting(arrayList);
    }

    @Override
    public AgreementDialogBinding getBinding() {
        return AgreementDialogBinding.inflate(getLayoutInflater());
    }

    public final void confirmExit() {
        // The page closes at once only when all three boxes match the loaded state.
        if (getViewBinding().secondCheckBox.isChecked() == this.checkedStates.get(0).booleanValue()) {
            if (getViewBinding().thirdCheckBox.isChecked() == this.checkedStates.get(1).booleanValue()) {
                if (getViewBinding().firstCheckBox.isChecked() == this.checkedStates.get(2).booleanValue()) {
                    finish();
                    return;
                }
            }
        }
        // The dialog closes only through its buttons. Confirming calls saveSettings, which closes
        // the page once onSaveResult sees success, while cancelling finishes without saving.
        BasePopupView popupView = new XPopup.Builder(getMContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).asConfirm("", "设置未保存，是否保存？", "取消", "确定", () -> onSaveConfirmed(this), () -> onSaveCancelled(this), false, R.layout.custom_confirm_popup);
        if (popupView == null) {
            return;
        }
        popupView.show();
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().loadRiskMonitorSettings();
    }

    @Override
    public void initListener() {
        super.initListener();
        // cancelText acts as the save button on this page.
        getViewBinding().cancelText.setOnClickListener(view -> onSaveClick(this, view));
        getViewBinding().toolbar.setActionBackListener(view -> onBackClick(this, view));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getIntegerList().observe(this, result -> onRiskSettingResult(this, result));
        getViewModel().getObjectResult().observe(this, result -> onSaveResult(this, result));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK and 0 is ACTION_DOWN, so a back press is consumed and sent to
        // confirmExit, while other keys get the default handling.
        if (keyCode != 4 || event.getAction() != 0) {
            return super.onKeyDown(keyCode, event);
        }
        confirmExit();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the duration start in onResume to time each visible period of the settings
        // page.
        YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_risk_monitoring_settings_stay", "dashboard_risk_monitoring_risk_monitoring_settings", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
