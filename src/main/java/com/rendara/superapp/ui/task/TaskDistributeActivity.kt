/*
 * Shows one task plan and lets the user change its route times, truck and drivers, and cargo
 * details, then send the changes back as a plan update. initData asks the presenter for the plan,
 * and onTaskPlanInfo fills two copies of the state: confirmed values (the Origin fields,
 * driverIdListOrigin and each station's temp fields) and working values (the New fields,
 * driverIdListNew and the live station times). Each section has an edit, confirm and cancel
 * control. Confirm copies working values into confirmed ones, and cancel copies confirmed values
 * back. While any section is being edited, the submit button stays dimmed and leaving the page
 * asks for confirmation. Submitting builds a TaskUpdateBody from the confirmed values plus
 * unchanged plan fields, and the page finishes once the presenter reports success.
 */
package com.rendara.superapp.ui.task

import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.entity.ServerErrorEntity
import com.rendara.superapp.databinding.ActivityTaskDistributeBinding
import com.rendara.superapp.dialog.AvatarOrSexDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.SearchActivity
import com.rendara.superapp.ui.driver.entity.EasyDriverBean
import com.rendara.superapp.ui.task.adapter.RoadLineRvAdapter
import com.rendara.superapp.ui.task.entity.PlanInfoEntity
import com.rendara.superapp.ui.task.entity.Station
import com.rendara.superapp.ui.task.entity.TaskUpdateBody
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.MoneyValueFilter
import com.rendara.superapp.utils.Utils
import java.util.Calendar
import java.util.Date

/**
 * 任务管理-重新发货
 */
