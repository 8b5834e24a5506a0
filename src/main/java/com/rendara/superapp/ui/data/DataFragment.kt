/*
 * Shows statistics for a chosen month in one screen with two modes. The month mode has a three-tab
 * trend chart plus a bottom summary and rank view; the day mode has a five-tab trend chart plus a
 * risk chart. requestAllData asks the presenter for five datasets keyed by chooseMonth, and the
 * DataView callbacks cache the trend lists and push the results into the chart views. Tab clicks
 * redraw from those cached lists, and the month picker replaces chooseMonth and fetches everything
 * again. initView must create the adapters, views and picker before initData and initAction use
 * them; visibility changes start and end page-duration analytics.
 */
package com.rendara.superapp.ui.data

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.rendara.superapp.R
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.base.fragment.BaseFragment
import com.rendara.superapp.databinding.FragmentDataBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.entity.DayRiskEntity
import com.rendara.superapp.ui.data.entity.DayTrendEntity
import com.rendara.superapp.ui.data.entity.MonthDataEntity
import com.rendara.superapp.ui.data.entity.MonthTrendEntity
import com.rendara.superapp.ui.data.entity.RankTopEntity
import com.rendara.superapp.ui.data.rank.RankActivity
import com.rendara.superapp.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

class DataFragment : BaseFragment<DataPresenter>(), View.OnClickListener, DataContract.DataView {
    private var _binding: FragmentDataBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    /**
     * Rows for the month-mode tab strip; the adapter built in configRv holds this same list, so
     * initData fills it in place and then notifies the adapter.
     */
    private val dataTabEntityList = ArrayList<DataTabEntity>()
    private lateinit var dataTabRvAdapter: DataTabRvAdapter
    private lateinit var dailyTabRvAdapter: DataTabRvAdapter
    /**
     * True while the day mode is on screen. handleViewSwitch reads it before flipping it, so its
     * value also decides which way the next switch goes.
     */
    private var chooseDailyType = false
    /**
     * Created in initMonthPicker and shown from onClick; the layout callback's buttons reach it
     * through this field after build() has assigned it.
     */
    private lateinit var myDatePickerView: TimePickerView
    private val dailyTabList = ArrayList<DataTabEntity>()

    /**
     * Chart type passed to the month chart, kept as tab position plus one, so tabs 0 to 2 give
     * types 1 to 3; for example, the energy tab at position 2 gives type 3.
     */
    private var currentMonthChartType = 1
    /**
     * Same mapping for the day chart: five tabs, positions 0 to 4, give types 1 to 5.
     */
    private var currentDayChartType = 1
    /**
     * Month key sent with every request and handed to the charts and the rank screen, in the
     * "yyyy-MM" pattern; getFormatMonth produces the same pattern after a picker choice.
     */
    private var chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM")
    private val monthTrendList = ArrayList<MonthTrendEntity>()
    private val dayTrendList = ArrayList<DayTrendEntity>()
    /**
     * Set by switchDailyTab so a request made before the view exists is applied in initView;
     * nothing shown here sets it back to false.
     */
    private var toSwitchDailyTab = false

    /**
     * onHiddenChanged()或首次onResume()是否已处理过可见状态
     */
    private var isRunningHiddenChanged = false

    /**
     * 当Fragment可见时才为true, 例如在类似Tab的页面中通过show/hide实现Fragment的显示/隐藏
     */
    private var isUserVisible = false

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getPresenter(): DataPresenter {
        return DataPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_data
    }

    /**
     * Looked up with findViewById in initView rather than through the binding; both views open the
     * rank screen in onClick.
     */
    private lateinit var tvViewAllRank: View
    private lateinit var ivViewAllRank: View

    override fun initView(view: View) {
        super.initView(view)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        tvViewAllRank = view.findViewById(R.id.tvViewAllRankList)
        ivViewAllRank = view.findViewById(R.id.rightArrow)
        // configRv must run before initData and initAction, because both use the lateinit adapters
        // it assigns.
        configRv()
        initMonthPicker()
        // Applies a pending switchDailyTab request once the views exist; at that point
        // chooseDailyType is false, so the switch turns the day mode on.
        if (toSwitchDailyTab) {
            handleViewSwitch()
        }
    }

