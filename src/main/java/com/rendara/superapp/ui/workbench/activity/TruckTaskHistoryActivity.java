/*
 * Shows a paged history of truck board records for a chosen date range, with a refreshable,
 * load-more list and a bottom wheel picker for choosing the start and end dates. At startup the
 * range is set to the last 30 days, the picker is built, and the first page is loaded through
 * WorkbenchVM. Results come back through the view model's LiveData and are either shown as a fresh
 * page or appended. The fields startDateLabel and endDateLabel hold the range that each request
 * uses. The picker's start and end views are a draft that reaches those labels only after
 * onPickerConfirm passes its checks and the picker returns its data. Two flags steer which date a
 * wheel scroll edits: the selected state of startTimeTab and endTimeTab, each paired with its date
 * view.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.workbench.entity.CarBoardEntity;
import com.rendara.superapp.ui.workbench.entity.CarBoardListEntity;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.adapter2.CarBoardAdapter;
import app.ui.binding.RefreshListToolbarBinding;
import app.ui.binding.WheelPickerBinding;
import app.util.DateUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener so one onClick handles both the range text in the toolbar and
 * the start and end tabs inside the picker layout.
 */
public final class TruckTaskHistoryActivity extends BaseVmActivity<RefreshListToolbarBinding, WorkbenchVM> implements View.OnClickListener {
    /**
     * One-based page index sent with every request. Refresh and a confirmed range reset it to 1,
     * load-more raises it, and a failed response lowers it again.
     */
    public int pageNumber;
    /**
     * Builds the list adapter only on first use through getAdapter, so the same adapter instance
     * is shared by the list, the load-more module and the result handler.
     */
    public final Lazy adapterDelegate;
    public WheelPickerBinding dateDialogBinding;//开始日期+结束日期
    /**
     * Date views inside the picker layout, bound in onPickerLayout. They hold the draft start and
     * end dates as yyyy-MM-dd text while the picker is open.
     */
    public TextView endDateView, startDateView;
    /**
     * The start and end labels are the committed range used for requests and for the toolbar text.
     * selectedDate is reset to the end label or to today before comparisons.
     */
    public String endDateLabel, startDateLabel, selectedDate;
    /**
     * Built once in initDefaultDateRange and reused for every show and dismiss. Its date is
     * repositioned by onClick.
     */
    public TimePickerView timePickerView;
    /**
     * Picker tabs whose selected state decides whether a wheel change writes to the start or the
     * end date view.
     */
    public TextView endTimeTab;
    public TextView startTimeTab;
    /**
     * Whole days since the Unix epoch in UTC, fixed when the activity is created. For example,
     * 172800000 ms divided by 86400000 gives 2.
     */
    public final long todayEpochDay;
    /**
     * Upper bound on the span between start and end. onPickerConfirm rejects a day difference
     * above maxRangeDays - 1.
     */
    public final int maxRangeDays;

    public TruckTaskHistoryActivity() {
        this.pageNumber = 1;
        this.adapterDelegate = LazyKt.lazy(CarBoardAdapterFactory.INSTANCE);
        this.selectedDate = "";
        // Integer division drops the partial day, so any time within a UTC day gives the same
        // count.
        this.todayEpochDay = System.currentTimeMillis() / ((long) 86400000);
        this.maxRangeDays = 180;
    }

    /**
     * Requests the current pageNumber for the committed range. The showLoading flag is passed
     * straight to the view model. Both labels must already be set, which initDefaultDateRange
     * does, or an uninitialized-property exception is thrown.
     */
    public final void loadHistory(boolean showLoading) {
        WorkbenchVM workbenchVM = (WorkbenchVM) getViewModel();
        int iPageNumber = this.pageNumber;
        String startLabel = this.startDateLabel;
        if (startLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startLabel = null;
        }
        String endLabel = this.endDateLabel;
        if (endLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endLabel = null;
        }
        // The fourth argument is always null from this screen.
        workbenchVM.loadCarBoardHistory(iPageNumber, startLabel, endLabel, null, showLoading);
    }

    // Bit 0 of the mask means showLoading was left at its default, true.
    public static void loadHistoryWithDefaults(TruckTaskHistoryActivity activity, boolean showLoading, int mask, Object marker) {
        // Example: initData passes showLoading=false with mask 1, and bit 0 is set, so
        // loadHistory(true) runs. A mask of 0 would keep false.
        activity.loadHistory((mask & 1) != 0 ? true : showLoading);
    }

