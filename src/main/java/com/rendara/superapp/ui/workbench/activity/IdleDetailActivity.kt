/*
 * Shows one idle event for a vehicle on a locked map with its details and actions. initParam reads
 * either a passed item or push message fields from the intent, and initData uses them to ask the
 * view model for the full record. A successful result replaces idleItem, and bindIdleDetail fills
 * the panels and calls showStartMarker. showStartMarker places the truck, zooms in, and hooks the
 * map callbacks that shift the bounds and copy a snapshot into an image. The monitoring button
 * requests device status, and that observer opens the video list only when the device reports
 * online.
 */
package com.rendara.superapp.ui.workbench.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.ui.binding.MapPageBinding2
import app.util.CallUtils
import app.util.DisplayUtils
import app.util.MapMarkerFactory
import app.util.statusbar.StatusBarUtils
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.rendara.superapp.R
import com.rendara.superapp.app.IApp
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.login.LoginActivity
import com.rendara.superapp.ui.risk.VideoListActivity
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import com.rendara.superapp.ui.workbench.entity.RealTimeIdleItemBean
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM

class IdleDetailActivity : BaseVmActivity<MapPageBinding2, WorkbenchVM>() {
    /**
     * Starts as the item passed in the intent, or null when the screen is opened from a push
     * message; each successful load replaces it, and every view binding reads it.
     */
    private var idleItem : RealTimeIdleItemBean? = null

    /**
     * Filled from push extras in initParam; a missing extra becomes the text "null" through
     * toString.
     */
    var messageId: String = ""
        private set
    var messageTime: String = ""
        private set
    var messageType: String = ""
        private set

    /**
     * Built once and reused for every marker this screen adds.
     */
    private val truckIcon = BitmapDescriptorFactory.fromResource(R.mipmap.truck005_online)

    override fun getBinding(): MapPageBinding2 {
        return MapPageBinding2.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        // A passed item is reloaded with its start time and vehicle id under the fixed type "14";
        // a missing vehicle id falls back to 0.
        if (idleItem !=null){
            val startTime = idleItem?.startTime.toString()
            viewModel.loadRealTimeIdleItem(startTime,"14",idleItem?.vehicleId ?: 0L)
        }else{
            // The push path runs only when messageType parses as an Int, so "14" loads while a
            // missing extra ("null") skips the request.
            if (messageType.toIntOrNull() != null){
                viewModel.loadRealTimeIdleItem(messageTime!!,messageType!!,messageId!!.toLong())
            }
        }
    }

    override fun initListener() {
        super.initListener()

        viewModel.realTimeIdleItem.observe(this, Observe@ {
            when (it) {
                is Resource.Success -> {
                    // A Success without data is ignored, so the previously shown item stays on
                    // screen.
                    val result = it.data ?: return@Observe
                    idleItem = result
                    bindIdleDetail()
                }
                is Resource.Failure -> {
                    // Only a 401 reacts: it clears the login and opens the login screen. Other
                    // failures and any non-Success, non-Failure states are ignored.
                    if (it.failCode == 401) {
                        IApp.loginOut()
                        startActivity(Intent(mContext, LoginActivity::class.java))
                    }
                }
                else -> {
                }
            }
        })

        viewBinding.priceText.setOnClickListener { view ->
            val phone = idleItem?.driverPhone ?: "";
            CallUtils.dial(mContext, phone)
            YKAnalysisEvent.onClickEvent(
                "details_contact_button_click",
                "Realtime_Idle_speed_control_details",
                "Realtime_Idle_speed_control_details",
                "details_contact_button",
                ""
            )
        }

        viewBinding.titleText.setOnClickListener { view ->
            idleItem?.slaveGpsNo?.let { viewModel.requestAdasStatus(it) }
            YKAnalysisEvent.onClickEvent(
                "details_realtime_monitoring_button_click",
                "Realtime_Idle_speed_control_details",
                "Realtime_Idle_speed_control_details",
                "details_realtime_monitoring_button",
                ""
            )
        }

        viewModel.adasStatusB.observe(this, Observe@ {
            when (it) {
                is Resource.Success -> {
                    val result = it.data ?: return@Observe
                    // Only the exact, case-sensitive value "ONLINE" counts; any other status shows
                    // the offline toast.
                    if (!TextUtils.isEmpty(result.adasStatus) && result.adasStatus.equals("ONLINE")) {
                        val channelId = idleItem?.channelId ?: ""
                        // A non-empty channel id is also required, because it is passed on to the
                        // video list.
                        if (TextUtils.isEmpty(channelId)) {
                            showToast(getString(R.string.truck_video_channel_error))
                        } else {
                            startActivity(
                                Intent(this@IdleDetailActivity, VideoListActivity::class.java)
                                    .putExtra("plate", idleItem?.carNo ?: "")
                                    .putExtra("channelId", channelId)
                                    .putExtra("slaveGpsno", idleItem?.slaveGpsNo)
                            )
                        }
                    } else {
                        showToast(getString(R.string.truck_offline_no_monitor))
                    }
                }
                else -> {

                }
            }
        })
    }

