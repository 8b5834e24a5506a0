/*
 * Shows one vehicle's driving-score analysis for a single month, with the vehicle and month read
 * from the launching intent. initParam must run before initView, which seeds the radar and cruise
 * views from the intent's RankCarItem and resets every other chart to an empty placeholder.
 * initView must also run before any callback, because the callbacks use the binding and adapters
 * it creates. initData works out the month's last day, then refresh sends nine independent
 * presenter requests over the same month range, and each DataContract callback fills only its own
 * views and stops the pull-to-refresh spinner. The suggestion callback and onAllError both go
 * through handleSuggestZoneVisibility, which opens the suggestion popup at most once per activity
 * instance.
 */
package com.rendara.superapp.ui.data.rank

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityScoreAnalyseBinding
import com.rendara.superapp.dialog.SuggestCenterPopup
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.data.DataContract
import com.rendara.superapp.ui.data.DataPresenter
import com.rendara.superapp.ui.data.entity.DriveSuggestEntity
import com.rendara.superapp.ui.data.entity.RankCarItem
import com.rendara.superapp.ui.data.entity.ScoreAltitudeEntity
import com.rendara.superapp.ui.data.entity.ScoreStatisticsEntity
import com.rendara.superapp.ui.data.entity.ScoreWorkInfoBody
import com.rendara.superapp.ui.data.entity.ScoreWorkInfoEntity
import com.rendara.superapp.ui.data.entity.SpeedGearEntity
import com.rendara.superapp.ui.risk.adapter.SafeWarnRvAdapter
import com.rendara.superapp.ui.risk.entity.SafeWarnBean
import app.util.DateUtils as DateUtil
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import app.util.PrefsHelper as SpManager
import com.rendara.superapp.utils.Utils

class ScoreAnalyseActivity : BaseActivity<DataPresenter>(), DataContract.ScoreAnalyseView {

    override fun getLayoutId(): Int {
        return R.layout.activity_score_analyse
    }

    private lateinit var binding: ActivityScoreAnalyseBinding
    /**
     * Null when the intent carries no "rank_car_item"; the plate and tid then fall back to "0",
     * and the radar and cruise views are never filled.
     */
    private var rankCarItem: RankCarItem? = null
    private var carPlate = ""
    /**
     * Must hold a decimal number, because refresh calls toLong on it for every ScoreWorkInfoBody.
     */
    private var carTid = "0"
    /**
     * Expected in "yyyy-MM" form; initData parses it with that pattern, and refresh builds the
     * first-day timestamp from it.
     */
    private var dataMonth = ""
    /**
     * Empty until initData sets it, so refresh must not run before initData.
     */
    private var lastDayOfMonthStr = ""

    /**
     * Owned by safeWarnRvAdapter, which holds this same list; it is changed in place and followed
     * by notifyDataSetChanged, so it must never be reassigned.
     */
    private val safetyList = mutableListOf<SafeWarnBean>()
    private lateinit var safeWarnRvAdapter: SafeWarnRvAdapter

    /**
     * suggestList holds at most the first three suggestions for the inline list, while
     * fullSuggestList keeps every item for the popup and DriveAdviceActivity.
     */
    private val suggestList = ArrayList<DriveSuggestEntity>()
    private val fullSuggestList = ArrayList<DriveSuggestEntity>()
    private lateinit var suggestRvAdapter: DriveSuggestRvAdapter

    // 弹窗是否已弹出过
    private var hasShownSuggestDialog = false

    override fun initParam() {
        super.initParam()
        dataMonth = intent.getStringExtra("month") ?: "-"
        rankCarItem = intent.getParcelableExtra("rank_car_item")
        carPlate = rankCarItem?.carNo ?: "0"
        carTid = rankCarItem?.tid ?: "0"
    }

