/*
 * Shows one vehicle risk for manual intervention: header details of the risk, a list of its recent
 * risk events filtered to a 60-minute, 24-hour or today range, and actions to call the driver,
 * send voice, open live video, open intervention records or share a screenshot. The risk comes
 * either as a parcelable extra or, for a push message, is fetched from the message fields and
 * delivered through the warn-item observer. initData depends on the fields initParam fills from
 * the intent. View-model results come back through the LiveData observers registered in initVm.
 * Those observers write to the binding and to riskItem, riskStatus and riskEventList, the state
 * the click handlers read.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.VideoListActivity;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean;
import com.rendara.superapp.ui.workbench.entity.Driver;
import com.rendara.superapp.ui.workbench.entity.RiskEventItem;
import com.rendara.superapp.ui.workbench.entity.RiskEventListEntity;
import com.rendara.superapp.ui.workbench.entity.RiskMonitorItem;
import com.rendara.superapp.ui.workbench.entity.RiskTag;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.util.PermissionTipUtils;
import app.ui.binding.OrderFormBinding;
import app.home.function.HomeFunctionManager;
import app.ui.adapter2.RiskEventAdapter;
import app.util.BitmapUtils;
import app.util.CallUtils;
import app.util.DisplayUtils;
import app.util.SnackbarHelper;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * 人工干预页面
 */
public final class LaborInterveneActivity extends BaseVmActivity<OrderFormBinding, WorkbenchVM> {

    /**
     * Push message id from the intent. It stays empty when the page is not opened from a push, and
     * it is passed unchanged to the warn-item lookup in initData and onRefresh.
     */
    public String messageId = "";

    public String pushMessageTime = "";

    /**
     * Plate taken from the push message. It is used only for the warn-item lookup, while the
     * header plate comes from riskItem.
     */
    public String messagePlate = "";

    /**
     * Push message type as text. A non-empty value marks a push-opened page: bindRiskDetail then
     * tracks riskStatus, and initData and onRefresh parse it as an int for the warn-item lookup. A
     * value that does not parse, such as "" or "abc", skips the lookup.
     */
    public String messageType = "";

    /**
     * Risk shown on the page. It is null when opened from a push until onWarnItemLoaded replaces
     * it, so every reader null-checks it and falls back to "", 0 or null.
     */
    public RiskMonitorItem riskItem;

    /**
     * Copied from riskItem's status only on push-opened pages, otherwise left null. A value of 0
     * blocks calling the driver and sending voice with a "risk cleared" toast, while null or any
     * other value lets both through.
     */
    public Integer riskStatus;

    /**
     * The event list adapter is created on first access through getAdapter, so initView,
     * initListener and the observers all share one instance.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<RiskEventAdapter>() {
        @Override
        public RiskEventAdapter invoke() {
            return new RiskEventAdapter();
        }
    });

    /**
     * Last successful event list response. onFilterChecked reads it when the range changes, so
     * switching ranges needs no new request.
     */
    public RiskEventListEntity riskEventList;

    /**
     * Requests the event list for the current risk, using "" for a missing plate and 0 for a
     * missing risk id. The result arrives in onEventsLoaded.
     */
    public final void requestRiskData() {
        WorkbenchVM viewModel = getViewModel();
        RiskMonitorItem riskMonitorItem = this.riskItem;
        String carNo = riskMonitorItem != null ? riskMonitorItem.getCarNo() : null;
        if (carNo == null) {
            carNo = "";
        }
        RiskMonitorItem riskMonitorItem2 = this.riskItem;
        Object riskId = riskMonitorItem2 != null ? riskMonitorItem2.getRiskId() : null;
        if (riskId == null) {
            riskId = 0L;
        }
        viewModel.loadRiskEventList(carNo, (Long) riskId);
    }

