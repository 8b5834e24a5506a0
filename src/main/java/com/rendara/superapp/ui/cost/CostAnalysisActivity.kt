/*
 * Shows a month's vehicle cost figures and a cost pie chart, loaded through CommonCostPresenter,
 * which answers in onCostAnalysis or onAllError. The request runs on start, on pull-to-refresh and
 * on confirming a month in the picker. chooseMonth is the state shared by these three paths and is
 * kept as year-dash-month, shown with a dot instead of the dash. On success the text fields are
 * filled and four cost categories become pie slices, each with its share of their sum. On failure
 * every field is reset to the empty-text string and the chart is hidden. Auth codes gate the
 * toolbar list action and the add-bill entry, and clicks and page stay time are reported to
 * YKAnalysisEvent.
 */
package com.rendara.superapp.ui.cost

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.qmuiteam.qmui.kotlin.onClick
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityCostAnalysisBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.cost.entity.AnalysisContentBean
import com.rendara.superapp.ui.cost.entity.CostPieBean
import com.rendara.superapp.ui.cost.v_p.CommonCostContract
import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter
import com.rendara.superapp.ui.login.LoginAuthUtils
import app.util.DateUtils as DateUtil
import app.util.SpanUtils as RichTextUtil
import com.rendara.superapp.utils.Utils
import java.util.Calendar
import java.util.Date

class CostAnalysisActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewAnalysis {
    private lateinit var binding: ActivityCostAnalysisBinding

    private var myDatePickerView: TimePickerView? = null
    /**
     * Starts at the current month in the yyyy-MM pattern, the same form passed to getCostAnalysis
     * and written back by the picker callback.
     */
    private var chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM")

