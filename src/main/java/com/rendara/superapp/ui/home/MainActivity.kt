/*
 * Hosts the home screen: a RadioGroup picks which of five tab fragments is shown in one container,
 * and the same activity runs version checks, APK download and install, queued pop-up messages,
 * push and deep-link routing, and page-duration analytics. Each tab fragment is added on first
 * selection and is later only shown or hidden, all within one transaction per switch, so fragments
 * keep their state. Updates flow from a version-check LiveData to the update dialog. Its confirm
 * button sends the local app_update broadcast, appUpdateReceiver checks storage permission,
 * startDownload fetches the file with progress notifications, and the install starts once the
 * unknown-sources grant exists. Receivers registered in initData are released in onDestroy.
 */
package com.rendara.superapp.ui.home

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentTransaction

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.rendara.superapp.R
import com.rendara.superapp.app.IApp
import com.rendara.superapp.base.act.BaseVmActivity
import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.common.NetworkReceiver
import com.rendara.superapp.common.YkConfig
import com.rendara.superapp.common.event.NetMsgEvent
import com.rendara.superapp.common.event.YEventBus
import com.rendara.superapp.dialog.RemindDialog
import com.rendara.superapp.shence.YKAnalysisEvent
import com.rendara.superapp.ui.login.SplashActivity
import com.rendara.superapp.ui.mine.entity.PopMessageBean
import com.rendara.superapp.ui.mine.entity.UserInfoEntity
import com.rendara.superapp.ui.mine.entity.VersionCheckBean
import com.rendara.superapp.ui.mine.vm.MineVM
import com.rendara.superapp.ui.workbench.activity.AbnormalDetailActivity
import com.rendara.superapp.ui.workbench.activity.AuditDetailActivity
import com.rendara.superapp.ui.workbench.activity.CarWarnDetailActivity
import com.rendara.superapp.ui.workbench.activity.IdleDetailActivity
import com.rendara.superapp.ui.workbench.activity.LaborInterveneActivity

import app.ui.binding.RadioGroupBinding
import app.datum.report.DatumReportFragment
import app.function.FunctionFragment
import app.home.function.HomeFunctionManager
import app.monitor.MonitorDetailFragment
import app.ui.mine.MineFragment
import app.workbench.dashboard.WorkbenchFragment
import com.rendara.superapp.utils.Utils as CommonUtil
import app.util.FileDownloader
import com.rendara.superapp.utils.SettingUtils as NotificationUtils
import app.util.PrefsHelper
import app.util.DisplayUtils
import app.util.statusbar.StatusBarUtils

import com.google.gson.JsonObject

import kotlin.jvm.internal.Ref
import kotlin.system.exitProcess

import java.io.File
import java.util.Locale

class MainActivity : BaseVmActivity<RadioGroupBinding, MineVM>(), RadioGroup.OnCheckedChangeListener {
    /**
     * Created on the first call to handleRemindMessage and reused by later calls.
     */
    private var remindDialog: RemindDialog? = null

    /**
     * True while a download is running. startDownload returns early and confirmUpdateDownload
     * skips its broadcast while it is set, so repeated taps do not start parallel downloads. The
     * download callbacks clear it on success or failure.
     */
    private var downloading = false
    /**
     * Set by the download success callback; installApk does nothing while this is null.
     */
    private var apkFile: File? = null
    /**
     * Created on the first startDownload, together with its channels; progress and failure
     * notifications are skipped while it is null.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * Latest result from either version-check stream, reused when the app_update_inform broadcast
     * asks for the dialog again.
     */
    private var versionInfo: VersionCheckBean? = null

    /**
     * Set when the dialog was opened by the automatic check; onUpdateDismissed then follows up
     * with the notification-permission hint.
     */
    private var forceUpdate = false

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet, so the first press
     * always shows the toast.
     */
    private var lastBackPressTime: Long = 0L

    /**
     * From the isFromLogin extra; when true the user info is requested again, so its pop messages
     * arrive through userInfoLiveData.
     */
    private var fromLogin = false

    /**
     * The tab fragments are created once with the activity and reused; onCheckedChanged adds each
     * one on first selection and afterwards only shows or hides it.
     */
    private val datumFragment = DatumReportFragment.factory.newInstance()

    private val workbenchFragment = WorkbenchFragment.newInstance()

    private val monitorFragment = MonitorDetailFragment.newInstance()

    private val functionFragment = FunctionFragment.newInstance()

    /**
     * Tab fragment for the carBoardListB button, also the fallback tab when the user has no
     * authority at all.
     */
    private var mineFragment = MineFragment.companion.createInstance()

    /**
     * Page name last posted on event_main_activity_change. The duration record for this page is
     * closed when another page is reported or when the activity pauses. It starts empty, and
     * reportPageDurationEnd ignores an empty name.
     */
    private var currentPage = ""

    /**
     * URL from the last app_update broadcast, kept so that onRequestPermissionsResult can start
     * the download after storage permission arrives.
     */
    private var downloadUrl = ""