class TaskDistributeActivity : BaseActivity<TaskMonitorPresenter>(), View.OnClickListener,
    TaskMonitorContract.TaskReSendView {
    /**
     * Created lazily the first time the weight unit chooser opens and reused for every later open.
     */
    private var avatarOrSexDialog: AvatarOrSexDialog? = null

    /**
     * Registered as a property initializer so that registration happens during construction,
     * before the activity is started, which AndroidX requires. Only onClick launches it, and only
     * while the driver section is in edit mode.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result intent may be null. Both extras then fall back to empty strings, so
                // an OK result with no extras clears the working plate.
                val data = result.data
                //数据获取
                strNewTruckPlate = data?.getStringExtra("plate") ?: ""
                strNewTruckVinCode = data?.getStringExtra("vin") ?: ""
                binding!!.tvBindTruck.text = Utils.formatCarPlate(strNewTruckPlate)
            }
        }

    /**
     * Receives the driver chosen on the search screen. Like the truck launcher, it is launched
     * only while the driver section is being edited.
     */
    private val myDriverActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                //数据获取
                easyDriverBean = data?.getParcelableExtra("driver" )
                // This is null when the result has no "driver" parcelable. Only the working name
                // changes then; the on-screen label and the working id list keep their previous
                // values.
                if (easyDriverBean == null) {
                    strNewDriverName = getString(R.string.text_empty)
                } else {
                    // Builds the same name/phone text used for loaded drivers. Calling toString on
                    // a null property yields the text "null", so a missing name or phone shows
                    // that way.
                    strNewDriverName = easyDriverBean?.driverName.toString()+"/"+easyDriverBean?.driverPhone.toString()
                    driverIdListNew.clear()
                    // Replaces the whole working id list with the single picked driver, so a plan
                    // loaded with several drivers ends up with one after a pick. The confirmed
                    // list changes only on confirm.
                    driverIdListNew.add(easyDriverBean?.id.toString())
                    binding!!.tvBindDriver.text = strNewDriverName
                }
            }
        }


    /**
     * Set in initView. Every use asserts it is non-null, so any code that touches the views must
     * run after initView.
     */
    private var binding: ActivityTaskDistributeBinding? = null
    /**
     * Rebuilt on each showMonthTimePicker call. It is kept in a field so that the custom layout's
     * cancel and confirm handlers can dismiss it and call returnData on it.
     */
    private var myDatePickerView: TimePickerView? = null
    /**
     * Both station adapters wrap the same newStationList, so a change to a Station appears in
     * either list once that adapter is notified.
     */
    private var stationNameRvAdapter: RoadLineRvAdapter? = null
    private var stationTimeRvAdapter: RoadLineRvAdapter? = null
    /**
     * These three flags together decide the submit button colour in checkSubmitValid and whether
     * handleBackEvent asks for confirmation.
     */
    private var isRoadInfoEditing = false //标记路线信息是否在编辑中
    private var isDriverInfoEditing = false //标记车队信息是否在编辑中
    private var isGoodsInfoEditing = false //标记货物信息是否在编辑中
    /**
     * Set right before showConfirmAbandonEditDialog. The dialog's confirm action reads it to
     * choose which section to revert; any value other than 0 or 1 reverts nothing.
     */
    private var currentCancelEditType = 0 //0 -取消编辑 司机车信息  1 -取消编辑 货物信息
    /**
     * Last driver returned by the driver search. Only its name, phone and id are copied into the
     * working state.
     */
    private var easyDriverBean: EasyDriverBean? = null //司机信息

    //记录选择的时间
    private var dateSelected: Date? = null
    /**
     * Index in newStationList of the station whose time is being picked. The picker uses it for
     * the lower bound, the title, the validation messages and the start of the cascade.
     */
    private var currentDateEditIndex = 0

    // 车 司机 货物数据 修改前-修改后
    private var strOriginTruckPlate = ""
    /**
     * Working plate, shown in tvBindTruck. The update body takes carId from currentPlanInfo, not
     * from this string.
     */
    private var strNewTruckPlate = ""
    private var strNewTruckVinCode = ""
    /**
     * Driver labels are "name/phone" entries joined with a full-width comma, for example
     * "n1/p1，n2/p2" for two drivers.
     */
    private var strOriginDriverName = ""
    private var strNewDriverName = ""

    // 货物修改后的数据
    private var strOriginGoodsName = ""
    /**
     * The Origin value holds the last confirmed goods data and is what submission sends. The New
     * value holds the working copy and is overwritten from the text fields on confirm.
     */
    private var strNewGoodsName = ""
    private var strOriginGoodsWeight = ""
    private var strNewGoodsWeight = ""
    /**
     * Units are kept as display labels and are converted to the server code only when the body is
     * built, by getWeightUnitFromChinese.
     */
    private var strOriginGoodsWeightUnit = ""
    private var strNewGoodsWeightUnit = ""
    private var strOriginGoodsFreight = ""
    /**
     * The freight filled in from the plan is receivableCost converted with toString.
     */
    private var strNewGoodsFreight = ""
    private var strOriginGoodsOwnerName = ""
    private var strNewGoodsOwnerName = ""
    private var strOriginGoodsOwnerPhone = ""
    private var strNewGoodsOwnerPhone = ""

    // 司机Id
    private val driverIdListOrigin = ArrayList<String>()
    /**
     * The working id list is changed by driver picks. driverIdListOrigin is the confirmed list
     * that is submitted. Both lists are cleared and refilled in place, never reassigned.
     */
    private val driverIdListNew = ArrayList<String>()
    /**
     * Defaults to "0" when the intent has no id. It is parsed with toInt when the update body is
     * built.
     */
    private var planId = ""
    /**
     * Null until the first successful load. The submit handler returns early while it is null.
     */
    private var currentPlanInfo: PlanInfoEntity? = null
    /**
     * This one list instance backs both adapters. It is only cleared and refilled, so the adapters
     * always keep a valid reference.
     */
    private val newStationList: MutableList<Station> = ArrayList()
    /**
     * 3,600,000 ms per hour and 60,000 ms per minute. Both are Int values used when adding running
     * times to millisecond timestamps.
     */
    private val oneHourMilli = 3600 * 1000
    private val oneMinuteMilli = 60 * 1000


    /**
     * refresh sends planId to the presenter, so this must have run before initData.
     */
    override fun initParam() {
        super.initParam()
        planId = intent.getStringExtra("id")?:"0"
        Log.d("TAG","planID"+planId);
    }

    /**
     * The presenter reports back through this view's onTaskPlanInfo, onTaskPlanUpdate and
     * onAllError.
     */
    override fun getPresenter(): TaskMonitorPresenter = TaskMonitorPresenter(this)


    override protected fun initView() {
        super.initView()
        // The binding must be inflated and set before configRv and the input filters run, because
        // both read views from it.
        binding = ActivityTaskDistributeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        configRv()
        // The weight and freight fields get MoneyValueFilter limits through setDigits and
        // setIntegerNumber. Freight is allowed a larger integer setting than weight.
        binding!!.etGoodsWeight.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(2).setIntegerNumber(3))) //设置过滤器
        binding!!.etFreight.setFilters(arrayOf<InputFilter>(MoneyValueFilter().setDigits(2).setIntegerNumber(6))) //设置过滤器
    }

    override protected fun initData() {
        // Loading happens once here. Calling refresh again reloads the plan and overwrites all
        // working and confirmed values.
        refresh()
    }

    /**
     * The result arrives in onTaskPlanInfo, which resets every section's state and discards any
     * unsaved edits.
     */
    fun refresh() {
        //查询货物信息
        mPresenter.getPlanInfo(planId)
    }

    /**
     * Must run before initAction, which attaches an item listener to stationTimeRvAdapter and
     * asserts that it is non-null.
     */
    private fun configRv() {
        //===配置站点列表
        //站点名称列表
        stationNameRvAdapter = RoadLineRvAdapter(newStationList, 0, R.layout.item_task_road_line)
        // Each list gets its own LinearLayoutManager; one layout manager instance cannot be shared
        // between two RecyclerViews.
        binding!!.rvStationName.layoutManager = LinearLayoutManager(mContext)
        binding!!.rvStationName.adapter = stationNameRvAdapter
        //站点时间列表
        stationTimeRvAdapter =
            RoadLineRvAdapter(newStationList, 1, R.layout.item_task_road_line_date)
        binding!!.rvStationTime.layoutManager = LinearLayoutManager(mContext)
        binding!!.rvStationTime.adapter = stationTimeRvAdapter
    }

    /**
     * Routes every section button to onClick. The toolbar back action shares handleBackEvent with
     * the hardware back key.
     */
    override protected fun initAction() {
        super.initAction()
        binding!!.toolbar.setActionBackListener { handleBackEvent() } //操作返回事件处理
        binding!!.tvEditRoadLineInfo.setOnClickListener(this)
        binding!!.tvCancelEditRoadLine.setOnClickListener(this)
        binding!!.tvConfirmEditRoadLine.setOnClickListener(this)
        binding!!.tvEditDriverInfo.setOnClickListener(this)
        binding!!.tvCancelEditDriverInfo.setOnClickListener(this)
        binding!!.tvConfirmEditDriverInfo.setOnClickListener(this)
        binding!!.tvBindTruck.setOnClickListener(this)
        binding!!.tvBindDriver.setOnClickListener(this)
        binding!!.tvEditGoodsInfo.setOnClickListener(this)
        binding!!.tvCancelEditGoodsInfo.setOnClickListener(this)
        binding!!.tvConfirmEditGoodsInfo.setOnClickListener(this)
        binding!!.ivChooseWeightDesc.setOnClickListener(this)
        binding!!.tvDistribute.setOnClickListener(this)

        // Item clicks do nothing unless setRoadLineEditStatus(true) has put the adapter in edit
        // mode. The clicked position becomes the station whose time is picked.
        stationTimeRvAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (stationTimeRvAdapter!!.editStatus) {
                currentDateEditIndex = position
                showMonthTimePicker()
            }
        }
        // The focus listeners on the owner name and phone fields only send analytics events when
        // the field gains focus.
        binding!!.etOwnerName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_name_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task",
                    "ykcl_yky_task_name",
                    ""
                )
            }

        }

        binding!!.etOwnerPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_phone_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task",
                    "ykcl_yky_task_phone",
                    ""
                )
            }
        }
    }

    /**
     * Each edit button sets its section flag, switches that section's UI and refreshes the submit
     * colour. Confirm and cancel clear the flag again.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvEditRoadLineInfo -> {
                isRoadInfoEditing = true
                setRoadLineEditStatus(true) //设置站点信息编辑状态的UI显示状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_way_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_way",
                    ""
                )
            }
            // Restores each station's time and running hours and minutes from the temp snapshot.
            // Unlike the other two sections, this cancel asks for no confirmation.
            R.id.tvCancelEditRoadLine -> {
                //将所有站点的时间信息恢复编辑前的状态--变为tempTimeData
                for (station in newStationList) {
                    station?.customBeginTime = station?.tempCustomBeginTime
                    station?.runningHours = station?.tempRunningHours ?: 0
                    station?.runningMins = station?.tempRunningMins ?: 0
                }
                stationTimeRvAdapter!!.notifyDataSetChanged() //刷新所有站点的时间信息
                isRoadInfoEditing = false
                setRoadLineEditStatus(false) //撤销编辑站点信息的UI状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_way_cancel_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_way_cancel",
                    ""
                )
            }
            // Makes the current times the new snapshot, so a later cancel returns to these times
            // rather than to the loaded ones.
            R.id.tvConfirmEditRoadLine -> {
                //将所有站点编辑后的时间信息保存为tempTimeData
                for (station in newStationList) {
                    station?.tempCustomBeginTime = station?.customBeginTime
                    station?.tempRunningHours = station?.runningHours ?: 0
                    station?.tempRunningMins = station?.runningMins ?: 0
                }
                stationTimeRvAdapter!!.notifyDataSetChanged() //刷新所有站点的时间信息
                isRoadInfoEditing = false
                setRoadLineEditStatus(false) //撤销编辑站点信息的UI状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_way_save_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_way_save",
                    ""
                )
            }
            R.id.tvEditDriverInfo -> {
                isDriverInfoEditing = true
                setDriverInfoEditStatus(true) //设置车队、车辆、司机信息编辑状态的UI显示状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_driver_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_driver",
                    ""
                )
            }
            R.id.tvCancelEditDriverInfo -> {
                // Picks the driver section as the one the abandon dialog will revert if the user
                // confirms.
                currentCancelEditType = 0
                showConfirmAbandonEditDialog() //显示确认放弃编辑弹窗
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_driver_cancel_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_driver_cancel",
                    ""
                )
            }
            // Commits the working plate, driver label and driver ids to the confirmed copies
            // without any validation.
            R.id.tvConfirmEditDriverInfo -> {
                isDriverInfoEditing = false
                //保存编辑结果，记录多次编辑
                strOriginTruckPlate = strNewTruckPlate
                strOriginDriverName = strNewDriverName
                driverIdListOrigin.clear()
                driverIdListOrigin.addAll(driverIdListNew)
                setDriverInfoEditStatus(false) //取消编辑车队、车辆、司机信息的UI状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_driver_save_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_driver_save",
                    ""
                )
            }
            R.id.tvBindTruck -> {
                // The search screen opens only in edit mode, but the analytics event below is sent
                // on every tap.
                if (isDriverInfoEditing) {
                    val intent = Intent(this, SearchActivity::class.java)
                    intent.putExtra("type", 10) //搜索车牌
                    myActivityLauncher.launch(intent)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_car_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_task_car",
                    ""
                )
            }
            // The search type extra tells SearchActivity which search to run; the result comes
            // back through myDriverActivityLauncher.
            R.id.tvBindDriver -> {
                if (isDriverInfoEditing) {
                    val intentDriverSearch = Intent(this, SearchActivity::class.java)
                    intentDriverSearch.putExtra("type", 11) //搜索司机姓名
                    myDriverActivityLauncher.launch(intentDriverSearch)
                }
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_driver_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_task_driver",
                    ""
                )
            }
            R.id.tvEditGoodsInfo -> {
                isGoodsInfoEditing = true
                setGoodsInfoEditStatus(true) //设置货物信息编辑状态的UI显示状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_goods_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_goods",
                    ""
                )
            }
            R.id.tvCancelEditGoodsInfo -> {
                // Picks the goods section as the one the abandon dialog will revert.
                currentCancelEditType = 1
               showConfirmAbandonEditDialog() //显示确认放弃编辑弹窗
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_goods_cancel_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_goods_cancel",
                    ""
                )
            }
            R.id.tvConfirmEditGoodsInfo -> {

                // An empty phone is accepted. A non-empty phone is rejected if it has fewer than
                // 11 characters or does not start with "1"; for example "0123456789" fails the
                // length check. On rejection the section stays in edit mode.
                if (!TextUtils.isEmpty(binding!!.etOwnerPhone.text)) {
                    if (binding!!.etOwnerPhone.text!!.length < 11) {
                        showToast("请正确输入手机号码")
                        return
                    }
                    if (!binding!!.etOwnerPhone.text!!.toString().startsWith("1")) {
                        showToast("请正确输入手机号码")

                        return
                    }
                }
                // The editing flag is cleared only after the phone check has passed.
                isGoodsInfoEditing = false
                //保存编辑结果，记录多次编辑
                strNewGoodsName = binding!!.etGoodsName.text.toString()
                strNewGoodsWeight = binding!!.etGoodsWeight.text.toString()
                strNewGoodsFreight = binding!!.etFreight.text.toString()
                strNewGoodsOwnerName = binding!!.etOwnerName.text.toString()
                strNewGoodsOwnerPhone = binding!!.etOwnerPhone.text.toString()
                strOriginGoodsName = strNewGoodsName
                strOriginGoodsWeight = strNewGoodsWeight
                strOriginGoodsWeightUnit = strNewGoodsWeightUnit
                strOriginGoodsFreight = strNewGoodsFreight
                strOriginGoodsOwnerName = strNewGoodsOwnerName
                strOriginGoodsOwnerPhone = strNewGoodsOwnerPhone
                setGoodsInfoEditStatus(false) //取消编辑货物信息的UI状态
                checkSubmitValid()//检查提交按钮的有效性
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_goods_save_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_goods_save",
                    ""
                )
            }
            R.id.ivChooseWeightDesc -> {
                // Changes only the working unit. The confirmed unit follows on goods confirm, or
                // is reset by cancel.
                showWeightChooseDialog()
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_unit_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_task_unit",
                    ""
                )
            }
            R.id.tvDistribute -> {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_task_rehanding_click_1",
                    "ykcl_yky_app_task_re",
                    "ykcl_yky_app_task",
                    "ykcl_yky_task_rehanding",
                    ""
                )
                // The text colour acts as the enable flag. checkSubmitValid sets it to white only
                // when no section is being edited, so changing either colour resource changes
                // whether submitting works.
                if (binding!!.tvDistribute.currentTextColor == ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                ) {
                    // The plan has not loaded yet, or the load failed.
                    if (currentPlanInfo == null) {
                        return
                    }
                    // The plan's beginTime is used only when there are no stations. Otherwise the
                    // first station's custom time is converted back into the plan's begin-time
                    // format.
                    var strBeginTime = currentPlanInfo!!.beginTime
                    if (newStationList.isNotEmpty()) {
                        val strCustomBeginTime = (newStationList[0]?.customBeginTime ?: "")
                        strBeginTime = getBeginTimeFromCustomDate(strCustomBeginTime)
                    }
                    // Combines unchanged plan fields with confirmed goods and driver values. The
                    // stations are sent as they currently are, which are the confirmed times
                    // because editing keeps the button dimmed.
                    val body=TaskUpdateBody(
                        strBeginTime,
                        currentPlanInfo!!.carId,
                        strOriginGoodsOwnerName,
                        strOriginGoodsOwnerPhone,
                        currentPlanInfo!!.countFlag,
                        driverIdListOrigin,
                        strOriginGoodsName,
                        planId.toInt(),
                        currentPlanInfo!!.path,
                        strOriginGoodsFreight,
                        currentPlanInfo!!.routeId,
                        newStationList,
                        currentPlanInfo!!.teamCode,
                        currentPlanInfo!!.totalMil,
                        if (TextUtils.isEmpty(strOriginGoodsWeight)) 0.toDouble() else strOriginGoodsWeight.toDouble(),
                        getWeightUnitFromChinese(strOriginGoodsWeightUnit)
                    )
                    // The outcome is reported in onTaskPlanUpdate, or in onAllError for request
                    // failures.
                    mPresenter.postPlanUpdate(body)
                }
            }
            else -> {}
        }
    }

    //设置站点信息编辑状态的UI显示状态
    private fun setRoadLineEditStatus(isEditing: Boolean) {
        // The adapters' editStatus decides both how rows are drawn and whether time rows respond
        // to clicks. Both adapters are notified so that every row redraws.
        if (isEditing) {
            stationNameRvAdapter!!.editStatus = true
            stationTimeRvAdapter!!.editStatus = true
            stationNameRvAdapter!!.notifyDataSetChanged()
            stationTimeRvAdapter!!.notifyDataSetChanged()
            binding!!.tvEditRoadLineInfo.visibility = View.GONE
            binding!!.tvConfirmEditRoadLine.visibility = View.VISIBLE
            binding!!.tvCancelEditRoadLine.visibility = View.VISIBLE
        } else {
            stationNameRvAdapter!!.editStatus = false
            stationTimeRvAdapter!!.editStatus = false
            stationNameRvAdapter!!.notifyDataSetChanged()
            stationTimeRvAdapter!!.notifyDataSetChanged()
            binding!!.tvEditRoadLineInfo.visibility = View.VISIBLE
            binding!!.tvConfirmEditRoadLine.visibility = View.GONE
            binding!!.tvCancelEditRoadLine.visibility = View.GONE
        }
    }

    //设置车队、车辆、司机信息编辑状态的UI显示状态
    private fun setDriverInfoEditStatus(isEditing: Boolean) {
        // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set to
        // the drawable's minimum size first; without them the arrow would not appear.
        val right = ContextCompat.getDrawable(this, R.drawable.ic_right_arrow)
        right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
        if (isEditing) {
            // The team label turns grey with normal weight during editing because it cannot be
            // changed here. The truck and driver labels become dark instead.
            setTextGreyOrNormal(true, binding!!.tvTruckTeam)
            setTextGrey(false, binding!!.tvBindTruckLabel)
            setTextGrey(false, binding!!.tvBindDriverLabel)
            binding!!.tvBindTruck.setCompoundDrawables(null, null, right, null)
            binding!!.tvBindDriver.setCompoundDrawables(null, null, right, null)
            binding!!.ivSplitLineDriverThree.visibility = View.VISIBLE
            binding!!.ivSplitLineDriverFour.visibility = View.VISIBLE
            binding!!.tvEditDriverInfo.visibility = View.GONE
            binding!!.tvConfirmEditDriverInfo.visibility = View.VISIBLE
            binding!!.tvCancelEditDriverInfo.visibility = View.VISIBLE
        } else {
            setTextGreyOrNormal(false, binding!!.tvTruckTeam)
            setTextGrey(true, binding!!.tvBindTruckLabel)
            setTextGrey(true, binding!!.tvBindDriverLabel)
            binding!!.tvBindTruck.setCompoundDrawables(null, null, null, null)
            binding!!.tvBindDriver.setCompoundDrawables(null, null, null, null)
            binding!!.ivSplitLineDriverThree.visibility = View.GONE
            binding!!.ivSplitLineDriverFour.visibility = View.GONE
            binding!!.tvEditDriverInfo.visibility = View.VISIBLE
            binding!!.tvConfirmEditDriverInfo.visibility = View.GONE
            binding!!.tvCancelEditDriverInfo.visibility = View.GONE
        }
    }

    //设置货物信息编辑状态的UI显示状态
    private fun setGoodsInfoEditStatus(isEditing: Boolean) {
        // Editing darkens the labels and greys the unit and freight suffixes. When editing ends,
        // the contrast is reversed.
        if (isEditing) {
            setTextGrey(false, binding!!.tvGoodsNameLabel)
            setTextGrey(false, binding!!.tvGoodsWeightLabel)
            setTextGrey(false, binding!!.tvFreightLabel)
            setTextGrey(false, binding!!.tvOwnerNameLabel)
            setTextGrey(false, binding!!.tvOwnerPhoneLabel)
            // The unit chooser icon is visible only in edit mode, so units can be changed only
            // while the goods section is being edited.
            setTextGrey(true, binding!!.tvGoodsWeightDesc)
            binding!!.ivChooseWeightDesc.visibility = View.VISIBLE
            setTextGrey(true, binding!!.tvGoodsFreightDesc) //货物运费
            // Each setEditable(true) call requests focus in turn, so focus ends on the last field
            // handled, the owner phone field.
            setEditable(true, binding!!.etGoodsName)
            setEditable(true, binding!!.etGoodsWeight)
            setEditable(true, binding!!.etFreight)
            setEditable(true, binding!!.etOwnerName)
            setEditable(true, binding!!.etOwnerPhone)
            binding!!.ivSplitLineGoodsThree.visibility = View.VISIBLE
            binding!!.ivSplitLineGoodsFour.visibility = View.VISIBLE
            binding!!.ivSplitLineGoodsFive.visibility = View.VISIBLE
            binding!!.ivSplitLineGoodsSix.visibility = View.VISIBLE
            binding!!.tvEditGoodsInfo.visibility = View.GONE
            binding!!.tvConfirmEditGoodsInfo.visibility = View.VISIBLE
            binding!!.tvCancelEditGoodsInfo.visibility = View.VISIBLE
        } else {
            // Turning editing off does not restore any text. Reverting the text is done only by
            // the abandon dialog.
            setTextGrey(true, binding!!.tvGoodsNameLabel)
            setTextGrey(true, binding!!.tvGoodsWeightLabel)
            setTextGrey(true, binding!!.tvFreightLabel)
            setTextGrey(true, binding!!.tvOwnerNameLabel)
            setTextGrey(true, binding!!.tvOwnerPhoneLabel)
            setTextGrey(false, binding!!.tvGoodsWeightDesc)
            binding!!.ivChooseWeightDesc.visibility = View.GONE
            setTextGrey(false, binding!!.tvGoodsFreightDesc) //货物运费
            binding!!.ivSplitLineGoodsThree.visibility = View.GONE
            binding!!.ivSplitLineGoodsFour.visibility = View.GONE
            binding!!.ivSplitLineGoodsFive.visibility = View.GONE
            binding!!.ivSplitLineGoodsSix.visibility = View.GONE
            setEditable(false, binding!!.etGoodsName)
            setEditable(false, binding!!.etGoodsWeight)
            setEditable(false, binding!!.etFreight)
            setEditable(false, binding!!.etOwnerName)
            setEditable(false, binding!!.etOwnerPhone)
            binding!!.tvEditGoodsInfo.visibility = View.VISIBLE
            binding!!.tvConfirmEditGoodsInfo.visibility = View.GONE
            binding!!.tvCancelEditGoodsInfo.visibility = View.GONE
        }
    }

    //设置指定Textview为灰色字体或者颜色字体
    private fun setTextGreyOrNormal(isSetGrey: Boolean, tvTarget: TextView?) {
        // Applying the text appearance style may also set a text colour, depending on that style.
        if (isSetGrey) {
            tvTarget!!.setTextColor(ContextCompat.getColor(this, R.color.color_b3b1b6))
            TextViewCompat.setTextAppearance(tvTarget, R.style.text_normal)
        } else {
            tvTarget!!.setTextColor(ContextCompat.getColor(this, R.color.black_2c))
            TextViewCompat.setTextAppearance(tvTarget, R.style.text_bold)
        }
    }

    //设置指定Textview为灰色字体或者颜色字体(不需要改变字体)
    private fun setTextGrey(isSetGrey: Boolean, tvTarget: TextView?) {
        if (isSetGrey) {
            tvTarget!!.setTextColor(ContextCompat.getColor(this, R.color.color_b3b1b6))
        } else {
            tvTarget!!.setTextColor(ContextCompat.getColor(this, R.color.black_2c))
        }
    }

    //设置指定EditView为可编辑或者不可编辑
    private fun setEditable(isEditable: Boolean, etView: EditText?) {
        // Fields become read-only by losing focusability; their text stays on screen.
        if (isEditable) {
            etView!!.isFocusable = true
            etView!!.isFocusableInTouchMode = true
            etView!!.requestFocus()
        } else {
            etView!!.isFocusable = false
            etView!!.isFocusableInTouchMode = false
        }
    }

    //显示选择月和天的时间
    private fun showMonthTimePicker() {
        // Used as the wheel's initial position, which is the current time.
        val instance = Calendar.getInstance()
        val strCurrentDate = DateUtil.getDateHourMin(System.currentTimeMillis())
        var strLastIndexDate = ""
        // The first station may not be earlier than one minute from now. Any other station may not
        // be earlier than the previous station's time.
        if (currentDateEditIndex == 0) {
            strLastIndexDate = DateUtil.getDateHourMin(System.currentTimeMillis() + oneMinuteMilli) //从当前时间的1分钟后可选
        } else {
            //获取上一个站点的发车时间
            val lastStation = newStationList[currentDateEditIndex - 1]
            strLastIndexDate = lastStation?.customBeginTime ?:""
        }
        //上一个站点发车时间晚于当前时间
        val selectedDate: Calendar = if (DateUtil.getMilliFromDateHourMin(strLastIndexDate) > DateUtil.getMilliFromDateHourMin(strCurrentDate)) {
            //将上一个站点发车时间转为Calendar
            DateUtil.str2Calendar(strLastIndexDate, "yyyy.MM.dd HH:mm")
        } else {
            //当前时间晚于上一个站点已选发车时间
            DateUtil.str2Calendar(
                DateUtil.getDateHourMin(System.currentTimeMillis() + oneMinuteMilli),
                "yyyy.MM.dd HH:mm"
            ) //从当前时间的1分钟后可选
        }
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, day), and the month is
        // zero-based. This calendar is passed as the end of the range below.
        startDate[2071, 1] = 31 //年，月，日
        // returnData calls this callback, which stores the wheel's date in dateSelected.
        myDatePickerView = TimePickerBuilder(mContext) { date, v ->
            dateSelected = date
        }
            .setDate(instance)
            .setRangDate(selectedDate, startDate)
            .setLayoutRes(R.layout.date_picker_dialog) { v ->
                val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
                // The title depends on position: index 0 is the start, the last index is the end,
                // and anything between is an intermediate station. With a single station, index 0
                // takes the start title.
                var strTitle = ""
                if (currentDateEditIndex == 0) {
                    YKAnalysisEvent.onClickEvent(
                        "ykcl_yky_task_departure_click_1",
                        "ykcl_yky_app_task_re",
                        "ykcl_yky_app_task",
                        "ykcl_yky_task_departure",
                        ""
                    )
                    strTitle = getString(R.string.require_start_time)
                } else {
                    if (currentDateEditIndex == newStationList.size - 1) {
                        YKAnalysisEvent.onClickEvent(
                            "ykcl_yky_task_arrival_click_1",
                            "ykcl_yky_app_task_re",
                            "ykcl_yky_app_task",
                            "ykcl_yky_task_arrival",
                            ""
                        )
                        strTitle = getString(R.string.require_end_time)
                    } else //中间站点
                    {
                        strTitle = getString(R.string.middle_station_require_time)
                    }
                }
                tvTitle.text = strTitle
                // The empty listener takes clicks on the title so they do nothing.
                tvTitle.setOnClickListener { }
                val ivCancel = v.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm = v.findViewById<TextView>(R.id.tvConfirm)
                tvConfirm.text = getString(R.string.confirm_type)
                ivCancel.setOnClickListener { myDatePickerView?.dismiss() }
                tvConfirm.setOnClickListener {
                    // Must run before the checks below, because they read the dateSelected value
                    // it sets.
                    myDatePickerView?.returnData()

                    //选择的发车时间早于当前时间
                    if (DateUtil.compareDateNew(
                            DateUtil.formatDatetimeNoS(dateSelected),
                            DateUtil.formatDatetimeNoS(Date())
                        ) != -1
                    ) {
                        if (currentDateEditIndex == 0) {
                            showToast("您选择的发车时间早于当前时间，请重新选择发车时间")
                        } else if (currentDateEditIndex == newStationList.size - 1) {
                            showToast("您选择的到达时间早于当前时间，请重新选择到达时间")
                        } else {
                            showToast("您选择的途经点到达时间早于当前时间，请重新选择途经点到达时间")
                        }
                        return@setOnClickListener
                    }
                    //选择的发车时间不晚于上一个站点的发车时间
                    if (currentDateEditIndex != 0 && DateUtil.compareDateNew(
                            DateUtil.formatDatetimeNoS(dateSelected),
                            DateUtil.formatDatetimeNoS(
                                DateUtil.str2Date(
                                    strLastIndexDate,
                                    "yyyy.MM.dd HH:mm"
                                )
                            )
                        ) != -1
                    ) {
                        showToast("所选时间需晚于上一个站点发车时间")
                        return@setOnClickListener
                    }
                    myDatePickerView?.dismiss()
                    //逻辑判断
                    for (i in currentDateEditIndex until newStationList.size) {
                        if (i == currentDateEditIndex) //该选择的站点时间明确
                        {
                            // Stores the pick as the minute-precision string that the rest of this
                            // code parses with the yyyy.MM.dd HH:mm pattern.
                            newStationList[i]?.customBeginTime =
                                DateUtil.getDateHourMin(dateSelected?.time)
                            if (i != 0) {
                                //算出两站点的用时
                                val runningTime =
                                    DateUtil.getMilliFromDateHourMin(newStationList[i]?.customBeginTime) - DateUtil.getMilliFromDateHourMin(newStationList[i - 1]?.customBeginTime)
                                // Integer division gives whole hours, and the minutes are the
                                // remainder. For 9,000,000 ms that is 2 hours and 150 − 120 = 30
                                // minutes. The first station keeps its running values.
                                val runningHours = (runningTime / oneHourMilli).toInt() //将时间转换为小时数
                                newStationList[i]?.runningHours = runningHours
                                newStationList[i]?.runningMins =
                                    (runningTime / oneMinuteMilli - runningHours * 60).toInt() //剩余的分钟数
                            }
                        } else {
                            // Later stations keep their own running hours and minutes and are
                            // shifted by recomputing from the station before them, so the order of
                            // the loop matters.
                            newStationList[i]?.customBeginTime = getCustomDateTimeFromDateHourMin(
                                newStationList[i - 1]?.customBeginTime.toString(),
                                newStationList[i]?.runningHours ?: 0,
                                newStationList[i]?.runningMins ?: 0
                            )
                        }
                    }
                    // Only the time list is redrawn. The snapshot is left alone, so cancel can
                    // still undo this pick.
                    stationTimeRvAdapter!!.notifyDataSetChanged()
                }
            }
            .setType(booleanArrayOf(true, true, true, true, true, false)) //类型
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e)) //设置选中项的颜色
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3.5f)
            .build()
        // The keyboard is hidden after showing the picker so it does not cover the wheels when a
        // text field had focus.
        myDatePickerView?.show()
        KeyboardUtils.hideSoftInput(window)
    }

    //显示货物计量方式的选择框
    private fun showWeightChooseDialog() {
        if (avatarOrSexDialog == null) {
            avatarOrSexDialog = AvatarOrSexDialog.newInstance()
        }
        // The listeners are rebound on each open. Each sets the working unit and its label, then
        // dismisses the dialog.
        avatarOrSexDialog?.setOnTitle1Listener {
            strNewGoodsWeightUnit = "吨"
            binding!!.tvGoodsWeightDesc.text = strNewGoodsWeightUnit
            avatarOrSexDialog?.dismiss()
        }

        avatarOrSexDialog?.setOnTitle2Listener {
            strNewGoodsWeightUnit = "方"
            binding!!.tvGoodsWeightDesc.text = strNewGoodsWeightUnit
            avatarOrSexDialog?.dismiss()
        }
        avatarOrSexDialog?.show(supportFragmentManager, "avatar", 2)
    }

    /**
     * Starts the page-duration timer that onPause ends with this page's event name.
     */
    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_task_re_stay", "ykcl_yky_app_task_re", "", "", "{}")
    }

    //获取订单详情回调
    override fun onTaskPlanInfo(success: Boolean, callBack: ApiMessage<PlanInfoEntity?>) {
        // A successful call with null data changes nothing on screen.
        if (success) {
            if (callBack.data != null) {
                currentPlanInfo = callBack.data
                //车队信息
                strOriginTruckPlate = (currentPlanInfo!!.carNo ?: "")
                strNewTruckPlate = strOriginTruckPlate //将原始数据作为备份和新数据
                var strDriverInfo = ""
                // Both id lists are cleared and refilled only when the plan has drivers. With no
                // drivers, the label becomes empty and the id lists keep their previous contents.
                if (currentPlanInfo!!.driverList != null && currentPlanInfo!!.driverList!!.size > 0) {
                    //反馈的司机列表不为空
                    driverIdListOrigin.clear()
                    driverIdListNew.clear()
                    for (index in currentPlanInfo!!.driverList!!.indices) {
                        driverIdListOrigin.add(currentPlanInfo!!.driverList!![index].id.toString())
                        driverIdListNew.add(currentPlanInfo!!.driverList!![index].id.toString())
                        if (index > 0) {
                            strDriverInfo += "，"
                        }
                        strDriverInfo =
                            (strDriverInfo + currentPlanInfo!!.driverList!![index].driverName + "/" + currentPlanInfo!!.driverList!![index].driverPhone)
                    }
                }
                strOriginDriverName = strDriverInfo //将原始数据作为备份和新数据
                strNewDriverName = strDriverInfo //将原始数据作为备份和新数据
                binding!!.tvTruckTeam.text = Utils.defaultStrIfEmpty(currentPlanInfo!!.teamName)
                binding!!.tvBindTruck.text = strOriginTruckPlate
                binding!!.tvBindDriver.text = strOriginDriverName
                //货物名称
                strOriginGoodsName = (currentPlanInfo!!.goods ?: "")
                strNewGoodsName = (currentPlanInfo!!.goods ?: "") //将原始数据作为备份和新数据
                //货物重量
                strOriginGoodsWeight = (currentPlanInfo!!.weight ?: "")
                strNewGoodsWeight = (currentPlanInfo!!.weight ?: "") //将原始数据作为备份和新数据
                //单位
                strNewGoodsWeightUnit = getWeightUnit(currentPlanInfo!!.unit)
                strOriginGoodsWeightUnit = strNewGoodsWeightUnit
                //运费
                strNewGoodsFreight = currentPlanInfo!!.receivableCost.toString()
                strOriginGoodsFreight = strNewGoodsFreight
                //货主姓名
                strOriginGoodsOwnerName = (currentPlanInfo!!.consignorName ?: "")
                strNewGoodsOwnerName = (currentPlanInfo!!.consignorName ?: "") //将原始数据作为备份和新数据
                //货主电话
                strOriginGoodsOwnerPhone = (currentPlanInfo!!.consignorTel ?: "")
                strNewGoodsOwnerPhone = (currentPlanInfo!!.consignorTel ?: "") //将原始数据作为备份和新数据
                //货物信息
                binding!!.etGoodsName.setText(strOriginGoodsName) //货物名称
                binding!!.etGoodsWeight.setText(strOriginGoodsWeight) //货物重量
                binding!!.tvGoodsWeightDesc.text = strOriginGoodsWeightUnit
                binding!!.etFreight.setText(strOriginGoodsFreight) //货物运费
                binding!!.etOwnerName.setText(strOriginGoodsOwnerName) //货主姓名
                binding!!.etOwnerPhone.setText(strOriginGoodsOwnerPhone) //货主电话

                //路线信息
                if (currentPlanInfo!!.stations != null && currentPlanInfo!!.stations!!.size > 0) {
                    newStationList.clear()
                    newStationList.addAll(currentPlanInfo!!.stations!!)
                    //计算各站点的customBeginTime
                    for (i in 0..newStationList.size - 1) {
                        if (i == 0) //第一个站点
                        {
                            newStationList[i]?.customBeginTime = getCustomDateTimeFromBeginTime(
                                currentPlanInfo!!.beginTime ?: "",
                                newStationList[i]?.runningHours ?: 0,
                                newStationList[i]?.runningMins ?: 0
                            ) //起点站自定义发车时间,由开车时间、该站点运行小时数、运行分钟数计算获得
                        } else {
                            newStationList[i]?.customBeginTime = getCustomDateTimeFromDateHourMin(
                                newStationList[i - 1]?.customBeginTime.toString(),
                                newStationList[i]?.runningHours ?: 0,
                                newStationList[i]?.runningMins ?: 0
                            ) //后续站点自定义时间,由上一站点时间、该站点运行小时数、运行分钟数计算获得
                        }
                    }
                    //将所有站点的时间信息备份
                    for (station in newStationList) {
                        // This snapshot is what the road cancel button restores, until a road
                        // confirm replaces it.
                        station?.tempCustomBeginTime = station?.customBeginTime
                        station?.tempRunningHours = station?.runningHours ?: 0
                        station?.tempRunningMins = station?.runningMins ?: 0
                    }
                    stationNameRvAdapter!!.notifyDataSetChanged()
                    stationTimeRvAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            //处理错误
            showToast(callBack.message)
        }
    }

    //工单编辑回调
    override fun onTaskPlanUpdate(success: Boolean, callBack: ApiMessage<Any?>) {
        // Success closes the page straight away; no refreshed plan is shown.
        if (success) {
            showToast(getString(R.string.distribute_success))
            finish()
        } else {
            showToast(callBack.message)
        }
    }

    /**
     * Runs the base class's error handling first, then always shows the generic network error
     * text.
     */
    override fun onAllError(t: Throwable?, entity: ServerErrorEntity?) {
        super.onAllError(t, entity)
        showToast(getString(R.string.net_error))
    }

    /**
     * The server code "f" maps to the 方 label. Any other value, including null, maps to the 吨
     * label.
     */
    private fun getWeightUnit(weightUnit: String?): String {
        return if (weightUnit == "f") "方" else "吨"
    }

    /**
     * The reverse mapping: the 方 label becomes "f" and any other label becomes "t".
     */
    private fun getWeightUnitFromChinese(weightUnit: String?): String {
        return if (weightUnit == "方") "f" else "t"
    }

    //展示确认放弃编辑弹窗
    private fun showConfirmAbandonEditDialog() {
        // Outside touches and back presses are ignored, so only the two buttons close the dialog.
        // The first action reverts the section chosen by currentCancelEditType; the second does
        // nothing, and editing continues.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                "", getString(R.string.cancel_edit_content_not_save),
                getString(R.string.cancel),
                getString(R.string.confirm),
                {
                    // Restores the truck and driver working values from the confirmed copies, then
                    // leaves edit mode.
                    if (currentCancelEditType == 0) {
                        strNewTruckPlate = strOriginTruckPlate //将原始数据作为备份和新数据
                        strNewDriverName = strOriginDriverName //将原始数据作为备份和新数据
                        driverIdListNew.clear()
                        driverIdListNew.addAll(driverIdListOrigin)
                        binding!!.tvBindTruck.text = strOriginTruckPlate
                        binding!!.tvBindDriver.text = strOriginDriverName
                        isDriverInfoEditing = false
                        setDriverInfoEditStatus(false) //取消编辑车队、车辆、司机信息的UI状态
                        checkSubmitValid()//检查提交按钮的有效性
                    } else if (currentCancelEditType == 1) {
                        // Restores the working goods values, including the unit, and writes them
                        // back into the fields so that the screen matches the confirmed state.
                        strNewGoodsName = strOriginGoodsName
                        strNewGoodsWeight = strOriginGoodsWeight
                        strNewGoodsWeightUnit = strOriginGoodsWeightUnit
                        strNewGoodsFreight = strOriginGoodsFreight
                        strNewGoodsOwnerName = strOriginGoodsOwnerName
                        strNewGoodsOwnerPhone = strOriginGoodsOwnerPhone
                        binding!!.etGoodsName.setText(strOriginGoodsName) //货物名称
                        binding!!.etGoodsWeight.setText(strOriginGoodsWeight) //货物重量
                        binding!!.tvGoodsWeightDesc.text = strOriginGoodsWeightUnit
                        binding!!.etFreight.setText(strOriginGoodsFreight) //货物运费
                        binding!!.etOwnerName.setText(strOriginGoodsOwnerName) //货主姓名
                        binding!!.etOwnerPhone.setText(strOriginGoodsOwnerPhone) //货主电话
                        isGoodsInfoEditing = false
                        setGoodsInfoEditStatus(false) //取消编辑货物信息的UI状态
                        checkSubmitValid()//检查提交按钮的有效性
                    }
                },
                {},
                false, R.layout.dialog_common_confirm_xpop
            )
            .show()
    }

    /**
     * Parses the plan's beginTime with getMilli, a different parser from the minute-string one,
     * then adds the running time and formats the result as a minute string.
     */
    private fun getCustomDateTimeFromBeginTime(
        strDate: String,
        runningHours: Int,
        runningMins: Int
    ): String {
        var strDate = strDate
        strDate = DateUtil.getDateHourMin(
            DateUtil.getMilli(strDate) + runningHours * oneHourMilli + runningMins * oneMinuteMilli
        )
        return strDate
    }

    /**
     * Converts a station's minute string back into the plan's begin-time format for the request
     * body.
     */
    private fun getBeginTimeFromCustomDate(strDate: String): String {
        return DateUtil.getDateTime(DateUtil.getMilliFromDateHourMin(strDate))
    }

    /**
     * Adds a station's running hours and minutes to the previous station's minute string. For
     * example, 10:30 plus 3h30m gives 14:00.
     */
    private fun getCustomDateTimeFromDateHourMin(
        strDate: String,
        runningHours: Int,
        runningMins: Int
    ): String {
        var strDate = strDate
        strDate = DateUtil.getDateHourMin(
            DateUtil.getMilliFromDateHourMin(strDate) + runningHours * oneHourMilli + runningMins * oneMinuteMilli
        )
        return strDate
    }

    /**
     * Returns the later of two minute strings, or the second one when they are equal. Both strings
     * must parse, because the results are asserted non-null.
     */
    private fun getLatestDate(strDateOne: String, strDateTwo: String): String {
        val longDateOne = DateUtil.getMilliFromDateHourMin(strDateOne)!!
        val longDateTwo = DateUtil.getMilliFromDateHourMin(strDateTwo)!!
        return if (longDateOne > longDateTwo) strDateOne else strDateTwo
    }

    /**
     * White when no section is being edited and dimmed otherwise. The submit handler compares
     * against exactly this white.
     */
    private fun checkSubmitValid() {
        if (isRoadInfoEditing || isDriverInfoEditing || isGoodsInfoEditing) {
            binding!!.tvDistribute.setTextColor(ContextCompat.getColor(this, R.color.white_66))
        } else {
            binding!!.tvDistribute.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
    }

    /**
     * Returns the layout resource id that the base class asks for.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_task_distribute
    }

    //系统物理按键(返回键)监听
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down event of back is taken over. Returning true stops the default finish
        // so handleBackEvent can decide.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            handleBackEvent() //退出页面逻辑处理
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    //操作返回事件处理
    private fun handleBackEvent() {
        // The same three flags as checkSubmitValid. If any section is open, the user must confirm
        // before leaving.
        if (isRoadInfoEditing || isDriverInfoEditing || isGoodsInfoEditing) {
            showConfirmBackDialog() //展示编辑中返回确认弹窗
        } else {
            finish() //正常返回
        }
    }

    //展示编辑中返回确认弹窗
    private fun showConfirmBackDialog() {
        // The positive action finishes without saving. Cancel closes the dialog and keeps the page
        // and its edit state as they are.
        XPopup.Builder(mContext)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm("", getString(R.string.info_not_save_pls_confirm),
                getString(R.string.click_wrong),
                getString(R.string.confirm_back),
                { finish() },
                {},
                false, R.layout.dialog_common_confirm_xpop
            ).show()
    }
}
