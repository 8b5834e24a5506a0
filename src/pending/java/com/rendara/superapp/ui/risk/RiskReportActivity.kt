/*
 * Drives a screen that shows a weekly or monthly risk report and keeps the chosen period in fields
 * shared by every selection path. Choosing a period works the same way each time: a radio toggle,
 * the week dialog or the month picker writes the start/end date strings, the year and the label
 * text, then calls refresh(). refresh() sends those strings to the presenter. The presenter
 * answers through onRiskReport, which fills the summary rings, three trend charts and the
 * safety-warning list, or through onAllError. Pull-to-refresh repeats the last request and clears
 * its spinner in both callbacks.
 */
package com.rendara.superapp.ui.risk

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityRiskReportBinding
import com.rendara.superapp.dialog.DateOnlyWeekDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.risk.adapter.SafeWarnRvAdapter
import com.rendara.superapp.ui.risk.entity.CustomChartDataBean
import com.rendara.superapp.ui.risk.entity.RiskReportBody
import com.rendara.superapp.ui.risk.entity.RiskReportEntity
import com.rendara.superapp.ui.risk.entity.SafeWarnBean
import com.rendara.superapp.ui.risk.v_p.RiskReportContract
import com.rendara.superapp.ui.risk.v_p.RiskReportPresenter
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.Utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Serves as the radio-group listener for the week/month toggle and as the contract view the
 * presenter calls back with the report result.
 */
