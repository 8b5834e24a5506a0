/*
 * Shows the vehicles of one serve type as a two-level list: collapsible group rows, each holding
 * car rows. The type comes from the fragment arguments. requestCars asks CarDetailVM for the list,
 * and the observed result is turned by buildAdapterNodes into group and car nodes for
 * TruckServeAdapter while the footer shows the highlighted total. A sticky header mirrors the
 * group row pinned at the top; bindStickyHeader records that group's position in selectedPosition
 * so a tap on the header toggles the same group. Pull-to-refresh and the empty and error actions
 * all call requestCars again.
 */
package app.truck.serve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.rendara.superapp.R;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.base.fragment.BaseVMFragment;
import com.rendara.superapp.ui.truck.CarInfoActivity;
import com.rendara.superapp.ui.truck.entity.CarResponse;
import com.rendara.superapp.ui.truck.entity.TruckServeItemBean;
import com.rendara.superapp.ui.truck.entity.TruckServeListBean;
import com.rendara.superapp.ui.truck.vm.CarDetailVM;

import app.ui.binding.RefreshListBinding;
import app.home.function.HomeFunctionManager;
import app.truck.serve.adapter.CarNode;
import app.truck.serve.adapter.ServeGroupNode;
import app.truck.serve.adapter.TruckServeAdapter;
import com.rendara.superapp.widget.sticky.StickyItemDecoration;
import com.rendara.superapp.widget.sticky.OnStickyChangeListener;
import app.util.DisplayUtils;
import app.util.SpanUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class TruckServeFragment extends BaseVMFragment<RefreshListBinding, CarDetailVM> {

    /**
     * Single adapter instance shared by the RecyclerView, the item click listener and the sticky
     * header, which all address rows by its positions.
     */
    public final TruckServeAdapter adapter = new TruckServeAdapter();

    /**
     * Serve type sent with every load request; initParam sets it from the "type" argument, with 0
     * when the argument is absent.
     */
    public int serveType;

    /**
     * Last successfully loaded list, kept across failed loads so that a failure shows the empty
     * state only when nothing was loaded before.
     */
    public List<TruckServeItemBean> serveItems = new ArrayList<>();
    /**
     * Adapter position of the group currently bound to the sticky header; onStickyHeaderClick
     * toggles this row.
     */
    public int selectedPosition;

    public static final Factory Companion = new Factory(null);

    public static final class Factory {

        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The type is stored under the same "type" key that initParam reads back.
         */
        public final TruckServeFragment newInstance(int type) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            TruckServeFragment truckServeFragment = new TruckServeFragment();
            truckServeFragment.setArguments(bundle);
            return truckServeFragment;
        }
    }

    public static final void onItemClick(TruckServeFragment fragment, BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // Group rows expand or collapse; car rows open the car details when permitted
        if (fragment.adapter.getItemViewType(position) == 0) {
            fragment.adapter.expandOrCollapse(position, true, true, null);
        } else if (!HomeFunctionManager.instance.hasAuthority("90101")) {
            return;
        } else {
            String carId = String.valueOf(((CarNode) fragment.adapter.getItem(position)).getCar().getCarId());
            // Stops before launching if the id text is empty; CarInfoActivity receives the id as
            // the "truckCar" extra.
            if (TextUtils.isEmpty(carId)) {
                fragment.showToast("车辆数据异常");
                return;
            }
            Intent intent = new Intent(fragment.getMContext(), CarInfoActivity.class);
            intent.putExtra("truckCar", carId);
            fragment.startActivity(intent);
        }
    }

    public static final void onRefresh(TruckServeFragment fragment) {
        fragment.requestCars();
    }

    public static final void onEmptyAction(TruckServeFragment fragment, View view) {
        fragment.requestCars();
    }

    public static final void onErrorAction(TruckServeFragment fragment, View view) {
        fragment.requestCars();
    }

    /**
     * Forces the lazily built color map; initialColors, totalColors and emptyColors differ only in
     * which caller uses them.
     */
    public static final Map<String, Integer> initialColors(Lazy<? extends Map<String, Integer>> lazy) {
        return lazy.getValue();
    }

    public static final void onServeData(TruckServeFragment fragment, Resource resource) {
        // The refresh spinner stops for every result, success or not, before anything else is
        // handled.
        fragment.getViewBinding().refreshLayout.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            TruckServeListBean truckServeListBean = (TruckServeListBean) ((Resource.Success) resource).getData();
            // A success without data leaves the list, the state view and the footer as they were.
            if (truckServeListBean != null) {
                int total = truckServeListBean.getTotal();
                // The total's text is both the highlighted word and the map key, so for a total of
                // 12 the string "12" in the formatted car_count text gets the theme color.
                List highlights = CollectionsKt.mutableListOf(String.valueOf(total));
                Lazy<Map<String, Integer>> colors = LazyKt.lazy(new Function0<Map<String, Integer>>() {
                    @Override
                    public final Map<String, Integer> invoke() {
                        return MapsKt.mapOf(TuplesKt.to(String.valueOf(total), ContextCompat.getColor(fragment.getMContext(), R.color.app_color_theme)));
                    }
                });
                String string = fragment.getString(R.string.car_count);
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(total)}, 1));
                fragment.getViewBinding().footerTextView.setText(SpanUtils.highlightAll(format, highlights, totalColors(colors)));
                List<TruckServeItemBean> list = truckServeListBean.getList();
                // Replaces rather than appends, so serveItems always mirrors the latest successful
                // response.
                fragment.serveItems.clear();
                fragment.serveItems.addAll(list);
                // On an empty response the adapter list is not replaced; only the state layout
                // switches to empty and the sticky header is hidden (4 is INVISIBLE).
                if (fragment.serveItems.isEmpty()) {
                    fragment.getViewBinding().stateRefreshLayout.showEmpty();
                    fragment.getViewBinding().stickyHeader.setVisibility(4);
                } else {
                    fragment.getViewBinding().stateRefreshLayout.showContent();
                    fragment.adapter.setList(fragment.buildAdapterNodes(fragment.serveItems));
                }
                // Tells the list whether this load came back empty; the second argument is always
                // false here.
                fragment.getViewBinding().recyclerView.loadMoreFinish(fragment.serveItems.isEmpty(), false);
                return;
            }
            return;
        }
        // Any non-success result lands here: with earlier data the previous rows stay on screen,
        // otherwise the empty state and a zero count are shown.
        if (fragment.serveItems.isEmpty()) {
            fragment.getViewBinding().stateRefreshLayout.showEmpty();
            fragment.getViewBinding().stickyHeader.setVisibility(4);
            List emptyHighlights = CollectionsKt.mutableListOf("0");
            Lazy<Map<String, Integer>> emptyColors = LazyKt.lazy(new Function0<Map<String, Integer>>() {
                @Override
                public final Map<String, Integer> invoke() {
                    return MapsKt.mapOf(TuplesKt.to("0", ContextCompat.getColor(fragment.getMContext(), R.color.app_color_theme)));
                }
            });
            String string2 = fragment.getString(R.string.car_count);
            String format2 = String.format(string2, Arrays.copyOf(new Object[]{0}, 1));
            fragment.getViewBinding().footerTextView.setText(SpanUtils.highlightAll(format2, emptyHighlights, emptyColors(emptyColors)));
        }
    }

    public static final Map<String, Integer> totalColors(Lazy<? extends Map<String, Integer>> lazy) {
        return lazy.getValue();
    }

    public static final Map<String, Integer> emptyColors(Lazy<? extends Map<String, Integer>> lazy) {
        return lazy.getValue();
    }

    /**
     * Builds one ServeGroupNode per item in input order, each holding one CarNode per CarResponse;
     * items with 3 and 0 cars give two groups with 3 and 0 children. Groups start collapsed, so
     * only group rows show until one is expanded.
     */
    public final List<BaseNode> buildAdapterNodes(List<TruckServeItemBean> list) {
        List nodes = new ArrayList();
        int size = list.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            List nodeList = new ArrayList();
            List<CarResponse> carResponseList = list.get(i).getCarResponseList();
            int carCount = carResponseList.size();
            int j = 0;
            while (j < carCount) {
                int nextCar = j + 1;
                nodeList.add(new CarNode(carResponseList.get(j)));
                j = nextCar;
            }
            nodes.add(new ServeGroupNode(nodeList, list.get(i)));
            i = next;
        }
        return nodes;
    }

    public final void setupList() {
        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().recyclerView.setAdapter(this.adapter);
        // The header is filled by bindStickyHeader for the position it is given, and tapping it
        // toggles that group.
        getViewBinding().stickyHeader.setDataCallback(i -> bindStickyHeader(this, i));
        getViewBinding().stickyHeader.setOnClickListener(view -> onStickyHeaderClick(this, view));
        // The decoration gets 0, the same value the adapter returns for group rows.
        StickyItemDecoration decoration = new StickyItemDecoration(getViewBinding().stickyHeader, 0);
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onInVisible() {
                // When no group needs pinning, the header is reset and hidden with INVISIBLE (4),
                // which keeps its layout space.
                getViewBinding().stickyHeader.reset();
                getViewBinding().stickyHeader.setVisibility(4);
            }

            @Override
            public void onScrollable(int i) {
                // Binds the header to group position i and makes it VISIBLE (0).
                getViewBinding().stickyHeader.bindPosition(i);
                getViewBinding().stickyHeader.setVisibility(0);
            }
        });
        getViewBinding().recyclerView.addItemDecoration(decoration);
    }

    /**
     * Position i must be a group row, because the item is cast to ServeGroupNode. The method
     * records i for onStickyHeaderClick and copies the group's name, count and expand icon into
     * the header views, using the same count format and icons as ServeGroupProvider.
     */
    public static final void bindStickyHeader(TruckServeFragment fragment, int i) {
        fragment.selectedPosition = i;
        ServeGroupNode serveGroupNode = (ServeGroupNode) fragment.adapter.getItem(i);
        TruckServeItemBean bean = serveGroupNode.getBean();
        fragment.getViewBinding().emptyBinding.nameText.setText(DisplayUtils.formatText(bean.getParentName()));
        String countText = "（" + bean.getCount() + " 辆）";
        fragment.getViewBinding().emptyBinding.countText.setText(countText);
        fragment.getViewBinding().emptyBinding.expandIcon.setImageResource(serveGroupNode.isExpanded() ? R.drawable.ic_group_expanded : R.drawable.ic_group_collapsed);
    }

    public static final void onStickyHeaderClick(TruckServeFragment fragment, View view) {
        // Toggles the group last bound to the header, so a tap on the header acts like a tap on
        // that row.
        fragment.adapter.expandOrCollapse(fragment.selectedPosition, true, true, null);
    }

    public final void requestCars() {
        // Results are not returned here; they arrive through the getServeData observer registered
        // in initVm. serveType must already be set by initParam.
        getViewModel().loadTruckServeCarList(serveType);
    }

    @Override
    public void initData() {
        super.initData();
        requestCars();
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(this));
        getViewBinding().stateRefreshLayout.setEmptyActionListener(view -> onEmptyAction(this, view));
        getViewBinding().stateRefreshLayout.setErrorActionListener(view -> onErrorAction(this, view));
        this.adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(this, quickAdapter, view, position));
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        // A missing arguments bundle and a missing key both fall back to type 0.
        serveType = arguments == null ? 0 : arguments.getInt("type", 0);
    }

    @Override
    public void initView() {
        super.initView();
        setupList();
        // The shared list layout's title bar is for the list screens that stand alone; here the
        // tabs sit under CarManageActivity's own bar.
        getViewBinding().toolbar.setVisibility(View.GONE);
        getViewBinding().emptyBinding.getRoot().setBackgroundColor(ContextCompat.getColor(getMContext(), R.color.color_background_2));
        // Shows a zero count until the first response arrives, highlighting "0" in the theme color
        // the way onServeData highlights totals.
        List highlights = CollectionsKt.mutableListOf("0");
        Lazy<Map<String, Integer>> colors = LazyKt.lazy(new Function0<Map<String, Integer>>() {
            @Override
            public final Map<String, Integer> invoke() {
                return MapsKt.mapOf(TuplesKt.to("0", ContextCompat.getColor(TruckServeFragment.this.getMContext(), R.color.app_color_theme)));
            }
        });
        String string = getString(R.string.car_count);
        String format = String.format(string, Arrays.copyOf(new Object[]{0}, 1));
        getViewBinding().footerTextView.setText(SpanUtils.highlightAll(format, highlights, initialColors(colors)));
    }

    @Override
    public void initVm() {
        super.initVm();
        // The fragment is the lifecycle owner, so LiveData delivers results to onServeData only
        // while the fragment is at least started.
        getViewModel().getServeData().observe(this, resource -> onServeData(this, resource));
    }

    @Override
    public RefreshListBinding getBinding() {
        return RefreshListBinding.inflate(getLayoutInflater());
    }
}
