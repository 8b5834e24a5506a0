/*
 * Records one vehicle cost entry of four kinds: fuel (0), road and bridge toll (1), maintenance
 * (2) or other expense (3), held in COSTTYPE. Picking a kind in the type list clears the form
 * through refreshUi and shows that kind's fields through setViewTypeShow. Every text watcher,
 * picker, popup and upload callback ends in setPostBillIsClick, which enables the submit button
 * only while contentIsEmpty reports every required field filled. Locations and the owning task
 * come back from other screens through the single startActivity launcher, and SEARCHTYPE routes
 * each returned location to its field. Photos are compressed and uploaded through the presenter,
 * and upData builds one request bean that the presenter posts, with onPostCost answering the
 * result.
 */
package com.rendara.superapp.ui.main.home.cost

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityCostBillBinding
import com.rendara.superapp.dialog.AvatarOrSexDialog
import com.rendara.superapp.event.YKAnalysisEvent
import com.rendara.superapp.ui.main.home.cost.adapter.SelectTypeRvAdapter
import com.rendara.superapp.ui.cost.entity.CostAddOilBean
import com.rendara.superapp.ui.cost.entity.CostMaintenanceBean
import com.rendara.superapp.ui.cost.entity.CostOtherBean
import com.rendara.superapp.ui.cost.entity.CostRoadBean
import com.rendara.superapp.ui.cost.entity.CostTaskItemBean
import com.rendara.superapp.ui.cost.entity.CostTypeBean
import com.rendara.superapp.ui.cost.entity.OtherMoneyTypeBean
import com.rendara.superapp.ui.main.home.cost.location.LocationActivity
import app.util.DateUtils as DateUtil
import com.rendara.superapp.utils.GlideUtil
import com.rendara.superapp.utils.ImagePlayUtils
import com.rendara.superapp.utils.MoneyValueFilter
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import app.util.PrefsHelper as SpManager
import com.rendara.superapp.utils.Utils
import com.rendara.superapp.widget.BottomListCostPopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

//0、加油 1、路桥 2、维修保养 3、其他
class CostBillActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewCostEdit, View.OnClickListener {
    /**
     * Created in initList and shared with the item click handler in initAction; it renders the
     * four CostTypeBean entries of list, whose isSelected flags mark the active cost kind.
     */
    var adapter: SelectTypeRvAdapter? = null
    /**
     * Fixed order matters: an entry's index equals the COSTTYPE value it selects, so position 0 is
     * fuel and position 3 is the other-expense kind.
     */
    val list: MutableList<CostTypeBean> = ArrayList()
    /**
     * Active cost kind, 0 to 3. It decides which fields setViewTypeShow shows, which checks
     * contentIsEmpty and contentIsNotEmpty run, and which request upData builds.
     */
    private var COSTTYPE = 0
    /**
     * Set just before the location search screen is launched (0 fuel location, 1 toll entry, 2
     * toll exit, 3 maintenance store, 4 expense address). The launcher callback in onCreate reads
     * it to pick the TextView that receives the result.
     */
    private var SEARCHTYPE = 0
    /**
     * Preference key whose true value means the camera and storage request was already shown once,
     * so handleTakePhoto and handleChoosePhoto will not ask again.
     */
    private val HAS_REQUESTED_CAMERA_PERMISSION = "hasRequestedCameraPermission"
    private var isCameraPermissionGranted = false
    /**
     * True only when camera access is missing and the preference flag is still false. Both photo
     * handlers read it to decide between requesting permissions and opening the album directly.
     */
    private var needRequestedCameraPermission = false
    private val permissions = RxPermissions(this)
    private var permissionSubscribe: Disposable? = null
    /**
     * Empty string means no task is linked. taskContentIsEmpty then requires driver and plate to
     * be typed, and every request bean carries this value as the task reference.
     */
    private var taskId = ""
    /**
     * The two photo slots hold uploaded URLs, and an empty string marks a free slot. upData joins
     * them, and the fill checks need at least one of them set.
     */
    private var picUrlFirst = ""
    private var picUrlSecond = ""
    /**
     * Slot (1 or 2) that the next successful upload fills. It is set when an empty slot is tapped
     * and read later in onPicUpload.
     */
    private var picClickPosition = 0

    var avatarOrSexDialog: AvatarOrSexDialog? = null
    /**
     * Parallel to listCostTypeString: getOtherCostType finds a label's index in the string list
     * and reads the type from this list at the same index. The two stay aligned only while every
     * item and its typeStr are non-null.
     */
    private val listCostType = java.util.ArrayList<OtherMoneyTypeBean?>() // 费用类型（运维杂费）
    private val listCostTypeString = java.util.ArrayList<String>() // 费用类型（运维杂费）

    private lateinit var binding: ActivityCostBillBinding
    override fun getLayoutId() = R.layout.activity_cost_bill

    /**开启时间选择器**/
    private var myDatePickerView: TimePickerView? = null
    /**
     * Filled by the picker's select listener when returnData runs. The confirm button in
     * initMonthPicker reads it right after that call.
     */
    private var dateSelected: Date? = null

    /**
     * The binding is created here, so initView must run before initAction and every other method
     * that touches binding.
     */
    override fun initView() {
        super.initView()
        binding = ActivityCostBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Index 0 starts selected, which matches COSTTYPE's initial value of 0 (fuel).
        list.add(CostTypeBean("加油成本", true))
        list.add(CostTypeBean("路桥成本", false))
        list.add(CostTypeBean("维修保养", false))
        list.add(CostTypeBean("其他杂项费用", false))
        // One intent is reused for all five location searches; only SEARCHTYPE differs between
        // launches.
        intentSearch = Intent(
            this@CostBillActivity,
            LocationActivity::class.java
        )
        // initList creates adapter, which initAction needs in order to attach the item click
        // listener.
        initList()
        initMonthPicker()
    }

    override fun initData() {
        // Camera permission state is read once per initData; the permission callbacks update it
        // later.
        isCameraPermissionGranted = permissions.isGranted(Manifest.permission.CAMERA)
        // Example: camera not granted and flag never stored gives true, so the first photo tap
        // asks for permissions. Once the flag is saved this stays false, and later taps open the
        // album without asking.
        needRequestedCameraPermission = !isCameraPermissionGranted && !SpManager.getInstance().getBoolean(
            HAS_REQUESTED_CAMERA_PERMISSION,
            false
        )
        // Loads the expense categories; onCostType fills the lists used by the expense type popup.
        mPresenter.getCostType()
    }

