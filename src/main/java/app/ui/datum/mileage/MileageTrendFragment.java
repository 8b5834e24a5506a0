/*
 * Displays fuel and idle trend charts for one vehicle plate over a day, week, month or custom date
 * range, and can share the page as an image. Arguments from the factory seed the current mode and
 * range; initView then derives a default range for every other mode. Each picker callback writes
 * the chosen range into both its per-mode fields and startTime/endTime, then calls loadData2. The
 * view model's result LiveData feeds onTrendResult, which fills the two charts. Switching mode
 * through the event bus restores that mode's stored range and reloads.
 */
package app.ui.datum.mileage;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.dialog.DateDialog;
import com.rendara.superapp.dialog.DateOnlyWeekDialog;
import com.rendara.superapp.dialog.DateTypePopup;
import com.rendara.superapp.ui.data.entity.MileageTrendEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.risk.entity.DateSelectBean;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.interfaces.SimpleCallback;
import app.util.PermissionTipUtils;
import app.ui.binding.MileageTrendBinding;
import app.ui.binding.WheelPickerBinding;
import app.util.BitmapUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.SnackbarHelper;
import app.util.SpanUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Extends BaseVMFragment, which supplies the view binding, the DatumVM view model and the init
 * hooks overridden below.
 */
public final class MileageTrendFragment extends BaseVMFragment<MileageTrendBinding, DatumVM> {

    /**
     * Holds the newInstance factory, whose bundle keys are the ones initParam reads back.
     */
    public static final Companion Companion = new Companion();
    /**
     * The day, week and month dialogs are built on first use and reused afterwards, so the setup
     * inside their show methods runs only once per instance.
     */
    public DateDialog dateDialog;
    public DateOnlyWeekDialog weekDialog;
    public TimePickerView monthPickerView;
    /**
     * Each StartDate/EndDate pair keeps the last range chosen for one mode as yyyy-MM-dd text, so
     * switching modes can restore it without asking again.
     */
    public String strStartDateForWeek;
    public String strEndDateForWeek;
    public String strStartDateForMonth;
    public String strEndDateForMonth;
    public String strStartDateForDiy;
    public String strEndDateForDiy;
    /**
     * Custom-range picker, built once in initTimePicker; its custom layout is bound into
     * selfDatePickerDialogBinding.
     */
    public TimePickerView timePickerView;
    public WheelPickerBinding selfDatePickerDialogBinding;
    /**
     * Current mode, one of "day", "week", "month" or "any"; it is also passed to the charts and to
     * DateTypePopup.
     */
    public String type = "";
    public String plate = "";
    public String startTime = "";
    public String endTime = "";
    /**
     * The mode given in the arguments. The pickers use it to preselect the passed-in range only
     * when they open in that same mode.
     */
    public String typePosition = "";

    /**
     * Computed once when the fragment is created, from the current time minus 86,400,000 ms,
     * formatted in UTC.
     */
    public final String yesterday = DisplayUtils.formatUTC(System.currentTimeMillis() - (24 * 3600 * 1000), "yyyy-MM-dd");
    public int currentYear;
    /**
     * Week of year and year shown in the week label; they are set in initView and updated by
     * onWeekPicked.
     */
    public int weekNo;
    public String dayCurrDate = "";


    /**
     * Upper limit on the length of a custom range, checked in onCustomPickerConfirm.
     */
    public final int maxDays = 60;
    // Days elapsed since the epoch
    public final long mToDay = System.currentTimeMillis() / (24 * 3600 * 1000L);

    /**
     * A single-entry list holding "60", the text of maxDays. It matches the single key of the
     * color map so the tip can highlight that number.
     */
    public final List<String> lstStringDays = CollectionsKt.listOf(String.valueOf(maxDays));

    /**
     * Deferred because it reads getMContext and a color resource, which need an attached context;
     * it is built the first time getColorMap is called.
     */
    public final Lazy<Map<String, Integer>> lazyColorMap = LazyKt.lazy(new Function0<Map<String, Integer>>() {

        @Override
        public final Map<String, Integer> invoke() {
            return MapsKt.mapOf(TuplesKt.to(String.valueOf(maxDays), ContextCompat.getColor(getMContext(), R.color.color_primary)));
        }
    });

    @Override
    public MileageTrendBinding getBinding() {
        return MileageTrendBinding.inflate(getLayoutInflater());
    }

