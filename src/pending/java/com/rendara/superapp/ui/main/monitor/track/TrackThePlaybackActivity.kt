/*
 * Replays a vehicle's recorded track for a chosen time range on a Baidu map, with a moving car
 * marker, a seek bar and live speed, fuel and time readouts. Range buttons or the custom date
 * picker set the label times and their second-precision server strings, and the presenter answers
 * through onCarTrackInfo and onCarTrackHistory. getAllLatLng builds playback frames and speed
 * texture indices on a worker thread, then on the UI thread draws the polyline and creates a new
 * TrackCountDownTimer. Each onTick turns elapsed timer time into a frame index offset by
 * playindex, and seek-bar drags cancel the timer and restart it from the dragged frame.
 */
package com.rendara.superapp.ui.main.monitor.track

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.dialog.LoadingDialog
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.monitor.event.EventDetailAct
import com.rendara.superapp.ui.main.monitor.track.timer.TrackCountDownTimer
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.MapUtils
import app.util.SpanUtils as RichTextUtil
import com.rendara.superapp.utils.Utils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import me.jessyan.autosize.internal.CustomAdapt

/**
 * The activity is its own listener for clicks, seek-bar drags, map status and load events, touches
 * on the bottom panel and timer ticks, so every callback below reads and writes the same fields.
 * CustomAdapt sizes the screen against the design value from getSizeInDp and isBaseOnWidth.
 */