    override fun initView() {
        super.initView()
        binding = ActivityScoreAnalyseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        QMUIStatusBarHelper.translucent(this)
        binding.tvPlate.text = Utils.formatCarPlate(carPlate)

        rankCarItem?.let { item ->
            val teamName = SpManager.getInstance().getString("LOGIN_TEAM_NAME", "")
            binding.tvTeamAndModel.text = if (TextUtils.isEmpty(item.seriesCode)) {
                Utils.getCertainDigitStrOrWithDot(teamName, 10)
            } else {
                "${Utils.getCertainDigitStrOrWithDot(teamName, 10)} | ${item.seriesCode}"
            }
            // Each null sub-score is drawn as 0.0, while the overall score is passed through
            // unchanged.
            binding.radarChartView.updateRadarData(
                item.throttleControlScore?.toDouble() ?: 0.0,
                item.brakeControlScore?.toDouble() ?: 0.0,
                item.gearControlScore?.toDouble() ?: 0.0,
                item.idleControlScore?.toDouble() ?: 0.0,
                item.speedControlScore?.toDouble() ?: 0.0,
                item.score
            )
            // A null cruise ratio gives the empty state: zero progress, "100"/"0" labels and a
            // false flag. Otherwise the ratio and its complement are shown, so a ratio of 35
            // passes progress 35f, 65.0 and 35.0 to getStringFromDouble.
            if (item.cruiseSlopeMileRatio == null) {
                binding.cruiseControlDataView.updateDriveDataView(
                    2,
                    0f,
                    "100",
                    "0",
                    false
                )
            } else {
                val cruiseRatio = item.cruiseSlopeMileRatio.toDouble()
                val cruiseItemProgress = item.cruiseSlopeMileRatio.toFloat()
                binding.cruiseControlDataView.updateDriveDataView(
                    2,
                    cruiseItemProgress,
                    Utils.getStringFromDouble(100 - cruiseRatio),
                    Utils.getStringFromDouble(cruiseRatio),
                    true
                )
            }
        }

        // Brake and idle views start in the same empty state and are filled only when
        // onScoreWorkInfo gets usable data.
        binding.brakeControlDataView.updateDriveDataView(
            0,
            0f,
            "100",
            "0",
            false
        )
        binding.idleControlDataView.updateDriveDataView(
            1,
            0f,
            "100",
            "0",
            false
        )

        // The first argument selects the chart kind that onScoreStatistics later uses: 0 speed, 1
        // gear, 2 accelerator, 3 rpm. Passing null clears any data.
        binding.speedChartView.setChartData(0, null)
        binding.gearChartView.setChartData(1, null)
        binding.throttleChartView.setChartData(2, null)
        binding.rpmChartView.setChartData(3, null)
        // Uses kind 1 with empty axes, the same kind onScoreRpmGearList passes, so the chart shows
        // empty until real data arrives.
        binding.rpmGearChartView.setChartData(
            1,
            arrayListOf(), arrayListOf(), arrayListOf()
        )

        configRv()
    }

    /**
     * Both adapters are built once over the member lists, so every later update has to change
     * those lists and then notify.
     */
    private fun configRv() {
        safeWarnRvAdapter = SafeWarnRvAdapter(safetyList)
        binding.rvBadDriveAnalyse.layoutManager = LinearLayoutManager(mContext)
        binding.rvBadDriveAnalyse.adapter = safeWarnRvAdapter

        suggestRvAdapter = DriveSuggestRvAdapter(suggestList)
        binding.rvSuggest.layoutManager = LinearLayoutManager(mContext)
        binding.rvSuggest.adapter = suggestRvAdapter
    }

    override fun initData() {
        // Parses dataMonth as yyyy-MM, takes that month's last day and formats it with
        // DateUtil.dateFormat; refresh appends the end-of-day time to this value.
        lastDayOfMonthStr =
            DateUtil.dateFormat.format(
                DateUtil.lastDayOfMonth(
                    DateUtil.StringToDate(
                        dataMonth,
                        "yyyy-MM"
                    )
                )
            )
        refresh()
    }