    /**
     * Triggers the lazy factory on first call. Later calls return the same adapter.
     */
    public final CarBoardAdapter getAdapter() {
        return (CarBoardAdapter) this.adapterDelegate.getValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-duration analytics event begun in onResume. The second argument is the
        // page key and the first is the stay event key.
        YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_operations_board_historical_records_stay", "dashboard_vehicle_operations_board_historical_records", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts timing the page each time it becomes visible, so each resume and pause pair
        // yields one duration.
        YKAnalysisEvent.onPageDurationStart("");
    }
    //-----------------------------------初始化-----------------------------------
    @Override
    public RefreshListToolbarBinding getBinding() {
        // Inflates the shared toolbar-plus-refresh-list layout that getViewBinding returns in the
        // rest of this class.
        RefreshListToolbarBinding refreshListToolbarBindingInflate = RefreshListToolbarBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(refreshListToolbarBindingInflate, "inflate(layoutInflater)");
        return refreshListToolbarBindingInflate;
    }
    @Override
    public void initData() {
        super.initData();
        // First load shows the loading indicator because mask bit 0 forces showLoading to true.
        loadHistoryWithDefaults(this, false, 1, null);
    }
    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh restarts from page 1 without the loading indicator.
        getViewBinding().swipeRefresh.setOnRefreshListener(() -> onRefresh(this));
        // Reaching the list end asks for the next page. onHistoryResult later reports complete,
        // end or fail back to this module.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore(this));
        // The range text opens the date picker through onClick below.
        getViewBinding().tvTimeRange.setOnClickListener(this);
        // Search opens a separate screen and tags the intent with a type extra, so that screen
        // knows which board history to search.
        getViewBinding().searchEntry.setOnClickListener(view -> onSearchClick(this, view));
    }

    /**
     * Resets paging before loading, so onHistoryResult replaces the list rather than appending to
     * it.
     */
    public static final void onRefresh(TruckTaskHistoryActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.pageNumber = 1;
        activity.loadHistory(false);
    }

    /**
     * The page is raised before the request. If the result fails, onHistoryResult lowers it again,
     * so the next load-more asks for the same page. For example, page 3 fails, the counter goes
     * back to 2, and the next load-more retries page 3.
     */
    public static final void onLoadMore(TruckTaskHistoryActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.pageNumber++;
        activity.loadHistory(false);
    }

    public static final void onSearchClick(TruckTaskHistoryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, ViewModelSearchActivity.class).putExtra("type", "truck_board_history_type"));
    }

    @Override
    public void initView() {
        super.initView();
        // Status bar setup runs before the list and picker are configured.
        StatusBarUtils.initStatusBar(this);
        getViewBinding().swipeRefresh.setColorSchemeResources(R.color.app_color_E64545);
        // Vertical list (orientation 1), not reversed.
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        // An empty placeholder layout is shown when the adapter holds no items, for example after
        // a page-1 result with a null list.
        getAdapter().setEmptyView(R.layout.app_view_empty_item);
        getAdapter().setUseEmpty(true);
        // Must run before any load, since it sets the two date labels that loadHistory reads.
        initDefaultDateRange();
    }


    @SuppressLint("SetTextI18n")
    public final void initDefaultDateRange() {
        // Start is 30 days back and end is today, both as yyyy-MM-dd text. The toolbar then shows
        // them joined by " - ".
        this.startDateLabel = DateUtils.getDateAfterDaysFormatted(-30, "yyyy-MM-dd");
        this.endDateLabel = DateUtils.getDateAfterDaysFormatted(0, "yyyy-MM-dd");
        getViewBinding().tvTimeRange.setText(this.startDateLabel + " - " + this.endDateLabel);

        Calendar selectedDate2 = Calendar.getInstance();
        Calendar finalDate = Calendar.getInstance();
        Date date = new Date();
        String startDate = this.startDateLabel;
        if (startDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startDate = null;
        }
        // Positions the wheel on the default start date when the picker first opens.
        selectedDate2.setTimeInMillis(DateUtils.parseWithPattern(startDate, "yyyy-MM-dd").getTime());
        String stringCurr = DateUtils.formatWithPattern(date, "yyyy-MM-dd");
        Intrinsics.checkNotNullExpressionValue(stringCurr, "formatDatetimeNoS(date, \"yyyy-MM-dd\")");
        // Today's date as text. onPickerConfirm recomputes it, so later checks do not depend on
        // this initial value.
        this.selectedDate = stringCurr;
        Calendar startDate2 = Calendar.getInstance();
        // The lower bound of the selectable range is time zero, the epoch, so no earliest date is
        // enforced by the picker.
        startDate2.setTimeInMillis(0L);
        // The upper bound is the current date, hour and minute. The month is reduced by 1 because
        // Calendar months are zero-based.
        finalDate.set(DateUtils.getYear(date), DateUtils.getMonth(date) - 1, DateUtils.getDayOfMonthValue(date), DateUtils.getHourOfDay(date), DateUtils.getMinute(date));
        // The custom layout replaces the library's buttons, and only year, month and day wheels
        // are shown. Outside taps do not cancel, so the picker closes only through the layout's
        // cancel or confirm views.
        TimePickerView timePickerViewBuild = new TimePickerBuilder(this, (date2, view) -> onTimeSelected(this, date2, view))
                .setLayoutRes(R.layout.app_wheelpicker_dialog, view -> onPickerLayout(this, view))
                .setTimeSelectChangeListener(date2 -> onTimeSelectChanged(this, date2))
                .setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false).isCyclic(false).setDividerColor(ContextCompat.getColor(getMContext(), R.color.block)).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_333333)).setContentTextSize(15).setDate(selectedDate2).setRangDate(startDate2, finalDate).setLineSpacingMultiplier(3.5f).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).build();
        Intrinsics.checkNotNullExpressionValue(timePickerViewBuild, "TimePickerBuilder(\n     …bel。\n            .build()");
        // Stored so the click handlers and confirm logic can show, reposition, read and dismiss
        // this same picker.
        this.timePickerView = timePickerViewBuild;
    }

    /**
     * Select listener of the picker, reached when onPickerConfirm calls returnData. It ignores the
     * wheel's date and copies the already validated draft texts from the end and start views into
     * the committed labels. It then updates the toolbar text. The next request uses the new range.
     */
    public static final void onTimeSelected(TruckTaskHistoryActivity activity, Date date, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.endDateView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView = null;
        }
        // End is copied before start. Both must be bound by onPickerLayout, or an
        // uninitialized-property exception is thrown.
        activity.endDateLabel = textView.getText().toString();
        TextView textView3 = activity.startDateView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
        } else {
            textView2 = textView3;
        }
        activity.startDateLabel = textView2.getText().toString();
        TextView textView4 = activity.getViewBinding().tvTimeRange;
        StringBuilder sb = new StringBuilder();
        String startLabel = activity.startDateLabel;
        if (startLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startLabel = null;
        }
        StringBuilder sbAppend = sb.append(startLabel).append(" - ");
        String endLabel = activity.endDateLabel;
        if (endLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endLabel = null;
        }
        textView4.setText(sbAppend.append(endLabel).toString());
    }

    /**
     * Custom-layout callback. It binds the picker's views, wires cancel and confirm, and makes
     * this activity the click target for both tabs and both date views. It then fills the date
     * views from the committed labels. Start is left as the active side, so wheel changes first
     * edit the start date.
     */
    public static final void onPickerLayout(TruckTaskHistoryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The binding is kept for onClick, which toggles tab selection and colors through it.
        WheelPickerBinding wheelPickerBindingBind = WheelPickerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(wheelPickerBindingBind, "bind(it)");
        activity.dateDialogBinding = wheelPickerBindingBind;
        ((TextView) view.findViewById(R.id.dialog_cancel_text)).setOnClickListener(v -> onPickerCancel(activity, v));
        ((TextView) view.findViewById(R.id.dialog_confirm_text)).setOnClickListener(v -> onPickerConfirm(activity, v));
        // The start tab is stored before it is used, since the lines below dereference it.
        View viewFindViewById = view.findViewById(R.id.start_time);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "it.findViewById(R.id.start_time)");
        activity.startTimeTab = (TextView) viewFindViewById;
        ((TextView) view.findViewById(R.id.start_time_down)).setOnClickListener(activity);
        ((TextView) view.findViewById(R.id.end_time_down)).setOnClickListener(activity);
        TextView textView = activity.startTimeTab;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
            textView = null;
        }
        textView.setOnClickListener(activity);
        TextView textView3 = activity.startTimeTab;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
            textView3 = null;
        }
        // The start tab begins selected, and onTimeSelectChanged reads the end tab's state to pick
        // a target. With the end tab not selected, wheel changes go to the start view.
        textView3.setSelected(true);
        View viewFindViewById2 = view.findViewById(R.id.end_time);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "it.findViewById(R.id.end_time)");
        activity.endTimeTab = (TextView) viewFindViewById2;
        TextView textView4 = activity.endTimeTab;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
            textView4 = null;
        }
        textView4.setOnClickListener(activity);
        View viewFindViewById3 = view.findViewById(R.id.start_time_down);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "it.findViewById(R.id.start_time_down)");
        // The date views are stored here, the only place they are assigned. onClick,
        // onTimeSelected, onTimeSelectChanged and onPickerConfirm all require this to have run.
        activity.startDateView = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.end_time_down);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "it.findViewById(R.id.end_time_down)");
        activity.endDateView = (TextView) viewFindViewById4;
        TextView textView5 = activity.startDateView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView5 = null;
        }
        textView5.setSelected(true);
        TextView textView6 = activity.endDateView;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView6 = null;
        }
        textView6.setSelected(false);
        TextView textView7 = activity.startDateView;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView7 = null;
        }
        String startLabel = activity.startDateLabel;
        if (startLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startLabel = null;
        }
        // The draft views start as copies of the committed range, so opening and confirming
        // without changes keeps the same dates.
        textView7.setText(startLabel);
        TextView textView8 = activity.endDateView;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView8 = null;
        }
        String endLabel = activity.endDateLabel;
        if (endLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endLabel = null;
        }
        textView8.setText(endLabel);
        TextView textView9 = activity.startTimeTab;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
            textView9 = null;
        }
        textView9.setSelected(true);
        TextView textView10 = activity.endTimeTab;
        if (textView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
        } else {
            textView2 = textView10;
        }
        // Leaves the end tab unselected, so exactly one tab is active when the picker opens.
        textView2.setSelected(false);
        ((TextView) view.findViewById(R.id.tvDateHint)).setText("最多可选 6 个月");
    }

    /**
     * Cancel only closes the picker. The draft text is left in the date views, and onClick
     * overwrites it from the committed labels the next time the picker opens.
     */
    public static final void onPickerCancel(TruckTaskHistoryActivity activity, View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        BasePickerView basePickerView = activity.timePickerView;
        if (basePickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
            basePickerView = null;
        }
        basePickerView.dismiss();
    }

    /**
     * Runs the checks on the draft dates in a fixed order and stops at the first failure with a
     * toast, leaving the picker open. On success it commits through returnData, closes the picker
     * and reloads from page 1.
     */
    public static final void onPickerConfirm(TruckTaskHistoryActivity activity, View view) {
        String dateAfterDaysFormatted;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Today is recomputed on every confirm, so the comparisons track the actual current date.
        dateAfterDaysFormatted = DateUtils.getDateAfterDaysFormatted(0, "yyyy-MM-dd");
        Intrinsics.checkNotNullExpressionValue(dateAfterDaysFormatted, "beforeAfterDate(0, \"yyyy-MM-dd\")");
        activity.selectedDate = dateAfterDaysFormatted;
        TextView textView = activity.startDateView;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView = null;
        }
        String todayForStart = activity.selectedDate;
        String datePattern = "yyyy-MM-dd";
        // Continues only when the comparison of the start text with today returns exactly 1. Any
        // other result shows a toast and leaves the picker open.
        if (DateUtils.compareDatesWithPattern(textView.getText().toString(), todayForStart, datePattern) != 1) {
            activity.showToast("所选时间需小于当前时间");
            return;
        }
        TextView textView3 = activity.endDateView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView3 = null;
        }
        String todayForEnd = activity.selectedDate;
        // The same rule is applied to the end text.
        if (DateUtils.compareDatesWithPattern(textView3.getText().toString(), todayForEnd, "yyyy-MM-dd") != 1) {
            activity.showToast("所选时间需小于当前时间");
            return;
        }
        TextView textView4 = activity.startDateView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView4 = null;
        }
        // The day difference from start to today is compared with todayEpochDay. A result above
        // that count shows a toast built from the same count.
        if (DateUtils.daysBetweenWithPattern(textView4.getText().toString(), activity.selectedDate, "yyyy-MM-dd") > activity.todayEpochDay) {
            StringBuilder sb = new StringBuilder();
            sb.append("所选时间大于");
            activity.showToast(sb.append(activity.todayEpochDay).append("天").toString());
            return;
        }
        TextView textView5 = activity.endDateView;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView5 = null;
        }
        if (DateUtils.daysBetweenWithPattern(textView5.getText().toString(), activity.selectedDate, "yyyy-MM-dd") > activity.todayEpochDay) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("所选时间大于");
            activity.showToast(sb2.append(activity.todayEpochDay).append("天").toString());
            return;
        }
        TextView textView6 = activity.startDateView;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView6 = null;
        }
        String startDate = textView6.getText().toString();
        TextView textView7 = activity.endDateView;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView7 = null;
        }
        // Start against end uses the same comparator, and only a result of 1 lets confirm go on.
        if (DateUtils.compareDatesWithPattern(startDate, textView7.getText().toString(), "yyyy-MM-dd") != 1) {
            activity.showToast("开始时间需小于结束时间");
            return;
        }
        TextView textView8 = activity.startDateView;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView8 = null;
        }
        String start = textView8.getText().toString();
        TextView textView9 = activity.endDateView;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
        } else {
            textView2 = textView9;
        }
        // With maxRangeDays 180 the limit is 179. A difference of 180 is rejected (180 > 179) and
        // 179 passes. The toast quotes 180.
        if (DateUtils.daysBetweenWithPattern(start, textView2.getText().toString(), "yyyy-MM-dd") > activity.maxRangeDays - 1) {
            activity.showToast("开始时间和结束时间不能超过" + activity.maxRangeDays + "天");
            return;
        }
        TimePickerView timePickerView = activity.timePickerView;
        if (timePickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
            timePickerView = null;
        }
        // Fires onTimeSelected, which copies the checked draft into the committed labels. It must
        // come before the reload so the request uses the new range.
        timePickerView.returnData();
        TimePickerView timePickerView2 = activity.timePickerView;
        if (timePickerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
            timePickerView2 = null;
        }
        timePickerView2.dismiss();
        // Resetting to page 1 makes onHistoryResult replace the list, and the request below shows
        // the loading indicator.
        activity.pageNumber = 1;
        loadHistoryWithDefaults(activity, false, 1, null);
    }

    /**
     * Wheel-change listener. It writes the scrolled date, formatted as yyyy-MM-dd, into the end
     * view when the end tab is selected and into the start view otherwise. Scrolling therefore
     * edits only the draft and never the committed labels.
     */
    public static final void onTimeSelectChanged(TruckTaskHistoryActivity activity, Date date) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.endTimeTab;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
            textView = null;
        }
        // Only the end tab's state is read. If both tabs were unselected, changes would still go
        // to the start view.
        if (textView.isSelected()) {
            TextView textView3 = activity.endDateView;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            } else {
                textView2 = textView3;
            }
            textView2.setText(DateUtils.formatDateAs(date, "yyyy-MM-dd"));
            return;
        }
        TextView textView4 = activity.startDateView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
        } else {
            textView2 = textView4;
        }
        textView2.setText(DateUtils.formatDateAs(date, "yyyy-MM-dd"));
    }
    //-------------------------------------------vm------------------------------------------
    @Override
    public void initVm() {
        super.initVm();
        // Every response for the history list goes to onHistoryResult, tied to this activity's
        // lifecycle.
        getViewModel().getCarBoardListB().observe(this, resource -> onHistoryResult(this, resource));
    }
    /**
     * Stops the refresh spinner and then sorts the response. On success, page 1 replaces the list
     * and later pages are appended. The next flag then marks load-more as complete or ended. Any
     * other resource marks load-more failed and lowers the page counter.
     */
    public static final void onHistoryResult(TruckTaskHistoryActivity activity, Resource resource) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The spinner is cleared before any other check, so it stops even when the data is null or
        // the load fails.
        activity.getViewBinding().swipeRefresh.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            CarBoardListEntity carBoardListEntity = (CarBoardListEntity) ((Resource.Success) resource).getData();
            // Success with null data returns early, leaving the list and the load-more state
            // unchanged.
            if (carBoardListEntity == null) {
                return;
            }
            // A page-1 result replaces the list, which drops earlier pages after a refresh or a
            // new range.
            if (activity.pageNumber == 1) {
                CarBoardAdapter adapter2 = activity.getAdapter();
                List<CarBoardEntity> list = carBoardListEntity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // A null list becomes empty, so the empty view appears instead of a crash.
                adapter2.setList(list);
            } else {
                CarBoardAdapter adapter3 = activity.getAdapter();
                List<CarBoardEntity> list2 = carBoardListEntity.getList();
                if (list2 == null) {
                    list2 = new ArrayList<>();
                }
                adapter3.addData(list2);
            }
            // Only an explicit TRUE keeps load-more open. A null or false next ends it.
            if (Intrinsics.areEqual(carBoardListEntity.getNext(), Boolean.TRUE)) {
                activity.getAdapter().getLoadMoreModule().loadMoreComplete();
            } else {
                activity.getAdapter().getLoadMoreModule().loadMoreEnd();
            }
        } else {
            activity.getAdapter().getLoadMoreModule().loadMoreFail();
            // Undoes the increment done in onLoadMore, so a retry requests the same page again.
            activity.pageNumber--;
        }
    }
    //点击日期或者时间日历的
    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        Integer numValueOf = view == null ? null : Integer.valueOf(view.getId());
        // The range text opens the picker. The draft views are refilled from the committed labels,
        // and the wheel jumps to the date of whichever tab is selected.
        if (numValueOf != null && numValueOf.intValue() == R.id.tv_time_range) {
            String endTimeString = this.endDateLabel;
            if (endTimeString == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
                endTimeString = null;
            }
            // Sets selectedDate to the committed end label. onPickerConfirm replaces it with today
            // before it compares anything.
            this.selectedDate = endTimeString;
            BasePickerView basePickerView = this.timePickerView;
            if (basePickerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                basePickerView = null;
            }
            // Shows the picker before the draft views are refilled. Those views come from
            // onPickerLayout and must already be bound.
            basePickerView.show();
            TextView textView = this.endDateView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView = null;
            }
            String endLabel = this.endDateLabel;
            if (endLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
                endLabel = null;
            }
            // Discards any leftover draft from a cancelled session by copying the committed labels
            // back in.
            textView.setText(endLabel);
            TextView textView2 = this.startDateView;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView2 = null;
            }
            String startLabel = this.startDateLabel;
            if (startLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
                startLabel = null;
            }
            textView2.setText(startLabel);
            TextView textView3 = this.startTimeTab;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
                textView3 = null;
            }
            if (textView3.isSelected()) {
                String startTimeString = this.startDateLabel;
                if (startTimeString == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
                    startTimeString = null;
                }
                // The wheel moves only when the label parses. If parsing returns null, the wheel
                // stays where it was, but the selection states below are still set.
                Calendar calendarParseCalendarWithPattern = DateUtils.parseCalendarWithPattern(startTimeString, "yyyy-MM-dd");
                if (calendarParseCalendarWithPattern != null) {
                    TimePickerView timePickerView = this.timePickerView;
                    if (timePickerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                        timePickerView = null;
                    }
                    timePickerView.setDate(calendarParseCalendarWithPattern);
                }
                TextView textView4 = this.startDateView;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                    textView4 = null;
                }
                textView4.setSelected(true);
                TextView textView5 = this.endDateView;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                    textView5 = null;
                }
                textView5.setSelected(false);
                return;
            }
            // Reached only when the start tab is not selected. The wheel then follows the end
            // label.
            TextView textView6 = this.endTimeTab;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
                textView6 = null;
            }
            if (textView6.isSelected()) {
                String endTimeString2 = this.endDateLabel;
                if (endTimeString2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
                    endTimeString2 = null;
                }
                Calendar calendarParseCalendarWithPattern2 = DateUtils.parseCalendarWithPattern(endTimeString2, "yyyy-MM-dd");
                if (calendarParseCalendarWithPattern2 != null) {
                    TimePickerView timePickerView2 = this.timePickerView;
                    if (timePickerView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                        timePickerView2 = null;
                    }
                    timePickerView2.setDate(calendarParseCalendarWithPattern2);
                }
                TextView textView7 = this.endDateView;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                    textView7 = null;
                }
                textView7.setSelected(true);
                TextView textView8 = this.startDateView;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                    textView8 = null;
                }
                textView8.setSelected(false);
                return;
            }
            // If neither tab is selected, the picker is shown with refreshed text but the wheel is
            // not moved.
            return;
        }
        TextView textView9 = null;
        // The start tab or the start date view makes start the target for wheel changes. The tab
        // and view states must be set together, because onTimeSelectChanged reads the tab.
        if ((numValueOf != null && numValueOf.intValue() == R.id.start_time) || (numValueOf != null && numValueOf.intValue() == R.id.start_time_down)) {
            WheelPickerBinding wheelPickerBinding = this.dateDialogBinding;
            if (wheelPickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding = null;
            }
            // Tab selection, date-view selection and tab colors are all switched to the start side
            // before the wheel is moved.
            wheelPickerBinding.startTime.setSelected(true);
            WheelPickerBinding wheelPickerBinding2 = this.dateDialogBinding;
            if (wheelPickerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding2 = null;
            }
            wheelPickerBinding2.endTime.setSelected(false);
            TextView textView10 = this.startDateView;
            if (textView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView10 = null;
            }
            textView10.setSelected(true);
            TextView textView11 = this.endDateView;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView11 = null;
            }
            textView11.setSelected(false);
            WheelPickerBinding wheelPickerBinding3 = this.dateDialogBinding;
            if (wheelPickerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding3 = null;
            }
            // The active tab gets the dark text color and the other gets the light one.
            wheelPickerBinding3.startTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_333333));
            WheelPickerBinding wheelPickerBinding4 = this.dateDialogBinding;
            if (wheelPickerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding4 = null;
            }
            wheelPickerBinding4.endTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_CCCCCC));
            TextView textView12 = this.startDateView;
            if (textView12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView12 = null;
            }
            // Moves the wheel to the date shown in the start view. Text that does not parse leaves
            // the wheel unmoved.
            Calendar calendarParseCalendarWithPattern3 = DateUtils.parseCalendarWithPattern(textView12.getText().toString(), "yyyy-MM-dd");
            if (calendarParseCalendarWithPattern3 == null) {
                return;
            }
            TimePickerView timePickerView3 = this.timePickerView;
            if (timePickerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
            } else {
                textView9 = null;
            }
            timePickerView3.setDate(calendarParseCalendarWithPattern3);
            return;
        }
        // The mirror of the start branch: the end tab or end date view makes end the target, swaps
        // the selection and colors, and moves the wheel to the end view's date.
        if ((numValueOf != null && numValueOf.intValue() == R.id.end_time) || (numValueOf != null && numValueOf.intValue() == R.id.end_time_down)) {
            WheelPickerBinding wheelPickerBinding5 = this.dateDialogBinding;
            if (wheelPickerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding5 = null;
            }
            wheelPickerBinding5.endTime.setSelected(true);
            WheelPickerBinding wheelPickerBinding6 = this.dateDialogBinding;
            if (wheelPickerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding6 = null;
            }
            wheelPickerBinding6.startTime.setSelected(false);
            TextView textView13 = this.endDateView;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView13 = null;
            }
            textView13.setSelected(true);
            TextView textView14 = this.startDateView;
            if (textView14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView14 = null;
            }
            textView14.setSelected(false);
            WheelPickerBinding wheelPickerBinding7 = this.dateDialogBinding;
            if (wheelPickerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding7 = null;
            }
            wheelPickerBinding7.endTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_333333));
            WheelPickerBinding wheelPickerBinding8 = this.dateDialogBinding;
            if (wheelPickerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding8 = null;
            }
            wheelPickerBinding8.startTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_CCCCCC));
            TextView textView15 = this.endDateView;
            if (textView15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            } else {
                textView9 = textView15;
            }
            // Parses the draft end date. A null result leaves the wheel where it is.
            Calendar calendarParseCalendarWithPattern4 = DateUtils.parseCalendarWithPattern(textView9.getText().toString(), "yyyy-MM-dd");
            if (calendarParseCalendarWithPattern4 == null) {
                return;
            }
            TimePickerView timePickerView4 = this.timePickerView;
            if (timePickerView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                timePickerView4 = null;
            }
            timePickerView4.setDate(calendarParseCalendarWithPattern4);
        }
    }
}
