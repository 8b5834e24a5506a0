/*
 * Shows a paged list of audit records of one of two audit types, filtered by a start and end time
 * picked in a custom wheel dialog. Setup runs through the base activity's initView, initListener
 * and initVm hooks, and the view model's audit LiveData returns each page to the adapter. pageNo,
 * auditType and the two minute-precision labels are the shared state that every reload reads
 * through loadData. In the dialog, the selected flag on the start or end field decides which field
 * the wheel edits, and its confirm button checks both values before it commits them and reloads.
 * Each onResume resets to page one and reloads.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.workbench.entity.AuditBean;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.binding.ActivityAuditBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.WheelPickerBinding;
import app.ui.adapter2.AuditItemAdapter;
import app.util.CallUtils;
import app.util.DateUtils;
import app.util.statusbar.StatusBarUtils;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

import java.util.Calendar;
import java.util.Date;

/**
 * 审核
 */
public final class AuditActivity extends BaseVmActivity<ActivityAuditBinding, WorkbenchVM> implements View.OnClickListener {

    /**
     * Page asked for by the next loadData call: 1 replaces the list and higher values append. The
     * observer lowers it after a failed load, so the next load-more retries the same page.
     */
    public int pageNo = 1;
    public TimePickerView timePickerView;
    public String selectedDate = "";
    /**
     * Whole days since the Unix epoch, fixed when the activity is created. For example,
     * 1,700,000,000,000 ms gives 1,700,000,000 s and then 19,675 days. The confirm handler uses it
     * as the upper bound for daysBetween on each field.
     */
    public final long todayDays = System.currentTimeMillis() / 1000 / 60 / 60 / 24;

    /**
     * Minute-precision strings in the "yyyy-MM-dd HH:mm" pattern that ChangeMin2Seconds parses.
     * loadData adds the seconds. They change only at startup and when the picker's time-select
     * callback runs.
     */
    public String startTimeLabel;
    public String endTimeLabel;
    /**
     * Fields inside the picker layout, assigned only in the setLayoutRes callback. Whichever one
     * is selected receives the wheel's value.
     */
    public TextView startTimeDown;
    public TextView endTimeDown;
    public TextView startTimeTv;
    public TextView endTimeTv;
    public WheelPickerBinding selfDatePickerDialogBinding;

