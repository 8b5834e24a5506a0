/*
 * Shows a fleet's per-vehicle mileage table for a chosen day, week, month or custom range, with
 * fuel-type and team filters and three sortable columns. Launch extras seed the time type, range
 * and team, and initDateRange then fills a separate start/end pair for each time type, so
 * switching type brings back that type's last range. Every picker, filter or sort change writes
 * startTime/endTime or the sort fields and calls reloadData, which clears the table and asks the
 * view model for the list and the averages. The LiveData observers from initVm fill two
 * RecyclerViews that share one list and scroll together. initView must run before initListener and
 * initData, because they use the lateinit adapters and date strings it sets.
 */
package com.rendara.superapp.ui.data.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.common.share.ShareHelper
import com.rendara.superapp.dialog.DateDialog
import com.rendara.superapp.dialog.DateOnlyWeekDialog
import com.rendara.superapp.dialog.DateTypePopup
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.entity.MileageAvgBean
import com.rendara.superapp.ui.data.entity.MileageDetailItemBean
import com.rendara.superapp.ui.data.entity.TeamTreeEntity
import com.rendara.superapp.ui.data.vm.MileageDetailVM
import com.rendara.superapp.ui.mine.entity.CardBean
import com.rendara.superapp.ui.monitor.track.TrackThePlaybackActivity
import com.rendara.superapp.ui.risk.entity.DateSelectBean
import com.rendara.superapp.utils.ToastUtils
import app.ui.binding.ActivityMileageDetailBinding
import app.ui.binding.WheelPickerBinding
import app.report.adapter.MileageCarNoAdapter
import app.report.adapter.MileageDetailAdapter
import app.util.BitmapUtils
import app.util.DateUtils as DateUtil
import app.util.DisplayUtils
import app.util.NumberFormatter
import app.util.SnackbarHelper
import app.util.SpanUtils
import app.util.statusbar.StatusBarUtils
import com.hjq.permissions.OnPermissionCallback as PermissionCallback
import com.hjq.permissions.XXPermissions as PermissionRequester
import com.lxj.xpopup.interfaces.SimpleCallback as PopupCallbackAdapter
import app.util.PermissionTipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 车队里程明细
 */