class TrackThePlaybackActivity : BaseActivity<TrackThePlaybackPresenter>(), TrackThePlayBackContract.View,
    CustomAdapt, SeekBar.OnSeekBarChangeListener, View.OnClickListener, BaiduMap.OnMapStatusChangeListener,
    TrackCountDownTimer.TrackCountDownTimerListener, View.OnTouchListener, BaiduMap.OnMapLoadedCallback {
    /**
     * Each of these view accessors runs findViewById on every read and asserts non-null with !!,
     * so they can only be used after the layout from getLayoutId is set, and a missing id fails at
     * its first access.
     */
    private val mapview_playback get() = findViewById<com.baidu.mapapi.map.MapView>(R.id.mapview_playback)!!
    private val nestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.nestedScrollView)!!
    private val seekBar get() = findViewById<SeekBar>(R.id.seekBar)!!
    private val cl_ get() = findViewById<View>(R.id.cl_)!!
    private val currentSpeedZone get() = findViewById<View>(R.id.currentSpeedZone)!!
    private val trackInfoZone get() = findViewById<View>(R.id.trackInfoZone)!!
    private val iv_play get() = findViewById<View>(R.id.iv_play)!!
    private val one_week get() = findViewById<TextView>(R.id.one_week)!!
    private val three_day get() = findViewById<TextView>(R.id.three_day)!!
    private val self_time get() = findViewById<TextView>(R.id.self_time)!!
    private val play_speed_tv get() = findViewById<TextView>(R.id.play_speed_tv)!!
    private val details_view_tv get() = findViewById<TextView>(R.id.details_view_tv)!!
    private val time_quantum_tv get() = findViewById<TextView>(R.id.time_quantum_tv)!!
    private val plate_tv get() = findViewById<TextView>(R.id.plate_tv)!!
    private val start_address_tv get() = findViewById<TextView>(R.id.start_address_tv)!!
    private val end_address_tv get() = findViewById<TextView>(R.id.end_address_tv)!!
    private val total_distance get() = findViewById<TextView>(R.id.total_distance)!!
    private val all_time_tv get() = findViewById<TextView>(R.id.all_time_tv)!!
    private val stop_time_tv get() = findViewById<TextView>(R.id.stop_time_tv)!!
    private val events_tv get() = findViewById<TextView>(R.id.events_tv)!!
    private val energy get() = findViewById<TextView>(R.id.energy)!!
    private val energy_down get() = findViewById<TextView>(R.id.energy_down)!!
    private val average_energy_tv get() = findViewById<TextView>(R.id.average_energy_tv)!!
    private val average_energy_tv_down get() = findViewById<TextView>(R.id.average_energy_tv_down)!!
    private val tvCurrentFuelCost get() = findViewById<TextView>(R.id.tvCurrentFuelCost)!!
    private val tvCurrentSpeed get() = findViewById<TextView>(R.id.tvCurrentSpeed)!!
    private val tvReportTime get() = findViewById<TextView>(R.id.tvReportTime)!!
    private val one_day get() = findViewById<TextView>(R.id.one_day)!!
    /**
     * Zoom level used by onCarTrackHistory when centring the map on the first point of a newly
     * loaded track.
     */
    val MAXMAPSIZE = 15f                    //地图显示最大小的缩放级别
    /**
     * Frames advanced per avgeTime of elapsed time in onTick. The speed picker stores twice the
     * label's factor (0.5X gives 1, 1X gives 2, up to 16X giving 32), so the default of 2 matches
     * the picker's preselected 1X entry.
     */
    var playSpeed = 2                       //播放的速度
    lateinit var mPolyline: Polyline        //为了显示线路
    /**
     * Starts at 0.00004 degrees and is replaced in getAllLatLng by the value getDistance returned
     * for the last segment processed.
     */
    var oneStepDistance = 0.00004           //动画移动一次的距离
    /**
     * Frame index that playback counts from, since onTick shows list[playindex + second]. The
     * seek-bar drop handler sets it to the dropped position, and the range, speed, restart and
     * end-of-track paths reset it to 0.
     */
    var playindex: Int = 0                  //标记车轨迹暂停或继续当前点位置
    /**
     * allTime is the timer's total length, set in getAllLatLng to twice what
     * MapUtils.getTrackPlayAllTime returns; avgeTime splits it evenly over the list.size - 1 steps
     * between frames.
     */
    var allTime: Long = 0                   //总时间
    var avgeTime: Double = 0.0              //总时间除以点的个数平均时间
    /**
     * While true, onTick does not move the marker. It is set during a seek-bar drag and cleared
     * when the drag ends, when a fixed range or speed is picked, or when a new track is built.
     */
    var isStop: Boolean = false             //是否暂停

    val speed30Texture = BitmapDescriptorFactory.fromAsset("line1.png")//绘制的纹理的资源文件可以是png格式的整张贴图图片
    val speed60Texture = BitmapDescriptorFactory.fromAsset("line2.png")
    val speed80Texture = BitmapDescriptorFactory.fromAsset("line3.png")
    val speed100Texture = BitmapDescriptorFactory.fromAsset("line4.png")
    val speedmore100Texture = BitmapDescriptorFactory.fromAsset("line5.png")

    /**
     * Order matters: textureIndexs stores positions in this list, 0 for speeds up to 30, then up
     * to 60, 80 and 100, and 4 for anything faster, matching the five assets above.
     */
    val colorValueBitmapDescriptor: List<BitmapDescriptor> = listOf<BitmapDescriptor>(
        speed30Texture,
        speed60Texture,
        speed80Texture,
        speed100Texture,
        speedmore100Texture
    )//纹理数组，按速度区间取用

    /**
     * One texture index per segment between consecutive history points, so it holds one entry
     * fewer than the points it colours; refilled in getAllLatLng.
     */
    val textureIndexs: MutableList<Int> = ArrayList()

    /**
     * Full-resolution coordinates of the loaded track, used for the drawn polyline and for fitting
     * the camera. Unlike list it is not thinned for long tracks, and the seek-bar and play
     * handlers use a size of at least 2 as their test that a playable track exists.
     */
    val polylines: MutableList<LatLng> = ArrayList()  //点的经纬度信息
    val mBitmapCar = BitmapDescriptorFactory.fromResource(R.mipmap.icon_guiji_cheliangweizhi)

    val mBitmapStart = BitmapDescriptorFactory.fromResource(R.mipmap.icon_start_nor)
    val mBitmapEnd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_guiji_zhongdian)


    lateinit var loading: LoadingDialog
    var countDownTimer: TrackCountDownTimer? = null             // 轨迹动画
    lateinit var timePickerView: TimePickerView                 //时间选择器
    lateinit var mPlayBackPickerView: MyOptionsPickerView<String>                   //速度选择器

    /**
     * Raw history beans, appended by onCarTrackHistory on each load that returns data and emptied
     * only in its failure branch.
     */
    var listResult: MutableList<TrackHistoryBean> = ArrayList()     //轨迹历史点的数据
    var mMoveMarker: Marker? = null                         //动画的marker
    /**
     * Second-precision forms of startTimeLabel and endTimeLabel made by
     * DateUtil.ChangeMin2Seconds. These go to the presenter and to EventDetailAct, while the
     * labels are what the user sees and edits.
     */
    lateinit var startTime2Net: String                      //开始时间和结束时间传递给后台器
    lateinit var endTime2Net: String
    var screenWith: Int = 0
    var screenHeight: Int = 0

    var carPlate = ""
    var vin = ""

    /**
     * Marks the one-day range as the default selection, strips the map's zoom buttons, scale bar
     * and rotation gesture, and stores the screen size that onMapLoaded uses.
     */
    override fun initView() {

        val one_day = findViewById<TextView>(R.id.one_day)
        one_day.isSelected = true
        one_day.setTextColor(resources.getColor(R.color.white))

        mapview_playback.showZoomControls(false)    //隐藏百度地图缩放控件
        mapview_playback.showScaleControl(false)    //隐藏比例尺控件
        mapview_playback.map.uiSettings.isRotateGesturesEnabled = false
        screenWith = QMUIDisplayHelper.getScreenWidth(this)
        screenHeight = QMUIDisplayHelper.getScreenHeight(this)

        // Both extras are optional; without them vin and carPlate stay empty strings and the
        // requests are still sent with the empty vin.
        if (intent.getStringExtra("vin") != null) {
            vin = intent.getStringExtra("vin")!!
        }
        if (intent.getStringExtra("plate") != null) {
            carPlate = intent.getStringExtra("plate")!!
        }
        plate_tv.text = carPlate
        loading = LoadingDialog(this)


        // These assignments must come before initDatePickerTime, which parses startTimeLabel for
        // the picker's initial date; reading the lateinit label earlier would throw.
        startTimeLabel = DateUtil.beforeAfterDate(-1)
        endTimeLabel = DateUtil.beforeAfterDate(0)

        startTime2Net = DateUtil.ChangeMin2Seconds(startTimeLabel)
        endTime2Net = DateUtil.ChangeMin2Seconds(endTimeLabel)
        time_quantum_tv.text = "查询时间: $startTimeLabel — $endTimeLabel"

        //1.播放速度选择器
        initTypePicker()
        //2.时间选择器
        initDatePickerTime()

        // Posted so it runs after layout: fling(0) stops any scroll momentum and the panel is
        // moved to a scroll offset of 20 px.
        nestedScrollView.post {
            nestedScrollView.fling(0)
            nestedScrollView.smoothScrollTo(0, 20)
        }


    }


    /**
     * Only the activity-level views are wired here; the date dialog's start and end views are
     * wired to the same onClick when initDatePickerTime builds its layout.
     */
    override fun initAction() {
        one_day.setOnClickListener(this)
        iv_play.setOnClickListener(this)
        three_day.setOnClickListener(this)
        one_week.setOnClickListener(this)
        self_time.setOnClickListener(this)                  //时间区间选择
        play_speed_tv.setOnClickListener(this)              //速度选择
        seekBar.setOnSeekBarChangeListener(this)            //轨迹回放调用方法
        mapview_playback.map.setOnMapStatusChangeListener(this)  //地图的放大缩小监听
        details_view_tv.setOnClickListener(this)
        nestedScrollView.setOnTouchListener(this)
        mapview_playback.map.setOnMapLoadedCallback(this)
    }


    /**
     * Initial load for the default range; the summary and the history come back separately through
     * onCarTrackInfo and onCarTrackHistory.
     */
    override fun initData() {
        mPresenter.getCarTrackInfo(startTime2Net, endTime2Net, vin)
        mPresenter.getCarTrackHistory(startTime2Net, endTime2Net, vin)
    }


    /**
     * 当滑动条被拖拽的时候，开始触发事件方法
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        Log.i(
            "TrackThePlayback",
            "progress = " + progress + "; fromUser = " + fromUser + "sudu" + oneStepDistance + "ZUIDA" + seekBar?.max
        )
        // The bounds check skips a progress beyond the current frame list. The marker, its
        // rotation and the readouts follow the bar whether the change came from the user or from
        // onTick setting progress.
        if (progress < list.size && seekBar != null) {
            mMoveMarker?.setPosition(list[seekBar.progress].latLng)
            mMoveMarker?.setRotate(list[seekBar.progress].angle)
            updateCurrentTrackInfoView(list[seekBar.progress])
        }
        // The current-speed and track-info panels stay hidden until the bar first moves past frame
        // 0.
        if (progress > 0 && trackInfoZone.visibility != View.VISIBLE) {
            currentSpeedZone.visibility = View.VISIBLE
            trackInfoZone.visibility = View.VISIBLE
        }

    }

    /**
     * Ignored when fewer than two points are loaded. Otherwise the timer is cancelled rather than
     * paused, because onStopTrackingTouch restarts it from the new position.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (polylines.size < 2) {
            return
        }
        //开始触发方法
        isStop = true
        countDownTimer?.cancel()
        iv_play.isSelected = false
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (polylines.size < 2) {
            return
        }
        //停止触发方法
        iv_play.isSelected = true
        // Dropping the thumb at the end restarts from frame 0. Anywhere else, playindex becomes
        // the dropped frame and the restarted timer counts on from it, e.g. dropping at 40 makes
        // later ticks show frames 40, 41 and onward as elapsed time grows.
        playindex = if (seekBar?.progress == seekBar?.max) {
            0
        } else {
            seekBar!!.progress
        }
        // progress indexes list directly, because getAllLatLng sets seekBar.max to list.size - 1.
        mMoveMarker?.setPosition(list[seekBar!!.progress].latLng)
        mMoveMarker?.setRotate(list[seekBar!!.progress].angle)
        updateCurrentTrackInfoView(list[seekBar!!.progress])
        isStop = false
        countDownTimer?.start()
        if (trackInfoZone.visibility != View.VISIBLE) {
            currentSpeedZone.visibility = View.VISIBLE
            trackInfoZone.visibility = View.VISIBLE
        }
    }

    /**
     * All clicks land here, including those from the date dialog's start and end views; v is
     * asserted non-null.
     */
    override fun onClick(v: View?) {
        //界面中点击事件集中处理
        when (v!!.id) {
            R.id.details_view_tv ->{
                // Opens the event list for the same vehicle and the same second-precision range
                // the track was loaded with.
                startActivity(Intent(this, EventDetailAct::class.java).putExtra("vin", vin)
                    .putExtra("beginTime", startTime2Net).putExtra("plate",  carPlate)
                    .putExtra("endTime", endTime2Net))
                YKAnalysisEvent.onClickEvent("ykcl_yky_locus_details_click_1","ykcl_yky_app_locus","ykcl_yky_app_locus",
                    "ykcl_yky_locus_details", "")
            }
            // The three fixed-range branches differ only in the day offset passed to
            // beforeAfterDate (-1, -3, -7). Tapping the button that is already selected does
            // nothing, so no duplicate requests are sent.
            R.id.one_day -> {
                if (!one_day.isSelected) {
                    playindex = 0
                    one_day.isSelected = true
                    one_day.setTextColor(resources.getColor(R.color.white))

                    three_day.isSelected = false
                    three_day.setTextColor(resources.getColor(R.color.color_3aa))
                    one_week.isSelected = false
                    one_week.setTextColor(resources.getColor(R.color.color_3aa))

                    self_time.isSelected = false
                    self_time.setTextColor(resources.getColor(R.color.color_3aa))

                    startTimeLabel = DateUtil.beforeAfterDate(-1)
                    endTimeLabel = DateUtil.beforeAfterDate(0)

                    time_quantum_tv.text = "查询时间: $startTimeLabel — $endTimeLabel"

                    startTime2Net = DateUtil.ChangeMin2Seconds(startTimeLabel)
                    endTime2Net = DateUtil.ChangeMin2Seconds(endTimeLabel)

                    // Besides the two requests, playback is stopped and the old track's overlays
                    // and points are removed; the new track is drawn once onCarTrackHistory passes
                    // data to getAllLatLng.
                    mPresenter.getCarTrackInfo(startTime2Net, endTime2Net, vin)
                    isStop = false
                    countDownTimer?.cancel()
                    mPresenter.getCarTrackHistory(startTime2Net, endTime2Net, vin)
                    mapview_playback.map.clear()
                    polylines.clear()
                    iv_play.isSelected = false
                    YKAnalysisEvent.onClickEvent("ykcl_yky_locus_time_click_1","ykcl_yky_app_locus","ykcl_yky_app_locus",
                                                    "ykcl_yky_locus_time", "")

                }
            }
            R.id.three_day -> {
                if (!three_day.isSelected) {
                    playindex = 0
                    three_day.isSelected = true
                    three_day.setTextColor(resources.getColor(R.color.white))

                    one_day.isSelected = false
                    one_day.setTextColor(resources.getColor(R.color.color_3aa))
                    one_week.isSelected = false
                    one_week.setTextColor(resources.getColor(R.color.color_3aa))

                    self_time.isSelected = false
                    self_time.setTextColor(resources.getColor(R.color.color_3aa))


                    startTimeLabel = DateUtil.beforeAfterDate(-3)
                    endTimeLabel = DateUtil.beforeAfterDate(0)

                    time_quantum_tv.text = "查询时间: $startTimeLabel — $endTimeLabel"

                    startTime2Net = DateUtil.ChangeMin2Seconds(startTimeLabel)
                    endTime2Net = DateUtil.ChangeMin2Seconds(endTimeLabel)

                    mPresenter.getCarTrackInfo(startTime2Net, endTime2Net, vin)
                    isStop = false
                    countDownTimer?.cancel()
                    mPresenter.getCarTrackHistory(startTime2Net, endTime2Net, vin)
                    mapview_playback.map.clear()
                    polylines.clear()
                    iv_play.isSelected = false
                    YKAnalysisEvent.onClickEvent("ykcl_yky_locus_time_click_1","ykcl_yky_app_locus","ykcl_yky_app_locus",
                        "ykcl_yky_locus_time", "")
                }
            }

            R.id.one_week -> {
                if (!one_week.isSelected) {
                    playindex = 0
                    one_week.isSelected = true
                    one_week.setTextColor(resources.getColor(R.color.white))

                    one_day.isSelected = false
                    one_day.setTextColor(resources.getColor(R.color.color_3aa))
                    three_day.isSelected = false
                    three_day.setTextColor(resources.getColor(R.color.color_3aa))

                    self_time.isSelected = false
                    self_time.setTextColor(resources.getColor(R.color.color_3aa))

                    startTimeLabel = DateUtil.beforeAfterDate(-7)
                    endTimeLabel = DateUtil.beforeAfterDate(0)

                    time_quantum_tv.text = "查询时间: $startTimeLabel — $endTimeLabel"
                    startTime2Net = DateUtil.ChangeMin2Seconds(startTimeLabel)
                    endTime2Net = DateUtil.ChangeMin2Seconds(endTimeLabel)
                    mPresenter.getCarTrackInfo(startTime2Net, endTime2Net, vin)
                    mPresenter.getCarTrackHistory(startTime2Net, endTime2Net, vin)
                    mapview_playback.map.clear()
                    polylines.clear()
                    isStop = false

                    countDownTimer?.cancel()
                    iv_play.isSelected = false
                    YKAnalysisEvent.onClickEvent("ykcl_yky_locus_time_click_1","ykcl_yky_app_locus","ykcl_yky_app_locus",
                        "ykcl_yky_locus_time", "")

                }
            }

            R.id.iv_play -> {
                // The button's selected state means playing, so toggling it first decides which
                // branch below runs.
                iv_play.isSelected = !iv_play.isSelected
                if (trackInfoZone.visibility != View.VISIBLE) {
                    currentSpeedZone.visibility = View.VISIBLE
                    trackInfoZone.visibility = View.VISIBLE
                }
                if (iv_play.isSelected) {
                    isShow = false
                    // Starting playback slides the bottom panel down by the height of cl_ and
                    // marks it hidden, so the swipe logic in onTouch knows an upward swipe should
                    // bring it back.
                    nestedScrollView.animate().translationY(cl_.height.toFloat())
                    nestedScrollView.fling(0)
                    nestedScrollView.smoothScrollTo(0, 0)
                    if (polylines.size > 1) {
                        // The timer's state number picks the action: 3 rewinds marker, seek bar
                        // and readouts to the first frame and starts again, and 2 resumes. For any
                        // other state value this branch starts nothing.
                        if (countDownTimer != null && countDownTimer!!.state == 3) {
                            seekBar.progress = 0
                            mMoveMarker?.setPosition(list.first().latLng)
                            mMoveMarker?.setRotate(list.first().angle)
                            countDownTimer?.start()
                            playindex = 0
                            updateCurrentTrackInfoView(list.first())

                        } else if (countDownTimer != null && countDownTimer!!.state == 2) {
                            countDownTimer?.resume()
                        }

                    }
                } else {
                    // Pausing uses the same two-point test as starting.
                    if (polylines.size > 1) {
                        countDownTimer?.pause()
                    }
                }
                YKAnalysisEvent.onClickEvent("ykcl_yky_locus_play_click_1","ykcl_yky_app_locus",
                                                "ykcl_yky_app_locus", "ykcl_yky_locus_play","")
            }

            R.id.play_speed_tv -> {
                mPlayBackPickerView.show()
                YKAnalysisEvent.onClickEvent("ykcl_yky_locus_speed_click_1", "ykcl_yky_app_locus",
                    "ykcl_yky_app_locus", "ykcl_yky_locus_speed", "")
            }
            // This button only changes the highlighting and opens the picker; no request is made
            // until the picker's confirm passes validation and its select callback runs.
            R.id.self_time -> {
                formatDatetimeNoS = endTimeLabel
                self_time.isSelected = true
                self_time.setTextColor(resources.getColor(R.color.white))

                one_day.isSelected = false
                one_day.setTextColor(resources.getColor(R.color.color_3aa))
                one_week.isSelected = false
                one_week.setTextColor(resources.getColor(R.color.color_3aa))
                three_day.isSelected = false
                three_day.setTextColor(resources.getColor(R.color.color_3aa))


                // The dialog's fields are refilled from the current labels on each opening,
                // dropping unconfirmed edits. The wheel then jumps to whichever field is selected,
                // and a label DateUtil.getCalendar cannot parse leaves the wheel where it was.
                timePickerView.show()

                endTimeDown.text = endTimeLabel


                startTimeDown.text = startTimeLabel
                if (startTime.isSelected) {
                    val calendar = DateUtil.getCalendar(startTimeLabel)
                    if (calendar != null) {
                        timePickerView.setDate(calendar)
                    }
                    startTimeDown.isSelected = true
                    endTimeDown.isSelected = false
                } else if (endTime.isSelected) {
                    val calendar = DateUtil.getCalendar(endTimeLabel)
                    if (calendar != null) {
                        timePickerView.setDate(calendar)
                    }
                    endTimeDown.isSelected = true
                    startTimeDown.isSelected = false
                }
                YKAnalysisEvent.onClickEvent("ykcl_yky_locus_time_click_1","ykcl_yky_app_locus","ykcl_yky_app_locus",
                    "ykcl_yky_locus_time", "")

            }
            // Switches the picker to editing the start field: the colours swap and the wheel jumps
            // to the time already in that field, so later wheel changes are written there by the
            // select-change listener.
            R.id.start_time, R.id.start_time_down -> {

                findViewById<TextView>(R.id.start_time).isSelected = true
                findViewById<TextView>(R.id.end_time).isSelected = false

                startTimeDown.isSelected = true
                endTimeDown.isSelected = false

                findViewById<TextView>(R.id.start_time).setTextColor(resources.getColor(R.color.blue_2e))
                findViewById<TextView>(R.id.end_time).setTextColor(resources.getColor(R.color.color_5c2c2836))

                val calendar = DateUtil.getCalendar(startTimeDown.text.toString())
                if (calendar != null) {
                    timePickerView.setDate(calendar)
                }
            }

            // Mirror of the start branch for the end field.
            R.id.end_time, R.id.end_time_down -> {

                findViewById<TextView>(R.id.end_time).isSelected = true

                findViewById<TextView>(R.id.start_time).isSelected = false

                endTimeDown.isSelected = true
                startTimeDown.isSelected = false

                findViewById<TextView>(R.id.end_time).setTextColor(resources.getColor(R.color.blue_2e))
                findViewById<TextView>(R.id.start_time).setTextColor(resources.getColor(R.color.color_5c2c2836))
                val calendar = DateUtil.getCalendar(endTimeDown.text.toString())
                if (calendar != null) {
                    timePickerView.setDate(calendar)
                }
            }
        }
    }

    /**
     * The map view needs the activity's resume, pause and destroy forwarded to it. The playback
     * timer is paused in onPause and resumed here, alongside the page-duration analytics calls.
     */
    override fun onResume() {
        super.onResume()
        mapview_playback.onResume()
        if (countDownTimer != null) {
            countDownTimer?.resume()
        }
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        mapview_playback.onPause()
        countDownTimer?.pause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_locus_stay", "ykcl_yky_app_locus", "", "", "{}")
    }

    /**
     * Recycles the five texture bitmaps and the car icon, clears the overlays, destroys the map
     * view and cancels the timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        speed30Texture.recycle()
        speed60Texture.recycle()
        speed80Texture.recycle()
        speed100Texture.recycle()
        speedmore100Texture.recycle()
        mBitmapCar.recycle()
        mapview_playback.map.clear()
        mapview_playback.onDestroy()
        countDownTimer?.cancel()
    }

    /**
     * Only the overload taking a PersistableBundle is overridden, and the map view's state is
     * written into the ordinary Bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        mapview_playback.onSaveInstanceState(outState)
    }

    /**
     * 计算每个点与点之间的角度
     *
     * @param startIndex
     * @return
     */
    private fun getAngle(startIndex: Int): Double {
        // Used by drawPolyLine for the car marker's first heading; it needs a following point, so
        // startIndex must be below points.size - 1.
        if (startIndex + 1 >= mPolyline.points.size) {
            throw RuntimeException("index out of bonds")
        }
        val startPoint = mPolyline.points[startIndex]
        val endPoint = mPolyline.points[startIndex + 1]
        return getAngle(startPoint, endPoint)
    }

    /**
     * 计算每个点与点之间的角度
     *
     * @param startPoint 开始点
     * @param endPoint   结束点
     * @return
     */
    private fun getAngle(startPoint: LatLng, endPoint: LatLng): Double {
        // Angles are in degrees with north 0, east -90, west 90 and south 180. E.g. from (lat 0,
        // lon 0) to (lat 1, lon 1) the slope is 1, no correction is added, and atan(1) = 45 gives
        // 45 - 90 = -45.
        val slope = getSlope(startPoint, endPoint)

        // Equal longitudes: due north gives 0, and anything else, including two identical points,
        // gives 180.
        if (slope == java.lang.Double.MAX_VALUE) {
            return if (endPoint.latitude > startPoint.latitude) 0.0 else 180.0
        }
        if (slope == 0.0) {
            return if (endPoint.longitude > startPoint.longitude) -90.0 else 90.0
        }
        // atan only covers -90 to 90, so 180 is added when the latitude change and the slope have
        // opposite signs, which happens exactly when longitude decreases. E.g. (0,0) to (-1,-1):
        // slope 1, product -1, so 180 + 45 - 90 = 135.
        val deltAngle: Float = if ((endPoint.latitude - startPoint.latitude) * slope < 0) {
            180f
        } else 0f
        return deltAngle + Math.atan(slope).toDouble() / Math.PI * 180 - 90
    }

    /**
     * 算截距
     *
     * @param p
     * @return
     */
    private fun getInterception(slope: Double, p: LatLng): Double {
        return p.latitude - slope * p.longitude
    }

    /**
     * 算斜率
     *
     * @param p1
     * @param p2
     * @return
     */
    private fun getSlope(p1: LatLng, p2: LatLng): Double {
        // Slope is latitude change per longitude change; a vertical segment returns
        // Double.MAX_VALUE as the marker value getAngle tests for.
        return if (p2.longitude == p1.longitude) {
            java.lang.Double.MAX_VALUE
        } else (p2.latitude - p1.latitude) / (p2.longitude - p1.longitude)

    }

    /**
     * 画轨迹线路和方向标，同时获得起始结束点
     */
    private fun drawPolyLine(textureIndexs: List<Int>, polylines: List<LatLng>) {
        // Clearing first removes every overlay, including the previous track, its start and end
        // markers and the moving marker, before the new ones are added.
        mapview_playback.map.clear()

        // polylines has one more point than textureIndexs has entries, one texture per segment;
        // the only caller reaches this with at least two frames.
        val mOverlayOptions = PolylineOptions()
            .points(polylines) //points：主要经纬度信息，至少要两个点信息
            .width(10)//width：线的宽度
            .textureIndex(textureIndexs)//textureIndex：纹理的下标
            .customTextureList(colorValueBitmapDescriptor) //customTextureList：纹理的资源文件
            .dottedLine(true)//dottedLine：绘制的折线是否是虚线

        mPolyline = mapview_playback.map.addOverlay(mOverlayOptions) as Polyline //加入百度的覆盖物中，并强制类型转换为线覆盖物
        // The car marker is flat, centred on the first point and rotated to the first segment's
        // heading. The start and end markers use the first and last points of the full-resolution
        // list.
        val markerOptions = MarkerOptions().flat(true)
            .anchor(0.5f, 0.5f)
            .icon(mBitmapCar)
            .position(polylines[0])
            .rotate(getAngle(0).toFloat())

        val markerOptionsStart = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(mBitmapStart)
            .position(polylines.first())

        val markerOptionsEnd = MarkerOptions().anchor(0.5f, 0.5f)
            .icon(mBitmapEnd)
            .position(polylines.last())
        mapview_playback.map.addOverlay(markerOptionsStart)
        mapview_playback.map.addOverlay(markerOptionsEnd)
        // mMoveMarker now refers to the new car marker, since clear() removed the previous one.
        mMoveMarker = mapview_playback.map.addOverlay(markerOptions) as Marker

        MapUtils.fitAllPointInScreen(mapview_playback, polylines, true)

    }

    private fun getXMoveDistance(slope: Double): Double {
        return if (slope == java.lang.Double.MAX_VALUE || slope == 0.0) {
            oneStepDistance
        } else Math.abs(
            oneStepDistance * 1 / slope / Math.sqrt(
                1 + 1 / (slope * slope)
            )
        )
    }


    /**
     * 获取y变化量
     *
     * @param slope
     * @return
     */
    private fun getYMoveDistance(slope: Double): Double {
        return if (slope == java.lang.Double.MAX_VALUE || slope == 0.0) {
            oneStepDistance
        } else Math.abs(oneStepDistance * slope / Math.sqrt(1 + slope * slope))
    }

    /**
     * 获取每个移动步骤距离
     *
     * @param startPoint
     * @param endPoint
     * @return
     */
    private fun getDistance(startPoint: LatLng, endPoint: LatLng): Double {

        // Step length is a tenth of the larger coordinate difference, floored at 0.00004 degrees.
        // E.g. differences of 0.001 in longitude and 0.0002 in latitude give 0.0001.
        val xSpace = Math.abs(startPoint.longitude - endPoint.longitude)
        val ySpace = Math.abs(startPoint.latitude - endPoint.latitude)
        var distance = 0.00004
        if (xSpace > ySpace) {
            distance = xSpace / 10
        } else {
            distance = ySpace / 10
        }
        return Math.max(0.00004, distance)
    }


    /**
     * Playback frames, one per history point and thinned to 1001 for long tracks. Each holds
     * position, marker rotation, speed, fuel figure, report time and fuel type, and seek-bar
     * progress indexes it directly.
     */
    val list: MutableList<TrackLat> = ArrayList()

    /**
     * Set from the summary response. updateCurrentTrackInfoView picks the fuel unit from it, and
     * the single-point path stamps it into its frame.
     */
    var fuelType = 0
    /**
     * Incremented on each getAllLatLng call. A worker result whose captured id no longer matches
     * is dropped, so only the latest load is applied when loads overlap.
     */
    private var trackBuildId = 0
    /**
     * Substrings of the time-rules text and the colour for each, passed together to
     * RichTextUtil.getColorString in the date dialog.
     */
    val listKeyStrings = listOf("7", "90")
    val mapKey =
        mapOf("7" to Color.parseColor("#2C2836"), "90" to Color.parseColor("#2C2836"))


    /**
     * With isDraw set, the full-resolution polylines list is rebuilt from listData. The caller
     * must pass at least one point, because listData[0] is read without a check.
     */
    fun getAllLatLng(listData: List<TrackHistoryBean>, isDraw: Boolean) {
        val buildId = ++trackBuildId
        // A single point gets start, end and car markers on the same spot and one frame, but no
        // polyline and no timer, and the method returns before the loading dialog is shown.
        if (listData.size < 2) {
            polylines.add(LatLng(listData[0].latitude, listData[0].longitude))
            val markerOptions = MarkerOptions().flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mBitmapCar)
                .position(LatLng(listData[0].latitude, listData[0].longitude))
                .rotate(listData[0].direction.toFloat())

            val markerOptionsStart = MarkerOptions().anchor(0.5f, 0.5f)
                .icon(mBitmapStart)
                .position(LatLng(listData[0].latitude, listData[0].longitude))

            val markerOptionsEnd = MarkerOptions().anchor(0.5f, 0.5f)
                .icon(mBitmapEnd)
                .position(LatLng(listData[0].latitude, listData[0].longitude))
            mapview_playback.map.addOverlay(markerOptionsStart)
            mapview_playback.map.addOverlay(markerOptionsEnd)
            mMoveMarker = mapview_playback.map.addOverlay(markerOptions) as Marker
            MapUtils.fitAllPointInScreen(mapview_playback, polylines, true)
            list.add(
                TrackLat(
                    polylines[0],
                    listData[0].direction.toFloat(),
                    listData[0].speed,
                    listData[0].avgOil,
                    listData[0].reportTime,
                    fuelType
                )
            )
            updateCurrentTrackInfoView(list[0])
            return
        }


        // Emptied before the worker starts, so frames from the previous track are gone until the
        // UI-thread block refills them.
        textureIndexs.clear()
        list.clear()


        // Dismissed in the UI-thread block before the stale-build check, so a superseded build
        // still hides it.
        loading.show()
        if (isDraw) {
            polylines.clear()
            for (trackHistoryBean in listData) {
                polylines.add(LatLng(trackHistoryBean.latitude, trackHistoryBean.longitude))
            }
        }
        // The worker fills these local lists and the local step value; the shared fields are
        // written only back on the UI thread.
        val newList = ArrayList<TrackLat>()
        val newTextures = ArrayList<Int>()
        var stepDistance = oneStepDistance
        // A plain background thread that reads listData and calls getAngle and getDistance, which
        // work only on their arguments.
        Thread {
            val count = listData.size - 1
            if (count > 0) {
                // Each point except the last becomes a frame facing the next point; the last is
                // handled after the loop.
                for (index in 0..count - 1) {

                    val startPoint = LatLng(
                        listData[index].latitude, listData[index].longitude
                    )
                    val endPoint = LatLng(
                        listData[index + 1].latitude, listData[index + 1].longitude
                    )
                    val angle = getAngle(startPoint, endPoint).toFloat()
                    val speed = listData[index].speed
                    val fuel = listData[index].avgOil
                    val reportTime = listData[index].reportTime
                    val fuelType = listData[index].fuelType

                    // Texture bucket by the segment's starting speed: e.g. 75 is above 60 and at
                    // most 80, so index 2; exactly 30 still takes index 0.
                    if (speed <= 30.0) {
                        newTextures.add(0)
                    } else if (speed <= 60.0) {
                        newTextures.add(1)
                    } else if (speed <= 80.0) {
                        newTextures.add(2)
                    } else if (speed <= 100.0) {
                        newTextures.add(3)
                    } else {
                        newTextures.add(4)
                    }
                    // Overwritten on each iteration, so the value carried out is the last
                    // segment's.
                    stepDistance = getDistance(startPoint, endPoint)
                    newList.add(TrackLat(startPoint, angle, speed, fuel, reportTime, fuelType ?: 0))
                }
            }

            val bean = listData[listData.size - 1]
            val endPoint = LatLng(bean.latitude, bean.longitude)
            // The last point has no following point, so its rotation is 360 minus the bean's own
            // direction instead of a computed segment angle.
            val angle = 360 - bean.direction.toFloat()
            newList.add(
                TrackLat(
                    endPoint,
                    angle,
                    bean.speed,
                    bean.avgOil,
                    bean.reportTime,
                    bean.fuelType ?: 0
                )
            )

            // 点数超过1000时均匀抽取1000个点，并保留终点
            if (newList.size > 1000) {
                // Even thinning: step = size / 1000 and slot i takes index (i * step) truncated.
                // E.g. 2500 frames give step 2.5 and indices 0, 2, 5, 7, 10 and so on, then the
                // real last frame is appended, giving 1001. textureIndexs and polylines are not
                // thinned, so the drawn line keeps full detail.
                val st = ArrayList<TrackLat>()
                val step = newList.size / 1000f
                (0 until 1000).forEach { index ->
                    val index1 = (index * step).toInt()
                    if (index1 < newList.size) {
                        st.add(newList[index1])
                    }
                }
                st.add(newList.last())
                newList.clear()
                newList.addAll(st)
            }


            runOnUiThread {

                loading.dismiss()
                // Stale build: a newer getAllLatLng call has started, so this result is discarded
                // without touching list, textures or the timer.
                if (buildId != trackBuildId) return@runOnUiThread
                list.clear()
                list.addAll(newList)
                textureIndexs.clear()
                textureIndexs.addAll(newTextures)
                oneStepDistance = stepDistance

                if (list.size > 1) {
                    // Timer setup needs at least two frames because avgeTime divides by list.size
                    // - 1.
                    seekBar.max = list.size - 1
                    // Computed from the current labels and the full-resolution points. E.g. an
                    // allTime of 60000 over 101 frames gives an avgeTime of 600 per step.
                    allTime = MapUtils.getTrackPlayAllTime(startTimeLabel, endTimeLabel, polylines) * 2


                    avgeTime = allTime * 1.0 / (list.size - 1)
                    drawPolyLine(textureIndexs, polylines)
                    isStop = false
                    countDownTimer?.cancel()
                    countDownTimer = null
                    // Any previous timer is cancelled and replaced. start() is not called here;
                    // playback is started by the play button or a seek-bar drop.
                    countDownTimer = TrackCountDownTimer(
                        allTime, avgeTime
                    )
                    countDownTimer?.setListener(this)

                    //初始化画面数字
                    updateCurrentTrackInfoView(list.first())
                }
            }

        }.start()
    }


    private fun initTypePicker() {
        // The index of a label here is what the callback receives as options1; the picker opens
        // with index 1, 1X, preselected.
        val opTypes = listOf<String>("0.5X", "1X", "2X", "4X", "8X", "16X")
        mPlayBackPickerView = MyOptionsPickerBuilder(
            mContext
        ) { options1, option2, options3, v ->
            if (play_speed_tv.text != opTypes[options1]) {
                // Picking a different label stops playback, rewinds the marker, seek bar and
                // readouts to the first frame, and replaces the timer with one of the same allTime
                // and avgeTime, so only playSpeed changes how fast frames advance.
                iv_play.isSelected = false
                isStop = false
                countDownTimer?.cancel()
                countDownTimer = null
                playindex = 0
                seekBar.progress = 0
                mMoveMarker?.setPosition(list.first().latLng)
                mMoveMarker?.setRotate(list.first().angle)
                if (list.isNotEmpty()) {
                    updateCurrentTrackInfoView(list.first())
                }

                // E.g. choosing "4X" (index 3) sets playSpeed to 8, so onTick advances 8 frames
                // per avgeTime of elapsed time.
                when (options1) {
                    0 -> playSpeed = 1
                    1 -> playSpeed = 2
                    2 -> playSpeed = 4
                    3 -> playSpeed = 8
                    4 -> playSpeed = 16
                    5 -> playSpeed = 32
                    else -> {
                    }
                }

                countDownTimer = TrackCountDownTimer(
                    allTime, avgeTime
                )
                countDownTimer?.setListener(this)


            }
            play_speed_tv.text = opTypes[options1]
        }
            .setLayoutRes(R.layout.play_speed_type_dialog) { v ->
                v.findViewById<TextView>(R.id.tvCancel)
                    .setOnClickListener { mPlayBackPickerView.dismiss() }
                // returnData makes the picker deliver the current wheel index to the callback
                // above; this custom layout supplies the cancel and confirm buttons.
                v.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
                    mPlayBackPickerView.returnData()
                    mPlayBackPickerView.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setTitleText(resources.getString(R.string.play_speed))
            .setContentTextSize(15)
            .setTextColorCenter(
                ContextCompat.getColor(
                    this, R.color
                        .blue_2e
                )
            )
            .setTextColorOut(
                ContextCompat.getColor(
                    this,
                    R.color.black_2c
                )
            )
            .setLineSpacingMultiplier(3f)
            .setSelectOptions(1)
            .build()
        // setPicker loads the six labels into the wheel.
        mPlayBackPickerView.setPicker(opTypes)
    }


    /**
     * Holds the current time as a label string for the date picker's validation; refreshed on each
     * confirm.
     */
    var formatDatetimeNoS = ""
    /**
     * Views from the date dialog layout, assigned when initDatePickerTime inflates it. The Down
     * fields show the start and end labels being edited, and the other two pick which field the
     * wheel writes to.
     */
    lateinit var startTimeDown: TextView
    lateinit var endTimeDown: TextView
    lateinit var startTime: TextView
    lateinit var endTime: TextView


    /**
     * Assigned first in initView, then by the range buttons and the date picker's callback.
     */
    lateinit var startTimeLabel: String
    lateinit var endTimeLabel: String


    /**
     * Builds the custom-range picker once. The wheel is limited to the last 90 days up to the
     * current minute, and its callback reloads the track for the confirmed range.
     */
    private fun initDatePickerTime() {

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val mCalendar = Date()
        selectedDate.timeInMillis = DateUtil.parseTimeLabel(startTimeLabel).time
        formatDatetimeNoS = DateUtil.formatDatetimeNoS(mCalendar)
        // Lower bound 90 days back, matching the 90-day check made on confirm.
        startDate.timeInMillis = DateUtil.beforeAfterDateLong(-90)
        // Upper bound is the current minute; 1 is subtracted from the month because Calendar
        // months count from 0.
        endDate.set(
            DateUtil.getYear(mCalendar), DateUtil.getMonth(mCalendar) - 1,
            DateUtil.getDayK(mCalendar), DateUtil.getHour(mCalendar), DateUtil.getMinute(mCalendar)
        )
        // Runs after confirm passes validation. It reads the two dialog fields rather than the
        // date argument, then requests summary and history, clears the map and points and stops
        // playback.
        timePickerView = TimePickerBuilder(
            this
        ) { date, _ ->
            endTimeLabel = endTimeDown.text.toString()
            startTimeLabel = startTimeDown.text.toString()

            time_quantum_tv.text = "查询时间: $startTimeLabel — $endTimeLabel"
            startTime2Net = DateUtil.ChangeMin2Seconds(startTimeLabel)
            endTime2Net = DateUtil.ChangeMin2Seconds(endTimeLabel)


            playindex = 0
            mPresenter.getCarTrackInfo(startTime2Net, endTime2Net, vin)
            mPresenter.getCarTrackHistory(startTime2Net, endTime2Net, vin)
            mapview_playback.map.clear()
            polylines.clear()
            iv_play.isSelected = false
            countDownTimer?.cancel()


        }
            .setLayoutRes(R.layout.self_date_picker_dialog) { v ->
                v.findViewById<TextView>(R.id.tvCancel).setOnClickListener { timePickerView.dismiss() }
                v.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {

                    formatDatetimeNoS = DateUtil.beforeAfterDate(0)

                    // Checks run in order and stop at the first failure, each with its own toast:
                    // both fields against now, both within 90 days of now, start against end, then
                    // a start-to-end gap of at most 7 days. compareDateNew must return 1 for each
                    // comparison to pass.
                    if (DateUtil.compareDateNew(startTimeDown.text.toString(), formatDatetimeNoS) == 1 &&
                        DateUtil.compareDateNew(endTimeDown.text.toString(), formatDatetimeNoS) == 1
                    ) {
                        if (DateUtil.getDayDiff(startTimeDown.text.toString(), formatDatetimeNoS) <= 90 &&
                            DateUtil.getDayDiff(endTimeDown.text.toString(), formatDatetimeNoS) <= 90
                        ) {
                            if (DateUtil.compareDateNew(startTimeDown.text.toString(), endTimeDown.text.toString()) == 1) {
                                if (DateUtil.getDayDiff(startTimeDown.text.toString(), endTimeDown.text.toString()) <= 7) {
                                    timePickerView.returnData()
                                    timePickerView.dismiss()
                                } else {
                                    showToast("开始时间和结束时间不能超过7天")
                                }
                            } else {
                                showToast("开始时间需小于结束时间")
                            }
                        } else {
                            showToast("所选时间大于90天")
                        }
                    } else {
                        showToast("所选时间需小于当前时间")
                    }

                }
                // Wired here because these views exist only inside the dialog layout; their clicks
                // reach onClick's start_time and end_time branches.
                startTime = v.findViewById<View>(R.id.start_time) as TextView
                startTime.setOnClickListener(this)
                v.findViewById<TextView>(R.id.start_time_down).setOnClickListener(this)
                v.findViewById<TextView>(R.id.end_time_down).setOnClickListener(this)
                startTime.isSelected = true

                endTime = v.findViewById<View>(R.id.end_time) as TextView

                endTime.setOnClickListener(this)

                startTimeDown = v.findViewById(R.id.start_time_down)
                endTimeDown = v.findViewById(R.id.end_time_down)

                startTimeDown.isSelected = true
                endTimeDown.isSelected = false

                // The fields open showing the current range, with the start field selected.
                startTimeDown.text = startTimeLabel
                endTimeDown.text = endTimeLabel



                startTime.isSelected = true
                endTime.isSelected = false

                val mTextRules = v.findViewById<TextView>(R.id.time_rules_tv)
                mTextRules.text = RichTextUtil.getColorString(
                    resources.getString(R.string.time_rules),
                    listKeyStrings,
                    mapKey
                )
            }
            .setTimeSelectChangeListener { date ->
                if (endTime.isSelected) {
                    // Each wheel movement writes its formatted date into whichever field is
                    // selected, so both fields can be edited before confirm.
                    endTimeDown.text = DateUtil.beforeAfterDate(date)
                } else {
                    startTimeDown.text = DateUtil.beforeAfterDate(date)
                }

            }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
            .setContentTextSize(15)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLineSpacingMultiplier(3.5f)
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false)
            .build()
    }

    /**
     * Success with data loads the track. Success without data shows the no-data text and locks the
     * seek bar by consuming its touches, and every failure also locks it.
     */
    override fun onCarTrackHistory(success: Boolean, callBack: ApiMessage<List<TrackHistoryBean>>?) {
        if (success && callBack != null) {
            val data = callBack.data

            // Any running timer is cancelled before new data replaces the frames.
            countDownTimer?.cancel()
            if (data == null || data.isEmpty()) {
                start_address_tv.text = resources.getString(R.string.no_track_data)
                start_address_tv.setTextColor(resources.getColor(R.color.color_3aa))
                end_address_tv.text = resources.getString(R.string.no_track_data)
                end_address_tv.setTextColor(resources.getColor(R.color.color_3aa))
                seekBar.progress = 0
                seekBar.isClickable = false
                // A touch listener returning true swallows every touch so the bar cannot be
                // dragged; the data branch installs one returning false to hand touches back.
                seekBar.setOnTouchListener { _, _ -> true }
            } else {
                seekBar.progress = 0
                start_address_tv.text = setTextInfo(data.first().address)
                end_address_tv.text = setTextInfo(data.last().address)
                start_address_tv.setTextColor(resources.getColor(R.color.black_monitor))
                end_address_tv.setTextColor(resources.getColor(R.color.black_monitor))
                // For two or more points getAllLatLng finishes on a worker thread, so the camera
                // move below runs first and drawPolyLine later refits to all points.
                getAllLatLng(data, true)
                listResult.addAll(data.toMutableList())
                mapview_playback.map.setMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(
                        LatLng(
                            data.first().latitude,
                            data.first().longitude
                        ), MAXMAPSIZE
                    )
                )
                seekBar.isClickable = true
                seekBar.setOnTouchListener { _, _ -> false }
            }
        } else {
            listResult.clear()
            // Only response code 505 gets the toast, chosen by whether the one-day range is
            // active, and the no-data labels; other failures skip these and just lock the seek
            // bar.
            if (callBack != null && callBack.code == 505) {
                if (one_day.isSelected) {
                    showToast(resources.getString(R.string.one_day_no_track_data))
                } else {
                    showToast(resources.getString(R.string.other_day_no_track_data))
                }
                start_address_tv.text = resources.getString(R.string.no_track_data)
                start_address_tv.setTextColor(resources.getColor(R.color.color_3aa))
                end_address_tv.text = resources.getString(R.string.no_track_data)
                end_address_tv.setTextColor(resources.getColor(R.color.color_3aa))
                seekBar.progress = 0
            }
            seekBar.isClickable = false
            seekBar.setOnTouchListener { _, _ -> true }
        }
    }

    /**
     * 车辆轨迹概要信息
     */
    override fun onCarTrackInfo(success: Boolean, callBack: ApiMessage<TrackCarInfo>?) {
        // callBack is asserted non-null on entry, in both branches.
        val data = callBack!!.data
        if (success) {
            total_distance.text = setTextInfo(Utils.getIntStrFromString(data?.totalDistance))

            all_time_tv.text = setTextInfo(data?.totalRuntime)

            energy.text = setTextInfo(data!!.oil)

            average_energy_tv.text = setTextInfo(data.avgOil)

            events_tv.text = setTextInfo(data.eventCount.toString())

            stop_time_tv.text =
                setTextInfo(
                    data.stopTotalTime.toString()

                )

            // Stored for updateCurrentTrackInfoView's unit choice. Fuel types 3 and 6 switch the
            // two energy captions, and other values leave the captions already shown.
            fuelType = data.fuelType

            if (data.fuelType == 3) {
                energy_down.text =
                    resources.getString(R.string.energy_gas)
                average_energy_tv_down.text =
                    resources.getString(R.string.average_energy_gas)
            } else if (data.fuelType == 6) {
                energy_down.text =
                    resources.getString(R.string.energy_oil)
                average_energy_tv_down.text =
                    resources.getString(R.string.average_energy_oil)
            }


        } else {
            total_distance.text =
                resources.getString(R.string.text_empty)
            all_time_tv.text = resources.getString(R.string.text_empty)
            energy.text = resources.getString(R.string.text_empty)
            average_energy_tv.text =
                resources.getString(R.string.text_empty)
            events_tv.text = resources.getString(R.string.text_empty)
            stop_time_tv.text = resources.getString(R.string.text_empty)
        }

    }

    /**
     * Builds a new presenter bound to this view on each call.
     */
    override fun getPresenter(): TrackThePlaybackPresenter? {
        return TrackThePlaybackPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_track_theplayback
    }

    /**
     * 780 is the AutoSize design size, and isBaseOnWidth returning false makes it a height.
     */
    override fun getSizeInDp(): Float {
        return 780f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus) {

    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus, i: Int) {

    }

    override fun onMapStatusChange(mapStatus: MapStatus) {

    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus) {

    }

    /**
     * Null or empty becomes the text_empty resource, the exact string "0.0" becomes "0", and
     * anything else passes through unchanged.
     */
    fun setTextInfo(info: String?): String? {
        return if (info.isNullOrEmpty()) {
            resources.getString(R.string.text_empty)
        } else if (info == "0.0") {
            "0"
        } else {
            info
        }
    }

    override fun onStart(millisUntilFinished: Long) {

    }

    override fun onTick(millisUntilFinished: Long) {
        // Frames advanced since the timer last started: allTime - millisUntilFinished, divided by
        // avgeTime, scaled by playSpeed and truncated. E.g. avgeTime 600, 3000 elapsed and
        // playSpeed 2 give 10, so with playindex 40 frame 50 is shown.
        val second = ((allTime - millisUntilFinished) / avgeTime * playSpeed).toInt()

        // Past the last frame the timer is cancelled and the display pinned to the final frame
        // with play off, the same end state onFinish produces; playindex returns to 0 for the next
        // run.
        if (playindex + second > list.size - 1) {
            countDownTimer?.cancel()
            playindex = 0
            mMoveMarker?.setPosition(list.last().latLng)
            mMoveMarker?.setRotate(list.last().angle)
            iv_play?.isSelected = false
            seekBar?.progress = seekBar.max
            updateCurrentTrackInfoView(list.last())
        } else if (!isStop) {
            // isStop keeps a tick that arrives during a drag from moving the marker.
            mMoveMarker?.setPosition(list[playindex + second].latLng)
            mMoveMarker?.setRotate(list[playindex + second].angle)
            seekBar?.progress = playindex + second
            updateCurrentTrackInfoView(list[playindex + second])
        }
    }

    /**
     * End state: marker on the last frame, play button off, bar at its maximum and the next run
     * starting from frame 0.
     */
    override fun onFinish() {

        playindex = 0
        mMoveMarker?.setPosition(list.last().latLng)
        mMoveMarker?.setRotate(list.last().angle)
        iv_play?.isSelected = false
        seekBar?.progress = seekBar.max
        updateCurrentTrackInfoView(list.last())
    }

    override fun onPause(millisUntilFinished: Long) {

    }

    override fun onResume(millisUntilFinished: Long) {

    }

    override fun onCancel(millisUntilFinished: Long) {

    }

    var y1 = 0f
    private var isMove = false
    private var isShow = true
    /**
     * Swipe detection on the bottom panel: ACTION_DOWN records the start y, any ACTION_MOVE marks
     * a drag, and ACTION_UP compares the two.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null) {
            if (event.action == MotionEvent.ACTION_DOWN) {
                y1 = event.y
            }
        }
        if (event != null) {
            if (event.action == MotionEvent.ACTION_MOVE) {
                isMove = true
            }
        }
        if (event != null) {
            if (event.action == MotionEvent.ACTION_UP) {
                if (isMove) {
                    val y2 = event.y
                    // More than 30 px of vertical travel decides the direction: upward shows the
                    // panel and refits the track, downward hides it by the height of cl_ and
                    // refits with the other flag. Each direction acts only when it changes isShow,
                    // so repeated swipes the same way do nothing.
                    if (y1 - y2 > 30 && !isShow) {
                        isShow = true
                        nestedScrollView.animate().translationY(0f)
                        MapUtils.fitAllPointInScreen(mapview_playback, polylines, true)
                    } else if (y2 - y1 > 30 && isShow) {
                        isShow = false
                        nestedScrollView.animate().translationY(cl_.height.toFloat())
                        nestedScrollView.fling(0)
                        nestedScrollView.smoothScrollTo(0, 0)
                        MapUtils.fitAllPointInScreen(mapview_playback, polylines, false)
                    }
                }
                // Reset on each ACTION_UP so a later tap without movement is not taken as a swipe.
                isMove = false
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onMapLoaded() {
        // Sets the map's target screen point to the horizontal centre, a quarter of the way down,
        // so the position the map centres on shows in the upper part of the screen.
        val targetPoint = Point(screenWith / 2, screenHeight / 4)
        val mapStatus = MapStatus.Builder().targetScreen(targetPoint).build()
        mapview_playback.map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
    }


    /**
     * @description 实时更新轨迹界面
     **/
    private fun updateCurrentTrackInfoView(trackPoint: TrackLat) {
        // The unit suffix follows fuelType from the summary: 6 picks small_kg_100_km, any other
        // value big_L_100_km.
        tvCurrentFuelCost.setText(
            "${Utils.getStringFromDouble(trackPoint.instantFuelCost.toDouble())}${
                if (fuelType == 6) getString(
                    R.string.small_kg_100_km
                ) else getString(R.string.big_L_100_km)
            }"
        )
        // Dashes in the report time are shown as dots.
        tvReportTime.setText(trackPoint.reportTime.replace("-", "."))
        tvCurrentSpeed.setText(Utils.getIntStrFromString(trackPoint.speed.toString()))
    }


}