    public Integer statusFilter;
    /**
     * Results of ChangeMin2Seconds on the two labels. They are shown in timeRangeTv joined by " -
     * ".
     */
    public String startTime2Net;
    public String endTime2Net;
    /**
     * Confirm rejects a range only when daysBetween(start, end) is greater than this, so a span of
     * exactly 31 days is accepted.
     */
    public final int maxRangeDays = 31;
    public String auditType = "reportFee";
    /**
     * The adapter is built on the first getAdapter call, and that one instance is reused after it.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new AuditItemAdapter());

    @Override
    public ActivityAuditBinding getBinding() {
        return ActivityAuditBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();

        // Any type switch swaps the background, sets auditType, closes one page-duration event and
        // starts a new timer. It then reloads from page 1 with isLoading true.
        getViewBinding().auditTypeGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (radioGroup, i) -> {
            if (i == R.id.auditPenddingRb) {
                getViewBinding().auditTypeBg.setBackgroundResource(R.drawable.shape_audit_radio_group_bg);
//                初始化查询类型
                auditType = "reportFee";
                YKAnalysisEvent.onPageDurationEnd("dashboard_audit_pending_stay", "dashboard_audit_pending", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
            } else {
                getViewBinding().auditTypeBg.setBackgroundResource(R.drawable.shape_audit_radio_group2_bg);
                auditType = "unloadingPound";
                YKAnalysisEvent.onPageDurationEnd("dashboard_audit_fee_stay", "dashboard_audit_fee", "", "", "{}");
                YKAnalysisEvent.onPageDurationStart("");
            }

            pageNo = 1;
            loadData(true);
        });
        // Only shows the picker. Its fields keep whatever they last held, including edits that
        // were never confirmed.
        getViewBinding().timeRangeTv.setOnClickListener(view -> {
            timePickerView.show();
        });
        // Child views must be registered here or the child-click listener never receives their
        // clicks. The position i indexes into getData().
        getAdapter().addChildClickViewIds(R.id.iv_call);
        getAdapter().addChildClickViewIds(R.id.cl_root);
        getAdapter().setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            if (view.getId() == R.id.iv_call) {
                CallUtils.call(this, getAdapter().getData().get(i).getDriverPhone());
            } else if (view.getId() == R.id.cl_root) {
                startActivity(new Intent(this, AuditDetailActivity.class)
                        .putExtra("key_audit_id", getAdapter().getData().get(i).getApprovalId()));
            }
        });
        // Pull-to-refresh restarts at page 1 and passes false for isLoading, unlike type changes
        // and picker confirms.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            loadData(false);
        });
        // pageNo goes up before the request. If the load fails, the observer takes it back down.
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNo = pageNo + 1;
            loadData(false);
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), RecyclerView.VERTICAL, false));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        ImageTextItemBinding viewRefreshEmptyBinding = ImageTextItemBinding.inflate(getLayoutInflater());
        viewRefreshEmptyBinding.text.setText(getString(R.string.wuneirong));
        getAdapter().setEmptyView(viewRefreshEmptyBinding.getRoot());
        getAdapter().setUseEmpty(true);
        // Must run after the binding exists, because it writes timeRangeTv and builds the picker
        // with getMContext().
        initDefaultDates();
    }

    @SuppressLint("SetTextI18n")
    public final void initDefaultDates() {
        // The default range runs from seven days back to now.
        startTimeLabel = DateUtils.beforeAfterDate(-7);
        endTimeLabel = DateUtils.beforeAfterDate(0);

        startTime2Net = DateUtils.ChangeMin2Seconds(startTimeLabel, "yyyy-MM-dd HH:mm");
        endTime2Net = DateUtils.ChangeMin2Seconds(endTimeLabel, "yyyy-MM-dd HH:mm");
        getViewBinding().timeRangeTv.setText(startTime2Net + " - " + endTime2Net);


        // The wheel opens positioned at the default start time.
        Calendar startDate = Calendar.getInstance();
        Date nowDate = new Date();
        startDate.setTimeInMillis(DateUtils.parseMinute(startTimeLabel).getTime());
        selectedDate = DateUtils.formatDatetimeNoS(nowDate);
        // The picker allows times from the epoch up to the current minute. The month is lowered by
        // one because Calendar months count from 0.
        final Calendar startStartDate = Calendar.getInstance();
        startStartDate.setTimeInMillis(0);
        final Calendar endEndDate = Calendar.getInstance();
        endEndDate.set(DateUtils.getYear(nowDate), DateUtils.getMonth(nowDate) - 1, DateUtils.getDayOfMonthValue(nowDate), DateUtils.getHourOfDay(nowDate), DateUtils.getMinute(nowDate));
        // Runs only through returnData() in the confirm handler. It reads both text fields instead
        // of the callback's date, so the committed range is whatever the two fields show.
        timePickerView = new TimePickerBuilder(getMContext(), (date, v) -> {

            endTimeLabel = endTimeDown.getText().toString();
            startTimeLabel = startTimeDown.getText().toString();
            startTime2Net = DateUtils.ChangeMin2Seconds(startTimeLabel, "yyyy-MM-dd HH:mm");
            endTime2Net = DateUtils.ChangeMin2Seconds(endTimeLabel, "yyyy-MM-dd HH:mm");
            getViewBinding().timeRangeTv.setText(startTime2Net + " - " + endTime2Net);

        }).setLayoutRes(R.layout.wheel_picker3, v -> {
            // The binding is kept so onClick can restyle the start and end tab texts.
            selfDatePickerDialogBinding = WheelPickerBinding.bind(v);
            TextView tvCancel = v.findViewById(R.id.iv_cancel);
            tvCancel.setOnClickListener(view -> timePickerView.dismiss());
            TextView tvConfirm = v.findViewById(R.id.btn_confirm);
            // Checks run in order: both fields earlier than now, each within todayDays of now,
            // start earlier than end, then the span no more than maxRangeDays. Only then does it
            // commit, dismiss and reload page 1. For example, a start 40 days before the end shows
            // the 31-day toast and leaves the dialog open.
            tvConfirm.setOnClickListener(view -> {
                // "Now" is recomputed on each press, so it never goes stale while the dialog stays
                // open.
                selectedDate = DateUtils.beforeAfterDate(0);
                if (DateUtils.compareDates(startTimeDown.getText().toString(), selectedDate) == 1 && DateUtils.compareDates(endTimeDown.getText().toString(), selectedDate) == 1) {
                    if (DateUtils.daysBetween(startTimeDown.getText().toString(), selectedDate) > todayDays) {
                        showToast("所选时间大于" + todayDays + "天");
                        return;
                    }
                    if (DateUtils.daysBetween(endTimeDown.getText().toString(), selectedDate) > todayDays) {
                        showToast("所选时间大于" + todayDays + "天");
                        return;
                    }
                    if (DateUtils.compareDates(startTimeDown.getText().toString(), endTimeDown.getText().toString()) == 1) {

                        if (DateUtils.daysBetween(startTimeDown.getText().toString(), endTimeDown.getText().toString()) > maxRangeDays) {
                            showToast("开始时间和结束时间不能超过" + maxRangeDays + "天");
                            return;
                        }
                        timePickerView.returnData();
                        timePickerView.dismiss();

                        pageNo = 1;
                        loadData(true);
                    } else {
                        showToast("开始时间需小于结束时间");
                    }
                } else {
                    showToast("所选时间需小于当前时间");
                }
            });

            // The start tab begins selected, so the wheel edits the start field first.
            startTimeTv = v.findViewById(R.id.start_time);
            v.findViewById(R.id.start_time_down).setOnClickListener(this);
            v.findViewById(R.id.end_time_down).setOnClickListener(this);
            startTimeTv.setOnClickListener(this);
            startTimeTv.setSelected(true);
            endTimeTv = v.findViewById(R.id.end_time);
            endTimeTv.setOnClickListener(this);
            startTimeDown = v.findViewById(R.id.start_time_down);
            endTimeDown = v.findViewById(R.id.end_time_down);
            startTimeDown.setSelected(true);
            endTimeDown.setSelected(false);
            // Both fields are seeded from the labels once, when the layout is inflated during
            // build().
            startTimeDown.setText(startTimeLabel);
            endTimeDown.setText(endTimeLabel);
            startTimeTv.setSelected(true);
            endTimeTv.setSelected(false);
            ((TextView) v.findViewById(R.id.tv_clear)).setText("");
        }).setTimeSelectChangeListener(date -> {
            // Wheel movement edits whichever field is active. The end field wins only while
            // endTimeDown is selected; otherwise the start field is written.
            if (endTimeDown.isSelected()) {
                endTimeDown.setText(DateUtils.formatMinute(date));
            } else {
                startTimeDown.setText(DateUtils.formatMinute(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setOutSideCancelable(false)
                .isCyclic(false).setDividerColor(ContextCompat.getColor(getMContext(), R.color.textColorE2))
                .setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.colorTextSecondary))
                .setContentTextSize(15).setDate(startDate).setRangDate(startStartDate, endEndDate)
                .setLineSpacingMultiplier(3.5f).setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .build();

    }

    @Override
    public void initVm() {
        super.initVm();
        // A successful audit change elsewhere reloads using the current pageNo, which is not reset
        // to 1 first.
        YEventBus.getInstance().get("modifyAuditSuccess", boolean.class).observe(this, aBoolean -> loadData(true));
        getViewModel().getAudit().observe(this, new Observer<Resource<? extends AuditBean>>() {
            @Override
            public void onChanged(Resource<? extends AuditBean> resource) {
                // The refresh spinner stops on every result, whether success or failure.
                getViewBinding().refreshLayout.setRefreshing(false);
                if (resource instanceof Resource.Success) {
                    AuditBean data = ((Resource.Success<AuditBean>) resource).getData();
                    if (data != null) {

                        // Page 1 replaces the list, so a refresh or filter change drops the older
                        // rows. Later pages are appended.
                        if (pageNo == 1) {
                            getAdapter().setList(data.getList());
                        } else {
                            getAdapter().addData(data.getList());
                        }
                        // getNext() true keeps load-more active, and false shows the end-of-list
                        // state.
                        if (data.getNext()) {
                            getAdapter().getLoadMoreModule().loadMoreComplete();
                        } else {
                            getAdapter().getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // On a non-success result, pageNo is rolled back: a failed page 3 leaves 2, so
                    // the next load-more asks for 3 again. A failed page 1 leaves 0, and loadData
                    // lifts that back to 1.
                    getAdapter().getLoadMoreModule().loadMoreFail();
                    pageNo = pageNo - 1;
                }
            }
        });

    }

    /**
     * Sends pages of 20. The seconds make the end minute inclusive: a label ending "10:05" becomes
     * "10:05:00" as a start or "10:05:59" as an end.
     */
    public final void loadData(boolean isLoading) {

        // Keeps the page at least 1 after a failure rollback.
        pageNo = RangesKt.coerceAtLeast(pageNo, 1);
        if (null != statusFilter && 0 == statusFilter) {
            statusFilter = null;
        }
        getViewModel().loadAudit(pageNo, 20, startTimeLabel + ":00", endTimeLabel + ":59", auditType, isLoading);
    }


