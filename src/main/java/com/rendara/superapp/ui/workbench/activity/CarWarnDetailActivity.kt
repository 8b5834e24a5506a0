/*
 * Shows the details of one vehicle alarm. The alarm comes either as a serialized CarWarnItemBean
 * extra or, when that extra is absent, is loaded through CarWarnVM from push-message extras;
 * initData depends on initParam having filled those fields first. Every path that obtains an alarm
 * ends in bindWarnDetail, which picks sections and styles by alarmType and processStatus and, for
 * map alarms, calls addWarnMarker. For unprocessed alarms, back navigation opens a confirm dialog,
 * and its result comes back through actionData. Sharing captures the scroll view into an image on
 * shareScope, which onDestroy cancels.
 */
package com.rendara.superapp.ui.workbench.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.common.share.ShareHelper
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.monitor.live.LiveTrackActivity
import com.rendara.superapp.ui.workbench.entity.CarWarnItemBean
import com.rendara.superapp.ui.workbench.vm.CarWarnVM
import com.rendara.superapp.utils.ToastUtils

import app.ui.binding.CarWarnDetailBinding
import app.home.function.HomeFunctionManager
import app.ui.adapter2.OilTrendAdapter
import app.util.BitmapUtils
import app.util.CallUtils
import app.util.DisplayUtils
import app.util.MapMarkerFactory
import app.util.NumberFormatter
import app.util.SnackbarHelper
import app.util.SpanUtils
import app.util.statusbar.StatusBarUtils
import app.util.PermissionTipUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 报警详情页.
 */
class CarWarnDetailActivity : BaseVmActivity<CarWarnDetailBinding, CarWarnVM>() {

    /**
     * The alarm being shown. It stays null until initParam reads the intent or jgItemData delivers
     * a push-loaded alarm, and while null both back paths simply finish.
     */
    private var carWarnItem: CarWarnItemBean? = null
    /**
     * lateinit: initView creates it and the oilTrendData observer uses it, so that observer must
     * not fire before initView has run.
     */
    private lateinit var carOilChangeAdapter: OilTrendAdapter
    /**
     * Both storage permissions are requested together. The share flow counts as fully permitted
     * only when the callback reports all of them granted.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    //消息ID
    private var messageId:String=""
    //消息推送时间
    private var pushMessageTime:String=""
    //消息车牌号
    private var messagePlate:String=""
    //消息类型
    private var messageType:String=""

    /**
     * vin and carNo stay empty until bindWarnDetail copies them from the alarm. A live-monitor tap
     * before binding would pass empty strings.
     */
    private var vin:String=""
    private var carNo:String=""
    /**
     * Main-thread scope used only by shareImage. onDestroy cancels it so a pending capture does
     * not outlive the activity.
     */
    private val shareScope = MainScope()


    //车辆的marker
    private val truckIcon = BitmapDescriptorFactory
        .fromResource(R.drawable.icon_car_icon)
    /**
     * Inflates the view binding that every other method reaches through viewBinding.
     */
    override fun getBinding(): CarWarnDetailBinding {
        return CarWarnDetailBinding.inflate(layoutInflater)
    }

    /**
     * A directly passed alarm is bound at once. Otherwise the push extras are used, and an
     * unparsable messageType skips the load: an absent extra became the text "null" in initParam,
     * and "null".toIntOrNull() is null.
     */
    override fun initData() {
        super.initData()
        if(carWarnItem!=null){
            bindWarnDetail()
        }else{
            //加载极光推送消息的报警详情
            messageType.toIntOrNull()?.let {
                // The result arrives asynchronously in the jgItemData observer registered in
                // initVm, which assigns carWarnItem and binds it.
                viewModel.loadJgMessageDetail(it,messageId,messagePlate,pushMessageTime)
            }
        }

    }

