/*
 * Shows a fixed set of message-notification switches as checkboxes and reports their state back in
 * two ways. initParam copies the parcelable items from the launching intent into msgConfigList.
 * initData folds those items into a code-to-on map and pushes it into the checkboxes through
 * updateAllStatus. Every pause posts the checkbox state to the presenter as a MessageConfigBody.
 * Toolbar back and the hardware back key return the same list to the caller as a RESULT_OK result.
 * The pairing of numeric codes to checkboxes is written out twice, once in initData and
 * updateAllStatus and once in getCurrentConfigList, so the two must be changed together.
 */
package com.rendara.superapp.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityInfoSettingBinding
import com.rendara.superapp.ui.main.remind.RemindContract
import com.rendara.superapp.ui.main.remind.RemindPresenter
import com.rendara.superapp.ui.notify.entity.MessageConfigBody
import com.rendara.superapp.ui.notify.entity.MessageConfigItem

/**
 * Uses RemindPresenter only to save the configuration, and acts as its SaveConfigView callback
 * target.
 */
class InfoSettingActivity : BaseActivity<RemindPresenter>(), RemindContract.SaveConfigView {

    private lateinit var binding: ActivityInfoSettingBinding

    /**
     * Holds the items received from the intent. It is read only by initData, and edits made on
     * screen are never written back into it.
     */
    private val msgConfigList: ArrayList<MessageConfigItem> = ArrayList()

    /**
     * Maps each message code to whether its switch is on. When the incoming list repeats a code,
     * the later item overwrites the earlier one.
     */
    private val msgConfigHashmap = HashMap<Int, Boolean>()

    /**
     * The save result is ignored, so a failed postSaveMessageConfig is not shown to the user.
     */
    override fun onSaveMessageConfig(success: Boolean, callBack: ApiMessage<Any>?) {
        //donothing
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_info_setting
    }

    override fun initParam() {
        super.initParam()
        // The extra key matches the one handleBackEvent writes, so a caller can pass a returned
        // list straight back in. If the extra is absent, msgConfigList stays empty.
        intent.getParcelableArrayListExtra<MessageConfigItem>("msg_config_list")?.let {
            msgConfigList.addAll(it)
        }
    }

    override fun getPresenter(): RemindPresenter {

        return RemindPresenter(this)
    }

    override fun initView() {
        super.initView()
        // binding is lateinit, so initData, initAction and the back handlers all depend on this
        // running first. Touching binding earlier throws UninitializedPropertyAccessException.
        binding = ActivityInfoSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // With an empty list, no checkbox is set here and each keeps the state from the layout.
        if (msgConfigList.size > 0) {
            for (index in 0 until msgConfigList.size) {
                // Only configSwitch == 1 counts as on, so 0, 2 or any other value becomes false.
                msgConfigHashmap[msgConfigList[index].code] = msgConfigList[index].configSwitch == 1
            }
            // Codes missing from the incoming list default to on. For example, a list holding only
            // code 12 with configSwitch 0 leaves the maintenance box unchecked and all other boxes
            // checked.
            val maintainOn: Boolean = msgConfigHashmap[12] ?: true
            val isVehicleLicenseOn: Boolean = msgConfigHashmap[15] ?: true
            val isOperateInfoOn: Boolean = msgConfigHashmap[16] ?: true
            val isInsureInfoOn: Boolean = msgConfigHashmap[13] ?: true
            val isCloseEyeOn: Boolean = msgConfigHashmap[18] ?: true
            val isSleepOn: Boolean = msgConfigHashmap[19] ?: true
            val isSmokeOn: Boolean = msgConfigHashmap[20] ?: true
            val isCallOn: Boolean = msgConfigHashmap[21] ?: true
            val isSunGlassOn: Boolean = msgConfigHashmap[22] ?: true
            val isCameraShelterOn: Boolean = msgConfigHashmap[23] ?: true
            val isNoDriverOn: Boolean = msgConfigHashmap[24] ?: true
            val isTiredOn: Boolean = msgConfigHashmap[25] ?: true
            val isDistractOn: Boolean = msgConfigHashmap[27] ?: true
            val isArriveLateOn: Boolean = msgConfigHashmap[1] ?: true
            val isArriveLateEarlyOn: Boolean = msgConfigHashmap[2] ?: true
            val isBeginLateOn: Boolean = msgConfigHashmap[3] ?: true
            val isBeginLateEarlyOn: Boolean =
                msgConfigHashmap[4] ?: true
            val isOverSpeedOn: Boolean = msgConfigHashmap[7] ?: true
            val isRoadOffsetOn: Boolean = msgConfigHashmap[5] ?: true
            val isOilErrorOn: Boolean = msgConfigHashmap[8] ?: true
            val isParkTooLong: Boolean = msgConfigHashmap[6] ?: true
            val isArriveStartOn: Boolean = msgConfigHashmap[0] ?: true
            // Codes 0 and -1 are ordinary keys here, just like the positive codes.
            val isArriveTerminalOn: Boolean = msgConfigHashmap[-1] ?: true
            // Arguments are passed by position, so their order must match the parameter order of
            // updateAllStatus exactly.
            updateAllStatus(
                maintainOn, isVehicleLicenseOn, isOperateInfoOn, isInsureInfoOn,
                isCloseEyeOn, isSleepOn, isSmokeOn, isCallOn, isSunGlassOn, isCameraShelterOn,
                isNoDriverOn, isTiredOn, isDistractOn, isArriveLateOn, isArriveLateEarlyOn,
                isBeginLateOn, isBeginLateEarlyOn, isOverSpeedOn, isRoadOffsetOn,
                isOilErrorOn, isParkTooLong, isArriveStartOn, isArriveTerminalOn
            )
        }
    }

