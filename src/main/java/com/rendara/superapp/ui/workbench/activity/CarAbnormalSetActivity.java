/*
 * Lets the user pick a minimum number of hours (6, 12, 24, 48 or 72) for vehicle anomaly alerts
 * and save it through the view model. initView builds the five options and the picker, and
 * initData asks the view model for the stored value. onHoursLoaded copies that value into both
 * originalHours and selectedHours and shows its label. Picking an option changes selectedHours and
 * the label, and saving sends selectedHours to the view model; a Success result shows a toast and
 * closes the page. Leaving by the back key or the toolbar closes at once only when the two fields
 * are equal; otherwise a confirm dialog offers save or exit.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.MyBasePickerView;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.mine.entity.CardBean;
import com.rendara.superapp.ui.workbench.vm.CarAbnormalSetVM;
import com.rendara.superapp.utils.ToastUtils;

import app.ui.binding.ToolbarTextsBinding;

import app.util.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * 车辆异常设置页
 */
public final class CarAbnormalSetActivity extends BaseVmActivity<ToolbarTextsBinding, CarAbnormalSetVM> {

    /**
     * Built in initPicker, so it is null before initView runs; every use checks for null first.
     */
    public MyOptionsPickerView<?> pickerView;
    /**
     * Starts at 0 while selectedHours starts at 12, so leaving before the load succeeds counts as
     * a change and shows the exit dialog.
     */
    public int originalHours = 0;
    public int selectedHours = 12;

    /**
     * Filled once in initPicker. A picker option index is an index into this list, and each
     * entry's id is the hour count.
     */
    public final ArrayList<CardBean> hourOptions = new ArrayList<>();

    /** 退出当前页面 */
    public static final void exitPage(CarAbnormalSetActivity activity) {
        activity.finish();
    }

    @Override
    public ToolbarTextsBinding getBinding() {
        return ToolbarTextsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // The answer arrives through the live data observed in initVm and is handled by
        // onHoursLoaded.
        getViewModel().queryVehicleExcSet();
    }

    @Override
    public void initListener() {
        super.initListener();
        final CarAbnormalSetActivity activity = this;
        // Tapping the row opens the picker, and secondText acts as the save button.
        getViewBinding().layout.setOnClickListener(view -> showPicker(activity, view));
        getViewBinding().secondText.setOnClickListener(view -> saveSetting(activity, view));
        getViewBinding().toolbar.setActionBackListener(view -> handleBack(activity, view));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setupStatusBar(this);
        initPicker();
    }

