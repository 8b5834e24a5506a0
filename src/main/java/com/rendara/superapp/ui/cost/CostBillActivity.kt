/*
 * Drives a form that records one vehicle cost of four kinds (fuel, road and bridge, maintenance,
 * other) and submits it through CommonCostPresenter. COSTTYPE holds the chosen kind and steers
 * three things: which rows setViewTypeShow shows, which fields contentIsEmpty requires before
 * submit becomes clickable, and which bean upData builds from the view text. Location and task
 * pickers share one ActivityResultLauncher, and SEARCHTYPE, set just before each launch, tells the
 * result callback which field to fill. Photos go from a source dialog through the camera or album
 * and Luban compression, and onPicUpload files each returned URL into the slot recorded in
 * picClickPosition.
 */
package com.rendara.superapp.ui.cost

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.base.view.BaseView
import com.rendara.superapp.databinding.ActivityCostBillBinding
import com.rendara.superapp.dialog.AvatarOrSexDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.cost.adapter.SelectTypeRvAdapter
import com.rendara.superapp.ui.cost.entity.CostAddOilBean
import com.rendara.superapp.ui.cost.entity.CostMaintenanceBean
import com.rendara.superapp.ui.cost.entity.CostOtherBean
import com.rendara.superapp.ui.cost.entity.CostRoadBean
import com.rendara.superapp.ui.cost.entity.CostTaskItemBean
import com.rendara.superapp.ui.cost.entity.CostTypeBean
import com.rendara.superapp.ui.cost.entity.OtherMoneyTypeBean
import com.rendara.superapp.ui.cost.location.LocationActivity
import com.rendara.superapp.ui.cost.v_p.CommonCostContract
import com.rendara.superapp.ui.cost.v_p.CommonCostPresenter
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
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban

/**
 * Serves as the view for CommonCostPresenter, receiving onCostType, onPicUpload and onPostCost. It
 * is also the single click listener for the form rows, and onClick dispatches on view id.
 */