    /**
     * Every request covers the whole month, from day 01 at 00:00:00 to the last day at 23:59:59,
     * both inclusive. Responses can come back in any order, and because every callback clears
     * isRefreshing, the spinner stops on the first reply.
     */
    private fun refresh() {
        val firstDayMonthStr = "$dataMonth-01 00:00:00"
        val lastDayMonthStr = "$lastDayOfMonthStr 23:59:59"
        // The same body shape, with type = 1, is rebuilt for each of the four ScoreWorkInfoBody
        // requests.
        mPresenter.postScoreSuggestList(
            ScoreWorkInfoBody(
                startTime = firstDayMonthStr,
                endTime = lastDayMonthStr,
                tid = carTid.toLong(),
                type = 1
            )
        )
        mPresenter.getScoreWorkInfo(
            ScoreWorkInfoBody(
                startTime = firstDayMonthStr,
                endTime = lastDayMonthStr,
                tid = carTid.toLong(),
                type = 1
            )
        )

        mPresenter.postScoreSpeedGearList(
            ScoreWorkInfoBody(
                startTime = firstDayMonthStr,
                endTime = lastDayMonthStr,
                tid = carTid.toLong(),
                type = 1
            )
        )
        mPresenter.postScoreRpmGearList(
            ScoreWorkInfoBody(
                startTime = firstDayMonthStr,
                endTime = lastDayMonthStr,
                tid = carTid.toLong(),
                type = 1
            )
        )
        // The altitude query is keyed by plate, whereas the others use tid.
        mPresenter.getScoreAltitudeList(carPlate, firstDayMonthStr, lastDayMonthStr)
        // The type string is returned as queryType to onScoreStatistics, which uses it to choose
        // the chart to fill.
        mPresenter.getScoreStatistics(
            TYPE_SPEED, carTid, firstDayMonthStr, lastDayMonthStr
        )
        mPresenter.getScoreStatistics(
            TYPE_GEAR, carTid, firstDayMonthStr, lastDayMonthStr
        )
        mPresenter.getScoreStatistics(
            TYPE_ACCELERATOR, carTid, firstDayMonthStr, lastDayMonthStr
        )
        // No request refreshes the radar, so the step after this one redraws it from the intent's
        // item to match the reset charts.
        mPresenter.getScoreStatistics(
            TYPE_RPM, carTid, firstDayMonthStr, lastDayMonthStr
        )

        // 雷达图数据复位
        rankCarItem?.let { item ->
            binding.radarChartView.updateRadarData(
                item.throttleControlScore?.toDouble() ?: 0.0,
                item.brakeControlScore?.toDouble() ?: 0.0,
                item.gearControlScore?.toDouble() ?: 0.0,
                item.idleControlScore?.toDouble() ?: 0.0,
                item.speedControlScore?.toDouble() ?: 0.0,
                item.score
            )
        }
    }

