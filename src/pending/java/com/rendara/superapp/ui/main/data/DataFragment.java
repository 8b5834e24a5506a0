/*
 * Shows a monthly and a daily statistics dashboard for one selected month, with two header labels
 * to switch between them. requestAllData sends five presenter requests. Each DataView callback
 * stops the pull-to-refresh spinner and pushes its result into one chart view. The two trend
 * callbacks also cache their lists, so tab clicks can redraw the charts without new requests. The
 * month picker and the refresh gesture both rerun requestAllData with the current chooseMonth,
 * while hide and resume events drive page-duration analytics.
 */
package com.rendara.superapp.ui.main.data;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.data.entity.DayRiskEntity;
import com.rendara.superapp.ui.main.data.entity.DayTrendEntity;
import com.rendara.superapp.ui.main.data.entity.MonthDataEntity;
import com.rendara.superapp.ui.data.entity.MonthTrendEntity;
import com.rendara.superapp.ui.data.entity.RankTopEntity;
import com.rendara.superapp.ui.main.data.rank.RankActivity;
import com.rendara.superapp.ui.main.data.view.DailyChartView;
import com.rendara.superapp.ui.main.data.view.MonthBottomView;
import com.rendara.superapp.ui.main.data.view.MonthChartView;
import com.rendara.superapp.ui.main.data.view.RiskChartView;
import com.rendara.superapp.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataFragment extends BaseFragment<DataPresenter> implements View.OnClickListener, DataContract.DataView{

    private static final String TAG = "DataFragment";

    /**
     * Backs the month tab strip. The position of each entry sets the chart type (position + 1) and
     * the analytics event sent on click.
     */
    private List<DataTabEntity> dataTabEntityList = new ArrayList<>();
    /**
     * Backs the daily tab strip. Its five entries map by position to daily chart types 1 to 5.
     */
    private List<DataTabEntity> dailyTabList = new ArrayList<>();

    private RecyclerView rvMonthTab, rvDailyTab;
    private DataTabRvAdapter dataTabRvAdapter, dailyTabRvAdapter;
    private TextView tvMonthType, tvDailyType;
    private SwipeRefreshLayout mRefreshLayout;
    private ImageView ivChooseDate;

    private MonthChartView monthChartView;
    private MonthBottomView monthBottomView;

    private DailyChartView dailyChartView;
    private RiskChartView riskChartView;

    private View tvViewAllRank, ivViewAllRank;

    /**
     * One-based chart type for the month chart. It is kept across reloads, so a refreshed trend
     * list redraws with the tab the user picked.
     */
    private int currentMonthChartType = 1;
    /**
     * Last non-empty monthly trend list. Tab clicks redraw from it, and while it is empty they
     * show an error toast instead.
     */
    private ArrayList<MonthTrendEntity> monthTrendList = new ArrayList<>();

    private int currentDayChartType = 1;
    private ArrayList<DayTrendEntity> dayTrendList = new ArrayList<>();

    /**
     * True while the daily view is shown; handleViewSwitch flips it after laying out the other
     * view.
     */
    private boolean chooseDailyType = false;
    private TimePickerView myDatePickerView;
    /**
     * Query month in yyyy-MM form, starting at the current month. It is sent with every request
     * and passed to the charts and the ranking screen.
     */
    private String chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM");

    /**
     * Remembers a switchDailyTab call so that initView can apply it once the views exist.
     */
    private boolean toSwitchDailyTab = false;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads from it.
     */
    public static DataFragment newInstance() {
        Bundle args = new Bundle();
        DataFragment fragment = new DataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    protected DataPresenter getPresenter() {
        return new DataPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        rvMonthTab = view.findViewById(R.id.rvDataTab);
        rvDailyTab = view.findViewById(R.id.rvDataDailyTab);
        // configRv creates the two adapters that initData and initAction use, so it must run
        // before either of them touches the adapters.
        configRv();

        tvMonthType = view.findViewById(R.id.tvMonthType);
        tvDailyType = view.findViewById(R.id.tvDailyType);
        ivChooseDate = view.findViewById(R.id.ivChooseDate);
        initMonthPicker();

        tvViewAllRank = view.findViewById(R.id.tvViewAllRankList);
        ivViewAllRank = view.findViewById(R.id.rightArrow);

        monthChartView = view.findViewById(R.id.monthChartView);
        monthBottomView = view.findViewById(R.id.monthBottomView);

        dailyChartView = view.findViewById(R.id.dayChartView);
        riskChartView = view.findViewById(R.id.riskChartView);

        // Applies a switch to the daily view that was requested before the view existed.
        if (toSwitchDailyTab) {
            handleViewSwitch();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Each list is cleared before it is filled, so calling initData again does not duplicate
        // tabs.
        dataTabEntityList.clear();
        dataTabEntityList.add(new DataTabEntity("0", "总里程"));
        dataTabEntityList.add(new DataTabEntity("1", "运营车辆"));
        dataTabEntityList.add(new DataTabEntity("2", "百公里能耗"));
        dataTabRvAdapter.notifyDataSetChanged();

        dailyTabList.clear();
        dailyTabList.add(new DataTabEntity("0", "总里程"));
        dailyTabList.add(new DataTabEntity("1", "日均里程"));
        dailyTabList.add(new DataTabEntity("2", "百公里能耗"));
        dailyTabList.add(new DataTabEntity("3", "总时长"));
        dailyTabList.add(new DataTabEntity("4", "平均速度"));
        dailyTabRvAdapter.notifyDataSetChanged();

        requestAllData();
    }

    /**
     * Sends all five requests for chooseMonth at once. Each callback clears the refresh spinner,
     * so the spinner stops at the first response rather than the last.
     */
    private void requestAllData() {
        mPresenter.getMonthlyRankTop(chooseMonth);
        mPresenter.getMonthlyData(chooseMonth);
        mPresenter.getMonthlyTrend(chooseMonth);
        mPresenter.getDailyTrend(chooseMonth);
        mPresenter.getDayRisk(chooseMonth);
    }

    @Override
    protected void initAction() {
        super.initAction();
        // Pull-to-refresh reloads everything for the same month.
        mRefreshLayout.setOnRefreshListener(this::requestAllData);
        dataTabRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicking the tab that is already selected changes nothing on screen, but the
            // analytics event below still fires.
            if (position != dataTabRvAdapter.getSelectPosition()) {
                if (!monthTrendList.isEmpty()) {
                    // Position 0 maps to chart type 1, so the three tabs select types 1 to 3.
                    currentMonthChartType = position + 1;
                    monthChartView.updateMonthData(monthTrendList, currentMonthChartType, chooseMonth);
                    dataTabRvAdapter.setSelectPosition(position);
                    dataTabRvAdapter.notifyDataSetChanged();
                } else {
                    showToast("数据异常");
                }
            }
            // Sent for every click, including failed switches and repeat clicks on the current
            // tab.
            if(position==0){
                YKAnalysisEvent.onClickEvent("ykcl_yky_month_mile_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_month_mile", "");
            }else if(position==1){
                YKAnalysisEvent.onClickEvent("ykcl_yky_month_truck_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_month_truck", "");
            }else if(position==2){
                YKAnalysisEvent.onClickEvent("ykcl_yky_month_energy_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_month_energy", "");
            }
        });
        dailyTabRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != dailyTabRvAdapter.getSelectPosition()) {
                if (!dayTrendList.isEmpty()) {
                    currentDayChartType = position + 1;
                    dailyChartView.updateDailyData(dayTrendList, currentDayChartType, chooseMonth);
                    // Clicking the second tab scrolls the strip back to its start. Clicking the
                    // third or fourth scrolls until the last tab (index 4) is in view.
                    if (position == 1) {
                        rvDailyTab.scrollToPosition(0);
                    }
                    if (position == 2 || position == 3) {
                        rvDailyTab.scrollToPosition(4);
                    }
                    dailyTabRvAdapter.setSelectPosition(position);
                    dailyTabRvAdapter.notifyDataSetChanged();
                    // Unlike the month strip, these events fire only after a successful switch,
                    // and the fifth tab sends none.
                    switch (position){
                        case 0:
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_mile_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_mile", "");
                            break;
                        case 1:
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_premile_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_premile", "");
                            break;
                        case 2:
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_energy_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_energy", "");
                            break;
                        case 3:
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_time_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_time", "");
                            break;
                    }
                } else {
                    showToast("数据异常");
                }
            }
        });
        tvMonthType.setOnClickListener(this);
        tvDailyType.setOnClickListener(this);
        ivChooseDate.setOnClickListener(this);
        tvViewAllRank.setOnClickListener(this);
        ivViewAllRank.setOnClickListener(this);
    }

    private void configRv() {
        dataTabRvAdapter = new DataTabRvAdapter(dataTabEntityList, 0);
        rvMonthTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvMonthTab.setAdapter(dataTabRvAdapter);

        dailyTabRvAdapter = new DataTabRvAdapter(dailyTabList, 1);
        rvDailyTab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvDailyTab.setAdapter(dailyTabRvAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMonthType:
                // Each label switches only when the other view is showing, because
                // handleViewSwitch toggles rather than setting a target view.
                if (chooseDailyType) {
                    handleViewSwitch();
                }
                break;
            case R.id.tvDailyType:
                if (!chooseDailyType) {
                    handleViewSwitch();
                }
                break;
            case R.id.ivChooseDate:
                myDatePickerView.show();
                break;
            case R.id.tvViewAllRankList:
            case R.id.rightArrow:
                // The ranking screen gets the current query month under the chooseMonth extra.
                Intent intent = new Intent(mContext, RankActivity.class);
                intent.putExtra("chooseMonth", chooseMonth);
                startActivity(intent);
                YKAnalysisEvent.onClickEvent("ykcl_yky_month_utilization_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data_list", "ykcl_yky_month_utilization", "");
                break;
        }
    }

    /**
     * Public entry for asking the dashboard to show the daily view. A non-null mRefreshLayout
     * means initView has run, so the switch happens now. Otherwise the flag set first makes
     * initView apply it later.
     */
    public void switchDailyTab() {
        toSwitchDailyTab = true;
        if (mRefreshLayout != null) {
            if (!chooseDailyType) {
                handleViewSwitch();
            }
        }
    }

    private void initMonthPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker offers the last twelve months up to the current one and opens on today. Its
        // type flags show only the year and month wheels.
        startDate.add(Calendar.MONTH, -12);
        Calendar endDate = Calendar.getInstance();

        // Runs when the confirm button calls returnData: it stores the picked month and reloads
        // all five requests for it.
        myDatePickerView = new TimePickerBuilder(mContext, (date, view) -> {
            chooseMonth = getFormatMonth(date);
            requestAllData();
        }).setDate(selectedDate).setLayoutRes(R.layout.date_picker_dialog, view -> {
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText(getString(R.string.month_pick));
            // Gives the title a listener that does nothing, so taps on it are consumed.
            tvTitle.setOnClickListener(v -> {});
            TextView tvCancel = (TextView) view.findViewById(R.id.tvCancel);
            TextView tvConfirm = (TextView) view.findViewById(R.id.tvConfirm);
            tvCancel.setOnClickListener(v -> myDatePickerView.dismiss());
            // Confirm passes the selected date to the callback above and then closes the dialog.
            // Cancel only closes it, leaving chooseMonth unchanged.
            tvConfirm.setOnClickListener(v -> {
                myDatePickerView.returnData();
                myDatePickerView.dismiss();
            });
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setRangDate(startDate, endDate)
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
                .setContentTextSize(15).setLineSpacingMultiplier(3.5f).build();
    }

    /**
     * Formats with the device's default locale and time zone into the same yyyy-MM shape as the
     * first chooseMonth, so only year and month reach the requests.
     */
    private String getFormatMonth(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Switches views based on the state before the call. When chooseDailyType is false (month
     * shown), it dims and unbolds the month label, bolds the daily label, hides the month chart,
     * bottom panel and tab strip, shows their daily counterparts, and sets the flag to true. The
     * reverse call undoes each step.
     */
    private void handleViewSwitch() {
        tvMonthType.setTextColor(ContextCompat.getColor(mContext, chooseDailyType ? R.color.white : R.color.white_66));
        tvMonthType.setTypeface(chooseDailyType ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvDailyType.setTextColor(ContextCompat.getColor(mContext, chooseDailyType ? R.color.white_66 : R.color.white));
        tvDailyType.setTypeface(chooseDailyType ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);

        monthChartView.setVisibility(chooseDailyType ? View.VISIBLE : View.GONE);
        dailyChartView.setVisibility(chooseDailyType ? View.GONE : View.VISIBLE);

        monthBottomView.setVisibility(chooseDailyType ? View.VISIBLE : View.GONE);
        riskChartView.setVisibility(chooseDailyType ? View.GONE : View.VISIBLE);

        if (chooseDailyType) {
            rvMonthTab.setVisibility(View.VISIBLE);
            rvDailyTab.setVisibility(View.GONE);
        } else {
            rvMonthTab.setVisibility(View.GONE);
            rvDailyTab.setVisibility(View.VISIBLE);
        }

        // Flipped last because every line above reads the old value.
        chooseDailyType = !chooseDailyType;
    }

    @Override
    public void onCarRankTop(boolean isSuccess, ApiMessage<RankTopEntity> res) {
        // Every response stops the spinner, whether it succeeded or not.
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            // A successful call that carries no data shows an error toast and leaves the bottom
            // panel as it was.
            if (res != null && res.getData() != null) {
                RankTopEntity rankTopEntity = res.getData();
                monthBottomView.updateRankTop(rankTopEntity);
            } else {
                showToast("数据异常");
            }
        } else {
            showToast(res.getMessage());
        }
    }

    @Override
    public void onMonthlyData(boolean isSuccess, ApiMessage<MonthDataEntity> res) {
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            if (res != null && res.getData() != null) {
                MonthDataEntity entity = res.getData();
                monthBottomView.updateMonthlyData(entity);
            } else {
                showToast("数据异常");
            }
        } else {
            showToast(res.getMessage());
        }
    }

    @Override
    public void onMonthlyTrend(boolean isSuccess, ApiMessage<ArrayList<MonthTrendEntity>> res) {
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            // A null or empty list is ignored without a toast, keeping the previous chart and
            // cache.
            ArrayList<MonthTrendEntity> monthTrendList = res.getData();
            if (monthTrendList != null && !monthTrendList.isEmpty()) {
                // Copied into the field list rather than replacing it, so the field keeps pointing
                // to the one list that the tab handler reads.
                this.monthTrendList.clear();
                this.monthTrendList.addAll(monthTrendList);
                // Redraws with the tab type the user last picked, not the first tab.
                monthChartView.updateMonthData(this.monthTrendList, currentMonthChartType, chooseMonth);
            }
        } else {
            showToast(res.getMessage());
        }
    }

    @Override
    public void onDayRisk(boolean isSuccess, ApiMessage<DayRiskEntity> res) {
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            // Unlike the rank and monthly-data callbacks, missing risk data shows no toast.
            if (res != null && res.getData() != null) {
                riskChartView.updateRiskData(res.getData(), chooseMonth);
            }
        } else {
            showToast(res.getMessage());
        }
    }

    @Override
    public void onDailyTrend(boolean isSuccess, ApiMessage<ArrayList<DayTrendEntity>> res) {
        mRefreshLayout.setRefreshing(false);
        if (isSuccess) {
            // Same caching rule as onMonthlyTrend: a null or empty list keeps the previous daily
            // chart and cache.
            ArrayList<DayTrendEntity> dayTrendList = res.getData();
            if (dayTrendList != null && !dayTrendList.isEmpty()) {
                this.dayTrendList.clear();
                this.dayTrendList.addAll(dayTrendList);
                dailyChartView.updateDailyData(this.dayTrendList, currentDayChartType, chooseMonth);
            }
        } else {
            showToast(res.getMessage());
        }
    }

    @Override
    public void onAllError(Throwable t, ServerErrorEntity err) {
        super.onAllError(t, err);
        // Also stops the spinner for failures reported through the base class.
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Becomes true after the first onResume or onHiddenChanged and is never reset. After that,
     * onResume no longer starts duration tracking, and only hide and show changes do.
     */
    private boolean isRunningHiddenChanged = false;
    /**
     * Makes sure an end is sent only for a duration that was started.
     */
    private boolean isUserVisible = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // An end is sent only when a start was recorded, so two hides in a row send a single
            // end.
            if (isUserVisible) {
                isUserVisible = false;
                onUserInvisible();
            }
        } else {
            // Every show starts a duration, even when the page is already marked visible.
            onUserVisible();
            isUserVisible = true;
        }
        isRunningHiddenChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the first display, because a fragment added in the shown state gets onResume but
        // no onHiddenChanged call.
        if (!isRunningHiddenChanged) {
            isRunningHiddenChanged = true;
            isUserVisible = true;
            onUserVisible();
        }
    }

    // Starts page duration tracking after a short delay.
    private void onUserVisible() {
        // Runs on a new thread so the 100 ms wait does not block the main thread. An interrupt
        // only prints the stack trace, and the start is still sent.
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            YKAnalysisEvent.onPageDurationStart("");
        }).start();
    }

    private void onUserInvisible() {
        // Ends the duration under the page's stay event.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_data_stay", "ykcl_yky_app_data", "", "", "{}");
    }
}
