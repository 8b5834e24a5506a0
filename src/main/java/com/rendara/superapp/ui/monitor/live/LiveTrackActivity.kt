/*
 * Shows one vehicle's live position on a Baidu map and animates its marker along the path it has
 * travelled. initData starts loading rail stations, station categories and the track. Truck
 * details that arrive through the view model's detailData observer fill the info card and add a
 * point to trackPoints. The first point draws a start marker and a truck marker; each later point
 * redraws the dashed polyline and queues a MarkerMoveThread on a single-thread executor, which
 * posts marker moves back to the main handler. RefreshRunnable polls every 30 seconds between
 * onResume and onPause. Rail stations are drawn only at zoom 10 or more when the rail toggle is
 * on, and tapping one shows its card and highlighted area.
 */
package com.rendara.superapp.ui.monitor.live

import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.cache.YCache
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.monitor.entity.LiveTrackShareEvent
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity
import com.rendara.superapp.ui.monitor.entity.StationRailBean
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.monitor.view.LiveTrackSharePopup
import com.rendara.superapp.ui.monitor.view.MonitorSettingBottomPopup
import com.rendara.superapp.ui.monitor.vm.MonitorDetailVM
import com.rendara.superapp.ui.truck.CarDetailActivity
import com.rendara.superapp.ui.truck.entity.CarDetailBean
import com.lxj.xpopup.interfaces.XPopupCallback
import app.ui.binding.MapPageBinding3
import app.home.function.HomeFunctionManager
import app.monitor.cluster.TruckClusterItem
import app.monitor.cluster.manager.StationClusterManager
import app.util.CallUtils
import app.util.DisplayUtils
import app.util.FuelTypes
import app.util.MapMarkerFactory
import com.rendara.superapp.utils.MapUtils
import app.util.NumberFormatter
import app.util.TipPopupHelper
import app.util.WeChatShareHelper
import app.util.statusbar.StatusBarUtils
import me.jessyan.autosize.internal.CustomAdapt
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max

/**
 * Implements ClusterZoomListener so clusterManager can report zoom changes back here, and
 * CustomAdapt so screen adaption uses the size given by getSizeInDp and isBaseOnWidth.
 */