    override fun initAction() {
        super.initAction()
        // Alpha grows linearly over the first 42dp of scroll. If 42dp is 126px, then scrollY 63
        // gives 0.5, which keeps the mode 0 title, and scrollY 126 gives 1.0, which switches to
        // mode 1 with the plate as title.
        binding.nestedScrollView.setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            val alpha = scrollY.toFloat() / QMUIDisplayHelper.dp2px(this, 42)
            binding.titleChangeBg.alpha = alpha
            if (alpha > 0.5) {
                binding.toolbar.setMode(1)
                binding.toolbar.setTitle(Utils.formatCarPlate(carPlate))
            } else {
                binding.toolbar.setMode(0)
                binding.toolbar.setTitle(getString(R.string.score_analyse))
            }
        }
        // A pull-to-refresh reruns all requests, but hasShownSuggestDialog stays true, so the
        // popup does not open again.
        binding.refresh.setOnRefreshListener { refresh() }
        // Passes the full suggestion list, not the three-item preview, and then logs the click
        // event.
        binding.tvViewAllSuggest.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    DriveAdviceActivity::class.java
                )
                    .putParcelableArrayListExtra("suggest", fullSuggestList)
            )
            YKAnalysisEvent.onClickEvent(
                "ykcl_yky_app_mark_more_click_1",
                "ykcl_yky_app_mark",
                "ykcl_yky_app_advice",
                "ykcl_yky_app_mark_more",
                ""
            )
        }
    }

    /**
     * Starts the page-duration timer; onPause ends it under the score page's event keys, so each
     * resume/pause pair records one stay.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_mark_stay",
            "ykcl_yky_app_mark",
            "",
            "",
            "{}"
        )
    }

    override fun getPresenter(): DataPresenter {
        return DataPresenter(this)
    }

    /**
     * Fills the summary, brake, idle, bad-driving and slope views from one response. A null data
     * field returns early and leaves the views as they were.
     */
    override fun onScoreWorkInfo(success: Boolean, callBack: ApiMessage<ScoreWorkInfoEntity>) {
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data ?: return
            binding.driveDataView.updateDriveDataView(
                data.mile,
                data.avgSpeed,
                data.fuel100km,
                data.ecmRotatingSpeedTime,
                data.idleOil,
                data.drivingTime,
                data.bigThrottleTime,
                data.brakeCnt,
                data.idleTime
            )
            // The mile > 0 check prevents division by zero. For example, mile 200 and brakeMile 30
            // give 15f, shown as "85" and "15".
            if (data.mile != null && data.brakeMile != null && data.mile.toDouble() > 0) {
                val brakeRatioValue = (data.brakeMile.toDouble() / data.mile.toDouble() * 100).toFloat()
                binding.brakeControlDataView.updateDriveDataView(
                    0,
                    brakeRatioValue,
                    Utils.getStringFromDouble((100 - brakeRatioValue).toDouble()),
                    Utils.getStringFromDouble(brakeRatioValue.toDouble()),
                    true
                )
            } else {
                binding.brakeControlDataView.updateDriveDataView(
                    0, 0f, "100", "0", false
                )
            }
            // The idle ratio is idleTime over engineWorkTime. For example, 600 over 2400 gives
            // 25f, shown as "75" and "25".
            if (data.engineWorkTime != null && data.idleTime != null && data.engineWorkTime.toFloat() > 0f) {
                val idleRatioValue = (data.idleTime.toFloat() / data.engineWorkTime.toFloat() * 100.0).toFloat()
                binding.idleControlDataView.updateDriveDataView(
                    1,
                    idleRatioValue,
                    Utils.getStringFromDouble((100 - idleRatioValue).toDouble()),
                    Utils.getStringFromDouble(idleRatioValue.toDouble()),
                    true
                )
            } else {
                binding.idleControlDataView.updateDriveDataView(
                    1, 0f, "100", "0", false
                )
            }

            // Both the pie chart and the list are hidden when the chart is null, when labels or
            // counts are missing or empty, or when all counts sum to zero.
            if (data.badDrivingCntChart == null) {
                binding.badDrivePieChartView.visibility = View.GONE
                binding.rvBadDriveAnalyse.visibility = View.GONE
            } else {
                // Cleared before rebuilding so that a refresh does not append duplicate rows.
                safetyList.clear()
                val badDrivingChart = data.badDrivingCntChart
                binding.badDrivePieChartView.setChartData(badDrivingChart)
                if (badDrivingChart.label == null || badDrivingChart.masterData.isNullOrEmpty() || badDrivingChart.label.isEmpty()) {
                    binding.badDrivePieChartView.visibility = View.GONE
                    binding.rvBadDriveAnalyse.visibility = View.GONE
                } else {
                    // Each row's percentage is its count over this total. For example, counts 3
                    // and 1 give 75.0 and 25.0.
                    val allCount = badDrivingChart.masterData.sumOf { it.toInt() }
                    if (allCount == 0) {
                        binding.badDrivePieChartView.visibility = View.GONE
                        binding.rvBadDriveAnalyse.visibility = View.GONE
                    } else {
                        // Loops over label indices and reads masterData at the same index, so
                        // masterData must be at least as long as label.
                        for (i in 0 until badDrivingChart.label.size) {
                            safetyList.add(
                                SafeWarnBean(
                                    badDrivingChart.label[i] ?: "-",
                                    badDrivingChart.masterData[i].toInt(),
                                    badDrivingChart.masterData[i].toDouble() * 100.0 / allCount
                                )
                            )
                        }
                        // Sorts by the bean's data field, largest first, before the adapter is
                        // told to redraw.
                        if (safetyList.size > 1) safetyList.sortByDescending { it.data }
                        safeWarnRvAdapter.notifyDataSetChanged()
                        binding.badDrivePieChartView.visibility = View.VISIBLE
                        binding.rvBadDriveAnalyse.visibility = View.VISIBLE
                    }
                }
            }

            // Runs whether or not the bad-driving section is shown.
            binding.milePieChartView.setChartData(
                data.downSlopeRatio,
                data.levelSlopeRatio,
                data.upSlopeRatio
            )
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Updates both suggestion lists on success; on failure it shows a toast and keeps the previous
     * lists, and it then always reevaluates the zone and popup.
     */
    override fun onScoreSuggestList(
        success: Boolean,
        callBack: ApiMessage<ArrayList<DriveSuggestEntity>>
    ) {
        binding.refresh.isRefreshing = false
        if (success) {
            callBack.data?.let { data ->
                fullSuggestList.clear()
                fullSuggestList.addAll(data)

                suggestList.clear()
                // Copies only indices 0 to 2. With five items, three rows show and "view all"
                // becomes visible; with three or fewer, the link is INVISIBLE, so it still takes
                // its layout space.
                for (i in data.indices) {
                    if (i < 3) suggestList.add(data[i])
                }
                suggestRvAdapter.notifyDataSetChanged()
                if (fullSuggestList.size > 3) {
                    binding.tvViewAllSuggest.visibility = View.VISIBLE
                } else {
                    binding.tvViewAllSuggest.visibility = View.INVISIBLE
                }
            }
        } else {
            showToast(callBack.message)
        }
        // 无论成功还是失败，都尝试显示建议区域（如果有数据）并弹窗
        handleSuggestZoneVisibility()
    }

    /**
     * Leaves the chart at its placeholder when any of data, xdata or ydata is empty.
     */
    override fun onScoreSpeedGearList(success: Boolean, callBack: ApiMessage<SpeedGearEntity>) {
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data
            if (data.data.isEmpty() || data.xdata.isEmpty() || data.ydata.isEmpty()) {
                return
            }
            binding.speedGearChartView.setChartData(
                0,
                data.xdata.toMutableList(),
                data.ydata.toMutableList(),
                data.data
            )
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Same rules as the speed-gear callback, but draws chart kind 1 on the rpm-gear view.
     */
    override fun onScoreRpmGearList(success: Boolean, callBack: ApiMessage<SpeedGearEntity>) {
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data
            if (data.data.isEmpty() || data.xdata.isEmpty() || data.ydata.isEmpty()) {
                return
            }
            binding.rpmGearChartView.setChartData(
                1,
                data.xdata.toMutableList(),
                data.ydata.toMutableList(),
                data.data
            )
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Routes the response by the queryType echoed from refresh; a type outside the four constants
     * is ignored.
     */
    override fun onScoreStatistics(
        success: Boolean,
        callBack: ApiMessage<ScoreStatisticsEntity>,
        queryType: String
    ) {
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data
            if (data == null) {
                return
            }
            when (queryType) {
                TYPE_SPEED -> binding.speedChartView.setChartData(
                    0, data
                )

                TYPE_GEAR -> binding.gearChartView.setChartData(
                    1, data
                )

                TYPE_ACCELERATOR -> binding.throttleChartView.setChartData(
                    2, data
                )

                TYPE_RPM -> binding.rpmChartView.setChartData(
                    3, data
                )
            }
        } else {
            showToast(callBack.message)
        }
    }

    override fun onScoreAltitudeList(
        success: Boolean,
        callBack: ApiMessage<ArrayList<ScoreAltitudeEntity>>
    ) {
        binding.refresh.isRefreshing = false
        if (success) {
            val data = callBack.data
            // A null list leaves the elevation chart unchanged.
            if (data != null) binding.elevationLineChartView.updateAltitudeData(data)
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Stops the spinner and reevaluates the suggestion zone, so the zone is hidden if no
     * suggestions have loaded yet.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        binding.refresh.isRefreshing = false
        handleSuggestZoneVisibility()
        showToast(getString(R.string.net_error))
    }

    /**
     * 根据建议数据决定是否显示建议区域，并首次弹出居中Popup
     */
    private fun handleSuggestZoneVisibility() {
        // suggestList changes only on a successful suggestion response, so after a failure the
        // zone keeps reflecting the last loaded content.
        if (suggestList.isEmpty()) {
            binding.suggestZone.visibility = View.GONE
        } else {
            binding.suggestZone.visibility = View.VISIBLE
            // 首次加载且内容不为空时，弹出完整的居中建议弹窗（使用 fullSuggestList）
            if (!hasShownSuggestDialog) {
                // The flag is set before the popup is shown so that later callbacks, including
                // those from refreshes, do not open another popup.
                hasShownSuggestDialog = true
                showSuggestDialog()
            }
        }
    }

    /**
     * 显示居中建议弹窗，使用 fullSuggestList 全部数据
     */
    private fun showSuggestDialog() {
        // The popup receives fullSuggestList itself, not the three-item preview.
        XPopup.Builder(this)
            .asCustom(SuggestCenterPopup(this, fullSuggestList))
            .show()
    }

    /**
     * Each constant is used twice: as the query type sent to the presenter and as the key that
     * onScoreStatistics matches.
     */
    companion object {
        const val TYPE_SPEED = "speed"
        const val TYPE_GEAR = "gear"
        const val TYPE_ACCELERATOR = "accelerator"
        const val TYPE_RPM = "rpm"
    }
}
