/*
 * Shows a paged, pull-to-refresh list of risk monitor records, filtered by risk level and by a
 * start–end time window, and loads each page through WorkbenchVM.loadRiskHistory. initView sets up
 * the list, a default window running from the start of today to now, and a time wheel picker.
 * initData loads the first page, and onRiskListResult takes every result from the view model's
 * risk list LiveData and either replaces or appends rows. The fields page, riskLevel and the two
 * network time strings form the shared query that fetchRiskList reads on each request. The risk
 * level popup and the picker's confirm button change that query and reload; inside the picker the
 * wheel writes into pending start or end labels, confirm validates them, and onTimeRangeSelected
 * commits them. initDefaultTime must run before any fetch, and bindTimePicker must store the
 * picker views before any picker handler or the header click runs.
 */
package app.workbench.liverisk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.ui.workbench.entity.RiskListEntity;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.WheelPickerBinding;
import app.ui.adapter2.RiskMonitorAdapter;
import app.util.DateUtils;
import app.util.DisplayUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Fragment hosting the risk list and its two filters; it is also the click listener for the header
 * time text and for the tabs and pending labels inside the picker layout, which onClick tells
 * apart by view id.
 */
public final class RiskListFragment extends BaseVMFragment<RefreshListBinding, WorkbenchVM> implements View.OnClickListener {