    /**
     * From the showUpdate extra, default true; when false, the automatic check shows only the
     * notification hint instead of the update dialog.
     */
    private var showUpdate = true

    /**
     * Lets the first onResume run the plain check, while later resumes pass true to checkUpdate.
     */
    private var firstResume = true

    /**
     * Queue of pop-up messages taken from the user info. showNextPopMessage shows the head and
     * removes it, so each message appears once.
     */
    private var popMessages = ArrayList<PopMessageBean>()

    companion object {
        // Request code for the storage permission prompt, checked in onRequestPermissionsResult.
        private const val REQUEST_CODE_STORAGE_PERMISSION = 102
        // Request code for the unknown-sources settings screen, checked in onActivityResult.
        private const val REQUEST_CODE_INSTALL_PERMISSION = 103
    }

    /**
     * app更新广播
     */
    private val updateInformReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Reopens the update dialog for the last known version; the broadcast is ignored until
        // some version check has succeeded.
        override fun onReceive(context: Context, intent: Intent) {
            versionInfo?.let { showVersionUpdateDialog(it) }
        }
    }

    private val appUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Receives the broadcast sent by confirmUpdateDownload. A missing url extra becomes an
        // empty string and is ignored; otherwise the URL is stored and the permission check runs
        // before the download.
        override fun onReceive(context: Context, intent: Intent) {
            this@MainActivity.downloadUrl = intent.getStringExtra("url")?: ""
            if (!TextUtils.isEmpty(this@MainActivity.downloadUrl)) {
                ensureStoragePermissionThenDownload(this@MainActivity.downloadUrl)
            }
        }
    }

    /**
     * Created on first access, when initData registers it for connectivity changes.
     */
    private val networkReceiver by lazy { NetworkReceiver() }

    override fun getBinding(): RadioGroupBinding = RadioGroupBinding.inflate(layoutInflater)

    /**
     * Reads launch extras. A msgNotify payload is routed only if the monitor fragment is already
     * attached. The extras then set the update flag and the login flag, and the pop messages
     * carried by a UserInfoEntity extra replace anything already queued.
     */
    override fun initParam() {
        super.initParam()
        val remindMsg = intent.getStringExtra("msgNotify")
        if (remindMsg != null && monitorFragment.isAdded) {
            Log.d("MainActivity", "onCreate:$remindMsg")
            handleRemindMessage(remindMsg)
        } else {
            Log.d("MainActivity", "onCreate:remindMsg == null")
        }
        showUpdate = intent.getBooleanExtra("showUpdate", true)
        fromLogin = intent.getBooleanExtra("isFromLogin", false)
        if (fromLogin) {
            loadUserInfo()
        }
        val userInfo = intent.getParcelableExtra<UserInfoEntity>("UserInfoEntity")
        // The queue is cleared first, so a missing extra or a null popMsgs leaves it empty and old
        // messages are never shown twice.
        popMessages.clear()
        userInfo?.let {
            it.popMsgs?.let { it1 ->
                popMessages.addAll(it1)
            }
        }
    }

    /**
     * Hides each tab whose authority code is missing and records the allowed codes in tab order,
     * so the first entry picks the default tab when no configured default applies.
     */
    override fun initView() {
        super.initView()
        StatusBarUtils.setupStatusBar(this@MainActivity)
        IApp.getInstance().initDelaySDK()
        val authorityList: MutableList<String> = ArrayList()
        if (!HomeFunctionManager.hasAuthority("1")) {
            viewBinding.carWarn.setVisibility(View.GONE)
        } else {
            authorityList.add("1")
        }
        if (!HomeFunctionManager.hasAuthority("2")) {
            viewBinding.carAbnormal.setVisibility(View.GONE)
        } else {
            authorityList.add("2")
        }
        if (!HomeFunctionManager.hasAuthority("3")) {
            viewBinding.riskEventList.setVisibility(View.GONE)
        } else {
            authorityList.add("3")
        }
        if (!HomeFunctionManager.hasAuthority("4")) {
            viewBinding.detailVideo.setVisibility(View.GONE)
        } else {
            authorityList.add("4")
        }
        if (!HomeFunctionManager.hasAuthority("5")) {
            viewBinding.carBoardListB.setVisibility(View.GONE)
        } else {
            authorityList.add("5")
        }
        // A default tab from YkConfig wins over the authority list. The checks run in this order,
        // so monitor beats workbench, datum and function when several are set. Each branch adds
        // the fragment directly and checks the matching button.
        if (YkConfig.isDefaultShowMonitor()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, monitorFragment, MonitorDetailFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            viewBinding.carWarn.isChecked = true
        } else if (YkConfig.isDefaultShowWorkBench()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, workbenchFragment, WorkbenchFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            viewBinding.carAbnormal.isChecked = true
        } else if (YkConfig.isDefaultShowDatum()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, datumFragment, DatumReportFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            viewBinding.riskEventList.isChecked = true
        } else if (YkConfig.isDefaultShowFunction()) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, functionFragment, FunctionFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            viewBinding.detailVideo.isChecked = true
        } else {
            // Without a configured default, the first allowed tab opens. For example, authorities
            // 3 and 5 give authorityList [3, 5], so the datum tab opens. With no authority the
            // mine tab opens while its button is hidden.
            if (!authorityList.isEmpty()) {
                when (authorityList[0]) {
                    "1" -> {
                        supportFragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container,
                                monitorFragment,
                                MonitorDetailFragment::class.java.simpleName
                            )
                            .commitAllowingStateLoss()
                        viewBinding.carWarn.isChecked = true
                    }

                    "2" -> {
                        supportFragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container,
                                workbenchFragment,
                                WorkbenchFragment::class.java.simpleName
                            )
                            .commitAllowingStateLoss()
                        viewBinding.carAbnormal.isChecked = true
                    }

                    "3" -> {
                        supportFragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container,
                                datumFragment,
                                DatumReportFragment::class.java.simpleName
                            )
                            .commitAllowingStateLoss()
                        viewBinding.riskEventList.isChecked = true
                    }

                    "4" -> {
                        supportFragmentManager.beginTransaction()
                            .add(
                                R.id.fragment_container,
                                functionFragment,
                                FunctionFragment::class.java.simpleName
                            )
                            .commitAllowingStateLoss()
                        viewBinding.detailVideo.isChecked = true
                    }

                    "5" -> {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.fragment_container, mineFragment, MineFragment::class.java.simpleName)
                            .commitAllowingStateLoss()
                        viewBinding.carBoardListB.isChecked = true
                    }
                }
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, mineFragment, MineFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
                viewBinding.carBoardListB.isChecked = true
            }
        }
        // These two buttons are hidden for every user, whatever the authorities.
        viewBinding.carBoardList.setVisibility(View.GONE)
        viewBinding.riskMonitor.setVisibility(View.GONE)
    }

    /**
     * Observes the automatic version check, the stream handled by the second observer and the user
     * info. On every automatic path the user sees either the update dialog or the
     * notification-permission hint.
     */
    override fun initVm() {
        super.initVm()
        viewModel.versionCheckLiveData.observe(this@MainActivity) { resource: Resource<*>? ->
            if (resource is Resource.Success<*>) {
                val info = resource.data
                if (info != null) {
                    info as VersionCheckBean
                    versionInfo = info
                    // isUpdate 1 means a newer version exists, and type then picks the prompt.
                    // Type 0 never shows the dialog. Types 1 and 2 show it when showUpdate allows,
                    // and otherwise fall back to the hint. Inside the dialog only type 2 is
                    // treated as forced.
                    if (info.isUpdate == 1) {
                        when (info.type) {
                            0 -> {
                                Log.d("MainActivity", "有更新，但不提示")
                                showNotificationHintIfNeeded()
                            }
                            1 -> {
                                Log.d("MainActivity", "普通提示更新")
                                if (showUpdate) {
                                    // Marks that the dialog came from this check, for type 1 as
                                    // well as type 2; onUpdateDismissed reads it to show the hint
                                    // afterwards.
                                    forceUpdate = true
                                    showVersionUpdateDialog(info)
                                } else {
                                    showNotificationHintIfNeeded()
                                }
                            }
                            2 -> {
                                Log.d("MainActivity", "强制更新，否则退出应用")
                                if (showUpdate) {
                                    forceUpdate = true
                                    showVersionUpdateDialog(info)
                                } else {
                                    showNotificationHintIfNeeded()
                                }
                            }
                        }
                    } else {
                        showNotificationHintIfNeeded()
                    }
                }
            } else {
                // Any resource that is not a success also falls back to the hint.
                showNotificationHintIfNeeded()
            }
        } // 版本检查observe

        // Results on this stream open the dialog only for a forced update (type 2). Other types,
        // no update and failures are ignored, and no hint is shown.
        viewModel.manualVersionCheckLiveData.observe(this@MainActivity) { resource: Resource<*>? ->
            if (resource is Resource.Success<*>) {
                val info = resource.data
                if (info != null) {
                    info as VersionCheckBean
                    versionInfo = info
                    if (info.isUpdate == 1) {
                        when (info.type) {
                            2 -> {
                                Log.d("MainActivity", "强制更新，否则退出应用")
                                forceUpdate = true
                                showVersionUpdateDialog(info)
                            }
                        }
                    }
                }
            }
        } // 更新检查observe

        // Replaces the queue with the freshly fetched pop messages and shows the first one at
        // once; a failed request leaves the queue untouched.
        viewModel.userInfoLiveData.observe(this@MainActivity) { resource: Resource<*>? ->
            if (resource is Resource.Success<*>) {
                val info = resource.data
                info?.let {
                    info as UserInfoEntity
                    popMessages.clear()
                    info.popMsgs?.let { popMsgs ->
                        popMessages.addAll(popMsgs)
                    }
                    showNextPopMessage()
                }
            }
        } // userinfo

    }

    /**
     * A page name different from the current one closes the old page's duration record and starts
     * a new one, so only one measurement is open at a time. A repeated name changes nothing.
     */
    override fun initEvent() {
        super.initEvent()
        YEventBus.getInstance().get("event_main_activity_change", String::class.java).observe(
            this@MainActivity,
            { event: String? ->
                event?.let {
                    if (currentPage != it) {
                        reportPageDurationEnd(currentPage)
                        YKAnalysisEvent.onPageDurationStart("")
                    }
                    currentPage = it
                }
            })
        // Losing the network posts a toast through the view model. The version check runs again
        // only on a transition from offline to online, so repeated online events do not recheck.
        YEventBus.getInstance().get("event_net_change", NetMsgEvent::class.java)
            .observe(this@MainActivity
            ) { event ->
                if (!event.isConnect) {
                    viewModel.mToastLiveData.value = "当前无网络连接"
                } else if (!event.isLastConnect && event.isConnect) {
                    viewModel.checkUpdate(true)
                }
            }
    }

    override fun initListener() {
        super.initListener()
        // Every tab switch goes through onCheckedChanged.
        viewBinding.radioGroup.setOnCheckedChangeListener(this)
    }

    /**
     * Routes a msgNotify payload from the launching intent, this time without the monitor-fragment
     * check. It also registers both local update receivers and the connectivity receiver, and
     * reports the stored login id to analytics.
     */
    override fun initData() {
        val remindMsg = intent.getStringExtra("msgNotify")
        if (remindMsg != null) {
            Log.d("MainActivity", "onNewIntent:$remindMsg")
            handleRemindMessage(remindMsg)
        } else {
            Log.d("MainActivity", "onNewIntent:remindMsg == null")
        }
        // Registered as not exported, so other apps cannot deliver app_update_inform or
        // app_update. onDestroy unregisters both.
        ContextCompat.registerReceiver(
            this,
            updateInformReceiver,
            IntentFilter("app_update_inform"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            appUpdateReceiver,
            IntentFilter("app_update"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Receives the system connectivity broadcast; unregistered in onDestroy together with the
        // update receivers.
        registerReceiver(networkReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        YKAnalysisEvent.onLogin(PrefsHelper.getInstance().getString("LOGIN_UC_ID"))
    }

    fun loadUserInfo() {
        // Only sends the request; the result arrives through userInfoLiveData, whose observer
        // refills and shows the pop messages.
        viewModel.postRequestUserInfo()
    }

    // 打开数据页（默认日报）
    fun openDataDayChart() {
        // Checking the datum button fires onCheckedChanged once the listener is set, and that
        // shows or adds the datum fragment.
        viewBinding.riskEventList.isChecked = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On a first launch, while is_virgin is not yet false, this activity starts the splash
        // screen and finishes. super.onCreate runs in both branches because an Activity must call
        // it.
        if (PrefsHelper.getInstance().getBoolean("is_virgin", true)) {
            super.onCreate(savedInstanceState)
            this.startActivity(Intent(this@MainActivity.mContext, SplashActivity::class.java))
            finish()
        } else {
            super.onCreate(savedInstanceState)
        }
    }

    override fun onResume() {
        // The first resume runs the plain check and later resumes pass true. A queued pop message
        // is shown, and duration tracking restarts because onPause ended it.
        super.onResume()
        if (firstResume) {
            viewModel.checkUpdate()
            firstResume = false
        } else {
            viewModel.checkUpdate(true)
        }

        if (popMessages.isNotEmpty()) {
            showNextPopMessage()
        }

        YKAnalysisEvent.onPageDurationStart("")
    }

    private fun showNextPopMessage() {
        // Shows the head of the queue and removes it. The next message appears only when that
        // dialog's confirm button calls showNextMessage, or on a later resume or user-info result.
        if (popMessages.isNotEmpty()) {
            showPopMessage(popMessages[0])
            popMessages.removeAt(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the open page measurement; onResume starts a new one.
        reportPageDurationEnd(currentPage)
    }

    /**
     * Maps a page name to its analytics event and page names and ends the duration record. Unknown
     * names, including the initial empty page, send nothing.
     */
    private fun reportPageDurationEnd(page: String) {
        when(page) {
            "PageRiskWorkbenchFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_stay",
                    "dashboard_risk_monitoring", "", "", "{}")
            }
            "PageMonitorListFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("vehicle_list_stay",
                    "vehicle_list", "", "", "{}")
            }
            "PageHeightOilWorkbenchFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("dashboard_over_fuel_pageview",
                    "dashboard_over_fuel", "", "", "{}")
            }
            "PageMonthDatumFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("reports_monthly_report_stay",
                    "reports_monthly_report", "", "", "{}")
            }
            "PageMonitorMapFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("full_map_monitoring_stay",
                    "full_map_monitoring", "", "", "{}")
            }
            "PageFunctionFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("function_list_page_stay",
                    "function_list_page", "", "", "{}")
            }
            "PageMineFragmentNew" -> {
                YKAnalysisEvent.onPageDurationEnd("my_stay", "my", "", "", "{}")
            }
            "PageDayDatumFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("reports_daily_report_stay",
                    "reports_daily_report", "", "", "{}")
            }
            "PageAlertWorkbenchFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_alerts_stay",
                    "dashboard_vehicle_alerts", "", "", "{}")
            }
            "PageErrorWorkbenchFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("dashboard_vehicle_anomalies_stay",
                    "dashboard_vehicle_anomalies", "", "", "{}")
            }
            "PageIdleWorkbenchFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("dashboard_realtime_idle_pageview",
                    "dashboard_realtime_idle", "", "", "{}")
            }
            "PageWeekDatumFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("reports_weekly_report_stay",
                    "reports_weekly_report", "", "", "{}")
            }
            "PageAuditWorkbenchFragment" -> {
                YKAnalysisEvent.onPageDurationEnd("dashboard_audit_stay",
                    "dashboard_audit", "", "", "{}")
            }
        }
    }



    /**
     * Handles intents delivered to the running activity. A push payload is routed as it is at
     * launch. A deep-link URI opens the idle-detail screen only when IS_LOGIN is true and its type
     * query parameter equals idleDetail.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val remindMsg = intent.getStringExtra("msgNotify")
        if (remindMsg != null) {
            Log.d("MainActivity", "onNewIntent:$remindMsg")
            handleRemindMessage(remindMsg)
        } else {
            Log.d("MainActivity", "onNewIntent:remindMsg == null")
        }

        val data = intent.data
        val isLogin = PrefsHelper.getInstance().getBoolean("IS_LOGIN", false)

        if (data != null && isLogin) {
            val uriString = data.toString()
            val type = data.getQueryParameter("type")
            val startTime = data.getQueryParameter("startTime")
            val vehicleId = data.getQueryParameter("vehicleId")
            val eventType = data.getQueryParameter("eventType")

            // Any other type does nothing. A query parameter that is absent arrives as a null
            // extra.
            if ("idleDetail" == type) {
                this@MainActivity.startActivity(
                    Intent(this, IdleDetailActivity::class.java)
                        .putExtra("message_id", vehicleId)
                        .putExtra("push_message_time", startTime)
                        .putExtra("message_type", eventType)
                )
            }
        }
    }

    override fun onDestroy() {
        // Undoes the three registrations made in initData.
        super.onDestroy()
        unregisterReceiver(appUpdateReceiver)
        unregisterReceiver(updateInformReceiver)
        unregisterReceiver(networkReceiver)
    }

    /**
     * Builds a single transaction: it hides every attached tab, then shows the selected one or
     * adds it on first use, and commits. commitAllowingStateLoss lets the switch go through after
     * state is saved, at the risk of losing it on restore. Each tab also sets its own status-bar
     * style.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val ft = supportFragmentManager.beginTransaction()
        hideAllFragments(ft)
        when (checkedId) {
            R.id.risk_event_list -> {
                if (datumFragment.isAdded) {
                    ft.show(datumFragment)
                } else {
                    ft.add(
                        R.id.fragment_container,
                        datumFragment,
                        DatumReportFragment::class.java.simpleName
                    )
                }
                StatusBarUtils.setStatusBarLight(this@MainActivity)
            }

            R.id.car_abnormal -> {
                if (workbenchFragment.isAdded) {
                    ft.show(workbenchFragment)
                } else {
                    ft.add(
                        R.id.fragment_container,
                        workbenchFragment,
                        WorkbenchFragment::class.java.simpleName
                    )
                }
                StatusBarUtils.setStatusBarLight(this@MainActivity)
            }

            R.id.car_warn -> {
                if (monitorFragment.isAdded) {
                    ft.show(monitorFragment)
                } else {
                    ft.add(
                        R.id.fragment_container,
                        monitorFragment,
                        MonitorDetailFragment::class.java.simpleName
                    )
                }
                // The monitor tab takes its status-bar style and the event it posts from the
                // fragment's current mode. In map mode the map's tab bar is also made visible.
                if (monitorFragment.isMapMode) {
                    StatusBarUtils.setStatusBarLight(this@MainActivity)
                    monitorFragment.getMapFragment().setTabVisible(true)
                    YEventBus.getInstance().postEvent("event_monitor_map", true)
                }  else {
                    StatusBarUtils.setStatusBarDark(this@MainActivity)
                    YEventBus.getInstance().postEvent("event_monitor_list", true)
                }
            }

            R.id.detail_video -> {
                if (functionFragment.isAdded) {
                    ft.show(functionFragment)
                } else {
                    ft.add(
                        R.id.fragment_container,
                        functionFragment,
                        FunctionFragment::class.java.simpleName
                    )
                }
                StatusBarUtils.setStatusBarLight(this@MainActivity)
            }

            R.id.car_board_list_b -> {
                if (mineFragment.isAdded) {
                    ft.show(mineFragment)
                } else {
                    ft.add(
                        R.id.fragment_container,
                        mineFragment,
                        MineFragment::class.java.simpleName
                    )
                }
                StatusBarUtils.setStatusBarDark(this@MainActivity)
            }
        }
        ft.commitAllowingStateLoss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the storage request is handled. The download starts if any entry is granted, using
        // the URL stored by appUpdateReceiver. An empty result array, as from a cancelled prompt,
        // counts as denied and shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            val granted = grantResults.any { result ->
                result == PackageManager.PERMISSION_GRANTED
            }
            if (!granted) {
                showToast("需获取文件写入权限")
                return
            }
            startDownload(downloadUrl)
        }
    }

    /**
     * onKeyDown监听手机返回键，第一次点击提示，第二次点击结束应用
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key down within 2000 ms of the previous one finishes the activity and ends the
        // process; otherwise a toast shows and the time is stored. For example, presses at 10000
        // and 11500 exit, while presses at 10000 and 12500 show the toast again. Back key down is
        // always consumed, while key up and other keys go to super.
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> if (event.action == KeyEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                    this.finish()
                    exitProcess(0)
                } else {
                    val tip = getString(R.string.pls_click_more_one_to_exit)
                    showToast(tip)
                    lastBackPressTime = System.currentTimeMillis()
                }
                return true
            }

            else -> {}
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the unknown-sources settings with RESULT_OK retries the install of the
        // stored file; any other result does not install.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_INSTALL_PERMISSION) {
            installApk()
        }
    }

    private fun limitScrollHeight(scrollView: ScrollView) {
        // Caps the scroll view at 237 dp once it has been laid out, and shorter content keeps its
        // own height. The layout listener calls this on every pass, and after the cap the height
        // no longer exceeds the limit, so it stops changing.
        val maxHeight = DisplayUtils.dpToPx(237)
        val scrollViewHeight = scrollView.height
        if (scrollViewHeight > maxHeight) {
            val layoutParams = scrollView.layoutParams
            layoutParams.height = maxHeight
            scrollView.layoutParams = layoutParams
        }
    }

    private fun showNextMessage(popupView: Ref.ObjectRef<BasePopupView?>) {
        // Dismisses the current pop dialog through its holder, then shows the next queued message,
        // if any.
        popupView.element?.dismiss()
        showNextPopMessage()
    }

    private fun showPopMessage(bean: PopMessageBean) {
        // Turns the literal backslash-n sequences in the message text into real line breaks.
        val content = bean.popContent?.replace("\\n", "\n")
        // The holder lets the confirm callback reach the dialog built in the same expression,
        // before the variable is assigned.
        val popupView = Ref.ObjectRef<BasePopupView?>()
        // Outside touches, back and autoDismiss are all off, so only the confirm callback closes
        // this dialog; the cancel callback does nothing.
        popupView.element = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .asConfirm(
                getString(R.string.app_name),
                content,
                getString(R.string.cancel_hint),
                getString(R.string.confirm),
                { showNextMessage(popupView) },
                {},
                true, R.layout.layout_pop_message_dialog
            )
            .show()
        // Looked up after show(), once the custom layout is inflated, to fill the signature text
        // that the confirm builder does not take.
        popupView.element!!.findViewById<TextView>(R.id.signatureContent).text = bean.signatureContent
        val scrollView = popupView.element?.findViewById<ScrollView>(R.id.scrollView)
        scrollView?.let {
            it.viewTreeObserver.addOnGlobalLayoutListener {
                limitScrollHeight(it)
            }
        }
    }

    /**
     * 展示通知权限管理弹窗
     */
    private fun showNotificationPermissionDialog() {
        // Cancel does nothing. The other button opens the system notification settings through
        // NotificationUtils.
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asConfirm(
                getString(R.string.sms_dialog_title),
                "请打开通知权限，否则无法收到消息推送。",
                getString(R.string.cancel),
                "前往打开",
                { NotificationUtils.openNotificationSettings(this) },
                {},
                false, R.layout.layout_dialog_notify
            )
            .show()
    }

    private fun showVersionUpdateDialog(bean: VersionCheckBean) {
        // Type 2 turns the cancel label into an exit label, and confirmUpdateDownload keeps the
        // dialog open for that type. Outside touches, back and autoDismiss are off, so only the
        // callbacks decide what happens.
        val isForceUpdate = bean.type == 2
        val content = bean.upgradePoint?.replace("\\n", "\n")
        val popupView = Ref.ObjectRef<BasePopupView>()
        popupView.element = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .autoDismiss(false)
            .asConfirm(
                getString(R.string.update_apk),
                content,
                if (isForceUpdate) getString(R.string.exit_app) else getString(R.string.cancel_hint),
                getString(R.string.update_now),
                { confirmUpdateDownload(bean, isForceUpdate, popupView) },
                { this.onUpdateDismissed(isForceUpdate) },
                false, R.layout.layout_dialog_update
            )
            .show()
    }

    /**
     * Starts the download by broadcasting the APK URL to appUpdateReceiver unless one is already
     * running. The dialog closes only for an optional update, so a forced dialog stays up while
     * the file downloads.
     */
    private fun confirmUpdateDownload(
        tempVersionCheckBean: VersionCheckBean,
        isForceUpdate: Boolean,
        popupView: Ref.ObjectRef<BasePopupView>
    ) {
        showToast("正在下载安装包，请稍候")
        if (!downloading) {
            mContext.sendBroadcast(
                Intent("app_update").putExtra("url", tempVersionCheckBean.apkUrl)
            )
        }
        if (!isForceUpdate) {
            popupView.element?.dismiss()
        }
    }

    private fun onUpdateDismissed(isForceUpdate: Boolean) {
        // For a forced update, the exit button finishes the activity. When the dialog came from
        // the automatic check, the notification-permission hint follows.
        if (isForceUpdate) {
            finish()
        }
        if (forceUpdate) {
            showNotificationHintIfNeeded()
        }
    }

    private fun startDownload(url: String?) {
        Log.d("MainActivity", "startDownload:$url")
        if (downloading) return
        // Downloads into a folder under internal files storage. The file is named by the current
        // time in milliseconds, so each attempt writes a new file.
        val downloadDir = filesDir.absolutePath + "/YuKuaiYun/"
        val fileName = System.currentTimeMillis().toString() + ".apk"
        FileDownloader.getInstance().download(url, downloadDir, fileName,
            object : FileDownloader.DownloadCallback {
                // Stores the file, clears the flag and removes progress notification 600, then
                // moves on to the install permission check.
                override fun onSuccess(file: File) {
                    apkFile = file
                    downloading = false
                    notificationManager?.cancel(600)
                    installApkOrRequestPermission()
                }

                override fun onProgress(progress: Int) {
                    // Each progress value updates notification 600 and is also sent as a local
                    // app_update_progress broadcast.
                    showDownloadProgress(progress)
                    sendBroadcast(Intent("app_update_progress").putExtra("progress", progress))
                }

                override fun onFailed() {
                    // The toast is posted to the main looper because the callback may arrive off
                    // the main thread. The progress notification is then replaced by failure
                    // notification 601 on the common channel.
                    Handler(Looper.getMainLooper()).post {
                        showToast("apk下载失败")
                    }
                    downloading = false
                    notificationManager?.let {
                        it.cancel(600)
                        val notifyBuilder = if (CommonUtil.isSdkAtLeast(26)) {
                            Notification.Builder(mContext, "notification_common_timi")
                        } else {
                            Notification.Builder(mContext)
                        }
                        val notification = notifyBuilder
                            .setContentTitle(getString(R.string.update_apk))
                            .setContentText(getString(R.string.update_download_hint))
                            .setSmallIcon(R.drawable.ic_launcher)
                            .setWhen(System.currentTimeMillis())
                            .build()
                        it.notify(601, notification)
                    }
                }
            })
        // Set only after the request is issued; startDownload and confirmUpdateDownload both check
        // it to refuse a second download.
        downloading = true
        if (notificationManager == null) {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from API 26. The update channel has low importance, so progress
            // updates make no sound, while the common channel uses default importance.
            if (CommonUtil.isSdkAtLeast(26)) {
                notificationManager?.createNotificationChannel(
                    NotificationChannel(
                        "notification_update_timi",
                        "notification_update",
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
                notificationManager?.createNotificationChannel(
                    NotificationChannel(
                        "notification_common_timi",
                        "notification_common",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
        }
        // Shows 0% straight away, now that the manager exists.
        showDownloadProgress(0)
    }

    private fun showDownloadProgress(progress: Int) {
        // Builds a fresh ongoing notification each call, always with id 600, so it replaces the
        // previous one. The title is the update text followed by the percentage, for example 45
        // gives the text then "45%". Nothing is posted before startDownload creates the manager.
        val notifyBuilder = if (CommonUtil.isSdkAtLeast(26)) {
            Notification.Builder(mContext, "notification_update_timi")
        } else {
            Notification.Builder(mContext)
        }
        notificationManager?.let {
            val title =
                String.format(
                    Locale.CHINA,
                    "%s %d%%",
                    getString(R.string.update_apk),
                    progress
                )
            val notification = notifyBuilder
                .setContentTitle(title)
                .setProgress(100, progress, false)
                .setSmallIcon(R.drawable.ic_launcher_small)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .build()
            it.notify(600, notification)
        }
    }

    private fun installApkOrRequestPermission() {
        // From Android 8, installing needs this app's own unknown-sources grant. Without it, the
        // settings page for this package opens, and onActivityResult retries the install on
        // RESULT_OK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mContext.packageManager.canRequestPackageInstalls()) {
                installApk()
            } else {
                val uri = Uri.parse("package:" + mContext.packageName)
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri),
                    REQUEST_CODE_INSTALL_PERMISSION
                )
            }
        } else {
            installApk()
        }
    }

    private fun showNotificationHintIfNeeded() {
        // While notifications are off, the dialog shows at most once per 30 days, that is 30 × 24
        // × 60 × 60 × 1000 = 2,592,000,000 ms. The time is saved when the dialog is shown,
        // whatever the user then does, and a stored value of 0 lets the first check pass.
        if (!NotificationUtils.isNotificationEnabled(this)) {
            Log.d("MainActivity", "通知未打开")
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - PrefsHelper.getInstance().getLong("notifyTime", 0L) > 30L * 24 * 60 * 60 * 1000) {
                showNotificationPermissionDialog()
                PrefsHelper.getInstance().putLong("notifyTime", currentTimeMillis)
            } else {
                Log.d("MainActivity", "通知提醒间隔小于一个月")
            }
        } else {
            Log.d("MainActivity", "通知已打开")
        }
    }

    /**
     * Hides only fragments that are attached; tabs never opened are skipped.
     */
    private fun hideAllFragments(ft: FragmentTransaction) {
        if (functionFragment.isAdded) {
            ft.hide(functionFragment)
        }
        if (datumFragment.isAdded) {
            ft.hide(datumFragment)
        }
        if (workbenchFragment.isAdded) {
            ft.hide(workbenchFragment)
        }
        if (monitorFragment.isAdded) {
            ft.hide(monitorFragment)
        }
        if (functionFragment.isAdded) {
            ft.hide(functionFragment)
        }
        if (mineFragment.isAdded) {
            ft.hide(mineFragment)
        }
    }

    private fun installApk() {
        // Does nothing when no APK has been downloaded. NEW_TASK is added to the intent before it
        // is started.
        apkFile?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // From Android 7, file URIs cannot be shared with other apps, so a FileProvider
            // content URI with a read grant is used instead. Older versions pass the plain file
            // URI.
            if (CommonUtil.isSdkAtLeast(24)) {
                val apkUri =
                    FileProvider.getUriForFile(mContext, "com.rendara.superapp.update.provider", it)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
            } else {
                val uri = Uri.fromFile(apkFile)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
            }
            startActivity(intent)
        }
    }

    private fun ensureStoragePermissionThenDownload(downloadUrl: String) {
        // Storage permission is requested only below Android 10. From Android 10 on, or when the
        // permission is already granted, the download starts at once; otherwise
        // onRequestPermissionsResult continues it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startDownload(downloadUrl)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_STORAGE_PERMISSION
            )
        }
    }

    /**
     * Parses the push JSON and opens the detail screen for its messageType. Audit messages pass
     * the id as an int, and 7001 reads its own three fields for the idle screen. Any other type
     * opens nothing.
     */
    private fun handleRemindMessage(msg: String) {
        if (remindDialog == null) {
            Log.d("MainActivity", "remindDialog == null")
            remindDialog = RemindDialog.newInstance()
        }
        // The four common fields are read before the switch. A missing field makes get return
        // null, which leads to a NullPointerException, and a JSON null value throws
        // UnsupportedOperationException. Both are caught and logged, and no screen opens.
        val jsonObject = CommonUtil.fromJson(msg, JsonObject::class.java)
        try {
            val id = jsonObject.get("msgId").getAsString()
            val plate = jsonObject.get("msgCarNo").getAsString()
            val type = jsonObject.get("messageType").getAsString()
            val time = jsonObject.get("msgAlarmTime").getAsString()
            when (type) {
                "5" -> {
                    startActivity(
                        Intent(this@MainActivity, CarWarnDetailActivity::class.java)
                            .putExtra("message_id", id)
                            .putExtra("push_message_time", time)
                            .putExtra("message_plate", plate)
                            .putExtra("message_type", type)
                    )
                }

                "6" -> {
                    startActivity(
                        Intent(this@MainActivity, LaborInterveneActivity::class.java)
                            .putExtra("message_id", id)
                            .putExtra("push_message_time", time)
                            .putExtra("message_plate", plate)
                            .putExtra("message_type", type)
                    )
                }

                "8" -> {
                    startActivity(
                        Intent(
                            this@MainActivity,
                            AuditDetailActivity::class.java
                        ).putExtra("key_audit_id", id.toInt())
                    )
                }

                "9" -> {
                    startActivity(
                        Intent(this@MainActivity, AbnormalDetailActivity::class.java)
                            .putExtra("message_id", id)
                            .putExtra("push_message_time", time)
                            .putExtra("message_plate", plate)
                            .putExtra("message_type", type)
                    )
                }

                "7001" -> {
                    val startTime = jsonObject.get("startTime").getAsString()
                    val vehicleId = jsonObject.get("vehicleId").getAsString()
                    val eventType = jsonObject.get("eventType").getAsString()
                    startActivity(
                        Intent(this@MainActivity, IdleDetailActivity::class.java)
                            .putExtra("message_id", vehicleId)
                            .putExtra("push_message_time", startTime)
                            .putExtra("message_type", eventType)
                    )
                }
                else -> {}
            }
        } catch (e: UnsupportedOperationException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
