/*
 * Shows a paged list of charging records filtered by a date range and a team, with DatumVM doing
 * the queries. initVm connects the view model's team-tree and record LiveData to onTeamsLoaded and
 * onRecordsLoaded. initView seeds every date field with today and builds the date picker, and
 * onResume resets to page one and requests records. Pickers, pull-to-refresh and load-more update
 * the shared fields pageNum, queryStartTime, queryEndTime and teamCode, then call loadRecords,
 * whose results come back through onRecordsLoaded. The date picker uses a custom layout whose
 * start and end text fields hold the chosen range, and its confirm button checks that range before
 * the picker hands back its result.
 */
package com.rendara.superapp.ui.data.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.dialog.MyBasePickerView;
import com.rendara.superapp.dialog.MyOptionsPickerBuilder;
import com.rendara.superapp.dialog.MyOptionsPickerView;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.ViewModelSearchActivity;
import com.rendara.superapp.ui.data.entity.ChargingRecordEntity;
import com.rendara.superapp.ui.data.entity.ChargingRecordListEntity;
import com.rendara.superapp.ui.data.entity.TeamTreeEntity;
import com.rendara.superapp.ui.data.vm.DatumVM;
import com.rendara.superapp.ui.mine.entity.CardBean;

import app.report.adapter.ChargingRecordAdapter;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.RefreshListBinding6;
import app.ui.binding.WheelPickerBinding;
import app.util.DateUtils;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registers itself as the click listener for tvTeam, tvDate and ivSearch, and onClick dispatches
 * on the clicked view's id.
 */
public final class ChargingRecordListActivity extends BaseVmActivity<RefreshListBinding6, DatumVM> implements View.OnClickListener {
    /**
     * Backing list for the team picker; onTeamSelected reads the entry at the picker's
     * first-column index, so its order must match the list passed to setPicker.
     */
    public final ArrayList<CardBean> teamList = new ArrayList<>();
    /**
     * Page to request next: refresh and onResume set it to 1, load-more increments it, and
     * loadRecords raises anything below 1 back to 1.
     */
    public int pageNum = 1;
    /**
     * startDate and endDate hold the chosen range as yyyy-MM-dd; initDatePicker and
     * bindCustomDateLayout parse them, so they must be set before the picker is built or inflated.
     */
    public String startDate;
    public String endDate;
    /**
     * Computed once when the activity object is created, in yyyy-MM-dd, and used by initView as
     * the default for every date field.
     */
    public final String today = DisplayUtils.millis2Str(System.currentTimeMillis(), "yyyy-MM-dd");
    /**
     * Assigned when the time picker inflates its custom layout; each date-picker callback
     * dereferences it, so they depend on bindCustomDateLayout having run.
     */
    public WheelPickerBinding selfDatePickerBinding;
    public TimePickerView timePickerView;
    /**
     * Longest allowed span: onDateConfirm rejects a day difference above maxRangeDays - 1, which
     * is 91.
     */
    public final int maxRangeDays = 92;
    // 自 1970-01-01 起的天数
    public final long todayEpochDay = System.currentTimeMillis() / 86400000L;
    /**
     * Dates actually sent to the query, in yyyy-MM-dd; loadRecords appends start-of-day and
     * end-of-day times to them.
     */
    public String queryStartTime = "";
    public String queryEndTime = "";
    /**
     * Null until the first non-empty team list arrives, which is why each use checks for null.
     */
    public MyOptionsPickerView<?> teamPicker;

    /**
     * Team filter passed to the query; it stays null until a team is picked.
     */
    public String teamCode;
    public String licenseType;

    // 实例化适配器
    public final Lazy<ChargingRecordAdapter> adapterLazy = LazyKt.lazy(ChargingRecordListActivity$AdapterFactory.INSTANCE);

    public final List<ChargingRecordEntity> records = new ArrayList<>();

    // 按默认参数调用 loadRecords
    public static void loadRecordsDefault$default(ChargingRecordListActivity chargingRecordListActivity, boolean showLoading, int mask, Object marker) {
        if ((mask & 1) != 0) {
            showLoading = true;
        }
        chargingRecordListActivity.loadRecords(showLoading);
    }