    /**
     * Holds the factory for new instances and is reached through the static Companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the fragment with an empty arguments bundle; nothing in this class reads
         * arguments, so the query starts from the field defaults and from initDefaultTime.
         */
        public final RiskListFragment newInstance() {
            Bundle bundle = new Bundle();
            RiskListFragment fragment = new RiskListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor; the static Companion
         * field below is built through this form with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the single adapter shared by the list, the load-more listener and the result handler;
     * it is built on the first getValue, which getAdapter performs from whichever setup method
     * calls it first.
     */
    public final Lazy<RiskMonitorAdapter> adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Supplies the lazy adapter; one shared INSTANCE suffices because invoke keeps no state, and
     * the lazy field calls it at most once per fragment.
     */
    public static final class AdapterFactory extends Lambda<RiskMonitorAdapter> implements Function0<RiskMonitorAdapter> {
        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        /**
         * Builds the adapter with edit mode switched on before the list receives it.
         */
        @Override
        public final RiskMonitorAdapter invoke() {
            RiskMonitorAdapter riskMonitorAdapter = new RiskMonitorAdapter();
            riskMonitorAdapter.setEditMode(true);
            return riskMonitorAdapter;
        }
    }
    /**
     * 1-based page number of the latest request. onRefresh resets it to 1, onLoadMore adds 1, a
     * failed result subtracts 1, and fetchRiskList raises anything below 1 back to 1. For example,
     * a failed first load leaves 0, and the next fetch sends page 1 again.
     */
    public int page = 1;
    /**
     * Reference "now" string for the confirm checks; onPickerConfirmClick overwrites it with
     * DateUtils.beforeAfterDate(0) before comparing anything.
     */
    public String currentDateTime = "";
    public TimePickerView timePickerView;
    /**
     * Committed window in display form, shown in the tv_time header as "<start> - <end>" and
     * copied back into the pending labels each time the picker opens; only initDefaultTime and
     * onTimeRangeSelected change it.
     */
    public String startTimeLabel;
    public String endTimeLabel;
    /**
     * Start and end tabs in the picker layout; the selected tab decides which pending label
     * onWheelTimeChanged writes into and which label the wheel jumps to when the picker opens.
     */
    public TextView startTimeTv;
    public TextView endTimeTv;
    /**
     * Network forms of the committed window, produced by DateUtils.ChangeMin2Seconds and passed to
     * loadRiskHistory; each is recomputed whenever its label is committed, so the label and its
     * network string stay in step.
     */
    public String startTime2Net;
    /**
     * Pending start and end labels inside the picker; the wheel writes into them, confirm
     * validates their text, and onTimeRangeSelected copies them into the committed labels.
     */
    public TextView startTimeDown;
    public TextView endTimeDown;
    public String endTime2Net;
    /**
     * View binding over the picker layout, used by onClick to switch the selected state and text
     * colour of the start_time and end_time tabs.
     */
    public WheelPickerBinding selfDatePickerDialogBinding;
    // whole days since the epoch
    public final long todayEpochDay = System.currentTimeMillis() / 86400000L;
    /**
     * Largest allowed span in days between start and end, checked on confirm and shown in the
     * picker's max_day text; with 3, a daysBetween result of 3 passes and 4 shows a toast.
     */
    public final int maxSelectableDays = 3;
    /**
     * Risk level sent with each request: null means all levels, and 3, 2 and 1 stand for the high,
     * medium and low popup entries.
     */
    public Integer riskLevel;

    /**
     * Inflates the list layout binding with the fragment's inflater; the checked call throws if
     * inflate returns null.
     */
    @Override
    public RefreshListBinding getBinding() {
        RefreshListBinding inflate = RefreshListBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Starts the first page load with the loading indicator shown, using the window that
     * initDefaultTime set.
     */
    @Override
    public void initData() {
        super.initData();
        requestData$default(this, false, 1, null);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Pull-to-refresh and load-more call fetchRiskList directly with showLoading false, while
        // the risk level text opens the level popup.
        getViewBinding().swipeRefresh.setOnRefreshListener(() -> RiskListFragment.onRefresh(RiskListFragment.this));
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> RiskListFragment.onLoadMore(RiskListFragment.this));
        getViewBinding().tvRiskLevel.setOnClickListener(view -> RiskListFragment.onRiskLevelClick(RiskListFragment.this, view));
        // Handled by the tv_time branch of onClick, which opens the time picker.
        getViewBinding().tvTime.setOnClickListener(this);
    }

    /**
     * Resets to page 1 so that onRiskListResult replaces the rows instead of appending.
     */
    public static final void onRefresh(RiskListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.page = 1;
        fragment.fetchRiskList(false);
    }

    /**
     * Asks for the next page; if the request fails, onRiskListResult lowers page again so that the
     * retry asks for the same page.
     */
    public static final void onLoadMore(RiskListFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.page++;
        fragment.fetchRiskList(false);
    }

    /**
     * Anchors the level popup to tvRiskLevel, taken from the binding.
     */
    public static final void onRiskLevelClick(RiskListFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView tvRiskLevel = fragment.getViewBinding().tvRiskLevel;
        Intrinsics.checkNotNullExpressionValue(tvRiskLevel, "viewBinding.tvRiskLevel");
        fragment.showRiskLevelPopup(tvRiskLevel);
    }

    /**
     * Sets up the list and the default window; initDefaultTime has to run before any fetch,
     * because fetchRiskList reads the network time strings it sets and throws while they are
     * unset.
     */
    @Override
    public void initView() {
        super.initView();
        getViewBinding().swipeRefresh.setColorSchemeResources(R.color.swipe_refresh);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        // The empty layout appears whenever the adapter holds no rows, for example after page 1
        // returns an empty list.
        getAdapter().setEmptyView(R.layout.view_refresh_empty);
        getAdapter().setUseEmpty(true);
        initDefaultTime();
    }

    /**
     * Observes with the fragment as lifecycle owner, so results are delivered only while the
     * fragment is active.
     */
    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getRiskList().observe(this, resource -> RiskListFragment.onRiskListResult(RiskListFragment.this, resource));
    }