class LiveTrackActivity : BaseVmActivity<MapPageBinding3, MonitorDetailVM>(),
    StationClusterManager.ClusterZoomListener, CustomAdapt {

    private lateinit var clusterManager: StationClusterManager<TruckClusterItem>
    private lateinit var baiduMap: BaiduMap
    /**
     * Starts at 0, so the first reported zoom of 10 or more counts as crossing the threshold in
     * onZoomChanged.
     */
    private var lastZoom: Float = 0f

    private var stationMarkerOverlay: Overlay? = null
    private var stationAreaOverlay: Overlay? = null
    /**
     * Set by a tap on a rail-station marker and cleared by clearSelection or showStartInfoWindow;
     * while it is non-null, the station card is the visible layout.
     */
    private var selectedStation: StationRailBean? = null
    private var stationInfoWindow: InfoWindow? = null
    private var startInfoWindow: InfoWindow? = null

    private var routePolyline: Polyline? = null
    /**
     * Assigned only in drawStartMarker for the first track point. Animations start only once there
     * is a second point, so the move thread always finds it set.
     */
    private lateinit var moveMarker: Marker
    /**
     * Step length in degrees for one animation tick. Each MarkerMoveThread overwrites it through
     * calcStep before it calls calcDeltaX and calcDeltaY, which read it, so that order must be
     * kept.
     */
    private var defaultStep = 0.00002
    /**
     * A single worker thread runs the move animations one at a time in the order they are queued,
     * so a segment's animation finishes before the next one starts.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Lazy, so it is a single instance. postDelayed in onResume and removeCallbacks in onPause
     * must refer to the same Runnable; a new instance would not be removed.
     */
    private val refreshTask by lazy { RefreshRunnable() }
    private val handler = Handler(Looper.getMainLooper())

    private val roadLineTexture: BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset("ic_road_line_track.png")
    private val iconOne: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.bg_truck_uri_scroll)
    private val iconFourFive: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.bg_truck_red)
    private val iconDefault: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.bg_truck_blue)
    private val startIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(R.drawable.ic_vector_queue)

    /**
     * Holds every received position that differs from the previous one, in arrival order. Index 0
     * is where the start marker sits, the last entry is the current truck spot, and the polyline
     * is drawn from the whole list.
     */
    private val trackPoints = mutableListOf<LatLng>()
    private var truckLat = 0.0
    private var truckLng = 0.0
    /**
     * String forms of the last appended latitude and longitude. They are empty at first, so the
     * first detail result always counts as a change, and a null coordinate compares as the text
     * "null".
     */
    private var lastLat = ""
    private var lastLng = ""
    private var vin = ""
    private var plate = "-"
    private var address = ""

    override fun getBinding(): MapPageBinding3 =
        MapPageBinding3.inflate(layoutInflater)


    /**
     * Redraws when zoom crosses up to 10 or higher, or on any change below 10, where
     * redrawRailStations only clears. Examples: 9 to 11 draws the stations, 11 to 12 does nothing,
     * 12 to 9 clears them.
     */
    override fun onZoomChanged(mapStatus: MapStatus?) {
        val currentZoom = mapStatus?.zoom ?: 0f
        if (lastZoom < 10f && currentZoom >= 10f || currentZoom < 10f) {
            refreshRailStations()
        }
        lastZoom = currentZoom
    }

    override fun onMapScaleChanged(scale: Float) {

    }

    companion object {}

    override fun onMapRenderFinished() {

    }


    /**
     * Removes the highlighted area and selected marker of the tapped station. The nulls let a
     * later removal skip them.
     */
    private fun clearStationOverlays() {
        stationMarkerOverlay?.remove()
        stationMarkerOverlay = null
        stationAreaOverlay?.remove()
        stationAreaOverlay = null
    }

    /**
     * Rebuilds the station layer from the cached railStations list. It removes every overlay in
     * railOverlays, including the selected area and marker, and hides any open station or start
     * info window.
     */
    private fun redrawRailStations() {
        baiduMap.removeOverLays(railOverlays)
        if (stationInfoWindow != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            clearStationOverlays()
        }
        startInfoWindow?.let { baiduMap.hideInfoWindow(it) }

        // Below zoom 10, or with the rail toggle off, the map is left with its stations cleared.
        if (baiduMap.mapStatus.zoom < 10 || !isStationRailShown) {
            return
        }
        // Only stations whose category is checked in stationCategories are drawn. With no
        // categories loaded, nothing is drawn.
        val checkedNames =
            stationCategories.filter { it.isChecked }.map { it.stationCategory }
        Log.d("TAG", "drawRailStationsIfNeed Start")
        railStations.forEach {
            if (checkedNames.contains(it.stationCategory)) {
                drawStationMarkers(it)
            }
        }
        Log.d("TAG", "drawRailStationsIfNeed End")
    }

    /**
     * Shows the start point's address bubble. It first closes any earlier bubble and, if a station
     * is selected, drops that selection and restores the truck card, so only one bubble shows at a
     * time.
     */
    private fun showStartInfoWindow(latLng: LatLng, address: String) {
        startInfoWindow?.let { baiduMap.hideInfoWindow(it); startInfoWindow = null }

        if (selectedStation != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            selectedStation = null
            clearStationOverlays()
            resetStationCardVisibility()
        }
        val infoView = MapMarkerFactory.createTrackInfoView(address, layoutInflater)
        // The -30 is the window's vertical offset from latLng.
        startInfoWindow = InfoWindow(infoView, latLng, -30)
        baiduMap.showInfoWindow(startInfoWindow, false)
    }

    private fun resetStationCardVisibility() {
        viewBinding.layoutOne.visibility = View.INVISIBLE
        viewBinding.layoutTwo.visibility = View.VISIBLE
    }

    /**
     * Collects every station circle, polygon and marker, plus the selected area and marker, so
     * redrawRailStations can take them all off the map in one call.
     */
    private var railOverlays: MutableList<Overlay> = mutableListOf()
    private val stationCategories = mutableListOf<StationCategoryEntity>()
    private val railStations = mutableListOf<StationRailBean>()
    private var isStationRailShown = false

    /**
     * vin comes from initParam. When it is empty, an error view is shown and nothing is loaded.
     * requestTrack(true) asks for a loading indicator on this first load only.
     */
    override fun initData() {
        if (TextUtils.isEmpty(vin)) {
            showToast("车辆数据出错")
            viewBinding.refreshLayout.showError(offlineMessage("-"))
            return
        }
        viewModel.loadStationRails()
        viewModel.loadStationCategories()
        requestTrack(true)
    }

    /**
     * Drops a selected station, restoring the truck card and removing its area, and closes the
     * start bubble. Either part may apply on its own.
     */
    override fun clearSelection() {
        if (selectedStation != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            selectedStation = null
            clearStationOverlays()
            resetStationCardVisibility()
        }
        startInfoWindow?.let {
            baiduMap.hideInfoWindow(it)
            startInfoWindow = null
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Each map-setting toggle is applied at once and saved under the same cache key that
        // initView reads, so the choice survives reopening the page.
        YEventBus.getInstance()
            .get("event_monitor_map_show_traffic", Boolean::class.java)
            .observe(this) {
                /*设置实时交通图开关:enabled true 打开实时交通图，false 关闭实时交通图*/
                baiduMap.setTrafficEnabled(it)
                //存储地图设置选项
                YCache.save("cache_key_map_show_traffic", it)
            }
        YEventBus.getInstance()
            .get("event_monitor_map_show_satellite", Boolean::class.java)
            .observe(this) {
                val mapType =
                    if (it) BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL
                baiduMap.setMapType(mapType)
                //存储地图设置选项
                YCache.save("cache_key_map_show_satellite", it)
            }

        // The flag is always stored. Below zoom 10 the redraw is skipped because nothing would be
        // drawn; the next zoom crossing or toggle change picks it up.
        YEventBus.getInstance()
            .get("event_monitor_map_show_station_rail", Boolean::class.java)
            .observe(this) {
                isStationRailShown = it
                if (baiduMap.mapStatus.zoom < 10) return@observe
                refreshRailStations()
            }

        // A live share asks for a real-time link for truckId with the chosen validity. Otherwise a
        // one-off location share is sent with the plate, address and coordinates cached by the
        // last detail result. Results return through the share observers in initVm.
        YEventBus.getInstance().get("event_live_track_share", LiveTrackShareEvent::class.java)
            .observe(this) {
                if (it.isLiveAddress) {
                    viewModel.createRealTimeShare(truckId, it.validTimes, it.timeType)
                } else {
                    viewModel.createLocationShare(plate, address, truckLat, truckLng)
                }
            }
    }

    /**
     * Empty click listeners on the two cards stop taps from passing through to the map underneath.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.layoutTwo.setOnClickListener {
            // No action on click
        }
        viewBinding.layoutOne.setOnClickListener {
            // No action on click
        }
        // clusterManager must already exist from initView; it receives map-status changes and
        // reports zooms back through onZoomChanged.
        baiduMap.setOnMapStatusChangeListener(clusterManager)
        baiduMap.setOnMarkerClickListener(clusterManager)
        clusterManager.setOnZoomListener(this)

        // Opens the share popup; its choice comes back as an event_live_track_share event handled
        // in initEvent.
        viewBinding.toolbar.setActionListener {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun beforeDismiss(basePopupView: BasePopupView?) {

                    }
                })
                .asCustom(
                    LiveTrackSharePopup(mContext)
                ).show()
        }

        viewBinding.text22.setOnClickListener {
            startActivity(
                Intent(
                    this@LiveTrackActivity,
                    TrackThePlaybackActivity::class.java
                ).putExtra("vin", vin).putExtra("plate", plate).putExtra("truckId",truckId)
            )
        }

        viewBinding.text23.setOnClickListener {
            startActivity(
                Intent(this@LiveTrackActivity, CarDetailActivity::class.java)
                    .putExtra("vin", vin).putExtra("plate", plate).putExtra("truckId",truckId)
            )
        }

        // Opens the settings popup with the current rail flag and the stationCategories list.
        viewBinding.imageThree.setOnClickListener {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : XPopupCallback {
                    override fun beforeDismiss(basePopupView: BasePopupView?) {

                    }
                })
                .asCustom(
                    MonitorSettingBottomPopup(
                        mContext,
                        isStationRailShown,
                        stationCategories
                    )
                ).show()
        }

        // Recentres on the latest position at zoom 15; it does nothing until a first point has
        // arrived.
        viewBinding.imageTwo.setOnClickListener {
            if (trackPoints.isNotEmpty()) {
                // 获取trackPoints的最后一个轨迹点。
                val position = trackPoints.last()
                // 将获取到的最后一个轨迹点设置为地图的缩放中心点，并将缩放比例设置为15。
                val builder = MapStatus.Builder().target(position).zoom(15f)
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            }
        }

        viewBinding.imageFour.setOnClickListener {
            //充电中
            TipPopupHelper.instance.showTip(mContext, it, "充电中", 8)
        }

        viewBinding.text5.setOnClickListener {
            CallUtils.call(this,driverPhone)
        }

        // Markers carry their type in the extraInfo bundle. A marker without a bundle still
        // consumes the tap, and returning true stops any default handling.
        baiduMap.setOnMarkerClickListener { marker ->
            val bundle = marker.extraInfo ?: return@setOnMarkerClickListener true
            val markerType = bundle.getString("key_map_marker_type", "")
            when (markerType) {

                "map_marker_type_station_rail" -> {
                    val station = bundle.getParcelable<StationRailBean>("key_station_rail_bean")
                    selectedStation = station
                    selectedStation?.let {
                        showStationCard(it)
                        drawStationArea(it)
                        // The zoom only ever goes down: with current 17 and a fitting level of 14
                        // it animates to 14, while with current 12 it stays at 12 and just centres
                        // on the station.
                        val zoom = MapMarkerFactory.getZoomLevel(it.radius)
                        val currentZoom = baiduMap.mapStatus.zoom.coerceAtMost(zoom)
                        baiduMap.animateMapStatus(
                            MapStatusUpdateFactory.newLatLngZoom(
                                it.latLng,
                                currentZoom
                            )
                        )
                    }
                }

                "map_marker_type_live_track_start" -> {
                    val address = bundle.getString("key_map_point_address", "")
                    // Start markers exist only after the first point, so trackPoints[0] is present
                    // whenever this branch runs.
                    showStartInfoWindow(trackPoints[0], address)
                }
            }
            true
        }
    }


    /**
     * Requests the track again, without the loading view, then reposts itself every 30 seconds.
     * The chain stops only when onPause removes the pending post.
     */
    inner class RefreshRunnable : Runnable {
        override fun run() {
            requestTrack(false)
            handler.postDelayed(this, 30 * 1000L)
        }
    }

    /**
     * A missing plate falls back to "-", which is also what the offline message shows.
     */
    override fun initParam() {
        super.initParam()
        vin = intent.getStringExtra("vin").orEmpty()
        plate = intent.getStringExtra("plate") ?: "-"
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.initStatusBar(this)
        viewBinding.toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share))
        // baiduMap and clusterManager are lateinit and assigned in this method, so the listeners
        // and observers that use them depend on it having run.
        baiduMap = viewBinding.mapView.map
        viewBinding.mapView.showZoomControls(false)
        viewBinding.mapView.showScaleControl(true)
        viewBinding.mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        //地图设置选项 获取缓存的是否显示实时交通图设置
        baiduMap.setTrafficEnabled(
            YCache.get(
                "cache_key_map_show_traffic",
                false
            ) as Boolean
        )
        //地图设置选项 获取缓存的是否显示卫星图设置
        val mapType =
            if (YCache.get("cache_key_map_show_satellite", false) as Boolean)
                BaiduMap.MAP_TYPE_SATELLITE else BaiduMap.MAP_TYPE_NORMAL
        // Restores the saved traffic and satellite choices written by the initEvent observers.
        baiduMap.setMapType(mapType)

        clusterManager = StationClusterManager(mContext, baiduMap, viewBinding.mapView)
        baiduMap.setOnMapLoadedCallback {
            // Places the scale bar 13dp from the left and 400dp above the bottom, measured from
            // the second value of the device size, once the map has loaded.
            viewBinding.mapView.setScaleControlPosition(
                Point(
                    DisplayUtils.dpToPx(13f, mContext),
                    DeviceUtils.getDeviceSize(mContext)[1] - DisplayUtils.dpToPx(
                        400f,
                        mContext
                    )
                )
            )
            MapUtils.showScale(mContext, viewBinding.mapView)
        }

        // Initial camera shown until the first truck position moves it in drawStartMarker.
        val builder1 =
            MapStatus.Builder().target(LatLng(40.0, 116.0)).zoom(15f)

        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder1.build()))
        baiduMap.uiSettings.setRotateGesturesEnabled(false)
        // Stays loading until bindTruckInfo picks content or error from the vehicle status.
        viewBinding.refreshLayout.showLoading()

        // Playback and detail buttons are shown only when the matching function authority is held.
        if (HomeFunctionManager.hasAuthority("103")) {
            viewBinding.text22.visibility = View.VISIBLE
        } else {
            viewBinding.text22.visibility = View.GONE
        }
        viewBinding.text23.visibility =
            if (HomeFunctionManager.hasAuthority("102")) View.VISIBLE else View.GONE
    }

    override fun initVm() {
        super.initVm()
        // A failed detail result shows the error view only while no point is drawn; after that,
        // failures leave the existing track on screen.
        viewModel.detailData().observe(this) {
            if (it is Resource.Success) {
                it.data?.let { data ->
                    handleCurrentTruckInfo(data)
                }
            } else {
                if(trackPoints.isEmpty()){
                    viewBinding.refreshLayout.showError(offlineMessage(plate))
                }
            }
        }

        // Results are appended, so the cached station and category lists grow with each successful
        // load.
        viewModel.railStationData().observe(this) {
            if (it is Resource.Success) {
                it.data?.let { data ->
                    railStations.addAll(data)
                }
            }
        }

        viewModel.categoryData().observe(this) {
            if (it is Resource.Success) {
                it.data?.let { data ->
                    stationCategories.addAll(data)
                }
            }
        }
        // Builds the share page address from the returned key and shares it with the plate in the
        // title.
        viewModel.locationShareData().observe(this) {
            if (it is Resource.Success) {
                it.data?.let {
                    val shareUrl =
                        "https://share.example/team-appshare-h5/#/locationShare?key=${it.key}"
                    WeChatShareHelper.shareWebpage(
                        DisplayUtils.plateOrDash(plate)+"位置分享",
                        "我分享了车辆给你，可查看车辆位置！",
                        shareUrl,
                        0,
                        this@LiveTrackActivity
                    )
                }
            }
        }

        viewModel.realTimeShareData().observe(this) {
            if (it is Resource.Success) {
                it.data?.let {
                    val shareUrl =
                     "https://share.example/team-appshare-h5/#/realTimeAppShare?key=${it.key}"
                    WeChatShareHelper.shareWebpage(
                        DisplayUtils.plateOrDash(plate)+"实时位置分享",
                        "我分享了车辆行车动态，可实时查看车辆位置！",
                        shareUrl,
                        0,
                        this@LiveTrackActivity
                    )
                }
            }
        }
    }

    /**
     * Swaps to the station card, hiding the truck card, and fills it. Text fields fall back to a
     * dash through textOrDash.
     */
    private fun bindStationCard(station: StationRailBean){
        viewBinding.layoutTwo.visibility = View.INVISIBLE
        viewBinding.layoutOne.visibility = View.VISIBLE

        viewBinding.text18.text = DisplayUtils.textOrDash(station.stationName)
        viewBinding.text17.text = DisplayUtils.textOrDash(station.stationCategoryName)
        viewBinding.text16.text = DisplayUtils.textOrDash(station.teamName)
        // areaShape 2 is drawn as a polygon and has no radius, so the radius row is hidden; any
        // other shape shows the radius.
        if(station.areaShape != 2){
            viewBinding.text19.visibility = View.VISIBLE
            viewBinding.text20.visibility = View.VISIBLE
            viewBinding.text19.text = String.format(mContext.getString(R.string.format_value_mile),station.radius)
        }else{
            viewBinding.text19.visibility = View.GONE
            viewBinding.text20.visibility = View.GONE
        }
        viewBinding.text14.text = DisplayUtils.textOrDash(station.address)
    }

    /**
     * Clears any earlier station bubble, area and start bubble before binding the new station.
     */
    private fun showStationCard(station: StationRailBean){
        if (stationInfoWindow != null ) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            clearStationOverlays()
            resetStationCardVisibility()
        }
        startInfoWindow?.let { baiduMap.hideInfoWindow(it) }
        bindStationCard(station)
    }

    /**
     * Updates the card on every result, but extends the track only when the coordinates changed,
     * so repeated polls at a standstill add no points or animations.
     */
    private fun handleCurrentTruckInfo(truckInfo: CarDetailBean) {
        Log.d("LiveTrackActivity", "handleCurrentTruckInfo")

        bindTruckInfo(truckInfo)

        // Cached for createLocationShare; missing coordinates become 0.0.
        address = truckInfo.address ?: ""
        truckLat = truckInfo.latitude ?: 0.0
        truckLng = truckInfo.longitude ?: 0.0

        if (truckInfo.latitude.toString() == lastLat && truckInfo.longitude.toString() == lastLng) {
            Log.d("LiveTrackActivity", "经纬度没变化")
        } else {
            Log.d("LiveTrackActivity", "经纬度有变化，走两步")
            val markerLatLng = (truckInfo.latLng)
            trackPoints.add(markerLatLng)

            lastLat = truckInfo.latitude.toString()
            lastLng = truckInfo.longitude.toString()

            // The first point draws the markers and centres the map. Later points extend the line
            // and animate; for example, the third point animates from trackPoints[1] to
            // trackPoints[2].
            if (trackPoints.size == 1) {
                Log.d("LiveTrackActivity", "画第一个点")
                // direction must be an integer string; null gives heading 0.
                val heading = truckInfo.direction?.let { Integer.parseInt(it) } ?: 0
                drawStartMarker(trackPoints[0], heading, truckInfo.status, truckInfo.address ?: "")
            } else {
                drawTrackSegment()
            }
        }
    }

    /**
     * 创建定位点marker配置选项对象，要显示的Marker的图标、经纬度等参数
     */
    private fun drawStartMarker(latLng: LatLng,heading:Int,status:String?,address:String) {
        // The bundle tags this marker so the click handler in initListener shows its address
        // bubble.
        val bundle1 = Bundle().apply {
            putString("key_map_marker_type", "map_marker_type_live_track_start")
            putString("key_map_point_address",address)
        }

        val markerOptionsStart = MarkerOptions()
            .flat(true)
            .extraInfo(bundle1)
            .zIndex(1)
            .anchor(0.5f, 0.5f)
            .icon(startIcon)
            .position(latLng)
        // The start marker is not kept in a field; it stays until baiduMap.clear in onDestroy.
        baiduMap.addOverlay(markerOptionsStart) as Marker

        // The truck icon follows status: "2" uses iconOne, "4" or "5" uses iconFourFive, and
        // anything else, including null, uses iconDefault.
        val markerOptions = MarkerOptions()
            .flat(true)
            .anchor(0.5f, 0.5f)
            .apply {
                when (status) {
                    "2" -> icon(iconOne)
                    "4", "5" -> icon(iconFourFive)
                    else -> icon(iconDefault)
                }
            }
            .position(latLng)
            .rotate(-(heading).toFloat())
        // The heading is negated before use as the marker rotation.
        moveMarker = baiduMap.addOverlay(markerOptions) as Marker

        // Keeps the moving truck above the start marker and the track line.
        moveMarker.setToTop()
        val build = MapStatus.Builder().target(latLng).build()
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(build))
    }


    /**
     * Replaces the whole polyline with one built from all points, then animates the truck over the
     * newest segment.
     */
    private fun drawTrackSegment() {
        Log.d("LiveTrackActivity", "drawNextLine")
        if (trackPoints.size < 2) return

        // Removing the old line first keeps a single track polyline on the map.
        routePolyline?.remove()

        val ooPolyline = PolylineOptions()
            .points(trackPoints)
            .width(14)
            .customTexture(roadLineTexture)
            .dottedLine(true)

        // The animation covers only the last two points, from trackPoints[size - 2] to the last
        // one.
        routePolyline = baiduMap.addOverlay(ooPolyline) as Polyline

        //执行移动动画
        startMoveAnimation(trackPoints[trackPoints.size - 2], trackPoints.last())
    }

    /**
     * Highlights the tapped station with the area colour, a 2dp primary stroke and the selected
     * icon. Both overlays go into railOverlays, so a later redraw also removes them.
     */
    private fun drawStationArea(station: StationRailBean) {
        // 移除旧的区域和标记
        clearStationOverlays()

        // Circle for any shape other than 2. Shape 2 becomes a polygon from its points, and with
        // no points no area is built.
        val areaOpt: OverlayOptions? = if (station.areaShape != 2) {
            CircleOptions()
                .center(station.latLng)
                .radius(station.radius)
                .fillColor(ContextCompat.getColor(mContext, R.color.bg_station_area_circle))
                .stroke(
                    Stroke(
                        DisplayUtils.dpToPx(2f, mContext),
                        ContextCompat.getColor(mContext, R.color.colorPrimary)
                    )
                )
        } else if (station.points != null) {
            val polygonPoints = mutableListOf<LatLng>()
            station.points.forEach {
                polygonPoints.add(LatLng(it.lat, it.lng))
            }
            PolygonOptions()
                .points(polygonPoints)
                .fillColor(ContextCompat.getColor(mContext, R.color.bg_station_area_circle))
                .stroke(
                    Stroke(
                        DisplayUtils.dpToPx(2f, mContext),
                        ContextCompat.getColor(mContext, R.color.colorPrimary)
                    )
                )
        } else {
            null
        }

        stationAreaOverlay = baiduMap.addOverlay(areaOpt)
        stationAreaOverlay?.let { railOverlays.add(it) }

        val bundle = Bundle()
        bundle.putString("key_map_marker_type", "map_marker_type_station_rail")
        bundle.putParcelable("key_station_rail_bean", station)
        // yOffset 40 here, against 35 for the plain markers in drawStationMarkers.
        val markOpt = MarkerOptions()
            .extraInfo(bundle)
            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_rail_selected))
            .position(station.latLng)
            .yOffset(
                40
            )
        stationMarkerOverlay = baiduMap.addOverlay(markOpt)
        stationMarkerOverlay?.let { railOverlays.add(it) }
    }

    /**
     * Draws one unselected station with a lighter 1dp stroke. Its bundle carries the station so a
     * tap can rebuild it as the selection.
     */
    private fun drawStationMarkers(station: StationRailBean) {
        val circleOpt: OverlayOptions? = if (station.areaShape != 2) {
            CircleOptions()
                .center(station.latLng)
                .radius(station.radius)
                .fillColor(ContextCompat.getColor(mContext, R.color.bg_station_circle))
                .stroke(
                    Stroke(
                        DisplayUtils.dpToPx(1f, mContext),
                        ContextCompat.getColor(mContext, R.color.colorPrimaryLight)
                    )
                )
        } else if (station.points != null) {
            val polygonPoints = mutableListOf<LatLng>()
            station.points.forEach {
                polygonPoints.add(LatLng(it.lat, it.lng))
            }
            PolygonOptions()
                .points(polygonPoints)
                .fillColor(ContextCompat.getColor(mContext, R.color.bg_station_circle))
                .stroke(
                    Stroke(
                        DisplayUtils.dpToPx(1f, mContext),
                        ContextCompat.getColor(mContext, R.color.colorPrimaryLight)
                    )
                )
        } else {
            null
        }

        // Each area and marker overlay is recorded in railOverlays for removal by the next redraw.
        val circleOverlay = baiduMap.addOverlay(circleOpt)
        railOverlays.add(circleOverlay)

        val markOpt = MarkerOptions()
        val bundle = Bundle()
        bundle.putString("key_map_marker_type", "map_marker_type_station_rail")
        bundle.putParcelable("key_station_rail_bean", station)
        markOpt.extraInfo(bundle)
        markOpt.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_station_rail))
        markOpt.position(station.latLng)
        markOpt.yOffset(
            35
        )
        val markerOverlay = baiduMap.addOverlay(markOpt)
        railOverlays.add(markerOverlay)
    }

    /**
     * Single entry point used by the zoom listener and the rail-toggle event.
     */
    private fun refreshRailStations() {
        redrawRailStations()
    }

    /**
     * Queues rather than runs: if a previous segment is still moving, this one starts only after
     * it finishes.
     */
    private fun startMoveAnimation(startPoint: LatLng, endPoint: LatLng) {
        //开启一个线程移动定位点。
        val markerMoveThread =
            MarkerMoveThread(
                startPoint,
                endPoint,
                this
            )
        //执行线程
        executor.execute(markerMoveThread)
    }

    /**
     * 根据点获取图标转的角度
     */
    private fun calcBearing(start: LatLng, end: LatLng): Double {
        // With a finite, nonzero slope k it returns atan(k) in degrees plus flag minus 90.
        // Example: a north-east move with k = 1 gives 45 + 0 - 90 = -45. A due-north move gives 0,
        // due south 180, due east -90 and due west 90.
        var bearing = 0.0
        var flag = 0.0
        val k = calcSlope(start, end)
        if (k == Double.MAX_VALUE) { //斜率不存在
            bearing = if (end.latitude > start.latitude) 0.0 else 180.0
        } else if (k == 0.0) { //斜率为0
            bearing = if (end.longitude > start.longitude) -90.0 else 90.0
        } else {
            if ((end.latitude - start.latitude) * k < 0) {
                flag = 180.0
            }
            bearing = Math.atan(k) / Math.PI * 180 + flag - 90
        }
        return bearing
    }

    /**
     * 计算两点连线的斜率
     */
    private fun calcSlope(start: LatLng, end: LatLng): Double {
        // Latitude change over longitude change. Equal longitudes return Double.MAX_VALUE as the
        // marker for a vertical line, which the other helpers test for.
        return if (end.longitude == start.longitude)
            Double.MAX_VALUE
        else {
            (end.latitude - start.latitude) / (end.longitude - start.longitude)
        }
    }

    /**
     * 过start的直线函数的截距
     * b = y - ax
     */
    private fun calcIntercept(slope: Double, start: LatLng): Double {
        // Example: slope 2 through (lat 30, lng 120) gives 30 - 240 = -210, so lng = (lat + 210) /
        // 2 on that line.
        return start.latitude - slope * start.longitude
    }

    /**
     * 计算每一步在经度方向的偏移量
     */
    private fun calcDeltaX(slope: Double): Double {
        // This equals defaultStep / sqrt(1 + k²). With k = 1 and a step of 0.0001 it is about
        // 0.0000707, and together with calcDeltaY the move per tick has length defaultStep.
        var deltaX = 0.0
        if (slope.toDouble() != Double.MAX_VALUE && slope.toDouble() != 0.0) {
            deltaX = Math.abs(defaultStep * 1 / slope / (Math.sqrt(1 + (1 / (slope * slope)))))
        } else {
            deltaX = defaultStep
        }
        return deltaX
    }

    private fun calcDeltaY(slope: Double) =
        if (slope.toDouble() != Double.MAX_VALUE && slope.toDouble() != 0.0)
            /**
             * This equals |k| · defaultStep / sqrt(1 + k²). For a vertical or horizontal line the
             * full step is used on the one axis that moves.
             */
            Math.abs(slope * defaultStep / Math.sqrt(1 + slope * slope))
        else defaultStep

    /**
     * A hundredth of the larger coordinate difference, but never below 0.00002. Example: a change
     * of 0.01 latitude and 0.002 longitude gives 0.0001, so about 100 ticks of 20ms, roughly 2
     * seconds.
     */
    private fun calcStep(start: LatLng, end: LatLng): Double {
        //每次移动步伐的小量，值越小越流畅
        return 0.00002.coerceAtLeast(
            max(
                abs(start.longitude - end.longitude),
                abs(start.latitude - end.latitude)
            ) / 100
        )
    }


    /**
     * The showLoading flag is true only for the first call from initData; timed refreshes pass
     * false.
     */
    private fun requestTrack(showLoading: Boolean) {
        viewModel.loadTrack(vin, showLoading)
    }


    /**
     * Stops the executor from taking new animations, clears all overlays, then releases the map
     * view and the bitmap descriptors created with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        executor.shutdown()
        baiduMap.clear()
        viewBinding.mapView.onDestroy()
        roadLineTexture.recycle()
        iconOne.recycle()
        iconFourFive.recycle()
        iconDefault.recycle()
        startIcon.recycle()
    }

    /**
     * Removing refreshTask here ends the 30-second polling while the page is hidden.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refreshTask)
        //埋点
        YKAnalysisEvent.onPageDurationEnd("real_time_tracking_stay",
            "real_time_tracking","","","{}")

    }

    /**
     * The first timed refresh comes 30 seconds after resuming; the initial load comes from
     * initData.
     */
    override fun onResume() {
        super.onResume()
        handler.postDelayed(refreshTask, 30 * 1000L)
        //埋点
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * 执行移动的Runnable
     */
    private class MarkerMoveThread(
        private val startPoint: LatLng,
        private val endPoint: LatLng,
        private val activity: LiveTrackActivity
    ) :
        Thread() {
        /**
         * Runs on the executor thread. It snaps the marker to the segment start, then walks toward
         * the end one step every 20ms, posting each position to the main thread.
         */
        override fun run() {

            val start = startPoint
            val end = endPoint

            // The marker is read from the activity each time, so it is the one drawStartMarker
            // created.
            val movedMarker = activity.moveMarker

            //每走一步 设置Marker的位置
            movedMarker.setPosition(start)
            // The rotation is set on the main thread from calcBearing for this segment.
            activity.handler.post {
                val thisRotate = activity.calcBearing(
                    start,
                    end
                )
                activity.moveMarker.setRotate(thisRotate.toFloat())
            }
            //计算该Marker移动的斜率
            val slope = activity.calcSlope(
                start,
                end
            )
            //获取每一步的小量
            activity.defaultStep = activity.calcStep(
                start,
                end
            )

            //是否从北往南走
            val fromSouthToNorth = start.latitude > end.latitude
            //是否从东往西走
            val fromEastToWest = start.longitude > end.longitude

            // Despite their names, fromSouthToNorth is true when the move heads south (start
            // latitude above end), and fromEastToWest is true when it heads west. The step is set
            // through calcStep just before, because the deltas read it.
            var lat = start.latitude; //维度
            var lng = start.longitude; //经度
            var curPoint: LatLng

            val intercept = activity.calcIntercept(
                slope,
                start
            )

            // The sign is chosen so that lng -= deltaX and lat -= deltaY move toward the end
            // point. Example: heading west gives a positive deltaX, so longitude falls.
            val deltaX =
                if (fromEastToWest) activity.calcDeltaX(slope) else -1 * activity.calcDeltaX(
                    slope
                )
            val deltaY =
                if (fromSouthToNorth) activity.calcDeltaY(slope) else -1 * activity.calcDeltaY(
                    slope
                )

            // Stops once latitude or longitude passes the end relative to the starting direction.
            // In the sloped case lng is never changed, so only the latitude check can end the
            // loop.
            while (true) {
                //当前是否正在从北往南走
                val currentFromSouthToNorth = lat > end.latitude
                //当前是否正在从东往西走
                val currentFromEastToWest: Boolean = lng > end.longitude
                if ((currentFromSouthToNorth != fromSouthToNorth) || (currentFromEastToWest != fromEastToWest)) {
                    break
                }

                // A vertical move keeps the longitude and emits the point before stepping the
                // latitude; the horizontal case steps the longitude first.
                if (slope == Double.MAX_VALUE) {
                    //斜率不存在是的情况
                    curPoint = LatLng(lat, lng)
                    lat -= deltaY
                } else if (slope == 0.0) {
                    //斜率为0的情况
                    lng -= deltaX
                    curPoint = LatLng(lat, lng)
                } else {
                    //其他情况
                    curPoint = LatLng(lat, (lat - intercept) / slope.toDouble())
                    // For a sloped line the longitude is recomputed from the latitude on the
                    // start-end line, so the marker stays on the segment.
                    lat -= deltaY
                }

                //平滑处理出现0，0
                if (curPoint.latitude == 0.0 && curPoint.longitude == 0.0) {
                    // Skips a (0, 0) point without posting it or sleeping; the coordinates have
                    // already advanced for the next pass.
                    continue
                }
                val nextPoint = curPoint
                // A fresh val is captured so each posted block moves the marker to its own point.
                activity.handler.post {
                    activity.moveMarker.setPosition(nextPoint)
                    activity.moveMarker.setPositionWithInfoWindow(nextPoint)
                }


                try {
                    // 20ms per step. An interruption is only logged and the walk goes on.
                    sleep(20) //20ms走一步
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * driverPhone and truckId are set by bindTruckInfo and stay empty until the first detail
     * result. They feed the call button, the share requests and the next-screen intents.
     */
    private var driverPhone : String = ""
    private var truckId : String = ""
    private fun bindTruckInfo(truckInfo: CarDetailBean) {

        // The charging icon shows when either battery plug status is "1".
        viewBinding.imageFour.visibility =
            if (truckInfo.powerBatteryPlugStatus1 == "1" || truckInfo.powerBatteryPlugStatus2 == "1") View.VISIBLE else View.GONE

        viewBinding.text3.text = DisplayUtils.plateOrDash(truckInfo.truckPlate)
        viewBinding.text5.text = DisplayUtils.textOrDash(truckInfo.driver?.driverName)
        driverPhone = truckInfo.driver?.driverPhone.orEmpty()
        truckId = truckInfo.truckId.orEmpty()

        viewBinding.imageOne.setImageResource(FuelTypes.getFuelLabelResId("${truckInfo.fuelType}"))

        // Only status "2" or "1" shows the content. Any other status, including null, puts the
        // page in its error state with the offline message while the card is still filled.
        viewBinding.text21.text = when (truckInfo.status) {
            "2" -> {
                viewBinding.refreshLayout.showContent()
                viewBinding.text21.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen))
                viewBinding.text21.setBackgroundResource(R.drawable.bg_solid_truck_green)
                getString(R.string.truck_status_running)
            }

            "1" -> {
                viewBinding.refreshLayout.showContent()
                viewBinding.text21.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
                viewBinding.text21.setBackgroundResource(R.drawable.bg_solid_truck_blue)
                getString(R.string.truck_status_stop)
            }
            else -> {
                viewBinding.refreshLayout.showError(offlineMessage(plate))
                viewBinding.text21.setTextColor(ContextCompat.getColor(mContext, R.color.textColor3))
                viewBinding.text21.setBackgroundResource(R.drawable.bg_solid_truck_gray)
                getString(R.string.truck_status_offline)
            }
        }
        // A missing or non-numeric speed shows as 0 with one decimal.
        val truckVisible = truckInfo.speed?.toFloatOrNull() ?: 0f
        viewBinding.text12.text = "${NumberFormatter.formatFloat(truckVisible, 1)}km/h"

        viewBinding.text6.text = DisplayUtils.textOrDash(truckInfo.accDuration)
        viewBinding.text1.text = DisplayUtils.textOrDash(truckInfo.address)

        // Fuel types 6, 3 and 0 hide the charge and range rows; every other type shows them with a
        // dash for a missing value.
        if (truckInfo.fuelType == 6 || truckInfo.fuelType == 3 || truckInfo.fuelType == 0) {
            viewBinding.text8.visibility = View.GONE
            viewBinding.text10.visibility = View.GONE
            viewBinding.text9.visibility = View.GONE
            viewBinding.text11.visibility = View.GONE
        } else {
            viewBinding.text8.visibility = View.VISIBLE
            viewBinding.text10.visibility = View.VISIBLE
            viewBinding.text9.visibility = View.VISIBLE
            viewBinding.text11.visibility = View.VISIBLE
            viewBinding.text8.text = "${DisplayUtils.textOrDash(truckInfo.soc)}%"
            viewBinding.text10.text = "${DisplayUtils.textOrDash(truckInfo.remainingMileage)}km"
        }
    }

    /**
     * Builds the error text with the plate set between two spaces.
     */
    private fun offlineMessage(plate: String): SpannableString {
        val message = "抱歉，当前暂无法进行车辆 $plate 的实时跟踪"
        val str = SpannableString(message)
        // Colours the range from the first space to the last one, the leading space plus the plate
        // when the plate has no spaces. A plate with spaces widens the range to its inner spaces.
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext,R.color.colorPrimary)), str.indexOf(" "), str.lastIndexOf(" "), Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return str
    }

    /**
     * With isBaseOnWidth false, the layout is scaled so the screen height counts as 780dp.
     */
    override fun getSizeInDp(): Float = 780f

    override fun isBaseOnWidth(): Boolean = false
}