    /**
     * Result callback of the time picker, run when onDateConfirm calls returnData. It takes the
     * range from the custom layout's two text fields, stores it in both the display and the query
     * fields, writes it into tvDate and reloads.
     */
    public static final void onTimeConfirm(ChargingRecordListActivity chargingRecordListActivity, Date date, View view) {
        WheelPickerBinding wheelPickerBinding = chargingRecordListActivity.selfDatePickerBinding;
        String endText = wheelPickerBinding.tvEndDate.getText().toString();
        WheelPickerBinding wheelPickerBinding2 = chargingRecordListActivity.selfDatePickerBinding;
        String startText = wheelPickerBinding2.tvStartDate.getText().toString();
        // The fields show yyyy.MM.dd. The stored values use yyyy-MM-dd because initDatePicker and
        // bindCustomDateLayout parse them back in that format.
        String startDate = DateUtils.str2Str(startText, "yyyy.MM.dd", "yyyy-MM-dd");
        chargingRecordListActivity.startDate = startDate;
        String endDate = DateUtils.str2Str(endText, "yyyy.MM.dd", "yyyy-MM-dd");
        chargingRecordListActivity.endDate = endDate;
        TextView textView = chargingRecordListActivity.getViewBinding().tvDate;
        String string = chargingRecordListActivity.getString(R.string.show_two_date_format);
        String format = String.format(string, Arrays.copyOf(new Object[]{startText, endText}, 2));
        textView.setText(format);
        // The query fields take the same values, so the loadRecords call below already uses the
        // new range.
        String queryStart = chargingRecordListActivity.startDate;
        chargingRecordListActivity.queryStartTime = queryStart;
        String queryEnd = chargingRecordListActivity.endDate;
        chargingRecordListActivity.queryEndTime = queryEnd;
        loadRecordsDefault$default(chargingRecordListActivity, false, 1, null);
    }

    /**
     * Wheel-scroll listener: writes the scrolled date into the end field when tvEndLabel is
     * selected and otherwise into the start field, so the tab state set by the tab handlers
     * decides the target.
     */
    public static final void onDateSelectChanged(ChargingRecordListActivity chargingRecordListActivity, Date date) {
        WheelPickerBinding wheelPickerBinding = chargingRecordListActivity.selfDatePickerBinding;
        if (wheelPickerBinding.tvEndLabel.isSelected()) {
            WheelPickerBinding wheelPickerBinding3 = chargingRecordListActivity.selfDatePickerBinding;
            wheelPickerBinding3.tvEndDate.setText(DateUtils.date2Str(date, "yyyy.MM.dd"));
            return;
        }
        WheelPickerBinding wheelPickerBinding4 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding4.tvStartDate.setText(DateUtils.date2Str(date, "yyyy.MM.dd"));
    }

    /**
     * Called by the picker builder with the inflated item_wheel_picker layout. It keeps the
     * binding and hides the title (4 is View.INVISIBLE, so the title still takes space). It wires
     * cancel, confirm and both tabs, then opens with the start tab active and both fields filled
     * from startDate and endDate.
     */
    public static final void bindCustomDateLayout(final ChargingRecordListActivity chargingRecordListActivity, View inflaterView) {
        WheelPickerBinding bind = WheelPickerBinding.bind(inflaterView);
        chargingRecordListActivity.selfDatePickerBinding = bind;
        bind.tvTitle.setVisibility(4);
        WheelPickerBinding wheelPickerBinding2 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding2.tvCancel.setOnClickListener(view -> onDateCancel(chargingRecordListActivity, view));
        WheelPickerBinding wheelPickerBinding3 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding3.tvConfirm.setOnClickListener(view -> onDateConfirm(chargingRecordListActivity, view));
        WheelPickerBinding wheelPickerBinding4 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding4.tvStartLabel.setSelected(true);
        WheelPickerBinding wheelPickerBinding5 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding5.tvStartDate.setSelected(true);
        WheelPickerBinding wheelPickerBinding6 = chargingRecordListActivity.selfDatePickerBinding;
        TextView textView = wheelPickerBinding6.tvStartDate;
        String startDate = chargingRecordListActivity.startDate;
        textView.setText(DateUtils.changeFormat(startDate, "yyyy-MM-dd", "yyyy.MM.dd"));
        WheelPickerBinding wheelPickerBinding7 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding7.tvStartLabel.setSelected(true);
        WheelPickerBinding wheelPickerBinding8 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding8.tvEndDate.setSelected(false);
        WheelPickerBinding wheelPickerBinding9 = chargingRecordListActivity.selfDatePickerBinding;
        TextView textView2 = wheelPickerBinding9.tvEndDate;
        String endDate = chargingRecordListActivity.endDate;
        textView2.setText(DateUtils.changeFormat(endDate, "yyyy-MM-dd", "yyyy.MM.dd"));
        WheelPickerBinding wheelPickerBinding10 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding10.tvEndLabel.setSelected(false);
        WheelPickerBinding wheelPickerBinding11 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding11.layoutStart.setOnClickListener(view -> onStartDateTabClick(chargingRecordListActivity, view));
        WheelPickerBinding wheelPickerBinding12 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding12.layoutEnd.setOnClickListener(view -> onEndDateTabClick(chargingRecordListActivity, view));
    }