    /**
     * 获取趋势数据的
     */
    public final void loadData2() {
        // Sends the four current fields as they are. The result comes back through
        // getMileageTrendData, which initVm observes.
        getViewModel().queryMileageTrend(plate, type, startTime, endTime);
    }


    /**
     * 截长图分享
     */
    public final void shareImage() {
        // Captures the whole scroll content, not only the visible part. It then adds the plate and
        // the current date label as titles before handing the bitmap to the share sheet.
        Bitmap longScrollViewBmp = BitmapUtils.captureScrollView(getViewBinding().scrollView);
        Bitmap shareBitmap = BitmapUtils.composeWithTitles(getMContext(), longScrollViewBmp, plate, this.getViewBinding().dateText.getText().toString());
        ShareHelper.shareImageBitmap(this.getActivity(), this.getString(R.string.share_to), false, true, shareBitmap);
    }

    public final Map<String, Integer> getColorMap() {
        return lazyColorMap.getValue();
    }

    /**
     * Builds a new SimpleDateFormat on each call with the default locale. Only onMonthPicked uses
     * it.
     */
    public final String formatYearMonth(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }


    /**
     * Day mode uses the same yyyy-MM-dd string for start and end, so one picked day becomes a
     * one-day range.
     */
    public static final void onDayPicked(MileageTrendFragment fragment, long currentTime) {
        fragment.getViewBinding().dateText.setText(DisplayUtils.formatUTC(currentTime, "yyyy年MM月dd日"));
        String formatTime = DisplayUtils.formatUTC(currentTime, "yyyy-MM-dd");
        fragment.dayCurrDate = formatTime;
        fragment.startTime = formatTime;
        fragment.endTime = formatTime;
        fragment.loadData2();
    }

    /**
     * Wires the month picker's custom layout. Confirm calls returnData, which hands the wheel's
     * date to onMonthPicked, and then dismisses; cancel only dismisses.
     */
    public static final void initMonthPickerLayout(MileageTrendFragment fragment, View v) {
        TextView tvTitle = v.findViewById(R.id.month_title_tv);
        tvTitle.setText(fragment.getString(R.string.data_txt_month_title));
        tvTitle.setOnClickListener(view -> onMonthTitleClick(view));
        TextView tvCancel = v.findViewById(R.id.cancel_month_date);
        TextView tvConfirm = v.findViewById(R.id.confirm_month_date);
        tvCancel.setOnClickListener(view -> onMonthPickerCancel(fragment, view));
        tvConfirm.setOnClickListener(view -> onMonthPickerConfirm(fragment, view));
    }

    public static final void onMonthPickerCancel(MileageTrendFragment fragment, View view) {
        TimePickerView monthPickerView = fragment.monthPickerView;
        if (monthPickerView != null) {
            monthPickerView.dismiss();
        }
    }

    /**
     * The null checks let a tap after onDestroy clears monthPickerView do nothing.
     */
    public static final void onMonthPickerConfirm(MileageTrendFragment fragment, View view) {
        TimePickerView monthPickerView = fragment.monthPickerView;
        if (monthPickerView != null) {
            monthPickerView.returnData();
        }
        TimePickerView monthPickerView2 = fragment.monthPickerView;
        if (monthPickerView2 != null) {
            monthPickerView2.dismiss();
        }
    }

    /**
     * Expands the picked month to its first and last day, so the query always covers the full
     * calendar month.
     */
    public static final void onMonthPicked(MileageTrendFragment fragment, Date date, View view) {
        fragment.getViewBinding().dateText.setText(fragment.formatYearMonth(date));
        SimpleDateFormat dateFormat = DateUtils.yearMonthDayDateFormat;
        fragment.strStartDateForMonth = dateFormat.format(DateUtils.firstDayOfMonth(date));
        fragment.strEndDateForMonth = dateFormat.format(DateUtils.lastDayOfMonth(date));
        fragment.startTime = fragment.strStartDateForMonth;
        fragment.endTime = fragment.strEndDateForMonth;
        fragment.loadData2();
    }

