/*
 * Shows a paged, filterable list of freight orders: initView wires the list adapter, builds the
 * status and date-range pickers and sets the range to yesterday through today, and onResume then
 * loads page one. Each filter change, pull-to-refresh or load-more goes through loadOrders, which
 * hands pageIndex, the yyyy-MM-dd range widened to whole days and the status id to FreightOrderVM.
 * The observer in initVm replaces or appends the adapter's data depending on pageIndex. The date
 * picker uses a custom layout whose binding is kept in a field so its two labels can be switched,
 * filled by wheel changes and checked on confirm.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.FreightOrderManageBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.WheelPickerBinding;
import app.home.function.HomeFunctionManager;
import app.ui.adapter2.FreightOrderAdapter;
import app.util.CallUtils;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.mine.entity.CardBean;
import com.rendara.superapp.ui.workbench.entity.FreightOrderItem;
import com.rendara.superapp.ui.workbench.entity.FreightOrderListEntity;
import com.rendara.superapp.ui.workbench.vm.FreightOrderVM;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class FreightOrderManageActivity extends BaseVmActivity<FreightOrderManageBinding, FreightOrderVM> {
    /**
     * 1-based page requested next; the refresh listener and onResume reset it to 1, load-more adds
     * one, and a failed load subtracts one so the same page is asked for again.
     */
    public int pageIndex = 1;
    /**
     * Computed once when the activity is constructed, one day (86400000 ms) before now, in
     * yyyy-MM-dd; initView copies it into startDate as the default range start.
     */
    public final String yesterday = DisplayUtils.formatMillis(System.currentTimeMillis() - 86400000, "yyyy-MM-dd");
    public final String today = DisplayUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Status id from the type picker; null sends no status filter, and loadOrders turns a selected
     * 0 back into null.
     */
    public Integer selectedType = null;
    public String selectedStartDate = "", selectedEndDate = "";
    public MyOptionsPickerView<?> typePickerView;
    public TimePickerView timePickerView;
    public final ActivityResultLauncher<Intent> createOrderLauncher;
    /**
     * Current range in yyyy-MM-dd, as sent to the view model and parsed by initDatePicker; the
     * dialog shows the same dates in yyyy.MM.dd.
     */
    public String startDate, endDate;
    /**
     * Set only when the picker library inflates the custom date layout, so the click and wheel
     * handlers that read it run after that binding exists.
     */
    public WheelPickerBinding selfDatePickerDialogBinding;
    /**
     * Upper bound on the range length checked on confirm: a day difference of up to 91 is
     * accepted.
     */
    public final int maxRangeDays = 92;
    // days elapsed since the epoch
    public final long todayInt = System.currentTimeMillis() / (24 * 60 * 60 * 1000);
    /**
     * Holds the list adapter; AdapterFactory builds it on first access through getAdapter and
     * every later call gets that same instance.
     */
    public final Lazy<FreightOrderAdapter> adapterLazy = LazyKt.lazy(AdapterFactory.INSTANCE);

    public FreightOrderManageActivity() {
        super();
        ActivityResultCallback<ActivityResult> callback = result -> {
            if (result.getData() != null) {
                result.getResultCode();
            }
        };
        // Registered in the constructor because AndroidX requires activity-result launchers to be
        // registered before the activity reaches STARTED.
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
        this.createOrderLauncher = launcher;
    }

    /**
     * Opens the create-order screen through the registered launcher and records an analytics click
     * event for the add action.
     */
    private static void onAddOrderClick(FreightOrderManageActivity activity, View view) {
        activity.createOrderLauncher.launch(new Intent(activity, CreateFreightOrderActivity.class));
        YKAnalysisEvent.onClickEvent(
                "transportation_invoice_manage_add_click_1",
                "transportation_invoice_manage", "transportation_invoice_add",
                "transportation_invoice_manage_add", "");
    }

    /**
     * Runs when the date picker returns data; it ignores the wheel's Date and takes both dates
     * from the dialog labels, so the range is whatever the two labels show. The dotted labels
     * become yyyy-MM-dd for startDate and endDate, are shown unchanged in dateRangeText, and a
     * reload with a loading dialog follows.
     */
    private static void onDateRangeConfirmed(FreightOrderManageActivity activity, Date date, View view) {
        WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
        String endTimeLabel = binding.tvEndTime.getText().toString();
        String startTimeLabel = binding.tvStartTime.getText().toString();
        activity.startDate = DateUtils.parseAndFormat(startTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
        activity.endDate = DateUtils.parseAndFormat(endTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
        TextView dateRangeText = activity.getViewBinding().dateRangeText;
        String showTwoDateFormat = activity.getString(R.string.show_two_date_format);
        String showTwoDate = String.format(showTwoDateFormat, Arrays.copyOf(new Object[]{startTimeLabel, endTimeLabel}, 2));
        dateRangeText.setText(showTwoDate);
        activity.selectedStartDate = activity.startDate;
        activity.selectedEndDate = activity.endDate;
        activity.loadOrders(true);
    }

    /**
     * Called by the picker library with the custom layout's root; keeps its binding, fills both
     * labels from startDate and endDate in yyyy.MM.dd, and starts with the end title unselected,
     * which makes onTimeSelectChanged write wheel changes into the start label first.
     */
    private static void bindDatePickerLayout(FreightOrderManageActivity activity, View view) {
        WheelPickerBinding binding = WheelPickerBinding.bind(view);
        activity.selfDatePickerDialogBinding = binding;
        binding.hiddenView.setVisibility(View.INVISIBLE);
        // 取消
        binding.tvCancel.setOnClickListener(v -> activity.timePickerView.dismiss());
        binding.tvConfirm.setOnClickListener(v -> onDatePickerConfirmClick(activity, v));
        binding.tvStartTitle.setSelected(true);
        binding.tvStartTime.setSelected(true);
        binding.tvStartTime.setText(DateUtils.convertDateFormat(activity.startDate, "yyyy-MM-dd", "yyyy.MM.dd"));
        binding.tvStartTitle.setSelected(true);
        binding.tvEndTime.setSelected(false);
        binding.tvEndTime.setText(DateUtils.convertDateFormat(activity.endDate, "yyyy-MM-dd", "yyyy.MM.dd"));
        binding.tvEndTitle.setSelected(false);
        // 开始时间
        binding.startTimeLayout.setOnClickListener(v -> onStartTimeTabClick(activity, v));
        // 结束时间
        binding.endTimeLayout.setOnClickListener(v -> onEndTimeTabClick(activity, v));
    }

    /**
     * Checks the two labels before returning data: the first test compares each label's day
     * distance from today with todayInt, the second requires compareDatesWithPattern to return 1
     * for start against end, and the third caps their day difference at maxRangeDays - 1. Each
     * failing test shows a toast and returns, keeping the dialog open.
     */
    private static void onDatePickerConfirmClick(FreightOrderManageActivity activity, View view) {
        String todayLabel = DateUtils.getDateByOffset(0, "yyyy.MM.dd");
        WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
        if (DateUtils.daysBetweenWithPattern(binding.tvStartTime.getText().toString(), todayLabel, "yyyy.MM.dd") <= activity.todayInt
                && DateUtils.daysBetweenWithPattern(binding.tvEndTime.getText().toString(), todayLabel, "yyyy.MM.dd") <= activity.todayInt) {
            String startTimeLabel = binding.tvStartTime.getText().toString();
            if (DateUtils.compareDatesWithPattern(startTimeLabel, binding.tvEndTime.getText().toString(), "yyyy.MM.dd") == 1) {
                // With maxRangeDays at 92 the limit is 91, so a difference of 91 passes and 92
                // falls through to the toast.
                if (DateUtils.daysBetweenWithPattern(binding.tvStartTime.getText().toString(), binding.tvEndTime.getText().toString(), "yyyy.MM.dd") <= activity.maxRangeDays - 1) {
                    // returnData makes the picker call its select listener, onDateRangeConfirmed,
                    // which reads the labels and reloads; the dialog is dismissed only after that.
                    activity.timePickerView.returnData();
                    activity.timePickerView.dismiss();
                    return;
                }
                activity.showToast("\u5f00\u59cb\u65f6\u95f4\u548c\u7ed3\u675f\u65f6\u95f4\u4e0d\u80fd\u8d85\u8fc7" + activity.maxRangeDays + "\u5929");
                return;
            }
            activity.showToast("\u5f00\u59cb\u65f6\u95f4\u9700\u5c0f\u4e8e\u7ed3\u675f\u65f6\u95f4");
            return;
        }
        activity.showToast("\u6240\u9009\u65f6\u95f4\u5927\u4e8e" + activity.todayInt + "\u5929");
    }

    /**
     * Switches the dialog to editing the start date: selection states and title colors swap, and
     * the wheel jumps to the date in the start label so scrolling continues from it; an
     * unparseable label leaves the wheel where it was.
     */
    private static void onStartTimeTabClick(FreightOrderManageActivity activity, View view) {
        WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
        binding.tvStartTitle.setSelected(true);
        binding.tvEndTitle.setSelected(false);
        binding.tvStartTime.setSelected(true);
        binding.tvEndTime.setSelected(false);
        binding.tvStartTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.base_blue));
        binding.tvEndTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.color_999999));
        Calendar calendar = DateUtils.parseCalendar(binding.tvStartTime.getText().toString(), "yyyy.MM.dd");
        if (calendar != null) {
            activity.timePickerView.setDate(calendar);
        }
    }

    /**
     * Mirror of onStartTimeTabClick for the end label; afterwards onTimeSelectChanged writes wheel
     * changes into tvEndTime because tvEndTitle is selected.
     */
    private static void onEndTimeTabClick(FreightOrderManageActivity activity, View view) {
        WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
        binding.tvEndTitle.setSelected(true);
        binding.tvStartTitle.setSelected(false);
        binding.tvEndTime.setSelected(true);
        binding.tvStartTime.setSelected(false);
        binding.tvEndTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.base_blue));
        binding.tvStartTitle.setTextColor(ContextCompat.getColor(activity.getMContext(), R.color.color_999999));
        Calendar calendar = DateUtils.parseCalendar(binding.tvEndTime.getText().toString(), "yyyy.MM.dd");
        if (calendar != null) {
            activity.timePickerView.setDate(calendar);
        }
    }

    // writes the wheel's date into whichever label is currently selected
    private static void onTimeSelectChanged(FreightOrderManageActivity activity, Date date) {
        WheelPickerBinding binding = activity.selfDatePickerDialogBinding;
        // The end title's selected state alone picks the target, so any state other than
        // end-selected writes to the start label.
        if (binding.tvEndTitle.isSelected()) {
            binding.tvEndTime.setText(DateUtils.formatDate(date, "yyyy.MM.dd"));
        } else {
            binding.tvStartTime.setText(DateUtils.formatDate(date, "yyyy.MM.dd"));
        }
    }

    /**
     * Only options1 is used since the list is single-level; the chosen CardBean's name goes to
     * orderTypeText and its id to selectedType before reloading with a dialog.
     */
    private static void onTypeSelected(ArrayList<CardBean> typeList, FreightOrderManageActivity activity, int options1, int options2, int options3, View view) {
        String typeName = typeList.get(options1).getPickerViewText().toString();
        activity.getViewBinding().orderTypeText.setText(typeName);
        activity.selectedType = typeList.get(options1).getId();
        activity.loadOrders(true);
    }

    /**
     * Wires the custom buttons of the status picker layout and sets its title; confirm calls
     * returnData, which routes the current wheel index to onTypeSelected, then dismisses.
     */
    private static void bindTypePickerLayout(FreightOrderManageActivity activity, View view) {
        TextView tvCancel = view.findViewById(R.id.btn_cancel);
        TextView tvConfirm = view.findViewById(R.id.btn_submit);
        ((TextView) view.findViewById(R.id.wheel_picker_title)).setText(activity.getString(R.string.choose_status));
        tvCancel.setOnClickListener(v -> {
            if (activity.typePickerView != null) {
                activity.typePickerView.dismiss();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (activity.typePickerView != null) {
                activity.typePickerView.returnData();
            }
            if (activity.typePickerView != null) {
                activity.typePickerView.dismiss();
            }
        });
    }

    // 初始化pickerView
    public final void initDatePicker() {
        // Builds the year-month-day picker; the wheel starts at startDate and is limited to the
        // range below, and the custom layout, confirm and wheel callbacks all route to the static
        // handlers above.
        Calendar selectedDate = Calendar.getInstance();
        Calendar rangeStart = Calendar.getInstance();
        Calendar rangeEnd = Calendar.getInstance();
        // startDate must already hold a yyyy-MM-dd value, which initView assigns just before
        // calling this.
        selectedDate.setTimeInMillis(DateUtils.parseWithPattern(startDate, "yyyy-MM-dd").getTime());
        rangeStart.setTimeInMillis(DateUtils.parseDate("2023-12-01").getTime());
        rangeEnd.setTimeInMillis(DateUtils.parseDate("2050-12-31").getTime());
        FreightOrderManageActivity activity = this;
        TimePickerView pickerView = new TimePickerBuilder(this, (date, v) -> onDateRangeConfirmed(activity, date, v))
                .setLayoutRes(R.layout.layout_date_picker, v -> bindDatePickerLayout(activity, v))
                .setTimeSelectChangeListener(date -> onTimeSelectChanged(activity, date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDividerColor(ContextCompat.getColor(getMContext(), R.color.colorLine))
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.base_blue))
                .setContentTextSize(15)
                .setDate(selectedDate)
                .setRangDate(rangeStart, rangeEnd)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("\u5e74", "\u6708", "\u65e5", "\u65f6", "\u5206", "")
                .isCenterLabel(false)
                .build();
        timePickerView = pickerView;
    }

    public final void initTypePicker() {
        // Status choices with ids 0 to 6 in wheel order, so the wheel index passed to
        // onTypeSelected equals the entry's position in this list.
        ArrayList<CardBean> list = new ArrayList<>();
        list.add(new CardBean(0, "\u5168\u90e8"));
        list.add(new CardBean(1, "\u5f85\u88c5\u8d27"));
        list.add(new CardBean(2, "\u88c5\u8d27\u4e2d"));
        list.add(new CardBean(3, "\u8fd0\u8f93\u4e2d"));
        list.add(new CardBean(4, "\u5df2\u5230\u8fbe"));
        list.add(new CardBean(5, "\u5df2\u53d6\u6d88"));
        list.add(new CardBean(6, "\u5df2\u5b8c\u6210"));
        FreightOrderManageActivity activity = this;
        MyOptionsPickerView view = new MyOptionsPickerBuilder(getMContext(),
                (options1, options2, options3, v) -> onTypeSelected(list, activity, options1, options2, options3, v))
                .setLayoutRes(R.layout.layout_options_picker, v -> bindTypePickerLayout(activity, v))
                .isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.base_blue))
                .setTextColorOut(ContextCompat.getColor(this, R.color.app_color_333333))
                .setLineSpacingMultiplier(3.0f)
                .build();
        typePickerView = view;
        if (view != null) {
            view.setPicker(list);
        }
    }

    public final void loadOrders(boolean needDialog) {
        // A failed first page leaves pageIndex at 0 via the observer; this lifts it back to 1
        // before the request.
        this.pageIndex = RangesKt.coerceAtLeast(this.pageIndex, 1);
        Integer type = this.selectedType;
        // type 0 means "all", sent as no filter
        if (type != null && type == 0) {
            // Clearing the field means later loads also send no filter until another status is
            // picked.
            this.selectedType = null;
        }
        FreightOrderVM viewModel = this.getViewModel();
        // The whole-day bounds make the range inclusive: startDate gets 00:00:00 and endDate gets
        // 23:59:59 appended.
        viewModel.loadFreightOrderList(
                this.pageIndex,
                this.startDate + " 00:00:00",
                this.endDate + " 23:59:59",
                this.selectedType,
                null, needDialog);
    }

    @Override
    public FreightOrderManageBinding getBinding() {
        // Inflates a new FreightOrderManageBinding from the activity's layout inflater on each
        // call.
        return FreightOrderManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        FreightOrderManageActivity activity = this;
        // The title-bar action opens the create-order screen; its title text is only set in
        // initView when the authority check passes.
        getViewBinding().titleBar.setActionListener(view -> onAddOrderClick(activity, view));
        getViewBinding().orderTypeText.setOnClickListener(view -> {
            if (typePickerView != null) {
                typePickerView.show();
            }
        });
        // initView builds timePickerView, and this listener assumes that has already happened.
        getViewBinding().dateRangeText.setOnClickListener(view -> timePickerView.show());
        getViewBinding().searchLayout.setOnClickListener(view ->
                startActivity(new Intent(activity, ViewModelSearchActivity.class)
                        .putExtra("type", "freight_order_search_type")));
        FreightOrderAdapter adapter = getAdapter();
        // Position indexes the adapter's current data, so the clicked row's id is passed to the
        // detail screen.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                startActivity(new Intent(activity, FreightDetailActivity.class)
                        .putExtra("freight_order_id", ((FreightOrderItem) getAdapter().getData().get(position)).getId())));
        adapter.addChildClickViewIds(R.id.tvPhone);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.tvPhone) {
                String driverPhone = ((FreightOrderItem) getAdapter().getData().get(position)).getDriverPhone();
                // A missing driver phone is passed on as an empty string.
                CallUtils.callPhone(activity, driverPhone == null ? "" : driverPhone);
            }
        });
        // Pull-to-refresh restarts at page 1 without a loading dialog; the observer then replaces
        // rather than appends the data.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            pageIndex = 1;
            loadOrders(false);
        });
        // Load-more asks for the next page; the observer appends it, and on failure undoes this
        // increment.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageIndex += 1;
            loadOrders(false);
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.applyStatusBar(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.base_btn_blue);
        // The add-order title is set only when HomeFunctionManager grants the authority code
        // "60501".
        if (HomeFunctionManager.INSTANCE.hasAuthority("60501")) {
            getViewBinding().titleBar.setActionTitle(getString(R.string.add_order));
        }
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        // Empty view shown when the adapter has no rows; header-with-empty keeps headers visible
        // together with it.
        ImageTextItemBinding viewRefreshEmptyBinding = ImageTextItemBinding.inflate(getLayoutInflater());
        viewRefreshEmptyBinding.label.setText(getString(R.string.empty_list_hint));
        FreightOrderAdapter adapter = getAdapter();
        ConstraintLayout root = viewRefreshEmptyBinding.getRoot();
        adapter.setEmptyView(root);
        getAdapter().setHeaderWithEmptyEnable(true);

        initTypePicker();

        // The default range is yesterday to today; it has to be set here, before initDatePicker
        // parses startDate for the wheel's initial date.
        this.startDate = this.yesterday;
        this.endDate = this.today;

        initDatePicker();

        // Same yyyy.MM.dd display form that onDateRangeConfirmed writes after a change.
        String sdfString = DateUtils.convertDateFormat(this.startDate, "yyyy-MM-dd", "yyyy.MM.dd");
        String sdfString1 = DateUtils.convertDateFormat(this.endDate, "yyyy-MM-dd", "yyyy.MM.dd");

        TextView text0 = getViewBinding().dateRangeText;
        String showTwoDateFormat = this.getString(R.string.show_two_date_format);
        String showTwoDate = String.format(showTwoDateFormat, Arrays.copyOf(new Object[]{sdfString, sdfString1}, 2));
        text0.setText(showTwoDate);
    }

    @Override
    public void initVm() {
        super.initVm();

        // Every emitted state stops the refresh spinner first.
        getViewModel().getFreightOrderList().observe(this, state -> {
            getViewBinding().refreshLayout.setRefreshing(false);
            if (state instanceof Resource.Success) {
                FreightOrderListEntity data = (FreightOrderListEntity) ((Resource.Success) state).getData();
                if (data != null) {
                    // Page 1 replaces the list and later pages append; a null list becomes empty
                    // so the adapter never gets null.
                    if (pageIndex == 1) {
                        FreightOrderAdapter adapter = getAdapter();
                        List<FreightOrderItem> list = data.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        adapter.setNewInstance(list);
                    } else {
                        FreightOrderAdapter adapter = getAdapter();
                        List<FreightOrderItem> list = data.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        adapter.addData(list);
                    }
                    // A next flag of exactly TRUE lets load-more fire again; null or false ends
                    // loading.
                    if (Boolean.TRUE.equals(data.getNext())) {
                        getAdapter().getLoadMoreModule().loadMoreComplete();
                    } else {
                        getAdapter().getLoadMoreModule().loadMoreEnd(false);
                    }
                }
            } else {
                // Any state other than Resource.Success counts as a failure: load-more shows its
                // fail state and pageIndex goes back one, so page 3 failing sets it to 2 and the
                // next load-more asks for 3 again.
                getAdapter().getLoadMoreModule().loadMoreFail();
                pageIndex -= 1;
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-duration measurement that onResume starts.
        YKAnalysisEvent.onPageDurationEnd(
                "transportation_invoice_manage_stay",
                "transportation_invoice_manage", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
        // Each resume, including the first after initView, reloads from page 1 with a dialog, so
        // returning from the create or detail screens refreshes the list.
        pageIndex = 1;
        loadOrders(true);
    }

    /**
     * Forces the lazy adapter; initView, initListener and the observer all call this, so they
     * share one instance.
     */
    public final FreightOrderAdapter getAdapter() {
        return (FreightOrderAdapter) adapterLazy.getValue();
    }
}