    /**
     * Closes the picker without returnData, so onTimeConfirm does not run and no stored or query
     * date changes.
     */
    public static final void onDateCancel(ChargingRecordListActivity chargingRecordListActivity, View v) {
        TimePickerView timePickerView = chargingRecordListActivity.timePickerView;
        timePickerView.dismiss();
    }

    /**
     * Checks the two field texts in order: start against today, end against today, start-end order
     * through DateUtils.compareDate (which must return 1 to go on), then the span. Any failure
     * shows a toast and leaves the picker open. Only when all checks pass does returnData fire
     * onTimeConfirm, followed by dismiss.
     */
    public static final void onDateConfirm(ChargingRecordListActivity chargingRecordListActivity, View v) {
        String todayText = DateUtils.getDateByOffset(0, "yyyy.MM.dd");
        WheelPickerBinding wheelPickerBinding = chargingRecordListActivity.selfDatePickerBinding;
        String startText = wheelPickerBinding.tvStartDate.getText().toString();
        if (DateUtils.daysBetween(startText, todayText, "yyyy.MM.dd") > chargingRecordListActivity.todayEpochDay) {
            chargingRecordListActivity.showToast("所选时间大于" + chargingRecordListActivity.todayEpochDay + "天");
            return;
        }
        WheelPickerBinding wheelPickerBinding3 = chargingRecordListActivity.selfDatePickerBinding;
        if (DateUtils.daysBetween(wheelPickerBinding3.tvEndDate.getText().toString(), todayText, "yyyy.MM.dd") > chargingRecordListActivity.todayEpochDay) {
            chargingRecordListActivity.showToast("所选时间大于" + chargingRecordListActivity.todayEpochDay + "天");
        } else {
            WheelPickerBinding wheelPickerBinding4 = chargingRecordListActivity.selfDatePickerBinding;
            String startForOrder = wheelPickerBinding4.tvStartDate.getText().toString();
            WheelPickerBinding wheelPickerBinding5 = chargingRecordListActivity.selfDatePickerBinding;
            if (DateUtils.compareDate(startForOrder, wheelPickerBinding5.tvEndDate.getText().toString(), "yyyy.MM.dd") != 1) {
                chargingRecordListActivity.showToast("开始时间需小于结束时间");
            } else {
                WheelPickerBinding wheelPickerBinding6 = chargingRecordListActivity.selfDatePickerBinding;
                String startForSpan = wheelPickerBinding6.tvStartDate.getText().toString();
                WheelPickerBinding wheelPickerBinding7 = chargingRecordListActivity.selfDatePickerBinding;
                // With maxRangeDays 92 the bound is 91, so a DateUtils.daysBetween result of 91 is
                // accepted and 92 shows the toast.
                if (DateUtils.daysBetween(startForSpan, wheelPickerBinding7.tvEndDate.getText().toString(), "yyyy.MM.dd") > chargingRecordListActivity.maxRangeDays - 1) {
                    chargingRecordListActivity.showToast("开始时间和结束时间不能超过" + chargingRecordListActivity.maxRangeDays + "天");
                } else {
                    // returnData is what invokes onTimeConfirm; calling dismiss alone would close
                    // the picker without applying the range.
                    TimePickerView timePickerView = chargingRecordListActivity.timePickerView;
                    timePickerView.returnData();
                    TimePickerView timePickerView2 = chargingRecordListActivity.timePickerView;
                    timePickerView2.dismiss();
                }
            }
        }
    }

