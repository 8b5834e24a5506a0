/*
 * Settings screen that shows whether location permission, notifications and every message type are
 * switched on, and links to the related system screens, agreement pages and an account-closing
 * notice. initData creates the permission helper, reads the current statuses, creates a
 * notification channel, asks the presenter for the message config list and registers the result
 * launcher. The config list can arrive from the presenter callback or come back from
 * InfoSettingActivity. Either way it replaces msgConfigList wholesale and recomputes the "all
 * open" label. onResume re-reads the permission statuses once the permission helper exists.
 */
package com.rendara.superapp.ui.mine

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.rendara.superapp.R
import com.rendara.superapp.base.act.BaseActivity
import com.rendara.superapp.base.entity.ApiMessage
import com.rendara.superapp.databinding.ActivityPrivateSettingBinding
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.LinkActivity
import com.rendara.superapp.ui.common.entity.Link
import com.rendara.superapp.ui.notify.RemindContract
import com.rendara.superapp.ui.notify.RemindPresenter
import com.rendara.superapp.ui.notify.entity.MessageConfigItem
import app.util.NetworkUtils as NetUtil
import com.rendara.superapp.utils.SettingUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable

class PrivateSettingActivity: BaseActivity<RemindPresenter>(), View.OnClickListener, RemindContract.ConfigView {
    /**
     * Last known location permission state. onClick uses it to choose between opening the system
     * location settings and asking for the permission.
     */
    private var hasLocatePermission: Boolean = false

    private lateinit var binding: ActivityPrivateSettingBinding

    private lateinit var permissions: RxPermissions
    private var permissionSubscribe: Disposable? = null

    /**
     * The one shared copy of the message config. It is cleared and refilled by both the presenter
     * callback and the launcher result, and it is sent to InfoSettingActivity as the starting
     * list.
     */
    private val msgConfigList = ArrayList<MessageConfigItem>()
    /**
     * Assigned in initData, so clicking notifyTypeZone before initData has run would throw for an
     * uninitialized lateinit.
     */
    private lateinit var startActivity: ActivityResultLauncher<Intent> // 启动被启动的 Activity 的方法
    override fun getLayoutId(): Int {
        return R.layout.activity_private_setting
    }

