/*
 * Shows a driving-risk report for either a week or a month: header metrics, seven metric cards,
 * three line charts and a safety-warning pie with a ranked list. The chosen period lives in the
 * date fields, and loadReport passes them to RiskReportVM, whose LiveData is rendered by the
 * observer set up in initVm. The period changes through the week dialog, the month picker or a
 * date-type switch arriving on YEventBus; each path updates the fields, then calls loadReport.
 * initView must fill the default week bounds before initData's first load, and the recycler
 * adapter must exist before the first successful response.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.event.YEventBus;
import com.rendara.superapp.dialog.DateOnlyWeekDialog;
import com.rendara.superapp.dialog.DateTypePopup;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean;
import com.rendara.superapp.ui.risk.entity.RiskDistributionChart;
import com.rendara.superapp.ui.risk.entity.RiskDurationRateChart;
import com.rendara.superapp.ui.risk.entity.RiskNumChart;
import com.rendara.superapp.ui.risk.entity.RiskReportEntity;
import com.rendara.superapp.ui.risk.entity.RiskSafetyChart;
import com.rendara.superapp.ui.risk.entity.SafeWarnBean;
import com.rendara.superapp.ui.workbench.vm.RiskReportVM;

import app.ui.binding.RiskOverviewBinding;
import app.risk.ui.SafeWarnAdapter;
import app.util.DateUtils;
import com.rendara.superapp.utils.Utils;
import app.util.statusbar.StatusBarUtils;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 风险报告
 */
public final class RiskReportActivity extends BaseVmActivity<RiskOverviewBinding, RiskReportVM> {

    /**
     * Month picker built once by initTimePicker; valueThree opens it only while dateType is month.
     */
    public TimePickerView datePickerView;

    // 当前周期：week周 month月
    public String dateType = "week";

    /**
     * Week bounds are "yyyy-MM-dd" strings from DateUtils.yearMonthDayDateFormat, set by initView
     * or the week dialog and kept when switching to month and back.
     */
    public String weekStartDate;//周开始日期
    public String weekEndDate;//周结束日期
    /**
     * Month bounds are written by applyDateType and the month picker; they stay null until month
     * mode is first entered.
     */
    public String monthStartDate;//月开始日期
    public String monthEndDate;//月结束日期
    /**
     * Created lazily on the first showWeekDialog call and reused afterwards, so its listener is
     * attached only once.
     */
    public DateOnlyWeekDialog weekDialog;
    /**
     * Week number and year feed the "年 第…周" label; applyDateType reuses them to restore the label
     * when returning to week mode.
     */
    public int weekNo;
    public int currentYear;

    /**
     * Wraps safeWarnList directly, so the observer refills that same list and then notifies this
     * adapter.
     */
    public SafeWarnAdapter safeWarnAdapter;
    /**
     * Receives DateUtils.getYear of the picked month in the picker callback and is copied into
     * timeUnitValue in month mode.
     */
    public int currentMonth;
    /**
     * Set to currentYear in week mode and currentMonth in month mode; nothing in this class reads
     * it back.
     */
    public int timeUnitValue;

    /**
     * Formats the moment 86400000 ms (one day) ago, so the default month is yesterday's month,
     * e.g. on the first of a month it names the previous month.
     */
    public String selectedMonth = Utils.formatMillis(System.currentTimeMillis() - 86400000L, "yyyy-MM");

    /**
     * This list and the three chart lists are final and reused: each successful response clears
     * and refills them rather than replacing them.
     */
    public final List<SafeWarnBean> safeWarnList = new ArrayList<>();

    public final List<CustomChartDataBean> durationRateChartData = new ArrayList<>();
    public final List<CustomChartDataBean> numChartData = new ArrayList<>();
    public final List<CustomChartDataBean> distributionChartData = new ArrayList<>();

    /**
     * Sends end date before start date with an empty third argument and the period string;
     * pull-to-refresh passes false because the swipe spinner already shows progress.
     */
    public final void loadReport(boolean showLoadingView) {
        if ("week".equals(dateType)) {
            getViewModel().submitRiskReport(weekEndDate, weekStartDate, "", "week", showLoadingView);
        } else {
            getViewModel().submitRiskReport(monthEndDate, monthStartDate, "", "month", showLoadingView);
        }
    }

    @Override
    public void initData() {
        // Relies on weekStartDate and weekEndDate already being set by initView, otherwise the
        // request carries nulls.
        loadReport(true);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this activity's lifecycle; applyDateType ignores any value
        // other than "week" or "month".
        YEventBus.getInstance().get("event_date_type_switch", String.class).observe(this, event -> applyDateType(event));
    }