    /**
     * Activates the start tab. It flips the selected state of both labels and fields, so
     * onDateSelectChanged writes to the start field, and it recolors the labels. It then moves the
     * wheels to the start field's date; if that text does not parse to a Calendar, the wheels stay
     * where they are.
     */
    public static final void onStartDateTabClick(ChargingRecordListActivity chargingRecordListActivity, View v) {
        WheelPickerBinding wheelPickerBinding = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding.tvStartLabel.setSelected(true);
        WheelPickerBinding wheelPickerBinding2 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding2.tvEndLabel.setSelected(false);
        WheelPickerBinding wheelPickerBinding3 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding3.tvStartDate.setSelected(true);
        WheelPickerBinding wheelPickerBinding4 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding4.tvEndDate.setSelected(false);
        WheelPickerBinding wheelPickerBinding5 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding5.tvStartLabel.setTextColor(ContextCompat.getColor(chargingRecordListActivity.getMContext(), R.color.app_color_theme));
        WheelPickerBinding wheelPickerBinding6 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding6.tvEndLabel.setTextColor(ContextCompat.getColor(chargingRecordListActivity.getMContext(), R.color.color_999999));
        WheelPickerBinding wheelPickerBinding7 = chargingRecordListActivity.selfDatePickerBinding;
        Calendar calendar = DateUtils.str2Calendar(wheelPickerBinding7.tvStartDate.getText().toString(), "yyyy.MM.dd");
        if (calendar != null) {
            TimePickerView timePickerView = chargingRecordListActivity.timePickerView;
            timePickerView.setDate(calendar);
        }
    }

    /**
     * Mirror of onStartDateTabClick for the end tab: the end field becomes the target of wheel
     * changes and the wheels jump to its date.
     */
    public static final void onEndDateTabClick(ChargingRecordListActivity chargingRecordListActivity, View v) {
        WheelPickerBinding wheelPickerBinding = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding.tvEndLabel.setSelected(true);
        WheelPickerBinding wheelPickerBinding2 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding2.tvStartLabel.setSelected(false);
        WheelPickerBinding wheelPickerBinding3 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding3.tvEndDate.setSelected(true);
        WheelPickerBinding wheelPickerBinding4 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding4.tvStartDate.setSelected(false);
        WheelPickerBinding wheelPickerBinding5 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding5.tvEndLabel.setTextColor(ContextCompat.getColor(chargingRecordListActivity.getMContext(), R.color.app_color_theme));
        WheelPickerBinding wheelPickerBinding6 = chargingRecordListActivity.selfDatePickerBinding;
        wheelPickerBinding6.tvStartLabel.setTextColor(ContextCompat.getColor(chargingRecordListActivity.getMContext(), R.color.color_999999));
        WheelPickerBinding wheelPickerBinding7 = chargingRecordListActivity.selfDatePickerBinding;
        Calendar calendar = DateUtils.str2Calendar(wheelPickerBinding7.tvEndDate.getText().toString(), "yyyy.MM.dd");
        if (calendar != null) {
            TimePickerView timePickerView = chargingRecordListActivity.timePickerView;
            timePickerView.setDate(calendar);
        }
    }

    /**
     * Pull-to-refresh handler: requests page 1, and onRecordsLoaded replaces the adapter list when
     * a response reports page 1.
     */
    public static final void onRefreshRecords(ChargingRecordListActivity chargingRecordListActivity) {
        chargingRecordListActivity.pageNum = 1;
        loadRecordsDefault$default(chargingRecordListActivity, false, 1, null);
    }

