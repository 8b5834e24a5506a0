/*
 * Hosts five bottom tabs and runs the in-app update flow. Each tab's fragment is created on first
 * selection and is only hidden or shown after that. At startup it asks the presenter for a version
 * check, and the answer may open an update dialog. That dialog's confirm button broadcasts the APK
 * link back to this activity, which checks storage permission, downloads with progress shown in a
 * notification, checks install permission and then starts the installer. Alarm pushes in the
 * launch or a new intent switch to the reminder tab and show a dialog. Otherwise it may ask, at
 * most once a month, for notifications to be enabled.
 */
package com.rendara.superapp.ui.main;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonObject;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.dialog.CommonDialogFragment;
import com.rendara.superapp.dialog.RemindDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.data.DataFragment;
import com.rendara.superapp.ui.main.home.HomeFragment;
import com.rendara.superapp.ui.main.mine.MineFragment;
import com.rendara.superapp.ui.mine.entity.CheckVersionBody;
import com.rendara.superapp.ui.main.mine.entity.VersionCheckBean;
import com.rendara.superapp.ui.main.monitor.MonitorFragment;
import com.rendara.superapp.ui.main.remind.RemindFragment;
import com.rendara.superapp.utils.DownloadUtil;
import com.rendara.superapp.utils.SettingUtils;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;