    /**
     * Rebuilds both tab lists from scratch each time this runs, so repeated calls do not duplicate
     * tabs, and then starts the first fetch.
     */
    override fun initData() {
        super.initData()
        dataTabEntityList.clear()
        dataTabEntityList.add(DataTabEntity("0", "总里程"))
        dataTabEntityList.add(DataTabEntity("1", "运营车辆"))
        dataTabEntityList.add(DataTabEntity("2", "百公里能耗"))
        dataTabRvAdapter.notifyDataSetChanged()

        dailyTabList.clear()
        dailyTabList.add(DataTabEntity("0", "总里程"))
        dailyTabList.add(DataTabEntity("1", "日均里程"))
        dailyTabList.add(DataTabEntity("2", "百公里能耗"))
        dailyTabList.add(DataTabEntity("3", "总时长"))
        dailyTabList.add(DataTabEntity("4", "平均速度"))
        dailyTabRvAdapter.notifyDataSetChanged()
        requestAllData()
    }

    /**
     * The five requests are independent, and each callback clears the refresh indicator, so the
     * spinner hides when the first response arrives, not the last.
     */
    private fun requestAllData() {
        // current month data
        mPresenter.getMonthlyRankTop(chooseMonth)
        mPresenter.getMonthlyData(chooseMonth)
        // monthly trend chart
        mPresenter.getMonthlyTrend(chooseMonth)
        // daily trend chart
        mPresenter.getDailyTrend(chooseMonth)
        // daily risk data
        mPresenter.getDayRisk(chooseMonth)
    }

    override fun initAction() {
        super.initAction()
        binding.swipeRefreshLayout.setOnRefreshListener {
            requestAllData()
        }
        // Month-mode tabs. A click on the tab already selected changes nothing on screen, but the
        // analytics event below fires for it anyway.
        dataTabRvAdapter.setOnItemClickListener { _, _, position ->
            // month type
            if (position != dataTabRvAdapter.selectPosition) {
                // With no cached trend data the click is refused: the selection stays where it was
                // and only a toast appears.
                if (monthTrendList.isNotEmpty()) {
                    currentMonthChartType = position + 1
                    binding.monthChartView.updateMonthData(
                            monthTrendList,
                            currentMonthChartType,
                            chooseMonth
                    )
                    dataTabRvAdapter.selectPosition = position
                    dataTabRvAdapter.notifyDataSetChanged()
                } else {
                    showToast(getString(R.string.data_error))
                }
            }

            // Runs for every click, outside the data check, unlike the day-mode events, which fire
            // only after a successful tab change.
            when (position) {
                0 -> {
                    // 月度大数据 总里程点击
                    YKAnalysisEvent.onClickEvent("ykcl_yky_month_mile_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_month_mile", "")
                }
                1 -> {
                    // 月度大数据 运营车辆点击
                    YKAnalysisEvent.onClickEvent("ykcl_yky_month_truck_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_month_truck", "")
                }
                2 -> {
                    // 月度大数据 百公里能耗点击
                    YKAnalysisEvent.onClickEvent("ykcl_yky_month_energy_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_month_energy", "")
                }
            }
        }

        dailyTabRvAdapter.setOnItemClickListener { _, _, position ->
            // daily chart
            if (position != dailyTabRvAdapter.selectPosition) {
                // Same rule as the month tabs: without cached data the selection does not move.
                if (dayTrendList.isNotEmpty()) {
                    currentDayChartType = position + 1
                    binding.dayChartView.updateDailyData(
                            dayTrendList,
                            currentDayChartType,
                            chooseMonth
                    )
                    // Scrolls the horizontal strip toward the end the user is moving to. Position
                    // 1 brings the first tab back into view, and positions 2 and 3 scroll to index
                    // 4, the last of the five day tabs.
                    if (position == 1) {
                        binding.rvDataDailyTab.scrollToPosition(0)
                    }
                    if (position == 2 || position == 3) {
                        binding.rvDataDailyTab.scrollToPosition(4)
                    }
                    dailyTabRvAdapter.selectPosition = position
                    dailyTabRvAdapter.notifyDataSetChanged()

                    // Position 4 has no analytics event here.
                    when (position) {
                        0 -> {
                            // 日度大数据 总里程点击
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_mile_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_mile", "")
                        }
                        1 -> {
                            // 日度大数据 日均里程点击
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_premile_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_premile", "")
                        }
                        2 -> {
                            // 日度大数据 百公里能耗点击
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_energy_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_energy", "")
                        }
                        3 -> {
                            // 日度大数据 总时长点击
                            YKAnalysisEvent.onClickEvent("ykcl_yky_day_time_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data", "ykcl_yky_day_time", "")
                        }
                    }
                } else {
                    showToast(getString(R.string.data_error))
                }
            }
        }

        binding.tvMonthType.setOnClickListener(this)
        binding.tvDailyType.setOnClickListener(this)
        binding.ivChooseDate.setOnClickListener(this)
        tvViewAllRank.setOnClickListener(this)
        ivViewAllRank.setOnClickListener(this)
    }