    override fun initAction() {
        super.initAction()
        // The toolbar back action and the hardware back key share handleBackEvent, so both return
        // the same result.
        binding.toolbar.setActionBackListener {
            handleBackEvent()
        }
    }

    /**
     * Every parameter is a Boolean, so swapping two arguments still compiles and silently binds a
     * code to the wrong checkbox. Each parameter sets exactly one checkbox.
     */
    private fun updateAllStatus(
        isMaintainOn: Boolean,
        isVehicleLicenseOn: Boolean, isOperateLicenseOn: Boolean, isInsureOn: Boolean,
        isCloseEyeOn: Boolean, isSleepOn: Boolean, isSmokeOn: Boolean, isCallOn: Boolean,
        isSunGlassOn: Boolean, isCameraShelterOn: Boolean, isNoDriverOn: Boolean,
        isTiredOn: Boolean, isDistractOn: Boolean, isArriveLateOn: Boolean,
        isArriveLateEarlyOn: Boolean, isBeginLateOn: Boolean, isBeginLateEarlyOn: Boolean,
        isOverSpeedOn: Boolean, isRoadOffsetOn: Boolean, isOilErrorOn: Boolean,
        isParkTooLong: Boolean, isArriveStartOn: Boolean, isArriveTerminalOn: Boolean
    ) {
        binding.run {
            cbMaintainService.isChecked = isMaintainOn
            cbVehicleLicense.isChecked = isVehicleLicenseOn
            cbOperateInfo.isChecked = isOperateLicenseOn
            cbInsureInfo.isChecked = isInsureOn
            cbCloseEye.isChecked = isCloseEyeOn
            cbSleep.isChecked = isSleepOn
            cbSmokeWarn.isChecked = isSmokeOn
            cbCallWarn.isChecked = isCallOn
            cbSunGlassWarn.isChecked = isSunGlassOn
            cbCameraShelterWarn.isChecked = isCameraShelterOn
            cbNoDriverWarn.isChecked = isNoDriverOn
            cbDriverTiredWarn.isChecked = isTiredOn
            cbDistractWarn.isChecked = isDistractOn
            cbLateWarn.isChecked = isArriveLateOn
            cbLateEarlyWarn.isChecked = isArriveLateEarlyOn
            cbBeginLateWarn.isChecked = isBeginLateOn
            cbBeginLateEarlyWarn.isChecked = isBeginLateEarlyOn
            cbOverSpeedWarn.isChecked = isOverSpeedOn
            cbRoadOffsetWarn.isChecked = isRoadOffsetOn
            cbOilErrorWarn.isChecked = isOilErrorOn
            cbParkLongTimeWarn.isChecked = isParkTooLong
            cbArriveStart.isChecked = isArriveStartOn
            cbArriveTerminal.isChecked = isArriveTerminalOn
        }

    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including the pause that follows finish() in handleBackEvent. The
        // body is built from the checkboxes, so codes that arrived in the intent but have no
        // checkbox are not sent.
        mPresenter.postSaveMessageConfig(MessageConfigBody(getCurrentConfigList()))
    }

