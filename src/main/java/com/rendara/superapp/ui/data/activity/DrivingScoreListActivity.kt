/*
 * Shows a ranked list of per-vehicle driving scores for a selectable time range, team and energy
 * type, and lets the user share the list as an image or open one vehicle's analysis. initTimeRange
 * reads the starting mode and range from the intent and seeds a stored range for each of the day,
 * week, month and custom modes. applyTimeType then copies the chosen mode's stored range into
 * startDate/endDate and calls loadDrivingScores. The pickers write back into those same fields
 * before reloading, and the view model's three LiveData streams feed the result handlers, where a
 * team or energy-type answer triggers another score load. The lateinit range strings must be set
 * by initTimeRange before applyTimeType or any picker reads them.
 */
package com.rendara.superapp.ui.data.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean
import com.rendara.superapp.ui.data.entity.EnergyExistsEntity
import com.rendara.superapp.ui.data.entity.TeamTreeEntity
import com.rendara.superapp.ui.data.vm.DrivingScoreVM
import com.rendara.superapp.ui.mine.entity.CardBean
import com.rendara.superapp.utils.ToastUtils

import app.report.adapter.DrivingScoreAdapter
import app.ui.binding.ListPageBinding2
import app.ui.binding.WheelPickerBinding
import app.home.function.HomeFunctionManager
import app.util.BitmapUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.SnackbarHelper
import app.util.SpanUtils
import app.util.statusbar.StatusBarUtils

import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.FuckRomUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 驾驶评分详情
 */
