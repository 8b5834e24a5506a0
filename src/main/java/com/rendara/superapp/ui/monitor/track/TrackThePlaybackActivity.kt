/*
 * Replays a vehicle's recorded route on a map for a chosen time range, with a moving head marker,
 * a seek bar, a speed picker and a summary panel. Each range change, made through the quick tabs,
 * the custom time picker or, in single-truck mode, the intent's day strings, clears the map and
 * calls requestTrackData. The history observer passes the points to showTrackOnMap, which builds
 * playback frames (TrackLat) on a worker thread, thins them to about a thousand and posts back to
 * onTrackPointsReady. That step draws the speed-textured polyline and markers and creates a
 * CountdownTimer whose onTick maps elapsed time to a frame index. Station rails and categories
 * load once and are drawn above zoom 10 when enabled, and marker clicks are dispatched on a type
 * string kept in each marker's extra bundle.
 */
package com.rendara.superapp.ui.monitor.track

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.TrackPlaybackBinding
import app.ui.binding.WheelPickerBinding
import app.monitor.cluster.TruckClusterItem
import app.monitor.cluster.manager.StationClusterManager
import app.timer.CountdownTimer
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.FuelTypes
import app.util.MapMarkerFactory
import com.rendara.superapp.utils.MapUtils
import app.util.NumberFormatter
import app.util.SpanUtils
import app.util.WeChatShareHelper
import app.util.statusbar.StatusBarUtils
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.CircleOptions
import com.baidu.mapapi.map.InfoWindow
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
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.cache.YCache
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.activity.FuelCostAnalyseActivity
import com.rendara.superapp.ui.data.activity.MileageTrendActivity
import com.rendara.superapp.ui.monitor.entity.LiveTrackShareEvent
import com.rendara.superapp.ui.monitor.entity.StationCategoryEntity
import com.rendara.superapp.ui.monitor.entity.StationRailBean
import com.rendara.superapp.ui.monitor.entity.StopPointItem
import com.rendara.superapp.ui.monitor.entity.TrackHistoryBean
import com.rendara.superapp.ui.monitor.entity.TrackLat
import com.rendara.superapp.ui.monitor.event.EventDetailAct
import com.rendara.superapp.ui.monitor.view.MonitorSettingBottomPopup
import com.rendara.superapp.ui.monitor.view.TrackPlaySharePopup
import com.rendara.superapp.ui.monitor.vm.MonitorDetailVM
import com.lxj.xpopup.interfaces.SimpleCallback
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.util.Calendar
import java.util.Date

/**
 * The activity is its own listener for clicks, seek bar changes, countdown ticks, bottom-panel
 * touches, map loading and cluster-manager callbacks, so these callbacks all share the fields
 * below. Only the frame building in showTrackOnMap runs off the main thread, and it hands its
 * results back through runOnUiThread.
 */