    /**
     * Builds a fresh list of 23 items, one per checkbox, each with its fixed code. The local
     * msgConfigList hides the field of the same name, so the received items are never reused here.
     */
    private fun getCurrentConfigList(): ArrayList<MessageConfigItem> {
        val msgConfigList = ArrayList<MessageConfigItem>()
        // Each item pairs a code with the current checkbox state encoded as 1 or 0. The codes must
        // match the map keys used in initData, or a saved state will reload into a different box.
        msgConfigList.add(
            MessageConfigItem(
                12,
                getIntValueFromCheckBox(binding.cbMaintainService.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                15,
                getIntValueFromCheckBox(binding.cbVehicleLicense.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                16,
                getIntValueFromCheckBox(binding.cbOperateInfo.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                13,
                getIntValueFromCheckBox(binding.cbInsureInfo.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                18, getIntValueFromCheckBox(
                    binding.cbCloseEye.isChecked
                )
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                19,
                getIntValueFromCheckBox(binding.cbSleep.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                20,
                getIntValueFromCheckBox(binding.cbSmokeWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                21,
                getIntValueFromCheckBox(binding.cbCallWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                22,
                getIntValueFromCheckBox(binding.cbSunGlassWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                23,
                getIntValueFromCheckBox(binding.cbCameraShelterWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                24, getIntValueFromCheckBox(
                    binding.cbNoDriverWarn.isChecked
                )
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                25,
                getIntValueFromCheckBox(binding.cbDriverTiredWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                27,
                getIntValueFromCheckBox(binding.cbDistractWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                1,
                getIntValueFromCheckBox(binding.cbLateWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                2,
                getIntValueFromCheckBox(binding.cbLateEarlyWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                3,
                getIntValueFromCheckBox(binding.cbBeginLateWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                4,
                getIntValueFromCheckBox(binding.cbBeginLateEarlyWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                7, getIntValueFromCheckBox(
                    binding.cbOverSpeedWarn.isChecked
                )
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                5,
                getIntValueFromCheckBox(binding.cbRoadOffsetWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                8,
                getIntValueFromCheckBox(binding.cbOilErrorWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                6,
                getIntValueFromCheckBox(binding.cbParkLongTimeWarn.isChecked)
            )
        )
        msgConfigList.add(
            MessageConfigItem(
                0,
                getIntValueFromCheckBox(binding.cbArriveStart.isChecked)
            )
        )
        // Code -1 is paired with the arrive-terminal checkbox, which is the same pairing initData
        // reads back.
        msgConfigList.add(
            MessageConfigItem(
                -1,
                getIntValueFromCheckBox(binding.cbArriveTerminal.isChecked)
            )
        )
        return msgConfigList
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN event of the back key triggers handleBackEvent. super.onKeyDown
        // still receives the event afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            handleBackEvent()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Sets the result before calling finish() so the caller receives the current switch states.
     * The onPause save then also runs as the activity goes away.
     */
    private fun handleBackEvent() {
        val intent = Intent()
        // Uses the same extra key the activity reads in initParam.
        intent.putParcelableArrayListExtra("msg_config_list", getCurrentConfigList())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The 1/0 encoding matches the == 1 check in initData, so a checked box survives a
     * save-and-reload round trip as checked.
     */
    private fun getIntValueFromCheckBox(isChecked: Boolean): Int {
        return if (isChecked) 1 else 0
    }
}
