/*
 * Runs the sign-in screen with three routes (password, SMS code and WeChat authorization), and
 * also downloads and installs app updates. The four text inputs share one watcher, which
 * re-validates whichever mode is selected and recolors the sign-in button; onClick later reads
 * that color to decide whether to submit. LoginVM results arrive through LiveData observers: a
 * successful login sets the merchant preferences and saves login history, and each failure code
 * leads to a dialog, another screen or a toast. An update runs through the version check,
 * showUpdateDialog, an "app_update" broadcast to this activity's own receiver, the storage
 * permission, FileDownloader with progress notifications, the install permission and finally
 * installApk. Login history is cached under "login_history" oldest first, holds at most five
 * entries and is shown newest first in the dropdown list.
 */
package com.rendara.superapp.ui.login

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.rendara.superapp.R
import com.rendara.superapp.app.IApp
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.cache.YCache
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.dialog.CenterDownLoadPop
import com.rendara.superapp.dialog.LoginTipDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.common.LinkActivity
import com.rendara.superapp.ui.common.entity.Link
import com.rendara.superapp.ui.login.entity.LoginDataItem
import com.rendara.superapp.ui.login.entity.LoginEntity
import com.rendara.superapp.ui.login.entity.LoginHistoryEntity
import com.rendara.superapp.ui.login.vm.LoginVM
import com.rendara.superapp.ui.mine.entity.VersionCheckBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.ui.binding.LoginBinding
import app.util.CallUtils
import app.util.DateUtils
import app.util.DisplayUtils
import app.util.FileDownloader
import app.util.NetworkUtils
import app.util.PrefsHelper
import app.util.SmsCountDownTimer
import app.util.statusbar.StatusBarUtils
import app.util.WeChatShareHelper
import com.rendara.superapp.widget.AsteriskPassword as MaskedTransformationMethod
import app.home.function.HomeFunctionManager
import app.ui.login.adapter.LoginAccountAdapter
import kotlin.collections.reverse
import java.io.File
import java.util.Locale
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Suppresses the lint warning for the full notifyDataSetChanged refresh that initData does after
 * loading the cached history.
 */