    override fun initAction() {
        super.initAction()
        // Leaving with data prompts first. The extra editNote term counts a note only while the
        // note field is on screen, because contentIsNotEmpty does not look at the note for kinds 0
        // and 1.
        binding.toolbarCost.setActionBackListener {
            if (contentIsNotEmpty || binding.editNote.isShown && binding.editNote.text.isNotEmpty()) {
                // The first callback does nothing and keeps the screen open; the second calls
                // finish().
                val confirmPopup = XPopup.Builder(mContext)
                confirmPopup.isDestroyOnDismiss(true)
                    .hasBlurBg(true)
                    .dismissOnTouchOutside(false)
                    .asConfirm("确认离开", "您已有输入的记账信息，是否离开", "确认离开", "点错了", {
                    }, {
                        finish()
                    }, false, R.layout.cost_confirm_dialog).show()
            } else {
                finish()
            }
        }
        // adapter is null until initList runs, so this listener attaches only when initView ran
        // first.
        adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (contentIsNotEmpty) { //1.若记账中该选项中有填写记账信息，一旦离开当前记账选项，需进行提醒
                // Tapping the active kind again never prompts; it only closes the type panel
                // below.
                if (COSTTYPE != position) { //弹窗提醒
                    // Switching kinds wipes the form through refreshUi, so the user confirms
                    // first. Only the second callback performs the switch.
                    val confirmPopup = XPopup.Builder(mContext)
                    confirmPopup.isDestroyOnDismiss(true)
                        .hasBlurBg(true)
                        .dismissOnTouchOutside(false)
                        .asConfirm("确认切换", "您已有输入的记账信息，是否切换", "确认切换", "点错了", {
                        }, {
                            // 刷新当前
                            for (bean in list) {
                                // Exactly one bean becomes selected, the one at the tapped
                                // position, and tvLabel takes its name.
                                bean.isSelected = bean == list[position]
                                if (bean.isSelected) {
                                    binding.tvLabel.text = bean.name
                                }
                                // refreshUi(position) clears every field, resets both photo slots
                                // and sets COSTTYPE again, so nothing typed under the old kind
                                // carries over.
                                setViewTypeShow(position)
                                COSTTYPE = position
                                refreshUi(position)
                            }
                            adapter.notifyDataSetChanged() //刷新一下选中，不然只跳转到编辑中不刷新选中还是以前选的那个
                            binding.showType.visibility = View.GONE
                            binding.ivLabel.isSelected = false
                        }, false, R.layout.cost_confirm_dialog).show()
                    // The panel closes at once when the dialog opens, whichever button the user
                    // then picks.
                    binding.showType.visibility = View.GONE
                    binding.ivLabel.isSelected = false
                } else {
                    // Same kind tapped again: the form is kept and only the panel closes.
                    binding.showType.visibility = View.GONE
                    binding.ivLabel.isSelected = false
                }
            } else {// 刷新当前
                // No data entered: the kind switches at once without a prompt.
                for (bean in list) {
                    bean.isSelected = bean == list[position]
                    if (bean.isSelected) {
                        binding.tvLabel.text = bean.name
                    }
                    setViewTypeShow(position)
                    COSTTYPE = position
                    refreshUi(position)
                }
                adapter.notifyDataSetChanged() //刷新一下选中，不然只跳转到编辑中不刷新选中还是以前选的那个
                binding.showType.visibility = View.GONE
                binding.ivLabel.isSelected = false
            }
        }
        // While ivLabel is selected (the type panel is open), returning true consumes every touch
        // on this view, so it does not react under the panel.
        binding.nl.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(arg0: View, arg1: MotionEvent): Boolean {
                return binding.ivLabel.isSelected
            }
        })
        binding.editNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the note's length against 200, for example 37 characters gives "37/200".
                binding.tvNum2Text.text = "${s?.length}/200"
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.editProjectName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The project name is required for maintenance entries, so each edit rechecks the
            // submit state.
            override fun afterTextChanged(s: Editable) {
                setPostBillIsClick()
            }
        })
        // 选择成本类型
        binding.billType.setOnClickListener(this)
        binding.tvMake.setOnClickListener(this)
        binding.tvUpkeep.setOnClickListener(this)
        // 选择所属任务
        binding.taskContent.setOnClickListener(this)
        // 搜索加油地点
        binding.clOilLocation.setOnClickListener(this)
        binding.clRoadEnterLabel.setOnClickListener(this)
        binding.clRoadExitLabel.setOnClickListener(this)
        binding.clmMaintainStoreLabel.setOnClickListener(this)
        binding.clDealAddressLabel.setOnClickListener(this)
        // 时间选择
        binding.cltimeLabel.setOnClickListener(this)
        // 选择费用类型
        binding.clOilConsumptionTypeLabel.setOnClickListener(this)
        // 选择加油类型
        binding.clOilEnergyLabel.setOnClickListener(this)
        // 点击运维杂费类型选择
        binding.clConsumptionType.setOnClickListener(this)
        binding.ivFirst.setOnClickListener(this)
        binding.ivTwo.setOnClickListener(this)
        binding.ivFirstDelete.setOnClickListener(this)
        binding.ivTwoDelete.setOnClickListener(this)
        /**点击记账**/
        binding.postBill.setOnClickListener(this)
        // 点击任务内容type选择
        binding.showType.setOnClickListener(this)
        // Set after setOnClickListener, which itself makes the view clickable; the button stays
        // disabled until setPostBillIsClick finds the form complete.
        binding.postBill.isClickable = false

        /**车牌号输入监听**/
        binding.editPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The watcher reads the view rather than s, then writes back a filtered copy when
                // characters were dropped.
                val beforeText = binding.editPlate.text.toString()
                val afterText = Utils.stringTextNumWordFilter(beforeText)
                if (beforeText != afterText) {
                    // setText calls this watcher again; the nested pass finds the filtered text
                    // unchanged and stops, and the cursor is moved to the end.
                    binding.editPlate.setText(afterText)
                    binding.editPlate.setSelection(afterText.length)
                }
                // Runs on every change, including the filtered rewrite, so the button state
                // follows the final text.
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        /**驾驶员姓名**/
        binding.editDriverName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val beforeText = binding.editDriverName.text.toString()
                // Same write-back pattern as the plate field, using the filter for names.
                val afterText = Utils.stringTextWordSymbolFilter(beforeText)
                if (beforeText != afterText) {
                    binding.editDriverName.setText(afterText)
                    binding.editDriverName.setSelection(afterText.length)
                }
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        /**加油店名称**/
        binding.editShop.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                val beforeText = binding.editShop.text.toString()
                // Same write-back pattern again, using the filter that keeps letters, digits and
                // symbols.
                val afterText = Utils.stringTextWordNumSymbolFilter(beforeText)
                if (beforeText != afterText) {
                    binding.editShop.setText(afterText)
                    binding.editShop.setSelection(afterText.length)
                }
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        /**油单价**/
        binding.editUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Unit price, total and quantity only recheck the submit state; their input limits
                // come from the filters set below.
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        /**总金额**/
        binding.editTotalMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        /**加油量**/
        binding.editShopNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // 限制金额和数量的输入位数
        binding.editUnitPrice.filters =
            arrayOf(MoneyValueFilter().setDigits(2).setIntegerNumber(8))
        // The total uses the same settings as the unit price; the quantity below gets 6 instead of
        // 8 for its second setting.
        binding.editTotalMoney.filters =
            arrayOf(MoneyValueFilter().setDigits(2).setIntegerNumber(8))
        binding.editShopNum.filters =
            arrayOf(MoneyValueFilter().setDigits(2).setIntegerNumber(6))
    }

    /**
     * 判断点击记账按钮是否可以点击
     */
    fun setPostBillIsClick() {
        // contentIsEmpty is true when all required fields of the current kind are filled, which is
        // the condition for enabling submit.
        if (contentIsEmpty) {
            binding.postBill.isClickable = true
            binding.postBillText.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.postBill.isClickable = false
            // Disabled state: the button stops taking clicks and its label turns to the
            // translucent white colour.
            binding.postBillText.setTextColor(resources.getColor(R.color.color_70ffffff))
        }
    }

    // 隐藏不需要的控件
    private fun setViewTypeShow(position: Int) {
        // Each branch sets the visibility of every kind-specific row, so the result depends only
        // on position and not on the previous kind. Position 0 also labels the amount as a total;
        // the others label it as an amount.
        when (position) {
            0 -> {
                binding.clOilLocation.visibility = View.VISIBLE
                binding.clOilShopLabel.visibility = View.VISIBLE
                binding.clOilConsumptionTypeLabel.visibility = View.VISIBLE
                binding.clOilPriceLabel.visibility = View.VISIBLE
                binding.clOilEnergyLabel.visibility = View.VISIBLE
                binding.clOilNumLabel.visibility = View.VISIBLE
                binding.clRoadEnterLabel.visibility = View.GONE
                binding.clRoadExitLabel.visibility = View.GONE
                binding.clmMaintainStoreLabel.visibility = View.GONE
                binding.clProjectLabel.visibility = View.GONE
                binding.clDealAddressLabel.visibility = View.GONE
                binding.clTypeMake.visibility = View.GONE
                binding.clNote.visibility = View.GONE
                binding.clConsumptionType.visibility = View.GONE
                binding.totalAmount.text = resources.getString(R.string.money_count)//总计
            }
            1 -> { //路桥成本
                binding.clOilLocation.visibility = View.GONE
                binding.clOilShopLabel.visibility = View.GONE
                binding.clOilConsumptionTypeLabel.visibility = View.GONE
                binding.clOilPriceLabel.visibility = View.GONE
                binding.clOilEnergyLabel.visibility = View.GONE
                binding.clOilNumLabel.visibility = View.GONE
                binding.clRoadEnterLabel.visibility = View.VISIBLE
                binding.clRoadExitLabel.visibility = View.VISIBLE
                binding.clmMaintainStoreLabel.visibility = View.GONE
                binding.clProjectLabel.visibility = View.GONE
                binding.clDealAddressLabel.visibility = View.GONE
                binding.clTypeMake.visibility = View.GONE
                binding.clNote.visibility = View.GONE
                binding.clConsumptionType.visibility = View.GONE
                binding.totalAmount.text = resources.getString(R.string.money_yuan)//金额
            }
            2 -> { //维修保养
                binding.clOilLocation.visibility = View.GONE
                binding.clOilShopLabel.visibility = View.GONE
                binding.clOilConsumptionTypeLabel.visibility = View.GONE
                binding.clOilPriceLabel.visibility = View.GONE
                binding.clOilEnergyLabel.visibility = View.GONE
                binding.clOilNumLabel.visibility = View.GONE
                binding.clRoadEnterLabel.visibility = View.GONE
                binding.clRoadExitLabel.visibility = View.GONE
                binding.clmMaintainStoreLabel.visibility = View.VISIBLE
                binding.clProjectLabel.visibility = View.VISIBLE
                binding.clDealAddressLabel.visibility = View.GONE
                binding.clConsumptionType.visibility = View.GONE
                binding.clTypeMake.visibility = View.VISIBLE
                binding.clNote.visibility = View.VISIBLE
                // Switching to maintenance empties the note, because the note row is shared with
                // the other-expense kind.
                binding.editNote.setText("")
                binding.totalAmount.text = resources.getString(R.string.money_yuan)//金额
                // Repair is the default maintenance subtype; getMaintenanceType turns this flag
                // into 0.
                binding.tvMake.isSelected = true
            }
            3 -> { //其他杂项费用
                binding.clOilLocation.visibility = View.GONE
                binding.clOilShopLabel.visibility = View.GONE
                binding.clOilConsumptionTypeLabel.visibility = View.GONE
                binding.clOilPriceLabel.visibility = View.GONE
                binding.clOilEnergyLabel.visibility = View.GONE
                binding.clOilNumLabel.visibility = View.GONE
                binding.clRoadEnterLabel.visibility = View.GONE
                binding.clRoadExitLabel.visibility = View.GONE
                binding.clmMaintainStoreLabel.visibility = View.GONE
                binding.clProjectLabel.visibility = View.GONE
                binding.clDealAddressLabel.visibility = View.VISIBLE
                binding.clNote.visibility = View.VISIBLE
                binding.clConsumptionType.visibility = View.VISIBLE
                // The note is cleared here as well when the other-expense kind is chosen.
                binding.editNote.setText("")
                binding.clTypeMake.visibility = View.GONE
                binding.totalAmount.text = resources.getString(R.string.money_yuan)//金额
            }
        }
    }

    private fun initList() {
        // 类型列表不单独滚动
        val manager = object : LinearLayoutManager(mContext) {
            // Vertical scrolling is refused, so the type list never scrolls within itself.
            override fun canScrollVertically(): Boolean = false
        }
        binding.rv.layoutManager = manager
        adapter = SelectTypeRvAdapter(list)
        binding.rv.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the type panel. Selecting ivLabel also makes the touch listener in initAction
            // swallow touches until a type is picked.
            R.id.billType -> {
                binding.showType.visibility = View.VISIBLE
                binding.ivLabel.isSelected = true
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_type_click_1", "ykcl_yky_app_cost_new", "ykcl_yky_app_cost_new",
                    "ykcl_yky_cost_new_type", ""
                )
            }
            // tvMake and tvUpkeep act as a two-way toggle; getMaintenanceType reads only tvMake.
            R.id.tvMake -> {
                binding.tvMake.isSelected = true
                binding.tvUpkeep.isSelected = false
            }
            R.id.tvUpkeep -> {
                binding.tvUpkeep.isSelected = true
                binding.tvMake.isSelected = false
            }
            // The current taskId is passed along, and the chosen task comes back through the
            // shared launcher in onCreate.
            R.id.taskContent -> {
                val intent = Intent(
                    this@CostBillActivity,
                    Cost2TaskActivity::class.java
                )
                intent.putExtra("cost_task_id", taskId)
                startActivity.launch(intent)
            }
            R.id.clOilLocation -> {
                // SEARCHTYPE must be set before launching, because the result callback decides the
                // target field from it.
                SEARCHTYPE = 0
                startActivity.launch(intentSearch)
            }
            R.id.clRoadEnterLabel -> {
                SEARCHTYPE = 1
                startActivity.launch(intentSearch)
            }
            R.id.clRoadExitLabel -> {
                SEARCHTYPE = 2
                startActivity.launch(intentSearch)
            }
            R.id.clmMaintainStoreLabel -> {
                SEARCHTYPE = 3
                startActivity.launch(intentSearch)
            }
            R.id.clDealAddressLabel -> {
                SEARCHTYPE = 4
                startActivity.launch(intentSearch)
            }
            R.id.cltimeLabel -> {
                // The picker was built in initMonthPicker; the keyboard is hidden so it does not
                // cover the wheels.
                myDatePickerView?.show()
                //隐藏输入框
                KeyboardUtils.hideSoftInput(this@CostBillActivity.window)
            }
            // Both fixed option lists start on their first entry: confirming without tapping
            // writes 油耗 or 现金 into the field.
            R.id.clOilEnergyLabel -> //选择加油类型
                setBottomListView(
                    binding.energy,
                    resources.getString(R.string.please_edit_fuel_type),
                    arrayOf(
                        "油耗",
                        "气耗"
                    ),
                    false,
                )
            R.id.clOilConsumptionTypeLabel -> setBottomListView(
                binding.consumptionType,
                getString(R.string.please_edit_consumption_type),
                arrayOf(
                    "现金",
                    "刷卡"
                ),
                false,
            )
            // The options come from onCostType. If that call has not filled the list,
            // setBottomListView returns at once and no popup appears.
            R.id.clConsumptionType -> setBottomListView(
                binding.tvConsumptionType,
                getString(R.string.select_about_cost_label),
                listCostTypeString.toTypedArray(), true,
            )
            // A filled slot opens a preview and an empty slot starts a photo pick. With both
            // filled, the preview opens on the first picture (index 0); the second slot opens on
            // index 1.
            R.id.ivFirst -> if (picUrlFirst.isNotEmpty()) {
                if (picUrlSecond.isNotEmpty()) {
                    ImagePlayUtils.showPreviewPic(mutableListOf(picUrlFirst, picUrlSecond), this, 0)
                } else {
                    ImagePlayUtils.showPreviewPic(mutableListOf(picUrlFirst), this)
                }
            } else {
                // Records which slot the upload result should fill before the picker opens.
                picClickPosition = 1
                if (avatarOrSexDialog == null) {
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance()
                }
                // The dialog instance is reused, so both listeners are reassigned on every tap;
                // each closes the dialog after starting its action.
                avatarOrSexDialog?.setOnTitle1Listener {
                    //拍照
                    handleTakePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.setOnTitle2Listener {
                    //选取
                    handleChoosePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.show(supportFragmentManager, "avatar", 0)
            }
            R.id.ivTwo -> if (picUrlSecond.isNotEmpty()) {
                if (picUrlFirst.isNotEmpty()) {
                    ImagePlayUtils.showPreviewPic(mutableListOf(picUrlFirst, picUrlSecond), this, 1)
                } else {
                    ImagePlayUtils.showPreviewPic(mutableListOf(picUrlSecond), this)
                }
            } else {
                // Same flow as the first slot, but the upload result goes to slot 2.
                picClickPosition = 2
                if (avatarOrSexDialog == null) {
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance()
                }
                avatarOrSexDialog?.setOnTitle1Listener {
                    //拍照
                    handleTakePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.setOnTitle2Listener {
                    //选取
                    handleChoosePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.show(supportFragmentManager, "avatar", 0)
            }
            R.id.ivFirstDelete -> {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_del_click_1",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_cost_new_del",
                    ""
                )
                // Clearing the slot restores the placeholder image. A second slot that is also
                // empty is hidden so only one add button shows; a filled second slot stays
                // visible.
                binding.ivFirst.setImageResource(R.mipmap.addcard)
                picUrlFirst = ""
                binding.ivFirstDelete.visibility = View.GONE
                if (picUrlSecond.isEmpty()) {
                    binding.ivTwo.visibility = View.GONE
                }
                setPostBillIsClick()
            }
            R.id.ivTwoDelete -> {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_del_click_1",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_cost_new_del",
                    ""
                )
                // Deleting the second picture keeps ivTwo visible as an add button, unlike
                // deleting the first.
                binding.ivTwo.setImageResource(R.mipmap.addcard)
                picUrlSecond = ""
                binding.ivTwoDelete.visibility = View.GONE
                setPostBillIsClick()
            }
            R.id.postBill -> {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_sub_click_1",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new",
                    "ykcl_yky_cost_new_sub",
                    ""
                )
                // upData parses numbers without guarding; it relies on the button being clickable
                // only after contentIsEmpty confirmed those fields non-empty.
                upData(COSTTYPE)
            }
        }
    }

    /**
     * 初始化月份选择器
     */
    private fun initMonthPicker() {
        //时间选择器
        val instance = Calendar.getInstance()
        val startCalendar = Calendar.getInstance()
        // The selectable range runs from 12 months before now up to now, and the wheels start at
        // the current time.
        startCalendar.add(Calendar.MONTH, -12)
        val endCalendar = Calendar.getInstance()
        // The select listener only stores the date; validation and display happen in the custom
        // confirm button below.
        myDatePickerView = TimePickerBuilder(
            mContext
        ) { date, v ->
            dateSelected = date
        }
            .setDate(instance)
            .setRangDate(startCalendar, endCalendar)
            .setLayoutRes(
                R.layout.date_picker_dialog
            ) { v ->
                v.findViewById<TextView>(R.id.tvTitle).apply {
                    text = getString(R.string.select_time)
                    // An empty click handler on the title consumes taps on it.
                    setOnClickListener { }
                }

                val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                val tvSubmit = v.findViewById<TextView>(R.id.tvConfirm)
                tvSubmit.text = getString(R.string.confirm_type)
                tvCancel.setOnClickListener { v -> myDatePickerView?.dismiss() }
                // returnData must come before dismiss and before reading dateSelected, because it
                // is what pushes the wheel value into the select listener.
                tvSubmit.setOnClickListener { v1 ->
                    myDatePickerView?.returnData()
                    myDatePickerView?.dismiss()
                    // The selected time is formatted by beforeAfterDate and then compared with the
                    // current time, formatted by formatDatetimeNoS.
                    val selectedTime = DateUtil.beforeAfterDate(dateSelected)
                    if (DateUtil.compareDateNew(
                            selectedTime,
                            DateUtil.formatDatetimeNoS(Date())
                        ) == 1
                    ) {
                        // Only a compareDateNew result of 1 accepts the time. ":00" is appended
                        // because the picker's sixth column is disabled by setType, so no seconds
                        // are chosen.
                        binding.tvTime.text = "$selectedTime:00"
                        setPostBillIsClick()
                    } else {
                        // Any other comparison result keeps the previous time and shows a toast
                        // saying the time must be earlier than now.
                        showToast("时间需小于当前时间")
                    }
                }
            }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
            .setContentTextSize(15).setLineSpacingMultiplier(3.5f).build()
    }

    /**
     * 设置弹出层及回显
     * @param array
     * @param tv
     */
    private fun setBottomListView(
        tv: TextView,
        title: String,
        array: Array<String>,
        isOther: Boolean,
    ) {
        // Empty options give no popup; this also happens when the expense types have not loaded
        // yet.
        if (array.isEmpty()) return
        // The default answer is the first option, matching setCheckedPosition(0), so confirming
        // without a tap returns array[0].
        var da = array[0]
        var bottomListCostPopupView: BottomListCostPopupView
        // More than five options selects the layout whose name marks a height limit; five or fewer
        // use the plain list layout.
        if (array.size > 5) {
            bottomListCostPopupView = BottomListCostPopupView(
                this, R.layout.cost_bottom_dialog_list_max_hight,
                R.layout.adapter_bottom_item
            )
        } else {
            bottomListCostPopupView =
                BottomListCostPopupView(this, R.layout.cost_bottom_dialog_list, R.layout.adapter_bottom_item)
        }
        bottomListCostPopupView.setCheckedPosition(0)
        XPopup.setPrimaryColor(resources.getColor(R.color.color_e02e63fd))
        bottomListCostPopupView.setStringData(title, array, null)
        bottomListCostPopupView.setClickItemFinish(false)
        // A tap only records the choice (setClickItemFinish(false)); the field changes only when
        // the right button is pressed.
        bottomListCostPopupView.setOnItemClickListener { i, s -> da = s }
        bottomListCostPopupView.setOnRightAndLeft(object : BottomListCostPopupView.OnRightAndLeftClickListener {
            override fun onLeftClick() {
            }

            override fun onRightClick() {
                // 回显选中项
                tv.text = da
                // Writing the field can complete the form, so the submit state is checked again.
                setPostBillIsClick()
            }
        })
        // isDestroyOnDismiss(false) leaves the popup to the library after it closes; a new popup
        // is built on each call.
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(bottomListCostPopupView).show()
    }
    /**
     * 拍照
     */
    private fun handleTakePhoto() {
        // 检查拍照权限
        if (needRequestedCameraPermission) {
            // Asks once for camera and both storage permissions. RxPermissions emits a single
            // Boolean that is true only when all are granted, and that value becomes
            // isCameraPermissionGranted.
            permissionSubscribe = permissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { b: Boolean? ->
                    isCameraPermissionGranted = b!!
                    // The flag is stored whatever the answer, so this request is never shown
                    // again.
                    needRequestedCameraPermission = false
                    SpManager.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true)
                    // The camera opens whatever the answer was.
                    launchAlbum(true)
                }
        } else {
            launchAlbum(true)
        }
    }

    /**
     * 选取
     */
    private fun handleChoosePhoto() {
        // 检查选图权限
        if (needRequestedCameraPermission) {
            // Same one-time request as handleTakePhoto, followed by the gallery path.
            permissionSubscribe = permissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { b: Boolean? ->
                    isCameraPermissionGranted = b!!
                    needRequestedCameraPermission = false
                    SpManager.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true)
                    launchAlbum(false)
                }
        } else {
            launchAlbum(false)
        }
    }

    /**
     * takePhoto true opens the camera for one image; false opens a single-choice gallery. Both
     * compress the chosen file with Luban and hand the result to uploadPic, and onPicUpload then
     * places the returned URL into slot picClickPosition.
     */
    private fun launchAlbum(takePhoto: Boolean) {
        if (takePhoto) {
            // An empty camera result skips compression and upload; cancelling does nothing.
            Album.camera(this@CostBillActivity)
                .image() // Set image mode. // Image mode.
                .onResult { result: String ->
                    if (result.isNotEmpty()) {
                        // Files under the 100 KB threshold, empty paths and paths ending in .gif
                        // (case-insensitive) are not compressed.
                        Luban.with(this@CostBillActivity)
                            .load(mutableListOf(result)) // 传人要压缩的图片列表
                            .ignoreBy(100) //忽略不压缩图片的大小 单位为kb
                            .filter { path: String? ->
                                //设置忽略压缩规则的过滤器
                                !(TextUtils.isEmpty(
                                    path
                                ) || path!!.lowercase(Locale.getDefault()).endsWith(".gif"))
                            }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                // Upload starts only on compression success; onStart and onError
                                // do nothing.
                                override fun onSuccess(file: File) {
                                    mPresenter.uploadPic(file)
                                }

                                override fun onError(e: Throwable) {
                                }
                            }) //设置回调
                            .launch() //启动压缩
                    }
                }
                .onCancel { result: String? -> }
                .start()
        } else {
            // The gallery shows its own camera entry only when isCameraPermissionGranted is true.
            Album.image(mContext) // Image selection.
                .singleChoice()
                .widget(
                    Widget.newLightBuilder(mContext)
                        .title(R.string.title_pic_choose)
                        .statusBarColor(ContextCompat.getColor(mContext, R.color.colorBackground))
                        .toolBarColor(ContextCompat.getColor(mContext, R.color.colorBackground))
                        .build()
                )
                .camera(isCameraPermissionGranted) // Whether the camera function is supported, only valid in Album.image().
                .onResult { result: ArrayList<AlbumFile?> ->
                    if (result.isNotEmpty()) {
                        // Only the first picked file is used, in line with singleChoice.
                        Luban.with(this@CostBillActivity)
                            .load(mutableListOf(result[0]!!.path)) // 传人要压缩的图片列表
                            .ignoreBy(100) //忽略不压缩图片的大小 单位为kb
                            .filter { s: String? ->
                                //设置忽略压缩规则的过滤器
                                !(TextUtils.isEmpty(
                                    s
                                ) || s!!.lowercase(Locale.getDefault()).endsWith(".gif"))
                            }
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(file: File) {
                                    mPresenter.uploadPic(file)
                                }

                                override fun onError(e: Throwable) {
                                }
                            }).launch()
                    }
                }
                .start()
        }
    }

    /**
     * 图片上传回调
     */
    override fun onPicUpload(success: Boolean, callBack: ApiMessage<JsonObject>?) {
        // On success callBack is dereferenced without a check; a null data returns before any slot
        // changes.
        if (success) {
            if (callBack!!.data == null) return
            // The URL is read from the "fullPath" member of the response object.
            val url = callBack.data.get("fullPath").asString
            // Slot 1 fills the first image and reveals the second slot as a new add button when
            // that slot is empty; slot 2 only fills itself. Together these allow at most two
            // pictures.
            when (picClickPosition) {
                1 -> {
                    GlideUtil.loadRoundImgByImgUrl(
                        this,
                        url,
                        binding.ivFirst,
                        QMUIDisplayHelper.dp2px(this, 8)
                    )
                    picUrlFirst = url
                    binding.ivFirstDelete.visibility = View.VISIBLE
                    if (picUrlSecond.isEmpty()) {
                        binding.ivTwo.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    GlideUtil.loadRoundImgByImgUrl(this, url, binding.ivTwo, QMUIDisplayHelper.dp2px(this, 8))
                    picUrlSecond = url
                    binding.ivTwoDelete.visibility = View.VISIBLE
                }
            }
            // Every required-field check needs at least one picture, so each upload can enable
            // submit.
            setPostBillIsClick()
        } else {
            // On failure the server message is shown and both slots stay as they were.
            showToast(callBack!!.message)
        }
    }

    /**
     * 向服务器提交数据
     */
    fun upData(costType: Int) {
        // Dots in the displayed time become hyphens, for example a shown value in yyyy.MM.dd
        // HH:mm:ss form is sent as yyyy-MM-dd HH:mm:ss.
        val dateSelect = binding.tvTime.text.toString().replace(".", "-")
        var url = ""
        // Both photos give "first;second", a single photo gives that URL alone, and no photo
        // leaves url as "".
        if (!(picUrlSecond == "") && !(picUrlFirst == "")) {
            url = "$picUrlFirst;$picUrlSecond"
        } else if (!(picUrlSecond == "") && picUrlFirst == "") {
            url = picUrlSecond
        } else if (picUrlSecond == "" && !(picUrlFirst == "")) {
            url = picUrlFirst
        }
        // Each branch reads only the fields that setViewTypeShow showed for that kind and sends
        // one request; the answer comes back in onPostCost.
        when (costType) {
            0 -> {
                val driverName = binding.editDriverName.text.toString()
                val shopName = binding.editShop.text.toString()
                val shopNum = binding.editShopNum.text.toString().toDouble()
                // The fuel type label is turned into a unit string by getOilUnit.
                val type = getOilUnit(binding.energy.text.toString())
                val totalMoney = binding.editTotalMoney.text.toString().toDouble()
                val unitPrice = binding.editUnitPrice.text.toString().toDouble()
                val payType = binding.consumptionType.text.toString()
                val location = binding.tvSelectLocation.text.toString()
                val truckNo = binding.editPlate.text.toString()
                val req = CostAddOilBean(
                    driverName, url, shopName, shopNum, dateSelect,
                    type, totalMoney, unitPrice, payType, location, taskId, truckNo
                )
                mPresenter.postOilCost(req)
            }
            1 -> {
                val amount = binding.editTotalMoney.text.toString().toDouble()
                val enterStation = binding.tvEnterLocation.text.toString()
                // The road request always sends an empty inner truck number.
                val innerTruckNo = ""
                val truckNo = binding.editPlate.text.toString()
                val driverName = binding.editDriverName.text.toString()
                val exitStation = binding.tvExitLocation.text.toString()
                val req = CostRoadBean(
                    amount, enterStation, innerTruckNo,
                    truckNo, driverName, exitStation, dateSelect, taskId, url
                )
                mPresenter.postRoadCost(req)
            }
            2 -> {
                val amount = binding.editTotalMoney.text.toString().toDouble()
                val truckNo = binding.editPlate.text.toString()
                val driverName = binding.editDriverName.text.toString()
                val maintenanceStoreName = binding.maintainStoreLabelLocation.text.toString()
                val maintenanceProject = binding.editProjectName.text.toString()
                val remarks = binding.editNote.text.toString()
                // Sends 0 when tvMake is selected and 1 otherwise.
                val maintenanceType = getMaintenanceType()
                val req = CostMaintenanceBean(
                    amount, truckNo, driverName, maintenanceStoreName, dateSelect,
                    url, maintenanceProject, remarks, taskId, maintenanceType
                )
                mPresenter.postMaintenanceCost(req)
            }
            3 -> {
                val address = binding.dealAddressLocation.text.toString()
                val truckNo = binding.editPlate.text.toString()
                val driverName = binding.editDriverName.text.toString()
                val amount = binding.editTotalMoney.text.toString().toDouble()
                val remarks = binding.editNote.text.toString()
                // Sends the type id matching the chosen label, or 0 when none matches.
                val costTypeId = getOtherCostType()
                val req = CostOtherBean(
                    address, truckNo, driverName, amount, dateSelect,
                    url, remarks, taskId, costTypeId
                )
                mPresenter.postOtherCost(req)
            }
        }
    }

    /**
     * Example: labels ["A","B"] and the field showing "B" give index 1, so the result is
     * listCostType[1].type. Without a match (index -1) the result is 0; a null entry throws inside
     * the try and also gives 0.
     */
    private fun getOtherCostType() =
        try {
            val index = listCostTypeString.indexOf(binding.tvConsumptionType.text)
            if (index >= 0) listCostType[index]!!.type else 0
        } catch (e: Exception) {
            0
        }


    /**
     * Success offers the next step; failure shows the server message and keeps the form for
     * another attempt.
     */
    override fun onPostCost(success: Boolean, callBack: ApiMessage<Any>?) {
        if (success) {
            val confirmPopup = XPopup.Builder(mContext)
            confirmPopup.isDestroyOnDismiss(true)
                .hasBlurBg(true)
                .dismissOnTouchOutside(false)
                .asConfirm("提交成功", "提交成功，是否进行下一项成本记录",
                    "返回首页", "去记账", {
                        // One callback resets the form to a fresh fuel entry; refreshUi(0) also
                        // restores the fuel selection in the type list.
                        refreshUi(0)
                    }, {
                        // The other callback opens CostAnalysisActivity and leaves this screen in
                        // place beneath it.
                        startActivity(
                            Intent(
                                this@CostBillActivity,
                                CostAnalysisActivity::class.java
                            )
                        )
                    }, false, R.layout.cost_confirm_dialog).show()
        } else {
            showToast(callBack?.message)
        }
    }

    /**
     * Failure leaves both lists as they were and shows the server message.
     */
    override fun onCostType(success: Boolean, callBack: ApiMessage<List<OtherMoneyTypeBean?>>?) {
        if (success) {
            listCostType.clear()
            // Every item, null ones included, goes into listCostType; only non-null items with a
            // non-null typeStr add a label.
            callBack?.data?.forEach {
                listCostType.add(it)
                it?.apply { typeStr?.let { listCostTypeString.add(it) } }
            }
        } else {
            showToast(callBack?.message)
        }
    }

    /**
     * Maps the tvMake/tvUpkeep toggle to the request value: repair 0, upkeep 1.
     */
    private fun getMaintenanceType() = if (binding.tvMake.isSelected) 0 else 1

    /**
     * Only the exact label 气耗 maps to "kg"; 油耗, an empty field or any other text maps to "L".
     */
    fun getOilUnit(text: String) = if (text == "气耗") "kg" else "L"

    /**
     * 判断是否全画面填写完毕
     */
    val contentIsEmpty: Boolean
        get() {
            // True means every required field of the current kind holds text and at least one
            // photo slot is filled. Any other COSTTYPE gives false, which keeps submit disabled.
            when (COSTTYPE) {
                0 -> {
                    // Fuel delegates the driver and plate rule to taskContentIsEmpty, so a linked
                    // task can stand in for both. The note and project name do not count here.
                    return taskContentIsEmpty && binding.editShop.text.isNotEmpty()
                            && binding.editShopNum.text.isNotEmpty()
                            && binding.tvTime.text.isNotEmpty() && binding.energy.text.isNotEmpty()
                            && binding.consumptionType.text.isNotEmpty() && binding.editTotalMoney.text.isNotEmpty()
                            && binding.editUnitPrice.text.isNotEmpty() && binding.tvSelectLocation.text.isNotEmpty()
                            && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                }
                // Toll, maintenance and other entries always require driver and plate themselves;
                // each adds its own location or name fields plus the time and amount.
                1 -> return (binding.editDriverName.text.isNotEmpty() && binding.editPlate.text.isNotEmpty()
                        && binding.tvEnterLocation.text.isNotEmpty() && binding.tvExitLocation.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                        && binding.tvTime.text.isNotEmpty() && binding.editTotalMoney.text.isNotEmpty())
                2 -> return (binding.editDriverName.text.isNotEmpty() && binding.editPlate.text.isNotEmpty()
                        && binding.editTotalMoney.text.isNotEmpty() && binding.editProjectName.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                        && binding.tvTime.text.isNotEmpty()
                        && binding.maintainStoreLabelLocation.text.isNotEmpty())
                3 -> return (binding.editDriverName.text.isNotEmpty() && binding.editPlate.text.isNotEmpty()
                        && binding.editTotalMoney.text.isNotEmpty() && binding.dealAddressLocation.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                        && binding.tvTime.text.isNotEmpty() && binding.tvConsumptionType.text.isNotEmpty())
                else -> return false
            }
        }

    /**
     * 判断画面是否有填写，用于退出
     */
    val contentIsNotEmpty: Boolean
        get() {
            // True as soon as any listed field of the current kind holds text or a photo is set.
            // Both the back arrow and the back key use it to decide whether to warn before
            // leaving.
            when (COSTTYPE) {
                0 -> { //加油
                    // Kinds 0 and 1 leave the note out of this check; the callers cover a visible
                    // note separately.
                    return !(binding.editDriverName.text.isEmpty() && binding.editShop.text.isEmpty()
                            && binding.editShopNum.text.isEmpty() &&
                            binding.tvTime.text.isEmpty() && binding.energy.text.isEmpty() && binding.consumptionType.text.isEmpty()
                            && binding.editTotalMoney.text.isEmpty()
                            && binding.editUnitPrice.text.isEmpty() && binding.tvSelectLocation.text.isEmpty()
                            && binding.editPlate.text.isEmpty()
                            && picUrlFirst.isEmpty() && picUrlSecond.isEmpty())
                }
                1 -> return !(binding.editDriverName.text.isEmpty()
                        && binding.editPlate.text.isEmpty()
                        && binding.tvEnterLocation.text.isEmpty() && binding.tvExitLocation.text.isEmpty()
                        && picUrlFirst.isEmpty() && picUrlSecond.isEmpty()
                        && binding.tvTime.text.isEmpty() && binding.editTotalMoney.text.isEmpty())
                2 -> return !(binding.editDriverName.text.isEmpty() && binding.editPlate.text.isEmpty()
                        && binding.editTotalMoney.text.isEmpty()
                        && binding.editProjectName.text.isEmpty() && picUrlFirst.isEmpty() && picUrlSecond.isEmpty()
                        && binding.tvTime.text.isEmpty()
                        && binding.maintainStoreLabelLocation.text.isEmpty()
                        && binding.editNote.text.isEmpty())
                3 -> return !(binding.editDriverName.text.isEmpty() && binding.editPlate.text.isEmpty()
                        && binding.editTotalMoney.text.isEmpty()
                        && binding.dealAddressLocation.text.isEmpty() && picUrlFirst.isEmpty() && picUrlSecond.isEmpty()
                        && binding.tvTime.text.isEmpty()
                        && binding.tvConsumptionType.text.isEmpty()
                        && binding.editNote.text.isEmpty())
                else -> return false
            }
        }

    /**
     * 切换类型刷新画面
     */
    fun refreshUi(costType: Int) {
        // Clears the fields of every kind, not only the current one, so no value from another kind
        // survives a switch. Each setText fires its watcher, which rechecks the submit state.
        binding.editDriverName.setText("")
        // Unlinks any selected task together with its display text.
        taskId = ""
        binding.taskContent.setText("")
        binding.editShop.setText("")
        binding.editShopNum.setText("")
        binding.tvTime.setText("")
        binding.energy.setText("")
        binding.consumptionType.setText("")
        binding.editTotalMoney.setText("")
        binding.editUnitPrice.setText("")
        binding.tvSelectLocation.setText("")
        binding.editPlate.setText("")
        picUrlFirst = ""
        picUrlSecond = ""
        binding.tvEnterLocation.setText("")
        binding.tvExitLocation.setText("")
        binding.editProjectName.setText("")
        binding.maintainStoreLabelLocation.setText("")
        binding.dealAddressLocation.setText("")
        binding.tvConsumptionType.setText("")

        // Resets the photo area to its starting shape: first slot empty and visible, second slot
        // hidden.
        binding.ivTwo.setImageResource(R.mipmap.addcard)
        binding.ivTwoDelete.visibility = View.GONE
        binding.ivTwo.visibility = View.GONE
        binding.ivFirst.setImageResource(R.mipmap.addcard)
        binding.ivFirstDelete.visibility = View.GONE
        binding.ivFirst.visibility = View.VISIBLE
        // Undoes the lock that a task selection puts on the plate and driver fields.
        binding.editPlate.isFocusable = true
        binding.editPlate.isFocusableInTouchMode = true
        binding.editDriverName.isFocusableInTouchMode = true
        binding.editDriverName.isFocusable = true
        binding.editNote.setText("")
        // COSTTYPE is set here as well, so a caller that passes a new kind needs no separate
        // assignment.
        this.COSTTYPE = costType
        // Only the reset to fuel also updates the label and the list selection; for other kinds
        // the item click handler has already done this.
        if (costType == 0) {
            binding.tvLabel.text = resources.getString(R.string.cost_oil)
            for (bean in list) {
                if (list.indexOf(bean) == 0) {
                    bean.isSelected = true
                } else {
                    bean.isSelected = false
                }
            }
            adapter?.notifyDataSetChanged()
        }
        // Visibility follows the kind last, after all fields are cleared.
        setViewTypeShow(costType)
    }

    override fun onResume() {
        super.onResume()
        // Page duration tracking starts on every resume and ends in onPause.
        YKAnalysisEvent.onPageDurationStart("")
    }

    // 未选择所属任务时，需填写车牌号和驾驶员信息
    val taskContentIsEmpty: Boolean
        get() {
            // True when a task is linked, because the task supplies plate and driver. Without one,
            // both fields must hold text.
            return if (TextUtils.isEmpty(taskId)) binding.editDriverName.text.isNotEmpty() && binding.editPlate.text.isNotEmpty() else true
        }

    override fun onPause() {
        super.onPause()
        // Closes the duration window opened in onResume, using this screen's event names.
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_cost_new_stay",
            "ykcl_yky_app_cost_new",
            "",
            "",
            "{}"
        )
    }

    /**
     * 按键监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key press (ACTION_DOWN) of back is handled; the key release and other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Same leave check and dialog as the toolbar back action in initAction.
            if (contentIsNotEmpty || binding.editNote.isShown && binding.editNote.text.isNotEmpty()) {
                val confirmPopup = XPopup.Builder(mContext)
                confirmPopup.isDestroyOnDismiss(true)
                    .hasBlurBg(true)
                    .dismissOnTouchOutside(false)
                    .asConfirm("确认离开", "您已有输入的记账信息，是否离开", "确认离开", "点错了", {
                    }, {
                        finish()
                    }, false, R.layout.cost_confirm_dialog).show()
            } else {
                finish()
            }
            // Returning true consumes back, so the activity closes only through finish().
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // 跳转到地点搜索
    private lateinit var intentSearch: Intent

    /**
     * Shared by the task screen and the location search; the callback in onCreate tells their
     * results apart by the extras they carry.
     */
    private lateinit var startActivity: ActivityResultLauncher<Intent>

    override fun getPresenter(): CommonCostPresenter {
        // The presenter gets this activity as its view, and its results arrive in onPicUpload,
        // onPostCost and onCostType.
        return CommonCostPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API requires a launcher to
        // be registered before the activity is started; launching from onClick needs this
        // assignment to exist.
        startActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.data != null && result.resultCode == RESULT_OK) {
                    // A returned location string goes to the field chosen by SEARCHTYPE. A
                    // SEARCHTYPE outside 0 to 4 drops the value.
                    result.data?.apply {
                        getStringExtra("search_from_result")?.apply {
                            when (SEARCHTYPE) {
                                0 -> {
                                    binding.tvSelectLocation.text = this
                                    setPostBillIsClick()
                                }
                                1 -> {
                                    binding.tvEnterLocation.text = this
                                    setPostBillIsClick()
                                }
                                2 -> {
                                    binding.tvExitLocation.text = this
                                    setPostBillIsClick()
                                }
                                3 -> {
                                    binding.maintainStoreLabelLocation.text = this
                                    setPostBillIsClick()
                                }
                                4 -> {
                                    binding.dealAddressLocation.text = this
                                    setPostBillIsClick()
                                }
                            }
                        }
                    }
                    result.data?.apply {
                        // A task result fills the task name. It fills taskId only when taskNo is
                        // non-null; otherwise the previous taskId is kept.
                        getParcelableExtra<CostTaskItemBean>("search_task_result")?.apply {
                            binding.taskContent.text = taskName
                            taskNo?.let { this@CostBillActivity.taskId = it }
                            // The plate comes from the task's car number, formatted by
                            // formatCarPlate, and the field is then locked against editing.
                            binding.editPlate.setText(Utils.formatCarPlate(carNo))
                            binding.editPlate.isFocusable = false
                            // A task without a driver name gets "-", so the driver checks in
                            // contentIsEmpty still pass.
                            if (TextUtils.isEmpty(driverName)) {
                                binding.editDriverName.setText("-")
                            } else {
                                binding.editDriverName.setText(driverName)
                            }
                            binding.editDriverName.isFocusable = false
                            setPostBillIsClick()
                        }
                    }
                    // Runs after the blocks above, so an intent that carries a task and also this
                    // flag ends with no task linked.
                    result.data?.apply {
                        // A true no-task flag unlinks the task, clears plate and driver, and
                        // unlocks both fields for typing.
                        if (getBooleanExtra("search_task_no_result", false)) {
                            this@CostBillActivity.taskId = ""
                            binding.taskContent.text = ""
                            binding.editDriverName.setText("")
                            binding.editPlate.setText("")
                            binding.editPlate.isFocusable = true
                            binding.editPlate.isFocusableInTouchMode = true
                            binding.editDriverName.isFocusableInTouchMode = true
                            binding.editDriverName.isFocusable = true
                        }
                    }
                }
            }
    }

}