    /**
     * Wires the title bar's back and share actions and the two bottom buttons.
     */
    override fun initListener() {
        super.initListener()
        // Same back rule as onKeyDown: processStatus 1 (unprocessed) asks for confirmation, while
        // 0, any other value, or no alarm closes the page.
        viewBinding.titleBar.setActionBackListener {
            if (carWarnItem==null){
                finish()
                return@setActionBackListener
            }
            when (carWarnItem?.processStatus) {
                0 -> {
                    finish()
                }
                1 -> {
                    showProcessDialog()
                }
                else -> finish()
            }
        }
        viewBinding.titleBar.setActionListener {
            // The share action always ends in shareImage. With permission it shares; without it,
            // shareImage shows the warning toast instead.
            if (!XXPermissions.isGranted(mContext, storagePermissions)) {
                XXPermissions.with(this)
                    .permission(storagePermissions)
                    .request(object : OnPermissionCallback {
                        // Partial grants still run shareImage(false), so the user gets both the
                        // warning toast and the retry message.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                shareImage(true)
                            } else {
                                shareImage(false)
                                viewModel.mToastLiveData.value = "获取读写权限失败，请重新尝试"
                            }
                        }

                        // Denial always runs shareImage(false). The extra message about permanent
                        // denial appears only when never is true.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            shareImage(false)
                            if (never) {
                                viewModel.mToastLiveData.value = "您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！"
                            }
                        }

                    })
                // The explanation snackbar is shown while the system permission request is
                // pending, and only when PermissionTipUtils.shouldShowTip() allows it.
                if (PermissionTipUtils.shouldShowTip()) {
                    SnackbarHelper.showCustomSnackbar(
                        this,
                        viewBinding.titleBar,
                        "存储权限说明：",
                        "用于存储图片"
                    )
                }
            } else {
                shareImage(true)
            }
        }

        viewBinding.btnCallDriver.setOnClickListener {
            // With no alarm, driver or phone, CallUtils receives an empty string.
            CallUtils.call(mContext, carWarnItem?.driver?.driverPhone?:"")
        }

        // vin and plate come from the fields set in bindWarnDetail, not read from carWarnItem at
        // tap time.
        viewBinding.btnLiveMonitor.setOnClickListener {
            startActivity(
                Intent(this, LiveTrackActivity::class.java).putExtra("vin", vin)
                .putExtra("plate", carNo))
        }
    }

    /**
     * Shows a loading dialog, captures the scroll view and composes it with a text header, then
     * dismisses the dialog. The image is handed to ShareHelper only when haveStoragePermission is
     * true. Otherwise a warning toast is shown, even though the capture has already been done.
     */
    private fun shareImage(haveStoragePermission: Boolean) {
        showLoadingDialog()
        // MainScope dispatches on the main thread, so both the capture and the share run there;
        // cancelling shareScope in onDestroy stops a launch that has not yet run.
        shareScope.launch {
            val curBitmap = BitmapUtils.captureScrollView(viewBinding.scrollView)
            run {
                val bitmap = BitmapUtils.composeWithTextHeader(
                    this@CarWarnDetailActivity,
                    curBitmap, "报警详情"
                )
                // The dialog is dismissed before branching, so it closes on both the share path
                // and the toast path.
                dismissLoadingDialog()

                if (haveStoragePermission) {
                    ShareHelper.shareImageBitmapWith11(
                        this@CarWarnDetailActivity,
                        getString(R.string.share_sheet_title),
                        false,
                        true,
                        bitmap, true
                    )
                } else {
                    ToastUtils.showWarningToast("请打开文件读写权限")
                }
            }
        }
    }

    /**
     * Reads the launch extras. carWarnItem is set only when a CarWarnItemBean was passed under
     * "car_warn"; an extra of another type would throw a ClassCastException from the cast.
     */
    override fun initParam() {
        super.initParam()
        carWarnItem = intent.getSerializableExtra("car_warn") as CarWarnItemBean?

        messageId = (intent.getStringExtra("message_id") as String?).toString()
        // Calling toString() on a null String? yields the text "null", so an absent extra becomes
        // "null" rather than an empty string.
        pushMessageTime = (intent.getStringExtra("push_message_time") as String?).toString()
        messagePlate = (intent.getStringExtra("message_plate") as String?).toString()
        messageType = (intent.getStringExtra("message_type") as String?).toString()

    }

    /**
     * Sets up the static parts of the page before any data arrives: the share icon, the
     * unit-styled labels, the oil-trend list and a map that cannot be moved by touch.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.initStatusBar(this)
         viewBinding.titleBar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share))

        // Each label passes its full text, its unit suffix and the c_7A818C color to
        // SpanUtils.highlightChars.
        viewBinding.tvRotateSpeedLabel.text = SpanUtils.highlightChars(
            ContextCompat.getColor(this, R.color.c_7A818C),
            "转速(r/min)", "(r/min)"
        )
        viewBinding.tvSpeedLabel.text = SpanUtils.highlightChars(
            ContextCompat.getColor(this, R.color.c_7A818C),
            "车速(km/h)", "(km/h)"
        )
        viewBinding.tvOilLabel.text = SpanUtils.highlightChars(
            ContextCompat.getColor(this, R.color.c_7A818C),
            "油量(%)", "(%)"
        )
        // Starts with an empty list. oilTrendData later replaces the contents through setList.
        carOilChangeAdapter = OilTrendAdapter(arrayListOf())
        viewBinding.rvOilChange.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rvOilChange.adapter = carOilChangeAdapter
        viewBinding.mapView.showZoomControls(false)
        // Gestures are off, so the map only changes through code: first this default view, then
        // the marker position in addWarnMarker.
        viewBinding.mapView.map.uiSettings.setAllGesturesEnabled(false)
        // Zoom 6 around MapMarkerFactory.defaultCenter is the view until an alarm with a map is
        // bound; addWarnMarker then zooms to 15 on the alarm.
        viewBinding.mapView.map.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(
                MapMarkerFactory.defaultCenter, 6f
            )
        )
    }

    /**
     * Registers the three observers that carry data back from CarWarnVM.
     */
    override fun initVm() {
        super.initVm()
        // Result of loadDriveAlarm from the confirm dialog. Success posts the alarm's messageId on
        // YEventBus and closes the page; any other Resource value shows the failure toast and
        // keeps the page open.
        viewModel.actionData.observe(this){ data ->
            if(data is Resource.Success){
                YEventBus.getInstance().postEvent("event_Vehicle_alarm_message_id", carWarnItem?.messageId)

                finish()
            }else{
                ToastUtils.showWarningToast("报警处理失败请稍后再试")
            }
        }
        // Only a successful, non-null list is used, and the same list feeds both the text rows and
        // the trend chart. Other states leave the previous contents in place.
        viewModel.oilTrendData.observe(this){data->
            if(data is Resource.Success){
               data.data?.apply {
                   carOilChangeAdapter.setList(this)
                   viewBinding.oilTrendChart.updateTrendList(this)
               }
            }
        }
        // Push-loaded detail. The alarm is taken from drivingAlarm, and a null drivingAlarm leaves
        // the page unbound.
        viewModel.jgItemData.observe(this){data->
            if(data is Resource.Success){
                data.data?.apply {
                    carWarnItem=data.data?.drivingAlarm
                    if(carWarnItem!=null){
                        bindWarnDetail()
                    }
                }
            }
        }
    }

    /**
     * Clears overlays, forwards destroy to the MapView, then cancels the share coroutines.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewBinding.mapView.map.clear()
        viewBinding.mapView.onDestroy()
        shareScope.cancel()
    }

    /**
     * Handles only the back key on ACTION_DOWN and returns true so the default back handling does
     * not also run. Other keys fall through to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (carWarnItem==null){
                finish()
                return true
            }
            // processStatus 1 opens the confirm dialog without finishing; the page then closes
            // from the dialog's cancel lambda or from a successful actionData.
            when (carWarnItem?.processStatus) {
                0 -> {
                    finish()
                }
                1 -> {
                    showProcessDialog()
                }
                else -> finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A confirm dialog that cannot be dismissed by touching outside or pressing back, so the user
     * must pick one of its two buttons.
     */
    private fun showProcessDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.app_warm_prompt),
                getString(R.string.warn_process_exit),
                getString(R.string.cancel),
                getString(R.string.ok),
                {
                    // The confirm lambda sends beginTime and messageId, falling back to "" and 0.
                    // Its outcome is handled by the actionData observer.
                    viewModel.loadDriveAlarm(
                        carWarnItem?.beginTime ?: "",
                        carWarnItem?.messageId ?: 0
                    )
                },
                {
                    // The cancel lambda leaves without processing the alarm.
                    finish()
                }, false, R.layout.custom_center_impl_confirm_popup_layout
            )
            .show()
    }

    /**
     * Ends the page-duration measurement that onResume started and forwards pause to the MapView.
     */
    override fun onPause() {
        super.onPause()
        // 报警详情页 - 页面停留时长
        YKAnalysisEvent.onPageDurationEnd(
            "dashboard_vehicle_alerts_alert_details_stay",
            "dashboard_vehicle_alerts_alert_details", "",
            "", "{}"
        )
        viewBinding.mapView.onPause()
    }

    /**
     * Forwards resume to the MapView and starts the page-duration measurement that onPause ends.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
        // 报警详情页 - 页面停留时长
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * Places the vehicle icon at the alarm position and fills the info card. It then zooms to 15
     * on that point, shifts the view north once the map loads, and copies a snapshot of each
     * render into ivMapSnapshot. A missing coordinate falls back to 0.0.
     */
    @SuppressLint("SetTextI18n")
    private fun addWarnMarker() {
        val latLng = LatLng(
            carWarnItem?.lat ?: 0.0,
            carWarnItem?.lng ?: 0.0)
        val markerOptions = MarkerOptions()
            .flat(true)
            .anchor(0.5f,0.5f)
            .icon(truckIcon)
            .position(latLng)
        // flat(true) with anchor (0.5, 0.5) centers the icon on the point.
        val marker = viewBinding.mapView.map.addOverlay(markerOptions) as Marker
        viewBinding.bgMapWarnInfo.apply {
            thirdText.text = DisplayUtils.formatCarNo(carWarnItem?.carNo)
            // Only alarmType 1 labels beginTime as the stay start time; every other type labels it
            // as the alarm time.
            if(carWarnItem?.alarmType == 1){
                sixthText.text = "开始停留时间：" + DisplayUtils.textOrDefault(carWarnItem?.beginTime)
            }else{
                sixthText.text = "报警时间：" + DisplayUtils.textOrDefault(carWarnItem?.beginTime)
            }
            fourthText.text = DisplayUtils.textOrDefault(carWarnItem?.durationTime)

            firstText.text = DisplayUtils.textOrDefault(carWarnItem?.alarmAddress)
        }

        //以缩放级别为15级别来显示
        viewBinding.mapView.map.animateMapStatus(MapStatusUpdateFactory.
        newLatLngZoom(latLng, 15f))
        // Runs after the map has loaded. Both corners of the visible bounds get 0.0055 degrees of
        // latitude, so the whole view moves north and the marker sits lower on screen. For
        // example, a south-west latitude of 30.0000 becomes 30.0055, and the same is done to the
        // north-east corner.
        viewBinding.mapView.map.setOnMapLoadedCallback {
            //地图可视范围整体向北平移
            val bound = viewBinding.mapView.map.mapStatus.bound
            val southwest = bound.southwest
            val southwestPoint = LatLng(southwest.latitude + 0.0055, southwest.longitude)
            val northeast = bound.northeast
            val northeastPoint = LatLng(northeast.latitude + 0.0055, northeast.longitude)
            val bounds: LatLngBounds =
                LatLngBounds.Builder().include(southwestPoint).include(northeastPoint).build()
            viewBinding.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds))
        }
        // On each render, a snapshot is requested, and a null bitmap leaves the previous image in
        // ivMapSnapshot.
        viewBinding.mapView.map.setOnMapRenderCallbadk {
            viewBinding.mapView.map.snapshot { bitmap: Bitmap? ->
                if (bitmap != null) {
                    viewBinding.ivMapSnapshot.setImageBitmap(bitmap)
                }
            }
        }
    }


    /**
     * Binds the whole alarm. It shows the header, info and oil sections, then hides the empty
     * state and the map, and lets the alarmType branch turn on what it needs. Callers reach it
     * only after checking carWarnItem is non-null, which the !! reads in the branches rely on.
     * Every branch except type 3 calls addWarnMarker, and only type 3 requests oil history.
     */
    @SuppressLint("SetTextI18n")
    private fun bindWarnDetail() {
        vin=carWarnItem?.vin?:""
        carNo=carWarnItem?.carNo?:""

        viewBinding.layoutWarnHeader.visibility = View.VISIBLE
        viewBinding.layoutWarnInfo.visibility = View.VISIBLE
        viewBinding.layoutOilChange.visibility = View.VISIBLE
        viewBinding.includeEmpty.layoutEmpty.visibility = View.GONE
        viewBinding.layoutMap.visibility = View.GONE
        // Branches differ in header background, status color, whether live monitoring can appear,
        // and the oil section. processStatus values other than 0 or 1 leave the process info and
        // buttons as they were.
        when (carWarnItem?.alarmType) {
            1 -> {
                viewBinding.layoutMap.visibility = View.VISIBLE
                viewBinding.layoutWarnHeader.setBackgroundResource(R.drawable.fill_rect_round_alarm_level3_bg)
                viewBinding.tvProcessStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_ff8E8E
                    )
                )

                viewBinding.tvAlarmTypeName.text = this.carWarnItem!!.alarmTypeName
                viewBinding.tvOilDiffLabel.visibility = View.GONE
                viewBinding.tvOilDiff.visibility = View.GONE
                viewBinding.btnLiveMonitor.visibility = View.GONE
                viewBinding.layoutOilChange.visibility = View.GONE
                // 实时监控
                viewBinding.btnLiveMonitor.visibility = View.GONE
                // Processed (0) shows who handled the alarm and when; unprocessed (1) hides that
                // block and shows the call button.
                when (carWarnItem?.processStatus) {
                    0 -> {//已处理
                        viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                        // An empty or null handler name or time is shown as "-".
                        if(TextUtils.isEmpty(carWarnItem?.processMan)){
                            viewBinding.tvProcessMan.text = "-"
                        }else{
                            viewBinding.tvProcessMan.text = carWarnItem?.processMan
                        }
                        if(TextUtils.isEmpty(carWarnItem?.processTime)){
                            viewBinding.tvProcessTime.text = "-"
                        }else{
                            viewBinding.tvProcessTime.text = carWarnItem?.processTime
                        }

                        viewBinding.btnCallDriver.visibility = View.GONE
                        viewBinding.tvProcessStatus.text = "已处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider4
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            val params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider4
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                    1 -> {//未处理
                        viewBinding.layoutProcessInfo.visibility = View.GONE
                        viewBinding.btnCallDriver.visibility = View.VISIBLE
                        var params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                        // 0 is ConstraintLayout's PARENT_ID and -1 is UNSET, so the button is
                        // pinned to the parent bottom and its top constraint is cleared before the
                        // check below.
                        params.bottomToBottom = 0
                        params.topToBottom = -1
                        viewBinding.btnCallDriver.layoutParams = params
                        viewBinding.tvProcessStatus.text = "未处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider3
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider3
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                }
                addWarnMarker()
            }
            // Type 2 uses the level-1 header and, unlike types 1, 6 and 7, can show live
            // monitoring.
            2 -> {
                viewBinding.layoutMap.visibility = View.VISIBLE
                viewBinding.layoutWarnHeader.setBackgroundResource(R.drawable.fill_rect_round_alarm_level1_bg)
                viewBinding.tvAlarmTypeName.text = this.carWarnItem!!.alarmTypeName
                viewBinding.tvProcessStatus.setTextColor(ContextCompat.getColor(this, R.color.c_FFC861))
                viewBinding.tvOilDiffLabel.visibility = View.GONE
                viewBinding.tvOilDiff.visibility = View.GONE


                viewBinding.btnCallDriver.visibility = View.VISIBLE
                // 实时监控
                viewBinding.btnLiveMonitor.visibility = View.VISIBLE
                viewBinding.btnLiveMonitor.setBackgroundResource(R.drawable.btn_rect_round_alarm_level2_file_bg)
                viewBinding.btnLiveMonitor.setTextColor(ContextCompat.getColor(this, R.color.c_FF636C))

                viewBinding.layoutOilChange.visibility = View.GONE
                when (carWarnItem?.processStatus) {
                    0 -> {
                        //已处理
                        viewBinding.tvProcessStatus.text = "已处理"
                        viewBinding.btnCallDriver.visibility = View.GONE
                        viewBinding.btnLiveMonitor.visibility = View.GONE
                        viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                        if(TextUtils.isEmpty(carWarnItem?.processMan)){
                            viewBinding.tvProcessMan.text = "-"
                        }else{
                            viewBinding.tvProcessMan.text = carWarnItem?.processMan
                        }
                        if(TextUtils.isEmpty(carWarnItem?.processTime)){
                            viewBinding.tvProcessTime.text = "-"
                        }else{
                            viewBinding.tvProcessTime.text = carWarnItem?.processTime
                        }

                    }
                    1 -> {
                        viewBinding.btnCallDriver.visibility = View.VISIBLE
                        // When unprocessed, live monitoring appears only if
                        // HomeFunctionManager.hasAuthority("101") returns true.
                        viewBinding.btnLiveMonitor.visibility = if(HomeFunctionManager.hasAuthority("101")){
                            View.VISIBLE
                        }else{
                            View.GONE
                        }
                        viewBinding.layoutProcessInfo.visibility = View.GONE
                        viewBinding.tvProcessStatus.text = "未处理"

                    }
                }
                addWarnMarker()
            }
            // Type 3 shows the oil section instead of the map, which stays GONE from the defaults
            // above, and draws no marker.
            3 -> {
                //油耗异常

                viewBinding.tvProcessStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_ff8E8E))
                viewBinding.layoutWarnHeader.setBackgroundResource(R.drawable.fill_rect_round_alarm_level3_bg)

                viewBinding.tvAlarmTypeName.text = this.carWarnItem!!.alarmTypeName
                viewBinding.tvOilDiffLabel.visibility = View.VISIBLE
                viewBinding.tvOilDiff.visibility = View.VISIBLE
                // The same oilDiff value, formatted to one decimal, fills both the percent field
                // and the drop line.
                viewBinding.tvOilDiff.text =  NumberFormatter.formatFloat(carWarnItem?.oilDiff ,1)+ "%"
                viewBinding.tvOilDrop.text = "油量下降："+  NumberFormatter.formatFloat(carWarnItem?.oilDiff ,1)+ '%'
                // beginTime and endTime are concatenated directly, so a null value appears as the
                // text "null" here.
                viewBinding.tvOilStartTime.text = "开始时间：" + carWarnItem?.beginTime

                viewBinding.tvOilEndTime.text = "结束时间：" + carWarnItem?.endTime
                viewBinding.layoutOilChange.visibility = View.VISIBLE
                          viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                when (carWarnItem?.processStatus) {
                    0 -> {
                        //已处理
                        viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                        viewBinding.btnCallDriver.visibility = View.GONE
                        viewBinding.btnLiveMonitor.visibility = View.GONE
                        if(TextUtils.isEmpty(carWarnItem?.processMan)){
                            viewBinding.tvProcessMan.text = "-"
                        }else{
                            viewBinding.tvProcessMan.text = carWarnItem?.processMan
                        }
                        if(TextUtils.isEmpty(carWarnItem?.processTime)){
                            viewBinding.tvProcessTime.text = "-"
                        }else{
                            viewBinding.tvProcessTime.text = carWarnItem?.processTime
                        }

                        viewBinding.tvProcessStatus.text = "已处理"

                    }
                    1 -> {
                        viewBinding.layoutProcessInfo.visibility = View.GONE
                        viewBinding.btnCallDriver.visibility = View.VISIBLE
                        // Type 3 shows live monitoring for unprocessed alarms without the
                        // authority check used by type 2, and with its own background and text
                        // color.
                        viewBinding.btnLiveMonitor.visibility = View.VISIBLE
                        viewBinding.btnLiveMonitor.setBackgroundResource(R.drawable.btn_rect_round_tertiary_order_bg)
                            viewBinding.btnLiveMonitor.setTextColor(ContextCompat.getColor(mContext, R.color.c_FF6726))

                        viewBinding.tvProcessStatus.text = "未处理"

                    }
                }
                // Null times and vin become empty strings. The history comes back through the
                // oilTrendData observer.
                val startTime = carWarnItem?.beginTime ?: ""
                val endTime = carWarnItem?.endTime ?: ""
                viewModel.loadOilChangeHistory(startTime, endTime, carWarnItem?.vin ?: "")
            }
            // Types 6 and 7 and the else branch follow the same layout as type 1, differing only
            // in header background and status color.
            6 -> {
                viewBinding.layoutMap.visibility = View.VISIBLE
                viewBinding.layoutWarnHeader.setBackgroundResource(R.drawable.fill_rect_round_alarm_level3_bg)

                viewBinding.tvProcessStatus.setTextColor(ContextCompat.getColor(this, R.color.c_ff8E8E))
                viewBinding.tvAlarmTypeName.text = this.carWarnItem!!.alarmTypeName

                viewBinding.tvOilDiffLabel.visibility = View.GONE
                viewBinding.tvOilDiff.visibility = View.GONE
                viewBinding.btnLiveMonitor.visibility = View.GONE

                viewBinding.layoutOilChange.visibility = View.GONE
                // 实时监控
                viewBinding.btnLiveMonitor.visibility = View.GONE
                when (carWarnItem?.processStatus) {
                    0 -> {
                        //已处理
                        viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                        if(TextUtils.isEmpty(carWarnItem?.processMan)){
                            viewBinding.tvProcessMan.text = "-"
                        }else{
                            viewBinding.tvProcessMan.text = carWarnItem?.processMan
                        }
                        if(TextUtils.isEmpty(carWarnItem?.processTime)){
                            viewBinding.tvProcessTime.text = "-"
                        }else{
                            viewBinding.tvProcessTime.text = carWarnItem?.processTime
                        }
                        viewBinding.btnCallDriver.visibility = View.GONE
                        viewBinding.tvProcessStatus.text = "已处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider4
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            val params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider4
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                    1 -> {
                        viewBinding.layoutProcessInfo.visibility = View.GONE
                        viewBinding.btnCallDriver.visibility = View.VISIBLE
                        var params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToBottom = 0
                        params.topToBottom = -1
                        viewBinding.btnCallDriver.layoutParams = params
                        viewBinding.tvProcessStatus.text = "未处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider3
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider3
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                }

                // Places the marker and positions the map for this alarm.
                addWarnMarker()
            }
            7 -> {
                viewBinding.layoutMap.visibility = View.VISIBLE
                viewBinding.layoutWarnHeader.setBackgroundResource(R.drawable.fill_rect_round_alarm_level1_bg)
                viewBinding.tvProcessStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_FFC861
                    )
                )

                viewBinding.tvAlarmTypeName.text = this.carWarnItem!!.alarmTypeName
                viewBinding.tvOilDiffLabel.visibility = View.GONE
                viewBinding.tvOilDiff.visibility = View.GONE
                viewBinding.btnLiveMonitor.visibility = View.GONE
                viewBinding.layoutOilChange.visibility = View.GONE
                // 实时监控
                viewBinding.btnLiveMonitor.visibility = View.GONE
                when (carWarnItem?.processStatus) {
                    0 -> {//已处理
                        viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                        if(TextUtils.isEmpty(carWarnItem?.processMan)){
                            viewBinding.tvProcessMan.text = "-"
                        }else{
                            viewBinding.tvProcessMan.text = carWarnItem?.processMan
                        }
                        if(TextUtils.isEmpty(carWarnItem?.processTime)){
                            viewBinding.tvProcessTime.text = "-"
                        }else{
                            viewBinding.tvProcessTime.text = carWarnItem?.processTime
                        }

                        viewBinding.btnCallDriver.visibility = View.GONE
                        viewBinding.tvProcessStatus.text = "已处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider4
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            val params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider4
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                    1 -> {//未处理
                        viewBinding.layoutProcessInfo.visibility = View.GONE
                        viewBinding.btnCallDriver.visibility = View.VISIBLE
                        var params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToBottom = 0
                        params.topToBottom = -1
                        viewBinding.btnCallDriver.layoutParams = params
                        viewBinding.tvProcessStatus.text = "未处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider3
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider3
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                }
                addWarnMarker()
            }
            else -> {
                // Any alarmType not listed above, including null, gets the type-1 style with the
                // map and marker.
                viewBinding.layoutMap.visibility = View.VISIBLE
                viewBinding.layoutWarnHeader.setBackgroundResource(R.drawable.fill_rect_round_alarm_level3_bg)
                viewBinding.tvProcessStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_ff8E8E
                    )
                )

                viewBinding.tvAlarmTypeName.text = this.carWarnItem!!.alarmTypeName
                viewBinding.tvOilDiffLabel.visibility = View.GONE
                viewBinding.tvOilDiff.visibility = View.GONE
                viewBinding.btnLiveMonitor.visibility = View.GONE
                viewBinding.layoutOilChange.visibility = View.GONE
                // 实时监控
                viewBinding.btnLiveMonitor.visibility = View.GONE
                when (carWarnItem?.processStatus) {
                    0 -> {//已处理
                        viewBinding.layoutProcessInfo.visibility = View.VISIBLE
                        if(TextUtils.isEmpty(carWarnItem?.processMan)){
                            viewBinding.tvProcessMan.text = "-"
                        }else{
                            viewBinding.tvProcessMan.text = carWarnItem?.processMan
                        }
                        if(TextUtils.isEmpty(carWarnItem?.processTime)){
                            viewBinding.tvProcessTime.text = "-"
                        }else{
                            viewBinding.tvProcessTime.text = carWarnItem?.processTime
                        }

                        viewBinding.btnCallDriver.visibility = View.GONE
                        viewBinding.tvProcessStatus.text = "已处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider4
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            val params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider4
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                    1 -> {//未处理
                        viewBinding.layoutProcessInfo.visibility = View.GONE
                        viewBinding.btnCallDriver.visibility = View.VISIBLE
                        var params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                        params.bottomToBottom = 0
                        params.topToBottom = -1
                        viewBinding.btnCallDriver.layoutParams = params
                        viewBinding.tvProcessStatus.text = "未处理"
                        //处理信息未显示时,底部按钮改为对齐v_divider3
                        if (!viewBinding.layoutProcessInfo.isShown) {
                            params = viewBinding.btnCallDriver.layoutParams as ConstraintLayout.LayoutParams
                            params.topToBottom = R.id.v_divider3
                            viewBinding.btnCallDriver.layoutParams = params
                        }
                    }
                }
                addWarnMarker()
            }
        }
        // These fields are filled for every alarm type after the branch-specific setup.
        viewBinding.tvCarNo.text = DisplayUtils.textOrDefault(carWarnItem?.carNo)
        viewBinding.tvBeginTime.text =
            carWarnItem?.beginTime

        viewBinding.tvDuration.text =
            carWarnItem?.durationTime

        viewBinding.tvAlarmAddress.text = carWarnItem?.alarmAddress
        // Speed is passed to NumberFormatter.formatFloat with one decimal place, then "km/h" is
        // appended.
        viewBinding.tvSpeed.text = NumberFormatter.formatFloat(carWarnItem?.speed ,1)+ "km/h"

        // Only alarmState 0 or 1 sets a label; any other value leaves tvAlarmState unchanged.
        when (carWarnItem?.alarmState) {
            0 -> {
                viewBinding.tvAlarmState.text = "报警开始"
            }
            1 -> {
                viewBinding.tvAlarmState.text = "报警结束"

            }
        }
        // An empty or null endTime shows "-".
        if (TextUtils.isEmpty(carWarnItem?.endTime)) {
            viewBinding.tvEndTime.text = "-"
        } else {
            viewBinding.tvEndTime.text = carWarnItem?.endTime
        }
    }
}
