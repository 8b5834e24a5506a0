/*
 * Shows one vehicle's live position on a Baidu map and animates a marker along the path it has
 * travelled. initData makes one request through the presenter and then repeats it every 10
 * seconds. Each onCarInfo result fills the plate, driver, status, speed, heading and address
 * views. A result with new coordinates is appended to latLngList. The first point places a fixed
 * start icon and the moving marker. Each later point redraws the whole dotted polyline and queues
 * a step-by-step marker animation on a single worker thread, which posts marker changes back
 * through mHandler. drawFirstMarker must run before moveCar, because it assigns the lateinit
 * mMoveMarker.
 */
package com.rendara.superapp.ui.main.monitor.live

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityLiveTrackBinding
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.truck.entity.TruckCarList
import com.rendara.superapp.ui.truck.entity.TruckTeamList
import com.rendara.superapp.ui.main.monitor.MonitorContract
import com.rendara.superapp.ui.main.monitor.MonitorPresenter
import com.rendara.superapp.ui.main.monitor.entity.AllCarBean
import com.rendara.superapp.ui.main.monitor.entity.CarInfoBean
import com.rendara.superapp.ui.main.monitor.track.TrackThePlaybackActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rendara.superapp.utils.Utils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.pow
import kotlin.math.sqrt

class LiveTrackActivity : BaseActivity<MonitorPresenter>(), MonitorContract.View {

    private lateinit var binding: ActivityLiveTrackBinding
    private lateinit var baiduMap: BaiduMap
    /**
     * Step length in degrees for each animation tick. moveCar overwrites it on the worker thread
     * for every segment, and getXMoveDistance and getYMoveDistance read it.
     */
    internal var oneStepDistance: Double = 0.00002
    /**
     * A single thread, so segment animations run one after another in the order they are queued.
     */
    private var executor: ExecutorService = Executors.newSingleThreadExecutor()//获取线程池
    /**
     * Runs on the main thread and carries the polling task, the delayed re-centring and the marker
     * updates posted from the worker; onDestroy clears all of them.
     */
    internal val mHandler: Handler = Handler(Looper.getMainLooper())
    private val mGreenTexture = BitmapDescriptorFactory.fromAsset("ic_road_blue_arrow.png")

    private val mBitmapCar = BitmapDescriptorFactory.fromResource(R.mipmap.ic_right_arrow)
    private val mBitmapStart = BitmapDescriptorFactory.fromResource(R.mipmap.ic_round_start)
    internal lateinit var mMoveMarker: Marker//车移动的覆盖物信息
    private lateinit var mPolyline: Polyline//线的覆盖物信息

    /**
     * Every changed position is appended and the list is never trimmed, so each redrawn polyline
     * covers the whole session.
     */
    private val latLngList = mutableListOf<LatLng>()//画线的点
    /**
     * Coordinates are compared as strings. The empty start value means the first successful
     * response always counts as a change.
     */
    private var lastLatStr = ""
    private var lastLonStr = ""

    private var vinCode = ""
    private var carPlate = "-"

    companion object {
        private const val TAG = "LiveTrackActivity"
        private const val INIT_MAP_SIZE = 15f
        /**
         * Used twice: as the 20 ms sleep between animation steps, and multiplied by 500 to give
         * the 10,000 ms polling period.
         */
        private const val TIME_INTERVAL = 20
    }

    override fun initView() {
        super.initView()
        binding = ActivityLiveTrackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        baiduMap = binding.mapView.map

        binding.mapView.showZoomControls(false) //隐藏缩放控件
        binding.mapView.showScaleControl(false)//隐藏比例尺

        val builder = MapStatus.Builder()
        // Placeholder centre at zoom 15, shown until drawFirstMarker re-centres on the first real
        // point.
        builder.target(LatLng(40.0, 116.0))//默认中心点
        builder.zoom(INIT_MAP_SIZE)//默认缩放
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

        baiduMap.uiSettings.setRotateGesturesEnabled(false)//禁止地图旋转

        binding.refreshStatus.loading()
    }

