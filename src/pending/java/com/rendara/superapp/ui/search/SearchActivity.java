/*
 * Runs one search screen that serves nine feature areas. An int extra picks the mode, and the mode
 * decides the input hint, the list adapter, what tapping a result row does and which presenter
 * answers the query. Typed text is kept in strSearch with its spaces removed. The keyboard search
 * action resets paging to the first page and sends the query, and reaching the list footer asks
 * for the next page. Each presenter reports back through one of the view callbacks below, which
 * clears the mode's backing list on page one, appends on later pages, switches between the empty
 * and content states and tells the list whether more pages exist.
 */
package com.rendara.superapp.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.dialog.TaskDetailDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.data.rank.TruckReportActivity;
import com.rendara.superapp.ui.main.home.car.CarDetailActivity;
import com.rendara.superapp.ui.main.home.car.CarManageContract;
import com.rendara.superapp.ui.main.home.car.CarManagePresenter;
import com.rendara.superapp.ui.main.home.car.entity.TruckCarBean;
import com.rendara.superapp.ui.main.home.car.entity.TruckCarList;
import com.rendara.superapp.ui.main.home.car.entity.TruckSeriesList;
import com.rendara.superapp.ui.main.home.car.entity.TruckTeamList;
import com.rendara.superapp.ui.main.home.cost.CommonCostContract;
import com.rendara.superapp.ui.main.home.cost.CommonCostPresenter;
import com.rendara.superapp.ui.main.home.cost.CostDetailActivity;
import com.rendara.superapp.ui.main.home.cost.adapter.CostListRvAdapter;
import com.rendara.superapp.ui.main.home.cost.bean.CostBean;
import com.rendara.superapp.ui.main.home.cost.bean.CostListBean;
import com.rendara.superapp.ui.main.home.driver.DriverDetailAct;
import com.rendara.superapp.ui.main.home.driver.DriverManageContract;
import com.rendara.superapp.ui.main.home.driver.DriverManagePresenter;
import com.rendara.superapp.ui.main.home.driver.entity.AllTeamList;
import com.rendara.superapp.ui.main.home.driver.entity.EasyDriverBean;
import com.rendara.superapp.ui.main.home.driver.entity.TeamDriverList;
import com.rendara.superapp.ui.main.home.oil.OilChangeItem;
import com.rendara.superapp.ui.main.home.oil.OilChangeListEntity;
import com.rendara.superapp.ui.main.home.oil.OilChangeRvAdapter;
import com.rendara.superapp.ui.main.home.oil.OilMonitorContract;
import com.rendara.superapp.ui.main.home.oil.OilMonitorPresenter;
import com.rendara.superapp.ui.main.home.oil.trend.OilTrendActivity;
import com.rendara.superapp.ui.main.home.oil.trend.OilTrendEntity;
import com.rendara.superapp.ui.main.home.risk.Risk4ListActivity;
import com.rendara.superapp.ui.main.home.risk.RiskMonitorContract;
import com.rendara.superapp.ui.main.home.risk.RiskMonitorPresenter;
import com.rendara.superapp.ui.main.home.risk.adapter.RiskRvAdapter;
import com.rendara.superapp.ui.main.home.risk.entity.RiskEventEntity;
import com.rendara.superapp.ui.main.home.risk.entity.RiskMonitorList;
import com.rendara.superapp.ui.main.home.task.TaskMonitorContract;
import com.rendara.superapp.ui.main.home.task.TaskMonitorPresenter;
import com.rendara.superapp.ui.main.home.task.adapter.TaskRvAdapter;
import com.rendara.superapp.ui.main.home.task.entity.TaskBean;
import com.rendara.superapp.ui.main.home.task.entity.TaskMonitorList;
import com.rendara.superapp.ui.main.home.task.entity.TaskNumEntity;
import com.rendara.superapp.ui.main.home.video.AdasStatusBean;
import com.rendara.superapp.ui.main.home.video.VideoListActivity;
import com.rendara.superapp.ui.main.home.video.VideoMonitorContract;
import com.rendara.superapp.ui.main.home.video.VideoMonitorPresenter;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean;
import com.rendara.superapp.ui.main.monitor.entity.AllCarBody;
import com.rendara.superapp.ui.main.monitor.entity.LocalCarBean;
import com.rendara.superapp.ui.search.adapter.MonitorRvAdapter;
import com.rendara.superapp.ui.search.adapter.PeopleRvAdapter;
import com.rendara.superapp.ui.search.adapter.TruckRvAdapter;
import com.rendara.superapp.ui.search.adapter.VideoMonitorRvAdapter;
import app.util.CallUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用搜索窗口
 */