import java.io.File;
import java.util.Locale;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View, RadioGroup.OnCheckedChangeListener {

    private static final String TAG = "MainActivity";

    /**
     * Request code for the unknown-sources settings screen; onActivityResult installs the APK when
     * that screen returns RESULT_OK.
     */
    public static final int CODE_INSTALL_PACKAGES = 103; // 安装应用
    /**
     * Request code for the storage write permission; onRequestPermissionsResult starts the
     * download only for this code.
     */
    private static final int CODE_PERMISSION_REQUIRE = 102; // 读写文件权限

    /**
     * 30 days in milliseconds. 30*24*60*60 = 2,592,000 is still an int, and the final 1000L makes
     * the product a long, 2,592,000,000, which is above the int maximum of 2,147,483,647.
     */
    private final long ONE_MONTH = 30 * 24 * 60 * 60 * 1000L;
    /**
     * Set by updateReceiver so that onRequestPermissionsResult can start the download once
     * permission is granted.
     */
    private String url; // 下载链接
    private NotificationManager notificationManager; // 系统通知栏
    /**
     * Set right after DownloadUtil is started and cleared on success or failure; blocks a second
     * download and a second broadcast from the update dialog.
     */
    private boolean isDownloading; // 是否正在下载
    /**
     * Set only when a download succeeds; installApk does nothing while it is null.
     */
    private File apkFile; // 下载的文件

    /**
     * Kept from the last check so that informUpdateReceiver can show the update dialog again
     * later.
     */
    private VersionCheckBean versionCheckBean; // 最新版本信息
    /**
     * Set by openDataDayChart; while it is true, each selection of the data tab switches that
     * fragment to its daily tab.
     */
    private boolean chooseDailyChart = false; // 是否选择了每日图表
    /**
     * Set when the update dialog is shown from the version check; the dialog's close button then
     * runs the notification check that the update path skipped.
     */
    private boolean waitUpdateDialog = false;
    /**
     * One dialog instance serves both the update prompt and the notification prompt. Each show
     * method overwrites its texts and listeners, so the prompt configured last owns the buttons.
     */
    private CommonDialogFragment commonDialogFragment;
    private RemindDialog remindDialog;
    /**
     * Read from the launch intent's showUpdate extra, default true; when false, normal and forced
     * updates skip the dialog and go straight to the notification check.
     */
    private boolean toShowUpdate = true; // 是否需要显示版本更新

    private HomeFragment mFragHome;
    private MonitorFragment mFragMonitor;
    private DataFragment mFragData;
    private RemindFragment mFragInfo;
    private MineFragment mFragMine;
    /**
     * The fragment behind the monitor tab, used in onCheckedChanged and hideAllFragment.
     */
    private MonitorFragment monitorFragmentNew; // 监控Fragment

    RadioButton mRdHome;
    RadioButton mRdData;
    RadioButton mRdMonitor;
    RadioButton mRdInfo;
    RadioButton mRdMine;
    RadioGroup mRgMainTab;

    /**
     * 初始化参数
     */
    @Override
    protected void initParam() {
        super.initParam();

        // 获取报警推送的信息
        String remindMsg = getIntent().getStringExtra("msgNotify");
        // The push is handled only once the tab group is bound, because handleNotifyMsg checks a
        // tab through it; otherwise it is only logged.
        if (null != remindMsg && null != mRgMainTab) {
            Log.d(TAG, "onCreate:" + remindMsg);
            handleNotifyMsg(remindMsg);
        } else {
            Log.d(TAG, "onCreate:remindMsg == null");
        }

        // 获取是否进行下载提示的标志
        toShowUpdate = getIntent().getBooleanExtra("showUpdate", true);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A push that arrives while the activity already exists is delivered here instead of
        // through the launch intent.
        String remindMsg = intent.getStringExtra("msgNotify");
        if (null != remindMsg) {
            Log.d(TAG, "onNewIntent:" + remindMsg);
            handleNotifyMsg(remindMsg);
        } else {
            Log.d(TAG, "onNewIntent:remindMsg == null");
        }
    }

    /**
     * 处理报警推送消息
     */
    private void handleNotifyMsg(String remindMsg) {
        // Checking the reminder tab fires onCheckedChanged, which creates and adds the reminder
        // fragment on first use so that the delayed refresh below can find it.
        mRgMainTab.check(R.id.rdInfo);
        // The dialog is created once and reused for later pushes.
        if (null == remindDialog) {
            Log.d(TAG, "remindDialog == null");
            remindDialog = RemindDialog.newInstance();
        }

        JsonObject jsonObject =
                Utils.GSON.fromJson(remindMsg, JsonObject.class);
        RemindDialog.Data data = new RemindDialog.Data();
        // Stays 0 unless every field read before it parses, so a failed parse also skips the
        // refresh below.
        int msgId = 0;
        String msgAlarmTime = "";

        // A missing key makes get return null, so getAsString throws NullPointerException. A value
        // of the wrong JSON kind can throw UnsupportedOperationException. Both are caught, and the
        // dialog is then not shown.
        try {
            data.setTitle(jsonObject.get("messageTypeName").getAsString());
            data.setCarPlate(jsonObject.get("msgCarNo").getAsString());
            data.setContent(jsonObject.get("msgDetail").getAsString());
            data.setType(Integer.parseInt(jsonObject.get("messageType").getAsString()));
            data.setTime(jsonObject.get("msgAlarmTime").getAsString());
            msgId = jsonObject.get("msgId").getAsInt();
            msgAlarmTime = jsonObject.get("msgAlarmTime").getAsString();

            // The same instance is shown again with new data, so a visible copy is dismissed
            // first.
            if (remindDialog.isVisible()) {
                remindDialog.dismiss();
            }

            remindDialog.show(getSupportFragmentManager(), "remind", data);
        } catch (UnsupportedOperationException | NullPointerException e) {
            e.printStackTrace();
        }

        // Example: msgId 57 with a non-empty alarm time calls refreshMsgState(57, time) 500 ms
        // later, if the reminder fragment exists by then. A msgId of 0 or an empty time posts
        // nothing.
        if (msgId != 0 && !TextUtils.isEmpty(msgAlarmTime)) {
            int finalMsgId = msgId;
            String finalMsgAlarmTime = msgAlarmTime;
            mainHandler.postDelayed(() -> {
                if (null != mFragInfo) {
                    mFragInfo.refreshMsgState(finalMsgId, finalMsgAlarmTime);
                }
            }, 500);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        mRdHome = findViewById(R.id.rdHome);
        mRdData = findViewById(R.id.rdData);
        mRdMonitor = findViewById(R.id.rdMonitor);
        mRdInfo = findViewById(R.id.rdInfo);
        mRdMine = findViewById(R.id.rdMine);
        // initAction attaches the tab listener to this group, and handleNotifyMsg and
        // openDataDayChart check tabs through it.
        mRgMainTab = findViewById(R.id.rgMainTab);
    }

    @Override
    protected void initData() {
        // The home fragment is added directly, without a tab check, under the same tag that
        // onCheckedChanged uses, so later selections of the home tab only show it.
        mFragHome = HomeFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.flFragment, mFragHome, HomeFragment.class.getSimpleName())
                .commitAllowingStateLoss();

        //检测更新
        mPresenter.checkVersion(new CheckVersionBody("com.rendara.superapp", "1", "1.5.0"));

        // The three receivers are registered as not exported, so broadcasts from other apps do not
        // reach them; onDestroy unregisters all three.
        ContextCompat.registerReceiver(this, informUpdateReceiver,
                new IntentFilter("app_update_inform"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, updateReceiver,
                new IntentFilter("app_update"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, progressReceiver,
                new IntentFilter("app_update_progress"), ContextCompat.RECEIVER_NOT_EXPORTED);

        //数据统计
        YKAnalysisEvent.onLogin(PrefsHelper.getInstance().getString("LOGIN_USER_ID"));

    }

    @Override
    protected void initAction() {
        super.initAction();
        // Tab checks made before this line fire no fragment transaction.
        mRgMainTab.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onAllError(Throwable e, ServerErrorEntity entity) {
        super.onAllError(e, entity);
        Log.d(TAG, "onAllError");
    }

    /**
     * Each tab's fragment is created and added on first selection and only hidden or shown
     * afterwards, so it keeps its state between switches; all changes go into one transaction.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // 获取事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 隐藏所有Fragment
        hideAllFragment(transaction);

        // Every existing fragment is hidden first, so after the commit only the selected one is
        // visible.
        switch (checkedId) {
            case R.id.rdHome:
                if (mFragHome == null) {
                    mFragHome = HomeFragment.newInstance();
                    transaction.add(R.id.flFragment, mFragHome, HomeFragment.class.getSimpleName());
                } else {
                    transaction.show(mFragHome);
                }
                break;
            case R.id.rdData:
                if (mFragData == null) {
                    mFragData = DataFragment.newInstance();
                    // Called before add or show so that the data fragment opens on its daily tab
                    // when openDataDayChart asked for it.
                    if (chooseDailyChart) {
                        mFragData.switchDailyTab();
                    }
                    transaction.add(R.id.flFragment, mFragData, DataFragment.class.getSimpleName());
                } else {
                    if (chooseDailyChart) {
                        mFragData.switchDailyTab();
                    }
                    transaction.show(mFragData);
                }
                break;
            case R.id.rdMonitor:
                if (monitorFragmentNew == null) {
                    monitorFragmentNew = MonitorFragment.newInstance();
                    transaction.add(R.id.flFragment, monitorFragmentNew, MonitorFragment.class.getSimpleName());
                } else {
                    transaction.show(monitorFragmentNew);
                }
                break;
            case R.id.rdInfo:
                if (mFragInfo == null) {
                    // RemindFragment exposes its factory through a companion object.
                    mFragInfo = RemindFragment.Companion.newInstance();
                    transaction.add(R.id.flFragment, mFragInfo, RemindFragment.class.getSimpleName());
                } else {
                    transaction.show(mFragInfo);
                }
                break;
            case R.id.rdMine:
                if (mFragMine == null) {
                    mFragMine = MineFragment.newInstance();
                    transaction.add(R.id.flFragment, mFragMine, MineFragment.class.getSimpleName());
                } else {
                    transaction.show(mFragMine);
                }
                break;
            default:
                // An unknown id still commits the hide-all transaction, which leaves no fragment
                // visible.
                break;
        }

        //提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides only the fragments already created; a null one has never been added.
     */
    private void hideAllFragment(FragmentTransaction transaction) {
        if (mFragHome != null) {
            transaction.hide(mFragHome);
        }
        if (mFragData != null) {
            transaction.hide(mFragData);
        }
        if (monitorFragmentNew != null) {
            transaction.hide(monitorFragmentNew);
        }
        if (mFragInfo != null) {
            transaction.hide(mFragInfo);
        }
        if (mFragMine != null) {
            transaction.hide(mFragMine);
        }
    }

    @Override
    public void onVersionChecked(boolean isSuccess, ApiMessage<VersionCheckBean> obj) {
        // A response without data ends here, before any update or notification prompt.
        versionCheckBean = obj.getData();
        if (null == versionCheckBean) {
            return;
        }

        Log.d(TAG, "onVersionChecked:" + isSuccess + ";" + versionCheckBean.toString());

        if (!isSuccess || null == versionCheckBean) {
            handleNotifySwitch();
            return;
        }

        // Only isUpdate == 1 means an update exists; any other value goes to the notification
        // check.
        if (versionCheckBean.getIsUpdate() != 1) {
            handleNotifySwitch();
            return;
        }

        // Type 0 shows no prompt, 1 offers an optional update and 2 a forced one; any other type
        // does nothing.
        switch (versionCheckBean.getType()) {
            case 0:
                Log.d(TAG, "有更新，但不提示");
                handleNotifySwitch();
                break;
            case 1:
                Log.d(TAG, "普通提示更新");
                if (toShowUpdate) {
                    // The notification check is deferred until the update dialog's close button is
                    // pressed.
                    waitUpdateDialog = true;
                    showUpdateDialog(versionCheckBean);
                } else {
                    handleNotifySwitch();
                }
                break;
            case 2:
                Log.d(TAG, "强制更新，否则退出应用");
                if (toShowUpdate) {
                    waitUpdateDialog = true;
                    showUpdateDialog(versionCheckBean);
                } else {
                    handleNotifySwitch();
                }
                break;
        }

    }

    /**
     * Lets other code open the data tab on its daily view; onCheckedChanged reads the flag.
     */
    public void openDataDayChart() {
        chooseDailyChart = true;
        mRgMainTab.check(R.id.rdData);
    }

    /**
     * 展示更新弹窗
     */
    private void showUpdateDialog(VersionCheckBean bean) {
        // Type 2 is forced: the close button reads exit and finishes the activity, and the confirm
        // button leaves the dialog open.
        boolean isForceUpdate = bean.getType() == 2;

        if (null == commonDialogFragment) {
            commonDialogFragment = CommonDialogFragment.newInstance();
        }
        commonDialogFragment.setPositiveText(getString(R.string.update_now));
        commonDialogFragment.setNegativeText(getString(isForceUpdate ? R.string.exit_app : R.string.close));
        commonDialogFragment.setOnPositiveListener(dialogData -> {
            Log.d(TAG, "下载更新");
            showToast("正在下载安装包，请稍候");
            // The APK link goes out as a broadcast that updateReceiver picks up, instead of
            // starting a download here. The broadcast is skipped while a download runs, but the
            // toast still shows.
            if (!isDownloading) {
                mContext.sendBroadcast(new Intent("app_update").putExtra("url", bean.getApkUrl()));
            }
            if (!isForceUpdate) commonDialogFragment.dismiss();
        });
        commonDialogFragment.setOnNegativeListener(dialogData -> {
            commonDialogFragment.dismiss();
            if (isForceUpdate) finish();
            // When the dialog came from the version check, closing it hands over to the
            // notification-permission check.
            if (waitUpdateDialog) {
                handleNotifySwitch();
            }
        });
        commonDialogFragment.setTitleText(getString(R.string.version_update));
        CommonDialogFragment.Data data = new CommonDialogFragment.Data();
        // The upgrade notes are the dialog body, aligned to the start.
        data.setContent(bean.getUpgradePoint());
        commonDialogFragment.setContentGravityStart(true);
        commonDialogFragment.show(getSupportFragmentManager(), "update", data);
    }

    /**
     * 检查通知权限，未打开时最多每月提示一次
     */
    private void handleNotifySwitch() {
        // Example: with no stored notifyTime the default is 0, so the difference is the whole
        // current time, far above ONE_MONTH. The first check therefore shows the dialog and stores
        // the current time, and a check 10 days later is skipped.
        if (!SettingUtils.isNotificationEnabled(this)) {
            Log.d(TAG, "通知未打开");
            long notifyTime = PrefsHelper.getInstance().getLong("notifyTime", 0);
            if ((System.currentTimeMillis() - notifyTime) > ONE_MONTH) {
                showNotifyDialog();
                // Stored after the dialog is shown, so the next prompt waits another 30 days
                // whatever the user chooses.
                PrefsHelper.getInstance().putLong("notifyTime", System.currentTimeMillis());
            } else {
                Log.d(TAG, "通知提醒间隔小于一个月");
            }
        } else {
            Log.d(TAG, "通知已打开");
        }
    }

    /**
     * 显示通知权限弹窗
     */
    private void showNotifyDialog() {
        if (null == commonDialogFragment) {
            commonDialogFragment = CommonDialogFragment.newInstance();
        }
        commonDialogFragment.setPositiveText("前往打开");
        commonDialogFragment.setNegativeText(getString(R.string.cancel));
        commonDialogFragment.setOnPositiveListener(dialogData -> {
            SettingUtils.openNotifySetting(this);
            commonDialogFragment.dismiss();
        });
        commonDialogFragment.setOnNegativeListener(dialogData -> {
            commonDialogFragment.dismiss();
        });
        commonDialogFragment.setTitleText(getString(R.string.warm_tip));
        CommonDialogFragment.Data data = new CommonDialogFragment.Data();
        data.setContent("请打开通知权限，否则无法收到消息推送。");
        commonDialogFragment.setContentGravityStart(false);
        // Uses the same tag as the update dialog because it is the same fragment instance.
        commonDialogFragment.show(getSupportFragmentManager(), "update", data);
    }

    /**
     * 请求下载权限
     */
    private void requestDownloadPermission(String downloadUrl) {
        boolean hasWritePermission = ContextCompat
                .checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // With the permission already granted, the download starts at once. Otherwise the result
        // arrives in onRequestPermissionsResult, which reads the link from the url field.
        if (hasWritePermission) {
            startDownload(downloadUrl);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CODE_PERMISSION_REQUIRE);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CODE_PERMISSION_REQUIRE:
                boolean granted = false;
                // One granted entry is enough. An empty result array, as on a cancelled request,
                // counts as denied.
                for (int result : grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        granted = true;
                        break;
                    }
                }

                if (granted) {
                    // Uses the field set by updateReceiver, because the link is not carried
                    // through the permission request.
                    startDownload(url);
                } else {
                    //授权拒绝
                    showToast("需获取文件写入权限");
                }
                break;
        }
    }

    private void startDownload(String downloadUrl) {
        Log.d(TAG, "startDownload:" + downloadUrl);
        // A second call while a download runs returns without creating a new file or notification.
        if (isDownloading) {
            return;
        }

        String path = getFilesDir().getAbsolutePath() + "/YuKuaiYun/";
        // Each download gets a new file named by the current time in milliseconds plus .apk, in a
        // fixed folder under the app's internal files directory.
        String fileName = System.currentTimeMillis() + ".apk";

        DownloadUtil.get().download(downloadUrl, path, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                // On success the file is stored, the flag cleared and progress notification 600
                // removed, and the install-permission check runs.
                apkFile = file;
                isDownloading = false;
                if (null != notificationManager) {
                    notificationManager.cancel(600);
                }
                attemptInstall();
            }

            @Override
            public void onDownloading(int progress) {
                // Progress goes both to notification 600 and to the app_update_progress broadcast
                // that progressReceiver handles.
                updateNoticeProgress(progress);
                sendBroadcast(new Intent("app_update_progress").putExtra("progress", progress));
            }

            @Override
            public void onDownloadFailed() {
                // On failure, progress notification 600 is replaced by a separate notification 601
                // on the common channel; the toast is posted through mainHandler.
                mainHandler.post(() -> showToast("apk下载失败"));
                isDownloading = false;

                if (null != notificationManager) {
                    notificationManager.cancel(600);

                    Notification.Builder builder = Utils.isRequired(Build.VERSION_CODES.O)
                            ? new Notification.Builder(mContext, "notification_common_timi")
                            : new Notification.Builder(mContext);

                    notificationManager.notify(601, builder
                            .setContentTitle(getString(R.string.version_update))
                            .setContentText(getString(R.string.update_failed))
                            .setSmallIcon(R.drawable.ic_baseline_cloud_off_24)
                            .setWhen(System.currentTimeMillis())
                            .build());
                }
            }
        });
        // Set after the download call returns; the success and failure callbacks clear it.
        isDownloading = true;

        // The manager and its two channels are created once, on the first download. Channels exist
        // only from Android O, so they are created only there: one low-importance channel for
        // progress and one default channel for the failure notice.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            if (null != notificationManager && Utils.isRequired(Build.VERSION_CODES.O)) {
                notificationManager.createNotificationChannel(new NotificationChannel(
                        "notification_update_timi",
                        "notification_update",
                        NotificationManager.IMPORTANCE_LOW));
                notificationManager.createNotificationChannel(new NotificationChannel(
                        "notification_common_timi",
                        "notification_common",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
        }

        // Posts the 0% notification straight away, before any progress callback.
        updateNoticeProgress(0);
    }

    /**
     * Needs notificationManager, which startDownload creates. It always posts under id 600 as an
     * ongoing notification, so each call replaces the last. Example: progress 42 gives the title
     * '<update title> 42%', with %% as a literal percent sign, and a bar at 42 of 100.
     */
    private void updateNoticeProgress(int progress) {
        Notification.Builder builder = Utils.isRequired(Build.VERSION_CODES.O)
                ? new Notification.Builder(mContext, "notification_update_timi")
                : new Notification.Builder(mContext);

        notificationManager.notify(600, builder
                .setContentTitle(String.format(Locale.CHINA, "%s %d%%", getString(R.string.version_update), progress))
                .setProgress(100, progress, false)
                .setSmallIcon(R.drawable.ic_baseline_cloud_download_24)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .build());
    }

    /**
     * 安装apk之前的权限判断
     */
    private void attemptInstall() {
        // From Android O, installing needs this app's unknown-sources permission. Without it the
        // settings screen for this package opens, and onActivityResult retries when it returns
        // RESULT_OK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = mContext.getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {
                installApk();
            } else {
                //权限还没有授予，需要在这里写申请权限的代码
                Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, CODE_INSTALL_PACKAGES);
            }
        } else {
            //8.0以下直接安装
            installApk();
        }
    }

    /**
     * apk安装
     */
    private void installApk() {
        // Does nothing until a download has succeeded.
        if (null != apkFile) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N a plain file URI cannot be handed to another app, so a FileProvider
            // content URI with a read grant is used; older versions get the file URI directly.
            if (Utils.isRequired(Build.VERSION_CODES.N)) { //判断版本是否是7.0及7.0以上
                Uri uri = FileProvider
                        .getUriForFile(mContext, "com.rendara.superapp.update.provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return continues; any other result ends the install attempt.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case CODE_INSTALL_PACKAGES:
                installApk();
                break;
        }
    }

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Stores the link in the field before the permission check, which may finish later in
            // onRequestPermissionsResult; an empty link is ignored.
            url = intent.getStringExtra("url");
            if (!TextUtils.isEmpty(url))
                requestDownloadPermission(url);
        }
    };

    private BroadcastReceiver informUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the dialog again for the stored result; waitUpdateDialog is left unchanged.
            if (null != versionCheckBean) {
                showUpdateDialog(versionCheckBean);
            }
        }
    };

    private BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the value sent by onDownloading, default 0; a value of 100 returns early.
            int progress = intent.getIntExtra("progress", 0);
            if (progress == 100) {
                return;
            }
            if (null != commonDialogFragment && commonDialogFragment.isVisible()) {

            }
        }
    };

    /**
     * Time of the last back press that showed the exit hint; 0 means none yet.
     */
    private long exitTime = 0L;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the three receivers that initData registered.
        unregisterReceiver(updateReceiver);
        unregisterReceiver(informUpdateReceiver);
        unregisterReceiver(progressReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the hint and stores t. A press at t+1500 ms exits,
            // while a press at t+2500 ms shows the hint again. Exiting calls finish and then
            // System.exit(0).
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                showToast(getString(R.string.pls_click_more_one_to_exit));
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back press, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
