/*
 * Shows per-vehicle energy-consumption rows in two scroll-linked lists: a left column of plates
 * and a right column of metrics. Every filter change ends in loadData, which clears both adapters
 * and sends startTime, endTime, sortType, sortDirection, fuelTypeId and teamCode through
 * FuelDetailVM. The detailData observer then fills both adapters, the averages and which columns
 * are visible. Day, week, month and custom modes each keep their own range strings, and
 * switchDateType copies the active pair into startTime and endTime. initDateRange must run before
 * switchDateType, because switchDateType reads lateinit strings that only initDateRange sets. The
 * title action merges the lists and headers into one bitmap for sharing, and YKAnalysisEvent times
 * how long each date mode is viewed.
 */
package com.rendara.superapp.ui.data.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.dialog.DateOnlyWeekDialog
import com.rendara.superapp.dialog.DateTypePopup
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.entity.Detail
import com.rendara.superapp.ui.data.vm.FuelDetailVM
import com.rendara.superapp.ui.mine.entity.CardBean
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity

import com.haibin.calendarview.Calendar as CalendarDay
import app.util.PermissionTipUtils as RomChecker
import app.ui.binding.ListPageBinding
import app.ui.binding.WheelPickerBinding
import app.report.adapter.CarNoAdapter
import app.report.adapter.DetailAdapter
import app.util.BitmapUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.NumberFormatter
import app.util.SnackbarHelper
import app.util.SpanUtils
import app.util.statusbar.StatusBarUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the sort headers, the date and filter controls, and as the
 * pull-to-refresh listener.
 */
