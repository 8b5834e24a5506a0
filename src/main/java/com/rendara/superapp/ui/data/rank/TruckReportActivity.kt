/*
 * Shows one truck's operating report for a chosen month and lets the user change the month or the
 * vehicle. The plate, VIN and month start from the launching intent. initData fills the month
 * label and calls refresh, which sends a body built from the three current fields to the
 * presenter. The month picker, the search screen's result and the swipe gesture each update those
 * shared fields and then call refresh again. onTruckReport fills the screen, and both it and
 * onAllError stop the refresh spinner.
 */
package com.rendara.superapp.ui.data.rank

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityTruckReportBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.ui.data.DataContract
import com.rendara.superapp.ui.data.DataPresenter
import com.rendara.superapp.ui.data.entity.TruckReportBody
import com.rendara.superapp.ui.data.entity.TruckReportEntity
import com.rendara.superapp.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TruckReportActivity : BaseActivity<DataPresenter>(), DataContract.TruckReportView,
    View.OnClickListener {

    /**
     * Both lateinit fields are set only in initView, so any code that reads them before that
     * throws.
     */
    private lateinit var binding: ActivityTruckReportBinding
    private lateinit var myDatePickerView: TimePickerView
    /**
     * Holds the month as "yyyy-MM", the same pattern getFormatMonthTime produces and the one sent
     * in the request body.
     */
    private var chooseMonth = Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM")
    private var carPlate: String = ""
    private var vinCode: String = ""
    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires.
     */
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled search keeps the old plate and VIN and does not reload, while missing extras
        // become empty strings.
        if (it.resultCode == Activity.RESULT_OK) {
            carPlate = it.data?.getStringExtra("plate") ?: ""
            vinCode = it.data?.getStringExtra("vin") ?: ""
            refresh()
        }
    }

    override fun initParam() {
        super.initParam()
        carPlate = intent.getStringExtra("plate") ?: ""
        vinCode = intent.getStringExtra("vin") ?: ""
        // The month extra replaces the current-month default only when it is present.
        chooseMonth = intent.getStringExtra("month") ?: chooseMonth
    }

    override fun initView() {
        super.initView()
        super.initView()
        // The view tree comes from the binding, and the picker is built right after because it
        // captures binding and mContext.
        binding = ActivityTruckReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initMonthPicker()

    }

    override fun getPresenter(): DataPresenter {
        return DataPresenter(this)
    }

    override fun initData() {
        // Replacing "-" with 年 turns "yyyy-MM" into "yyyy年MM" before it fills the x_month format,
        // while later picks use getShowMonthTime's "yyyy年MM月" instead.
        binding.tvDateChoose.text =
            String.format(getString(R.string.x_month), chooseMonth.replace("-", "年"))
        refresh()
    }

    private fun refresh() {
        // Reads the fields at call time, so every trigger requests whatever plate, month and VIN
        // were stored last.
        mPresenter?.getTruckReport(TruckReportBody(carPlate, chooseMonth, vinCode))
    }

    override fun initAction() {
        super.initAction()
        binding.tvDateChoose.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        // A swipe repeats the same query without changing any filter.
        binding.refresh.setOnRefreshListener {
            refresh()
        }
    }

    override fun onClick(v: View?) {
        // A null view matches neither branch and is ignored.
        when (v?.id) {
            R.id.tvDateChoose -> {
                myDatePickerView.show()
            }
            R.id.tvSearch -> {
                // The result comes back through myActivityLauncher, which reads the "plate" and
                // "vin" extras.
                myActivityLauncher.launch(
                    Intent(this, SearchActivity::class.java).putExtra("type", 6)
                )
            }
        }
    }

    private fun initMonthPicker() {
        // 时间选择器
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The selectable range runs from 12 months ago up to now, which gives 13 months including
        // the current one.
        startDate.add(Calendar.MONTH, -12)
        val endDate = Calendar.getInstance()
        // The selection updates both the shown label and the yyyy-MM query month, then reloads.
        myDatePickerView = TimePickerBuilder(mContext) { date, v ->//选中事件回调
            binding.tvDateChoose.text = if (date == null) null else getShowMonthTime(date)
            chooseMonth = if (date == null) null else getFormatMonthTime(date)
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
                tvCancel.setOnClickListener {
                    myDatePickerView.dismiss()
                }
                tvConfirm.setOnClickListener {
                    // returnData passes the wheels' current date to the select callback above.
                    // Cancel only dismisses, so the month and the data stay as they were.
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
            .setLineSpacingMultiplier(3.5f)
            .build()
    }

    private fun getFormatMonthTime(date: Date): String {
        // Uses the default locale, like getShowMonthTime below.
        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(date)
    }

    private fun getShowMonthTime(date: Date): String {
        val sdf = SimpleDateFormat("yyyy年MM月")
        return sdf.format(date)
    }

    override fun onTruckReport(success: Boolean, callBack: ApiMessage<TruckReportEntity>) {
        // The spinner stops first so it ends on success, on empty data and on failure alike.
        binding.refresh.isRefreshing = false
        if (success) {
            val truckReportEntity = callBack.data
            // With no data the previous values stay on screen and only a toast appears.
            if (truckReportEntity == null) {
                showToast("暂无所选车辆运营数据，请切换筛选月份")
                return
            }
            binding.tvPlate.text = Utils.formatCarPlate(truckReportEntity.carNo)
            binding.tvCarTeam.text = Utils.defaultStrIfEmpty(truckReportEntity.teamName)
            if (truckReportEntity.seriesCode.isNullOrEmpty()) {
                binding.splitLine.visibility = View.INVISIBLE
                // INVISIBLE rather than GONE keeps the model's space in the layout.
                binding.tvCarModel.visibility = View.INVISIBLE
            } else {
                binding.splitLine.visibility = View.VISIBLE
                binding.tvCarModel.visibility = View.VISIBLE
                binding.tvCarModel.text = truckReportEntity.seriesCode
            }
            // The two mileage fields go through getIntStrFromString, and the other numbers go
            // through getStringFromDouble with 0.0 for null.
            binding.tvTotalMileage.text =
                Utils.getIntStrFromString(truckReportEntity.runningTotalDistance.toString())
            binding.tvFuelCostCount.text =
                Utils.getStringFromDouble(truckReportEntity.oil ?: 0.0)
            binding.tvAverageSpeed.text =
                Utils.getStringFromDouble(truckReportEntity.avgSpeed ?: 0.0)
            binding.tvDailyMileage.text =
                Utils.getIntStrFromString(truckReportEntity.avgDayMil ?: "")
            binding.tvRiskEvent.text = truckReportEntity.riskEvent.toString()
            // Unlike the fields around it, a null avgOil yields null text instead of a formatted
            // zero.
            binding.tvAverageOilCost.text = truckReportEntity.avgOil?.let {
                Utils.getStringFromDouble(
                    it.toDouble()
                )
            }
            binding.tvIdleOilCost.text =
                Utils.getStringFromDouble(truckReportEntity.idleOil ?: 0.0)
            // fuelType 6 is shown in kg, other types in litres
            if (truckReportEntity.fuelType != null && truckReportEntity.fuelType == 6) {
                binding.tvAverageOilCostDesc.text = getString(R.string.small_kg_100_km)
                binding.tvIdleOilCostDesc.text = getString(R.string.small_kg)
                binding.tvFuelCostCountDesc.text = getString(R.string.small_kg)
            } else {
                binding.tvAverageOilCostDesc.text = getString(R.string.big_L_100_km)
                binding.tvIdleOilCostDesc.text = getString(R.string.big_L)
                binding.tvFuelCostCountDesc.text = getString(R.string.big_L)
            }
            binding.tvTotalTime.text =
                Utils.getStringFromDouble(truckReportEntity.totalTime ?: 0.0)
            binding.tvIdleTime.text =
                Utils.getStringFromDouble(truckReportEntity.idleTime ?: 0.0)
            binding.tvShutDownTime.text =
                Utils.getStringFromDouble(truckReportEntity.flameOutTime ?: 0.0)
            binding.tvOperateTime.text =
                Utils.getStringFromDouble(truckReportEntity.runningTime ?: 0.0)
            binding.tvDriveTime.text =
                Utils.getStringFromDouble(truckReportEntity.drivingTime ?: 0.0)
            // Expenses and revenue arrive as strings and default to "0.00" before strAddComma.
            binding.tvTotalPay.text = Utils.strAddComma(truckReportEntity.totalExpenses ?: "0.00")
            binding.tvTotalIncome.text = Utils.strAddComma(truckReportEntity.totalRevenue ?: "0.00")
        } else {
            // A missing server message falls back to the data_error string.
            showToast(callBack.message ?: getString(R.string.data_error))
        }
    }

    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        // The base class handles the error first, then the spinner stops so a failed swipe does
        // not keep spinning.
        super.onAllError(t, entity)
        binding.refresh.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        // Starts the page timer each time the page becomes visible, and onPause closes it, so each
        // visible span is timed.
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_data_single_stay","ykcl_yky_app_data_single","","","{}")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_truck_report
    }
}
