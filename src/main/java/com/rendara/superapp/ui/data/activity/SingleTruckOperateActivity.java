/*
 * Shows one vehicle's operating report for a chosen day, week, month or custom range, and shares
 * the report as an image. The plate from the launching intent, together with startTime and
 * endTime, goes to DatumVM.querySingleTruckOperate, and the observed result fills the mileage,
 * fuel, time, speed, utilization and stop-count views. Each period type keeps its own last range
 * in separate fields, so switching type through the event-bus observer restores that range and
 * reloads it. Tapping the date opens the picker for the current timeType, and each picker's
 * callback writes the new range and reloads. The custom-range picker is built once in initView and
 * edits two labels in its own layout; confirming validates those labels and then reads them back
 * as the range.
 */
package com.rendara.superapp.ui.data.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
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
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.SingleTruckOperateEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.risk.entity.DateSelectBean;

import app.ui.binding.ActivityReportBinding;
import app.ui.binding.WheelPickerBinding;
import app.home.function.HomeFunctionManager;
import app.util.BitmapUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.NumberFormatter;
import app.util.SnackbarHelper;
import app.util.SpanUtils;
import app.util.statusbar.StatusBarUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.interfaces.SimpleCallback;
import app.util.PermissionTipUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public final class SingleTruckOperateActivity extends BaseVmActivity<ActivityReportBinding, DatumVM> {
   /**
    * Upper limit on the custom range length; onDiyConfirmClick accepts a day count of at most
    * maxDays - 1 from DateUtils.daysBetweenWithPattern, and the number appears in its toast and in
    * the picker tip.
    */
   public final int maxDays;
   /**
    * Whole days since the Unix epoch in UTC at construction, from integer division of the
    * millisecond clock; for example 1,000,000,000 ms divides down to 11. onDiyConfirmClick
    * compares day counts against it and shows it in a toast.
    */
   public final long todayEpochDay;
   /**
    * Words to highlight in the custom picker tip; the single entry is the text "60", the same
    * string used as the key of colorMapLazy, and both are passed to SpanUtils.highlightAll.
    */
   public final List<String> highlightKeys;
   /**
    * Deferred so that ContextCompat.getColor runs on the first getColorMap call from
    * bindDiyPicker, not in the constructor, where the activity has no attached context yet.
    */
   public final Lazy<Map<String, Integer>> colorMapLazy;
   /**
    * Active period type, one of "day", "week", "month" or "any" for a custom range; onDateClick
    * and onDateTypeChanged switch on it, and it is forwarded to DriveAnalyseActivity and
    * DateTypePopup.
    */
   public String timeType;
   /**
    * Vehicle plate sent with every query; it stays empty until initParam reads the intent extra.
    */
   public String plate;
   /**
    * Yesterday as yyyy-MM-dd, computed once by subtracting one day of milliseconds from the clock;
    * it seeds the day range and the custom range.
    */
   public final String yesterday;
   /**
    * Active query range; every selection handler sets both ends before calling loadReportData,
    * which reads them.
    */
   public String startTime;
   public String endTime;
   /**
    * Last chosen single day, kept apart from startTime so that returning to the day type restores
    * it.
    */
   public String dayDate;
   /**
    * Cached pickers, built on first show and reused afterwards; onDestroy clears the day, week and
    * month ones.
    */
   public DateDialog dateDialog;
   public DateOnlyWeekDialog weekDialog;
   /**
    * Last chosen week as its first and last day, plus its year and week number for the title;
    * initView defaults them to last week.
    */
   public String strStartDateForWeek;
   public String strEndDateForWeek;
   public int weekNumber;
   public int weekYear;
   public TimePickerView monthPicker;
   /**
    * First and last day of the last chosen month; the default is the previous calendar month.
    */
   public String strStartDateForMonth;
   public String strEndDateForMonth;
   /**
    * Custom range ends in yyyy-MM-dd, written only when a confirmed selection reaches
    * onDiySelected; unconfirmed edits live in the picker labels in yyyy.MM.dd.
    */
   public String strStartDateForDiy;
   public String strEndDateForDiy;
   /**
    * Custom range wheel built in initDiyPicker; several handlers call it without a null check, so
    * initView must have run before them.
    */
   public TimePickerView timePickerView;
   /**
    * Views of the custom picker layout, stored by bindDiyPicker through the layout callback given
    * to setLayoutRes; every handler that reads the labels depends on it.
    */
   public WheelPickerBinding selfDatePickerDialogBinding;

   /**
    * Starts on the day type with yesterday as start, end and day, so the first load from initData
    * queries yesterday.
    */
   public SingleTruckOperateActivity() {
      this.plate = "";
      this.yesterday = DisplayUtils.formatTime(System.currentTimeMillis() - 86400000L, "yyyy-MM-dd");
      this.startTime = this.yesterday;
      this.endTime = this.yesterday;
      this.dayDate = this.yesterday;
      this.maxDays = 60;
      this.todayEpochDay = System.currentTimeMillis() / 86400000L;
      this.highlightKeys = Collections.singletonList(String.valueOf(60));
      // highlight color for the day limit inside the picker tip
      this.colorMapLazy = LazyKt.lazy(() -> Collections.singletonMap(String.valueOf(this.maxDays),
              ContextCompat.getColor(this, R.color.app_color_333333)));
      this.timeType = "day";
   }

   @SuppressLint("SetTextI18n")
   public final void onDateTypeChanged(String it) {
      switch (it) {
         case "any":
            this.timeType = "any";
            this.getViewBinding().tvDateType.setText(this.getString(R.string.by_the_diy));
            // Stored custom dates use dashes, while the display uses dots.
            String startShow = DateUtils.convertDateFormat(this.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
            String endShow = DateUtils.convertDateFormat(this.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
            this.getViewBinding().tvDate.setText(startShow + " - " + endShow);
            this.startTime = this.strStartDateForDiy;
            this.endTime = this.strEndDateForDiy;
            this.loadReportData();
            break;
         case "day":
            this.timeType = "day";
            this.getViewBinding().tvDateType.setText(this.getString(R.string.by_the_day));
            this.getViewBinding().tvDate.setText(DateUtils.convertDateFormat(this.dayDate, "yyyy-MM-dd", "yyyy.MM.dd"));
            this.endTime = this.dayDate;
            this.startTime = this.dayDate;
            this.loadReportData();
            break;
         case "week":
            this.timeType = "week";
            this.getViewBinding().tvDateType.setText(this.getString(R.string.by_the_week));
            TextView dateView = this.getViewBinding().tvDate;
            String yearAndWeek = this.getString(R.string.year_and_week);
            String weekTitle = String.format(yearAndWeek, Arrays.copyOf(new Object[]{this.weekYear, this.weekNumber}, 2));
            dateView.setText(weekTitle);
            this.startTime = this.strStartDateForWeek;
            this.endTime = this.strEndDateForWeek;
            this.loadReportData();
            break;
         case "month":
            this.timeType = "month";
            this.getViewBinding().tvDateType.setText(this.getString(R.string.by_the_month));
            // The month text is derived from the month's first day by
            // DateUtils.toChineseYearMonth.
            this.getViewBinding().tvDate.setText(DateUtils.toChineseYearMonth(this.strStartDateForMonth));
            this.startTime = this.strStartDateForMonth;
            this.endTime = this.strEndDateForMonth;
            this.loadReportData();
            break;
         default:
            break;
      }
   }

   /**
    * Runs with the inflated custom layout. It stores the binding, wires cancel, confirm and the
    * two date rows, and starts with the start row selected so that wheel movement writes into the
    * start label. It shows the stored custom range with dots and sets the tip with highlightKeys
    * colored through getColorMap.
    */
   public static final void bindDiyPicker(SingleTruckOperateActivity activity, View view) {
      activity.selfDatePickerDialogBinding = WheelPickerBinding.bind(view);
      WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
      binding.tvCancel.setOnClickListener(v -> onDiyCancelClick(activity, v));
      binding.tvConfirm.setOnClickListener(v -> onDiyConfirmClick(activity, v));
      binding.tvStartTitle.setSelected(true);
      binding.tvStartTime.setSelected(true);
      binding.tvStartTime.setText(DateUtils.convertDateFormat(activity.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
      binding.tvStartTitle.setSelected(true);
      binding.tvEndTime.setSelected(false);
      binding.tvEndTime.setText(DateUtils.convertDateFormat(activity.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
      binding.tvEndTitle.setSelected(false);
      binding.layoutStart.setOnClickListener(v -> onDiyStartClick(activity, v));
      binding.layoutEnd.setOnClickListener(v -> onDiyEndClick(activity, v));
      CharSequence tip = SpanUtils.highlightAll(activity.getString(R.string.time_rules_for_mileage_detail), activity.highlightKeys, activity.getColorMap());
      binding.tvTip.setText(tip);
   }

   /**
    * The first call evaluates the lazy map; later calls return the same map.
    */
   public final Map<String, Integer> getColorMap() {
      return this.colorMapLazy.getValue();
   }

   /**
    * Builds the day dialog once, limited from 1 January 2020 up to DateUtils.getDateBeforeDays(1),
    * with onDaySelected as its callback; every call then shows the cached dialog under the tag
    * "date".
    */
   public final void showDayPicker() {
      if (this.dateDialog == null) {
         Calendar startDate = Calendar.getInstance();
         // Calendar field 1 is YEAR, 2 is MONTH (zero-based, so 0 is January) and 5 is
         // DAY_OF_MONTH.
         startDate.set(1, 2020);
         startDate.set(2, 0);
         startDate.set(5, 1);
         DateDialog dialog = DateDialog.newInstance();
         this.dateDialog = dialog;
         // A null newInstance result skips both setup and showing.
         if (dialog != null) {
            dialog.setDateRange(true, startDate.getTime(), DateUtils.getDateBeforeDays(1));
         }

         DateDialog current = this.dateDialog;
         if (current != null) {
            current.setOnCalendarSelected(it -> onDaySelected(this, it));
         }
      }

      DateDialog current = this.dateDialog;
      if (current != null) {
         current.show(this.getSupportFragmentManager(), "date");
      }
   }

   /**
    * Formats a year-month title with the 年 and 月 characters, creating a new formatter in the
    * default locale on each call.
    */
   public final String formatMonthTitle(Date date) {
      SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
      return format.format(date);
   }

   /**
    * The range runs from January 2020 to the month before the current one, and the picker opens on
    * that last month. Only the year and month wheels are enabled. The picker is built once with
    * the custom month layout and then reused.
    */
   public final void showMonthPicker() {
      Calendar startDate = Calendar.getInstance();
      startDate.set(1, 2020);
      startDate.set(2, 0);
      Calendar endDate = Calendar.getInstance();
      // The end is one month back from now, so the current month is never selectable.
      endDate.add(2, -1);
      if (this.monthPicker == null) {
         this.monthPicker = new TimePickerBuilder(this.getMContext(), (date, v) -> onMonthSelected(this, date, v))
                 .setDate(endDate).setRangDate(startDate, endDate)
                 .setLayoutRes(R.layout.dialog_month_picker, v -> bindMonthPicker(this, v))
                 .setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(false)
                 .setDividerColor(ContextCompat.getColor(this.getMContext(), R.color.app_color_station_fill))
                 .setTextColorCenter(ContextCompat.getColor(this.getMContext(), R.color.app_color_theme))
                 .setTextColorOut(ContextCompat.getColor(this.getMContext(), R.color.app_color_333333)).setContentTextSize(15)
                 .setLineSpacingMultiplier(3.5F).build();
      }

      TimePickerView picker = this.monthPicker;
      if (picker != null) {
         picker.show();
      }
   }

   /**
    * Wires the custom month layout. The title gets a new label but its click does nothing.
    * The cancel button only closes the picker. Submit reports the wheel value and then closes.
    */
   public static final void bindMonthPicker(SingleTruckOperateActivity activity, View v) {
      TextView titleView = v.findViewById(R.id.wheel_picker_title);
      titleView.setText(activity.getString(R.string.month_pick));
      titleView.setOnClickListener(view -> onMonthTitleClick(view));
      TextView cancelBtn = v.findViewById(R.id.btn_cancel);
      TextView btnSubmit = v.findViewById(R.id.btn_submit);
      cancelBtn.setOnClickListener(view -> onMonthCancelClick(activity, view));
      btnSubmit.setOnClickListener(view -> onMonthSubmitClick(activity, view));
   }

   /**
    * Built once with a range from 2020-01-01 to DateUtils.getLastWeekEnd and with onWeekSelected
    * as its listener, then shown under the tag "date" on every call.
    */
   public final void showWeekPicker() {
      if (this.weekDialog == null) {
         DateOnlyWeekDialog dialog = DateOnlyWeekDialog.newInstance();
         this.weekDialog = dialog;
         if (dialog != null) {
            dialog.setDateRange(true, DateUtils.parseDate("2020-01-01"), DateUtils.getLastWeekEnd());
         }

         DateOnlyWeekDialog current = this.weekDialog;
         if (current != null) {
            current.setDateSelectListener(bean -> onWeekSelected(this, bean));
         }
      }

      DateOnlyWeekDialog current = this.weekDialog;
      if (current != null) {
         current.show(this.getSupportFragmentManager(), "date");
      }
   }

   /**
    * Takes the week's year, week number and list of calendar days from the bean. The first and
    * last list entries become the range, so the list must hold at least one day; with a single
    * entry, start and end are the same day. Updates the title and range, then reloads.
    */
   public static final void onWeekSelected(SingleTruckOperateActivity activity, DateSelectBean it) {
      int days = it.getList().size();
      activity.weekYear = it.getCurrentYear();
      activity.weekNumber = it.getWeekNo2Year();
      TextView dateView = activity.getViewBinding().tvDate;
      String yearAndWeek = activity.getString(R.string.year_and_week);
      String weekTitle = String.format(yearAndWeek, Arrays.copyOf(new Object[]{activity.weekYear, activity.weekNumber}, 2));
      dateView.setText(weekTitle);
      SimpleDateFormat format = DateUtils.yearMonthDayDateFormat;
      activity.strStartDateForWeek = format.format(((com.haibin.calendarview.Calendar) it.getList().get(0)).getTimeInMillis());
      activity.strEndDateForWeek = format.format(((com.haibin.calendarview.Calendar) it.getList().get(days - 1)).getTimeInMillis());
      activity.startTime = activity.strStartDateForWeek;
      activity.endTime = activity.strEndDateForWeek;
      activity.loadReportData();
   }

   /**
    * Builds the custom range wheel once. It opens on strStartDateForDiy, is limited from
    * 2020-01-01 to the bound below, shows only year, month and day wheels, does not wrap, and
    * ignores outside taps. Wheel movement calls onDiyTimeChanged, and returnData calls
    * onDiySelected. strStartDateForDiy must already be set, as initView does.
    */
   public final void initDiyPicker() {
      Date now = new Date();
      Calendar selectedDate = Calendar.getInstance();
      Calendar minDate = Calendar.getInstance();
      Calendar maxDate = Calendar.getInstance();
      selectedDate.setTimeInMillis(DateUtils.parseWithPattern(this.strStartDateForDiy, "yyyy-MM-dd").getTime());
      minDate.setTimeInMillis(DateUtils.parseDate("2020-01-01").getTime());
      // latest selectable day is yesterday
      maxDate.set(DateUtils.getYear(now), DateUtils.getMonth(now) - 1, DateUtils.getDayOfMonthValue(now) - 1,
              DateUtils.getHourOfDay(now), DateUtils.getMinute(now));
      this.timePickerView = new TimePickerBuilder(this, (date, v) -> onDiySelected(this, date, v))
              .setLayoutRes(R.layout.item_wheel_picker, v -> bindDiyPicker(this, v))
              .setTimeSelectChangeListener(date -> onDiyTimeChanged(this, date))
              .setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false)
              .isCyclic(false).setDividerColor(ContextCompat.getColor(this.getMContext(), R.color.app_color_station_fill))
              .setTextColorCenter(ContextCompat.getColor(this.getMContext(), R.color.app_color_theme)).setContentTextSize(15)
              .setDate(selectedDate).setRangDate(minDate, maxDate).setLineSpacingMultiplier(3.5F)
              .setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).build();
   }

   /**
    * Ignores the picker's date argument and takes the range from the two labels, which
    * onDiyTimeChanged fills one at a time. They are converted from yyyy.MM.dd to yyyy-MM-dd for
    * the stored fields and the query, and shown as they are in tvDate.
    */
   public static final void onDiySelected(SingleTruckOperateActivity activity, Date date, View v) {
      String endTimeLabel = activity.selfDatePickerDialogBinding.tvEndTime.getText().toString();
      String startTimeLabel = activity.selfDatePickerDialogBinding.tvStartTime.getText().toString();
      activity.strStartDateForDiy = DateUtils.str2Str(startTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
      activity.strEndDateForDiy = DateUtils.str2Str(endTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
      activity.getViewBinding().tvDate.setText(startTimeLabel + " — " + endTimeLabel);
      activity.startTime = activity.strStartDateForDiy;
      activity.endTime = activity.strEndDateForDiy;
      activity.loadReportData();
   }

   /**
    * Called on every wheel movement; the other label keeps its value, so start and end are edited
    * separately.
    */
   public static final void onDiyTimeChanged(SingleTruckOperateActivity activity, Date date) {
      // the wheel writes into whichever label is selected
      if (activity.selfDatePickerDialogBinding.tvEndTitle.isSelected()) {
         activity.selfDatePickerDialogBinding.tvEndTime.setText(DateUtils.formatDate(date, "yyyy.MM.dd"));
      } else {
         activity.selfDatePickerDialogBinding.tvStartTime.setText(DateUtils.formatDate(date, "yyyy.MM.dd"));
      }
   }

   /**
    * Observer target for the date-type event; it delegates to onDateTypeChanged.
    */
   public static final void onDateTypeEvent(SingleTruckOperateActivity activity, String it) {
      activity.onDateTypeChanged(it);
   }

   /**
    * The single entry point for queries; the result arrives through the LiveData observed in
    * initVm and is handled in onReportData.
    */
   public final void loadReportData() {
      this.getViewModel().querySingleTruckOperate(this.plate, this.startTime, this.endTime);
   }

   /**
    * Captures layoutContent as a bitmap, adds a text header made of the report name and the date
    * text currently shown, and hands the image to ShareHelper. It is reached only from
    * onShareClick once storage permission is held.
    */
   public final void shareReport() {
      String title = "单车运营报表 | " + this.getViewBinding().tvDate.getText();
      Bitmap captured = BitmapUtils.captureView(this.getViewBinding().layoutContent);
      Bitmap shared = BitmapUtils.composeWithTextHeader(this.getMContext(), captured, title);
      ShareHelper.shareImageBitmap(this, this.getString(R.string.screen_shoot_share), false, true, shared);
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void initVm() {
      super.initVm();
      // Registered once; each new Resource is delivered to onReportData while the activity's
      // lifecycle is active.
      this.getViewModel().getSingleTruckOperateData().observe(this, resource -> onReportData(this, resource));
   }

   /**
    * Stops the refresh spinner for every resource state, then fills the views only for a Success
    * with non-null data; any other state leaves the previous values. Values are formatted to one
    * decimal, given a unit suffix, and passed to SpanUtils with the unit text and size argument
    * 12.
    */
   public static final void onReportData(SingleTruckOperateActivity activity, Resource resource) {
      activity.getViewBinding().swipeRefresh.setRefreshing(false);
      if (resource instanceof Resource.Success) {
         SingleTruckOperateEntity data = (SingleTruckOperateEntity) ((Resource.Success) resource).getData();
         if (data != null) {
            // A missing plate number is shown through orDash; the series code is appended as it
            // is.
            activity.getViewBinding().tvCarInfo.setText(DisplayUtils.orDash(data.getCarNo()) + "  |  " + data.getSeriesCode());
            activity.getViewBinding().tvTeamName.setText(DisplayUtils.orDefault(data.getTeamName()));
            activity.getViewBinding().tvMileage.setText(SpanUtils.sizeFirstChars(activity.getMContext(), NumberFormatter.instance.formatFloat(data.getRunningTotalDistance(), 1) + " km", Arrays.asList("k", "m"), 12));
            String oil = NumberFormatter.instance.formatDouble(data.getOil(), 1);
            String avgOil = NumberFormatter.instance.formatDouble(data.getAvgOil(), 1);
            String idleOil = NumberFormatter.instance.formatDouble(data.getIdleOil(), 1);
            Integer fuelType = data.getFuelType();
            // fuel type 6 is measured in kilograms, the others in litres
            if (fuelType != null && fuelType == 6) {
               activity.getViewBinding().tvOil.setText(SpanUtils.sizeFirstChars(activity.getMContext(), oil + " kg", Arrays.asList("k", "g"), 12));
               activity.getViewBinding().tvAvgOil.setText(SpanUtils.sizeMatchedParts(activity.getMContext(), avgOil + " kg/100km", Arrays.asList("kg/100km"), 12));
               activity.getViewBinding().tvIdleOil.setText(SpanUtils.sizeFirstChars(activity.getMContext(), idleOil + " kg", Arrays.asList("k", "g"), 12));
            } else {
               activity.getViewBinding().tvOil.setText(SpanUtils.sizeFirstChars(activity.getMContext(), oil + " L", Arrays.asList("L"), 12));
               activity.getViewBinding().tvAvgOil.setText(SpanUtils.sizeMatchedParts(activity.getMContext(), avgOil + " L/100km", Arrays.asList("L/100km"), 12));
               activity.getViewBinding().tvIdleOil.setText(SpanUtils.sizeFirstChars(activity.getMContext(), idleOil + " L", Arrays.asList("L"), 12));
            }

            activity.getViewBinding().tvDrivingTime.setText(NumberFormatter.instance.formatFloat(data.getDrivingTime(), 1) + " h");
            String idleTime = NumberFormatter.instance.formatFloat(data.getIdleTime(), 1) + " h";
            activity.getViewBinding().tvIdleTime.setText(idleTime);
            String stopTime = NumberFormatter.instance.formatFloat(data.getStopTime(), 1) + " h";
            activity.getViewBinding().tvStopTime.setText(stopTime);
            activity.getViewBinding().tvAvgSpeed.setText(SpanUtils.sizeFirstChars(activity.getMContext(), NumberFormatter.instance.formatFloat(data.getAvgSpeed(), 1) + " km/h", Arrays.asList("k", "m", "/", "h"), 12));
            activity.getViewBinding().tvUtilization.setText(SpanUtils.sizeFirstChars(activity.getMContext(), NumberFormatter.instance.formatFloat(data.getVehicleUtilization(), 1) + " %", Arrays.asList("%"), 12));
            // The stop count is appended as an integer with the 次 unit.
            activity.getViewBinding().tvStopCount.setText(SpanUtils.sizeFirstChars(activity.getMContext(), data.getStopCnt() + " 次", Arrays.asList("次"), 12));
         }
      }
   }

   @Override
   public ActivityReportBinding getBinding() {
      return ActivityReportBinding.inflate(this.getLayoutInflater());
   }

   @Override
   public void initListener() {
      // Pull-to-refresh reloads the current range, the title action shares, the date opens the
      // picker for the current type, and the type label opens the type chooser.
      super.initListener();
      this.getViewBinding().swipeRefresh.setOnRefreshListener(() -> onRefresh(this));
      this.getViewBinding().titleBar.setActionListener(view -> onShareClick(this, view));
      this.getViewBinding().tvDate.setOnClickListener(view -> onDateClick(this, view));
      this.getViewBinding().tvDateType.setOnClickListener(view -> onDateTypeClick(this, view));
      this.getViewBinding().tvDriveAnalyse.setOnClickListener(view -> onDriveAnalyseClick(this, view));
   }

   @Override
   public void initParam() {
      super.initParam();
      String plateExtra = this.getIntent().getStringExtra("plate");
      // A missing extra becomes an empty plate, so the query never receives null.
      this.plate = plateExtra == null ? "" : plateExtra;
   }

   @Override
   public void initView() {
      super.initView();
      StatusBarUtils.setTransparent(this);
      this.getViewBinding().titleBar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_share));
      this.getViewBinding().swipeRefresh.setColorSchemeResources(R.color.swipe_refresh);
      // Without authority 80501 the drive analysis entry is INVISIBLE (4), which keeps its space
      // in the layout; with it, the entry is VISIBLE (0).
      this.getViewBinding().tvDriveAnalyse.setVisibility(!HomeFunctionManager.instance.hasAuthority("80501") ? 4 : 0);
      Date date = new Date();
      Calendar lastWeekCalendar = Calendar.getInstance();
      lastWeekCalendar.setTime(date);
      // Field 7 is DAY_OF_WEEK and 7 is SATURDAY: this moves to Saturday of the current calendar
      // week and then back seven days to the previous Saturday, which ends the default week.
      lastWeekCalendar.set(7, 7);
      lastWeekCalendar.add(7, -7);
      SimpleDateFormat format = DateUtils.yearMonthDayDateFormat;
      this.strEndDateForWeek = format.format(lastWeekCalendar.getTime());
      // Six more days back reaches the Sunday that starts that week; the week number (field 3,
      // WEEK_OF_YEAR) and the year (field 1) are read from this Sunday.
      lastWeekCalendar.add(7, -6);
      this.strStartDateForWeek = format.format(lastWeekCalendar.getTime());
      this.weekNumber = lastWeekCalendar.get(3);
      this.weekYear = lastWeekCalendar.get(1);
      Calendar lastMonthDate = Calendar.getInstance();
      lastMonthDate.setTime(date);
      // Field 2 is MONTH; one month back, and that month's first and last days form the default
      // month range.
      lastMonthDate.add(2, -1);
      this.strStartDateForMonth = format.format(DateUtils.firstDayOfMonth(lastMonthDate.getTime()));
      this.strEndDateForMonth = format.format(DateUtils.lastDayOfMonth(lastMonthDate.getTime()));
      this.strStartDateForDiy = this.yesterday;
      this.strEndDateForDiy = this.yesterday;
      this.initDiyPicker();
      // Shows the same yesterday as the constructor's fields, in the 年月日 pattern.
      this.getViewBinding().tvDate.setText(DisplayUtils.formatTime(System.currentTimeMillis() - 86400000L, "yyyy年MM月dd日"));
   }

   @Override
   public void initData() {
      // The first query uses the constructor defaults: the day type and yesterday.
      this.loadReportData();
   }

   @Override
   public void initEvent() {
      super.initEvent();
      // Each String posted under event_date_type_switch is treated as a period type and passed to
      // onDateTypeChanged.
      YEventBus.getInstance().get("event_date_type_switch", String.class).observe(this, s -> onDateTypeEvent(this, s));
   }

   @Override
   public void onResume() {
      super.onResume();
      // Page stay time runs from each resume to the matching pause, where the named duration event
      // is sent.
      YKAnalysisEvent.onPageDurationStart("");
   }

   @Override
   public void onPause() {
      super.onPause();
      YKAnalysisEvent.onPageDurationEnd("single_vehicle_operation_report_stay", "single_vehicle_operation_report", "", "", "{}");
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Drops the cached day, week and month pickers together with the activity.
      this.dateDialog = null;
      this.weekDialog = null;
      this.monthPicker = null;
   }

   /**
    * Reloads the current range; the spinner stops in onReportData.
    */
   public static final void onRefresh(SingleTruckOperateActivity activity) {
      activity.loadReportData();
   }

   /**
    * Share action. Sharing runs only when both storage permissions are held or all get granted. A
    * permanent denial shows a hint to grant them in settings. The storage-purpose snackbar is
    * shown alongside the request only when PermissionTipUtils.isScopedStorageDevice is true.
    */
   public static final void onShareClick(SingleTruckOperateActivity activity, View it) {
      String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
      if (!XXPermissions.isGranted(activity.getMContext(), new String[][]{perms})) {
         XXPermissions.with(activity).permission(new String[][]{perms}).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
               // A denial that is not permanent shows nothing, and tapping share again asks again.
               if (never) {
                  activity.getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
               }
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
               if (allGranted) {
                  activity.shareReport();
               } else {
                  activity.getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
               }
            }
         });
         if (PermissionTipUtils.isScopedStorageDevice()) {
            SnackbarHelper.showCustomSnackbar(activity, activity.getViewBinding().titleBar, "存储权限说明：", "用于存储图片");
         }
      } else {
         activity.shareReport();
      }
   }

   /**
    * Opens the picker for timeType. For the custom type it first resets both labels to the last
    * confirmed range, discarding unconfirmed edits, then moves the wheel to the date of whichever
    * row is selected so that the wheel and the active label agree.
    */
   public static final void onDateClick(SingleTruckOperateActivity activity, View it) {
      switch (activity.timeType) {
         case "any":
            activity.timePickerView.show();
            WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
            binding.tvStartTime.setText(DateUtils.convertDateFormat(activity.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
            binding.tvEndTime.setText(DateUtils.convertDateFormat(activity.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
            // If neither title is selected, the wheel keeps its position.
            if (binding.tvStartTitle.isSelected()) {
               Calendar calendar = DateUtils.parseCalendarWithPattern(activity.strStartDateForDiy, "yyyy-MM-dd");
               if (calendar != null) {
                  activity.timePickerView.setDate(calendar);
               }

               binding.tvStartTime.setSelected(true);
               binding.tvEndTime.setSelected(false);
            } else if (binding.tvEndTitle.isSelected()) {
               Calendar calendar = DateUtils.parseCalendarWithPattern(activity.strEndDateForDiy, "yyyy-MM-dd");
               if (calendar != null) {
                  activity.timePickerView.setDate(calendar);
               }

               binding.tvEndTime.setSelected(true);
               binding.tvStartTime.setSelected(false);
            }
            break;
         case "day":
            activity.showDayPicker();
            break;
         case "week":
            activity.showWeekPicker();
            break;
         case "month":
            activity.showMonthPicker();
            break;
         default:
            break;
      }
   }

   /**
    * Opens the type chooser with the current timeType, and isDestroyOnDismiss builds a fresh popup
    * on each tap; the chosen type is not read here.
    */
   public static final void onDateTypeClick(SingleTruckOperateActivity activity, View it) {
      new XPopup.Builder(activity.getMContext()).isDestroyOnDismiss(true).setPopupCallback(new SimpleCallback() {
         @Override
         public void onShow(BasePopupView view) {
            // nothing to do when the popup shows
         }
      }).asCustom(new DateTypePopup(activity.getMContext(), activity.timeType, false, 4, null)).show();
   }

   public static final void onDriveAnalyseClick(SingleTruckOperateActivity activity, View it) {
      // Passes the plate, type, range and displayed date so that the analysis screen opens on the
      // same period.
      activity.startActivity(new Intent(activity.getMContext(), DriveAnalyseActivity.class).putExtra("plate", activity.plate)
              .putExtra("timeType", activity.timeType).putExtra("startTime", activity.startTime)
              .putExtra("endTime", activity.endTime).putExtra("showDate", activity.getViewBinding().tvDate.getText()));
   }

   /**
    * Receives the chosen day as epoch milliseconds, shows it in the 年月日 pattern, and stores it as
    * dayDate and as both range ends, so the query covers one day.
    */
   public static final void onDaySelected(SingleTruckOperateActivity activity, long it) {
      activity.getViewBinding().tvDate.setText(DisplayUtils.formatTime(it, "yyyy年MM月dd日"));
      String day = DisplayUtils.formatTime(it, "yyyy-MM-dd");
      activity.dayDate = day;
      activity.startTime = day;
      activity.endTime = day;
      activity.loadReportData();
   }

   /**
    * The first and last day of the chosen month, as computed by DateUtils, become the range before
    * the reload.
    */
   public static final void onMonthSelected(SingleTruckOperateActivity activity, Date date, View v) {
      activity.getViewBinding().tvDate.setText(activity.formatMonthTitle(date));
      SimpleDateFormat format = DateUtils.yearMonthDayDateFormat;
      activity.strStartDateForMonth = format.format(DateUtils.firstDayOfMonth(date));
      activity.strEndDateForMonth = format.format(DateUtils.lastDayOfMonth(date));
      activity.startTime = activity.strStartDateForMonth;
      activity.endTime = activity.strEndDateForMonth;
      activity.loadReportData();
   }

   public static final void onMonthTitleClick(View it) {
   }

   public static final void onMonthCancelClick(SingleTruckOperateActivity activity, View it) {
      TimePickerView picker = activity.monthPicker;
      if (picker != null) {
         picker.dismiss();
      }
   }

   public static final void onMonthSubmitClick(SingleTruckOperateActivity activity, View it) {
      TimePickerView picker = activity.monthPicker;
      if (picker != null) {
         picker.returnData();
      }

      picker = activity.monthPicker;
      if (picker != null) {
         picker.dismiss();
      }
   }

   /**
    * Closes without returnData, so the labels may keep unconfirmed edits until onDateClick resets
    * them.
    */
   public static final void onDiyCancelClick(SingleTruckOperateActivity activity, View it) {
      activity.timePickerView.dismiss();
   }

   /**
    * Checks the labels against today in yyyy.MM.dd; every failed check shows a toast and leaves
    * the picker open. A failure in the first two checks gives the "selected time must be before
    * the current time" toast, and the next two give a toast naming todayEpochDay. The order check
    * gives "start must be before end", and the length check gives the maxDays limit. Only when all
    * checks pass does returnData send the range to onDiySelected and close the picker.
    */
   public static final void onDiyConfirmClick(SingleTruckOperateActivity activity, View it) {
      String currentDate = DateUtils.getDateAfterDaysFormatted(0, "yyyy.MM.dd");
      WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
      // both dates must lie before today, start before end, and the range within maxDays
      if (DateUtils.compareDatesWithPattern(binding.tvStartTime.getText().toString(), currentDate, "yyyy.MM.dd") == 1) {
         if (DateUtils.compareDatesWithPattern(binding.tvEndTime.getText().toString(), currentDate, "yyyy.MM.dd") == 1) {
            if (DateUtils.daysBetweenWithPattern(binding.tvStartTime.getText().toString(), currentDate, "yyyy.MM.dd") <= activity.todayEpochDay) {
               if (DateUtils.daysBetweenWithPattern(binding.tvEndTime.getText().toString(), currentDate, "yyyy.MM.dd") <= activity.todayEpochDay) {
                  String startDate = binding.tvStartTime.getText().toString();
                  if (DateUtils.compareDatesWithPattern(startDate, binding.tvEndTime.getText().toString(), "yyyy.MM.dd") == 1) {
                     // With maxDays at 60, a day count of 59 passes and 60 is refused.
                     if (DateUtils.daysBetweenWithPattern(startDate, binding.tvEndTime.getText().toString(), "yyyy.MM.dd") <= activity.maxDays - 1) {
                        activity.timePickerView.returnData();
                        activity.timePickerView.dismiss();
                     } else {
                        activity.showToast("开始时间和结束时间不能超过" + activity.maxDays + "天");
                     }
                  } else {
                     activity.showToast("开始时间需小于结束时间");
                  }

                  // Returns so that the outer toasts below are skipped once the order and length
                  // checks have run.
                  return;
               }
            }

            activity.showToast("所选时间大于" + activity.todayEpochDay + "天");
            return;
         }
      }

      activity.showToast("所选时间需小于当前时间");
   }

   /**
    * Makes start the active row. The selection flags steer onDiyTimeChanged to the start label,
    * the title colors mark the active row, and the wheel jumps to the start label's date so that
    * turning it edits from there.
    */
   public static final void onDiyStartClick(SingleTruckOperateActivity activity, View it) {
      WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
      binding.tvStartTitle.setSelected(true);
      binding.tvEndTitle.setSelected(false);
      binding.tvStartTime.setSelected(true);
      binding.tvEndTime.setSelected(false);
      binding.tvStartTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.app_color_theme));
      binding.tvEndTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.color_999999));
      Calendar calendar = DateUtils.parseCalendarWithPattern(binding.tvStartTime.getText().toString(), "yyyy.MM.dd");
      if (calendar != null) {
         activity.timePickerView.setDate(calendar);
      }
   }

   /**
    * Mirror of onDiyStartClick for the end row: the end label becomes the target of wheel changes
    * and the wheel jumps to its date.
    */
   public static final void onDiyEndClick(SingleTruckOperateActivity activity, View it) {
      WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
      binding.tvEndTitle.setSelected(true);
      binding.tvStartTitle.setSelected(false);
      binding.tvEndTime.setSelected(true);
      binding.tvStartTime.setSelected(false);
      binding.tvEndTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.app_color_theme));
      binding.tvStartTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.color_999999));
      Calendar calendar = DateUtils.parseCalendarWithPattern(binding.tvEndTime.getText().toString(), "yyyy.MM.dd");
      if (calendar != null) {
         activity.timePickerView.setDate(calendar);
      }
   }
}