class CostBillActivity : BaseActivity<CommonCostPresenter>(), CommonCostContract.ViewCostEdit,
    View.OnClickListener {
    /** true if the camera permission is granted  */
    private var isCameraPermissionGranted = false

    /** true if the app should ask the user permission to use the camera  */
    private var needRequestedCameraPermission = false
    /**
     * Preference key whose stored true value means the permission request has already been shown
     * once. initData reads it, and both photo handlers write it after their first request.
     */
    private val HAS_REQUESTED_CAMERA_PERMISSION = "hasRequestedCameraPermission"
    /**
     * Built while the activity is constructed. initData calls isGranted on it, and handleTakePhoto
     * and handleChoosePhoto call request.
     */
    private val permissions = RxPermissions(this)
    /**
     * Holds the subscription of the latest permission request; each new request replaces it.
     */
    private var permissionSubscribe: Disposable? = null
    /**
     * Assigned in initView by inflating the layout. Because it is lateinit, any read before that
     * assignment throws.
     */
    private lateinit var binding: ActivityCostBillBinding
    /**
     * Created in initList. initAction attaches its item listener through a safe call, so the
     * listener is skipped if initList has not run yet.
     */
    var adapter: SelectTypeRvAdapter? = null
    /**
     * Type entries whose indexes match the COSTTYPE values, added in initView in that order. Their
     * isSelected flags are kept in step with COSTTYPE whenever the type changes.
     */
    val list: MutableList<CostTypeBean> = ArrayList()
    /**
     * Current cost type, 0 to 3 as listed. Any other value makes contentIsEmpty and
     * contentIsNotEmpty return false and makes upData send nothing.
     */
    private var COSTTYPE //0：加油  1:路桥  2:维修保养  3:其他
            = 0
    /**
     * One intent reused for all five location rows; only SEARCHTYPE tells their results apart.
     */
    private lateinit var intentSearch: Intent
    /**
     * Created on the first photo-slot tap and reused afterwards; both of its listeners are set
     * again on every open.
     */
    var avatarOrSexDialog: AvatarOrSexDialog? = null

    //时间选择
    private var myDatePickerView: TimePickerView? = null
    /**
     * Set by the picker's select callback, which returnData triggers in the confirm handler. It
     * stays null until the first confirm.
     */
    private var dateSelected: Date? = null

    /**
     * Photo slot that receives the next upload result in onPicUpload. It stays 0 until a slot is
     * tapped, and a value of 0 files no URL.
     */
    private var picClickPosition = 0 //1:第一次拍照 2：第二次拍照
    /**
     * Task number of the chosen task, or empty when none is chosen. It is sent with every bean,
     * and while it is empty taskContentIsEmpty requires a typed driver name and plate.
     */
    private var taskId = ""
    /**
     * URLs of the two uploaded photos, each empty when its slot holds nothing. Every cost type
     * needs at least one of them, and upData joins both with a semicolon.
     */
    private var picUrlFirst = ""
    private var picUrlSecond = ""


    /**
     * Tells which location field the next picker result fills; onClick sets it just before
     * launching intentSearch.
     */
    private var SEARCHTYPE //0：加油 1：入口 2：出口 3：维修保养 4：交易地址
            = 0
    /**
     * Launcher shared by the task picker and the location picker; its callback is registered in
     * onCreate.
     */
    private lateinit var startActivity: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API requires launchers to
        // be registered before the activity reaches STARTED.
        startActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                // One callback serves both pickers by checking three independent extras in turn:
                // location text, a task bean and a no-task flag. Each extra that is present is
                // applied.
                val data = result.data
                if (data != null) {
                    val stringData = data.getStringExtra("search_from_result")
                    if (stringData != null) {
                        // SEARCHTYPE still holds the row tapped last. For example, after a tap on
                        // the road exit row it is 2, so the returned text goes into
                        // tvExitLocation.
                        when (SEARCHTYPE) {
                            0 -> {
                                binding!!.tvSelectLocation.text = stringData
                                setPostBillIsClick()
                            }
                            1 -> {
                                binding!!.tvEnterLocation.text = stringData
                                setPostBillIsClick()
                            }
                            2 -> {
                                binding!!.tvExitLocation.text = stringData
                                setPostBillIsClick()
                            }
                            3 -> {
                                binding!!.maintainStoreLabelLocation.text = stringData
                                setPostBillIsClick()
                            }
                            4 -> {
                                binding!!.dealAddressLocation.text = stringData
                                setPostBillIsClick()
                            }
                        }
                    }
                }
                val data2 = result.data
                if (data2 != null) {
                    // Null when the extra is absent, so a pure location result skips this block.
                    val cost2TaskBean =
                        data2.getParcelableExtra<Parcelable>("search_task_result") as CostTaskItemBean?
                    if (cost2TaskBean != null) {
                        binding!!.taskContent.text = cost2TaskBean.taskName
                        val taskNo: String? = cost2TaskBean.taskNo
                        if (taskNo != null) {
                            // A task without taskNo leaves the previous taskId in place.
                            taskId = taskNo
                        }
                        // 选择任务后，把任务单里车牌号和司机姓名自动填充
                        binding!!.editPlate.setText(Utils.formatCarPlate(cost2TaskBean.carNo))
                        // The plate and driver name copied from the task are locked by clearing
                        // isFocusable. The no-task branch below and refreshUi unlock them again.
                        binding!!.editPlate.isFocusable = false
                        // An empty driver name becomes '-', so the non-empty driver checks in
                        // contentIsEmpty and taskContentIsEmpty still pass for a task without a
                        // driver.
                        if (TextUtils.isEmpty(cost2TaskBean.driverName)) {
                            binding!!.editDriverName.setText("-")
                        } else {
                            binding!!.editDriverName.setText(cost2TaskBean.driverName)
                        }
                        binding!!.editDriverName.isFocusable = false
                        setPostBillIsClick()
                    }
                }
                val data3 = result.data
                if (data3 != null) {
                    val isNoResult = data3.getBooleanExtra("search_task_no_result", false)
                    // A no-task result clears the task, plate and driver name, then restores both
                    // focus flags on each field. Android's setFocusable(false) also turns off
                    // focus in touch mode, so setting isFocusable alone would not be enough.
                    if (isNoResult) {
                        binding!!.taskContent.text = ""
                        taskId = ""
                        binding!!.editDriverName.setText("")
                        binding!!.editPlate.setText("")
                        binding!!.editPlate.isFocusable = true
                        binding!!.editPlate.isFocusableInTouchMode = true
                        binding!!.editDriverName.isFocusableInTouchMode = true
                        binding!!.editDriverName.isFocusable = true
                    }
                }
            }
        }
    }

    override fun getPresenter(): CommonCostPresenter {
        return CommonCostPresenter(this)
    }

    /**
     * Builds the screen: it inflates the binding, adds the four type entries with fuel
     * preselected, and prepares the location intent, the type list and the date picker.
     */
    override fun initView() {
        super.initView()
        binding = ActivityCostBillBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())
        // Entry order must match the COSTTYPE values, and the default COSTTYPE is 0, so the fuel
        // entry starts selected.
        list.add(CostTypeBean("加油成本", true))
        list.add(CostTypeBean("路桥成本", false))
        list.add(CostTypeBean("维修保养", false))
        list.add(CostTypeBean("其他杂项费用", false))
        intentSearch = Intent(this, LocationActivity::class.java)
        // initList creates adapter, which initAction needs for its item listener.
        initList()
        initMonthPicker()
    }

    override fun initData() {
        // Permission state is read once per creation. needRequestedCameraPermission is true only
        // when the permission is missing and the preference shows it was never requested, so the
        // request dialog appears at most once while that preference stays set.
        isCameraPermissionGranted = permissions.isGranted(Manifest.permission.CAMERA)
        needRequestedCameraPermission = (!isCameraPermissionGranted
                && !SpManager.getInstance().getBoolean(HAS_REQUESTED_CAMERA_PERMISSION, false))
        // Loads the other-cost categories. The result arrives in onCostType and feeds the category
        // list behind clConsumptionType.
        mPresenter.getCostType()
    }

    override fun initAction() {
        super.initAction()
        // Toolbar back uses the same leave check as onKeyDown.
        binding!!.toolbarCost.setActionBackListener { view: View? ->
            if (!contentIsNotEmpty && (!binding!!.editNote.isShown || binding!!.editNote.text.length == 0)) {
                // Leaves at once only when no field of the current type has content and the note
                // is hidden or empty. The note is checked here because the fuel and road sets in
                // contentIsNotEmpty do not include it.
                finish()
            } else {
                // In XPopup's asConfirm, the third and fourth texts label the cancel and confirm
                // buttons, and the two lambdas are the confirm and cancel listeners. So the leave
                // button runs finish, while the other button only closes the dialog.
                val popupView = XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(
                        "确认离开",
                        "您已有输入的记账信息，是否离开",
                        "确认离开", "点错了",
                        {  }, {
                            finish()
                        }, false, R.layout.dialog_common_confirm_xpop
                    )
                popupView?.show()
            }
        }
        // Switching types clears the form through refreshUi. When anything is entered, a switch to
        // a different type asks for confirmation first.
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (contentIsNotEmpty) {
                // Picking the type already shown needs no confirmation and only closes the panel.
                if (COSTTYPE != position) {
                    val popupView = XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asConfirm(
                            "确认切换",
                            "您已有输入的记账信息，是否切换",
                            "确认切换", "点错了",
                            {  }, {
                                // On confirm, only the tapped entry keeps isSelected and its name
                                // goes into tvLabel. setViewTypeShow, COSTTYPE and refreshUi are
                                // then applied with the tapped position, and refreshUi clears
                                // every field.
                                for (bean in list) {
                                    bean.isSelected = bean == list[position]
                                    if (bean.isSelected) {
                                        binding!!.tvLabel.text = bean.name
                                    }
                                    setViewTypeShow(position)
                                    COSTTYPE = position
                                    refreshUi(position)
                                }
                                adapter.notifyDataSetChanged()
                                binding!!.showType.visibility = View.GONE
                                binding!!.ivLabel.isSelected = false
                            }, false, R.layout.dialog_common_confirm_xpop
                        )
                    //关闭
                    binding!!.showType.visibility = View.GONE
                    // The panel closes before the dialog shows, so cancelling keeps the old type
                    // with the panel already closed.
                    binding!!.ivLabel.isSelected = false
                    popupView?.show()
                } else {
                    //关闭
                    binding!!.showType.visibility = View.GONE
                    binding!!.ivLabel.isSelected = false
                }
            } else {
                // Nothing has been entered yet, so the switch happens directly without a dialog.
                for (bean in list) {
                    bean.isSelected = bean == list[position]
                    if (bean.isSelected) {
                        binding!!.tvLabel.text = bean.name
                    }
                    setViewTypeShow(position)
                    COSTTYPE = position
                    refreshUi(position)
                }
                adapter.notifyDataSetChanged()
                //关闭
                binding!!.showType.visibility = View.GONE
                binding!!.ivLabel.isSelected = false
            }
        }
        // While ivLabel is selected, which happens together with showType being visible, the
        // listener returns true and consumes touches on nl. Otherwise it returns false and the
        // touch is handled normally.
        binding!!.nl.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(arg0: View, arg1: MotionEvent): Boolean {
                return if (binding!!.ivLabel.isSelected()) {
                    true
                } else {
                    false
                }
            }
        })
        binding!!.editNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the note length against 200; for example, 37 characters display as
                // '37/200'. This watcher only counts.
                binding!!.tvNum2Text.text = s.length.toString() + "/" + 200
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.editProjectName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Project name is required only for maintenance, so its watcher just rechecks the
            // submit button.
            override fun afterTextChanged(s: Editable) {
                setPostBillIsClick()
            }
        })
        // These rows and all the ones below route to onClick, which dispatches on view id.
        binding!!.billType.setOnClickListener(this)
        binding!!.tvMake.setOnClickListener(this)
        binding!!.tvUpkeep.setOnClickListener(this)
        binding!!.taskContent.setOnClickListener(this)
        //加油成本
        binding!!.clOilLocation.setOnClickListener(this)
        //路桥成本
        binding!!.clRoadEnterLabel.setOnClickListener(this)
        binding!!.clRoadExitLabel.setOnClickListener(this)
        //维修保养
        binding!!.clmMaintainStoreLabel.setOnClickListener(this)
        //其他杂项费用
        binding!!.clDealAddressLabel.setOnClickListener(this)

        //公用
        binding!!.cltimeLabel.setOnClickListener(this)
        binding!!.clOilConsumptionTypeLabel.setOnClickListener(this)
        binding!!.clOilEnergyLabel.setOnClickListener(this)
        binding!!.clConsumptionType.setOnClickListener(this)

        binding!!.ivFirst.setOnClickListener(this)
        binding!!.ivTwo.setOnClickListener(this)
        binding!!.ivFirstDelete.setOnClickListener(this)
        binding!!.ivTwoDelete.setOnClickListener(this)

        binding!!.postBill.setOnClickListener(this)
        binding!!.showType.setOnClickListener(this)
        // Submit starts disabled. setPostBillIsClick enables it once every required field of the
        // current type is filled.
        binding!!.postBill.setClickable(false)

        //监听必填项填写
        binding!!.editPlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The text is written back only when the filter removed characters. The setText
                // re-enters this watcher, but the already-filtered text passes unchanged, so the
                // loop stops after one round. The cursor is then moved to the end.
                val str = binding!!.editPlate.text.toString()
                val result: String = Utils.stringTextNumWordFilter(str)
                if (str != result) {
                    binding!!.editPlate.setText(result)
                    binding!!.editPlate.setSelection(result.length)
                }
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.editDriverName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = binding!!.editDriverName.text.toString()
                // Same write-back pattern as the plate watcher, using a different Utils filter.
                val result: String = Utils.stringTextWordSymbolFilter(str)
                if (str != result) {
                    binding!!.editDriverName.setText(result)
                    binding!!.editDriverName.setSelection(result.length)
                }
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.editShop.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str = binding!!.editShop.text.toString()
                val result: String = Utils.stringTextWordNumSymbolFilter(str)
                if (str != result) {
                    binding!!.editShop.setText(result)
                    binding!!.editShop.setSelection(result.length)
                }
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Price, total and quantity watchers only recheck the submit button; the input filters set
        // below limit their format.
        binding!!.editUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.editTotalMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.editShopNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setPostBillIsClick()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        //保留两位小数，并限制整数位长度
        binding!!.editUnitPrice.filters = arrayOf<InputFilter>(
            MoneyValueFilter().setDigits(2).setIntegerNumber(8)
        )
        binding!!.editTotalMoney.filters = arrayOf<InputFilter>(
            MoneyValueFilter().setDigits(2).setIntegerNumber(8)
        )
        // The quantity allows fewer integer digits (6) than the price and total fields (8); all
        // three allow two decimals.
        binding!!.editShopNum.filters = arrayOf<InputFilter>(
            MoneyValueFilter().setDigits(2).setIntegerNumber(6)
        )
    }

    /**
     * contentIsEmpty is true when every required field of the current type is filled. In that case
     * submit becomes clickable with white text; otherwise clicks are off and the text uses the
     * translucent color. Every input change that can affect the check calls this.
     */
    fun setPostBillIsClick() {
        if (contentIsEmpty) {
            binding!!.postBill.setClickable(true)
            binding!!.postBillText.setTextColor(resources.getColor(R.color.white))
        } else {
            binding!!.postBill.setClickable(false)
            binding!!.postBillText.setTextColor(resources.getColor(R.color.color_70ffffff))
        }
    }

    /**
     * Shows only the rows of the given type and hides the rest. The fuel type uses a different
     * total label string from the other three. Types 2 and 3 also clear the note, and type 2
     * resets the repair/upkeep choice to tvMake.
     */
    private fun setViewTypeShow(position: Int) {
        when (position) {
            0 -> {
                //加油成本
                binding!!.clOilLocation.visibility = View.VISIBLE
                binding!!.clOilShopLabel.visibility = View.VISIBLE
                binding!!.clOilConsumptionTypeLabel.visibility = View.VISIBLE
                binding!!.clOilPriceLabel.visibility = View.VISIBLE
                binding!!.clOilEnergyLabel.visibility = View.VISIBLE
                binding!!.clOilNumLabel.visibility = View.VISIBLE
                //路桥成本
                binding!!.clRoadEnterLabel.visibility = View.GONE
                binding!!.clRoadExitLabel.visibility = View.GONE
                //维修保养
                binding!!.clmMaintainStoreLabel.visibility = View.GONE
                binding!!.clProjectLabel.visibility = View.GONE
                //其他杂项费用
                binding!!.clDealAddressLabel.visibility = View.GONE
                binding!!.clTypeMake.visibility = View.GONE
                binding!!.clNote.visibility = View.GONE
                binding!!.clConsumptionType.visibility = View.GONE
                binding!!.totalAmount.text = resources.getString(R.string.money_count)
            }
            1 -> {
                //加油成本
                binding!!.clOilLocation.visibility = View.GONE
                binding!!.clOilShopLabel.visibility = View.GONE
                binding!!.clOilConsumptionTypeLabel.visibility = View.GONE
                binding!!.clOilPriceLabel.visibility = View.GONE
                binding!!.clOilEnergyLabel.visibility = View.GONE
                binding!!.clOilNumLabel.visibility = View.GONE
                //路桥成本
                binding!!.clRoadEnterLabel.visibility = View.VISIBLE
                binding!!.clRoadExitLabel.visibility = View.VISIBLE
                //维修保养
                binding!!.clmMaintainStoreLabel.visibility = View.GONE
                binding!!.clProjectLabel.visibility = View.GONE
                //其他杂项费用
                binding!!.clDealAddressLabel.visibility = View.GONE
                binding!!.clTypeMake.visibility = View.GONE
                binding!!.clNote.visibility = View.GONE
                binding!!.clConsumptionType.visibility = View.GONE
                binding!!.totalAmount.text = resources.getString(R.string.money_yuan)
            }
            2 -> {
                //加油成本
                binding!!.clOilLocation.visibility = View.GONE
                binding!!.clOilShopLabel.visibility = View.GONE
                binding!!.clOilConsumptionTypeLabel.visibility = View.GONE
                binding!!.clOilPriceLabel.visibility = View.GONE
                binding!!.clOilEnergyLabel.visibility = View.GONE
                binding!!.clOilNumLabel.visibility = View.GONE
                //路桥成本
                binding!!.clRoadEnterLabel.visibility = View.GONE
                binding!!.clRoadExitLabel.visibility = View.GONE
                //维修保养
                binding!!.clmMaintainStoreLabel.visibility = View.VISIBLE
                binding!!.clProjectLabel.visibility = View.VISIBLE
                //其他杂项费用
                binding!!.clDealAddressLabel.visibility = View.GONE
                binding!!.clConsumptionType.visibility = View.GONE
                binding!!.clTypeMake.visibility = View.VISIBLE
                binding!!.clNote.visibility = View.VISIBLE
                // Maintenance and other costs share the note, so it is cleared each time either of
                // them is shown.
                binding!!.editNote.setText("")
                binding!!.totalAmount.text = resources.getString(R.string.money_yuan)
                // With tvMake selected, getMaintenanceType returns 0 unless the user taps
                // tvUpkeep.
                binding!!.tvMake.isSelected = true
                binding!!.tvUpkeep.isSelected = false
            }
            3 -> {
                //加油成本
                binding!!.clOilLocation.visibility = View.GONE
                binding!!.clOilShopLabel.visibility = View.GONE
                binding!!.clOilConsumptionTypeLabel.visibility = View.GONE
                binding!!.clOilPriceLabel.visibility = View.GONE
                binding!!.clOilEnergyLabel.visibility = View.GONE
                binding!!.clOilNumLabel.visibility = View.GONE
                //路桥成本
                binding!!.clRoadEnterLabel.visibility = View.GONE
                binding!!.clRoadExitLabel.visibility = View.GONE
                //维修保养
                binding!!.clmMaintainStoreLabel.visibility = View.GONE
                binding!!.clProjectLabel.visibility = View.GONE
                //其他杂项费用
                binding!!.clDealAddressLabel.visibility = View.VISIBLE
                binding!!.clNote.visibility = View.VISIBLE
                binding!!.clConsumptionType.visibility = View.VISIBLE
                binding!!.editNote.setText("")
                binding!!.clTypeMake.visibility = View.GONE
                binding!!.totalAmount.text = resources.getString(R.string.money_yuan)
            }
        }
    }

    //向adapter设置数据
    private fun initList() {
        val lm: LinearLayoutManager = CostBillLinearLayoutManager(mContext)
        binding!!.rv.setLayoutManager(lm)
        // The adapter gets the same list instance, so later isSelected changes appear after
        // notifyDataSetChanged.
        adapter = SelectTypeRvAdapter(list)
        binding!!.rv.setAdapter(adapter)
    }

    /**
     * Dispatches every row click by view id; ids not listed here do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cltimeLabel -> {
                myDatePickerView?.show()
                // Hides the soft keyboard so it does not stay open over the picker.
                KeyboardUtils.hideSoftInput(window)
            }
            // Opens the type panel. ivLabel's selected state mirrors the open panel and is what
            // the nl touch listener checks.
            R.id.billType -> {
                binding!!.showType.visibility = View.VISIBLE
                binding!!.ivLabel.isSelected = true
                // Reports the tap through YKAnalysisEvent, passing fixed event identifiers.
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_type_click_1", "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new", "ykcl_yky_cost_new_type", "")
            }
            // tvMake and tvUpkeep act as a two-way choice; getMaintenanceType reads tvMake's
            // selected state at submit time.
            R.id.tvMake -> {
                binding!!.tvMake.isSelected = true
                binding!!.tvUpkeep.isSelected = false
            }
            R.id.tvUpkeep -> {
                binding!!.tvUpkeep.isSelected = true
                binding!!.tvMake.isSelected = false
            }
            R.id.taskContent -> {
                // The current taskId goes along as cost_task_id. The picked task, or the no-task
                // flag, comes back in the callback registered in onCreate.
                val intent2Task = Intent(this, Cost2TaskActivity::class.java)
                intent2Task.putExtra("cost_task_id", taskId)
                startActivity?.launch(intent2Task)
            }
            R.id.clOilLocation -> { // 加油成本 地址选择
                // SEARCHTYPE must be set before launching, because the shared callback reads it to
                // choose the target field.
                SEARCHTYPE = 0
                startActivity?.launch(intentSearch)
            }
            R.id.clRoadEnterLabel -> { // 路桥成本 入口选择
                SEARCHTYPE = 1
                startActivity?.launch(intentSearch)
            }
            R.id.clRoadExitLabel -> { // 路桥成本 出口选择
                SEARCHTYPE = 2
                startActivity?.launch(intentSearch)
            }
            R.id.clmMaintainStoreLabel -> { // 维修保养 地址选择
                SEARCHTYPE = 3
                startActivity?.launch(intentSearch)
            }
            R.id.clDealAddressLabel -> { // 其他杂项费用 交易地址
                SEARCHTYPE = 4
                startActivity?.launch(intentSearch)
            }
            R.id.clOilEnergyLabel -> { //能耗类型 加油成本
                // Offers two fixed options. The chosen text lands in energy, and upData turns it
                // into a unit with getOilUnit.
                setBottomListView(
                    binding!!.energy,
                    resources.getString(R.string.please_edit_fuel_type),
                    arrayOf("油耗", "气耗"),
                    false
                )
            }
            // The chosen payment text is later sent unchanged in CostAddOilBean.
            R.id.clOilConsumptionTypeLabel -> { // 消费方式 加油成本
                setBottomListView(
                    binding!!.consumptionType,
                    getString(R.string.please_edit_consumption_type),
                    arrayOf("现金", "刷卡"),
                    false
                )
            }
            R.id.clConsumptionType -> { // 消费方式 其他杂项费用
                // Categories come from onCostType. Before they load, or if none came back, the tap
                // does nothing, which also keeps setBottomListView from reading element 0 of an
                // empty array.
                if (listCostTypeString.isEmpty()) return
                // isOther is true only for this list.
                setBottomListView(
                    binding!!.tvConsumptionType,
                    getString(R.string.select_about_cost_label),
                    listCostTypeString.toTypedArray(),
                    true);
            }
            // A filled slot opens a preview. An empty slot records itself in picClickPosition and
            // opens the photo source dialog.
            R.id.ivFirst -> {
                //第一张
                if (picUrlFirst.isNotEmpty()) {
                    //展示图片
                    if (picUrlSecond.isNotEmpty()) {
                        //两张图片轮播
                        ImagePlayUtils.showPreviewPic(mutableListOf(picUrlFirst, picUrlSecond), this@CostBillActivity, 0)
                    } else {
                        //单张图片
                        ImagePlayUtils.showPreviewPic(mutableListOf(picUrlFirst), this@CostBillActivity)
                    }
                    // Returning here keeps the source dialog from opening after a preview.
                    return
                } else {
                    picClickPosition = 1
                }
                // The dialog is built once. picClickPosition, not the listeners, carries which
                // slot the photo is for.
                if (avatarOrSexDialog == null) {
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance()
                }
                avatarOrSexDialog?.setOnTitle1Listener {
                    handleTakePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.setOnTitle2Listener {
                    handleChoosePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.show(supportFragmentManager, "avatar", 0)
            }
            // The second slot becomes visible only after a first upload (see onPicUpload). When
            // both slots are filled, the preview opens on index 1.
            R.id.ivTwo -> {
                //第二张
                if (picUrlSecond.isNotEmpty()) {
                    //展示图片
                    if (picUrlFirst.isNotEmpty()) {
                        //两张图片轮播
                        ImagePlayUtils.showPreviewPic(
                            mutableListOf(picUrlFirst, picUrlSecond), this@CostBillActivity, 1
                        )
                    } else {
                        //单张图片
                        ImagePlayUtils.showPreviewPic(mutableListOf(picUrlSecond), this@CostBillActivity)
                    }
                    return
                } else {
                    picClickPosition = 2
                }
                if (avatarOrSexDialog == null) {
                    avatarOrSexDialog = AvatarOrSexDialog.newInstance()
                }
                avatarOrSexDialog?.setOnTitle1Listener {
                    handleTakePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.setOnTitle2Listener {
                    handleChoosePhoto()
                    avatarOrSexDialog?.dismiss()
                }
                avatarOrSexDialog?.show(supportFragmentManager, "avatar", 0)
            }
            R.id.ivFirstDelete -> {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_del_click_1", "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new", "ykcl_yky_cost_new_del", ""
                )
                // Restores the add icon for the first slot. The second slot is hidden too when it
                // is empty, so a single add icon remains. If a second photo exists it stays, and
                // upData then sends it alone.
                binding!!.ivFirst.setImageResource(R.mipmap.addcard)
                picUrlFirst = ""
                binding!!.ivFirstDelete.visibility = View.GONE
                if (picUrlSecond.isEmpty()) {
                    binding!!.ivTwo.visibility = View.GONE
                }
                setPostBillIsClick()
            }
            R.id.ivTwoDelete -> {
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_del_click_1", "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new", "ykcl_yky_cost_new_del", ""
                )
                // The second slot stays visible, showing the add icon again.
                binding!!.ivTwo.setImageResource(R.mipmap.addcard)
                picUrlSecond = ""
                binding!!.ivTwoDelete.visibility = View.GONE
                setPostBillIsClick()
            }
            R.id.postBill -> {
                //提交成本
                YKAnalysisEvent.onClickEvent(
                    "ykcl_yky_cost_new_sub_click_1", "ykcl_yky_app_cost_new",
                    "ykcl_yky_app_cost_new", "ykcl_yky_cost_new_sub", ""
                )
                // Reachable only after setPostBillIsClick has made the button clickable, which
                // requires every required field of COSTTYPE to be filled.
                upData(COSTTYPE)
            }
            else -> {
            }
        }
    }


    //时间选择器
    private fun initMonthPicker() {
        // The picker offers the last 12 months up to now, starting at now. Calendar.add with -12
        // months handles a change of year.
        val dateStart = Calendar.getInstance()
        // 设置两个时间
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MONTH, -12)
        val endDate = Calendar.getInstance()
        // The select callback only stores the date; the checks run in the confirm handler.
        myDatePickerView = TimePickerBuilder(
            mContext
        ) { date, v -> dateSelected = date }
            .setDate(dateStart)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.date_picker_dialog) { v ->
                val tvTitle =
                    v.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = getString(R.string.select_time)
                tvTitle.setOnClickListener { }
                val tvCancel =
                    v.findViewById<TextView>(R.id.tvCancel)
                val tvConfirm =
                    v.findViewById<TextView>(R.id.tvConfirm)
                tvConfirm.text = getString(R.string.confirm_type)
                tvCancel.setOnClickListener { myDatePickerView?.dismiss() }
                tvConfirm.setOnClickListener {
                    // returnData must run first, because it fires the select callback that fills
                    // dateSelected, which the next lines read.
                    myDatePickerView?.returnData()
                    myDatePickerView?.dismiss()
                    // The chosen time is formatted by DateUtil.beforeAfterDate and compared with
                    // the current time formatted without seconds. Only a compare result of 1 is
                    // accepted.
                    val builder = DateUtil.beforeAfterDate(dateSelected)
                    val compareDateNew = DateUtil.compareDateNew(
                        builder, DateUtil.formatDatetimeNoS(Date()))
                    if (compareDateNew == 1) {
                        // The setType flags hide the seconds column, and ':00' is appended to the
                        // shown time.
                        binding!!.tvTime.text = "$builder:00"
                        setPostBillIsClick()
                    } else {
                        // On rejection, tvTime keeps its previous text and the button state is not
                        // rechecked.
                        showToast("时间需小于当前时间")
                    }
                }
            }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .isCenterLabel(false)
            .setDividerColor(ContextCompat.getColor(mContext, R.color.blue_split))
            .setTextColorCenter(ContextCompat.getColor(mContext, R.color.blue_2e))
            .setTextColorOut(ContextCompat.getColor(mContext, R.color.black_2c))
            .setContentTextSize(15)
            .setLineSpacingMultiplier(3.5f) //设置线间距倍数
            .build()
    }


    /**
     * Shows a bottom list of options and hands the result to BottomListClickListener for tv. item
     * starts at the first option, matching the preselected position 0, and each tap replaces it,
     * so the value passed on is the last tapped option, or the first one if none was tapped. array
     * must not be empty, because array[0] is read at once.
     */
    private fun setBottomListView(tv: TextView, title: String, array: Array<String>, isOther: Boolean) {
        //弹窗
        val item = Ref.ObjectRef<String>()
        item.element = array[0]
        // More than five options use the scrolling layout; for example, the two fuel options use
        // the fixed one.
        val dialog = if (array.size > 5) {
            //带滚动条的 height
            BottomListCostPopupView(
                this,
                R.layout.cost_bottom_dialog_list_max_hight,
                R.layout.adapter_bottom_item
            )
        } else {
            //不带滚动条的 height
            BottomListCostPopupView(
                this, R.layout.cost_bottom_dialog_list,
                R.layout.adapter_bottom_item
            )
        }
        dialog.setCheckedPosition(0)
        // Sets XPopup's primary color through its static setter before the popup is built.
        XPopup.setPrimaryColor(resources.getColor(R.color.color_e02e63fd))
        dialog.setStringData(title, array, null)
        dialog.setClickItemFinish(false)
        dialog.setOnItemClickListener { position: Int, text: String? ->
            item.element = text!!
        }
        // tv, the shared item holder and this activity are passed to BottomListClickListener
        // through setOnRightAndLeft.
        dialog.setOnRightAndLeft(BottomListClickListener(tv, item, this))
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .asCustom(dialog).show()
    }

    //拍照
    private fun handleTakePhoto() {
        // On the first request, RxPermissions asks for camera and storage together and emits one
        // boolean, true only when all are granted. The outcome is stored and the preference is
        // set, so later taps go straight to launchAlbum.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted: Boolean ->
                    isCameraPermissionGranted = granted
                    needRequestedCameraPermission = false
                    SpManager.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true)
                    // The camera opens whether or not the request was granted.
                    launchAlbum(true)
                }
        } else {
            launchAlbum(true)
        }
    }

    //选择照片
    private fun handleChoosePhoto() {
        // Same one-time request as handleTakePhoto, but it opens the album instead of the camera.
        if (needRequestedCameraPermission) {
            permissionSubscribe = permissions
                .request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted: Boolean ->
                    isCameraPermissionGranted = granted
                    needRequestedCameraPermission = false
                    SpManager.getInstance().putBoolean(HAS_REQUESTED_CAMERA_PERMISSION, true)
                    launchAlbum(false)
                }
        } else {
            launchAlbum(false)
        }
    }

    /**
     * When photo is true the camera opens; otherwise the album opens. Either way, one image path
     * goes through Luban to a compress listener built with this activity.
     */
    private fun launchAlbum(photo: Boolean) {
        if (photo) {
            Album.camera(this)
                .image()
                .onResult { result: String ->
                        if (result.isNotEmpty()){
                            // ignoreBy(100) leaves files under 100 KB uncompressed. The predicate
                            // also excludes empty paths and GIFs; for example, 'IMG.GIF' is
                            // lowercased to 'img.gif' and skipped.
                            Luban.with(this@CostBillActivity).load(mutableListOf(result)).ignoreBy(100)
                                .filter(object : CompressionPredicate {
                                    override fun apply(path: String?): Boolean {
                                        return if (TextUtils.isEmpty(path)) false else path!!.lowercase(
                                            Locale.getDefault()
                                        ).endsWith(".gif")?.not()!!
                                    }
                                })
                                .setCompressListener(AlbumCompressListener2(this)).launch()
                        }
                }
                .onCancel {
                }.start()
        } else {
            // singleChoice allows at most one file, so only result[0] is used.
            Album.image(mContext)
                .singleChoice()
                .widget(
                    Widget.newLightBuilder(mContext)
                        .title(R.string.title_pic_choose)
                        .statusBarColor(ContextCompat.getColor(mContext, R.color.colorBackground))
                        .toolBarColor(ContextCompat.getColor(mContext, R.color.colorBackground))
                        .build()
                )
                .camera(isCameraPermissionGranted)
                .onResult { result: ArrayList<AlbumFile?> ->
                    if (result.isNotEmpty()){
                        Luban.with(this@CostBillActivity).load(mutableListOf(result[0]?.path)).ignoreBy(100)
                            .filter(object : CompressionPredicate {
                                override fun apply(path: String?): Boolean {
                                    return if (TextUtils.isEmpty(path)) false else path!!.lowercase(
                                        Locale.getDefault()
                                    ).endsWith(".gif")?.not()!!
                                }
                            })
                            .setCompressListener(AlbumCompressListener(this)).launch()
                    }
                }.start()
        }
    }

    /**
     * Receives the upload result. The URL comes from the fullPath field of the returned JSON and
     * goes into the slot in picClickPosition. A result without data returns before the submit
     * button is rechecked.
     */
    override fun onPicUpload(success: Boolean, callBack: ApiMessage<JsonObject?>?) {
        if (success) {
            if (callBack!!.data == null) return
            val url = callBack.data!!["fullPath"].asString
            when (picClickPosition) {
                1 -> {
                    // Shows the image with 8dp rounded corners, converted to pixels.
                    GlideUtil.loadRoundImgByImgUrl(this, url, binding!!.ivFirst, QMUIDisplayHelper.dp2px(this, 8))
                    picUrlFirst = url
                    binding!!.ivFirstDelete.visibility = View.VISIBLE
                    // After the first photo, the second slot appears with an add icon only if it
                    // is still empty.
                    if (picUrlSecond.isEmpty()) {
                        binding!!.ivTwo.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    GlideUtil.loadRoundImgByImgUrl(this, url, binding!!.ivTwo, QMUIDisplayHelper.dp2px(this, 8))
                    picUrlSecond = url
                    binding!!.ivTwoDelete.visibility = View.VISIBLE
                }
            }
            setPostBillIsClick()
        } else {
            // On failure, the returned message is shown and the slots stay as they were.
            showToast(callBack!!.message)
        }
    }


    //提交成本 0：加油  1:路桥  2:维修保养  3:其他
    fun upData(costType: Int) {
        // Photos are joined in slot order: both give 'first;second', one gives just that URL, and
        // none gives an empty string.
        var picUrl = ""
        // Each '.' in the shown time is replaced with '-' before sending.
        val sendTime = binding!!.tvTime.text.toString().replace(".", "-")
        picUrl = if (picUrlSecond.isNotEmpty() && picUrlFirst.isNotEmpty()) {
            "$picUrlFirst;$picUrlSecond"
        } else if (picUrlSecond.isNotEmpty() && picUrlFirst.isEmpty()) {
            picUrlSecond
        } else if (picUrlSecond.isEmpty() && picUrlFirst.isNotEmpty()) {
            picUrlFirst
        } else ""
        // Each branch reads only its own type's fields into its own bean and calls the matching
        // presenter method; the result comes back through onPostCost.
        when (costType) {
            0 -> {
                val driverName = binding!!.editDriverName.text.toString()
                val vendorName = binding!!.editShop.text.toString()
                val fuelNumber = binding?.editShopNum?.text.toString().toDouble()
                // energy holds the chosen display text, which is converted here to 'kg' or 'L'.
                val energyType = getOilUnit(binding!!.energy.text.toString())
                val totalPrice = binding!!.editTotalMoney.text.toString().toDouble()
                val price = binding!!.editUnitPrice.text.toString().toDouble()
                val payType = binding!!.consumptionType.text.toString() // 现金、刷卡
                val address = binding!!.tvSelectLocation.text.toString()
                val carNo = binding!!.editPlate.text.toString()
                val costBean =
                    CostAddOilBean(
                        driverName, picUrl, vendorName, fuelNumber,
                        sendTime, energyType, totalPrice, price,
                        payType, address, taskId, carNo)
                mPresenter.postOilCost(costBean)
            }
            // Road costs carry the entry and exit, total, plate, driver, time, task and photos.
            1 -> {
                val totalPrice = binding!!.editTotalMoney.text.toString().toDouble()
                val enterAddress = binding!!.tvEnterLocation.text.toString() // 入口地址
                val carNo = binding!!.editPlate.text.toString()
                val driverName = binding!!.editDriverName.text.toString()
                val outAddress = binding!!.tvExitLocation.text.toString() // 出口地址
                val costBean =
                    CostRoadBean(
                        totalPrice, enterAddress, "", carNo, driverName,
                        outAddress, sendTime, taskId, picUrl)
                mPresenter.postRoadCost(costBean)
            }
            2 -> {
                val totalPrice = binding?.editTotalMoney?.text.toString().toDouble()
                val carNo = binding!!.editPlate.text.toString()
                val driverName = binding!!.editDriverName.text.toString()
                val vendorName = binding!!.maintainStoreLabelLocation.text.toString()
                val projectName = binding!!.editProjectName.text.toString()
                val remark = binding!!.editNote.text.toString()
                val type = getMaintenanceType()
                val costBean =
                    CostMaintenanceBean(
                        totalPrice, carNo, driverName, vendorName,
                        sendTime, picUrl, projectName, remark, taskId, type
                    )
                mPresenter.postMaintenanceCost(costBean)
            }
            3 -> {
                val vendorName = binding!!.dealAddressLocation.text.toString()
                val carNo = binding!!.editPlate.text.toString()
                val driverName = binding!!.editDriverName.text.toString()
                val totalPrice = binding?.editTotalMoney?.text.toString().toDouble()
                val remark = binding!!.editNote.text.toString()
                // Maps the chosen category label to its type number, or 0 when nothing matches.
                val costType1 = getOtherCostType()
                val costBean =
                    CostOtherBean(
                        vendorName, carNo, driverName, totalPrice, sendTime,
                        picUrl, remark, taskId, costType1)
                mPresenter.postOtherCost(costBean)
            }
        }
    }

    /**
     * Finds the chosen label's index in listCostTypeString and returns the type of the entry at
     * the same index in listCostType. This relies on both lists staying index-aligned, which holds
     * when every loaded entry has a typeStr. It falls back to 0 when the label is not found or the
     * lookup throws.
     */
    private fun getOtherCostType(): Int {
        var type = 0
        try {
            val index = listCostTypeString.indexOf(binding!!.tvConsumptionType.text)
            if (index >= 0) {
                type = listCostType.get(index)!!.type
            }
        } catch (e: Exception) {
        }
        return type
    }

    /**
     * On success, offers two choices: the confirm button resets the form to fuel with
     * refreshUi(0), and the cancel button finishes the activity. On failure, the returned message
     * is shown.
     */
    override fun onPostCost(success: Boolean, callBack: ApiMessage<Any?>?) {
        if (success) {
            val popupView = XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("提交成功", "提交成功，是否进行下一项成本记录",
                    "返回首页", "去记账",
                    { refreshUi(0) }, { finish()}, false, R.layout.dialog_common_confirm_xpop
                )
            popupView?.show()
        } else {
            showToast(callBack?.message)
        }
    }

    //其他杂项费用类型
    private val listCostTypeString: MutableList<String> = ArrayList<String>()
    /**
     * Filled by onCostType: listCostType keeps every entry and listCostTypeString keeps only the
     * non-null labels. getOtherCostType joins the two by index.
     */
    private val listCostType: MutableList<OtherMoneyTypeBean?> = ArrayList<OtherMoneyTypeBean?>()

    /**
     * On success, replaces listCostType with the loaded entries and appends each label to
     * listCostTypeString. On failure, it shows the message and leaves both lists unchanged.
     */
    override fun onCostType(success: Boolean, callBack: ApiMessage<List<OtherMoneyTypeBean?>?>?) {
        if (success) {
            listCostType.clear()
            callBack?.data?.forEach {
                listCostType.add(it)
                it?.typeStr?.let {
                    listCostTypeString.add(it)
                }
            }
        } else {
            showToast(callBack?.message)
        }
    }

    //维修：0 保养：1
    private fun getMaintenanceType(): Int {
        //true:维修 false：保养
        return if (binding!!.tvMake.isSelected) 0 else 1
    }

    //气耗单位为 kg，其余为 L
    fun getOilUnit(unit: String): String {
        // Any text other than the gas option, including empty text, maps to 'L'.
        return if (unit == "气耗") "kg" else "L"
    }

    //检查所有信息是否都填了  true: 都填，false 某些未填
    //0：加油  1:路桥  2:维修保养  3:其他
    val contentIsEmpty: Boolean
        get() =
            when (COSTTYPE) {
                // Fuel relies on taskContentIsEmpty, which is true once a task is chosen or a
                // driver name and plate are typed. The other types require driver name and plate
                // directly.
                0 -> {
                    if (taskContentIsEmpty
                        && binding!!.editShop.text.isNotEmpty()
                        && binding!!.editShopNum.text.isNotEmpty()
                        && binding!!.tvTime.text.isNotEmpty()
                        && binding!!.energy.text.isNotEmpty()
                        && binding!!.consumptionType.text.isNotEmpty()
                        && binding!!.editTotalMoney.text.isNotEmpty()
                        && binding!!.editUnitPrice.text.isNotEmpty()
                        && binding!!.tvSelectLocation.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                    ) {
                        true
                    } else {
                        false
                    }
                }
                // All four types need a time, a total and at least one photo; road also needs
                // entry and exit.
                1 -> {
                    if (binding!!.editDriverName.text.isNotEmpty()
                        && binding!!.editPlate.text.isNotEmpty()
                        && binding!!.tvEnterLocation.text.isNotEmpty()
                        && binding!!.tvExitLocation.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty()
                                || picUrlSecond.isNotEmpty())
                        && binding!!.tvTime.text.isNotEmpty()
                        && binding!!.editTotalMoney.text.isNotEmpty()
                    ) {
                        true
                    } else {
                        false
                    }
                }
                // Maintenance also needs project name and store; the note is optional.
                2 -> {
                    if (binding!!.editDriverName.text.isNotEmpty()
                        && binding!!.editPlate.text.isNotEmpty()
                        && binding!!.editTotalMoney.text.isNotEmpty()
                        && binding!!.editProjectName.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                        && binding!!.tvTime.text.isNotEmpty()
                        && binding!!.maintainStoreLabelLocation.text.isNotEmpty()
                    ) {
                        true
                    } else {
                        false
                    }
                }
                // Other also needs a deal address and a category label; the note is optional.
                3 -> {
                    if (binding!!.editDriverName.text.isNotEmpty()
                        && binding!!.editPlate.text.isNotEmpty()
                        && binding!!.editTotalMoney.text.isNotEmpty()
                        && binding!!.dealAddressLocation.text.isNotEmpty()
                        && (picUrlFirst.isNotEmpty() || picUrlSecond.isNotEmpty())
                        && binding!!.tvTime.text.isNotEmpty()
                        && binding!!.tvConsumptionType.text.isNotEmpty()
                    ) {
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }

    //检查所有信息是否填了  true: 有填，false 均未填写
    //0：加油  1:路桥  2:维修保养  3:其他
    val contentIsNotEmpty: Boolean
        get() = when (COSTTYPE) {
            // True as soon as any field of the current type has content; it decides whether
            // leaving or switching types asks for confirmation. The fuel set counts driver name
            // and plate, so choosing a task, which fills them, counts as input.
            0 -> {
                if (binding!!.editDriverName.text.isEmpty()
                    && binding!!.editShop.text.isEmpty()
                    && binding!!.editShopNum.text.isEmpty()
                    && binding!!.tvTime.text.isEmpty()
                    && binding!!.energy.text.isEmpty()
                    && binding!!.consumptionType.text.isEmpty()
                    && binding!!.editTotalMoney.text.isEmpty()
                    && binding!!.editUnitPrice.text.isEmpty()
                    && binding!!.tvSelectLocation.text.isEmpty()
                    && binding!!.editPlate.text.isEmpty()
                    && picUrlFirst.isEmpty()
                    && picUrlSecond.isEmpty()
                ) {
                    false
                } else {
                    true
                }
            }
            1 -> {
                if (binding!!.editDriverName.text.isEmpty()
                    && binding!!.editPlate.text.isEmpty()
                    && binding!!.tvEnterLocation.text.isEmpty()
                    && binding!!.tvExitLocation.text.isEmpty()
                    && picUrlFirst.isEmpty()
                    && picUrlSecond.isEmpty()
                    && binding!!.tvTime.text.isEmpty()
                    && binding!!.editTotalMoney.text.isEmpty()
                ) {
                    false
                } else {
                    true
                }
            }
            // Maintenance and other also count the note, since only they show it.
            2 -> {
                if (binding!!.editDriverName.text.isEmpty()
                    && binding!!.editPlate.text.isEmpty()
                    && binding!!.editTotalMoney.text.isEmpty()
                    && binding!!.editProjectName.text.isEmpty()
                    && picUrlFirst.isEmpty()
                    && picUrlSecond.isEmpty()
                    && binding!!.tvTime.text.isEmpty()
                    && binding!!.maintainStoreLabelLocation.text.isEmpty()
                    && binding!!.editNote.text.isEmpty()
                ) {
                    false
                } else {
                    true
                }
            }
            3 -> {
                if (binding!!.editDriverName.text.isEmpty()
                    && binding!!.editPlate.text.isEmpty()
                    && binding!!.editTotalMoney.text.isEmpty()
                    && binding!!.dealAddressLocation.text.isEmpty()
                    && picUrlFirst.isEmpty()
                    && picUrlSecond.isEmpty()
                    && binding!!.tvTime.text.isEmpty()
                    && binding!!.tvConsumptionType.text.isEmpty()
                    && binding!!.editNote.text.isEmpty()
                ) {
                    false
                } else {
                    true
                }
            }
            else -> {
                false
            }
        }

    //清空已填信息并切换到指定类型
    fun refreshUi(
        position: Int
    ) {
        // Clears the fields of every type, not only the new one, along with the task and both
        // photos. Each setText on a watched field triggers setPostBillIsClick. Because every
        // required set includes fields cleared here, the button ends up disabled.
        binding!!.editDriverName.setText("")
        binding!!.taskContent.text = ""
        taskId = ""
        binding!!.editShop.setText("")
        binding!!.editShopNum.setText("")
        binding!!.tvTime.text = ""
        binding!!.energy.setText("")
        binding!!.consumptionType.setText("")
        binding!!.editTotalMoney.setText("")
        binding!!.editUnitPrice.setText("")
        binding!!.tvSelectLocation.text = ""
        binding!!.editPlate.setText("")
        picUrlFirst = ""
        picUrlSecond = ""
        binding!!.tvEnterLocation.text = ""
        binding!!.tvExitLocation.text = ""
        binding!!.editProjectName.setText("")
        binding!!.maintainStoreLabelLocation.text = ""
        binding!!.dealAddressLocation.text = ""
        binding!!.tvConsumptionType.text = ""
        // The photo slots return to their starting layout: the first is visible with the add icon
        // and the second is hidden.
        binding!!.ivTwo.setImageResource(R.mipmap.addcard)
        binding!!.ivTwoDelete.visibility = View.GONE
        binding!!.ivTwo.visibility = View.GONE
        binding!!.ivFirst.setImageResource(R.mipmap.addcard)
        binding!!.ivFirstDelete.visibility = View.GONE
        binding!!.ivFirst.visibility = View.VISIBLE

        //车牌号的聚焦
        binding!!.editPlate.isFocusable = true
        // Unlocks plate and driver name in case a task had locked them.
        binding!!.editPlate.isFocusableInTouchMode = true
        binding!!.editDriverName.isFocusableInTouchMode = true
        binding!!.editDriverName.isFocusable = true
        binding!!.editNote.setText("")

        COSTTYPE = position
        // Only the reset to fuel updates the selection flags and label here; onPostCost takes this
        // path. The item listener sets the selection itself before calling refreshUi.
        if (COSTTYPE == 0) {
            binding!!.tvLabel.text = resources.getString(R.string.cost_oil)
            list.forEach { it ->
                it.isSelected = (list.indexOf(it) == 0)
            }
            adapter?.notifyDataSetChanged()
        }
        // Row visibility follows the new type last, after all fields are cleared.
        setViewTypeShow(COSTTYPE)
    }

    override fun onResume() {
        super.onResume()
        // Starts the page-duration measurement; onPause ends it with this screen's identifiers.
        YKAnalysisEvent.onPageDurationStart("") //统计页面(主动初始化)
    }

    //任务单填写了
    val taskContentIsEmpty: Boolean
        get() =
            if (taskId.isEmpty()) {
                // Without a task, both driver name and plate must be typed. With any non-empty
                // taskId the result is true, even if both fields are empty.
                binding!!.editDriverName.text.isNotEmpty() && binding!!.editPlate.text.isNotEmpty()
            } else true

    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd(
            "ykcl_yky_app_cost_new_stay", "ykcl_yky_app_cost_new",
            "", "", "{}"
        ) //统计页面（手动）
    }

    /**
     * Handles back on key down with the same leave check as the toolbar. It returns true so the
     * default back handling does not finish the activity as well; other keys go to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (!contentIsNotEmpty && (!binding!!.editNote.isShown || binding!!.editNote.text.length == 0)) {
                finish()
            } else {
                val popupView = XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm(
                        "确认离开",
                        "您已有输入的记账信息，是否离开",
                        "确认离开", "点错了",
                        {  }, {
                            finish()
                        }, false, R.layout.dialog_common_confirm_xpop
                    )
                popupView?.show()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns the same layout that initView inflates through view binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_cost_bill
    }


}