    /**
     * Load-more handler: advances pageNum before the request, so each trigger asks for the
     * following page.
     */
    public static final void onLoadMoreRecords(ChargingRecordListActivity chargingRecordListActivity) {
        chargingRecordListActivity.pageNum++;
        loadRecordsDefault$default(chargingRecordListActivity, false, 1, null);
    }

    /**
     * Option-picker result: option1 is the index into teamList, the only column given to
     * setPicker. The chosen team's name, code and license type are stored before reloading with
     * the current pageNum.
     */
    public static final void onTeamSelected(ChargingRecordListActivity chargingRecordListActivity, int option1, int option2, int option3, View v) {
        chargingRecordListActivity.getViewBinding().tvTeam.setText(chargingRecordListActivity.teamList.get(option1).getPickerViewText());
        chargingRecordListActivity.teamCode = chargingRecordListActivity.teamList.get(option1).getCode();
        chargingRecordListActivity.licenseType = chargingRecordListActivity.teamList.get(option1).getLicenseType();
        loadRecordsDefault$default(chargingRecordListActivity, false, 1, null);
    }

    /**
     * Binds the custom layout_options_picker views: sets the header text and routes the cancel and
     * finish buttons to onTeamCancel and onTeamConfirm.
     */
    public static final void bindTeamPickerView(final ChargingRecordListActivity chargingRecordListActivity, View v12) {
        TextView textView = v12.findViewById(R.id.tv_cancel);
        TextView textView2 = v12.findViewById(R.id.tv_finish);
        ((TextView) v12.findViewById(R.id.tv_center)).setText("选择车队");
        textView.setOnClickListener(view -> onTeamCancel(chargingRecordListActivity, view));
        textView2.setOnClickListener(view -> onTeamConfirm(chargingRecordListActivity, view));
    }

    public static final void onTeamCancel(ChargingRecordListActivity chargingRecordListActivity, View v) {
        MyBasePickerView myBasePickerView = chargingRecordListActivity.teamPicker;
        if (myBasePickerView != null) {
            myBasePickerView.dismiss();
        }
    }

    /**
     * returnData is what triggers onTeamSelected, and dismiss then closes the dialog; each step is
     * skipped while the picker has not been built.
     */
    public static final void onTeamConfirm(ChargingRecordListActivity chargingRecordListActivity, View v) {
        MyOptionsPickerView<?> myOptionsPickerView = chargingRecordListActivity.teamPicker;
        if (myOptionsPickerView != null) {
            myOptionsPickerView.returnData();
        }
        MyBasePickerView myBasePickerView = chargingRecordListActivity.teamPicker;
        if (myBasePickerView != null) {
            myBasePickerView.dismiss();
        }
    }