@SuppressLint("ClickableViewAccessibility")
class TrackThePlaybackActivity : BaseVmActivity<TrackPlaybackBinding, MonitorDetailVM>(),
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener, CountdownTimer.CountdownListener, View.OnTouchListener,
    BaiduMap.OnMapLoadedCallback, StationClusterManager.ClusterZoomListener {

    companion object {
        /**
         * Log tag used only by drawRailStationsIfNeed.
         */
        private const val TAG = "TAG"
    }

    /**
     * 基础数据相关
     * */
    // 下拉 起始时间
    private lateinit var startTimeLabel: String
    /**
     * startTimeLabel and endTimeLabel hold the displayed range as yyyy.MM.dd HH:mm:ss strings.
     * Every range change rewrites both, derives startTime2Net and endTime2Net from them and shows
     * them in tvQueryTime, and the custom picker starts from them.
     */
    private lateinit var endTimeLabel: String
    /**
     * The four picker TextViews live inside the custom time picker layout and are assigned in
     * bindTimePickerLayout. The two "Down" fields hold the pending start and end strings, which
     * onTimeSelected copies into the labels only after the picker is confirmed.
     */
    private lateinit var tvStartTimeDown: TextView
    /**
     * Whichever of tvStartTime or tvEndTime is selected decides which pending field
     * onTimeSelectChanged writes and which value the picker wheel is set to when it opens.
     */
    private lateinit var tvStartTime: TextView
    private lateinit var tvEndTimeDown: TextView
    private lateinit var tvEndTime: TextView
    /**
     * onTouch only expands the panel while this is false and only collapses it while it is true,
     * so repeating a swipe in the same direction does nothing.
     */
    private var isPanelExpanded = true  // 底部面板是否展开，打开页面底部面板默认是展开的，点击播放后折叠
    private var hasMoved = false // 是否移动过，ACTION_UP的时候需要用到移动了才改变位置，记录移动过后传true，并且移动了一定距离
    /**
     * Compared with the ACTION_UP y coordinate in onTouch to get the swipe direction and distance.
     */
    private var touchStartY = 0f // 记录ACTION_DOWN的Y

    /**
     * The range strings sent to the view model and forwarded to the event, mileage and fuel
     * screens; their first ten characters serve as the date part in shownTimeType and the trend
     * intents.
     */
    private lateinit var startTime2Net: String
    private lateinit var endTime2Net: String
    /**
     * Length of one full playback in milliseconds, set in onTrackPointsReady to twice the value
     * from MapUtils.calcPlayDuration; it is the timer's duration and the base of the elapsed-time
     * sum in onTick.
     */
    private var totalDuration = 0L
    /**
     * Timer milliseconds per frame, totalDuration divided by frames minus one: 120000 ms over 201
     * frames gives 600 ms per frame before the speed factor is applied.
     */
    private var msPerPoint = 0.0
    private var plate = ""
    private var vin = ""
    /**
     * Written when the custom tab opens and in initTimePicker; on confirm it is reset to the
     * current time and used as the upper bound that both picked times are checked against.
     */
    private var pickerDefaultTime = ""
    private var truckId = ""
    private var timeType = ""
    // timeType传其他 start和end传 yyyy-MM-dd形式的时间
    private var startTimeParam = ""
    private var endTimeParam = ""
    // 开始时间 yyyy-MM-dd 形式的
    private var showDate = ""
    /**
     * Decides the title, back button, footer and share action, whether the first range comes from
     * the intent, and which analytics page name onPause reports.
     */
    private var isSingleTruck = false

    private var screenWidth = 0
    private var screenHeight = 0
    /**
     * Frame index at which the current timer run began; onTick adds the frames elapsed since then.
     * It is reset to 0 on every new range, speed change and finished run, and set to the dropped
     * position after a seek bar drag.
     */
    private var playbackIndex = 0
    /**
     * True while the seek bar thumb is held; onTick then leaves the marker and seek bar alone so
     * the user's position is not overwritten.
     */
    private var isDragging: Boolean = false
    /**
     * Recreated in onTrackPointsReady and on each speed change, and null until the first track
     * with at least two frames is ready, so every call on it goes through a null-safe call.
     */
    private var playbackController: CountdownTimer? = null

    /**
     * Set by the station rail event; while false, drawRailStationsIfNeed removes the rail overlays
     * and draws none.
     */
    private var showStationRail: Boolean = false
    /**
     * Filled once by the category observer. The isChecked flag of each entry decides which rail
     * categories are drawn, and this same list is handed to the map settings popup.
     */
    private val stationCategories: MutableList<StationCategoryEntity> = mutableListOf()
    /**
     * All rails from the station request; drawRailStationsIfNeed filters them by checked category
     * on each redraw.
     */
    private val railStations: MutableList<StationRailBean> = mutableListOf()
    /**
     * Every overlay added for rails, the selected highlight included, so drawRailStationsIfNeed
     * can remove them all in one call before redrawing.
     */
    private var stationOverlays: MutableList<Overlay> = mutableListOf()

    /**
     * Non-null while a rail is highlighted; map clicks and clicks on track markers check it to
     * know that the highlight and station card must be cleared.
     */
    private var selectedStationRail: StationRailBean? = null
    /**
     * Zoom from the previous status change, used by onMapStatusChanged to notice a rise across
     * zoom 10.
     */
    private var lastZoom = 0f

    /**
     * The highlighted rail's marker and area; clearSelectedStationOverlays removes both and sets
     * them back to null.
     */
    private var stationMarkerOverlay: Overlay? = null
    private var stationAreaOverlay: Overlay? = null
    /**
     * Set by drawTrackLine; getAngle reads its points, so a polyline must have been drawn before
     * getAngle is called, or the lateinit access throws.
     */
    private lateinit var mPolyline: Polyline

    private var stationInfoWindow: InfoWindow? = null
    /**
     * The one info window for start, end and stop markers; showPointInfoWindow hides the previous
     * one before making a new one.
     */
    private var playInfoWindow: InfoWindow? = null
    /**
     * The moving head marker, replaced on every draw and moved by onTick, onFinish, the seek bar
     * and the play and speed handlers.
     */
    private var playMarker: Marker? = null

    /**
     * Fuel type from the summary request; used only for the frame built in the single-point branch
     * of showTrackOnMap.
     */
    private var fuelType = 0
    /**
     * 选择器相关
     * */
    private lateinit var mPlayBackPickerView: MyOptionsPickerView<String>
    private lateinit var timePickerView: TimePickerView
    private lateinit var selfDatePickerDialogBinding: WheelPickerBinding
    // 地图滑动缩放等级
    private val defaultZoom = 15f
    // 倍速
    private var playbackSpeed = 2
    // 画轨迹点时每个点位的刻度
    private var minStepDistance = 0.00004

    /**
     * Five polyline textures, one per speed band, recycled in onDestroy.
     */
    private val speed30Texture: BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset("line1.png")
    private val speed60Texture: BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset("line2.png")
    private val speed80Texture: BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset("line3.png")
    private val speed100Texture: BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset("line4.png")
    private val speedMore100Texture: BitmapDescriptor =
        BitmapDescriptorFactory.fromAsset("line5.png")

    /**
     * Position matters: category i from showTrackOnMap selects texture i, so the bands up to 30,
     * 60, 80, 100 and above 100 map to indexes 0 to 4.
     */
    private val speedTextures: List<BitmapDescriptor> = listOf(
        speed30Texture,
        speed60Texture,
        speed80Texture,
        speed100Texture,
        speedMore100Texture
    )
    /**
     * One speed category per segment, so n raw points give n - 1 entries, aligned with trackPoints
     * for the polyline's textureIndex.
     */
    private val speedCategories = mutableListOf<Int>()
    /**
     * Every raw point of the current track, used for the polyline and for zoomToSpan. It is
     * cleared on each range change, and its size being above one gates play, pause and dragging.
     */
    private val trackPoints = mutableListOf<LatLng>()
    /**
     * Head marker icon, also used for the single-point case; recycled in onDestroy along with the
     * speed textures.
     */
    private val arrowIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_car1)
    private val startIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_track_start)
    private val endIcon: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.ic_track_end)

    /**
     * Copy of the last non-empty history list; drawTrackLine reads the addresses of its first and
     * last points for the start and end marker bundles.
     */
    private var trackHistory: MutableList<TrackHistoryBean> = mutableListOf()
    /**
     * Playback frames, one per raw point or a thinned set; the seek bar max is size - 1, so a
     * progress value indexes this list directly.
     */
    private val trackLats: MutableList<TrackLat> = mutableListOf()

    // 开始时间和结束时间的最大间隔天数
    private val maxDays = 15
    // 可选时间距今的最大天数
    private val maxRangeDays = 31
    // 提示文字中需高亮的天数
    private val dayOptions = listOf(maxDays.toString(), maxRangeDays.toString())

    /**
     * Lazy, so getColor runs only on first read in bindTimePickerLayout, once the activity has a
     * context; both day strings share one highlight color.
     */
    private val colorMap by lazy {
        mapOf(
            maxDays.toString() to ContextCompat.getColor(this, R.color.color_38c066),
            maxRangeDays.toString() to ContextCompat.getColor(this, R.color.color_38c066)
        )
    }

    /**
     * Position of the frame most recently shown by showTrackLatInfo; the refresh address button
     * looks up the address of this point.
     */
    private var currentLatLng = LatLng(0.0, 0.0)

    /**
     * Supplies the inflated layout binding to the base activity.
     */
    override fun getBinding(): TrackPlaybackBinding {
        return TrackPlaybackBinding.inflate(layoutInflater)
    }

    private lateinit var baiduMap: BaiduMap
    private lateinit var mClusterManager: StationClusterManager<TruckClusterItem>

    /**
     * Reads the intent extras, falling back to empty strings and false; the start, end and
     * show-date strings matter only in single-truck mode and on the fuel screen.
     */
    override fun initParam() {
        super.initParam()
        vin = intent.getStringExtra("vin") ?: ""
        plate = intent.getStringExtra("plate") ?: ""
        truckId = intent.getStringExtra("truckId") ?: ""
        isSingleTruck = intent.getBooleanExtra("isSingleTruckTrack", false)

        timeType = intent.getStringExtra("timeType") ?: "day"
        startTimeParam = intent.getStringExtra("startTime") ?: ""
        endTimeParam = intent.getStringExtra("endTime") ?: ""
        showDate = intent.getStringExtra("showDate") ?: ""
    }

    /**
     * Sets up the map, title and footer by mode, the starting time range and both pickers. The
     * labels must be set before initTimePicker, which parses startTimeLabel for the wheel's first
     * date.
     */
    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtils.initStatusBar(this@TrackThePlaybackActivity)
        baiduMap = viewBinding.mapviewPlayback.map
        // The map type comes from the cached satellite flag; the satellite event observer in
        // initEvent keeps that cache in step.
        baiduMap.setMapType(
            if (YCache.get("cache_key_map_show_satellite", false) as Boolean) {
                BaiduMap.MAP_TYPE_SATELLITE
            } else {
                BaiduMap.MAP_TYPE_NORMAL
            }
        )
        // Single-truck mode shows a back button and hides the footer and warning link; the normal
        // mode adds the share action to the title bar.
        if (isSingleTruck) {
            viewBinding.titleBar.setTitle("单车轨迹")
            viewBinding.ivBack.visibility = View.VISIBLE
            viewBinding.tvWarnDetail.visibility = View.INVISIBLE
            viewBinding.llFooter.visibility = View.GONE
        } else {
            viewBinding.titleBar.setTitle("轨迹回放")
            viewBinding.ivBack.visibility = View.INVISIBLE
            viewBinding.llFooter.visibility = View.VISIBLE
            viewBinding.titleBar.setActionDrawable(ContextCompat.getDrawable(this@TrackThePlaybackActivity, R.drawable.icon_track_share))
        }

        // Today starts selected, so its click handler returns at once until another tab is chosen,
        // matching the default range set below.
        viewBinding.tvToday.isSelected = true
        viewBinding.tvToday.setTextColor(ContextCompat.getColor(
            mContext,
            R.color.color_primary
        ))
        viewBinding.mapviewPlayback.showZoomControls(false)
        viewBinding.mapviewPlayback.showScaleControl(false)
        viewBinding.mapviewPlayback.map.uiSettings.isRotateGesturesEnabled = false
        // The cluster manager receives the map and its view; initListener registers it for map
        // status changes and adds this activity as its zoom listener.
        mClusterManager = StationClusterManager(mContext, baiduMap, viewBinding.mapviewPlayback)

        screenWidth = QMUIDisplayHelper.getScreenWidth(this@TrackThePlaybackActivity)
        screenHeight = QMUIDisplayHelper.getScreenHeight(this@TrackThePlaybackActivity)

        viewBinding.tvPlateNo.text = DisplayUtils.formatPlate(plate)
        // Default range runs from the start of today to the current moment.
        startTimeLabel = DateUtils.getTodayStartTime("yyyy.MM.dd HH:mm:ss")
        endTimeLabel = DateUtils.beforeAfterDate(0, "yyyy.MM.dd HH:mm:ss")
        // In single-truck mode the request range comes from the intent's day strings, from
        // 00:00:00 of the start day to 23:59:59 of the end day, and the labels show that range.
        if (isSingleTruck) {
            // Example: a start param of a day string d becomes "d 00:00:00", which is then
            // reformatted with dots for the label.
            startTime2Net = "$startTimeParam 00:00:00"
            endTime2Net = "$endTimeParam 23:59:59"
            startTimeLabel = DateUtils.str2Str(startTime2Net, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm:ss")
            endTimeLabel = DateUtils.str2Str(endTime2Net, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm:ss")
        } else {
            // Outside single-truck mode the request strings are derived from the labels with
            // DateUtils.ChangeMinSeconds, the same conversion each later range change uses.
            startTime2Net = DateUtils.ChangeMinSeconds(startTimeLabel)
            endTime2Net = DateUtils.ChangeMinSeconds(endTimeLabel)
        }

        viewBinding.tvQueryTime.text = "查询时间: $startTimeLabel — $endTimeLabel"

        // 初始化速度选择器
        initSpeedPicker()
        // 初始化时间选择器
        initTimePicker()

        // Posted so the scroll reset runs after initialization, once the panel is attached;
        // fling(0) stops any motion before scrolling to offset 20.
        viewBinding.llBottomPanel.post {
            viewBinding.llBottomPanel.fling(0)
            viewBinding.llBottomPanel.smoothScrollTo(0, 20)
        }
    }

    /**
     * Track requests depend on the chosen range and repeat on each change; station rails and
     * categories are fetched only here.
     */
    override fun initData() {
        // 轨迹相关数据请求
        requestTrackData()
        // 其余没有时间维度的数据请求
        requestStationData()
    }

    override fun initEvent() {
        super.initEvent()

        // Satellite toggle from the settings popup: applies the map type and stores the flag so
        // the next opening of this screen starts the same way.
        YEventBus.getInstance()
            .get(
                "event_monitor_map_show_satellite",
                Boolean::class.java
            )
            .observe(this@TrackThePlaybackActivity) { isShowSatellite: Boolean ->
                baiduMap.setMapType(
                    if (isShowSatellite) {
                        BaiduMap.MAP_TYPE_SATELLITE
                    } else {
                        BaiduMap.MAP_TYPE_NORMAL
                    }
                )
                YCache.save("cache_key_map_show_satellite", isShowSatellite)
            }

        // Station rail toggle: at zoom 10 or above the rails are redrawn (or removed when off);
        // below 10 onMapStatusChanged already keeps them removed.
        YEventBus.getInstance()
            .get(
                "event_monitor_map_show_station_rail",
                Boolean::class.java
            )
            .observe(this@TrackThePlaybackActivity) { isShowStationRail: Boolean ->
                showStationRail = isShowStationRail
                if (baiduMap.mapStatus.zoom >= 10f) {
                    refreshRailStations()
                }
            }

        // A share event carries the validity and period type; the request also uses the current
        // truck and range, and the reply arrives in the trackShareResult observer.
        YEventBus.getInstance()
            .get(
                "event_track_play_share",
                LiveTrackShareEvent::class.java
            )
            .observe(this@TrackThePlaybackActivity) { event: LiveTrackShareEvent ->
                viewModel.requestTrackShare(
                    truckId,
                    startTime2Net,
                    endTime2Net,
                    event.validTimes,
                    event.timeType
                )
            }
    }

    /**
     * Wires clicks, seek bar, panel touches, map load and map clicks to this activity, and the
     * title action to the share popup.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.tvToday.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.ivPlay.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvYesterday.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvThreeDays.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvWeek.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvDiy.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvSpeed.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.seekBar.setOnSeekBarChangeListener(this@TrackThePlaybackActivity)
        viewBinding.tvWarnDetail.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.llBottomPanel.setOnTouchListener(this@TrackThePlaybackActivity)
        viewBinding.mapviewPlayback.map.setOnMapLoadedCallback(this@TrackThePlaybackActivity)
        viewBinding.llStationCard.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvMileageTrend.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvFuelCost.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvWarnCount.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.tvRefreshAddress.setOnClickListener(this@TrackThePlaybackActivity)
        viewBinding.ivMapSetting.setOnClickListener(this@TrackThePlaybackActivity)
        // The title action opens the share popup and reports the click to analytics.
        viewBinding.titleBar.setActionListener {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }
                })
                .asCustom(TrackPlaySharePopup(mContext))
                .show()
            YKAnalysisEvent.onClickEvent(
                "trajectory_playback_share_click_1",
                "trajectory_playback",
                "trajectory_playback",
                "trajectory_playback_share",
                ""
            )
        }
        baiduMap.setOnMapStatusChangeListener(mClusterManager)
        baiduMap.setOnMarkerClickListener(mClusterManager)
        mClusterManager.setOnZoomListener(this@TrackThePlaybackActivity)
        // Dispatches on the marker type string in the extra bundle. The lambda returns true for
        // every marker, so clicks are consumed; markers without extras, such as the head marker,
        // do nothing.
        baiduMap.setOnMarkerClickListener { marker ->
            // 播放中的小车等标记没有附加信息
            val bundle = marker.extraInfo ?: return@setOnMarkerClickListener true
            when (bundle.getString("key_map_marker_type", "")) {
                "map_marker_type_track_play_stop" -> {
                    val stopPoint = bundle.getParcelable<StopPointItem>("key_stop_point_bean")
                    val latLng = marker.position
                    showPointInfoWindow(
                        latLng,
                        stopPoint?.address,
                        3,
                        true,
                        DisplayUtils.defaultStrIfEmpty(stopPoint?.stopBeginTime),
                        "停车时间：" + DisplayUtils.defaultStrIfEmpty(stopPoint?.stopTime)
                    )
                    selectedStationRail = null
                    clearSelectedStationOverlays()
                    hideStationCard()
                }

                "map_marker_type_track_play_end" -> {
                    val endAddress = bundle.getString("key_map_point_address", "")
                    val point = marker.position
                    showPointInfoWindow(point, endAddress, 2)
                    selectedStationRail = null
                    clearSelectedStationOverlays()
                    hideStationCard()
                }

                "map_marker_type_station_rail" -> {
                    // A rail marker highlights the rail, shows its card and centres it, zooming in
                    // but never out: current zoom 12 with a radius zoom of 15 gives 15, while
                    // current 17 stays 17.
                    val bean = bundle.getParcelable<StationRailBean>("key_station_rail_bean")
                    selectedStationRail = bean
                    if (bean != null) {
                        onStationRailClicked(bean)
                        drawSelectedStationRail(bean)
                        val pointZoom = MapMarkerFactory.getZoomLevel(bean.radius)
                        val zoom = baiduMap.mapStatus.zoom.coerceAtLeast(pointZoom)
                        baiduMap.animateMapStatus(
                            MapStatusUpdateFactory.newLatLngZoom(bean.latLng, zoom)
                        )
                    }
                }

                "map_marker_type_track_play_start" -> {
                    // The start marker shows its stored address in an info window of type 0; the
                    // end marker branch above uses type 2.
                    val address = bundle.getString("key_map_point_address", "")
                    val point = marker.position
                    showPointInfoWindow(point, address, 0)
                    selectedStationRail = null
                    clearSelectedStationOverlays()
                    hideStationCard()
                }
            }
            true
        }
    }

    /**
     * Binds the view model results: summary figures, history points, rails, categories, the share
     * key, stop points and the looked-up address.
     */
    @SuppressLint("SetTextI18n")
    override fun initVm() {
        super.initVm()
        // A successful non-null summary fills the figures with one decimal place; any other result
        // falls through to the placeholder text below.
        viewModel.trackCarInfoResult.observe(this@TrackThePlaybackActivity) { r ->
            val info = if (r is Resource.Success) r.data else null
            if (info != null) {
                viewBinding.tvStopTime.text = NumberFormatter.formatDecimal(info.stopTotalTime, 1)
                viewBinding.tvRunningTime.text = NumberFormatter.formatDecimal(info.runningTotalTime, 1)
                viewBinding.tvIdleFuel.text = NumberFormatter.formatDecimal(info.idleFuel, 1)
                viewBinding.tvIdleTime.text = NumberFormatter.formatDecimal(info.idleTotalTime, 1)
                viewBinding.tvChargeTime.text = NumberFormatter.formatDecimal(info.chargeTimeHours, 1)
                // The average and total energy figures depend on the fuel type: 8 shows electric
                // and fuel values joined by "+", 2 shows electric only, others show fuel only.
                if (info.fuelType == 8) {
                    viewBinding.tvAvgFuel.text = NumberFormatter.formatDecimal(info.power100km, 1) + "+" + NumberFormatter.formatDecimal(info.avgFuel, 1)
                    viewBinding.tvPowerFuel.text = NumberFormatter.formatDecimal(info.power, 1) + "+" + NumberFormatter.formatDecimal(info.fuel, 1)
                } else if (info.fuelType == 2) {
                    viewBinding.tvAvgFuel.text = NumberFormatter.formatDecimal(info.power100km, 1)
                    viewBinding.tvPowerFuel.text = NumberFormatter.formatDecimal(info.power, 1)
                } else {
                    viewBinding.tvAvgFuel.text = NumberFormatter.formatDecimal(info.avgFuel, 1)
                    viewBinding.tvPowerFuel.text = NumberFormatter.formatDecimal(info.fuel, 1)
                }
                viewBinding.tvAvgSpeed.text = NumberFormatter.formatDecimal(info.avgSpeed, 1)
                viewBinding.tvMile.text = NumberFormatter.formatDecimal(info.mile, 1)
                fuelType = info.fuelType
                // Unit labels are built from the fuel type by FuelTypes, so they change with each
                // summary.
                viewBinding.tvIdleLabel.text =
                    "怠速能耗(" + FuelTypes.getEnergyUnit(info.fuelType.toString()) + ")"
                viewBinding.tvUnitLabel.text =
                    "百公里能耗(" + FuelTypes.getEnergyUnitPer100km(info.fuelType.toString()) + ")"
                viewBinding.tvPowerLabel.text =
                    "能耗(" + FuelTypes.getEnergyUnit(info.fuelType.toString()) + ")"
                // The charge-time row is shown only for fuel types 2, 7, 8 and 9.
                if (info.fuelType == 2 || info.fuelType == 7 || info.fuelType == 8 || info.fuelType == 9) {
                    viewBinding.tvChargeTime.visibility = View.VISIBLE
                    viewBinding.tvChargeLabel.visibility = View.VISIBLE
                } else {
                    viewBinding.tvChargeTime.visibility = View.GONE
                    viewBinding.tvChargeLabel.visibility = View.GONE
                }
                return@observe
            }
            // With no data every figure gets the empty placeholder; the charge row keeps whatever
            // visibility it last had.
            val noData = getString(R.string.text_empty)
            viewBinding.tvStopTime.text = noData
            viewBinding.tvRunningTime.text = noData
            viewBinding.tvIdleFuel.text = noData
            viewBinding.tvIdleTime.text = noData
            viewBinding.tvAvgFuel.text = noData
            viewBinding.tvPowerFuel.text = noData
            viewBinding.tvAvgSpeed.text = noData
            viewBinding.tvMile.text = noData
            viewBinding.tvChargeTime.text = noData
        }
        // Points for the range: an empty list shows "no data" and locks the seek bar, a non-empty
        // one is drawn and unlocks it, and any other result clears the history and locks it.
        viewModel.trackHistoryResult.observe(this@TrackThePlaybackActivity) { r ->
            val list = if (r is Resource.Success) r.data else null
            if (list != null) {
                // Stops any running playback so it cannot tick over the frames that are about to
                // be replaced.
                playbackController?.cancel()
                if (list.isEmpty()) {
                    viewBinding.tvStartAddress.text = getString(R.string.no_data)
                    viewBinding.tvStartAddress.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_D3D3D3
                        )
                    )
                    viewBinding.tvEndAddress.text = getString(R.string.no_data)
                    viewBinding.tvEndAddress.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_D3D3D3
                        )
                    )
                    viewBinding.seekBar.progress = 0
                    viewBinding.seekBar.isClickable = false
                    // A touch listener returning true consumes every touch before the SeekBar
                    // handles it, so the bar cannot be dragged.
                    viewBinding.seekBar.setOnTouchListener { v, event -> true }
                    return@observe
                }
                viewBinding.seekBar.progress = 0

                viewBinding.tvStartAddress.text = safeText(list.first().address)
                viewBinding.tvEndAddress.text = safeText(list.last().address)
                viewBinding.tvStartAddress.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )
                viewBinding.tvEndAddress.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_333333
                    )
                )

                // Drawing starts before trackHistory is refilled; drawTrackLine reads trackHistory
                // only after the worker thread posts back, by which time the new list is in place.
                showTrackOnMap(list, true)
                trackHistory.clear()
                trackHistory.addAll(list.toList())
                viewBinding.seekBar.isClickable = true
                // Returning false lets the SeekBar handle touches again.
                viewBinding.seekBar.setOnTouchListener { v, event -> false }
                return@observe
            }
            trackHistory.clear()
            if (r is Resource.Failure) {
                val failCode = r.failCode
                // Only failure code 505 shows the no-track toast and resets the address labels;
                // every failure locks the seek bar below.
                if (failCode != null && failCode == 505) {
                    val msg = getString(R.string.other_day_no_track_data)
                    showToast(msg)
                    viewBinding.tvStartAddress.text = getString(R.string.no_data)
                    viewBinding.tvStartAddress.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_D3D3D3
                        )
                    )
                    viewBinding.tvEndAddress.text = getString(R.string.no_data)
                    viewBinding.tvEndAddress.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_D3D3D3
                        )
                    )
                    viewBinding.seekBar.progress = 0
                }
            }
            viewBinding.seekBar.isClickable = false
            viewBinding.seekBar.setOnTouchListener { v, event -> true }
        }
        // Rails are appended, not replaced; the request is made once from initData.
        viewModel.stationRailResult.observe(this@TrackThePlaybackActivity) { r ->
            when (r) {
                is Resource.Success -> {
                    val data = r.data
                    if (data == null) return@observe
                    railStations.addAll(data)
                }

                else -> {}
            }
        }
        viewModel.stationCategoryResult.observe(this@TrackThePlaybackActivity) { r ->
            when (r) {
                is Resource.Success -> {
                    val data = r.data
                    if (data == null) return@observe
                    stationCategories.addAll(data)
                }

                else -> {}
            }
        }
        // A successful share reply gives a key, which is put into a page link together with the
        // plate and shared with a fixed title and text.
        viewModel.trackShareResult.observe(this@TrackThePlaybackActivity) { r ->
            when (r) {
                is Resource.Success -> {
                    val data = r.data
                    if (data == null) return@observe
                    val shareLink =
                        "https://share.example/appshare-h5/#/trackPlayback?key=" + data.key + "&truckPlate=" + plate
                    WeChatShareHelper.shareWebpage(
                        DisplayUtils.formatPlate(
                            plate
                        ) + "历史轨迹分享",
                        "我分享了条高效、省油路线给你，快来看看吧",
                        shareLink,
                        0,
                        this@TrackThePlaybackActivity
                    )
                }

                else -> {}
            }
        }
        // Stop points are drawn only when the list has entries; they stay until the next map
        // clear.
        viewModel.stopPointResult.observe(this@TrackThePlaybackActivity) { r ->
            when (r) {
                is Resource.Success -> {
                    val data = r.data
                    if (data == null) return@observe
                    val list = data.list
                    if (list.isNullOrEmpty()) return@observe
                    drawStopPoints(list)
                }

                else -> {}
            }
        }
        // The looked-up address for currentLatLng, shown once the refresh button has swapped the
        // address row back in.
        viewModel.addressResult.observe(this@TrackThePlaybackActivity) { s ->
            when (s) {
                is Resource.Success -> {
                    val data = s.data
                    if (data == null) return@observe
                    viewBinding.tvAddress.text = DisplayUtils.defaultStrIfEmpty(data)
                }

                else -> {}
            }
        }
    }

    /**
     * Handles clicks by view id, including the tab and field views inside the time picker layout,
     * which bindTimePickerLayout routes here.
     */
    @SuppressLint("SetTextI18n")
    override fun onClick(v: View?) {
        val id = v?.id
        // Each quick range tab returns if already selected, selects itself and greys the others,
        // sets the labels and request strings, then cancels the timer, requests new data and
        // resets the map and play button.
        if (id == R.id.tv_today) {
            if (viewBinding.tvToday.isSelected) {
                return
            }
            playbackIndex = 0
            viewBinding.tvToday.isSelected = true
            viewBinding.tvToday.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_primary
                )
            )
            viewBinding.tvYesterday.isSelected = false
            viewBinding.tvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvThreeDays.isSelected = false
            viewBinding.tvThreeDays.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvWeek.isSelected = false
            viewBinding.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvDiy.isSelected = false
            viewBinding.tvDiy.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))

            // 今日
            startTimeLabel = DateUtils.getTodayStartTime("yyyy.MM.dd HH:mm:ss")
            endTimeLabel = DateUtils.beforeAfterDate(0, "yyyy.MM.dd HH:mm:ss")
            viewBinding.tvQueryTime.text = "查询时间: $startTimeLabel — $endTimeLabel"
            startTime2Net = DateUtils.ChangeMinSeconds(startTimeLabel)
            endTime2Net = DateUtils.ChangeMinSeconds(endTimeLabel)

            isDragging = false
            playbackController?.cancel()
            requestTrackData()
            // Clears every overlay, rails and stop points included, and trackPoints is emptied so
            // play and drag stay disabled until the new list arrives.
            viewBinding.mapviewPlayback.map.clear()
            trackPoints.clear()
            viewBinding.ivPlay.isSelected = false
        } else if (id == R.id.tv_yesterday) {
            if (viewBinding.tvYesterday.isSelected) {
                return
            }
            playbackIndex = 0
            viewBinding.tvYesterday.isSelected = true
            viewBinding.tvYesterday.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_primary
                )
            )
            viewBinding.tvToday.isSelected = false
            viewBinding.tvToday.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            viewBinding.tvThreeDays.isSelected = false
            viewBinding.tvThreeDays.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvWeek.isSelected = false
            viewBinding.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvDiy.isSelected = false
            viewBinding.tvDiy.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))

            // 昨日
            startTimeLabel = DateUtils.getYesterdayZeroTime()
            endTimeLabel = DateUtils.getYesterdayLastSecondTime()
            viewBinding.tvQueryTime.text = "查询时间: $startTimeLabel — $endTimeLabel"
            startTime2Net = DateUtils.ChangeMinSeconds(startTimeLabel)
            endTime2Net = DateUtils.ChangeMinSeconds(endTimeLabel)

            isDragging = false
            playbackController?.cancel()
            requestTrackData()
            viewBinding.mapviewPlayback.map.clear()
            trackPoints.clear()
            viewBinding.ivPlay.isSelected = false

        } else if (id == R.id.tv_three_days) {
            if (viewBinding.tvThreeDays.isSelected) {
                return
            }
            playbackIndex = 0
            viewBinding.tvThreeDays.isSelected = true
            viewBinding.tvThreeDays.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_primary
                )
            )
            viewBinding.tvToday.isSelected = false
            viewBinding.tvToday.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            viewBinding.tvYesterday.isSelected = false
            viewBinding.tvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvWeek.isSelected = false
            viewBinding.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvDiy.isSelected = false
            viewBinding.tvDiy.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))

            // 近三日
            startTimeLabel = DateUtils.beforeAfterDate(-3, "yyyy.MM.dd") + " 00:00:00"
            endTimeLabel = DateUtils.beforeAfterDate(0, "yyyy.MM.dd HH:mm:ss")
            viewBinding.tvQueryTime.text = "查询时间: $startTimeLabel — $endTimeLabel"
            startTime2Net = DateUtils.ChangeMinSeconds(startTimeLabel)
            endTime2Net = DateUtils.ChangeMinSeconds(endTimeLabel)

            isDragging = false
            playbackController?.cancel()
            requestTrackData()
            viewBinding.mapviewPlayback.map.clear()
            trackPoints.clear()
            viewBinding.ivPlay.isSelected = false
        } else if (id == R.id.tv_week) {
            if (viewBinding.tvWeek.isSelected) {
                return
            }
            playbackIndex = 0
            viewBinding.tvWeek.isSelected = true
            viewBinding.tvWeek.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_primary
                )
            )
            viewBinding.tvToday.isSelected = false
            viewBinding.tvToday.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            viewBinding.tvYesterday.isSelected = false
            viewBinding.tvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvThreeDays.isSelected = false
            viewBinding.tvThreeDays.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvDiy.isSelected = false
            viewBinding.tvDiy.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))

            // 近七日
            startTimeLabel = DateUtils.beforeAfterDate(-7, "yyyy.MM.dd") + " 00:00:00"
            endTimeLabel = DateUtils.beforeAfterDate(0, "yyyy.MM.dd HH:mm:ss")
            viewBinding.tvQueryTime.text = "查询时间: $startTimeLabel — $endTimeLabel"
            startTime2Net = DateUtils.ChangeMinSeconds(startTimeLabel)
            endTime2Net = DateUtils.ChangeMinSeconds(endTimeLabel)

            // Same reset steps as the other tabs, in a different order.
            requestTrackData()
            viewBinding.mapviewPlayback.map.clear()
            trackPoints.clear()
            isDragging = false
            playbackController?.cancel()
            viewBinding.ivPlay.isSelected = false
        } else if (id == R.id.tv_diy) {
            // The custom tab does not return when already selected, so the picker can be reopened;
            // its fields start from the current labels and the wheel from whichever tab is
            // selected.
            pickerDefaultTime = endTimeLabel
            viewBinding.tvDiy.isSelected = true
            viewBinding.tvDiy.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_primary
                )
            )
            viewBinding.tvToday.isSelected = false
            viewBinding.tvToday.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_999999
                )
            )
            viewBinding.tvYesterday.isSelected = false
            viewBinding.tvYesterday.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvWeek.isSelected = false
            viewBinding.tvWeek.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            viewBinding.tvThreeDays.isSelected = false
            viewBinding.tvThreeDays.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))

            timePickerView.show()
            tvEndTimeDown.text = endTimeLabel
            tvStartTimeDown.text = startTimeLabel
            if (tvStartTime.isSelected) {
                val calendar = DateUtils.strToCalendar(startTimeLabel)
                if (calendar != null) {
                    timePickerView.setDate(calendar)
                }
                tvStartTimeDown.isSelected = true
                tvEndTimeDown.isSelected = false
            } else if (tvEndTime.isSelected) {
                val calendar = DateUtils.strToCalendar(endTimeLabel)
                if (calendar != null) {
                    timePickerView.setDate(calendar)
                }
                tvEndTimeDown.isSelected = true
                tvStartTimeDown.isSelected = false
            }
        } else if (id == R.id.iv_play) {
            // Toggles play. Starting collapses the panel by moving it down by the top bar's
            // height, and pausing leaves it where it is.
            viewBinding.ivPlay.isSelected = !viewBinding.ivPlay.isSelected
            if (viewBinding.ivPlay.isSelected) {
                isPanelExpanded = false

                viewBinding.llBottomPanel.animate().translationY(viewBinding.llTop.height.toFloat())

                viewBinding.tvCarTip.visibility = View.VISIBLE
                viewBinding.llBottomPanel.fling(0)
                viewBinding.llBottomPanel.smoothScrollTo(0, 0)

                if (trackPoints.size > 1) {
                    // 播放已结束时从头开始，暂停中则继续播放
                    if (playbackController?.getState() == 3) {
                        viewBinding.seekBar.progress = 0
                        playMarker?.setPosition(trackLats.first().latLng)
                        playMarker?.setRotate(trackLats.first().angle)
                        playbackController?.start()
                        playbackIndex = 0
                        showTrackLatInfo(trackLats.first())
                    } else if (playbackController?.getState() == 2) {
                        playbackController?.resume()
                    }
                }
            } else {
                if (trackPoints.size > 1)
                    playbackController?.pause()
            }
            // Whenever play is toggled, the address row is replaced by the refresh button, since
            // the shown address would fall behind the moving marker.
            viewBinding.tvRefreshAddress.visibility = View.VISIBLE
            viewBinding.tvAddress.visibility = View.INVISIBLE
        } else if (id == R.id.tv_speed) {
            mPlayBackPickerView.show()
        } else if (id == R.id.start_time || id == R.id.start_time_down) {
            // The start tab in the picker selects itself and loads the pending start string into
            // the wheel; the end tab branch below does the same for the end.
            selfDatePickerDialogBinding.startTime.isSelected = true
            selfDatePickerDialogBinding.endTime.isSelected = false
            tvStartTimeDown.isSelected = true
            tvEndTimeDown.isSelected = false
            selfDatePickerDialogBinding.startTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue))
            selfDatePickerDialogBinding.endTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            val date = DateUtils.toCalendar(tvStartTimeDown.text.toString())
            if (date != null) {
                timePickerView.setDate(date)
            }
        } else if (id == R.id.end_time || id == R.id.end_time_down) {
            selfDatePickerDialogBinding.endTime.isSelected = true
            selfDatePickerDialogBinding.startTime.isSelected = false
            tvEndTimeDown.isSelected = true
            tvStartTimeDown.isSelected = false
            selfDatePickerDialogBinding.endTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue))
            selfDatePickerDialogBinding.startTime.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            val date = DateUtils.toCalendar(tvEndTimeDown.text.toString())
            if (date != null) {
                timePickerView.setDate(date)
            }
        } else if (id == R.id.tv_warn_detail || id == R.id.tv_warn_count) {
            // The event detail screen gets the vin, plate and full request range.
            var intent = Intent(this@TrackThePlaybackActivity, EventDetailAct::class.java)
                .putExtra("vin", vin)
                .putExtra("beginTime", startTime2Net)
                .putExtra("plate", plate)
                .putExtra("endTime", endTime2Net)
            startActivity(intent)
        } else if (id == R.id.tv_mileage_trend) {
            // The trend and fuel screens get the date parts of the range and a period type from
            // shownTimeType.
            var intent = Intent(this@TrackThePlaybackActivity, MileageTrendActivity::class.java)
                .putExtra("plate", plate)
                .putExtra("timeType", shownTimeType())
                .putExtra("startTime", startTime2Net.take(10))
                .putExtra("endTime", endTime2Net.take(10))
            startActivity(intent)
        } else if (id == R.id.tv_fuel_cost) {
            var intent = Intent(this@TrackThePlaybackActivity, FuelCostAnalyseActivity::class.java)
                .putExtra("plate", plate)
                .putExtra("timeType", shownTimeType())
                .putExtra("startTime", startTime2Net.take(10))
                .putExtra("endTime", endTime2Net.take(10))
                .putExtra("showDate", showDate)
            startActivity(intent)
        } else if (id == R.id.tv_refresh_address) {
            // Refreshing pauses playback and looks up the address for the last shown frame
            // position.
            viewBinding.tvRefreshAddress.visibility = View.INVISIBLE
            viewBinding.tvAddress.visibility = View.VISIBLE

            viewBinding.ivPlay.isSelected = false
            if (trackPoints.size > 1)
                playbackController?.pause()
            viewModel.requestAddress(currentLatLng.latitude.toString(), currentLatLng.longitude.toString())
        } else if (id == R.id.iv_map_setting) {
            // The settings popup receives the current rail flag and the shared category list, and
            // reports back through the event bus observers in initEvent.
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .setPopupCallback(TrackThePlaybackPopupCallback())
                .asCustom(
                    MonitorSettingBottomPopup(
                        mContext,
                        showStationRail,
                        stationCategories,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false
                    )
                )
                .show()
        }
    }

    /**
     * Releases the textures and head icon, clears and destroys the map view, and cancels the timer
     * so no tick reaches a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        speed30Texture.recycle()
        speed60Texture.recycle()
        speed80Texture.recycle()
        speed100Texture.recycle()
        speedMore100Texture.recycle()
        arrowIcon.recycle()
        viewBinding.mapviewPlayback.map.clear()
        viewBinding.mapviewPlayback.onDestroy()
        playbackController?.cancel()
    }

    /**
     * Pauses the map view and the timer, then ends the analytics page timer under the mode's page
     * name.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.mapviewPlayback.onPause()
        playbackController?.pause()

        if (isSingleTruck) {
            YKAnalysisEvent.onPageDurationEnd("reports_single_vehicle_trajectory_stay", "reports_single_vehicle_trajectory", "", "", "{}")
        } else {
            YKAnalysisEvent.onPageDurationEnd("trajectory_playback_stay", "trajectory_playback", "", "", "{}")
        }
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapviewPlayback.onResume()
        // resume() is called on return to the foreground only when the play button shows playing.
        if (viewBinding.ivPlay.isSelected)
            playbackController?.resume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * Forwards saved state to the map view.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        viewBinding.mapviewPlayback.onSaveInstanceState(outState)
    }

    /**
     * Fires for drags and for progress set by onTick and onFinish. The size check keeps the index
     * in range, and a drag moves the marker and readout frame by frame.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (progress < trackLats.size && seekBar != null) {
            playMarker?.setPosition(trackLats[seekBar.progress].latLng)
            playMarker?.setRotate(trackLats[seekBar.progress].angle)
            showTrackLatInfo(trackLats[seekBar.progress])
        }
    }

    /**
     * Cancels rather than pauses, so the release handler can start a new run from wherever the
     * thumb is dropped.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (trackPoints.size < 2) {
            return
        }
        // 滑动的时候
        isDragging = true
        playbackController?.cancel()
        viewBinding.ivPlay.isSelected = false
    }

    /**
     * Restarts playback from the dropped frame. Dropped at max, the last frame is shown but
     * playbackIndex becomes 0, so the new run starts again from the beginning.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (trackPoints.size < 2 || trackLats.isEmpty()) {
            return
        }
        viewBinding.ivPlay.isSelected = true
        playbackIndex = if (seekBar == null) {
            0
        } else {
            if (seekBar.progress == seekBar.max) 0 else seekBar.progress
        }
        if (seekBar != null) {
            playMarker?.setPosition(trackLats[seekBar.progress].latLng)
            playMarker?.setRotate(trackLats[seekBar.progress].angle)
            showTrackLatInfo(trackLats[seekBar.progress])
        }
        // 滑动结束之后，重新开启计时器
        isDragging = false
        playbackController?.start()
        viewBinding.tvRefreshAddress.visibility = View.VISIBLE
        viewBinding.tvAddress.visibility = View.INVISIBLE
    }

    /**
     * Tracks a vertical swipe on the bottom panel: the down position is stored, a move marks the
     * gesture, and on release the direction decides whether to expand or collapse.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            touchStartY = event.y
        }
        if (event?.action == MotionEvent.ACTION_MOVE) {
            hasMoved = true
        }
        // up的时候才判断是否有效展开或折叠面板
        if (event?.action == MotionEvent.ACTION_UP) {
            if (hasMoved) {
                val endY = event.y
                // A positive deltaY means the finger moved up: down at 500 and up at 440 gives 60,
                // above 30, so a collapsed panel expands; a 20-pixel swipe does nothing.
                val deltaY = touchStartY - endY
                // 上滑展开
                if (deltaY > 30 && !isPanelExpanded) {
                    isPanelExpanded = true
                    viewBinding.llBottomPanel.animate().translationY(0f)
                    // Expanding and collapsing both refit the map to the whole track, with the
                    // boolean telling zoomToSpan which panel state to fit around.
                    MapUtils.zoomToSpan(viewBinding.mapviewPlayback, trackPoints, true)
                    viewBinding.tvCarTip.visibility = View.INVISIBLE
                }
                // 下滑折叠
                else if (deltaY < -30 && isPanelExpanded) {
                    isPanelExpanded = false
                    viewBinding.llBottomPanel.animate().translationY(viewBinding.llTop.height.toFloat())
                    viewBinding.llBottomPanel.fling(0)
                    viewBinding.llBottomPanel.smoothScrollTo(0, 0)
                    MapUtils.zoomToSpan(viewBinding.mapviewPlayback, trackPoints, false)
                    viewBinding.tvCarTip.visibility = View.VISIBLE
                }
            }
            hasMoved = false
        }
        return super.onTouchEvent(event)
    }

    /**
     * Once the map loads, the view is fitted to a fixed coordinate and the custom map style
     * applied; the track's own fit happens later in drawTrackLine.
     */
    override fun onMapLoaded() {
        MapUtils.zoomToSpan(viewBinding.mapviewPlayback, listOf(LatLng(39.9042, 116.4074)), true)
        MapUtils.initMapStyle(
            mContext,
            viewBinding.mapviewPlayback
        )
    }

    /**
     * End of a run: the marker and readout show the last frame, the seek bar goes to max and
     * playbackIndex goes to 0, so the next play starts over.
     */
    override fun onFinish() {
        playbackIndex = 0
        playMarker?.setPosition(trackLats.last().latLng)
        playMarker?.setRotate(trackLats.last().angle)
        viewBinding.ivPlay.isSelected = false
        viewBinding.seekBar.progress = viewBinding.seekBar.max
        showTrackLatInfo(trackLats.last())
    }

    override fun onTick(millisUntilFinished: Long) {
        // Frame index = playbackIndex + elapsed / msPerPoint × playbackSpeed: with 600 ms per
        // frame and speed 2, 6000 ms elapsed gives 20 frames past the start index.
        val add = ((totalDuration - millisUntilFinished) / msPerPoint * playbackSpeed).toInt()

        // Passing the last frame ends the run early, mirroring onFinish, since higher speeds reach
        // the end well before the timer does.
        if (playbackIndex + add > trackLats.size - 1) {
            playbackController?.cancel()
            playbackIndex = 0
            playMarker?.setPosition(trackLats.last().latLng)
            playMarker?.setRotate(trackLats.last().angle)
            viewBinding.ivPlay.isSelected = false
            viewBinding.seekBar.progress = viewBinding.seekBar.max
            showTrackLatInfo(trackLats.last())
        } else if (!isDragging) {
            playMarker?.setPosition(trackLats[playbackIndex + add].latLng)
            playMarker?.setRotate(trackLats[playbackIndex + add].angle)
            viewBinding.seekBar.progress = playbackIndex + add
            showTrackLatInfo(trackLats[(playbackIndex + add)])
        }
    }

    /**
     * Redraws rails when the zoom rises to 10 or above from below, and on every change below 10,
     * where the redraw only removes them.
     */
    override fun onMapStatusChanged(status: MapStatus?) {
        val nowZoom = status?.zoom ?: 0f
        if ((lastZoom < 10f && nowZoom >= 10f) || nowZoom < 10f) {
            refreshRailStations()
        }
        lastZoom = nowZoom
    }

    /**
     * A tap on the empty map clears any rail highlight and card and hides the point info window.
     */
    override fun onMapClicked() {
        if (selectedStationRail != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            selectedStationRail = null
            clearSelectedStationOverlays()
            hideStationCard()
        }
        if (playInfoWindow != null)
            baiduMap.hideInfoWindow(playInfoWindow)
    }

    /**
     * The remaining timer and map callbacks need no action here.
     */
    override fun onTimerStart(millisUntilFinished: Long) {
    }

    override fun onTimerPause(millisUntilFinished: Long) {
    }

    override fun onProgressUpdate(progress: Float) {
    }

    override fun onTimerResume(millisUntilFinished: Long) {
    }

    override fun onMapRenderFinished() {
    }

    override fun onTimerCancel(millisUntilFinished: Long) {
    }

    /**
     * Builds the speed picker; a new choice resets playback to frame 0 and recreates the timer
     * with the new speed factor.
     */
    private fun initSpeedPicker() {
        val speedOptions = listOf("0.5X", "1X", "2X", "4X", "8X", "16X")
        mPlayBackPickerView =
            MyOptionsPickerBuilder(mContext) { options1: Int, options2: Int, options3: Int, v: View? ->
                if (viewBinding.tvSpeed.text != speedOptions[options1]) {
                    viewBinding.ivPlay.isSelected = false
                    isDragging = false
                    playbackController?.cancel()
                    playbackController = null
                    playbackIndex = 0
                    viewBinding.seekBar.progress = 0
                    if (trackLats.isNotEmpty()) {
                        playMarker?.setPosition(trackLats.first().latLng)
                        playMarker?.setRotate(trackLats.first().angle)
                        showTrackLatInfo(trackLats.first())
                    }
                    // The index sets the factor: 0.5X gives 1, 1X gives 2, 2X gives 4, up to 16X
                    // giving 32, so the default of 2 matches the preselected 1X.
                    playbackSpeed = if (options1 in 0..5) 1 shl options1 else 1
                    // Uses the current totalDuration and msPerPoint, which stay 0 until a track
                    // has been loaded.
                    playbackController = CountdownTimer(totalDuration, msPerPoint)
                    playbackController?.setCountdownListener(this@TrackThePlaybackActivity)
                }
                viewBinding.tvSpeed.text = speedOptions[options1]
            }
                .setLayoutRes(R.layout.picker_common_picker) { v: View -> this@TrackThePlaybackActivity.bindSpeedPickerView(v) }
                .isDialog(true)
                .setOutSideCancelable(true)
                .setTitleText(getString(R.string.track_play))
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(this@TrackThePlaybackActivity, R.color.color_blue))
                .setTextColorOut(ContextCompat.getColor(this@TrackThePlaybackActivity, R.color.color_38c066))
                .setLineSpacingMultiplier(3f)
                // 默认选择一倍速
                .setSelectOptions(1)
                .build()
        mPlayBackPickerView.setPicker(speedOptions)
    }

    private fun bindSpeedPickerView(v: View) {
        // The custom layout's own cancel and confirm buttons replace the picker's default ones.
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { view: View ->
            this@TrackThePlaybackActivity.onPickerCancel(
                view
            )
        }
        v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener { view: View ->
            this@TrackThePlaybackActivity.onPickerConfirm(
                view
            )
        }
    }

    private fun onPickerCancel(view: View) {
        mPlayBackPickerView.dismiss()
    }

    private fun onPickerConfirm(view: View) {
        // returnData passes the chosen index to the selection lambda in initSpeedPicker before the
        // dialog closes.
        mPlayBackPickerView.returnData()
        mPlayBackPickerView.dismiss()
    }

    /** The kind of period the playback shows, as the trend and fuel screens take it: one day or a range of days. */
    private fun shownTimeType() = if (startTime2Net.take(10) == endTime2Net.take(10)) "day" else "any"

    /**
     * All three requests use the same range and vin; their results arrive in the summary, history
     * and stop point observers.
     */
    private fun requestTrackData() {
        viewModel.requestTrackCarInfo(startTime2Net, endTime2Net, vin)
        viewModel.requestTrackHistory(startTime2Net, endTime2Net, vin)
        viewModel.requestStopPoints(startTime2Net, endTime2Net, vin)
    }

    /**
     * Builds the custom picker with all six fields, the wheel starting at startTimeLabel and
     * limited to the span from maxRangeDays ago to now.
     */
    private fun initTimePicker() {

        // 时间选择器
        var startDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        // 获当前时间
        val now = Date()
        // 起始时间
        startDate.timeInMillis = DateUtils.parseDate(startTimeLabel, "yyyy.MM.dd HH:mm:ss").time
        pickerDefaultTime = DateUtils.formatDatetimeForRisk(now)

        minDate.timeInMillis = DateUtils.getDayOffsetMillis(-maxRangeDays)
        // Calendar.set takes a zero-based month, so the month from DateUtils.getMonth is reduced
        // by one.
        maxDate.set(
            DateUtils.getYear(now),
            DateUtils.getMonth(now) - 1,
            DateUtils.getDay(now),
            DateUtils.getHour(now),
            DateUtils.getMinute(now),
            DateUtils.getSecond(now)
        )
        // Scrolling the wheel calls onTimeSelectChanged, and confirming calls onTimeSelected.
        timePickerView =
            TimePickerBuilder(this@TrackThePlaybackActivity) { date, v -> this@TrackThePlaybackActivity.onTimeSelected(date, v) }
                .setLayoutRes(R.layout.uikit_time_picker) { v: View -> this@TrackThePlaybackActivity.bindTimePickerLayout(v) }
                .setTimeSelectChangeListener { date: Date -> this@TrackThePlaybackActivity.onTimeSelectChanged(date) }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_E5EEFF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_blue))
                .setContentTextSize(15)
                .setDate(startDate)
                .setRangDate(minDate, maxDate)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .build()

    }

    @SuppressLint("SetTextI18n")
    private fun onTimeSelected(date: Date?, v: View?) {
        endTimeLabel = tvEndTimeDown.text.toString()
        startTimeLabel = tvStartTimeDown.text.toString()
        viewBinding.tvQueryTime.text = "查询时间: $startTimeLabel — $endTimeLabel"
        startTime2Net = DateUtils.ChangeMinSeconds(startTimeLabel)
        endTime2Net = DateUtils.ChangeMinSeconds(endTimeLabel)
        playbackIndex = 0
        requestTrackData()
        viewBinding.mapviewPlayback.map.clear()
        trackPoints.clear()
        viewBinding.ivPlay.isSelected = false
        playbackController?.cancel()
    }

    /**
     * Binds the custom layout, routes its tabs and fields to onClick, starts on the start tab with
     * the current labels, and highlights the day counts in the tip.
     */
    private fun bindTimePickerLayout(v: View) {
        selfDatePickerDialogBinding = WheelPickerBinding.bind(v)
        val tvFinish = v.findViewById<TextView>(R.id.tv_cancel)
        tvFinish.setOnClickListener { view: View? ->
            this@TrackThePlaybackActivity.onTimePickerCancel()
        }
        val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
        tvConfirm.setOnClickListener { view: View? ->
            this@TrackThePlaybackActivity.onTimePickerConfirmClick()
        }
        tvStartTime = v.findViewById<TextView>(R.id.start_time)
        v.findViewById<TextView>(R.id.start_time_down).setOnClickListener(
            this@TrackThePlaybackActivity)
        v.findViewById<TextView>(R.id.end_time_down).setOnClickListener(
            this@TrackThePlaybackActivity)
        tvStartTime.setOnClickListener(this@TrackThePlaybackActivity)
        tvStartTime.isSelected = true
        tvEndTime = v.findViewById<TextView>(R.id.end_time)
        tvEndTime.setOnClickListener(this@TrackThePlaybackActivity)

        tvStartTimeDown = v.findViewById<TextView>(R.id.start_time_down)
        tvEndTimeDown = v.findViewById<TextView>(R.id.end_time_down)
        tvStartTimeDown.isSelected = true
        tvEndTimeDown.isSelected = false
        tvStartTimeDown.text = startTimeLabel
        tvEndTimeDown.text = endTimeLabel

        tvStartTime.isSelected = true
        tvEndTime.isSelected = false
        val tvNotice = v.findViewById<TextView>(R.id.time_tips)
        tvNotice.text = SpanUtils.highlightWords(
            getString(R.string.time_tips), this@TrackThePlaybackActivity.dayOptions, this@TrackThePlaybackActivity.getDayColorMap()
        )
    }

    private fun onTimePickerCancel() {
        timePickerView.dismiss()
    }

    private fun onTimePickerConfirmClick() {
        // Each check must pass before the next is tried, and the first one that fails shows its
        // toast and keeps the picker open; only when all pass does returnData fire onTimeSelected.
        pickerDefaultTime = DateUtils.beforeAfterDate(0, "yyyy.MM.dd HH:mm:ss")
        // 起始时间大于当前时间提示
        if (DateUtils.compareDate(tvStartTimeDown.text.toString(), pickerDefaultTime, "yyyy.MM.dd HH:mm:ss") == 1) {
            // 结束时间大于当前时间提示
            if (DateUtils.compareDate(tvEndTimeDown.text.toString(), pickerDefaultTime, "yyyy.MM.dd HH:mm:ss") == 1) {
                // 起始时间和当前时间差大于最大起始时间差提示
                if (DateUtils.getDaysBetween(tvStartTimeDown.text.toString(), pickerDefaultTime, "yyyy.MM.dd HH:mm:ss") <= maxRangeDays
                ) {
                    // 结束时间和当前时间差大于最大起始时间差提示
                    if (DateUtils.getDaysBetween(tvEndTimeDown.text.toString(), pickerDefaultTime, "yyyy.MM.dd HH:mm:ss") <= maxRangeDays
                    ) {
                        // 起始时间大于结束时间
                        if (DateUtils.compareDate(tvStartTimeDown.text.toString(), tvEndTimeDown.text.toString(), "yyyy.MM.dd HH:mm:ss") == 1) {
                            // The start-to-end span may be at most maxDays, 15 days.
                            if (DateUtils.getDaysBetween(tvStartTimeDown.text.toString(), tvEndTimeDown.text.toString(), "yyyy.MM.dd HH:mm:ss") <= maxDays) {
                                timePickerView.returnData()
                                timePickerView.dismiss()
                            } else {
                                showToast("开始时间和结束时间不能超过" + maxDays + "天")
                            }
                        } else {
                            showToast("开始时间需小于结束时间")
                        }
                    } else {
                        showToast("所选时间大于" + maxRangeDays + "天")
                    }
                } else {
                    showToast("所选时间大于" + maxRangeDays + "天")
                }
            } else {
                showToast("所选时间需小于当前时间")
            }
        } else {
            showToast("所选时间需小于当前时间")
        }
    }

    /**
     * Each wheel change rewrites the pending field for whichever tab is selected.
     */
    private fun onTimeSelectChanged(date: Date) {
        if (tvEndTime.isSelected) {
            tvEndTimeDown.text = DateUtils.formatDate(date, "yyyy.MM.dd HH:mm:ss")
        } else {
            tvStartTimeDown.text = DateUtils.formatDate(date, "yyyy.MM.dd HH:mm:ss")
        }
    }

    /**
     * Rails and categories have no time dimension and are fetched once.
     */
    private fun requestStationData() {
        viewModel.requestStationRails()
        viewModel.requestStationCategories()
    }

    /**
     * Turns history points into map overlays and playback frames. One point is drawn at once; more
     * are processed on a worker thread that posts back to onTrackPointsReady.
     */
    private fun showTrackOnMap(listData: List<TrackHistoryBean>, showHead: Boolean) {
        // A single point gets start, end and head markers on the same spot and one frame; no timer
        // is made, so play and drag stay inactive because trackPoints has one entry.
        if (listData.size < 2) {
            trackPoints.add(LatLng(listData[0].latitude, listData[0].longitude))
            val headAngle: MarkerOptions = MarkerOptions().flat(true).anchor(0.5f, 0.5f)
                .icon(
                    arrowIcon
                ).position(LatLng(listData[0].latitude, listData[0].longitude)).rotate((listData[0].direction ?: "0").toFloat())
            val startMarkerOptions: MarkerOptions =
                MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(startIcon).position(LatLng(listData[0].latitude, listData[0].longitude))
            val endMarkerOptions: MarkerOptions = MarkerOptions().anchor(0.5f, 0.5f)
                .icon(
                    endIcon
                ).position(LatLng(listData[0].latitude, listData[0].longitude))
            viewBinding.mapviewPlayback.map.addOverlay(startMarkerOptions)
            viewBinding.mapviewPlayback.map.addOverlay(endMarkerOptions)
            playMarker = viewBinding.mapviewPlayback.map.addOverlay(headAngle) as Marker
            MapUtils.zoomToSpan(viewBinding.mapviewPlayback, trackPoints, true)
            var trackLat = TrackLat(trackPoints[0], (listData[0].direction ?: "0").toFloat(),
                listData[0].speed, listData[0].avgOil, listData[0].reportTime, fuelType, listData[0].mileageDD ?: 0.0, listData[0].currentRPM ?: 0.0, listData[0].address ?: "")
            trackLats.clear()
            trackLats.add(trackLat)
            showTrackLatInfo(trackLats[0])
            return
        }
        speedCategories.clear()
        trackLats.clear()
        // The loading dialog stays up until onTrackPointsReady hides it.
        viewModel.mDialogShow.value = true
        if (showHead) {
            trackPoints.clear()
            for (point in listData) {
                trackPoints.add(LatLng(point.latitude, point.longitude))
            }
        }

        // The points and categories are built in local lists on this worker thread and copied
        // into trackLats and speedCategories on the main thread right before onTrackPointsReady.
        // The properties are cleared before the thread starts, so a second track replaces the
        // first rather than appending.
        Thread {
            // Local lists shadow the properties while they are built.
            val trackLats = mutableListOf<TrackLat>()
            val speedCategories = mutableListOf<Int>()
            val listDataSize = listData.size
            // One frame per segment start: the heading runs from point i to i+1 and the speed is
            // taken from i+1, while fuel, time, mileage and rpm come from point i.
            for (i in 0 until listDataSize - 1) {
                val startPoint = LatLng(listData[i].latitude, listData[i].longitude)
                val endPoint = LatLng(
                    listData[i + 1].latitude,
                    listData[i + 1].longitude
                )
                // 方向角
                val angle = calcBearing(startPoint, endPoint).toFloat()
                val speed = listData[i + 1].speed
                val avgOil = listData[i].avgOil
                val reportTime = listData[i].reportTime
                val reallyFuelType = listData[i].fuelType ?: 0

                // 按速度区间选择轨迹纹理
                if (speed <= 30.0) {
                    // Example: a next-point speed of 65 falls in the band up to 80 and gets
                    // category 2.
                    speedCategories.add(0)
                } else if (speed <= 60.0) {
                    speedCategories.add(1)
                } else if (speed <= 80.0) {
                    speedCategories.add(2)
                } else if (speed <= 100.0) {
                    speedCategories.add(3)
                } else {
                    speedCategories.add(4)
                }
                minStepDistance = calcDistanceStep(startPoint, endPoint)
                val address = listData[i].address ?: ""
                trackLats.add(TrackLat(startPoint, angle, speed, avgOil, reportTime, reallyFuelType, listData[i].mileageDD ?: 0.0, listData[i].currentRPM ?: 0.0, address))
            }
            val endData = listData[listData.size - 1]
            val endPoint = LatLng(endData.latitude, endData.longitude)
            // The last frame's heading is 360 minus the reported direction, so a direction of 90
            // gives 270.
            val endAngle = 360.0 - (endData.direction ?: "0").toFloat()
            val end = TrackLat(endPoint, endAngle.toFloat(), endData.speed, endData.avgOil, endData.reportTime, endData.fuelType ?: 0, endData.mileageDD ?: 0.0, endData.currentRPM ?: 0.0, endData.address ?: "")
            trackLats.add(end)
            val maxPoints = 1000

            // 点位过多时按比例抽样，并保留终点
            if (trackLats.size > maxPoints) {
                val newList = mutableListOf<TrackLat>()
                val step = trackLats.size / maxPoints.toFloat()

                for (i in 0 until maxPoints) {
                    val index = (i * step).toInt()
                    if (index < trackLats.size) {
                        newList.add(trackLats[index])
                    }
                }
                newList.add(trackLats.last())
                trackLats.clear()
                trackLats.addAll(newList)
            }

            // The properties are replaced only on the main thread, where the seek bar and timer
            // read them.
            runOnUiThread(Runnable {
                this@TrackThePlaybackActivity.trackLats.clear()
                this@TrackThePlaybackActivity.trackLats.addAll(trackLats)
                this@TrackThePlaybackActivity.speedCategories.clear()
                this@TrackThePlaybackActivity.speedCategories.addAll(speedCategories)
                this.onTrackPointsReady()
            })
        }.start()
    }

    /**
     * Sets up playback once frames exist: seek bar range, duration, polyline and markers, and a
     * fresh timer wired to this activity.
     */
    private fun onTrackPointsReady() {
        viewModel.mDialogShow.value = false
        if (trackLats.size > 1) {
            // Fewer than two frames leaves the previous seek bar range and timer settings in
            // place.
            viewBinding.seekBar.setMax(trackLats.size - 1)
        } else {
            return
        }

        totalDuration = MapUtils.calcPlayDuration(startTimeLabel, endTimeLabel, trackPoints) * 2
        // Divides by size - 1 so the full duration covers the steps between frames.
        msPerPoint = totalDuration * 1.0 / (trackLats.size - 1)
        drawTrackLine(speedCategories, trackPoints)

        isDragging = false
        playbackController?.cancel()
        playbackController = null
        playbackController = CountdownTimer(
            totalDuration,
            msPerPoint
        )
        playbackController!!.setCountdownListener(this@TrackThePlaybackActivity)
        showTrackLatInfo(trackLats.first())
    }

    /**
     * Draws one textured polyline through every raw point, then the start, end and head markers,
     * and fits the view to the line.
     */
    private fun drawTrackLine(categories: List<Int>, polylineList: List<LatLng>) {
        val polylineOptions = PolylineOptions()
            .points(polylineList)
            .width(20)
            .textureIndex(categories)
            .customTextureList(speedTextures)
            .dottedLine(false)
        mPolyline = viewBinding.mapviewPlayback.map.addOverlay(polylineOptions) as Polyline
        // getAngle reads mPolyline, so the polyline has to be added first.
        val headAngle = MarkerOptions().flat(true).anchor(0.5f, 0.5f)
            .icon(
                arrowIcon
            ).position(polylineList[0]).rotate(getAngle(0).toFloat())
        // The type string and address in each bundle let the marker click handler show the
        // matching info window.
        val bundleStart = Bundle()
        bundleStart.putString("key_map_marker_type", "map_marker_type_track_play_start")
        bundleStart.putString("key_map_point_address", trackHistory.first().address)
        val startMarkerOptions = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(startIcon).extraInfo(bundleStart).position(polylineList.first())
        val bundleEnd = Bundle()
        bundleEnd.putString("key_map_marker_type", "map_marker_type_track_play_end")
        bundleEnd.putString("key_map_point_address", trackHistory.last().address)
        val endMarkerOptions = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(endIcon).extraInfo(bundleEnd).position(polylineList.last())
        viewBinding.mapviewPlayback.map.addOverlay(startMarkerOptions)
        viewBinding.mapviewPlayback.map.addOverlay(endMarkerOptions)
        playMarker = viewBinding.mapviewPlayback.map.addOverlay(headAngle) as Marker
        MapUtils.zoomToSpan(viewBinding.mapviewPlayback, polylineList, true)
    }

    /**
     * Returns a heading in degrees: same longitude gives 0 going north or 180 going south, and
     * same latitude gives -90 going east or 90 going west.
     */
    private fun calcBearing(from: LatLng, to: LatLng): Double {

        val slope = calcSlope(from, to)
        if (slope == Double.MAX_VALUE) {
            return if (to.latitude > from.latitude) {
                0.0
            } else {
                180.0
            }
        }
        if (slope == 0.0) {
            return if (to.longitude > from.longitude) -90.0 else 90.0
        }

        // 计算角度
        val radians = Math.atan(slope)
        // Example: from (0,0) to (1,1) the slope is 1 and atan gives 45; the latitude change times
        // the slope is positive, so 45 - 90 gives -45. Going to (-1,-1) adds 180, giving 135.
        var angle = 180 * (radians / Math.PI) + (if ((to.latitude - from.latitude) * slope < 0) {
            180.0f
        } else {
            0.0f
        }) - 90

        return angle
    }

    /**
     * A tenth of the larger coordinate change, floored at 0.00004: a latitude change of 0.001
     * gives 0.0001.
     */
    private fun calcDistanceStep(start: LatLng, end: LatLng): Double {
        val deltaLng = Math.abs(start.longitude - end.longitude)
        val deltaLat = Math.abs(start.latitude - end.latitude)
        return Math.max(0.00004, Math.max(deltaLng, deltaLat) / 10.0)
    }

    /**
     * Same longitude returns Double.MAX_VALUE, which calcBearing tests for before dividing.
     */
    private fun calcSlope(from: LatLng, to: LatLng): Double {
        if (to.longitude == from.longitude) {
            return java.lang.Double.MAX_VALUE
        } else {
            return (to.latitude - from.latitude) / (to.longitude - from.longitude)
        }
    }

    private fun getDayColorMap(): Map<String, Int> {
        return colorMap
    }

    /**
     * One marker per stop, carrying the stop bean so a click can show its address and times; the
     * string coordinates are parsed to doubles and default to 0.0 when null.
     */
    private fun drawStopPoints(stops: List<StopPointItem>) {
        for (item in stops) {
            val options = MarkerOptions()
            val bundle = Bundle()
            bundle.putString("key_map_marker_type", "map_marker_type_track_play_stop")
            bundle.putParcelable("key_stop_point_bean", item)
            options.extraInfo(bundle)
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_point))
            options.position(
                LatLng(item?.lat?.toDouble() ?: 0.0, item?.lon?.toDouble() ?: 0.0)
            )
            options.yOffset(35)
            baiduMap.addOverlay(options)
        }
    }

    /**
     * Removes only the highlight overlays and nulls both fields.
     */
    private fun clearSelectedStationOverlays() {
        if (stationMarkerOverlay != null) {
            stationMarkerOverlay!!.remove()
            stationMarkerOverlay = null
        }
        if (stationAreaOverlay != null) {
            stationAreaOverlay!!.remove()
            stationAreaOverlay = null
        }
    }

    /**
     * Removes all rail overlays and any open rail window, then redraws only at zoom 10 or above
     * with rails switched on, and only for checked categories.
     */
    private fun drawRailStationsIfNeed() {
        baiduMap.removeOverLays(stationOverlays)
        if (stationInfoWindow != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            clearSelectedStationOverlays()
        }
        if (baiduMap.mapStatus.zoom < 10f || !showStationRail) {
            return
        }
        val filteredSet = stationCategories.filter { it.isChecked }.map { it.stationCategory }
        Log.d(TAG, "drawRailStationsIfNeed Start")
        for (stationBean in railStations) {
            if (filteredSet.contains(stationBean.stationCategory)) {
                drawStationRail(stationBean)
            }
        }
        Log.d(TAG, "drawRailStationsIfNeed End")
    }

    /**
     * Area shape 2 is drawn as a polygon from the bean's points; any other or missing shape is
     * drawn as a circle with the bean's radius.
     */
    private fun drawStationRail(bean: StationRailBean) {
        var areaOption: OverlayOptions? = null
        if (bean.areaShape == null || bean.areaShape!!.toInt() != 2) {
            areaOption = CircleOptions()
                // 中心点坐标
                .center(bean.latLng)
                // 半径
                .radius(bean.radius)
                // 填充色
                .fillColor(ContextCompat.getColor(mContext, R.color.color_E5EEFF))
                // 边线宽度和颜色
                .stroke(
                    Stroke(
                        DisplayUtils.dp2px(1f, mContext),
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_B8D0FF
                        )
                    )
                )
        } else {
            if (bean.points != null) {
                val points: MutableList<LatLng> = mutableListOf<LatLng>()
                for (p in bean.points) {
                    points.add(LatLng(p.lat, p.lng))
                }
                areaOption = PolygonOptions()
                    .points(points)
                    // 填充色
                    .fillColor(ContextCompat.getColor(mContext, R.color.color_E5EEFF))
                    // 边线宽度和颜色
                    .stroke(
                        Stroke(
                            DisplayUtils.dp2px(1f, mContext),
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_B8D0FF
                            )
                        )
                    )
            }
        }

        // Each rail adds two overlays, its area and its marker, both kept in stationOverlays for
        // the next removal.
        val circleMarker: Overlay = baiduMap.addOverlay(areaOption)
        stationOverlays.add(circleMarker)

        var markerOptions = MarkerOptions()
        val bundle = Bundle()
        bundle.putString("key_map_marker_type", "map_marker_type_station_rail")
        bundle.putParcelable("key_station_rail_bean", bean)
        markerOptions.extraInfo(bundle)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_point))
        markerOptions.position(bean.latLng)
        markerOptions.yOffset(35)
        val stationIconMarker: Overlay = baiduMap.addOverlay(markerOptions)
        stationOverlays.add(stationIconMarker)
    }

    /**
     * Draws the highlight version of a rail with a thicker blue outline and the selected icon;
     * both overlays are also put in stationOverlays so a full redraw removes them.
     */
    private fun drawSelectedStationRail(bean: StationRailBean) {
        clearSelectedStationOverlays()
        var areaOption: OverlayOptions? = null
        if (bean.areaShape == null || bean.areaShape!!.toInt() != 2) {
            areaOption = CircleOptions()
                // 中心点坐标
                .center(bean.latLng)
                // 半径
                .radius(bean.radius)
                // 填充色
                .fillColor(ContextCompat.getColor(mContext, R.color.color_station_fill))
                // 边线宽度和颜色
                .stroke(
                    Stroke(
                        DisplayUtils.dp2px(2f, mContext),
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_blue
                        )
                    )
                )
        } else {
            if (bean.points != null) {
                val points: MutableList<LatLng> = mutableListOf<LatLng>()
                for (p in bean.points) {
                    points.add(LatLng(p.lat, p.lng))
                }
                areaOption = PolygonOptions()
                    .points(points)
                    // 填充色
                    .fillColor(ContextCompat.getColor(mContext, R.color.color_station_fill))
                    // 边线宽度和颜色
                    .stroke(
                        Stroke(
                            DisplayUtils.dp2px(2f, mContext),
                            ContextCompat.getColor(
                                mContext,
                                R.color.color_blue
                            )
                        )
                    )
            }
        }

        stationAreaOverlay = baiduMap.addOverlay(areaOption)
        if (stationAreaOverlay != null) {
            stationOverlays.add(stationAreaOverlay!!)
        }

        val bundle = Bundle()
        bundle.putString("key_map_marker_type", "map_marker_type_station_rail")
        bundle.putParcelable("key_station_rail_bean", bean)
        var markerOptions = MarkerOptions()
            .extraInfo(bundle)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_point_selected))
            .position(bean.latLng)
            .yOffset(40)
        stationMarkerOverlay = baiduMap.addOverlay(markerOptions)
        if (stationMarkerOverlay != null) {
            stationOverlays.add(stationMarkerOverlay!!)
        }
    }

    private fun refreshRailStations() {
        drawRailStationsIfNeed()
    }

    /**
     * Fills the readout for one frame: speed, time shown as MM-dd HH:mm:ss, mileage, rpm and
     * address, and records its position for address refresh.
     */
    @SuppressLint("SetTextI18n")
    private fun showTrackLatInfo(trackLat: TrackLat) {
        viewBinding.tvSpeedValue.text = DisplayUtils.formatSpeed(trackLat.speed.toString())

        viewBinding.tvTime.text =
            DateUtils.convertFormat(trackLat.reportTime, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss")

        viewBinding.tvMileage.text = DisplayUtils.formatNumber(trackLat.mileage, 0) + "km"

        // 当前小车的数值
        viewBinding.tvRpm.text = DisplayUtils.formatNumber(trackLat.currentRPM, 0) + "r/min"

        viewBinding.tvAddress.text = DisplayUtils.defaultStrIfEmpty(trackLat.address)

        currentLatLng = trackLat.latLng
    }

    /**
     * Shows a single info window for a start (0), end (2) or stop (3) marker, first clearing any
     * rail highlight and the previous window.
     */
    private fun showPointInfoWindow(psLatLng: LatLng, psAddr: String?, clickType: Int, isShowStopTime: Boolean = false, time: String = "", stopTime: String = "") {
        if (selectedStationRail != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            selectedStationRail = null
            clearSelectedStationOverlays()
            hideStationCard()
        }
        if (playInfoWindow != null)
            baiduMap.hideInfoWindow(playInfoWindow)

        // 点击站点，先清理掉上一个站点
        var view = layoutInflater.let { MapMarkerFactory.createTrackMarkerView(psAddr, clickType, it, isShowStopTime, time, stopTime) }

        playInfoWindow = InfoWindow(view, psLatLng, -30)

        baiduMap.showInfoWindow(
            playInfoWindow,
            false
        )
    }

    /**
     * Before showing a new rail card, any open rail window, highlight and card and any point
     * window are cleared.
     */
    private fun onStationRailClicked(bean: StationRailBean) {
        if (stationInfoWindow != null) {
            baiduMap.hideInfoWindow(stationInfoWindow)
            clearSelectedStationOverlays()
            hideStationCard()
        }
        if (playInfoWindow != null)
            baiduMap.hideInfoWindow(playInfoWindow)
        showStationCard(bean)
    }

    /**
     * Heading of the polyline segment from startIndex to the next point; the last index has no
     * next point and throws.
     */
    fun getAngle(startIndex: Int): Double {
        val nextIndex = startIndex + 1

        if (nextIndex < mPolyline.points.size) {
            val fromPoint = mPolyline.points[startIndex]
            val toPoint = mPolyline.points[nextIndex]
            return calcBearing(fromPoint, toPoint)
        } else {
            throw RuntimeException("index out of bonds")
        }

    }

    /**
     * The station card and the bottom panel take the same place, so hiding one shows the other.
     */
    fun hideStationCard() {
        viewBinding.llStationCard.visibility = View.GONE
        viewBinding.llBottomPanel.visibility = View.VISIBLE

    }

    /**
     * Null or empty gives the empty placeholder and "0.0" becomes "0"; any other text is returned
     * as is.
     */
    fun safeText(text: String?): String {
        var ret: String
        ret = text ?: ""
        if (ret.isEmpty()) {
            ret = getString(R.string.text_empty)
        } else {
            if (ret == "0.0")
                ret = "0"
        }
        return ret
    }

    /**
     * Shows the rail's card in place of the bottom panel; the radius row appears only for circular
     * rails.
     */
    private fun showStationCard(bean: StationRailBean) {
        viewBinding.llStationCard.visibility = View.VISIBLE
        viewBinding.llBottomPanel.visibility = View.INVISIBLE
        viewBinding.tvStationNameText.text = DisplayUtils.defaultStrIfEmpty(bean.stationName)
        viewBinding.tvStationCategory.text = DisplayUtils.defaultStrIfEmpty(bean.stationCategoryName)
        // 班组
        viewBinding.tvTeamName.text = DisplayUtils.defaultStrIfEmpty(bean.teamName)
        // 半径
        if (bean.areaShape == null || bean.areaShape!!.toInt() != 2) {
            viewBinding.tvRadius.visibility = View.VISIBLE
            viewBinding.tvRadiusUnit.visibility = View.VISIBLE
            viewBinding.tvRadius.text = String.format(mContext.getString(R.string.format_value_mile), bean.radius)
        } else {
            viewBinding.tvRadius.visibility = View.GONE
            viewBinding.tvRadiusUnit.visibility = View.GONE
        }

        viewBinding.tvAddressText.text = DisplayUtils.defaultStrIfEmpty(bean.address)
    }

    /**
     * Popup callback for the settings popup; it only calls through to the base behaviour.
     */
    class TrackThePlaybackPopupCallback : SimpleCallback() {
        override fun beforeDismiss(popupView: BasePopupView?) {
            super.beforeDismiss(popupView)
        }
    }
}
