/*
 * Lets the user search for and pick one customer, road line, truck or driver, then returns that
 * item as the activity result. The type comes from the intent in initParam and drives the title,
 * hint, attached adapter and which adapter gets paging and click listeners; initVm observes all
 * four view-model lists. Typing, the search key, pull-to-refresh and load-more all go through
 * fetchList, which dispatches on sourceType with the shared pageNum and keyword. Each result
 * handler replaces or appends rows depending on the page the response reports, and takes pageNum
 * back by one on failure.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.SearchListBinding;
import app.ui.adapter2.CarAdapter;
import app.ui.adapter2.CustomerAdapter;
import app.ui.adapter2.DriverItemAdapter;
import app.ui.adapter2.RoadLineAdapter;
import app.util.CallUtils;
import app.util.statusbar.StatusBarUtils;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.ui.driver.entity.EasyDriverBean;
import com.rendara.superapp.ui.driver.entity.TeamDriverList;
import com.rendara.superapp.ui.truck.entity.CarResponse;
import com.rendara.superapp.ui.truck.entity.TruckSearchListBean;
import com.rendara.superapp.ui.workbench.entity.CustomerItemBean;
import com.rendara.superapp.ui.workbench.entity.CustomerListEntity;
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean;
import com.rendara.superapp.ui.workbench.entity.RoadLineListEntity;
import com.rendara.superapp.ui.workbench.vm.FreightOrderVM;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class FreightInputSelectActivity extends BaseVmActivity<SearchListBinding, FreightOrderVM> implements TextWatcher, TextView.OnEditorActionListener {

    /**
     * Empty holder object; nothing in the code here is reached through it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Which list this screen serves, matched against the four type strings in every switch. It is
     * set from the "type" extra in initParam and echoed back in the result intent. A value that
     * matches none of them makes every switch do nothing, so no list is loaded.
     */
    public String sourceType = "input_customer_type";

    /**
     * One-based page of the latest request. Load-more adds one before fetching, a failed result
     * takes one off, and every edit, refresh or search sets it back to 1.
     */
    public int pageNum = 1;

    /**
     * Current search text with its spaces removed; stays empty until the user types.
     */
    public String keyword = "";

    /**
     * Customer filter used only by the road-line query. It comes from the "key_customer_id" extra,
     * so it is null when the caller supplies none.
     */
    public String customerId = "";

    /**
     * Each adapter is built by its factory on the first call to its getter and reused afterwards.
     * Only the one matching sourceType is attached to the list, but a result handler also builds
     * its adapter when its LiveData emits.
     */
    public final Lazy customerAdapter = LazyKt.lazy(CustomerAdapterFactory.INSTANCE);

    public final Lazy roadLineAdapter = LazyKt.lazy(RoadLineAdapterFactory.INSTANCE);

    public final Lazy truckAdapter = LazyKt.lazy(TruckAdapterFactory.INSTANCE);

    public final Lazy driverAdapter = LazyKt.lazy(DriverAdapterFactory.INSTANCE);

    // Bit 0 of mask set means showLoading takes its default value true
    public static void fetchListWithDefault(FreightInputSelectActivity freightInputSelectActivity, boolean showLoading, int mask, Object marker) {
        // Both callers pass mask 1, so the showLoading argument is ignored. For example,
        // initData's call with false and 1 gives 1 & 1 = 1, and fetchList(true) shows the loading
        // indicator.
        if ((mask & 1) != 0) {
            freightInputSelectActivity.fetchList(true);
            return;
        }
        freightInputSelectActivity.fetchList(showLoading);
    }

    /**
     * Clearing the text fires afterTextChanged with an empty string. That resets pageNum and hides
     * the clear icon but does not reload, so the last results stay on screen.
     */
    public static final void onClearClick(FreightInputSelectActivity freightInputSelectActivity, View view) {
        freightInputSelectActivity.getViewBinding().searchInput.getText().clear();
    }

    /**
     * Wired to the emptyText view in initListener; it closes the screen without setting a result.
     */
    public static final void onBackClick(FreightInputSelectActivity freightInputSelectActivity, View view) {
        freightInputSelectActivity.finish();
    }

    /**
     * Returns the tapped driver to the caller. The item goes under "key_input_content", the
     * current type under "type", and -1 is Activity.RESULT_OK. The intent is only handed to
     * setResult and never started. The item must be Parcelable or the cast throws.
     */
    public static final void onDriverItemClick(FreightInputSelectActivity freightInputSelectActivity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(freightInputSelectActivity.getMContext(), CreateFreightOrderActivity.class);
        intent.putExtra("key_input_content", (Parcelable) freightInputSelectActivity.getDriverAdapter().getData().get(position));
        intent.putExtra("type", freightInputSelectActivity.sourceType);
        freightInputSelectActivity.setResult(-1, intent);
        freightInputSelectActivity.finish();
    }

    /**
     * Pull-to-refresh reloads from page 1 without the loading dialog. The swipe spinner stays
     * visible until a result handler stops it.
     */
    public static final void onRefreshList(FreightInputSelectActivity freightInputSelectActivity) {
        freightInputSelectActivity.pageNum = 1;
        freightInputSelectActivity.fetchList(false);
    }

    /**
     * Asks for the next page. If that fails, onCustomerListResult takes pageNum back, so the next
     * attempt repeats the same page.
     */
    public static final void onCustomerLoadMore(FreightInputSelectActivity freightInputSelectActivity) {
        freightInputSelectActivity.pageNum++;
        freightInputSelectActivity.fetchList(false);
    }

    /**
     * Same result contract as onDriverItemClick, with the tapped customer as the payload.
     */
    public static final void onCustomerItemClick(FreightInputSelectActivity freightInputSelectActivity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(freightInputSelectActivity.getMContext(), CreateFreightOrderActivity.class);
        intent.putExtra("key_input_content", (Parcelable) freightInputSelectActivity.getCustomerAdapter().getData().get(position));
        intent.putExtra("type", freightInputSelectActivity.sourceType);
        freightInputSelectActivity.setResult(-1, intent);
        freightInputSelectActivity.finish();
    }

    /**
     * Same paging step as onCustomerLoadMore, for road lines.
     */
    public static final void onRoadLineLoadMore(FreightInputSelectActivity freightInputSelectActivity) {
        freightInputSelectActivity.pageNum++;
        freightInputSelectActivity.fetchList(false);
    }

    /**
     * Same result contract as onDriverItemClick, with the tapped road line as the payload.
     */
    public static final void onRoadLineItemClick(FreightInputSelectActivity freightInputSelectActivity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(freightInputSelectActivity.getMContext(), CreateFreightOrderActivity.class);
        intent.putExtra("key_input_content", (Parcelable) freightInputSelectActivity.getRoadLineAdapter().getData().get(position));
        intent.putExtra("type", freightInputSelectActivity.sourceType);
        freightInputSelectActivity.setResult(-1, intent);
        freightInputSelectActivity.finish();
    }

    /**
     * Same paging step as onCustomerLoadMore, for trucks.
     */
    public static final void onTruckLoadMore(FreightInputSelectActivity freightInputSelectActivity) {
        freightInputSelectActivity.pageNum++;
        freightInputSelectActivity.fetchList(false);
    }

    /**
     * Same result contract as onDriverItemClick, with the tapped truck as the payload.
     */
    public static final void onTruckItemClick(FreightInputSelectActivity freightInputSelectActivity, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(freightInputSelectActivity.getMContext(), CreateFreightOrderActivity.class);
        intent.putExtra("key_input_content", (Parcelable) freightInputSelectActivity.getTruckAdapter().getData().get(position));
        intent.putExtra("type", freightInputSelectActivity.sourceType);
        freightInputSelectActivity.setResult(-1, intent);
        freightInputSelectActivity.finish();
    }

    /**
     * Same paging step as onCustomerLoadMore, for drivers.
     */
    public static final void onDriverLoadMore(FreightInputSelectActivity freightInputSelectActivity) {
        freightInputSelectActivity.pageNum++;
        freightInputSelectActivity.fetchList(false);
    }

    /**
     * Handles every customer-list emission and stops the spinner first, whatever the outcome. On
     * success, a null list counts as empty. A successful resource with null data changes nothing
     * else, so pageNum and the load-more footer stay as they were. Any resource that is not
     * Success counts as a failure.
     */
    public static final void onCustomerListResult(FreightInputSelectActivity freightInputSelectActivity, Resource resource) {
        freightInputSelectActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            CustomerListEntity customerListEntity = (CustomerListEntity) ((Resource.Success) resource).getData();
            if (customerListEntity != null) {
                // The page number comes from the response, not from pageNum. A page-1 reply
                // replaces the list, and any other page is appended.
                if (customerListEntity.getPageNum() == 1) {
                    freightInputSelectActivity.getCustomerAdapter().setList(customerListEntity.getList() == null ? new ArrayList<>() : customerListEntity.getList());
                } else {
                    CustomerAdapter customerAdapter = freightInputSelectActivity.getCustomerAdapter();
                    List<CustomerItemBean> list = customerListEntity.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    customerAdapter.addData(list);
                }
                // A null next flag counts as no more pages, so the footer switches to its end
                // state.
                if (Boolean.TRUE.equals(customerListEntity.getNext())) {
                    freightInputSelectActivity.getCustomerAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    freightInputSelectActivity.getCustomerAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // Rolling back keeps pageNum on the last loaded page. A failed page 3 leaves 2, and
            // the next load-more asks for 3 again. A failed first page leaves 0, which fetchList
            // raises back to 1.
            freightInputSelectActivity.getCustomerAdapter().getLoadMoreModule().loadMoreFail();
            freightInputSelectActivity.pageNum--;
        }
    }

    /**
     * Same handling as onCustomerListResult, for road lines; a null next flag again counts as the
     * end.
     */
    public static final void onRoadLineListResult(FreightInputSelectActivity freightInputSelectActivity, Resource resource) {
        freightInputSelectActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            RoadLineListEntity roadLineListEntity = (RoadLineListEntity) ((Resource.Success) resource).getData();
            if (roadLineListEntity != null) {
                if (roadLineListEntity.getPageNum() == 1) {
                    freightInputSelectActivity.getRoadLineAdapter().setList(roadLineListEntity.getList() == null ? new ArrayList<>() : roadLineListEntity.getList());
                } else {
                    RoadLineAdapter roadLineAdapter = freightInputSelectActivity.getRoadLineAdapter();
                    List<RoadLineItemBean> list = roadLineListEntity.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    roadLineAdapter.addData(list);
                }
                if (Boolean.TRUE.equals(roadLineListEntity.getNext())) {
                    freightInputSelectActivity.getRoadLineAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    freightInputSelectActivity.getRoadLineAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            freightInputSelectActivity.getRoadLineAdapter().getLoadMoreModule().loadMoreFail();
            freightInputSelectActivity.pageNum--;
        }
    }

    /**
     * Same handling as onCustomerListResult, for trucks; here the next flag is tested directly as
     * a boolean.
     */
    public static final void onTruckListResult(FreightInputSelectActivity freightInputSelectActivity, Resource resource) {
        freightInputSelectActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            TruckSearchListBean truckSearchListBean = (TruckSearchListBean) ((Resource.Success) resource).getData();
            if (truckSearchListBean != null) {
                if (truckSearchListBean.getPageNum() == 1) {
                    freightInputSelectActivity.getTruckAdapter().setList(truckSearchListBean.getList() == null ? new ArrayList<>() : truckSearchListBean.getList());
                } else {
                    CarAdapter truckAdapter = freightInputSelectActivity.getTruckAdapter();
                    List<CarResponse> list = truckSearchListBean.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    truckAdapter.addData(list);
                }
                if (truckSearchListBean.getNext()) {
                    freightInputSelectActivity.getTruckAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    freightInputSelectActivity.getTruckAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            freightInputSelectActivity.getTruckAdapter().getLoadMoreModule().loadMoreFail();
            freightInputSelectActivity.pageNum--;
        }
    }

    /**
     * Same handling as onCustomerListResult, for drivers.
     */
    public static final void onDriverListResult(FreightInputSelectActivity freightInputSelectActivity, Resource resource) {
        freightInputSelectActivity.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            TeamDriverList teamDriverList = (TeamDriverList) ((Resource.Success) resource).getData();
            if (teamDriverList != null) {
                if (teamDriverList.getPageNum() == 1) {
                    freightInputSelectActivity.getDriverAdapter().setList(teamDriverList.getList() == null ? new ArrayList<>() : teamDriverList.getList());
                } else {
                    DriverItemAdapter driverAdapter = freightInputSelectActivity.getDriverAdapter();
                    List<EasyDriverBean> list = teamDriverList.getList();
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    driverAdapter.addData(list);
                }
                Boolean hasNext = teamDriverList.getNext();
                if (hasNext.booleanValue()) {
                    freightInputSelectActivity.getDriverAdapter().getLoadMoreModule().loadMoreComplete();
                } else {
                    freightInputSelectActivity.getDriverAdapter().getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            freightInputSelectActivity.getDriverAdapter().getLoadMoreModule().loadMoreFail();
            freightInputSelectActivity.pageNum--;
        }
    }

    /**
     * Sends the request for the current type, page and keyword to the view model. The matching
     * LiveData then delivers the result to its handler. Only road lines also pass customerId, and
     * an unmatched sourceType sends nothing.
     */
    public final void fetchList(boolean showLoading) {
        // Raises the 0 left by a failed first-page result, so no request asks for page 0 or below.
        this.pageNum = kotlin.ranges.RangesKt.coerceAtLeast(this.pageNum, 1);

        switch (this.sourceType) {
            case "input_customer_type":
                getViewModel().loadCustomerList(this.pageNum, this.keyword, showLoading);
                return;
            case "input_road_line_type":
                getViewModel().loadRoadLineList(this.pageNum, this.keyword, this.customerId, showLoading);
                return;
            case "input_truck_type":
                getViewModel().loadTruckSearchList(this.pageNum, this.keyword, showLoading);
                return;
            case "input_driver_type":
                getViewModel().loadTeamDriverList(this.pageNum, this.keyword, showLoading);
                return;
        }
    }

    /**
     * Runs on every edit. It resets to page 1 and keeps the text without any ' ' characters, so
     * "ab c" becomes "abc". An empty result only hides the clear icon (4 is View.INVISIBLE).
     * Otherwise the icon is shown (0 is View.VISIBLE) and the first page is fetched without the
     * loading dialog, so results follow typing.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        this.pageNum = 1;
        this.keyword = kotlin.text.StringsKt.replace(String.valueOf(editable), " ", "", false);
        if (TextUtils.isEmpty(this.keyword)) {
            getViewBinding().clearIcon.setVisibility(4);
        } else {
            getViewBinding().clearIcon.setVisibility(0);
            fetchList(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Attaches the list for the current type: a vertical, non-reversed LinearLayoutManager
     * (orientation 1), the matching adapter, and an empty view from a newly inflated
     * ImageTextItemBinding whose tip text is set per type. An unmatched type attaches no adapter.
     */
    public final void setupAdapterAndEmptyView() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        ImageTextItemBinding viewRefreshEmptyBinding = ImageTextItemBinding.inflate(getLayoutInflater());
        switch (this.sourceType) {
            case "input_customer_type":
                getViewBinding().recyclerView.setAdapter(getCustomerAdapter());
                viewRefreshEmptyBinding.tipText.setText("未查询到客户信息");
                getCustomerAdapter().setEmptyView(viewRefreshEmptyBinding.getRoot());
                break;
            case "input_road_line_type":
                getViewBinding().recyclerView.setAdapter(getRoadLineAdapter());
                viewRefreshEmptyBinding.tipText.setText("未查询到线路信息");
                getRoadLineAdapter().setEmptyView(viewRefreshEmptyBinding.getRoot());
                break;
            case "input_truck_type":
                getViewBinding().recyclerView.setAdapter(getTruckAdapter());
                viewRefreshEmptyBinding.tipText.setText("未查询到车辆信息");
                getTruckAdapter().setEmptyView(viewRefreshEmptyBinding.getRoot());
                break;
            case "input_driver_type":
                getViewBinding().recyclerView.setAdapter(getDriverAdapter());
                viewRefreshEmptyBinding.tipText.setText("未查询到司机信息");
                getDriverAdapter().setEmptyView(viewRefreshEmptyBinding.getRoot());
                break;
            default:
                break;
        }
    }

    /**
     * Each getter resolves its lazy field; the first call constructs the adapter.
     */
    public final CustomerAdapter getCustomerAdapter() {
        return (CustomerAdapter) this.customerAdapter.getValue();
    }

    public final DriverItemAdapter getDriverAdapter() {
        return (DriverItemAdapter) this.driverAdapter.getValue();
    }

    public final RoadLineAdapter getRoadLineAdapter() {
        return (RoadLineAdapter) this.roadLineAdapter.getValue();
    }

    public final CarAdapter getTruckAdapter() {
        return (CarAdapter) this.truckAdapter.getValue();
    }

    /**
     * The initial load shows the loading indicator, because mask 1 overrides the false argument.
     */
    @Override
    public void initData() {
        super.initData();
        fetchListWithDefault(this, false, 1, null);
    }

    @Override
    public void initListener() {
        // The clear icon, back text, text watcher, editor action and refresh are wired for every
        // type. Load-more and item clicks go only on the adapter matching sourceType, so initParam
        // must already have set it. Each item click ends the screen with a result.
        super.initListener();
        getViewBinding().clearIcon.setOnClickListener(view -> onClearClick(this, view));
        getViewBinding().emptyText.setOnClickListener(view -> onBackClick(this, view));
        getViewBinding().searchInput.addTextChangedListener(this);
        getViewBinding().searchInput.setOnEditorActionListener(this);
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefreshList(this));
        switch (this.sourceType) {
            case "input_customer_type":
                getCustomerAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onCustomerLoadMore(this));
                getCustomerAdapter().setOnItemClickListener((adapter, view, position) -> onCustomerItemClick(this, adapter, view, position));
                return;
            case "input_road_line_type":
                getRoadLineAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onRoadLineLoadMore(this));
                getRoadLineAdapter().setOnItemClickListener((adapter, view, position) -> onRoadLineItemClick(this, adapter, view, position));
                return;
            case "input_truck_type":
                getTruckAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onTruckLoadMore(this));
                getTruckAdapter().setOnItemClickListener((adapter, view, position) -> onTruckItemClick(this, adapter, view, position));
                return;
            case "input_driver_type":
                getDriverAdapter().getLoadMoreModule().setOnLoadMoreListener(() -> onDriverLoadMore(this));
                getDriverAdapter().setOnItemClickListener((adapter, view, position) -> onDriverItemClick(this, adapter, view, position));
                return;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        // A missing "type" extra falls back to the customer picker.
        String stringExtra = getIntent().getStringExtra("type");
        if (stringExtra == null) {
            stringExtra = "input_customer_type";
        }
        this.sourceType = stringExtra;
        // Unlike the type, this has no default, so customerId may be null.
        this.customerId = getIntent().getStringExtra("key_customer_id");
    }

    /**
     * Sets the toolbar title and search hint for the type; trucks take their hint from a string
     * resource. An unmatched type gets an empty hint and keeps the toolbar's existing title. The
     * list is set up last.
     */
    @Override
    public void initView() {
        String string;
        super.initView();
        StatusBarUtils.initStatusBar(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
        EditText editText = getViewBinding().searchInput;
        switch (this.sourceType) {
            case "input_customer_type":
                getViewBinding().toolbar.setTitle("客户选择");
                string = "请输入客户名称";
                break;
            case "input_road_line_type":
                getViewBinding().toolbar.setTitle("线路选择");
                string = "请输入线路名称";
                break;
            case "input_truck_type":
                getViewBinding().toolbar.setTitle("车辆选择");
                string = getString(R.string.search_car_vin);
                break;
            case "input_driver_type":
                getViewBinding().toolbar.setTitle("司机选择");
                string = "请输入司机姓名";
                break;
            default:
                string = "";
                break;
        }
        editText.setHint(string);
        setupAdapterAndEmptyView();
    }

    @Override
    public void initVm() {
        // All four lists are observed whatever the type, with this activity as lifecycle owner, so
        // no results are delivered after it is destroyed.
        super.initVm();
        getViewModel().getCustomerList().observe(this, resource -> onCustomerListResult(this, resource));
        getViewModel().getRoadLineList().observe(this, resource -> onRoadLineListResult(this, resource));
        getViewModel().getTruckSearchList().observe(this, resource -> onTruckListResult(this, resource));
        getViewModel().getTeamDriverList().observe(this, resource -> onDriverListResult(this, resource));
    }

    /**
     * Action id 3 is EditorInfo.IME_ACTION_SEARCH. An empty keyword shows a toast. Otherwise the
     * list reloads from page 1 with the loading indicator (mask 1) and the keyboard is hidden.
     * Every action returns true, so each one is consumed.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 3) {
            if (TextUtils.isEmpty(this.keyword)) {
                String string = getString(R.string.search_content_can_not_empty);
                showToast(string);
            } else {
                this.pageNum = 1;
                fetchListWithDefault(this, false, 1, null);
                CallUtils.hideKeyboard(this);
            }
        }
        return true;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Inflates a new SearchListBinding on each call.
     */
    @Override
    public SearchListBinding getBinding() {
        return SearchListBinding.inflate(getLayoutInflater());
    }

    /**
     * Empty holder; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