    /**
     * Reused for every response: setPieChartData clears it and then adds exactly four slices, in
     * the order refueling, travel detail, maintenance, miscellaneous.
     */
    private val list = mutableListOf<CostPieBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_cost_analysis
    }

    override fun initView() {
        super.initView()
        // binding is lateinit, and every later handler and callback reads it, so this inflation
        // must happen before any of them runs.
        binding = ActivityCostAnalysisBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.calendarSelect.text = chooseMonth.replace("-", ".")

        // Built here so the calendar click in initAction has a picker to show; until then
        // myDatePickerView is null and show() is skipped.
        initMonthPicker()
    }

    override fun initData() {
        this.mPresenter?.getCostAnalysis(chooseMonth)
    }

    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }

    override fun initAction() {
        super.initAction()

        // Re-requests whichever month is currently chosen; onCostAnalysis turns the spinner off in
        // both of its branches.
        binding.refreshLayout.setOnRefreshListener {
            this.mPresenter?.getCostAnalysis(chooseMonth)
        }

        // Without code 013 the toolbar gets no action title and no listener, so the cost list
        // cannot be opened from here.
        val authCode = LoginAuthUtils.hasElementInAuthCode("013")
        if (authCode) {
            binding.toolbarCost.setActionTitle(getString(R.string.cost_list))
            binding.toolbarCost.setActionListener {
                startActivity(Intent(this, CostListActivity::class.java))
                YKAnalysisEvent.onClickEvent("ykcl_yky_cost_list_click_1", "ykcl_yky_app_cost", "ykcl_yky_app_cost_list", "ykcl_yky_cost_list", "")
            }
        }

        // Code 014 only makes shadowOfAddBill visible; the tv2Bill click listener below is
        // attached whether or not the code is held.
        val hasElementAuthCode = LoginAuthUtils.hasElementInAuthCode("014")
        if (hasElementAuthCode) {
            binding.shadowOfAddBill.visibility = View.VISIBLE
        }
        binding.tv2Bill.onClick {
            startActivity(Intent(this, CostBillActivity::class.java))
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_new_click_1", "ykcl_yky_app_cost", "ykcl_yky_app_cost_new", "ykcl_yky_cost_new", "")
        }
        binding.calendarSelect.onClick {
            myDatePickerView?.show()
            YKAnalysisEvent.onClickEvent("ykcl_yky_cost_time_click_1", "ykcl_yky_app_cost", "ykcl_yky_app_cost", "ykcl_yky_cost_time", "")
        }
    }

    private fun initMonthPicker() {
        // The picker opens on the current month and allows the twelve months before it through the
        // current one.
        val selectedDate = Calendar.getInstance() // 默认显示当前月份
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, -12)
        val endDate = Calendar.getInstance()

        // This listener only updates chooseMonth; it runs when returnData() is called from the
        // confirm button.
        myDatePickerView = TimePickerBuilder(mContext) { date: Date?, _: View? ->
                chooseMonth = DateUtil.getFormatMonth(date)
            }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.date_picker_dialog) { v: View ->
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = getString(R.string.month_pick)
                tvTitle.setOnClickListener { }
                val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)

                tvCancel.setOnClickListener {
                    myDatePickerView?.dismiss()
                }
                tvConfirm.setOnClickListener {
                    // Must run before the lines below so chooseMonth already holds the picked
                    // month when the label and the request use it.
                    myDatePickerView?.returnData()
                    myDatePickerView?.dismiss()
                    chooseMonth.replace("-", ".")
                    binding.calendarSelect.text = chooseMonth.replace("-", ".")
                    mPresenter?.getCostAnalysis(chooseMonth)
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3.5f)
            .build()
    }

    override fun onCostAnalysis(success: Boolean, callBack: ApiMessage<AnalysisContentBean>) {
        // Cleared first so a pull-to-refresh spinner stops whether the call succeeded or failed.
        binding.refreshLayout.isRefreshing = false
        if (success) {
            val bean: AnalysisContentBean = callBack.data

            bean.let {
                // totalExpenses is formatted to two decimals before comma grouping; a null value
                // passes null on to strAddComma.
                binding.totalCost.text = Utils.strAddComma(it.totalExpenses?.let { Utils.getStringFromDouble(it.toDouble(), 2) })
                binding.tvOilError.text = "${it.oilWarning}次"
                binding.tvOilAddError.text = "${it.fuelingWarning}次"

                binding.tvAllOilContent.text = Utils.strAddComma(it.totalOil)
                binding.tvAllGasLabelContent.text = Utils.strAddComma(it.totalGas)

                // Durations go through setTextBigAndSmall so their h, m and s markers are styled.
                setTextBigAndSmall(binding.tvAverageTimeContent, it.avgRunningDuration)
                // A null average shows the empty-text string instead of a number.
                binding.averageFuelConsumptionContent.text = it.avgOil?.let { Utils.getStringFromDouble(it.toDouble()) } ?: getString(R.string.text_empty)
                binding.averageGasConsumptionContent.text = it.avgGas?.let { Utils.getStringFromDouble(it.toDouble()) } ?: getString(R.string.text_empty)
                binding.averageRunLengthContent.text = Utils.strAddComma(it.avgRunningMile?.let { Utils.getStringFromDouble(it.toDouble()) }) ?: getString(R.string.text_empty)
                binding.averageSpeedContent.text = it.avgSpeed?.let { Utils.getStringFromDouble(it.toDouble()) } ?: getString(R.string.text_empty)
                setTextBigAndSmall(binding.idleSpeedTimeContent, it.avgIdl)


                setPieChartData(it)
            }
        } else {
            // Shows the server message, then blanks all fields so figures from an earlier month
            // are not left on screen.
            showToast(callBack.message)
            refreshUI()
        }
    }

    private fun setPieChartData(it: AnalysisContentBean) {
        list.clear()
        // The total is the pairwise sum of refueling plus travel detail and maintenance plus
        // miscellaneous, each addition rounded to two decimals.
        val allData = Utils.addRound(Utils.addStringRound(it.refuelingCost, it.travelDetailCost, 2), Utils.addStringRound(it.maintenanceCost, it.miscellaneousCost, 2), 2)
        // A missing category still adds a zero slice, keeping the list at four entries in fixed
        // order.
        if (TextUtils.isEmpty(it.refuelingCost)) {
            list.add(CostPieBean(0f, "0%"))
        } else {
            // The share is the cost divided by the total to four decimals, then formatted as a
            // percent; for example 30 out of 120 gives 0.25.
            val costRate = Utils.chuFa(it.refuelingCost!!.toDouble(), allData, 4)
            list.add(CostPieBean(it.refuelingCost!!.toFloat(), Utils.getPercentFormat(costRate), it.refuelingCost))
        }
        if (TextUtils.isEmpty(it.travelDetailCost)) {
            list.add(CostPieBean(0f, "0%", "0"))
        } else {
            val costRate = Utils.chuFa(it.travelDetailCost!!.toDouble(), allData, 4)
            list.add(CostPieBean(it.travelDetailCost!!.toFloat(), Utils.getPercentFormat(costRate), it.travelDetailCost))
        }

        if (TextUtils.isEmpty(it.maintenanceCost)) {
            list.add(CostPieBean(0f, "0%", "0"))
        } else {
            val costRate = Utils.chuFa(it.maintenanceCost!!.toDouble(), allData, 4)
            list.add(CostPieBean(it.maintenanceCost!!.toFloat(), Utils.getPercentFormat(costRate), it.maintenanceCost))
        }

        if (TextUtils.isEmpty(it.miscellaneousCost)) {
            list.add(CostPieBean(0f, "0%", "0"))
        } else {
            val costRate = Utils.chuFa(it.miscellaneousCost!!.toDouble(), allData, 4)
            list.add(CostPieBean(it.miscellaneousCost!!.toFloat(), Utils.getPercentFormat(costRate), it.miscellaneousCost))
        }
        // The chart is shown only when the four costs add up to more than zero; otherwise it is
        // hidden and the list is not drawn.
        if (allData > 0) {
            binding.costPieChartView.setChartData(list)
            binding.costPieChartView.visibility = View.VISIBLE
        } else {
            binding.costPieChartView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the stay timer that the call in onPause ends and reports.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_cost_stay", "ykcl_yky_app_cost", "", "", "{}")
    }

    /**
     * Errors reaching this path also blank the screen, the same as a failed response.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        refreshUI()
    }

    /**
     * Resets every field that the success path fills and hides the chart; the slice list itself is
     * left as it was.
     */
    fun refreshUI() {
        binding.totalCost.text = getString(R.string.text_empty)
        binding.tvOilError.text = getString(R.string.text_empty)
        binding.tvOilAddError.text = getString(R.string.text_empty)

        binding.tvAllOilContent.text = getString(R.string.text_empty)
        binding.tvAllGasLabelContent.text = getString(R.string.text_empty)

        binding.tvAverageTimeContent.text = getString(R.string.text_empty)
        binding.averageFuelConsumptionContent.text = getString(R.string.text_empty)
        binding.averageGasConsumptionContent.text = getString(R.string.text_empty)
        binding.averageRunLengthContent.text = getString(R.string.text_empty)
        binding.averageSpeedContent.text = getString(R.string.text_empty)
        binding.idleSpeedTimeContent.text = getString(R.string.text_empty)

        binding.costPieChartView.visibility = View.GONE
    }

    fun setTextBigAndSmall(tv: TextView, content: String?) {
        // Passes the text, the markers h, m and s and the size 11 to setSizeSpanSpToPx, which
        // builds the styled text for the view.
        tv.text = RichTextUtil.setSizeSpanSpToPx(tv.context, content, mutableListOf("h", "m", "s"), 11)
    }

}