@SuppressLint("NotifyDataSetChanged")
class LoginActivity : BaseVmActivity<LoginBinding, LoginVM>(), View.OnClickListener, TextWatcher,
    View.OnFocusChangeListener, CustomAdapt, RadioGroup.OnCheckedChangeListener {
    /**
     * Flipped only by the license check icon in onClick and never persisted, so it is false each
     * time the activity is created; WeChat, password and SMS submission all stop with a toast
     * while it is false.
     */
    private var agreedToLicense = false
    private var needLoginToast = false
    /**
     * Built in initView and shown in initData, so initView must run before initData or this
     * lateinit access throws.
     */
    private lateinit var loginTipDialog: LoginTipDialog
    /**
     * Holds the most recent download popup from either 412 branch; its click listener reads this
     * field to dismiss it.
     */
    private var downloadPop: CenterDownLoadPop? = null
    /**
     * Created on the first successful SMS code request and reused afterwards; onDestroy cancels it
     * so ticks stop touching views after the screen is gone.
     */
    private var countDownTimer: SmsCountDownTimer? = null
    /**
     * Written by updateReceiver before any storage permission request, which is why the permission
     * callback can read it with !!.
     */
    private var downloadUrl: String? = null
    /**
     * startDownload sets it to true and the download callbacks set it back to false; both
     * startDownload and the update dialog check it so a second download is not started.
     */
    private var isDownloading = false
    /**
     * Set only when a download succeeds; installApk does nothing while it is null.
     */
    private var apkFile: File? = null
    /**
     * Created lazily by the first startDownload; until then every notify or cancel call through ?.
     * is skipped.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * The adapter wraps loginHistoryList itself, so every change to that list needs a matching
     * adapter notify call to keep the dropdown in step.
     */
    private lateinit var loginHistoryAdapter: LoginAccountAdapter
    /**
     * Newest-first copy of the cached history: initData reverses the cache into it and
     * removeLoginHistoryItem deletes from it by position.
     */
    private val loginHistoryList = mutableListOf<LoginDataItem>()

    companion object {
        private const val TAG = "LoginActivity"
        // Event ids passed to YKAnalysisEvent.onClickEvent when each login route is tapped.
        private const val SMS_LOGIN = "sms_login_click_1"
        private const val PASSWORD_LOGIN = "password_login_click_1"
        private const val WECHAT_LOGIN = "wechat_login_click_1"
        // Request codes matched in onRequestPermissionsResult and onActivityResult to resume the
        // update flow.
        private const val REQUEST_CODE_WRITE_STORAGE = 102
        private const val REQUEST_CODE_INSTALL = 103
        // The progress notification keeps one id so each notify replaces it in place; failures use
        // a separate id so the failure notice stays after the progress notification is cancelled.
        private const val UPDATE_NOTIFY_ID = 600
        private const val FAILED_NOTIFY_ID = 601
        // These channels are created once in startDownload on API 26 and above; the update channel
        // uses low importance so frequent progress updates make no sound.
        private const val UPDATE_CHANNEL_ID = "notification_update_timi"
        private const val UPDATE_CHANNEL_NAME = "notification_update"
        private const val COMMON_CHANNEL_ID = "notification_common_timi"
        private const val COMMON_CHANNEL_NAME = "notification_common"
    }

    override fun initParam() {
        super.initParam()
        // Defaults to false when the extra is absent; initView reads it to show the re-login
        // toast.
        needLoginToast = intent.getBooleanExtra("LOGIN_NEED_TOAST", false)
    }

    override fun getBinding(): LoginBinding = LoginBinding.inflate(layoutInflater)

    override fun initVm() {
        super.initVm()
        viewModel.run {
            // Handles the result of every login route (password, SMS and WeChat), since all three
            // post to the same loginData.
            loginData.observe(this@LoginActivity) { result ->
                when (result) {
                    is Resource.Success -> {
                        // When the success carries null data nothing happens at all, with no toast
                        // and no history saved.
                        result.data?.run {
                            viewModel.mToastLiveData.value = getString(R.string.login_success)
                            // Records whether the SMS panel was on screen at login, so initData
                            // reopens the SMS tab on the next visit.
                            PrefsHelper.getInstance().putBoolean("IS_SMS_LOGIN", viewBinding.llSmsLogin.isShown)
                            //校验商户数量
                            val list = appMerchantList
                            // Two or more merchants set MANY_MERCHANTS and call saveLoginInfo with
                            // false; a null, empty or single-entry list takes the single-merchant
                            // branch, which also marks the merchant as selected. For example, a
                            // list of 2 gives the first branch and a list of 1 gives the second.
                            if (null != list && list.size > 1) {
                                //多商户
                                PrefsHelper.getInstance().putBoolean("MANY_MERCHANTS", true)
                                HomeFunctionManager.instance.saveLoginInfo(this, false)
                            } else {
                                PrefsHelper.getInstance().putBoolean("LOGIN_SELECTED_MERCHANT", true)
                                PrefsHelper.getInstance().putBoolean("MANY_MERCHANTS", false)
                                HomeFunctionManager.instance.saveLoginInfo(this, true)
                            }
                            // Only password logins are written to history; saveLoginHistory
                            // returns at once in SMS mode.
                            saveLoginHistory()
                        }
                    }
                    is Resource.Failure -> {
                        when (result.failCode) {
                            410 -> {
                                // Shows a dialog whose extra button dials the service line (see
                                // showErrorWithServiceCall).
                                showErrorWithServiceCall(getString(R.string.sorry_for_your_error_too_much))
                            }
                            405 -> {
                                // Chooses the phone for SafeAuthActivity from the SMS field or the
                                // account field, depending on which tab's radio button is checked.
                                if (viewBinding.rbSms.isChecked) {
                                    startActivity(Intent(this@LoginActivity, SafeAuthActivity::class.java).putExtra("phone", viewBinding.etSmsPhone.text.toString().trim { it <= ' ' }))
                                } else {
                                    startActivity(Intent(this@LoginActivity, SafeAuthActivity::class.java).putExtra("phone", viewBinding.etInputAccount.text.toString().trim { it <= ' ' }))
                                }
                            }
                            412 -> {
                                // Uses the server's failure message as the popup text, or an empty
                                // string when the message is null.
                                downloadPop = CenterDownLoadPop(this@LoginActivity, result.failMsg?:"")
                                downloadPop!!.setListener(object : CenterDownLoadPop.OnDownClick {
                                    override fun setOnDownClick() {
                                        downloadPop?.dismiss()
                                        val uri = Uri.parse("https://download.example/web/download/download.html")
                                        val intent = Intent("android.intent.action.VIEW", uri)
                                        // Flags 0 lists every activity that can handle this VIEW
                                        // intent; an empty list means no browser is installed, so
                                        // the user gets a toast instead of a crash from
                                        // startActivity.
                                        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)

                                        //支持浏览器
                                        if (resolveInfoList.size > 0) {
                                            intent.data = uri
                                            startActivity(intent)
                                        } else {
                                            showToast(getString(R.string.no_browser))
                                        }
                                    }
                                })
                                // Touching outside and pressing back are both disabled, so only
                                // the download button closes this popup.
                                XPopup.Builder(mContext)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(downloadPop)
                                    .show()
                            }
                            10088 -> {
                                // Fixed message for the WeChat route, shown instead of the server
                                // text for this code.
                                viewModel.mToastLiveData.value = "该微信未绑定车队账号，请先登录再前往账号管理模块绑定微信"
                            }
                            else -> {
                                // Any other code shows the server's message as a toast, which may
                                // be null.
                                viewModel.mToastLiveData.value = result.failMsg
                            }
                        }
                    }
                }
            }
            // Decides on the update prompt once the version check finishes; the check starts from
            // initData or from the login tip's positive button.
            versionData.observe(this@LoginActivity) {
                when (it) {
                    is Resource.Success -> {
                        // A success with null data shows nothing, not even the maintenance notice.
                        it.data?.run {

                            when {
                                // With an update present, type 0 only logs and types 1 and 2 both
                                // open the dialog, which itself reads type to tell forced from
                                // optional; any other type is ignored. The maintenance notice is
                                // skipped whenever isUpdate is 1.
                                isUpdate == 1 -> {
                                    when (type) {
                                        0 -> {
                                            Log.d(TAG, "有更新，但不提示")
                                            // 不提示,不调用更新方法即可
                                        }
                                        1 -> {
                                            Log.d(TAG, "普通提示更新")
                                            showUpdateDialog(this)
                                        }
                                        2 -> {
                                            Log.d(TAG, "强制更新，否则退出应用")
                                            showUpdateDialog(this)
                                        }
                                    }
                                }
                                else -> {
                                    // No update available: fall through to the time-limited
                                    // maintenance notice.
                                    showMaintenanceNoticeIfNeeded()
                                }
                            }
                        }

                    }
                    else -> {
                        // Any result other than success, such as a failed check, still gets the
                        // maintenance notice.
                        showMaintenanceNoticeIfNeeded()
                    }
                }
            }
            // Result of the SMS code request; onClick made the get-code button unclickable before
            // sending it.
            smsCodeData.observe(this@LoginActivity) {
                when (it) {
                    is Resource.Success -> {
                        // Success starts the 60-second countdown, which keeps the button
                        // unclickable until it ends.
                        startSmsCountdown()
                    }
                    is Resource.Failure -> {
                        when (it.failCode) {
                            412 -> {
                                // Same download popup as the 412 case of the login observer, built
                                // here for a code request.
                                downloadPop = CenterDownLoadPop(this@LoginActivity, it.failMsg?:"")
                                downloadPop!!.setListener(object : CenterDownLoadPop.OnDownClick {
                                    override fun setOnDownClick() {
                                        downloadPop?.dismiss()
                                        val uri = Uri.parse("https://download.example/web/download/download.html")
                                        val intent = Intent("android.intent.action.VIEW", uri)
                                        val resolveInfoList = packageManager.queryIntentActivities(intent, 0)
                                        //支持浏览器
                                        if (resolveInfoList.size > 0) {
                                            intent.data = uri
                                            startActivity(intent)
                                        } else {
                                            showToast(getString(R.string.no_browser))
                                        }
                                    }
                                })
                                XPopup.Builder(mContext)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .asCustom(downloadPop)
                                    .show()
                            }
                            else -> {
                                viewModel.mToastLiveData.value = it.failMsg
                            }
                        }
                        // On any failure the get-code button is made clickable again so the user
                        // can retry at once.
                        viewBinding.tvGetSmsCode.isClickable = true
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_CODE_WRITE_STORAGE -> {
                // Only write storage was requested, so there is at most one result; an empty array
                // from a cancelled request also counts as not granted and shows the toast.
                if (grantResults.none { it == PackageManager.PERMISSION_GRANTED }) {
                    showToast("需获取文件写入权限")
                } else {
                    // Resumes the download with the URL that updateReceiver stored before it asked
                    // for permission.
                    startDownload(this.downloadUrl!!)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.initStatusBar(this)
        if (needLoginToast) showToast("请重新登录")
        // The version label is a fixed string, not read from the package.
        viewBinding.tvVersion.text = "V2.9.7"
        // The password starts masked, which matches the unchecked state of cbPasswordVisible.
        viewBinding.etInputPassword.transformationMethod = MaskedTransformationMethod()
        setupAgreementText()

        //登录按钮 inactive
        setLoginButtonEnabled(false)
        // The positive button acts only while the dialog reports isClickable. It persists
        // show_login_tip as false, so later launches skip the tip, and then starts the version
        // check that initData would otherwise start.
        loginTipDialog = LoginTipDialog.newInstance().apply {
            setOnPositiveListener {
                if (loginTipDialog.isClickable) {
                    loginTipDialog.dismiss()
                    PrefsHelper.getInstance().putBoolean("show_login_tip", false)
                    viewModel.postCheckUpdate()
                }
            }
        }
        // All four inputs share this watcher; afterTextChanged picks the mode from the radio
        // button, not from which field changed.
        viewBinding.etInputAccount.addTextChangedListener(this)
        viewBinding.etInputPassword.addTextChangedListener(this)
        viewBinding.etSmsPhone.addTextChangedListener(this)
        viewBinding.etSmsCode.addTextChangedListener(this)
        viewBinding.rgLoginType.setOnCheckedChangeListener(this)
        // Opening the history dropdown hides the keyboard and clears focus from both inputs;
        // tapping either input later gains focus, and onFocusChange then unchecks this box, which
        // hides the list again.
        viewBinding.cbLoginHistory.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.llLoginHistory.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(this.window)
                viewBinding.etInputAccount.clearFocus()
                viewBinding.etInputPassword.clearFocus()
            } else {
                // INVISIBLE rather than GONE keeps the list's layout space reserved while it is
                // hidden.
                viewBinding.llLoginHistory.visibility = View.INVISIBLE
            }
        }
        // Checked restores the masking transformation and unchecked shows plain text; after the
        // swap the cursor is put back at the end of the password.
        viewBinding.cbPasswordVisible.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.etInputPassword.transformationMethod = if (isChecked) MaskedTransformationMethod() else HideReturnsTransformationMethod.getInstance()
            CallUtils.moveCursorToEnd(viewBinding.etInputPassword)
        }
        // Must run here because initListener and initData both use loginHistoryAdapter, and a
        // lateinit access before this would throw.
        initLoginHistoryList()
    }

    override fun initData() {
        // The receiver is not exported and is fed by this activity's own package-scoped broadcast;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, updateReceiver, IntentFilter("app_update"), ContextCompat.RECEIVER_NOT_EXPORTED)
        //首次进入先展示登录提示，否则直接检查更新
        val hasOpened = PrefsHelper.getInstance().getBoolean("show_login_tip", true)
        if (hasOpened) {
            loginTipDialog.show(supportFragmentManager, "tip")
        } else {
            viewModel.postCheckUpdate()
        }
        // Prefills the phone number saved at the last SMS login submit.
        val cellPhoneNumber = PrefsHelper.getInstance().getStringWithDefault("CELL_PHONE_NUMBER", "")
        if (cellPhoneNumber.isNotEmpty()) {
            viewBinding.etSmsPhone.setText(cellPhoneNumber)
        }
        if (PrefsHelper.getInstance().getBoolean("IS_SMS_LOGIN", false)) {
            // Calling check fires onCheckedChanged, which swaps the visible panel and runs SMS
            // validation.
            viewBinding.rgLoginType.check(R.id.rb_sms)
        }
        // 初始化加载登录历史
        val loginHistory = YCache.getObject("login_history", LoginHistoryEntity::class.java)
        val loginDataList = loginHistory?.loginDataList
        if (!loginDataList.isNullOrEmpty()) {
            // 调整历史记录顺序
            (loginDataList as MutableList<LoginDataItem>).reverse()
            viewBinding.etInputAccount.setText(loginDataList.first().account)
            viewBinding.etInputPassword.setText(loginDataList.first().pwd)
            // The dropdown toggle stays hidden unless history exists.
            viewBinding.cbLoginHistory.visibility = View.VISIBLE
            loginHistoryList.addAll(loginDataList)
            loginHistoryAdapter.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Receives the WeChat authorization response; its code is exchanged through
        // postWeChatLogin, and a null response is ignored.
        YEventBus.getInstance().get("event_wx_authorize_login_success", SendAuth.Resp::class.java)
            .observe(this) { resp ->
                resp?.let {
                    viewModel.postWeChatLogin(it.code)
                }
            }

        // Any value posted to this event opens TeamChangeActivity and closes the login screen.
        YEventBus.getInstance().get("event_open_team_change", Boolean::class.java)
            .observe(this) {
            startActivity(Intent(mContext, TeamChangeActivity::class.java))
                finish()
        }
    }

    override fun initListener() {
        super.initListener()
        // Every click goes to onClick, which dispatches on the layout ids behind these binding
        // names.
        viewBinding.run {
            tvSignIn.setOnClickListener(this@LoginActivity)
            ivCheckLicense.setOnClickListener(this@LoginActivity)
            tvService.setOnClickListener(this@LoginActivity)
            tvResetPwd.setOnClickListener(this@LoginActivity)
            ivWechatLogin.setOnClickListener(this@LoginActivity)
            etInputAccount.onFocusChangeListener = this@LoginActivity
            etInputPassword.onFocusChangeListener = this@LoginActivity
            etSmsPhone.onFocusChangeListener = this@LoginActivity
            etSmsCode.onFocusChangeListener = this@LoginActivity
            tvGetSmsCode.setOnClickListener(this@LoginActivity)
            ivClearSmsPhone.setOnClickListener(this@LoginActivity)
            ivClearSmsCode.setOnClickListener(this@LoginActivity)
            ivClearAccount.setOnClickListener(this@LoginActivity)
            ivClearPassword.setOnClickListener(this@LoginActivity)
        }

        // Picking an entry fills both fields and unchecks the toggle, whose listener then hides
        // the list.
        loginHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            viewBinding.etInputAccount.setText(loginHistoryList[position].account)
            viewBinding.etInputPassword.setText(loginHistoryList[position].pwd)
            viewBinding.cbLoginHistory.isChecked = false
        }
        // The child id must be registered before the adapter reports clicks on the delete icon.
        loginHistoryAdapter.addChildClickViewIds(R.id.delete_icon)
        loginHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.delete_icon) {
                removeLoginHistoryItem(position)
            }
        }

    }

    /**
     * Receives the "app_update" broadcast sent from the update dialog; it stores the URL so the
     * permission callback can resume, and ignores a missing or empty URL.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            downloadUrl = intent.getStringExtra("url")
            if (!downloadUrl.isNullOrEmpty()) {
                checkStoragePermission(downloadUrl!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its callbacks stop writing to views after destruction.
        unregisterReceiver(updateReceiver)
        if (countDownTimer != null) countDownTimer!!.cancel()
    }

    /**
     * 显示版本更新对话框，type 为 2 时为强制更新
     */
    private fun showUpdateDialog(versionCheckBean: VersionCheckBean) {
        // isUpdate here is true only for type 2, the forced update, which changes both the button
        // label and the exit behavior.
        val isUpdate = versionCheckBean.type == 2
        // The server text carries literal backslash-n pairs; they are turned into real line breaks
        // for display.
        val upgradePointNew = versionCheckBean.upgradePoint?.replace("\\n", "\n")
        // Declared before assignment so the confirm lambda can dismiss the popup it belongs to.
        var popup: BasePopupView? = null
        // Arguments go in XPopup's asConfirm order: title, content, cancel text, confirm text,
        // confirm listener, cancel listener, hide-cancel flag and layout. autoDismiss(false) keeps
        // the dialog open after a tap unless a listener dismisses it, so a forced dialog stays up
        // while downloading.
        popup = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .asConfirm(
                getString(R.string.update_title),
                upgradePointNew,
                if (isUpdate) getString(R.string.exit) else getString(R.string.stay_version),
                getString(R.string.update_now),
                {
                    showToast("正在下载安装包，请稍候")
                    // Repeated taps while a download runs only show the toast; setPackage limits
                    // the broadcast to this app, which is what lets the not-exported receiver get
                    // it.
                    if (!isDownloading) {
                        //更新apk下载
                        mContext.sendBroadcast(Intent("app_update").setPackage(mContext.packageName).putExtra("url", versionCheckBean.apkUrl))
                    }
                    // 非强制更新时关闭弹窗
                    if (!isUpdate) {
                        popup?.dismiss()
                    }
                },
                {
                    //强制更新的退出应用
                    if (isUpdate) {
                        // For a forced update, declining closes the activity.
                        finish()
                    }
                }, false, R.layout.dialog_fx_confirm_update
            ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_INSTALL -> { //返回结果，且供应用安装
                        // Runs only when the unknown-sources settings screen returns RESULT_OK for
                        // the install request.
                        installApk()
                    }
                }

            }
        }
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (v.id) {
            // Besides swapping the icon, focusing the account field closes the history dropdown,
            // and the password field below does the same.
            R.id.phone_number_password_et -> {
                viewBinding.ivAccountIcon.setImageResource(if (hasFocus) R.drawable.ic_input_phone_number_selected else R.drawable.ic_input_phone_number_unselected)
                if (hasFocus) {
                    if (viewBinding.cbLoginHistory.isChecked) {
                        viewBinding.cbLoginHistory.isChecked = false
                    }
                }
            }
            R.id.login_password_et -> {
                viewBinding.ivPasswordIcon.setImageResource(if (!hasFocus) R.drawable.ic_input_password_selected else R.drawable.ic_input_password_unselected)
                if (hasFocus) {
                    if (viewBinding.cbLoginHistory.isChecked) {
                        viewBinding.cbLoginHistory.isChecked = false
                    }
                }
            }
            R.id.phone_number_sms_et -> {
                viewBinding.ivSmsPhoneIcon.setImageResource(if (hasFocus) R.mipmap.ic_input_sms_phone_selected else R.drawable.ic_input_sms_phone_unselected)
            }
            R.id.code_et -> {
                viewBinding.ivSmsCodeIcon.setImageResource(if (!hasFocus) R.drawable.ic_input_password_selected else R.drawable.ic_input_password_unselected)
            }
        }
    }

    /**
     * Empty, but required by TextWatcher; all work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Runs after every edit of any of the four inputs: it recolors the sign-in button through
     * validation, then toggles the clear and visibility icons.
     */
    override fun afterTextChanged(s: Editable) {
        Log.d(TAG, "afterTextChanged")
        when {
            viewBinding.rbPassword.isChecked -> {
                // 密码登录输入合法性检查
                validatePasswordLoginInput(false)
                // 密码登录相关按钮状态控制
                updatePasswordLoginState()
            }
            else -> {
                // 短信登录输入合法性检查
                validatePhoneLoginInput(false)
                // 短信登录按钮状态
                updateSmsLoginState()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            //选择微信登录
            R.id.thirdLoginIV -> {
                // WeChat login is refused until the license is agreed.
                if (!agreedToLicense) {
                    showToast(getString(R.string.pls_agree_license))
                    return
                }
                //先初始化第三方 SDK，再掉起 sdk
                IApp.getInstance().initDelaySDK()
                WeChatShareHelper.getInstance(this).sendAuthRequest("1")
                YKAnalysisEvent.onClickEvent(WECHAT_LOGIN, "login", "login", "wechat_login", "")
            }
            R.id.service_tv -> {
                showServiceCallDialog()
            }

            R.id.check_license_iv -> {
                // Toggling agreement re-runs validation for whichever panel is visible, to refresh
                // the button color.
                agreedToLicense = !agreedToLicense
                viewBinding.ivCheckLicense.setImageResource(if (agreedToLicense) R.drawable.ic_agreement_selected else R.drawable.ic_agreement_unselected)
                // 验证　密码登录还是短信登录，进行验证合法性
                when {
                    viewBinding.llPasswordLogin.isShown -> {
                        // 密码登录
                        validatePasswordLoginInput(false)
                    }
                    viewBinding.llSmsLogin.isShown -> {
                        // 短信登录
                        validatePhoneLoginInput(false)
                    }
                }
            }
            //登录并再次校验
            R.id.sign_in_btn -> {
                when {
                    viewBinding.llPasswordLogin.isShown -> {
                        YKAnalysisEvent.onClickEvent(PASSWORD_LOGIN, "login", "login", "password_login", "")

                        // The button's text color acts as its enabled flag: color_background_2 is
                        // set only by setLoginButtonEnabled(true), after the visible mode's input
                        // checks pass.
                        if (viewBinding.tvSignIn.currentTextColor == ContextCompat.getColor(
                                this,
                                R.color.color_background_2
                            )
                        ) {
                            // The checks run in a fixed order: agreement, then network, then SDK
                            // setup and submit.
                            if (!agreedToLicense) {
                                showToast(getString(R.string.pls_agree_license))
                                return
                            }
                            if (!NetworkUtils.isNetworkAvailable(this)) {
                                showToast(getString(R.string.net_error))
                                return
                            }
                            //先初始化第三方，再密码登录
                            IApp.getInstance().initDelaySDK()
                            val strDataAccount =
                                viewBinding.etInputAccount.text.toString().trim { it <= ' ' }
                            // The account and password are trimmed, and the password is sent as
                            // DisplayUtils.md5 of the trimmed text.
                            val mDataPassword =
                                DisplayUtils.md5(
                                    viewBinding.etInputPassword.text.toString().trim { it <= ' ' })
                            viewModel.postAccountLogin(strDataAccount, mDataPassword)
                        } else {
                            // 密码登录提交
                            validatePasswordLoginInput(true)
                        }
                    }
                    viewBinding.llSmsLogin.isShown -> {
                        YKAnalysisEvent.onClickEvent(SMS_LOGIN, "login", "login", "sms_login", "")
                        if (viewBinding.tvSignIn.currentTextColor == ContextCompat.getColor(
                                this,
                                R.color.color_background_2
                            )
                        ) {
                            // 短信登录提交
                            if (!agreedToLicense) {
                                showToast(getString(R.string.pls_agree_license))
                                return
                            }
                            if (!NetworkUtils.isNetworkAvailable(this)) {
                                showToast(getString(R.string.net_error))
                                return
                            }
                            //先初始化第三方，再短信登录
                            IApp.getInstance().initDelaySDK()
                            // The phone is trimmed but the code is sent exactly as typed.
                            val strDataPhoneGPS = viewBinding.etSmsPhone.text.toString().trim { it <= ' ' }
                            viewModel.postSmsLogin(strDataPhoneGPS, viewBinding.etSmsCode.text.toString())
                            // Saved as soon as the request is posted, before its result is known;
                            // initData uses it to prefill the phone field.
                            PrefsHelper.getInstance().putString("CELL_PHONE_NUMBER", strDataPhoneGPS)

                        } else {
                            validatePhoneLoginInput(true)
                        }
                    }
                }
            }
            R.id.reset_pwd_tv -> {
                val etPhoneString =
                    if (viewBinding.rbSms.isChecked) {
                        // 验证码登录
                        viewBinding.etSmsPhone.text.toString().trim { it <= ' ' }
                    } else {
                        // 密码登录
                        viewBinding.etInputAccount.text.toString().trim { it <= ' ' }

                    }
                // The phone is passed only if it has at least 11 characters and starts with 1; for
                // example, an 11-character value starting with 1 is kept, while a 10-character
                // value or one starting with 2 yields an empty extra.
                val phoneNumber = if (!TextUtils.isEmpty(etPhoneString) && etPhoneString.length >= 11 && etPhoneString.startsWith(
                        "1"
                    )
                ) etPhoneString else ""
                startActivity(
                    Intent(mContext, ResetPwdActivity::class.java).putExtra("phone", phoneNumber)
                )
            }
            // Each clear icon empties its field, which fires afterTextChanged and hides the icon
            // again.
            R.id.clear_iv1 -> viewBinding.etInputAccount.text.clear()
            R.id.clear_iv2 -> viewBinding.etInputPassword.text.clear()
            R.id.clear_iv3 -> viewBinding.etSmsPhone.text.clear()
            R.id.clear_iv4 -> viewBinding.etSmsCode.text.clear()
            R.id.get_sms_code_tv -> {
                // Uses the untrimmed field text, unlike the SMS login path; an empty field shows a
                // toast.
                if (TextUtils.isEmpty(viewBinding.etSmsPhone.text)) {
                    showToast("手机号码不能为空")
                    return
                }
                // At least 11 characters starting with 1 sends the request with the fixed second
                // argument 4 and disables the button until the countdown ends or the request
                // fails.
                if (viewBinding.etSmsPhone.text.length >= 11 && viewBinding.etSmsPhone.text.toString().startsWith("1")) {
                    viewModel.postRequestSmsCode(viewBinding.etSmsPhone.text.toString(), 4)
                    viewBinding.tvGetSmsCode.isClickable = false
                } else {
                    showToast("请正确输入手机号码")
                }
            }
            else -> {
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Each branch validates the newly selected mode to recolor the button, bolds its tab and
        // swaps the panels; INVISIBLE keeps both panels' space, and choosing SMS also closes the
        // history dropdown.
        if (checkedId == R.id.rb_psw) {
            // 密码登录
            validatePasswordLoginInput(false)
            viewBinding.rbPassword.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBinding.rbSms.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBinding.llPasswordLogin.visibility = View.VISIBLE
            viewBinding.llSmsLogin.visibility = View.INVISIBLE
        } else if (checkedId == R.id.rb_sms) {
            // 验证码登录
            validatePhoneLoginInput(false)
            viewBinding.rbPassword.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            viewBinding.rbSms.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            viewBinding.llSmsLogin.visibility = View.VISIBLE
            viewBinding.llPasswordLogin.visibility = View.INVISIBLE
            if (viewBinding.cbLoginHistory.isChecked) viewBinding.cbLoginHistory.isChecked = false
        }
    }

    //显示拨打电话对话框
    private fun showErrorWithServiceCall(content: String) {
        // The cancel-side button labelled service_call dials through callServicePhone, while the
        // confirm-side i_know has an empty listener and so only closes the dialog.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.tip_title),
                content,
                getString(R.string.service_call),
                getString(R.string.i_know),
                {}, { callServicePhone() }, false, R.layout.dialog_fx_confirm
            ).show()
    }

    //显示维护对话框
    private fun showMaintenanceDialog(content: String) {
        // Both listeners are empty and the cancel text is empty, so the confirm button only
        // acknowledges the notice.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.tip_title),
                content,
                "",
                getString(R.string.got_it),
                { }, {}, false, R.layout.dialog_fx_confirm
            ).show()

    }

    private fun callServicePhone() {
        // Places the call through CallUtils to a fixed service number.
        CallUtils.callPhone(this, "4000000000")
    }

    private fun showServiceCallDialog() {
        // Same button layout as showErrorWithServiceCall, but with a fixed message and its own
        // dial helper.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm(getString(R.string.tip_title), getString(R.string.service_team_error_tip), getString(R.string.service_call), getString(R.string.i_know),
                {}, { callServiceFromTeamDialog() }, false, R.layout.dialog_fx_confirm).show()
    }

    private fun callServiceFromTeamDialog() {
        CallUtils.callPhone(this, "4000000000")
    }

    /**
     * AndroidAutoSize CustomAdapt: false scales by screen height, with 780 dp as the design
     * height.
     */
    override fun isBaseOnWidth() = false

    override fun getSizeInDp() = 780f

    /**
     * 检查安装权限,没有就去设置
     */
    private fun checkInstallPermission() {
        // From API 26, installing an APK needs this app's per-source install permission. Without
        // it, the settings page for this package opens and the flow resumes in onActivityResult;
        // older versions install directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hasInstallPermission = mContext.packageManager.canRequestPackageInstalls()
            if (hasInstallPermission) {
                installApk()
            } else {
                val packageUri = Uri.parse("package:" + mContext.packageName)
                val intent =
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
                startActivityForResult(intent, REQUEST_CODE_INSTALL)
            }
        } else {
            installApk()
        }
    }


    private fun installApk() {
        // Does nothing until a download has produced apkFile; NEW_TASK starts the system installer
        // in its own task.
        if (apkFile != null) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From API 24, file URIs cannot be shared with other apps, so a FileProvider content
            // URI is used with a read grant; the authority must match a provider declared by the
            // app.
            if (DisplayUtils.isSdkAtLeast(24)) {
                //Android 版本高于 7.0时
                val apkUri = FileProvider.getUriForFile(
                    mContext,
                    "com.rendara.superapp.update.provider",
                    apkFile!!
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                intent.setDataAndType(
                    Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive"
                )
            }
            startActivity(intent)
        }
    }

    /**
     * 检测存储权限
     */
    private fun checkStoragePermission(downloadUrl: String) {
        // Granted starts the download at once; otherwise the request continues in
        // onRequestPermissionsResult using the stored downloadUrl.
        if (ContextCompat.checkSelfPermission(
                mContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startDownload(downloadUrl)
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE_STORAGE
            )
        }
    }

    private fun setupAgreementText() {
        //拼接转换成spannableString
        val spannable = SpannableStringBuilder()
        spannable.append("已阅读并同意《帆途用户注册登录协议》&《隐私协议》 ")
        // The first 《 marks the first agreement title and the last 《 the second; each span covers
        // the bracketed title including both brackets, so these literal lengths must match the
        // appended text.
        val startIndex1 = spannable.indexOf("《")
        spannable.setSpan(
            LinkClickSpan(
                mContext,
                Link(0, "帆途用户注册登录协议", "https://portal.example/app/ServiceSubscriptionAgreement.htm", null)
            ), startIndex1, startIndex1 + "《帆途用户注册登录协议》".length, 0
        )
        val startIndex2 = spannable.lastIndexOf("《")
        spannable.setSpan(
            LinkClickSpan(
                mContext,
                Link(0, "隐私协议", "https://portal.example/app/PrivacyAgreement.htm", null)
            ), startIndex2, startIndex2 + "《隐私协议》".length, 0
        )
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links do
        // nothing.
        viewBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvAgreement.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Opens LinkActivity with the Link as an extra; uses the link color and removes the default
     * underline.
     */
    private class LinkClickSpan(private val context: Context, val link: Link) : ClickableSpan() {
        override fun onClick(widget: View) {
            context.startActivity(
                Intent(context, LinkActivity::class.java).putExtra("link", link)
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.color_link)
            ds.isUnderlineText = false
        }
    }


    private fun startDownload(downloadUrl: String) {
        Log.d(TAG, "startDownload:$downloadUrl")
        // Returns at once when a download is already running.
        if (isDownloading) {
            return
        }
        //开始下载
        val file = filesDir.absolutePath + "/FanTu/"
        val name = "${System.currentTimeMillis()}.apk"

        FileDownloader.getInstance().download(downloadUrl, file, name,
            object : FileDownloader.DownloadCallback {
                override fun onSuccess(file: File) {
                    // Keeps the file for installApk, clears the download flag, removes the
                    // progress notification, then checks the install permission.
                    apkFile = file
                    isDownloading = false
                    //取消进度通知
                    notificationManager?.cancel(UPDATE_NOTIFY_ID)
                    checkInstallPermission()
                }

                override fun onFailed() {
                    // Posting to the main looper makes the toast run on the main thread, whichever
                    // thread delivers the callback.
                    Handler(Looper.getMainLooper()).post { showToast("apk下载失败") }
                    isDownloading = false
                    //取消进度通知
                    notificationManager?.cancel(UPDATE_NOTIFY_ID)
                    // The failure notice uses the common channel on API 26 and above, and
                    // FAILED_NOTIFY_ID so it is not replaced by progress updates.
                    val builder =
                        if (DisplayUtils.isSdkAtLeast(26)) Notification.Builder(
                            mContext, COMMON_CHANNEL_ID
                        ) else Notification.Builder(mContext)
                    notificationManager?.notify(
                        FAILED_NOTIFY_ID, builder.setContentTitle(
                            getString(R.string.update_title)
                        ).setContentText(
                            getString(R.string.update_failed)
                        ).setSmallIcon(R.drawable.ic_notification_failed).setWhen(System.currentTimeMillis())
                            .build()
                    )
                }

                override fun onProgress(progress: Int) {
                    // Updates the notification and rebroadcasts the progress as
                    // "app_update_progress" for any listener.
                    showDownloadProgress(progress)
                    //广播更新下载进度
                    sendBroadcast(Intent("app_update_progress").putExtra("progress", progress))
                }
            })
        // Set after FileDownloader.download returns; callbacks that arrive before the manager
        // below exists skip their notifications through ?..
        isDownloading = true
        // The manager and both channels are created on the first download only.
        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            //创建通知渠道
            if (DisplayUtils.isSdkAtLeast(26)) {
                notificationManager!!.createNotificationChannel(
                    NotificationChannel(
                        UPDATE_CHANNEL_ID, UPDATE_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW
                    )
                )
                notificationManager!!.createNotificationChannel(
                    NotificationChannel(
                        COMMON_CHANNEL_ID, COMMON_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
        }
        //弹出通知
        showDownloadProgress(0)
    }

    /**
     * 显示下载进度
     */
    private fun showDownloadProgress(progress: Int) {
        // The title reads the update title followed by the percent, for example progress 42 gives
        // "<title> 42%". The bar is determinate out of 100, ongoing so it cannot be swiped away,
        // and each call replaces the previous one under UPDATE_NOTIFY_ID.
        val builder = if (DisplayUtils.isSdkAtLeast(26)) {
            Notification.Builder(mContext, UPDATE_CHANNEL_ID)
        } else {
            Notification.Builder(mContext)
        }
        notificationManager?.notify(
            UPDATE_NOTIFY_ID, builder.setContentTitle(
                String.format(
                    Locale.CHINA, "%s %d%%", getString(
                        R.string.update_title
                    ), progress
                )
            ).setProgress(100, progress, false).setSmallIcon(R.drawable.ic_notification_progress)
                .setOngoing(true).setWhen(System.currentTimeMillis()).build()
        )
    }

    /**
     * 短信登录，输入校验
     */
    private fun validatePhoneLoginInput(isSubmit: Boolean) {
        // The phone must be non-empty, have at least 11 characters after trimming and start with
        // 1, and the code must have at least 6; for example, a valid phone with a 5-character code
        // leaves the button inactive.
        val phoneNumber = viewBinding.etSmsPhone.text.toString().trim { it <= ' ' }
        val authCode = viewBinding.etSmsCode.text.toString().trim { it <= ' ' }
        //若为空值与校验不合法判断
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length < 11 || !phoneNumber.startsWith(
                "1"
            )
        ) {
            setLoginButtonEnabled(false)
            return
        }
        if (TextUtils.isEmpty(authCode) || authCode.length < 6) {
            setLoginButtonEnabled(false)
            return
        }
        setLoginButtonEnabled(true)
    }

    /**
     * 密码登录，输入校验
     */
    private fun validatePasswordLoginInput(isSubmit: Boolean) {
        //若为空值与校验不合法判断
        val userName = viewBinding.etInputAccount.text.toString().trim { it <= ' ' }
        // The account only needs to be non-empty; the password needs at least 6 characters after
        // trimming.
        val userPassword = viewBinding.etInputPassword.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(userName)) {
            setLoginButtonEnabled(false)
            return
        }
        if (TextUtils.isEmpty(userPassword) || userPassword.length < 6) {
            setLoginButtonEnabled(false)
            return
        }
        //用户名密码基本校验
        setLoginButtonEnabled(true)
    }

    private fun setLoginButtonEnabled(enabled: Boolean) {
        // Only the text color changes and the view stays clickable; onClick compares this color to
        // decide whether to submit.
        viewBinding.tvSignIn.setTextColor(
            ContextCompat.getColor(
                this, if (enabled) R.color.color_background_2 else R.color.color_text_2
            )
        )
    }

    /**
     * Each clear icon is shown only while its trimmed field is non-empty.
     */
    private fun updateSmsLoginState() {
        val phoneNumberString =
            viewBinding.etSmsPhone.text.toString().trim { it <= ' ' }
        val phoneCodeString = viewBinding.etSmsCode.text.toString().trim { it <= ' ' }
        viewBinding.ivClearSmsPhone.visibility =
            if (TextUtils.isEmpty(phoneNumberString)) View.INVISIBLE else View.VISIBLE
        viewBinding.ivClearSmsCode.visibility =
            if (TextUtils.isEmpty(phoneCodeString)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The password clear icon and the visibility toggle appear together, only while the trimmed
     * password is non-empty.
     */
    private fun updatePasswordLoginState() {
        val phoneNumberString = viewBinding.etInputAccount.text.toString().trim { it <= ' ' }
        val passwordString = viewBinding.etInputPassword.text.toString().trim { it <= ' ' }
        viewBinding.ivClearAccount.visibility =
            if (TextUtils.isEmpty(phoneNumberString)) View.INVISIBLE else View.VISIBLE
        if (TextUtils.isEmpty(passwordString)) {
            viewBinding.ivClearPassword.visibility = View.INVISIBLE
            viewBinding.cbPasswordVisible.visibility = View.INVISIBLE
        } else {
            viewBinding.ivClearPassword.visibility = View.VISIBLE
            viewBinding.cbPasswordVisible.visibility = View.VISIBLE
        }
    }

    private fun saveLoginHistory() {
        // Only password logins are recorded, each with the account, the trimmed password as typed
        // and the current time.
        if (viewBinding.rbPassword.isChecked) {
            val account = viewBinding.etInputAccount.text.toString().trim { it <= ' ' }
            val password = viewBinding.etInputPassword.text.toString().trim { it <= ' ' }
            val loginData = LoginDataItem(account, password, System.currentTimeMillis())
            val loginHistory = YCache.getObject("login_history", LoginHistoryEntity::class.java)
            val loginDataList = loginHistory?.loginDataList
            // With no cache, or an empty list, a new one-entry history is written.
            if (loginDataList.isNullOrEmpty()) {
                // 首次登录
                YCache.putObject("login_history", LoginHistoryEntity(mutableListOf(loginData)))
            } else {
                if (loginHistory != null) {
                    // 移除已有的同一账号记录
                    val dataListIterator = loginDataList.iterator()
                    while (dataListIterator.hasNext()) {
                        if (account == dataListIterator.next().account) {
                            dataListIterator.remove()
                            break
                        }
                    }
                    if (loginDataList.size >= 5) {
                        // 历史登录只保留最近的5条记录
                        loginDataList.removeFirst()
                    }
                    loginDataList.add(loginData)
                    YCache.putObject("login_history", LoginHistoryEntity(loginDataList))
                }
            }
        }
    }

    private fun initLoginHistoryList() {
        // Binds the adapter to the shared list that initData fills and removeLoginHistoryItem
        // edits.
        loginHistoryAdapter = LoginAccountAdapter(loginHistoryList)
        viewBinding.rvLoginHistory.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rvLoginHistory.adapter = loginHistoryAdapter
    }

    private fun startSmsCountdown() {
        //开始倒计时
        viewBinding.tvGetSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_1))
        if (countDownTimer == null) {
            // 60000 ms in total with 1000 ms ticks; the same timer is reused for later requests.
            countDownTimer = SmsCountDownTimer(60000, 1000)
        }
        countDownTimer?.setOnCountDownListener(object : SmsCountDownTimer.SmsCountDownListener {
            override fun onChange(time: Long) {
                // Shows whole seconds left, for example 59000 ms displays 59.
                viewBinding.tvGetSmsCode.text = String.format(getString(R.string.resend_after_time), (time / 1000).toInt())
            }

            // When the countdown ends, the button gets its retry text and primary color back and
            // becomes clickable again.
            override fun onFinish() {
                viewBinding.tvGetSmsCode.text = getString(R.string.get_sms_code_again)
                viewBinding.tvGetSmsCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_primary))
                viewBinding.tvGetSmsCode.isClickable = true
            }
        })
        countDownTimer?.start()
        // The button stays unclickable until onFinish or an SMS request failure re-enables it.
        viewBinding.tvGetSmsCode.isClickable = false
    }

    /**
     * The dropdown list is newest first while the cache is oldest first, so the cached entry is
     * found by account rather than by index.
     */
    private fun removeLoginHistoryItem(index: Int) {
        val account = loginHistoryList[index].account
        loginHistoryList.removeAt(index)
        loginHistoryAdapter.notifyItemRemoved(index)
        // Removing the last entry closes the dropdown.
        if (loginHistoryList.isEmpty()) {
            viewBinding.cbLoginHistory.isChecked = false
        }
        val cache = YCache.getObject("login_history", LoginHistoryEntity::class.java)
        val dataList = cache?.loginDataList
        if (!dataList.isNullOrEmpty()) {
            val dataListIterator = dataList.iterator()
            while (dataListIterator.hasNext()) {
                if (account == dataListIterator.next().account) {
                    dataListIterator.remove()
                    break
                }
            }
            YCache.putObject("login_history", LoginHistoryEntity(dataList))
        }
    }

    private fun showMaintenanceNoticeIfNeeded() {
        val currentTimeMillis = System.currentTimeMillis()
        // The notice shows only while the current time is before a fixed cutoff parsed from this
        // string; after that, this method never shows anything.
        val startTimeMillis = DateUtils.parseDate("2022-03-09 07:00:00", "yyyy-MM-dd HH:mm:ss").time
        if (currentTimeMillis < startTimeMillis) {
            showMaintenanceDialog("平台系统于2022年3月8日18:00至次日早7:00维护升级，期间可能会有无法登录的状况，敬请谅解。")
        }
    }
}
