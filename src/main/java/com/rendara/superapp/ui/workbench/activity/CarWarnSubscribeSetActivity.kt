/*
 * Lets the user choose which vehicle alarm codes to subscribe to, with at most six switched on at
 * once, and saves the choice through CarWarnSetVM. The only live selection state is the isSelected
 * flag on each row's icon view. getAbnormalBeanList reads those flags into a snapshot that is used
 * for counting, for comparing against the loaded state and for building the save request. The flow
 * is: initData asks the view model for the current config; the subscriptionConfig observer ticks
 * the matching icons and stores a snapshot; row taps toggle icons under the six-item cap; saving
 * sends the selected codes, and the editResult observer closes the page on success. Leaving with
 * changes shows a save-or-discard dialog.
 */
package com.rendara.superapp.ui.workbench.activity

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import app.home.function.HomeFunctionManager
import app.ui.binding.CarWarnSubscribeSetBinding
import app.util.statusbar.StatusBarUtils
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.workbench.entity.CarAbnormalSubscribeBean
import com.rendara.superapp.ui.workbench.vm.CarWarnSetVM
import com.rendara.superapp.utils.ToastUtils
import java.util.NoSuchElementException

/**
 * A single onClick implementation serves every row and the save action, dispatching on the clicked
 * view's id.
 */
class CarWarnSubscribeSetActivity : BaseVmActivity<CarWarnSubscribeSetBinding, CarWarnSetVM>(), View.OnClickListener {
    /**
     * Snapshot of the icons taken right after a non-empty config is applied. While it is still
     * null, a comparison against a fresh list is unequal, so going back asks before leaving.
     */
    private var initialSelection: List<CarAbnormalSubscribeBean>? = null
    /**
     * Reused buffer of codes for the save request. Each submit path clears it first, so codes from
     * an earlier attempt never carry over.
     */
    private val selectedIds = arrayListOf<String>()

    override fun getBinding(): CarWarnSubscribeSetBinding {
        return CarWarnSubscribeSetBinding.inflate(layoutInflater)
    }

    /**
     * Builds a fresh list on each call, pairing an alarm code with its icon's current selected
     * flag and its row's view id. The row id is what toggleSelection matches on. Equality between
     * two of these lists depends on both the order of adds here and on how
     * CarAbnormalSubscribeBean defines equals.
     */
    private fun getAbnormalBeanList(): MutableList<CarAbnormalSubscribeBean> {
        val subscribeBeans = mutableListOf<CarAbnormalSubscribeBean>()
        subscribeBeans.add(CarAbnormalSubscribeBean("5003", viewBinding.ivLabelStop.isSelected, R.id.row_label_stop))
        subscribeBeans.add(CarAbnormalSubscribeBean("5004", viewBinding.ivLabelSpeed.isSelected, R.id.row_label_speed))
        subscribeBeans.add(CarAbnormalSubscribeBean("5001", viewBinding.iv0il.isSelected, R.id.row0il))
        subscribeBeans.add(CarAbnormalSubscribeBean("5002", viewBinding.ivRefuelAbnormal.isSelected, R.id.row_refuel_abnormal))

        subscribeBeans.add(CarAbnormalSubscribeBean("5005", viewBinding.ivFatigueTimeout.isSelected, R.id.row_fatigue_timeout))
        subscribeBeans.add(CarAbnormalSubscribeBean("5006", viewBinding.ivFatigueTimeoutAlarm.isSelected, R.id.row_fatigue_timeout_alarm))
        subscribeBeans.add(CarAbnormalSubscribeBean("5007", viewBinding.ivErrorIdleSpeed.isSelected, R.id.row_error_idle_speed))
        subscribeBeans.add(CarAbnormalSubscribeBean("5017", viewBinding.ivWaterTempAbnormal.isSelected, R.id.row_water_temp_abnormal))

        subscribeBeans.add(CarAbnormalSubscribeBean("5012", viewBinding.ivFenceInAlarm.isSelected, R.id.row_fence_in_alarm))
        subscribeBeans.add(CarAbnormalSubscribeBean("5013", viewBinding.ivFenceOutAlarm.isSelected, R.id.row_fence_out_alarm))
        subscribeBeans.add(CarAbnormalSubscribeBean("5014", viewBinding.ivRegionStayTimeoutAlarm.isSelected, R.id.row_region_stay_timeout_alarm))
        subscribeBeans.add(CarAbnormalSubscribeBean("5015", viewBinding.ivRegionOverspeedAlarm.isSelected, R.id.row_region_overspeed_alarm))
        subscribeBeans.add(CarAbnormalSubscribeBean("5016", viewBinding.ivRegionOverspeedPreWarn.isSelected, R.id.row_region_overspeed_pre_warn))

        subscribeBeans.add(CarAbnormalSubscribeBean("6001", viewBinding.ivHighRisk.isSelected, R.id.row_high_risk))
        subscribeBeans.add(CarAbnormalSubscribeBean("6002", viewBinding.ivMidRisk.isSelected, R.id.row_mid_risk))
        subscribeBeans.add(CarAbnormalSubscribeBean("6003", viewBinding.ivLowRisk.isSelected, R.id.row_low_risk))

        subscribeBeans.add(CarAbnormalSubscribeBean("9001", viewBinding.ivOutLine.isSelected, R.id.row_out_line))
        subscribeBeans.add(CarAbnormalSubscribeBean("7001", viewBinding.ivIdleLine.isSelected, R.id.row_idle_line))
        subscribeBeans.add(CarAbnormalSubscribeBean("8002", viewBinding.ivWeightLine.isSelected, R.id.row_weight_line))
        subscribeBeans.add(CarAbnormalSubscribeBean("8001", viewBinding.ivCostLine.isSelected, R.id.row_cost_line))
        return subscribeBeans
    }

