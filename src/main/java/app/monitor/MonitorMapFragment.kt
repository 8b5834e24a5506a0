/*
 * Shows the fleet on a map with aggregation, status and team filters, station-rail overlays and a
 * selected-vehicle detail panel. Car lists come from viewModel.queryCars, which is called from
 * onceLazyLoad, from resetMap and from a 30-second loop that runs while the view is started.
 * applyAllCarData keeps only the cars matching the selected status in clusterItems, updates the
 * per-status counts and calls redrawAllOverlays. redrawAllOverlays hands over to updateClusters,
 * which keeps the cars inside the current viewport and either clusters them, draws one marker plus
 * a plate window per car, or (for status 3) fills the list panel. Marker, cluster and list clicks
 * call fetchCarDetail; the detail observer validates the car, stores selectedCar and moves the
 * camera, and the car's info window and bottom panel are drawn on the next redraw. The filter
 * popups, their adapters and the saved filter choices belong to the parent MonitorDetailFragment,
 * so they outlive this fragment being hidden and shown.
 */
package app.monitor

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.base.fragment.BaseVMFragment
import com.rendara.superapp.common.cache.YCache
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.ui.common.ViewModelSearchActivity
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity
import com.rendara.superapp.ui.monitor.entity.StationRailBean
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.monitor.view.MonitorSettingBottomPopup
import com.rendara.superapp.ui.monitor.vm.MonitorDetailVM
import com.rendara.superapp.ui.truck.CarDetailActivity
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import com.rendara.superapp.widget.CustomPartShadowPopupView
import app.ui.binding.MapPageBinding
import app.ui.binding.ProfileMenuBinding
import app.monitor.adapter.CarDetailAdapter
import app.monitor.adapter.TeamSelectAdapter
import app.monitor.adapter.TruckStatusAdapter
import app.monitor.cluster.TruckClusterItem
import app.monitor.cluster.manager.StationClusterManager
import app.monitor.cluster.render.TruckClusterRenderer
import app.popup.ui.EmptyPopupListener
import app.home.function.HomeFunctionManager
import app.util.CallUtils
import app.util.DisplayUtils
import app.util.FuelTypes
import app.util.MapMarkerFactory
import com.rendara.superapp.utils.MapUtils
import app.util.TipPopupHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * 车辆监控地图视图
 */
