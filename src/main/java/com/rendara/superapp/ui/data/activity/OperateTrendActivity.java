/*
 * Shows a fleet's operating trends as four charts for one team and one period, which can be a day,
 * a week, a month or a custom range. initParam reads the launch type, dates and team from the
 * intent. initView works out a default range for every period type and builds the custom-range
 * picker; initData then applies the current type and requests the team tree. Each date picker, the
 * type-switch event, pull-to-refresh and the team picker write startDate/endDate (and teamCode)
 * and then call loadTrendData, whose two view-model queries feed the LiveData observers that fill
 * the charts. The share action captures the chart area under a text header once storage permission
 * is held.
 */
package com.rendara.superapp.ui.data.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.dialog.DateDialog;
import com.rendara.superapp.dialog.DateOnlyWeekDialog;
import com.rendara.superapp.dialog.DateTypePopup;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.MileageRankEntity;
import com.rendara.superapp.ui.data.entity.TeamOperateTrendEntity;
import com.rendara.superapp.ui.data.entity.TeamTreeEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.mine.entity.CardBean;
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.FuckRomUtils;
import app.ui.binding.OperateTrendBinding;
import app.ui.binding.WheelPickerBinding;
import app.util.SpanUtils;
import app.util.SnackbarHelper;
import app.util.DisplayUtils;
import app.util.DateUtils;
import app.util.BitmapUtils;
import app.util.statusbar.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * [OperateTrendActivity] 车队运营趋势：按日、周、月及自定义时间查看统计走势
 */
public final class OperateTrendActivity extends BaseVmActivity<OperateTrendBinding, DatumVM> {

    /**
     * Period type values: they are matched against timeType, sent to the view model and charts,
     * and used to route clicks on the date header.
     */
    private static final String TYPE_DAY = "day";

    private static final String TYPE_WEEK = "week";

    private static final String TYPE_MONTH = "month";

    /**
     * The custom-range type; its value is "any".
     */
    private static final String TYPE_DIY = "any";

    /**
     * Built on the first day pick and reused afterwards, so later openings keep whatever the
     * dialog last held instead of reapplying the initial date.
     */
    public DateDialog dateDialog;

    /**
     * The custom-range picker, built once by initTimePicker from initView; the date-header click
     * for the custom type shows it directly, so it must exist by then.
     */
    public TimePickerView timePickerView;

    /**
     * Built on the first month pick and then reused, so the selectedDate computed in later calls
     * of showMonthPicker has no effect.
     */
    public TimePickerView monthPickerView;

    /**
     * Bound inside the custom layout callback; unitText holds the custom start and confirmText the
     * end, both as yyyy.MM.dd, while titleText/cancelText selection marks which end the wheel is
     * editing.
     */
    public WheelPickerBinding selfDatePickerDialogBinding;

    /**
     * Each period type keeps its own yyyy-MM-dd range, so switching back to a type restores the
     * last range chosen for it.
     */
    public String strStartDateForWeek;

    public String strEndDateForWeek;

    public String strStartDateForMonth;

    public String strEndDateForMonth;

    public String strStartDateForDiy;

    public String strEndDateForDiy;

    public DateOnlyWeekDialog dateOnlyWeekDialog;

    /**
     * The active period type; initParam replaces this empty value with the launch extra, or with
     * TYPE_DAY when the extra is absent.
     */
    public String timeType = "";

    /**
     * The range sent with every query; each pick or type switch overwrites it before calling
     * loadTrendData.
     */
    public String startDate = "";

    public String endDate = "";

    /**
     * The launch type. The day, week and month pickers preselect the launch dates only when this
     * matches their own type, and otherwise fall back to recent defaults.
     */
    public String initialTimeType = "";

    /**
     * Year and week number shown in the header for the week type; they come from the launch start
     * date, the default previous week, or the week dialog.
     */
    public int year;

    public int weekOfYear;

    /**
     * Current time minus 86,400,000 ms (24 * 3600 * 1000, which fits in an int), formatted as
     * yyyy-MM-dd through formatUTC; the value is fixed when the activity is constructed.
     */
    public final String yesterday = DisplayUtils.formatUTC(System.currentTimeMillis() - 24 * 3600 * 1000, "yyyy-MM-dd");

    /**
     * The selected day as yyyy-MM-dd: the launch start date when launched in day mode with a date,
     * otherwise yesterday.
     */
    public String dayDate = "";

    /**
     * Rebuilt by showTeamOptionsPicker and null until a non-empty team tree arrives.
     */
    public MyOptionsPickerView<?> teamOptionsPickerView;

    /**
     * Team filter passed to both queries; it stays null when the intent carries no team code.
     */
    public String teamCode;

    public String teamName;

    /**
     * Limit for the custom range: the confirm check rejects any span for which
     * daysBetweenWithPattern exceeds maxRangeDays - 1, i.e. 59.
     */
    public final int maxRangeDays = 60;

