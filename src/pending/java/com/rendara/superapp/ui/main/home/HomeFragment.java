/*
 * Drives the home tab. It lays out a banner carousel, a grid of service shortcuts, a horizontal
 * row of yesterday's chart cards and a list of news items, then fills them from two presenter
 * requests. refresh clears two ready flags and fires both requests. onHomePage and onHomeFastMsg
 * each copy their data into the lists the adapters already hold, set their flag and call
 * combineHomePage, which picks between the content, empty and finished-refresh states. initData
 * and initAction use the views and adapters that initView creates, so initView has to run first.
 * Visibility callbacks bracket page-duration analytics, and a scroll listener swaps the status bar
 * between dark and light modes.
 */
package com.rendara.superapp.ui.main.home;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.Link;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.base.fragment.BaseFragment;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.LinkActivity;
import com.rendara.superapp.ui.main.MainActivity;
import com.rendara.superapp.ui.main.home.adapter.IBannerAdapter;
import com.rendara.superapp.ui.main.home.adapter.InfoAdapter;
import com.rendara.superapp.ui.main.home.adapter.ServiceAdapter;
import com.rendara.superapp.ui.main.home.adapter.ThreeChartAdapter;
import com.rendara.superapp.ui.main.home.entity.BannerEntity;
import com.rendara.superapp.ui.main.home.entity.ChartItem;
import com.rendara.superapp.ui.main.home.entity.HomeFastMsg;
import com.rendara.superapp.ui.main.home.entity.HomePageEntity;
import com.rendara.superapp.ui.main.home.entity.InfoItem;
import com.rendara.superapp.ui.main.home.entity.ServiceItem;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements View.OnClickListener, HomeContract.View {

    private static final String OPEN_URL = "openurl";
    /**
     * Command value that handleServiceClick treats as launching an activity by package and class
     * name; every item built in configServiceZone carries it.
     */
    private static final String OPEN_APP = "openapp";
    private static final String TAG = "HomeFragment";

    private MainActivity mainActivity;

    SwipeRefreshLayout mRefreshLayout;
    StateRefreshLayout mRefreshStatus;

    private NestedScrollView homeScrollView;
    private Banner mBanner;

    private RecyclerView rvServiceList;
    private RecyclerView rvThreeChart;

    private ServiceAdapter serviceAdapter;
    private InfoAdapter infoAdapter;

    private IBannerAdapter mBannerAdapter;

    private ThreeChartAdapter threeChartAdapter;

    private TextView tvLastReport;
    private TextView tvYesterdayStatus;
    private ImageView ivYesterdayTrend;
    /**
     * Filled in initData from string resources. This array and the two below share indexes 0 down,
     * 1 flat and 2 up, which onHomePage looks up with totalFlag + 1.
     */
    String[] trendStrings;
    int[] trendDrawables = new int[]{R.drawable.ic_arrow_down, R.drawable.ic_trend_flat, R.drawable.ic_arrow_up};
    int[] trendTextColors = new int[]{R.color.green, R.color.blue_2e, R.color.red_dd};


    private List<BannerEntity> banners = new ArrayList<>();
    private List<ChartItem> chartItemArrayList = new ArrayList<>();

    /**
     * This is the same list ServiceAdapter was built with, so it is edited in place and then
     * followed by notifyDataSetChanged; handleServiceClick indexes it by the clicked position.
     */
    private ArrayList<ServiceItem> nativeServiceList = new ArrayList<>();

    /**
     * Built once in configServiceZone and reused when onHomePage rebuilds the grid from the
     * server's nav keys, so the same objects go back into the list.
     */
    ServiceItem peopleManageServiceItem;
    ServiceItem carManageServiceItem;
    ServiceItem riskMonitorServiceItem;
    ServiceItem taskMonitorServiceItem;
    ServiceItem oilMonitorServiceItem;
    ServiceItem costAnalysisServiceItem;
    ServiceItem videoMonitorServiceItem;
    ServiceItem operateReportServiceItem;
    private List<InfoItem> infoList = new ArrayList<>();

    /**
     * Index 0 is set by onHomePage and index 1 by onHomeFastMsg; refresh clears both.
     */
    private boolean[] ready = new boolean[]{false, false};// 两个数据源是否已返回

    /**
     * The arguments bundle carries no values.
     */
    public static HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment homeFragment = new HomeFragment();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mainActivity stays null when the host is any other activity, yet the report clicks and
        // the scroll listener call through it.
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // 沉浸式状态栏，状态栏会被占据，需要自行处理留出距离
        QMUIStatusBarHelper.translucent(mAct);
        QMUIStatusBarHelper.setStatusBarDarkMode(mAct);

        // 顶部banner
        mBanner = rootView.findViewById(R.id.banner);
        // configBanner needs mBanner from the line above and creates mBannerAdapter, which
        // initData later notifies.
        configBanner();

        // 数据刷新布局
        mRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        mRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mRefreshStatus = rootView.findViewById(R.id.refreshStatus);

        // 首页容器，用以根据滑动切换状态栏模式
        homeScrollView = rootView.findViewById(R.id.homeScrollView);

        // 默认状态，在数据拉取完毕前显示
        mRefreshStatus.loading();

        // 报表的展示和上次执行数据
        tvLastReport = rootView.findViewById(R.id.tvLastReport);
        tvYesterdayStatus = rootView.findViewById(R.id.tvYesterdayStatus);
        ivYesterdayTrend = rootView.findViewById(R.id.ivYesterdayStatus);

        // 初始化功能服务
        rvServiceList = rootView.findViewById(R.id.rvServiceList);
        serviceAdapter = new ServiceAdapter(nativeServiceList);
        rvServiceList.setAdapter(serviceAdapter);
        // Starts with four columns; onHomePage replaces this manager with one sized to the
        // server's list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvServiceList.setLayoutManager(gridLayoutManager);

        // 初始化三图表
        rvThreeChart = rootView.findViewById(R.id.rvThreeChart);
        threeChartAdapter = new ThreeChartAdapter(mContext,chartItemArrayList);
        rvThreeChart.setAdapter(threeChartAdapter);
        rvThreeChart.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // 通知信息
        RecyclerView rvInfoList = rootView.findViewById(R.id.rvInfoList);
        infoAdapter = new InfoAdapter(infoList);
        rvInfoList.setAdapter(infoAdapter);
        rvInfoList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Set by the first onHiddenChanged or onResume. Once it is true, onResume no longer starts
     * page timing and leaves that to onHiddenChanged.
     */
    private boolean isRunningHiddenChanged = false;
    // 是否已经进入前台标记
    private boolean isUserVisible = false;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Timing is only ended if it was started, so a pause followed by a real hide logs a single
        // end event.
        if (hidden) {
            if (isUserVisible) {
                // 进入后台
                isUserVisible = false;
                onUserInvisible();
            }
        } else {
            // 进入前台
            QMUIStatusBarHelper.setStatusBarDarkMode(mAct);

            // Showing always starts timing, then marks the page visible so the next hide can end
            // it.
            onUserVisible();
            isUserVisible = true;
        }
        isRunningHiddenChanged = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isRunningHiddenChanged) {
            // 防止两次重复打点数据
            isRunningHiddenChanged = true;
            isUserVisible = true;
            onUserVisible();
        }
    }

    private void onUserVisible() {
        // The start event is sent from a new thread about 100 ms later rather than on the calling
        // thread; an interrupt only prints the trace and the event is still sent.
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
        // Ends the page-duration timing with the home page's event and page codes and an empty
        // JSON object as extra data.
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_homepage_stay", "ykcl_yky_app_homepage", "", "", "{}");
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause is handled as a hide, so the duration timing ends whenever the fragment leaves
        // the foreground.
        onHiddenChanged(true);
    }

    @Override
    protected void initData() {
        super.initData();

        // Must be set before any onHomePage response arrives, because that callback indexes this
        // array.
        trendStrings = new String[]{getString(R.string.total_down), getString(R.string.total_flat), getString(R.string.total_up)};
        refresh();
        // One empty BannerEntity gives the carousel a single page; this class adds no other
        // entries to banners.
        BannerEntity entity = new BannerEntity();
        banners.add(entity);
        mBannerAdapter.notifyDataSetChanged();
        configServiceZone();
    }

    @Override
    protected HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initAction() {
        super.initAction();

        // Pull-to-refresh and both retry actions of the state layout all run the same refresh.
        mRefreshLayout.setOnRefreshListener(this::refresh);
        mRefreshStatus.setEmptyActionListener(v -> refresh());
        mRefreshStatus.setErrorActionListener(v -> refresh());

        serviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps are dropped with no feedback when isNetConnected returns false.
            if (isNetConnected()) {
                handleServiceClick(position);
            }
        });
        // The chart cards and the last-report text both open the daily report through mainActivity
        // and log the same click event.
        threeChartAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 跳转到我的->数据->报表页面
            mainActivity.openDataDayChart();
            YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_report_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_data", "ykcl_yky_homepage_report", "");
        });
        tvLastReport.setOnClickListener(v -> {
            // 跳转到我的->数据->报表页面
            mainActivity.openDataDayChart();
            YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_report_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_data", "ykcl_yky_homepage_report", "");
        });

        infoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 仅在有网络时处理
            if (isNetConnected()) {
                YKAnalysisEvent.onClickEvent("ykcl_yky_homepage_news_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_news", "ykcl_yky_homepage_news", "");
                handleInfoClick(position);
            }
        });

        // i1 is the new vertical scroll offset. Past 180 dp converted to pixels, the status bar
        // switches to light mode, and otherwise to dark mode. For example, at a density of 3 the
        // threshold is about 540 px.
        homeScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (i1 > Utils.dp2px(180,mContext)) {
                QMUIStatusBarHelper.setStatusBarLightMode(mainActivity);
            } else {
                QMUIStatusBarHelper.setStatusBarDarkMode(mainActivity);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Autoplay of the carousel runs only between onStart and onStop.
        mBanner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stop();
    }

    private void refresh() {
        // Both flags go false before the requests, so combineHomePage waits for two fresh
        // responses before it stops the spinner.
        ready[0] = ready[1] = false;
        mPresenter.getHomePage();
        // Requests page 1 with 20 items per page; this is the only fast-message request made here.
        mPresenter.getHomeFastMsg(1, 20);
        Log.d(TAG, "执行刷新");
    }

    public void completeRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    private void configServiceZone() {
        // The negative string ids mark built-in entries and are the keys handleServiceClick
        // switches on for analytics. Each entry launches an activity in this app by class name.
        peopleManageServiceItem = new ServiceItem("-1", getString(R.string.people_manage), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.driver.DriverManageActivity", "");
        carManageServiceItem = new ServiceItem("-2", getString(R.string.car_manage), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.car.CarManageActivity", "");
        riskMonitorServiceItem = new ServiceItem("-3", getString(R.string.risk_monitor), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.risk.RiskMonitorActivity", "");
        taskMonitorServiceItem = new ServiceItem("-4", getString(R.string.task_monitor), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.task.TaskMonitorActivity", "");
        oilMonitorServiceItem = new ServiceItem("-5", getString(R.string.oil_monitor), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.oil.OilMonitorActivity", "");
        costAnalysisServiceItem = new ServiceItem("-6", getString(R.string.cost_analysis), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.cost.CostAnalysisActivity", "");
        videoMonitorServiceItem = new ServiceItem("-7", getString(R.string.live_video), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.video.VideoMonitorActivity", "");
        operateReportServiceItem = new ServiceItem("-8", getString(R.string.operate_report), "", OPEN_APP, mContext.getPackageName(), "com.rendara.superapp.ui.main.home.operate.OperateLinkActivity", "");

        // This is the default order until the server sends a nav list. Oil and cost come before
        // task, so it is not in id order.
        nativeServiceList.add(peopleManageServiceItem);
        nativeServiceList.add(carManageServiceItem);
        nativeServiceList.add(riskMonitorServiceItem);
        nativeServiceList.add(oilMonitorServiceItem);
        nativeServiceList.add(costAnalysisServiceItem);
        nativeServiceList.add(taskMonitorServiceItem);
        nativeServiceList.add(videoMonitorServiceItem);
        nativeServiceList.add(operateReportServiceItem);

        serviceAdapter.notifyDataSetChanged();
    }

    private void handleServiceClick(int position) {
        ServiceItem serviceItem = nativeServiceList.get(position);
        // 为本地功能
        String eventCode = "";
        String spm1 = "";
        String spm2 = "";
        // An item with a null command neither launches anything nor logs anything.
        if (serviceItem.getCmd() != null) {
            switch (serviceItem.getCmd()) {
                case OPEN_APP: {
                    // 直接打开app
                    Intent intent = new Intent();
                    // Builds an explicit component intent from the item's package and class name;
                    // for configServiceZone's items the package is this app's own.
                    intent.setComponent(new ComponentName(serviceItem.getPkgName(), nativeServiceList.get(position).getClsName()));
                    startActivity(intent);
                    break;
                }
            }

            // Maps the built-in id to an event code, a target page and a click-area code. An
            // unknown id keeps the empty strings and is still logged.
            switch (serviceItem.getId()) {
                case "-1": {
                    eventCode = "ykcl_yky_homepage_personnel_click_1";
                    spm1 = "ykcl_yky_homepage_personnel";
                    spm2 = "ykcl_yky_app_personnel";
                    break;
                }
                case "-2": {
                    eventCode = "ykcl_yky_homepage_truck_click_1";
                    spm1 = "ykcl_yky_homepage_truck";
                    spm2 = "ykcl_yky_app_truck";
                    break;
                }
                case "-3": {
                    eventCode = "ykcl_yky_homepage_risk_click_1";
                    spm1 = "ykcl_yky_homepage_risk";
                    spm2 = "ykcl_yky_app_risk";
                    break;
                }
                case "-4": {
                    eventCode = "ykcl_yky_homepage_task_click_1";
                    spm1 = "ykcl_yky_homepage_task";
                    spm2 = "ykcl_yky_app_task";
                    break;
                }
                case "-5": {
                    eventCode = "ykcl_yky_homepage_oil_click_1";
                    spm1 = "ykcl_yky_homepage_oil";
                    spm2 = "ykcl_yky_app_oil";
                    break;
                }
                case "-6": {
                    eventCode = "ykcl_yky_homepage_cost_click_1";
                    spm1 = "ykcl_yky_homepage_cost";
                    spm2 = "ykcl_yky_app_cost";
                    break;
                }
                case "-7": {
                    eventCode = "ykcl_yky_homepage_video_click_1";
                    spm1 = "ykcl_yky_homepage_video";
                    spm2 = "ykcl_yky_app_risk_cctv";
                    break;
                }
                case "-8": {
                    eventCode = "ykcl_yky_homepage_operate_report_click_1";
                    spm1 = "ykcl_yky_homepage_operate_report";
                    spm2 = "ykcl_yky_app_report";
                    break;
                }

            }
            // Logged after the launch call, with the home page as the source page.
            YKAnalysisEvent.onClickEvent(eventCode, "ykcl_yky_app_homepage", spm2, spm1, "");
        }

    }

    private void handleInfoClick(int position) {
        InfoItem infoItem = infoList.get(position);
        // An item with no URL only shows a toast and opens nothing.
        if (TextUtils.isEmpty(infoItem.getUrl())) {
            showToast("请关注“示例资讯”公众号\n查看更多资讯详情");
            return;
        }
        // Opens LinkActivity with a Link that has id 0, the item's title and URL, and the type
        // info.
        startActivity(new Intent(mContext, LinkActivity.class).putExtra("link", new Link(0, infoItem.getTitle(), infoItem.getUrl(), "info")));
    }

    private void configBanner() {
        // The adapter is bound to the banners list, which stays empty until initData adds the
        // placeholder entity.
        mBannerAdapter = new IBannerAdapter(mContext, banners);
        mBanner.setAdapter(mBannerAdapter);
        // Every banner tap logs the same carousel click; data and position are not used.
        mBannerAdapter.setOnBannerListener((data, position) -> {
            YKAnalysisEvent.onClickEvent("ykcl_yky_carousel_click_1", "ykcl_yky_app_homepage", "ykcl_yky_app_homepage", "ykcl_yky_carousel", "");
        });
        mBanner.setIndicator(new RectangleIndicator(mContext));
        // Indicator sizes are given in dp and converted to pixels for the current screen.
        mBanner.setIndicatorWidth(Utils.dp2px(10,mContext), Utils.dp2px(15,mContext));
        mBanner.setIndicatorHeight(Utils.dp2px(3,mContext));
        mBanner.setIndicatorRadius(Utils.dp2px(2,mContext));
        mBanner.setIndicatorSpace(Utils.dp2px(8,mContext));

        mBanner.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onAllError(Throwable e, ServerErrorEntity error) {
        super.onAllError(e, error);
        // Shows the empty state only when neither list holds anything from an earlier load;
        // otherwise the earlier content stays. The ready flags are not changed here.
        if (infoList.isEmpty() && chartItemArrayList.isEmpty()) {
            mRefreshStatus.empty();
        }
        completeRefresh();
    }

    @Override
    public void onHomePage(boolean isSuccess, ApiMessage<HomePageEntity> ret) {
        Log.d(TAG, "onHomePage");
        if (isSuccess) {
            // A success with no data returns here without setting ready[0] or calling
            // combineHomePage.
            if (ret.getData() == null) {
                return;
            }
            chartItemArrayList.clear();
            // Replaces the chart list in place so that threeChartAdapter, which holds this list,
            // sees the new items.
            chartItemArrayList.addAll(ret.getData().getYesterdayRecord().getList());

            // 可能有数据但是没有上传 所以countTab不为零 即没有数据
            boolean hasData = ret.getData().getYesterdayRecord().getCountTab() == 0;
            // hasData is true only when countTab equals 0. It drives the adapter and the
            // visibility of both trend views.
            threeChartAdapter.setHasData(hasData);
            tvYesterdayStatus.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
            // totalFlag + 1 maps -1, 0 and 1 to indexes 0, 1 and 2 of the three trend arrays. For
            // example, -1 gives the down text, the green color and the down arrow. Any other value
            // falls outside the arrays.
            tvYesterdayStatus.setText(trendStrings[ret.getData().getYesterdayRecord().getTotalFlag() + 1]);
            tvYesterdayStatus.setTextColor(ContextCompat.getColor(mContext, trendTextColors[ret.getData().getYesterdayRecord().getTotalFlag() + 1]));
            ivYesterdayTrend.setVisibility(hasData ? View.VISIBLE : View.INVISIBLE);
            ivYesterdayTrend.setImageResource(trendDrawables[ret.getData().getYesterdayRecord().getTotalFlag() + 1]);
            List<String> navList = ret.getData().getNavList();
            // A null or empty nav list leaves the current service grid unchanged.
            if (navList != null && !navList.isEmpty()) {
                nativeServiceList.clear();

                // Keys are matched without regard to case and unknown keys are skipped. Server
                // order sets grid order, and a repeated key adds the same item twice.
                for (int i = 0; i < navList.size(); i++) {
                    if ("driver".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(peopleManageServiceItem);
                    }
                    if ("car".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(carManageServiceItem);
                    }
                    if ("risk".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(riskMonitorServiceItem);
                    }
                    if ("task".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(taskMonitorServiceItem);
                    }
                    if ("oil".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(oilMonitorServiceItem);
                    }
                    if ("cost".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(costAnalysisServiceItem);
                    }
                    if ("media".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(videoMonitorServiceItem);
                    }
                    if ("operationReport".equalsIgnoreCase(navList.get(i))) {
                        nativeServiceList.add(operateReportServiceItem);
                    }

                }

                // The column count is the item count clamped to 1..4. For example, 2 items give 2
                // columns, 7 items give 4, and 0 items still give 1.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, Math.max(1, Math.min(4, nativeServiceList.size())));
                gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rvServiceList.setLayoutManager(gridLayoutManager);
                serviceAdapter.notifyDataSetChanged();
            }
        } else {
            // On failure the charts are cleared, but the trend views and the grid keep their
            // earlier state.
            chartItemArrayList.clear();
        }
        ready[0] = true;
        combineHomePage();
    }

    @Override
    public void onHomeFastMsg(boolean isSuccess, ApiMessage<HomeFastMsg> ret) {
        Log.d(TAG, "onHomeFastMsg");
        if (isSuccess) {
            if (ret.getData() == null) {
                return;
            }
            infoList.clear();
            // Copies the first page's items into infoList, which InfoAdapter holds.
            infoList.addAll(ret.getData().getList());
        } else {
            infoList.clear();
        }
        ready[1] = true;
        combineHomePage();
    }


    private void combineHomePage() {
        Log.d(TAG, "combineHomePage");

        // Both adapters are notified on every response, so the first response to arrive redraws
        // its section without waiting for the other.
        threeChartAdapter.notifyDataSetChanged();
        infoAdapter.notifyDataSetChanged();

        // Content is shown only when both lists are non-empty. If just one has items, the state
        // layout keeps whatever it showed before.
        if (chartItemArrayList != null && !chartItemArrayList.isEmpty()) {
            // 图表和资讯都有数据时显示内容
            if (infoList != null && !infoList.isEmpty()) {
                mRefreshStatus.content();
            }
        }

        // 检查是否完成任务
        boolean dataPrepared = true;
        for (boolean b : ready) {
            // 其中某一个数据源没有准备好
            if (!b) {
                dataPrepared = false;
                break;
            }
        }
        if (dataPrepared) {
            completeRefresh();
        }
        // The empty state needs both responses in and both lists empty.
        if (dataPrepared && chartItemArrayList.isEmpty() && infoList.isEmpty()) {
            mRefreshStatus.empty();
        }
    }

}