    @SuppressLint("SetTextI18n")
    public final void bindRiskDetail() {
        RiskMonitorItem riskMonitorItem = this.riskItem;
        if (riskMonitorItem == null) {
            return;
        }
        getViewBinding().tvPlate.setText(DisplayUtils.plateOrDefault(riskMonitorItem.getCarNo()));
        getViewBinding().tvStartTime.setText(DisplayUtils.orDefault(riskMonitorItem.getStartTime()));
        getViewBinding().tvDuration.setText(DisplayUtils.orDefault(riskMonitorItem.getDurationTime()));
        getViewBinding().tvAddress.setText(DisplayUtils.orDefault(riskMonitorItem.getAddress()));
        getViewBinding().tvTotalDuration.setText("高风险累计时长：" + DisplayUtils.orDefault(riskMonitorItem.getTotalDurationTime()));
        TextView driverNameView = getViewBinding().tvDriverName;
        Driver driver = riskMonitorItem.getDriver();
        driverNameView.setText(DisplayUtils.orDefault(driver != null ? driver.getDriverName() : null));
        getViewBinding().tvSpeed.setText(DisplayUtils.orDefault(riskMonitorItem.getSpeed()) + "KM/H");
        getViewBinding().tvTodayWorkHour.setText(DisplayUtils.orDefault(riskMonitorItem.getTodayWorkHour()));
        getViewBinding().tvWeather.setText(DisplayUtils.orDefault(riskMonitorItem.getWeather()));
        Integer processStatus = riskMonitorItem.getProcessStatus();
        if (processStatus == null || processStatus.intValue() != 1) {
            getViewBinding().tvProcessStatus.setText("未处理");
        } else {
            getViewBinding().tvProcessStatus.setText("已处理");
        }
        // Only pages opened from a push message track the risk status
        if (this.messageType.length() > 0) {
            Integer status = riskMonitorItem.getStatus();
            this.riskStatus = status;
            if (status != null && status.intValue() == 0) {
                getViewModel().getMToastLiveData().setValue("该风险状态已解除");
            }
        }
        TextView riskLevelView = getViewBinding().tvRiskLevel;
        Integer riskLevel = riskMonitorItem.getRiskLevel();
        String riskLevelText;
        if (riskLevel == null || riskLevel.intValue() != 3) {
            if (riskLevel == null || riskLevel.intValue() != 2) {
                getViewBinding().layoutRiskLevel.setBackground(ContextCompat.getDrawable(getMContext(), R.mipmap.bg_status_green));
                getViewBinding().tvProcessStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.green_success));
                riskLevelText = "【低风险】";
            } else {
                getViewBinding().layoutRiskLevel.setBackground(ContextCompat.getDrawable(getMContext(), R.mipmap.bg_status_orange));
                getViewBinding().tvProcessStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_dd9014));
                riskLevelText = "【中风险】";
            }
        } else {
            getViewBinding().layoutRiskLevel.setBackground(ContextCompat.getDrawable(getMContext(), R.mipmap.bg_status_red));
            getViewBinding().tvProcessStatus.setTextColor(ContextCompat.getColor(getMContext(), R.color.color_F45A5A));
            riskLevelText = "【高风险】";
        }
        riskLevelView.setText(riskLevelText);
        // Joins the tag messages with "、", so tags A and B become "A、B". A null tag list leaves
        // the builder empty before orDefault is applied.
        StringBuilder tagBuilder = new StringBuilder();
        Iterable riskTagList = riskMonitorItem.getRiskTagList();
        if (riskTagList != null) {
            for (RiskTag riskTag : (Iterable<RiskTag>) riskTagList) {
                if (tagBuilder.length() > 0) {
                    tagBuilder.append("、");
                }
                tagBuilder.append(riskTag.getMsg());
            }
        }
        getViewBinding().tvRiskTags.setText(DisplayUtils.orDefault(tagBuilder.toString()));
    }

    /**
     * Opens the detail page for the tapped event. Position i indexes the adapter's current data,
     * which is whichever range list is shown at that moment.
     */
    public static final void onItemClick(LaborInterveneActivity laborInterveneActivity, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(laborInterveneActivity, (Class<?>) Risk4DetailsActivity.class);
        intent.putExtra("risk_event_item", (Parcelable) laborInterveneActivity.getAdapter().getData().get(i));
        RiskMonitorItem riskMonitorItem = laborInterveneActivity.riskItem;
        intent.putExtra("plate", riskMonitorItem != null ? riskMonitorItem.getCarNo() : null);
        laborInterveneActivity.startActivity(intent);
    }

    /**
     * Opens the intervention records page, passing the risk id and plate, or null for either when
     * no risk is loaded.
     */
    public static final void onRecordClick(LaborInterveneActivity laborInterveneActivity, View view) {
        Intent intent = new Intent(laborInterveneActivity, (Class<?>) InterveneRecordActivity.class);
        RiskMonitorItem riskMonitorItem = laborInterveneActivity.riskItem;
        Intent putExtra = intent.putExtra("riskId", riskMonitorItem != null ? riskMonitorItem.getRiskId() : null);
        RiskMonitorItem riskMonitorItem2 = laborInterveneActivity.riskItem;
        laborInterveneActivity.startActivity(putExtra.putExtra("plate", riskMonitorItem2 != null ? riskMonitorItem2.getCarNo() : null));
    }

    /**
     * A risk with riskStatus 0 stops here with a toast. Otherwise the dialer gets the driver's
     * phone, or "" when the item, driver or phone is missing. The risk is then reported as dealt
     * with through loadDealRisk, using id 0 when none is known.
     */
    public static final void onCallDriverClick(LaborInterveneActivity laborInterveneActivity, View view) {
        Integer num = laborInterveneActivity.riskStatus;
        if (num != null && num.intValue() == 0) {
            laborInterveneActivity.getViewModel().getMToastLiveData().setValue("该风险状态已解除");
            return;
        }
        Context mContext = laborInterveneActivity.getMContext();
        RiskMonitorItem riskMonitorItem = laborInterveneActivity.riskItem;
        Driver driver;
        String driverPhone;
        CallUtils.callPhone(mContext, (riskMonitorItem == null || (driver = riskMonitorItem.getDriver()) == null || (driverPhone = driver.getDriverPhone()) == null) ? "" : driverPhone);
        WorkbenchVM viewModel = laborInterveneActivity.getViewModel();
        RiskMonitorItem riskMonitorItem2 = laborInterveneActivity.riskItem;
        Object riskId = riskMonitorItem2 != null ? riskMonitorItem2.getRiskId() : null;
        if (riskId == null) {
            riskId = 0L;
        }
        viewModel.loadDealRisk(((Long) riskId).longValue());
    }

    /**
     * Only a riskStatus of exactly 0 is refused. A null status, which is what non-push pages
     * always have, opens voice sending with the whole risk item.
     */
    public static final void onVoiceClick(LaborInterveneActivity laborInterveneActivity, View view) {
        Integer num = laborInterveneActivity.riskStatus;
        if (num == null || num.intValue() != 0) {
            laborInterveneActivity.startActivity(new Intent(laborInterveneActivity.getMContext(), (Class<?>) VoiceSendActivity.class).putExtra("riskItem", laborInterveneActivity.riskItem));
        } else {
            laborInterveneActivity.getViewModel().getMToastLiveData().setValue("该风险状态已解除");
        }
    }

    /**
     * Asks for the device's ADAS status. onAdasStatusLoaded decides between opening live video and
     * showing a toast.
     */
    public static final void onTidClick(LaborInterveneActivity laborInterveneActivity, View view) {
        WorkbenchVM viewModel = laborInterveneActivity.getViewModel();
        RiskMonitorItem riskMonitorItem = laborInterveneActivity.riskItem;
        viewModel.loadAdasStatus(String.valueOf(riskMonitorItem != null ? riskMonitorItem.getTid() : null));
    }

    /**
     * Shares the screenshot at once when both storage permissions are already granted. Otherwise
     * it requests them and shares only when all are granted. A partial grant shows a retry toast,
     * and a denial shows a toast only when it is permanent.
     */
    public static final void onStoragePermissionClick(final LaborInterveneActivity laborInterveneActivity, View view) {
        String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (XXPermissions.isGranted(laborInterveneActivity.getMContext(), strArr)) {
            laborInterveneActivity.shareScreenshot();
        } else {
            XXPermissions.with(laborInterveneActivity).permission(strArr).request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    if (allGranted) {
                        laborInterveneActivity.shareScreenshot();
                    } else {
                        laborInterveneActivity.getViewModel().getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    if (never) {
                        laborInterveneActivity.getViewModel().getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                    }
                }
            });
            // The permission explanation snackbar is shown after the request starts, and only when
            // PermissionTipUtils asks for it.
            if (PermissionTipUtils.needsPermissionTip()) {
                SnackbarHelper.showPermissionTip(laborInterveneActivity, laborInterveneActivity.getViewBinding().titleBar, "存储权限说明：", "用于存储图片");
            }
        }
    }

    /**
     * Pull-to-refresh always reloads the event list. On a push-opened page it also repeats the
     * warn-item lookup, whose result re-binds the header and requests the list again.
     */
    public static final void onRefresh(LaborInterveneActivity laborInterveneActivity) {
        Integer messageTypeValue;
        laborInterveneActivity.requestRiskData();
        String messageType = laborInterveneActivity.messageType;
        if (messageType == null || (messageTypeValue = StringsKt.toIntOrNull(messageType)) == null) {
            return;
        }
        laborInterveneActivity.getViewModel().loadCarWarnItemJG(messageTypeValue.intValue(), laborInterveneActivity.messageId, laborInterveneActivity.messagePlate, laborInterveneActivity.pushMessageTime);
    }

    /**
     * Maps the checked range button to the matching list in riskEventList. Before any list has
     * loaded, the adapter gets null. An id that matches none of the three buttons leaves the list
     * unchanged.
     */
    public static final void onFilterChecked(final LaborInterveneActivity laborInterveneActivity, RadioGroup radioGroup, int checkedId) {
        if (checkedId != R.id.rb_min60) {
            if (checkedId != R.id.rb_hour24) {
                if (checkedId == R.id.rb_today) {
                    laborInterveneActivity.getAdapter().setList(laborInterveneActivity.riskEventList != null ? laborInterveneActivity.riskEventList.getTodayDatas() : null);
                    return;
                }
                return;
            }
            BaseQuickAdapter adapter = laborInterveneActivity.getAdapter();
            RiskEventListEntity riskEventListEntity = laborInterveneActivity.riskEventList;
            adapter.setList(riskEventListEntity != null ? riskEventListEntity.getHour24Datas() : null);
            return;
        }
        BaseQuickAdapter adapter2 = laborInterveneActivity.getAdapter();
        RiskEventListEntity riskEventListEntity2 = laborInterveneActivity.riskEventList;
        adapter2.setList(riskEventListEntity2 != null ? riskEventListEntity2.getMin60Datas() : null);
    }

    /**
     * Resolves the lazy delegate, creating the adapter on the first call.
     */
    public final RiskEventAdapter getAdapter() {
        return (RiskEventAdapter) this.adapter$delegate.getValue();
    }

    /**
     * On a successful, non-null result it stores the list and puts each range's count in its
     * button label, counting a null list as 0. For example, 3 items in the last 60 minutes give
     * the label "60分钟内（3" plus one closing character. It then re-applies the checked range,
     * because the filter listener fires only on a change of selection.
     */
    public static final void onEventsLoaded(final LaborInterveneActivity laborInterveneActivity, Resource resource) {
        RiskEventListEntity riskEventListEntity;
        if ((resource instanceof Resource.Success) && (riskEventListEntity = (RiskEventListEntity) ((Resource.Success) resource).getData()) != null) {
            laborInterveneActivity.riskEventList = riskEventListEntity;
            RadioButton radioButton = laborInterveneActivity.getViewBinding().rbMin60;
            StringBuilder sb = new StringBuilder();
            sb.append("60分钟内（");
            List<RiskEventItem> min60Datas = riskEventListEntity.getMin60Datas();
            int i = 0;
            sb.append(min60Datas != null ? min60Datas.size() : 0);
            sb.append((char) 65289);
            radioButton.setText(sb.toString());
            RadioButton radioButton2 = laborInterveneActivity.getViewBinding().rbToday;
            StringBuilder sb2 = new StringBuilder();
            sb2.append("当天（");
            List<RiskEventItem> todayDatas = riskEventListEntity.getTodayDatas();
            sb2.append(todayDatas != null ? todayDatas.size() : 0);
            sb2.append((char) 65289);
            radioButton2.setText(sb2.toString());
            RadioButton radioButton3 = laborInterveneActivity.getViewBinding().rbHour24;
            StringBuilder sb3 = new StringBuilder();
            sb3.append("24小时内（");
            List<RiskEventItem> hour24Datas = riskEventListEntity.getHour24Datas();
            if (hour24Datas != null) {
                i = hour24Datas.size();
            }
            sb3.append(i);
            sb3.append((char) 65289);
            radioButton3.setText(sb3.toString());
            int checkedRadioButtonId = laborInterveneActivity.getViewBinding().rgTimeRange.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb_min60) {
                laborInterveneActivity.getAdapter().setList(riskEventListEntity.getMin60Datas());
            } else if (checkedRadioButtonId == R.id.rb_hour24) {
                laborInterveneActivity.getAdapter().setList(riskEventListEntity.getHour24Datas());
            } else if (checkedRadioButtonId == R.id.rb_today) {
                laborInterveneActivity.getAdapter().setList(riskEventListEntity.getTodayDatas());
            }
        }
        // Runs for every resource, including failures and empty data, so the refresh spinner
        // always stops.
        laborInterveneActivity.getViewBinding().refreshLayout.setRefreshing(false);
    }

    /**
     * Opens live video only when the status is exactly "ONLINE" and the risk has a channel id. An
     * online device without a channel shows the channel error, and any other status, including
     * empty, shows the offline message. A non-success or null result is ignored.
     */
    public static final void onAdasStatusLoaded(final LaborInterveneActivity laborInterveneActivity, Resource resource) {
        AdasStatusBean adasStatusBean;
        if (!(resource instanceof Resource.Success) || (adasStatusBean = (AdasStatusBean) ((Resource.Success) resource).getData()) == null) {
            return;
        }
        String status = adasStatusBean.getStatus();
        if (!(status == null || status.length() == 0) && Intrinsics.areEqual(adasStatusBean.getStatus(), "ONLINE")) {
            RiskMonitorItem riskMonitorItem = laborInterveneActivity.riskItem;
            if (TextUtils.isEmpty(riskMonitorItem != null ? riskMonitorItem.getChannelId() : null)) {
                String string = laborInterveneActivity.getString(R.string.truck_video_channel_error);
                laborInterveneActivity.showToast(string);
                return;
            }
            Intent intent = new Intent(laborInterveneActivity, (Class<?>) VideoListActivity.class);
            RiskMonitorItem riskMonitorItem2 = laborInterveneActivity.riskItem;
            Intent putExtra = intent.putExtra("plate", riskMonitorItem2 != null ? riskMonitorItem2.getCarNo() : null);
            RiskMonitorItem riskMonitorItem3 = laborInterveneActivity.riskItem;
            Intent putExtra2 = putExtra.putExtra("channelId", riskMonitorItem3 != null ? riskMonitorItem3.getChannelId() : null);
            RiskMonitorItem riskMonitorItem4 = laborInterveneActivity.riskItem;
            Long tid;
            // The terminal id is sent as text under slaveGpsno, or null when it is missing.
            laborInterveneActivity.startActivity(putExtra2.putExtra("slaveGpsno", (riskMonitorItem4 == null || (tid = riskMonitorItem4.getTid()) == null) ? null : tid.toString()));
            return;
        }
        String string2 = laborInterveneActivity.getString(R.string.truck_offline_no_monitor);
        laborInterveneActivity.showToast(string2);
    }

    /**
     * Completes the push path. The fetched safety risk becomes riskItem, the header is bound and
     * the event list is requested. loadRiskMonitor is not called on this path.
     */
    public static final void onWarnItemLoaded(LaborInterveneActivity laborInterveneActivity, Resource resource) {
        CarWarnItemJGBean carWarnItemJGBean;
        if (!(resource instanceof Resource.Success) || (carWarnItemJGBean = (CarWarnItemJGBean) ((Resource.Success) resource).getData()) == null) {
            return;
        }
        laborInterveneActivity.riskItem = carWarnItemJGBean.getSafetyRisk();
        laborInterveneActivity.bindRiskDetail();
        laborInterveneActivity.requestRiskData();
    }

    /**
     * Overwrites only the address, today's work hours and the weather, which bindRiskDetail first
     * filled from riskItem, with the fresher monitor values.
     */
    public static final void onRiskMonitorLoaded(LaborInterveneActivity laborInterveneActivity, Resource resource) {
        RiskMonitorItem riskMonitorItem;
        if (!(resource instanceof Resource.Success) || (riskMonitorItem = (RiskMonitorItem) ((Resource.Success) resource).getData()) == null) {
            return;
        }
        laborInterveneActivity.getViewBinding().tvAddress.setText(DisplayUtils.orDefault(riskMonitorItem.getAddress()));
        laborInterveneActivity.getViewBinding().tvTodayWorkHour.setText(DisplayUtils.orDefault(riskMonitorItem.getTodayWorkHour()));
        laborInterveneActivity.getViewBinding().tvWeather.setText(DisplayUtils.orDefault(riskMonitorItem.getWeather()));
    }

    /**
     * Puts the adapter in limited mode before layout. After the next global layout it captures
     * shareContent, restores the full list, adds the title and opens the share sheet. The listener
     * removes itself first, so each call shares only once.
     */
    public final void shareScreenshot() {
        getAdapter().setLimited(true);
        ViewTreeObserver viewTreeObserver = getViewBinding().shareContent.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // Capture the content after the next layout pass, then share it
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Without this removal, every later layout of the page would capture and share
                    // again.
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    Bitmap bitmapCaptureBitmapOfViewContent = BitmapUtils.captureView(((OrderFormBinding) LaborInterveneActivity.this.getViewBinding()).shareContent);
                    // The full list comes back right after the capture, so the limited list only
                    // lasts for the screenshot.
                    LaborInterveneActivity.this.getAdapter().setLimited(false);
                    Bitmap shareBitmap = BitmapUtils.addTitle(LaborInterveneActivity.this.getMContext(), bitmapCaptureBitmapOfViewContent, "人工干预");
                    LaborInterveneActivity laborInterveneActivity = LaborInterveneActivity.this;
                    ShareHelper.shareImageBitmap(laborInterveneActivity, laborInterveneActivity.getString(R.string.screen_shoot_share), false, true, shareBitmap);
                }
            });
        }
    }

    @Override
    public OrderFormBinding getBinding() {
        return OrderFormBinding.inflate(getLayoutInflater());
    }

    /**
     * Without a parcelable risk, it can only try the push lookup, and it stops when messageType is
     * not an int. With a risk, it binds the header, requests events and loads the monitor data,
     * defaulting latitude, longitude and terminal id to 0.
     */
    @Override
    public void initData() {
        Integer messageTypeValue;
        super.initData();
        if (this.riskItem == null) {
            String messageType = this.messageType;
            if (messageType == null || (messageTypeValue = StringsKt.toIntOrNull(messageType)) == null) {
                return;
            }
            getViewModel().loadCarWarnItemJG(messageTypeValue.intValue(), this.messageId, this.messagePlate, this.pushMessageTime);
            return;
        }
        bindRiskDetail();
        requestRiskData();
        WorkbenchVM viewModel = getViewModel();
        RiskMonitorItem riskMonitorItem = this.riskItem;
        Object lat = riskMonitorItem != null ? riskMonitorItem.getBd09Lat() : null;
        if (lat == null) {
            lat = Double.valueOf(0.0d);
        }
        double dDoubleValue = ((Double) lat).doubleValue();
        RiskMonitorItem riskMonitorItem2 = this.riskItem;
        Object lng = riskMonitorItem2 != null ? riskMonitorItem2.getBd09Lng() : null;
        if (lng == null) {
            lng = Double.valueOf(0.0d);
        }
        double dDoubleValue2 = ((Double) lng).doubleValue();
        RiskMonitorItem riskMonitorItem3 = this.riskItem;
        Object tid = riskMonitorItem3 != null ? riskMonitorItem3.getTid() : null;
        if (tid == null) {
            tid = 0L;
        }
        viewModel.loadRiskMonitor(dDoubleValue, dDoubleValue2, ((Long) tid).longValue());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title bar action is the share button set in initView, so sharing starts with the
        // storage permission check.
        getViewBinding().titleBar.setActionListener(view -> onStoragePermissionClick(this, view));
        getViewBinding().interveneRecord.setOnClickListener(view -> onRecordClick(this, view));
        getViewBinding().callDriver.setOnClickListener(view -> onCallDriverClick(this, view));
        getViewBinding().voiceSend.setOnClickListener(view -> onVoiceClick(this, view));
        getViewBinding().monitorVideo.setOnClickListener(view -> onTidClick(this, view));
        getViewBinding().refreshLayout.setOnRefreshListener(() -> onRefresh(this));
        getViewBinding().rgTimeRange.setOnCheckedChangeListener((radioGroup, checkedId) -> onFilterChecked(this, radioGroup, checkedId));
        getAdapter().setOnItemClickListener((baseQuickAdapter, view, i) -> onItemClick(this, baseQuickAdapter, view, i));
    }

    /**
     * Reads the risk and the four push fields from the intent. Each missing string becomes "", so
     * later code can call length() and pass the values on without null checks.
     */
    @Override
    public void initParam() {
        super.initParam();
        this.riskItem = (RiskMonitorItem) getIntent().getParcelableExtra("riskItem");
        String stringExtra = getIntent().getStringExtra("message_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.messageId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("push_message_time");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.pushMessageTime = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("message_plate");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.messagePlate = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("message_type");
        this.messageType = stringExtra4 != null ? stringExtra4 : "";
    }

    /**
     * Sets up the list with a vertical layout manager and an empty view. Each action button is
     * hidden (GONE) when the user lacks its authority code. The early return skips hiding the
     * records button when its authority is present.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.setStatusBarStyle(this);
        getViewBinding().refreshLayout.setColorSchemeResources(R.color.app_color_custom_accent);
        getViewBinding().titleBar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.btn_selector_share_online));
        getViewBinding().rvRiskEvents.setLayoutManager(new LinearLayoutManager(getMContext(), 1, false));
        getViewBinding().rvRiskEvents.setAdapter(getAdapter());
        getAdapter().setEmptyView(R.layout.layout_plate_event_empty_2);
        getAdapter().setUseEmpty(true);
        if (!HomeFunctionManager.instance.hasAuthority("70104")) {
            getViewBinding().voiceSend.setVisibility(8);
        }
        if (!HomeFunctionManager.instance.hasAuthority("70102")) {
            getViewBinding().monitorVideo.setVisibility(8);
        }
        if (HomeFunctionManager.instance.hasAuthority("70103")) {
            return;
        }
        getViewBinding().interveneRecord.setVisibility(8);
    }

    /**
     * Registers one observer per view-model stream. Each is bound to this activity's lifecycle and
     * hands the resource to the matching static handler.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initVm() {
        super.initVm();
        getViewModel().getRiskEventList().observe(this, resource -> onEventsLoaded(this, resource));
        getViewModel().getAdasStatus().observe(this, resource -> onAdasStatusLoaded(this, resource));
        getViewModel().getCarWarnItemJG().observe(this, resource -> onWarnItemLoaded(this, resource));
        getViewModel().getRiskMonitor().observe(this, resource -> onRiskMonitorLoaded(this, resource));
    }

    /**
     * Ends the stay-duration event for this page. It pairs with the start recorded in onResume, so
     * each visible stretch is timed.
     */
    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_manual_intervention_stay", "dashboard_risk_monitoring_manual_intervention", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