    /**
     * Whole days since the epoch at construction time, from integer division by 86,400,000; the
     * custom-range confirm uses it as the bound on how far back a chosen date may lie.
     */
    public final long todayEpochDay = System.currentTimeMillis() / (1000 * 60 * 60 * 24);

    /**
     * A single-element list holding "60", the text highlighted in the custom picker's rules hint.
     */
    public final List<String> maxDaysOptions = Collections.singletonList(String.valueOf(maxRangeDays));

    /**
     * Team options in the order the tree returned them; each CardBean's index equals its position,
     * so the picker's options1 indexes this list directly.
     */
    public final ArrayList<CardBean> teamCards = new ArrayList<>();

    // 首次使用时才创建
    private Map<String, Integer> colorMap;

    /**
     * Built on first call so that ContextCompat.getColor runs on an attached activity; during
     * field initialisation the activity has no resources yet. It maps "60" to the highlight colour
     * used by SpanUtils.highlightAll.
     */
    public final Map<String, Integer> getColorMap() {
        if (colorMap == null) {
            colorMap = Collections.singletonMap(String.valueOf(maxRangeDays), ContextCompat.getColor(this, R.color.app_color_333333));
        }
        return colorMap;
    }

    /**
     * Captures the whole scrollable share area as one bitmap, then has a header holding the
     * current date text drawn above it, e.g. "车队运营趋势 | " followed by whatever dateText shows for
     * the active type.
     */
    public final void shareChart() {
        String headerTitle = "车队运营趋势 | " + getViewBinding().headerLayout.dateText.getText();
        // 外层容器
        final Bitmap bitmap = BitmapUtils.captureScrollView(getViewBinding().shareContent);
        final Bitmap newImg = BitmapUtils.composeWithTextHeader(getMContext(), bitmap, headerTitle);
        ShareHelper.shareImageBitmap(this, getString(R.string.screen_shoot_share), false, true, newImg);
    }

