/*
 * Shows a paged list of vehicle alarms filtered by processing state, alarm type and a time range,
 * and lets the user call a driver, open an alarm's detail or open alarm settings. Changing the
 * type tab, one of the three state options or the committed time range sets pageIndex to 1 and
 * goes through initData, which asks CarWarnVM for that page. The warnData observer replaces the
 * rows on page 1 and appends them on later pages, while load-more asks for the next page directly.
 * The time range lives in three layers: labels shown in the title, staged picked values edited in
 * the wheel dialog, and committed *2Net values sent with each request. Staged values are copied to
 * the committed ones only when the commit button's checks pass. initView must run before initData
 * and initListener, since both dereference the adapters it creates, and stay time is reported per
 * state tab on tab change and on pause.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import app.ui.binding.FilterScreenBinding;
import app.ui.binding.WheelPickerBinding;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.Driver;
import app.home.function.HomeFunctionManager;
import app.ui.adapter2.CarWarnAdapter;
import app.ui.adapter2.CarWarnTabAdapter;
import com.rendara.superapp.ui.workbench.entity.CarWarnBean;
import com.rendara.superapp.ui.workbench.entity.CarWarnTabBean;
import com.rendara.superapp.ui.workbench.vm.CarWarnVM;
import app.util.CallUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.NumberFormatter;
import com.rendara.superapp.utils.ToastUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.ranges.RangesKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class CarWarnActivity extends BaseVmActivity<FilterScreenBinding, CarWarnVM> implements View.OnClickListener {

    public CarWarnAdapter carWarnRvAdapter;
    public CarWarnTabAdapter carWarnRvTabAdapter;
    /**
     * Page last requested, starting at 1; load-more increments it before asking, and a failed
     * response decrements it again so a retry asks for the same page.
     */
    public int pageIndex = 1;
    /**
     * Alarm type sent with each request; null means no type filter, which matches the first tab
     * (type 0) starting out selected.
     */
    public Integer alarmType;
    public Integer processState = 1; // 0已处理 1未处理 null全部
    public final List<CarWarnTabBean> tabBeans = new ArrayList<>();

    /**
     * The picker and the dialog text views below are assigned in the picker's custom layout
     * callback inside initTimePicker.
     */
    public TimePickerView timePickerView;
    public TextView startTimeDown;
    public TextView endTimeDown;
    public TextView startTimeTv;
    public TextView endTimeTv;

    public String selectedTime = "";
    /**
     * Human-readable range shown in the title and the dialog; changed only by setDefaultTimeRange
     * or a passing commit, together with the *2Net pair.
     */
    public String startTimeLabel;
    public String endTimeLabel;
    /**
     * Committed bounds sent with every loadDriveAlarms call.
     */
    public String startTime2Net;
    public String endTime2Net;

    public final int maxSelectDays = 7; //所选时间大于7天
    public final int maxRangeDays = 15; //开始时间和结束时间不能超过15天

    /**
     * Bounds being edited in the dialog, in yyyy-MM-dd HH:mm:ss; copied to the *2Net fields only
     * when returnData fires the select callback.
     */
    public String pickedStartTime = "";
    public String pickedEndTime = "";

    public WheelPickerBinding selfDatePickerDialogBinding;

    /**
     * State option whose stay time is being measured; it starts on option_hot to match
     * processState 1.
     */
    public int checkedTabId = R.id.option_hot;

    @Override
    public FilterScreenBinding getBinding() {
        return FilterScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();

        // Page 1 clears the rows at once so the previous filter's alarms are not shown while the
        // new page loads.
        if (pageIndex == 1) carWarnRvAdapter.setList(new ArrayList<>());

        // A pageIndex of 0, left after a failed first page, skips the clear above and is raised to
        // 1 here before the request.
        pageIndex = RangesKt.coerceAtLeast(pageIndex, 1);

        // The result comes back through the warnData observer in initVm, not as a return value.
        getViewModel().loadDriveAlarms(pageIndex, startTime2Net, endTime2Net, alarmType, processState);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Any int posted on this bus key reloads the first page; its value is ignored and the
        // filters and time range stay as they are.
        YEventBus.getInstance().get("event_Vehicle_alarm_message_id", int.class).observe(this, integer -> {
            pageIndex = 1;
            initData();
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        // Unlike the other reloads, pull-to-refresh also resets the time range to the last 20
        // minutes.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            setDefaultTimeRange();
            pageIndex = 1;
            initData();
        });

        // Calls the view model directly instead of initData so the current rows are kept; the
        // observer appends the new page.
        carWarnRvAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex++;
            getViewModel().loadDriveAlarms(pageIndex, startTime2Net, endTime2Net, alarmType, processState);
        });

        getViewBinding().optionGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Reported before checkedTabId changes, because reportPageDuration chooses the event
            // names from the tab that was showing; re-checking the same tab skips it.
            if (checkedTabId != checkedId) reportPageDuration();
            // option_hot asks for unprocessed (1), option_new for processed (0) and option_all for
            // no state filter (null); an unlisted id leaves processState and pageIndex unchanged
            // but still reloads.
            switch (checkedId) {
                case R.id.option_hot:
                    getViewBinding().filterLayout.setBackgroundResource(R.drawable.screen_option_bg_new);
                    processState = 1;
                    pageIndex = 1;
                    break;
                case R.id.option_new:
                    getViewBinding().filterLayout.setBackgroundResource(R.drawable.screen_option_bg_done);
                    processState = 0;
                    pageIndex = 1;
                    break;
                case R.id.option_all:
                    getViewBinding().filterLayout.setBackgroundResource(R.drawable.screen_option_bg_all);
                    processState = null;
                    pageIndex = 1;
                    break;
            }
            checkedTabId = checkedId;
            initData();
        });

        carWarnRvTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            // index is advanced inside the setSelect argument, so index - 1 is the current tab's
            // position. For position 2 only the third tab is selected and alarmType becomes 2,
            // while the first tab's type 0 becomes null.
            int index = 0;
            for (CarWarnTabBean o : tabBeans) {
                o.setSelect(position == index++);
                if (position == index - 1)
                    alarmType = o.getAlarmType() == 0 ? null : o.getAlarmType();
            }
            // The whole list is refreshed because both the old and the new selected tab change.
            carWarnRvTabAdapter.notifyDataSetChanged();
            pageIndex = 1;
            initData();
        });

        getViewBinding().titleText.setOnClickListener(this);

        // Row taps open CarWarnDetailActivity with the row as a Serializable extra under car_warn;
        // call taps go through the branch below.
        carWarnRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.call) {
                // The row's driver or its phone may be null; either case leaves an empty phone.
                String driverPhone = "";

                Driver driver = carWarnRvAdapter.getData().get(position).getDriver();
                if (driver != null && driver.getDriverPhone() != null) {
                    driverPhone = driver.getDriverPhone();
                }

                // With a phone, the alarm is sent to the view model by begin time and message id,
                // and a success on actionData then reloads page 1 with the default range; the dial
                // below runs whether or not a phone was found.
                if (!TextUtils.isEmpty(driverPhone))
                    getViewModel().loadDriveAlarm(carWarnRvAdapter.getData().get(position).getBeginTime(),
                            carWarnRvAdapter.getData().get(position).getMessageId());
                CallUtils.callPhone(getMContext(), driverPhone);
            } else if (view.getId() == R.id.layout)
                startActivity(new Intent(this, CarWarnDetailActivity.class)
                        .putExtra("car_warn", (Serializable) carWarnRvAdapter.getData().get(position)));
        });

        getViewBinding().toolbar.setActionListener(v -> {
            startActivity(new Intent(this, CarWarnSetActivity.class));
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);

        // The settings icon is set only when HomeFunctionManager reports authority "60101"; the
        // toolbar action listener is set either way.
        if (HomeFunctionManager.instance.hasAuthority("60101"))
            getViewBinding().toolbar.setActionDrawable(
                    ContextCompat.getDrawable(this, R.drawable.icon_warn_set));

        getViewBinding().gridView.setLayoutManager(new LinearLayoutManager(getMContext()));
        carWarnRvAdapter = new CarWarnAdapter();
        getViewBinding().gridView.setAdapter(carWarnRvAdapter);
        carWarnRvAdapter.setEmptyView(R.layout.layout_empty);

        // Tab order is the click position, and each bean's first value is the alarmType sent with
        // requests, except 0, which means all types; only the first tab starts selected.
        tabBeans.add(new CarWarnTabBean(0, "全部", true));
        tabBeans.add(new CarWarnTabBean(1, "超时停车", false));
        tabBeans.add(new CarWarnTabBean(2, "超速报警", false));
        tabBeans.add(new CarWarnTabBean(3, "油耗异常", false));
        tabBeans.add(new CarWarnTabBean(4, "加油异常", false));
        tabBeans.add(new CarWarnTabBean(5, "疲劳超时预警", false));
        tabBeans.add(new CarWarnTabBean(6, "疲劳超时报警", false));
        tabBeans.add(new CarWarnTabBean(7, "异常怠速报警", false));
        tabBeans.add(new CarWarnTabBean(8, "水温异常", false));
        tabBeans.add(new CarWarnTabBean(22, "进围栏报警", false));
        tabBeans.add(new CarWarnTabBean(23, "出围栏报警", false));
        tabBeans.add(new CarWarnTabBean(24, "区域停留超时报警", false));
        tabBeans.add(new CarWarnTabBean(25, "区域超速报警", false));
        tabBeans.add(new CarWarnTabBean(26, "区域超速预警", false));

        carWarnRvTabAdapter = new CarWarnTabAdapter(tabBeans);
        getViewBinding().listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().listView.setAdapter(carWarnRvTabAdapter);

        // The item child click listener set in initListener fires only for views registered here.
        carWarnRvAdapter.addChildClickViewIds(R.id.layout, R.id.call);

        // Builds the picker once and applies the default 20-minute range, which also writes the
        // title text.
        initTimePicker();
    }

    @Override
    public void initVm() {
        super.initVm();

        getViewModel().getWarnData().observe(this, resource -> {
            // Page 1 replaces the rows and refreshes the three count badges; later pages only
            // append.
            if (resource instanceof Resource.Success) {
                CarWarnBean warnBean = ((Resource.Success<CarWarnBean>) resource).getData();
                if (warnBean != null) {

                    if (pageIndex == 1) {
                        carWarnRvAdapter.setList(warnBean.getDtos().getList());
                        getViewBinding().optionHotButton.setText("未处理(" + NumberFormatter.instance.formatBadgeCount99(
                                warnBean.getNotProcessCount()) + ")");
                        getViewBinding().optionNewButton.setText("已处理(" + NumberFormatter.instance.formatBadgeCount99(
                                warnBean.getProcessCount()) + ")");
                        getViewBinding().optionAllButton.setText("全部(" + NumberFormatter.instance.formatBadgeCount99(
                                warnBean.getTotalCount()) + ")");
                    } else carWarnRvAdapter.addData(warnBean.getDtos().getList());

                    // getNext true keeps load-more enabled; false shows the end state, so no
                    // further page is asked for.
                    if (warnBean.getDtos().getNext()) carWarnRvAdapter.getLoadMoreModule().loadMoreComplete();
                    else carWarnRvAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // Any non-success resource marks load-more as failed and rolls pageIndex back by
                // one.
                carWarnRvAdapter.getLoadMoreModule().loadMoreFail();
                pageIndex--;
            }
            // The spinner stops for every outcome, including a success whose data is null.
            getViewBinding().refreshLayout.setRefreshing(false);
        });

        getViewModel().getActionData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                // After a successful alarm action the range returns to the last 20 minutes and
                // page 1 is reloaded.
                setDefaultTimeRange();
                pageIndex = 1;
                initData();
            } else ToastUtils.showErrorToast("报警处理失败请稍后再试");
        });
    }

    public final void setDefaultTimeRange() {
        // Labels use DateUtils' display formats for the title and dialog; the *2Net pair uses
        // request formats, with the start in yyyy-MM-dd HH:mm:ss and the end in date2Str's default
        // format.
        startTimeLabel = DateUtils.beforeAfterDateWithMinute(-20);
        endTimeLabel = DateUtils.beforeAfterDate(0);
        startTime2Net = DateUtils.beforeAfterDateWithMinute(-20, "yyyy-MM-dd HH:mm:ss");
        endTime2Net = DateUtils.date2Str(new Date());

        getViewBinding().titleText.setText(startTimeLabel + " — " + endTimeLabel);
    }

    public final void initTimePicker() {
        setDefaultTimeRange();
        //时间选择器
        Calendar calendar = Calendar.getInstance();

        //startDate = 1970-1-1 00：00：00
        Calendar startDate = Calendar.getInstance();
        // calendar is the wheel's initial position, parsed from the start label that was just set.
        calendar.setTimeInMillis(DateUtils.str2Date(startTimeLabel).getTime());
        // endDate = 当前时间
        Calendar endDate = Calendar.getInstance();
        Date currentDate = new Date();
        selectedTime = DateUtils.formatDatetimeNoS(currentDate);
        // The selectable range runs from the epoch to the current minute, so the wheel offers no
        // future time.
        startDate.setTimeInMillis(0);
        // Calendar months are zero-based, hence the minus one on the month DateUtils returns.
        endDate.set(
                DateUtils.getYear(currentDate),
                DateUtils.getMonth(currentDate) - 1,
                DateUtils.getDay(currentDate),
                DateUtils.getHour(currentDate),
                DateUtils.getMinute(currentDate)
        );

        // Staged values start as the last 20 minutes (20 * 60 * 1000 = 1,200,000 ms), formatted by
        // DisplayUtils.formatUTC rather than derived from the labels above.
        pickedStartTime = DisplayUtils.formatUTC(System.currentTimeMillis() - 20 * 60 * 1000, "yyyy-MM-dd HH:mm:ss");
        pickedEndTime = DisplayUtils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

        // Select callback, fired by returnData on a passing commit; it ignores the wheel date and
        // copies the dialog texts into the labels and the staged values into the committed ones.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {

            //确认选择时间
            endTimeLabel = endTimeDown.getText().toString();
            startTimeLabel = startTimeDown.getText().toString();

            getViewBinding().titleText.setText(startTimeLabel + " — " + endTimeLabel);

            startTime2Net = pickedStartTime;
            endTime2Net = pickedEndTime;

        }).setLayoutRes(R.layout.wheel_picker, v -> {
            selfDatePickerDialogBinding = WheelPickerBinding.bind(v);

            TextView tvCancel = v.findViewById(R.id.pickerview_cancel);
            // Cancel only dismisses; staged edits remain, but onClick reseeds them from the
            // committed values the next time the dialog opens from the title.
            tvCancel.setOnClickListener(view -> {
                timePickerView.dismiss();
            });

            TextView ivCommit = v.findViewById(R.id.pickerview_commit);
            ivCommit.setOnClickListener(view -> {
                selectedTime = DateUtils.beforeAfterDate(0);
                // Checks run in order and the first failure shows a toast: both ends before now,
                // span within maxSelectDays, start before end, span within maxRangeDays. The
                // toasts show that a compareDate result of 1 is read as the first time being
                // earlier.
                if ((DateUtils.compareDate(startTimeDown.getText().toString(), selectedTime) == 1) &&
                        (DateUtils.compareDate(endTimeDown.getText().toString(), selectedTime) == 1)) {
                    //所选时间大于7天
                    if (DateUtils.daysBetween(startTimeDown.getText().toString(), endTimeDown.getText().toString()) <= maxSelectDays) {
                        if ((DateUtils.compareDate(startTimeDown.getText().toString(), endTimeDown.getText().toString()) == 1)) {
                            //开始和结束时间不能超过15天
                            if (DateUtils.daysBetween(startTimeDown.getText().toString(), endTimeDown.getText().toString()) <= maxRangeDays) {
                                //数据回调
                                timePickerView.returnData();
                                //关闭pickview
                                timePickerView.dismiss();
                                // Reloads after the callback has copied the committed bounds, so
                                // the request uses the new range.
                                pageIndex = 1;
                                initData();
                            } else
                                showToast("开始时间和结束时间不能超过" + maxRangeDays + "天");
                        } else showToast("开始时间需小于结束时间");
                    } else showToast("所选时间大于" + maxSelectDays + "天");

                } else showToast("所选时间需小于当前时间");

            });

            startTimeTv = v.findViewById(R.id.start_time);
            // Both the labels and the time texts route their clicks to onClick, which switches the
            // side being edited.
            v.findViewById(R.id.start_time_down).setOnClickListener(this);
            v.findViewById(R.id.end_time_down).setOnClickListener(this);

            startTimeTv.setOnClickListener(this);

            // 设置默认选择
            startTimeTv.setSelected(true);

            endTimeTv = v.findViewById(R.id.end_time);
            endTimeTv.setOnClickListener(this);

            startTimeDown = v.findViewById(R.id.start_time_down);
            endTimeDown = v.findViewById(R.id.end_time_down);

            // The start side begins selected, so wheel changes edit the start until the end side
            // is tapped.
            startTimeDown.setSelected(true);
            endTimeDown.setSelected(false);

            startTimeDown.setText(startTimeLabel);
            endTimeDown.setText(endTimeLabel);

            startTimeTv.setSelected(true);
            endTimeTv.setSelected(false);

            TextView tvRange = v.findViewById(R.id.pickerview_range);
            // The hint shows maxSelectDays, the same limit the commit button checks.
            tvRange.setText("最多可选 "+maxSelectDays+" 天");
        }).setTimeSelectChangeListener(date -> {
            // Wheel changes update whichever side is selected: the display text in picker format
            // and the staged value in yyyy-MM-dd HH:mm:ss.
            if (endTimeTv.isSelected()) {
                endTimeDown.setText(DateUtils.formatPickerTime(date));
                pickedEndTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm:ss");
            } else {
                startTimeDown.setText(DateUtils.formatPickerTime(date));
                pickedStartTime = DateUtils.date2Str(date, "yyyy-MM-dd HH:mm:ss");
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).
                setOutSideCancelable(false).
                isCyclic(false).
                setDividerColor(ContextCompat.getColor(getMContext(), R.color.divider_line)).
                setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.color_font_3d)).
                setContentTextSize(15).
                setDate(calendar).
                setRangDate(startDate, endDate).
                setLineSpacingMultiplier(3.5f).
                setLabel("年", "月", "日", "时", "分", "").
                isCenterLabel(false).build();

    }

    @Override
    public void onClick(View v) {
        if (v == null) return;
        if (v.getId() == R.id.title_text) {
            // Opening from the title discards uncommitted edits: the staged values and dialog
            // texts are reset from the committed ones.
            selectedTime = endTimeLabel;
            pickedStartTime = startTime2Net;
            pickedEndTime = endTime2Net;
            timePickerView.show();

            endTimeDown.setText(endTimeLabel);
            startTimeDown.setText(startTimeLabel);

            // The wheel jumps to the side currently selected; a label that str2Calendar cannot
            // parse leaves the wheel where it was.
            if (startTimeTv.isSelected()) {
                Calendar calendar = DateUtils.str2Calendar(startTimeLabel);
                if (calendar != null) timePickerView.setDate(calendar);
                startTimeDown.setSelected(true);
                endTimeDown.setSelected(false);

            } else if (endTimeTv.isSelected()) {
                Calendar calendar = DateUtils.str2Calendar(endTimeLabel);
                if (calendar != null) timePickerView.setDate(calendar);
                endTimeDown.setSelected(true);
                startTimeDown.setSelected(false);
            }
        } else if ((v.getId() == R.id.start_time) || (v.getId() == R.id.start_time_down)) {
            // Selecting the start side marks both start views, greys the end label and moves the
            // wheel to the start text shown.
            selfDatePickerDialogBinding.startTime.setSelected(true);
            selfDatePickerDialogBinding.endTime.setSelected(false);

            startTimeDown.setSelected(true);
            endTimeDown.setSelected(false);

            selfDatePickerDialogBinding.startTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_font_3d));
            selfDatePickerDialogBinding.endTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray));

            Calendar calendar = DateUtils.str2Calendar(startTimeDown.getText().toString());
            if (calendar != null) timePickerView.setDate(calendar);
        } else if ((v.getId() == R.id.end_time) || (v.getId() == R.id.end_time_down)) {
            // Mirrors the start branch for the end side, so later wheel changes edit the end time.
            selfDatePickerDialogBinding.endTime.setSelected(true);
            selfDatePickerDialogBinding.startTime.setSelected(false);

            endTimeDown.setSelected(true);
            startTimeDown.setSelected(false);

            selfDatePickerDialogBinding.endTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_font_3d));
            selfDatePickerDialogBinding.startTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.gray));

            Calendar calendar = DateUtils.str2Calendar(endTimeDown.getText().toString());
            if (calendar != null) timePickerView.setDate(calendar);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the current tab's stay segment when the screen leaves the foreground.
        reportPageDuration();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts timing for the checked tab; reportPageDuration closes the segment.
        YKAnalysisEvent.onPageDurationStart("");
    }

    public final void reportPageDuration() {
        // Ends the stay event named for the checked tab, then restarts timing so the next tab or
        // visit begins a fresh segment; an unlisted id reports nothing.
        switch (checkedTabId) {
            case R.id.option_hot:
                YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_alerts_view_more_unprocessed_stay",
                        "dashboard_vehicle_alerts_view_more_unprocessed", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
                break;
            case R.id.option_new:
                YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_alerts_view_more_processed_stay",
                        "dashboard_vehicle_alerts_view_more_processed", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
                break;
            case R.id.option_all:
                YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_alerts_view_more_all_stay",
                        "dashboard_vehicle_alerts_view_more_all", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
                break;
        }
    }
}