    /**
     * Team-tree observer. On success it turns each TeamTreeEntity into a CardBean whose id is its
     * position in the response, using an empty string for a null name, and appends it to teamList.
     * teamList is not cleared first, so a later emission adds to earlier entries. The picker is
     * built only when teamList has at least one entry; failures and null data change nothing.
     */
    public static final void onTeamsLoaded(ChargingRecordListActivity chargingRecordListActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            Iterable iterable = (ArrayList) ((Resource.Success) resource).getData();
            if (iterable != null) {
                int i = 0;
                for (Object next : iterable) {
                    int nextIndex = i + 1;
                    TeamTreeEntity teamTreeEntity = (TeamTreeEntity) next;
                    ArrayList<CardBean> arrayList = chargingRecordListActivity.teamList;
                    String teamName = teamTreeEntity.getTeamName();
                    if (teamName == null) {
                        teamName = "";
                    }
                    arrayList.add(new CardBean(i, teamName, teamTreeEntity.getTeamCode()));
                    i = nextIndex;
                }
                if (chargingRecordListActivity.teamList.size() > 0) {
                    chargingRecordListActivity.initTeamPicker();
                }
            }
        }
    }

    /**
     * Records observer. On success with data, the page number reported by the response decides the
     * update: page 1 replaces the adapter list and any other page appends, with a null list
     * treated as empty. The load-more footer is completed only when next is exactly TRUE and is
     * ended otherwise, including when next is null. The refresh spinner is stopped on every
     * emission, success or not.
     */
    public static final void onRecordsLoaded(ChargingRecordListActivity chargingRecordListActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            ChargingRecordListEntity chargingRecordListEntity = (ChargingRecordListEntity) ((Resource.Success) resource).getData();
            if (chargingRecordListEntity != null) {
                List<ChargingRecordEntity> list = chargingRecordListEntity.getList();
                if (list != null) {
                    chargingRecordListActivity.records.addAll(list);
                }
                if (chargingRecordListEntity.getPageNum() == 1) {
                    BaseQuickAdapter adapter = chargingRecordListActivity.getAdapter();
                    List<ChargingRecordEntity> list2 = chargingRecordListEntity.getList();
                    if (list2 == null) {
                        list2 = new ArrayList<>();
                    }
                    adapter.setList(list2);
                } else {
                    BaseQuickAdapter adapter2 = chargingRecordListActivity.getAdapter();
                    List<ChargingRecordEntity> list3 = chargingRecordListEntity.getList();
                    if (list3 == null) {
                        list3 = new ArrayList<>();
                    }
                    adapter2.addData(list3);
                }
                if (Boolean.TRUE.equals(chargingRecordListEntity.getNext())) {
                    chargingRecordListActivity.getAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    chargingRecordListActivity.getAdapter().getLoadMoreModule().loadMoreEnd(false);
                }
            }
        }
        chargingRecordListActivity.getViewBinding().refreshLayout.setRefreshing(false);
    }

    /**
     * Builds the query from shared state. It clamps pageNum to at least 1, widens the two dates to
     * whole days by appending 00:00:00 and 23:59:59, and passes teamCode, which may still be null.
     * The result arrives later through onRecordsLoaded.
     */
    public final void loadRecords(boolean showLoading) {
        this.pageNum = RangesKt.coerceAtLeast(this.pageNum, 1);
        getViewModel().queryChargingRecordList(this.pageNum, "", this.queryStartTime + " 00:00:00", this.queryEndTime + " 23:59:59", this.teamCode);
    }

    @Override
    public RefreshListBinding6 getBinding() {
        return RefreshListBinding6.inflate(getLayoutInflater());
    }

    /**
     * The Lazy creates the adapter on first access through AdapterFactory and returns that same
     * instance afterwards, so every caller shares one adapter.
     */
    public final ChargingRecordAdapter getAdapter() {
        return (ChargingRecordAdapter) this.adapterLazy.getValue();
    }

    /**
     * Builds the year-month-day picker that tvDate opens, starting at startDate parsed as
     * yyyy-MM-dd, with the wheels limited to the two fixed bounds below. Outside taps do not close
     * it, so the cancel and confirm buttons in the custom layout are the ways out.
     */
    public final void initDatePicker() {
        Calendar calendarStartDate = Calendar.getInstance();
        Calendar calendarMinDate = Calendar.getInstance();
        Calendar calendarMaxDate = Calendar.getInstance();
        String startDate = this.startDate;
        calendarStartDate.setTimeInMillis(DateUtils.str2Date(startDate, "yyyy-MM-dd").getTime());
        calendarMinDate.setTimeInMillis(DateUtils.parseDate("2023-12-01").getTime());
        calendarMaxDate.setTimeInMillis(DateUtils.parseDate("2050-12-31").getTime());
        // setType turns on only the year, month and day columns; the hour and minute labels are
        // given but those columns stay hidden.
        TimePickerView picker = new TimePickerBuilder(this, (date, view) -> onTimeConfirm(this, date, view))
                .setLayoutRes(R.layout.item_wheel_picker, view -> bindCustomDateLayout(this, view))
                .setTimeSelectChangeListener(date -> onDateSelectChanged(this, date))
                .setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(false).isCyclic(false).setDividerColor(ContextCompat.getColor(getMContext(), R.color.app_color_station_fill)).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme)).setContentTextSize(15).setDate(calendarStartDate).setRangDate(calendarMinDate, calendarMaxDate).setLineSpacingMultiplier(3.5f).setLabel("年", "月", "日", "时", "分", "").isCenterLabel(false).build();
        this.timePickerView = picker;
    }

    @Override
    public void initData() {
        super.initData();
        getViewModel().queryTeamTree();
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().recyclerView.setAdapter(getAdapter());
        getAdapter().setEmptyView(R.layout.view_refresh_empty);
        getAdapter().setUseEmpty(true);
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().tvTeam.setOnClickListener(this);
        getViewBinding().tvDate.setOnClickListener(this);
        getViewBinding().ivSearch.setOnClickListener(this);
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefreshRecords(this));
        getAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMoreRecords(this));
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        ImageTextItemBinding imageTextItemBindingInflate = ImageTextItemBinding.inflate(getLayoutInflater());
        imageTextItemBindingInflate.tvTip.setText(getString(R.string.no_freight_order_info));
        BaseQuickAdapter adapter = getAdapter();
        ConstraintLayout root = imageTextItemBindingInflate.getRoot();
        adapter.setEmptyView(root);
        getAdapter().setUseEmpty(true);
        String startDefault = this.today;
        this.startDate = startDefault;
        String endDefault = this.today;
        this.endDate = endDefault;
        String queryStartDefault = this.today;
        this.queryStartTime = queryStartDefault;
        String queryEndDefault = this.today;
        this.queryEndTime = queryEndDefault;
        // Must follow the assignments above, because initDatePicker parses startDate.
        initDatePicker();
        String startDate = this.startDate;
        String startShown = DateUtils.changeFormat(startDate, "yyyy-MM-dd", "yyyy.MM.dd");
        String endDate = this.endDate;
        String endShown = DateUtils.changeFormat(endDate, "yyyy-MM-dd", "yyyy.MM.dd");
        TextView textView = getViewBinding().tvDate;
        String string = getString(R.string.show_two_date_format);
        String dateText = String.format(string, Arrays.copyOf(new Object[]{startShown, endShown}, 2));
        textView.setText(dateText);
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getTeamTreeData().observe(this, resource -> onTeamsLoaded(this, resource));
        getViewModel().getChargingRecordData().observe(this, resource -> onRecordsLoaded(this, resource));
    }

    /**
     * Builds the team dialog and loads teamList into its single column. It runs from onTeamsLoaded
     * each time a non-empty list arrives, replacing any earlier picker instance.
     */
    public final void initTeamPicker() {
        this.teamPicker = new MyOptionsPickerBuilder(getMContext(), (option1, option2, option3, view) -> onTeamSelected(this, option1, option2, option3, view))
                .setLayoutRes(R.layout.layout_options_picker, view -> bindTeamPickerView(this, view))
                .isDialog(true).setOutSideCancelable(true).setContentTextSize(15).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.app_color_theme)).setTextColorOut(ContextCompat.getColor(getMContext(), R.color.app_color_333333)).setLineSpacingMultiplier(3.0f).build();
        MyOptionsPickerView myOptionsPickerView = this.teamPicker;
        if (myOptionsPickerView != null) {
            myOptionsPickerView.setPicker(this.teamList);
        }
    }

    @Override
    public void onClick(View view) {
        Integer clickedId;
        if (view == null) {
            clickedId = null;
        } else {
            clickedId = Integer.valueOf(view.getId());
        }
        if (clickedId != null && clickedId.intValue() == R.id.tvTeam) {
            if (this.teamList.size() == 0) {
                getViewModel().getMToastLiveData().setValue("暂无可选车队");
            } else {
                MyBasePickerView myBasePickerView = this.teamPicker;
                if (myBasePickerView != null) {
                    myBasePickerView.show();
                }
            }
            return;
        }
        if (clickedId != null && clickedId.intValue() == R.id.ivSearch) {
            startActivity(new Intent(this, ViewModelSearchActivity.class).putExtra("type", "charging_record_list_search_type"));
            return;
        }
        if (clickedId != null && clickedId.intValue() == R.id.tvDate) {
            TimePickerView timePickerView = this.timePickerView;
            timePickerView.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_charging_eve_stay", "ykcl_yky_app_charging_eve", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
        this.pageNum = 1;
        loadRecords(true);
    }
}