class DrivingScoreListActivity : BaseVmActivity<ListPageBinding2, DrivingScoreVM>(),
    View.OnClickListener {
    /**
     * Bound inside the custom-range picker's layout callback. Its unitText holds the start date
     * and confirmText the end date, both in yyyy.MM.dd. Whether titleText/unitText or
     * cancelText/confirmText are selected marks which end the wheel edits.
     */
    private lateinit var selfDatePickerDialogBinding: WheelPickerBinding
    /**
     * Stays null until a team-tree result with at least one entry reaches showTeamPicker.
     * onTeamClick shows it only when teamCards is non-empty, which happens only after that call.
     */
    private var optionsPickerView: MyOptionsPickerView<CardBean>? = null
    private lateinit var drivingScoreRvAdapter: DrivingScoreAdapter
    /**
     * Week number and year of the stored week range, used to format the year_and_week string.
     * Seeded in initTimeRange and replaced by the week dialog's selection.
     */
    private var weekOfYear = 0
    private var currentYear = 0
    /**
     * Stored ranges per mode, each as yyyy-MM-dd. applyTimeType copies the pair for the chosen
     * mode into startDate/endDate, so switching modes restores the last range picked in that mode.
     */
    private lateinit var strStartDateForWeek: String
    private lateinit var strEndDateForWeek: String
    private lateinit var strStartDateForMonth: String
    private lateinit var strEndDateForMonth: String
    /**
     * 0 requests the regular score list and 1 the new-energy list in loadDrivingScores. Set by the
     * radio group listener and by onEnergyExistsResult.
     */
    private var energyType = 0
    private lateinit var strStartDateForDiy: String
    private lateinit var strEndDateForDiy: String

    /**
     * Built on each setDiyPickerView call. Read by the custom-range branch of onClick and by its
     * own button handlers.
     */
    private lateinit var timePickerView: TimePickerView
    /**
     * Backing list handed to the adapter at construction. Results are delivered through setList
     * rather than by editing this list.
     */
    private var drivingScoreItems: MutableList<DrivingScoreItemBean> = mutableListOf()
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Computed once when the activity object is created: now minus 86,400,000 ms, formatted as
     * yyyy-MM-dd. It does not move if the screen stays open past midnight.
     */
    private val yesterday: String =
        DisplayUtils.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000L, "yyyy-MM-dd")
    /**
     * Range actually sent to the server; loadDrivingScores widens it to whole days.
     */
    private var startDate: String = yesterday
    private var endDate: String = yesterday
    /**
     * Set only in initTimeRange from the intent. The day, week and month pickers therefore compare
     * it with the launch mode, not with later switches made through applyTimeType.
     */
    private var lastTimeType = ""
    private var timeType = ""
    private var teamCode: String? = null

    /**
     * Wires the custom layout of the team picker. Cancel just dismisses; confirm calls returnData
     * so the builder's selection callback in showTeamPicker runs, then dismisses.
     */
    private fun bindTeamPickerView(v: View) {
        val pickerCancel = v.findViewById<TextView>(R.id.pickerview_option_cancel)
        val pickerConfirm = v.findViewById<TextView>(R.id.pickerview_option_confirm)
        val pickerTitle = v.findViewById<TextView>(R.id.pickerview_option_title)

        pickerTitle.setText("选择车队")
        pickerCancel.setOnClickListener { optionsPickerView?.dismiss() }
        pickerConfirm.setOnClickListener {
            optionsPickerView?.returnData()
            optionsPickerView?.dismiss()
        }
    }


    /**
     * Resolves the highlight color on first use through the lazy map, since a color resource needs
     * the activity as a Context.
     */
    private fun getHighlightColors(): Map<String, Int> {
        return highlightColorsLazy
    }

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val DAY_MS = 24 * 60 * 60 * 1000L

    // 当前日期距纪元的天数
    private val todayEpochDay: Long = System.currentTimeMillis() / DAY_MS


    /**
     * Lazy, so it can refer to maxRangeDays even though that property is declared below. Yields
     * the single text "31" to highlight in the custom-range hint.
     */
    private val highlightTexts: List<String> by lazy {
        listOf(maxRangeDays.toString())
    }

    /**
     * Longest allowed custom range in days. The picker rejects a span whose daysBetweenWithPattern
     * result exceeds maxRangeDays - 1, i.e. 30.
     */
    private val maxRangeDays = 31
    private val highlightColorsLazy: Map<String, Int> by lazy {
        val instance = this
        mapOf(
            maxRangeDays.toString() to ContextCompat.getColor(
                instance,
                R.color.color_text_title_3b4144
            )
        )
    }

    /**
     * Turns the team tree into picker rows, each keeping its list index, the team name (empty when
     * null) and teamCode. The picker is built only when at least one team arrives; other Resource
     * states are ignored.
     */
    private fun onTeamTreeResult(result: Resource<*>) {
        when (result) {
            is Resource.Success -> {
                val entity = result.data as ArrayList<TeamTreeEntity>?
                entity?.let {
                    // Rows are appended without clearing teamCards first, so the picker shows
                    // whatever this list holds when showTeamPicker passes it to setPicker.
                    for (index in it.indices) {
                        val teamTreeEntity = it[index]
                        teamCards.add(
                            CardBean(
                                index,
                                teamTreeEntity.teamName ?: "",
                                teamTreeEntity.teamCode
                            )
                        )
                    }

                    if (teamCards.size > 0) {
                        showTeamPicker()
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Decides which energy-type radios are offered from the two flags, then reloads scores. Both
     * true: both radios shown and energyType kept. Both false: the group is hidden. Only fuel
     * false: second radio checked, energyType 1. Only new energy false: first radio checked,
     * energyType 0. A null flag matches neither the true nor the false checks.
     */
    private fun onEnergyExistsResult(result: Resource<Any>) {
        when (result) {
            is Resource.Success -> {
                val entity = result.data as EnergyExistsEntity?
                entity?.let {
                    if (it.fuelExists == true) {
                        viewBinding.firstRadio.visibility = View.VISIBLE
                    }
                    if (it.newEnergyExists == true) {
                        viewBinding.secondRadio.visibility = View.VISIBLE
                    }
                    // The group is made visible first and hidden again only when both flags are
                    // false, so the later branches decide the final state.
                    viewBinding.radioGroup.visibility = View.VISIBLE
                    if (it.fuelExists == false && it.newEnergyExists == false) {
                        viewBinding.radioGroup.visibility = View.INVISIBLE
                    } else if (it.fuelExists == false) {
                        viewBinding.firstRadio.visibility = View.INVISIBLE
                        // Checking a radio inside the group fires the group's
                        // OnCheckedChangeListener from initListener when the state changes. That
                        // listener sets energyType and calls loadDrivingScores itself.
                        viewBinding.secondRadio.isChecked = true
                        energyType = 1
                    } else if (it.newEnergyExists == false) {
                        viewBinding.secondRadio.visibility = View.INVISIBLE
                        viewBinding.firstRadio.isChecked = true
                        energyType = 0
                    }
                    // Runs for every successful answer, including after a team is picked in
                    // showTeamPicker, so a team change reloads the list through this path.
                    loadDrivingScores()
                }
            }

            is Resource.Error -> {

            }

            else -> {}
        }
    }

    /**
     * Replaces the adapter contents with the received rows and shows the title only when there is
     * at least one row. A null payload leaves the list as emptied by loadDrivingScores.
     */
    private fun onDrivingScoreResult(result: Resource<Any>) {
        when (result) {
            is Resource.Success -> {
                val entity = result.data as ArrayList<DrivingScoreItemBean>?
                entity?.let {
                    drivingScoreRvAdapter.setList(it)
                    if (it.size > 0) {
                        viewBinding.titleText.isVisible = true
                    } else {
                        viewBinding.titleText.isVisible = false
                    }
                }
            }

            else -> {}
        }
        // Runs for every Resource state, not only success, so the pull-to-refresh spinner also
        // stops on errors.
        viewBinding.refreshLayout.setRefreshing(false)
    }

    /**
     * Clears the list before each request so rows from the previous range or team are not shown
     * while waiting. Dates are padded to whole days: startDate D and endDate E become "D 00:00:00"
     * and "E 23:59:59". teamCode is null until a team has been picked.
     */
    private fun loadDrivingScores() {
        drivingScoreRvAdapter.setList(mutableListOf())
        if (energyType == 1) {
            viewModel.loadNewEnergyDrivingScoreList(
                "$startDate 00:00:00",
                "$endDate 23:59:59",
                teamCode
            )

        } else {
            viewModel.loadDrivingScoreList(
                "$startDate 00:00:00",
                "$endDate 23:59:59",
                teamCode
            )
        }
    }


    override fun getBinding(): ListPageBinding2 {
        return ListPageBinding2.inflate(layoutInflater)
    }

    /**
     * The dialog is created once and reused, so its initial date and range are fixed at first
     * opening. Its lower bound is the first of January 2020 at the current time of day (Calendar
     * months start at 0); its upper bound is one day before today.
     */
    private fun showDatePicker() {
        if (dateDialog == null) {
            val minDate = Calendar.getInstance()
            minDate.set(2020, 0, 1)
            dateDialog = DateDialog.newInstance()
            dateDialog?.setDateRange(true, minDate.time, DateUtils.getDateBeforeDays(1))
            // Preselects selectedDay only when the screen was launched in day mode; otherwise the
            // dialog starts on yesterday.
            if (lastTimeType == "day") {
                dateDialog?.setDate(DateUtils.parseCalendar(selectedDay, "yyyy-MM-dd").time)

            } else {
                dateDialog?.setDate(DateUtils.getDateBeforeDays(1))
            }

            // The chosen day becomes both ends of the range and selectedDay, so
            // applyTimeType("day") later restores it.
            dateDialog?.setOnCalendarSelected { timestamp: Long ->
                viewBinding.emptyState.b.text =
                    DisplayUtils.formatMillis(timestamp, "yyyy年MM月dd日")
                selectedDay = DisplayUtils.formatMillis(timestamp, "yyyy-MM-dd")
                startDate = selectedDay
                endDate = selectedDay
                loadDrivingScores()
            }
        }
        dateDialog?.show(supportFragmentManager, "date")
    }

    /**
     * Created once and reused like the day dialog. The selectable range ends at
     * DateUtils.getLastWeekEnd(), and the stored week is preselected only when the launch mode was
     * week.
     */
    private fun showWeekPicker() {
        if (dateOnlyWeekDialog == null) {
            dateOnlyWeekDialog = DateOnlyWeekDialog.newInstance()
            dateOnlyWeekDialog?.setDateRange(
                true,
                DateUtils.parseDate("2020-01-01"),
                DateUtils.getLastWeekEnd()
            )

            if (lastTimeType == "week") {
                dateOnlyWeekDialog?.setChooseWeek(
                    DateUtils.getDatesBetween(
                        strStartDateForWeek,
                        strEndDateForWeek
                    )
                )
            }

            dateOnlyWeekDialog?.setDateSelectListener { dateSelectBean ->
                val weekCount = dateSelectBean.list.size
                currentYear = dateSelectBean.currentYear
                weekOfYear = dateSelectBean.weekNo2Year
                viewBinding.emptyState.b.text = String.format(
                    getString(R.string.year_and_week),
                    currentYear,
                    weekOfYear
                )
                // The range runs from the first to the last entry of the selection list, so the
                // listener expects at least one day in it.
                strStartDateForWeek =
                    DateUtils.dateFormat.format(dateSelectBean.list[0].getTimeInMillis())
                strEndDateForWeek =
                    DateUtils.dateFormat.format(dateSelectBean.list[weekCount - 1].getTimeInMillis())
                startDate = strStartDateForWeek
                endDate = strEndDateForWeek
                loadDrivingScores()
            }
        }

        dateOnlyWeekDialog?.show(supportFragmentManager, "date")
    }

    /**
     * Sets up the toolbar share icon, refresh colors and the list adapter with its empty layout,
     * then seeds every mode's range. initTimeRange has to run before initData's applyTimeType
     * reads those lateinit ranges.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.initStatusBar(this)
        viewBinding.toolbar.setActionDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.icon_share_black
            )
        )
        viewBinding.refreshLayout.setColorSchemeResources(R.color.text_hint)
        drivingScoreRvAdapter = DrivingScoreAdapter(drivingScoreItems)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerView.adapter = drivingScoreRvAdapter
        drivingScoreRvAdapter.setEmptyView(R.layout.empty_layout_icon)
        drivingScoreRvAdapter.isUseEmpty = true
        initTimeRange()
    }

    /* 从 intent 读取时间维度与区间 */
    private fun initTimeRange() {
        // Missing extras fall back to "day" and empty strings. Only the block matching the launch
        // mode takes the intent's range, and only when startTime is non-empty; every other mode
        // gets a default range, so all lateinit range fields are set on return.
        timeType = intent.getStringExtra("timeType") ?: "day"
        startDate = intent.getStringExtra("startTime") ?: ""
        endDate = intent.getStringExtra("endTime") ?: ""
        lastTimeType = timeType
        selectedDay = if (lastTimeType == "day" && startDate.isNotEmpty()) {
            startDate
        } else {
            yesterday
        }
        val today = Date()

        if (timeType == "week" && startDate.isNotEmpty()) {
            strStartDateForWeek = startDate
            strEndDateForWeek = endDate
            weekOfYear =
                DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd")
                    .get(Calendar.WEEK_OF_YEAR)
            currentYear =
                DateUtils.parseCalendar(strStartDateForWeek, "yyyy-MM-dd").get(Calendar.YEAR)
        } else {
            // Default week: the calendar moves to this week's Saturday, back 7 days to last week's
            // Saturday as the end, then back 6 more for the start. If this week's Saturday is day
            // S, the range is S−13 to S−7. Which days count as this week follows the default
            // locale's first day of week.
            val calendar1 = Calendar.getInstance()
            calendar1.time = today
            calendar1[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            calendar1.add(Calendar.DAY_OF_WEEK, -7)
            strEndDateForWeek = DateUtils.dateFormat.format(calendar1.time)
            calendar1.add(Calendar.DAY_OF_WEEK, -6)
            strStartDateForWeek = DateUtils.dateFormat.format(calendar1.time)
            // Week number and year are read from the start day of the default range, after the
            // second subtraction.
            weekOfYear = calendar1.get(Calendar.WEEK_OF_YEAR)
            currentYear = calendar1.get(Calendar.YEAR)
        }

        if (timeType == "month" && startDate.isNotEmpty()) {
            strStartDateForMonth = startDate
            strEndDateForMonth = endDate
        } else {
            // Default month: one month back from today, then DateUtils gives that month's first
            // and last day.
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = today
            calendar.add(Calendar.MONTH, -1)
            strStartDateForMonth =
                DateUtils.dateFormat.format(DateUtils.getMonthStart(calendar.time))
            strEndDateForMonth = DateUtils.dateFormat.format(DateUtils.getMonthEnd(calendar.time))
        }


        // Both branches build the custom-range picker. They differ only in whether the stored
        // range comes from the intent or defaults to yesterday for both ends.
        if (timeType == "any" && startDate.isNotEmpty()) {
            strStartDateForDiy = startDate
            strEndDateForDiy = endDate
            setDiyPickerView()
        } else {
            strStartDateForDiy = yesterday
            strEndDateForDiy = yesterday
            setDiyPickerView()
        }

    }

    /**
     * Starts the page-duration timer that onPause closes with the event names below.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "reports_driving_score_bottom_list_stay", "reports_driving_score_bottom_list",
            "",
            "",
            "{}"
        )
    }

    /**
     * Routes the view model's three result streams to their handlers. Each handler touches views,
     * so observation is tied to this activity's lifecycle.
     */
    override fun initVm() {
        super.initVm()
        viewModel.drivingScoreLiveData.observe(this) { result ->
            onDrivingScoreResult(result)
        }

        viewModel.teamTreeLiveData.observe(this) { result ->
            onTeamTreeResult(result)
        }

        viewModel.energyExistsLiveData.observe(this) { result ->
            onEnergyExistsResult(result)
        }

    }

    /**
     * applyTimeType issues a first score load for the launch range. The team-tree request later
     * fills the team picker, and the energy-exists request with an empty team triggers a second
     * score load once it succeeds.
     */
    override fun initData() {
        super.initData()
        applyTimeType(timeType)
        viewModel.loadCommonTeamTree()
        viewModel.loadEnergyExists("")
    }

    override fun initEvent() {
        super.initEvent()
        // Mode switches arrive as a String on this event-bus key and go through onDateTypeSwitched
        // to applyTimeType.
        YEventBus.getInstance().get("event_date_type_switch", String::class.java).observe(this) {
            onDateTypeSwitched(it)
        }
    }

    override fun initListener() {
        super.initListener()
        // Sharing needs both storage permissions. Without them, shareImage(false) still captures
        // the screen but ends with a warning instead of sharing.
        viewBinding.toolbar.setActionListener { view ->
            // 请求读写权限
            if (!XXPermissions.isGranted(mContext, storagePermissions)) {
                XXPermissions.with(this)
                    .permission(storagePermissions)
                    .request(object : OnPermissionCallback {
                        // never is true when the user has refused permanently; only the settings
                        // page can then grant the permission again, hence the extra message.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            shareImage(false)
                            if (never) {
                                viewModel.mToastLiveData.value =
                                    "您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！"

                            }
                        }

                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            // all is false when only some of the permissions were granted, and
                            // that case is treated like a denial.
                            if (all) {
                                shareImage(true)
                            } else {
                                shareImage(false)
                                viewModel.mToastLiveData.value = "获取读写权限失败，请重新尝试"
                            }
                        }
                    })
                // Shown while the permission request is pending, only when FuckRomUtils' vendor
                // check returns true.
                if (FuckRomUtils.isHuawei()) {
                    SnackbarHelper.showCustomSnackbar(
                        this,
                        viewBinding.toolbar,
                        "存储权限说明：",
                        "用于存储图片"
                    )
                }
            } else {
                shareImage(true)
            }

        }

        viewBinding.refreshLayout.setOnRefreshListener {
            loadDrivingScores()
        }

        // Opens the per-vehicle analysis only when HomeFunctionManager.hasAuthority("805") allows
        // it. It passes the row's plate, the current mode, the range sent to the server and the
        // current text of emptyState.b.
        drivingScoreRvAdapter.setOnItemClickListener { _, _, position: Int ->
            if (HomeFunctionManager.hasAuthority("805")) {
                startActivity(
                    Intent(
                        mContext,
                        DriveAnalyseActivity::class.java
                    ).putExtra(
                        "plate",
                        drivingScoreRvAdapter.data[position].carNo
                    ).putExtra(
                        "timeType",
                        timeType
                    ).putExtra(
                        "startTime",
                        startDate
                    ).putExtra(
                        "endTime",
                        endDate
                    ).putExtra(
                        "showDate",
                        viewBinding.emptyState.b.text?.toString() ?: ""
                    )
                )
            }
        }

        viewBinding.emptyState.b.setOnClickListener(this)
        viewBinding.emptyState.d.setOnClickListener(this)
        viewBinding.emptyState.c.setOnClickListener { onTeamClick(it) }

        // R.id.all selects energy type 0 and any other checked id selects type 1; each change
        // reloads the list.
        viewBinding.radioGroup.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            if (checkedId == R.id.all) {
                viewBinding.headerLayout.setBackgroundResource(R.mipmap.bg_radio_button_select_car_type)
                energyType = 0
            } else {
                viewBinding.headerLayout.setBackgroundResource(R.mipmap.bg_radio_button_select_fuel_type)
                energyType = 1
            }
            loadDrivingScores()
        }
    }

    /* 用户点击切换时间维度 */
    private fun onDateTypeSwitched(typeValue: String) {
        // The event-bus switch uses the same path as the launch mode in initData.
        applyTimeType(typeValue)
    }

    /**
     * 点击车队：无车队时提示，否则弹出车队选择器
     */
    private fun onTeamClick(view: View) {
        // teamCards is non-empty only after showTeamPicker has built optionsPickerView, so the
        // else branch never reaches a null picker in the shown code.
        if (teamCards.size == 0) {
            viewModel.mToastLiveData.value = "暂无可选车队"
        } else {
            optionsPickerView?.show()
        }
    }

    /**
     * applyTimeType restores the stored range for the named mode, writes the mode label into
     * emptyState.d and the range text into emptyState.b, then reloads. A value other than the four
     * handled strings changes nothing, and lastTimeType is not updated here.
     */
    @SuppressLint("SetTextI18n")
    private fun applyTimeType(timeValue: String) {
        when (timeValue) {
            "day" -> {
                timeType = "day"
                viewBinding.emptyState.d.text = getString(R.string.last_apply_day)
                viewBinding.emptyState.b.text =
                    DateUtils.convertDateFormat(selectedDay, "yyyy-MM-dd", "yyyy.MM.dd")
                startDate = selectedDay
                endDate = selectedDay
                loadDrivingScores()
            }

            "week" -> {
                timeType = "week"
                viewBinding.emptyState.d.text = getString(R.string.last_apply_week)
                viewBinding.emptyState.b.text =
                    String.format(getString(R.string.year_and_week), currentYear, weekOfYear)
                startDate = strStartDateForWeek
                endDate = strEndDateForWeek
                loadDrivingScores()
            }

            "month" -> {
                timeType = "month"
                viewBinding.emptyState.d.text = getString(R.string.last_apply_month)
                viewBinding.emptyState.b.text =
                    DateUtils.toChineseYearMonth(strStartDateForMonth)
                startDate = strStartDateForMonth
                endDate = strEndDateForMonth
                loadDrivingScores()
            }

            "any" -> {
                timeType = "any"
                viewBinding.emptyState.d.text = getString(R.string.last_apply_any)
                val txtStart =
                    DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                val txtEnd =
                    DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                viewBinding.emptyState.b.text = "$txtStart - $txtEnd"
                startDate = strStartDateForDiy
                endDate = strEndDateForDiy

                loadDrivingScores()

            }
        }
    }

    /**
     * Uses the default locale; only the month picker's callback uses it, through formatYearMonth.
     */
    private val yearMonthFormat = SimpleDateFormat("yyyy年MM月")

    /** 格式化日期为“yyyy年MM月” */
    private fun formatYearMonth(date: Date): String = yearMonthFormat.format(date)

    /**
     * b says whether storage permission is held. An empty list captures the whole body layout;
     * otherwise the full RecyclerView content is captured. The bitmap gets a title with the
     * current text of emptyState.b before sharing.
     */
    private fun shareImage(b: Boolean) {

        showLoadingDialog()

        lifecycleScope.launch {

            val screenShot = if (drivingScoreRvAdapter.data.size == 0) {
                BitmapUtils.captureView(viewBinding.bodyLayout)
            } else {
                BitmapUtils.captureRecyclerView(viewBinding.recyclerView, true)
            }
            // This inner launch uses a separate Main-dispatcher scope rather than lifecycleScope,
            // and it is the step that hides the loading dialog shown above.
            CoroutineScope(Dispatchers.Main).launch {
                val bitmap11 = BitmapUtils.addTitle(
                    this@DrivingScoreListActivity,
                    screenShot,
                    "驾驶评分(差榜) | ${viewBinding.emptyState.b.text}"
                )
                dismissLoadingDialog()
                if (b) {
                    ShareHelper.shareImageBitmapWith11(
                        this@DrivingScoreListActivity,
                        getString(R.string.app_name),
                        false,
                        true,
                        bitmap11,
                        true
                    )
                } else {
                    ToastUtils.showWarningToast("请打开文件读写权限")
                }
            }

        }
    }

    private var dateDialog: DateDialog? = null
    private var dateOnlyWeekDialog: DateOnlyWeekDialog? = null
    /**
     * Day chosen in day mode, as yyyy-MM-dd. Declared after yesterday, which its initializer needs
     * because properties initialize in declaration order.
     */
    private var selectedDay = yesterday // yyyy-MM-dd
    private var monthPickerView: TimePickerView? = null

    /**
     * The range and preselected month are recomputed on every call, but the picker is built only
     * on the first, so later calls reuse the first values. The local startDate/endDate Calendars
     * shadow the activity's range fields, which is why the callback writes through this.
     */
    private fun showMonthPicker() {

        val startDate: Calendar = Calendar.getInstance()
        // Only year and month are changed, so the lower bound keeps the current day of month and
        // time.
        startDate.set(Calendar.YEAR, 2020)
        startDate.set(Calendar.MONTH, Calendar.JANUARY)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.MONTH, -1)

        val selectedDate: Calendar
        if (lastTimeType == "month") {
            selectedDate = DateUtils.parseCalendar(strStartDateForMonth, "yyyy-MM-dd")
        } else {
            selectedDate = endDate
        }

        if (monthPickerView == null) {
            monthPickerView = TimePickerBuilder(mContext) { date: Date, v: View? ->
                viewBinding.emptyState.b.text = formatYearMonth(date)
                // The chosen month becomes its first and last day: any date inside a month maps to
                // day 1 through that month's last day.
                strStartDateForMonth =
                    DateUtils.dateFormat.format(DateUtils.getMonthStart(date))
                strEndDateForMonth =
                    DateUtils.dateFormat.format(DateUtils.getMonthEnd(date))
                this.startDate = strStartDateForMonth
                this.endDate = strEndDateForMonth
                loadDrivingScores()
            }.setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_date_picker) { v: View ->
                    val pickerTitle = v.findViewById<TextView>(R.id.pickerview_option_title)
                    pickerTitle.setText(getString(R.string.select_time))
                    pickerTitle.setOnClickListener { }
                    val pickerCancel = v.findViewById<TextView>(R.id.pickerview_option_cancel)
                    val pickerConfirm = v.findViewById<TextView>(R.id.pickerview_option_confirm)
                    pickerCancel.setOnClickListener { monthPickerView?.dismiss() }
                    pickerConfirm.setOnClickListener {
                        monthPickerView?.returnData()
                        monthPickerView?.dismiss()

                    }

                }.setType(
                    booleanArrayOf(
                        true,
                        true,
                        false,
                        false,
                        false,
                        false
                    )
                ) // 年月日时分秒 的显示与否，不设置则默认全部显示
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_divider_f5f6f9))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_212121))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_text_title_3b4144))
                .setContentTextSize(15).setLineSpacingMultiplier(3.5f).build()
        }
        monthPickerView?.show()

    }

    /**
     * Builds the custom-range picker; the wheel runs from 2020-01-01 to the bound set below and
     * starts on the stored start date. The local startDate/endDate Calendars shadow the activity's
     * range fields, hence this.startDate in the callback.
     */
    private fun setDiyPickerView() {
        val today = Date()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        selectedDate.timeInMillis =
            DateUtils.parseWithPattern(strStartDateForDiy, "yyyy-MM-dd").time
        startDate.timeInMillis = DateUtils.parseDate("2020-01-01").time
        // The indexed set maps to Calendar.set(year, month, day, hour, minute), with the day of
        // month lowered by one. A resulting day of 0 is rolled back into the previous month by the
        // lenient Calendar.
        endDate[DateUtils.getYear(today), DateUtils.getMonth(today) - 1, DateUtils.getDayOfMonthValue(
            today
        ) - 1, DateUtils.getHourOfDay(
            today
        )] = DateUtils.getMinute(today)
        // The confirm callback ignores the wheel date and reads both ends from the text fields.
        // unitText (held in todayDate) becomes the start and confirmText (held in lastDate) the
        // end, both converted back to yyyy-MM-dd.
        timePickerView = TimePickerBuilder(
            this
        ) { date, v ->
            val lastDate = selfDatePickerDialogBinding.confirmText.text.toString()
            val todayDate = selfDatePickerDialogBinding.unitText.text.toString()
            strStartDateForDiy =
                DateUtils.parseAndFormat(todayDate, "yyyy.MM.dd", "yyyy-MM-dd")
            strEndDateForDiy =
                DateUtils.parseAndFormat(lastDate, "yyyy.MM.dd", "yyyy-MM-dd")
            viewBinding.emptyState.b.text = "${todayDate} — $lastDate"
            this.startDate = strStartDateForDiy
            this.endDate = strEndDateForDiy
            loadDrivingScores()
        }.setLayoutRes(R.layout.layout_menu_choose_time) { v: View ->
            selfDatePickerDialogBinding = WheelPickerBinding.bind(v)
            selfDatePickerDialogBinding.firstText.setOnClickListener {
                // 关闭日期选择框
                timePickerView.dismiss()
            }
            // Confirm button: each failed check shows a toast and returns, leaving the dialog
            // open. The checks run in order: start and end against today, their distance from
            // today against todayEpochDay, start against end, then the span against maxRangeDays.
            // If all pass, returnData runs the builder's callback above, which stores the range
            // and reloads, and then the dialog closes.
            selfDatePickerDialogBinding.secondText.setOnClickListener {
                val currentDate = DateUtils.getDateAfterDaysFormatted(0, "yyyy.MM.dd")
                if (DateUtils.compareDatesWithPattern(
                        selfDatePickerDialogBinding.unitText.text.toString(),
                        currentDate,
                        "yyyy.MM.dd"
                    ) != 1
                ) {
                    showToast("所选时间需小于当前时间")
                    return@setOnClickListener
                }
                if (DateUtils.compareDatesWithPattern(
                        selfDatePickerDialogBinding.confirmText.text.toString(),
                        currentDate,
                        "yyyy.MM.dd"
                    ) != 1
                ) {
                    showToast("所选时间需小于当前时间")
                    return@setOnClickListener
                }

                // todayEpochDay is the count of UTC days since 1970; for example, 172,800,000 ms
                // gives 2.
                if (DateUtils.daysBetweenWithPattern(
                        selfDatePickerDialogBinding.unitText.text.toString(),
                        currentDate,
                        "yyyy.MM.dd"
                    ) > todayEpochDay
                ) {
                    showToast("所选时间大于${todayEpochDay}天")
                    return@setOnClickListener
                }

                if (DateUtils.daysBetweenWithPattern(
                        selfDatePickerDialogBinding.confirmText.text.toString(),
                        currentDate,
                        "yyyy.MM.dd"
                    ) > todayEpochDay
                ) {
                    showToast("所选时间大于${todayEpochDay}天")
                    return@setOnClickListener
                }

                if (DateUtils.compareDatesWithPattern(
                        selfDatePickerDialogBinding.unitText.text.toString(),
                        selfDatePickerDialogBinding.confirmText.text.toString(),
                        "yyyy.MM.dd"
                    ) != 1
                ) {
                    showToast("开始时间需小于结束时间")
                    return@setOnClickListener
                }


                // With maxRangeDays at 31 the limit is 30: a span result of 30 passes and 31 is
                // rejected.
                if (DateUtils.daysBetweenWithPattern(
                        selfDatePickerDialogBinding.unitText.text.toString(),
                        selfDatePickerDialogBinding.confirmText.text.toString(), "yyyy.MM.dd"
                    ) > maxRangeDays - 1
                ) {
                    showToast("开始时间和结束时间不能超过$maxRangeDays" + "天")
                    return@setOnClickListener
                }
                // 关闭日期选择框
                timePickerView.returnData()
                timePickerView.dismiss()
            }
            // The initial state has the start side selected, so wheel changes go into unitText
            // until leftLayout is tapped.
            selfDatePickerDialogBinding.titleText.isSelected = true
            selfDatePickerDialogBinding.unitText.isSelected = true
            selfDatePickerDialogBinding.unitText.text =
                DateUtils.convertDateFormat(strStartDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
            selfDatePickerDialogBinding.titleText.isSelected = true
            selfDatePickerDialogBinding.confirmText.isSelected = false
            selfDatePickerDialogBinding.confirmText.text =
                DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
            selfDatePickerDialogBinding.cancelText.isSelected = false
            // Switches editing to the start date and moves the wheel to the date in unitText. A
            // text that fails to parse leaves the wheel where it is.
            selfDatePickerDialogBinding.rightLayout.setOnClickListener {
                selfDatePickerDialogBinding.titleText.isSelected = true
                selfDatePickerDialogBinding.cancelText.isSelected = false
                selfDatePickerDialogBinding.unitText.isSelected = true
                selfDatePickerDialogBinding.confirmText.isSelected = false
                selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_212121))
                selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_hint_969799))
                DateUtils.parseCalendarWithPattern(
                    selfDatePickerDialogBinding.unitText.text.toString(),
                    "yyyy.MM.dd"
                )?.let { timePickerView.setDate(it) }
            }
            // Switches editing to the end date and moves the wheel to the date in confirmText.
            selfDatePickerDialogBinding.leftLayout.setOnClickListener {
                selfDatePickerDialogBinding.cancelText.isSelected = true
                selfDatePickerDialogBinding.titleText.isSelected = false
                selfDatePickerDialogBinding.confirmText.isSelected = true
                selfDatePickerDialogBinding.unitText.isSelected = false
                selfDatePickerDialogBinding.cancelText.setTextColor(ContextCompat.getColor(mContext, R.color.color_212121))
                selfDatePickerDialogBinding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_hint_969799))
                DateUtils.parseCalendarWithPattern(
                    selfDatePickerDialogBinding.confirmText.text.toString(),
                    "yyyy.MM.dd"
                )?.let {
                    timePickerView.setDate(it)
                }
            }
            // Highlights every occurrence of "31" in the rule text with the color from
            // getHighlightColors.
            val fullText =
                getString(R.string.home_cross_home_quick_location_select_time_table_rule)
            val spanText = SpanUtils.highlightAll(fullText, highlightTexts, getHighlightColors())
            selfDatePickerDialogBinding.hintText.text = spanText
        }.setTimeSelectChangeListener { date ->
            if (selfDatePickerDialogBinding.cancelText.isSelected) {
                // cancelText being selected means the end side is active; otherwise the wheel
                // writes into the start field.
                selfDatePickerDialogBinding.confirmText.text =
                    DateUtils.formatDateAs(date, "yyyy.MM.dd")
            } else {
                selfDatePickerDialogBinding.unitText.text =
                    DateUtils.formatDateAs(date, "yyyy.MM.dd")
            }
        }.setType(
            booleanArrayOf(
                true,
                true,
                true,
                false,
                false,
                false
            )
        ) // 年月日时分秒 的显示与否，不设置则默认全部显示
            .setOutSideCancelable(false).isCyclic(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.color_divider_f5f6f9))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_212121))
            .setContentTextSize(15).setDate(selectedDate).setRangDate(startDate, endDate)
            .setLineSpacingMultiplier(3.5f).setLabel("年", "月", "日", "时", "分", "")
            .isCenterLabel(false).build()
    }

    /**
     * Passed to every date-type popup; its only override has an empty body.
     */
    class DateTypePopupListener : SimpleCallback() {
        override fun beforeDismiss(popupView: BasePopupView?) {

        }
    }

    /**
     * Click handler registered for emptyState.b and emptyState.d, matched by their view ids.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.d -> {
                // The popup receives the current timeType and is destroyed on dismiss, so each tap
                // builds a new instance.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(DateTypePopupListener())
                    .asCustom(DateTypePopup(mContext, timeType, false))
                    .show()
            }

            R.id.b -> {
                when (timeType) {
                    "day" -> showDatePicker()
                    "week" -> showWeekPicker()
                    "month" -> showMonthPicker()
                    "any" -> {
                        // Before showing, the text fields are reset to the last confirmed range,
                        // dropping edits that were never confirmed, and the wheel moves to
                        // whichever end is selected.
                        timePickerView.show()
                        selfDatePickerDialogBinding.unitText.text = DateUtils.convertDateFormat(
                            strStartDateForDiy,
                            "yyyy-MM-dd",
                            "yyyy.MM.dd"
                        )
                        selfDatePickerDialogBinding.confirmText.text =
                            DateUtils.convertDateFormat(strEndDateForDiy, "yyyy-MM-dd", "yyyy.MM.dd")
                        // Relies on the layout callback in setDiyPickerView having assigned
                        // selfDatePickerDialogBinding.
                        if (selfDatePickerDialogBinding.titleText.isSelected) {
                            DateUtils.parseCalendarWithPattern(
                                strStartDateForDiy,
                                "yyyy-MM-dd"
                            )?.let {
                                timePickerView.setDate(it)
                            }
                            selfDatePickerDialogBinding.unitText.isSelected = true
                            selfDatePickerDialogBinding.confirmText.isSelected = false
                        } else if (selfDatePickerDialogBinding.cancelText.isSelected) {
                            DateUtils.parseCalendarWithPattern(
                                strEndDateForDiy,
                                "yyyy-MM-dd"
                            )?.let {
                                timePickerView.setDate(it)
                            }
                            selfDatePickerDialogBinding.confirmText.isSelected = true
                            selfDatePickerDialogBinding.unitText.isSelected = false
                        }
                    }
                }
            }
        }
    }

    /* 设置team数据 */
    private var teamCards = ArrayList<CardBean>()

    /**
     * Builds a new picker each time a non-empty team list arrives. Picking a row writes its name
     * to emptyState.c, stores its code in teamCode and requests the energy-exists flags for that
     * team, whose success reloads the scores.
     */
    fun showTeamPicker() {
        //条件选择器初始化，自定义布局
        optionsPickerView =
            MyOptionsPickerBuilder(
                mContext
            ) { options1: Int, option2: Int, options3: Int, v: View? ->
                viewBinding.emptyState.c.text = teamCards[options1].pickerViewText
                teamCode = teamCards[options1].code
                viewModel.loadEnergyExists(teamCode)
            }.setLayoutRes(R.layout.pickerview_custom_options) { v: View ->
                bindTeamPickerView(v)
            }
                .isDialog(true)
                .setOutSideCancelable(true)
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_212121))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_text_title_3b4144))
                .setLineSpacingMultiplier(3.0f)
                .build()
        optionsPickerView?.setPicker(teamCards)
    }
}