    override fun initParam() {
        super.initParam()
        // A missing vin becomes "", which initData treats as an error; a missing plate shows as
        // "-".
        vinCode = intent.getStringExtra("vin") ?: ""
        carPlate = intent.getStringExtra("plate") ?: "-"
    }

    override fun initData() {
        // With no vin no request is ever made and polling never starts; the error text shows "-"
        // as the plate.
        if (TextUtils.isEmpty(vinCode)) {
            showToast("车辆数据出错")
            binding.refreshStatus.errorSpanText(getSpannableText("-"))
        } else {
            mPresenter?.getCarInfoNoLoad(vinCode)
            // The first request goes out at once; PollRequest then repeats it every 10 s.
            mHandler.postDelayed(PollRequest(), TIME_INTERVAL * 500L)
        }
    }

    /**
     * Reschedules itself on every run, whatever the outcome of the request, so polling only stops
     * when onDestroy clears the handler.
     */
    private inner class PollRequest : Runnable {
        override fun run() {
            mPresenter?.getCarInfoNoLoad(vinCode)
            mHandler.postDelayed(this, TIME_INTERVAL * 500L)
        }
    }

    override fun initAction() {
        super.initAction()
        binding.tvTrackReplay.setOnClickListener {
            // carPlate here is the latest plate from onCarInfo, or the intent value if no response
            // has arrived yet.
            startActivity(
                Intent(mContext, TrackThePlaybackActivity::class.java)
                    .putExtra("vin", vinCode)
                    .putExtra("plate", carPlate)
            )
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_trace_locus_click_1",
                "ykcl_yky_app_trace",
                "ykcl_yky_app_locus",
                "ykcl_yky_trace_locus",
                ""
            )
        }
    }

    override fun getPresenter(): MonitorPresenter = MonitorPresenter(this)

    /**
     * Handles every poll result. Text views are refreshed each time, but the map changes only when
     * latitude or longitude differs from the last accepted point.
     */
    override fun onCarInfo(success: Boolean, callBack: ApiMessage<CarInfoBean>) {
        if (success) {
            // A success with no data leaves the views and map untouched, and polling continues.
            val carInfo = callBack.data ?: return

            carPlate = carInfo.truckPlate ?: "-"

            binding.tvCarPlate.text = Utils.formatCarPlate(carInfo.truckPlate)
            binding.tvDriver.text = carInfo.driver?.driverName ?: getString(R.string.text_empty)

            // Status "0" replaces the content with the error text even when a track is already
            // drawn; "1", "2" and any other value show the content.
            binding.tvStatus.text = when (carInfo.status) {
                "0" -> {
                    //离线
                    binding.refreshStatus.errorSpanText(getSpannableText(carPlate))
                    getString(R.string.offline_car_monitor)
                }

                "1" -> {
                    //停车
                    binding.refreshStatus.content()
                    getString(R.string.stop_car_monitor)
                }

                "2" -> {
                    //行驶
                    binding.refreshStatus.content()
                    getString(R.string.running_car_monitor)
                }

                else -> {
                    //无数据
                    binding.refreshStatus.content()
                    getString(R.string.text_empty)
                }
            }

            val speedValue = "${carInfo.speed}km/h"
            // The speed goes into the string unformatted, so only an exact "0.0" is shortened;
            // 12.5 shows as "12.5km/h".
            binding.tvSpeed.text = if (speedValue == "0.0km/h") "0km/h" else speedValue
            if (carInfo.direction == null) {
                binding.tvDirection.text = getString(R.string.north)
            } else {
                // Headings are truncated to an integer and mapped to eight compass labels; only
                // exact 0/360, 90, 180 and 270 give the four cardinal labels. For example 89.7
                // becomes 89, which is north-east. Values below 0 or above 360 fall back to north.
                when (carInfo.direction.toInt()) {
                    0, 360 -> binding.tvDirection.text = getString(R.string.north)
                    in 1..89 -> binding.tvDirection.text = getString(R.string.north_east)
                    90 -> binding.tvDirection.text = getString(R.string.east)
                    in 91..179 -> binding.tvDirection.text = getString(R.string.south_east)
                    180 -> binding.tvDirection.text = getString(R.string.south)
                    in 181..269 -> binding.tvDirection.text = getString(R.string.south_west)
                    270 -> binding.tvDirection.text = getString(R.string.west)
                    in 271..359 -> binding.tvDirection.text = getString(R.string.north_west)
                    else -> binding.tvDirection.text = getString(R.string.north)
                }
            }
            binding.tvAddress.text = carInfo.address ?: getString(R.string.text_empty)

            // A change in either coordinate is enough. The string form is stored so the next poll
            // compares against this point.
            if (carInfo.latitude.toString() != lastLatStr || carInfo.longitude.toString() != lastLonStr) {
                Log.d(TAG, "经纬度有变化，走两步")
                latLngList.add(LatLng(carInfo.latitude, carInfo.longitude))
                lastLatStr = carInfo.latitude.toString()
                lastLonStr = carInfo.longitude.toString()
                // The first point only places markers; from the second point on there is a segment
                // to draw and animate.
                if (latLngList.size == 1) {
                    //第一次画点
                    drawFirstMarker(latLngList[0], carInfo.direction?.toInt() ?: 0)
                } else {
                    //第二次开始
                    drawNextLine()
                }
            } else {
                Log.d(TAG, "经纬度没变化")
            }
        } else {
            //请求失败时不更新marker
            showToast(callBack.message)
            // A failed poll shows the error only while nothing has been drawn, so an existing
            // track stays visible.
            if (latLngList.isEmpty()) {
                binding.refreshStatus.errorSpanText(getSpannableText(carPlate))
            }
        }
    }

    override fun onCAllLocal(success: Boolean, callBack: ApiMessage<AllCarBean>?) {

    }

    override fun onTeamList(success: Boolean, callBack: ApiMessage<TruckTeamList>?) {

    }

    override fun onCarList(success: Boolean, callBack: ApiMessage<TruckCarList>?) {

    }

    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        // Same rule as a failed onCarInfo: the error overlay appears only before the first point
        // is on the map.
        if (latLngList.isEmpty()) {
            binding.refreshStatus.errorSpanText(getSpannableText(carPlate))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops the executor from taking new animations; it does not interrupt one
        // already running.
        executor.shutdown()
        // Passing null removes every pending post, including the next poll and any delayed
        // re-centring.
        mHandler.removeCallbacksAndMessages(null)
        baiduMap.clear()
        mBitmapCar.recycle()
        mGreenTexture.recycle()
        binding.mapView.onDestroy()
    }

    /**
     * Adds the start icon first and the moving marker second, then lifts the moving marker with
     * setToTop so it stays above the start icon and later lines. rotate is negated because the
     * marker measures its angle counter-clockwise, the same way getAngle does. The map is
     * re-centred without changing the zoom.
     */
    private fun drawFirstMarker(pos: LatLng, rotate: Int) {
        // 初始化坐标点
        val startMarker = MarkerOptions()
            .flat(true)
            .anchor(0.5f, 0.5f)
            .icon(mBitmapStart) // 设置麻点图标
            .position(pos) // 设置麻点坐标点
            .rotate(0f)
        // 在地图上添加Marker，并显示
        baiduMap.addOverlay(startMarker)

        // 初始覆盖物始终在最上方
        val markerOptions = MarkerOptions()
            .flat(true)
            .anchor(0.5f, 0.5f)
            .icon(mBitmapCar) // 设置麻点图标
            .position(pos) // 设置麻点坐标点
            .rotate(-rotate.toFloat())
        // This assignment initialises the lateinit marker that moveCar and getAngle's caller
        // depend on.
        mMoveMarker = baiduMap.addOverlay(markerOptions) as Marker
        mMoveMarker.setToTop()
        //center the map to current location
        val builder = MapStatus.Builder()
        builder.target(pos)
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * Called only when latLngList holds at least two points. It redraws the polyline from every
     * point and animates the latest segment.
     */
    private fun drawNextLine() {
        val size = latLngList.size
        //--------------------------------------------地图轨迹
        if (size > 2) {//不大于2都不需要操作
            mPolyline.remove()
        }

        //Step 1:This is to draw the new line and put the car to the new line's head
        val options = PolylineOptions()
            .points(latLngList.toList())
            .width(QMUIDisplayHelper.dp2px(this, 12))
            .customTexture(mGreenTexture)
            .dottedLine(true)
        // toList passes a copy, so points added to latLngList later do not touch the drawn line.
        mPolyline = baiduMap.addOverlay(options) as Polyline

        // Animates only the newest segment, from the second-to-last point to the last point.
        moveCar(latLngList[latLngList.size - 2], latLngList.last())

        //center the map to current location
        mHandler.postDelayed({
            val builderNew = MapStatus.Builder()
            builderNew.target(latLngList.last())
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builderNew.build()))
        }, 3000L)
    }

    /**
     * @param fromLatLng 开始点
     * @param toLatLng   终点
     */
    private fun moveCar(fromLatLng: LatLng, toLatLng: LatLng) {
        // Walks the marker along a straight line in raw latitude/longitude degrees, with each step
        // about oneStepDistance long and 20 ms apart. For a 0.01° move, the step is 0.0001°, which
        // gives roughly 100 or more steps, about 2 s or more.
        val thread = object : Thread() {
            override fun run() {
                val startPoint = fromLatLng
                val endPoint = toLatLng
                mMoveMarker.setPosition(startPoint)
                mHandler.post {
                    // The heading is set once per segment, before any movement.
                    mMoveMarker.rotate = getAngle(startPoint, endPoint).toFloat()

                }
                val slope = getSlope(startPoint, endPoint)
                //是不是正向的标示（向上设为正向）
                oneStepDistance = getDistance(startPoint, endPoint)

                // isInverse means heading south and isXInverse means heading west. The step values
                // below carry a sign so that subtracting them always moves toward the end point.
                val isInverse = startPoint.latitude > endPoint.latitude
                val isXInverse = startPoint.longitude > endPoint.longitude

                val intercept = getInterception(slope, startPoint)
                val xMoveDistance =
                    if (isXInverse) getXMoveDistance(slope) else -1 * getXMoveDistance(
                        slope
                    )
                val yMoveDistance =
                    if (isInverse) getYMoveDistance(slope) else -1 * getYMoveDistance(
                        slope
                    )

                var latitude = startPoint.latitude
                var longitude = startPoint.longitude

                // Runs while the point is still on the start side of the end in both axes. For
                // horizontal and general segments the latitude check is what ends the loop; for
                // vertical ones only latitude changes.
                while ((latitude > endPoint.latitude) == isInverse && (longitude > endPoint.longitude) == isXInverse) {
                    // The slope sentinel for equal longitudes: only latitude advances. The yielded
                    // point is the one before the step, so the start point is shown first.
                    val currentLatLng: LatLng = if (slope == Double.MAX_VALUE) {
                        val tostartlatitude = latitude
                        val tostartlongitude = longitude
                        latitude -= yMoveDistance
                        LatLng(tostartlatitude, tostartlongitude)
                    } else if (slope == 0.0) {
                        val tostartlatitude = latitude
                        longitude -= xMoveDistance
                        LatLng(tostartlatitude, longitude)
                    } else {
                        val tostartlatitude = latitude
                        latitude -= yMoveDistance
                        // The longitude is solved from lat = slope·lon + intercept. The longitude
                        // variable is not advanced in this branch, so the latitude check alone
                        // ends the loop.
                        LatLng(tostartlatitude, (tostartlatitude - intercept) / slope)
                    }


                    // A computed point at exactly (0, 0) is neither shown nor waited on.
                    if (!(currentLatLng.latitude == 0.0 && currentLatLng.longitude == 0.0)) {
                        // 更新覆盖物位置信息
                        mHandler.post {
                            mMoveMarker.position = currentLatLng
                            mMoveMarker.setPositionWithInfoWindow(currentLatLng)

                        }
                        try {
                            sleep(TIME_INTERVAL.toLong())
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        //把这个任务交给线程池
        executor.execute(thread)
    }

    //计算从起点指向终点时车头的旋转角度
    internal fun getAngle(fromPoint: LatLng, toPoint: LatLng): Double {
        // Returns the marker rotation in degrees, counter-clockwise from north: north 0, south
        // 180, east -90, west 90.
        val slope = getSlope(fromPoint, toPoint)
        if (slope == Double.MAX_VALUE) {
            return if (toPoint.latitude > fromPoint.latitude) {
                0.0
            } else
                180.0
        }

        if (slope == 0.0) {
            return if (toPoint.longitude > fromPoint.longitude) {
                -90.0
            } else
                90.0
        }

        // atan only covers -90..90, so 180 is added when the latitude change and the slope have
        // opposite signs. Example: slope 1 going north-east gives 45 + 0 - 90 = -45; going
        // south-west gives 45 + 180 - 90 = 135.
        val deltAngle = if ((toPoint.latitude - fromPoint.latitude) * slope < 0) 180.0f else 0f
        return 180 * atan(slope) / Math.PI + deltAngle - 90
    }

    internal fun getSlope(fromPoint: LatLng, toPoint: LatLng): Double {
        // A vertical line has no finite slope, so Double.MAX_VALUE acts as the marker for it in
        // getAngle, moveCar and the step helpers.
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE
        }
        return (toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude)

    }

    /**
     * This is a step length, not a geographic distance. It is 1/100 of the larger coordinate
     * difference, with a floor of 2e-5°. For example, a 0.0001° move gets 2e-5 and takes about 5
     * steps.
     */
    internal fun getDistance(fromPoint: LatLng, toPoint: LatLng): Double {
        val dexDistance = maxOf(
            abs(fromPoint.longitude - toPoint.longitude),
            abs(fromPoint.latitude - toPoint.latitude)
        )
        var oneDistance = dexDistance / 100
        oneDistance = maxOf(oneDistance, 2.0e-5)
        return oneDistance
    }

    internal fun getInterception(slope: Double, point: LatLng): Double {
        // The intercept b in lat = slope·lon + b, used to rebuild the longitude from each new
        // latitude.
        return point.latitude - slope * point.longitude
    }

    internal fun getXMoveDistance(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.0) {
            return oneStepDistance
        }

        // This reduces to oneStepDistance / sqrt(1 + slope²), the longitude share of the step. For
        // slope 1 that is about 0.707 of the step.
        return abs(
            (oneStepDistance * sqrt(1.0 / (1 + 1 / slope.pow(2.0))) / slope
                    )
        )

    }

    internal fun getYMoveDistance(slope: Double): Double {
        if (slope == Double.MAX_VALUE || slope == 0.0) {
            return oneStepDistance
        }
        // The latitude share, oneStepDistance·|slope| / sqrt(1 + slope²). Squared and added to the
        // longitude share, it gives oneStepDistance².
        return abs(oneStepDistance * slope / sqrt(1 + slope * slope))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_live_track
    }

    private fun getSpannableText(carPlate: String): SpannableString {
        // The plate is placed between two spaces so the span can find it.
        val spannableString = SpannableString("抱歉，当前暂无法进行车辆 $carPlate 的实时追踪")
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#2E63FD"))
        // Colours from the first space up to, but not including, the last space, which covers the
        // leading space and the plate.
        spannableString.setSpan(
            foregroundColorSpan,
            spannableString.indexOf(" "),
            spannableString.lastIndexOf(" "),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return spannableString
    }

    override fun onResume() {
        super.onResume()
        // Starts the page-duration measurement that onPause closes.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_trace_stay",
            "ykcl_yky_app_trace",
            "",
            "",
            "{}"
        )
    }
}
