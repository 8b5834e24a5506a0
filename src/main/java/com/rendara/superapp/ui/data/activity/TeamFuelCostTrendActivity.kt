/*
 * Shows a fleet energy-use trend page with four charts: oil, gas, electric and one that takes no
 * truck model. Each chart is filled from its own DatumVM LiveData. The day, week, month and
 * any-range pickers and the team picker all write the shared timeType, startTime, endTime and
 * teamCode, then call loadData. loadData sends up to four requests, and the observers in initVm
 * turn each reply's label and masterData lists into chart points. Every mode keeps its own last
 * range in separate fields, so switchTimeType can restore that range when the user returns to the
 * mode. Those fields are lateinit and set in initView, so switchTimeType must not run before
 * initView.
 */
package com.rendara.superapp.ui.data.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.cache.YCache
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.common.share.ShareHelper
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.dialog.DateOnlyWeekDialog
import com.rendara.superapp.dialog.DateTypePopup
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.vm.DatumVM
import com.rendara.superapp.ui.mine.entity.CardBean
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean
import com.rendara.superapp.ui.risk.entity.DateSelectBean

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.FuckRomUtils
import app.ui.binding.WheelPickerBinding
import app.ui.binding.TrendPageBinding
import app.util.SpanUtils
import app.util.SnackbarHelper
import app.util.DateUtils
import app.util.BitmapUtils
import com.rendara.superapp.utils.Utils as TimeFormatUtils
import app.report.adapter.SelectableTextAdapter
import app.util.statusbar.StatusBarUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Binds TrendPageBinding to DatumVM; every chart refresh, whatever its trigger, goes through
 * loadData with the shared range and team fields.
 */