    /**
     * Applies one risk list result to the rows and the load-more state, then stops the swipe
     * spinner in every case.
     */
    public static final void onRiskListResult(RiskListFragment fragment, Resource resource) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any resource that is not a Success counts as a failed page: the load-more footer
        // switches to its failed state and page drops by one. A failure on page 3 leaves page 2,
        // so the next load-more asks for page 3 again.
        if (!(resource instanceof Resource.Success)) {
            fragment.getAdapter().getLoadMoreModule().loadMoreFail();
            fragment.page--;
        } else {
            RiskListEntity riskListEntity = (RiskListEntity) ((Resource.Success) resource).getData();
            // A Success without data changes neither the rows nor the load-more state.
            if (riskListEntity != null) {
                // Page 1 replaces all rows with the returned list; any later page appends to the
                // current rows.
                if (fragment.page == 1) {
                    fragment.getAdapter().setList(riskListEntity.getList());
                } else {
                    RiskMonitorAdapter adapter = fragment.getAdapter();
                    List<RiskMonitorItem> list = riskListEntity.getList();
                    // A missing list on a later page is appended as an empty list and adds no
                    // rows.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    adapter.addData(list);
                }
                // getNext says whether more pages exist: true lets the footer load again, and
                // false ends loading so that onLoadMore no longer fires.
                if (riskListEntity.getNext()) {
                    fragment.getAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    fragment.getAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        }
        fragment.getViewBinding().swipeRefresh.setRefreshing(false);
    }

    /**
     * Default-argument entry for fetchRiskList: when bit 0 of mask is set, the caller left out
     * showLoading and it becomes true. Each call in this class passes mask 1, so those requests
     * show loading. marker is ignored.
     */
    public static void requestData$default(RiskListFragment riskListFragment, boolean showLoading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            showLoading = true;
        }
        riskListFragment.fetchRiskList(showLoading);
    }

    /**
     * Sends one page request to the view model with the current page, the committed window and the
     * risk level; the result arrives through the LiveData observed in initVm.
     */
    public final void fetchRiskList(boolean showLoading) {
        // Raises page to at least 1, which repairs the 0 that a failed first page leaves behind.
        this.page = RangesKt.coerceAtLeast(this.page, 1);
        WorkbenchVM viewModel = getViewModel();
        int pageNo = this.page;
        String startTime = this.startTime2Net;
        // Throws UninitializedPropertyAccessException if initDefaultTime has not yet set the
        // network time strings.
        if (startTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTime2Net");
            startTime = null;
        }
        String endTime = this.endTime2Net;
        if (endTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTime2Net");
            endTime = null;
        }
        viewModel.loadRiskHistory(pageNo, startTime, endTime, this.riskLevel, showLoading);
    }

    /**
     * Opens a list popup as wide as the screen, anchored to the given view, with the entry for the
     * current riskLevel shown as checked.
     */
    public final void showRiskLevelPopup(View view) {
        // setPrimaryColor is a static setting on XPopup, so it also affects other popups built
        // after this call.
        XPopup.setPrimaryColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
        // Entries at positions 0 to 3 are all, high risk, medium risk and low risk; the popup is
        // destroyed on dismiss and closes on an outside touch or on back.
        AttachListPopupView attachListPopupView = (AttachListPopupView) new XPopup.Builder(getMContext()).isDestroyOnDismiss(true).dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(true).popupWidth(DisplayUtils.getScreenWidth(getMContext())).atView(view).asAttachList(new String[]{"全部", "高风险", "中风险", "低风险"}, null, (position, text) -> RiskListFragment.onRiskLevelSelected(this, position, text), R.layout.custom_attach_list_popup, R.layout._xpop_item);
        Integer num = this.riskLevel;
        // Inverse of the mapping in onRiskLevelSelected: riskLevel 3 checks position 1, 2 checks
        // 2, 1 checks 3, and null or any other value checks position 0.
        BasePopupView popupView = attachListPopupView.setCheckedPosition(num != null && num.intValue() == 3 ? 1 : num != null && num.intValue() == 2 ? 2 : num != null && num.intValue() == 1 ? 3 : 0);
        if (popupView != null) {
            popupView.show();
        }
    }