    public final AuditItemAdapter getAdapter() {
        return (AuditItemAdapter) adapter.getValue();
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, which matches no branch.
        Integer id = view == null ? null : view.getId();
        if (id != null && id == R.id.tv_time_select) {

            // Reopens the picker and resets both fields to the committed labels, dropping any
            // edits that were never confirmed. It then moves the wheel to the value of the
            // selected tab.
            selectedDate = endTimeLabel;
            timePickerView.show();
            endTimeDown.setText(endTimeLabel);
            startTimeDown.setText(startTimeLabel);
            if (startTimeTv.isSelected()) {
                Calendar start = DateUtils.parseCalendarMinute(startTimeLabel);
                if (start != null) {
                    timePickerView.setDate(start);
                }
                startTimeDown.setSelected(true);
                endTimeDown.setSelected(false);
            } else if (endTimeTv.isSelected()) {
                Calendar end = DateUtils.parseCalendarMinute(endTimeLabel);
                if (end != null) {
                    timePickerView.setDate(end);
                }
                endTimeDown.setSelected(true);
                startTimeDown.setSelected(false);
            }


        } else if (id != null && (id == R.id.start_time || id == R.id.start_time_down)) {

            // Start tab: titleText acts as the start tab and cancelText as the end tab. The wheel
            // moves to the parsed field value, and if parsing returns null it stays where it was.
            selfDatePickerDialogBinding.titleText.setSelected(true);
            selfDatePickerDialogBinding.cancelText.setSelected(false);
            startTimeDown.setSelected(true);
            endTimeDown.setSelected(false);
            selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(getMContext(), R.color.colorTextSecondary));
            selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(getMContext(), R.color.colorHint));

