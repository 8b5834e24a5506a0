/*
 * Shows the mileage trend, rate trend and score statistics charts for one vehicle plate over a
 * period the user picks by day, week, month or custom range ("any"). initParam reads the intent
 * extras, initView uses them to seed a stored range for every mode and builds the custom-range
 * picker, and initData calls switchDateType to make the first request. Each mode keeps its own
 * start and end strings, so switching modes restores that mode's last range. Every picker callback
 * and the "event_date_type_switch" bus event rewrites startTime and endTime and then calls
 * loadData, which starts two ViewModel queries whose observers fill the charts.
 */
package com.rendara.superapp.ui.data.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.MileageTrendEntity;
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.risk.entity.DateSelectBean;

import app.ui.binding.MileageTrendBinding;
import app.ui.binding.WheelPickerBinding;
import app.util.BitmapUtils;
import app.util.DateUtils;
import com.rendara.superapp.utils.Utils;
import app.util.SnackbarHelper;
import app.util.SpanUtils;
import app.util.statusbar.StatusBarUtils;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.FuckRomUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MileageTrendActivity extends BaseVmActivity<MileageTrendBinding, DatumVM> {
    /**
     * 时间类型
     */
    public String timeType = "";
    public String startTime = "";
    public String endTime = "";
    public String carPlate = "";
    public String initialTimeType = ""; // 初始类型
    /**
     * Now minus 86,400,000 ms, formatted once when the activity is constructed; it is the default
     * date for day mode and for both ends of the custom range.
     */
    public final String yesterday = Utils.formatUTC(System.currentTimeMillis() - (24 * 3600 * 1000L), "yyyy-MM-dd"); // 昨天
    public String currentDay = "";
    public int year; // 周对应的年份
    public int weekOfYear; // 周对应的本年度第几周
    public String strStartDateForMonth; // 月开始时间
    public String strEndDateForMonth; // 月结束时间

    /**
     * Longest custom span accepted: onDiyPickerConfirm rejects a span when daysBetweenWithPattern
     * returns more than maxDays - 1, so 59 passes and 60 fails; the same number is highlighted in
     * the picker hint.
     */
    public final int maxDays = 60; // 最多查询60天数据
    /**
     * Whole days since the epoch by integer division, e.g. 172,800,000 ms / 86,400,000 = 2.
     * onDiyPickerConfirm uses it as the upper limit for a chosen date's distance from today.
     */
    public final long todayEpochDay = System.currentTimeMillis() / (24 * 3600 * 1000L);

    /**
     * 按日选择
     */
    public DateDialog dateDialog;

    /**
     * 按周选择
     */
    public DateOnlyWeekDialog dateOnlyWeekDialog;
    public String strStartDateForWeek; // 周开始日期
    public String strEndDateForWeek; // 周结束日期

    // 最多可以查询多少天
    public final List<String> maxDayOptions = Arrays.asList(String.valueOf(maxDays));
    /**
     * Lazy so that ContextCompat.getColor is not called while the activity is being constructed,
     * only on the first getColorMap call from bindDiyPickerLayout.
     */
    public final Lazy lazyColorMap = LazyKt.lazy(() -> MapsKt.mapOf(
            TuplesKt.to(String.valueOf(maxDays), ContextCompat.getColor(MileageTrendActivity.this, R.color.colorIndigo))));

    /**
     * 按月选择
     */
    public TimePickerView monthPickerView;

    /**
     * Builds the day dialog on the first call and reuses it after that, so the range and initial
     * date set here are applied only once.
     */
    public final void showDayPicker() {
        // 时间选择器
        if (dateDialog == null) {
            // Only the year, month and day are overwritten, so the lower bound keeps the current
            // time of day.
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.set(Calendar.YEAR, 2020);
            startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            dateDialog = DateDialog.newInstance();
            if (dateDialog != null) {
                // Selectable days run from that lower bound up to DateUtils.getDateBeforeDays(1),
                // so today cannot be picked.
                dateDialog.setDateRange(true, startCalendar.getTime(), DateUtils.getDateBeforeDays(1));
            }
            // The incoming date is preselected only when the screen was opened in day mode;
            // otherwise the dialog starts on the day before today.
            if (Objects.equals(initialTimeType, "day")) {
                if (dateDialog != null) {
                    dateDialog.setDate(DateUtils.parseCalendar(currentDay, "yyyy-MM-dd").getTime());
                }
            } else {
                if (dateDialog != null) {
                    dateDialog.setDate(DateUtils.getDateBeforeDays(1));
                }
            }

            if (dateDialog != null) {
                dateDialog.setOnCalendarSelected(l -> onDaySelected(MileageTrendActivity.this, l));
            }

        }
        if (dateDialog != null) {
            dateDialog.show(getSupportFragmentManager(), "date");
        }
    }

    /**
     * currentDay is kept in yyyy-MM-dd because it is both the query value and what switchDateType
     * restores when the user returns to day mode. A single day sets start and end to the same
     * value.
     */
    public static final void onDaySelected(MileageTrendActivity activity, long currentTime) {
        String currentDayStr = (Utils.formatUTC(currentTime, "yyyy年MM月dd日"));
        activity.getViewBinding().labelText1.setText(currentDayStr);

        activity.currentDay = Utils.formatUTC(currentTime, "yyyy-MM-dd");
        activity.startTime = activity.currentDay;
        activity.endTime = activity.currentDay;

        activity.loadData(); // 查询数据
    }

    /**
     * The month wheel covers the current year to one month back, and its lower bound is January
     * 2020 with the current day of month. The default date and the builder settings take effect
     * only when the picker is first built.
     */
    public final void showMonthPicker() {
        String pattern = "yyyy-MM-dd";
        // 整个时间范围
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(Calendar.YEAR, 2020);
        startCalendar.set(Calendar.MONTH, Calendar.JANUARY);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH, -1);

        // 默认选中日期
        Calendar defaultDate = endCalendar;
        if (Objects.equals(initialTimeType, "month")) {
            // Applies only when the screen opened in month mode, and parses the stored month start
            // with yyyy-MM-dd. That format must match what initParam received in startTime.
            defaultDate = DateUtils.parseCalendar(strStartDateForMonth, pattern);
        }
        if (monthPickerView == null) {
            // The confirm callback goes to onMonthSelected. The setType flags show only the year
            // and month wheels.
            monthPickerView = new TimePickerBuilder(getMContext(), (date, v) -> onMonthSelected(MileageTrendActivity.this, date, v))
                    .setDate(defaultDate)
                    .setRangDate(startCalendar, endCalendar)
                    .setLayoutRes(R.layout.view_time_picker_layout, v -> bindMonthPickerLayout(MileageTrendActivity.this, v))
                    .setType(new boolean[]{true, true, false, false, false, false})
                    .isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(getMContext(), R.color.colorBlueDark))
                    .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.colorBlack3))
                    .setTextColorOut(ContextCompat.getColor(getMContext(), R.color.colorIndigo))
                    .setContentTextSize(15)
                    .setLineSpacingMultiplier(3.5f)
                    .build();
        }
        if (monthPickerView != null) {
            monthPickerView.show();
        }
    }

    /**
     * The chosen date can fall anywhere in the month. The first and last day are derived from it
     * and stored in the form that showMonthPicker and switchDateType parse later.
     */
    public static final void onMonthSelected(MileageTrendActivity activity, Date date, View v) {
        activity.getViewBinding().labelText1.setText((activity.formatYearMonth(date)));

        // month range
        activity.strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(date));
        activity.strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(date));
        activity.startTime = activity.strStartDateForMonth;
        activity.endTime = activity.strEndDateForMonth;

        activity.loadData(); // 查询数据
    }

    /**
     * Wires the custom layout's buttons. The picker's own confirm path is not used, so
     * onMonthPickerConfirm must call returnData itself.
     */
    public static final void bindMonthPickerLayout(MileageTrendActivity activity, View v) {
        TextView titleTypeText = v.findViewById(R.id.title_text);
        titleTypeText.setText(activity.getString(R.string.select_time));
        // The empty listener makes the title clickable without doing anything.
        titleTypeText.setOnClickListener(view -> onEmptyClick(view));

        TextView cancelText = v.findViewById(R.id.cancel_text);
        TextView confirmText = v.findViewById(R.id.confirm_text);
        cancelText.setOnClickListener(view -> onMonthPickerCancel(activity, view));
        confirmText.setOnClickListener(view -> onMonthPickerConfirm(activity, view));
    }

    public static final void onEmptyClick(View view) {

    }

    public static final void onMonthPickerCancel(MileageTrendActivity activity, View view) {
        if (activity.monthPickerView != null) {
            activity.monthPickerView.dismiss();
        }
    }

    /**
     * returnData passes the wheel's current date to the listener given to TimePickerBuilder, which
     * is onMonthSelected. Dismiss runs after it, so the reload starts before the picker closes.
     */
    public static final void onMonthPickerConfirm(MileageTrendActivity activity, View view) {
        if (activity.monthPickerView != null) {
            activity.monthPickerView.returnData();
        }
        if (activity.monthPickerView != null) {
            activity.monthPickerView.dismiss();
        }
    }

    /**
     * A new formatter is built on each call with the default locale. The result is the year-month
     * label shown in labelText1.
     */
    public final String formatYearMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * Built once, like the day dialog. Selectable weeks run from 2020-01-01 to
     * DateUtils.getLastWeekEnd(), so the current week cannot be picked.
     */
    public final void showWeekPicker() {
        // 时间选择器
        if (dateOnlyWeekDialog == null) {
            dateOnlyWeekDialog = DateOnlyWeekDialog.newInstance();
            if (dateOnlyWeekDialog != null) {
                dateOnlyWeekDialog.setDateRange(true, DateUtils.parseDate("2020-01-01"), DateUtils.getLastWeekEnd());
            }
            if (Objects.equals(initialTimeType, "week")) {
                if (dateOnlyWeekDialog != null) {
                    // Preselects the incoming week's days, expanded from the stored week start and
                    // end, only when the screen opened in week mode.
                    dateOnlyWeekDialog.setChooseWeek(DateUtils.getDatesBetween(strStartDateForWeek, strEndDateForWeek));
                }
            }

            if (dateOnlyWeekDialog != null) {
                dateOnlyWeekDialog.setDateSelectListener(bean -> onWeekSelected(MileageTrendActivity.this, bean));
            }
        }
        if (dateOnlyWeekDialog != null) {
            dateOnlyWeekDialog.show(getSupportFragmentManager(), "date");
        }
    }

    /**
     * The bean's list must hold at least one day. The range comes from its first and last entries,
     * so a seven-entry list spans the whole week. The year and week number are kept for the label
     * that switchDateType rebuilds.
     */
    public static final void onWeekSelected(MileageTrendActivity activity, DateSelectBean bean) {
        int len = bean.getList().size();

        activity.year = bean.getCurrentYear();
        activity.weekOfYear = bean.getWeekNo2Year();
        activity.getViewBinding().labelText1.setText(String.format(
                activity.getString(R.string.year_and_week),
                activity.year, activity.weekOfYear));

        // week range
        activity.strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(((com.haibin.calendarview.Calendar) bean.getList().get(0)).getTimeInMillis());
        activity.strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(((com.haibin.calendarview.Calendar) bean.getList().get(len - 1)).getTimeInMillis());
        activity.startTime = activity.strStartDateForWeek;
        activity.endTime = activity.strEndDateForWeek;

        activity.loadData(); // 查询数据
    }

    /**
     * 截屏分享
     */
    public final void shareScreenshot() {
        // The scroll content is captured first, while labelText3 is still hidden, so the period
        // label appears only in the header image taken next.
        Bitmap captureBitmap = BitmapUtils.captureScrollView(getViewBinding().scrollView);
        getViewBinding().labelText3.setText(getViewBinding().labelText1.getText());
        getViewBinding().labelText3.setVisibility(View.VISIBLE);
        Bitmap headerBitmap = BitmapUtils.captureView(getViewBinding().contentLayout);
        // INVISIBLE rather than GONE keeps the header's layout size the same after the capture.
        getViewBinding().labelText3.setVisibility(View.INVISIBLE);

        // The two captures are combined with a footer into one bitmap, which is then handed to the
        // share helper under the app name.
        Bitmap shareBitmap = BitmapUtils.composeWithFooter(getMContext(), captureBitmap, headerBitmap);
        ShareHelper.shareImageBitmap(MileageTrendActivity.this, getString(R.string.app_name), false, true, shareBitmap);
    }

    /**
     * Sends both queries with the same plate, type and range. Each observer clears the refresh
     * spinner on its own, so the first response to arrive stops it.
     */
    public final void loadData() {
        getViewModel().queryMileageTrend(carPlate, timeType, startTime, endTime);

        getViewModel().queryScoreStatistics(carPlate, timeType, startTime, endTime);
    }

    public static final void shareScreenshotOf(MileageTrendActivity activity) {
        activity.shareScreenshot();
    }

    /**
     * The date argument is ignored. Both ends are read from the dialog's start label (unitText)
     * and end label (confirmText) in yyyy.MM.dd and converted to yyyy-MM-dd, which is the form the
     * query and the picker preselection expect.
     */
    public static final void onDiyDateConfirmed(MileageTrendActivity activity, Date date, View v) {
        // 使用startTimeLabel、endTimeLabel 两个控件设置的值
        String startTimeLabel = activity.selfDatePickerDialogBinding.unitText.getText().toString();
        String endTimeLabel = activity.selfDatePickerDialogBinding.confirmText.getText().toString();
        activity.strStartDateForDiy = DateUtils.str2Str(startTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
        activity.strEndDateForDiy = DateUtils.str2Str(endTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
        // This label joins the two dates with an em dash, while switchDateType joins them with " -
        // ".
        String currentTimeLabel = startTimeLabel + " — " + endTimeLabel; //  yyyy.MM.dd — yyyy.MM.dd
        activity.getViewBinding().labelText1.setText(currentTimeLabel);
        activity.startTime = activity.strStartDateForDiy;
        activity.endTime = activity.strEndDateForDiy;

        activity.loadData(); // 查询数据
    }

    /**
     * 自定义时间选择
     */
    public WheelPickerBinding selfDatePickerDialogBinding; // 模型-自定义时间选择布局dialog_self_date_picker_layout
    public TimePickerView timePickerView; // 时间选择器
    /**
     * Custom range in yyyy-MM-dd; these change only when onDiyDateConfirmed runs after a confirm
     * that passes validation.
     */
    public String strStartDateForDiy; // 自定义开始日期
    public String strEndDateForDiy; // 自定义结束日期

    /**
     * strStartDateForDiy must already be set because it becomes the initially selected date;
     * initView assigns it just before calling this method.
     */
    public final void initTimePicker() {
        Date date = new Date();
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 时间选择器
        String pattern = "yyyy-MM-dd";
        selectedDate.setTimeInMillis(DateUtils.parseWithPattern(strStartDateForDiy, pattern).getTime());
        startDate.setTimeInMillis(DateUtils.parseDate("2020-01-01").getTime());
        // The upper bound is built from the date's parts with the day of month reduced by one.
        // Calendar's default lenient mode rolls a day of 0 back to the last day of the previous
        // month.
        endDate.set(DateUtils.getYear(date),
                DateUtils.getMonth(date) - 1,
                DateUtils.getDayOfMonthValue(date) - 1,
                DateUtils.getHourOfDay(date),
                DateUtils.getMinute(date));
        // Confirmed dates go to onDiyDateConfirmed. Each wheel movement goes to onDiyDateChanged,
        // which writes into whichever label is currently active.
        timePickerView = new TimePickerBuilder(this, (d, v) -> onDiyDateConfirmed(MileageTrendActivity.this, d, v))
                .setLayoutRes(R.layout.dialog_self_date_picker_layout, v -> bindDiyPickerLayout(MileageTrendActivity.this, v))
                .setTimeSelectChangeListener(d -> onDiyDateChanged(MileageTrendActivity.this, d))
                .setType(new boolean[]{true, true, true, false, false, false}) // 年 月 日 时 分 秒
                .setOutSideCancelable(false) // 点击周围区域是否可被取消
                .isCyclic(false) // 是否循环滚动
                .setDividerColor(ContextCompat.getColor(getMContext(), R.color.colorBlueDark))
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.colorBlack3))
                .setContentTextSize(15)
                .setDate(selectedDate) // 当前选中的时间日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setLineSpacingMultiplier(3.5f)// 设置行间距
                .setLabel("年", "月", "日", "时", "分", "") // 单位
                .isCenterLabel(false)// 是否只显示中间的label文字，其他item只显示数字。
                .build();
    }

    /**
     * firstText is cancel and secondText is confirm. unitText shows the start date under the
     * titleText heading, and confirmText shows the end date under the cancelText heading. The
     * dialog opens with the start side active.
     */
    public static final void bindDiyPickerLayout(MileageTrendActivity activity, View item) { // 模型-自定义时间选择布局dialog_self_date_picker_layout
        activity.selfDatePickerDialogBinding = WheelPickerBinding.bind(item);
        // 取消按钮
        activity.selfDatePickerDialogBinding.firstText.setOnClickListener(v -> onDiyPickerCancel(activity, v));
        // 确定按钮
        activity.selfDatePickerDialogBinding.secondText.setOnClickListener(v -> onDiyPickerConfirm(activity, v));
        // 开始时间选择
        activity.selfDatePickerDialogBinding.titleText.setSelected(true);
        activity.selfDatePickerDialogBinding.unitText.setSelected(true);
        activity.selfDatePickerDialogBinding.unitText.setText(DateUtils.convertDateFormat(activity.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
        // 结束时间选择(cancelText 语义实际为结束时间选择【原因XML布局】)
        activity.selfDatePickerDialogBinding.titleText.setSelected(true); // 【不能仅起始时间选中】
        activity.selfDatePickerDialogBinding.confirmText.setSelected(false);
        activity.selfDatePickerDialogBinding.confirmText.setText(DateUtils.convertDateFormat(activity.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
        activity.selfDatePickerDialogBinding.cancelText.setSelected(false);

        // rightLayout selects the start side and leftLayout selects the end side.
        activity.selfDatePickerDialogBinding.rightLayout.setOnClickListener(v -> onDiyStartSelected(activity, v));
        activity.selfDatePickerDialogBinding.leftLayout.setOnClickListener(v -> onDiyEndSelected(activity, v));

        // 提示(最多可以选60天) -》（根据范围决定的）
        CharSequence hintText = SpanUtils.highlightAll(activity.getString(R.string.project_act_mileage_trend_max_days),
                activity.maxDayOptions,
                activity.getColorMap());
        activity.selfDatePickerDialogBinding.hintText.setText(hintText);
    }

    @SuppressLint("SetTextI18n")
    public final void switchDateType(String dateSelectType) { // 日周月周期切换
        switch (dateSelectType) {
            case "day":
                timeType = "day";
                // currentDay holds either the incoming day or the last day picked, so returning to
                // day mode does not reset it.
                startTime = currentDay;
                endTime = startTime;

                // 更新UI
                getViewBinding().labelText2.setText(getString(R.string.by_day));
                getViewBinding().labelText1.setText(DateUtils.convertDateFormat(currentDay, "yyyy-MM-dd", "yyyy.MM.dd"));
                break;
            case "week":
                timeType = "week";
                startTime = strStartDateForWeek;
                endTime = strEndDateForWeek;

                // 更新UI
                getViewBinding().labelText2.setText(getString(R.string.by_week));
                getViewBinding().labelText1.setText(String.format(
                        this.getString(R.string.year_and_week),
                        year, weekOfYear));
                break;
            case "month":
                timeType = "month";
                startTime = strStartDateForMonth;
                endTime = strEndDateForMonth;
                // 更新 UI
                getViewBinding().labelText2.setText(getString(R.string.by_month));
                // The month label is derived from the stored month start, so it stays in step with
                // strStartDateForMonth.
                getViewBinding().labelText1.setText(DateUtils.toChineseYearMonth(strStartDateForMonth));
                break;
            case "any":
                timeType = "any";
                // 更新 UI
                getViewBinding().labelText2.setText(getString(R.string.user_defined));
                String diyStartLabel = DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
                String diyEndLabel = DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
                String diyTimeLabel = diyStartLabel + " - " + diyEndLabel;
                getViewBinding().labelText1.setText(diyTimeLabel);

                // The query uses yyyy-MM-dd, while the label above shows yyyy.MM.dd.
                startTime = strStartDateForDiy;
                endTime = strEndDateForDiy;// 网络查询使用yyyy-MM-dd
                break;
            default:
                return;
        }

        loadData(); // 查询数据
    }

    /**
     * Closes without returnData, so the stored custom range is unchanged. onTimeClick rewrites the
     * labels from the stored range when the dialog reopens.
     */
    public static final void onDiyPickerCancel(MileageTrendActivity activity, View v) {
        activity.timePickerView.dismiss();
    }

    /**
     * Runs its checks in order and stops at the first failure with a toast, leaving the dialog
     * open. Only when every check passes does returnData trigger onDiyDateConfirmed.
     */
    public static final void onDiyPickerConfirm(MileageTrendActivity activity, View v) {
        // Today with an offset of 0 days, in the same yyyy.MM.dd pattern as the labels, so all
        // comparisons below use one format.
        String todayTimeLabel = DateUtils.getDateAfterDaysFormatted(0, "yyyy.MM.dd");

        // 结束时间必须大于开始时间，都不能大于当前时间
        String startTimeLabel = activity.selfDatePickerDialogBinding.unitText.getText().toString();/*yyyy.MM.dd*/
        // A start date passes only when compareDatesWithPattern against today returns exactly 1;
        // any other result is rejected.
        if (DateUtils.compareDatesWithPattern(startTimeLabel, todayTimeLabel, "yyyy.MM.dd") != 1) {
            activity.showToast("所选时间需小于当前时间");
            return;
        }
        String endTimeLabel = activity.selfDatePickerDialogBinding.confirmText.getText().toString();
        if (DateUtils.compareDatesWithPattern(endTimeLabel, todayTimeLabel, "yyyy.MM.dd") != 1) {

            activity.showToast("所选时间需小于当前时间");
            return;
        }
        // Rejects a date whose day count to today, as returned by daysBetweenWithPattern, exceeds
        // todayEpochDay. The toast quotes that number.
        if (DateUtils.daysBetweenWithPattern(startTimeLabel, todayTimeLabel, "yyyy.MM.dd") > activity.todayEpochDay) {
            activity.showToast("所选时间大于" + activity.todayEpochDay + "天");
            return;
        }
        if (DateUtils.daysBetweenWithPattern(endTimeLabel, todayTimeLabel, "yyyy.MM.dd") > activity.todayEpochDay) {
            activity.showToast("所选时间大于" + activity.todayEpochDay + "天");
            return;
        }
        // The start must compare to the end with a result of exactly 1; otherwise the order toast
        // is shown.
        if ((DateUtils.compareDatesWithPattern(startTimeLabel, endTimeLabel, "yyyy.MM.dd") != 1)) {
            activity.showToast("开始时间需小于结束时间");
            return;
        }
        // With maxDays = 60 the limit is 59: a daysBetweenWithPattern result of 59 passes and 60
        // fails.
        if (DateUtils.daysBetweenWithPattern(startTimeLabel, endTimeLabel, "yyyy.MM.dd") > (activity.maxDays - 1)) {
            activity.showToast("开始时间和结束时间不能超过" + activity.maxDays + "天");
            return;
        }

        // 数据正常，进行查询操作
        activity.timePickerView.returnData();
        activity.timePickerView.dismiss();
    }

    /**
     * Marks the start heading and start label as selected and recolours both headings. cancelText
     * being unselected is what makes onDiyDateChanged write into the start label.
     */
    public static final void onDiyStartSelected(MileageTrendActivity activity, View v) {
        activity.selfDatePickerDialogBinding.titleText.setSelected(true);
        activity.selfDatePickerDialogBinding.cancelText.setSelected(false);
        activity.selfDatePickerDialogBinding.unitText.setSelected(true);
        activity.selfDatePickerDialogBinding.confirmText.setSelected(false);
        activity.selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.colorBlack3));
        activity.selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.colorGray));

        // 更新选中
        Calendar calendar = DateUtils.parseCalendarWithPattern(activity.selfDatePickerDialogBinding.unitText.getText().toString(), "yyyy.MM.dd");/*yyyy.MM.dd*/
        if (calendar != null) {
            activity.timePickerView.setDate(calendar);
        }
    }

    /**
     * Mirror of onDiyStartSelected for the end side. Selecting cancelText sends later wheel
     * changes to confirmText.
     */
    public static final void onDiyEndSelected(MileageTrendActivity activity, View v) {
        activity.selfDatePickerDialogBinding.cancelText.setSelected(true);
        activity.selfDatePickerDialogBinding.titleText.setSelected(false);
        activity.selfDatePickerDialogBinding.confirmText.setSelected(true);
        activity.selfDatePickerDialogBinding.unitText.setSelected(false);
        activity.selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.colorBlack3));
        activity.selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.colorGray));

        // 更新选中
        Calendar calendar = DateUtils.parseCalendarWithPattern(activity.selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd");/*yyyy.MM.dd*/
        if (calendar != null) {
            activity.timePickerView.setDate(calendar);
        }
    }

    /**
     * cancelText's selected flag decides the target: selected writes the end label, otherwise the
     * start label. Both are written in yyyy.MM.dd.
     */
    public static final void onDiyDateChanged(MileageTrendActivity activity, Date date) {
        if (activity.selfDatePickerDialogBinding.cancelText.isSelected()) { // 结束时间选择(cancelText 语义实际为结束时间选择【原因XML布局】)
            activity.selfDatePickerDialogBinding.confirmText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
        } else {
            activity.selfDatePickerDialogBinding.unitText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
        }
    }


    @Override
    public MileageTrendBinding getBinding() {
        return MileageTrendBinding.inflate(getLayoutInflater());
    }

    public final Map<String, Integer> getColorMap() {
        // The cast is unchecked. The lazy value holds a single entry, from maxDays' text to a
        // colour int.
        return (Map) lazyColorMap.getValue();
    }

    @Override
    public void initData() {
        super.initData();
        // Makes the first request using the type from initParam, which defaults to "day". An
        // intent type outside the four cases returns from switchDateType without loading.
        switchDateType(timeType); // 初始化界面时会选中哪一个
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // Observed with this activity as lifecycle owner. Each posted type string is passed to
        // switchDateType, which updates the mode, label and data.
        YEventBus.getInstance()
                .get("event_date_type_switch", String.class)
                .observe(this, dateSelectType -> onDateTypeSwitched(MileageTrendActivity.this, dateSelectType));
    }

    public static final void onDateTypeSwitched(MileageTrendActivity activity, String it) {
        activity.switchDateType(it);
    }

    @Override
    public void initListener() {
        super.initListener();

        // 分享截图
        getViewBinding().toolbar.setActionListener(v -> onShareClick(MileageTrendActivity.this, v));

        // 日月周期选择
        getViewBinding().labelText1.setOnClickListener(v -> onTimeClick(MileageTrendActivity.this, v));

        // 日期类型切换
        getViewBinding().labelText2.setOnClickListener(v -> onTypeClick(MileageTrendActivity.this, v));

        // 下拉刷新
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(MileageTrendActivity.this));
    }

    /**
     * Shares immediately when both storage permissions are already granted. Otherwise it requests
     * them and shares only from the grant callback.
     */
    public static final void onShareClick(MileageTrendActivity activity, View v) {
        // ----------------------------------------------- 读写相册权限------------------------------------------------------------
        String[] permissionStorage = new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
        };
        if (!XXPermissions.isGranted(activity.getMContext(), new String[][]{permissionStorage})) {
            XXPermissions.with(activity).permission(new String[][]{permissionStorage}).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // A partial grant does not share; a toast is posted through the ViewModel's
                    // toast LiveData instead.
                    if (all) {
                        shareScreenshotOf(activity);
                    } else {
                        activity.getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // A plain denial shows nothing. Only a permanent denial posts the toast that
                    // asks the user to grant the permissions in settings.
                    if (never) {
                        activity.getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                    }
                }
            });

            // On devices where this ROM check returns true, an explanation snackbar is shown under
            // the toolbar while the permission request is pending.
            if (FuckRomUtils.isHuawei()) {
                SnackbarHelper.showCustomSnackbar(activity, activity.getViewBinding().toolbar,
                        "存储权限说明：", "用于存储图片");
            }
        } else {
            activity.shareScreenshot();
        }
    }

    /**
     * Opens the picker that matches timeType. Types outside the four cases do nothing.
     */
    public static final void onTimeClick(MileageTrendActivity activity, View v) {
        if ("day".equals(activity.timeType)) { // 日
            activity.showDayPicker();
        } else if ("week".equals(activity.timeType)) { // 周
            activity.showWeekPicker();
        } else if ("month".equals(activity.timeType)) { // 月
            activity.showMonthPicker();
        } else if ("any".equals(activity.timeType)) { // 自定义
            // The custom picker is built once in initView and reused. Its labels are reset from
            // the stored range so that edits from a cancelled session are not shown.
            activity.timePickerView.show();

            String diyStartLabel = DateUtils.convertDateFormat(activity.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
            activity.selfDatePickerDialogBinding.unitText.setText(diyStartLabel);
            String diyEndLabel = DateUtils.convertDateFormat(activity.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
            activity.selfDatePickerDialogBinding.confirmText.setText(diyEndLabel);
            // Whichever heading is still selected from the last session decides which stored date
            // the wheel starts on and which label is marked active.
            if (activity.selfDatePickerDialogBinding.titleText.isSelected()) {
                Calendar calendar = DateUtils.parseCalendarWithPattern(activity.strStartDateForDiy, "yyyy-MM-dd");
                if (calendar != null) {
                    activity.timePickerView.setDate(calendar);
                }
                activity.selfDatePickerDialogBinding.unitText.setSelected(true);
                activity.selfDatePickerDialogBinding.confirmText.setSelected(false);
            } else if (activity.selfDatePickerDialogBinding.cancelText.isSelected()) {
                Calendar calendar = DateUtils.parseCalendarWithPattern(activity.strEndDateForDiy, "yyyy-MM-dd");
                if (calendar != null) {
                    activity.timePickerView.setDate(calendar);
                }
                activity.selfDatePickerDialogBinding.confirmText.setSelected(true);
                activity.selfDatePickerDialogBinding.unitText.setSelected(false);
            }
        }
    }

    /**
     * Opens the type popup with the current timeType. The popup is destroyed on dismiss, so each
     * click builds a new one.
     */
    public static final void onTypeClick(MileageTrendActivity activity, View v) {
        new XPopup.Builder(activity.getMContext())
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeDismiss(BasePopupView popup) {

                    }
                })
                .asCustom(new DateTypePopup(activity.getMContext(), activity.timeType, false)).show();
    }

    @Override
    public void initView() {
        super.initView();

        StatusBarUtils.applyImmersive(this);// 沉浸式标题栏
        getViewBinding().toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share)); // 分享

        getViewBinding().refreshLayout.setColorSchemeResources(R.color.colorGreen); // 设置进度条颜色

        getViewBinding().labelText4.setText(Utils.formatCarPlate(carPlate));

        // Day mode keeps the incoming day; every other mode starts day mode at yesterday.
        currentDay = Objects.equals(timeType, "day") ? startTime : yesterday;

        Date date = new Date();
        if (Objects.equals(timeType, "week")) {
            // The week number and year for the label are read from the incoming week start.
            strStartDateForWeek = startTime;
            strEndDateForWeek = endTime; // 选中结束时间处理
            weekOfYear = DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.WEEK_OF_YEAR);
            year = DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.YEAR);
        } else {
            // 上一周时间
            Calendar lastWeekCalendar = Calendar.getInstance();
            lastWeekCalendar.setTime(date);
            // Moves to the Saturday of the current week. Going back 7 days gives the last Saturday
            // (week end), and going back 6 more gives the Sunday before it (week start).
            lastWeekCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
            lastWeekCalendar.add(Calendar.DAY_OF_WEEK, (-7));
            strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(lastWeekCalendar.getTime()); // 周结束日期
            lastWeekCalendar.add(Calendar.DAY_OF_WEEK, (-6));
            strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(lastWeekCalendar.getTime()); // 周开始日期

            // Read after the calendar has moved back to the Sunday, so the number and year
            // describe the start of the default week.
            weekOfYear = lastWeekCalendar.get(Calendar.WEEK_OF_YEAR);
            year = lastWeekCalendar.get(Calendar.YEAR);
        }

        if (Objects.equals(timeType, "month")) {
            strStartDateForMonth = startTime;
            strEndDateForMonth = endTime;
        } else {
            // 上一月时间
            Calendar pastMonthCalendar = Calendar.getInstance();
            pastMonthCalendar.setTime(date);
            // The default month is the previous calendar month, bounded by its first and last
            // days.
            pastMonthCalendar.add(Calendar.MONTH, -1);
            strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(pastMonthCalendar.getTime())); // 月开始日期
            strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(pastMonthCalendar.getTime())); // 月结束日期
        }

        // 自定义
        if (Objects.equals(timeType, "any") && startTime.length() > 0) {
            strStartDateForDiy = startTime;
            strEndDateForDiy = endTime;
        } else {
            strStartDateForDiy = yesterday;
            strEndDateForDiy = yesterday;
        }
        // Must run after the custom dates above are set, because the picker's selected date is
        // parsed from strStartDateForDiy.
        initTimePicker(); // 自定义时间选择器

        // Chart types 0, 1 and 2 match the data each chart receives later: mileageChart2 gets the
        // mileage trend, mileageChart1 the score statistics and mileageChart3 the rate trend.
        getViewBinding().mileageChart2.setChartType(0, Utils.formatCarPlate(carPlate)); // 里程趋势
        getViewBinding().mileageChart1.setChartType(1, Utils.formatCarPlate(carPlate));
        getViewBinding().mileageChart3.setChartType(2, Utils.formatCarPlate(carPlate));
    }

    public static final void onRefresh(MileageTrendActivity activity) {
        activity.loadData();
    }

    @Override
    public void initVm() {
        super.initVm();

        // Both results are observed with this activity as lifecycle owner, so updates arrive only
        // while it is active.
        getViewModel().getMileageTrendData().observe(this, resource -> onMileageResource(MileageTrendActivity.this, resource));

        getViewModel().getScoreStatisticsData().observe(this, resource -> onScoreResource(MileageTrendActivity.this, resource));
    }

    public static final void onMileageResource(MileageTrendActivity activity, Resource resource) {
        // The spinner stops for every resource state. Only a Success with non-null data updates
        // the charts, and nothing is shown for other states.
        activity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            MileageTrendEntity mileageTrendEntity = (MileageTrendEntity) ((Resource.Success) resource).getData();
            if (mileageTrendEntity != null) {
                // The current timeType is passed along so the charts can format their axes for the
                // selected mode.
                activity.getViewBinding().mileageChart2.bindData(mileageTrendEntity.getMileTrend(), activity.timeType);
                activity.getViewBinding().mileageChart3.bindData(mileageTrendEntity.getRateTrend(), activity.timeType);
            }
        }
    }

    public static final void onScoreResource(MileageTrendActivity activity, Resource resource) {
        activity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            // The score entity is bound whole to mileageChart1, which is set up as chart type 1.
            ScoreStatisticsEntity scoreStatisticsEntity = (ScoreStatisticsEntity) ((Resource.Success) resource).getData();
            if (scoreStatisticsEntity != null) {
                activity.getViewBinding().mileageChart1.bindData(scoreStatisticsEntity, activity.timeType);
            }
        }
    }

    @Override
    public void initParam() {
        super.initParam();

        // Each missing extra gets a default: "day" for the type and empty strings for the rest.
        // Later code relies on these fields never being null.
        timeType = getIntent().getStringExtra("timeType");
        if (timeType == null) {
            timeType = "day";
        }
        carPlate = getIntent().getStringExtra("plate");
        if (carPlate == null) {
            carPlate = "";
        }
        startTime = getIntent().getStringExtra("startTime");
        if (startTime == null) {
            startTime = "";
        }
        endTime = getIntent().getStringExtra("endTime");
        if (endTime == null) {
            endTime = "";
        }

        // Kept unchanged after this point. The day, week and month pickers compare against it to
        // decide whether to preselect the incoming range.
        initialTimeType = timeType; // 初始日期类型
    }

    @Override
    public void onPause() {
        super.onPause();
        // 神策埋点
        YKAnalysisEvent.onPageDurationEnd("reports_single_vehicle_mileage_trend_stay", "reports_single_vehicle_mileage_trend", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();

        // 神策-页面开始浏览
        YKAnalysisEvent.onPageDurationStart( "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 释放内存
        dateDialog = null;
        dateOnlyWeekDialog = null;
        monthPickerView = null;
    }

}
