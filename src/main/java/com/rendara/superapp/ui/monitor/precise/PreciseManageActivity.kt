/*
 * Shows a chosen set of trucks in two places: as a three-column grid of plate cards and as rotated
 * markers on a Baidu map. The user can select, delete, clear or add trucks. Truck lists come from
 * the presenter, first from getLocalTruckList and later from getAllLocal after a new intent. Each
 * list goes through handleMultiTruckList, which rebuilds allTruckBeanList with a trailing
 * placeholder, and then through reDrawMarkerOnMap, which redraws the markers and moves the camera.
 * Tapping a marker or card requests fresh details; onCarInfo stores them in
 * currentSelectedListBean and redraws with a detail window for that truck. The id set, bean map,
 * marker and info-window maps are kept in step with allTruckBeanList, and the ids are saved on
 * each pause once a list has loaded.
 */
package com.rendara.superapp.ui.monitor.precise

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityPreciseManageBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.login.LoginAuthUtils
import com.rendara.superapp.ui.monitor.adapter.PrecisePlateRvAdapter
import com.rendara.superapp.ui.monitor.entity.AllCarBean
import com.rendara.superapp.ui.monitor.entity.AllCarBody
import com.rendara.superapp.ui.monitor.entity.CarInfoBean
import com.rendara.superapp.ui.monitor.entity.LocalCarBean.ListBean
import com.rendara.superapp.ui.monitor.entity.PreciseSaveBody
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.monitor.v_p.MonitorContract
import com.rendara.superapp.ui.monitor.v_p.MonitorPresenter
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.utils.MapUtils
import com.rendara.superapp.utils.MonitorUtils
import app.util.SpanUtils as RichTextUtil
import com.rendara.superapp.utils.Utils

/**
 * Serves as the click listener for the add button and the detail window's buttons, and as the map
 * status listener that keeps the scale label current; the presenter reports results through the
 * MonitorContract view methods below.
 */