            Calendar startTime = DateUtils.parseCalendarMinute(startTimeDown.getText().toString());
            if (startTime != null) {
                timePickerView.setDate(startTime);
            }
        } else if (id != null && (id == R.id.end_time || id == R.id.end_time_down)) {

            // End tab: the same steps as the start branch, with the roles swapped, so wheel
            // movement now writes endTimeDown.
            selfDatePickerDialogBinding.cancelText.setSelected(true);
            selfDatePickerDialogBinding.titleText.setSelected(false);
            endTimeDown.setSelected(true);
            startTimeDown.setSelected(false);
            selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(getMContext(), R.color.colorTextSecondary));
            selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(getMContext(), R.color.colorHint));



            Calendar endTime = DateUtils.parseCalendarMinute(endTimeDown.getText().toString());
            if (endTime != null) {
                timePickerView.setDate(endTime);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The duration event that is ended depends on auditType when the activity pauses.
        if ("reportFee".equals(auditType)) {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_fee_stay", "dashboard_audit_fee", "", "", "{}");
        } else {
            YKAnalysisEvent.onPageDurationEnd("dashboard_audit_pending_stay", "dashboard_audit_pending", "", "", "{}");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, including the return from AuditDetailActivity, starts a new duration timer
        // and reloads from page 1.
        YKAnalysisEvent.onPageDurationStart("");
        pageNo = 1;
        loadData(true);
    }
}