    /**
     * The second constructor argument differs between the two adapters: 0 for the month strip, 1
     * for the day strip.
     */
    private fun configRv() {
        // tab rv
        dataTabRvAdapter = DataTabRvAdapter(dataTabEntityList, 0)
        binding.rvDataTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDataTab.adapter = dataTabRvAdapter
        // daily tab rv
        dailyTabRvAdapter = DataTabRvAdapter(dailyTabList, 1)
        binding.rvDataDailyTab.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDataDailyTab.adapter = dailyTabRvAdapter
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rightArrow, R.id.tvViewAllRankList -> {
                val intent = Intent(mContext, RankActivity::class.java)
                // Passes the current month so the rank screen opens on the same month as this
                // page.
                intent.putExtra("chooseMonth", chooseMonth)
                startActivity(intent)
                // 点击月度车辆利用率
                YKAnalysisEvent.onClickEvent("ykcl_yky_month_utilization_click_1", "ykcl_yky_app_data", "ykcl_yky_app_data_list", "ykcl_yky_month_utilization", "")
            }
            R.id.ivChooseDate -> {
                myDatePickerView.show()
            }
            // Each mode label only toggles when the other mode is active, so tapping the label of
            // the mode already shown does nothing.
            R.id.tvMonthType -> if (chooseDailyType) {
                handleViewSwitch()
            }
            R.id.tvDailyType -> if (!chooseDailyType) {
                handleViewSwitch()
            }
        }
    }

    /**
     * Public entry point for showing the day mode from outside. If the fragment is not yet added,
     * only the flag is stored and initView applies it later.
     */
    fun switchDailyTab() {
        this.toSwitchDailyTab = true
        if (isAdded && !chooseDailyType) {
            handleViewSwitch()
        }
    }

    /**
     * The picker shows only year and month columns and is limited to the span from twelve months
     * ago to now, starting on the current month.
     */
    private fun initMonthPicker() {
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // 可选范围为最近12个月
        startDate.add(Calendar.MONTH, -12)
        val endDate = Calendar.getInstance()
        myDatePickerView = TimePickerBuilder(
                mContext,
                OnTimeSelectListener { date: Date?, _: View? ->
                    chooseMonth = getFormatMonth(date!!)
                    requestAllData()
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(
                        R.layout.date_picker_dialog
                ) { v: View ->
                    val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                    tvTitle.text = getString(R.string.month_pick)
                    tvTitle.setOnClickListener { }
                    val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                    val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)
                    tvCancel.setOnClickListener { myDatePickerView.dismiss() }
                    tvConfirm.setOnClickListener {
                        // returnData is what invokes the OnTimeSelectListener above; dismiss
                        // alone, as on cancel, closes the picker without changing the month.
                        myDatePickerView.returnData()
                        myDatePickerView.dismiss()
                    }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5.toFloat())
                .build()
    }

    /**
     * Formats with the default time zone and locale of the device.
     */
    private fun getFormatMonth(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM")
        return formatter.format(date)
    }

    /**
     * Every branch tests the old value of chooseDailyType: false means the month mode is showing
     * and the day mode is about to be turned on. The flag is flipped only at the end. The month
     * chart, bottom view and month tabs are shown together, and the day chart, risk chart and day
     * tabs are shown together.
     */
    private fun handleViewSwitch() {
        binding.tvMonthType.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        if (chooseDailyType) R.color.white else R.color.white_66
                )
        )
        binding.tvMonthType.typeface =
                if (chooseDailyType) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvDailyType.setTextColor(
                ContextCompat.getColor(
                        mContext,
                        if (chooseDailyType) R.color.white_66 else R.color.white
                )
        )
        binding.tvDailyType.typeface =
                if (chooseDailyType) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.monthChartView.visibility = if (chooseDailyType) View.VISIBLE else View.GONE
        binding.dayChartView.visibility = if (chooseDailyType) View.GONE else View.VISIBLE
        binding.monthBottomView.visibility = if (chooseDailyType) View.VISIBLE else View.GONE
        binding.riskChartView.visibility = if (chooseDailyType) View.GONE else View.VISIBLE
        //联动两个不同的tab
        if (chooseDailyType) {
            binding.rvDataTab.visibility = View.VISIBLE
            binding.rvDataDailyTab.visibility = View.GONE
        } else {
            binding.rvDataTab.visibility = View.GONE
            binding.rvDataDailyTab.visibility = View.VISIBLE
        }
        chooseDailyType = !chooseDailyType
    }

    /**
     * Each callback below clears the refresh indicator before looking at the result. A failed call
     * shows the server message, and a successful call with null data shows the generic data error.
     */
    override fun onCarRankTop(success: Boolean, callBack: ApiMessage<RankTopEntity>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            if (callBack.data != null) {
                binding.monthBottomView.updateRankTop(callBack.data)
            } else {
                showToast(getString(R.string.data_error))
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onMonthlyData(success: Boolean, callBack: ApiMessage<MonthDataEntity>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            if (callBack.data != null) {
                binding.monthBottomView.updateMonthlyData(callBack.data)
            } else {
                showToast(getString(R.string.data_error))
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onMonthlyTrend(
            success: Boolean,
            callBack: ApiMessage<ArrayList<MonthTrendEntity>>
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // An empty or null list empties monthTrendList and the chart. Tab clicks then show the
            // data error toast instead of redrawing an earlier month.
            monthTrendList.clear()
            if (callBack.data?.isNotEmpty() == true) {
                monthTrendList.addAll(callBack.data!!)
                binding.monthChartView.updateMonthData(
                        monthTrendList,
                        currentMonthChartType,
                        chooseMonth
                )
            } else {
                // Clears the underlying chart directly instead of going through updateMonthData,
                // since there is no list to draw.
                binding.monthChartView.binding.chart.clear()
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onDayRisk(success: Boolean, callBack: ApiMessage<DayRiskEntity>) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // Unlike the other callbacks, a successful response with null data leaves the risk
            // chart unchanged and shows no toast.
            if (callBack.data != null) {
                binding.riskChartView.updateRiskData(callBack.data, chooseMonth)
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onDailyTrend(
            success: Boolean,
            callBack: ApiMessage<ArrayList<DayTrendEntity>>
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        if (success) {
            // As with the month trend, an empty list empties dayTrendList and the chart.
            dayTrendList.clear()
            if (callBack.data?.isNotEmpty() == true) {
                dayTrendList.addAll(callBack.data!!)
                binding.dayChartView.updateDailyData(
                        dayTrendList,
                        currentDayChartType,
                        chooseMonth
                )
            } else {
                binding.dayChartView.binding.chart.clear()
            }
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Network or server failures reach here instead of the per-request callbacks, so the spinner
     * is cleared here as well.
     */
    override fun onAllError(t: Throwable, errorEntity: ServerErrorEntity) {
        super.onAllError(t, errorEntity)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * show/hide visibility. Hiding ends the page timer only if the page was marked visible, which
     * avoids an end without a start; showing always starts a new timer.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            if (isUserVisible) {
                isUserVisible = false
                onUserInvisible()
            }
        } else {
            onUserVisible()
            isUserVisible = true
        }
        isRunningHiddenChanged = true
    }

    /**
     * Only the first resume is used. After onHiddenChanged has run once, visibility is driven by
     * show/hide alone, so later resumes do not start another timer.
     */
    override fun onResume() {
        super.onResume()
        if (!isRunningHiddenChanged) {
            // 页面第一次创建时, 会先走onResume, 但不会走onHiddenChanged
            isRunningHiddenChanged = true
            isUserVisible = true
            onUserVisible()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DataFragment {
            val args = Bundle()
            val fragment = DataFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 当用户可见时调用
     */
    private fun onUserVisible() {
        // 延迟后开始页面停留时长埋点
        val thread = Thread {
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            YKAnalysisEvent.onPageDurationStart("")
        }
        thread.start()
    }

    /**
     * 当用户不可见时调用
     */
    private fun onUserInvisible() {
        // 结束页面停留时长埋点
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_data_stay", "ykcl_yky_app_data", "", "", "{}")
    }
}
