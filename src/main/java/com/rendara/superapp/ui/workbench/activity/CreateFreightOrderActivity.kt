/*
 * Runs a three-step form that builds a FreightOrderCreateBody and submits it through
 * FreightOrderVM. The body is sent either as a new waybill or, when the create_back_freight extra
 * is set, as a return waybill tied to the task_code extra. Two ActivityResult launchers and the
 * view model's LiveData observers write into the same private id fields (customer, line, truck,
 * driver ids) and the JSON address strings, so whichever result arrives last decides the value.
 * Choosing a line triggers requests for its echo info and goods names, and their observers refill
 * most of the address, truck, price and salary fields. TextWatchers recompute estimated income as
 * unit price times weight or volume. onNextOrSubmit checks the current step before moving on and
 * assembles the request body only on the last step.
 */
package com.rendara.superapp.ui.workbench.activity

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.dialog.MyOptionsPickerBuilder
import com.rendara.superapp.dialog.MyOptionsPickerView
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.entity.SearchPlaceBean
import com.rendara.superapp.ui.common.location.LocationActivity
import com.rendara.superapp.ui.driver.entity.EasyDriverBean
import com.rendara.superapp.ui.mine.entity.CardBean
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.truck.entity.CarResponse
import com.rendara.superapp.ui.truck.entity.TruckInfo
import com.rendara.superapp.ui.workbench.entity.CarCombineInfo
import com.rendara.superapp.ui.workbench.entity.CustomerItemBean
import com.rendara.superapp.ui.workbench.entity.FreightInfoEntity
import com.rendara.superapp.ui.workbench.entity.FreightOrderCreateBody
import com.rendara.superapp.ui.workbench.entity.RoadLineEchoInfo
import com.rendara.superapp.ui.workbench.entity.RoadLineItemBean
import com.rendara.superapp.ui.workbench.vm.FreightOrderVM
import app.ui.binding.FormBinding
import app.workbench.widget.DriverRole
import app.util.DisplayUtils
import app.util.JsonUtil
import com.rendara.superapp.utils.MoneyValueFilter
import app.util.NumberFormatter
import app.util.PrefsHelper
import app.util.statusbar.StatusBarUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern

/**
 * 新建运单页面，分三步填写：基础信息、地址信息、车辆信息。
 *
 * <p>创建回程单（create_back_freight）时隐藏部分区块，提交时带上去程单号。</p>
 */
class CreateFreightOrderActivity : BaseVmActivity<FormBinding, FreightOrderVM>() {

    /**
     * Outbound shipper address as a JSON object with lat, lng, name, district and city, built by
     * locationLauncher or copied from a line or outbound waybill; an empty string means not
     * chosen, and step two then fails.
     */
    private var sendGoodsPoint: String? = null
    /**
     * City followed by district with no separator, so city "A" and district "B" give "AB";
     * locationLauncher writes the same text into the line start field.
     */
    private var sendRegion: String? = null
    private var receiveGoodsPoint: String? = null
    private var receiveRegion: String? = null
    /**
     * Return-trip address points use the same JSON shape; for an outbound waybill step two accepts
     * both or neither, and a line with backWaybillAuto requires both.
     */
    private var backSendGoodsPoint: String? = null
    private var backReceiveGoodsPoint: String? = null
    private var backSendRegion: String? = null
    private var backReceiveRegion: String? = null
    /**
     * Filled by the roadLineItem observer together with backLineName and shown as the line label.
     */
    private var lineName: String? = null
    private var backLineName: String? = null
    private var backLineNameDraft: String? = null
    /**
     * Echo info of the last loaded line; its lineTransportPriceSetting supplies the loss and
     * tonnage-gain fields of the body, and the updatedRoadLineEchoInfo observer swaps in a new
     * setting when the goods name changes.
     */
    private var roadLineEchoInfo: RoadLineEchoInfo? = null
    /**
     * Assignment type copied from the outbound waybill in return mode; when non-null it overrides
     * the type derived from the assignment radios at submit.
     */
    private var assignmentType: Int? = null
    /**
     * Current step from 0 to 2; handleBackStep and onNextOrSubmit clamp it into that range before
     * calling switchStep.
     */
    private var pageStep = 0
    private var isBackFreight: Boolean = false
    /**
     * Outbound task code from the task_code extra; it is passed to loadFreightBackInfo and sent as
     * goTaskCode in return mode.
     */
    private var taskCode = ""
    /**
     * True only when the chosen line reports backWaybillAuto equal to 1; in with-line mode this
     * makes return addresses and return line ends mandatory in step two.
     */
    private var backWaybillAuto = false
    /**
     * Order of a combined truck pair: true keeps the picked truck as carId in the body, false
     * swaps it with the related truck; sent as carCombineSorted 0 or 1.
     */
    private var carCombineMainFirst = true
    /**
     * Slot that the next input_driver_type result fills; each driver click handler sets it just
     * before launching the selection screen.
     */
    private var driverRole: DriverRole = DriverRole.firstDriver
    private var truckTypePicker: MyOptionsPickerView<*>? = null
    private var lengthPicker: MyOptionsPickerView<*>? = null
    private var priceMethodPicker: MyOptionsPickerView<*>? = null
    private var goodsPicker: MyOptionsPickerView<*>? = null
    /**
     * Goods picker options; every reset puts the placeholder "-" back, so the picker list is never
     * left empty.
     */
    private val goodsOptions: ArrayList<String> = arrayListOf("-")
    /**
     * Goods name picked in the picker, or null; it is used to reselect the same row when the
     * picker is rebuilt and is submitted when the select radio is checked, unless it equals the
     * placeholder.
     */
    private var selectedGoodsName: String? = null
    /**
     * Whether goodsOptions holds a finished goods name response; while false, onGoodsClick
     * requests the list instead of opening the picker.
     */
    private var goodsListLoaded = false
    /**
     * Coroutine that asks for echo info for the typed goods name; the previous one is cancelled
     * before a new one starts for the latest text.
     */
    private var searchJob: Job? = null
    /**
     * Loading time picker, built on the first call to showDatePicker and reused afterwards.
     */
    private var dateTimePicker: TimePickerView? = null