    @Override
    public void initListener() {
        super.initListener();
        // The same label opens the week dialog or the month picker depending on the current mode.
        getViewBinding().valueThree.setOnClickListener(v -> {
            if ("week".equals(dateType)) {
                showWeekDialog();
            } else {
                datePickerView.show();
            }
        });

        // Refresh reloads the current period; the observer in initVm stops the spinner on any
        // emission, success or not.
        getViewBinding().refreshLayout.setOnRefreshListener(() -> loadReport(false));

        // The popup is told the current type; no result is read back here, as mode changes reach
        // this class only through the event-bus observer registered in initEvent.
        getViewBinding().valueFour.setOnClickListener(v -> {
            // isDestroyOnDismiss(true) means each click builds a fresh popup instead of reusing a
            // dismissed one.
            new XPopup.Builder(getMContext())
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated(BasePopupView popupView) {
                            // 无需处理
                        }
                    })
                    .asCustom(new DateTypePopup(getMContext(), dateType, true))
                    .show();
        });
    }

    /**
     * On selection the listener takes the first and last calendars of the chosen week as its
     * bounds, e.g. a seven-day list gives indices 0 and 6, then reloads with the loading view.
     */
    public final void showWeekDialog() {
        if (weekDialog == null) {
            weekDialog = DateOnlyWeekDialog.newInstance();
            if (weekDialog != null) {
                // Selectable weeks run from a fixed earliest date up to the start of the current
                // week.
                weekDialog.setDateRange(true, DateUtils.parseDate("2021-08-29"), DateUtils.getWeekStartDate());
            }
            if (weekDialog != null) {
                weekDialog.setDateSelectListener(bean -> {
                    int size = bean.getList().size();
                    currentYear = bean.getCurrentYear();
                    weekNo = bean.getWeekNo2Year();
                    // Label shows the dialog's year and week-of-year, and the same values are kept
                    // for a later switch back from month mode.
                    getViewBinding().valueThree.setText(currentYear + "年 第" + weekNo + "周");
                    timeUnitValue = currentYear;
                    weekStartDate = DateUtils.yearMonthDayDateFormat.format(bean.getList().get(0).getTimeInMillis());
                    weekEndDate = DateUtils.yearMonthDayDateFormat.format(bean.getList().get(size - 1).getTimeInMillis());
                    loadReport(true);
                });
            }
        }
        // Shown on every call with tag "date", whether the dialog was just created or reused.
        if (weekDialog != null) {
            weekDialog.show(getSupportFragmentManager(), "date");
        }
    }

    /**
     * Week mode restores the label from the stored year and week and reloads the last week bounds
     * unchanged; month mode always resets to yesterday's month, discarding any month picked
     * earlier.
     */
    public final void applyDateType(String newDateType) {
        if ("week".equals(newDateType)) {
            dateType = "week";
            getViewBinding().valueThree.setText(currentYear + "年 第" + weekNo + "周");
            timeUnitValue = currentYear;
            loadReport(true);
        } else if ("month".equals(newDateType)) {
            dateType = "month";
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DATE, -1);
            selectedMonth = formatMonth(calendar.getTime());
            // Turns the "yyyy-MM" value into "yyyy年MM" before it is placed into the x_month
            // resource string.
            getViewBinding().valueThree.setText(String.format(getString(R.string.x_month), selectedMonth.replace("-", "年")));
            timeUnitValue = currentMonth;
            // Month bounds come from DateUtils.getMonthStart/getMonthEnd of yesterday, formatted
            // as "yyyy-MM-dd".
            monthStartDate = DateUtils.yearMonthDayDateFormat.format(DateUtils.getMonthStart(calendar.getTime()));
            monthEndDate = DateUtils.yearMonthDayDateFormat.format(DateUtils.getMonthEnd(calendar.getTime()));
            loadReport(true);
        }
    }

    /**
     * Called from initView so that safeWarnAdapter is non-null before the observer calls
     * notifyDataSetChanged.
     */
    public final void initSafeWarnRecycler() {
        safeWarnAdapter = new SafeWarnAdapter(safeWarnList);
        getViewBinding().riskList.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().riskList.setAdapter(safeWarnAdapter);
    }


    @Override
    public RiskOverviewBinding getBinding() {
        return RiskOverviewBinding.inflate(getLayoutInflater());
    }

    /**
     * A new SimpleDateFormat with the default locale is built per call; this one yields "yyyy-MM"
     * for selectedMonth and the period bounds logic.
     */
    public final String formatMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        return sdf.format(date);
    }

    /**
     * Same approach but yields the Chinese "yyyy年MM月" text used for the label after a month is
     * picked.
     */
    public final String formatMonthChinese(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
        return sdf.format(date);
    }

    /**
     * Every card starts with "-" placeholders and change type 0 until data arrives, and the
     * default week is computed here before the first load.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBar(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.color_1B87ED);
        initSafeWarnRecycler();
        initTimePicker();
        getViewBinding().riskReportScore.bindData(getString(R.string.total_mileage), "-", "km", "-", 0);
        getViewBinding().riskReportBottom.bindData(getString(R.string.total_drive_time), "-", "h", "-", 0);
        getViewBinding().riskReportLeft.bindData(getString(R.string.risk_counts), "-", "", "-", 0);
        getViewBinding().riskReportRight.bindData(getString(R.string.risk_event_duration_total), "-", "h", "-", 0);
        String attachData3 = "-";
        getViewBinding().riskReportExtraA.bindData(getString(R.string.safe_warn_counts), "-", "", attachData3,0);
        getViewBinding().riskReportExtraB.bindData(getString(R.string.tired_drive_counts), "-", "", attachData3,0);
        getViewBinding().riskReportTop.bindData(getString(R.string.danger_drive_counts), "-", "", attachData3,0);
        Date currentDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentDate);
        // 默认取昨天所在的周（周日至周六）
        cal.add(Calendar.DATE, -1);
        // Week number and year are taken from yesterday, so on a Sunday the default is still the
        // previous week.
        weekNo = cal.get(Calendar.WEEK_OF_YEAR);
        currentYear = cal.get(Calendar.YEAR);
        timeUnitValue = currentYear;
        // Setting DAY_OF_WEEK moves within the same week as defined by the default locale's first
        // day; with Sunday-first weeks Saturday gives the end and then Sunday gives the start of
        // the span.
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
        weekEndDate = DateUtils.yearMonthDayDateFormat.format(cal.getTime());
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        weekStartDate = DateUtils.yearMonthDayDateFormat.format(cal.getTime());
        getViewBinding().valueThree.setText(currentYear + "年 第" + weekNo + "周");
    }

    @Override
    public void initVm() {
        super.initVm();
        // Only Resource.Success emissions are rendered; other states just stop the refresh spinner
        // and leave the screen as it was.
        getViewModel().getRiskReportData().observe(this, dataResource -> {
            getViewBinding().refreshLayout.setRefreshing(false);
            if (dataResource instanceof Resource.Success) {
                RiskReportEntity riskReportEntity = ((Resource.Success<RiskReportEntity>) dataResource).getData();
                if (riskReportEntity != null) {
                    // Indices 0 to 7 are read below, so a list shorter than eight skips the header
                    // and all cards while the charts still update.
                    if (riskReportEntity.getRingViewList() != null && riskReportEntity.getRingViewList().size() >= 8) {
                        int changeType = riskReportEntity.getRingViewList().get(0).getChangeType(); // 0不变，-1减小、1增大
                        getViewBinding().headerText.setText(Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(0).getCurrentData())));
                        getViewBinding().valueOne.setText("(" + Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(0).getAttachData())) + ")");
                        getViewBinding().valueTwo.setText(Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(0).getRate())) + "%");
                        // Decrease is shown green, increase red and no change grey; the badge icon
                        // follows the same three-way test.
                        getViewBinding().valueTwo.setTextColor(ContextCompat.getColor(getMContext(), (changeType < 0 ? R.color.color_4CAC59 : (changeType > 0 ? R.color.color_D3402B : R.color.color_333333))));
                        getViewBinding().iconBadge.setImageResource(changeType < 0 ? R.drawable.ic_rank_down : (changeType > 0 ? R.drawable.ic_rank_up : R.drawable.ic_rank_normal));

                        // 总里程
                        getViewBinding().riskReportScore.bindData(getString(R.string.total_mileage), Utils.addComma(Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(1).getCurrentData()))), "km", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(1).getRate())) + "%", riskReportEntity.getRingViewList().get(1).getChangeType());

                        // 总驾驶时长
                        getViewBinding().riskReportBottom.bindData(getString(R.string.total_drive_time), Utils.getStringFromDouble(riskReportEntity.getRingViewList().get(2).getCurrentData()), "h", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(2).getRate())) + "%", riskReportEntity.getRingViewList().get(2).getChangeType());

                        // 风险事件数
                        getViewBinding().riskReportLeft.bindData(getString(R.string.risk_counts), Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(4).getCurrentData())), "", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(4).getRate())) + "%", riskReportEntity.getRingViewList().get(4).getChangeType());

                        // 风险事件总时长
                        getViewBinding().riskReportRight.bindData(getString(R.string.risk_event_duration_total), Utils.getStringFromDouble(riskReportEntity.getRingViewList().get(3).getCurrentData()), "h", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(3).getRate())) + "%", riskReportEntity.getRingViewList().get(3).getChangeType());

                        // 安全预警次数
                        getViewBinding().riskReportExtraA.bindData(getString(R.string.safe_warn_counts), Utils.getStringFromDouble(riskReportEntity.getRingViewList().get(5).getCurrentData(), 2), "", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(5).getRate())) + "%", riskReportEntity.getRingViewList().get(5).getChangeType());
                        // 疲劳驾驶次数
                        getViewBinding().riskReportExtraB.bindData(getString(R.string.tired_drive_counts), Utils.getStringFromDouble(riskReportEntity.getRingViewList().get(6).getCurrentData(), 2), "", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(6).getRate())) + "%", riskReportEntity.getRingViewList().get(6).getChangeType());
                        // 危险驾驶次数
                        getViewBinding().riskReportTop.bindData(getString(R.string.danger_drive_counts), Utils.getStringFromDouble(riskReportEntity.getRingViewList().get(7).getCurrentData(), 2), "", Utils.getIntStr(String.valueOf(riskReportEntity.getRingViewList().get(7).getRate())) + "%", riskReportEntity.getRingViewList().get(7).getChangeType());
                    }
                    // This local shadows the field, so the field is read as this.dateType; the
                    // chart views receive 0 for week and 1 for month.
                    int dateType = "week".equals(this.dateType) ? 0 : 1;   // 0周 1月

                    RiskDurationRateChart riskDurationRateChart = riskReportEntity.getRiskDurationRateChart();
                    // A chart is rebuilt only when data and labels are both non-null, equal in
                    // length and non-empty; otherwise the view keeps its previous data.
                    if (riskDurationRateChart != null && riskDurationRateChart.getData() != null && riskDurationRateChart.getLabel() != null && riskDurationRateChart.getData().size() == riskDurationRateChart.getLabel().size() && riskDurationRateChart.getData().size() > 0) {
                        durationRateChartData.clear();
                        int itemSize = riskDurationRateChart.getData().size();
                        for (int i = 0; i < itemSize; i++) {
                            durationRateChartData.add(new CustomChartDataBean(riskDurationRateChart.getLabel().get(i), riskDurationRateChart.getData().get(i).floatValue()));
                        }
                        // The first argument identifies which of the three charts this is: 0, 1 or
                        // 2.
                        getViewBinding().riskLineChartView1.updateChartData(0, dateType, durationRateChartData);
                    }

                    RiskNumChart riskNumChart = riskReportEntity.getRiskNumChart();
                    if (riskNumChart != null && riskNumChart.getData() != null && riskNumChart.getLabel() != null && riskNumChart.getData().size() == riskNumChart.getLabel().size() && riskNumChart.getData().size() > 0) {
                        numChartData.clear();
                        int itemSize = riskNumChart.getData().size();
                        for (int i = 0; i < itemSize; i++) {
                            numChartData.add(new CustomChartDataBean(riskNumChart.getLabel().get(i), riskNumChart.getData().get(i).floatValue()));
                        }
                        getViewBinding().riskLineChartView2.updateChartData(1, dateType, numChartData);
                    }

                    RiskDistributionChart riskDistributionChart = riskReportEntity.getRiskDistributionChart();
                    if (riskDistributionChart != null && riskDistributionChart.getData() != null && riskDistributionChart.getLabel() != null && riskDistributionChart.getData().size() == riskDistributionChart.getLabel().size() && riskDistributionChart.getData().size() > 0) {
                        distributionChartData.clear();
                        int itemSize = riskDistributionChart.getData().size();
                        for (int i = 0; i < itemSize; i++) {
                            // Distribution values go through intValue, so fractions are truncated,
                            // e.g. 3.7 is plotted as 3, unlike the other two charts.
                            distributionChartData.add(new CustomChartDataBean(riskDistributionChart.getLabel().get(i), riskDistributionChart.getData().get(i).intValue()));
                        }
                        getViewBinding().riskLineChartView3.updateChartData(2, dateType, distributionChartData);
                    }

                    // 行程安全预警
                    RiskSafetyChart riskSafetyChart = riskReportEntity.getRiskSafetyChart();
                    // A missing safety chart leaves the footer panel in whatever state the
                    // previous response left it.
                    if (riskSafetyChart != null) {
                        // A zero total hides the panel, which also keeps the percentage division
                        // below from dividing by zero.
                        if (riskSafetyChart.getTotalDataNum() == 0) {
                            getViewBinding().footerPanel.setVisibility(View.GONE);
                        } else {
                            getViewBinding().footerPanel.setVisibility(View.VISIBLE);
                            // The pie view receives the whole entity and reads what it needs
                            // itself.
                            getViewBinding().safePieChart.setChartData(riskReportEntity);

                            // Cleared before the size check, so mismatched data and labels leave
                            // the list empty rather than stale.
                            safeWarnList.clear();
                            if (riskReportEntity.getRiskSafetyChart().getData() != null && riskReportEntity.getRiskSafetyChart().getLabel() != null && riskReportEntity.getRiskSafetyChart().getData().size() == riskReportEntity.getRiskSafetyChart().getLabel().size()) {
                                int itemSize = riskReportEntity.getRiskSafetyChart().getData().size();
                                for (int i = 0; i < itemSize; i++) {
                                    // The count is truncated to int while the share uses the full
                                    // value over the total, e.g. value 3 with total 12 gives 25.0.
                                    safeWarnList.add(new SafeWarnBean(riskReportEntity.getRiskSafetyChart().getLabel().get(i), (int) riskReportEntity.getRiskSafetyChart().getData().get(i).floatValue(), riskReportEntity.getRiskSafetyChart().getData().get(i).doubleValue() * 100.00 / riskReportEntity.getRiskSafetyChart().getTotalDataNum()));
                                }
                                if (safeWarnList.size() > 1) {
                                    // Comparing o2 to o1 sorts by count in descending order,
                                    // largest warning type first.
                                    Collections.sort(safeWarnList, (o1, o2) -> Integer.compare(o2.getData(), o1.getData()));
                                }
                            }
                            // Called whenever the panel is visible, including when the list ended
                            // up empty.
                            safeWarnAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a year-and-month picker (only the first two type flags are true) limited to a fixed
     * start date through yesterday, opening on the current date.
     */
    public final void initTimePicker() {
        final Calendar selectDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2021, Calendar.AUGUST, 31);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DATE, -1);
        datePickerView = new TimePickerBuilder(getMContext(), (date, v) -> {
            // A null date clears the label and selectedMonth instead of formatting.
            getViewBinding().valueThree.setText(date == null ? null : formatMonthChinese(date));
            selectedMonth = (date == null ? null : formatMonth(date));

            // The chained assignment gives both fields the value of DateUtils.getYear(date).
            timeUnitValue = currentMonth = DateUtils.getYear(date);
            monthStartDate = DateUtils.yearMonthDayDateFormat.format(DateUtils.getMonthStart(date));
            monthEndDate = DateUtils.yearMonthDayDateFormat.format(DateUtils.getMonthEnd(date));
            loadReport(true);
        }).setDate(selectDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_lunar, v -> {
            final TextView tvTitle = v.findViewById(R.id.tv_custom_time_picker_title);
            tvTitle.setText(getString(R.string.picker_select_month));
            // An empty listener so taps on the title do nothing.
            tvTitle.setOnClickListener(clickedView -> {
                // 标题点击不做处理
            });
            final TextView tvCancel = v.findViewById(R.id.cancel);
            final TextView tvSubmit = v.findViewById(R.id.submit);
            tvCancel.setOnClickListener(clickedView -> datePickerView.dismiss());
            tvSubmit.setOnClickListener(clickedView -> {
                datePickerView.returnData();
                datePickerView.dismiss();
            });
        }).setType(new boolean[]{true, true, false, false, false, false}).isCenterLabel(false).setDividerColor(ContextCompat.getColor(getMContext(), R.color.color_E3E3E5)).setTextColorCenter(ContextCompat.getColor(getMContext(), R.color.color_333333)).setTextColorOut(ContextCompat.getColor(getMContext(), R.color.color_7A8399)).setContentTextSize(15).setLineSpacingMultiplier(3.5f).build();
    }

    /**
     * Ends the page-duration event for this screen each time it leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_risk_report_stay", "ykcl_yky_app_risk_report", "", "", "{}");
    }

    /**
     * Starts page-duration timing on every resume, pairing with the end event in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