class TeamFuelCostTrendActivity :
    BaseVmActivity<TrendPageBinding, DatumVM>() {

    /**
     * Created on the first showDayPicker call and reused afterwards, so its range and default date
     * are fixed when it first opens.
     */
    private var dayDialog: DateDialog? = null
    /**
     * Created on the first showWeekPicker call and reused, like dayDialog.
     */
    private var weekDialog: DateOnlyWeekDialog? = null

    /**
     * Week number shown in the week-mode label through the year_and_week string; set in initView
     * and by the week dialog's listener.
     */
    private var weekNo = 0
    /**
     * Year paired with weekNo in the week-mode label.
     */
    private var year = 0

    /**
     * Built once in showMonthPicker; its range and default month come from the first time it
     * opens.
     */
    private var monthPickerView: TimePickerView? = null

    /**
     * Week-mode bounds as "yyyy-MM-dd" strings. They keep the last chosen week so that
     * switchTimeType can copy them back into startTime and endTime. Reading them before initView
     * sets them throws UninitializedPropertyAccessException.
     */
    private lateinit var startDateForWeek: String
    private lateinit var endDateForWeek: String

    /**
     * Month-mode bounds, the first and last day of the chosen month, in "yyyy-MM-dd" form.
     */
    private lateinit var startDateForMonth: String
    private lateinit var endDateForMonth: String

    /**
     * Any-range bounds in "yyyy-MM-dd" form; initTimePicker reads them, so they must be set before
     * it runs.
     */
    private lateinit var startDateForDiy: String
    private lateinit var endDateForDiy: String

    /**
     * Assigned at the end of initTimePicker; the any-mode date click and the custom layout's
     * buttons use it.
     */
    private lateinit var timePickerView: TimePickerView
    /**
     * Assigned inside the picker's custom layout callback. The any-mode click handler, the confirm
     * checks and the wheel change listener all read the labels through it.
     */
    private lateinit var selfDatePickerDialogBinding: WheelPickerBinding

    /**
     * Stays null until the team tree arrives with at least one team; the tvTeam click shows it
     * only when teamCards is non-empty.
     */
    private var optionsPickerView: MyOptionsPickerView<CardBean>? = null
    /**
     * One of "day", "week", "month" or "any". It is sent with every request and as the chart mode
     * in setChartData; switchTimeType ignores any other value.
     */
    private var timeType = ""

    /**
     * Start of the range sent with every request. switchTimeType and each picker's callback set
     * it; in day mode it equals endTime.
     */
    private var startTime = ""
    private var endTime = ""

    /**
     * Mode passed in at launch and copied once in initParam. The day, month and week pickers use
     * it to decide whether their default selection comes from the launch range.
     */
    private var initTimeType = ""

    // 昨天
    private val yesterday = TimeFormatUtils.formatUTC(System.currentTimeMillis() - 86400000L, "yyyy-MM-dd")
    /**
     * Chosen day as "yyyy-MM-dd"; initView sets it to the launch start or to yesterday, and the
     * day dialog updates it.
     */
    private var selectedDay: String = ""

    // 自定义日期最多可选60天
    private val maxDays = 60
    /**
     * Whole days since the epoch, found by integer division of UTC milliseconds by 86,400,000:
     * 19,000 days plus 5 hours of milliseconds gives 19000. The confirm checks of the any-range
     * picker compare daysBetween results against it.
     */
    private val todayEpochDay = System.currentTimeMillis() / 86400000L
    /**
     * Text segments to colour in the range tip; it holds only "60", taken from maxDays.
     */
    private val highlightTexts = listOf(maxDays.toString())

    /**
     * Lazy, so the colour is resolved on first use, once the activity has a usable context, and
     * not while the activity is being constructed.
     */
    private val highlightColorMap by lazy {
        mapOf(
            maxDays.toString() to ContextCompat.getColor(this, R.color.shade_disable)
        )
    }

    // 上个页面传入的车型索引
    private var truckModelIndex: Int = 0

    /**
     * Teams for the team picker, appended in server order. Each entry's first field is its index,
     * so the picker's options1 position equals the list index.
     */
    private val teamCards = ArrayList<CardBean>()

    /**
     * A null teamCode is passed through unchanged to the oil, gas, electric, idle and
     * energy-exists requests.
     */
    private var teamCode: String? = null
    /**
     * Shown on tvTeam only when non-empty; otherwise the layout's own text stays.
     */
    private var teamName: String? = null

    // 油、气、电的车型选择列表
    private val oilAdapter: SelectableTextAdapter by lazy { SelectableTextAdapter() }
    /**
     * Holds the same model list as oilAdapter but keeps its own selected position.
     */
    private val gasAdapter: SelectableTextAdapter by lazy { SelectableTextAdapter() }
    /**
     * Same list again, with an independent selection for the electric chart.
     */
    private val electricAdapter: SelectableTextAdapter by lazy { SelectableTextAdapter() }

    /**
     * Inflates the page binding from this activity's layout inflater.
     */
    override fun getBinding(): TrendPageBinding {
        return TrendPageBinding.inflate(layoutInflater)
    }


    /**
     * Restores the model index passed at launch, applies the launch mode, and then asks for any
     * missing data. switchTimeType already calls loadData, so the first request round uses the
     * models passed in, if there are any.
     */
    override fun initData() {
        // 更新adapter索引
        if (oilAdapter.data.isNotEmpty() && truckModelIndex < oilAdapter.data.size) {
            oilAdapter.setSelectedPosition(truckModelIndex)
            gasAdapter.setSelectedPosition(truckModelIndex)
            electricAdapter.setSelectedPosition(truckModelIndex)
        }
        // With empty adapters, this first loadData sends only the model-free request; the other
        // charts load once vehicleSeriesList delivers models.
        switchTimeType(timeType)
        if (oilAdapter.data.isEmpty()
            || gasAdapter.data.isEmpty()
            || electricAdapter.data.isEmpty()
        ) {
            // Asked for only when at least one adapter came in empty; a successful reply refills
            // all three lists.
            viewModel.queryVehicleSeries()
        }
        // The team list fills teamCards and builds the team picker.
        viewModel.queryTeamTree()
        // The fleet's (or the passed team's) energy kinds decide which charts show.
        viewModel.queryEnergyExists(teamCode)
    }

    /**
     * Subscribes, for this activity's lifecycle, to String events under "event_date_type_switch";
     * each value goes to switchTimeType, which ignores unknown modes.
     */
    override fun initEvent() {
        super.initEvent()
        // 接收时间类型切换事件并刷新页面
        YEventBus.getInstance()
            .get<String>("event_date_type_switch", String::class.java)
            .observe(this) {
                switchTimeType(it)
            }
    }

    /**
     * Wires the share action, pull-to-refresh, per-chart model clicks, the date and mode
     * selectors, and the team selector.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.titleBar.setActionListener {
            // Sharing needs both storage permissions. When both are already granted the chart is
            // shared at once; otherwise they are requested first.
            if (!XXPermissions.isGranted(
                    mContext,
                    arrayOf(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            ) {
                // Sharing starts only when every requested permission is granted; a partial grant
                // shows a toast instead.
                XXPermissions.with(this)
                    .permission(
                        arrayOf(
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                    ).request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            allGranted: Boolean,
                        ) {
                            if (allGranted) {
                                shareChart()
                            } else {
                                viewModel.mToastLiveData.value = "获取读写权限失败，请重新尝试"
                            }
                        }

                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean,
                        ) {
                            // Only a permanent denial shows a toast; an ordinary denial ends
                            // silently.
                            if (doNotAskAgain) {
                                viewModel.mToastLiveData.value = "您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！"
                            }
                        }
                    })
                // When isHuawei() is true, a tip explaining the storage use is shown over the
                // title bar while the system request is open.
                if (FuckRomUtils.isHuawei()) {
                    SnackbarHelper.showPermissionTip(
                        this,
                        viewBinding.titleBar,
                        "存储权限说明：",
                        "用于存储图片"
                    )
                }
            } else {
                shareChart()
            }
        }
        // A pull reloads every chart. Each chart observer clears the spinner, so the first reply
        // of any kind hides it.
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }

        // Selecting a model reloads only the oil chart, and the selection stays in the adapter so
        // later loadData calls reuse it. Items are read as String, matching the string lists from
        // the launch intent and from vehicleSeriesList.
        oilAdapter.setOnItemClickListener { adapter, _, position ->
            oilAdapter.setSelectedPosition(position)
            viewModel.queryMileageRankByRoute(
                timeType,
                adapter.data[position] as String,
                startTime,
                endTime,
                teamCode
            )
        }
        // Same as the oil list, but it reloads only the gas chart.
        gasAdapter.setOnItemClickListener { adapter, _, position ->
            gasAdapter.setSelectedPosition(position)
            viewModel.queryMileageRankByRegion(
                timeType,
                adapter.data[position] as String,
                startTime,
                endTime,
                teamCode
            )
        }
        // Same again for the electric chart.
        electricAdapter.setOnItemClickListener { adapter, _, position ->
            electricAdapter.setSelectedPosition(position)
            viewModel.queryMileageRankBySeries(
                timeType,
                adapter.data[position] as String,
                startTime,
                endTime,
                teamCode
            )
        }

        // Opens the picker that matches the current mode; a mode outside the four does nothing.
        viewBinding.dateFilterBar.tvDate.setOnClickListener {
            when (timeType) {
                "any" -> {
                    // The labels are rewritten from the stored range on each opening. Wheel moves
                    // that were never confirmed change only the labels, so reopening discards
                    // them.
                    timePickerView.show()
                    selfDatePickerDialogBinding.tvStartDate.text =
                        DateUtils.convertDateFormat(startDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                    selfDatePickerDialogBinding.tvEndDate.text =
                        DateUtils.convertDateFormat(endDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                    // The wheel jumps to the date of whichever label is active, so it opens on the
                    // bound being edited.
                    if (selfDatePickerDialogBinding.tvStartLabel.isSelected) {
                        val startDate =
                            DateUtils.parseCalendar(startDateForDiy, "yyyy-MM-dd")
                        if (startDate != null) {
                            timePickerView.setDate(startDate)
                        }
                        selfDatePickerDialogBinding.tvStartDate.isSelected = true
                        selfDatePickerDialogBinding.tvEndDate.isSelected = false
                    } else if (selfDatePickerDialogBinding.tvEndLabel.isSelected) {
                        val endDate =
                            DateUtils.parseCalendar(startDateForDiy, "yyyy-MM-dd")
                        if (endDate != null) {
                            timePickerView.setDate(endDate)
                        }
                        selfDatePickerDialogBinding.tvEndDate.isSelected = true
                        selfDatePickerDialogBinding.tvStartDate.isSelected = false
                    }
                }

                "day" -> {
                    showDayPicker()
                }

                "week" -> {
                    showWeekPicker()
                }

                "month" -> {
                    showMonthPicker()
                }
            }
        }

        // Opens the mode popup with the current mode, which is destroyed on dismiss. Nothing here
        // reads the popup's choice; the page changes mode only through switchTimeType, which
        // initEvent calls for the event bus key.
        viewBinding.dateFilterBar.tvDateType.setOnClickListener {
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }
                })
                .asCustom(
                    DateTypePopup(
                        mContext,
                        timeType, false,
                    )
                )
                .show()
        }

        // Shows a toast while no teams are loaded, including when the team tree returned none;
        // otherwise it shows the picker built by initTeamPicker.
        viewBinding.dateFilterBar.tvTeam.setOnClickListener {
            if (teamCards.isEmpty()) {
                (viewModel as DatumVM).mToastLiveData.value = "暂无可选车队"
            } else optionsPickerView?.show()
        }
    }

    /**
     * Reads the launch extras. Mode defaults to "day", the range to empty strings and teamCode and
     * teamName to null; empty range strings make initView fall back to default ranges.
     */
    override fun initParam() {
        super.initParam()
        timeType = intent.getStringExtra("timeType") ?: "day"
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""
        teamCode = intent.getStringExtra("datum_team_code")
        teamName = intent.getStringExtra("datum_team_name")

        // Kept apart from timeType, which later mode switches overwrite.
        initTimeType = timeType

        val truckModelList =
            intent.getStringArrayListExtra("truckModelList") ?: arrayListOf<String>()
        // Defaults to 0; initData applies it only if it is within the list.
        truckModelIndex = intent.getIntExtra("truckModelListIndex", 0)
        // All three charts start from the same launch model list, which is empty when the extra is
        // missing.
        oilAdapter.setList(truckModelList)
        gasAdapter.setList(truckModelList)
        electricAdapter.setList(truckModelList)
    }

    /**
     * Sets the title bar and team label, works out default ranges for every mode, builds the
     * any-range picker, hides charts by the cached energy flags, and sets up the chart titles and
     * model grids.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBar(this)
        viewBinding.titleBar.setActionDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_free_online_custom_share
            )
        )
        viewBinding.swipeRefreshLayout.setColorSchemeResources(R.color.brand_primary)
        if (!TextUtils.isEmpty(teamName)) {
            viewBinding.dateFilterBar.tvTeam.text = teamName
        }
        // A day launch with a range keeps its start day; any other launch starts on yesterday.
        selectedDay = if (timeType == "day" && startTime.isNotEmpty()) {
            startTime
        } else {
            yesterday
        }

        // 初始化临时变量
        val today = Date()
        // A week launch with a range keeps it, and the week number and year are taken from its
        // start. Otherwise the default is the previous full week.
        if (timeType == "week" && startTime.isNotEmpty()) {
            // 使用传递的时间范围
            startDateForWeek = startTime
            endDateForWeek = endTime
            val startCal = DateUtils.strToCalendar(startDateForWeek, "yyyy-MM-dd")
            weekNo = startCal.get(Calendar.WEEK_OF_YEAR)
            year = startCal.get(Calendar.YEAR)
        } else {
            // 使用默认的上周时间范围
            val lastWeek = Calendar.getInstance()
            lastWeek.time = today
            // With a Sunday-first calendar, if today is a Wednesday this moves to this week's
            // Saturday. Minus 7 days gives last Saturday, the end of the range, and minus 6 more
            // gives the Sunday that began that week.
            lastWeek[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            // 上周六
            lastWeek.add(Calendar.DAY_OF_WEEK, -7)
            endDateForWeek = DateUtils.yearMonthDayDateFormat.format(lastWeek.time)
            // 上周日
            lastWeek.add(Calendar.DAY_OF_WEEK, -6)
            startDateForWeek = DateUtils.yearMonthDayDateFormat.format(lastWeek.time)

            // Read after the second step back, so the week number and year belong to the Sunday
            // that starts the range.
            weekNo = lastWeek[Calendar.WEEK_OF_YEAR]
            year = lastWeek[Calendar.YEAR]
        }

        // A month launch with a range keeps it; otherwise the range is the first through last day
        // of the previous month.
        if (timeType == "month" && startTime.isNotEmpty()) {
            // 使用传递的时间范围
            startDateForMonth = startTime
            endDateForMonth = endTime
        } else {
            // 使用默认的上月时间范围
            val lastMonth = Calendar.getInstance()
            lastMonth.time = today
            // Calendar clamps the day: the 31st of a month minus one month lands on the last day
            // of a 30-day month, still inside the previous month.
            lastMonth.add(Calendar.MONTH, -1)
            // 上月第一天
            startDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(lastMonth.time))
            // 上月最后一天
            endDateForMonth = DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(lastMonth.time))
        }

        // An any-range launch with a range keeps it; otherwise the range is the single day
        // yesterday.
        if (timeType == "any" && startTime.isNotEmpty()) {
            // 使用外面传递的所选范围的事件
            startDateForDiy = startTime
            endDateForDiy = endTime
        } else {
            // 使用默认的最近一天：默认所选日期：上一天
            startDateForDiy = yesterday
            endDateForDiy = yesterday
        }

        // Called only after startDateForDiy and endDateForDiy are set, since the picker's default
        // date and labels come from them.
        initTimePicker()

        // A missing cached flag counts as false and hides the view. Each view can be shown again
        // by energyExistsData once the server has answered.
        val hasOil = YCache.get("hasOil", false)
        if (hasOil == false) {
            viewBinding.oilTrendView.visibility = View.GONE
        }
        val hasGas = YCache.get("hasGas", false)
        if (hasGas == false) {
            viewBinding.gasTrendView.visibility = View.GONE
        }
        val hasElectric = YCache.get("hasElectric", false)
        if (hasElectric == false) {
            viewBinding.electricTrendView.visibility = View.GONE
        }
        // These numbers match the ones each view later receives in setChartData from initVm: oil
        // 4, gas 5, electric 7, other 6.
        viewBinding.oilTrendView.setTrendTitle(4)
        viewBinding.gasTrendView.setTrendTitle(5)
        viewBinding.electricTrendView.setTrendTitle(7)
        viewBinding.otherTrendView.setTrendTitle(6)

        // Each chart's models are laid out five to a row.
        viewBinding.oilTrendView.truckModelRecyclerView.layoutManager =
            GridLayoutManager(mContext, 5)
        viewBinding.oilTrendView.truckModelRecyclerView.adapter = oilAdapter

        viewBinding.gasTrendView.truckModelRecyclerView.layoutManager =
            GridLayoutManager(mContext, 5)
        viewBinding.gasTrendView.truckModelRecyclerView.adapter = gasAdapter

        viewBinding.electricTrendView.truckModelRecyclerView.layoutManager =
            GridLayoutManager(mContext, 5)
        viewBinding.electricTrendView.truckModelRecyclerView.adapter = electricAdapter
    }

    /**
     * Registers the six observers. The four chart observers share one pattern: a Success that has
     * both a non-empty masterData and a non-empty label list is turned into one point per
     * masterData entry and drawn.
     */
    override fun initVm() {
        super.initVm()

        (viewModel as DatumVM).mileageRankByRoute.observe(this) {
            // The spinner is cleared on every emission, whatever its state.
            viewBinding.swipeRefreshLayout.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    // When either list is missing or empty, setChartData is not called and the
                    // chart keeps what it already shows.
                    if (data?.masterData?.isNotEmpty() == true && data.label?.isNotEmpty() == true) {
                        val list: MutableList<CustomChartDataBean> =
                            mutableListOf()
                        for (index in 0 until data.masterData?.size!!) {
                            val customChartDataBean = CustomChartDataBean(
                                data.label?.get(index) ?: "",
                                data.masterData?.get(index)?.toDouble() ?: 0.0
                            )
                            list.add(customChartDataBean)
                        }
                        viewBinding.oilTrendView.setChartData(
                            4,
                            timeType.toString(),
                            list
                        )
                    }
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }
                else -> {}
            }
        }
        (viewModel as DatumVM).mileageRankByRegion.observe(this) {
            // Same conversion as the oil observer, drawn on the gas chart with mode 5.
            viewBinding.swipeRefreshLayout.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    if (data?.masterData?.isNotEmpty() == true && data.label?.isNotEmpty() == true) {
                        val list: MutableList<CustomChartDataBean> =
                            mutableListOf()
                        for (index in 0 until data.masterData?.size!!) {
                            val customChartDataBean = CustomChartDataBean(
                                data.label?.get(index) ?: "",
                                data.masterData?.get(index)?.toDouble() ?: 0.0
                            )
                            list.add(customChartDataBean)
                        }
                        viewBinding.gasTrendView.setChartData(
                            5,
                            timeType.toString(),
                            list
                        )
                    }
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }
                else -> {}
            }

        }
        (viewModel as DatumVM).mileageRankBySeries.observe(this) {
            // Same conversion, drawn on the electric chart with mode 7.
            viewBinding.swipeRefreshLayout.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    if (data?.masterData?.isNotEmpty() == true && data.label?.isNotEmpty() == true) {
                        val list: MutableList<CustomChartDataBean> =
                            mutableListOf()
                        for (index in 0 until data.masterData?.size!!) {
                            val customChartDataBean = CustomChartDataBean(
                                data.label?.get(index) ?: "",
                                data.masterData?.get(index)?.toDouble() ?: 0.0
                            )
                            list.add(customChartDataBean)
                        }
                        viewBinding.electricTrendView.setChartData(
                            7,
                            timeType.toString(),
                            list
                        )
                    }
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }
                else -> {}
            }
        }
        (viewModel as DatumVM).mileageRankByTime.observe(this) {
            // Fills the model-free chart with mode 6; loadData requests it every time.
            viewBinding.swipeRefreshLayout.isRefreshing = false
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    if (data?.masterData?.isNotEmpty() == true && data.label?.isNotEmpty() == true) {
                        val list: MutableList<CustomChartDataBean> =
                            mutableListOf()
                        for (index in 0 until data.masterData?.size!!) {
                            val customChartDataBean = CustomChartDataBean(
                                data.label?.get(index) ?: "",
                                data.masterData?.get(index)?.toDouble() ?: 0.0
                            )
                            list.add(customChartDataBean)
                        }
                        viewBinding.otherTrendView.setChartData(
                            6,
                            timeType.toString(),
                            list
                        )
                    }
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }
                else -> {}
            }
        }
        (viewModel as DatumVM).vehicleSeriesList.observe(this) {
            // A successful model list replaces all three adapters' data. The charts reload only
            // when the list is non-empty, and loadData then reads each adapter's selected
            // position.
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    if (data != null) {
                        //更新数据
                        oilAdapter.setList(data)
                        gasAdapter.setList(data)
                        electricAdapter.setList(data)
                        //有车型数据时刷新图表
                        if (oilAdapter.data.isNotEmpty()) {
                            loadData()
                        }
                    }
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }
                else -> {}
            }
        }

        (viewModel as DatumVM).teamTreeData.observe(this) {
            // Turns each team into CardBean(index, name, code); a null name shows as "".
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    if (data != null) {
                        //更新数据 把车队数据放入车队选择器
                        var teamNo = 0
                        data.forEach {
                            teamCards.add(
                                CardBean(
                                    teamNo,
                                    it.teamName ?: "",
                                    it.teamCode
                                )
                            )
                            teamNo++
                        }
                        // 设置数据
                        if (teamCards.size > 0) {
                            // The picker is built only when at least one team arrived, which also
                            // keeps optionsPickerView null for an empty tree.
                            initTeamPicker()
                        }
                    }
                }

                is Resource.Error -> {

                }

                is Resource.Loading -> {

                }
                else -> {}
            }
        }

        // 根据是否有新能源车辆显示电耗趋势
        (viewModel as DatumVM).energyExistsData.observe(this) {
            // Only a successful result changes visibility, and it overrides the cache flags from
            // initView: fuel trucks have the oil and gas charts, new-energy trucks the electric one.
            if (it is Resource.Success) {
                val data = it.data
                if (data != null) {
                    // A null flag counts as absent: oil and gas hide unless fuelExists is true,
                    // and electric hides unless newEnergyExists is true.
                    val fuelVisibility = if (data.fuelExists == true) View.VISIBLE else View.GONE
                    viewBinding.oilTrendView.visibility = fuelVisibility
                    viewBinding.gasTrendView.visibility = fuelVisibility
                    if (data.newEnergyExists == true)
                        viewBinding.electricTrendView.visibility = View.VISIBLE
                    else
                        viewBinding.electricTrendView.visibility = View.GONE
                }
            }
        }
    }

    // 初始化车队选择器
    private fun initTeamPicker() {
        // 加载车队选择按钮的数据
        val teamPickerView =
            MyOptionsPickerBuilder(
                mContext
            ) { options1, _, _, _ ->
                //返回的分别是三个级别的选中位置
                viewBinding.dateFilterBar.tvTeam.text = teamCards[options1].pickerViewText
                // options1 indexes teamCards directly because the entries were added with matching
                // positions.
                teamCode = teamCards[options1].code
                // Energy existence is refetched for the new team so the charts' visibility
                // follows the team before the charts reload.
                viewModel.queryEnergyExists(teamCode)
                loadData()
            }
                .setLayoutRes(R.layout.dialog_org_picker) { v: View ->
                    val flBottomDialog = v.findViewById<TextView>(R.id.tv_dialog_confirm)
                    // The custom layout's buttons drive the picker themselves: cancel dismisses
                    // without a choice, and confirm returns the choice first and then dismisses.
                    val btCancel = v.findViewById<TextView>(R.id.tv_dialog_cancel)
                    (v.findViewById(R.id.tv_dialog_title) as TextView).text = "选择车队"
                    btCancel.setOnClickListener { v: View? ->
                        optionsPickerView?.dismiss()
                    }
                    // returnData runs the selection callback above, which sets the team, refreshes
                    // energy flags and reloads; dismiss follows.
                    flBottomDialog.setOnClickListener { v: View? ->
                        optionsPickerView?.returnData()
                        optionsPickerView?.dismiss()
                    }
                }
                .isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15) //设置滚轮文字大小
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.word_primary)) //设置选中项文字颜色
                .setTextColorOut(
                    ContextCompat.getColor(
                        mContext,
                        R.color.shade_disable
                    )
                ) //设置未选中项文字颜色
                .setLineSpacingMultiplier(3f)
                .build<CardBean>()
        // Stored in the field so the layout's buttons can reach the picker when clicked.
        optionsPickerView = teamPickerView
        // The wheel lists the teams in teamCards order, showing each CardBean's pickerViewText.
        teamPickerView.setPicker(teamCards)
    }

    // 初始化自定义日期范围选择器
    private fun initTimePicker() {
        // Today's parts set the wheel's upper bound below.
        val today = Date()
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Set to yesterday at the current hour and minute: DateUtils.getMonth is reduced by one
        // for Calendar's zero-based month, and the day by one. On the 1st, day 0 rolls back to the
        // last day of the previous month, because Calendar is lenient by default.
        val positiveDate = Calendar.getInstance()
        // 默认选中自定义范围的开始日期
        selectedDate.timeInMillis = DateUtils.strToDate(startDateForDiy, "yyyy-MM-dd").time
        // 可选范围从2020-01-01开始
        startDate.timeInMillis = DateUtils.parseDate("2020-01-01").time
        // 可选范围截止到昨天
        positiveDate.set(
            DateUtils.getYear(today),
            DateUtils.getMonth(today) - 1,
            DateUtils.getDay(today) - 1,
            DateUtils.getHour(today),
            DateUtils.getMinute(today)
        )
        // The confirm callback ignores its date argument. It reads both labels, converts them from
        // "yyyy.MM.dd" to "yyyy-MM-dd", stores them as the any-range bounds and as the request
        // range, updates the filter label and reloads. It runs only through returnData in the
        // confirm handler.
        val timePickerBuilder = TimePickerBuilder(
            this
        ) { date: Date,
            v: View? ->  //选中事件回调
            val endTimeLabel = selfDatePickerDialogBinding.tvEndDate.text.toString()
            val startTimeLabel = selfDatePickerDialogBinding.tvStartDate.text.toString()
            startDateForDiy = DateUtils.str2Str(
                startTimeLabel,
                "yyyy.MM.dd",
                "yyyy-MM-dd"
            )
            endDateForDiy = DateUtils.str2Str(
                endTimeLabel,
                "yyyy.MM.dd",
                "yyyy-MM-dd"
            )
            viewBinding.dateFilterBar.tvDate.text = "$startTimeLabel — $endTimeLabel"
            // 更新接口请求的时间范围
            startTime = startDateForDiy
            endTime = endDateForDiy
            loadData()
        }
            .setLayoutRes(R.layout.wheel_picker) { view: View ->
                selfDatePickerDialogBinding =
                    WheelPickerBinding.bind(view)
                // 控件
                selfDatePickerDialogBinding.tvCancel.setOnClickListener { view: View ->
                    timePickerView.dismiss()
                }
                // Runs the checks in order, and the first failure shows its toast and keeps the
                // dialog open. Both dates are first compared with today, then measured against
                // todayEpochDay, then start is compared with end, and finally the span is limited.
                selfDatePickerDialogBinding.tvConfirm.setOnClickListener { view: View? ->
                    // 判断两个日期的大小
                    val minDate = DateUtils.getDateString(0, "yyyy.MM.dd")
                    // 小于今天
                    if (DateUtils.compareDate(selfDatePickerDialogBinding.tvStartDate.text.toString(),
                            minDate,
                            "yyyy.MM.dd"
                        ) == 1
                    ) {
                        if (DateUtils.compareDate(
                                selfDatePickerDialogBinding.tvEndDate.text.toString(),
                                minDate,
                                "yyyy.MM.dd"
                            ) == 1
                        ) {
                            if (DateUtils.daysBetween(
                                    selfDatePickerDialogBinding.tvStartDate.text.toString(),
                                    minDate,
                                    "yyyy.MM.dd"
                                ) <= todayEpochDay
                            ) {
                                if (DateUtils.daysBetween(
                                        selfDatePickerDialogBinding.tvEndDate.text.toString(),
                                        minDate,
                                        "yyyy.MM.dd"
                                    ) <= todayEpochDay
                                ) {
                                    if (DateUtils.compareDate(
                                            selfDatePickerDialogBinding.tvStartDate.text.toString(),
                                            selfDatePickerDialogBinding.tvEndDate.text.toString(),
                                            "yyyy.MM.dd"
                                        ) == 1
                                    ) {
                                        // daysBetween must be at most maxDays - 1 = 59: a span of
                                        // 59 passes, which covers 60 calendar days counting both
                                        // ends, and 60 fails.
                                        if (DateUtils.daysBetween(
                                                selfDatePickerDialogBinding.tvStartDate.text.toString(),
                                                selfDatePickerDialogBinding.tvEndDate.text.toString(),
                                                "yyyy.MM.dd"
                                            ) <= maxDays - 1
                                        ) {
                                            // returnData runs the builder's selection callback,
                                            // which commits the range and reloads; the dialog is
                                            // dismissed only after that.
                                            timePickerView.returnData()
                                            timePickerView.dismiss()
                                        } else {
                                            showToast("开始时间和结束时间不能超过${maxDays}天")
                                        }
                                    } else {
                                        // 开始时间和结束时间的大小问题
                                        showToast("开始时间需小于结束时间")
                                    }
                                } else {
                                    // 结束时间大于todayEpochDay
                                    showToast("所选时间大于${todayEpochDay}天")
                                }
                            } else {
                                // 开始时间大于todayEpochDay
                                showToast("所选时间大于${todayEpochDay}天")
                            }
                        } else {
                            // 结束时间小于今天
                            showToast("所选时间需小于当前时间")
                        }
                    } else {
                        // 开始时间小于今天
                        showToast("所选时间需小于当前时间")
                    }
                }
                // Every time the layout is inflated the start side is active and both labels show
                // the stored range.
                selfDatePickerDialogBinding.tvStartLabel.isSelected = true
                selfDatePickerDialogBinding.tvStartDate.isSelected = true
                selfDatePickerDialogBinding.tvStartDate.text =
                    DateUtils.convertDateFormat(startDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                selfDatePickerDialogBinding.tvStartLabel.isSelected = true
                selfDatePickerDialogBinding.tvEndDate.isSelected = false
                selfDatePickerDialogBinding.tvEndDate.text =
                    DateUtils.convertDateFormat(endDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                selfDatePickerDialogBinding.tvEndLabel.isSelected = false
                // Tapping the start area makes it the active side, swaps the label colours and
                // moves the wheel to the start date, so later wheel changes edit the start.
                selfDatePickerDialogBinding.layoutStart.setOnClickListener { view: View? ->
                    selfDatePickerDialogBinding.tvStartLabel.isSelected = true
                    selfDatePickerDialogBinding.tvEndLabel.isSelected = false
                    selfDatePickerDialogBinding.tvStartDate.isSelected = true
                    selfDatePickerDialogBinding.tvEndDate.isSelected = false
                    selfDatePickerDialogBinding.tvStartLabel.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.word_primary
                        )
                    )
                    selfDatePickerDialogBinding.tvEndLabel.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.word_tertiary
                        )
                    )
                    val startDate = DateUtils.parseCalendar(
                        selfDatePickerDialogBinding.tvStartDate.text.toString(),
                        "yyyy.MM.dd"
                    )
                    if (startDate != null) {
                        timePickerView.setDate(startDate)
                    }
                }
                // Mirror of the start area for the end date.
                selfDatePickerDialogBinding.layoutEnd.setOnClickListener { view1: View? ->
                    selfDatePickerDialogBinding.tvEndLabel.isSelected = true
                    selfDatePickerDialogBinding.tvStartLabel.isSelected = false
                    selfDatePickerDialogBinding.tvEndDate.isSelected = true
                    selfDatePickerDialogBinding.tvStartDate.isSelected = false
                    selfDatePickerDialogBinding.tvEndLabel.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.word_primary
                        )
                    )
                    selfDatePickerDialogBinding.tvStartLabel.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.word_tertiary
                        )
                    )
                    val endDate = DateUtils.parseCalendar(
                        selfDatePickerDialogBinding.tvEndDate.text.toString(),
                        "yyyy.MM.dd"
                    )
                    if (endDate != null) {
                        timePickerView.setDate(endDate)
                    }
                }
                // The tip text gets "60" coloured with shade_disable through highlightTexts and
                // highlightColorMap.
                val sd = getString(R.string.datum_max_time_tip)
                val spannable = SpanUtils.buildHighlightText(sd, highlightTexts, highlightColorMap)
                selfDatePickerDialogBinding.tvTip.text = spannable
            }
            .setTimeSelectChangeListener { date: Date ->
                if (selfDatePickerDialogBinding.tvEndLabel.isSelected) {
                    // Wheel changes only rewrite the active label; nothing reaches the request
                    // range until confirm passes all checks. The wheel shows year, month and day
                    // only, from 2020-01-01 to yesterday.
                    selfDatePickerDialogBinding.tvEndDate.text =
                        DateUtils.formatDate(date, "yyyy.MM.dd")
                } else {
                    selfDatePickerDialogBinding.tvStartDate.text =
                        DateUtils.formatDate(date, "yyyy.MM.dd")
                }
            }
            //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false) //点外框不隐藏
            .isCyclic(false)
            .setDividerColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.white_opacity_50
                )
            ) // 设置分割线的颜色
            .setTextColorCenter(
                ContextCompat.getColor(
                    mContext,
                    R.color.word_primary
                )
            ) // 设置选中项的颜色
            .setContentTextSize(15) // 设置滚轮文字大小
            .setDate(selectedDate)
            .setRangDate(
                startDate,
                positiveDate
            )
            .setLineSpacingMultiplier(3.5f) // 设置行间距
            .setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
        // The built picker is stored for the date click handler and the layout's buttons.
        timePickerView = timePickerBuilder.build()
    }

    /**
     * Captures shareContentLayout as a bitmap, adds a title made from the fixed prefix and the
     * current date label, and shares the image with the share_report_message text.
     */
    private fun shareChart() {
        var title =
            "车队能耗趋势 | " + viewBinding.dateFilterBar.tvDate.text
        var bitmap =
            BitmapUtils.fromView(viewBinding.shareContentLayout)
        bitmap = BitmapUtils.addTitle(mContext, bitmap, title)
        ShareHelper.shareImageBitmap(
            this,
            getString(R.string.share_report_message),
            false,
            true,
            bitmap
        )
    }

    /**
     * Ends the page-duration analytics event with this page's keys.
     */
    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "reports_fleet_energy_consumption_trend_stay",
            "reports_fleet_energy_consumption_trend",
            "",
            "",
            "{}"
        )
    }

    /**
     * Starts the page-duration timer that onPause closes.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * Each model-based request uses the selected position within its own adapter. The other trend
     * is always requested and takes no model.
     */
    private fun loadData() {
        // The three model-based requests are sent only when models exist; each uses the model at
        // its own adapter's selected position. With models [X, Y] and the gas selection at 1, the
        // gas request uses Y while the others may use X.
        if (oilAdapter.data.isNotEmpty()) {
            viewModel.queryMileageRankByRoute(
                timeType,
                oilAdapter.data[oilAdapter.getSelectedPosition()] as String,
                startTime,
                endTime,
                teamCode
            )
            viewModel.queryMileageRankByRegion(
                timeType,
                gasAdapter.data[gasAdapter.getSelectedPosition()] as String,
                startTime,
                endTime,
                teamCode
            )
            viewModel.queryMileageRankBySeries(
                timeType,
                electricAdapter.data[electricAdapter.getSelectedPosition()] as String,
                startTime,
                endTime,
                teamCode
            )
        }
        // Sent on every load, even with no models, so one chart always refreshes.
        viewModel.queryMileageRankByTime(
            timeType,
            startTime,
            endTime,
            teamCode
        )
    }


    /**
     * Sets the mode and its label, writes the date label, copies that mode's stored range into
     * startTime and endTime, and reloads; an unknown type leaves everything unchanged. The lint
     * suppression covers the label text built without resources.
     */
    @SuppressLint("SetTextI18n")
    private fun switchTimeType(type: String) {
        when (type) {
            "day" -> {
                timeType = "day"
                viewBinding.dateFilterBar.tvDateType.text = getString(R.string.pop_datum_texture_day)
                // The day label uses the dotted form; the day dialog's callback later writes a
                // different format for the same label.
                viewBinding.dateFilterBar.tvDate.text =
                    DateUtils.convertDateFormat(selectedDay, "yyyy-MM-dd", "yyyy.MM.dd")
                // 更新接口请求的时间范围
                endTime = selectedDay
                startTime = selectedDay
                loadData()
            }

            "week" -> {
                timeType = "week"
                viewBinding.dateFilterBar.tvDateType.text = getString(R.string.pop_datum_texture_week)
                // The week label is filled with the stored year and week number, not with the
                // range strings.
                viewBinding.dateFilterBar.tvDate.text = String.format(
                    getString(R.string.year_and_week), year, weekNo
                )
                startTime = startDateForWeek
                endTime = endDateForWeek
                loadData()
            }

            "month" -> {
                timeType = "month"
                viewBinding.dateFilterBar.tvDateType.text = getString(R.string.pop_datum_texture_month)
                // DateUtils.formatMonthText builds the month label from the month's first day.
                viewBinding.dateFilterBar.tvDate.text =
                    DateUtils.formatMonthText(startDateForMonth)
                // 更新接口请求的时间范围
                startTime = startDateForMonth
                endTime = endDateForMonth
                loadData()
            }

            "any" -> {
                timeType = "any"
                viewBinding.dateFilterBar.tvDateType.text = getString(R.string.pop_datum_texture_any)
                val startTemp = DateUtils.convertDateFormat(
                    startDateForDiy,
                    "yyyy-MM-dd",
                    "yyyy.MM.dd"
                )
                val endTemp = DateUtils.convertDateFormat(
                    endDateForDiy,
                    "yyyy-MM-dd",
                    "yyyy.MM.dd"
                )
                // Both bounds are converted to dotted form for the label only; the request keeps
                // the dashed form.
                viewBinding.dateFilterBar.tvDate.text = "$startTemp - $endTemp"
                // 更新接口请求的时间范围
                startTime = startDateForDiy
                endTime = endDateForDiy
                loadData()
            }
        }
    }

    // 自选日期--日期选择
    private fun showDayPicker() {
        // Built once: the range runs from 2020-01-01 to DateUtils.getDateBefore(1). The default is
        // selectedDay after a day launch, otherwise the getDateBefore(1) date.
        if (dayDialog == null) {
            val defaultDate = Calendar.getInstance()
            // Calendar months are zero-based, so 0 is January; with day 1 set below, the lower
            // bound is 2020-01-01.
            defaultDate.set(Calendar.YEAR, 2020)
            defaultDate.set(Calendar.MONTH, 0)
            // 起始时间默认为2020-01-01
            defaultDate.set(Calendar.DAY_OF_MONTH, 1)
            dayDialog = DateDialog.newInstance()
            dayDialog?.setDateRange(
                true,
                defaultDate.time,
                DateUtils.getDateBefore(1)
            )
            if (initTimeType == "day") {
                dayDialog?.setDate(
                    DateUtils.strToCalendar(
                        selectedDay,
                        "yyyy-MM-dd"
                    ).time
                )
            } else {
                dayDialog?.setDate(DateUtils.getDateBefore(1))
            }
            // A chosen day updates the label, selectedDay and both range bounds to that one day,
            // formatted with formatUTC, then reloads.
            dayDialog?.setOnCalendarSelected { dateTime ->
                viewBinding.dateFilterBar.tvDate.text =
                    TimeFormatUtils.formatUTC(dateTime, "yyyy年MM月dd日")
                selectedDay =
                    TimeFormatUtils.formatUTC(dateTime, "yyyy-MM-dd")
                endTime = selectedDay
                startTime = selectedDay
                loadData()
            }
        }
        dayDialog?.show(supportFragmentManager, "date")
    }

    // 自选日期--月选择
    private fun showMonthPicker() {
        //时间选择器
        val startDate = Calendar.getInstance()
        // The range runs from January 2020 to one month before now; only the year and month wheels
        // are shown, so the day part of these calendars does not matter.
        startDate.set(Calendar.YEAR, 2020)
        startDate.set(Calendar.MONTH, 0)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, -1)

        // 选择器默认选中的月份
        val selectedDate =
            if (initTimeType == "month") {
                DateUtils.strToCalendar(
                    startDateForMonth,
                    "yyyy-MM-dd"
                )
            } else {
                endDate
            }
        if (monthPickerView == null) {
            monthPickerView = TimePickerBuilder(
                mContext
            ) { date: Date, v: View? ->
                viewBinding.dateFilterBar.tvDate.text = formatMonthTitle(date)
                startDateForMonth =
                    DateUtils.yearMonthDayDateFormat.format(DateUtils.firstDayOfMonth(date))
                endDateForMonth =
                    DateUtils.yearMonthDayDateFormat.format(DateUtils.lastDayOfMonth(date))
                // 更新接口请求的时间范围
                startTime = startDateForMonth
                endTime = endDateForMonth
                loadData()
            }
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.month_picker) { v: View ->
                    val flBottomDialog = v.findViewById<TextView>(R.id.tv_dialog_confirm)
                    val btCancel = v.findViewById<TextView>(R.id.tv_dialog_cancel)
                    val tvTitle = v.findViewById<TextView>(R.id.tv_dialog_title)
                    tvTitle.text = getString(R.string.select_month)
                    // 空点击监听，标题点击不做处理
                    tvTitle.setOnClickListener { }
                    btCancel.setOnClickListener { v1: View? ->
                        monthPickerView?.dismiss()
                    }
                    // As in the team picker, confirm returns the choice to the callback above and
                    // then dismisses.
                    flBottomDialog.setOnClickListener { v1: View? ->
                        monthPickerView?.returnData()
                        monthPickerView?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.white_opacity_50
                    )
                ) //设置分割线颜色
                .setTextColorCenter(
                    ContextCompat.getColor(
                        mContext,
                        R.color.word_primary
                    )
                ) //设置选中项文字颜色
                .setTextColorOut(
                    ContextCompat.getColor(
                        mContext,
                        R.color.shade_disable
                    )
                ) //设置未选中项文字颜色
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build()
        }
        // Later openings show the same picker instance with its last wheel position.
        monthPickerView?.show()
    }

    /**
     * 格式化 月份 标题 示例：2023年02月
     */
    private fun formatMonthTitle(date: Date): String {
        // Uses the default locale each call; a date in February prints the year, then "年02月".
        return SimpleDateFormat("yyyy年MM月").format(date)
    }

    // 自选日期--周选择
    private fun showWeekPicker() {
        // Built once: the range runs from 2020-01-01 to DateUtils.getRangeEndDate(), and after a
        // week launch the passed week is preselected.
        if (weekDialog == null) {
            weekDialog = DateOnlyWeekDialog.newInstance()
            weekDialog?.setDateRange(
                true,
                DateUtils.parseDate("2020-01-01"),
                DateUtils.getRangeEndDate()
            )
            if (initTimeType == "week") {
                // 使用传入的周期
                weekDialog?.setChooseWeek(
                    DateUtils.getWeekRange(
                        startDateForWeek,
                        endDateForWeek
                    )
                )
            }
            // Takes the year and week number from the bean, and uses the first and last entries of
            // its day list as the range. The list must be non-empty, since the last index is size
            // - 1.
            weekDialog?.setDateSelectListener { dateSelectBean: DateSelectBean ->
                val dateNum = dateSelectBean.list.size
                //选中的年、周
                year = dateSelectBean.currentYear
                weekNo = dateSelectBean.weekNo2Year
                viewBinding.dateFilterBar.tvDate.text =
                    String.format(getString(R.string.year_and_week), year, weekNo)
                startDateForWeek = DateUtils.yearMonthDayDateFormat.format(dateSelectBean.list[0].getTimeInMillis())
                endDateForWeek = DateUtils.yearMonthDayDateFormat.format(dateSelectBean.list[dateNum - 1].getTimeInMillis())
                // 填参数
                startTime = startDateForWeek
                endTime = endDateForWeek
                loadData()
            }
        }
        // Reuses the same dialog on every opening, so its preselection stays as first configured.
        weekDialog?.show(supportFragmentManager, "date")
    }
}