@SuppressLint("InflateParams", "NotifyDataSetChanged")
class MonitorMapFragment : BaseVMFragment<MapPageBinding, MonitorDetailVM>(),
    View.OnClickListener, StationClusterManager.ClusterZoomListener {
    /**
     * Interval of the refresh loop started in onViewCreated: 1000 * 30 = 30,000 ms between
     * fetchCarList(false) calls.
     */
    private val refreshIntervalMillis = (1000 * 30).toLong()

    /**
     * Assigned by findViewById in onViewCreated and used only by onDestroy; all other map calls go
     * through viewBinding.mapView.
     */
    private lateinit var mapView: MapView // 底图容器

    private lateinit var baiduMap: BaiduMap

    /**
     * Created in initView; initListener registers it as the map's status-change and marker-click
     * listener. Its items are cleared and re-added on every redraw.
     */
    private lateinit var clusterManager: StationClusterManager<TruckClusterItem>//覆盖物管理器
    /**
     * Backing list handed to truckAdapter, so it is only mutated in place (clear/add/sort), and
     * each change is followed by a notify call on the adapter.
     */
    private val clusteredCars by lazy { mutableListOf<CarDetailBean>() }
    private val truckAdapter by lazy {
        CarDetailAdapter(clusteredCars)
    }
    /**
     * Replaced with a fresh instance in resetMap and in every updateClusters call. Each new
     * instance is given the current status filter before being attached to clusterManager.
     */
    private lateinit var clusterRenderer: TruckClusterRenderer<TruckClusterItem>

    /**
     * These three icons are used only for the selected car's marker through getStatusIcon, and are
     * recycled in onDestroy.
     */
    private val drivingIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_truck_running)
    private val sleepingIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_truck_stop)
    private val offlineIcon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_truck_offline)


    /**
     * Both popups are taken from the parent fragment in initView and shown from onClick.
     */
    private lateinit var statusSelectPopupView: CustomPartShadowPopupView
    private lateinit var teamSelectPopupView: CustomPartShadowPopupView

    /**
     * selectedStatusId on this adapter is the status filter that applyAllCarData, updateClusters
     * and clearSelection read; 6 is used as the value that admits every car.
     */
    private lateinit var monitorStatusAdapter: TruckStatusAdapter
    /**
     * selectedTeamCode on this adapter is the team filter that fetchCarList sends with each query;
     * null means no team is selected.
     */
    private lateinit var carTeamSelectAdapter: TeamSelectAdapter

    // ---------------- 地图核心状态 ----------------
    private val clusterItems = mutableListOf<TruckClusterItem>()
    /**
     * The subset of clusterItems inside the current map bounds. It is cleared in redrawAllOverlays
     * and refilled by updateClusters.
     */
    private val visibleClusterItems = mutableListOf<TruckClusterItem>()
    /**
     * Overlays added while aggregation is off, kept so that clearTruckMarkers can remove exactly
     * these and nothing else.
     */
    private val truckMarkers = mutableListOf<Overlay>()

    // 站轨数据缓存
    private val stationCategories = mutableListOf<StationCategoryEntity>()
    /**
     * Appended from stationRailsLiveData and drawn by drawStationRails when the rail's category is
     * checked.
     */
    private val stationRails = mutableListOf<StationRailBean>()
    /**
     * Set by the show-station-rail event and passed to the settings popup so the popup opens in
     * the current state.
     */
    private var showStationRail = false

    // 当前选中目标
    private var selectedCar: CarDetailBean? = null
    /**
     * Set by applySearchResult after it resets the filters; applyAllCarData consumes it after the
     * next list arrives, loads pendingVin's detail and then clears both fields.
     */
    private var pendingVinSelect = false
    /**
     * VIN returned by the search screen; null if the result had no "vin" extra.
     */
    private var pendingVin: String? = null
    /**
     * True when the selection came from the list panel. The next updateClusters then skips
     * resetSelectedMarker once and clears the flag.
     */
    private var selectedFromList = false
    /**
     * The cluster marker whose icon was swapped for an enlarged cluster icon on click;
     * originalMarkerIcon keeps its old icon so it can be restored.
     */
    private var selectedMarker: Marker? = null
    private var originalMarkerIcon: BitmapDescriptor? = null
    /**
     * The station rail whose panel and highlighted overlays are currently shown; null when no
     * station is selected.
     */
    private var selectedStationRail: StationRailBean? = null

    // 覆盖物引用
    private var vehicleInfoWindow: InfoWindow? = null
    /**
     * These three reference only the highlighted station drawn by drawSelectedStationRail. Rails
     * drawn by drawStationRails are not tracked and disappear only on baiduMap.clear().
     */
    private var stationMarker: Overlay? = null
    private var stationCircleOverlay: Overlay? = null
    private var stationPolygonOverlay: Overlay? = null

    /**
     * Zoom seen by the previous onMapStatusChanged call. Because it starts at 0, the first status
     * change at zoom 10 or above counts as crossing the threshold and forces a full redraw.
     */
    private var lastZoom = 0f // 缩放级别阈值控制变量
    /**
     * Raw Y of the last ACTION_DOWN on overlayView; it is compared with ACTION_UP to detect a
     * downward swipe.
     */
    private var touchDownY = 0f // 下滑时MotionEvent的DownY坐标
    // 聚合开关：首次加载时车辆数达到 100 即开启
    private var aggregateEnabled: Boolean? = YCache.get<Boolean>("cache_key_map_truck_aggregate", true) // 默认开启聚合
    /**
     * True on creation, so the first successful car list clicks zoomInIcon once to fit all cars;
     * the flag is then set to false. setTabVisible sets it again.
     */
    private var pendingAutoSelect = true

    companion object {
        /**
         * Arguments are an empty Bundle; nothing in this class reads them.
         */
        fun newInstance(): MonitorMapFragment {
            return MonitorMapFragment().apply { arguments = Bundle() }
        }
    }

    /**
     * Registered as a field initialiser so the launcher exists before the fragment starts, as the
     * Activity Result API requires. Only RESULT_OK results are handled.
     */
    private val vinSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                pendingVin = result.data?.getStringExtra("vin")
                applySearchResult()
            }
        }

    /**
     * Inflates the view binding with the fragment's own layoutInflater and no parent.
     */
    override fun getBinding(): MapPageBinding {
        return MapPageBinding.inflate(layoutInflater)
    }


    /**
     * 职责：重置选择状态、聚合项和渲染器，地图回到默认中心后重新拉取车辆列表。
     * 调用点：筛选条件变化、页面重新显示和 event_monitor_map 事件。
     */
    fun resetMap(fetch: Boolean = true) {
        // Selection state is dropped first so that nothing below redraws or restores a stale car,
        // marker icon or station.
        this.selectedCar = null
        this.selectedMarker = null
        this.originalMarkerIcon = null
        this.selectedStationRail = null

        // 地图副作用（站轨）
        clearStationOverlays()

        // 车辆标记
        clusterItems.clear()

        // UI重置
        this.clusteredCars.clear()
        // The adapter shares clusteredCars, so the clear above must be notified before the list
        // panel is hidden.
        truckAdapter.notifyDataSetChanged()
        this.selectedFromList = false
        viewBinding.topPanel.isVisible = false

        // 聚合状态
        clusterManager.clearItems()
        // A fresh renderer gets the current status filter and is attached to the manager, the same
        // sequence updateClusters runs on each redraw.
        clusterRenderer = TruckClusterRenderer(
            mContext,
            baiduMap,
            clusterManager,
            viewBinding.mapView
        )
        clusterRenderer.setStatusFilter(monitorStatusAdapter.selectedStatusId)
        clusterManager.setRenderer(clusterRenderer)

        // 地图状态
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory
                .newLatLngZoom(
                    MapMarkerFactory.getDefaultCenter(),
                    6f
                )
        )

        // A request is always sent; the fetch flag only becomes the refresh argument, and the
        // event_monitor_map handler passes false.
        fetchCarList(fetch)
    }


    /**
     * 职责：初始化地图控件、聚合管理器、渲染器、车辆列表和按权限显示的入口。
     * 调用点：页面启动时 initView 调用。
     */
    override fun initView() {
        super.initView()
        // Zoom buttons are hidden and rotation gestures are disabled; zoom is limited to the range
        // 4.8 to 19.
        viewBinding.mapView.showZoomControls(false) // 不显示缩放控件

        // Every later map call relies on this assignment, so initView must run before
        // initListener, initVm observers and resetMap.
        baiduMap = viewBinding.mapView.map

        baiduMap.uiSettings.apply {
            setRotateGesturesEnabled(false) // 禁止旋转
        }
        // 设置最大和最小缩放级别
        baiduMap.setMaxAndMinZoomLevel(19f, 4.8f)
        // 设置中心点
        baiduMap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                MapMarkerFactory.getDefaultCenter(), 6f
            )
        )

        viewBinding.mapView.showScaleControl(true) // 显示比例尺控件
        // MapUtils.setupMap waits until the map has loaded.
        baiduMap.setOnMapLoadedCallback { MapUtils.setupMap(mContext, viewBinding.mapView) }
        // Traffic and satellite modes are restored from the cache keys that the initEvent handlers
        // write.
        baiduMap.isTrafficEnabled = YCache.get("cache_key_map_show_traffic", false)
        baiduMap.mapType = if (YCache.get("cache_key_map_show_satellite", false))
            BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL

        // The list adapter is attached before any cluster click can fill clusteredCars.
        initTruckList()

        // Manager and renderer must exist before initListener registers them with the map and
        // before resetMap or redraws use them.
        clusterManager = StationClusterManager(mContext, baiduMap, viewBinding.mapView)
        clusterRenderer = TruckClusterRenderer(mContext, baiduMap, clusterManager, viewBinding.mapView)
        // Starts with filter 6, the value under which applyAllCarData admits every car.
        clusterRenderer.setStatusFilter(6)
        clusterManager.setRenderer(clusterRenderer)
        // Each entry is shown only when HomeFunctionManager reports the matching authority code.
        viewBinding.infoTextSix.isVisible = HomeFunctionManager.hasAuthority("101")
        viewBinding.detailTextSix.isVisible = HomeFunctionManager.hasAuthority("103")
        viewBinding.detailTextSeven.isVisible = HomeFunctionManager.hasAuthority("102")


        // The parent must be MonitorDetailFragment, otherwise these casts throw
        // ClassCastException. The filter popups and their adapters are shared with the parent.
        statusSelectPopupView = (parentFragment as MonitorDetailFragment).statusSelectPopupView
        // Both adapters are the parent's popup content. Filter choices made here therefore stay in
        // the parent and survive hide/show cycles of this fragment.
        monitorStatusAdapter = (parentFragment as MonitorDetailFragment).statusSelectPopupView.adapterContent as TruckStatusAdapter
        teamSelectPopupView = (parentFragment as MonitorDetailFragment).teamSelectPopupView
        carTeamSelectAdapter = (parentFragment as MonitorDetailFragment).teamSelectPopupView.adapterContent as TeamSelectAdapter
    }

    /**
     * Cars from a clicked cluster are listed in a two-column grid.
     */
    private fun initTruckList() {
        viewBinding.truckListView.apply {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = truckAdapter
        }
    }

    /**
     * 职责：监听车辆详情、全量车辆、站轨和分类数据变化，驱动地图刷新和业务面板展示。
     * 调用点：页面启动时 initVm 调用。
     */
    override fun initVm() {
        super.initVm()

        // Handles the result of fetchCarDetail for every selection path: marker, cluster, list
        // item, plate window and search.
        viewModel.carDetailLiveData().observe(this) { result ->
            when (result) {
                is Resource.Success
                    -> {
                    // A success without data is ignored and leaves the current selection as it
                    // was.
                    val car = result.data ?: return@observe

                    // A car is rejected unless its status is "0", "1" or "2" and both coordinates
                    // exist and are in range. For example, status "3", or a latitude of 95.0,
                    // shows the toast and leaves selectedCar unchanged.
                    val invalid = car.status !in listOf("0", "1", "2") ||
                            car.latitude?.let { it !in -90.0..90.0 } ?: true ||
                            car.longitude?.let { it !in -180.0..180.0 } ?: true

                    if (invalid) {
                        showToast("所选车辆状态异常，请选择其他车辆")
                        return@observe
                    }

                    // Only selectedCar is stored here; its marker icon, info window and bottom
                    // panel appear on the next updateClusters pass.
                    selectedCar = car
                    // Zooms in to at least 14 but never zooms out: from zoom 8 the camera goes to
                    // 14, while at 16 it stays at 16.
                    val targetZoom = baiduMap.mapStatus.zoom.coerceAtLeast(14f)
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(car.latLng, targetZoom))
                }
                else -> {
                    // Any result other than Success clears the selection.
                    selectedCar = null
                }
            }
        }
        // Each successful car list rebuilds the markers; on the first one the camera is also
        // fitted to all cars.
        viewModel.allCarLiveData().observe(this@MonitorMapFragment) { result ->
            if (result is Resource.Success<AllCarBean>) {
                result.data?.let { allCarList ->
                    applyAllCarData(allCarList)
                    // 首次加载完成后自动触发一次
                    if (isPendingAutoSelect()) {
                        // Reuses the fit-to-points click handler, which fits every item in
                        // clusterItems that lies in the allowed coordinate ranges.
                        viewBinding.zoomInIcon.performClick()
                        setPendingAutoSelect(false) // 仅执行一次
                    }
                }
            }
        }
        viewModel.stationRailsLiveData().observe(this) { result ->
            if (result is Resource.Success) {
                // Loaded rails are appended to stationRails.
                result.data?.let { stationRails.addAll(it) }
            }
        }
        viewModel.stationCategoriesLiveData().observe(this) { result ->
            if (result is Resource.Success) {
                result.data?.let { stationCategories.addAll(it) }
            }
        }
    }


    /**
     * 职责：用全量车辆数据更新地图标记、状态统计、搜索命中态和选中态的最新位置。
     * 调用点：全量车辆列表请求回调调用。
     */
    private fun applyAllCarData(allCarList: AllCarBean) {
        // A null list is treated as empty: counts become zero and the empty-result message is
        // shown.
        val truckList = allCarList.truckLocalList ?: arrayListOf()
        Log.d("onCAllLocal当前车辆：", truckList.size.toString())

        // 首次进入初始化聚合开关（只初始化一次，不覆盖用户手动设置）
        val initialized = YCache.get<Boolean>("cache_key_map_truck_aggregate_initialized", false)
        if (!initialized) {
            val shouldEnable = truckList.size >= 100
            if (this.aggregateEnabled != shouldEnable) {
                this.aggregateEnabled = shouldEnable
            }
            YCache.save("cache_key_map_truck_aggregate", shouldEnable)
            YCache.save("cache_key_map_truck_aggregate_initialized", true)
        }
        // Items from the previous load are dropped before the new list is filtered.
        clusterItems.clear()
        clusterManager.clearItems()
        viewModel.mDialogShow.value = true
        // -----------------车辆状态分组-------------------
        var drivingCount = 0
        var parkedCount = 0
        var offlineCount = 0
        var parkingCount = 0
        // Each car is counted under its status whatever the filter. It is added to clusterItems
        // under filter 6, or when its status matches the filter. For example, statuses
        // "2","2","1","5" under filter 6 give 4 items, a total count of 3, driving 2 and parked 1;
        // the "5" car is in no bucket.
        truckList.forEach { car ->
            // 全部状态时加入所有车辆
            if (monitorStatusAdapter.selectedStatusId == 6) {
                clusterItems.add(TruckClusterItem(car, mContext))
            }
            when (car.status) {
                "0" -> {
                    offlineCount++
                    if (monitorStatusAdapter.selectedStatusId == 0) {
                        clusterItems.add(TruckClusterItem(car, mContext))
                    }
                }
                "1" -> {
                    parkedCount++
                    if (monitorStatusAdapter.selectedStatusId == 1) {
                        clusterItems.add(TruckClusterItem(car, mContext))
                    }
                }
                "2" -> {
                    drivingCount++
                    if (monitorStatusAdapter.selectedStatusId == 2) {
                        clusterItems.add(TruckClusterItem(car, mContext))
                    }
                }
                "3" -> {
                    parkingCount++
                    if (monitorStatusAdapter.selectedStatusId == 3) {
                        clusterItems.add(TruckClusterItem(car, mContext))
                    }
                }
            }

            // 同步搜索或选中车辆最新数据
            if (selectedCar?.vin == car.vin) {
                selectedCar?.apply {
                    latitude = car.latitude
                    longitude = car.longitude
                    direction = car.direction
                    status = car.status
                    speed = car.speed
                    reportTime = car.reportTime
                }
            }
        }
        // ----------------车辆状态分组-------------------
        monitorStatusAdapter.data.forEach {
            // The counts are written into the status popup's rows; row 6 shows the sum of the four
            // buckets.
            when (it.statusId) {
                6 -> it.count =
                    drivingCount + parkedCount + offlineCount + parkingCount

                2 -> it.count = drivingCount
                1 -> it.count = parkedCount
                0 -> it.count = offlineCount
                3 -> it.count = parkingCount
            }
        }
        monitorStatusAdapter.notifyDataSetChanged()
        clusterManager.addItems(clusterItems)
        // If the filter leaves no cars, a message chosen by the selected status is shown.
        if (clusterItems.isEmpty()) {
            MapMarkerFactory.showErrorMessage(monitorStatusAdapter.selectedStatusId, mContext)
        }

        // Non-forced redraw: station rails stay and only the car markers are rebuilt.
        redrawAllOverlays(forceRefresh = false)
        viewModel.mDialogShow.value = false
        // After a search forced a filter reset, the searched VIN is loaded only now that the list
        // reflects the reset filters; both pending fields are then cleared.
        if (pendingVinSelect) {
            pendingVin?.let { fetchCarDetail(it) }
            pendingVinSelect = false
            pendingVin = null
        }
    }

    /**
     * Arms or disarms the one-time fit-all-cars step run by the next successful car list.
     */
    fun setPendingAutoSelect(value: Boolean) {
        pendingAutoSelect = value
    }

    fun isPendingAutoSelect(): Boolean = pendingAutoSelect

    // MainActivity marks the map as shown again when the monitor tab is re-selected in map mode.
    fun setTabVisible(visible: Boolean) = setPendingAutoSelect(visible)

    /**
     * 职责：注册地图和页面内控件、列表项、底部面板按钮及列表面板触摸行为。
     * 调用点：页面启动时 initListener 调用。
     * 依赖：initView 已创建地图和适配器引用。
     */
    override fun initListener() {
        super.initListener()
        // Every panel and button routes to onClick; the panels themselves are registered too, so
        // taps on them are handled there.
        viewBinding.apply {
            // 搜索
            markerIcon.setOnClickListener(this@MonitorMapFragment)
            infoTextNine.setOnClickListener(this@MonitorMapFragment)//下拉状态
            infoTextTen.setOnClickListener(this@MonitorMapFragment)//下拉车队
            zoomInIcon.setOnClickListener(this@MonitorMapFragment)
            locateIcon.setOnClickListener(this@MonitorMapFragment)
            infoTextOne.setOnClickListener(this@MonitorMapFragment)
            infoTextSix.setOnClickListener(this@MonitorMapFragment)
            detailTextSix.setOnClickListener(this@MonitorMapFragment)
            detailTextSeven.setOnClickListener(this@MonitorMapFragment)
            topPanel.setOnClickListener(this@MonitorMapFragment)
            bottomPanel.setOnClickListener(this@MonitorMapFragment)
            middlePanel.setOnClickListener(this@MonitorMapFragment)
            closeIcon.setOnClickListener(this@MonitorMapFragment)
        }
        // The filter adapters come from the parent, so their click listeners are (re)bound here
        // and again in onHiddenChanged.
        bindFilterSelectors()

        baiduMap.setOnMapStatusChangeListener(clusterManager)
        baiduMap.setOnMarkerClickListener(clusterManager) // 添加点击事件

        // 地图状态变化回调
        clusterManager.setOnZoomListener(this@MonitorMapFragment)

        // A list tap loads that car's detail, marks the selection as coming from the list and
        // hides the list panel. The guard ignores taps on an empty list.
        truckAdapter.setOnItemClickListener { _, _, position ->
            if (clusteredCars.isEmpty()) return@setOnItemClickListener
            fetchCarDetail(clusteredCars[position].vin)
            this.selectedFromList = true
            viewBinding.topPanel.isVisible = false
        }

        // Three cases. A single-car cluster loads that car. When a car is selected, a cluster
        // containing it reloads it and drops any station, while any other cluster clears the
        // selection. With no selection, the cluster's cars fill the list panel.
        clusterManager.setOnClusterClickListener { cluster, marker ->
            this.clusteredCars.clear()
            when {
                cluster.size == 1 -> {
                    fetchCarDetail(cluster.items.first().listBean.vin)
                }

                this.selectedCar != null -> {
                    val has = cluster.items.any { it.listBean.vin == this.selectedCar?.vin }
                    if (has) {
                        fetchCarDetail(this.selectedCar?.vin)
                        this.selectedFromList = false
                        this.selectedStationRail = null
                        clearStationOverlays()
                    } else {
                        clearSelection()
                    }
                }

                else -> {
                    cluster.items.forEach {
                        clusteredCars.add(it.listBean)
                    }
                    if (clusteredCars.size > 1) {
                        // The list is ordered by each car's customSortValue.
                        clusteredCars.sortBy { it.customSortValue() }
                    }
                    truckAdapter.notifyDataSetChanged()
                    showTruckListPanel()

                    // 处理聚合点样式
                    if (selectedMarker == null) {
                        selectedMarker = marker
                        originalMarkerIcon = marker.icon
                        marker.icon = MapMarkerFactory.createClusterMarker(cluster.size, layoutInflater)
                    } else if (selectedMarker != marker) {
                        selectedMarker?.icon = originalMarkerIcon
                        originalMarkerIcon = marker.icon
                        selectedMarker = marker
                        marker.icon = MapMarkerFactory.createClusterMarker(cluster.size, layoutInflater)
                    }
                }
            }
            false
        }

        // A tap on an unclustered item adds a separate marker for it through addTruckMarker.
        clusterManager.setOnClusterItemClickListener { item ->
            addTruckMarker(item)
            false
        }

        // When a rendered cluster contains the selected car, its marker is restyled: status icon,
        // latest position, centred anchor and drawn on top.
        clusterManager.setOnClusterItemRefreshListener { clu, marker ->
            selectedCar?.let { car ->
                if (clu.items.any { it.listBean.vin == car.vin }) {
                    marker.icon = getStatusIcon(car.status)
                    marker.position = car.latLng
                    marker.setAnchor(0.5f, 0.5f)
                    marker.setToTop()
                    kotlin.runCatching {
                        // Rotation is 360 minus the heading: "90" gives 270 and a null heading
                        // gives 360. A non-numeric heading throws NumberFormatException, which is
                        // caught and logged, and the marker stays unrotated.
                        marker.setRotate(360 - (car.direction ?: "0").toFloat())
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
            false
        }
        // Markers carry a Bundle: station markers hold the type key and the parcelled
        // StationRailBean, while car markers hold "vin". The type key decides which branch runs.
        baiduMap.setOnMarkerClickListener { marker ->
            val extra = marker.extraInfo
            val markerType = extra.getString("key_map_marker_type", "")
            if (markerType == "map_marker_type_station_rail") {
                selectedStationRail = extra.getParcelable("key_station_rail_bean")
                selectedStationRail?.let {
                    showStationRailInfo(it)
                    drawSelectedStationRail(it)
                    // Zoom only increases: a current zoom of 12 with a required 15 animates to 15,
                    // while a current zoom of 16 stays at 16.
                    val requiredZoom = MapMarkerFactory.getZoomLevel(it.radius)
                    val currentZoom = baiduMap.mapStatus.zoom
                    val targetZoom = maxOf(currentZoom, requiredZoom) // 取较大值
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(it.latLng, targetZoom))
                }
                // Choosing a station drops the car selection, so the next redraw draws no car info
                // window.
                selectedCar = null
            } else {
                // A car marker without a "vin" extra sends an empty VIN to loadCarDetail. The car
                // branch also removes any highlighted station.
                fetchCarDetail(extra.getString("vin") ?: "")
                this.selectedFromList = false
                selectedStationRail = null
                clearStationOverlays()
            }
            // Returning true marks the tap as handled.
            true
        }
        // A downward drag of at least 10 dp between ACTION_DOWN and ACTION_UP clears the
        // selection. For example, with 10 dp = 30 px, down at 500 and up at 540 clears it. Shorter
        // moves act as a click if the overlay is clickable.
        viewBinding.overlayView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.rawY
                }

                MotionEvent.ACTION_UP -> {
                    if (event.rawY - touchDownY >= DisplayUtils.dpToPx(10f, mContext)) {
                        clearSelection()
                    } else {
                        if (viewBinding.overlayView.isClickable) viewBinding.overlayView.performClick()
                    }
                }
            }
            // Every touch event is consumed.
            true
        }
    }


    /**
     * 职责：接收地图设置事件（路况、卫星、聚合、站轨、车牌展示）和 event_monitor_map 事件，刷新或重置地图。
     * 调用点：页面启动时 initEvent 调用。
     */
    override fun initEvent() {
        super.initEvent()
        // 加载地图交通状态
        YEventBus.getInstance().get("event_monitor_map_show_traffic", Boolean::class.java)
            .observe(this) { show ->
                baiduMap.isTrafficEnabled = show
                // Saved so that initView restores traffic mode on the next start.
                YCache.save("cache_key_map_show_traffic", show)
            }

        // 加载地图卫星状态
        YEventBus.getInstance().get("event_monitor_map_show_satellite", Boolean::class.java)
            .observe(this) { show ->
                baiduMap.mapType = if (show) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL
                // Saved so that initView restores the map type on the next start.
                YCache.save("cache_key_map_show_satellite", show)
            }

        // 监听聚合开关事件
        YEventBus.getInstance().get("event_monitor_aggregate_change", Boolean::class.java)
            .observe(this) { isAggregated ->
                YCache.save("cache_key_map_truck_aggregate", isAggregated)
                // Toggling aggregation switches updateClusters between clustering and one marker
                // per car; rails are left as they are.
                this.aggregateEnabled = isAggregated
                redrawAllOverlays(forceRefresh = false)
            }

        // 监听显示站轨事件
        YEventBus.getInstance().get("event_monitor_map_show_station_rail", Boolean::class.java).observe(this) {
            // Turning rails off hides the station panel. The forced redraw (clear plus redraw of
            // rails) runs only at zoom 10 or above, since drawStationRails draws nothing below 10.
            showStationRail = it
            if (!it) {
                hideStationRailPanel()
            }
            if (baiduMap.mapStatus.zoom >= 10f) {
                redrawAllOverlays(forceRefresh = true)
            }
        }

        YEventBus.getInstance().get("event_monitor_map_license_plate_display", Boolean::class.java)
            .observe(this) {// 车牌展示方式
                // createTruckInfoWindow reads this key, so the redraw rebuilds every plate window
                // in the chosen layout.
                YCache.save("cache_key_map_license_plate_display", it)
                redrawAllOverlays(forceRefresh = false)
            }
        YEventBus.getInstance().get("event_monitor_map", Boolean::class.java).observe(this) {
            // Resets selection and camera and re-queries with refresh=false.
            resetMap(fetch = false)
        }
    }

    /**
     * 职责：重绘地图覆盖物。forceRefresh 时清空地图并重画站轨，否则只清除车辆标记；随后重建聚合。
     * 调用点：地图状态变化、设置事件、清除选中和全量车辆数据回填后调用。
     */
    private fun redrawAllOverlays(forceRefresh: Boolean, rebuildList: Boolean = true) {
        Log.d("TAG", "reDrawAllOverlays")
        // Skipped when the view binding is gone, because map status events may still arrive then.
        if (isViewBindingNotNull()) {
            // Markers are about to be recreated, so any enlarged cluster marker reference is
            // dropped here rather than restored.
            selectedMarker = null
            originalMarkerIcon = null
            visibleClusterItems.clear()
            clusterManager.clearItems()
            // Forced: baiduMap.clear() removes every overlay and info window, and rails are
            // redrawn. Otherwise only this class's car markers and plate windows are removed.
            if (forceRefresh) {
                baiduMap.clear()
                drawStationRails()
            } else {
                clearTruckMarkers()
            }
            updateClusters(rebuildList)
        }
    }

    // ---------------- renderer ----------------


    override fun onZoomChanged(newZoom: Float) {

    }

    /**
     * Empty; no work is done when the renderer reports it has finished.
     */
    override fun onMapRenderFinished() {
    }

    /**
     * Only "1" and "2" have their own icons; any other status, including null, uses the offline
     * icon.
     */
    private fun getStatusIcon(status: String?): BitmapDescriptor = when (status) {
        "1" -> sleepingIcon
        "2" -> drivingIcon
        else -> offlineIcon
    }

    /**
     * 职责：把选中车辆的最新数据写回对应聚合项，并加入可见聚合项列表。
     */
    private fun markSelectedTruckInCluster() {
        //赋值选中车辆到列表中
        for (i in clusterItems.indices) {
            // Cars are matched by truckPlate here rather than by vin; the first match gets the
            // selected car's data and is added to the visible items.
            if (clusterItems[i].listBean.truckPlate == selectedCar?.truckPlate) {
                selectedCar?.let { clusterItems[i].updateCar(it) }
                visibleClusterItems.add(clusterItems[i])
                break
            }
        }
        for (item in clusterItems) {
            if (item.listBean.truckPlate == selectedCar?.truckPlate) {
                selectedCar?.let { item.updateCar(it) }
                visibleClusterItems.add(item)
                break // 跳出循环
            }
        }
    }

    /**
     * 职责：重建渲染器，收集视野内的聚合项；停车状态下按需重建车辆列表，其他状态下添加聚合项或车辆标记。
     * 调用点：redrawAllOverlays 调用。
     */
    private fun updateClusters(rebuildList: Boolean) {
        // Bounds of the current viewport; only items inside them are drawn, in every display mode
        // except the status-3 list.
        val bounds = baiduMap.mapStatus.bound
        // 每次都创建新的渲染器实例，确保状态正确
        clusterRenderer = TruckClusterRenderer(mContext, baiduMap, clusterManager, viewBinding.mapView)
        clusterRenderer.setStatusFilter(monitorStatusAdapter.selectedStatusId)

        clusterManager.setRenderer(clusterRenderer)

        clusterItems.forEach { item ->
            // 如果当前有选中的车辆，确保选中车辆的最新位置
            selectedCar?.let { car ->
                if (car.vin == item.listBean?.vin) {
                    // The selected car's latest coordinates overwrite its item's; a null
                    // coordinate becomes 0.0.
                    item.listBean.longitude = car.longitude ?: 0.0
                    item.listBean.latitude = car.latitude ?: 0.0
                }
            }

            if (bounds.contains(item.position)) {
                visibleClusterItems.add(item)
            }
        }

        selectedCar?.let { car ->
            // 该 lambda 只被创建，没有被调用
            {
                if (visibleClusterItems.isEmpty() || !visibleClusterItems.any { it.listBean.truckPlate == car.truckPlate }) {
                    markSelectedTruckInCluster()
                }
            }
        }
        // Status 3 shows a list instead of map items: all filtered cars go to the panel and
        // nothing is added to the manager or drawn as markers. onMapStatusChanged passes
        // rebuildList=false, so panning or zooming does not rebuild the list.
        if (monitorStatusAdapter.selectedStatusId == 3) {
            // 仅在 rebuildList 时重建车辆列表
            if (rebuildList) {
                val oldSize = clusteredCars.size
                clusteredCars.clear()
                clusteredCars.addAll(clusterItems.map { it.listBean })
                // The old range is reported as removed and the new one as inserted, so the
                // adapter's item count matches clusteredCars.
                truckAdapter.notifyItemRangeRemoved(0, oldSize)
                truckAdapter.notifyItemRangeInserted(0, clusteredCars.size)
                if (clusteredCars.isNotEmpty() && !viewBinding.topPanel.isVisible) {
                    showTruckListPanel()
                }
            }
        } else {
            clusterRenderer.setDisplayMode(2)
            // 仅在非列表选中触发的重绘中恢复 marker 为默认样式，避免影响已选 marker 位置
            if (!selectedFromList) {
                resetSelectedMarker()
            }
            selectedFromList = false   // 无论如何本次选中来源已消费
            // With aggregation on, the manager clusters the visible items. Otherwise each visible
            // car gets its own marker, and the selected car's info window and panel are then
            // redrawn.
            if (this.aggregateEnabled == true) {
                clusterManager.addItems(visibleClusterItems)
            } else {
                addTruckMarkers(visibleClusterItems) // 传入仅包含可见聚合点的列表
            }
            // 若当前存在选中车辆，重新添加 InfoWindow 和详情面板
            selectedCar?.let { showCarInfoWindow(it) }
        }
    }

    /**
     * 职责：聚合关闭时为每辆车添加标记，未选中的车辆同时显示车牌信息窗。
     * 调用点：updateClusters 调用。
     */
    private fun addTruckMarkers(items: List<TruckClusterItem>) {
        // Options and plate windows are gathered first and added in one addOverlays and one
        // showInfoWindows call.
        val markerOptions = mutableListOf<OverlayOptions>()
        val infoWindows = mutableListOf<InfoWindow>()

        items.forEach { item ->
            val bundle = Bundle().apply {
                // This VIN is what the marker-click listener reads to load the car's detail.
                putString("vin", item.listBean.vin)
            }

            val options = MarkerOptions()
                .extraInfo(bundle)
                .anchor(0.5f, 0.5f)
                .position(item.position)

            kotlin.runCatching {
                options.rotate(360 - (item.listBean.direction ?: "0").toFloat())
            }.onFailure { it.printStackTrace() }

            // The selected car gets its status icon and no plate window, because showCarInfoWindow
            // draws its own window. Every other car gets a plate window whose tap loads its
            // detail.
            if (selectedCar != null && selectedCar?.vin == item.listBean.vin) {
                options.icon(getStatusIcon(selectedCar?.status))
            } else {
                options.icon(
                    MapMarkerFactory.getCarIcon(item.listBean.status)
                )
                createTruckInfoWindow(item) {
                    fetchCarDetail(item.listBean.vin)
                }.let { infoWindows.add(it) }
            }

            markerOptions.add(options)
        }
        // The returned overlays are stored so that clearTruckMarkers can remove exactly these.
        this.truckMarkers.addAll(baiduMap.addOverlays(markerOptions))
        baiduMap.showInfoWindows(infoWindows)

    }

    private fun  resetSelectedMarker(){
        // The icon is restored only if an original was stored; both references are then cleared
        // together.
        this.selectedMarker?.let { marker ->
            originalMarkerIcon?.let {
                marker.icon = it
                this.selectedMarker = null
                this.originalMarkerIcon = null
            }
        }
        // Outside status-3 list mode the list panel is emptied and hidden, because clusters are
        // about to be rebuilt.
        if (monitorStatusAdapter.selectedStatusId != 3) {
            clusteredCars.clear()
            truckAdapter.notifyDataSetChanged()
            viewBinding.topPanel.isVisible = false
        }
    }
    /**
     * 职责：移除地图上的车辆标记和车牌信息窗，并隐藏选中车辆的信息窗和详情面板。
     * 调用点：redrawAllOverlays 非强制刷新时调用。
     */
    private fun clearTruckMarkers() {
        Log.d("TAG", "clearAllTruckMarkers Start")
        // Removes only markers tracked in truckMarkers, then hides every info window tagged
        // "smallPlate", the tag createTruckInfoWindow sets.
        baiduMap.removeOverLays(this.truckMarkers)
        this.truckMarkers.clear()

        // 隐藏车牌小标签
        baiduMap.allInfoWindows.forEach { iw -> if (iw.tag == "smallPlate") baiduMap.hideInfoWindow(iw) }

        // 隐藏车辆弹窗
        vehicleInfoWindow?.let {
            // The selected car's window and bottom panel are hidden, but selectedCar is kept, so
            // updateClusters redraws them at the new position.
            baiduMap.hideInfoWindow(it)
            vehicleInfoWindow = null
            hideCarInfoPanel()
        }
        Log.d("TAG", "clearAllTruckMarkers End")
    }

    /**
     * 职责：移除选中站轨的标记和范围覆盖物，并隐藏站轨面板。
     */
    private fun clearStationOverlays() {
        // Each reference is set to null after removal, so a second call does nothing.
        stationMarker?.remove(); stationMarker = null
        stationCircleOverlay?.remove(); stationCircleOverlay = null
        stationPolygonOverlay?.remove(); stationPolygonOverlay = null
        hideStationRailPanel()
    }
    /**
     * 职责：缩放级别不小于 10 且站轨显示开启时，绘制已勾选分类下的全部站轨。
     * 调用点：redrawAllOverlays 强制刷新时调用。
     */
    private fun drawStationRails() {
        // Rails are drawn only at zoom 10 or above and only when the rail toggle is on.
        if (baiduMap.mapStatus.zoom < 10f || !showStationRail) {
            return
        }
        // A rail is drawn when its stationCategory appears among the checked categories; with none
        // checked, nothing is drawn.
        val checkedCategories = stationCategories.filter { it.isChecked }
            .map { it.stationCategory }

        Log.d("TAG", "drawRailStationsIfNeed Start")
        stationRails.forEach {
            if (checkedCategories.contains(it.stationCategory)) {
                drawStationRail(it)
            }
        }
        Log.d("TAG", "drawRailStationsIfNeed End")
    }

    /**
     * 职责：以选中样式绘制站轨范围（圆形或多边形）和站点标记，并显示站轨面板。
     * 调用点：站轨标记点击后调用。
     */
    private fun drawSelectedStationRail(stationRailBean: StationRailBean) {
        // Clears the previous highlight first; that call also hides the station panel, which is
        // why the panel is shown again on the next line.
        clearStationOverlays()
        viewBinding.middlePanel.isVisible = true

        // areaShape 2 is drawn as a polygon through its points, and a null points list gives no
        // area but still a marker. Any other value is drawn as a circle of the bean's radius
        // around its centre.
        when (stationRailBean.areaShape) {
            2 -> {
                stationRailBean.points?.let { points ->
                    val latLngs = points.map { LatLng(it.lat, it.lng) }
                    val polygon = PolygonOptions()
                        .points(latLngs)
                        .fillColor(ContextCompat.getColor(mContext, R.color.bg_station_area_circle))
                        .stroke(
                            Stroke(
                                DisplayUtils.dpToPx(2f, mContext),
                                ContextCompat.getColor(mContext, R.color.app_color_theme)
                            )
                        )
                    // The highlighted area is stored so that clearStationOverlays can remove it.
                    stationPolygonOverlay = baiduMap.addOverlay(polygon)
                }
            }
            else -> {
                val circle = CircleOptions()
                    .center(stationRailBean.latLng)
                    .radius(stationRailBean.radius)
                    .fillColor(ContextCompat.getColor(mContext, R.color.bg_station_area_circle))
                    .stroke(
                        Stroke(
                            DisplayUtils.dpToPx(2f, mContext),
                            ContextCompat.getColor(mContext, R.color.app_color_theme)
                        )
                    )
                stationCircleOverlay = baiduMap.addOverlay(circle)
            }
        }

        // Same extras as unselected rail markers, so tapping the highlighted marker selects the
        // station again through the same listener.
        val bundle = Bundle().apply {
            putString("key_map_marker_type", "map_marker_type_station_rail")
            putParcelable("key_station_rail_bean", stationRailBean)
        }
        val markerOptions = MarkerOptions()
            .extraInfo(bundle)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_station_marker_selected))
            .position(stationRailBean.latLng)
            .yOffset(40)
        stationMarker = baiduMap.addOverlay(markerOptions)

    }

    /**
     * 职责：绘制单个站轨的范围（圆形或多边形）和站点标记。
     * 调用点：drawStationRails 调用。
     */
    private fun drawStationRail(stationRailBean: StationRailBean) {

        // Same shape rule as the highlighted version, but with thinner strokes and the plain
        // colours. The overlays are not stored and disappear only when the map is cleared.
        when (stationRailBean.areaShape) {
            2 -> {
                stationRailBean.points?.let { points ->
                    val latLngs = points.map { LatLng(it.lat, it.lng) }
                    val polygon = PolygonOptions()
                        .points(latLngs)
                        .fillColor(ContextCompat.getColor(mContext, R.color.app_color_station_fill))
                        .stroke(
                            Stroke(
                                DisplayUtils.dpToPx(1f, mContext),
                                ContextCompat.getColor(mContext, R.color.app_color_station_stroke)
                            )
                        )
                    baiduMap.addOverlay(polygon)
                }
            }
            else -> {
                val circle = CircleOptions()
                    .center(stationRailBean.latLng)
                    .radius(stationRailBean.radius)
                    .fillColor(ContextCompat.getColor(mContext, R.color.app_color_station_fill))
                    .stroke(
                        Stroke(
                            DisplayUtils.dpToPx(1f, mContext),
                            ContextCompat.getColor(mContext, R.color.app_color_station_stroke)
                        )
                    )
                baiduMap.addOverlay(circle)
            }
        }
        // Station markers carry the type key and the parcelled bean so the marker-click listener
        // can open this station.
        val markerOptions = MarkerOptions().apply {
            val bundle = Bundle().apply {
                putString("key_map_marker_type", "map_marker_type_station_rail")
                putParcelable("key_station_rail_bean", stationRailBean)
            }
            this.extraInfo(bundle)
            this.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_station_marker))
            this.position(stationRailBean.latLng)
            this.yOffset(35)
        }
        baiduMap.addOverlay(markerOptions)
    }

    /**
     * 职责：为单个聚合项添加车辆标记；未选中的车辆同时显示车牌信息窗。
     * 调用点：聚合项点击回调调用。
     */
    private fun addTruckMarker(item: TruckClusterItem) {
        // Builds one marker the same way addTruckMarkers does. Here the plate window is shown at
        // once with showInfoWindow(infoWindow, false) instead of being batched.
        val markerOptions = MarkerOptions().apply {
            this.extraInfo(Bundle().apply { putString("vin", item.listBean.vin) })
            this.anchor(0.5f, 0.5f)
            this.position(item.position)
            kotlin.runCatching {
                rotate(360 - (item.listBean.direction ?: "0").toFloat())
            }.onFailure { it.printStackTrace() }

            if (this@MonitorMapFragment.selectedCar != null && this@MonitorMapFragment.selectedCar?.vin == item.listBean.vin) {
                this.icon(getStatusIcon(this@MonitorMapFragment.selectedCar?.status))
            } else {
                this.icon(MapMarkerFactory.getCarIcon(item.listBean.status))
                createTruckInfoWindow(item) {
                    fetchCarDetail(item.listBean.vin)
                }.let { infoWindow ->
                    baiduMap.showInfoWindow(infoWindow,false)
                }
            }
        }

        // The marker is tracked so that clearTruckMarkers can remove it on the next redraw.
        val marker = baiduMap.addOverlay(markerOptions) as Marker
        this.truckMarkers.add(marker)

    }

    private fun createTruckInfoWindow(
        item: TruckClusterItem,
        listener: InfoWindow.OnInfoWindowClickListener
    ): InfoWindow {
        // A new layout is inflated for each car and turned into a bitmap below, so later changes
        // to these views do not reach the map.
        val binding = ProfileMenuBinding.inflate(layoutInflater)
        binding.root.setPadding(0, 0, 0, DisplayUtils.dpToPx(10f, mContext))
        // The cached plate-display setting decides which of the two rows is visible; the default
        // is false.
        val isDisplayed =
            YCache.get("cache_key_map_license_plate_display", false)
        if (isDisplayed) {
            binding.rowFour.isVisible = true
            binding.rowFive.isVisible = false
        } else {
            binding.rowFour.isVisible = false
            binding.rowFive.isVisible = true
        }

        binding.labelTwo.text = DisplayUtils.formatPlate(item.listBean.truckPlate)
        binding.labelOne.text = DisplayUtils.formatPlate(item.listBean.truckPlate)
        // Speed is rounded to a whole number: "45.6" becomes "46", while null or non-numeric text
        // becomes "0".
        val speedInt = item.listBean.speed?.toDoubleOrNull()?.roundToInt()?.toString() ?: "0"

        binding.labelThree.text = DisplayUtils.formatValue(speedInt)
        binding.labelFive.text = MapMarkerFactory.getStatusText(item.listBean.status)
        binding.rowThree.background = MapMarkerFactory.getStatusDrawable(item.listBean.status)
        binding.rowTwo.background = MapMarkerFactory.getStatusDrawable(item.listBean.status)
        binding.labelFive.setTextColor(MapMarkerFactory.getStatusTextColor(item.listBean.status))
        binding.labelFive.background =
            MapMarkerFactory.getStatusBorderDrawable(item.listBean.status)
        // The fuel type is concatenated to a string, so a null value is passed as "null". The
        // returned window sits 10 px above the car and is tagged "smallPlate" for
        // clearTruckMarkers.
        binding.iconView.setImageResource(FuelTypes.getFuelMarkerResId("" + item.listBean.fuelType))

        // 构建 InfoWindow（不自动显示）
        return InfoWindow(
            BitmapDescriptorFactory.fromView(binding.root),
            item.position,
            -10,
            listener
        ).apply { tag = "smallPlate" }
    }

    /**
     * 职责：按当前选中的车队请求车辆列表。
     */
    private fun fetchCarList(refresh:Boolean=true) {
        // With no team selected the list is empty; refresh is passed to queryCars unchanged.
        val teamCodes=mutableListOf<String>()
        carTeamSelectAdapter.selectedTeamCode?.let { teamCodes.add(it) }
        viewModel.queryCars(teamCodes = teamCodes, refresh = refresh)
    }

    private fun fetchCarDetail(vin: String?) {
        // A null VIN is sent as an empty string.
        viewModel.loadCarDetail(vin ?: "")
    }

    /**
     * 职责：处理搜索页返回的 VIN：全部状态且未选车队时直接查询车辆详情，否则重置筛选条件并重新拉取车辆列表。
     * 调用点：搜索页返回结果后调用。
     */
    private fun applySearchResult() {
        // Search results are never treated as list selections, so the next redraw restores marker
        // styling.
        this.selectedFromList = false

        // With no filters active, the searched car is already in the loaded list, so its detail is
        // loaded directly.
        if (monitorStatusAdapter.selectedStatusId == 6 && carTeamSelectAdapter.selectedTeamCode == null) {
            val targetVin = pendingVin ?: return
            fetchCarDetail(targetVin)
            return
        }
        // Otherwise both filters are reset and the list is re-fetched; pendingVinSelect makes
        // applyAllCarData load the VIN once that list arrives.
        resetStatusSelection()
        resetTeamSelection()
        fetchCarList()
        pendingVinSelect = true
    }

    /**
     * 职责：把状态筛选重置为全部状态。
     * 调用点：applySearchResult 调用。
     */
    private fun resetStatusSelection() {
        (parentFragment as MonitorDetailFragment).selectedStatus = null
        // The label comes from the adapter's first row, so this needs at least one status row.
        this.monitorStatusAdapter.selectedStatusId = 6
        this.monitorStatusAdapter.notifyDataSetChanged()
        viewBinding.infoTextNine.text = monitorStatusAdapter.data[0].status
    }

    /**
     * 职责：把车队筛选重置为全部车队。
     * 调用点：applySearchResult 调用。
     */
    private fun resetTeamSelection() {
        (parentFragment as MonitorDetailFragment).selectedCar = null

        // The first team row is marked selected, matching position 0 meaning all teams in
        // bindFilterSelectors.
        carTeamSelectAdapter.selectedTeamCode = null
        carTeamSelectAdapter.data.forEach { it.isSelect = false }
        if (carTeamSelectAdapter.data.size>0) {
            carTeamSelectAdapter.data.first().isSelect = true
        }
        carTeamSelectAdapter.notifyDataSetChanged()

        viewBinding.infoTextTen.text = "全部车队"
    }

    /**
     * 职责：为选中车辆显示信息窗和车辆详情面板，并清除站轨选中态。
     * 调用点：updateClusters 在存在选中车辆时调用。
     */
    private fun showCarInfoWindow(car: CarDetailBean) {
        // Hides the previous window and panel; the reference is replaced just below.
        vehicleInfoWindow?.let {
            baiduMap.hideInfoWindow(it)
            hideCarInfoPanel()
        }

        // 切换选择时清除站轨选中态
        if (selectedStationRail != null) {
            // Selecting a car drops any highlighted station and its panel.
            selectedStationRail = null
            clearStationOverlays()
            hideStationRailPanel()
        }

        val carOverlay = MapMarkerFactory.createCarOverlay(car, layoutInflater,mContext)
        // The window is drawn 50 px above the car's position; tapping it loads the car's detail
        // again.
        vehicleInfoWindow = InfoWindow(
            BitmapDescriptorFactory.fromView(carOverlay),
            car.latLng,
            -50
        ) {
            fetchCarDetail(car.vin)
        }.also {
            // The window is shown and the bottom panel is filled in the same step, so the two
            // always match.
            baiduMap.showInfoWindow(it, false)
            showCarDetailPanel(car)
        }
    }

    /**
     * 职责：在站轨面板中展示站点名称、分类、车队、半径和地址。
     * 调用点：showStationRailInfo 调用。
     */
    private fun showStationRailPanel(stationRail: StationRailBean) {
        viewBinding.middlePanel.isVisible = true
        viewBinding.detailTextTwo.text = DisplayUtils.formatValue(stationRail.stationName)
        viewBinding.detailTextOne.text = DisplayUtils.formatValue(stationRail.stationCategoryName)
        viewBinding.infoTextFifteen.text = DisplayUtils.formatValue(stationRail.teamName)
        // Polygon stations have no radius, so the radius rows are hidden; circle stations show the
        // formatted radius.
        if (stationRail.areaShape == 2){
            viewBinding.detailTextThree.isVisible = false
            viewBinding.detailTextFour.isVisible = false
        }else{
            viewBinding.detailTextThree.isVisible = true
            viewBinding.detailTextFour.isVisible = true
            viewBinding.detailTextThree.text = String.format(mContext.getString(R.string.format_value_mile), stationRail.radius)
        }
        viewBinding.infoTextThirteen.text = DisplayUtils.formatValue(stationRail.address)
    }

    /**
     * 职责：显示聚合车辆列表面板，并隐藏车辆详情和站轨面板。
     */
    private fun showTruckListPanel() {
        // The list panel replaces both the car and station panels.
        viewBinding.topPanel.isVisible = true
        hideCarInfoPanel()
        hideStationRailPanel()
    }

    /**
     * 职责：隐藏车辆信息窗并清除选中车辆，然后展示站轨面板。
     * 调用点：站轨标记点击后调用。
     */
    private fun showStationRailInfo(stationRail: StationRailBean) {
        // Only when a car window exists is the car selection cleared here.
        vehicleInfoWindow?.let {
            baiduMap.hideInfoWindow(it)
            selectedCar = null
            hideCarInfoPanel()
        }

        // From the marker-click path selectedStationRail is already the clicked rail, so this
        // branch always removes the previous highlight there.
        if (selectedStationRail != null) {
            clearStationOverlays()
            hideStationRailPanel()
        }
        showStationRailPanel(stationRail)
    }

    /**
     * 职责：在底部面板中展示选中车辆的车牌、司机、状态、速度、时间、地址和电量信息。
     * 调用点：showCarInfoWindow 调用。
     */
    private fun showCarDetailPanel(car: CarDetailBean) {
        viewBinding.bottomPanel.isVisible = true
        viewBinding.distanceText.text = DisplayUtils.formatPlate(car.truckPlate)
        viewBinding.infoTextOne.text = DisplayUtils.formatValue(car.driver?.driverName)

        // Charging if either plug status is "1"; the icon then shown opens a charging tip in
        // onClick.
        val isCharging = car.powerBatteryPlugStatus1=="1" || car.powerBatteryPlugStatus2 =="1"
        viewBinding.closeIcon.isVisible = isCharging

        // "1" and "2" get their own colours, backgrounds and labels; any other status uses the
        // offline styling.
        viewBinding.detailTextFive.text = when (car.status) {
            "1" -> {
                viewBinding.detailTextFive.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF564A))
                viewBinding.detailTextFive.setBackgroundResource(R.drawable.bg_status_stopped)
                getString(R.string.stop_car_monitor)
            }

            "2" -> {
                viewBinding.detailTextFive.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_theme))
                viewBinding.detailTextFive.setBackgroundResource(R.drawable.bg_status_running)
                getString(R.string.running_car_monitor)
            }

            else -> {
                viewBinding.detailTextFive.setTextColor(ContextCompat.getColor(mContext, R.color.app_color_999999))
                viewBinding.detailTextFive.setBackgroundResource(R.drawable.bg_status_offline)
                getString(R.string.offline_car_monitor)
            }
        }

        val speedInt = car.speed?.toDoubleOrNull()?.roundToInt()?.toString() ?: "0"
        viewBinding.infoTextEleven.text = "${speedInt}km/h"
        // Moving and parked cars ("1", "2") show the duration; others show the last report time.
        if (car.status in listOf("1", "2")) {
            viewBinding.infoTextThree.text = "持续时间："
            viewBinding.infoTextTwo.text = DisplayUtils.formatValue(car.accDuration)
        } else {
            viewBinding.infoTextThree.text = "上报时间："
            viewBinding.infoTextTwo.text = DisplayUtils.formatValue(car.reportTime)
        }
        viewBinding.arrowIcon.setImageResource(FuelTypes.getFuelIconResId("" + car.fuelType))
        viewBinding.titleText.text = DisplayUtils.formatValue(car.address)

        // fuelType 可能为 null，使用安全取值
        val fuel = car.fuelType
        // Fuel types 6, 3 and 0 hide the four battery rows. Any other value, including null, shows
        // state of charge and remaining range.
        if (fuel == 6 || fuel == 3 || fuel == 0) {
            viewBinding.infoTextFour.isVisible = false
            viewBinding.infoTextSeven.isVisible = false
            viewBinding.infoTextFive.isVisible = false
            viewBinding.infoTextEight.isVisible = false
        } else {
            viewBinding.infoTextFour.isVisible = true
            viewBinding.infoTextSeven.isVisible = true
            viewBinding.infoTextFive.isVisible = true
            viewBinding.infoTextEight.isVisible = true
            viewBinding.infoTextFour.text = "${DisplayUtils.formatValue(car.soc)}%"
            viewBinding.infoTextSeven.text = "${DisplayUtils.formatValue(car.remainingMileage)}km"
        }
    }

    /**
     * 职责：绑定状态和车队选择列表的点击事件，并按父页面保存的筛选条件回填下拉文字。
     * 调用点：initListener 和页面重新显示时调用。
     */
    private fun bindFilterSelectors() {
        // Choosing a status stores it in the adapter and the parent, updates the label, closes the
        // popup and resets the map with a new request.
        monitorStatusAdapter.setOnItemClickListener { _, _, position ->
            monitorStatusAdapter.selectedStatusId = this.monitorStatusAdapter.data[position].statusId
            monitorStatusAdapter.notifyDataSetChanged()
            (parentFragment as MonitorDetailFragment).selectedStatus = monitorStatusAdapter.data[position]

            viewBinding.infoTextNine.text = monitorStatusAdapter.data[position].status
            statusSelectPopupView.dismiss()

            resetMap()
        }
        // Row 0 stands for all teams and clears the team code; any other row stores that row's
        // team code and team name. Either way only the tapped row is marked selected.
        carTeamSelectAdapter.setOnItemClickListener { _, _, position ->
            if (position != 0) {
                val bean = carTeamSelectAdapter.data[position].truck
                viewBinding.infoTextTen.text = bean?.teamName
                (parentFragment as MonitorDetailFragment).selectedCar = carTeamSelectAdapter.data[position]
                carTeamSelectAdapter.selectedTeamCode = bean?.teamCode
            } else {
                viewBinding.infoTextTen.text="全部车队"
                (parentFragment as MonitorDetailFragment).selectedCar = null
                carTeamSelectAdapter.selectedTeamCode = null
            }
            carTeamSelectAdapter.data.forEach {
                it.isSelect = false
            }
            carTeamSelectAdapter.data[position].isSelect = true
            carTeamSelectAdapter.notifyDataSetChanged()
            teamSelectPopupView.dismiss()

            resetMap()
        }
        // Labels are restored from the parent's saved choices, so they match the filters after
        // this fragment was hidden.
        if ((parentFragment as MonitorDetailFragment).selectedCar == null) {
            viewBinding.infoTextTen.text = "全部车队"

        } else {
            viewBinding.infoTextTen.text = (parentFragment as MonitorDetailFragment).selectedCar?.truck?.teamName
        }
        if ((parentFragment as MonitorDetailFragment).selectedStatus != null) {
            viewBinding.infoTextNine.text = (parentFragment as MonitorDetailFragment).selectedStatus?.status
        } else {
            viewBinding.infoTextNine.text = "全部状态"
        }

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.locateIcon -> {
                // The popup is destroyed on dismiss and receives the current rail flag and the
                // shared category list.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(EmptyPopupListener())
                    .asCustom(
                        MonitorSettingBottomPopup(
                            mContext,
                            showStationRail,
                            stationCategories
                        )
                    )
                    .show()
            }

            R.id.zoomInIcon -> {
                // Fits every filtered item, not only the visible ones; points outside the given
                // latitude and longitude ranges are left out, and the four numbers are padding for
                // MapUtils.fitPoints.
                val geoPoints = clusterItems.map { it.position }
                    .filter {
                        it.latitude in 3.86..53.55 &&
                                it.longitude in 73.66..135.05
                    }
                MapUtils.fitPoints(viewBinding.mapView, geoPoints, 100, 400, 100, 200)
            }

            // The search screen returns a VIN, which vinSearchLauncher passes on to
            // applySearchResult.
            R.id.markerIcon -> {
                // 打开车辆搜索页面，返回 VIN
                vinSearchLauncher.launch(
                    Intent(mContext, ViewModelSearchActivity::class.java)
                        .putExtra("type", "monitor_map_search_type")
                )
            }

            R.id.infoTextNine -> {
                // The arrow icon points up while the status popup is open and down once it closes.
                XPopup.Builder(context)
                    .atView(viewBinding.infoTextNine)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(object : EmptyPopupListener() {
                        override fun onShow(popupView: BasePopupView?) {
                            super.onShow(popupView)
                            viewBinding.compassIcon.setImageResource(R.drawable.ic_filter_arrow_up)
                        }

                        override fun beforeDismiss(popupView: BasePopupView?) {
                            super.beforeDismiss(popupView)
                            viewBinding.compassIcon.setImageResource(R.drawable.ic_filter_arrow_down)
                        }
                        })
                    .shadowBgColor(ContextCompat.getColor(mContext,R.color.bg_popup_shadow))
                    .asCustom((parentFragment as MonitorDetailFragment).statusSelectPopupView).show()

            }

            // The team popup toggles its own arrow icon in the same way.
            R.id.infoTextTen -> {
                XPopup.Builder(context)
                    .atView(viewBinding.infoTextNine)
                    .setPopupCallback(
                        object : EmptyPopupListener() {
                            override fun onShow(popupView: BasePopupView?) {
                                super.onShow(popupView)
                                viewBinding.zoomOutIcon.setImageResource(R.drawable.ic_filter_arrow_up)
                            }

                            override fun beforeDismiss(popupView: BasePopupView?) {
                                super.beforeDismiss(popupView)
                                viewBinding.zoomOutIcon.setImageResource(R.drawable.ic_filter_arrow_down)
                            }
                        }
                    )
                    .popupPosition(PopupPosition.Bottom)
                    .shadowBgColor(ContextCompat.getColor(mContext,R.color.bg_popup_shadow))
                    .asCustom(teamSelectPopupView)
                    .show()
            }

            // Live tracking, playback and vehicle details all open only while a car is selected.
            R.id.detailTextSix -> {
                selectedCar?.let { car ->
                    startActivity(
                        Intent(mContext, LiveTrackActivity::class.java)
                            .putExtra("vin", car.vin)
                            .putExtra("plate", car.truckPlate)
                    )
                }

            }

            R.id.detailTextSeven -> {
                selectedCar?.let { car ->
                    mContext.startActivity(
                        Intent(mContext, TrackThePlaybackActivity::class.java)
                            .putExtra("vin", car.vin)
                            .putExtra("plate", car.truckPlate)
                            .putExtra("truckId", car.truckId)
                    )
                }
            }

            R.id.infoTextOne -> {
                // The driver's phone is passed as is, null included, when no car or driver is set.
                CallUtils.callPhone(mContext, selectedCar?.driver?.driverPhone)
            }

            R.id.infoTextSix -> {
                selectedCar?.let { car ->
                    startActivity(
                        Intent(mContext, CarDetailActivity::class.java)
                            .putExtra("vin", car.vin)
                            .putExtra("plate", car.truckPlate)
                            .putExtra("truckId", car.truckId)
                    )
                }

            }
            R.id.closeIcon->{
                viewBinding.closeIcon.let {
                    // Shows the charging tip next to the icon.
                    TipPopupHelper.instance.showTip(mContext, it, "充电中", 8)
                }
            }
        }
    }

    /**
     * 职责：地图状态变化时重绘覆盖物；从 10 级以下放大到 10 级及以上或处于 10 级以下时强制刷新。
     * 调用点：聚合管理器的地图状态变化回调。
     */
    override fun onMapStatusChanged(mapStatus: MapStatus) {
        val currentZoom = mapStatus.zoom
        // A full redraw happens when zoom rises from below 10 to 10 or above, or whenever zoom is
        // below 10. For example, 9→11 and 8→7 force it, while 11→12 keeps the rails and rebuilds
        // only the cars.
        val crossedThreshold =
            (lastZoom < 10f && mapStatus.zoom >= 10f) || (mapStatus.zoom < 10f)
        // rebuildList is false so that camera moves do not rebuild the status-3 list.
        this.redrawAllOverlays(crossedThreshold, rebuildList = false)
        lastZoom = currentZoom
    }

    /**
     * 职责：清除选中的车辆和站轨，恢复被放大的聚合点，并按状态隐藏车辆列表面板。
     * 调用点：列表面板下滑、聚合点点击未命中选中车辆等情况调用。
     */
    override fun clearSelection() {
        selectedFromList = false
        // The redraw runs only if a car was selected; with selectedCar now null it draws no car
        // info window or panel.
        if (selectedCar != null) {
            selectedCar = null
            for (car in clusteredCars) {
                car.isSelect = false
            }
            // 通过通用渲染器触发重绘
            truckAdapter.notifyDataSetChanged()
            redrawAllOverlays(forceRefresh = false)
        }
        if (selectedStationRail != null) {
            // A highlighted station and its panel are removed in the same call.
            selectedStationRail = null
            clearStationOverlays()
            hideStationRailPanel()
        }

        // 无论如何都希望恢复被放大的 marker（例如在站轨选中时也需要恢复）
        selectedMarker?.let { marker ->
            originalMarkerIcon?.let {
                // The enlarged cluster marker gets its saved icon back even when only a station
                // was selected.
                marker.icon = it
                selectedMarker = null
                originalMarkerIcon = null
            }
        }
        // In status-3 list mode the list stays visible; otherwise it is emptied and hidden.
        if (monitorStatusAdapter.selectedStatusId!=3){
            clusteredCars.clear()
            truckAdapter.notifyDataSetChanged()
            viewBinding.topPanel.isVisible = false
        }

    }

    /**
     * 职责：隐藏站轨面板。
     */
    private fun hideStationRailPanel() {
        // Hides the middle panel used for station details.
        viewBinding.middlePanel.isVisible = false
    }

    /**
     * 职责：隐藏车辆详情底部面板。
     */
    private fun hideCarInfoPanel() {
        // Hides the bottom panel used for car details.
        viewBinding.bottomPanel.isVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the status icons and clears the map before destroying the MapView, whose
        // lifecycle the SDK expects its host to forward.
        drivingIcon?.recycle()
        offlineIcon?.recycle()
        sleepingIcon?.recycle()
        baiduMap.clear()
        mapView.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When shown again, the filter labels and listeners are rebound from the parent and the
        // map is reset with a fresh request.
        if (!hidden) {
            bindFilterSelectors()
            resetMap()
        }
    }

    override fun onPause() {
        super.onPause()
        // MapView pause and resume are forwarded from the fragment's own lifecycle.
        viewBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    /**
     * Runs once: loads rails, categories and the first car list.
     */
    override fun onceLazyLoad() {
        super.onceLazyLoad()
        // Rails and categories are loaded only here.
        viewModel.loadStationRails()
        viewModel.loadStationCategories()
        fetchCarList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mapView is assigned here because onDestroy uses it.
        mapView = view.findViewById(R.id.mapView)

        viewLifecycleOwner.lifecycleScope.launch {
            // The loop runs only while the view is at least STARTED; it is cancelled on stop and
            // started again on start, so after each start the first refresh comes one interval
            // later.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 页面可见期间定时刷新车辆列表
                while (true) {
                    delay(refreshIntervalMillis)
                    fetchCarList(false)
                }
            }
        }
    }
}
