/*
 * Shows a paged list of charging records filtered by a day range and an optional team, and reloads
 * it on resume, pull-to-refresh, load-more or a new picker choice. The team tree reply fills
 * teamList and builds the team picker. The date picker edits two labels, a start and an end, and
 * on confirm copies them into queryStartDate and queryEndDate. Every reload funnels through
 * reloadRecords into fetchRecords, and the ViewModel's charging-record reply either replaces or
 * appends adapter rows depending on the page number it reports. initTimePicker reads
 * strStartDateForDiy, so initView sets the dates before calling it.
 */
package com.rendara.superapp.ui.data.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.data.entity.ChargingRecordEntity;
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity;
import com.rendara.superapp.ui.data.entity.TeamTreeEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.mine.entity.CardBean;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import app.ui.binding.ActivityDischargingRecordListBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.WheelPickerBinding;
import app.report.adapter.DrivingRecordAdapter;
import app.util.DateUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class DischargingRecordListActivity extends BaseVmActivity<ActivityDischargingRecordListBinding, DatumVM> implements View.OnClickListener {

    /**
     * Built once in initTimePicker; onClick shows it, and the custom layout's buttons dismiss it
     * or confirm it.
     */
    public TimePickerView timePickerView;
    /**
     * Bound inside the picker's custom layout callback. In it, unitText holds the start date and
     * confirmText holds the end date, both as yyyy.MM.dd text.
     */
    public WheelPickerBinding selfDatePickerDialogBinding;
    /**
     * Stays null until the team tree reply yields at least one team, so every use checks for null.
     */
    public MyOptionsPickerView<?> teamPicker;
    /**
     * Each CardBean keeps its position, its name (an empty string for a null name) and its code.
     * The picker's first-column index selects from this list.
     */
    public final ArrayList<CardBean> teamList = new ArrayList<>();
    /**
     * Request page number. Refresh and onResume reset it to 1, and load-more increments it before
     * reloading.
     */
    public int pageNum = 1;
    public String selectedTeamCode;
    public String selectedLicenseType;

    /**
     * The picker's confirmed start and end days as yyyy-MM-dd. They are converted to yyyy.MM.dd
     * for the picker labels and the range text.
     */
    public String strStartDateForDiy;
    public String strEndDateForDiy;
    /**
     * Days sent to the server; fetchRecords widens them to whole-day bounds.
     */
    public String queryStartDate = "";
    public String queryEndDate = "";

    public final String today = DateUtils.formatMillis(System.currentTimeMillis(), "yyyy-MM-dd");
    public final int maxRangeDays = 92;
    /**
     * Whole days since the Unix epoch in UTC from integer division, e.g. 1,700,000,000,000 ms /
     * 86,400,000 = 19675.
     */
    public final long todayEpochDay = System.currentTimeMillis() / 86400000L;

    /**
     * The adapter is created on first getValue by ListAdapterFactory, so the activity holds a
     * single adapter instance.
     */
    public final Lazy<DrivingRecordAdapter> adapterLazy = LazyKt.lazy(ListAdapterFactory.INSTANCE);
    /**
     * Collects every non-null page the record observer receives.
     */
    public final List<ChargingRecordEntity> recordList = new ArrayList<>();

    /**
     * Clamps pageNum to at least 1, then requests that page with the day range widened to full-day
     * timestamps. For example, 2024-03-05 to 2024-03-07 becomes "2024-03-05 00:00:00" to
     * "2024-03-07 23:59:59". selectedTeamCode is null until a team is picked.
     */
    public final void fetchRecords(boolean forceRefresh) {
        pageNum = Math.max(pageNum, 1);
        getViewModel().queryChargingRecordByTime(
                pageNum,
                "",
                queryStartDate + " 00:00:00",
                queryEndDate + " 23:59:59",
                selectedTeamCode
        );
    }

    public final DrivingRecordAdapter getRecordAdapter() {
        return adapterLazy.getValue();
    }

    /**
     * Preselects the start day, limits the wheels to 2023-12-01 through 2050-12-31, and builds a
     * year-month-day picker. The picker writes into whichever label is active and only reports a
     * date after the range checks pass.
     */
    public final void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startRange = Calendar.getInstance();
        Calendar endRange = Calendar.getInstance();
        selectedDate.setTimeInMillis(DateUtils.parseWithPattern(strStartDateForDiy, "yyyy-MM-dd").getTime());
        startRange.setTimeInMillis(DateUtils.parseDate("2023-12-01").getTime());
        endRange.setTimeInMillis(DateUtils.parseDate("2050-12-31").getTime());

        // Runs when returnData is called from the confirm button. It ignores the passed date and
        // reads both labels, so the start and end come from the text fields.
        TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
            String endTimeLabel = selfDatePickerDialogBinding.confirmText.getText().toString();
            String startTimeLabel = selfDatePickerDialogBinding.unitText.getText().toString();
            strStartDateForDiy = DateUtils.str2Str(startTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
            strEndDateForDiy = DateUtils.str2Str(endTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd");
            getViewBinding().dateRangeTextView.setText(
                    String.format(getString(R.string.show_two_date_format), startTimeLabel, endTimeLabel)
            );
            queryStartDate = strStartDateForDiy;
            queryEndDate = strEndDateForDiy;
            DischargingRecordListActivity.reloadRecords(this, false, 1, null);
        });
        builder.setLayoutRes(R.layout.wheel_picker, v -> {
            selfDatePickerDialogBinding = WheelPickerBinding.bind(v);
            selfDatePickerDialogBinding.hintText.setVisibility(View.INVISIBLE);
            selfDatePickerDialogBinding.firstText.setOnClickListener(v1 -> timePickerView.dismiss());
            selfDatePickerDialogBinding.secondText.setOnClickListener(v1 -> {
                String today = DateUtils.getDateAfterDaysFormatted(0, "yyyy.MM.dd");
                // Both days must measure at most todayEpochDay against today. Then
                // compareDatesWithPattern must return 1 for the start/end pair. Then their span
                // must be at most 91, which is maxRangeDays − 1. Each failed check shows its own
                // toast and leaves the dialog open.
                if (DateUtils.daysBetweenWithPattern(selfDatePickerDialogBinding.unitText.getText().toString(), today, "yyyy.MM.dd") <= todayEpochDay &&
                        DateUtils.daysBetweenWithPattern(selfDatePickerDialogBinding.confirmText.getText().toString(), today, "yyyy.MM.dd") <= todayEpochDay) {
                    if (DateUtils.compareDatesWithPattern(
                            selfDatePickerDialogBinding.unitText.getText().toString(),
                            selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd") == 1) {
                        if (DateUtils.daysBetweenWithPattern(
                                selfDatePickerDialogBinding.unitText.getText().toString(),
                                selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd") <= maxRangeDays - 1) {
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        } else {
                            showToast("开始时间和结束时间不能超过" + maxRangeDays + "天");
                        }
                    } else {
                        showToast("开始时间需小于结束时间");
                    }
                } else {
                    showToast("所选时间大于" + todayEpochDay + "天");
                }
            });
            selfDatePickerDialogBinding.titleText.setSelected(true);
            selfDatePickerDialogBinding.unitText.setSelected(true);
            // The start side opens as the active field, so wheel changes land in unitText until
            // the end side is tapped.
            selfDatePickerDialogBinding.unitText.setText(DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
            selfDatePickerDialogBinding.titleText.setSelected(true);
            selfDatePickerDialogBinding.confirmText.setSelected(false);
            selfDatePickerDialogBinding.confirmText.setText(DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"));
            selfDatePickerDialogBinding.cancelText.setSelected(false);
            // Activates the start label and highlights it, then moves the wheels to its current
            // date so scrolling continues from that value.
            selfDatePickerDialogBinding.rightLayout.setOnClickListener(v1 -> {
                selfDatePickerDialogBinding.titleText.setSelected(true);
                selfDatePickerDialogBinding.cancelText.setSelected(false);
                selfDatePickerDialogBinding.unitText.setSelected(true);
                selfDatePickerDialogBinding.confirmText.setSelected(false);
                selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_3557DD));
                selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(getMContext(), R.color.black));
                Calendar cal = DateUtils.parseCalendarWithPattern(
                        selfDatePickerDialogBinding.unitText.getText().toString(), "yyyy.MM.dd");
                // Leaves the wheels where they are if the label text fails to parse.
                if (cal != null) {
                    timePickerView.setDate(cal);
                }
            });
            // Activates the end label. cancelText's selected state is what the wheel listener
            // checks to route changes into confirmText.
            selfDatePickerDialogBinding.leftLayout.setOnClickListener(v1 -> {
                selfDatePickerDialogBinding.cancelText.setSelected(true);
                selfDatePickerDialogBinding.titleText.setSelected(false);
                selfDatePickerDialogBinding.confirmText.setSelected(true);
                selfDatePickerDialogBinding.unitText.setSelected(false);
                selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_3557DD));
                selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(getMContext(), R.color.black));
                Calendar cal = DateUtils.parseCalendarWithPattern(
                        selfDatePickerDialogBinding.confirmText.getText().toString(), "yyyy.MM.dd");
                if (cal != null) {
                    timePickerView.setDate(cal);
                }
            });
        });
        // Mirrors each wheel change into the active label; cancelText selected means the end date
        // is being edited.
        builder.setTimeSelectChangeListener(date -> {
            if (selfDatePickerDialogBinding.cancelText.isSelected()) {
                selfDatePickerDialogBinding.confirmText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
            } else {
                selfDatePickerDialogBinding.unitText.setText(DateUtils.formatDateAs(date, "yyyy.MM.dd"));
            }
        });
        // Only the year, month and day wheels are shown; hour, minute and second stay hidden.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setOutSideCancelable(false);
        builder.isCyclic(false);
        builder.setDividerColor(ContextCompat.getColor(getMContext(), R.color.color_93A2F6));
        builder.setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.color_3557DD));
        builder.setContentTextSize(15);
        builder.setDate(selectedDate);
        builder.setRangDate(startRange, endRange);
        builder.setLineSpacingMultiplier(3.5f);
        builder.setLabel("年", "月", "日", "时", "分", "");
        builder.isCenterLabel(false);
        timePickerView = builder.build();
    }

    @Override
    public void initData() {
        super.initData();
        // Requests the team tree; the picker is built when it arrives in initVm.
        getViewModel().queryTeamTree();
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().recyclerView.setAdapter(getRecordAdapter());
        getRecordAdapter().setEmptyView(R.layout.overview_empty);
        getRecordAdapter().setUseEmpty(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().teamTextView.setOnClickListener(this);
        getViewBinding().dateRangeTextView.setOnClickListener(this);
        getViewBinding().searchLayout.setOnClickListener(this);

        getViewBinding().refreshLayout.setOnRefreshListener(() -> {
            pageNum = 1;
            DischargingRecordListActivity.reloadRecords(this, false, 1, null);
        });
        // Advances the page before reloading. The record observer then appends, because the
        // reply's page number is above 1.
        getRecordAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> {
            pageNum += 1;
            DischargingRecordListActivity.reloadRecords(this, false, 1, null);
        });
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setup(this);
        ImageTextItemBinding viewRefreshEmptyBinding = ImageTextItemBinding.inflate(getLayoutInflater());
        viewRefreshEmptyBinding.label.setText(getString(R.string.empty_search));
        // Empty-state view that shows the empty-search label when no rows are listed.
        getRecordAdapter().setEmptyView(viewRefreshEmptyBinding.getRoot());
        getRecordAdapter().setUseEmpty(true);
        // Today as both ends gives a one-day default range. These are set before initTimePicker
        // because it parses strStartDateForDiy.
        strStartDateForDiy = today;
        strEndDateForDiy = today;
        queryStartDate = today;
        queryEndDate = today;
        initTimePicker();
        getViewBinding().dateRangeTextView.setText(
                String.format(getString(R.string.show_two_date_format),
                        DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"),
                        DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd"))
        );
    }

    @Override
    public void initVm() {
        super.initVm();
        // Teams are appended without clearing the list, and the picker is rebuilt on each
        // successful reply that holds at least one team.
        getViewModel().getTeamTreeData().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                ArrayList<TeamTreeEntity> teams = (ArrayList<TeamTreeEntity>) ((Resource.Success) resource).getData();
                if (teams != null) {
                    int index = 0;
                    for (TeamTreeEntity team : teams) {
                        teamList.add(new CardBean(index++, team.getTeamName() != null ? team.getTeamName() : "", team.getTeamCode()));
                    }
                    if (teamList.size() > 0) {
                        showTeamPicker();
                    }
                }
            }
        });
        // A reply reporting page 1 replaces the rows, and any other page appends them. A null list
        // counts as empty. The next flag decides between allowing another load-more and marking
        // the end.
        getViewModel().getChargingRecordDataByTime().observe(this, resource -> {
            if (resource instanceof Resource.Success) {
                ChargingRecordListEntity data = (ChargingRecordListEntity) ((Resource.Success) resource).getData();
                if (data != null) {
                    if (data.getList() != null) {
                        recordList.addAll(data.getList());
                    }
                    if (data.getPageNum() == 1) {
                        getRecordAdapter().setList(data.getList() != null ? data.getList() : new ArrayList<>());
                    } else {
                        getRecordAdapter().addData(data.getList() != null ? data.getList() : new ArrayList<>());
                    }
                    if (Boolean.TRUE.equals(data.getNext())) {
                        getRecordAdapter().getLoadMoreModule().loadMoreComplete();
                    } else {
                        getRecordAdapter().getLoadMoreModule().loadMoreEnd();
                    }
                }
            }
            // Sits outside the success branch, so any emission, including a failure, stops the
            // refresh spinner.
            getViewBinding().refreshLayout.setRefreshing(false);
        });
    }

    /**
     * Builds a dialog-style single-column picker over teamList. On a choice it shows the team
     * name, stores its code and license type, and reloads the records.
     */
    public final void showTeamPicker() {
        MyOptionsPickerView picker = new MyOptionsPickerBuilder(getMContext(), (options1, options2, options3, v) -> {
            getViewBinding().teamTextView.setText(teamList.get(options1).getPickerViewText());
            selectedTeamCode = teamList.get(options1).getCode();
            selectedLicenseType = teamList.get(options1).getLicenseType();
            DischargingRecordListActivity.reloadRecords(this, false, 1, null);
        }).setLayoutRes(R.layout.picker_pickview_model_layout, v -> {
            TextView cancelText = v.findViewById(R.id.cancel_data);
            TextView confirmText = v.findViewById(R.id.confirm_data);
            ((TextView) v.findViewById(R.id.picker_view_title)).setText("选择车队");
            cancelText.setOnClickListener(view -> {
                if (teamPicker != null) {
                    teamPicker.dismiss();
                }
            });
            // returnData sends the current selection to the builder's listener above, then the
            // dialog closes.
            confirmText.setOnClickListener(view -> {
                if (teamPicker != null) {
                    teamPicker.returnData();
                }
                if (teamPicker != null) {
                    teamPicker.dismiss();
                }
            });
        }).isDialog(true).setOutSideCancelable(true).setContentTextSize(15).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.color_3557DD)).setTextColorOut(ContextCompat.getColor(getMContext(), R.color.color_E6E6E9)).setLineSpacingMultiplier(3.0f).build();
        teamPicker = picker;
        if (picker != null) {
            picker.setPicker(teamList);
        }
    }

    /**
     * Turns the clicked view's id into a nullable Integer, so a null view matches no branch. The
     * team text opens the team picker, or a toast when no teams have loaded. The search layout
     * opens the search screen with its type extra. The date range text opens the date picker.
     */
    @Override
    public void onClick(View v) {
        Integer num;
        if (v != null) {
            num = Integer.valueOf(v.getId());
        } else {
            num = null;
        }
        if (num == null || num.intValue() != R.id.team_text_view) {
            if (num == null || num.intValue() != R.id.search_layout) {
                if (num != null && num.intValue() == R.id.date_range_text_view) {
                    timePickerView.show();
                }
            } else {
                startActivity(new Intent(this, ViewModelSearchActivity.class).putExtra("type", "discharging_record_list_search_type"));
            }
        } else if (teamList.size() == 0) {
            getViewModel().getMToastLiveData().setValue("暂无可选车队");
        } else if (teamPicker != null) {
            teamPicker.show();
        }
    }

    @Override
    public ActivityDischargingRecordListBinding getBinding() {
        return ActivityDischargingRecordListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the page-duration timing that onResume opens.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_discharge_record_stay", "ykcl_yky_app_discharge_record", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
        // Each return to the screen reloads from the first page, and that reply replaces the rows.
        pageNum = 1;
        fetchRecords(true);
    }

    // Uses true for forceRefresh when bit 0 of mask is set.
    public static void reloadRecords(DischargingRecordListActivity self, boolean forceRefresh, int mask, Object marker) {
        self.fetchRecords((mask & 1) != 0 ? true : forceRefresh);
    }
}