    /**
     * Uses the first and last entries of the bean's list as the week's bounds, so the list must
     * not be empty: an empty list throws at get(0).
     */
    public static final void onWeekPicked(MileageTrendFragment fragment, DateSelectBean bean) {
        int size = bean.getList().size();
        fragment.currentYear = bean.getCurrentYear();
        fragment.weekNo = bean.getWeekNo2Year();
        TextView dateText = fragment.getViewBinding().dateText;
        String string = fragment.getString(R.string.year_and_week);
        // The two-element array is passed as the varargs for the year and week placeholders of the
        // resource string.
        dateText.setText(String.format(string, Arrays.copyOf(new Object[]{fragment.currentYear, fragment.weekNo}, 2)));
        SimpleDateFormat dateFormat = DateUtils.yearMonthDayDateFormat;
        fragment.strStartDateForWeek = dateFormat.format(((com.haibin.calendarview.Calendar) bean.getList().get(0)).getTimeInMillis());
        fragment.strEndDateForWeek = dateFormat.format(((com.haibin.calendarview.Calendar) bean.getList().get(size - 1)).getTimeInMillis());
        fragment.startTime = fragment.strStartDateForWeek;
        fragment.endTime = fragment.strEndDateForWeek;
        fragment.loadData2();
    }

    /**
     * The date argument is not used. Both ends are read from the label texts, which
     * onCustomDateChanged keeps in step with the wheel and which onCustomPickerConfirm has already
     * checked.
     */
    public static final void onCustomDatePicked(MileageTrendFragment fragment, Date date, View view) {
        String endTimeLabel = fragment.selfDatePickerDialogBinding.confirmText.getText().toString();
        String startTimeLabel = fragment.selfDatePickerDialogBinding.unitText.getText().toString();
        // Labels are shown as yyyy.MM.dd and stored and queried as yyyy-MM-dd.
        fragment.strStartDateForDiy = DateUtils.str2Str(startTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
        fragment.strEndDateForDiy = DateUtils.str2Str(endTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
        fragment.getViewBinding().dateText.setText(startTimeLabel + " — " + endTimeLabel);
        fragment.startTime = fragment.strStartDateForDiy;
        fragment.endTime = fragment.strEndDateForDiy;
        fragment.loadData2();
    }

    /**
     * Runs when the picker builds its layout. titleText and unitText form the start-date tab and
     * label, and cancelText and confirmText the end-date tab and label. It opens with the start
     * tab selected and both labels taken from the stored custom range.
     */
    public static final void initCustomPickerLayout(MileageTrendFragment fragment, View view) {
        fragment.selfDatePickerDialogBinding = WheelPickerBinding.bind(view);
        fragment.selfDatePickerDialogBinding.firstText.setOnClickListener(v1 -> onCustomPickerCancel(fragment, v1));
        fragment.selfDatePickerDialogBinding.secondText.setOnClickListener(v1 -> onCustomPickerConfirm(fragment, v1));
        fragment.selfDatePickerDialogBinding.titleText.setSelected(true);
        fragment.selfDatePickerDialogBinding.unitText.setSelected(true);
        fragment.selfDatePickerDialogBinding.unitText.setText(DateUtils.convertDateFormat(fragment.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
        fragment.selfDatePickerDialogBinding.titleText.setSelected(true);
        fragment.selfDatePickerDialogBinding.confirmText.setSelected(false);
        fragment.selfDatePickerDialogBinding.confirmText.setText(DateUtils.convertDateFormat(fragment.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
        fragment.selfDatePickerDialogBinding.cancelText.setSelected(false);
        // rightLayout activates the start tab and leftLayout the end tab, as wired here.
        fragment.selfDatePickerDialogBinding.rightLayout.setOnClickListener(v1 -> onStartDateTabClick(fragment, v1));
        fragment.selfDatePickerDialogBinding.leftLayout.setOnClickListener(v1 -> onEndDateTabClick(fragment, v1));
        // Highlights each occurrence of the strings in lstStringDays inside the limit tip, using
        // the matching color from getColorMap.
        CharSequence limitTip = SpanUtils.highlightAll(fragment.getString(R.string.xml_datum_select_time_limit), fragment.lstStringDays, fragment.getColorMap());
        fragment.selfDatePickerDialogBinding.tipText.setText(limitTip);
    }

    public static final void onCustomPickerCancel(MileageTrendFragment fragment, View view) {
        fragment.timePickerView.dismiss();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. First
     * both labels must compare as 1 against today's date. Then each label's day count to today
     * must be at most mToDay. Then start compared with end must return 1. Last, their day count
     * must fit the maxDays limit. Only if every check passes does returnData deliver the range to
     * onCustomDatePicked.
     */
    public static final void onCustomPickerConfirm(MileageTrendFragment fragment, View view) {
        String today = DateUtils.getDateString(0, "yyyy.MM.dd");
        if (DateUtils.compareDate(fragment.selfDatePickerDialogBinding.unitText.getText().toString(), today, "yyyy.MM.dd") == 1
                && DateUtils.compareDate(fragment.selfDatePickerDialogBinding.confirmText.getText().toString(), today, "yyyy.MM.dd") == 1) {
            if (DateUtils.getDaysBetween(fragment.selfDatePickerDialogBinding.unitText.getText().toString(), today, "yyyy.MM.dd") <= fragment.mToDay
                    && DateUtils.getDaysBetween(fragment.selfDatePickerDialogBinding.confirmText.getText().toString(), today, "yyyy.MM.dd") <= fragment.mToDay) {
                String startLabel = fragment.selfDatePickerDialogBinding.unitText.getText().toString();
                if (DateUtils.compareDate(startLabel, fragment.selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd") == 1) {
                    String startLabel2 = fragment.selfDatePickerDialogBinding.unitText.getText().toString();
                    // With maxDays at 60 the bound is 59: a getDaysBetween result of 59 passes,
                    // and 60 shows the range toast.
                    if (DateUtils.getDaysBetween(startLabel2, fragment.selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd") <= fragment.maxDays - 1) {
                        fragment.timePickerView.returnData();
                        fragment.timePickerView.dismiss();
                        return;
                    }
                    fragment.showToast("开始时间和结束时间不能超过" + fragment.maxDays + "天");
                    return;
                }
                fragment.showToast("开始时间需小于结束时间");
                return;
            }
            fragment.showToast("所选时间大于" + fragment.mToDay + "天");
            return;
        }
        fragment.showToast("所选时间需小于当前时间");
    }

    /**
     * Marks the start tab and its label selected and moves the wheel to the start label's date, so
     * later wheel changes edit the start. The null check skips the move if the label cannot be
     * parsed.
     */
    public static final void onStartDateTabClick(MileageTrendFragment fragment, View view) {
        fragment.selfDatePickerDialogBinding.titleText.setSelected(true);
        fragment.selfDatePickerDialogBinding.cancelText.setSelected(false);
        fragment.selfDatePickerDialogBinding.unitText.setSelected(true);
        fragment.selfDatePickerDialogBinding.confirmText.setSelected(false);
        fragment.selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(fragment.getMContext(), R.color.color_9acd32));
        fragment.selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(fragment.getMContext(), R.color.color_999999));
        Calendar calendar = DateUtils.strToCalendar(fragment.selfDatePickerDialogBinding.unitText.getText().toString(), "yyyy.MM.dd");
        if (calendar != null) {
            fragment.timePickerView.setDate(calendar);
        }
    }

    /**
     * Mirror of onStartDateTabClick for the end tab. cancelText being selected is what
     * onCustomDateChanged reads to route wheel changes to the end label.
     */
    public static final void onEndDateTabClick(MileageTrendFragment fragment, View view) {
        fragment.selfDatePickerDialogBinding.cancelText.setSelected(true);
        fragment.selfDatePickerDialogBinding.titleText.setSelected(false);
        fragment.selfDatePickerDialogBinding.confirmText.setSelected(true);
        fragment.selfDatePickerDialogBinding.unitText.setSelected(false);
        fragment.selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(fragment.getMContext(), R.color.color_9acd32));
        fragment.selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(fragment.getMContext(), R.color.color_999999));
        Calendar calendar = DateUtils.strToCalendar(fragment.selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd");
        if (calendar != null) {
            fragment.timePickerView.setDate(calendar);
        }
    }

    /**
     * Called on each wheel change. It writes the date into the end label when the end tab is
     * active, and into the start label otherwise.
     */
    public static final void onCustomDateChanged(MileageTrendFragment fragment, Date date) {
        if (fragment.selfDatePickerDialogBinding.cancelText.isSelected()) {
            fragment.selfDatePickerDialogBinding.confirmText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
        } else {
            fragment.selfDatePickerDialogBinding.unitText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
        }
    }

    public static final void onDateTypeSwitched(MileageTrendFragment fragment, String dateType) {
        fragment.switchDateType(dateType);
    }

    /**
     * Opens the picker that matches the current mode; unknown modes do nothing.
     */
    public static final void onDateTextClick(MileageTrendFragment fragment, View view) {
        switch (fragment.type) {
            case "any": {
                // After showing, the labels are reset from the stored custom range, which drops
                // any wheel edits that were never confirmed. The wheel then moves to the date of
                // whichever tab is selected.
                fragment.timePickerView.show();
                fragment.selfDatePickerDialogBinding.unitText.setText(DateUtils.convertDateFormat(fragment.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
                fragment.selfDatePickerDialogBinding.confirmText.setText(DateUtils.convertDateFormat(fragment.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
                if (fragment.selfDatePickerDialogBinding.titleText.isSelected()) {
                    Calendar calendar = DateUtils.strToCalendar(fragment.strStartDateForDiy, "yyyy-MM-dd");
                    if (calendar != null) {
                        fragment.timePickerView.setDate(calendar);
                    }
                    fragment.selfDatePickerDialogBinding.unitText.setSelected(true);
                    fragment.selfDatePickerDialogBinding.confirmText.setSelected(false);
                    break;
                }
                if (fragment.selfDatePickerDialogBinding.cancelText.isSelected()) {
                    Calendar calendar = DateUtils.strToCalendar(fragment.strEndDateForDiy, "yyyy-MM-dd");
                    if (calendar != null) {
                        fragment.timePickerView.setDate(calendar);
                    }
                    fragment.selfDatePickerDialogBinding.confirmText.setSelected(true);
                    fragment.selfDatePickerDialogBinding.unitText.setSelected(false);
                }
                break;
            }
            case "day":
                fragment.showDayPicker();
                break;
            case "week":
                fragment.showWeekPicker();
                break;
            case "month":
                fragment.showMonthPicker();
                break;
            default:
                break;
        }
    }

    /**
     * Shows DateTypePopup with the current mode; the popup is destroyed on dismiss and the onShow
     * callback does nothing. Mode changes are applied through the event observed in initEvent, not
     * here.
     */
    public static final void onDateTypeClick(MileageTrendFragment fragment, View view) {
        new XPopup.Builder(fragment.getMContext()).isDestroyOnDismiss(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onShow(BasePopupView popupView) {
            }
        }).asCustom(new DateTypePopup(fragment.getMContext(), fragment.type, false, 4, null)).show();
    }

    public static final void onRefresh(MileageTrendFragment fragment) {
        fragment.loadData2();
    }

    /**
     * Stops the refresh spinner for every result state. The charts are updated only on success
     * with non-null data, and receive the mode so they can match it.
     */
    public static final void onTrendResult(MileageTrendFragment fragment, Resource resource) {
        fragment.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            MileageTrendEntity data = (MileageTrendEntity) ((Resource.Success) resource).getData();
            if (data != null) {
                fragment.getViewBinding().fuelChart.bindData(data.getFuel100kmTrend(), fragment.type);
                fragment.getViewBinding().idleChart.bindData(data.getIdleTrend(), fragment.type);
            }
        }
    }

    // Intentionally does nothing
    public static final void onMonthTitleClick(View view) {
    }


    /**
     * The custom picker opens on the stored custom start date and allows only dates from the lower
     * bound here up to endCalendar. Only year, month and day columns are shown, and outside taps
     * do not close it, so only the layout's buttons do.
     */
    public final void initTimePicker() {
        Date currentDate = new Date();
        Calendar calendar = Calendar.getInstance();
        Calendar dateTime = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // strStartDateForDiy must already be set, which initView does just before calling this
        // method.
        calendar.setTimeInMillis(DateUtils.parseWithPattern(strStartDateForDiy, "yyyy-MM-dd").getTime());
        dateTime.setTimeInMillis(DateUtils.parseDate("2020-01-01").getTime());
        // The day-of-month is passed minus one, so the upper bound is the day before today.
        // Calendar is lenient by default, so a zero day rolls back to the last day of the previous
        // month.
        endCalendar.set(DateUtils.getYear(currentDate), DateUtils.getMonth(currentDate) - 1, DateUtils.getDayOfMonthValue(currentDate) - 1, DateUtils.getHourOfDay(currentDate), DateUtils.getMinute(currentDate));
        TimePickerView timePickerView = new TimePickerBuilder(getMContext(), (date, v) -> onCustomDatePicked(this, date, v))
                .setLayoutRes(R.layout.layout_date_dialog_self, v -> initCustomPickerLayout(this, v))
                .setTimeSelectChangeListener(date -> onCustomDateChanged(this, date))
                .setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false).isCyclic(false).setDividerColor(ContextCompat.getColor(this.getMContext(), R.color.background_common2)).setTextColorCenter(ContextCompat.getColor(this.getMContext(), R.color.color_9acd32)).setContentTextSize(15).setDate(calendar).setRangDate(dateTime, endCalendar).setLineSpacingMultiplier(3.5F).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).build();
        // Stored so the layout callbacks, which read fragment.timePickerView, can show, update and
        // dismiss it.
        this.timePickerView = timePickerView;
    }

    /**
     * On first use it builds the dialog, bounds it from the first day of 2020 (Calendar fields 1,
     * 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, with month 0 being January) to one day back, and
     * preselects a day. Later calls only show it again.
     */
    public final void showDayPicker() {
        if (this.dateDialog == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(1, 2020);
            calendar.set(2, 0);
            calendar.set(5, 1);
            DateDialog dateDialog = DateDialog.newInstance();
            this.dateDialog = dateDialog;
            if (dateDialog != null) {
                dateDialog.setDateRange(true, calendar.getTime(), DateUtils.getDateBeforeDays(1));
            }
            // The passed-in day is preselected only when the fragment started in day mode;
            // otherwise one day back is used.
            if (Intrinsics.areEqual(this.typePosition, "day")) {
                DateDialog dateDialog2 = this.dateDialog;
                if (dateDialog2 != null) {
                    dateDialog2.setDate(DateUtils.parseCalendar(this.dayCurrDate, "yyyy-MM-dd").getTime());
                }
            } else {
                DateDialog dateDialog3 = this.dateDialog;
                if (dateDialog3 != null) {
                    dateDialog3.setDate(DateUtils.getDateBeforeDays(1));
                }
            }
            DateDialog dateDialog4 = this.dateDialog;
            if (dateDialog4 != null) {
                dateDialog4.setOnCalendarSelected(currentTime -> onDayPicked(this, currentTime));
            }
        }
        DateDialog dateDialog5 = this.dateDialog;
        if (dateDialog5 != null) {
            dateDialog5.show(this.getChildFragmentManager(), "date");
        }
    }

    /**
     * The range runs from January 2020 to one month before now (field 2 is MONTH). The initial
     * selection is last month unless the fragment started in month mode. Because the picker is
     * built only once, these values are fixed at the first call.
     */
    public final void showMonthPicker() {
        Calendar start = Calendar.getInstance();
        start.set(1, 2020);
        start.set(2, 0);
        Calendar end = Calendar.getInstance();
        end.add(2, -1);
        Calendar startDate = end;
        if (Intrinsics.areEqual(this.typePosition, "month")) {
            startDate = DateUtils.parseCalendar(strStartDateForMonth, "yyyy-MM-dd");
        }
        if (this.monthPickerView == null) {
            this.monthPickerView = new TimePickerBuilder(this.getMContext(), (date, v) -> onMonthPicked(this, date, v))
                    .setDate(startDate).setRangDate(start, end)
                    .setLayoutRes(R.layout.layout_month_picker_select_dialog, v -> initMonthPickerLayout(this, v))
                    .setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(false)
                    .setDividerColor(ContextCompat.getColor(this.getMContext(), R.color.background_common2))
                    .setTextColorCenter(ContextCompat.getColor(this.getMContext(), R.color.color_9acd32))
                    .setTextColorOut(ContextCompat.getColor(this.getMContext(), R.color.color_primary)).setContentTextSize(15).setLineSpacingMultiplier(3.5F).build();
        }
        TimePickerView timePickerView = this.monthPickerView;
        if (timePickerView != null) {
            timePickerView.show();
        }
    }

    /**
     * Works like showDayPicker, with the range ending at DateUtils.getLastWeekEnd. The passed-in
     * week is preselected only when the fragment started in week mode.
     */
    public final void showWeekPicker() {
        if (this.weekDialog == null) {
            DateOnlyWeekDialog dateOnlyWeekDialog = DateOnlyWeekDialog.newInstance();
            this.weekDialog = dateOnlyWeekDialog;
            if (dateOnlyWeekDialog != null) {
                dateOnlyWeekDialog.setDateRange(true, DateUtils.parseDate("2020-01-01"), DateUtils.getLastWeekEnd());
            }
            if (Intrinsics.areEqual(this.typePosition, "week")) {
                DateOnlyWeekDialog dateOnlyWeekDialog2 = this.weekDialog;
                if (dateOnlyWeekDialog2 != null) {
                    dateOnlyWeekDialog2.setChooseWeek(DateUtils.getDatesBetween(strStartDateForWeek, strEndDateForWeek));
                }
            }
            DateOnlyWeekDialog dateOnlyWeekDialog3 = this.weekDialog;
            if (dateOnlyWeekDialog3 != null) {
                dateOnlyWeekDialog3.setDateSelectListener(bean -> onWeekPicked(this, bean));
            }
        }
        DateOnlyWeekDialog dateOnlyWeekDialog4 = this.weekDialog;
        if (dateOnlyWeekDialog4 != null) {
            dateOnlyWeekDialog4.show(this.getChildFragmentManager(), "date");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void switchDateType(String type) {
        switch (type) {
            case "month":
                this.type = "month";
                this.getViewBinding().dateTypeText.setText(this.getString(R.string.month));
                this.getViewBinding().dateText.setText(DateUtils.toChineseYearMonth(this.strStartDateForMonth));
                this.startTime = this.strStartDateForMonth;
                this.endTime = this.strEndDateForMonth;
                this.loadData2();
                break;
            case "day":
                this.type = "day";
                this.getViewBinding().dateTypeText.setText(this.getString(R.string.day));
                this.getViewBinding().dateText.setText(DateUtils.convertDateFormat(this.dayCurrDate, "yyyy-MM-dd", "yyyy.MM.dd"));
                this.startTime = this.dayCurrDate;
                this.endTime = this.dayCurrDate;
                this.loadData2();
                break;
            case "any":
                this.type = "any";
                this.getViewBinding().dateTypeText.setText(this.getString(R.string.custom));
                String startLabel = DateUtils.convertDateFormat(this.strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
                String endLabel = DateUtils.convertDateFormat(this.strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd");
                this.getViewBinding().dateText.setText(startLabel + " - " + endLabel);
                this.startTime = this.strStartDateForDiy;
                this.endTime = this.strEndDateForDiy;
                this.loadData2();
                break;
            case "week":
                this.type = "week";
                this.getViewBinding().dateTypeText.setText(this.getString(R.string.week));
                TextView dateText = this.getViewBinding().dateText;
                String yearAndWeek = this.getString(R.string.year_and_week);
                dateText.setText(String.format(yearAndWeek, Arrays.copyOf(new Object[]{currentYear, weekNo}, 2)));
                this.startTime = this.strStartDateForWeek;
                this.endTime = this.strEndDateForWeek;
                this.loadData2();
                break;
            default:
                break;
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Loads the first data using the mode from the arguments.
        switchDateType(this.type);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // Mode changes come in as strings on this event bus key. Each one goes through
        // onDateTypeSwitched to switchDateType, and the observer is tied to this fragment's
        // lifecycle.
        YEventBus.getInstance().get("event_date_type_switch", String.class).observe(this, s -> onDateTypeSwitched(this, s));
    }

    @Override
    public void initListener() {
        super.initListener();
        this.getViewBinding().dateText.setOnClickListener((v) -> {
            MileageTrendFragment.onDateTextClick(MileageTrendFragment.this, v);
        });
        this.getViewBinding().dateTypeText.setOnClickListener((v) -> {
            MileageTrendFragment.onDateTypeClick(MileageTrendFragment.this, v);
        });
        this.getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            MileageTrendFragment.onRefresh(MileageTrendFragment.this);
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = this.getArguments();
        // Mode defaults to "day", and times and plate default to empty, whether the bundle is
        // missing or only a key is.
        this.type = bundle != null ? bundle.getString("timeType", "day") : "day";
        bundle = this.getArguments();
        this.startTime = bundle != null ? bundle.getString("startTime", "") : "";
        bundle = this.getArguments();
        this.endTime = bundle != null ? bundle.getString("endTime", "") : "";
        bundle = this.getArguments();
        this.plate = bundle != null ? bundle.getString("plate", "") : "";
        // Remembers the starting mode before later mode switches overwrite type.
        this.typePosition = this.type;
    }

    @Override
    public void initView() {
        super.initView();
        this.getViewBinding().refreshLayout.setColorSchemeResources(R.color.color_theme);
        // The two charts get chart-type codes 3 and 4 along with the plate.
        this.getViewBinding().fuelChart.setChartType(3, plate);
        this.getViewBinding().idleChart.setChartType(4, plate);

        // The day range comes from the arguments only in day mode; every other mode starts from
        // yesterday.
        this.dayCurrDate = Intrinsics.areEqual(this.type, "day") ? this.startTime : this.yesterday;
        Date currentDate = new Date();
        if (Intrinsics.areEqual(this.type, "week")) {
            this.strStartDateForWeek = this.startTime;
            this.strEndDateForWeek = this.endTime;
            // Calendar field 3 is WEEK_OF_YEAR and field 1 is YEAR, both read from the passed
            // week's start date.
            this.weekNo = DateUtils.parseCalendar(this.strStartDateForWeek, "yyyy-MM-dd").get(3);
            this.currentYear = DateUtils.parseCalendar(this.strStartDateForWeek, "yyyy-MM-dd").get(1);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            // Field 7 is DAY_OF_WEEK and value 7 is SATURDAY. The first step moves to this week's
            // Saturday, minus 7 days gives last week's Saturday as the end, and minus 6 more gives
            // the Sunday before it as the start. For a Wednesday today, this covers the
            // Sunday-to-Saturday week just before it.
            calendar.set(7, 7);
            calendar.add(7, -7);
            this.strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(calendar.getTime());
            calendar.add(7, -6);
            this.strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(calendar.getTime());
            this.weekNo = calendar.get(3);
            this.currentYear = calendar.get(1);
        }

        if (Intrinsics.areEqual(this.type, "month")) {
            this.strStartDateForMonth = this.startTime;
            this.strEndDateForMonth = this.endTime;
        } else {
            // When not started in month mode, the default is the whole previous calendar month.
            Calendar lastMonthCalendar = Calendar.getInstance();
            lastMonthCalendar.setTime(currentDate);
            lastMonthCalendar.add(2, -1);
            this.strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(lastMonthCalendar.getTime()));
            this.strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(lastMonthCalendar.getTime()));
        }

        // The custom range comes from the arguments only in custom mode with a non-empty start
        // time; otherwise it is the single day yesterday.
        if (!Intrinsics.areEqual(this.type, "any") || this.startTime.length() <= 0) {
            this.strStartDateForDiy = this.yesterday;
            this.strEndDateForDiy = this.yesterday;
        } else {
            this.strStartDateForDiy = this.startTime;
            this.strEndDateForDiy = this.endTime;
        }

        // Runs last because it reads strStartDateForDiy, set just above.
        this.initTimePicker();
    }

    @Override
    public void initVm() {
        super.initVm();
        // Observed with the fragment as owner, so results stop arriving after it is destroyed.
        this.getViewModel().getMileageTrendData().observe(this, resource -> onTrendResult(this, resource));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cached pickers means the next show builds them again. The month callbacks
        // check for null, so taps after this point do nothing.
        this.dateDialog = null;
        this.weekDialog = null;
        this.monthPickerView = null;
    }

    /**
     * If both storage permissions are already held, the image is shared at once. Otherwise it
     * requests them: full grant shares, partial grant or permanent denial posts a toast through
     * the view model, and a plain denial does nothing.
     */
    public final void checkStoragePermissionAndShare() {
        String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (!XXPermissions.isGranted(this.getMContext(), new String[][]{storagePermissions})) {
            XXPermissions.with(this).permission(new String[][]{storagePermissions}).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> deniedPermissions, boolean permanentlyDenied) {
                    if (permanentlyDenied) {
                        MileageTrendFragment.this.getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                    }

                }

                @Override
                public void onGranted(List<String> grantedPermissions, boolean all) {
                    if (all) {
                        MileageTrendFragment.this.shareImage();
                    } else {
                        MileageTrendFragment.this.getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                    }

                }
            });
            // The rationale snackbar is shown right after the request is issued, and only when
            // PermissionTipUtils reports that one should be shown.
            if (PermissionTipUtils.shouldShowRationale()) {
                SnackbarHelper.showCustomSnackbar(this.getActivity(), this.getViewBinding().refreshLayout, "存储权限说明：", "用于存储图片");
            }
        } else {
            this.shareImage();
        }

    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Puts the four values under the keys initParam reads. Leaving timeType out makes
         * initParam fall back to day mode.
         */
        public final MileageTrendFragment newInstance(String timeType, String carPlate, String startTime, String endTime) {
            Bundle bundle = new Bundle();
            bundle.putString("timeType", timeType);
            bundle.putString("plate", carPlate);
            bundle.putString("startTime", startTime);
            bundle.putString("endTime", endTime);
            MileageTrendFragment fragment = new MileageTrendFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