    override fun initData() {
        super.initData()
        // Only starts the load. The icons are filled in later by the subscriptionConfig observer
        // set up in initVm.
        viewModel.queryAlarmSubscriptionConfig()

    }

    /**
     * Every row is routed to the shared onClick, which maps the row id to its icon. The btnSave
     * registration also goes to onClick, so its id must have a branch there for a tap to do
     * anything.
     */
    override fun initListener() {
        super.initListener()
        viewBinding.rowLabelStop.setOnClickListener(this)
        viewBinding.rowLabelSpeed.setOnClickListener(this)
        viewBinding.row0il.setOnClickListener(this)
        viewBinding.rowFatigueTimeout.setOnClickListener(this)
        viewBinding.rowFatigueTimeoutAlarm.setOnClickListener(this)
        viewBinding.rowErrorIdleSpeed.setOnClickListener(this)
        viewBinding.rowRefuelAbnormal.setOnClickListener(this)
        viewBinding.rowWaterTempAbnormal.setOnClickListener(this)
        viewBinding.rowFenceInAlarm.setOnClickListener(this)
        viewBinding.rowFenceOutAlarm.setOnClickListener(this)
        viewBinding.rowRegionStayTimeoutAlarm.setOnClickListener(this)
        viewBinding.rowRegionOverspeedAlarm.setOnClickListener(this)
        viewBinding.rowRegionOverspeedPreWarn.setOnClickListener(this)
        viewBinding.rowHighRisk.setOnClickListener(this)
        viewBinding.rowMidRisk.setOnClickListener(this)
        viewBinding.rowLowRisk.setOnClickListener(this)
        viewBinding.rowOutLine.setOnClickListener(this)
        viewBinding.rowIdleLine.setOnClickListener(this)
        viewBinding.rowWeightLine.setOnClickListener(this)
        viewBinding.rowCostLine.setOnClickListener(this)
        viewBinding.btnSave.setOnClickListener(this)

        // The toolbar back arrow uses the same leave check as the hardware back key in onKeyDown.
        viewBinding.actionBar.setActionBackListener {

            // List equality compares element by element in order. It is true only when every code
            // still has the selected state it had when the config loaded.
            if (initialSelection == getAbnormalBeanList()) {
                finish()
            } else {
                showDiscardDialog()
            }
        }

    }

    override fun initView() {
        super.initView()
        StatusBarUtils.applyStatusBar(this)
        val instance = HomeFunctionManager.instance
        // Hiding a section only changes its visibility. Its icons still appear in
        // getAbnormalBeanList and still count toward the six-item cap.
        if (!HomeFunctionManager.hasAuthority("606")) {
            viewBinding.layoutSectionA.visibility = View.GONE
        }
        if (!HomeFunctionManager.hasAuthority("807")) {
            viewBinding.layoutSectionB.visibility = View.GONE
        }
    }

