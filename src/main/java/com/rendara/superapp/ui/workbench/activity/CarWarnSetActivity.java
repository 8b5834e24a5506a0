/*
 * Edits three vehicle alarm rules for a fleet team or for one searched vehicle. It loads the saved
 * rules through CarWarnSetVM, shows them as toggles, number fields and time ranges, and sends all
 * three back together on save. The team choice comes from a drop-down RecyclerView and the vehicle
 * choice from a search screen started for a result; both set teamCode and tid, which every query
 * and update carries. One hour-minute-second wheel picker edits either time range, and pickerType
 * records which range it writes back to. The loaded rules are kept in carWarnSetItems so that
 * leaving the screen can compare them with the form and ask before dropping edits.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.truck.entity.TruckTeamBean;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.workbench.entity.CarWarnSetBeanItem;
import com.rendara.superapp.ui.workbench.entity.SelectCarBean;
import com.rendara.superapp.ui.workbench.entity.UpdateCarWarnSetBean;
import com.rendara.superapp.ui.workbench.vm.CarWarnSetVM;
import com.rendara.superapp.utils.ToastUtils;

import app.ui.binding.FormPageBinding;
import app.ui.binding.SelfDatePickerBinding;
import app.util.DateUtils;
import app.util.MaxValueInputFilter;
import app.util.statusbar.StatusBarUtils;
import app.ui.adapter2.SelectCarAdapter;

import kotlin.Triple;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class CarWarnSetActivity extends BaseVmActivity<FormPageBinding, CarWarnSetVM> implements View.OnClickListener {
    /**
     * Full "yyyy.MM.dd HH:mm:ss" texts for the picker's start and end sides. initTimePicker seeds
     * them with today and the whole-day bounds before building the picker, and
     * onPickerLayoutCreated reads them.
     */
    public String startTimeLabel;
    public String endTimeLabel;
    /**
     * Built once in initTimePicker and reused for both ranges. The TextViews and the picker
     * binding below are looked up from its custom layout in onPickerLayoutCreated, so they stay
     * null until that callback has run.
     */
    public TimePickerView timePickerView;
    public TextView startTimeDown;
    public TextView startTimeDownNew;
    public TextView startTimeTv;
    public TextView endTimeDown;
    public TextView endTimeDownNew;
    public TextView endTimeTv;
    public SelfDatePickerBinding selfDatePickerDialogBinding;
    public SelectCarAdapter carSelectRvAdapter;
    /**
     * 1 means the picker edits the range shown in text15 (the type 6 rule) and 2 means the range
     * in text6 (the type 8 rule); it is set by the two onClick branches that open the picker.
     */
    public int pickerType;
    /**
     * Once onTeamListResult has built it, index 0 holds an entry with a null truck that stands for
     * no team filter, and onTeamItemClick relies on that position.
     */
    public List<SelectCarBean> selectCarList = new ArrayList<>();
    /**
     * An empty string means no filter, and it is sent as is to queryDriveAlarmSet and into each
     * update bean. Choosing a vehicle clears teamCode and choosing a team clears tid, so after
     * either selection at most one of them is non-empty.
     */
    public String teamCode = "";
    public String tid = "";
    /**
     * Receiver user ids for rule types 6, 7 and 8. They are refilled from the loaded rules and
     * passed into the matching update bean; this screen only clears them and copies them from a
     * load.
     */
    public final List<Integer> timeUserIds = new ArrayList<>();
    public final List<Integer> speedUserIds = new ArrayList<>();
    public final List<Integer> oilUserIds = new ArrayList<>();
    /**
     * Evaluated once at construction, so a screen left open past midnight keeps the earlier date
     * in every label it builds.
     */
    public final String todayDate = DateUtils.formatToday("yyyy.MM.dd");
    public String plateNumber = "";
    public String vin = "";
    /**
     * Baseline from the last successful load; onBackRequested compares the form against it.
     */
    public final List<CarWarnSetBeanItem> carWarnSetItems = new ArrayList<>();
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. The result is handled by onSearchResult.
     */
    public final ActivityResultLauncher<Intent> carSearchLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> onSearchResult(this, result));

    /**
     * Confirm action of the save dialog. It sends the form, and the activity closes only when
     * onUpdateResult sees success.
     */
    public static void onSaveConfirmed(CarWarnSetActivity carWarnSetActivity) {
        carWarnSetActivity.submitWarnSettings();
    }

    /**
     * Cancel action of the save dialog: it leaves without sending the edits.
     */
    public static void onSaveCancelled(CarWarnSetActivity carWarnSetActivity) {
        carWarnSetActivity.finish();
    }

    /**
     * Handles the return from the vehicle search. -1 is Activity.RESULT_OK, so a cancelled search
     * changes nothing.
     */
    public static void onSearchResult(CarWarnSetActivity carWarnSetActivity, ActivityResult activityResult) {
        if (activityResult.getData() != null && activityResult.getResultCode() == -1) {
            // All four selection fields are cleared first, so an extra missing from the result
            // leaves "" rather than the previous vehicle's value. teamCode is cleared because a
            // single vehicle replaces the team filter.
            carWarnSetActivity.vin = "";
            carWarnSetActivity.plateNumber = "";
            carWarnSetActivity.tid = "";
            carWarnSetActivity.teamCode = "";
            Intent data = activityResult.getData();
            if (data != null) {
                String stringExtra = data.getStringExtra("vin");
                if (stringExtra != null) {
                    carWarnSetActivity.setVin(stringExtra);
                }
            }
            Intent data2 = activityResult.getData();
            if (data2 != null) {
                String stringExtra2 = data2.getStringExtra("plate");
                if (stringExtra2 != null) {
                    carWarnSetActivity.setPlateNumber(stringExtra2);
                }
            }
            Intent data3 = activityResult.getData();
            if (data3 != null) {
                String stringExtra3 = data3.getStringExtra("tid");
                if (stringExtra3 != null) {
                    carWarnSetActivity.setTid(stringExtra3);
                }
            }
            // tid is the key for the query, so without it the rules are not requested and only a
            // toast is shown. The plate display below is refreshed in both cases.
            if (TextUtils.isEmpty(carWarnSetActivity.tid)) {
                ToastUtils.showToast(carWarnSetActivity.getMContext(), "车辆数据异常");
            } else {
                carWarnSetActivity.getViewModel().queryDriveAlarmSet(carWarnSetActivity.teamCode, carWarnSetActivity.tid);
            }
            carWarnSetActivity.refreshTeamDisplay();
        }
    }

    /**
     * Team list item click. i indexes both the adapter data and selectCarList, so the code expects
     * the two to be in the same order.
     */
    public static void onTeamItemClick(CarWarnSetActivity carWarnSetActivity, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        carWarnSetActivity.tid = "";
        // Position 0 is the entry with a null truck, so its team fields are never read; that
        // branch sets a fixed label and an empty teamCode, which means no team filter.
        if (i != 0) {
            TruckTeamBean truck = carWarnSetActivity.getCarSelectRvAdapter().getData().get(i).getTruck();
            carWarnSetActivity.getViewBinding().text10.setText(truck.getTeamName());
            TruckTeamBean truck2 = carWarnSetActivity.getCarSelectRvAdapter().getData().get(i).getTruck();
            carWarnSetActivity.teamCode = truck2.getTeamCode();
        } else {
            carWarnSetActivity.getViewBinding().text10.setText("全部车队");
            carWarnSetActivity.teamCode = "";
        }
        // A team choice replaces any searched vehicle, so the plate text, its background and tid
        // are cleared.
        carWarnSetActivity.getViewBinding().text2.setText("");
        carWarnSetActivity.tid = "";
        carWarnSetActivity.getViewBinding().text10.setTextColor(carWarnSetActivity.getResources().getColor(R.color.app_color_theme));
        carWarnSetActivity.getViewBinding().text2.setBackgroundResource(R.drawable.bg_plate_empty);
        carWarnSetActivity.getViewBinding().image1.setBackgroundResource(R.mipmap.icon_arrow_down_gray);
        // Single selection: every entry is unmarked, then only position i is marked before the
        // adapter redraws.
        for (SelectCarBean selectCarBean : carWarnSetActivity.selectCarList) {
            selectCarBean.setSelect(false);
        }
        carWarnSetActivity.selectCarList.get(i).setSelect(true);
        carWarnSetActivity.getCarSelectRvAdapter().notifyDataSetChanged();
        // 8 is View.GONE. The drop-down list and its overlay close, then the rules are reloaded
        // for the chosen team with an empty tid.
        carWarnSetActivity.getViewBinding().recyclerView.setVisibility(8);
        carWarnSetActivity.getViewBinding().view7.setVisibility(8);
        carWarnSetActivity.getViewModel().queryDriveAlarmSet(carWarnSetActivity.teamCode, carWarnSetActivity.tid);
    }

    public static void onToolbarBack(CarWarnSetActivity carWarnSetActivity, View view) {
        carWarnSetActivity.onBackRequested();
    }

    /**
     * Runs when returnData hands the picker's value over. The date argument is not read; both
     * labels are rebuilt from todayDate plus the HH:mm:ss texts shown in the picker header.
     */
    public static void onTimeSelected(CarWarnSetActivity carWarnSetActivity, Date date, View view) {
        carWarnSetActivity.startTimeLabel = carWarnSetActivity.todayDate + ' ' + carWarnSetActivity.startTimeDownNew.getText();
        carWarnSetActivity.endTimeLabel = carWarnSetActivity.todayDate + ' ' + carWarnSetActivity.endTimeDownNew.getText();
    }

    /**
     * Called with the inflated custom picker layout. It stores the header TextViews in fields and
     * routes the tab and time taps to onClick. The start side begins selected, so wheel changes go
     * to the start until the end tab is chosen.
     */
    public static void onPickerLayoutCreated(CarWarnSetActivity carWarnSetActivity, View view) {
        carWarnSetActivity.selfDatePickerDialogBinding = SelfDatePickerBinding.bind(view);
        ((TextView) view.findViewById(R.id.btn_cancel)).setOnClickListener(view2 -> onPickerCancel(carWarnSetActivity, view2));
        ((TextView) view.findViewById(R.id.btn_submit)).setOnClickListener(view2 -> onPickerSubmit(carWarnSetActivity, view2));
        carWarnSetActivity.startTimeTv = (TextView) view.findViewById(R.id.start_time);
        ((TextView) view.findViewById(R.id.start_time_down_new)).setOnClickListener(carWarnSetActivity);
        ((TextView) view.findViewById(R.id.end_time_down_new)).setOnClickListener(carWarnSetActivity);
        carWarnSetActivity.startTimeTv.setOnClickListener(carWarnSetActivity);
        carWarnSetActivity.startTimeTv.setSelected(true);
        carWarnSetActivity.endTimeTv = (TextView) view.findViewById(R.id.end_time);
        carWarnSetActivity.endTimeTv.setOnClickListener(carWarnSetActivity);
        carWarnSetActivity.startTimeDown = (TextView) view.findViewById(R.id.start_time_down);
        carWarnSetActivity.endTimeDown = (TextView) view.findViewById(R.id.end_time_down);
        carWarnSetActivity.startTimeDownNew = (TextView) view.findViewById(R.id.start_time_down_new);
        carWarnSetActivity.endTimeDownNew = (TextView) view.findViewById(R.id.end_time_down_new);
        carWarnSetActivity.startTimeDown.setSelected(true);
        carWarnSetActivity.endTimeDown.setSelected(false);
        // The *Down views get the full labels, while the *DownNew views get only the time part
        // sliced below. The submit and change handlers read the *DownNew texts.
        carWarnSetActivity.startTimeDown.setText(carWarnSetActivity.startTimeLabel);
        carWarnSetActivity.endTimeDown.setText(carWarnSetActivity.endTimeLabel);
        // the last 8 characters are the HH:mm:ss part of the label
        String substring = carWarnSetActivity.startTimeLabel.substring(carWarnSetActivity.startTimeLabel.length() - 8);
        carWarnSetActivity.startTimeDownNew.setText(substring);
        String substring2 = carWarnSetActivity.endTimeLabel.substring(carWarnSetActivity.endTimeLabel.length() - 8);
        carWarnSetActivity.endTimeDownNew.setText(substring2);
        carWarnSetActivity.startTimeTv.setSelected(true);
        carWarnSetActivity.endTimeTv.setSelected(false);
        ((TextView) view.findViewById(R.id.tv_picker_tip)).setText("");
    }

    /**
     * Closes without returnData, so onTimeSelected does not run and text15 and text6 keep their
     * committed ranges.
     */
    public static void onPickerCancel(CarWarnSetActivity carWarnSetActivity, View view) {
        carWarnSetActivity.timePickerView.dismiss();
    }

    /**
     * Builds start and end texts dated today from the picker header and compares them as
     * "yyyy.MM.dd HH:mm:ss". Only a result of 1 commits the range; any other result leaves the
     * picker open and shows a toast. Both sides share todayDate, so only the times decide the
     * comparison.
     */
    public static void onPickerSubmit(CarWarnSetActivity carWarnSetActivity, View view) {
        String start = carWarnSetActivity.todayDate + ' ' + carWarnSetActivity.startTimeDownNew.getText();
        String end = carWarnSetActivity.todayDate + ' ' + carWarnSetActivity.endTimeDownNew.getText();
        if (DateUtils.compareDatesWithFormat(start, end, "yyyy.MM.dd HH:mm:ss") == 1) {
            carWarnSetActivity.timePickerView.returnData();
            carWarnSetActivity.timePickerView.dismiss();
            // pickerType picks the target: 1 writes "start - end" into text15 and anything else
            // into text6. The " - " separator is what splitTimeRange splits on later.
            if (carWarnSetActivity.pickerType == 1) {
                carWarnSetActivity.getViewBinding().text15.setText(carWarnSetActivity.startTimeDownNew.getText() + " - " + carWarnSetActivity.endTimeDownNew.getText());
            } else {
                carWarnSetActivity.getViewBinding().text6.setText(carWarnSetActivity.startTimeDownNew.getText() + " - " + carWarnSetActivity.endTimeDownNew.getText());
            }
        } else {
            carWarnSetActivity.showToast("开始时间需小于结束时间");
        }
    }

    /**
     * Live wheel change. The end side is updated when endTimeTv is selected and the start side
     * otherwise. The short display uses formatMinute, and the header time takes the last eight
     * characters of formatDateTime, so "yyyy.MM.dd 14:05:30" gives "14:05:30".
     */
    public static void onPickerTimeChanged(CarWarnSetActivity carWarnSetActivity, Date date) {
        if (carWarnSetActivity.endTimeTv.isSelected()) {
            carWarnSetActivity.endTimeDown.setText(DateUtils.formatMinute(date));
            String beforeAfterDateS = DateUtils.formatDateTime(date);
            String substring = beforeAfterDateS.substring(beforeAfterDateS.length() - 8);
            carWarnSetActivity.endTimeDownNew.setText(substring);
        } else {
            String beforeAfterDateS2 = DateUtils.formatDateTime(date);
            carWarnSetActivity.startTimeDown.setText(DateUtils.formatMinute(date));
            String substring2 = beforeAfterDateS2.substring(beforeAfterDateS2.length() - 8);
            carWarnSetActivity.startTimeDownNew.setText(substring2);
        }
    }

    /**
     * Team list response; non-Success values and a null payload are ignored.
     */
    public static void onTeamListResult(CarWarnSetActivity carWarnSetActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            TruckTeamList truckTeamList = (TruckTeamList) ((Resource.Success) resource).getData();
            if (truckTeamList != null) {
                if (truckTeamList.getPageNum() == 1) {
                    carWarnSetActivity.selectCarList.clear();
                }
                carWarnSetActivity.selectCarList.clear();
                // Example: a first page of 20 out of 57 teams reports a next page, so page 1 is
                // requested again with a size of 57. Only a response with no next page fills the
                // list.
                if (truckTeamList.getNext()) {
                    // reload everything as a single page
                    carWarnSetActivity.getViewModel().getTeamList(1, truckTeamList.getTotal());
                } else {
                    for (TruckTeamBean truckTeamBean : truckTeamList.getList()) {
                        carWarnSetActivity.selectCarList.add(new SelectCarBean(truckTeamBean, false));
                    }
                    // The inserted entry has a null truck and starts selected; onTeamItemClick
                    // treats it as no team filter.
                    carWarnSetActivity.selectCarList.add(0, new SelectCarBean(null, true));
                    carWarnSetActivity.getCarSelectRvAdapter().setList(carWarnSetActivity.selectCarList);
                }
            }
        }
    }

    /**
     * Only success closes the screen. On failure the form stays open and a warning toast is shown.
     */
    public static void onUpdateResult(CarWarnSetActivity carWarnSetActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            ToastUtils.showWarningToast("报警设置保存成功");
            carWarnSetActivity.finish();
        } else {
            ToastUtils.showWarningToast("报警设置保存失败");
        }
    }

    /**
     * Applies a loaded rule set to the form. resetWarnSettings runs first, even on failure, so a
     * rule type missing from the response, or a failed load, shows the defaults rather than the
     * values from the previous selection.
     */
    @SuppressWarnings("unchecked")
    public static void onDriveAlarmSetResult(CarWarnSetActivity carWarnSetActivity, Resource resource) {
        carWarnSetActivity.resetWarnSettings();
        if (resource instanceof Resource.Success) {
            Resource.Success success = (Resource.Success) resource;
            ArrayList<CarWarnSetBeanItem> data = (ArrayList<CarWarnSetBeanItem>) success.getData();
            if (data != null) {
                // Replaces the baseline used by onBackRequested; it changes only when a load
                // succeeds with non-null data.
                carWarnSetActivity.getCarWarnSetItems().clear();
                carWarnSetActivity.getCarWarnSetItems().addAll((Collection<CarWarnSetBeanItem>) success.getData());
                for (CarWarnSetBeanItem carWarnSetBeanItem : data) {
                    int type = carWarnSetBeanItem.getType();
                    // Type 6 fills image4, layout4, editText4 (time) and the text15 range. Type 7
                    // fills image2, layout3, editText2 (speed) and editText3 (duration). Type 8
                    // fills image3, layout2, editText1 (oil) and the text6 range. A state other
                    // than 0 or 1 keeps the reset defaults.
                    if (type == 6) {
                        int state = carWarnSetBeanItem.getState();
                        if (state == 0) {
                            carWarnSetActivity.getViewBinding().image4.setSelected(false);
                            carWarnSetActivity.getViewBinding().layout4.setVisibility(8);
                        } else if (state == 1) {
                            carWarnSetActivity.getViewBinding().editText4.setText(String.valueOf(carWarnSetBeanItem.getTime()));
                            carWarnSetActivity.getViewBinding().image4.setSelected(true);
                            carWarnSetActivity.getViewBinding().layout4.setVisibility(0);
                            carWarnSetActivity.getViewBinding().text15.setText(carWarnSetBeanItem.getBeginTime() + " - " + carWarnSetBeanItem.getEndTime());
                        }
                        // Receivers are replaced, not merged; a null or empty list from the server
                        // leaves them empty.
                        carWarnSetActivity.getTimeUserIds().clear();
                        Collection userIds = carWarnSetBeanItem.getUserIds();
                        if (userIds != null && !userIds.isEmpty()) {
                            carWarnSetActivity.getTimeUserIds().addAll(carWarnSetBeanItem.getUserIds());
                        }
                    } else if (type == 7) {
                        int state2 = carWarnSetBeanItem.getState();
                        if (state2 == 0) {
                            carWarnSetActivity.getViewBinding().image2.setSelected(false);
                            carWarnSetActivity.getViewBinding().layout3.setVisibility(8);
                        } else if (state2 == 1) {
                            carWarnSetActivity.getViewBinding().image2.setSelected(true);
                            carWarnSetActivity.getViewBinding().layout3.setVisibility(0);
                            carWarnSetActivity.getViewBinding().editText2.setText(String.valueOf(carWarnSetBeanItem.getSpeed()));
                            carWarnSetActivity.getViewBinding().editText3.setText(String.valueOf(carWarnSetBeanItem.getDuration()));
                        }
                        carWarnSetActivity.getSpeedUserIds().clear();
                        Collection userIds2 = carWarnSetBeanItem.getUserIds();
                        if (userIds2 != null && !userIds2.isEmpty()) {
                            carWarnSetActivity.getSpeedUserIds().addAll(carWarnSetBeanItem.getUserIds());
                        }
                    } else if (type == 8) {
                        int state3 = carWarnSetBeanItem.getState();
                        if (state3 == 0) {
                            carWarnSetActivity.getViewBinding().image3.setSelected(false);
                            carWarnSetActivity.getViewBinding().layout2.setVisibility(8);
                        } else if (state3 == 1) {
                            carWarnSetActivity.getViewBinding().image3.setSelected(true);
                            carWarnSetActivity.getViewBinding().layout2.setVisibility(0);
                            carWarnSetActivity.getViewBinding().editText1.setText(String.valueOf(carWarnSetBeanItem.getOil()));
                            carWarnSetActivity.getViewBinding().text6.setText(carWarnSetBeanItem.getBeginTime() + " - " + carWarnSetBeanItem.getEndTime());
                        }
                        carWarnSetActivity.getOilUserIds().clear();
                        Collection userIds3 = carWarnSetBeanItem.getUserIds();
                        if (userIds3 != null && !userIds3.isEmpty()) {
                            carWarnSetActivity.getOilUserIds().addAll(carWarnSetBeanItem.getUserIds());
                        }
                    }
                }
            }
        }
    }

    public final void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public final void setCarSelectRvAdapter(SelectCarAdapter selectCarAdapter) {
        this.carSelectRvAdapter = selectCarAdapter;
    }

    /**
     * Shows the searched plate. With a plate, the team label is reset, teamCode is cleared and
     * every team entry is unmarked, because a vehicle replaces the team filter. Without a plate,
     * only the plate view is emptied and the team state stays as it is.
     */
    public final void refreshTeamDisplay() {
        if (TextUtils.isEmpty(this.plateNumber)) {
            getViewBinding().text2.setText("");
            getViewBinding().text2.setBackgroundResource(R.drawable.bg_plate_empty);
        } else {
            getViewBinding().text2.setText(this.plateNumber);
            getViewBinding().text2.setBackgroundResource(R.drawable.bg_plate_selected);
            getViewBinding().text10.setText("暂未选择车队");
            getViewBinding().text10.setTextColor(getResources().getColor(R.color.app_color_333333));
            this.teamCode = "";
            for (SelectCarBean selectCarBean : getCarSelectRvAdapter().getData()) {
                selectCarBean.setSelect(false);
            }
            getCarSelectRvAdapter().notifyDataSetChanged();
        }
    }

    public final void setTid(String tid) {
        this.tid = tid;
    }

    public final void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * isDestroyOnDismiss discards the popup after use. Outside taps and back are disabled, so the
     * user must choose between saving (onSaveConfirmed) and leaving (onSaveCancelled).
     */
    public final void showSaveConfirmDialog() {
        XPopup.Builder builder = new XPopup.Builder(this).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE)
                .asConfirm(getString(R.string.hint), getString(R.string.show_is_save), getString(R.string.cancel), getString(R.string.confirm),
                        () -> onSaveConfirmed(this), () -> onSaveCancelled(this), false, R.layout.custom_confirm_popup)
                .show();
    }

    // splits a "begin - end" range text into its two parts
    public final List<String> splitTimeRange(String rangeText) {
        // Example: "00:00:00 - 23:59:59" gives ["00:00:00", "23:59:59"]. Callers read index 1, so
        // the text must contain the separator.
        return StringsKt.split(rangeText, new String[]{" - "}, false, 0);
    }

    /**
     * Reads the whole form into three update beans in type order 6, 7, 8, which is also the order
     * submitWarnSettings sends them in. Each bean gets state 1 when its toggle image is selected
     * and 0 otherwise.
     */
    public final Triple<UpdateCarWarnSetBean, UpdateCarWarnSetBean, UpdateCarWarnSetBean> buildUpdateBeans() {
        // Both range texts are split even for rules that are off, so text15 and text6 must always
        // hold a "begin - end" value; resetWarnSettings and the picker write them in that form.
        List<String> timeList = splitTimeRange(getViewBinding().text15.getText().toString());
        List<String> oilList = splitTimeRange(getViewBinding().text6.getText().toString());
        // The vehicle filter is a one-element list when tid is set and an empty list otherwise;
        // onBackRequested treats a non-empty list as a change.
        List<String> timeTids = TextUtils.isEmpty(this.tid) ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(this.tid));
        // An empty or non-numeric field becomes 0: "" gives null from toIntOrNull, so time is 0.
        // The speed, duration and oil fields below follow the same rule.
        Integer time = StringsKt.toIntOrNull(getViewBinding().editText4.getText().toString());
        UpdateCarWarnSetBean carWarnSetBean1 = new UpdateCarWarnSetBean(timeList.get(0), null, null, null, timeList.get(1), null, null,
                1, this.teamCode, timeTids, time == null ? 0 : time, 6, this.timeUserIds);
        if (getViewBinding().image4.isSelected()) {
            carWarnSetBean1.setState(1);
        } else {
            carWarnSetBean1.setState(0);
        }
        Integer duration = StringsKt.toIntOrNull(getViewBinding().editText3.getText().toString());
        Integer speed = StringsKt.toIntOrNull(getViewBinding().editText2.getText().toString());
        List<String> speedTids = TextUtils.isEmpty(this.tid) ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(this.tid));
        UpdateCarWarnSetBean carWarnSetBean2 = new UpdateCarWarnSetBean(null, null, null, duration == null ? 0 : duration, null, null,
                speed == null ? 0 : speed, 1, this.teamCode, speedTids, null, 7, this.speedUserIds);
        if (getViewBinding().image2.isSelected()) {
            carWarnSetBean2.setState(1);
        } else {
            carWarnSetBean2.setState(0);
        }
        Integer oil = StringsKt.toIntOrNull(getViewBinding().editText1.getText().toString());
        List<String> oilTids = TextUtils.isEmpty(this.tid) ? new ArrayList<String>() : new ArrayList<>(Collections.singletonList(this.tid));
        UpdateCarWarnSetBean carWarnSetBean3 = new UpdateCarWarnSetBean(oilList.get(0), null, null, null, oilList.get(1), oil == null ? 0 : oil,
                null, 1, this.teamCode, oilTids, null, 8, this.oilUserIds);
        if (getViewBinding().image3.isSelected()) {
            carWarnSetBean3.setState(1);
        } else {
            carWarnSetBean3.setState(0);
        }
        return new Triple<>(carWarnSetBean1, carWarnSetBean2, carWarnSetBean3);
    }

    /**
     * Sends all three rules in one update call; the outcome arrives in onUpdateResult.
     */
    public final void submitWarnSettings() {
        Triple<UpdateCarWarnSetBean, UpdateCarWarnSetBean, UpdateCarWarnSetBean> updates = buildUpdateBeans();
        UpdateCarWarnSetBean carWarnSetBean1 = updates.getFirst();
        UpdateCarWarnSetBean carWarnSetBean2 = updates.getSecond();
        UpdateCarWarnSetBean carWarnSetBean3 = updates.getThird();
        getViewModel().updateVehicleAlarmSet(new ArrayList<>(Arrays.asList(carWarnSetBean1, carWarnSetBean2, carWarnSetBean3)));
    }

    /**
     * Default form: all three rules off with their panels hidden, ranges of 00:00:00 - 23:59:59
     * and 01:00:00 - 23:59:59, the number fields at 5, 1, 1 and 5, and the receiver lists emptied.
     */
    public final void resetWarnSettings() {
        getViewBinding().image3.setSelected(false);
        getViewBinding().layout2.setVisibility(8);
        getViewBinding().image2.setSelected(false);
        getViewBinding().layout3.setVisibility(8);
        getViewBinding().image4.setSelected(false);
        getViewBinding().layout4.setVisibility(8);
        getViewBinding().text15.setText("00:00:00 - 23:59:59");
        getViewBinding().text6.setText("01:00:00 - 23:59:59");
        getViewBinding().editText1.setText("5");
        getViewBinding().editText3.setText("1");
        getViewBinding().editText2.setText("1");
        getViewBinding().editText4.setText("5");
        this.timeUserIds.clear();
        this.speedUserIds.clear();
        this.oilUserIds.clear();
    }

    /**
     * Returns a newly inflated FormPageBinding for the base activity to use.
     */
    @Override
    public FormPageBinding getBinding() {
        return FormPageBinding.inflate(getLayoutInflater());
    }

    public final SelectCarAdapter getCarSelectRvAdapter() {
        return this.carSelectRvAdapter;
    }

    public final List<CarWarnSetBeanItem> getCarWarnSetItems() {
        return this.carWarnSetItems;
    }

    public final List<Integer> getOilUserIds() {
        return this.oilUserIds;
    }

    public final List<Integer> getTimeUserIds() {
        return this.timeUserIds;
    }

    public final List<Integer> getSpeedUserIds() {
        return this.speedUserIds;
    }

    /**
     * Initial load: the first team page of 20, then the rules with an empty teamCode and tid,
     * which means no team or vehicle filter.
     */
    @Override
    public void initData() {
        super.initData();
        getViewModel().getTeamList(1, 20);
        getViewModel().queryDriveAlarmSet(this.teamCode, this.tid);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every clickable view below goes to onClick, which dispatches on the view id.
        getViewBinding().image4.setOnClickListener(this);
        getViewBinding().image2.setOnClickListener(this);
        getViewBinding().image3.setOnClickListener(this);
        getViewBinding().text15.setOnClickListener(this);
        getViewBinding().text6.setOnClickListener(this);
        getViewBinding().text10.setOnClickListener(this);
        getViewBinding().linearLayout1.setOnClickListener(this);
        getViewBinding().text2.setOnClickListener(this);
        getViewBinding().text9.setOnClickListener(this);
        getViewBinding().layout1.setOnClickListener(this);
        getViewBinding().view7.setOnClickListener(this);
        // getCarSelectRvAdapter must already be set here; initView creates it.
        getCarSelectRvAdapter().setOnItemClickListener((adapter, view, i) -> onTeamItemClick(this, adapter, view, i));
        // Input caps through MaxValueInputFilter: 5000 for editText4, 120 for editText2, and 60
        // for editText1 and editText3. setFilters replaces any filters set on those fields before.
        getViewBinding().editText4.setFilters(new MaxValueInputFilter[]{new MaxValueInputFilter(5000)});
        getViewBinding().editText2.setFilters(new MaxValueInputFilter[]{new MaxValueInputFilter(120)});
        getViewBinding().editText1.setFilters(new MaxValueInputFilter[]{new MaxValueInputFilter(60)});
        getViewBinding().editText3.setFilters(new MaxValueInputFilter[]{new MaxValueInputFilter(60)});
        // Toolbar back goes through the same change check as the hardware back key.
        getViewBinding().toolbar.setActionBackListener(view -> onToolbarBack(this, view));
    }

    @Override
    public void initView() {
        // initTimePicker runs here so the picker exists before any click reaches onClick, and the
        // adapter is created here for initListener to use.
        super.initView();
        StatusBarUtils.setStatusBarStyle(this);
        initTimePicker();
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setCarSelectRvAdapter(new SelectCarAdapter());
        getViewBinding().recyclerView.setAdapter(getCarSelectRvAdapter());
    }

    @Override
    public void initVm() {
        super.initVm();
        // Each LiveData result is observed with this activity as the lifecycle owner and passed to
        // a static handler.
        getViewModel().getTeamList().observe(this, resource -> onTeamListResult(this, resource));
        getViewModel().getUpdateResult().observe(this, resource -> onUpdateResult(this, resource));
        getViewModel().getDriveAlarmSet().observe(this, resource -> onDriveAlarmSetResult(this, resource));
    }

    /**
     * Only the hour, minute and second wheels are shown, as set by the setType array. The upper
     * bound is today at 23:59:59; Calendar months count from 0, hence the minus 1. The initial
     * wheel position is parsed from startTimeLabel.
     */
    public final void initTimePicker() {
        this.startTimeLabel = this.todayDate + " 00:00:00";
        this.endTimeLabel = this.todayDate + " 23:59:59";
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();
        Date date = new Date();
        calendar.setTimeInMillis(DateUtils.parseMinute(this.startTimeLabel).getTime());
        calendar2.setTimeInMillis(DateUtils.getMillisAfterDays(0));
        calendar3.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDayOfMonthValue(date), 23, 59, 59);
        // Three callbacks are wired: onTimeSelected for returnData, onPickerLayoutCreated when the
        // wheel_picker_min_time layout is inflated, and onPickerTimeChanged on each wheel move.
        // setOutSideCancelable(false) leaves only the layout's cancel and submit buttons to close
        // it.
        this.timePickerView = new TimePickerBuilder(this, (date2, view) -> onTimeSelected(this, date2, view))
                .setLayoutRes(R.layout.wheel_picker_min_time, view -> onPickerLayoutCreated(this, view))
                .setTimeSelectChangeListener(date2 -> onPickerTimeChanged(this, date2))
                .setType(new boolean[]{false, false, false, true, true, true}).setOutSideCancelable(false)
                .isCyclic(false).setDividerColor(ContextCompat.getColor(getMContext(), R.color.app_color_station_fill))
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme)).setContentTextSize(15)
                .setDate(calendar).setRangDate(calendar2, calendar3).setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).build();
    }

    /**
     * Dispatches by view id; a null view matches no branch and does nothing.
     */
    @Override
    public void onClick(View view) {
        // The three toggle branches flip their image's selected state and show or hide the
        // matching panel (0 is VISIBLE, 8 is GONE). buildUpdateBeans reads that selected state as
        // the rule state.
        if (view != null && view.getId() == R.id.form_page_image4) {
            getViewBinding().image4.setSelected(!getViewBinding().image4.isSelected());
            if (getViewBinding().image4.isSelected()) {
                getViewBinding().layout4.setVisibility(0);
            } else {
                getViewBinding().layout4.setVisibility(8);
            }
        } else if (view != null && view.getId() == R.id.form_page_image2) {
            getViewBinding().image2.setSelected(!getViewBinding().image2.isSelected());
            if (getViewBinding().image2.isSelected()) {
                getViewBinding().layout3.setVisibility(0);
            } else {
                getViewBinding().layout3.setVisibility(8);
            }
        } else if (view != null && view.getId() == R.id.form_page_image3) {
            getViewBinding().image3.setSelected(!getViewBinding().image3.isSelected());
            if (getViewBinding().image3.isSelected()) {
                getViewBinding().layout2.setVisibility(0);
            } else {
                getViewBinding().layout2.setVisibility(8);
            }
        } else if (view != null && view.getId() == R.id.txt_line) {
            // Opens the shared picker for the text15 range with pickerType 1. The labels and
            // header texts are loaded from the committed range, and the wheel jumps to whichever
            // side's tab is currently selected.
            this.pickerType = 1;
            this.timePickerView.show();
            List<String> split = splitTimeRange(getViewBinding().text15.getText().toString());
            this.startTimeLabel = this.todayDate + " " + split.get(0);
            this.endTimeLabel = this.todayDate + " " + split.get(1);
            this.endTimeDown.setText(this.endTimeLabel);
            this.startTimeDown.setText(this.startTimeLabel);
            this.endTimeDownNew.setText(split.get(1));
            this.startTimeDownNew.setText(split.get(0));
            if (this.startTimeTv.isSelected()) {
                // If the label does not parse, the result is null and the wheel keeps its previous
                // position.
                Calendar mil = DateUtils.parseCalendarSeconds(this.startTimeLabel);
                if (mil != null) {
                    this.timePickerView.setDate(mil);
                }
                this.startTimeDown.setSelected(true);
                this.endTimeDown.setSelected(false);
            } else if (this.endTimeTv.isSelected()) {
                Calendar mil2 = DateUtils.parseCalendarSeconds(this.endTimeLabel);
                if (mil2 != null) {
                    this.timePickerView.setDate(mil2);
                }
                this.endTimeDown.setSelected(true);
                this.startTimeDown.setSelected(false);
            }
        } else if (view != null && view.getId() == R.id.tv_distance) {
            // Same as the text15 branch, but for the text6 range with pickerType 2.
            this.pickerType = 2;
            this.timePickerView.show();
            List<String> split2 = splitTimeRange(getViewBinding().text6.getText().toString());
            this.startTimeLabel = this.todayDate + " " + split2.get(0);
            this.endTimeLabel = this.todayDate + " " + split2.get(1);
            this.endTimeDown.setText(this.endTimeLabel);
            this.startTimeDown.setText(this.startTimeLabel);
            this.endTimeDownNew.setText(split2.get(1));
            this.startTimeDownNew.setText(split2.get(0));
            if (this.startTimeTv.isSelected()) {
                Calendar mil3 = DateUtils.parseCalendarSeconds(this.startTimeLabel);
                if (mil3 != null) {
                    this.timePickerView.setDate(mil3);
                }
                this.startTimeDown.setSelected(true);
                this.endTimeDown.setSelected(false);
            } else if (this.endTimeTv.isSelected()) {
                Calendar mil4 = DateUtils.parseCalendarSeconds(this.endTimeLabel);
                if (mil4 != null) {
                    this.timePickerView.setDate(mil4);
                }
                this.endTimeDown.setSelected(true);
                this.startTimeDown.setSelected(false);
            }
        } else if ((view != null && view.getId() == R.id.start_time) || (view != null && view.getId() == R.id.start_time_down_new)) {
            // Switching to the start tab: the committed start of the active range replaces the
            // current header time inside startTimeLabel, and the wheel jumps there. Example: label
            // "yyyy.MM.dd 09:00:00", header "09:00:00" and text15 "06:00:00 - 20:00:00" give
            // "yyyy.MM.dd 06:00:00".
            List<String> split3 = splitTimeRange((this.pickerType == 2 ? getViewBinding().text6 : getViewBinding().text15).getText().toString());
            String startDateTime = this.startTimeLabel.replace(this.startTimeDownNew.getText().toString(), split3.get(0));
            this.selfDatePickerDialogBinding.startTab.setSelected(true);
            this.selfDatePickerDialogBinding.endTab.setSelected(false);
            this.startTimeDown.setSelected(true);
            this.endTimeDown.setSelected(false);
            this.selfDatePickerDialogBinding.startTab.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
            this.selfDatePickerDialogBinding.endTab.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_999999));
            Calendar selectedDate = DateUtils.parseCalendarSeconds(startDateTime);
            if (selectedDate != null) {
                this.timePickerView.setDate(selectedDate);
            }
        } else if ((view != null && view.getId() == R.id.end_time) || (view != null && view.getId() == R.id.end_time_down_new)) {
            // Mirror of the start tab for the end side, using index 1 of the committed range and
            // endTimeLabel.
            List<String> split4 = splitTimeRange((this.pickerType == 2 ? getViewBinding().text6 : getViewBinding().text15).getText().toString());
            String endDateTime = this.endTimeLabel.replace(this.endTimeDownNew.getText().toString(), split4.get(1));
            this.selfDatePickerDialogBinding.endTab.setSelected(true);
            this.selfDatePickerDialogBinding.startTab.setSelected(false);
            this.endTimeDown.setSelected(true);
            this.startTimeDown.setSelected(false);
            this.selfDatePickerDialogBinding.endTab.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
            this.selfDatePickerDialogBinding.startTab.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_999999));
            Calendar selectedDate2 = DateUtils.parseCalendarSeconds(endDateTime);
            if (selectedDate2 != null) {
                this.timePickerView.setDate(selectedDate2);
            }
        } else if ((view != null && view.getId() == R.id.tv_gpx_height) || (view != null && view.getId() == R.id.body_layout)) {
            // Toggles the team drop-down; the overlay view7 and the arrow icon follow the list's
            // visibility.
            if (!getViewBinding().recyclerView.isShown()) {
                getViewBinding().recyclerView.setVisibility(0);
                getViewBinding().view7.setVisibility(0);
                getViewBinding().image1.setBackgroundResource(R.mipmap.icon_arrow_up_gray);
            } else {
                getViewBinding().recyclerView.setVisibility(8);
                getViewBinding().view7.setVisibility(8);
                getViewBinding().image1.setBackgroundResource(R.mipmap.icon_arrow_down_gray);
            }
        } else if (view != null && view.getId() == R.id.badge_image) {
            // Opens the vehicle search with a type extra; its result comes back through
            // carSearchLauncher to onSearchResult.
            this.carSearchLauncher.launch(new Intent(this, ViewModelSearchActivity.class).putExtra("type", "car_warn_setting_search_type"));
        } else if (view != null && view.getId() == R.id.cancel_text) {
            // Saves directly, without the confirm dialog.
            submitWarnSettings();
        } else if ((view != null && view.getId() == R.id.id_111) || (view != null && view.getId() == R.id.search_bar)) {
            // Closes the drop-down without changing the selection.
            getViewBinding().view7.setVisibility(8);
            getViewBinding().recyclerView.setVisibility(8);
            getViewBinding().image1.setBackgroundResource(R.mipmap.icon_arrow_down_gray);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK and 0 is ACTION_DOWN. The key is consumed, so back closes the screen
        // only through onBackRequested.
        if (i == 4 && keyEvent != null && keyEvent.getAction() == 0) {
            onBackRequested();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-duration measurement started in onResume, under fixed event names.
        YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_alerts_alert_settings_stay", "dashboard_vehicle_alerts_alert_settings", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    // Leaves directly when nothing differs from the loaded settings, otherwise asks whether to save first.
    public final void onBackRequested() {
        // Builds the current form state the same way as saving does, so the comparison matches
        // what would be sent.
        Triple<UpdateCarWarnSetBean, UpdateCarWarnSetBean, UpdateCarWarnSetBean> updates = buildUpdateBeans();
        UpdateCarWarnSetBean carWarnSetBean1 = updates.getFirst();
        UpdateCarWarnSetBean carWarnSetBean2 = updates.getSecond();
        UpdateCarWarnSetBean carWarnSetBean3 = updates.getThird();
        boolean changed = false;
        // With no loaded baseline, the loop does nothing and the screen closes at once. Each
        // loaded type 6, 7 or 8 counts as changed unless its state and fields equal the form and
        // no vehicle tid is set; other types are skipped.
        for (CarWarnSetBeanItem carWarnSetBeanItem : this.carWarnSetItems) {
            int type = carWarnSetBeanItem.getType();
            if (type == 6) {
                Integer state = carWarnSetBean1.getState();
                if (state != null && carWarnSetBeanItem.getState() == state.intValue()
                        && Objects.equals(carWarnSetBeanItem.getTime(), carWarnSetBean1.getTime())
                        && Objects.equals(carWarnSetBeanItem.getBeginTime(), carWarnSetBean1.getBeginTime())
                        && Objects.equals(carWarnSetBeanItem.getEndTime(), carWarnSetBean1.getEndTime())) {
                    // Example: with a searched vehicle, the tid list has one element, so even an
                    // untouched type 6 rule counts as changed and the dialog appears.
                    if (carWarnSetBean1.getTidList().isEmpty()) {
                        continue;
                    }
                }
            } else if (type == 7) {
                Integer state2 = carWarnSetBean2.getState();
                if (state2 != null && carWarnSetBeanItem.getState() == state2.intValue()
                        && Objects.equals(carWarnSetBeanItem.getDuration(), carWarnSetBean2.getDuration())
                        && Objects.equals(carWarnSetBeanItem.getSpeed(), carWarnSetBean2.getSpeed())) {
                    if (carWarnSetBean2.getTidList().isEmpty()) {
                        continue;
                    }
                }
            } else if (type == 8) {
                Integer state3 = carWarnSetBean3.getState();
                if (state3 != null && carWarnSetBeanItem.getState() == state3.intValue()
                        && Objects.equals(carWarnSetBeanItem.getBeginTime(), carWarnSetBean3.getBeginTime())
                        && Objects.equals(carWarnSetBeanItem.getEndTime(), carWarnSetBean3.getEndTime())
                        && Objects.equals(carWarnSetBeanItem.getOil(), carWarnSetBean3.getOil())) {
                    if (carWarnSetBean3.getTidList().isEmpty()) {
                        continue;
                    }
                }
            } else {
                continue;
            }
            changed = true;
        }
        if (!changed) {
            finish();
        } else {
            showSaveConfirmDialog();
        }
    }
}