class RiskReportActivity : BaseActivity<RiskReportPresenter>(), RadioGroup.OnCheckedChangeListener,
    RiskReportContract.View {

    /**
     * Inflated in initView, which must run before any other method that touches a view.
     */
    private lateinit var binding: ActivityRiskReportBinding

    /**
     * Created lazily on the first week pick and reused after that, so its range and listener are
     * set only once.
     */
    private var dateOnlyWeekDialog: DateOnlyWeekDialog? = null
    /**
     * Holds the year of the period now shown; every selection path writes it, whether it comes
     * from the week dialog, the month picker or the toggle.
     */
    private var currentYear: Int = 0

    //周报相关
    private var yearForWeek = 0
    /**
     * Week-of-year number taken from the Calendar; it is shown in the label next to yearForWeek.
     */
    private var weekNo = 0
    /**
     * Week bounds start out in initView and are replaced by the week dialog; the toggle keeps
     * them, so switching back to week reuses the last chosen week.
     */
    private lateinit var strStartDateForWeek: String
    private lateinit var strEndDateForWeek:String
    //月报相关
    private lateinit var myDatePickerView: TimePickerView
    /**
     * Month bounds are written by the month branch of onCheckedChanged or by the picker callback,
     * and both do so before their refresh call. Until one of these has run, only the week branch
     * of refresh may execute.
     */
    private var yearForMonth = 0
    private lateinit var strStartDateForMonth: String
    private lateinit var strEndDateForMonth: String


    /**
     * Built in configRv over safetyList; it sees changes only through notifyDataSetChanged after
     * the list is refilled.
     */
    private lateinit var safeWarnRvAdapter: SafeWarnRvAdapter

    private val oneDayLong: Long = 1000 * 60 * 60 * 24
    /**
     * Selects which branch refresh() takes and which chart mode (0 week, 1 month) onRiskReport
     * passes to the charts.
     */
    private var chooseWeekType = true
    /**
     * Starts from the month of the moment one day before now, in "yyyy-MM" form.
     */
    private var strChooseMonthDate = Utils.formatUTC(System.currentTimeMillis() - 1000 * 60 * 60 * 24, "yyyy-MM")
    /**
     * Backing lists are reused between responses: each is cleared and refilled, never reassigned.
     */
    private val safetyList = ArrayList<SafeWarnBean>()
    private val riskDurationRateList = ArrayList<CustomChartDataBean>()
    private val riskNumList = ArrayList<CustomChartDataBean>()
    private val riskDistributionList = ArrayList<CustomChartDataBean>()

    /**
     * Order matters here: binding must exist before configRv and initMonthPicker, since both touch
     * binding views. The summary cards start with "-" placeholders until the first response
     * arrives.
     */
    override fun initView() {
        super.initView()
        binding = ActivityRiskReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configRv()
        initMonthPicker()
        binding.mileageReportView.setData(setName = getString(R.string.total_mileage), setValue = "-", setUnit = "km", setRingealRate = "-", setType = 0)
        binding.driveTimeReportView.setData(setName = getString(R.string.total_drive_time), setValue = "-", setUnit = "h", setRingealRate = "-", setType = 0)
        binding.riskCountReportView.setData(setName = getString(R.string.risk_counts), setValue = "-", setUnit = "", setRingealRate = "-", setType = 0)
        binding.riskDurationReportView.setData(setName = getString(R.string.risk_event_duration_total), setValue = "-", setUnit = "h", setRingealRate = "-", setType = 0)
        binding.safeWarnReportView.setData(setName = getString(R.string.safe_warn_counts), setValue = "-", setUnit = "", setRingealRate = "-", setType = 0)
        binding.tiredDriveReportView.setData(setName = getString(R.string.tired_drive_counts), setValue = "-", setUnit = "", setRingealRate = "-", setType = 0)
        binding.dangerDriveReportView.setData(setName = getString(R.string.danger_drive_counts), setValue = "-", setUnit = "", setRingealRate = "-", setType = 0)
        //默认周报
        val date = Date()
        // The default week is the one containing yesterday, so a report opened on the first day of
        // a week still shows the week just before it.
        val instance = Calendar.getInstance()
        instance.time = date
        instance.add(Calendar.DATE, -1)

        weekNo = instance[Calendar.WEEK_OF_YEAR]
        yearForWeek = instance[Calendar.YEAR]
        currentYear = yearForWeek

        // Setting DAY_OF_WEEK moves the date inside the same Calendar week, so the Saturday and
        // Sunday picked depend on the Calendar's first-day-of-week setting. With Sunday-first
        // weeks they bound that week as Sunday through Saturday.
        instance[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
        strEndDateForWeek = DateUtil.dateFormat.format(instance.time)

        instance[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
        strStartDateForWeek = DateUtil.dateFormat.format(instance.time)

        // The label shows the year and week number, for example 15 for week fifteen.
        binding.tvDateChoose.text = "${yearForWeek}年 第${weekNo}周"

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_risk_report
    }

    override fun getPresenter(): RiskReportPresenter {
        return RiskReportPresenter(this)
    }

    /**
     * The first load always takes the week branch, because chooseWeekType starts true.
     */
    override fun initData() {
        refresh()
    }

    /**
     * Sends a request for the period selected now, end date first, then start date, an empty third
     * field and the period kind. The null-safe call does nothing when there is no presenter.
     */
    private fun refresh() {

        if (chooseWeekType) {
            //记住这两个顺序不能颠倒了，结束日期要在前
            mPresenter?.getRiskReport(
                RiskReportBody(
                    strEndDateForWeek,
                    strStartDateForWeek,
                    "", "week"
                )
            )
        } else {
            // Depends on strStartDateForMonth and strEndDateForMonth having been set, which the
            // month toggle or the picker has done before this branch can run.
            mPresenter?.getRiskReport(
                RiskReportBody(
                    strEndDateForMonth,
                    strStartDateForMonth,
                    "", "month"
                )
            )
        }


    }

    /**
     * The date label opens a different chooser depending on the mode, and each tap also logs a
     * click event for analytics.
     */
    override fun initAction() {
        super.initAction()
        binding.rgWeekOrMonth.setOnCheckedChangeListener(this)

        binding.tvDateChoose.setOnClickListener {
            if (chooseWeekType) {
                showDateOnDialog()
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_risk_report_wselect_click_1",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_risk_report_wselect", ""
                )
            } else {

                // The picker's callback writes the new month into the shared fields and refreshes
                // on its own.
                myDatePickerView.show()
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_risk_report_mselect_click_1",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_risk_report_mselect", ""
                )
            }
        }
        // A swipe repeats the current request without changing the selection; onRiskReport or
        // onAllError turns the spinner off.
        binding.refresh.setOnRefreshListener {
            refresh()
        }
    }

    /**
     * Switching to month always resets the month to the one containing yesterday. Switching to
     * week restores the last week chosen. Either case refreshes right away.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbMonth -> {
                chooseWeekType = false
                val instance = Calendar.getInstance()
                // Going back one day matches the week default, so the month on the first day of a
                // month is the month before.
                instance.add(Calendar.DATE, -1)
                strChooseMonthDate = getFormatMonthTime(instance.time)
                yearForMonth = instance[Calendar.YEAR]
                // The label is built from the "yyyy-MM" string by replacing "-" with 年, so
                // "yyyy-MM" becomes "yyyy年MM" before R.string.x_month formats it.
                binding.tvDateChoose.text = String.format(
                    getString(R.string.x_month),
                    strChooseMonthDate.replace("-", "年")
                )
                currentYear = yearForMonth

                // Both bounds are derived from the same instance, so start and end always fall in
                // one month.
                strStartDateForMonth = DateUtil.dateFormat.format(DateUtil.firstDayOfMonth(instance.time))
                strEndDateForMonth = DateUtil.dateFormat.format(DateUtil.lastDayOfMonth(instance.time))
                refresh()

                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_risk_report_month_click_1",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_risk_report_month", ""
                )
            }
            // No new dates are computed here; the stored week fields are reused as they are.
            R.id.rbWeek -> {
                chooseWeekType = true
                binding.tvDateChoose.text = "${yearForWeek}年 第${weekNo}周"
                currentYear = yearForWeek
                refresh()
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_risk_report_week_click_1",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_app_risk_report",
                    "ykcl_yky_risk_report_week", ""
                )
            }
        }
    }


    /**
     * Binds the adapter to the same safetyList instance that onRiskReport mutates.
     */
    private fun configRv() {
        safeWarnRvAdapter = SafeWarnRvAdapter(safetyList)
        binding.rvSafeWarnAnalyse.layoutManager = LinearLayoutManager(mContext)
        binding.rvSafeWarnAnalyse.adapter = safeWarnRvAdapter
    }

    /**
     * Builds the month picker once: it shows only the year and month wheels, and its latest
     * allowed month is the one containing yesterday.
     */
    private fun initMonthPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The earliest selectable bound is fixed. Fields of the current time are overwritten one
        // at a time on a fresh Calendar.
        startDate[Calendar.YEAR] = 2021
        startDate[Calendar.MONTH] = 7
        startDate[Calendar.DAY_OF_MONTH] = 31
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DATE, -1)
        // This callback runs when returnData is called from the custom confirm button. It updates
        // the label, month, year and bounds, then refreshes.
        myDatePickerView = TimePickerBuilder(
            mContext
        ) { date: Date?, _: View? ->
            binding.tvDateChoose.text = date?.let { getShowMonthTime(it) }
            strChooseMonthDate = date?.let { getFormatMonthTime(it) }
            // The year and both bounds all come from the selected date, so the label, the year and
            // the request stay consistent.
            yearForMonth = DateUtil.getYear(date)
            currentYear = yearForMonth
            strStartDateForMonth = DateUtil.dateFormat.format(DateUtil.firstDayOfMonth(date))
            strEndDateForMonth = DateUtil.dateFormat.format(DateUtil.lastDayOfMonth(date))
            refresh()
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.date_picker_dialog) { v ->
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = getString(R.string.month_pick)
                tvTitle.setOnClickListener { }
                val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)
                tvCancel.setOnClickListener { myDatePickerView.dismiss() }
                tvConfirm.setOnClickListener {
                    myDatePickerView.returnData()
                    myDatePickerView.dismiss()
                }
            }
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    false,
                    false,
                    false,
                    false
                )
            )
            .isCenterLabel(false)
            .setDividerColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.blue_split
                )
            )
            .setTextColorCenter(
                ContextCompat.getColor(
                    mContext,
                    R.color.blue_2e
                )
            )
            .setTextColorOut(
                ContextCompat.getColor(
                    mContext,
                    R.color.black_2c
                )
            )
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3.5f)
            .build()
    }


    /**
     * Gives the "yyyy-MM" form that the month branch turns into a label by replacing the dash.
     */
    private fun getFormatMonthTime(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        return simpleDateFormat.format(date)
    }

    /**
     * Gives the display label written straight to the date view when a month is picked.
     */
    private fun getShowMonthTime(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月")
        return simpleDateFormat.format(date)
    }


    /**
     * The range is set to end at the value from DateUtil.saturday(). The listener writes the
     * chosen week into the shared week fields and refreshes.
     */
    private fun showDateOnDialog() {

        if (dateOnlyWeekDialog == null) {
            dateOnlyWeekDialog = DateOnlyWeekDialog.newInstance()
            dateOnlyWeekDialog?.setDateRange(
                true,
                DateUtil.parseDate("2021-08-29"),
                DateUtil.saturday()
            )
            dateOnlyWeekDialog?.setDateSelectListener {


                // The year comes from the last day of the chosen list. A week that crosses a year
                // boundary is therefore labelled with the later year, next to the dialog's
                // weekNo2Year.
                yearForWeek = it.list.get(it.list.size - 1).year
                weekNo = it.weekNo2Year
                binding.tvDateChoose.text = "${yearForWeek}年 第${weekNo}周"
                currentYear = yearForWeek

                // The first and last entries of the list become the start and end of the request.
                strStartDateForWeek = DateUtil.dateFormat.format(it.list.get(0).timeInMillis)
                strEndDateForWeek =
                    DateUtil.dateFormat.format(it.list.get(it.list.size - 1).timeInMillis)
                refresh()
            }
        }
        dateOnlyWeekDialog?.show(supportFragmentManager, "date")
    }

    /**
     * Page-duration tracking starts on resume and ends on pause, so each visible stretch of the
     * page is logged as its own duration.
     */
    override fun onResume() {
        super.onResume()

        YKAnalysisEvent.onPageDurationStart("")
    }
    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_risk_report_stay",
            "ykcl_yky_app_risk_report",
            "",
            "",
            "{}"
        )

    }

    /**
     * Turns the response into views. Sections whose data is missing or malformed are skipped and
     * keep what they showed before, while a failed call only shows the server message.
     */
    override fun onRiskReport(success: Boolean, callBack: ApiMessage<RiskReportEntity>) {
        // The spinner is cleared first so it stops even when the data is null and the method
        // returns early.
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data ?: return
            // Fewer than eight ring entries leave the summary untouched. Indexes are used out of
            // order: 0 top ring, 1 mileage, 2 drive time, 3 risk duration, 4 risk count, 5 to 7
            // the warning counts.
            if (data.ringViewList != null && data.ringViewList.size >= 8) {
                //上方环形图数据
                val changeType = data.ringViewList[0].changeType
                binding.tvActiveSafe.text = Utils.getIntStrFromString(data.ringViewList[0].currentData.toString())
                binding.tvActiveSafeNotInstall.text =
                    "(" + Utils.getIntStrFromString(data.ringViewList[0].attachData.toString()) + ")"
                binding.tvActiveSafeRate.text =
                    Utils.getIntStrFromString(data.ringViewList[0].rate.toString()) + "%"
                // The sign of changeType picks the colour and arrow together: below zero gives
                // green and a down arrow, above zero gives red and an up arrow, zero gives blue
                // and a flat arrow.
                binding.tvActiveSafeRate.setTextColor(
                    ContextCompat.getColor(
                        this,
                        if (changeType < 0) R.color.green else if (changeType > 0) R.color.red_dd else R.color.blue_2e
                    )
                )
                binding.ivTrend.setImageResource(if (changeType < 0) R.drawable.ic_trend_down else if (changeType > 0) R.drawable.ic_trend_up else R.drawable.ic_trend_flat)
                binding.mileageReportView.setData(setName = getString(R.string.total_mileage), setValue = Utils.strAddComma(Utils.getIntStrFromString
                    (data.ringViewList[1].currentData.toString())), setUnit = "km", setRingealRate = "${Utils.getIntStrFromString(data.ringViewList[1].rate.toString())}%", setType = data.ringViewList[1].changeType)
                // Hour values go through getStringFromDouble, while the warning counts below pass
                // an extra argument of 2.
                binding.driveTimeReportView.setData(setName = getString(R.string.total_drive_time), setValue = Utils.getStringFromDouble(data.ringViewList[2].currentData), setUnit = "h", setRingealRate = "${Utils.getIntStrFromString(data.ringViewList[2].rate.toString())}%", setType = data.ringViewList[2].changeType)
                binding.riskCountReportView.setData(setName = getString(R.string.risk_counts), setValue =Utils.getIntStrFromString(data.ringViewList[4].currentData.toString()), setUnit = "", setRingealRate = "${Utils.getIntStrFromString(data.ringViewList[4].rate.toString())}%", setType = data.ringViewList[4].changeType)
                binding.riskDurationReportView.setData(setName = getString(R.string.risk_event_duration_total), setValue = Utils.getStringFromDouble(data.ringViewList[3].currentData), setUnit = "h", setRingealRate = "${Utils.getIntStrFromString(data.ringViewList[3].rate.toString())}%", setType = data.ringViewList[3].changeType)
                binding.safeWarnReportView.setData(setName = getString(R.string.safe_warn_counts), setValue = Utils.getStringFromDouble(data.ringViewList[5].currentData,2), setUnit = "", setRingealRate = "${Utils.getIntStrFromString(data.ringViewList[5].rate.toString())}%", setType = data.ringViewList[5].changeType)
                binding.tiredDriveReportView.setData(setName = getString(R.string.tired_drive_counts), setValue = Utils.getStringFromDouble(data.ringViewList[6].currentData,2), setUnit = "", setRingealRate ="${Utils.getIntStrFromString(data.ringViewList[6].rate.toString())}%", setType = data.ringViewList[6].changeType)
                binding.dangerDriveReportView.setData(setName = getString(R.string.danger_drive_counts), setValue = Utils.getStringFromDouble(data.ringViewList[7].currentData,2), setUnit = "", setRingealRate = "${Utils.getIntStrFromString(data.ringViewList[7].rate.toString())}%", setType = data.ringViewList[7].changeType)
            }
            //高风险时长占比
            val isMonthType: Int = if (chooseWeekType) {
                // This 0/1 value is the week/month mode expected by updateRiskChartViewData.
                0
            } else {
                1
            }

            if (data.riskDurationRateChart != null) {
                // A chart is redrawn only when data and labels are both present, have equal size
                // and are non-empty. For example, 7 values with 7 labels give 7 points, but 7
                // values with 6 labels leave the old chart showing.
                if (data.riskDurationRateChart.data != null && data.riskDurationRateChart.label != null && data.riskDurationRateChart.data.size == data.riskDurationRateChart.label.size &&
                    data.riskDurationRateChart.data.isNotEmpty()
                ) {
                    riskDurationRateList.clear()
                    for (i in data.riskDurationRateChart.data.indices) {
                        val bean = CustomChartDataBean(
                            data.riskDurationRateChart.label[i],
                            data.riskDurationRateChart.data[i].toFloat()
                        )
                        riskDurationRateList.add(bean)
                    }
                    //参数说明：第一个参数是用于判断是哪个图表，0是高风险时长占比，1是高风险数量趋势，第二个参数为0周报，1月报，第三个为图表数据
                    binding.highRiskDurationChart.updateRiskChartViewData(
                        0,
                        isMonthType,
                        riskDurationRateList
                    )
                }
            }

            //高风险数量图
            if (data.riskNumChart != null) {
                if (data.riskNumChart.data != null && data.riskNumChart.label != null && data.riskNumChart.data.size == data.riskNumChart.label.size &&
                    data.riskNumChart.data.isNotEmpty()
                ) {
                    riskNumList.clear()
                    for (i in data.riskNumChart.data.indices) {
                        val bean =
                            CustomChartDataBean(
                                data.riskNumChart.label[i],
                                data.riskNumChart.data[i].toFloat()
                            )
                        riskNumList.add(bean)
                    }
                    //参数说明：第一个参数是用于判断是哪个图表，0是高风险时长占比，1是高风险数量趋势，第二个参数为0周报，1月报，第三个为图表数据
                    binding.highRiskCountTrendChart.updateRiskChartViewData(
                        1,
                        isMonthType,
                        riskNumList
                    )
                }
            }

            //高风险分配
            if (data.riskDistributionChart != null) {
                // The same pairing check applies to the distribution chart, which is drawn as
                // chart kind 2.
                if (data.riskDistributionChart.data != null && data.riskDistributionChart.label != null && data.riskDistributionChart.data.size == data.riskDistributionChart.label.size &&
                    data.riskDistributionChart.data.isNotEmpty()
                ) {
                    riskDistributionList.clear()
                    for (i in data.riskDistributionChart.data.indices) {
                        // Values here go into the bean without the toFloat conversion used by the
                        // other two charts.
                        val bean =
                            CustomChartDataBean(
                                data.riskDistributionChart.label[i],
                                data.riskDistributionChart.data[i]
                            )
                        riskDistributionList.add(bean)
                    }
                    //参数说明：第一个参数是用于判断是哪个图表，0是高风险时长占比，1是高风险数量趋势，第二个参数为0周报，1月报，第三个为图表数据
                    binding.highRiskAllocateChart.updateRiskChartViewData(
                        2,
                        isMonthType,
                        riskDistributionList
                    )
                }
            }

            //安全告警预警事件
            if (data.riskSafetyChart != null) {
                // A total of zero hides both the pie and the list. This also keeps the percentage
                // below from dividing by zero.
                if (data.riskSafetyChart.totalDataNum == 0) {
                    binding.safePieChartView.visibility = View.GONE
                    binding.rvSafeWarnAnalyse.visibility = View.GONE
                } else {
                    binding.safePieChartView.visibility = View.VISIBLE
                    binding.rvSafeWarnAnalyse.visibility = View.VISIBLE
                    // The pie receives the whole response, not the list built here.
                    binding.safePieChartView.setChartData(data)
                    // The list is cleared before the size check, so a response without exactly 18
                    // labelled values leaves the list empty while it stays visible.
                    safetyList.clear()
                    if (data.riskSafetyChart.data != null && data.riskSafetyChart.label != null && data.riskSafetyChart.data.size == 18
                        && data.riskSafetyChart.label.size == 18
                    ) {
                        for (i in 0..17) {
                            // Each bean holds its label, its count and its share as a percentage
                            // of totalDataNum; for example, 5 of 40 gives 12.5.
                            val bean = SafeWarnBean(
                                data.riskSafetyChart.label[i],
                                data.riskSafetyChart.data[i].toInt(),
                                (data.riskSafetyChart.data[i] * 100.0 / data.riskSafetyChart.totalDataNum)
                            )
                            safetyList.add(bean)
                        }
                        // Entries are sorted by count, largest first, so the list order need not
                        // match the pie's order.
                        if (safetyList.size > 1) safetyList.sortByDescending { it.data }
                    }
                    // A full notify is used because the list is rebuilt from scratch every time.
                    safeWarnRvAdapter.notifyDataSetChanged()
                }

            }

        } else {
            showToast(callBack.message)
        }
    }

    /**
     * A network-level failure stops the spinner and shows a generic message instead of a server
     * message.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.refresh.isRefreshing = false
        showToast(getString(R.string.net_error))
    }
}