    override fun initVm() {
        super.initVm()
        // Only Success results are handled; other Resource states leave the icons as they are.
        viewModel.subscriptionConfig.observe(this) {
            if (it is Resource.Success) {
                val data = it.data
                // A null payload returns early, so no icons change and initialSelection is not
                // set.
                if (data == null) {
                    return@observe
                }
                // An empty list means nothing is subscribed, so the icons in this list are cleared
                // and initialSelection stays unset.
                if (data.isEmpty()) {
                    viewBinding.ivLabelStop.setSelected(false)
                    viewBinding.ivLabelSpeed.setSelected(false)
                    viewBinding.iv0il.setSelected(false)
                    viewBinding.ivHighRisk.setSelected(false)
                    viewBinding.ivMidRisk.setSelected(false)
                    viewBinding.ivLowRisk.setSelected(false)
                    viewBinding.ivOutLine.setSelected(false)
                    viewBinding.ivIdleLine.setSelected(false)
                    viewBinding.ivWeightLine.setSelected(false)
                    viewBinding.ivCostLine.setSelected(false)

                    viewBinding.ivFatigueTimeout.setSelected(false)
                    viewBinding.ivFatigueTimeoutAlarm.setSelected(false)

                    viewBinding.ivRefuelAbnormal.setSelected(false)
                    viewBinding.ivWaterTempAbnormal.setSelected(false)
                    viewBinding.ivFenceInAlarm.setSelected(false)
                    viewBinding.ivFenceOutAlarm.setSelected(false)
                    viewBinding.ivRegionStayTimeoutAlarm.setSelected(false)
                    viewBinding.ivRegionOverspeedAlarm.setSelected(false)
                    viewBinding.ivRegionOverspeedPreWarn.setSelected(false)
                } else {
                    // Each known code ticks its icon and unknown codes fall through the when.
                    // Icons whose codes are absent are not cleared here, so they keep their
                    // current state. For example, data ["5003", "6001"] selects ivLabelStop and
                    // ivHighRisk only.
                    data.forEach { item ->
                        when (item) {
                            "5003" -> viewBinding.ivLabelStop.setSelected(true)
                            "5004" -> viewBinding.ivLabelSpeed.setSelected(true)
                            "5001" -> viewBinding.iv0il.setSelected(true)
                            "5002" -> viewBinding.ivRefuelAbnormal.setSelected(true)

                            "5005" -> viewBinding.ivFatigueTimeout.setSelected(true)
                            "5006" -> viewBinding.ivFatigueTimeoutAlarm.setSelected(true)
                            "5007" -> viewBinding.ivErrorIdleSpeed.setSelected(true)
                            "5017" -> viewBinding.ivWaterTempAbnormal.setSelected(true)

                            "5012" -> viewBinding.ivFenceInAlarm.setSelected(true)
                            "5013" -> viewBinding.ivFenceOutAlarm.setSelected(true)
                            "5014" -> viewBinding.ivRegionStayTimeoutAlarm.setSelected(true)
                            "5015" -> viewBinding.ivRegionOverspeedAlarm.setSelected(true)
                            "5016" -> viewBinding.ivRegionOverspeedPreWarn.setSelected(true)

                            "6001" -> viewBinding.ivHighRisk.setSelected(true)
                            "6002" -> viewBinding.ivMidRisk.setSelected(true)
                            "6003" -> viewBinding.ivLowRisk.setSelected(true)
                            "8001" -> viewBinding.ivCostLine.setSelected(true)
                            "8002" -> viewBinding.ivWeightLine.setSelected(true)
                            "7001" -> viewBinding.ivIdleLine.setSelected(true)
                            "9001" -> viewBinding.ivOutLine.setSelected(true)
                        }
                    }
                    // Taken after the loop so the snapshot matches exactly what the user sees as
                    // the starting state.
                    initialSelection = getAbnormalBeanList()
                }
            }
        }
        // The only place the page closes after a save, including a save started from the discard
        // dialog.
        viewModel.editResult.observe(this) {
            if (it is Resource.Success) {
                ToastUtils.showWarningToast("保存成功")
                finish()
            }
        }
    }