    override fun initParam() {
        super.initParam()
        // Yields null when the extra is absent, which sends initData down the push-message path.
        idleItem = intent.getSerializableExtra("idle_monitor") as RealTimeIdleItemBean?

        messageId = (intent.getStringExtra("message_id") as String?).toString()
        messageTime = (intent.getStringExtra("push_message_time") as String?).toString()
        messageType = (intent.getStringExtra("message_type") as String?).toString()
        Log.d("MainActivity", "messageId" + messageId)
        Log.d("MainActivity", "messageTime" + messageTime)
        Log.d("MainActivity", "messageType" + messageType)
    }

    override fun initView() {
        super.initView()
        // Keeps the map display-only: zoom controls are hidden and gestures are off. It holds the
        // default center at zoom 6 until an item loads.
        viewBinding.mapView.showZoomControls(false)
        viewBinding.mapView.map.uiSettings.setAllGesturesEnabled(false)
        viewBinding.mapView.map.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                MapMarkerFactory.defaultCenter,
                6.0f
            )
        )
        StatusBarUtils.setStatusBarTransparent(this)
        viewBinding.statusInclude.titleView.text = resources.getString(R.string.string_common_802)
    }

    override fun initVm() {
        super.initVm()
    }

    override fun onPause() {
        super.onPause()
        // Closes the page-duration measurement that onResume opens, so each visible period is
        // recorded once.
        YKAnalysisEvent.onPageDurationEnd(
            "Realtime_Idle_speed_control_details_pageview",
            "Realtime_Idle_speed_control_details",
            "",
            "", "{}"
        )
    }

    override fun onResume() {
        super.onResume()

        YKAnalysisEvent.onPageDurationStart("")
    }

    @SuppressLint("SetTextI18n")
    fun showStartMarker() {
        // Stored coordinates are divided by 1,000,000, so 31230400 becomes 31.2304. A missing
        // value or item falls back to 0.0.
        val latLng =
            LatLng(
                (idleItem?.eventStartLat02?.div(1000000.0)) ?: 0.0,
                (idleItem?.eventStartLng02?.div(1000000.0)) ?: 0.0
            )
        val option = MarkerOptions()
            .flat(true)
            .anchor(0.5f, 0.5f)
            .icon(truckIcon)
            .position(latLng)
        val marker = viewBinding.mapView.map.addOverlay(option) as Marker

        viewBinding.headerInclude.let {
            it.textView3.text = DisplayUtils.nonEmptyText(idleItem?.carNo)
            it.textView6.text = "开始时间：" + idleItem?.let { item -> DisplayUtils.formatTime(item.startTime,"") }
            it.textView4.text = idleItem?.let { item -> DisplayUtils.formatDuration(item.eventCumTime) }
            it.textView2.text = DisplayUtils.nonEmptyText(idleItem?.eventStartAddress)
        }
        // Centers on the start point at zoom 15, replacing the zoom-6 overview set in initView.
        viewBinding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0f))
        // Once the map finishes loading, the view is moved by fitMapToBounds. Each render then
        // produces a snapshot for iconImage.
        viewBinding.mapView.map.setOnMapLoadedCallback {
            fitMapToBounds()
        }
        viewBinding.mapView.map.setOnMapRenderCallbadk {
            takeMapSnapshot()
        }
    }

    fun bindIdleDetail() {
        if (idleItem !=null){
            viewBinding.contentLayout.visibility = View.VISIBLE
            viewBinding.footerLayout.visibility = View.VISIBLE
            viewBinding.bottomLayout.visibility = View.VISIBLE
            // The back view is hidden once the loaded content is shown.
            viewBinding.statusInclude.backView.visibility = View.GONE

            val channelId = idleItem?.channelId ?: "";
            // The monitoring button appears only when both channelId and slaveGpsNo are non-empty,
            // the two values that the status request and the video list rely on.
            if (!TextUtils.isEmpty(channelId)) {
                val gpsno = idleItem?.slaveGpsNo ?: "";
                if (!TextUtils.isEmpty(gpsno)) {
                    viewBinding.titleText.visibility = View.VISIBLE
                } else {
                    viewBinding.titleText.visibility = View.GONE
                }
            } else {
                viewBinding.titleText.visibility = View.GONE
            }
            viewBinding.favoriteText.text = DisplayUtils.nonEmptyText(idleItem?.carNo)
            viewBinding.distanceText.text = DisplayUtils.nonEmptyText(idleItem?.eventTypeText)
            viewBinding.reviewCountText.text = DisplayUtils.nonEmptyText(idleItem?.teamName)
            viewBinding.addressText.text = DisplayUtils.nonEmptyText(idleItem?.driverName)
            viewBinding.categoryText.text = DisplayUtils.nonEmptyText(idleItem?.eventStartAddress)

            viewBinding.navigateText.text = idleItem?.let { DisplayUtils.formatTime(it.startTime,"") }
            viewBinding.timeText.text = idleItem?.let { DisplayUtils.formatDuration(it.eventCumTime) }
            viewBinding.callText.text = DisplayUtils.nonEmptyText(idleItem?.eventStatusText)
            // An eventStatus of 1 shows "-" in place of an end time; any other value shows the
            // formatted endTime.
            if (idleItem?.eventStatus == 1){
                viewBinding.tagText.text = "-"
            }else{
                viewBinding.tagText.text = idleItem?.let { DisplayUtils.formatTime(it.endTime,"") }
            }
            // Runs after the text fields are set, so the header and marker reflect the same item.
            showStartMarker()
        }
    }

    // Shifts the visible map bounds north by 0.0055 degrees of latitude.
    private fun fitMapToBounds() {
        // Reads the bounds the map shows after the zoom-15 animation, then rebuilds them from the
        // two shifted corners.
        val bounds = viewBinding.mapView.map.mapStatus.bound
        val southwest = LatLng(bounds.southwest.latitude + 0.0055, bounds.southwest.longitude)
        val northeast = LatLng(bounds.northeast.latitude + 0.0055, bounds.northeast.longitude)
        val topLatLngBounds =
            LatLngBounds.Builder().include(southwest).include(northeast).build()
        viewBinding.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(topLatLngBounds))
    }

    private fun takeMapSnapshot() {
        // The snapshot arrives asynchronously through the callback, not as a return value.
        viewBinding.mapView.map
            .snapshot { bitmap ->
                showMapSnapshot(bitmap)
            }
    }

    private fun showMapSnapshot(bitmap: Bitmap?) {
        // A null bitmap leaves whatever image was shown before.
        if (bitmap != null) {
            viewBinding.iconImage.setImageBitmap(bitmap)
        }
    }
}