public class SearchActivity extends BaseActivity<DriverManagePresenter> implements TextWatcher, View.OnFocusChangeListener,
        TextView.OnEditorActionListener, DriverManageContract.View, CarManageContract.View, RiskMonitorContract.RiskListView,
        TaskMonitorContract.View, OilMonitorContract.View, CommonCostContract.ViewList, VideoMonitorContract.View {
    private static final String TAG = "SearchActivity";

    /**
     * 页面标记
     */
    public static final String TYPE_LABEL = "type";
    /**
     * 人员-搜索
     */
    public static final int PEOPLE_TYPE = 0;
    /**
     * 车辆-搜索
     */
    public static final int CAR_TYPE = 1;
    /**
     * 特情-搜索
     */
    public static final int RISK_TYPE = 2;
    /**
     * 任务-搜索
     */
    public static final int TASK_TYPE = 3;

    /**
     * 监控-搜索
     */
    public static final int MONITOR_TYPE = 4;
    /**
     * 燃油-搜索
     */
    public static final int OIL_TYPE = 5;
    /**
     * 车辆报告-搜索
     */
    public static final int TRUCK_REPORT_TYPE = 6;
    /**
     * 费用录入-搜索
     */
    public static final int COST_TYPE = 7;
    /**
     * 视频监控-搜索
     */
    public static final int VIDEO_MONITOR_TYPE = 8;
    /**
     * 分页起始
     */
    private static final int PAGE_START_NUM = 1;
    /**
     * 分页大小
     */
    private static final int PAGE_SIZE = 20;

    /**
     * 搜索模式
     */
    private int searchType = PEOPLE_TYPE;
    /**
     * 当前pageNum
     */
    private int currentPage = PAGE_START_NUM;

    private EditText etSearch;
    private TextView tvCancel;
    private TextView tvSearchResult;
    private ImageView ivSearch;
    /**
     * The one list view for every mode. It carries the load-more footer added in configRv and
     * shows whichever adapter configRv picked for searchType.
     */
    private SwipeMenuRecyclerView rvSearchResult;
    private ImageView ivSearchResultFlag;
    /**
     * Switches between an empty placeholder and the result content. The callbacks call empty()
     * when the mode's list has no rows and content() otherwise.
     */
    private StateRefreshLayout mRequestState;

    /**
     * 搜索列表
     */
    private final List<EasyDriverBean> driverEntityList = new ArrayList<>();
    /**
     * Renders driverEntityList by reference. onDriverListByTeam changes that list in place and
     * then calls notifyDataSetChanged, so the adapter and the list must stay the same objects.
     */
    private PeopleRvAdapter peopleRvAdapter;

    /**
     * Backing list shared by CAR_TYPE, TRUCK_REPORT_TYPE and VIDEO_MONITOR_TYPE. The mode is fixed
     * for the life of the screen, so only one adapter ever reads it: truckRvAdapter for the two
     * car modes, videoMonitorRvAdapter for video.
     */
    private final List<TruckCarBean> truckCarList = new ArrayList<>();
    private TruckRvAdapter truckRvAdapter;
    /**
     * Rows for MONITOR_TYPE, shown by monitorRvAdapter. Both onLocal and onCAllLocal write to it.
     */
    private final List<LocalCarBean.ListBean> localCarList = new ArrayList<>();

    /**
     * Rows for RISK_TYPE. Tapping a row passes the whole item on to the risk detail screen.
     */
    private final List<RiskEventEntity> riskEventList = new ArrayList<>();
    private RiskRvAdapter riskRvAdapter;

    /**
     * Rows for TASK_TYPE. Tapping a row shows the item in the shared task dialog.
     */
    private final List<TaskBean> taskBeanList = new ArrayList<>();
    private TaskRvAdapter taskRvAdapter;


    /**
     * Rows for OIL_TYPE. Tapping a row needs the item's VIN code before it opens the oil trend
     * screen.
     */
    private final List<OilChangeItem> oilChangeItemList = new ArrayList<>();
    private OilChangeRvAdapter oilChangeRvAdapter;

    /**
     * 费用数据列表
     */
    private final List<CostBean> costBeanItemList = new ArrayList<>();
    private CostListRvAdapter costListRvAdapter;

    /**
     * 视频监控列表适配器
     */
    private VideoMonitorRvAdapter videoMonitorRvAdapter;

    /**
     * The current query with spaces removed. It stays null until the first text change, which
     * onEditorAction's empty check handles. loadMore reuses whatever it holds at that moment, so
     * editing the field without pressing search changes what later pages are fetched for.
     */
    String strSearch;

    /**
     * Created the first time a task row is tapped, then refilled and shown again on later taps
     * instead of being rebuilt.
     */
    private TaskDetailDialog taskDetailDialog;

    private MonitorRvAdapter monitorRvAdapter;

    /**
     * Builds the six secondary presenters as a side effect and returns the driver presenter, which
     * becomes mPresenter. Every request in loadMore and onEditorAction goes through one of these
     * fields, so none may be sent before this has run. Each presenter gets this activity as its
     * view, which is why the class implements all their view contracts.
     */
    @Override
    protected DriverManagePresenter getPresenter() {
        carManagePresenter = new CarManagePresenter(this);
        riskMonitorPresenter = new RiskMonitorPresenter(this);
        taskMonitorPresenter = new TaskMonitorPresenter(this);
        oilMonitorPresenter = new OilMonitorPresenter(this);
        commonCostPresenter = new CommonCostPresenter(this);
        videoMonitorPresenter = new VideoMonitorPresenter(this);
        return new DriverManagePresenter(this);
    }

    /**
     * Binds the views, places the input below the status bar and opens the keyboard. It then sets
     * the adapter and the hint from searchType, so initParam must already have stored the mode, or
     * the default PEOPLE_TYPE setup is used.
     */
    @Override
    protected void initView() {
        super.initView();

        etSearch = findViewById(R.id.etSearch);
        tvCancel = findViewById(R.id.tvCancel);
        tvSearchResult = findViewById(R.id.searchResult);
        ivSearch = findViewById(R.id.ivSearch);
        // Sets the input's top margin to the status bar height so the field is not drawn under the
        // status bar.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) etSearch.getLayoutParams();
        layoutParams.setMargins(0, QMUIStatusBarHelper.getStatusbarHeight(this), 0, 0);
        etSearch.setLayoutParams(layoutParams);

        //进页面输入框自动获取焦点，输入法自动弹出
        mainHandler.postDelayed(() -> {
            // Runs on the main handler 100 ms after initView, after the views have been bound.
            etSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
        }, 100);

        // Must be bound before configRv at the end of this method, which calls methods on it.
        rvSearchResult = findViewById(R.id.rvSearchResult);

        ivSearchResultFlag = findViewById(R.id.ivSearchResultFlag);
        mRequestState = findViewById(R.id.requestState);
        mRequestState.setEmptyClickNotLoading();

        // Runs before the hint switch and before initAction. initAction calls
        // setOnItemClickListener on the adapter created here, so the adapter must already exist.
        configRv();

        // Chooses the input hint by mode. The two car modes, risk, monitor and oil share the VIN
        // hint; cost and video share the plate hint. A searchType outside 0 to 8 matches no case,
        // so the XML default hint stays.
        switch (searchType) {
            case PEOPLE_TYPE:
                etSearch.setHint(getString(R.string.search_people));
                break;
            case CAR_TYPE:
            case RISK_TYPE:
            case TRUCK_REPORT_TYPE:
                etSearch.setHint(getString(R.string.search_car_vin));
                break;
            case TASK_TYPE:
                etSearch.setHint(getString(R.string.search_car_driver));
                break;
            case MONITOR_TYPE:
                etSearch.setHint(getString(R.string.search_car_vin));
                break;
            case OIL_TYPE:
                etSearch.setHint(getString(R.string.search_car_vin));
                break;
            case COST_TYPE:
                etSearch.setHint(getString(R.string.search_car_plate));
                break;
            case VIDEO_MONITOR_TYPE:
                etSearch.setHint(getString(R.string.search_car_plate));
        }
    }

    /**
     * 配置搜索列表
     */
    private void configRv() {
        // Sets up the list once per screen. Only the adapter for the current mode is created;
        // every other adapter field stays null.
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        // One LoadMoreView serves as both the footer row and the load-more indicator, so
        // loadMoreFinish in the callbacks updates what the user sees at the bottom.
        LoadMoreView headerView = new LoadMoreView(mContext);
        rvSearchResult.addFooterView(headerView);
        rvSearchResult.setLoadMoreView(headerView);
        // With auto load on, scrolling to the footer calls the listener that initAction registers,
        // which is loadMore for every mode.
        rvSearchResult.setAutoLoadMore(true);
        //根据不同的进入类型设置不同的adapter
        switch (searchType) {
            case PEOPLE_TYPE:
                peopleRvAdapter = new PeopleRvAdapter(driverEntityList);
                rvSearchResult.setAdapter(peopleRvAdapter);
                break;
            case CAR_TYPE:
            case TRUCK_REPORT_TYPE:
                // CAR_TYPE and TRUCK_REPORT_TYPE share this adapter and truckCarList. Only the
                // click handler in initAction treats them differently.
                truckRvAdapter = new TruckRvAdapter(truckCarList);
                rvSearchResult.setAdapter(truckRvAdapter);
                break;
            case RISK_TYPE:
                riskRvAdapter = new RiskRvAdapter(riskEventList, false);
                rvSearchResult.setAdapter(riskRvAdapter);
                break;
            case TASK_TYPE:
                taskRvAdapter = new TaskRvAdapter(taskBeanList, false);
                rvSearchResult.setAdapter(taskRvAdapter);
                break;
            case OIL_TYPE:
                oilChangeRvAdapter = new OilChangeRvAdapter(oilChangeItemList, mContext);
                rvSearchResult.setAdapter(oilChangeRvAdapter);
                break;
            case COST_TYPE:
                costListRvAdapter = new CostListRvAdapter(costBeanItemList);
                rvSearchResult.setAdapter(costListRvAdapter);
                break;
            case MONITOR_TYPE:
                monitorRvAdapter = new MonitorRvAdapter(localCarList);
                rvSearchResult.setAdapter(monitorRvAdapter);
                break;
            case VIDEO_MONITOR_TYPE:
                // Video mode also reads truckCarList, but its rows arrive through onCarList, which
                // is the callback that refreshes this adapter.
                videoMonitorRvAdapter = new VideoMonitorRvAdapter(truckCarList);
                rvSearchResult.setAdapter(videoMonitorRvAdapter);
                break;
        }
    }

    @Override
    protected void initParam() {
        super.initParam();

        // A missing or unknown "type" extra gives PEOPLE_TYPE, which is 0.
        searchType = getIntent().getIntExtra(TYPE_LABEL, PEOPLE_TYPE);
        // getStringExtra returns null when "day" is absent, which replaces the "" default.
        // chooseDay is sent only with oil requests.
        chooseDay = getIntent().getStringExtra("day");

    }

    @Override
    protected void initData() {
        Log.d(TAG, "搜索类型" + searchType);
    }

    @Override
    protected void initAction() {
        super.initAction();

        /*取消*/
        tvCancel.setOnClickListener(v -> finish());

        // This activity is its own text watcher, focus listener and editor listener.
        // afterTextChanged, onFocusChange and onEditorAction below handle these events.
        etSearch.addTextChangedListener(this);
        etSearch.setOnFocusChangeListener(this);
        etSearch.setOnEditorActionListener(this);

        // Wires paging and row taps for the current mode. Each case uses the adapter that configRv
        // created for the same mode, so both switches must keep the same mode-to-adapter pairs; a
        // different pair would call a method on a null adapter.
        switch (searchType) {
            case PEOPLE_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                // Opens the driver detail screen and passes the tapped row's object under the
                // "driver" extra.
                peopleRvAdapter.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(this, DriverDetailAct.class).putExtra("driver", driverEntityList.get(position))));
                break;
            case CAR_TYPE:
            case TRUCK_REPORT_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                truckRvAdapter.setOnItemClickListener((adapter, view, position) -> {
                    TruckCarBean item = truckCarList.get(position);
                    // The same adapter serves two modes, so the tap handler checks searchType
                    // again. CAR_TYPE opens the car detail screen with the row id as a string
                    // under "truckCar".
                    if (searchType == CAR_TYPE) {
                        String truckCarId = String.valueOf(item.getId());
                        if (TextUtils.isEmpty(truckCarId)) {
                            showToast("车辆数据异常");
                        } else {
                            startActivity(new Intent(mContext, CarDetailActivity.class)
                                    .putExtra("truckCar", truckCarId));
                        }
                    } else if (searchType == TRUCK_REPORT_TYPE) {
                        // TRUCK_REPORT_TYPE does not open a new screen. It sends the row's VIN and
                        // plate back to the calling screen with RESULT_OK and closes this one, so
                        // the caller must have started this activity for a result.
                        String vin = String.valueOf(item.getVinCode());
                        String plate = String.valueOf(item.getCarNo());
                        if (TextUtils.isEmpty(vin) && TextUtils.isEmpty(plate)) {
                            showToast("车辆数据异常");
                        } else {
                            Intent intent = new Intent(mContext, TruckReportActivity.class);
                            intent.putExtra("vin", vin);
                            intent.putExtra("plate", plate);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                break;
            case RISK_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                riskRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        Intent intent = new Intent(mContext, Risk4ListActivity.class);
                        // Risk4ListActivity receives the tapped event as a Parcelable under "CAR".
                        // The cast fails at run time if RiskEventEntity does not implement
                        // Parcelable.
                        intent.putExtra("CAR", (Parcelable) riskEventList.get(position));
                        startActivity(intent);
                    }
                });
                break;
            case TASK_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                taskRvAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The dialog is built on the first tap and then reused. updateTaskView fills
                    // it with the tapped task before each show.
                    if (taskDetailDialog == null) {
                        taskDetailDialog = TaskDetailDialog.newInstance();
                    }
                    taskDetailDialog.updateTaskView(taskBeanList.get(position));
                    taskDetailDialog.show(getSupportFragmentManager(), "task");
                });
                break;
            case MONITOR_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                monitorRvAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (taskDetailDialog == null) {
                        taskDetailDialog = TaskDetailDialog.newInstance();
                    }
                    // Uses the intent that launched this screen as the result intent. The caller
                    // gets back its own extras plus the chosen car under "SEARCH".
                    Intent intent = getIntent();
                    intent.putExtra("SEARCH", localCarList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                });
                break;
            case OIL_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                //跳转至燃油详情
                oilChangeRvAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The VIN is the one required value. Plate, series code, change time and alarm
                    // end time are passed as they are, even when empty.
                    if (TextUtils.isEmpty(oilChangeItemList.get(position).getVinCode())) {
                        showToast("无法获取车辆Vin码");
                    } else {
                        startActivity(new Intent(mContext, OilTrendActivity.class)
                                .putExtra("vin", oilChangeItemList.get(position).getVinCode())
                                .putExtra("plate", oilChangeItemList.get(position).getCarCph())
                                .putExtra("model", oilChangeItemList.get(position).getSeriesCode())
                                .putExtra("beginTime", oilChangeItemList.get(position).getChangeTime())
                                .putExtra("endTime", oilChangeItemList.get(position).getAlarmEndTime()));
                    }
                });
                break;
            case COST_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                // Child clicks are registered for both the edit and the detail views, but only a
                // tap that is not on tvEdit opens CostDetailActivity, with the row's type and id.
                costListRvAdapter.addChildClickViewIds(R.id.tvEdit, R.id.tvDetail);
                costListRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() != R.id.tvEdit) {
                        startActivity(new Intent(mContext, CostDetailActivity.class)
                                .putExtra("type", costBeanItemList.get(position).getType())
                                .putExtra("id", costBeanItemList.get(position).getId()));
                    }
                });
                break;
            case VIDEO_MONITOR_TYPE:
                rvSearchResult.setLoadMoreListener(this::loadMore);
                // A tap does not open video right away. It asks for the ADAS status of the row's
                // slave GPS number and plate, and onAdasStatus decides whether to open the video
                // list.
                videoMonitorRvAdapter.setOnItemClickListener((adapter, view, position) -> videoMonitorPresenter.getAdasStatus(truckCarList.get(position).getSlaveGpsno().toString()
                        , truckCarList.get(position).getCarNo()));
                break;

        }
    }

    /**
     * 加载更多时根据类型执行不同的逻辑
     */
    private void loadMore() {
        // Raises the page before the request, so the first scroll after a search asks for page 2.
        // With PAGE_SIZE 20, that is rows 21 to 40, which the callback appends because pageNum is
        // not 1.
        currentPage = currentPage + 1;

        switch (searchType) {
            case PEOPLE_TYPE:
                mPresenter.getDriverListByName(currentPage, PAGE_SIZE, strSearch);
                break;
            case CAR_TYPE:
            case TRUCK_REPORT_TYPE:
                carManagePresenter.getTruckCarList(currentPage, PAGE_SIZE, strSearch, "", "");
                break;
            case RISK_TYPE:
                riskMonitorPresenter.getSearchRiskList(currentPage, PAGE_SIZE, strSearch);
                break;
            case TASK_TYPE:
                taskMonitorPresenter.getSearchTaskList(currentPage, PAGE_SIZE, strSearch);
                break;
            case MONITOR_TYPE:
                // Monitor requests carry no page number. The body wraps the single search term,
                // and onCAllLocal replaces the whole list with the answer.
                List<String> list = new ArrayList<>();
                list.add(strSearch);
                carManagePresenter.getAllLocal(new AllCarBody(list));
                break;
            case OIL_TYPE:
                // Oil results are filtered by chooseDay as well as the term, both taken from the
                // screen's state when the request is sent.
                oilMonitorPresenter.getOilChangeList(chooseDay, strSearch, currentPage, PAGE_SIZE);
                break;
            case COST_TYPE:
                // Cost search always sends an empty first argument and 0 for the second, so only
                // the term and the page change between calls.
                commonCostPresenter.getCostList("", 0, strSearch, currentPage, PAGE_SIZE);
                break;
            case VIDEO_MONITOR_TYPE:
                // Video search sends the term as the last argument and an empty string before it.
                // Results come back through onCarList.
                videoMonitorPresenter.getVideoCarList(currentPage, PAGE_SIZE, "", strSearch);
                break;
        }
    }

    /*输入框输入改变*/

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Keeps a space-free copy of the input on every change, so "AB 12 3" becomes "AB123". A
        // field that holds only spaces gives "", which onEditorAction rejects.
        strSearch = editable.toString().replace(" ", "");
    }


    /*输入框焦点变化*/

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Log.d(TAG, "搜索窗口有无focus：" + hasFocus);
        // Only etSearch registers this listener. Its icon turns blue while it has focus and grey
        // when focus leaves.
        switch (v.getId()) {
            case R.id.etSearch:
                //获取到搜索焦点时，改变放大镜的显示图标
                ivSearch.setImageResource(hasFocus ? R.drawable.ic_search_small_blue : R.drawable.ic_search_small_grey);
                break;
        }
    }


    /*键盘搜索键触发搜索*/
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action starts a query; any other action skips the block and returns
        // false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // TextUtils.isEmpty treats both null and "" as empty, which covers a search before any
            // typing and a field of spaces.
            if (TextUtils.isEmpty(strSearch)) {
                showToast("搜索内容不能为空");
                return false;
            }

            // Reset to page 1 before sending, so the callback sees pageNum 1 and clears the old
            // results instead of appending to them.
            currentPage = PAGE_START_NUM;
            CallUtils.hideKeyBoard(this);


            //根据不同的进入类型执行不同的逻辑
            switch (searchType) {
                case PEOPLE_TYPE:
                    mPresenter.getDriverListByName(currentPage, PAGE_SIZE, strSearch);
                    break;
                case CAR_TYPE:
                case TRUCK_REPORT_TYPE:
                    /*请求车辆list*/
                    carManagePresenter.getTruckCarList(1, PAGE_SIZE, strSearch, "", "");
                    break;
                case RISK_TYPE:
                    riskMonitorPresenter.getSearchRiskList(currentPage, PAGE_SIZE, strSearch);
                    break;
                case TASK_TYPE:
                    taskMonitorPresenter.getSearchTaskList(currentPage, PAGE_SIZE, strSearch);
                    break;
                case MONITOR_TYPE:
                    List<String> list = new ArrayList<>();
                    list.add(strSearch);
                    carManagePresenter.getAllLocal(new AllCarBody(list));
                    break;
                case OIL_TYPE:
                    oilMonitorPresenter.getOilChangeList(chooseDay, strSearch, currentPage, PAGE_SIZE);
                    break;
                case COST_TYPE:
                    commonCostPresenter.getCostList("", 0, strSearch, currentPage, PAGE_SIZE);
                    break;
                case VIDEO_MONITOR_TYPE:
                    videoMonitorPresenter.getVideoCarList(currentPage, PAGE_SIZE, "", strSearch);
            }
        }

        // Returns false even after a search has been sent, so the key event is not marked as
        // consumed.
        return false;
    }

    /*搜索-人员维护-回调*/
    @Override
    public void onDriverListByTeam(boolean success, ApiMessage<TeamDriverList> result) {
        // Handles people results. With a null data object nothing changes: the list, the footer
        // and the state all stay as they were.
        if (success) {
            if (result.getData() == null) {
                return;
            }
            // Page 1 means a new search, so old rows go. Any other page is a load-more answer and
            // is appended to the rows already there.
            if (result.getData().getPageNum() == 1) {
                driverEntityList.clear();
            }
            // getList is not null-checked here, unlike in onLocal and onOilChangeList.
            driverEntityList.addAll(result.getData().getList());

            if (driverEntityList.isEmpty()) {
                showToast("对不起，未找到对应成员！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);
                peopleRvAdapter.notifyDataSetChanged();
            }
            // The first argument tells the footer whether the list is empty, and the second
            // whether the server reports another page. That decides whether auto load-more fires
            // again.
            rvSearchResult.loadMoreFinish(driverEntityList.isEmpty(), result.getData().getNext());
        } else {
            // On failure this callback shows the empty state and hides the count even if earlier
            // pages are still in the list. The other list callbacks keep loaded rows visible.
            showToast(result.getMessage());
            mRequestState.empty();
            tvSearchResult.setVisibility(View.GONE);
            ivSearchResultFlag.setVisibility(View.GONE);
        }

    }

    @Override
    public void onTeamList(boolean success, ApiMessage<TruckTeamList> result) {
    }

    @Override
    public void onAllTeamList(boolean success, ApiMessage<AllTeamList> result) {
    }

    /**
     * Shared error hook for every presenter. After the base handling and the network toast, the
     * empty state is shown only when the current mode's list has no rows, so a failed load-more
     * keeps earlier results on screen. MONITOR_TYPE and VIDEO_MONITOR_TYPE match no case and get
     * only the toast.
     */
    @Override
    public void onAllError(Throwable e, ServerErrorEntity errorEntity) {
        super.onAllError(e, errorEntity);
        showToast(getString(R.string.net_error));

        //根据不同的进入类型显示不同的结果提示
        switch (searchType) {
            case PEOPLE_TYPE:
                //暂无人员搜索
                if (driverEntityList.isEmpty()) {
                    mRequestState.empty();
                }
                break;
            case TRUCK_REPORT_TYPE:
            case CAR_TYPE:
                //暂无车辆搜索
                if (truckCarList.isEmpty()) {
                    mRequestState.empty();
                }
                break;
            case RISK_TYPE:
                if (riskEventList.isEmpty()) {
                    mRequestState.empty();
                }
                break;
            case TASK_TYPE:
                if (taskBeanList.isEmpty()) {
                    mRequestState.empty();
                }
                break;
            case OIL_TYPE:
                if (oilChangeItemList.isEmpty()) {
                    mRequestState.empty();
                }
                break;
            case COST_TYPE:
                if (costBeanItemList.isEmpty()) {
                    mRequestState.empty();
                }
                break;
        }
    }

    /*搜索-车辆维护-回调*/
    @Override
    public void onTruckCarList(boolean success, ApiMessage<TruckCarList> result) {
        // Car and truck report results follow the same page-one-clears, later-pages-append rule as
        // the people search.
        Log.d(TAG, "onTruckCarList:" + success);
        if (success) {
            if (result.getData() == null) {
                return;
            }

            if (result.getData().getPageNum() == 1) {
                truckCarList.clear();
            }
            truckCarList.addAll(result.getData().getList());

            if (truckCarList.isEmpty()) {
                showToast("对不起，未找到对应车辆！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                truckRvAdapter.notifyDataSetChanged();
            }
            // getNext from the server decides whether scrolling can ask for one more page.
            rvSearchResult.loadMoreFinish(truckCarList.isEmpty(), result.getData().getNext());
        } else {
            showToast(result.getMessage());
            // On failure, already loaded rows stay on screen; the empty state appears only when
            // there were none.
            if (truckCarList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the monitor list from a paged answer. Unlike most callbacks it skips a null row list,
     * so such a page adds nothing and can still lead to the empty state.
     */
    @Override
    public void onLocal(boolean success, ApiMessage<LocalCarBean> result) {
        Log.d(TAG, "onTruckCarList:" + success);
        if (success) {
            if (result.getData() == null) {
                return;
            }

            if (result.getData().getPageNum() == 1) {
                localCarList.clear();
            }
            if (result.getData().getList() != null) {
                localCarList.addAll(result.getData().getList());
            }
            if (localCarList.isEmpty()) {
                showToast(getResources().getString(R.string.search_no_car));
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                monitorRvAdapter.notifyDataSetChanged();
            }
            // This entity exposes its next-page flag as isNext rather than getNext.
            rvSearchResult.loadMoreFinish(localCarList.isEmpty(), result.getData().isNext());
        } else {
            showToast(result.getMessage());
            if (localCarList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Answer to the monitor search sent through getAllLocal. It always replaces the whole list,
     * counts the rows it holds and closes paging with false, so a later load-more triggers no
     * further page here.
     */
    @Override
    public void onCAllLocal(boolean success, ApiMessage<AllCarBean> result) {
        if (success) {
            if (result.getData() == null) {
                return;
            }
            localCarList.clear();
            if (result.getData().getTruckLocalList() != null) {
                localCarList.addAll(result.getData().getTruckLocalList());
            }
            if (localCarList.isEmpty()) {
                showToast(getResources().getString(R.string.search_no_car));
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), localCarList.size()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                monitorRvAdapter.notifyDataSetChanged();
            }
            // Passing false for "has next" stops auto load-more until the next search.
            rvSearchResult.loadMoreFinish(localCarList.isEmpty(), false);
        } else {
            showToast(result.getMessage());
            if (localCarList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTruckSeriesList(boolean success, ApiMessage<TruckSeriesList> result) {

    }

    @Override
    public void onTruckTeamList(boolean success, ApiMessage<TruckTeamList> result) {
    }

    /**
     * 搜索-风险特情-回调
     */
    @Override
    public void onRiskMonitorList(boolean success, ApiMessage<RiskMonitorList> result) {
        // Risk results follow the page rule: page 1 replaces the list and later pages append, with
        // the count taken from the server total.
        if (success) {
            RiskMonitorList data = result.getData();
            if (data == null) {
                return;
            }

            if (data.getPageNum() == 1) {
                riskEventList.clear();
            }
            riskEventList.addAll(result.getData().getList());

            if (riskEventList.isEmpty()) {
                showToast("对不起，未找到对应监控！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                riskRvAdapter.notifyDataSetChanged();
            }
            rvSearchResult.loadMoreFinish(riskEventList.isEmpty(), result.getData().getNext());
        } else {
            showToast(result.getMessage());
            if (riskEventList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTaskNum(boolean success, ApiMessage<TaskNumEntity> result) {

    }

    /**
     * 搜索-任务-回调
     */
    @Override
    public void onTaskMonitorList(boolean success, ApiMessage<TaskMonitorList> result) {
        // Task results follow the same page rule, refreshing taskRvAdapter.
        if (success) {
            if (result.getData() == null) {
                return;
            }

            if (result.getData().getPageNum() == 1) {
                taskBeanList.clear();
            }
            taskBeanList.addAll(result.getData().getList());

            if (taskBeanList.isEmpty()) {
                showToast("对不起，未找到对应任务！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                taskRvAdapter.notifyDataSetChanged();
            }
            rvSearchResult.loadMoreFinish(taskBeanList.isEmpty(), result.getData().getNext());
        } else {
            showToast(result.getMessage());
            if (taskBeanList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onOilTrendList(boolean success, ApiMessage<ArrayList<OilTrendEntity>> result) {

    }

    /**
     * Secondary presenters, assigned only in getPresenter. Each one calls back into the matching
     * view method of this activity.
     */
    private CarManagePresenter carManagePresenter;
    private RiskMonitorPresenter riskMonitorPresenter;
    private TaskMonitorPresenter taskMonitorPresenter;
    private OilMonitorPresenter oilMonitorPresenter;
    private CommonCostPresenter commonCostPresenter;
    private VideoMonitorPresenter videoMonitorPresenter;

    /**
     * 搜索-燃油-回调
     */
    @Override
    public void onOilChangeList(boolean success, ApiMessage<OilChangeListEntity> result) {
        // Oil results follow the page rule. A null row list is skipped, so an empty answer on page
        // 1 ends in the empty state.
        if (success) {
            if (result.getData() == null) {
                return;
            }

            if (result.getData().getPageNum() == 1) {
                oilChangeItemList.clear();
            }
            if (result.getData().getList() != null) {
                oilChangeItemList.addAll(result.getData().getList());
            }

            if (oilChangeItemList.isEmpty()) {
                showToast("对不起，未找到对应车辆！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                oilChangeRvAdapter.notifyDataSetChanged();
            }
            rvSearchResult.loadMoreFinish(oilChangeItemList.isEmpty(), result.getData().getNext());
        } else {
            showToast(result.getMessage());
            if (oilChangeItemList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Cost results follow the page rule. The list returned by getList is appended without a null
     * check.
     */
    @Override
    public void onCostList(boolean success, ApiMessage<CostListBean> result) {
        if (success) {
            if (result.getData() == null) {
                return;
            }

            if (result.getData().getPageNum() == 1) {
                costBeanItemList.clear();
            }
            CostListBean data = result.getData();
            costBeanItemList.addAll(data.getList());

            if (costBeanItemList.isEmpty()) {
                showToast("对不起，未找到对应车辆！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                costListRvAdapter.notifyDataSetChanged();
            }
            rvSearchResult.loadMoreFinish(costBeanItemList.isEmpty(), result.getData().getNext());

        } else {
            showToast(result.getMessage());
            if (costBeanItemList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Starts the page-duration timer each time the screen comes to the front; onPause ends it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //统计页面开始
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        // Ends the duration timer with event names for the current mode. Only the people, task,
        // monitor and car modes have names; every other mode ends the timer with empty names.
        super.onPause();

        String durationEventname = "";
        String event = "";

        switch (searchType) {
            case PEOPLE_TYPE:
                //人员维护搜索-统计
                durationEventname = "ykcl_yky_app_personnel_search_stay";
                event = "ykcl_yky_app_personnel_search";
                break;
            case TASK_TYPE:
                //任务管理 自定义统计
                durationEventname = "ykcl_yky_app_task_search_stay";
                event = "ykcl_yky_app_task_search";
                break;
            case MONITOR_TYPE:
                durationEventname = "ykcl_yky_app_monitor_search_stay";
                event = "ykcl_yky_app_monitor_search";
                break;
            case CAR_TYPE:
                //车辆搜索 自定义时长统计和自定义统计
                durationEventname = "ykcl_yky_app_truck_search_stay";
                event = "ykcl_yky_app_truck_search";
                break;
        }
        //共同页面停留时长自定义统计
        YKAnalysisEvent.onPageDurationEnd(durationEventname, event, "", "", "{}");
    }


    /**
     * Video mode results. They land in truckCarList like the car modes but refresh
     * videoMonitorRvAdapter, the adapter configRv set for VIDEO_MONITOR_TYPE.
     */
    @Override
    public void onCarList(boolean success, ApiMessage<TruckCarList> result) {
        Log.d(TAG, "onCarList:" + success);
        if (success) {
            if (result.getData() == null) {
                return;
            }

            if (result.getData().getPageNum() == 1) {
                truckCarList.clear();
            }
            truckCarList.addAll(result.getData().getList());

            if (truckCarList.isEmpty()) {
                showToast("对不起，未找到对应车辆！");
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            } else {
                mRequestState.content();
                //显示搜索结果数量
                tvSearchResult.setText(String.format(getString(R.string.search_result_total), result.getData().getTotal()));
                tvSearchResult.setVisibility(View.VISIBLE);
                ivSearchResultFlag.setVisibility(View.VISIBLE);

                videoMonitorRvAdapter.notifyDataSetChanged();
            }
            // Paging for video results follows the server's next-page flag, as in onTruckCarList.
            rvSearchResult.loadMoreFinish(truckCarList.isEmpty(), result.getData().getNext());
        } else {
            showToast(result.getMessage());
            if (truckCarList.isEmpty()) {
                mRequestState.empty();
                tvSearchResult.setVisibility(View.GONE);
                ivSearchResultFlag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAdasStatus(boolean success, ApiMessage<AdasStatusBean> result, String carPlate, String slaveGpsno) {
        if (success) {
            // On success a reply without a data object is ignored.
            AdasStatusBean data = result.getData();
            if (data == null) {
                return;
            }
            // Taken together the three tests mean any status other than "ONLINE", compared without
            // case, counts as offline. For example, "online" passes, while "", "OFFLINE" and
            // "SLEEP" show the offline toast.
            if (TextUtils.isEmpty(data.getAdasStatus()) || "OFFLINE".equalsIgnoreCase(data.getAdasStatus()) || !"ONLINE".equalsIgnoreCase(data.getAdasStatus())) {
                showToast(getString(R.string.truck_offline_no_monitor));
            } else {
                // A car that is online but has no channel id cannot open video and gets its own
                // message.
                if (TextUtils.isEmpty(data.getChannelId())) {
                    showToast(getString(R.string.truck_video_channel_error));
                } else {
                    // The plate and GPS number come from the request echoed back with this answer,
                    // not from the list, so they match the row that was tapped.
                    startActivity(new Intent(this, VideoListActivity.class)
                            .putExtra("carPlate", carPlate)
                            .putExtra("channelId", TextUtils.isEmpty(data.getChannelId()) ? "" : data.getChannelId())
                            .putExtra("slaveGpsno", slaveGpsno));
                }
            }
        } else {
            showToast(result.getMessage());
        }
    }

    /**
     * Day filter for oil searches. It is set from the "day" extra in initParam and can be null
     * after that.
     */
    private String chooseDay = "";
}