    /** 客户、线路、车辆、司机选择页面（FreightInputSelectActivity）的回调。 */
    private val freightInputLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.resultCode != RESULT_OK) {
            // A cancelled or failed selection leaves the form as it was.
            return@registerForActivityResult
        }
        // The selection screen returns the type extra it was launched with, and that type decides
        // which Parcelable class key_input_content is read as.
        when (result.data?.getStringExtra("type")) {
            "input_driver_type" -> {
                val bean = result.data?.getParcelableExtra<EasyDriverBean>("key_input_content")
                // driverRole was set by the click handler that opened the screen, so one driver
                // result can fill the main, second or copilot slot.
                if (driverRole == DriverRole.firstDriver) {
                    viewBinding.driverText.text = bean?.driverName
                    viewBinding.driverText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_33))
                    // Ids are kept as strings; a null bean leaves the id null, which the
                    // step-three checks treat as not chosen.
                    driverId = bean?.id?.toString()
                } else if (driverRole == DriverRole.secondDriver) {
                    viewBinding.relateDriverText.text = bean?.driverName
                    viewBinding.relateDriverText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_33))
                    relateDriverId = bean?.id?.toString()
                } else {
                    viewBinding.copilotDriverText.text = bean?.driverName
                    viewBinding.copilotDriverText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_33))
                    slaveDriverId = bean?.id?.toString()
                }
            }

            "input_truck_type" -> {
                val response = result.data?.getParcelableExtra<CarResponse>("key_input_content")
                // Picking a truck also fills the main and co-driver from the drivers bound to that
                // truck, replacing any driver picked earlier.
                viewBinding.truckText.text = DisplayUtils.formatCarNo(response?.carNo)
                viewBinding.truckText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_33))
                carId = response?.id
                viewBinding.driverText.text = response?.mainDriverDto?.driverName
                viewBinding.driverText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_33))
                driverId = response?.mainDriverDto?.id
                viewBinding.copilotDriverText.text = response?.coDriverDto?.driverName
                viewBinding.copilotDriverText.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_33))
                slaveDriverId = response?.coDriverDto?.id
                // Deferred until the activity is resumed; the carCombineInfo observer then loads
                // the related truck or clears it in onCarCombineLoaded.
                lifecycleScope.launchWhenResumed {
                    viewModel.loadCarCombineInfo(carId ?: "")
                }
            }

            "input_road_line_type" -> {
                // Fields left from the previous line are cleared first, including lineId and the
                // goods radio, before the new line's values are copied in.
                clearRoadLineFields()
                val bean = result.data?.getParcelableExtra<RoadLineItemBean>("key_input_content")
                // Goods names belong to a line, so the cached options drop back to the placeholder
                // until the new list arrives.
                goodsListLoaded = false
                goodsOptions.clear()
                goodsOptions.add("-")
                viewBinding.roadLineText.text = bean?.lineName
                lineId = bean?.id
                lineNameText = bean?.lineName
                viewBinding.carModelEdit.setText(bean?.carModel)
                viewBinding.carLengthEdit.setText(bean?.carLength)
                val goodsName = bean?.goodsName
                viewBinding.weightEdit.setText(bean?.carWeight)
                viewBinding.bulkEdit.setText(bean?.carBulk)
                viewBinding.sendNameEdit.setText(bean?.sendName)
                viewBinding.sendPhoneEdit.setText(bean?.sendPhone)
                // A missing point becomes an empty string; a present one is parsed as JSON, its
                // name fills the address box and city plus district form the region, so city "X"
                // with district "Y" gives "XY".
                sendGoodsPoint = bean?.sendGoodsPoint ?: ""
                if (!TextUtils.isEmpty(sendGoodsPoint)) {
                    val map = JsonUtil.instance.jsonToMap(sendGoodsPoint)
                    viewBinding.sendAddressEdit.setText(map?.get("name") as String?)
                    sendRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                }
                viewBinding.receiveNameEdit.setText(bean?.receiveName)
                viewBinding.receivePhoneEdit.setText(bean?.receivePhone)
                receiveGoodsPoint = bean?.receiveGoodsPoint ?: ""
                if (!TextUtils.isEmpty(receiveGoodsPoint)) {
                    val map = JsonUtil.instance.jsonToMap(receiveGoodsPoint)
                    viewBinding.receiveAddressEdit.setText(map?.get("name") as String?)
                    receiveRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                }
                backSendGoodsPoint = bean?.backSendGoodsPoint ?: ""
                if (!TextUtils.isEmpty(backSendGoodsPoint)) {
                    val map = JsonUtil.instance.jsonToMap(backSendGoodsPoint)
                    viewBinding.backSendAddressEdit.setText(map?.get("name") as String?)
                    backSendRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                }
                backReceiveGoodsPoint = bean?.backReceiveGoodsPoint ?: ""
                if (!TextUtils.isEmpty(backReceiveGoodsPoint)) {
                    val map = JsonUtil.instance.jsonToMap(backReceiveGoodsPoint)
                    viewBinding.backReceiveAddressEdit.setText(map?.get("name") as String?)
                    backReceiveRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                }
                // The return line name is split on "-"; "A-B" fills start "A" and end "B", while
                // any other part count, such as "A-B-C", leaves both fields untouched.
                if (!TextUtils.isEmpty(bean?.backLineName)) {
                    val parts = bean?.backLineName?.split("-")
                    if (parts != null && parts.size == 2) {
                        viewBinding.backLineStartEdit.setText(parts[0])
                        viewBinding.backLineEndEdit.setText(parts[1])
                    }
                }
                viewBinding.estimatedIncomeText.text = if (TextUtils.isEmpty(bean?.estimatedIncome)) {
                    "预估收入：-"
                } else {
                    String.format(getString(R.string.estimated_income_value), bean?.estimatedIncome)
                }
                // Price unit types "1", "2" and "3" check the weight, volume and per-truck radios,
                // and only weight shows the weight price block; any other value keeps the current
                // radio.
                when (bean?.priceUnitType) {
                    "1" -> {
                        viewBinding.billWeightRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.VISIBLE
                    }

                    "2" -> {
                        viewBinding.billBulkRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    }

                    "3" -> {
                        viewBinding.billCarRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    }
                }
                viewBinding.unitPriceEdit.setText(bean?.priceUnit)
                viewBinding.estimatedIncomeEdit.setText(bean?.estimatedIncome)
                viewBinding.diffPriceEdit.setText(bean?.boundDiffPriceUnit)
                // Only the value 1 turns automatic return waybills on; null or any other value
                // turns it off.
                backWaybillAuto = bean?.backWaybillAuto == 1
                // Both requests wait for the resumed state; the line's own goods name seeds the
                // echo query, or an empty string when it has none.
                if (!TextUtils.isEmpty(lineId)) {
                    lifecycleScope.launchWhenResumed {
                        viewModel.loadGoodsNameList(lineId, false)
                    }
                    lifecycleScope.launchWhenResumed {
                        viewModel.loadRoadLineEchoInfo(lineId!!, goodsName ?: "", false)
                    }
                }
            }

            "input_customer_type" -> {
                val customerBean = result.data?.getParcelableExtra<CustomerItemBean>("key_input_content")
                viewBinding.customerText.text = customerBean?.customerName
                // Lines are tied to a customer, so a different customer clears line-derived
                // fields, while picking the same customer again keeps them.
                if (customerId != customerBean?.id) {
                    customerId = customerBean?.id
                    clearRoadLineFields()
                }
            }

            else -> {}
        }
    }

    /** 地址选择页面（LocationActivity）的回调，按 key_location_type 回填对应的地址。 */
    private val locationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult ->
        if (result.data == null || result.resultCode != RESULT_OK) {
            // Nothing changes when the address screen returns no data or is cancelled.
            return@registerForActivityResult
        }
        val locationType = result.data?.getStringExtra("key_location_type")
        val searchResult: SearchPlaceBean? =
            result.data?.getParcelableExtra<SearchPlaceBean>("search_from_result")
        if (searchResult != null) {
            // The address is stored as JSON with lat, lng, name, district and city; missing
            // coordinates become 0.0 and missing text an empty string, the same shape the line and
            // outbound branches parse back.
            val map = HashMap<String, Any>()
            map["lat"] = searchResult.latLng?.latitude ?: 0.0
            map["lng"] = searchResult.latLng?.longitude ?: 0.0
            map["name"] = searchResult.name ?: ""
            map["district"] = searchResult.area ?: ""
            map["city"] = searchResult.city ?: ""
            val addressJson = JsonUtil.instance.mapToJson(map)
            val placeName = searchResult.name
            // Region is city followed by area with no separator, and it is also written into the
            // matching line start or end field, so the line name follows the chosen addresses by
            // default.
            val region = searchResult.city + searchResult.area
            // The key_location_type extra set by the open*GoodsPoint method that launched the
            // screen picks one of four address slots; an unknown type fills none.
            when (locationType) {
                "location_consignee_address_type" -> {
                    viewBinding.receiveAddressEdit.setText(placeName)
                    receiveGoodsPoint = addressJson
                    receiveRegion = region
                    viewBinding.lineEndEdit.setText(region.toString())
                }

                "location_back_consignee_address_type" -> {
                    viewBinding.backReceiveAddressEdit.setText(placeName)
                    backReceiveGoodsPoint = addressJson
                    backReceiveRegion = region
                    viewBinding.backLineEndEdit.setText(region.toString())
                }

                "location_back_shipper_address_type" -> {
                    viewBinding.backSendAddressEdit.setText(placeName)
                    backSendGoodsPoint = addressJson
                    backSendRegion = region
                    viewBinding.backLineStartEdit.setText(region.toString())
                }

                "location_shipper_address_type" -> {
                    viewBinding.sendAddressEdit.setText(placeName)
                    sendGoodsPoint = addressJson
                    sendRegion = region
                    viewBinding.lineStartEdit.setText(region.toString())
                }
            }
        }
    }

    override fun getBinding(): FormBinding =
        FormBinding.inflate(layoutInflater)

    /**
     * Reads the extras that switch the page between outbound and return mode; a missing task_code
     * becomes an empty string.
     */
    override fun initParam() {
        super.initParam()
        isBackFreight = intent.getBooleanExtra("create_back_freight", false)
        taskCode = intent.getStringExtra("task_code") ?: ""
    }

    /**
     * User info is loaded in both modes to refresh the operator and team labels; the outbound
     * waybill is loaded only in return mode to prefill the form.
     */
    override fun initData() {
        super.initData()
        viewModel.loadUserInfo()
        if (isBackFreight) {
            viewModel.loadFreightBackInfo(taskCode, false)
        }
    }

    /**
     * Return mode hides the outbound and line detail sections and removes the drawables from the
     * truck and driver fields, which initListener also leaves without click handlers.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.initStatusBar(this)
        if (isBackFreight) {
            viewBinding.titleBar.setTitle("创建回程单")
            viewBinding.outboundTitle.visibility = View.GONE
            viewBinding.lineDetailTitle.visibility = View.GONE
            viewBinding.lineDetailLayout.visibility = View.GONE
            viewBinding.lineTruckLayout.visibility = View.GONE
            viewBinding.lineGoodsLayout.visibility = View.GONE
            viewBinding.outboundLayout.visibility = View.GONE
            viewBinding.truckLabel.text = "车辆"
            viewBinding.driverLabel.text = "司机"
            viewBinding.truckText.setCompoundDrawables(null, null, null, null)
            viewBinding.driverText.setCompoundDrawables(null, null, null, null)
            viewBinding.copilotDriverText.setCompoundDrawables(null, null, null, null)
        } else {
            viewBinding.titleBar.setTitle("新建运单")
        }
        // Team and operator names start from stored login values with sample defaults until the
        // userInfo observer replaces them.
        viewBinding.teamNameText.text = PrefsHelper.getInstance()
            .getStringWithDefault("LOGIN_TEAM_NAME", "示例车队")
        viewBinding.operatorNameText.text = PrefsHelper.getInstance()
            .getStringWithDefault("LOGIN_REAL_NAME", "示例用户")
        // Opens on step one; the truck type and length pickers are built once here, while the
        // goods and price method pickers are rebuilt whenever their options may have changed.
        switchStep(0)
        createTruckTypePicker()
        createLengthPicker()
        // Weight, volume, income and salary get a filter set to two decimal digits with 15 integer
        // and total digits; unit and difference prices get the same limits with three decimals.
        val moneyFilters: Array<InputFilter> = arrayOf<InputFilter>(
            MoneyValueFilter()
                .setDecimalDigits(2)
                .setIntegerDigits(15)
                .setTotalDigits(15),
        )
        viewBinding.weightEdit.filters = moneyFilters
        viewBinding.bulkEdit.filters = moneyFilters
        viewBinding.estimatedIncomeEdit.filters = moneyFilters
        viewBinding.driverSalaryEdit.filters = moneyFilters
        val rateFilters: Array<InputFilter> = arrayOf<InputFilter>(
            MoneyValueFilter()
                .setDecimalDigits(3)
                .setIntegerDigits(15)
                .setTotalDigits(15),
        )
        viewBinding.unitPriceEdit.filters = rateFilters
        viewBinding.diffPriceEdit.filters = rateFilters
        // 只允许输入数字、字母、竖线和汉字
        val addressFilter = InputFilter { charSequence, _, _, _, _, _ ->
            if (!Pattern.compile("[0-9a-zA-Z|\u4e00-\u9fa5]+").matcher(charSequence.toString()).matches()) {
                ""
            } else {
                null
            }
        }
        // The character filter checks the whole inserted chunk, so pasting "A-B" is dropped
        // entirely because "-" is not allowed; line ends are then capped at 50 characters and the
        // goods name at 20.
        viewBinding.lineStartEdit.filters = arrayOf(addressFilter, InputFilter.LengthFilter(50))
        viewBinding.lineEndEdit.filters = arrayOf(addressFilter, InputFilter.LengthFilter(50))
        viewBinding.backLineStartEdit.filters = arrayOf(addressFilter, InputFilter.LengthFilter(50))
        viewBinding.backLineEndEdit.filters = arrayOf(addressFilter, InputFilter.LengthFilter(50))
        viewBinding.goodsNameEdit.filters = arrayOf(addressFilter, InputFilter.LengthFilter(20))
        // No goods name is picked before the first goods picker is built.
        selectedGoodsName = null
        createGoodsPicker()
    }

    override fun initListener() {
        super.initListener()
        // The title bar back action and the hardware back key in onKeyDown both go through the
        // exit confirmation instead of closing directly.
        viewBinding.titleBar.setActionBackListener { showExitConfirm() }
        viewBinding.prevStepButton.setOnClickListener { handleBackStep() }
        viewBinding.nextStepButton.setOnClickListener { onNextOrSubmit() }
        viewBinding.customerText.setOnClickListener { customerClick() }
        viewBinding.lineModeGroup.setOnCheckedChangeListener { _, checkedId ->
            onLineModeChanged(checkedId)
        }
        viewBinding.roadLineText.setOnClickListener { onRoadLineClick(it) }
        // In return mode truck and drivers come from the outbound waybill and stay read-only, so
        // these click handlers are not attached.
        if (!isBackFreight) {
            viewBinding.truckText.setOnClickListener { selectTruck(it) }
        }
        if (!isBackFreight) {
            viewBinding.driverText.setOnClickListener { selectFirstDriver(it) }
            viewBinding.relateDriverText.setOnClickListener { selectSecondDriver(it) }
            if (!isBackFreight) {
                viewBinding.copilotDriverText.setOnClickListener { selectCopilotDriver(it) }
            }
        }
        // Each address box opens the location screen with its own key_location_type, which
        // locationLauncher uses to route the result.
        viewBinding.sendAddressEdit.setOnClickListener { openSendGoodsPoint(it) }
        viewBinding.receiveAddressEdit.setOnClickListener { openReceiveGoodsPoint(it) }
        viewBinding.backSendAddressEdit.setOnClickListener { openBackSendGoodsPoint(it) }
        viewBinding.backReceiveAddressEdit.setOnClickListener { openBackReceiveGoodsPoint(it) }
        // Truck type and length are chosen only through the pickers built in initView.
        viewBinding.carModelEdit.setOnClickListener { truckTypePicker?.show() }
        viewBinding.carLengthEdit.setOnClickListener { lengthPicker?.show() }
        viewBinding.loadingTimeEdit.setOnClickListener { showDatePicker() }
        viewBinding.goodsTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            onGoodsTypeChanged(checkedId)
        }
        viewBinding.estimatedIncomeText.setOnClickListener { toggleIncomeDetail(it) }
        viewBinding.estimatedCostText.setOnClickListener { toggleCostDetail(it) }
        // Salary text goes straight into the cost summary, so "300" shows as 预估成本：300元 and an
        // empty field shows a dash.
        viewBinding.driverSalaryEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val cost = s?.toString() ?: ""
                viewBinding.estimatedCostText.text = if (TextUtils.isEmpty(cost)) {
                    "预估成本：-"
                } else {
                    "预估成本：" + cost + "元"
                }
            }
        })
        // Shows the current remark length through the at_most_20 format resource after every edit.
        viewBinding.remarkEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = (s?.toString() ?: "").length
                viewBinding.remarkCountText.text = String.format(getString(R.string.at_most_20), length)
            }
        })
        // Keeps the income summary label in step with the income field, which the price watchers
        // below also write.
        viewBinding.estimatedIncomeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val income = s?.toString() ?: ""
                viewBinding.estimatedIncomeText.text = if (TextUtils.isEmpty(income)) {
                    "预估收入：-"
                } else {
                    String.format(getString(R.string.estimated_income_value, DisplayUtils.formatAmount(income)))
                }
            }
        })
        viewBinding.billTypeGroup.setOnCheckedChangeListener { _, checkedId ->
            onPriceTypeChanged(checkedId)
        }
        // Only in weight billing, weight times unit price becomes the income rounded to two
        // decimals, e.g. 12.5 × 80.125 = 1001.5625, shown as 1001.56; if either field is empty the
        // income is cleared.
        viewBinding.weightEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.billWeightRadio.isChecked) {
                    val weight = viewBinding.weightEdit.text.toString()
                    val unitPrice = viewBinding.unitPriceEdit.text.toString()
                    if (!TextUtils.isEmpty(unitPrice) && !TextUtils.isEmpty(weight)) {
                        val income = BigDecimal(weight)
                            .multiply(BigDecimal(unitPrice))
                        viewBinding.estimatedIncomeEdit.setText(
                            NumberFormatter.instance.roundToTwoDecimals(income).toString(),
                        )
                    } else {
                        viewBinding.estimatedIncomeEdit.text.clear()
                    }
                }
            }
        })
        // Same calculation for volume billing, with bulk in place of weight.
        viewBinding.bulkEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (viewBinding.billBulkRadio.isChecked) {
                    val bulk = viewBinding.bulkEdit.text.toString()
                    val unitPrice = viewBinding.unitPriceEdit.text.toString()
                    if (!TextUtils.isEmpty(unitPrice) && !TextUtils.isEmpty(bulk)) {
                        val income = BigDecimal(bulk)
                            .multiply(BigDecimal(unitPrice))
                        viewBinding.estimatedIncomeEdit.setText(
                            NumberFormatter.instance.roundToTwoDecimals(income).toString(),
                        )
                    } else {
                        viewBinding.estimatedIncomeEdit.text.clear()
                    }
                }
            }
        })
        // Recomputes income when the unit price changes: the checked id of billTypeGroup is
        // matched against the car, volume and weight button ids; per-truck billing takes the price
        // itself, the other two multiply by bulk or weight, and an empty price or quantity clears
        // the income.
        viewBinding.unitPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val unitPrice = viewBinding.unitPriceEdit.text.toString()
                if (TextUtils.isEmpty(unitPrice)) {
                    viewBinding.estimatedIncomeEdit.text.clear()
                } else {
                    val weight = viewBinding.weightEdit.text.toString()
                    val bulk = viewBinding.bulkEdit.text.toString()
                    val price = BigDecimal(unitPrice)
                    val checkedId = viewBinding.billTypeGroup.checkedRadioButtonId
                    if (checkedId == R.id.car_radio_button) {
                        viewBinding.estimatedIncomeEdit.setText(
                            NumberFormatter.instance.roundToTwoDecimals(BigDecimal(unitPrice)).toString(),
                        )
                    } else if (checkedId == R.id.volume_radio_button) {
                        if (TextUtils.isEmpty(bulk)) {
                            viewBinding.estimatedIncomeEdit.text.clear()
                        } else {
                            val income = BigDecimal(bulk).multiply(price)
                            viewBinding.estimatedIncomeEdit.setText(
                                NumberFormatter.instance.roundToTwoDecimals(income).toString(),
                            )
                        }
                    } else if (checkedId == R.id.weight_radio_button) {
                        if (TextUtils.isEmpty(weight)) {
                            viewBinding.estimatedIncomeEdit.text.clear()
                        } else {
                            val income = BigDecimal(weight).multiply(price)
                            viewBinding.estimatedIncomeEdit.setText(
                                NumberFormatter.instance.roundToTwoDecimals(income).toString(),
                            )
                        }
                    }
                }
            }
        })
        // The assignment mode decides which truck and driver blocks are visible; see
        // onCarCombineChanged.
        viewBinding.assignmentGroup.setOnCheckedChangeListener { _, checkedId ->
            onCarCombineChanged(checkedId)
        }
        // Rebuilt on every tap because the offered methods depend on whether the with-line radio
        // is checked at that moment.
        viewBinding.priceMethodText.setOnClickListener {
            createPriceMethodPicker()
            priceMethodPicker?.show()
        }
        viewBinding.goodsNameSelectText.setOnClickListener { onGoodsClick() }
        // Typing a goods name while a line is set asks for echo info for that name, which refills
        // prices and salary through the updatedRoadLineEchoInfo observer.
        viewBinding.goodsNameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (lineId != null) {
                    // 取消上一次查询后按新输入的货物名称重新查询
                    searchJob?.cancel()
                    val goodsName = s?.toString() ?: ""
                    searchJob = lifecycleScope.launch {
                        val id = lineId
                        if (!TextUtils.isEmpty(id)) {
                            viewModel.updateRoadLineEchoInfo(id!!, goodsName)
                        }
                    }
                }
            }
        })
        // On success the options are replaced by the returned names, or by the placeholder alone
        // when the list is empty; the picker is rebuilt, the earlier choice is reselected if still
        // present, and the picker opens only when the select radio is checked.
        viewModel.goodsNameList.observe(this) { resource ->
            if (resource is Resource.Success) {
                goodsOptions.clear()
                val names: List<String> = resource.data as ArrayList<String>? ?: emptyList()
                if (names.isEmpty()) {
                    goodsOptions.add("-")
                    goodsListLoaded = true
                } else {
                    goodsOptions.addAll(names)
                    goodsListLoaded = true
                }
                createGoodsPicker()
                selectedGoodsName?.let { name ->
                    val index = goodsOptions.indexOf(name)
                    if (index >= 0) {
                        goodsPicker?.setSelectOptions(index)
                    }
                }
                if (viewBinding.goodsSelectRadio.isChecked) {
                    goodsPicker?.show()
                }
            } else if (resource is Resource.Failure) {
                // A failure still marks the list as loaded with only the placeholder, so the next
                // tap opens the picker instead of asking again.
                goodsOptions.clear()
                goodsOptions.add("-")
                goodsListLoaded = true
                createGoodsPicker()
            }
        }
    }

    /**
     * Goes back one step, never below step 0; entered values on later steps are kept.
     */
    private fun handleBackStep() {
        pageStep = (pageStep - 1).coerceAtLeast(0)
        switchStep(pageStep)
    }

    /**
     * On steps 0 and 1 it checks only that step and advances; on step 2 it checks truck and
     * drivers, builds the body from widgets and fields, and sends it. Every failed check posts one
     * toast and returns, so only the first problem is shown.
     */
    private fun onNextOrSubmit() {
        if (pageStep < 2) {
            if (pageStep == 0) {
                if (TextUtils.isEmpty(customerId)) {
                    viewModel.mToastLiveData.value = "请选择客户"
                    return
                }
                // A line is required only when the with-line radio is checked.
                if (TextUtils.isEmpty(lineId) && viewBinding.withLineRadio.isChecked) {
                    viewModel.mToastLiveData.value = "请选择线路"
                    return
                }
                // loadingTime is set only through onDateSelected, so the date picker has to be
                // used.
                if (TextUtils.isEmpty(loadingTime)) {
                    viewModel.mToastLiveData.value = "请选择装车时间"
                    return
                }
            }
            if (pageStep == 1) {
                // In return mode the main addresses describe the return leg, so the messages name
                // the return trip.
                if (TextUtils.isEmpty(sendGoodsPoint)) {
                    if (isBackFreight) {
                        viewModel.mToastLiveData.value = "请选择回程发货地址"
                    } else {
                        viewModel.mToastLiveData.value = "请选择去程发货地址"
                    }
                    return
                }
                if (TextUtils.isEmpty(receiveGoodsPoint)) {
                    if (isBackFreight) {
                        viewModel.mToastLiveData.value = "请选择回程收货地址"
                    } else {
                        viewModel.mToastLiveData.value = "请选择去程收货地址"
                    }
                    return
                }
                // A line with automatic return waybills needs both return addresses and both
                // return line ends.
                if (viewBinding.withLineRadio.isChecked && backWaybillAuto) {
                    if (TextUtils.isEmpty(backSendGoodsPoint)) {
                        viewModel.mToastLiveData.value = "请选择回程发货地址"
                        return
                    }
                    if (TextUtils.isEmpty(backReceiveGoodsPoint)) {
                        viewModel.mToastLiveData.value = "请选择回程收货地址"
                        return
                    }
                    val backSendName = viewBinding.backLineStartEdit.text.toString()
                    val backReceiveName = viewBinding.backLineEndEdit.text.toString()
                    if (TextUtils.isEmpty(backSendName)) {
                        viewModel.mToastLiveData.value = "请输入回程线路起点"
                        return
                    }
                    if (TextUtils.isEmpty(backReceiveName)) {
                        viewModel.mToastLiveData.value = "请输入回程线路终点"
                        return
                    }
                }
                // For an outbound waybill return addresses are optional but must come as a pair;
                // one without the other is rejected.
                if (!isBackFreight) {
                    if (!TextUtils.isEmpty(backSendGoodsPoint)
                        && TextUtils.isEmpty(backReceiveGoodsPoint)
                    ) {
                        viewModel.mToastLiveData.value = "请选择回程收货地址"
                        return
                    } else if (TextUtils.isEmpty(backSendGoodsPoint)
                        && !TextUtils.isEmpty(backReceiveGoodsPoint)
                    ) {
                        viewModel.mToastLiveData.value = "请选择回程发货地址"
                        return
                    }
                }
                val sendName = viewBinding.lineStartEdit.text.toString()
                val receiveName = viewBinding.lineEndEdit.text.toString()
                if (TextUtils.isEmpty(sendName)) {
                    if (isBackFreight) {
                        viewModel.mToastLiveData.value = "请输入回程线路起点"
                    } else {
                        viewModel.mToastLiveData.value = "请输入去程线路起点"
                    }
                    return
                }
                if (TextUtils.isEmpty(receiveName)) {
                    if (isBackFreight) {
                        viewModel.mToastLiveData.value = "请输入回程线路终点"
                    } else {
                        viewModel.mToastLiveData.value = "请输入去程线路终点"
                    }
                    return
                }
                val backStartName = viewBinding.backLineStartEdit.text.toString()
                val backEndName = viewBinding.backLineEndEdit.text.toString()
                // A return line end without a start is rejected.
                if (TextUtils.isEmpty(backStartName) && !TextUtils.isEmpty(backEndName)) {
                    viewModel.mToastLiveData.value = "请输入回程线路起点"
                    return
                } else if (TextUtils.isEmpty(receiveName)) {
                    viewModel.mToastLiveData.value = "请输入回程线路终点"
                    return
                }
            }
            // Clamped so repeated taps never move past step 2.
            pageStep = (pageStep + 1).coerceAtMost(2)
            switchStep(pageStep)
        } else {
            // Final step: a truck and a main driver are required in every assignment mode.
            if (TextUtils.isEmpty(carId)) {
                viewModel.mToastLiveData.value = "请选择车辆"
                return
            }
            if (TextUtils.isEmpty(driverId)) {
                viewModel.mToastLiveData.value = "请选择司机"
                return
            }
            // Combined mode needs the related truck filled by the truckInfo observer and a driver
            // for it.
            if (viewBinding.carCombineRadio.isChecked) {
                if (TextUtils.isEmpty(relateCarId)) {
                    viewModel.mToastLiveData.value = "当前车辆未绑定子母车辆"
                    return
                } else if (TextUtils.isEmpty(relateDriverId)) {
                    viewModel.mToastLiveData.value = "请选择司机"
                    return
                }
            }
            // Copilot mode needs a second driver whose id differs from the main driver's; the ids
            // are compared as strings.
            if (viewBinding.copilotRadio.isChecked) {
                if (TextUtils.isEmpty(slaveDriverId)) {
                    viewModel.mToastLiveData.value = "请选择司机"
                    return
                } else if (driverId == slaveDriverId) {
                    viewModel.mToastLiveData.value = "主副驾司机不能相同"
                    return
                }
            }
            // The body reads the current widgets, including fields of steps that are now hidden.
            val body = FreightOrderCreateBody()
            body.customerId = customerId
            // lineId is sent only in with-line mode, while lineName is always joined from the two
            // line ends, e.g. "A" and "B" give "A-B".
            if (viewBinding.withLineRadio.isChecked) {
                body.lineId = lineId
            }
            body.lineName = viewBinding.lineStartEdit.text.toString() + "-" + viewBinding.lineEndEdit.text.toString()
            body.loadingTime = loadingTime
            body.carModel = viewBinding.carModelEdit.text?.toString()
            body.carLength = viewBinding.carLengthEdit.text?.toString()
            body.goodsName = resolveGoodsName()
            body.carWeight = viewBinding.weightEdit.text?.toString()
            body.carBulk = viewBinding.bulkEdit.text?.toString()
            body.sendName = viewBinding.sendNameEdit.text?.toString()
            body.sendPhone = viewBinding.sendPhoneEdit.text?.toString()
            body.sendGoodsPoint = sendGoodsPoint
            body.receiveName = viewBinding.receiveNameEdit.text?.toString()
            body.receivePhone = viewBinding.receivePhoneEdit.text?.toString()
            body.receiveGoodsPoint = receiveGoodsPoint
            body.backSendName = viewBinding.backSendNameEdit.text?.toString()
            body.backSendPhone = viewBinding.backSendPhoneEdit.text?.toString()
            body.backSendGoodsPoint = backSendGoodsPoint
            body.backReceiveName = viewBinding.backReceiveNameEdit.text?.toString()
            body.backReceivePhone = viewBinding.backReceivePhoneEdit.text?.toString()
            body.backReceiveGoodsPoint = backReceiveGoodsPoint
            val backStartNameForLine = viewBinding.backLineStartEdit.text.toString()
            val backEndNameForLine = viewBinding.backLineEndEdit.text.toString()
            // backLineName is set only when both return ends are filled; otherwise the body keeps
            // its default.
            if (!TextUtils.isEmpty(backStartNameForLine) && !TextUtils.isEmpty(backEndNameForLine)) {
                body.backLineName = "$backStartNameForLine-$backEndNameForLine"
            }
            // The assignment radios set carId, driverId, the related or copilot ids and
            // assignmentType 1, 2 or 3 for single, combined and copilot mode.
            if (viewBinding.singleDriverRadio.isChecked) {
                body.carId = carId
                body.driverId = driverId
                body.assignmentType = 1
            } else if (viewBinding.carCombineRadio.isChecked) {
                // When carCombineMainFirst is false the related truck and its driver go first and
                // the picked truck becomes the related one.
                if (carCombineMainFirst) {
                    body.carId = carId
                    body.driverId = driverId
                    body.relateCarId = relateCarId
                    body.relateDriverId = relateDriverId
                } else {
                    body.carId = relateCarId
                    body.driverId = relateDriverId
                    body.relateCarId = carId
                    body.relateDriverId = driverId
                }
                body.assignmentType = 2
            } else {
                body.carId = carId
                body.driverId = driverId
                body.slaveDriverId = slaveDriverId
                body.assignmentType = 3
            }
            // A type copied from the outbound waybill in return mode replaces the radio-derived
            // one.
            if (assignmentType != null) {
                body.assignmentType = this.assignmentType
            }
            // Bill type 1, 2 or 3 follows the weight, volume and per-truck radios; with none
            // checked it stays unset.
            if (viewBinding.billWeightRadio.isChecked) {
                body.billType = 1
            } else if (viewBinding.billBulkRadio.isChecked) {
                body.billType = 2
            } else if (viewBinding.billCarRadio.isChecked) {
                body.billType = 3
            }
            // The method is matched by its displayed label, so the label 按卸货净重 gives 2, and the
            // hint or any other text gives 0.
            body.priceMethod = when (viewBinding.priceMethodText.text?.toString()) {
                "按装卸货最大值" -> 4
                "按卸货净重" -> 2
                "按装卸货最小值" -> 3
                "按装货净重" -> 1
                else -> 0
            }
            body.priceUnit = viewBinding.unitPriceEdit.text?.toString()
            body.estimatedIncome = viewBinding.estimatedIncomeEdit.text?.toString()
            body.boundDiffPriceUnit = viewBinding.diffPriceEdit.text?.toString()
            body.driverSalary = viewBinding.driverSalaryEdit.text?.toString()
            // Team code comes from stored login data, with an empty default.
            body.teamCode = PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_CODE", "")
            body.operatorName = viewBinding.operatorNameText.text?.toString()
            body.remark = viewBinding.remarkEdit.text?.toString()
            body.dataSource = 3
            // carCombine is 1 only in combined mode; carCombineSorted is 0 when the picked truck
            // leads and 1 when the pair is swapped.
            body.carCombine = if (viewBinding.carCombineRadio.isChecked) 1 else 0
            body.carCombineSorted = if (carCombineMainFirst) 0 else 1
            // Loss and tonnage-gain settings are copied only when echo info has loaded; otherwise
            // the body keeps its defaults.
            roadLineEchoInfo?.let { echo ->
                body.lossScale = echo.lineTransportPriceSetting?.lossScale
                body.lossValue = echo.lineTransportPriceSetting?.lossValue
                body.tonnageGainPrice = echo.lineTransportPriceSetting?.tonnageGainPrice
                body.tonnageGainScale = echo.lineTransportPriceSetting?.tonnageGainScale
                body.tonnageGainValue = echo.lineTransportPriceSetting?.tonnageGainValue
            }
            // Return waybills go to a separate call with the outbound task code; both results are
            // observed in initVm, which closes the page on success.
            if (isBackFreight) {
                body.goTaskCode = taskCode
                viewModel.createFreightOrderBack(body)
            } else {
                viewModel.createFreightOrder(body)
            }
        }
    }

    /**
     * The second driver belongs to the related truck, so both truck ids must be set before it can
     * be chosen.
     */
    private fun selectSecondDriver(view: View) {
        if (TextUtils.isEmpty(carId) || TextUtils.isEmpty(relateCarId)) {
            viewModel.mToastLiveData.value = "请先选择子母车辆"
            return
        }
        driverRole = DriverRole.secondDriver
        freightInputLauncher.launch(
            Intent(mContext, FreightInputSelectActivity::class.java)
                .putExtra("type", "input_driver_type"),
        )
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * The selection screen answers with type input_customer_type, handled by freightInputLauncher.
     */
    private fun customerClick() {
        freightInputLauncher.launch(
            Intent(mContext, FreightInputSelectActivity::class.java)
                .putExtra("type", "input_customer_type"),
        )
    }

    /**
     * Toggles the line sections and the anchored section's position, then calls resetForm, so
     * switching mode clears line data, loading time and, in outbound mode, truck and driver
     * choices.
     */
    private fun onLineModeChanged(checkedId: Int) {
        if (checkedId == R.id.car_share_radio_button) {
            viewBinding.roadLineLayout.visibility = View.VISIBLE
            // Return mode keeps the line detail sections hidden and also hides the goods block
            // from the line.
            if (!isBackFreight) {
                viewBinding.lineDetailTitle.visibility = View.VISIBLE
                viewBinding.lineDetailLayout.visibility = View.VISIBLE
                viewBinding.lineTruckLayout.visibility = View.VISIBLE
                viewBinding.lineGoodsLayout.visibility = View.VISIBLE
            } else {
                viewBinding.lineGoodsLayout.visibility = View.GONE
            }
            viewBinding.goodsTypeGroup.visibility = View.VISIBLE
            // With a line the anchored section sits below the anchor; without one it aligns with
            // the anchor's top.
            setFormLayoutVertical(false)
        } else if (checkedId == R.id.exclusive_radio_button) {
            viewBinding.roadLineLayout.visibility = View.GONE
            viewBinding.lineDetailTitle.visibility = View.GONE
            viewBinding.lineDetailLayout.visibility = View.GONE
            viewBinding.lineTruckLayout.visibility = View.GONE
            viewBinding.lineGoodsLayout.visibility = View.GONE
            viewBinding.goodsTypeGroup.visibility = View.GONE
            setFormLayoutVertical(true)
        }
        resetForm()
    }

    /**
     * Lines are listed per customer, so a customer must be chosen first and its id is passed to
     * the selection screen.
     */
    private fun onRoadLineClick(view: View) {
        if (TextUtils.isEmpty(customerId)) {
            viewModel.mToastLiveData.value = "请先选择客户"
            return
        }
        freightInputLauncher.launch(
            Intent(mContext, FreightInputSelectActivity::class.java)
                .putExtra("type", "input_road_line_type")
                .putExtra("key_customer_id", customerId),
        )
    }

    private fun selectFirstDriver(view: View) {
        driverRole = DriverRole.firstDriver
        freightInputLauncher.launch(
            Intent(mContext, FreightInputSelectActivity::class.java)
                .putExtra("type", "input_driver_type"),
        )
    }

    private fun dismissPriceMethodPicker(view: View) {
        priceMethodPicker?.dismiss()
    }

    /**
     * returnData hands the highlighted row to the picker's select callback before the dialog
     * closes.
     */
    private fun confirmPriceMethodPicker(view: View) {
        priceMethodPicker?.returnData()
        priceMethodPicker?.dismiss()
    }

    private fun openSendGoodsPoint(view: View) {
        locationLauncher.launch(
            Intent(mContext, LocationActivity::class.java)
                .putExtra("key_location_type", "location_shipper_address_type"),
        )
    }

    /**
     * Opens the goods picker once the list is loaded, reselecting the current name; before that,
     * with a line set, it requests the list, and the observer opens the picker if the select radio
     * is checked.
     */
    fun onGoodsClick() {
        if (goodsListLoaded) {
            // Rebuilt before showing so its rows match the current goodsOptions.
            createGoodsPicker()
            selectedGoodsName?.let { name ->
                val index = goodsOptions.indexOf(name)
                if (index >= 0) {
                    goodsPicker?.setSelectOptions(index)
                }
            }
            goodsPicker?.show()
        } else if (!TextUtils.isEmpty(lineId)) {
            viewModel.loadGoodsNameList(lineId, true)
        }
    }

    private fun openReceiveGoodsPoint(view: View) {
        locationLauncher.launch(
            Intent(mContext, LocationActivity::class.java)
                .putExtra("key_location_type", "location_consignee_address_type"),
        )
    }

    private fun openBackSendGoodsPoint(view: View) {
        locationLauncher.launch(
            Intent(mContext, LocationActivity::class.java)
                .putExtra("key_location_type", "location_back_shipper_address_type"),
        )
    }

    /**
     * Switches between a typed and a picked goods name and asks for echo info for whichever name
     * becomes active.
     */
    private fun onGoodsTypeChanged(checkedId: Int) {
        if (checkedId == R.id.rb_goods_name_input) {
            viewBinding.goodsNameSelectText.visibility = View.GONE
            viewBinding.goodsNameEdit.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(lineId)) {
                viewModel.updateRoadLineEchoInfo(lineId!!, viewBinding.goodsNameEdit.text.toString())
            }
        } else if (checkedId == R.id.rb_goods_name_select) {
            viewBinding.goodsNameEdit.visibility = View.GONE
            // Picking needs a line's goods list; without a line the input radio is checked again,
            // which calls this method with the input id.
            if (TextUtils.isEmpty(lineId)) {
                viewModel.mToastLiveData.value = "请选择线路"
                viewBinding.goodsInputRadio.isChecked = true
                return
            }
            viewBinding.goodsNameSelectText.visibility = View.VISIBLE
            onGoodsClick()
            if (lineId != null) {
                viewModel.updateRoadLineEchoInfo(lineId!!, viewBinding.goodsNameSelectText.text.toString())
            }
        }
    }

    private fun dismissGoodsPicker(view: View) {
        goodsPicker?.dismiss()
    }

    private fun openBackReceiveGoodsPoint(view: View) {
        locationLauncher.launch(
            Intent(mContext, LocationActivity::class.java)
                .putExtra("key_location_type", "location_back_consignee_address_type"),
        )
    }

    /**
     * Toggles the income breakdown and swaps the arrow icon to match its state.
     */
    private fun toggleIncomeDetail(view: View) {
        if (viewBinding.incomeDetailLayout.visibility == View.GONE) {
            viewBinding.incomeDetailLayout.visibility = View.VISIBLE
            viewBinding.incomeArrowImage.setImageResource(R.drawable.ic_up_arrow)
        } else {
            viewBinding.incomeDetailLayout.visibility = View.GONE
            viewBinding.incomeArrowImage.setImageResource(R.drawable.ic_down_arrow)
        }
    }

    private fun confirmGoodsPicker(view: View) {
        goodsPicker?.returnData()
        goodsPicker?.dismiss()
    }

    /**
     * Same toggle for the cost breakdown.
     */
    private fun toggleCostDetail(view: View) {
        if (viewBinding.costDetailLayout.visibility == View.GONE) {
            viewBinding.costDetailLayout.visibility = View.VISIBLE
            viewBinding.costArrowImage.setImageResource(R.drawable.ic_up_arrow)
        } else {
            viewBinding.costDetailLayout.visibility = View.GONE
            viewBinding.costArrowImage.setImageResource(R.drawable.ic_down_arrow)
        }
    }

    /**
     * Updates the unit label and the difference price fields for the chosen billing, then
     * recalculates income the same way as the unit price watcher.
     */
    private fun onPriceTypeChanged(checkedId: Int) {
        val weight = viewBinding.weightEdit.text.toString()
        val bulk = viewBinding.bulkEdit.text.toString()
        val unitPrice = viewBinding.unitPriceEdit.text.toString()
        // Income is kept only when a unit price and at least one of weight or volume are present;
        // otherwise it is cleared, per-truck billing included.
        val noAmountInput = TextUtils.isEmpty(weight) && TextUtils.isEmpty(bulk)
        if (checkedId == R.id.car_radio_button) {
            viewBinding.diffPriceTitle.visibility = View.GONE
            viewBinding.diffPriceUnitText.visibility = View.GONE
            viewBinding.diffPriceEdit.visibility = View.GONE
            viewBinding.unitPriceUnitText.text = "元/车"
            viewBinding.weightPriceLayout.visibility = View.GONE
        } else if (checkedId == R.id.volume_radio_button) {
            viewBinding.diffPriceTitle.visibility = View.GONE
            viewBinding.diffPriceUnitText.visibility = View.GONE
            viewBinding.diffPriceEdit.visibility = View.GONE
            viewBinding.unitPriceUnitText.text = "元/立方"
            viewBinding.weightPriceLayout.visibility = View.GONE
        } else if (checkedId == R.id.weight_radio_button) {
            viewBinding.diffPriceTitle.visibility = View.VISIBLE
            viewBinding.diffPriceUnitText.visibility = View.VISIBLE
            viewBinding.diffPriceEdit.visibility = View.VISIBLE
            viewBinding.unitPriceUnitText.text = "元/吨"
            viewBinding.weightPriceLayout.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(unitPrice) && !noAmountInput) {
            val price = BigDecimal(unitPrice)
            if (checkedId == R.id.car_radio_button) {
                viewBinding.estimatedIncomeEdit.setText(
                    NumberFormatter.instance.roundToTwoDecimals(BigDecimal(unitPrice)).toString(),
                )
            } else if (checkedId == R.id.volume_radio_button) {
                if (TextUtils.isEmpty(bulk)) {
                    viewBinding.estimatedIncomeEdit.text.clear()
                } else {
                    val income = BigDecimal(bulk).multiply(price)
                    viewBinding.estimatedIncomeEdit.setText(
                        NumberFormatter.instance.roundToTwoDecimals(income).toString(),
                    )
                }
            } else if (checkedId == R.id.weight_radio_button) {
                if (TextUtils.isEmpty(weight)) {
                    viewBinding.estimatedIncomeEdit.text.clear()
                } else {
                    val income = BigDecimal(weight).multiply(price)
                    viewBinding.estimatedIncomeEdit.setText(
                        NumberFormatter.instance.roundToTwoDecimals(income).toString(),
                    )
                }
            }
            return
        }
        viewBinding.estimatedIncomeEdit.text.clear()
    }

    /**
     * Combined mode shows the related truck block, copilot mode shows the copilot block, and the
     * driver label reads 主驾司机 only in copilot mode.
     */
    private fun onCarCombineChanged(checkedId: Int) {
        if (checkedId == R.id.car_integration_radio_button) {
            viewBinding.carCombineLayout.visibility = View.GONE
            viewBinding.copilotLayout.visibility = View.GONE
            viewBinding.driverLabel.text = "选择司机"
        } else if (checkedId == R.id.car_combine_radio_button) {
            viewBinding.carCombineLayout.visibility = View.VISIBLE
            viewBinding.copilotLayout.visibility = View.GONE
            viewBinding.driverLabel.text = "选择司机"
        } else if (checkedId == R.id.car_assistance_radio_button) {
            viewBinding.carCombineLayout.visibility = View.GONE
            viewBinding.copilotLayout.visibility = View.VISIBLE
            viewBinding.driverLabel.text = "主驾司机"
        }
    }

    private fun selectCopilotDriver(view: View) {
        driverRole = DriverRole.copilotDriver
        freightInputLauncher.launch(
            Intent(mContext, FreightInputSelectActivity::class.java)
                .putExtra("type", "input_driver_type"),
        )
    }

    private fun selectTruck(view: View) {
        freightInputLauncher.launch(
            Intent(mContext, FreightInputSelectActivity::class.java)
                .putExtra("type", "input_truck_type"),
        )
    }

    /**
     * The dialog ignores outside touches and the back key, so the user has to choose; only confirm
     * calls closeActivity.
     */
    fun showExitConfirm() {
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "",
                getString(R.string.exit_tip),
                getString(R.string.cancel),
                getString(R.string.confirm),
                { closeActivity() },
                { },
                false,
                R.layout.my_confirm_dialog,
            )
            .show()
    }

    /** 按当前步骤切换页面区块、按钮文字和步骤指示。 */
    fun switchStep(step: Int) {
        // Each branch shows one step layout and styles the indicator: the current step gets
        // bg_step_current, finished steps get ic_step_done with their number cleared, and a
        // connecting line turns dark once passed; stepping back restores the next step to
        // bg_step_todo.
        if (step == 0) {
            viewBinding.stepOneLayout.visibility = View.VISIBLE
            viewBinding.stepTwoLayout.visibility = View.GONE
            viewBinding.stepThreeLayout.visibility = View.GONE
            viewBinding.prevStepButton.visibility = View.GONE
            viewBinding.nextStepButton.text = getString(R.string.next_step)
            viewBinding.stepOneNumber.text = "1"
            viewBinding.stepOneNumber.background = ContextCompat.getDrawable(mContext, R.drawable.bg_step_current)
            viewBinding.stepTwoNumber.background = ContextCompat.getDrawable(mContext, R.drawable.bg_step_todo)
            viewBinding.stepOneLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_DCDFE6))
        } else if (step == 1) {
            viewBinding.stepOneLayout.visibility = View.GONE
            viewBinding.stepTwoLayout.visibility = View.VISIBLE
            viewBinding.stepThreeLayout.visibility = View.GONE
            viewBinding.prevStepButton.visibility = View.VISIBLE
            viewBinding.nextStepButton.text = getString(R.string.next_step)
            viewBinding.stepOneNumber.text = ""
            viewBinding.stepOneNumber.background = ContextCompat.getDrawable(mContext, R.drawable.ic_step_done)
            viewBinding.stepTwoNumber.text = "2"
            viewBinding.stepTwoNumber.background = ContextCompat.getDrawable(mContext, R.drawable.bg_step_current)
            viewBinding.stepThreeNumber.background = ContextCompat.getDrawable(mContext, R.drawable.bg_step_todo)
            viewBinding.stepOneLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_121212))
            viewBinding.stepTwoLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_DCDFE6))
        } else if (step == 2) {
            viewBinding.stepOneLayout.visibility = View.GONE
            viewBinding.stepTwoLayout.visibility = View.GONE
            viewBinding.stepThreeLayout.visibility = View.VISIBLE
            viewBinding.prevStepButton.visibility = View.VISIBLE
            // On the last step the button reads confirm, and a tap submits through onNextOrSubmit.
            viewBinding.nextStepButton.text = getString(R.string.confirm)
            viewBinding.stepTwoNumber.text = ""
            viewBinding.stepTwoNumber.background = ContextCompat.getDrawable(mContext, R.drawable.ic_step_done)
            viewBinding.stepThreeNumber.background = ContextCompat.getDrawable(mContext, R.drawable.bg_step_current)
            viewBinding.stepTwoLine.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_121212))
        }
    }

    /** 调整表单区块在父 ConstraintLayout 中的顶部约束。 */
    fun setFormLayoutVertical(alignTop: Boolean) {
        // Stops when the section is not a direct child of a ConstraintLayout; otherwise exactly
        // one of topToTop and topToBottom points at section_anchor, and -1 clears the other.
        viewBinding.anchoredSection.parent as? ConstraintLayout ?: return
        val params = viewBinding.anchoredSection.layoutParams as? ConstraintLayout.LayoutParams ?: return
        if (alignTop) {
            params.topToBottom = -1
            params.topToTop = R.id.section_anchor
            params.topMargin = 0
        } else {
            params.topToTop = -1
            params.topToBottom = R.id.section_anchor
            params.topMargin = 0
        }
        // Assigning the params back makes the view apply the changed constraints.
        viewBinding.anchoredSection.layoutParams = params
    }

    /**
     * Connects each LiveData of the view model to the form; the observers follow this activity's
     * lifecycle.
     */
    override fun initVm() {
        super.initVm()
        // Only a success carrying true closes the page; a failure shows its message and keeps the
        // form for another try.
        viewModel.createFreightOrderResult.observe(this) { resource ->
            if (resource is Resource.Success && resource.data == true) {
                viewModel.mToastLiveData.value = "新建成功"
                finish()
            } else if (resource is Resource.Failure) {
                viewModel.mToastLiveData.value = resource.failMsg
            }
        }
        viewModel.createFreightOrderBackResult.observe(this) { resource ->
            if (resource is Resource.Success && resource.data == true) {
                viewModel.mToastLiveData.value = "新建成功"
                finish()
            } else if (resource is Resource.Failure) {
                viewModel.mToastLiveData.value = resource.failMsg
            }
        }
        // Server user info replaces the stored names shown by initView.
        viewModel.userInfo.observe(this) { resource ->
            if (resource is Resource.Success) {
                val user = resource.data as UserInfoEntity?
                if (user != null) {
                    viewBinding.operatorNameText.text = user.name
                    viewBinding.teamNameText.text = user.team.teamName
                }
            }
        }
        // Echo info for a new goods name replaces only the price setting of the current echo, then
        // rewrites salary, unit price, difference price, billing and price method; with no echo
        // loaded the setting is not kept.
        viewModel.updatedRoadLineEchoInfo.observe(this) { resource ->
            if (resource is Resource.Success) {
                val data = resource.data as RoadLineEchoInfo?
                if (data != null) {
                    roadLineEchoInfo?.lineTransportPriceSetting = data.lineTransportPriceSetting
                    val salaryList = data.lineSalaryDtos
                    // With exactly one salary entry it is used whatever its direction; otherwise
                    // the entry with taskDirection 2 in return mode or 1 in outbound mode is used,
                    // the last match winning, and an empty salary shows "-".
                    if (salaryList != null && salaryList.size == 1) {
                        var cost = "-"
                        val item = data.lineSalaryDtos[0]
                        if (!TextUtils.isEmpty(item?.salary)) {
                            cost = data.lineSalaryDtos[0]?.salary + "元"
                        }
                        viewBinding.driverSalaryEdit.setText(cost)
                        viewBinding.estimatedCostText.text = "预估成本：" + cost
                    } else {
                        data.lineSalaryDtos?.forEach { item ->
                            if (isBackFreight && item != null && item.taskDirection == 2) {
                                val cost = if (TextUtils.isEmpty(item.salary)) "-" else item.salary + "元"
                                viewBinding.driverSalaryEdit.setText(cost)
                                viewBinding.estimatedCostText.text = "预估成本：" + cost
                            } else if (!isBackFreight && item != null && item.taskDirection == 1) {
                                val cost = if (TextUtils.isEmpty(item.salary)) "-" else item.salary + "元"
                                viewBinding.driverSalaryEdit.setText(cost)
                                viewBinding.estimatedCostText.text = "预估成本：" + cost
                            }
                        }
                    }
                    // Setting the unit price fires its watcher for the current billing radio, and
                    // checking a different billing radio below fires onPriceTypeChanged, which
                    // recalculates again.
                    viewBinding.unitPriceEdit.setText(data.transportPrice.toString())
                    viewBinding.diffPriceEdit.setText(data.lossPrice.toString())
                    val priceType = data.priceType
                    if (priceType == 1) {
                        viewBinding.billWeightRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.VISIBLE
                    } else if (priceType == 2) {
                        viewBinding.billBulkRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    } else if (priceType == 3) {
                        viewBinding.billCarRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    }
                    // Codes 1 to 4 map to the labels that onNextOrSubmit maps back; any other code
                    // leaves the label empty, which is submitted as 0.
                    viewBinding.priceMethodText.text = when (data.priceMethod) {
                        1 -> "按装货净重"
                        2 -> "按卸货净重"
                        3 -> "按装卸货最小值"
                        4 -> "按装卸货最大值"
                        else -> ""
                    }
                }
            }
        }
        // Full echo info for a chosen or restored line: it replaces roadLineEchoInfo, resets goods
        // options, requests the goods list and refills line, truck, goods, addresses, prices and
        // salary.
        viewModel.roadLineEchoInfo.observe(this) { resource ->
            if (resource is Resource.Success) {
                roadLineEchoInfo = resource.data as RoadLineEchoInfo?
                goodsListLoaded = false
                goodsOptions.clear()
                goodsOptions.add("-")
                val data = resource.data as RoadLineEchoInfo?
                if (data != null) {
                    viewBinding.roadLineText.text = data.lineName
                    lineId = data.id
                    // The goods list is requested again because the options were just reset.
                    if (!TextUtils.isEmpty(lineId)) {
                        viewModel.loadGoodsNameList(lineId, false)
                    }
                    // The line name is split on "-", so "A-B" fills start and end; any other part
                    // count leaves both fields as they were.
                    val parts = data.lineName?.split("-")
                    if (parts != null && parts.size == 2) {
                        viewBinding.lineStartEdit.setText(parts[0])
                        viewBinding.lineEndEdit.setText(parts[1])
                    }
                    if (isBackFreight) {
                        backLineName = data.backLineName
                    }
                    backLineNameDraft = data.backLineName
                    viewBinding.carModelEdit.setText(data.carModel)
                    viewBinding.carLengthEdit.setText(data.carLength)
                    // A name found in the current options is shown as picked; otherwise it goes to
                    // the text input, and setText is skipped when the text is already equal so the
                    // watcher does not start another echo query.
                    if (!TextUtils.isEmpty(data.goodsName)) {
                        if (goodsOptions.any { it == data.goodsName }) {
                            selectedGoodsName = data.goodsName
                            viewBinding.goodsNameSelectText.text = selectedGoodsName
                            viewBinding.goodsSelectRadio.isChecked = true
                        } else {
                            viewBinding.goodsInputRadio.isChecked = true
                            if (viewBinding.goodsNameEdit.text.toString() != data.goodsName) {
                                viewBinding.goodsNameEdit.setText(data.goodsName)
                            }
                        }
                    }
                    viewBinding.weightEdit.setText(data.carWeight)
                    viewBinding.bulkEdit.setText(data.carBulk)
                    // In return mode contact names and phones are cleared rather than copied from
                    // the line, while the address points are still filled.
                    if (isBackFreight) {
                        viewBinding.sendNameEdit.text.clear()
                        viewBinding.sendPhoneEdit.text.clear()
                    } else {
                        viewBinding.sendNameEdit.setText(data.sendName)
                        viewBinding.sendPhoneEdit.setText(data.sendPhone)
                    }
                    sendGoodsPoint = data.sendGoodsPoint ?: ""
                    if (!TextUtils.isEmpty(sendGoodsPoint)) {
                        val map = JsonUtil.instance.jsonToMap(sendGoodsPoint)
                        viewBinding.sendAddressEdit.setText(map?.get("name") as String?)
                        sendRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                    }
                    if (isBackFreight) {
                        viewBinding.receiveNameEdit.text.clear()
                        viewBinding.receivePhoneEdit.text.clear()
                    } else {
                        viewBinding.receiveNameEdit.setText(data.receiveName)
                        viewBinding.receivePhoneEdit.setText(data.receivePhone)
                    }
                    receiveGoodsPoint = data.receiveGoodsPoint ?: ""
                    if (!TextUtils.isEmpty(receiveGoodsPoint)) {
                        val map = JsonUtil.instance.jsonToMap(receiveGoodsPoint)
                        viewBinding.receiveAddressEdit.setText(map?.get("name") as String?)
                        receiveRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                    }
                    backSendGoodsPoint = data.backSendGoodsPoint ?: ""
                    if (!TextUtils.isEmpty(backSendGoodsPoint)) {
                        val map = JsonUtil.instance.jsonToMap(backSendGoodsPoint)
                        viewBinding.backSendAddressEdit.setText(map?.get("name") as String?)
                        backSendRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                    }
                    backReceiveGoodsPoint = data.backReceiveGoodsPoint ?: ""
                    if (!TextUtils.isEmpty(backReceiveGoodsPoint)) {
                        val map = JsonUtil.instance.jsonToMap(backReceiveGoodsPoint)
                        viewBinding.backReceiveAddressEdit.setText(map?.get("name") as String?)
                        backReceiveRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                    }
                    val priceType = data.priceType
                    if (priceType == 1) {
                        viewBinding.billWeightRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.VISIBLE
                    } else if (priceType == 2) {
                        viewBinding.billBulkRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    } else if (priceType == 3) {
                        viewBinding.billCarRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    }
                    viewBinding.priceMethodText.text = when (data.priceMethod) {
                        1 -> "按装货净重"
                        2 -> "按卸货净重"
                        3 -> "按装卸货最小值"
                        4 -> "按装卸货最大值"
                        else -> ""
                    }
                    // Only the value 1 turns automatic return waybills on.
                    backWaybillAuto = data.backWaybillAuto == 1
                    val salaryList = data.lineSalaryDtos
                    if (salaryList != null && salaryList.size == 1) {
                        var cost = "-"
                        val item = data.lineSalaryDtos[0]
                        if (!TextUtils.isEmpty(item?.salary)) {
                            cost = data.lineSalaryDtos[0]?.salary + "元"
                        }
                        viewBinding.driverSalaryEdit.setText(cost)
                        viewBinding.estimatedCostText.text = "预估成本：" + cost
                    } else {
                        data.lineSalaryDtos?.forEach { item ->
                            if (isBackFreight && item != null && item.taskDirection == 2) {
                                val cost = if (TextUtils.isEmpty(item.salary)) "-" else item.salary + "元"
                                viewBinding.driverSalaryEdit.setText(cost)
                                viewBinding.estimatedCostText.text = "预估成本：" + cost
                            } else if (!isBackFreight && item != null && item.taskDirection == 1) {
                                val cost = if (TextUtils.isEmpty(item.salary)) "-" else item.salary + "元"
                                viewBinding.driverSalaryEdit.setText(cost)
                                viewBinding.estimatedCostText.text = "预估成本：" + cost
                            }
                        }
                    }
                    viewBinding.unitPriceEdit.setText(data.transportPrice.toString())
                    viewBinding.diffPriceEdit.setText(data.lossPrice.toString())
                    // Billing is applied a second time, with weight as the fallback for any value
                    // other than 2 or 3.
                    val priceTypeAgain = data.priceType
                    if (priceTypeAgain == 2) {
                        viewBinding.billBulkRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    } else if (priceTypeAgain == 3) {
                        viewBinding.billCarRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    } else {
                        viewBinding.billWeightRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
        // Combine info is handled in onCarCombineLoaded.
        viewModel.carCombineInfo.observe(this) { resource ->
            onCarCombineLoaded(resource)
        }
        // The related truck and its main driver fill the combined-mode slots; a missing driver id
        // becomes an empty string.
        viewModel.truckInfo.observe(this) { resource ->
            if (resource is Resource.Success) {
                val info = resource.data as TruckInfo?
                if (info != null) {
                    viewBinding.relateTruckText.text = DisplayUtils.formatCarNo(info.carNo)
                    viewBinding.relateDriverText.text = info.mainDriverDto?.driverName
                    relateCarId = info.id
                    relateDriverId = info.mainDriverDto?.id ?: ""
                }
            }
        }
        // In return mode the outbound waybill prefills customer, line, truck, main driver,
        // addresses, billing and prices; return addresses are not copied.
        viewModel.freightBackInfo.observe(this) { resource ->
            if (resource is Resource.Success) {
                val info = resource.data as FreightInfoEntity?
                if (info != null) {
                    viewBinding.customerText.text = info.customerName
                    customerId = info.customerId
                    lineId = info.lineId
                    if (!TextUtils.isEmpty(info.lineName)) {
                        viewBinding.roadLineText.text = info.lineName.toString()
                    }
                    val parts = info.lineName?.split("-")
                    if (parts != null && parts.size == 2) {
                        viewBinding.lineStartEdit.setText(parts[0])
                        viewBinding.lineEndEdit.setText(parts[1])
                    }
                    if (TextUtils.isEmpty(lineId)) {
                        viewBinding.withoutLineRadio.isChecked = true
                    } else {
                        viewBinding.withLineRadio.isChecked = true
                    }
                    // Without a line name the line id is set to null.
                    if (TextUtils.isEmpty(info.lineName)) {
                        lineId = null
                    }
                    viewBinding.carModelEdit.setText(info.carModel)
                    viewBinding.carLengthEdit.setText(info.carLength)
                    if (!TextUtils.isEmpty(info.goodsName)) {
                        if (goodsOptions.any { it == info.goodsName }) {
                            viewBinding.goodsSelectRadio.isChecked = true
                            selectedGoodsName = info.goodsName
                        } else {
                            viewBinding.goodsInputRadio.isChecked = true
                            viewBinding.goodsNameEdit.setText(info.goodsName)
                        }
                    }
                    viewBinding.weightEdit.setText(info.carWeight)
                    viewBinding.bulkEdit.setText(info.carBulk)
                    viewBinding.sendNameEdit.setText(info.sendName)
                    viewBinding.sendPhoneEdit.setText(info.sendPhone)
                    sendGoodsPoint = info.sendGoodsPoint ?: ""
                    if (!TextUtils.isEmpty(sendGoodsPoint)) {
                        val map = JsonUtil.instance.jsonToMap(sendGoodsPoint)
                        viewBinding.sendAddressEdit.setText(map?.get("name") as String?)
                        sendRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                    }
                    viewBinding.receiveNameEdit.setText(info.receiveName)
                    viewBinding.receivePhoneEdit.setText(info.receivePhone)
                    receiveGoodsPoint = info.receiveGoodsPoint ?: ""
                    if (!TextUtils.isEmpty(receiveGoodsPoint)) {
                        val map = JsonUtil.instance.jsonToMap(receiveGoodsPoint)
                        viewBinding.receiveAddressEdit.setText(map?.get("name") as String?)
                        receiveRegion = (map?.get("city") as String?) + (map?.get("district") as String?)
                    }
                    viewBinding.truckText.text = DisplayUtils.formatCarNo(info.carNo)
                    viewBinding.driverText.text = info.driverName
                    carId = info.carId
                    driverId = info.driverId
                    // The type is kept for submit, where it overrides the radio choice; type 3
                    // also shows the copilot block with the outbound copilot name.
                    assignmentType = info.assignmentType
                    if (assignmentType != null) {
                        if (assignmentType == 3) {
                            viewBinding.driverLabel.text = "主驾司机"
                            viewBinding.copilotLayout.visibility = View.VISIBLE
                            viewBinding.copilotDriverText.text = info.slaveDriverName
                        }
                    }
                    viewBinding.estimatedIncomeText.text = if (TextUtils.isEmpty(info.estimatedIncome)) {
                        "预估收入：-"
                    } else {
                        String.format(getString(R.string.estimated_income_value), info.estimatedIncome)
                    }
                    val billType = info.billType
                    if (billType == 1) {
                        viewBinding.billWeightRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.VISIBLE
                    } else if (billType == 2) {
                        viewBinding.billBulkRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    } else if (billType == 3) {
                        viewBinding.billCarRadio.isChecked = true
                        viewBinding.weightPriceLayout.visibility = View.GONE
                    }
                    viewBinding.priceMethodText.text = when (info.priceMethod) {
                        1 -> "按装货净重"
                        2 -> "按卸货净重"
                        3 -> "按装卸货最小值"
                        4 -> "按装卸货最大值"
                        else -> ""
                    }
                    viewBinding.unitPriceEdit.setText(info.priceUnit)
                    viewBinding.diffPriceEdit.setText(info.boundDiffPriceUnit)
                    viewBinding.driverSalaryEdit.setText(info.driverSalary)
                }
            }
        }
        // Stores the line name and return line name of the loaded line item and shows the line
        // name.
        viewModel.roadLineItem.observe(this) { resource ->
            if (resource is Resource.Success) {
                val lineItem = resource.data as RoadLineItemBean?
                if (lineItem != null) {
                    lineName = lineItem.lineName
                    backLineName = lineItem.backLineName
                    viewBinding.roadLineText.text = lineName
                }
            }
        }
    }

    /** 子母车信息返回后记录主车顺序并查询关联车辆，失败时清空关联车辆和司机。 */
    private fun onCarCombineLoaded(resource: Resource<*>) {
        if (resource is Resource.Success) {
            val info = resource.data as CarCombineInfo?
            if (info != null) {
                // carType equal to 1 makes carCombineMainFirst false so the body swaps the pair;
                // any other value, null included, keeps the picked truck first.
                carCombineMainFirst = info.carType != 1
                // Success returns early; the related truck arrives later through the truckInfo
                // observer.
                viewModel.loadTruckInfo(info.carId ?: "")
                return
            }
        }
        // Failure or empty data clears the related truck and driver, so combined mode cannot pass
        // the submit checks.
        relateCarId = null
        relateDriverId = null
        viewBinding.relateTruckText.text = ""
        viewBinding.relateDriverText.text = ""
    }

    /**
     * Resets every field a customer or line can prefill: line, goods, amounts, both trips'
     * contacts and addresses, line ends, prices, salary and remark. Address points become empty
     * strings, so step two fails until they are chosen again; customer, truck, drivers and loading
     * time are kept.
     */
    fun clearRoadLineFields() {
        viewBinding.roadLineText.text = ""
        lineId = ""
        viewBinding.carModelEdit.text.clear()
        viewBinding.carLengthEdit.text.clear()
        viewBinding.goodsNameEdit.text.clear()
        viewBinding.goodsNameSelectText.text = ""
        selectedGoodsName = null
        // Checking the input radio fires onGoodsTypeChanged, whose echo query is skipped because
        // lineId was just emptied.
        viewBinding.goodsInputRadio.isChecked = true
        goodsListLoaded = false
        goodsOptions.clear()
        goodsOptions.add("-")
        viewBinding.weightEdit.text.clear()
        viewBinding.bulkEdit.text.clear()
        viewBinding.sendNameEdit.text.clear()
        viewBinding.sendPhoneEdit.text.clear()
        sendGoodsPoint = ""
        viewBinding.sendAddressEdit.text.clear()
        viewBinding.receiveNameEdit.text.clear()
        viewBinding.receivePhoneEdit.text.clear()
        receiveGoodsPoint = ""
        viewBinding.receiveAddressEdit.text.clear()
        viewBinding.lineStartEdit.text.clear()
        viewBinding.lineEndEdit.text.clear()
        viewBinding.backLineStartEdit.text.clear()
        viewBinding.backLineEndEdit.text.clear()
        viewBinding.backSendNameEdit.text.clear()
        viewBinding.backSendPhoneEdit.text.clear()
        backSendGoodsPoint = ""
        viewBinding.backSendAddressEdit.text.clear()
        viewBinding.backReceiveNameEdit.text.clear()
        viewBinding.backReceivePhoneEdit.text.clear()
        backReceiveGoodsPoint = ""
        viewBinding.backReceiveAddressEdit.text.clear()
        viewBinding.estimatedIncomeText.text = "预估收入：-"
        // Checking the weight radio fires onPriceTypeChanged, which clears the income because the
        // amounts are already empty.
        viewBinding.billWeightRadio.isChecked = true
        viewBinding.priceMethodText.text = "请选择计价方式"
        viewBinding.unitPriceEdit.text.clear()
        viewBinding.estimatedIncomeEdit.text.clear()
        viewBinding.diffPriceEdit.text.clear()
        viewBinding.driverSalaryEdit.text.clear()
        viewBinding.estimatedCostText.text = "预估成本:" + PLACEHOLDER
        viewBinding.remarkEdit.text.clear()
    }

    /**
     * Clears line-derived fields and the loading time; in outbound mode it also resets assignment
     * to single and clears truck, related truck and every driver, while return mode keeps values
     * copied from the outbound waybill.
     */
    fun resetForm() {
        clearRoadLineFields()
        loadingTime = ""
        viewBinding.loadingTimeEdit.text.clear()
        if (!isBackFreight) {
            // Checking single mode fires onCarCombineChanged, which hides the combined and copilot
            // blocks.
            viewBinding.assignmentGroup.check(R.id.car_integration_radio_button)
            carId = ""
            driverId = ""
            viewBinding.truckText.text = "请选择车辆"
            viewBinding.driverText.text = "请选择司机"
            relateCarId = ""
            relateDriverId = ""
            viewBinding.relateTruckText.text = ""
            viewBinding.relateDriverText.text = "请选择司机"
            slaveDriverId = ""
            viewBinding.copilotDriverText.text = "请选择司机"
        }
    }

    /**
     * Returns the picked name unless it equals the placeholder, or the trimmed typed name, with
     * null for an empty one; a typed name longer than 20 characters posts a toast and returns
     * null.
     */
    fun resolveGoodsName(): String? {
        val resolved: String? = if (viewBinding.goodsSelectRadio.isChecked) {
            if (PLACEHOLDER == selectedGoodsName) null else selectedGoodsName
        } else {
            val customGoodsName = viewBinding.goodsNameEdit.text?.toString()?.trim()?.toString()
            if (customGoodsName.isNullOrEmpty()) {
                null
            } else if (customGoodsName.length > 20) {
                viewModel.mToastLiveData.value = "货物名称不能超过20个字符"
                return null
            } else {
                customGoodsName
            }
        }
        return resolved
    }

    /**
     * A back key press opens the exit confirmation and consumes the event; other keys get default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            showExitConfirm()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Starts page duration timing on every resume; onPause ends it with event names that differ
     * between outbound and return mode.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        if (isBackFreight) {
            YKAnalysisEvent.onPageDurationEnd(
                "transportation_invoice_back_add_page_stay",
                "transportation_invoice_back_add_page",
                "",
                "",
                "{}",
            )
        } else {
            YKAnalysisEvent.onPageDurationEnd(
                "transportation_invoice_add_stay",
                "transportation_invoice_add",
                "",
                "",
                "{}",
            )
        }
    }

    /** 装车时间（yyyy-MM-dd HH:mm:ss），提交时使用。 */
    private var loadingTime: String? = null

    /** 拉起装车时间选择器，首次打开时创建，之后复用同一实例。 */
    fun showDatePicker() {
        // Calendar months are zero-based, so month 0 and month 11 make the range run from the
        // first day of the start year to the last day of the end year.
        val startDate = Calendar.getInstance()
        startDate.set(2020, 0, 1)
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.set(2050, 11, 31)
        // setDate is applied only when the picker is built, so the first selection is the time of
        // the first opening.
        if (dateTimePicker == null) {
            // The six setType flags show year, month, day, hour, minute and second wheels, and the
            // custom layout supplies the title and buttons.
            dateTimePicker = TimePickerBuilder(mContext, ::onDateSelected)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_my_time_custom_view, ::bindDatePickerLayout)
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .isCenterLabel(false)
                .setDividerColor(ContextCompat.getColor(mContext, R.color.color_DCDCDC))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_121212))
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.color_575757))
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.5f)
                .build()
        }
        dateTimePicker?.show()
    }

    /**
     * Binds the title and buttons of the custom picker layout; the empty title listener swallows
     * taps on the title.
     */
    private fun bindDatePickerLayout(view: View) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        tvTitle.text = getString(R.string.load_car_time)
        tvTitle.setOnClickListener { }
        val tvCancel: TextView = view.findViewById(R.id.tvCancel)
        val tvSure: TextView = view.findViewById(R.id.tvSure)
        tvCancel.setOnClickListener(View.OnClickListener({ dismissDatePicker(view) }))
        tvSure.setOnClickListener(View.OnClickListener({ confirmDatePicker(view) }))
    }

    /**
     * returnData passes the wheel's date to onDateSelected before the dialog closes.
     */
    private fun confirmDatePicker(view: View) {
        dateTimePicker?.returnData()
        dateTimePicker?.dismiss()
    }

    private fun dismissDatePicker(view: View) {
        dateTimePicker?.dismiss()
    }

    /**
     * The field shows the date with dots, while loadingTime keeps the dashed form that is
     * submitted.
     */
    private fun onDateSelected(date: Date, view: View) {
        viewBinding.loadingTimeEdit.setText(formatDisplayDate(date))
        loadingTime = formatLoadingTime(date)
    }

    fun formatLoadingTime(date: Date): String {
        // SimpleDateFormat built without a locale or zone uses the device defaults, so the
        // submitted time is device local time.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }

    fun formatDisplayDate(date: Date): String {
        val format = SimpleDateFormat("yyyy.MM.dd HH:mm:ss")
        return format.format(date)
    }

    private var lineNameText: String? = null
    /**
     * Chosen line id; null and empty both count as no line, and clearRoadLineFields sets it to
     * empty.
     */
    private var lineId: String? = null
    /**
     * Chosen customer id; step one requires it, and a change clears line data in the selection
     * callback.
     */
    private var customerId: String? = null
    /**
     * Picked truck; in combined mode it may be sent as the related car, depending on
     * carCombineMainFirst.
     */
    private var carId: String? = null
    private var driverId: String? = null
    /**
     * Related truck of a combined pair and its driver, filled by the truckInfo observer or by the
     * second driver selection.
     */
    private var relateCarId: String? = null
    private var relateDriverId: String? = null
    /**
     * Copilot driver id, sent only in copilot mode.
     */
    private var slaveDriverId: String? = null
    /**
     * Placeholder shown as the only goods option when no names are available; a picked placeholder
     * is never submitted as a goods name.
     */
    private val PLACEHOLDER = "-"

    /** 创建货物名称选择器。 */
    fun createGoodsPicker() {
        // Each option becomes a CardBean with its index, and the select callback reads the text
        // back by that index. Picking a real name asks for echo info for it, while the placeholder
        // is stored as selectedGoodsName but sends no query.
        val cardBeans = goodsOptions.mapIndexed { index, text -> CardBean(index, text) }
        val picker = MyOptionsPickerBuilder(mContext) { options, _, _, _ ->
            val selectedValue = cardBeans[options].pickerViewText.toString()
            selectedGoodsName = if (selectedValue.isEmpty()) null else selectedValue
            viewBinding.goodsNameSelectText.text = selectedGoodsName
            if (!TextUtils.isEmpty(lineId) && !TextUtils.isEmpty(selectedGoodsName) && PLACEHOLDER != selectedGoodsName) {
                viewModel.updateRoadLineEchoInfo(lineId!!, selectedGoodsName!!)
            }
        }
            .setLayoutRes(R.layout.pickerview_my_custom_view) { view ->
                val tvCancel: TextView = view.findViewById(R.id.tvCancel)
                val tvSure: TextView = view.findViewById(R.id.tvSure)
                view.findViewById<TextView>(R.id.tvTitle).text = "选择货物名称"
                tvCancel.setOnClickListener { dismissGoodsPicker(view) }
                tvSure.setOnClickListener { confirmGoodsPicker(view) }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_121212))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_575757))
            .setLineSpacingMultiplier(3f)
            .build<CardBean>()
        goodsPicker = picker
        picker?.setPicker(cardBeans)
    }

    /** 创建计价方式选择器，选择了线路时多出两种计价方式。 */
    fun createPriceMethodPicker() {
        // With a line all four methods are offered, without one only the two net weight ones; the
        // labels must match the strings onNextOrSubmit maps to codes.
        val texts =
            if (viewBinding.withLineRadio.isChecked) {
                listOf("按装货净重", "按卸货净重", "按装卸货最大值", "按装卸货最小值")
            } else {
                listOf("按装货净重", "按卸货净重")
            }
        val cardBeans = texts.mapIndexed { index, text -> CardBean(index, text) }
        val picker = MyOptionsPickerBuilder(mContext) { options, _, _, _ ->
            val selectedValue = cardBeans[options].pickerViewText.toString()
            viewBinding.priceMethodText.text = selectedValue
        }
            .setLayoutRes(R.layout.pickerview_my_custom_view) { view ->
                val tvCancel: TextView = view.findViewById(R.id.tvCancel)
                val tvSure: TextView = view.findViewById(R.id.tvSure)
                view.findViewById<TextView>(R.id.tvTitle).text = "计价方式"
                tvCancel.setOnClickListener { dismissPriceMethodPicker(view) }
                tvSure.setOnClickListener { confirmPriceMethodPicker(view) }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_121212))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_575757))
            .setLineSpacingMultiplier(3f)
            .build<CardBean>()
        priceMethodPicker = picker
        picker?.setPicker(cardBeans)
    }

    /** 创建车长选择器。 */
    fun createLengthPicker() {
        // Fixed truck lengths; the chosen label, unit included, goes into carLengthEdit and is
        // submitted as carLength.
        val texts = listOf(
            "2.4米",
            "4.2米",
            "4.8米",
            "5.2米",
            "6.2米",
            "6.8米",
            "7.6米",
            "8.6米",
            "9.6米",
            "10.5米",
            "11米",
            "11.5米",
            "12.5米",
            "13米",
            "13.5米",
            "15米",
            "16米",
            "16.5米",
            "17.5米",
            "19米",
            "19.5米",
            "20米",
            "21米"
        )
        val cardBeans = texts.mapIndexed { index, text -> CardBean(index, text) }
        val picker = MyOptionsPickerBuilder(mContext) { options, _, _, _ ->
            val selectedValue = cardBeans[options].pickerViewText.toString()
            viewBinding.carLengthEdit.setText(selectedValue)
        }
            .setLayoutRes(R.layout.pickerview_my_custom_view) { view ->
                val tvCancel: TextView = view.findViewById(R.id.tvCancel)
                val tvSure: TextView = view.findViewById(R.id.tvSure)
                view.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.carriage_length)
                tvCancel.setOnClickListener { cancelLengthPicker(view) }
                tvSure.setOnClickListener { confirmLengthPicker(view) }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_121212))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_575757))
            .setLineSpacingMultiplier(3.0f)
            .build<CardBean>()
        lengthPicker = picker
        picker?.setPicker(cardBeans)
    }

    /**
     * returnData delivers the highlighted length to the select callback before closing.
     */
    private fun confirmLengthPicker(view: View) {
        lengthPicker?.returnData()
        lengthPicker?.dismiss()
    }

    private fun cancelLengthPicker(view: View) {
        lengthPicker?.dismiss()
    }

    /** 创建车型选择器。 */
    fun createTruckTypePicker() {
        // Fixed truck types; the chosen label goes into carModelEdit and is submitted as carModel.
        val texts = listOf("不限", "厢车", "平板", "高栏", "冷柜", "油罐车", "轿运车", "奶罐车", "小货车")
        val cardBeans = texts.mapIndexed { index, text -> CardBean(index, text) }
        val picker = MyOptionsPickerBuilder(mContext) { options, _, _, _ ->
            val picked = cardBeans[options].pickerViewText.toString()
            viewBinding.carModelEdit.setText(picked)
        }
            .setLayoutRes(R.layout.pickerview_my_custom_view) { view ->
                val tvCancel: TextView = view.findViewById(R.id.tvCancel)
                val tvSure: TextView = view.findViewById(R.id.tvSure)
                val tvTitle: TextView = view.findViewById(R.id.tvTitle)
                tvTitle.text = getString(R.string.car_type)
                tvCancel.setOnClickListener { cancelTruckTypePicker(view) }
                tvSure.setOnClickListener { confirmTruckTypePicker(view) }
            }
            .isDialog(true)
            .setOutSideCancelable(true)
            .setContentTextSize(15)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_121212))
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_575757))
            .setLineSpacingMultiplier(3.0f)
            .build<CardBean>()
        truckTypePicker = picker
        picker?.setPicker(cardBeans)
    }

    /**
     * returnData delivers the highlighted type to the select callback before closing.
     */
    private fun confirmTruckTypePicker(view: View) {
        truckTypePicker?.returnData()
        truckTypePicker?.dismiss()
    }

    private fun cancelTruckTypePicker(view: View) {
        truckTypePicker?.dismiss()
    }

    companion object
}