    @Override
    public void initVm() {
        super.initVm();
        final CarAbnormalSetActivity activity = this;
        // The activity is the lifecycle owner, so results are only delivered while it is active.
        getViewModel().getVehicleExcSetLiveData().observe(this, resource -> onHoursLoaded(activity, resource));
        getViewModel().getUpdateResultLiveData().observe(this, resource -> onSaveResult(activity, resource));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK and 0 is ACTION_DOWN. Returning true consumes the press so
        // the default back handling does not also close the page. The rule matches handleBack.
        if (keyCode == 4 && (event != null && event.getAction() == 0)) {
            if (this.originalHours == this.selectedHours) {
                finish();
            } else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_anomalies_settings_stay", "dashboard_vehicle_anomalies_settings", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    /** 展示时间选择器 */
    public static final void showPicker(CarAbnormalSetActivity activity, View view) {
        MyOptionsPickerView myOptionsPickerView = activity.pickerView;
        if (myOptionsPickerView != null) {
            List<CardBean> cardBeanList = activity.hourOptions;
            // 定位当前显示文本对应的选项，找不到时为 -1
            int index = 0;
            Iterator<CardBean> it = cardBeanList.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Objects.equals(it.next().getLicenseType(), activity.getViewBinding().firstText.getText())) {
                        break;
                    } else {
                        index++;
                    }
                } else {
                    index = -1;
                    break;
                }
            }
            myOptionsPickerView.setSelectOptions(index);
        }
        MyBasePickerView myBasePickerView = activity.pickerView;
        if (myBasePickerView != null) {
            myBasePickerView.show();
        }
    }

    /** 保存当前设置 */
    public static final void saveSetting(CarAbnormalSetActivity activity, View view) {
        // Saves even when nothing changed; the result is handled by onSaveResult.
        activity.getViewModel().updateVehicleExcSet(activity.selectedHours);
    }

    /** 处理标题栏返回 */
    public static final void handleBack(CarAbnormalSetActivity activity, View view) {
        if (activity.originalHours == activity.selectedHours) {
            activity.finish();
        } else {
            activity.showExitDialog();
        }
    }

    public final void showExitDialog() {
        // Outside taps and the back key cannot dismiss the dialog, so the user must pick one of
        // the two buttons. The save button calls onConfirmSave, and the cancel button leaves
        // without saving.
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true);
        Boolean bool = Boolean.FALSE;
        final CarAbnormalSetActivity activity = this;
        builder.dismissOnTouchOutside(bool).dismissOnBackPressed(bool).asConfirm(getString(R.string.app_exit), getString(R.string.app_car_alarm_out), getString(R.string.app_save), getString(R.string.app_cancel),
                () -> onConfirmSave(activity), () -> exitPage(activity), false, R.layout.dialog_center).show();
    }

    /** 绑定选择器布局 */
    public static final void bindPickerLayout(CarAbnormalSetActivity activity, View customLayout) {
        TextView cancelTv = customLayout.findViewById(R.id.tv_cancel);
        TextView sureTv = customLayout.findViewById(R.id.tv_sure);
        ((TextView) customLayout.findViewById(R.id.tv_title)).setText(activity.getString(R.string.app_car_alarm_min_time_picker));
        cancelTv.setOnClickListener(view -> dismissPicker(activity, view));
        sureTv.setOnClickListener(view -> confirmPicker(activity, view));
    }

    /** 取消并关闭选择器 */
    public static final void dismissPicker(CarAbnormalSetActivity activity, View view) {
        MyBasePickerView myBasePickerView = activity.pickerView;
        if (myBasePickerView != null) {
            myBasePickerView.dismiss();
        }
    }

    /** 确认并关闭选择器 */
    public static final void confirmPicker(CarAbnormalSetActivity activity, View view) {
        MyOptionsPickerView myOptionsPickerView = activity.pickerView;
        if (myOptionsPickerView != null) {
            // The current selection is handed over before the picker is dismissed.
            myOptionsPickerView.returnData();
        }
        MyBasePickerView myBasePickerView = activity.pickerView;
        if (myBasePickerView != null) {
            myBasePickerView.dismiss();
        }
    }

    /** 处理选择器结果 */
    public static final void onOptionSelected(CarAbnormalSetActivity activity, int options1, int options2, int options3, View view) {
        // options1 indexes hourOptions; options2 and options3 are ignored because the picker has
        // one column. For example, options1 = 3 shows "48小时以上" and sets selectedHours to 48.
        String pickerViewText = activity.hourOptions.get(options1).getPickerViewText().toString();
        activity.getViewBinding().firstText.setText(pickerViewText);
        activity.selectedHours = activity.hourOptions.get(options1).getId();
    }

    /** 初始化选择器 */
    public final void initPicker() {
        // Labels must match formatHours output exactly, because showPicker finds the current
        // option by comparing text.
        hourOptions.add(new CardBean(6, "6小时以上"));
        hourOptions.add(new CardBean(12, "12小时以上"));
        hourOptions.add(new CardBean(24, "24小时以上"));
        hourOptions.add(new CardBean(48, "48小时以上"));
        hourOptions.add(new CardBean(72, "72小时以上"));

        final CarAbnormalSetActivity activity = this;
        pickerView = new MyOptionsPickerBuilder(getMContext(), (options1, options2, options3, view) -> onOptionSelected(activity, options1, options2, options3, view)).setLayoutRes(R.layout.pickerview_custom_min_time, view -> bindPickerLayout(activity, view)).isDialog(true).setOutSideCancelable(true).setContentTextSize(15).setTextColorCenter(ContextCompat.getColor(this, R.color.colorBlackF2)).setTextColorOut(ContextCompat.getColor(this, R.color.cS2)).setDividerColor(ContextCompat.getColor(this, R.color.cWhiteF6)).setBgColor(ContextCompat.getColor(this, R.color.cWhiteF6)).setLineSpacingMultiplier(3.0f).build();
        if (pickerView != null) {
            ((MyOptionsPickerView) pickerView).setPicker(hourOptions);
        }
        if (pickerView != null) {
            // Index 1 is the 12-hour entry, which matches the initial selectedHours of 12.
            pickerView.setSelectOptions(1);
        }
    }

    public static final void onConfirmSave(CarAbnormalSetActivity activity) {
        activity.getViewModel().updateVehicleExcSet(activity.selectedHours);
    }

    /**
     * Only a Success with non-null data has any effect. Setting both fields to the loaded value
     * means leaving right after the load closes without a dialog.
     */
    public static final void onHoursLoaded(CarAbnormalSetActivity activity, Resource resource) {
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            Integer value = (Integer) success.getData();
            if (value != null) {
                value.intValue();
                activity.originalHours = ((Number) success.getData()).intValue();
                activity.selectedHours = ((Number) success.getData()).intValue();
                activity.getViewBinding().firstText.setText(activity.formatHours(((Number) success.getData()).intValue()));
            }
        }
    }

    /**
     * Any result that is not Success is ignored here, so the page stays open.
     */
    public static final void onSaveResult(CarAbnormalSetActivity activity, Resource resource) {
        if (resource instanceof Resource.Success) {
            ToastUtils.showWarningToast("车辆异常设置保存成功");
            activity.finish();
        }
    }

    /**
     * Any value other than 6, 24, 48 or 72 shows the 12-hour label. For example, 36 displays
     * "12小时以上" while selectedHours stays 36.
     */
    public final CharSequence formatHours(int hours) {
        if (hours == 6) {
            return "6小时以上";
        }
        if (hours == 24) {
            return "24小时以上";
        }
        if (hours == 48) {
            return "48小时以上";
        }
        if (hours != 72) {
            return "12小时以上";
        }
        return "72小时以上";
    }
}