    /**
     * Formats a month header with the yyyy年MM月 pattern; a date in March yields the year followed
     * by 年03月. A fresh formatter is created on each call.
     */
    public final String formatChineseMonth(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public OperateTrendBinding getBinding() {
        // Inflates the view binding that the base class uses as this activity's layout.
        return OperateTrendBinding.inflate(getLayoutInflater());
    }

    /**
     * The selectable range runs from a fixed earliest day, built from the calendar constants
     * below, up to one day before today, so today cannot be picked.
     */
    public final void showDayDialog() {
        if (dateDialog == null) {
            // Only year, month and day are overwritten, so the range start keeps the current time
            // of day.
            final Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(Calendar.YEAR, 2020);
            startCalendar.set(Calendar.MONTH, 0);
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            dateDialog = DateDialog.newInstance();
            if (dateDialog != null) {
                dateDialog.setDateRange(true, startCalendar.getTime(), DateUtils.getDateBeforeDays(1));
            }
            // The launch day is preselected only when the activity was launched in day mode;
            // otherwise yesterday is preselected.
            if (TYPE_DAY.equals(initialTimeType)) {
                if (dateDialog != null) {
                    dateDialog.setDate(DateUtils.parseCalendar(dayDate, "yyyy-MM-dd").getTime());
                }
            } else {
                if (dateDialog != null) {
                    dateDialog.setDate(DateUtils.getDateBeforeDays(1));
                }
            }
            if (dateDialog != null) {
                // Puts the picked day in the header as yyyy年MM月dd日, stores it as yyyy-MM-dd, uses
                // it as both ends of the range, and reloads.
                dateDialog.setOnCalendarSelected(it -> {
                    getViewBinding().headerLayout.dateText.setText(DisplayUtils.formatUTC(it, "yyyy年MM月dd日"));
                    dayDate = DisplayUtils.formatUTC(it, "yyyy-MM-dd");
                    startDate = dayDate;
                    endDate = dayDate;
                    loadTrendData();
                });
            }
        }
        if (dateDialog != null) {
            dateDialog.show(getSupportFragmentManager(), "date");
        }
    }

    /**
     * Must run after strStartDateForDiy and strEndDateForDiy are set, because the initial wheel
     * position and the start/end labels are parsed from them.
     */
    public final void initTimePicker() {
        final Date now = new Date();
        final Calendar selectedDate = Calendar.getInstance();
        final Calendar startCalendar = Calendar.getInstance();
        final Calendar endCalendar = Calendar.getInstance();
        selectedDate.setTimeInMillis(DateUtils.parseWithPattern(strStartDateForDiy, "yyyy-MM-dd").getTime());
        // The earliest selectable day is a fixed parsed date.
        startCalendar.setTimeInMillis(DateUtils.parseDate("2020-01-01").getTime());
        // The day field is today's day minus one, so the wheel stops at yesterday; a lenient
        // Calendar turns day 0 into the last day of the previous month, so on the 1st the limit
        // becomes the previous month's final day.
        endCalendar.set(DateUtils.getYear(now), DateUtils.getMonth(now) - 1, DateUtils.getDayOfMonthValue(now) - 1, DateUtils.getHourOfDay(now), DateUtils.getMinute(now));
        timePickerView = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String endTime = selfDatePickerDialogBinding.confirmText.getText().toString();
                        String startTime = selfDatePickerDialogBinding.unitText.getText().toString();
                        strStartDateForDiy = DateUtils.str2Str(startTime, "yyyy.MM.dd", "yyyy-MM-dd");
                        strEndDateForDiy = DateUtils.str2Str(endTime, "yyyy.MM.dd", "yyyy-MM-dd");
                        getViewBinding().headerLayout.dateText.setText(startTime + " — " + endTime);
                        startDate = strStartDateForDiy;
                        endDate = strEndDateForDiy;
                        loadTrendData();
                    }
                })
                .setLayoutRes(R.layout.item_wheel_picker,
                        new CustomListener() {
                            @Override
                            public void customLayout(View rootView) {
                                selfDatePickerDialogBinding = WheelPickerBinding.bind(rootView);
                                // 取消
                                selfDatePickerDialogBinding.firstText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View it) {
                                        timePickerView.dismiss();
                                    }
                                });
                                // 确认操作
                                selfDatePickerDialogBinding.secondText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // 1.1 校验时间选择的对不对
                                        final String formatPattern = "yyyy.MM.dd";
                                        final String todayDate = DateUtils.getDateAfterDaysFormatted(0, formatPattern);
                                        // Each check returns early after its toast, so only the
                                        // first failed rule is reported. Both the start and the
                                        // end must compare as 1 against today's date in
                                        // yyyy.MM.dd.
                                        if (DateUtils.compareDatesWithPattern(selfDatePickerDialogBinding.unitText.getText().toString(), todayDate, formatPattern) != 1) {
                                            showToast("所选时间需小于当前时间");
                                            return;
                                        }
                                        if (DateUtils.compareDatesWithPattern(selfDatePickerDialogBinding.confirmText.getText().toString(), todayDate, formatPattern) != 1) {
                                            showToast("所选时间需小于当前时间");
                                            return;
                                        }
                                        // 1.2.1 所选时间距今的天数不能超过 todayEpochDay
                                        if (DateUtils.daysBetweenWithPattern(selfDatePickerDialogBinding.unitText.getText().toString(), todayDate, formatPattern) > todayEpochDay) {
                                            showToast("所选时间大于" + todayEpochDay + "天");
                                            return;
                                        }
                                        if (DateUtils.daysBetweenWithPattern(selfDatePickerDialogBinding.confirmText.getText().toString(), todayDate, formatPattern) > todayEpochDay) {
                                            showToast("所选时间大于" + todayEpochDay + "天");
                                            return;
                                        }
                                        // 1.2.2 起止时间跨度范围最大设置为60天
                                        if (DateUtils.compareDatesWithPattern(selfDatePickerDialogBinding.unitText.getText().toString(), selfDatePickerDialogBinding.confirmText.getText().toString(), formatPattern) != 1) {
                                            showToast("开始时间需小于结束时间");
                                            return;
                                        }
                                        // For example, a span for which daysBetweenWithPattern
                                        // gives 60 exceeds 59 and is rejected, while 59 passes.
                                        if (DateUtils.daysBetweenWithPattern(selfDatePickerDialogBinding.unitText.getText().toString(), selfDatePickerDialogBinding.confirmText.getText().toString(), formatPattern) > maxRangeDays - 1) {
                                            showToast("开始时间和结束时间不能超过" + maxRangeDays + "天");
                                            return;
                                        }
                                        // 6.1 成功
                                        timePickerView.returnData();
                                        timePickerView.dismiss();
                                    }
                                });
                                // 初始化起止时间的选中状态和文字
                                selfDatePickerDialogBinding.titleText.setSelected(true);
                                selfDatePickerDialogBinding.unitText.setSelected(true);
                                selfDatePickerDialogBinding.unitText.setText(DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
                                selfDatePickerDialogBinding.titleText.setSelected(true);
                                selfDatePickerDialogBinding.confirmText.setSelected(false);
                                selfDatePickerDialogBinding.confirmText.setText(DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
                                selfDatePickerDialogBinding.cancelText.setSelected(false);
                                // Tapping this area makes the start date the side being edited.
                                selfDatePickerDialogBinding.rightLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectDiyStart(v);
                                    }
                                });
                                // Tapping this area makes the end date the side being edited.
                                selfDatePickerDialogBinding.leftLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        selectDiyEnd(v);
                                    }
                                });
                                // 1.1.2 中间提示
                                final CharSequence message = SpanUtils.highlightAll(getString(R.string.time_rules_for_mileage_detail), maxDaysOptions, getColorMap());
                                selfDatePickerDialogBinding.hintText.setText(message);
                            }
                        })
                // 时间范围选择
                .setTimeSelectChangeListener(date -> {
                    // Updates whichever end is active while the wheel scrolls: a selected
                    // cancelText means the end side, so confirmText receives the date; otherwise
                    // unitText does.
                    if (selfDatePickerDialogBinding.cancelText.isSelected()) {
                        selfDatePickerDialogBinding.confirmText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
                    } else {
                        selfDatePickerDialogBinding.unitText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDividerColor(ContextCompat.getColor(getMContext(), R.color.app_color_station_fill))
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme))
                .setContentTextSize(15)
                .setDate(selectedDate)
                .setRangDate(startCalendar, endCalendar)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .build();
    }

    /**
     * Marks the end side as active, recolours both headings, and moves the wheel to the end date
     * now shown; if that text cannot be parsed the wheel stays where it is.
     */
    private void selectDiyEnd(View it) {
        selfDatePickerDialogBinding.cancelText.setSelected(true);
        selfDatePickerDialogBinding.titleText.setSelected(false);
        selfDatePickerDialogBinding.confirmText.setSelected(true);
        selfDatePickerDialogBinding.unitText.setSelected(false);
        selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
        selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_999999));
        final Calendar cal = DateUtils.parseCalendarWithPattern(selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd");
        if (cal != null) {
            timePickerView.setDate(cal);
        }
    }

    /**
     * Mirror of selectDiyEnd for the start side: marks it active, swaps the heading colours, and
     * moves the wheel to the start label's date.
     */
    private void selectDiyStart(View it) {
        selfDatePickerDialogBinding.titleText.setSelected(true);
        selfDatePickerDialogBinding.cancelText.setSelected(false);
        selfDatePickerDialogBinding.unitText.setSelected(true);
        selfDatePickerDialogBinding.confirmText.setSelected(false);
        selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
        selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_999999));
        final Calendar cal = DateUtils.parseCalendarWithPattern(selfDatePickerDialogBinding.unitText.getText().toString(), "yyyy.MM.dd");
        if (cal != null) {
            timePickerView.setDate(cal);
        }
    }

    private void onEmptyClick(View it) {
        // 点击标题不做处理
    }

    /**
     * Months range from January of a fixed year up to last month. The launch month is preselected
     * only for a month-mode launch and only when the picker is first built.
     */
    public final void showMonthPicker() {
        final Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 2020);
        startCalendar.set(Calendar.MONTH, 0);
        final Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH, -1);
        final String monthFormat = "yyyy-MM-dd";
        // This aliases endCalendar, so by default the wheel opens on last month.
        Calendar selectedDate = endCalendar;
        if (TYPE_MONTH.equals(initialTimeType)) {
            selectedDate = DateUtils.parseCalendar(strStartDateForMonth, monthFormat);
        }
        if (monthPickerView == null) {
            monthPickerView = new TimePickerBuilder(getMContext(),
                    new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // Converts the picked month into its first and last days as
                            // yyyy-MM-dd, makes them the range, and reloads.
                            getViewBinding().headerLayout.dateText.setText(formatChineseMonth(date));
                            // 选择时间范围
                            final SimpleDateFormat dateFormat = DateUtils.yearMonthDayDateFormat;
                            strStartDateForMonth = dateFormat.format(DateUtils.firstDayOfMonth(date));
                            strEndDateForMonth = dateFormat.format(DateUtils.lastDayOfMonth(date));
                            startDate = strStartDateForMonth;
                            endDate = strEndDateForMonth;
                            loadTrendData();
                        }
                    })
                    .setDate(selectedDate)
                    .setRangDate(startCalendar, endCalendar)
                    .setLayoutRes(R.layout.dialog_month_picker,
                            new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView title = v.findViewById(R.id.wheel_picker_title);
                                    title.setText(getString(R.string.month_pick));
                                    title.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            onEmptyClick(v);
                                        }
                                    });
                                    final TextView btnCancel = v.findViewById(R.id.btn_cancel);
                                    final TextView btnSubmit = v.findViewById(R.id.btn_submit);
                                    btnCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View it) {
                                            if (monthPickerView != null) {
                                                monthPickerView.dismiss();
                                            }
                                        }
                                    });
                                    btnSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View it) {
                                            // returnData fires onTimeSelect before the picker
                                            // closes.
                                            if (monthPickerView != null) {
                                                monthPickerView.returnData();
                                            }
                                            if (monthPickerView != null) {
                                                monthPickerView.dismiss();
                                            }
                                        }
                                    });
                                }
                            })
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(getMContext(), R.color.app_color_station_fill))
                    .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme))
                    .setTextColorOut(ContextCompat.getColor(getMContext(), R.color.app_color_333333))
                    .setContentTextSize(15)
                    .setLineSpacingMultiplier(3.5f)
                    .build();
        }
        if (monthPickerView != null) {
            monthPickerView.show();
        }
    }

    /**
     * Both queries take the same type, range and team. Each of their observers stops the refresh
     * spinner, so the spinner stops when the first result arrives.
     */
    public final void loadTrendData() {
        getViewModel().queryMileageRankByVehicle(timeType, startDate, endDate, teamCode);
        getViewModel().queryTeamOperateTrend(timeType, startDate, endDate, teamCode);
    }

    @Override
    public void initData() {
        // switchDateType relies on the per-type ranges prepared in initView to set the header and
        // run the first load; the team tree request then fills the team picker.
        super.initData();
        switchDateType(timeType);
        getViewModel().queryTeamTree();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Type changes arrive as strings on the event_date_type_switch channel; observing with
        // this activity as owner ties delivery to its lifecycle.
        YEventBus.getInstance().get("event_date_type_switch", String.class).observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String it) {
                switchDateType(it);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Shares straight away when both storage permissions are already held; otherwise it
        // requests them and shares only when every one is granted.
        getViewBinding().titleBar.setActionListener(v -> {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (XXPermissions.isGranted(getMContext(), new String[][]{permissions})) {
                shareChart();
            } else {
                XXPermissions.with(OperateTrendActivity.this)
                        .permission(new String[][]{permissions})
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // Only a permanent denial produces a message; an ordinary denial
                                // ends silently.
                                if (doNotAskAgain) {
                                    getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    shareChart();
                                } else {
                                    getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                                }
                            }
                        });
                // On devices matched by the ROM check, a snackbar explains the storage purpose
                // while the permission request is up.
                if (FuckRomUtils.isHuawei()) {
                    SnackbarHelper.showCustomSnackbar(OperateTrendActivity.this,
                            getViewBinding().titleBar, "存储权限说明：", "用于存储图片");
                }
            }
        });

        // Pull-to-refresh reruns both queries with the current type, range and team.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            loadTrendData();
        });

        // Opens the picker that matches the current type; a timeType outside the four values does
        // nothing.
        getViewBinding().headerLayout.dateText.setOnClickListener(it -> {
            switch (timeType) {
                case TYPE_DAY:
                    showDayDialog();
                    break;
                case TYPE_WEEK:
                    showWeekDialog();
                    break;
                case TYPE_MONTH:
                    showMonthPicker();
                    break;
                case TYPE_DIY:
                    // The labels are reset to the stored range, so wheel edits left unconfirmed by
                    // an earlier cancel are dropped; the wheel then jumps to whichever end is
                    // currently active.
                    timePickerView.show();
                    selfDatePickerDialogBinding.unitText.setText(DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
                    selfDatePickerDialogBinding.confirmText.setText(DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
                    if (selfDatePickerDialogBinding.titleText.isSelected()) {
                        final Calendar calendar = DateUtils.parseCalendarWithPattern(strStartDateForDiy, "yyyy-MM-dd");
                        if (calendar != null) {
                            timePickerView.setDate(calendar);
                        }
                        selfDatePickerDialogBinding.unitText.setSelected(true);
                        selfDatePickerDialogBinding.confirmText.setSelected(false);
                    } else if (selfDatePickerDialogBinding.cancelText.isSelected()) {
                        final Calendar calendar = DateUtils.parseCalendarWithPattern(strEndDateForDiy, "yyyy-MM-dd");
                        if (calendar != null) {
                            timePickerView.setDate(calendar);
                        }
                        selfDatePickerDialogBinding.confirmText.setSelected(true);
                        selfDatePickerDialogBinding.unitText.setSelected(false);
                    }
                    break;
            }
        });

        // The popup receives the current type; its choice comes back through the
        // event_date_type_switch observer set up in initEvent.
        getViewBinding().headerLayout.typeText.setOnClickListener(it -> {
            // 点击选择统计类型，日、周、月
            new XPopup.Builder(getMContext())
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void beforeDismiss(BasePopupView popupView) {
                            // 不做处理
                        }
                    })
                    .asCustom(new DateTypePopup(getMContext(), timeType, false))
                    .show();
        });
        getViewBinding().headerLayout.teamText.setOnClickListener(it -> {
            // With no teams loaded, a toast is shown; teamOptionsPickerView is built only once
            // teams exist.
            if (teamCards.size() == 0) {
                getViewModel().getMToastLiveData().setValue("暂无可选车队");
                return;
            }
            if (teamOptionsPickerView != null) {
                teamOptionsPickerView.show();
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        timeType = getIntent().getStringExtra("timeType");
        if (timeType == null) {
            timeType = TYPE_DAY;
        }
        startDate = getIntent().getStringExtra("startTime");
        if (startDate == null) {
            startDate = "";
        }
        endDate = getIntent().getStringExtra("endTime");
        if (endDate == null) {
            endDate = "";
        }
        teamCode = getIntent().getStringExtra("datum_team_code");
        teamName = getIntent().getStringExtra("datum_team_name");
        initialTimeType = timeType;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.applyStatusBar(this);
        getViewBinding().titleBar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_share));
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        // 头部标签
        if (!TextUtils.isEmpty(teamName)) {
            getViewBinding().headerLayout.teamText.setText(teamName);
        }
        // Uses the launch start date only for a day-mode launch with a non-empty date; otherwise
        // it uses yesterday.
        dayDate = TYPE_DAY.equals(timeType) && startDate.length() > 0 ? startDate :
                yesterday;
        Date now = new Date();
        if (TYPE_WEEK.equals(timeType) && startDate.length() > 0) {
            strStartDateForWeek = startDate;
            strEndDateForWeek = endDate;
            // The week number and year are read from the launch start date through Calendar.
            weekOfYear = DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.WEEK_OF_YEAR);
            year = DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.YEAR);
        } else {
            Calendar lastWeekCalendar = Calendar.getInstance();
            lastWeekCalendar.setTime(now);
            // Calendar.SATURDAY is 7. Setting it moves to this week's Saturday, and -7 gives last
            // Saturday as the end; the next -6 gives the Sunday before it as the start. On a
            // Wednesday, for example, the result is the Sunday-to-Saturday week that ended four
            // days earlier.
            lastWeekCalendar.set(Calendar.DAY_OF_WEEK, 7);
            lastWeekCalendar.add(Calendar.DAY_OF_WEEK, -7);
            strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(lastWeekCalendar.getTime());
            lastWeekCalendar.add(Calendar.DAY_OF_WEEK, -6);
            strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(lastWeekCalendar.getTime());

            // The week number and year come from that start Sunday.
            weekOfYear = lastWeekCalendar.get(Calendar.WEEK_OF_YEAR);
            year = lastWeekCalendar.get(Calendar.YEAR);
        }
        if (TYPE_MONTH.equals(timeType) && startDate.length() > 0) {
            strStartDateForMonth = startDate;
            strEndDateForMonth = endDate;
        } else {
            Calendar lastMonthDate = Calendar.getInstance();
            lastMonthDate.setTime(now);
            // Calendar.add clamps the day of month, so a day such as the 31st still lands inside
            // the previous month before its first and last days are taken.
            lastMonthDate.add(Calendar.MONTH, -1);
            // 上个月
            strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(lastMonthDate.getTime()));
            strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(lastMonthDate.getTime()));
        }
        if (TYPE_DIY.equals(timeType) && startDate.length() > 0) {
            strStartDateForDiy = startDate;
            strEndDateForDiy = endDate;
        } else {
            // Without a custom-mode launch range, both ends of the custom range default to
            // yesterday.
            strStartDateForDiy = yesterday;
            strEndDateForDiy = yesterday;
        }
        // Called here, after the custom range is set, because initTimePicker parses
        // strStartDateForDiy.
        initTimePicker();

        // 4 图表初始化
        getViewBinding().avgCarMileChart.setTrendTitle(0);
        getViewBinding().dayChart.setTrendTitle(1);
        getViewBinding().attendanceChart.setTrendTitle(2);
        getViewBinding().carUseChart.setTrendTitle(3);
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getMileageRankByVehicle().observe(this, new androidx.lifecycle.Observer<Resource<MileageRankEntity>>() {
            @Override
            public void onChanged(Resource<MileageRankEntity> resource) {
                // Any result stops the refresh spinner, including a non-success one, which leaves
                // the chart unchanged.
                getViewBinding().refreshLayout.setRefreshing(false);
                if (resource instanceof Resource.Success) {
                    MileageRankEntity entity = ((Resource.Success<MileageRankEntity>) resource).getData();
                    if (entity != null) {
                        // An empty value or label list returns early, so the chart keeps whatever
                        // it showed before.
                        if (entity.getMasterData().isEmpty() || entity.getLabel().isEmpty()) {
                            return;
                        }
                        List<CustomChartDataBean> dataList = new ArrayList<>();
                        // Iterates over the value count and reads the label at the same index, so
                        // the label list must be at least as long; null labels become "" and null
                        // values 0.0.
                        for (int i = 0, len = entity.getMasterData().size(); i < len; i++) {
                            String label = entity.getLabel().get(i);
                            Double value = entity.getMasterData().get(i);
                            dataList.add(new CustomChartDataBean(label == null ? "" : label, value == null ? 0.0 : value));
                        }
                        getViewBinding().dayChart.setChartData(1, timeType, dataList);
                    }
                }
            }
        });
        getViewModel().getTeamOperateTrend().observe(this, new androidx.lifecycle.Observer<Resource<TeamOperateTrendEntity>>() {
            @Override
            public void onChanged(Resource<TeamOperateTrendEntity> resource) {
                getViewBinding().refreshLayout.setRefreshing(false);
                if (resource instanceof Resource.Success) {
                    // The three trends are handled independently: a missing or empty one is
                    // skipped while the others are still drawn.
                    TeamOperateTrendEntity teamOperateTrendEntity = ((Resource.Success<TeamOperateTrendEntity>) resource).getData();
                    if (teamOperateTrendEntity != null) {
                        // 车队平均车日走行里程
                        MileageRankEntity avg = teamOperateTrendEntity.getAvgCarMileTrend();
                        if (avg != null && !avg.getMasterData().isEmpty() && !avg.getLabel().isEmpty()) {
                            List<CustomChartDataBean> dataList = new ArrayList<>();
                            for (int i = 0, len = avg.getMasterData().size(); i < len; i++) {
                                String label = avg.getLabel().get(i);
                                Double value = avg.getMasterData().get(i);
                                dataList.add(new CustomChartDataBean(label == null ? "" : label, value == null ? 0.0 : value));
                            }
                            // Index 0 is the average daily mileage per vehicle chart.
                            getViewBinding().avgCarMileChart.setChartData(0, timeType, dataList);
                        }
                        // 车队车辆出勤率
                        MileageRankEntity attendance = teamOperateTrendEntity.getAttendanceRateTrend();
                        if (attendance != null && !attendance.getMasterData().isEmpty() && !attendance.getLabel().isEmpty()) {
                            List<CustomChartDataBean> dataList = new ArrayList<>();
                            for (int i = 0, len = attendance.getMasterData().size(); i < len; i++) {
                                String label = attendance.getLabel().get(i);
                                Double value = attendance.getMasterData().get(i);
                                dataList.add(new CustomChartDataBean(label == null ? "" : label, value == null ? 0.0 : value));
                            }
                            // Index 2 is the attendance-rate chart.
                            getViewBinding().attendanceChart.setChartData(2, timeType, dataList);
                        }
                        // 车队车辆使用率
                        MileageRankEntity useRate = teamOperateTrendEntity.getCarUseRateTrend();
                        if (useRate != null && !useRate.getMasterData().isEmpty() && !useRate.getLabel().isEmpty()) {
                            List<CustomChartDataBean> dataList = new ArrayList<>();
                            for (int i = 0, len = useRate.getMasterData().size(); i < len; i++) {
                                String label = useRate.getLabel().get(i);
                                Double value = useRate.getMasterData().get(i);
                                dataList.add(new CustomChartDataBean(label == null ? "" : label, value == null ? 0.0 : value));
                            }
                            // Index 3 is the usage-rate chart.
                            getViewBinding().carUseChart.setChartData(3, timeType, dataList);
                        }
                    }
                }
            }
        });
        getViewModel().getTeamTreeData().observe(this, new androidx.lifecycle.Observer<Resource<ArrayList<TeamTreeEntity>>>() {
            @Override
            public void onChanged(Resource<ArrayList<TeamTreeEntity>> resource) {
                if (resource instanceof Resource.Success) {
                    ArrayList<TeamTreeEntity> data = ((Resource.Success<ArrayList<TeamTreeEntity>>) resource).getData();
                    if (data != null) {
                        // The running index stored in each CardBean follows append order and
                        // starts at 0 for each result; it is what lets the picker position map
                        // back to teamCards.
                        int i = 0;
                        for (Object item : data) {
                            int index = i++;
                            TeamTreeEntity entity = (TeamTreeEntity) item;
                            // A null team name is shown as an empty string; the code is passed as
                            // is.
                            teamCards.add(new CardBean(index, entity.getTeamName() == null ? "" : entity.getTeamName(), entity.getTeamCode()));
                        }
                        // The picker is built only when teams are present; with none, the
                        // team-click toast handles the empty case.
                        if (teamCards.size() > 0) {
                            showTeamOptionsPicker();
                        }
                    }
                }
            }
        });
    }

    /**
     * Built once, offering weeks from a fixed earliest day up to DateUtils.getLastWeekEnd; the
     * launch week is preselected only for a week-mode launch.
     */
    public final void showWeekDialog() {
        if (dateOnlyWeekDialog == null) {
            dateOnlyWeekDialog = DateOnlyWeekDialog.newInstance();
            if (dateOnlyWeekDialog != null) {
                dateOnlyWeekDialog.setDateRange(true, DateUtils.parseDate("2020-01-01"), DateUtils.getLastWeekEnd());
            }
            if (TYPE_WEEK.equals(initialTimeType)) {
                if (dateOnlyWeekDialog != null) {
                    dateOnlyWeekDialog.setChooseWeek(DateUtils.getDatesBetween(strStartDateForWeek, strEndDateForWeek));
                }
            }
            if (dateOnlyWeekDialog != null) {
                dateOnlyWeekDialog.setDateSelectListener(it -> {
                    // The selected week's days are read at index 0 and index size - 1, so the list
                    // must hold at least one day; its first and last entries become the range, and
                    // the year and week number come from the dialog.
                    final int size = it.getList().size();
                    year = it.getCurrentYear();
                    weekOfYear = it.getWeekNo2Year();
                    getViewBinding().headerLayout.dateText.setText(String.format(getString(R.string.year_and_week),
                            year, weekOfYear));
                    strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(it.getList().get(0).getTimeInMillis());
                    strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(it.getList().get(size - 1).getTimeInMillis());
                    startDate = strStartDateForWeek;
                    endDate = strEndDateForWeek;
                    loadTrendData();
                });
            }
        }
        if (dateOnlyWeekDialog != null) {
            dateOnlyWeekDialog.show(getSupportFragmentManager(), "date");
        }
    }

    @Override
    public void onPause() {
        // Ends the page-duration measurement with this page's analytics keys; onResume starts it
        // again, so every visible stretch is timed.
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("reports_fleet_operations_trend_stay",
                "reports_fleet_operations_trend", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    @SuppressLint("SetTextI18n")
    public final void switchDateType(String it) {
        switch (it) {
            case TYPE_DIY:
                timeType = TYPE_DIY;
                getViewBinding().headerLayout.typeText.setText(getString(R.string.by_the_diy));
                String startTime = strStartDateForDiy;
                String patter = "yyyy.MM.dd";
                String start = DateUtils.convertDateFormat(startTime, "yyyy-MM-dd", patter);
                String endTime = strEndDateForDiy;
                String end = DateUtils.convertDateFormat(endTime, "yyyy-MM-dd", patter);
                // The custom header shows both ends as yyyy.MM.dd joined by " - ".
                getViewBinding().headerLayout.dateText.setText(start + " - " + end);
                startDate = strStartDateForDiy;
                endDate = strEndDateForDiy;
                loadTrendData();
                break;
            case TYPE_DAY:
                timeType = TYPE_DAY;
                getViewBinding().headerLayout.typeText.setText(getString(R.string.by_the_day));
                getViewBinding().headerLayout.dateText.setText(DateUtils.convertDateFormat(dayDate, "yyyy-MM-dd", "yyyy.MM.dd"));
                startDate = dayDate;
                endDate = dayDate;
                loadTrendData();
                break;
            case TYPE_WEEK:
                timeType = TYPE_WEEK;
                getViewBinding().headerLayout.typeText.setText(getString(R.string.by_the_week));
                // The week header is built from the year_and_week format string, with the stored
                // year and week number as arguments.
                getViewBinding().headerLayout.dateText.setText(String.format(getString(R.string.year_and_week),
                        year, weekOfYear));
                startDate = strStartDateForWeek;
                endDate = strEndDateForWeek;
                loadTrendData();
                break;
            case TYPE_MONTH:
                timeType = TYPE_MONTH;
                getViewBinding().headerLayout.typeText.setText(getString(R.string.by_the_month));
                // The month header is derived from the stored start of the month.
                getViewBinding().headerLayout.dateText.setText(DateUtils.toChineseYearMonth(strStartDateForMonth));
                startDate = strStartDateForMonth;
                endDate = strEndDateForMonth;
                loadTrendData();
                break;
        }
    }

    /**
     * Builds a new picker on each call and replaces the field. A pick sets the header name and
     * teamCode from teamCards at position options1, then reloads.
     */
    public final void showTeamOptionsPicker() {
        MyOptionsPickerView pickerView = new MyOptionsPickerBuilder(getMContext(),
                (options1, options2, options3, v) -> {
                    getViewBinding().headerLayout.teamText.setText(teamCards.get(options1).getPickerViewText());
                    teamCode = teamCards.get(options1).getCode();
                    loadTrendData();
                })
                .setLayoutRes(R.layout.layout_options_picker,
                        v12 -> {
                            final TextView cancel = v12.findViewById(R.id.btn_cancel);
                            final TextView submit = v12.findViewById(R.id.btn_submit);
                            final TextView tvTitle = v12.findViewById(R.id.wheel_picker_title);
                            tvTitle.setText("选择车队");
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View it) {
                                    if (teamOptionsPickerView != null) {
                                        teamOptionsPickerView.dismiss();
                                    }
                                }
                            });
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View it) {
                                    if (teamOptionsPickerView != null) {
                                        teamOptionsPickerView.returnData();
                                    }
                                    if (teamOptionsPickerView != null) {
                                        teamOptionsPickerView.dismiss();
                                    }
                                }
                            });
                        }).isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme))
                .setTextColorOut(ContextCompat.getColor(getMContext(), R.color.app_color_333333))
                .setLineSpacingMultiplier(3.0f)
                .build();
        // Assigned before setPicker; the cancel and submit handlers read this field when clicked,
        // and it is already set by the time the picker can be shown.
        teamOptionsPickerView = pickerView;
        if (pickerView != null) {
            pickerView.setPicker(teamCards);
        }
    }
}