    /**
     * Shows the chosen entry's text, stores its level and reloads with the loading indicator.
     */
    public static final void onRiskLevelSelected(RiskListFragment fragment, int position, String text) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewBinding().tvRiskLevel.setText(text);
        // Position 1 gives 3, 2 gives 2, 3 gives 1, and 0 gives null. For example, choosing medium
        // risk at position 2 stores 2, which showRiskLevelPopup maps back to position 2.
        fragment.riskLevel = position != 1 ? position != 2 ? position != 3 ? null : Integer.valueOf(1) : Integer.valueOf(2) : Integer.valueOf(3);
        requestData$default(fragment, false, 1, null);
    }

    /**
     * Sets the default window from the start of today to now, shows it in the header, and builds
     * the time picker bounded by the present minute.
     */
    @SuppressLint({"SetTextI18n"})
    public final void initDefaultTime() {
        // The start label is today's start in yyyy.MM.dd HH:mm, and the end label comes from
        // DateUtils.beforeAfterDate(0).
        String todayStart = DateUtils.getTodayStartTime("yyyy.MM.dd HH:mm");
        Intrinsics.checkNotNullExpressionValue(todayStart, "getTodayStartTime(\"yyyy.MM.dd HH:mm\")");
        this.startTimeLabel = todayStart;
        String end = DateUtils.beforeAfterDate(0);
        Intrinsics.checkNotNullExpressionValue(end, "beforeAfterDate(0)");
        this.endTimeLabel = end;
        String startForNet = this.startTimeLabel;
        if (startForNet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startForNet = null;
        }
        // Both network strings are derived from the labels, so they describe the same window that
        // the header shows.
        String startNetTime = DateUtils.ChangeMin2Seconds(startForNet);
        Intrinsics.checkNotNullExpressionValue(startNetTime, "ChangeMin2Seconds(startTimeLabel)");
        this.startTime2Net = startNetTime;
        String endForNet = this.endTimeLabel;
        if (endForNet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endForNet = null;
        }
        String endNetTime = DateUtils.ChangeMin2Seconds(endForNet);
        Intrinsics.checkNotNullExpressionValue(endNetTime, "ChangeMin2Seconds(endTimeLabel)");
        this.endTime2Net = endNetTime;
        TextView textView = getViewBinding().tvTime;
        StringBuilder sb = new StringBuilder();
        String startForHeader = this.startTimeLabel;
        if (startForHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startForHeader = null;
        }
        StringBuilder append = sb.append(startForHeader).append(" - ");
        String endForHeader = this.endTimeLabel;
        if (endForHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endForHeader = null;
        }
        textView.setText(append.append(endForHeader).toString());
        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();
        Date nowDate = new Date();
        String startForWheel = this.startTimeLabel;
        if (startForWheel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startForWheel = null;
        }
        // The wheel opens on the start label, matching the start tab that bindTimePicker selects
        // by default.
        startTime.setTimeInMillis(DateUtils.stringToDate(startForWheel).getTime());
        String nowText = DateUtils.formatDatetimeNoS(nowDate);
        Intrinsics.checkNotNullExpressionValue(nowText, "formatDatetimeNoS(date)");
        this.currentDateTime = nowText;
        // The wheel's lower bound is the Calendar at 0 ms, the start of the epoch.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.setTimeInMillis(0L);
        // The upper bound is the current minute. Calendar.set takes a zero-based month, hence the
        // minus one on the DateUtils.getMonth value: 7 becomes 6.
        endTime.set(DateUtils.getYear(nowDate), DateUtils.getMonth(nowDate) - 1, DateUtils.getDay(nowDate), DateUtils.getHour(nowDate), DateUtils.getMinute(nowDate));
        // The wheels show year, month, day, hour and minute but no seconds, do not wrap, and
        // ignore outside taps. The custom layout goes to bindTimePicker, wheel movement to
        // onWheelTimeChanged, and the final selection to onTimeRangeSelected.
        TimePickerView timePickerView = new TimePickerBuilder(getMContext(), (date, view) -> RiskListFragment.onTimeRangeSelected(this, date, view)).setLayoutRes(R.layout.item_wheel_picker, view2 -> RiskListFragment.bindTimePicker(this, view2)).setTimeSelectChangeListener(date3 -> RiskListFragment.onWheelTimeChanged(this, date3)).setType(new boolean[]{true, true, true, true, true, false}).setOutSideCancelable(false).isCyclic(false).setDividerColor(ContextCompat.getColor(getMContext(), R.color.app_color_station_fill)).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme)).setContentTextSize(15).setDate(startTime).setRangDate(minCalendar, endTime).setLineSpacingMultiplier(3.5f).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).build();
        Intrinsics.checkNotNullExpressionValue(timePickerView, "TimePickerBuilder(mConte…bel。\n            .build()");
        // Stored for the cancel, confirm and click handlers, which throw while it is unset.
        this.timePickerView = timePickerView;
    }

    /**
     * Commits the pending labels as the new window and updates the header and the network strings.
     * The date argument is not read; the text of the two pending labels is used. This runs from
     * returnData in onPickerConfirmClick before that handler reloads.
     */
    public static final void onTimeRangeSelected(RiskListFragment fragment, Date date, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = fragment.endTimeDown;
        String endForNet = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView = null;
        }
        fragment.endTimeLabel = textView.getText().toString();
        TextView textView2 = fragment.startTimeDown;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView2 = null;
        }
        fragment.startTimeLabel = textView2.getText().toString();
        TextView textView3 = fragment.getViewBinding().tvTime;
        StringBuilder sb = new StringBuilder();
        String startForHeader = fragment.startTimeLabel;
        if (startForHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startForHeader = null;
        }
        StringBuilder append = sb.append(startForHeader).append(" - ");
        String endForHeader = fragment.endTimeLabel;
        if (endForHeader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endForHeader = null;
        }
        textView3.setText(append.append(endForHeader).toString());
        // The network strings are recomputed from the new labels, so the next fetchRiskList sends
        // the committed window.
        String startForNet = fragment.startTimeLabel;
        if (startForNet == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startForNet = null;
        }
        String startNetTime = DateUtils.ChangeMin2Seconds(startForNet);
        Intrinsics.checkNotNullExpressionValue(startNetTime, "ChangeMin2Seconds(startTimeLabel)");
        fragment.startTime2Net = startNetTime;
        String endLabel = fragment.endTimeLabel;
        if (endLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
        } else {
            endForNet = endLabel;
        }
        String endNetTime = DateUtils.ChangeMin2Seconds(endForNet);
        Intrinsics.checkNotNullExpressionValue(endNetTime, "ChangeMin2Seconds(endTimeLabel)");
        fragment.endTime2Net = endNetTime;
    }

    /**
     * Receives the picker's custom layout: binds it, wires confirm and cancel, makes this fragment
     * the click listener for the tabs and pending labels, stores those views in fields, and starts
     * with the start side selected.
     */
    public static final void bindTimePicker(RiskListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WheelPickerBinding inflate = WheelPickerBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(inflate, "bind(it)");
        fragment.selfDatePickerDialogBinding = inflate;
        TextView textView = view.findViewById(R.id.confirm);
        TextView textView2 = view.findViewById(R.id.cancel);
        // Cancel only dismisses and leaves the committed window as it was; pending edits are
        // overwritten from the committed labels the next time tv_time opens the picker.
        textView2.setOnClickListener(view3 -> RiskListFragment.onPickerCancelClick(fragment, view3));
        textView.setOnClickListener(view4 -> RiskListFragment.onPickerConfirmClick(fragment, view4));
        View findViewById = view.findViewById(R.id.start_time);
        Intrinsics.checkNotNullExpressionValue(findViewById, "it.findViewById(R.id.start_time)");
        fragment.startTimeTv = (TextView) findViewById;
        ((TextView) view.findViewById(R.id.start_time_down)).setOnClickListener(fragment);
        ((TextView) view.findViewById(R.id.end_time_down)).setOnClickListener(fragment);
        TextView textView3 = fragment.startTimeTv;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
            textView3 = null;
        }
        textView3.setOnClickListener(fragment);
        TextView textView5 = fragment.startTimeTv;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
            textView5 = null;
        }
        // The start tab begins selected, so wheel movement first edits the start label.
        textView5.setSelected(true);
        View findViewById2 = view.findViewById(R.id.end_time);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "it.findViewById(R.id.end_time)");
        TextView textView6 = (TextView) findViewById2;
        fragment.endTimeTv = textView6;
        if (textView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
            textView6 = null;
        }
        textView6.setOnClickListener(fragment);
        // onWheelTimeChanged, onClick and the confirm checks need these fields and throw until
        // they are stored here.
        View findViewById3 = view.findViewById(R.id.start_time_down);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "it.findViewById(R.id.start_time_down)");
        fragment.startTimeDown = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.end_time_down);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "it.findViewById(R.id.end_time_down)");
        fragment.endTimeDown = (TextView) findViewById4;
        TextView textView7 = fragment.startTimeDown;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView7 = null;
        }
        textView7.setSelected(true);
        TextView textView8 = fragment.endTimeDown;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView8 = null;
        }
        textView8.setSelected(false);
        // The pending labels start out equal to the committed window.
        TextView textView9 = fragment.startTimeDown;
        if (textView9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView9 = null;
        }
        String startLabel = fragment.startTimeLabel;
        if (startLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
            startLabel = null;
        }
        textView9.setText(startLabel);
        TextView textView10 = fragment.endTimeDown;
        if (textView10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            textView10 = null;
        }
        String endLabel = fragment.endTimeLabel;
        if (endLabel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
            endLabel = null;
        }
        textView10.setText(endLabel);
        TextView textView11 = fragment.startTimeTv;
        if (textView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
            textView11 = null;
        }
        textView11.setSelected(true);
        TextView textView12 = fragment.endTimeTv;
        if (textView12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
            textView12 = null;
        }
        textView12.setSelected(false);
        ((TextView) view.findViewById(R.id.max_day)).setText("最多可选 " + fragment.maxSelectableDays + " 天");
    }

    /**
     * Closes the picker without committing anything.
     */
    public static final void onPickerCancelClick(RiskListFragment fragment, View view1) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TimePickerView timePickerView = fragment.timePickerView;
        if (timePickerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
            timePickerView = null;
        }
        timePickerView.dismiss();
    }

    /**
     * Validates the pending labels and only then commits and reloads; the first failing check
     * picks the single toast shown, and the picker stays open. Checks run in this order:
     * compareDate of each label against now, daysBetween of each label and now against
     * todayEpochDay, compareDate of start against end, and daysBetween of start and end against
     * maxSelectableDays.
     */
    public static final void onPickerConfirmClick(RiskListFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String end = DateUtils.beforeAfterDate(0);
        Intrinsics.checkNotNullExpressionValue(end, "beforeAfterDate(0)");
        fragment.currentDateTime = end;
        TextView textView = fragment.startTimeDown;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            textView = null;
        }
        // Passes only when compareDate returns 1, first for the start and then for the end against
        // now; any other result falls through to the last toast, which asks for a time earlier
        // than now.
        if (DateUtils.compareDate(textView.getText().toString(), fragment.currentDateTime) == 1) {
            TextView textView3 = fragment.endTimeDown;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView3 = null;
            }
            if (DateUtils.compareDate(textView3.getText().toString(), fragment.currentDateTime) == 1) {
                TextView textView5 = fragment.startTimeDown;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                    textView5 = null;
                }
                // A failure of either daysBetween check leads to the same toast, which quotes
                // todayEpochDay as its day count.
                if (DateUtils.daysBetween(textView5.getText().toString(), fragment.currentDateTime) <= fragment.todayEpochDay) {
                    TextView textView7 = fragment.endTimeDown;
                    if (textView7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                        textView7 = null;
                    }
                    if (DateUtils.daysBetween(textView7.getText().toString(), fragment.currentDateTime) <= fragment.todayEpochDay) {
                        TextView textView9 = fragment.startTimeDown;
                        if (textView9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                            textView9 = null;
                        }
                        String startForOrder = textView9.getText().toString();
                        TextView textView10 = fragment.endTimeDown;
                        if (textView10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                            textView10 = null;
                        }
                        // The start is compared with the end the same way; any result other than 1
                        // shows the toast saying the start must be earlier than the end.
                        if (DateUtils.compareDate(startForOrder, textView10.getText().toString()) == 1) {
                            TextView textView11 = fragment.startTimeDown;
                            if (textView11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                                textView11 = null;
                            }
                            String startForSpan = textView11.getText().toString();
                            TextView textView12 = fragment.endTimeDown;
                            if (textView12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                                textView12 = null;
                            }
                            // A span of at most maxSelectableDays passes; with 3, a span of 4
                            // shows the toast naming the 3-day limit.
                            if (DateUtils.daysBetween(startForSpan, textView12.getText().toString()) <= fragment.maxSelectableDays) {
                                TimePickerView timePickerView = fragment.timePickerView;
                                if (timePickerView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                                    timePickerView = null;
                                }
                                // returnData hands the selection to the listener set in
                                // initDefaultTime, onTimeRangeSelected, which commits the labels
                                // and network strings; it must run before the reload below, or the
                                // request would go out with the old window.
                                timePickerView.returnData();
                                TimePickerView timePickerView2 = fragment.timePickerView;
                                if (timePickerView2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                                    timePickerView2 = null;
                                }
                                timePickerView2.dismiss();
                                requestData$default(fragment, false, 1, null);
                                return;
                            }
                            fragment.showToast("开始时间和结束时间不能超过" + fragment.maxSelectableDays + "天");
                            return;
                        }
                        fragment.showToast("开始时间需小于结束时间");
                        return;
                    }
                }
                fragment.showToast("所选时间大于" + fragment.todayEpochDay + "天");
                return;
            }
        }
        fragment.showToast("所选时间需小于当前时间");
    }

    /**
     * Copies each wheel change into the pending label of the selected side, formatted yyyy.MM.dd
     * HH:mm.
     */
    public static final void onWheelTimeChanged(RiskListFragment fragment, Date date) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = fragment.endTimeTv;
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
            textView = null;
        }
        // The end label is written only while the end tab is selected; in every other case,
        // including when neither tab is selected, the start label receives the value.
        if (textView.isSelected()) {
            TextView textView3 = fragment.endTimeDown;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
            } else {
                textView2 = textView3;
            }
            textView2.setText(DateUtils.formatDate(date, "yyyy.MM.dd HH:mm"));
        } else {
            TextView textView4 = fragment.startTimeDown;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
            } else {
                textView2 = textView4;
            }
            textView2.setText(DateUtils.formatDate(date, "yyyy.MM.dd HH:mm"));
        }
    }

    /**
     * Handles the header time text and the picker's tabs and pending labels, telling them apart by
     * id; a null view matches no branch and does nothing.
     */
    @Override
    public void onClick(View v) {
        int matched;
        TextView textView = null;
        Integer clickedId = v == null ? null : Integer.valueOf(v.getId());
        if (clickedId != null && clickedId.intValue() == R.id.start_time) {
            matched = 1;
        } else {
            matched = clickedId != null && clickedId.intValue() == R.id.start_time_down ? 1 : 0;
        }
        // Start tab or start label: selects the start side on both the tab and the label, colours
        // the start tab with the theme colour and the end tab grey, then moves the wheel to the
        // start label's time.
        if (matched != 0) {
            WheelPickerBinding wheelPickerBinding = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding = null;
            }
            // The binding's startTime and endTime are the views also stored as startTimeTv and
            // endTimeTv, so this selection is what onWheelTimeChanged and the tv_time branch read.
            wheelPickerBinding.startTime.setSelected(true);
            WheelPickerBinding wheelPickerBinding2 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding2 = null;
            }
            wheelPickerBinding2.endTime.setSelected(false);
            TextView textView2 = this.startTimeDown;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView2 = null;
            }
            textView2.setSelected(true);
            TextView textView3 = this.endTimeDown;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView3 = null;
            }
            textView3.setSelected(false);
            WheelPickerBinding wheelPickerBinding3 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding3 = null;
            }
            wheelPickerBinding3.startTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
            WheelPickerBinding wheelPickerBinding4 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding4 = null;
            }
            wheelPickerBinding4.endTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_999999));
            TextView textView4 = this.startTimeDown;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView4 = null;
            }
            Calendar calendar = DateUtils.stringToCalendar(textView4.getText().toString());
            // If the label text does not parse to a Calendar, the wheel stays where it is.
            if (calendar != null) {
                TimePickerView timePickerView = this.timePickerView;
                if (timePickerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                    timePickerView = null;
                }
                timePickerView.setDate(calendar);
                return;
            }
            return;
        }
        if (clickedId != null && clickedId.intValue() == R.id.end_time) {
            matched = 1;
        } else {
            matched = clickedId != null && clickedId.intValue() == R.id.end_time_down ? 1 : 0;
        }
        // End tab or end label: mirrors the start branch, selecting and colouring the end side and
        // moving the wheel to the end label's time.
        if (matched != 0) {
            WheelPickerBinding wheelPickerBinding5 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding5 = null;
            }
            wheelPickerBinding5.endTime.setSelected(true);
            WheelPickerBinding wheelPickerBinding6 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding6 = null;
            }
            wheelPickerBinding6.startTime.setSelected(false);
            TextView textView5 = this.endTimeDown;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView5 = null;
            }
            textView5.setSelected(true);
            TextView textView6 = this.startTimeDown;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView6 = null;
            }
            textView6.setSelected(false);
            WheelPickerBinding wheelPickerBinding7 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding7 = null;
            }
            wheelPickerBinding7.endTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.app_color_theme));
            WheelPickerBinding wheelPickerBinding8 = this.selfDatePickerDialogBinding;
            if (wheelPickerBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selfDatePickerDialogBinding");
                wheelPickerBinding8 = null;
            }
            wheelPickerBinding8.startTime.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_999999));
            TextView textView7 = this.endTimeDown;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView7 = null;
            }
            Calendar calendar2 = DateUtils.stringToCalendar(textView7.getText().toString());
            if (calendar2 != null) {
                TimePickerView timePickerView2 = this.timePickerView;
                if (timePickerView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                    timePickerView2 = null;
                }
                timePickerView2.setDate(calendar2);
                return;
            }
            return;
        }
        // the time range text in the fragment header opens the picker
        if (clickedId != null && clickedId.intValue() == R.id.tv_time) {
            // currentDateTime takes the committed end label; confirm replaces it with the present
            // before comparing.
            String shownEnd = this.endTimeLabel;
            if (shownEnd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
                shownEnd = null;
            }
            this.currentDateTime = shownEnd;
            TimePickerView timePickerView3 = this.timePickerView;
            if (timePickerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                timePickerView3 = null;
            }
            timePickerView3.show();
            // The pending labels are reset to the committed window, so edits left by a cancelled
            // session are dropped.
            TextView textView8 = this.endTimeDown;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                textView8 = null;
            }
            String endLabel = this.endTimeLabel;
            if (endLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
                endLabel = null;
            }
            textView8.setText(endLabel);
            TextView textView9 = this.startTimeDown;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                textView9 = null;
            }
            String startLabel = this.startTimeLabel;
            if (startLabel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
                startLabel = null;
            }
            textView9.setText(startLabel);
            TextView textView10 = this.startTimeTv;
            if (textView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("startTimeTv");
                textView10 = null;
            }
            // The wheel moves to the label of whichever tab is selected, and the pending labels'
            // selection is matched to that tab; if neither tab is selected, nothing further
            // changes.
            if (textView10.isSelected()) {
                String startForWheel = this.startTimeLabel;
                if (startForWheel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeLabel");
                    startForWheel = null;
                }
                Calendar calendar3 = DateUtils.stringToCalendar(startForWheel);
                if (calendar3 != null) {
                    TimePickerView timePickerView4 = this.timePickerView;
                    if (timePickerView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                        timePickerView4 = null;
                    }
                    timePickerView4.setDate(calendar3);
                }
                TextView textView11 = this.startTimeDown;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                    textView11 = null;
                }
                textView11.setSelected(true);
                TextView textView12 = this.endTimeDown;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                } else {
                    textView = textView12;
                }
                textView.setSelected(false);
                return;
            }
            TextView textView13 = this.endTimeTv;
            if (textView13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endTimeTv");
                textView13 = null;
            }
            if (textView13.isSelected()) {
                String endForWheel = this.endTimeLabel;
                if (endForWheel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTimeLabel");
                    endForWheel = null;
                }
                Calendar calendar4 = DateUtils.stringToCalendar(endForWheel);
                if (calendar4 != null) {
                    TimePickerView timePickerView5 = this.timePickerView;
                    if (timePickerView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("timePickerView");
                        timePickerView5 = null;
                    }
                    timePickerView5.setDate(calendar4);
                }
                TextView textView14 = this.endTimeDown;
                if (textView14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endTimeDown");
                    textView14 = null;
                }
                textView14.setSelected(true);
                TextView textView15 = this.startTimeDown;
                if (textView15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startTimeDown");
                } else {
                    textView = textView15;
                }
                textView.setSelected(false);
            }
        }
    }

    /**
     * Returns the lazily created adapter; the first call builds it through AdapterFactory.
     */
    public final RiskMonitorAdapter getAdapter() {
        return adapter.getValue();
    }
}