     /**
      * Counts the selected items across the whole list, then finds the tapped row by its id and
      * decides whether the flip is allowed.
      */
     fun toggleSelection(imageView: ImageView, id: Int){
        val abnormalBeans = getAbnormalBeanList()
        var count = 0
        abnormalBeans.forEach {
            if (it.select){
                count++
            }
        }
        // 最多同时开启6项，已满时只允许关闭已选中的项
        abnormalBeans.forEach {
            if (it.id == id){
                // With 5 selected, any tap flips its icon. With 6 selected, a tap on a selected
                // row turns it off, leaving 5, while a tap on an unselected row only shows the
                // limit toast. If more than 6 were ticked by loaded data, the count is neither
                // below 6 nor equal to 6, so every tap only shows the toast.
                if (count < 6){
                    imageView.setSelected(!imageView.isSelected)
                }else if (count == 6 && it.select){
                    imageView.setSelected(!imageView.isSelected)
                }else{
                    ToastUtils.showWarningToast("最多支持打开6个")
                }
                return
            }
        }
        // Reached only when the id matches no entry in getAbnormalBeanList. A new row therefore
        // needs an entry there as well as a branch in onClick.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Each row branch passes the icon and the row id that getAbnormalBeanList pairs together. A
     * mismatched pair would count one row but flip another.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.row_label_stop -> toggleSelection(viewBinding.ivLabelStop, R.id.row_label_stop)

            R.id.row_label_speed -> toggleSelection(viewBinding.ivLabelSpeed, R.id.row_label_speed)

            R.id.row0il -> toggleSelection(viewBinding.iv0il, R.id.row0il)

            R.id.row_fatigue_timeout -> toggleSelection(viewBinding.ivFatigueTimeout, R.id.row_fatigue_timeout)

            R.id.row_fatigue_timeout_alarm -> toggleSelection(viewBinding.ivFatigueTimeoutAlarm, R.id.row_fatigue_timeout_alarm)

            R.id.row_error_idle_speed -> toggleSelection(viewBinding.ivErrorIdleSpeed, R.id.row_error_idle_speed)

            R.id.row_refuel_abnormal -> toggleSelection(viewBinding.ivRefuelAbnormal, R.id.row_refuel_abnormal)

            R.id.row_water_temp_abnormal -> toggleSelection(viewBinding.ivWaterTempAbnormal, R.id.row_water_temp_abnormal)

            R.id.row_fence_in_alarm -> toggleSelection(viewBinding.ivFenceInAlarm, R.id.row_fence_in_alarm)

            R.id.row_fence_out_alarm -> toggleSelection(viewBinding.ivFenceOutAlarm, R.id.row_fence_out_alarm)

            R.id.row_region_stay_timeout_alarm -> toggleSelection(viewBinding.ivRegionStayTimeoutAlarm, R.id.row_region_stay_timeout_alarm)

            R.id.row_region_overspeed_alarm -> toggleSelection(viewBinding.ivRegionOverspeedAlarm, R.id.row_region_overspeed_alarm)

            R.id.row_region_overspeed_pre_warn -> toggleSelection(viewBinding.ivRegionOverspeedPreWarn, R.id.row_region_overspeed_pre_warn)

            R.id.row_high_risk -> toggleSelection(viewBinding.ivHighRisk, R.id.row_high_risk)

            R.id.row_mid_risk -> toggleSelection(viewBinding.ivMidRisk, R.id.row_mid_risk)

            R.id.row_low_risk -> toggleSelection(viewBinding.ivLowRisk, R.id.row_low_risk)

            R.id.row_out_line -> toggleSelection(viewBinding.ivOutLine, R.id.row_out_line)

            R.id.row_idle_line -> toggleSelection(viewBinding.ivIdleLine, R.id.row_idle_line)

            R.id.row_weight_line -> toggleSelection(viewBinding.ivWeightLine, R.id.row_weight_line)

            R.id.row_cost_line -> toggleSelection(viewBinding.ivCostLine, R.id.row_cost_line)

            // Save path: collects the selected codes and sends them with a first argument of 0.
            // The page closes only when editResult reports success.
            R.id.cancel_text -> {
                selectedIds.clear()
                getAbnormalBeanList().forEach {
                    // 仅提交选中且编码非空的项
                    if (it.select) {
                        // Selected items with an empty code are left out of the request.
                        if (it.code.length > 0) {
                            selectedIds.add(it.code)
                        }
                    }
                }
                viewModel.editAlarmSubscriptionConfig(0, selectedIds.toTypedArray())
            }

        }

    }

    /**
     * Gives the hardware back key the same unchanged-or-ask check as the toolbar back arrow.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 处理物理返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            // Only ACTION_DOWN is consumed. Other actions of the back key go to the default
            // handling.
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (initialSelection == getAbnormalBeanList()) {
                    finish()
                } else {
                    showDiscardDialog()
                }
                return true // 拦截事件，不再向下传递
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun showDiscardDialog() {
        // The dialog cannot be dismissed by an outside touch or by back, so the user must pick one
        // of its two buttons. It is destroyed on dismiss, so each call builds a new one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.hint),
                getString(R.string.show_is_save),
                getString(R.string.cancel),
                getString(R.string.confirm),
                { // 确认：提交订阅，保存成功后退出
                    submitSubscriptions()
                },
                { // 取消：直接退出
                    exitPage()
                },
                false,
                R.layout.custom_confirm_popup
            )
            .show()
    }

    private fun exitPage() {
        finish()
    }

    /**
     * Unlike the save branch in onClick, every selected code is added here without an empty check.
     * Finishing again depends on the editResult observer.
     */
    private fun submitSubscriptions() {
        selectedIds.clear()
        getAbnormalBeanList().forEach {
            // 仅提交选中的
            if (it.select) {
                selectedIds.add(it.code)
            }
        }
        viewModel.editAlarmSubscriptionConfig(
            0, selectedIds.toTypedArray()
        )
    }


    /**
     * Ends the page-duration analytics event when the page leaves the foreground, pairing with the
     * start call in onResume.
     */
    override fun onPause() {
        super.onPause()
        YKAnalysisEvent.onPageDurationEnd("dashboard_message_settings_stay", "dashboard_message_settings", "", "", "{}")
    }

    override fun onResume() {
        super.onResume()
        YKAnalysisEvent.onPageDurationStart("")
    }


}