class PreciseManageActivity : BaseActivity<MonitorPresenter>(), MonitorContract.View, MonitorContract.PreciseManageView,
    View.OnClickListener, BaiduMap.OnMapStatusChangeListener {

    private lateinit var binding: ActivityPreciseManageBinding
    private lateinit var baiduMap: BaiduMap
    private lateinit var precisePlateRvAdapter: PrecisePlateRvAdapter
    /**
     * The truck whose detail window is shown. It is set only by a successful onCarInfo response
     * and cleared by map taps and by handleMultiOrSearchData; reDrawMarkerOnMap draws it
     * differently from the rest.
     */
    private var currentSelectedListBean: ListBean? = null
    private var preMarkerGroup: Marker? = null
    private var mPreBitmapDescriptorGroup: BitmapDescriptor? = null
    private var mBigInfoWindow: InfoWindow? = null
    private var preListBean: ListBean? = null
    /**
     * Icons for the selected marker, picked by status in changMarkerItemIcon and recycled in
     * onDestroy.
     */
    private val bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_xingshi)
    private val bitmapB = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_lixian)
    private val bitmapC = BitmapDescriptorFactory.fromResource(R.mipmap.icon_cheliang_dianji_jingzhi)
    /**
     * Scale labels indexed by zoom level minus 5. The map zoom is limited to 5..19, which gives 15
     * entries, from 500 km at zoom 5 down to 20 m at zoom 19.
     */
    private val labelMap = arrayOf(
        "500公里",
        "200公里",
        "100公里",
        "50公里",
        "25公里",
        "20公里",
        "10公里",
        "5公里",
        "2公里",
        "1公里",
        "500米",
        "200米",
        "100米",
        "50米",
        "20米"
    )
    /**
     * Ids to request and to save. reDrawMarkerOnMap also adds the placeholder's "clearAllTag" id
     * here, which onPause filters out.
     */
    private val allTruckIdSet = mutableSetOf<String>()
    /**
     * Lookup from truck id to bean, used by marker and card taps.
     */
    private val allTruckBeanMap = mutableMapOf<String, ListBean>()
    /**
     * Backing list of the plate grid. handleMultiTruckList appends the "clearAllTag" placeholder
     * last, so the real truck count is size minus 1.
     */
    private val allTruckBeanList = mutableListOf<ListBean>()
    /**
     * One LatLng per entry of allTruckBeanList, in the same order and including the placeholder,
     * so the delete handler can remove by the same position.
     */
    private val allTruckAddedLatLngList = mutableListOf<LatLng>()
    /**
     * Markers and small plate windows keyed by truck id, so one truck's overlays can be removed
     * without a full redraw.
     */
    private var allMarkerMap = mutableMapOf<String, Marker>()
    private var allInfoWindowMap = mutableMapOf<String, InfoWindow>()
    /**
     * Id of the truck whose detail window is open, checked when a truck is deleted.
     */
    private var strBigWindowTruckId: String = ""
    /**
     * Vin and plate of the last tapped truck, passed to the tracking screens from onClick.
     */
    private var selectedTruckVin = ""
    private var selectedTruckPlate = ""
    private var selectedTruckId = ""
    /**
     * Set once a truck list has been received or handed in by a new intent. Until then onPause
     * saves nothing, so the empty initial set is never posted.
     */
    private var isTruckListLoaded = false

    /**
     * Replaces the id set with PreciseDataUtils.allTruckIdList and reloads positions for those
     * ids. It also marks the list as loaded, so the new selection is saved on pause even when it
     * is empty.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        isTruckListLoaded = true
        val allTruckIdList = PreciseDataUtils.allTruckIdList
        allTruckIdSet.clear()
        allTruckIdList.forEach {
            allTruckIdSet.add(it)
        }
        handleMultiOrSearchData()
    }

    /**
     * Starts the count label at zero and binds the grid to allTruckBeanList, so later
     * notifyDataSetChanged calls reflect edits to that list.
     */
    override fun initView() {
        super.initView()
        binding = ActivityPreciseManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBaiduMap()
        binding.tvAddedCount.text =
            RichTextUtil.getColorString("已选 0 辆车", "0", ContextCompat.getColor(this, R.color.blue_2e))
        precisePlateRvAdapter = PrecisePlateRvAdapter(allTruckBeanList)
        binding.rvPlateList.layoutManager = GridLayoutManager(mContext, 3)
        binding.rvPlateList.adapter = precisePlateRvAdapter
    }

    override fun onCarList(success: Boolean, callBack: ApiMessage<TruckCarList>, teamCode: String) {
    }

    override fun onTeamList(success: Boolean, callBack: ApiMessage<TruckTeamList>) {
    }

    /**
     * Reply to getAllLocal. It converts the positions into beans and rebuilds the list and the
     * map; on failure it only shows the server message and keeps the current list.
     */
    override fun onCAllLocal(success: Boolean, callBack: ApiMessage<AllCarBean>) {
        val data = callBack.data
        if (success && data != null) {
            handleMultiTruckList(PreciseDataUtils.toListBeans(data.truckLocalList))
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Reply to getCarInfo after a marker or card tap.
     */
    override fun onCarInfo(success: Boolean, callBack: ApiMessage<CarInfoBean>) {
        val data = callBack.data
        if (success && data != null) {
            data.run {
                // Accepts only statuses "0", "1" and "2" with positive coordinates. The return
                // leaves onCarInfo itself because run is inline, so the previous selection stays
                // unchanged.
                if (!(this.status == "1" || this.status == "2" || this.status == "0") || this.latitude <= 0 || this.longitude <= 0
                ) {
                    showToast("所选车辆状态异常，请选择其他车辆")
                    return
                }
                currentSelectedListBean = ListBean()
                // Builds the selected bean from the fresh details, then redraws without a camera
                // fit, which opens the detail window on this truck.
                currentSelectedListBean!!.setData(this, mContext)
                reDrawMarkerOnMap(true)
            }
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Clears everything first, so the incoming list replaces the old one instead of merging with
     * it.
     */
    private fun handleMultiTruckList(truckList: List<ListBean>) {
        clearAllTruck()
        allTruckBeanList.addAll(truckList)
        // Trailing placeholder item that acts as the "clear all" entry in the list
        allTruckBeanList.add(ListBean().apply {
            this.vin = "clearAllTag"
            this.truckId = "clearAllTag"
        })
        precisePlateRvAdapter.notifyDataSetChanged()
        // Example: three trucks plus the placeholder give a list of four, so the label shows 3.
        val addedTruckCount = allTruckBeanList.size - 1
        binding.tvAddedCount.text = RichTextUtil.getColorString(
            "已选 $addedTruckCount 辆车", "$addedTruckCount",
            ContextCompat.getColor(this, R.color.blue_2e)
        )
        // Passing false lets the camera move to frame the new set.
        reDrawMarkerOnMap(false)
    }

    /**
     * Redraws every overlay from allTruckBeanList. When keepCurrentMapLevel is true, the camera
     * moves only to a selected truck and never fits the whole set.
     */
    private fun reDrawMarkerOnMap(keepCurrentMapLevel: Boolean) {
        // clear removes all markers and info windows; the entries in allMarkerMap and
        // allInfoWindowMap are overwritten per truck below.
        baiduMap.clear()
        allTruckAddedLatLngList.clear()
        var isNeedAnimate = !keepCurrentMapLevel
        for (i in 0..allTruckBeanList.size - 1) {
            val truckListBean = allTruckBeanList[i]
            // Refills the id set and lookup map on every redraw, keeping them in step with the
            // list.
            allTruckIdSet.add(truckListBean.truckId)
            allTruckBeanMap[truckListBean.truckId] = truckListBean
            val latLng = LatLng(truckListBean.latitude, truckListBean.longitude)
            // Added before the coordinate check, so the LatLng list keeps one entry per bean even
            // when no marker is drawn.
            allTruckAddedLatLngList.add(latLng)
            // Beans without positive coordinates, including the placeholder, get no marker.
            if (truckListBean.latitude > 0 && truckListBean.longitude > 0) {
                val bundle = Bundle()
                // The marker click listener in initAction reads these three keys back.
                bundle.putString("vin", truckListBean.vin)
                bundle.putString("truckId", truckListBean.truckId)
                bundle.putString("truckPlate", truckListBean.truckPlate)
                val options = MarkerOptions()
                options.extraInfo(bundle).anchor(0.5f, 0.5f)
                options.position(latLng)
                var rotateAngle = 0f
                try {
                    // A null direction counts as "0". A value that does not parse leaves the angle
                    // at 0 and the marker unrotated.
                    val direction = truckListBean.direction ?: "0"
                    rotateAngle = direction.toFloat()
                    // Example: a heading of 90 sets a rotation of 270.
                    options.rotate(360 - rotateAngle)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Matches by truckId, because currentSelectedListBean is a separate object built
                // in onCarInfo.
                if (currentSelectedListBean != null && currentSelectedListBean!!.truckId == truckListBean.truckId) {
                    options.icon(changMarkerItemIcon(truckListBean.status))
                    // The selected truck's marker is drawn without a plate label and is stored
                    // in allMarkerMap.
                    allMarkerMap[truckListBean.truckId] = baiduMap.addOverlay(options) as Marker
                    currentSelectedListBean?.let { currentListBean ->
                        showDetailBigInfoWindow(currentListBean)
                    }
                    // Zooms in to at least 14 but keeps a closer zoom: 10 becomes 14, while 16
                    // stays 16.
                    val currentZoom = baiduMap.mapStatus.zoom.coerceAtLeast(14f)
                    baiduMap.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            LatLng(truckListBean.latitude, truckListBean.longitude),
                            currentZoom
                        )
                    )
                    // The selected truck takes precedence over the camera fit below.
                    isNeedAnimate = false
                } else {
                    options.icon(
                        MonitorUtils.getTruckIconByStatus(truckListBean.status)
                    )

                    // Adds the marker and its plate label and records both in the maps.
                    showSmallPlateInfoWindow(truckListBean, options, rotateAngle)
                }
            }
        }
        if (isNeedAnimate) {
            // A size of 2 means one real truck plus the placeholder, so that truck is centered
            // instead of fitted.
            if (allTruckBeanList.size == 2) {
                val currentZoom = baiduMap.mapStatus.zoom.coerceAtLeast(14f)
                val latLng = allTruckAddedLatLngList[0]
                // With no valid position, the camera falls back to NANJING_LAT_LNG at zoom 6, the
                // same view set in initBaiduMap.
                if (!(latLng.latitude <= 0 || latLng.longitude <= 0)) {
                    baiduMap.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            latLng,
                            currentZoom
                        )
                    )
                } else {
                    baiduMap.animateMapStatus(
                        MapStatusUpdateFactory.newLatLngZoom(
                            NANJING_LAT_LNG, 6.0f
                        )
                    )
                }
            } else {
                // Any other count is framed with MapUtils.fitAllPointInScreen over the LatLng
                // list, which also holds entries for beans that drew no marker.
                MapUtils.fitAllPointInScreen(binding.mapView, allTruckAddedLatLngList, 200, 100, 200, 600)
            }
        }
    }

    /**
     * Drops the selection and requests positions for every id in the set; an empty set clears the
     * screen without a request.
     */
    private fun handleMultiOrSearchData() {
        currentSelectedListBean = null
        val allTruckIdList = mutableListOf<String>()
        allTruckIdSet.forEach {
            allTruckIdList.add(it)
        }
        if (allTruckIdList.isNotEmpty()) {
            val allCarBody = AllCarBody().apply {
                this.carIdList = allTruckIdList
            }
            mPresenter.getAllLocal(allCarBody)
        } else {
            clearAllTruck()
        }
    }

    /**
     * Limits zoom to 5..19 to match labelMap, turns off rotation gestures, starts at
     * NANJING_LAT_LNG zoom 6, and registers this activity for status changes so the scale label
     * updates.
     */
    private fun initBaiduMap() {
        binding.mapView.showZoomControls(false)
        baiduMap = binding.mapView.map
        baiduMap.uiSettings.setRotateGesturesEnabled(false)
        baiduMap.setMaxAndMinZoomLevel(19.0f, 5.0f)
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(NANJING_LAT_LNG, 6.0f))
        binding.mapView.showScaleControl(false)
        baiduMap.isTrafficEnabled = true
        baiduMap.setOnMapStatusChangeListener(this)
    }

    /**
     * Loads the stored list; the reply arrives in onLocalTruckList.
     */
    override fun initData() {
        mPresenter.getLocalTruckList()
    }

    override fun initAction() {
        super.initAction()
        binding.tvAddTruck.setOnClickListener(this)
        // Reads the ids from the marker's bundle; only a marker whose id is in allTruckBeanMap
        // starts a details request. Returning true marks the click as handled.
        baiduMap.setOnMarkerClickListener {
            val extraInfo = it.extraInfo
            val vin = extraInfo.getString("vin", "")
            selectedTruckVin = vin
            selectedTruckPlate = extraInfo.getString("truckPlate", "")
            selectedTruckId = extraInfo.getString("truckId", "")
            val carItemBean: ListBean? = allTruckBeanMap[selectedTruckId]
            if (carItemBean != null) {
                handleMarkerClick(carItemBean)
            }
            true
        }
        // A tap on empty map drops the selection and redraws without moving the camera, which also
        // removes the detail window.
        baiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng?) {
                currentSelectedListBean = null
                reDrawMarkerOnMap(true)

            }

            override fun onMapPoiClick(mapPoi: MapPoi?) {
            }
        })
        // The delete button removes one truck's overlays and entries directly instead of redrawing
        // the map.
        precisePlateRvAdapter.addChildClickViewIds(R.id.btnDeleteItem)
        precisePlateRvAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.btnDeleteItem -> {
                    // Relies on allTruckAddedLatLngList having the same order as allTruckBeanList,
                    // as built in reDrawMarkerOnMap.
                    allTruckAddedLatLngList.removeAt(position)
                    allTruckBeanList[position].truckId?.let { truckId ->
                        allTruckIdSet.remove(truckId)
                        allTruckBeanMap.remove(truckId)
                        allMarkerMap[truckId]?.remove()
                        // Hides this truck's plate label, and also the detail window when it
                        // belongs to this truck.
                        if (allInfoWindowMap[truckId] != null) {
                            baiduMap.hideInfoWindow(allInfoWindowMap[truckId])

                        }
                        if (strBigWindowTruckId == truckId && mBigInfoWindow != null) {
                            baiduMap.hideInfoWindow(mBigInfoWindow)
                        }
                    }
                    allTruckBeanList.removeAt(position)
                    // If only the placeholder remains, it is removed too, leaving an empty list
                    // and an empty grid.
                    if (allTruckBeanList.size == 1) {
                        allTruckBeanList.clear()
                    }
                    precisePlateRvAdapter.notifyDataSetChanged()
                    if (allTruckBeanList.size == 0) {
                        binding.tvAddedCount.text = RichTextUtil.getColorString(
                            "已选 0 辆车", "0",
                            ContextCompat.getColor(this, R.color.blue_2e)
                        )
                        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(NANJING_LAT_LNG, 6.0f))
                    } else {
                        // The camera handling below repeats the end of reDrawMarkerOnMap for the
                        // shortened list.
                        val addedTruckCount = allTruckBeanList.size - 1
                        binding.tvAddedCount.text = RichTextUtil.getColorString(
                            "已选 $addedTruckCount 辆车", "$addedTruckCount",
                            ContextCompat.getColor(this, R.color.blue_2e)
                        )
                        if (allTruckBeanList.size == 2) {
                            val currentZoom = baiduMap.mapStatus.zoom.coerceAtLeast(14f)
                            val latLng = allTruckAddedLatLngList[0]
                            if (!(latLng.latitude <= 0 || latLng.longitude <= 0)) {
                                baiduMap.animateMapStatus(
                                    MapStatusUpdateFactory.newLatLngZoom(
                                        latLng,
                                        currentZoom
                                    )
                                )
                            } else {
                                baiduMap.animateMapStatus(
                                    MapStatusUpdateFactory.newLatLngZoom(
                                        NANJING_LAT_LNG, 6.0f
                                    )
                                )
                            }
                        } else {
                            MapUtils.fitAllPointInScreen(
                                binding.mapView,
                                allTruckAddedLatLngList,
                                200,
                                100,
                                200,
                                600
                            )
                        }
                    }

                    YKAnalysisEvent.onClickEvent(
                        "ykcl_yky_monitor_delete_click_1",
                        "ykcl_yky_app_monitor_multi",
                        "ykcl_yky_app_monitor_multi",
                        "ykcl_yky_monitor_delete",
                        ""
                    )
                }
            }
        }
        // A tap on the last card, the placeholder, asks for confirmation before clearing
        // everything.
        precisePlateRvAdapter.setOnItemClickListener { _, _, position ->
            if (position == allTruckBeanList.size - 1) {
                showClearAllTruckDialog()
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_empty_click_1",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_monitor_empty",
                    ""
                )
                return@setOnItemClickListener
            }
            val listBean = allTruckBeanList[position]
            selectedTruckId = listBean.truckId
            selectedTruckVin = listBean.vin
            selectedTruckPlate = listBean.truckPlate
            // Leaves only the tapped card marked as selected.
            if (!listBean.isSelect) {
                listBean.isSelect = true
                for (carItemBean in allTruckBeanList) {
                    if (listBean === carItemBean) {
                        listBean.isSelect = true
                    } else carItemBean.isSelect = false
                }
            }
            precisePlateRvAdapter.notifyDataSetChanged()
            // Status "3" or a missing position shows the no-device message instead of a details
            // request.
            if ("3" == listBean.status || listBean.latitude <= 0 || listBean.longitude <= 0) {
                showToast(getString(R.string.this_truck_no_device))
            } else {
                val marker = allMarkerMap[selectedTruckId]
                val carItemBean: ListBean? = allTruckBeanMap[selectedTruckId]
                // Requests details only for trucks that received a marker in allMarkerMap.
                if (carItemBean != null && marker != null) handleMarkerClick(carItemBean)
            }
        }
    }

    /**
     * Handles the add button and the two detail-window buttons; the detail buttons use the vin and
     * plate stored by the last marker or card tap.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAddTruck -> {
                // Hands the current list, placeholder included, to PreciseDataUtils before opening
                // the chooser.
                PreciseDataUtils.allTruckBeanList = allTruckBeanList
                startActivity(Intent(this, PreciseChooseActivity::class.java))
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_add_click_1",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_monitor_add",
                    ""
                )
            }

            R.id.real_time -> {
                startActivity(
                    Intent(
                        mContext,
                        LiveTrackActivity::class.java
                    ).putExtra("vin", selectedTruckVin).putExtra("plate", selectedTruckPlate)
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_trace_click_1",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_app_trace",
                    "ykcl_yky_monitor_trace",
                    ""
                )
            }

            R.id.play_back -> {
                startActivity(
                    Intent(
                        mContext,
                        TrackThePlaybackActivity::class.java
                    ).putExtra("vin", selectedTruckVin).putExtra("plate", selectedTruckPlate)
                )
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_monitor_locus_click_1",
                    "ykcl_yky_app_monitor_multi",
                    "ykcl_yky_app_locus",
                    "ykcl_yky_monitor_locus",
                    ""
                )
            }

        }
    }


    /**
     * Starts the page-duration event that onPause ends.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_monitor_multi_stay",
            "ykcl_yky_app_monitor_multi",
            "",
            "",
            "{}"
        )
        // Drops the placeholder id that reDrawMarkerOnMap puts into the set.
        val truckIdList = allTruckIdSet.filter {
            it != "clearAllTag"
        }.toMutableList()
        // The list is saved on every pause once it has loaded, so the selection survives leaving
        // the screen. The save result is ignored in onSaveTruckList.
        if (!isTruckListLoaded) return
        val body = PreciseSaveBody(truckIdList)
        mPresenter.postSaveTruckList(body)
    }

    /**
     * Clearing runs only from the confirm button; the dialog cannot be dismissed by an outside tap
     * or by back.
     */
    private fun showClearAllTruckDialog() {
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(
            false
        )
            .asConfirm(
                getString(R.string.clear_selected_truck),
                getString(R.string.clear_selected_truck_content),
                getString(R.string.click_wrong),
                getString(R.string.confirm_clear),
                { clearAllTruck() }, {}, false, R.layout.dialog_common_confirm_xpop
            ).show()
    }

    override fun onSaveTruckList(success: Boolean, callBack: ApiMessage<Any>) {

    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
    }

    override fun onMapStatusChange(p0: MapStatus?) {
    }

    /**
     * Updates the scale label after every camera change, whether from a gesture or an animation.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        mapStatus?.let {
            setTvShowDistance(it.zoom)
        }
    }

    override fun getLayoutId() = R.layout.activity_precise_manage

    override fun getPresenter() = MonitorPresenter(this)

    /**
     * Reply to getLocalTruckList. Any successful reply counts as loaded; a null or empty list
     * draws nothing and leaves the screen empty.
     */
    override fun onLocalTruckList(success: Boolean, callBack: ApiMessage<AllCarBean>) {
        if (success) {
            isTruckListLoaded = true
            callBack.data?.run {
                this.truckLocalList?.let { truckList ->
                    if (truckList.isNotEmpty()) {
                        handleMultiTruckList(PreciseDataUtils.toListBeans(this.truckLocalList))
                    }
                }
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onAllError(t: Throwable?, errorBean: ServerErrorEntity?) {
        super.onAllError(t, errorBean)
    }

    /**
     * Status "0" gives bitmapB, "1" gives bitmapC, and "2" or any other value gives bitmapA.
     */
    private fun changMarkerItemIcon(mStatus: String): BitmapDescriptor {
        var ic = bitmapA
        when (mStatus) {
            "2" -> {
                ic = bitmapA
            }

            "0" -> {
                ic = bitmapB
            }

            "1" -> {
                ic = bitmapC
            }
        }
        return ic
    }

    /**
     * Releases the three selected-marker bitmaps and the map view together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        bitmapA.recycle()
        bitmapB.recycle()
        bitmapC.recycle()
        baiduMap.clear()
        binding.mapView.onDestroy()
    }

    /**
     * Adds the marker from opts, then renders a plate label as a bitmap info window at offset -10
     * above it. The empty click lambda leaves taps on the label without effect.
     */
    private fun showSmallPlateInfoWindow(
        carItemBean: ListBean,
        opts: MarkerOptions,
        direction: Float
    ) {
        val overlay = baiduMap.addOverlay(opts)
        val myMarker = overlay as Marker
        // The raw heading, taken before the 360-minus conversion, picks the bottom padding:
        // 45..135 and 225..315 get none.
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.layout_map_overlay, null)
        // Lift the plate label so it does not overlap the rotated truck icon
        when (direction) {
            in 45.0..135.0, in 225.0..315.0 -> {
            }

            in 136.0..224.0 -> {
                // Headings in 136..224 get 10 dp; for example, 180 lands here.
                view.setPadding(0, 0, 0, Utils.dp2px(10f, mContext))
            }

            else -> {
                // All other headings, such as 10 or 350, get 19 dp.
                view.setPadding(0, 0, 0, Utils.dp2px(19f, mContext))
            }
        }
        val plateBtn = view.findViewById<TextView>(R.id.tvPlate)
        val text = Utils.formatCarPlate(carItemBean.truckPlate)
        plateBtn.text = text

        val bitmapDescriptor = BitmapDescriptorFactory.fromView(view)
        val inFoWindowPos = myMarker.position
        val inFoWindow = InfoWindow(
            bitmapDescriptor, inFoWindowPos, -10
        ) {}
        baiduMap.showInfoWindow(inFoWindow, false)
        allMarkerMap[carItemBean.truckId] = myMarker
        allInfoWindowMap[carItemBean.truckId] = inFoWindow

    }

    /**
     * Builds the detail window for the selected truck from layout_map_info_window and places it at
     * offset -130 above the marker, replacing any previous one.
     */
    private fun showDetailBigInfoWindow(listBean: ListBean) {
        val infoWindowView = layoutInflater.inflate(R.layout.layout_map_info_window, null)
        val region = infoWindowView.findViewById<TextView>(R.id.tvCarPos)
        val plate = infoWindowView.findViewById<TextView>(R.id.tvPlate)
        val current = infoWindowView.findViewById<TextView>(R.id.tvCarStatus)
        val truckSpeedOrDuration = infoWindowView.findViewById<TextView>(R.id.tvTruckSpeedOrDuration)
        // The live-track and playback buttons are shown, with this activity as their listener,
        // only when LoginAuthUtils reports the matching code.
        if (LoginAuthUtils.hasElementInAuthCode("019")){
            infoWindowView.findViewById<View>(R.id.real_time).visibility = View.VISIBLE
            infoWindowView.findViewById<View>(R.id.real_time).setOnClickListener(this)
        }else{
            infoWindowView.findViewById<View>(R.id.real_time).visibility = View.GONE
        }

        if (LoginAuthUtils.hasElementInAuthCode("020")){
            infoWindowView.findViewById<View>(R.id.play_back).visibility = View.VISIBLE
            infoWindowView.findViewById<View>(R.id.play_back).setOnClickListener(this)
        }else{
            infoWindowView.findViewById<View>(R.id.play_back).visibility = View.GONE
        }

        infoWindowView.findViewById<View>(R.id.tvEnterColdChain).setOnClickListener(this)
        plate.text = Utils.formatCarPlate(listBean.truckPlate)
        // Only one detail window is kept: the previous one is hidden before mBigInfoWindow is
        // replaced.
        if (mBigInfoWindow != null) {
            baiduMap.hideInfoWindow(mBigInfoWindow)
            Log.d("TAG3", "3")
        }
        strBigWindowTruckId = listBean.truckId
        // An empty address leaves the layout's default text.
        if (!TextUtils.isEmpty(listBean.address)) {
            region.text = listBean.address
        }
        current.text = String.format(getString(R.string.status_dot_with_content) , MonitorUtils.getTruckStatus(listBean, mContext))
        truckSpeedOrDuration.text = MonitorUtils.getTruckSpeedOrDuration(listBean)
        mBigInfoWindow =
            InfoWindow(infoWindowView, LatLng(listBean.latitude, listBean.longitude), -130)
        baiduMap.showInfoWindow(mBigInfoWindow, false)
    }

    /**
     * Starts the details request whose reply, onCarInfo, draws the selection, and marks the
     * matching card selected at once.
     */
    private fun handleMarkerClick(listBean: ListBean) {
        mPresenter.getCarInfo(listBean.vin)
        preListBean = listBean
        for (carItemBean in allTruckBeanList) {
            if (listBean.truckId == carItemBean.truckId) {
                listBean.isSelect = true
            } else carItemBean.isSelect = false
        }
        precisePlateRvAdapter.notifyDataSetChanged()
    }

    /**
     * Resets the list, label, overlays and every lookup structure and returns the camera to
     * NANJING_LAT_LNG at zoom 6. isTruckListLoaded is left as it is, so an emptied list is still
     * saved on pause.
     */
    private fun clearAllTruck() {
        allTruckBeanList.clear()
        precisePlateRvAdapter.notifyDataSetChanged()
        binding.tvAddedCount.text =
            RichTextUtil.getColorString("已选 0 辆车", "0", ContextCompat.getColor(this, R.color.blue_2e))
        preMarkerGroup = null
        mPreBitmapDescriptorGroup = null
        preListBean = null
        baiduMap.clear()
        allMarkerMap.clear()
        allInfoWindowMap.clear()
        allTruckIdSet.clear()
        allTruckBeanMap.clear()
        allTruckAddedLatLngList.clear()
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(NANJING_LAT_LNG, 6.0f))
    }

    /**
     * Example: zoom 14.6 truncates to 14, giving index 9 and "1公里". The zoom limits of 5..19 keep
     * the index within 0..14.
     */
    private fun setTvShowDistance(mapLevel: Float) {
        binding.tvShowDistance.text = labelMap[mapLevel.toInt() - 5]
    }

    companion object {
        /**
         * Default center used when there is nothing to frame.
         */
        private val NANJING_LAT_LNG = LatLng(32.05, 118.7833)
    }

}