class FuelDetailActivity : BaseVmActivity<ListPageBinding, FuelDetailVM>(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Right-hand metrics pane. Its thresholds and metric flags are set from each successful
     * response before its rows are set.
     */
    private lateinit var adapter: DetailAdapter
    /**
     * Left-hand plate pane. openTrackPlayback reads the plate and VIN from this adapter's rows by
     * position.
     */
    private lateinit var adapterLeft: CarNoAdapter

    // 各列排序状态：0-未排序，1、2-两个排序方向
    private var mileageSort = 0

    /**
     * Starts at 2, so the first tap on the run-time header falls into the else branch of
     * updateSortState and switches that column to unsorted.
     */
    private var runTimeSort = 2

    private var stopTimeSort = 0

    private var kwhSort = 0

    private var initialTimeType = ""

    /**
     * Sent to the request as the sort field. 4 is the value updateSortState assigns to column 1,
     * the run-time header, so the first load sorts by that column.
     */
    private var sortType = 4

    /**
     * Sent with sortType. updateSortState sets it to 1 with a down icon, 2 with an up icon and 0
     * for unsorted.
     */
    private var sortDirection = 1

    /**
     * Index of the last tapped header, from 0 to 3. onClick stores it and passes it to
     * updateSortState, which picks its branch from it.
     */
    private var sortColumn = 0

    /**
     * Checked before sharing. shareImage still runs, with false, when these are denied.
     */
    private val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * Handed to both adapters at construction, so the two panes start from the same rows.
     */
    private val detailList: MutableList<Detail> = ArrayList()

    /**
     * Computed once when the activity is constructed, as the current time minus 86,400,000 ms (one
     * day), formatted yyyy-MM-dd. It is the default for the day and custom ranges.
     */
    private val yesterday: String =
        DisplayUtils.formatMillis(System.currentTimeMillis() - 86400000L, "yyyy-MM-dd")

    /**
     * The active query range, in yyyy-MM-dd. initParam overwrites it from the intent, with an
     * empty string when the extra is absent, and each picker or switchDateType replaces it before
     * calling loadData.
     */
    private var startTime = yesterday
    private var endTime = yesterday
    private var dayDate = yesterday

    /**
     * Each list gets its own manager, because a LayoutManager can be attached to only one
     * RecyclerView.
     */
    private var leftLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
    private var rightLayoutManager: LinearLayoutManager = LinearLayoutManager(this)

    /**
     * Current date mode: day, week, month or any (custom). It selects which picker the date label
     * opens.
     */
    private var timeType = ""
    /**
     * The mode whose page time is being measured. reportPageDuration ends the event for this mode,
     * and switchDateType updates it after each switch.
     */
    private var previousTimeType = "day"

    /**
     * Committed custom range, in yyyy-MM-dd. Only the confirm callback and initDateRange write it,
     * so cancelling the dialog leaves it unchanged.
     */
    private lateinit var strStartDateForDiy: String
    private lateinit var strEndDateForDiy: String
    /**
     * Built by initDiyDatePicker. Opening the custom-range dialog before initDateRange has run
     * would throw.
     */
    private lateinit var timePickerView: TimePickerView

    /**
     * Longest custom range in days. checkDiyDateAndConfirm accepts a day difference of at most
     * maxDays - 1, which is 59, or 60 days counted inclusively.
     */
    private val maxDays = 60
    /**
     * Whole days since the epoch, from integer division of the current time by 86,400,000 ms. It
     * is the limit for how far back a custom date may lie.
     */
    private val todayDays = (System.currentTimeMillis() / 86400000L)
    /**
     * Substrings highlighted in the custom-range tip, here the text of maxDays.
     */
    private val maxDayLabels = listOf(maxDays.toString())

    // 获取颜色映射
    val fuelColorMap: Map<String, Int> by lazy {
        // Lazy, so the colour is looked up on first use inside the picker layout, after the
        // activity has its resources, and not during construction.
        mapOf(maxDays.toString() to ContextCompat.getColor(this, R.color.c_999999))
    }

    /**
     * Assigned only when the custom picker's layout callback runs. Every label and selection flag
     * used by the custom dialog is read through it.
     */
    private lateinit var selfDatePickerDialogBinding: WheelPickerBinding
    /**
     * Created on the first tap of the fuel-type control, so its cards are added once.
     */
    private var fuelTypePicker: MyOptionsPickerView<CardBean>? = null
    /**
     * Fuel-type request filter. null means all types. The chosen card is mapped to a request code
     * in initFuelTypePicker.
     */
    private var fuelTypeId: Int? = null
    private var teamPicker: MyOptionsPickerView<CardBean>? = null

    //所属车队
    private var teamCode: String? = null
    /**
     * Shown in the team label when the intent supplies it. teamCode, not this name, is what each
     * request sends.
     */
    private var teamName: String? = null

    /**
     * Fixed options for the fuel-type picker. Each card id equals its index in this list.
     */
    private val fuelTypeCards = arrayListOf<CardBean>()
    /**
     * Filled from the team tree response. The team picker is built only once this holds at least
     * one card.
     */
    private val teamCards = arrayListOf<CardBean>()

    /**
     * Date dialogs are created on first use and then reused, so an earlier selection stays in the
     * dialog.
     */
    private var dateDialog: DateDialog? = null
    private var weekDialog: DateOnlyWeekDialog? = null
    /**
     * Week number and year shown in the week label. Set by initDateRange and by the week picker.
     */
    private var weekOfYear = 0
    private var yearOfWeek = 0
    private var monthPickerView: TimePickerView? = null

    /**
     * Week range in yyyy-MM-dd: the first and last day of the chosen week.
     */
    private lateinit var strStartDateForWeek: String
    private lateinit var strEndDateForWeek: String

    /**
     * Month range in yyyy-MM-dd: the first and last day of the chosen month.
     */
    private lateinit var strStartDateForMonth: String
    private lateinit var strEndDateForMonth: String

    override fun getBinding(): ListPageBinding = ListPageBinding.inflate(layoutInflater)

    /**
     * 触摸屏幕事件
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    /**
     * Pull-to-refresh reruns the current query. The detailData observer turns the spinner off on
     * any result.
     */
    override fun onRefresh() {
        loadData()
    }

    /**
     * Reads the launch extras. Missing range extras become empty strings, which initDateRange
     * treats as no preset, and timeType defaults to day. initialTimeType keeps the launch mode, so
     * each picker preselects the passed range only for that mode.
     */
    override fun initParam() {
        super.initParam()
        timeType = intent.getStringExtra("timeType") ?: "day"
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        initialTimeType = timeType
        teamCode = intent.getStringExtra("datum_team_code")
        teamName = intent.getStringExtra("datum_team_name")
    }

    /**
     * Sets up both panes and the initial sort icon, then fills every mode's range strings.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBarStyle(this)
        viewBinding.titleBar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share_black))

        // Without a name, the team label keeps its layout text.
        if (!TextUtils.isEmpty(teamName)){
            viewBinding.includedPanel.teamText.text = teamName
        }

        // Both adapters start on detailList and are later given the same lists, so a position
        // refers to the same vehicle in either pane.
        adapter = DetailAdapter(detailList)

        adapterLeft = CarNoAdapter(detailList)

        viewBinding.secondaryList.layoutManager = leftLayoutManager
        viewBinding.secondaryList.adapter = adapterLeft

        viewBinding.primaryList.layoutManager = rightLayoutManager

        viewBinding.primaryList.adapter = adapter
        // setCompoundDrawables does not size the drawable, so bounds are set to its minimum size
        // first. The run-time header starts with the down icon, which updateSortState pairs with
        // direction 1, the initial sortDirection.
        val drawable =
            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_down)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        } //给文本右边设置小图标
        viewBinding.tvRunTimeDown.setCompoundDrawables(null, null, drawable, null)


        // Must run here. It sets the lateinit week, month and custom strings and builds the custom
        // picker, all of which initData's switchDateType and the date label depend on.
        initDateRange()
    }


    /**
     * Each String that arrives on event_date_type_switch switches the date mode. The observer
     * follows this activity's lifecycle.
     */
    override fun initEvent() {
        super.initEvent()
        YEventBus.getInstance()
            .get<String>("event_date_type_switch", String::class.java)
            .observe(this) { dateType ->
                switchDateType(dateType)
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        super.initListener()
        // The share action checks storage permission first. When the permission is already held,
        // it shares at once.
        viewBinding.titleBar.setActionListener {
            // Requests both storage permissions. Every outcome still calls shareImage, passing
            // whether everything was granted.
            if (!XXPermissions.isGranted(mContext, storagePermissions)) {
                XXPermissions.with(this)
                    .permission(storagePermissions)
                    .request(object : OnPermissionCallback {
                        // On denial the image is still produced, with false. A toast is added only
                        // when the system will no longer show the prompt.
                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            shareImage(false)
                            if (doNotAskAgain) {
                                viewModel.mToastLiveData.value = "您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！"
                            }
                        }

                        // A partial grant counts as a failure and shows a retry toast.
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                shareImage(true)
                            } else {
                                shareImage(false)
                                viewModel.mToastLiveData.value = "获取读写权限失败，请重新尝试"
                            }
                        }
                    })
                // The explanatory snackbar appears next to the system prompt only where RomChecker
                // says a notice is needed.
                if (RomChecker.needPermissionNotice()) {
                    SnackbarHelper.showPermissionTip(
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
        viewBinding.swipeRefresh.setOnRefreshListener(this)

        //左右联动
        // 缓存listener到数组，使两个匿名监听可以互相解绑
        val listeners = arrayOfNulls<RecyclerView.OnScrollListener>(2)

        // 左侧监听 → 更新右侧
        listeners[0] = object : RecyclerView.OnScrollListener() {
            // Left pane scrolled: apply the same delta to the right pane.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                viewBinding.primaryList.removeOnScrollListener(listeners[1]!!)  // 解绑防递归
                // Only deltas are mirrored, so the panes stay aligned only while both hold the
                // same rows with equal heights. The listener is re-added straight away so later
                // user scrolls on the right are mirrored back.
                viewBinding.primaryList.scrollBy(dx, dy)
                viewBinding.primaryList.addOnScrollListener(listeners[1]!!)
            }
        }
// 右侧监听 → 更新左侧
        listeners[1] = object : RecyclerView.OnScrollListener() {
            // Right pane scrolled: apply the delta to the left pane, detaching the left pane's
            // listener in the same way so the scroll does not echo back.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                viewBinding.secondaryList.removeOnScrollListener(listeners[0]!!)
                viewBinding.secondaryList.scrollBy(dx, dy)
                viewBinding.secondaryList.addOnScrollListener(listeners[0]!!)
            }
        }

// 注册
        viewBinding.secondaryList.addOnScrollListener(listeners[0]!!)
        // Both listeners are registered only after both exist, because each onScrolled
        // dereferences the other with !!.
        viewBinding.primaryList.addOnScrollListener(listeners[1]!!)

        // Header cells one, two, four and five are the sortable columns. onClick maps them to sort
        // columns 0 to 3.
        viewBinding.detailTextOne.setOnClickListener(this)
        viewBinding.detailTextTwo.setOnClickListener(this)
        viewBinding.detailTextFour.setOnClickListener(this)
        viewBinding.oilDef.setOnClickListener(this)
        viewBinding.detailTextFive.setOnClickListener(this)
        viewBinding.includedPanel.teamText.setOnClickListener(this)
        viewBinding.includedPanel.tvDate.setOnClickListener(this)
        viewBinding.includedPanel.tvDateType.setOnClickListener(this)

        // A tap in either pane opens track playback for that row. This relies on both panes
        // holding the same list.
        adapterLeft.setOnItemClickListener { _, _, position ->
            openTrackPlayback(position)
        }
        adapter.setOnItemClickListener { _, _, position ->
            openTrackPlayback(position)
        }
    }

    override fun initData() {
        super.initData()
        // Applies the launch mode, which sets the range and sends the first request. Then it
        // fetches the teams for the team picker.
        switchDateType(timeType)
        viewModel.getCommonTeamTree()
    }

    override fun initVm() {
        super.initVm()

        // Handles each detail response. On success it sets column visibility, thresholds, rows and
        // averages; otherwise it writes dash placeholders. The refresh spinner is cleared in both
        // cases.
        viewModel.detailData.observe(this){
            when(it){
                is Resource.Success -> {
                    val data = it.data
                    if (data != null) {
                        // The oil/gas divider ends up visible only when both oil and gas are
                        // present. For example, hasOil true with hasGas false first shows it here,
                        // then the gas block below hides it.
                        if (!data.hasOil) {
                            viewBinding.tvOilAvg.visibility = View.GONE
                            viewBinding.lineOilGas.visibility = View.GONE
                        } else {
                            viewBinding.tvOilAvg.visibility = View.VISIBLE
                            viewBinding.lineOilGas.visibility = View.VISIBLE
                        }

                        if (!data.hasGas) {
                            viewBinding.tvGasAvg.visibility = View.GONE
                            viewBinding.lineOilGas.visibility = View.GONE
                        } else {
                            viewBinding.tvGasAvg.visibility = View.VISIBLE
                            if (data.hasOil) {
                                viewBinding.lineOilGas.visibility = View.VISIBLE
                            } else {
                                viewBinding.lineOilGas.visibility = View.GONE
                            }
                        }

                        // Thresholds and metric flags are set before setList, so rows bound after
                        // the list change see the new values.
                        adapter.setFuelThreshold3(data.avgOil)
                        adapter.setMileThreshold(data.avgMile)
                        // A missing gas average becomes 0.0f for the threshold. The gas label
                        // further down is then left as it was.
                        val mileGas = if (data.avgGas == null) 0.0f else data.avgGas!!
                        adapter.setFuelThreshold6(mileGas)
                        adapter.setIdleThreshold(data.avgIdleTime)
                        adapter.setShowFuelMetric(data.hasOil)
                        adapter.setShowExtraMetric(data.hasGas)
                        adapter.setShowElectricMetric(data.hasElectric)
                        // Both panes receive the same details list, which keeps positions aligned
                        // for the scroll link and for row taps.
                        adapter.setList(data.details)
                        adapterLeft.setList(data.details)
                        viewBinding.tvTotal.text = data.total.toString()
                        viewBinding.tvAvgMileage.setText(
                            NumberFormatter.format(
                                data.avgMile, 1)
                        )
                        viewBinding.tvAvgIdleTime.setText(
                            NumberFormatter.format(
                                data.avgIdleTime, 1)
                        )
                        viewBinding.tvOilAvg.setText(
                            "百公里油耗均值：" + NumberFormatter.format(
                                data.avgOil, 1
                            ) + "\nL/100km"
                        )
                        if (data.avgGas != null) {
                            viewBinding.tvGasAvg.setText(
                                "百公里气耗均值：" + NumberFormatter.format(
                                    data.avgGas!!, 1
                                ) + "\nkg/100km"
                            )
                        }

                        viewBinding.tvElectricAvg.setText(
                            "百公里电耗均值：" + NumberFormatter.format(
                                data.avgElectric, 1
                            ) + "\nKWH/100km"
                        )
                        // The fuel header and its sort cell hide only when neither oil nor gas is
                        // present. The electric header and cell follow hasElectric alone.
                        if (!data.hasOil && !data.hasGas) {
                            viewBinding.tvFuelTitle.visibility = View.GONE
                            viewBinding.detailTextTwo.visibility = View.GONE
                        } else {
                            viewBinding.tvFuelTitle.visibility = View.VISIBLE
                            viewBinding.detailTextTwo.visibility = View.VISIBLE
                        }
                        if (!data.hasElectric) {
                            viewBinding.tvElectricTitle.visibility = View.GONE
                            viewBinding.detailTextFive.visibility = View.GONE
                        } else {
                            viewBinding.tvElectricTitle.visibility = View.VISIBLE
                            viewBinding.detailTextFive.visibility = View.VISIBLE
                        }
                    }
                }
                else -> {
                    // Any non-success result resets the averages to dash placeholders. The lists
                    // stay as loadData cleared them.
                    viewBinding.tvAvgMileage.text ="-"
                    viewBinding.tvAvgIdleTime.text = "-"
                    viewBinding.tvOilAvg.text = "百公里油耗均值：-\nL/100km"
                    viewBinding.tvGasAvg.text ="百公里气耗均值：-\nkg/100km"
                    viewBinding.tvElectricAvg.text = "百公里电耗均值：-\nKWH/100km"
                    viewBinding.tvHydrogenAvg.setText("百公里氢耗均值：-\nL/100km")
                }
            }
            viewBinding.swipeRefresh.isRefreshing = false
        }

        // Turns each team into a CardBean whose id is its index. A missing name becomes an empty
        // string, and teamCode is kept as the code.
        viewModel.teamTreeData.observe(this){
            when(it){
                is Resource.Success -> {
                    val teams = it.data
                    if (teams != null) {
                        teams.forEachIndexed { index, team ->
                            teamCards.add(
                                CardBean(
                                    index,
                                    team.teamName ?: "",
                                    team.teamCode
                                )
                            )
                        }
                        // The picker is built only when at least one team exists. Otherwise,
                        // tapping the team label shows a toast.
                        if (teamCards.size > 0) {
                            initTeamPicker()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Fills the range strings of every mode. The mode matching the launch mode takes the intent
     * range when a start date was passed; every other mode gets a default. Then it builds the
     * custom picker, which reads the custom strings.
     */
    fun initDateRange() {
        // Day mode falls back to yesterday.
        dayDate = if (timeType == "day" && startTime.isNotEmpty()) startTime else yesterday

        val now = Date()
        if (timeType == "week" && startTime.isNotEmpty()) {
            strStartDateForWeek = startTime
            strEndDateForWeek = endTime
            // Week number and year come from the passed start date, so the week label matches the
            // intent range.
            weekOfYear = DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.WEEK_OF_YEAR)
            yearOfWeek = DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.YEAR)
        } else {
            // Default week: move to this week's Saturday, step back 7 days to the previous
            // Saturday as the end, then back 6 more days to that week's Sunday as the start. On a
            // Wednesday, for example, this gives the whole Sunday-to-Saturday week before the
            // current one, as the default Calendar resolves weeks.
            val weekCal = Calendar.getInstance()
            weekCal.time = now
            weekCal.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
            weekCal.add(Calendar.DAY_OF_WEEK, -7)
            strEndDateForWeek = DateUtils.yearMonthDayDateFormat.format(weekCal.time)
            weekCal.add(Calendar.DAY_OF_WEEK, -6)
            strStartDateForWeek = DateUtils.yearMonthDayDateFormat.format(weekCal.time)
            // The label's week number and year are read from that Sunday.
            weekOfYear = weekCal.get(Calendar.WEEK_OF_YEAR)
            yearOfWeek = weekCal.get(Calendar.YEAR)
        }

        if (timeType == "month" && startTime.isNotEmpty()) {
            strStartDateForMonth = startTime
            strEndDateForMonth = endTime
        } else {
            // Default month: the whole previous calendar month, from its first day to its last.
            val monthCal = Calendar.getInstance()
            monthCal.time = now
            monthCal.add(Calendar.MONTH, -1)
            strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(monthCal.time))
            strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(monthCal.time))
        }
        if (timeType == "any" && startTime.isNotEmpty()) {
            strStartDateForDiy = startTime
            strEndDateForDiy = endTime
        } else {
            // Custom mode defaults to the single day yesterday.
            strStartDateForDiy = yesterday
            strEndDateForDiy = yesterday
        }
        initDiyDatePicker()
    }

    /**
     * Opens single-vehicle track playback for the tapped row. It is refused with a toast when the
     * range starts more than 90 days ago or spans more than 15 days.
     */
    private fun openTrackPlayback(position: Int) {
        val pastTimeMillis = System.currentTimeMillis() - DateUtils.getMilli(
            startTime,
            "yyyy-MM-dd"
        )
        // 90 * 24 * 3600 is 7,776,000 as an Int. Multiplying by 1000L makes the product a Long of
        // 7,776,000,000 ms, a value outside the Int range.
        if (pastTimeMillis > 90 * 24 * 3600 * 1000L) {
            viewModel.mToastLiveData.value = "仅支持查看3个月内的轨迹"
            return
        }
        // The span is end minus start of the two day strings. Days that differ by 15 pass and a
        // difference of 16 fails; a single-day range has a span of 0.
        if (DateUtils.getMilli(endTime, "yyyy-MM-dd") - DateUtils.getMilli(startTime, "yyyy-MM-dd") > 15 * 24 * 3600 * 1000L) {
            viewModel.mToastLiveData.value = "开始时间和结束时间不能超过15天"
            return
        }
        // Passes the row's plate and VIN, read from the left adapter, together with the current
        // mode, the range and the date label text.
        startActivity(
            Intent(mContext, TrackThePlaybackActivity::class.java).putExtra(
                "isSingleTruckTrack",
                true
            ).putExtra("plate", adapterLeft.data[position].carNo).putExtra("vin",
                adapterLeft.data[position].vin
            ).putExtra("timeType", timeType)
                .putExtra("startTime", startTime)
                .putExtra("endTime", endTime)
                .putExtra("showDate", viewBinding.includedPanel.tvDate.text)
        )
    }

    /**
     * Builds the fuel-type picker once. Card ids 0 to 6 are list indices, which the selection
     * callback turns into request codes.
     */
    fun initFuelTypePicker() {
        fuelTypeCards.add(CardBean(0, getString(R.string.all)))
        fuelTypeCards.add(CardBean(1, getString(R.string.fuel_type_oil)))
        fuelTypeCards.add(CardBean(2, getString(R.string.fuel_type_gas)))
        fuelTypeCards.add(CardBean(3, getString(R.string.fuel_type_electric)))
        fuelTypeCards.add(CardBean(4, getString(R.string.fuel_type_hybrid)))
        fuelTypeCards.add(CardBean(5, getString(R.string.fuel_type_plugin_hybrid)))
        fuelTypeCards.add(CardBean(6, getString(R.string.fuel_type_gas_electric)))
        fuelTypePicker = MyOptionsPickerBuilder(
            mContext
        ) { option1, _, _, _ ->
            viewBinding.oilDef.text = fuelTypeCards[option1].pickerViewText
            // Maps the picked card to the request code: 1→3, 2→6, 3→2, 4→7, 5→8, 6→9. Card 0
            // yields null, so no fuel filter is sent.
            fuelTypeId = when (fuelTypeCards[option1].id) {
                1 -> 3
                2 -> 6
                3 -> 2
                4 -> 7
                5 -> 8
                6 -> 9
                else -> null // 全部
            }
            // Each selection reloads at once with the new filter.
            loadData()
        }
            .setLayoutRes(R.layout.option_dialog_base) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvSubmit = v.findViewById<TextView>(R.id.tv_confirm)
                v.findViewById<TextView>(R.id.title_text)
                    .text = "选择能源类型"
                tvCancel.setOnClickListener { this.fuelTypePicker?.dismiss() }
                tvSubmit.setOnClickListener { this.fuelTypePicker?.returnData()
                    this.fuelTypePicker?.dismiss() }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.c_333333))
            .setTextColorOut(ContextCompat.getColor(this, R.color.c_999999))
            .setLineSpacingMultiplier(3.0f)
            .build<CardBean>()
        fuelTypePicker?.setPicker(fuelTypeCards)
    }

    /**
     * Every filter change ends here. The panes are cleared first so old rows do not stay next to a
     * new request, then the request goes out with all current filters.
     */
    fun loadData(){
        adapter.setList(arrayListOf())
        adapterLeft.setList(arrayListOf())
        viewModel.postRequestFuelList(
            startTime,
            endTime,
            sortType,
            sortDirection,
            fuelTypeId,
            teamCode
        )
    }

    /**
     * Applies a tap on column sortColumn whose current state is state. The other columns get the
     * neutral icon and state 0. The tapped column cycles 0→1 (down icon, direction 1), 1→2 (up
     * icon, direction 2), and anything else →0 (neutral icon, direction 0). sortType is set per
     * column to 1, 4, 5 or 6, and the method then reloads.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateSortState(title: TextView, state: Int, sortColumn: Int) {
        when (sortColumn) {
            0 -> {
                // The parameter sortColumn hides the field of the same name, so the sort fields
                // are written through this.
                this.sortType = 1
                this.sortDirection = 0
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                viewBinding.tvRunTimeDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvStopTimeDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvKWh.setCompoundDrawables(null, null, drawable, null)
                this.runTimeSort = 0
                this.stopTimeSort = 0
                this.kwhSort = 0
                when (state) {
                    0 -> {
                        this.mileageSort = 1
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_down)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        this.mileageSort = 2
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_up)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        this.mileageSort = 0
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 0
                    }
                }
            }

            1 -> {
                this.sortType = 4
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                viewBinding.tvMileageDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvStopTimeDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvKWh.setCompoundDrawables(null, null, drawable, null)
                this.mileageSort = 0
                this.stopTimeSort = 0
                this.kwhSort = 0
                when (state) {
                    0 -> {
                        this.runTimeSort = 1
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_down)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        this.runTimeSort = 2
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_up)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        this.runTimeSort = 0
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 0
                    }
                }
            }

            2 -> {
                this.sortType = 5
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                viewBinding.tvMileageDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvRunTimeDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvKWh.setCompoundDrawables(null, null, drawable, null)
                this.mileageSort = 0
                this.runTimeSort = 0
                this.kwhSort = 0
                when (state) {
                    0 -> {
                        this.stopTimeSort = 1
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_down)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        this.stopTimeSort = 2
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_up)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        this.stopTimeSort = 0
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 0
                    }
                }
            }

            3 -> {
                this.sortType = 6
                val drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                }
                viewBinding.tvMileageDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvRunTimeDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvStopTimeDown.setCompoundDrawables(null, null, drawable, null)
                this.mileageSort = 0
                this.stopTimeSort = 0
                this.runTimeSort = 0
                when (state) {
                    0 -> {
                        this.kwhSort = 1
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_down)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        this.kwhSort = 2
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort_up)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        this.kwhSort = 0
                        val sortDrawable =
                            ContextCompat.getDrawable(mContext, R.mipmap.icon_sort)
                        if (sortDrawable != null) {
                            sortDrawable.setBounds(0, 0, sortDrawable.minimumWidth, sortDrawable.minimumHeight)
                        } //给文本右边设置小图标
                        title.setCompoundDrawables(null, null, sortDrawable, null)
                        this.sortDirection = 0
                    }
                }
            }
        }

        // Reloads after every tap, including one that returns a column to unsorted, which sends
        // direction 0.
        loadData()
    }


    /**
     * Builds the custom-range dialog: a year-month-day wheel limited to dates from a fixed start
     * up to yesterday, with two labels for the start and end. The wheel edits whichever label is
     * selected, and a confirm that passes checkDiyDateAndConfirm commits both labels.
     */
    fun initDiyDatePicker() {
        val now = Date()
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        selectedDate.timeInMillis =
            DateUtils.str2Date(strStartDateForDiy, "yyyy-MM-dd").time
        startDate.timeInMillis =
            DateUtils.parseDate("2020-01-01").time
        // Calendar months are zero-based, hence the month minus one. The day minus one makes
        // yesterday the last selectable day, and a lenient Calendar turns day 0 into the last day
        // of the previous month.
        endCalendar[DateUtils.getYear(
            now
        ), DateUtils.getMonth(now) - 1, DateUtils.getDay(
            now
        ) - 1, DateUtils.getHour(
            now
        )] = DateUtils.getMinute(now)
        // Called through timePickerView.returnData. It ignores the wheel's date and commits the
        // two labels instead, converting them from yyyy.MM.dd to yyyy-MM-dd, then reloads.
        timePickerView = TimePickerBuilder(this) { _: Date, _ ->
            val endTimeLabel = selfDatePickerDialogBinding.confirmText.text.toString()
            val startTimeLabel = selfDatePickerDialogBinding.unitText.text.toString()
            strStartDateForDiy = DateUtils.str2Str(startTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd")
            strEndDateForDiy = DateUtils.str2Str(endTimeLabel, "yyyy.MM.dd", "yyyy-MM-dd")
            viewBinding.includedPanel.tvDate.text = "$startTimeLabel — $endTimeLabel"
            startTime = strStartDateForDiy
            endTime = strEndDateForDiy
            loadData()
        }
            .setLayoutRes(R.layout.popup_wheel_base) { v ->
                selfDatePickerDialogBinding = WheelPickerBinding.bind(v)
                selfDatePickerDialogBinding.tvDialogCancel.setOnClickListener {
                    timePickerView.dismiss()
                }
                // Confirm goes through validation first. Only a valid range reaches returnData.
                selfDatePickerDialogBinding.tvDialogConfirm.setOnClickListener {
                    checkDiyDateAndConfirm()
                }
                // unitText and titleText mark the start as selected, confirmText and cancelText
                // the end. The dialog opens editing the start.
                selfDatePickerDialogBinding.titleText.isSelected = true
                selfDatePickerDialogBinding.unitText.isSelected = true
                selfDatePickerDialogBinding.unitText.text =
                    DateUtils.convertDate(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                selfDatePickerDialogBinding.titleText.isSelected = true
                selfDatePickerDialogBinding.confirmText.isSelected = false
                selfDatePickerDialogBinding.confirmText.text =
                    DateUtils.convertDate(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                selfDatePickerDialogBinding.cancelText.isSelected = false
                // Switching to the start label moves the wheel to its date. A label that cannot be
                // parsed leaves the wheel where it is.
                selfDatePickerDialogBinding.layoutStart.setOnClickListener {
                    selfDatePickerDialogBinding.titleText.isSelected = true
                    selfDatePickerDialogBinding.cancelText.isSelected = false
                    selfDatePickerDialogBinding.unitText.isSelected = true
                    selfDatePickerDialogBinding.confirmText.isSelected = false
                    selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.c_333333))
                    selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselected))
                    val calendar = DateUtils.str2Calendar(selfDatePickerDialogBinding.unitText.text.toString(), "yyyy.MM.dd")
                    if (calendar != null) {
                        timePickerView.setDate(calendar)
                    }
                }
                // Switching to the end label does the same for the end date. cancelText being
                // selected is what sends wheel changes to the end label.
                selfDatePickerDialogBinding.layoutEnd.setOnClickListener {
                    selfDatePickerDialogBinding.cancelText.isSelected = true
                    selfDatePickerDialogBinding.titleText.isSelected = false
                    selfDatePickerDialogBinding.confirmText.isSelected = true
                    selfDatePickerDialogBinding.unitText.isSelected = false
                    selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(mContext, R.color.c_333333))
                    selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.tab_unselected))
                    val calendar = DateUtils.str2Calendar(selfDatePickerDialogBinding.confirmText.text.toString(), "yyyy.MM.dd")
                    if (calendar != null) {
                        timePickerView.setDate(calendar)
                    }
                }
                // The tip text has the maxDays number highlighted in fuelColorMap's colour.
                val tip = SpanUtils.highlightAll(getString(R.string.diy_date_range_tip), maxDayLabels, fuelColorMap)
                selfDatePickerDialogBinding.tvTip.text = tip
            }
            .setTimeSelectChangeListener { date ->
                if (selfDatePickerDialogBinding.cancelText.isSelected) {
                    selfDatePickerDialogBinding.confirmText.text = DateUtils.date2Str(date, "yyyy.MM.dd")
                } else {
                    selfDatePickerDialogBinding.unitText.text = DateUtils.date2Str(date, "yyyy.MM.dd")
                }
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.c_EEEEEF))
            .setTextColorCenter(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_333333
                )
            )
            .setContentTextSize(15)
            .setDate(selectedDate)
            .setRangDate(startDate, endCalendar)
            .setLineSpacingMultiplier(3.5f)
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false).build()

    }

    // 校验自定义起止日期，通过后回传选择结果并关闭弹窗
    private fun checkDiyDateAndConfirm() {
        // Today's date in the labels' yyyy.MM.dd format, for comparing against both labels.
        val today = DateUtils.getDateString(0, "yyyy.MM.dd")
        // Checks run from the outside in: both dates against today, both within todayDays, start
        // against end, then the span against maxDays. The first check that fails shows its toast
        // and returns, leaving the dialog open.
        if (DateUtils.compareDate(selfDatePickerDialogBinding.unitText.text.toString(), today, "yyyy.MM.dd") == 1 &&
            DateUtils.compareDate(selfDatePickerDialogBinding.confirmText.text.toString(), today, "yyyy.MM.dd") == 1
        ) {
            if (DateUtils.daysBetween(selfDatePickerDialogBinding.unitText.text.toString(), today, "yyyy.MM.dd") <= todayDays &&
                DateUtils.daysBetween(selfDatePickerDialogBinding.confirmText.text.toString(), today, "yyyy.MM.dd") <= todayDays
            ) {
                if (DateUtils.compareDate(
                        selfDatePickerDialogBinding.unitText.text.toString(),
                        selfDatePickerDialogBinding.confirmText.text.toString(),
                        "yyyy.MM.dd"
                    ) == 1
                ) {
                    // A day difference of up to maxDays - 1 = 59 passes, which is at most 60
                    // calendar days counted inclusively. On success, returnData runs the confirm
                    // callback before the dialog closes.
                    if (DateUtils.daysBetween(
                            selfDatePickerDialogBinding.unitText.text.toString(),
                            selfDatePickerDialogBinding.confirmText.text.toString(),
                            "yyyy.MM.dd"
                        ) <= maxDays - 1
                    ) {
                        timePickerView.returnData()
                        timePickerView.dismiss()
                        return
                    }
                    showToast("开始时间和结束时间不能超过" + maxDays + "天")
                    return
                }
                showToast("开始时间需小于结束时间")
                return
            }
            showToast("所选时间大于" + todayDays + "天")
            return
        }
        showToast("所选时间需小于当前时间")
    }

    /**
     * Routes taps. The four headers go to updateSortState with their column index and current
     * state, the date label opens the picker for the current mode, and the other controls open
     * their popups or pickers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_text_one -> {
                this.sortColumn = 0
                updateSortState(this.viewBinding.tvMileageDown, this.mileageSort, this.sortColumn)
            }

            R.id.detail_text_two -> {
                this.sortColumn = 1
                updateSortState(this.viewBinding.tvRunTimeDown, this.runTimeSort, this.sortColumn)
            }

            R.id.detail_text_four -> {
                this.sortColumn = 2
                updateSortState(this.viewBinding.tvStopTimeDown, this.stopTimeSort, this.sortColumn)
            }

            R.id.detail_text_five -> {
                this.sortColumn = 3
                updateSortState(this.viewBinding.tvKWh, this.kwhSort, this.sortColumn)
            }

            R.id.tv_date -> {
                when (timeType) {
                    "day" -> this.showDayPicker()
                    "week" -> this.showWeekPicker()
                    "month" ->  this.showMonthPicker()
                    "any" ->{
                        // Once shown, the labels are reset from the committed custom strings, so
                        // edits abandoned with cancel are discarded. The wheel is then moved to
                        // whichever end is selected.
                        this.timePickerView.show()
                        selfDatePickerDialogBinding.unitText.text = DateUtils.convertDate(this.strStartDateForDiy,"yyyy-MM-dd","yyyy.MM.dd")
                        selfDatePickerDialogBinding.confirmText.text = DateUtils.convertDate(this.strEndDateForDiy,"yyyy-MM-dd","yyyy.MM.dd")
                        if (selfDatePickerDialogBinding.titleText.isSelected){
                            val calendar = DateUtils.str2Calendar(strStartDateForDiy,"yyyy-MM-dd")
                            if (calendar != null) {
                                this.timePickerView.setDate(calendar)
                            }
                            selfDatePickerDialogBinding.unitText.isSelected = true
                            selfDatePickerDialogBinding.confirmText.isSelected = false
                        }else  if (selfDatePickerDialogBinding.cancelText.isSelected){
                            val calendar = DateUtils.str2Calendar(strEndDateForDiy,"yyyy-MM-dd")
                            if (calendar != null) {
                                this.timePickerView.setDate(calendar)
                            }
                            selfDatePickerDialogBinding.confirmText.isSelected = true
                            selfDatePickerDialogBinding.unitText.isSelected = false
                        }

                    }

                    else -> {}
                }
            }

            // Opens the date-type popup with the current mode. The mode itself changes only
            // through switchDateType.
            R.id.tv_date_type -> {
                XPopup.Builder(this.mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(object : SimpleCallback() {})
                    .asCustom(DateTypePopup(mContext, timeType, false))
                    .show()
            }

            // teamCards is empty until the team tree arrives; until then only a toast is shown.
            R.id.team_text -> {
                if (teamCards.size == 0) {
                    viewModel.mToastLiveData.value = "暂无可选车队"
                } else {
                    this.teamPicker?.show()
                }
            }

            // The fuel-type picker is built on the first tap.
            R.id.oil_def -> {
                if (fuelTypePicker == null) {
                    initFuelTypePicker()
                }
                this.fuelTypePicker?.show()
            }

            else -> {
            }
        }
    }


    /**
     * Starts the page-duration timer each time the page becomes visible.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * Leaving the page ends the timer for the mode being measured.
     */
    override fun onPause() {
        super.onPause()
        reportPageDuration()
    }

    /**
     * Ends the duration event named for previousTimeType and starts a new timer at once. The
     * custom mode has no branch, so nothing is ended for it.
     */
    fun reportPageDuration() {
        when (previousTimeType) {
            "day" -> {
                YKAnalysisEvent.onPageDurationEnd(
                    "reports_fleet_energy_consumption_details_daily_stay",
                    "reports_fleet_energy_consumption_details_daily",
                    "",
                    "",
                    "{}"
                )
                YKAnalysisEvent.onPageDurationStart("")
            }

            "week" -> {
                YKAnalysisEvent.onPageDurationEnd(
                    "reports_fleet_energy_consumption_details_weekly_stay",
                    "reports_fleet_energy_consumption_details_weekly",
                    "",
                    "",
                    "{}"
                )
                YKAnalysisEvent.onPageDurationStart("")
            }

            "month" -> {
                YKAnalysisEvent.onPageDurationEnd(
                    "reports_fleet_energy_consumption_details_monthly_stay",
                    "reports_fleet_energy_consumption_details_monthly",
                    "",
                    "",
                    "{}"
                )
                YKAnalysisEvent.onPageDurationStart("")
            }
        }
    }


    fun formatYearMonth(date: Date): String = SimpleDateFormat("yyyy年MM月").format(date)

    /**
     * Opens the day calendar, built once with a range from a fixed start to the day before today.
     * It preselects dayDate only when the page was launched in day mode. A selection sets dayDate
     * and a one-day range, then reloads.
     */
    fun showDayPicker() {
        if (dateDialog == null) {
            // Only year, month and day are set, so the lower bound keeps the current time of day.
            val start = Calendar.getInstance().apply {
                set(Calendar.YEAR, 2020)
                set(Calendar.MONTH, 0)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            dateDialog = DateDialog.newInstance().apply {
                setDateRange(true, start.time, DateUtils.getPastDate(1))
                if (initialTimeType == "day"){
                    setDate(DateUtils.parseCalendar(dayDate,"yyyy-MM-dd").time)
                }else{
                    setDate(DateUtils.getPastDate(1))
                }
                setOnCalendarSelected { datetime ->
                    viewBinding.includedPanel.tvDate.text = DisplayUtils.formatMillis(datetime, "yyyy年MM月dd日")
                    dayDate = DisplayUtils.formatMillis(datetime, "yyyy-MM-dd")
                    startTime = dayDate
                    endTime = dayDate
                    loadData()
                }
            }
        }
        dateDialog?.show(supportFragmentManager, "date")
    }

    /**
     * Opens the week calendar, built once. When the page was launched in week mode, it preselects
     * the passed week. A selection updates the week label and takes the range from the picked
     * week's days.
     */
    fun showWeekPicker() {
        if (weekDialog == null) {
            weekDialog = DateOnlyWeekDialog.newInstance().apply {
                setDateRange(true, DateUtils.parseDate("2020-01-01"), DateUtils.weekRangeEnd())
                if (initialTimeType == "week"){
                    setChooseWeek(DateUtils.toWeekSelection(strStartDateForWeek,strEndDateForWeek))
                }
                setDateSelectListener { weekSelect ->
                    val totalWeek = weekSelect.list.size
                    yearOfWeek = weekSelect.currentYear
                    weekOfYear = weekSelect.weekNo2Year
                    viewBinding.includedPanel.tvDate.text = String.format(
                        this@FuelDetailActivity.getString(R.string.year_and_week),
                        yearOfWeek,
                        weekOfYear
                    )
                    // The first and last entries of weekSelect.list become the week's start and
                    // end, formatted yyyy-MM-dd.
                    strStartDateForWeek = DateUtils.yearMonthDayDateFormat
                        .format((weekSelect.list[0] as CalendarDay).timeInMillis)
                    strEndDateForWeek = DateUtils.yearMonthDayDateFormat
                        .format((weekSelect.list[totalWeek - 1] as CalendarDay).timeInMillis)

                    startTime = strStartDateForWeek
                    endTime = strEndDateForWeek
                    loadData()
                }
            }
        }
        weekDialog?.show(supportFragmentManager, "date")
    }

    /**
     * Opens the year-month wheel, built once. The bounds and preselection are computed on every
     * call but used only when building: the range runs from a fixed start year to last month,
     * preselecting the launch month in month mode and last month otherwise.
     */
    fun showMonthPicker() {
        val start = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2020)
            set(Calendar.MONTH, 0)
        }
        val end = Calendar.getInstance().apply { add(Calendar.MONTH, -1) }
        val selectedDate = if (initialTimeType == "month") {
            DateUtils.parseCalendar(strStartDateForMonth, "yyyy-MM-dd")
        } else {
            end
        }
        if (monthPickerView == null) {
            // A confirmed month becomes the range from its first day to its last, and the label
            // shows its year and month.
            monthPickerView = TimePickerBuilder(this.mContext) { date, _ ->
                viewBinding.includedPanel.tvDate.text = formatYearMonth(date)
                strStartDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(date))
                strEndDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(date))
                startTime = strStartDateForMonth
                endTime = strEndDateForMonth
                loadData()
            }
                .setDate(selectedDate)
                .setRangDate(start, end)
                .setLayoutRes(R.layout.time_dialog_base) { v ->
                    val tvTitle = v.findViewById<TextView>(R.id.title_text)
                    tvTitle.text = getString(R.string.go_to)
                    tvTitle.setOnClickListener { }
                    v.findViewById<TextView>(R.id.tv_cancel)
                        .setOnClickListener { monthPickerView?.dismiss() }
                    // Confirm calls returnData, which runs the selection callback above, then
                    // dismisses.
                    v.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                        monthPickerView?.returnData()
                        monthPickerView?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.c_EEEEEF))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333333))
                .setTextColorOut(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_999999
                    )
                )
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build()
        }
        monthPickerView?.show()
    }


    /**
     * Switches the date mode. It ends the page timer when the mode changes, then sets the mode
     * label, the date label and startTime/endTime from that mode's stored range, and reloads. For
     * an unknown type, only the timer report happens.
     */
    @SuppressLint("SetTextI18n")
    fun switchDateType(type: String) {
        if (previousTimeType != type) {
            reportPageDuration()
        }
        when (type) {
            "any" -> {
                timeType = "any"
                viewBinding.includedPanel.tvDateType.text = getString(R.string.terms_custom)
                viewBinding.includedPanel.tvDate.text =
                    "${DateUtils.convertDate(this.strStartDateForDiy,"yyyy-MM-dd","yyyy.MM.dd")} - ${DateUtils.convertDate(this.strEndDateForDiy,"yyyy-MM-dd","yyyy.MM.dd")}"
                startTime =
                    strStartDateForDiy
                endTime =
                    strEndDateForDiy
                this.loadData()
            }

            "day" -> {
                timeType = "day"
                viewBinding.includedPanel.tvDateType.text = getString(R.string.terms_daily)
                viewBinding.includedPanel.tvDate.text =
                    DateUtils.convertDate(this.dayDate, "yyyy-MM-dd", "yyyy.MM.dd")
                startTime = dayDate
                endTime = dayDate
                this.loadData()
            }

            "week" -> {
                timeType = "week"
                this.viewBinding.includedPanel.tvDateType.text = getString(R.string.terms_weekly)
                viewBinding.includedPanel.tvDate.text =
                    String.format(getString(R.string.year_and_week), yearOfWeek, weekOfYear)
                this.startTime = strStartDateForWeek
                this.endTime = strEndDateForWeek
                this.loadData()
            }

            "month" -> {
                timeType = "month"
                viewBinding.includedPanel.tvDateType.text = getString(R.string.terms_monthly)
                viewBinding.includedPanel.tvDate.text = DateUtils.formatMonthLabel(strStartDateForMonth)
                startTime = strStartDateForMonth
                endTime = strEndDateForMonth
                this.loadData()
            }
            else -> {}
        }
        // Recorded after the switch, so the next report ends the timer under the new mode.
        this.previousTimeType = this.timeType
    }

    /**
     * Builds the team picker from teamCards. A pick shows the team name, stores its code as the
     * request filter and reloads.
     */
    fun initTeamPicker() {
        teamPicker = MyOptionsPickerBuilder(
            mContext
        ) { option1, _, _, _ ->
            viewBinding.includedPanel.teamText.text = teamCards[option1].pickerViewText
            teamCode = teamCards[option1].code
            loadData()
        }
            .setLayoutRes(R.layout.option_dialog_base) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                val tvSubmit = v.findViewById<TextView>(R.id.tv_confirm)
                v.findViewById<TextView>(R.id.title_text)
                    .text = "选择车队"
                tvCancel.setOnClickListener { teamPicker?.dismiss() }
                tvSubmit.setOnClickListener { teamPicker?.returnData()
                    teamPicker?.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.c_333333))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.c_999999))
            .setLineSpacingMultiplier(3.0f)
            .build<CardBean>()
        teamPicker?.setPicker(teamCards)
    }

    /**
     * Captures both lists in full plus both headers, joins them into one bitmap and starts
     * ShareImageTask with c, the permission result. The loading dialog is shown first.
     */
    private fun shareImage(c: Boolean) {
        showLoadingDialog()
        lifecycleScope.launch {
            val bitmapList = BitmapUtils.shotRecyclerView(viewBinding.primaryList, true)
            val bitmapLeft =
                BitmapUtils.shotRecyclerView(viewBinding.secondaryList, true)
            val bitmapHeadLeft =  BitmapUtils.view2Bitmap(viewBinding.leftHeader)
            val bitmapHeadRight =  BitmapUtils.view2Bitmap(viewBinding.rightHeader)
            // Layout of the shared image: left list beside right list, left header beside right
            // header, then the headers stacked above the lists.
            val bitmap = withContext(Dispatchers.IO) {
                val bitmapLeftRight =
                    BitmapUtils.mergeHorizontal(
                        bitmapLeft,
                        bitmapList,
                        this@FuelDetailActivity
                    )
                val bitmapHead = BitmapUtils.mergeHorizontal(
                    bitmapHeadLeft,
                    bitmapHeadRight,
                    this@FuelDetailActivity
                )
                BitmapUtils.mergeVertical(bitmapHead, bitmapLeftRight, this@FuelDetailActivity)
            }
            // The views are captured on the main thread, the bitmaps are merged on the IO
            // dispatcher, and the share task is started back on the main thread.
            ShareImageTask(
                this@FuelDetailActivity,
                bitmap,
                c
            )
        }
    }

}