    override fun initView() {
        super.initView()
        // The binding must exist before initAction and the status methods, because they all write
        // to its views.
        binding = ActivityPrivateSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        // Must be created before checkPermission runs; onResume checks isInitialized for exactly
        // this field.
        permissions = RxPermissions(this)

        checkPermission()

        createNotificationChannel()

        //getMessageConfigList
        mPresenter?.getMessageConfigList()

        // 返回接口的初始化
        startActivity = this@PrivateSettingActivity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only an OK result that carries data is used; a cancelled result or a missing or
            // empty list leaves the current list and label as they were.
            if (it.data != null && it.resultCode == Activity.RESULT_OK) { // 回带数据了
                val confList = it.data?.getParcelableArrayListExtra<MessageConfigItem>("msg_config_list")
                if (!confList.isNullOrEmpty()) {
                    msgConfigList.clear()
                    msgConfigList.addAll(confList)
                    handleMessageConfigList(msgConfigList)
                }
            }
        }
    }

    override fun initAction() {
        super.initAction()
        binding.newNotifySettingZone.setOnClickListener(this)
        binding.notifyTypeZone.setOnClickListener(this)
        binding.locateZone.setOnClickListener(this)
        binding.viewPrivacyProtocolZone.setOnClickListener(this)
        binding.viewUserProtocolZone.setOnClickListener(this)
        binding.destroyAccountZone.setOnClickListener(this)
    }

    /**
     * On API 26 and above this registers a high-importance channel with id "my_channel_01", using
     * the app name as both name and description; below API 26 it does nothing.
     */
    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = getString(R.string.app_name)
            val description = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("my_channel_01", name, importance)
            channel.description = description

            // Add the channel
            val notificationManager = getSystemService(
                NotificationManager::class.java
            )

            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Only reads the current states and updates the labels, never requests anything. The offline
     * toast is informational and does not stop the checks.
     */
    private fun checkPermission() {
        if (!NetUtil.isNetworkConnected(mContext)) {
            showToast(getString(R.string.net_error))
        }
        // 定位权限
        val locateStatus = permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        changeLocationStatus(locateStatus)
        // 通知权限
        val notifyStatus = SettingUtils.isNotificationEnabled(this)
        changeNotifyStatus(notifyStatus)
    }

    /**
     * 权限申请
     * 检测是否已经授权了定位权限，未授权则申请并监听用户的授权结果
     */
    private fun requestPermission() {
        if (!NetUtil.isNetworkConnected(mContext)) {
            showToast(getString(R.string.net_error))
        }
        // If the user grants the permission, the label turns on. If they deny it, a toast is
        // shown, the label stays off and the system location source settings screen is opened.
        if (!permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            //未获得定位权限
            permissionSubscribe = permissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    // granted 权限允许了，false 权限失败了
                    if (granted) {
                        Log.d(TAG, "获得定位权限")
                        changeLocationStatus(true)
                    } else {
                        showToast(getString(R.string.pls_grant_locate_permission))
                        changeLocationStatus(false)
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
        } else { // 定位权限已开启
            changeLocationStatus(true)
            Log.d(TAG, "定位权限已开启")
        }

    }

    /**
     * Keeps the flag and the visible label in step, so onClick decides from the same state the
     * user sees.
     */
    private fun changeLocationStatus(has: Boolean) {
        hasLocatePermission = has
        binding.tvLocateStatus.text = getString(if(has) R.string.already_open else R.string.not_open)
    }

    /**
     * Only the label is changed; no flag is kept for notifications.
     */
    private fun changeNotifyStatus(has: Boolean) {
        binding.tvNotifyStatus.text = getString(if(has) R.string.already_open else R.string.not_open)
    }

    companion object {
        private const val TAG = "PrivateSettingActivity"
    }

    override fun getPresenter(): RemindPresenter {
        return RemindPresenter(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Notification-related rows go either to the system notification settings or to
            // InfoSettingActivity. The latter goes through the launcher so its edited list comes
            // back to the result callback in initData.
            R.id.newNotifySettingZone -> {
                SettingUtils.openNotifySetting(this)
            }
            R.id.notifyTypeZone -> {
                startActivity.launch(Intent(this, InfoSettingActivity::class.java)
                    .putParcelableArrayListExtra("msg_config_list", msgConfigList)
                )
            }
            R.id.locateZone -> {
                // When location permission is already held, this opens the system location
                // settings instead of asking again.
                if (hasLocatePermission)
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                else
                    requestPermission()
            }
            R.id.viewPrivacyProtocolZone -> {
                // 隐私协议
                startActivity(Intent(mContext, LinkActivity::class.java)
                    .putExtra("link", Link(0, getString(R.string.privacy_protocol),
                        "https://h5.example/smartteamtools/app/PrivacyAgreement.htm", null)))
            }
            R.id.viewUserProtocolZone -> {
                // 用户协议
                startActivity(Intent(this, LinkActivity::class.java)
                    .putExtra("link", Link(0, "示例用户注册登录协议",
                        "https://h5.example/smartteamtools/app/ServiceSubscriptionAgreement.htm", null)))
            }
            R.id.destroyAccountZone -> {
                // Confirm dialog with empty callbacks that cannot be dismissed by touching outside
                // or pressing back. It only informs the user and starts no closing process in
                // code.
                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asConfirm("申请账号注销", "如果您已经深思熟虑，确定放弃账户，您可通过拨打客服电话 400-000-0000 申请注销。注销后您账户相关的所有信息和数据将不可恢复。因您的账户申请注销对您造成的不利影响，示例科技将不承担任何责任。",
                        "", "我已知晓", {
                        }, {
                        }, false, R.layout.dialog_common_confirm_xpop)
                    .show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks statuses on return, for example from the system settings screens. It is
        // skipped on the first resume if initData has not yet created permissions.
        if (this::permissions.isInitialized) {
            checkPermission()
        }
        // 埋点
        YKAnalysisEvent.onPageDurationStart("")

    }

    override fun onPause() {
        super.onPause()
        // 埋点
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_privacy_stay", "ykcl_yky_app_user_privacy", "", "", "{}")
    }

    /**
     * A failed call, a null list or an empty list keeps the existing list and label unchanged.
     */
    override fun onMessageConfigList(success: Boolean, callBack: ApiMessage<ArrayList<MessageConfigItem>>) {
        if (success) {
            val temp = callBack.data
            if (!temp.isNullOrEmpty() && temp.size > 0) {
                msgConfigList.clear()
                msgConfigList.addAll(temp)
                handleMessageConfigList(msgConfigList)
            }
        }
    }

    /**
     * The result is "all open" when each item either has configSwitch 1 or has code 5, so code 5
     * is ignored whatever its switch. The first other item stops the scan. Example: a list of
     * switch 1 and code 5 with switch 0 gives all open; adding any item with switch 0 and code 2
     * gives not all open. Both callers pass only non-empty lists.
     */
    private fun handleMessageConfigList(tempMsgConfigList: ArrayList<MessageConfigItem>) {
        var isAllOpen = true
        for (i in tempMsgConfigList.indices) {
            if (tempMsgConfigList[i].configSwitch == 1 || tempMsgConfigList[i].code == 5) {
                continue
            } else {
                isAllOpen = false
                break
            }
        }
        handleNotifyTypeStatus(isAllOpen)
    }

    private fun handleNotifyTypeStatus(isAllOpen: Boolean) {
        // The text and colour change together, so the not-all-open state is shown in red.
        if (isAllOpen) {
            binding.tvNotifyTypeStatus.text = getString(R.string.all_open)
            binding.tvNotifyTypeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_B66))
        } else {
            binding.tvNotifyTypeStatus.text = getString(R.string.not_all_open)
            binding.tvNotifyTypeStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red_dd))
        }
    }

}