class MileageDetailActivity : BaseVmActivity<ActivityMileageDetailBinding, MileageDetailVM>(),
    SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    //手动选择时间
    private lateinit var strStartDateForDiy: String
    /**
     * Custom-range ("any") start and end in yyyy-MM-dd form. initDateRange sets them first and the
     * custom picker's confirm sets them later; switchTimeType and the "any" branch of onClick read
     * them.
     */
    private lateinit var strEndDateForDiy: String
    /**
     * Built once in initTimePicker and reused. Its custom layout is bound into
     * selfDatePickerDialogBinding when the library inflates that layout, and the "any" branch of
     * onClick uses both.
     */
    private lateinit var timePickerView: TimePickerView
    private lateinit var selfDatePickerDialogBinding: WheelPickerBinding

    //能源类型选择
    private var fuelTypePicker: MyOptionsPickerView<CardBean>? = null
    /**
     * Fuel filter code passed to both requests. It starts as null and is null again when the first
     * ("all") entry is picked, so no fuel code is sent in those cases.
     */
    private var fuelTypeItemsSelected: Int? = null

    //车队选择
    private var teamPicker: MyOptionsPickerView<CardBean>? = null
    /**
     * Seeded from the launch extra, replaced by the team picker's choice, and passed to every list
     * and statistics request.
     */
    private var teamCode: String? = null
    private var teamName: String? = null
    /**
     * initView creates both adapters over the same leftItems list, and both later receive the same
     * loaded list, so a row index refers to the same vehicle on both sides.
     */
    lateinit var adapter: MileageDetailAdapter
    private lateinit var adapterLeft: MileageCarNoAdapter

    /**
     * Per-column sort state that updateSortState cycles through. Mileage starts at 1 to match the
     * down arrow that initView puts on tvMileageDown and the initial sortField/sortDirection of 1,
     * so the first tap on mileage moves it to state 2.
     */
    private var mileageSort = 1
    private var runTimeSort = 0
    private var stopTimeSort = 0

    private var initTimeType = ""

    /**
     * Values sent with the list request. updateSortState sets sortField to 1 for mileage, 3 for
     * run time and 2 for stop time. sortDirection is 1 with the down arrow, 2 with the up arrow
     * and 0 with the neutral icon.
     */
    private var sortField = 1
    private var sortDirection = 1

    /**
     * Column last tapped: 0 mileage, 1 run time, 2 stop time. onClick sets it and passes it to
     * updateSortState.
     */
    private var sortMode: Int = 0


    /**
     * Day, week and month pickers are created on first use and then reused, so each one keeps its
     * own last selection between openings.
     */
    private var dayDatePicker: DateDialog? = null
    private var weekDatePicker: DateOnlyWeekDialog? = null
    /**
     * Year and week number shown in the week label. initDateRange sets them, and the week picker's
     * listener replaces them.
     */
    private var weekNo = 0
    private var currentYear = 0
    private var monthPicker: TimePickerView? = null
    /**
     * Week and month range strings in yyyy-MM-dd form. initDateRange assigns all four before
     * switchTimeType can read them.
     */
    private lateinit var strStartDateForWeek: String
    private lateinit var strEndDateForWeek: String
    private lateinit var strStartDateForMonth: String
    private lateinit var strEndDateForMonth: String

    /**
     * timeType is one of "day", "week", "month" or "any". lastTimeType is the type whose
     * page-duration event is currently open, which reportPageDuration closes.
     */
    private var timeType: String = ""
    private var lastTimeType: String = "day"

    private val storagePermissions =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private val leftItems = ArrayList<MileageDetailItemBean>()
    /**
     * Current time minus 86,400,000 ms, formatted as yyyy-MM-dd. It is computed once when the
     * activity is constructed, so it does not move forward if the screen stays open past midnight.
     */
    private val yesterday =
        DisplayUtils.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000L, "yyyy-MM-dd")
    /**
     * Range sent with every request. initParam overwrites both with the launch extras, or with ""
     * when they are absent, and each picker or type switch rewrites them afterwards.
     */
    private var startTime: String = yesterday
    private var endTime: String = yesterday

    /**
     * Selected day in yyyy-MM-dd form. It stays separate from startTime so that switching back to
     * "day" restores the last picked day.
     */
    private var dayDateValue: String = yesterday
    /**
     * Each list needs its own LinearLayoutManager, because a layout manager can be attached to
     * only one RecyclerView at a time.
     */
    private var leftLayoutManager = LinearLayoutManager(this)
    private var rightLayoutManager = LinearLayoutManager(this)

    /**
     * Span limit for custom ranges. The confirm check allows a day difference of at most
     * maxQueryDays - 1 (59), and the hint text highlights this number.
     */
    private val maxQueryDays = 60
    /**
     * Whole days since the Unix epoch in UTC, from integer division of the current millis by
     * 86,400,000. The custom picker's second check and its toast use it as the bound.
     */
    private val todayEpochDay: Long = System.currentTimeMillis() / 86_400_000
    /**
     * The string "60", which SpanUtils.highlightAll colors wherever it appears in the hint
     * template.
     */
    private val highlightKeywords = listOf(maxQueryDays.toString())

    /**
     * Lazy because getColor needs the activity's resources, which are not ready when fields are
     * initialized during construction. The first read happens in the custom picker's layout
     * callback.
     */
    private val colorMap by lazy {
        mapOf(maxQueryDays.toString() to ContextCompat.getColor(this, R.color.colorFCAE03))
    }

    /**
     * Sends the same two requests as reloadData, using the current range, sort, fuel and team, but
     * does not clear the lists, so the old rows stay visible during pull-to-refresh.
     */
    override fun onRefresh() {
        viewModel.postRequestMileList(
            startTime,
            endTime,
            sortField,
            sortDirection,
            fuelTypeItemsSelected,
            teamCode
        )
        viewModel.postRequestMileStatisticList(startTime, endTime, fuelTypeItemsSelected, teamCode)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun getBinding(): ActivityMileageDetailBinding {
        return ActivityMileageDetailBinding.inflate(layoutInflater)
    }

    /**
     * Applies the launch time type, which sets the labels and starts the first load, and then
     * requests the team tree. onTeamsLoaded builds the team picker when that tree arrives.
     */
    override fun initData() {
        super.initData()
        switchTimeType(timeType)
        viewModel.getCommonTeamTree()
    }

    /**
     * Time-type changes arrive on the "event_date_type_switch" bus key. Apart from initData, this
     * observer is the only caller of switchTimeType in this class.
     */
    override fun initEvent() {
        super.initEvent()
        YEventBus.getInstance().get("event_date_type_switch", String::class.java)
            .observe(this) { data ->
                switchTimeType(data)
            }
    }

    /**
     * Wires the share action, pull-to-refresh, scroll syncing, sort headers and filter clicks. It
     * sets listeners on adapterLeft and adapter, so initView must already have created them.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        super.initListener()
        viewBinding.titleBar.setActionListener {
            // Without storage permission the share is requested first and the callback decides the
            // outcome. With permission the image is shared directly.
            if (!PermissionRequester.isGranted(mContext, storagePermissions)) {
                PermissionRequester.with(this@MileageDetailActivity)
                    .permission(storagePermissions)
                    .request(object : PermissionCallback {
                        // shareImage(false) still builds the image, but it shows a warning toast
                        // instead of sharing and then dismisses the loading dialog. When the flag
                        // is true, an extra toast asks the user to grant the permission in the
                        // settings page.
                        override fun onDenied(permissions: List<String>, all: Boolean) {

                            shareImage(false)

                            if (all) {
                                viewModel.mToastLiveData.value = "您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！"
                            }
                        }

                        // all is true only when every requested permission was granted. A partial
                        // grant is handled like a denial, with an added "try again" toast.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            if (all) {
                                shareImage(true)
                            } else {

                                shareImage(false)

                                viewModel.mToastLiveData.value = "获取读写权限失败，请重新尝试"
                            }
                        }
                    })

                // The rationale snackbar is shown right after the request starts and is anchored
                // to the title bar, only when PermissionTipUtils allows it.
                if (PermissionTipUtils.shouldShowPermissionTip()) {
                    val whatPermission = "存储权限说明："
                    val reason = "用于存储图片"
                    SnackbarHelper.showCustomSnackbar(
                        this@MileageDetailActivity,
                        viewBinding.titleBar,
                        whatPermission,
                        reason
                    )
                }

            } else {
                shareImage(true)
            }
        }
        viewBinding.refreshLayout.setOnRefreshListener(this)
        //同步左右RecyclerView的滑动
        val scrollListeners = arrayOfNulls<RecyclerView.OnScrollListener>(2)

        scrollListeners[0] = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // scrollBy on the other list fires that list's onScrolled, which would scroll this
                // list back again. Detaching its listener first breaks that loop, and re-attaching
                // it keeps the user's own scrolls on the right list mirrored to the left.
                viewBinding.rightRecycler.removeOnScrollListener(scrollListeners[1]!!)
                viewBinding.rightRecycler.scrollBy(dx, dy)
                viewBinding.rightRecycler.addOnScrollListener(scrollListeners[1]!!)
            }
        }

        scrollListeners[1] = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Mirror of the step above for scrolls that start on the right list.
                viewBinding.leftRecycler.removeOnScrollListener(scrollListeners[0]!!)
                viewBinding.leftRecycler.scrollBy(dx, dy)
                viewBinding.leftRecycler.addOnScrollListener(scrollListeners[0]!!)
            }
        }
        viewBinding.leftRecycler.addOnScrollListener(scrollListeners[0]!!)
        viewBinding.rightRecycler.addOnScrollListener(scrollListeners[1]!!)

        viewBinding.mileageSortLayout.setOnClickListener(this)
        viewBinding.runTimeSortLayout.setOnClickListener(this)
        viewBinding.stopTimeSortLayout.setOnClickListener(this)

        viewBinding.filterBar.teamText.setOnClickListener(this)
        viewBinding.filterBar.dateText.setOnClickListener(this)
        viewBinding.filterBar.typeText.setOnClickListener(this)
        viewBinding.fuelTypeText.setOnClickListener(this)

        // Clicks on either side pass the position to openTrackPlayback, which reads the row from
        // adapterLeft. This works because both adapters hold the same rows in the same order.
        adapterLeft.setOnItemClickListener { _, _, position ->
            openTrackPlayback(position)
        }

        adapter.setOnItemClickListener { _, _, position ->
            openTrackPlayback(position)
        }

    }


    /**
     * Missing extras fall back to "day" and to empty dates, and initDateRange treats an empty
     * startTime as "use the defaults". initTimeType keeps the launch type so the pickers can
     * preselect the launch range only for that type.
     */
    override fun initParam() {
        super.initParam()
        timeType = intent.getStringExtra("timeType") ?: "day"
        startTime = intent.getStringExtra("startTime") ?: ""
        endTime = intent.getStringExtra("endTime") ?: ""

        initTimeType = timeType
        teamCode = intent.getStringExtra("datum_team_code")
        teamName = intent.getStringExtra("datum_team_name")
    }

    /**
     * Builds the adapters and lists, then calls initDateRange last. That call relies on timeType
     * and startTime from initParam and also builds the custom picker.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.initStatusBar(this)
        viewBinding.titleBar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share))
        if (!TextUtils.isEmpty(teamName)) {
            viewBinding.filterBar.teamText.text = teamName
        }

        adapter = MileageDetailAdapter(leftItems)
        adapterLeft = MileageCarNoAdapter(leftItems)

        viewBinding.leftRecycler.layoutManager = leftLayoutManager
        viewBinding.leftRecycler.adapter = adapterLeft
        viewBinding.rightRecycler.layoutManager = rightLayoutManager
        viewBinding.rightRecycler.adapter = adapter

        // The mileage column starts with the down arrow, matching mileageSort = 1 and the initial
        // sortField/sortDirection of 1.
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrows_down)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        viewBinding.tvMileageDown.setCompoundDrawables(null, null, drawable, null)
        initDateRange()
    }

    override fun initVm() {
        super.initVm()
        // Each resource type has its own handler. The list and the averages each stop the refresh
        // indicator on every outcome.
        viewModel.listData.observe(this) { resource ->
            onTrackListLoaded(resource)
        }
        viewModel.avgData.observe(this) { resource ->
            onAverageLoaded(resource)
        }

        viewModel.teamTreeData.observe(this) { resource ->
            onTeamsLoaded(resource)
        }
    }


    /**
     * The data is cast without a type check. Each team becomes a CardBean whose id is its list
     * index, whose name is the team name or "" when null, and whose code is the team code. The
     * picker is built only when at least one team exists; otherwise tapping the team text shows
     * the "no team" toast.
     */
    private fun onTeamsLoaded(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                val data = resource.data as ArrayList<TeamTreeEntity>?
                data?.let { result ->
                    result.forEachIndexed { index, teamItem ->
                        teamItems.add(
                            CardBean(
                                index,
                                teamItem.teamName ?: "",
                                teamItem.teamCode
                            )
                        )
                    }

                    if (teamItems.size > 0) {
                        initTeamPicker()
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * Both adapters get the same list so that rows line up. Success with null data keeps the
     * current rows, and the indicator is stopped in both branches.
     */
    private fun onTrackListLoaded(resource: Resource<List<MileageDetailItemBean>>) {
        when (resource) {
            is Resource.Success -> {
                resource.data?.let {
                    adapter.setList(it)
                    adapterLeft.setList(it)
                }
                viewBinding.refreshLayout.isRefreshing = false
            }

            else -> {
                viewBinding.refreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Success writes the total and the three averages formatted to one decimal place, while null
     * data leaves the previous text in place. Any other resource resets all four fields to the
     * empty placeholder string.
     */
    private fun onAverageLoaded(resource: Resource<MileageAvgBean?>) {
        when (resource) {
            is Resource.Success -> {
                resource.data?.let {
                    viewBinding.totalText.text = it.total.toString()
                    viewBinding.avgMileText.text = NumberFormatter.formatFloat(it.avgMile, 1)
                    viewBinding.avgRunTimeText.text =
                        NumberFormatter.formatFloat(it.avgRunningTimeHour, 1)
                    viewBinding.avgStopTimeText.text =
                        NumberFormatter.formatFloat(it.avgStopTimeHour, 1)
                }
                viewBinding.refreshLayout.isRefreshing = false
            }

            else -> {
                viewBinding.totalText.text = getString(R.string.empty)
                viewBinding.avgMileText.text = getString(R.string.empty)
                viewBinding.avgRunTimeText.text = getString(R.string.empty)
                viewBinding.avgStopTimeText.text = getString(R.string.empty)
                viewBinding.refreshLayout.isRefreshing = false
            }
        }

    }

    /**
     * 周选择
     */
    private fun showWeekPicker() {
        // Built once, with selectable weeks from a fixed lower bound up to the end date that
        // DateUtil.getLastWeekEnd returns. The launch week is preselected only when the screen was
        // opened in week mode.
        if (weekDatePicker == null) {
            weekDatePicker = DateOnlyWeekDialog.newInstance()
            weekDatePicker?.setDateRange(
                true,
                DateUtil.parseDate("2020-01-01"),
                DateUtil.getLastWeekEnd()
            )

            if (initTimeType == "week") {

                weekDatePicker?.setChooseWeek(DateUtil.getDatesBetween(strStartDateForWeek, strEndDateForWeek))
            }

            // The callback gets the days of the chosen week. The first and last entries become the
            // range, so the list must not be empty; for seven days, indexes 0 and 6 are used.
            weekDatePicker?.setDateSelectListener { dateSelectBean: DateSelectBean ->
                val size = dateSelectBean.list.size
                currentYear = dateSelectBean.currentYear
                weekNo = dateSelectBean.weekNo2Year
                viewBinding.filterBar.dateText.text =
                    String.format(
                        getString(R.string.year_and_week),
                        currentYear,
                        weekNo
                    )
                strStartDateForWeek = DateUtil.yearMonthDayDateFormat.format(dateSelectBean.list[0].timeInMillis)
                strEndDateForWeek = DateUtil.yearMonthDayDateFormat.format(dateSelectBean.list[size - 1].timeInMillis)
                startTime = strStartDateForWeek
                endTime = strEndDateForWeek

                reloadData()
            }
        }
        weekDatePicker?.show(supportFragmentManager, "date")

    }

    private val fuelTypeItems = ArrayList<CardBean>()
    /**
     * Called from the fuel tap only while fuelTypePicker is null, so the seven entries (ids 0–6,
     * in display order) are added once.
     */
    private fun initFuelTypes() {
        fuelTypeItems.add(CardBean(0, getString(R.string.all)))
        fuelTypeItems.add(CardBean(1, getString(R.string.fuel_type_oil)))
        fuelTypeItems.add(CardBean(2, getString(R.string.fuel_type_gas)))
        fuelTypeItems.add(CardBean(3, getString(R.string.fuel_type_electric)))
        fuelTypeItems.add(CardBean(4, getString(R.string.fuel_type_hybrid)))
        fuelTypeItems.add(CardBean(5, getString(R.string.fuel_type_plugin_hybrid)))
        fuelTypeItems.add(CardBean(6, getString(R.string.fuel_type_gas_electric)))

        fuelTypePicker =
            MyOptionsPickerBuilder(mContext) { options1, _, _, _ ->
                viewBinding.fuelTypeText.text = fuelTypeItems[options1].pickerViewText
                // Maps the displayed id to the code sent to the server. For example, id 3 sends 2
                // and id 6 sends 9, while id 0 falls to else and sends null.
                fuelTypeItemsSelected = when (fuelTypeItems[options1].id) {
                    1 -> 3
                    2 -> 6
                    3 -> 2
                    4 -> 7
                    5 -> 8
                    6 -> 9
                    else -> null
                }
                reloadData()
            }
                .setLayoutRes(R.layout.dialog_date_pickerview) { v ->
                    val tvCancel = v.findViewById<TextView>(R.id.btn_cancel)
                    val tvSubmit = v.findViewById<TextView>(R.id.btn_submit)
                    val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                    tvTitle.text = "选择能源类型"
                    // Submit calls returnData, which passes the current wheel choice to the
                    // builder callback above, and then dismisses. Cancel only dismisses, so the
                    // filter stays unchanged.
                    tvCancel.setOnClickListener { fuelTypePicker?.dismiss() }
                    tvSubmit.setOnClickListener {
                        fuelTypePicker?.returnData()
                        fuelTypePicker?.dismiss()
                    }
                }
                .isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(this, R.color.color333333))
                .setTextColorOut(ContextCompat.getColor(this, R.color.colorFCAE03))
                .setLineSpacingMultiplier(3f)
                .build()

        fuelTypePicker?.setPicker(fuelTypeItems)
    }

    /**
     * When the type changes, the duration event of the previous type is closed first. Each branch
     * restores that type's stored range into startTime/endTime, updates both labels and reloads.
     * An unrecognised value changes nothing, and lastTimeType is then reset to the unchanged
     * timeType.
     */
    @SuppressLint("SetTextI18n")
    fun switchTimeType(data: String) {
        if (lastTimeType != data) {
            reportPageDuration()
        }

        when (data) {
            "any" -> {
                timeType = "any"
                viewBinding.filterBar.typeText.text = getString(R.string.text_time_any)
                // The stored yyyy-MM-dd values are shown as "yyyy.MM.dd - yyyy.MM.dd".
                val startText = DateUtil.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd","yyyy.MM.dd")
                val endText = DateUtil.convertDateFormat(strEndDateForDiy,"yyyy-MM-dd", "yyyy.MM.dd")
                viewBinding.filterBar.dateText.text = "$startText - $endText"
                startTime = strStartDateForDiy
                endTime = strEndDateForDiy
                reloadData()
            }

            "day" -> {
                timeType = "day"
                viewBinding.filterBar.typeText.text = getString(R.string.text_time_day)
                viewBinding.filterBar.dateText.text =
                    DateUtil.convertDateFormat(dayDateValue, "yyyy-MM-dd","yyyy.MM.dd")
                endTime = dayDateValue
                startTime = dayDateValue
                reloadData()
            }

            "week" -> {
                timeType = "week"
                viewBinding.filterBar.typeText.text = getString(R.string.text_time_week)
                viewBinding.filterBar.dateText.text =
                    String.format(getString(R.string.year_and_week), currentYear, weekNo)
                startTime = strStartDateForWeek
                endTime = strEndDateForWeek
                reloadData()

            }

            "month" -> {
                timeType = "month"
                viewBinding.filterBar.typeText.text = getString(R.string.text_time_month)
                viewBinding.filterBar.dateText.text = DateUtil.toChineseYearMonth(strStartDateForMonth)
                startTime = strStartDateForMonth
                endTime = strEndDateForMonth
                reloadData()
            }

            else -> {

            }
        }
        // Recorded after the switch so the next reportPageDuration closes the event for the type
        // now on screen.
        lastTimeType = timeType
    }


    //年月显示辅助函数
    private fun formatYearMonth(date: Date): String {
        val format = SimpleDateFormat("yyyy年MM月")
        return format.format(date)
    }

    /**
     * Two range checks run before the track playback screen opens for the tapped row's plate and
     * vin. The current type, range and date label are passed along with them.
     */
    private fun openTrackPlayback(position: Int) {

        // 检查开始时间是否在三个月以内
        val currentMillis = System.currentTimeMillis()
        val startMillis =
            DateUtil.getMilli(startTime, "yyyy-MM-dd")
        // 90 days is 7,776,000,000 ms. The product 7,776,000 before the last factor fits in an
        // Int, and the L on 1000 makes the final multiplication Long. A start date 91 days ago
        // shows the toast and nothing opens.
        if (currentMillis - startMillis > 90 * 24 * 60 * 60 * 1000L) { // 3个月 = 90天
            viewModel.mToastLiveData.value = "仅支持查看3个月内的轨迹"
            return
        }

        // 检查开始时间和结束时间的间隔不超过15天
        val endMillis = DateUtil.getMilli(endTime, "yyyy-MM-dd")
        val startMillis2 = DateUtil.getMilli(startTime, "yyyy-MM-dd")
        // 15 days is 1,296,000,000 ms. An end date exactly 15 days after the start passes and 16
        // days is rejected, while a single-day range gives a difference of 0.
        if (endMillis - startMillis2 > 15 * 24 * 60 * 60 * 1000L) { // 15天
            viewModel.mToastLiveData.value = "开始时间和结束时间不能超过15天"
            return
        }

        val intent = Intent(mContext, TrackThePlaybackActivity::class.java)
            .putExtra("isSingleTruckTrack", true)
            .putExtra("plate", adapterLeft.data[position].carNo)
            .putExtra("vin", adapterLeft.data[position].vin)
            .putExtra("timeType", timeType)
            .putExtra("startTime", startTime)
            .putExtra("endTime", endTime)
            .putExtra("showDate", viewBinding.filterBar.dateText.text)

        // 开启轨迹回放详情页
        startActivity(intent)
    }

    /**
     * For each time type, the extras are used when the screen was launched in that type with a
     * non-empty start. Otherwise a default range is used: yesterday for day and "any", the last
     * full week, or the previous month.
     */
    private fun initDateRange() {


        dayDateValue = if (timeType == "day" && startTime.length > 0) startTime else yesterday

        val calendars = Date()
        // Week number and year come from the start date through Calendar.WEEK_OF_YEAR and YEAR,
        // using the default locale's calendar rules.
        if (timeType == "week" && startTime.length > 0) {
            strStartDateForWeek = startTime
            strEndDateForWeek = endTime
            weekNo = DateUtil.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.WEEK_OF_YEAR)
            currentYear = DateUtil.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.YEAR)
        } else {
            // Moves to Saturday of the Calendar's current week, steps back 7 days for the end,
            // then 6 more for the start. If today is Wednesday, the end is the Saturday 4 days ago
            // and the start is the Sunday 10 days ago.
            val lastWeekCalendar = Calendar.getInstance().apply {
                time = calendars
                set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)  //设置为本周六
                add(Calendar.DAY_OF_WEEK, -7)
                strEndDateForWeek = DateUtil.yearMonthDayDateFormat.format(time)
                // 回到上周日
                add(Calendar.DAY_OF_WEEK, -6)
                strStartDateForWeek = DateUtil.yearMonthDayDateFormat.format(time)
                weekNo = get(Calendar.WEEK_OF_YEAR)
                currentYear = get(Calendar.YEAR)
            }
        }


        if (timeType == "month" && startTime.length > 0) {
            strStartDateForMonth = startTime
            strEndDateForMonth = endTime
        } else {
            // Calendar.add(MONTH, -1) also rolls the year back, so from January the default month
            // range covers the first through the last day of the previous December.
            val lastMonthDate = Calendar.getInstance().apply {
                time = calendars
                add(Calendar.MONTH, -1)
            }

            strStartDateForMonth = DateUtil.yearMonthDayDateFormat.format(DateUtil.firstDayOfMonth(lastMonthDate.time))
            strEndDateForMonth = DateUtil.yearMonthDayDateFormat.format(DateUtil.lastDayOfMonth(lastMonthDate.time))
        }

        // initTimePicker is called on both paths, so timePickerView and
        // selfDatePickerDialogBinding are ready before any later "any" click uses them.
        if (timeType == "any" && startTime.length > 0) {
            strStartDateForDiy = startTime
            strEndDateForDiy = endTime
            initTimePicker()
        } else {
            strStartDateForDiy = yesterday
            strEndDateForDiy = yesterday
            initTimePicker()
        }


    }

    /**
     * Builds the custom-range dialog. The wheel starts on the stored custom start and is limited
     * to a fixed lower bound and the end date computed below.
     */
    private fun initTimePicker() {
        val startDateCal = Date()
        val selectedDate = Calendar.getInstance() //默认选中时间
        val startDate = Calendar.getInstance()  //起始时间
        selectedDate.timeInMillis = DateUtil.parseWithPattern(strStartDateForDiy, "yyyy-MM-dd").time
        val endDate = Calendar.getInstance()  //终止时间
        startDate.timeInMillis = DateUtil.parseDate("2020-01-01").time
        //终止时间为前一天
        endDate.set(
            DateUtil.getYear(startDateCal),
            DateUtil.getMonth(startDateCal) - 1,
            DateUtil.getDayOfMonthValue(startDateCal) - 1,
            DateUtil.getHourOfDay(startDateCal),
            DateUtil.getMinute(startDateCal)
        )


        // The date argument is ignored. The range is read from the two text fields instead,
        // because the wheel edits only whichever field is selected. The texts are converted from
        // yyyy.MM.dd to yyyy-MM-dd, stored as the custom range and as the active range, and then
        // reloaded. This callback runs only through returnData after every check below passes.
        timePickerView =
            TimePickerBuilder(this) { date, v ->
                viewBinding.filterBar.dateText.text =
                    "${selfDatePickerDialogBinding.unitText.text} — ${selfDatePickerDialogBinding.confirmText.text}"
                strStartDateForDiy = DateUtil.str2Str(
                    selfDatePickerDialogBinding.unitText.text.toString(),
                    "yyyy.MM.dd",
                    "yyyy-MM-dd"
                )
                strEndDateForDiy = DateUtil.str2Str(
                    selfDatePickerDialogBinding.confirmText.text.toString(),
                    "yyyy.MM.dd",
                    "yyyy-MM-dd"
                )

                startTime = strStartDateForDiy
                endTime = strEndDateForDiy

                reloadData()
            }
                .setLayoutRes(R.layout.wheel_picker) { view ->
                    selfDatePickerDialogBinding = WheelPickerBinding.bind(view)
                    val tvCancel = selfDatePickerDialogBinding.firstText
                    val tvSubmit = selfDatePickerDialogBinding.secondText
                    tvCancel.setOnClickListener { timePickerView.dismiss() }
                    tvSubmit.setOnClickListener {


                        // Today's date in the same yyyy.MM.dd form as the field texts, with a
                        // 0-day offset.
                        val afterDates =
                            DateUtil.getDateAfterDaysFormatted(0, "yyyy.MM.dd")

                        //检验选择的时间是否比当前时间小
                        if (DateUtil.compareDatesWithPattern(
                                selfDatePickerDialogBinding.unitText.text.toString(),
                                afterDates,
                                "yyyy.MM.dd"
                            ) == 1
                            && DateUtil.compareDatesWithPattern(
                                selfDatePickerDialogBinding.confirmText.text.toString(),
                                afterDates,
                                "yyyy.MM.dd"
                            ) == 1
                        ) {

                        } else {
                            // Reached unless DateUtil.compareDatesWithPattern returns 1 for both
                            // field texts against today. The early return leaves the dialog open
                            // with the edited texts.
                            showToast("所选时间需小于当前时间")
                            return@setOnClickListener
                        }

                        //检验所选时间与当前时间相差的天数

                        if (DateUtil.daysBetweenWithPattern(
                                selfDatePickerDialogBinding.unitText.text.toString(),
                                afterDates,
                                "yyyy.MM.dd"
                            ) <= todayEpochDay
                            && DateUtil.daysBetweenWithPattern(
                                selfDatePickerDialogBinding.confirmText.text.toString(),
                                afterDates,
                                "yyyy.MM.dd"
                            ) <= todayEpochDay
                        ) {

                        } else {
                            showToast("所选时间大于${todayEpochDay}天")
                            return@setOnClickListener
                        }


                        // Continues only when comparing the start text to the end text returns 1.
                        // Any other result shows the start/end toast and keeps the dialog open.
                        if (DateUtil.compareDatesWithPattern(
                                selfDatePickerDialogBinding.unitText.text.toString(),
                                selfDatePickerDialogBinding.confirmText.text.toString(),
                                "yyyy.MM.dd"
                            ) == 1
                        ) {
                            //开始时间需要小于结束时间
                        } else {
                            showToast("开始时间需小于结束时间")
                            return@setOnClickListener
                        }

                        //检验相距天数不能超过maxQueryDays
                        if (DateUtil.daysBetweenWithPattern(
                                selfDatePickerDialogBinding.unitText.text.toString(),
                                selfDatePickerDialogBinding.confirmText.text.toString(),
                                "yyyy.MM.dd"
                            ) <= maxQueryDays - 1
                        ) {

                        } else {
                            // Passes when the day difference is at most maxQueryDays - 1, which is
                            // 59. A difference of 60 or more shows this toast with 60 in the
                            // message.
                            showToast("开始时间和结束时间不能超过${maxQueryDays}天")
                            return@setOnClickListener
                        }

                        // All checks passed. returnData calls the confirm callback above, and the
                        // dialog is then dismissed.
                        timePickerView.returnData()
                        timePickerView.dismiss()
                    }
                    // The dialog opens with the start field selected, so wheel changes write to
                    // the start text until the end row is tapped.
                    selfDatePickerDialogBinding.startTitleText.isSelected = true
                    selfDatePickerDialogBinding.unitText.isSelected = true

                    selfDatePickerDialogBinding.unitText.text =
                        DateUtil.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd","yyyy.MM.dd")

                    selfDatePickerDialogBinding.startTitleText.isSelected = true
                    selfDatePickerDialogBinding.confirmText.isSelected = false

                    selfDatePickerDialogBinding.confirmText.text =
                        DateUtil.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd","yyyy.MM.dd")
                    selfDatePickerDialogBinding.endTitleText.isSelected = false

                    // Marks start as the active field, recolors the two titles, and moves the
                    // wheel to the start text's date so scrolling continues from it. If the text
                    // does not parse, the wheel is left where it is.
                    selfDatePickerDialogBinding.startTimeLayout.setOnClickListener {
                        selfDatePickerDialogBinding.startTitleText.isSelected = true
                        selfDatePickerDialogBinding.endTitleText.isSelected = false
                        selfDatePickerDialogBinding.unitText.isSelected = true
                        selfDatePickerDialogBinding.confirmText.isSelected = false
                        selfDatePickerDialogBinding.startTitleText.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color333333)
                        )

                        selfDatePickerDialogBinding.endTitleText.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color007AFF)
                        )
                        DateUtil.parseCalendarWithPattern(
                            selfDatePickerDialogBinding.unitText.text.toString(),
                            "yyyy.MM.dd"
                        )?.let { timePickerView.setDate(it) }

                    }
                    // Same as the start row, but for the end field.
                    selfDatePickerDialogBinding.endTimeLayout.setOnClickListener {

                        selfDatePickerDialogBinding.endTitleText.isSelected = true
                        selfDatePickerDialogBinding.startTitleText.isSelected = false
                        selfDatePickerDialogBinding.confirmText.isSelected = true
                        selfDatePickerDialogBinding.unitText.isSelected = false
                        selfDatePickerDialogBinding.endTitleText.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color333333)
                        )

                        selfDatePickerDialogBinding.startTitleText.setTextColor(
                            ContextCompat.getColor(mContext, R.color.color007AFF)
                        )
                        DateUtil.parseCalendarWithPattern(
                            selfDatePickerDialogBinding.confirmText.text.toString(),
                            "yyyy.MM.dd"
                        )?.let { timePickerView.setDate(it) }
                    }

                    // The number from highlightKeywords is colored in the hint using the color
                    // from colorMap.
                    selfDatePickerDialogBinding.hintText.text = SpanUtils.highlightAll(
                        getString(R.string.hint_not_exceed_days_template), highlightKeywords,
                        colorMap
                    )
                }
                .setTimeSelectChangeListener { time ->
                    //选中的是结束时间
                    if (selfDatePickerDialogBinding.endTitleText.isSelected) {
                        selfDatePickerDialogBinding.confirmText.text =
                            DateUtil.formatDateAs(time, "yyyy.MM.dd")

                    } else {
                        // Whenever the end title is not selected, including the initial state,
                        // wheel changes edit the start text.
                        selfDatePickerDialogBinding.unitText.text =
                            DateUtil.formatDateAs(time, "yyyy.MM.dd")

                    }
                }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_EDF0F2))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color333333))
                .setContentTextSize(15)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLineSpacingMultiplier(3.5f)
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .build()
    }

    /**
     * The lists are cleared first so rows from the old filter are not shown while the new list
     * request is pending. Both requests then use the current range, sort, fuel and team values.
     */
    private fun reloadData() {
        adapter.setList(ArrayList())
        adapterLeft.setList(ArrayList())
        viewModel.postRequestMileList(
            startTime,
            endTime,
            sortField,
            sortDirection,
            fuelTypeItemsSelected,
            teamCode
        )
        viewModel.postRequestMileStatisticList(startTime, endTime, fuelTypeItemsSelected, teamCode)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Each sort header passes its own saved state, so repeated taps on one column move it
            // through its state cycle.
            R.id.mileage_sort_layout -> {
                sortMode = 0
                updateSortState(viewBinding.tvMileageDown, mileageSort, sortMode)
            }

            R.id.run_time_sort_layout -> {
                sortMode = 1
                updateSortState(viewBinding.tvRunTimeDown, runTimeSort, sortMode)
            }

            R.id.stop_time_sort_layout -> {
                sortMode = 2
                updateSortState(viewBinding.tvStopTimeDown, stopTimeSort, sortMode)
            }

            R.id.team_text -> {
                if (teamItems!!.size == 0) {
                    viewModel.mToastLiveData.value = "暂无可选车队"
                } else {
                    teamPicker?.show()
                }
            }

            // Opens the picker that matches the current timeType. The picker's callback then
            // updates the range and reloads.
            R.id.date_text -> {
                when (timeType) {
                    "day" -> {
                        showDayPicker()
                    }

                    "week" -> {
                        showWeekPicker()
                    }

                    "month" -> {
                        showMonthPicker()
                    }

                    "any" -> {
                        // The dialog texts are reset to the committed custom range, because a
                        // cancel or failed check can leave uncommitted edits in them. The wheel is
                        // then moved to whichever field's title is selected.
                        timePickerView.show()

                        //每次切换到自定义时间要重置一下日期显示
                        selfDatePickerDialogBinding.unitText.text =
                            DateUtil.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd","yyyy.MM.dd")
                        selfDatePickerDialogBinding.confirmText.text =
                            DateUtil.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd","yyyy.MM.dd")

                        if (selfDatePickerDialogBinding.startTitleText.isSelected) {
                            DateUtil.parseCalendarWithPattern(strStartDateForDiy, "yyyy-MM-dd")
                                ?.let { timePickerView.setDate(it) }
                            selfDatePickerDialogBinding.unitText.isSelected = true
                            selfDatePickerDialogBinding.confirmText.isSelected = false
                        } else if (selfDatePickerDialogBinding.endTitleText.isSelected) {
                            DateUtil.parseCalendarWithPattern(strEndDateForDiy, "yyyy-MM-dd")
                                ?.let { timePickerView.setDate(it) }
                            selfDatePickerDialogBinding.confirmText.isSelected = true
                            selfDatePickerDialogBinding.unitText.isSelected = false
                        }
                    }
                }


            }

            // A fresh popup, destroyed on dismiss, is built on each tap and seeded with the
            // current timeType. The type switch itself is applied by the "event_date_type_switch"
            // observer in initEvent, not here.
            R.id.type_text -> {
                val datePopup =
                    XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(DateTypePopupListener())
                        .asCustom(
                            DateTypePopup(
                                mContext, timeType, false
                            )
                        )
                datePopup.show()
            }

            // The fuel picker is built on first tap and reused afterwards.
            R.id.fuel_type_text -> {
                if (fuelTypePicker == null) {
                    initFuelTypes()
                }
                fuelTypePicker?.show()

            }

        }

    }

    class DateTypePopupListener : PopupCallbackAdapter() {
        override fun onShow(popupView: BasePopupView?) {

        }
    }

    /**
     * Closes the duration event for the current type. onResume starts a new one, so each visible
     * period is reported once.
     */
    override fun onPause() {
        super.onPause()
        reportPageDuration()
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    /**
     * @param tvSort       当前控件
     * @param currentState 当前控件上次记录的排序状态（0:默认排序, 1:降序, 2:升序）
     * @param sortMode     排序列（0:里程, 1:运行时长, 2:停车时长）
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateSortState(tvSort: TextView, currentState: Int, sortMode: Int) {

        // Applies the cycle 0 → 1 (down arrow, direction 1) → 2 (up arrow, direction 2) → 0
        // (neutral icon, direction 0) to the tapped column. The other two columns are reset to
        // state 0 with the neutral icon, so only one column sorts at a time. Example: the first
        // mileage tap after launch has state 1, so it moves to 2 with the up arrow.
        when (sortMode) {
            0 -> {
                sortField = 1
                sortDirection = 0

                this.runTimeSort = 0
                this.stopTimeSort = 0
                var drawable = ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewBinding.tvRunTimeDown.setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
                viewBinding.tvStopTimeDown.setCompoundDrawables(
                    null,
                    null,
                    drawable,
                    null
                )
                when (currentState) {
                    0 -> {
                        //默认排序
                        mileageSort = 1
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrows_down)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        //降序
                        mileageSort = 2
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrow_up)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        //升序
                        mileageSort = 0
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 0
                    }
                }
            }

            // Stop time sends sortField 2 and resets mileage and run-time to state 0.
            2 -> {
                sortField = 2

                var drawable = ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewBinding.tvMileageDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvRunTimeDown.setCompoundDrawables(null, null, drawable, null)
                mileageSort = 0
                runTimeSort = 0
                when (currentState) {
                    0 -> {
                        //默认排序
                        this.stopTimeSort = 1
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrows_down)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        //降序
                        this.stopTimeSort = 2
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrow_up)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        //升序
                        this.stopTimeSort = 0
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 0
                    }
                }
            }

            // Run time sends sortField 3 and resets mileage and stop-time to state 0.
            1 -> {
                sortField = 3

                var drawable = ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                viewBinding.tvMileageDown.setCompoundDrawables(null, null, drawable, null)
                viewBinding.tvStopTimeDown.setCompoundDrawables(null, null, drawable, null)

                mileageSort = 0
                stopTimeSort = 0
                when (currentState) {
                    0 -> {
                        //默认排序
                        this.runTimeSort = 1
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrows_down)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 1
                    }

                    1 -> {
                        //降序
                        this.runTimeSort = 2
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_arrow_up)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 2
                    }

                    else -> {
                        //升序
                        this.runTimeSort = 0
                        drawable = ContextCompat.getDrawable(this, R.drawable.icon_sort_arrow)
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

                        tvSort.setCompoundDrawables(null, null, drawable, null)
                        this.sortDirection = 0
                    }
                }
            }

        }

        // Reloads after every sort change so the server applies the new field and direction.
        reloadData()
    }

    /**
     * Ends the stay event named for lastTimeType and immediately starts a new duration. There is
     * no "any" branch, so nothing is reported for the custom range type.
     */
    private fun reportPageDuration() {
        when (lastTimeType) {
            "day" -> {
                YKAnalysisEvent.onPageDurationEnd(
                    "reports_fleet_mileage_details_daily_stay",
                    "reports_fleet_mileage_details_daily", "", "", "{}"
                )
                YKAnalysisEvent.onPageDurationStart(
                    ""
                )
            }

            "week" -> {
                YKAnalysisEvent.onPageDurationEnd(
                    "reports_fleet_mileage_details_weekly_stay",
                    "reports_fleet_mileage_details_weekly", "", "", "{}"
                )
                YKAnalysisEvent.onPageDurationStart(
                    ""
                )
            }

            "month" -> {
                YKAnalysisEvent.onPageDurationEnd(
                    "reports_fleet_mileage_details_monthly_stay",
                    "reports_fleet_mileage_details_monthly", "", "", "{}"
                )
                YKAnalysisEvent.onPageDurationStart(
                    ""
                )
            }
        }

    }

    private fun shareImage(canAccessExternal: Boolean) {
        showLoadingDialog()

        // The recycler captures build and bind rows, so they run on the main thread, as the
        // report tab's share does. The title header and the share follow on Main.
        CoroutineScope(Dispatchers.Main).launch {
            // Each list is captured separately, so the image includes every row rather than only
            // what is on screen.
            val rightBitmap = BitmapUtils.captureRecyclerView(viewBinding.rightRecycler, true)
            val leftBitmap = BitmapUtils.captureRecyclerView(viewBinding.leftRecycler, true)

            // The left list goes on the left and the right list on the right, so each vehicle's
            // row lines up with its data. The two headers are joined the same way and placed
            // above.
            val mergedCenter =
                BitmapUtils.joinHorizontal(leftBitmap, rightBitmap, this@MileageDetailActivity)

            val headerBitmap = BitmapUtils.joinHorizontal(
                BitmapUtils.captureView(viewBinding.leftHeader),
                BitmapUtils.captureView(viewBinding.rightHeader),
                this@MileageDetailActivity
            )
            val result =
                BitmapUtils.joinVertical(headerBitmap, mergedCenter, this@MileageDetailActivity)

            // Adds a title made from the current date label, then shares the image or shows the
            // permission warning. The loading dialog is dismissed in both cases.
            CoroutineScope(Dispatchers.Main).launch {
                val title = "车队里程明细 | ${viewBinding.filterBar.dateText.text}"
                val titledBitmap =
                    BitmapUtils.composeWithTextHeader(this@MileageDetailActivity, result, title)

                if (canAccessExternal) {
                    ShareHelper.shareImageBitmapWith11(
                        this@MileageDetailActivity,
                        getString(R.string.share_content), false, true, titledBitmap, true
                    )
                } else {
                    ToastUtils.showWarningToast("请打开文件读写权限")
                }
                dismissLoadingDialog()
            }
        }
    }

    /**
     * Built once, with days from the start of 2020 up to yesterday from getDateBeforeDays(1). The
     * launch day is preselected only when the screen was opened in day mode; otherwise yesterday
     * is used.
     */
    private fun showDayPicker() {
        if (dayDatePicker == null) {

            //最小时间
            val minDate = Calendar.getInstance().apply {
                set(2020, 0, 1)
            }
            dayDatePicker = DateDialog.newInstance()
            dayDatePicker?.setDateRange(true, minDate.time, DateUtil.getDateBeforeDays(1))
            if (initTimeType == "day") {
                dayDatePicker?.setDate(
                    DateUtil.parseCalendar(dayDateValue, "yyyy-MM-dd").time
                )
            } else {
                dayDatePicker?.setDate(DateUtil.getDateBeforeDays(1))
            }
            // The chosen day becomes both the start and the end of the range, and the label
            // changes to "yyyy年MM月dd日".
            dayDatePicker?.setOnCalendarSelected { date ->

                viewBinding.filterBar.dateText.text =
                    DisplayUtils.formatMillis(date, "yyyy年MM月dd日")
                dayDateValue = DisplayUtils.formatMillis(date, "yyyy-MM-dd")
                startTime = dayDateValue
                endTime = dayDateValue
                reloadData()

            }
        }
        dayDatePicker?.show(supportFragmentManager, "date")
    }

    private fun showMonthPicker() {

        // 设置日期范围
        val minDate = Calendar.getInstance().apply {
            set(Calendar.YEAR, 2020)
            set(Calendar.MONTH, 0)
        }
        // The latest selectable month is the previous one. It is also the initial wheel position
        // unless the screen was launched in month mode.
        val maxDate = Calendar.getInstance().apply {
            add(Calendar.MONTH, -1)
        }


        val instance: Calendar
        if (initTimeType == "month") {
            instance = DateUtil.parseCalendar(strStartDateForMonth,"yyyy-MM-dd")
        } else {
            instance = maxDate
        }
        // minDate, maxDate and instance are recomputed on every call, but they only take effect
        // when the picker is first built; later openings reuse it.
        if (monthPicker == null) {
            // 构建滚轮（限定范围）
            monthPicker = TimePickerBuilder(mContext) { date, v ->
                viewBinding.filterBar.dateText.text = formatYearMonth(date)
                // Whatever day the wheel returns is expanded to the first through last day of its
                // month.
                strStartDateForMonth = DateUtil.yearMonthDayDateFormat.format(DateUtil.firstDayOfMonth(date))
                strEndDateForMonth = DateUtil.yearMonthDayDateFormat.format(DateUtil.lastDayOfMonth(date))

                startTime = strStartDateForMonth
                endTime = strEndDateForMonth
                reloadData()
            }
                .setDate(instance)
                .setRangDate(minDate, maxDate)
                .setLayoutRes(R.layout.picker_pickerview_custom_pickerview_time) { v ->
                    val title = v.findViewById<TextView>(R.id.tv_title)
                    title.text = getString(R.string.picker_month)
                    title.setOnClickListener {

                    }

                    val btnCancel = v.findViewById<TextView>(R.id.btn_cancel)
                    btnCancel.setOnClickListener { monthPicker?.dismiss() }

                    val btnSubmit = v.findViewById<TextView>(R.id.btn_submit)
                    btnSubmit.setOnClickListener {
                        monthPicker?.returnData()
                        monthPicker?.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_EDF0F2))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color333333))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.colorFCAE03))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build()

        }
        monthPicker?.show()
    }


    /**
     * Filled by onTeamsLoaded. The team picker and the team-tap check both read this list.
     */
    private val teamItems = ArrayList<CardBean>()
    private fun initTeamPicker() {

        // The chosen entry's name replaces the team label and its code becomes teamCode, which
        // every later request sends.
        teamPicker = MyOptionsPickerBuilder(mContext) { options1, _, _, _ ->
            viewBinding.filterBar.teamText.text = teamItems!![options1].pickerViewText
            teamCode = teamItems!![options1].code
            reloadData()

        }
            .setLayoutRes(R.layout.dialog_date_pickerview) { v ->
                val tvCancel = v.findViewById<TextView>(R.id.btn_cancel)
                val tvSubmit = v.findViewById<TextView>(R.id.btn_submit)
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = "选择车队"
                tvCancel.setOnClickListener { teamPicker?.dismiss() }
                tvSubmit.setOnClickListener {
                    teamPicker?.returnData()
                    teamPicker?.dismiss()
                }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color333333))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.colorFCAE03))
            .setLineSpacingMultiplier(3f)
            .build()

        teamPicker?.setPicker(teamItems)
    }
}
