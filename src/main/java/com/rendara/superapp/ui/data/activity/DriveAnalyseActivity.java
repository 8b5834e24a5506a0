/*
 * Shows a driving analysis report for one plate over a date range, with the plate, range and
 * labels read from the launching Intent. initData asks only for the vehicle detail; when that
 * arrives, onDetailLoaded stores its fuel type and loadReportData picks one of two pairs of report
 * queries based on it. The four observers set up in initVm feed the adapter list, the radar view's
 * scores and the summary panel. After each of the list, score and summary updates,
 * updateConclusion rebuilds the conclusion sentence from the shared latestScore, fuelType and
 * adapter contents. Swipe-to-refresh reruns only the report queries, and the toolbar action
 * captures the page as an image to share once storage permissions are granted.
 */
package com.rendara.superapp.ui.data.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.data.entity.Detail;
import com.rendara.superapp.ui.data.entity.DriveAnalyseEntity;
import com.rendara.superapp.ui.data.entity.DrivingScoreEntity;
import com.rendara.superapp.ui.data.entity.DrivingScoreItemBean;
import com.rendara.superapp.ui.data.view.DriveAnalyseRadarView;
import com.rendara.superapp.ui.data.vm.DatumVM;

import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;

import app.util.PermissionTipUtils;

import app.ui.binding.DriveAnalyseBinding;
import app.report.adapter.DriveAnalyseAdapter;
import app.util.BitmapUtils;
import app.util.DisplayUtils;
import app.util.NumberFormatter;
import app.util.SnackbarHelper;
import app.util.SpanUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class DriveAnalyseActivity extends BaseVmActivity<DriveAnalyseBinding, DatumVM> {
    /**
     * Empty only until initParam runs, which falls back to "day"; it is passed to the adapter and
     * to the report queries.
     */
    public String timeType = "";
    public String plate = "";
    public String startTime = "";
    public String endTime = "";
    public String showDate = "";
    /**
     * Stays 0 until the vehicle detail loads, so before that updateConclusion takes the same
     * event-type branch as fuel types 3 and 6.
     */
    public int fuelType;
    /**
     * First element of the most recent non-empty score list; while it is null, the conclusion
     * shows "-" in place of the score.
     */
    public DrivingScoreItemBean latestScore;
    /**
     * The adapter reads timeType once, when first built, so a later change to timeType does not
     * reach an adapter that already exists.
     */
    public final Lazy<DriveAnalyseAdapter> adapterLazy = LazyKt.lazy(() -> new DriveAnalyseAdapter(getTimeType(this)));

    public static final String getTimeType(DriveAnalyseActivity driveAnalyseActivity) {
        return driveAnalyseActivity.timeType;
    }

    @Override
    public DriveAnalyseBinding getBinding() {
        return DriveAnalyseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initParam() {
        super.initParam();
        // Each missing extra becomes an empty string, except timeType, which falls back to "day".
        String stringExtra = getIntent().getStringExtra("timeType");
        if (stringExtra == null) {
            stringExtra = "day";
        }
        this.timeType = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("plate");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        this.plate = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("startTime");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.startTime = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("endTime");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        this.endTime = stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("showDate");
        this.showDate = stringExtra5 == null ? "" : stringExtra5;
    }

    public final DriveAnalyseAdapter getAdapter() {
        return this.adapterLazy.getValue();
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.applyStatusBar(this);
        // The share icon goes in the toolbar action slot; its click handler is wired in
        // initListener.
        getViewBinding().toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_share));
        getViewBinding().swipeRefresh.setColorSchemeResources(R.color.swipe_refresh);
        getViewBinding().recyclerList.setLayoutManager(new LinearLayoutManager(getMContext()));
        getViewBinding().recyclerList.setAdapter(getAdapter());
        getViewBinding().valueText25.setText(DisplayUtils.formatPlate(this.plate));
        // The radar title is the caller-supplied showDate followed by a fixed suffix; an empty
        // showDate leaves only the suffix.
        getViewBinding().radarView.setDate(this.showDate + "驾驶评分");
    }

    @Override
    public void initVm() {
        super.initVm();
        DriveAnalyseActivity activity = this;
        // Each observer forwards to a static handler with the captured activity. The data from
        // getMileageRankBySeriesType is what becomes the adapter's report list.
        getViewModel().getMileageRankBySeriesType().observe(this, resource -> onAnalyseListLoaded(activity, resource));
        getViewModel().getDrivingScoreItems().observe(this, resource -> onScoreLoaded(activity, resource));
        getViewModel().getVehicleDetailData().observe(this, resource -> onDetailLoaded(activity, resource));
        getViewModel().getDrivingScoreData().observe(this, resource -> onSummaryLoaded(activity, resource));
    }

    @Override
    public void initData() {
        // Only the detail is fetched at start. The report queries wait for its fuel type in
        // onDetailLoaded, so no report loads if this request fails.
        getViewModel().queryVehicleDetail("", "", this.plate);
    }

    @Override
    public void initListener() {
        super.initListener();
        DriveAnalyseActivity activity = this;
        // A refresh reuses the stored fuelType and does not request the vehicle detail again.
        getViewBinding().swipeRefresh.setOnRefreshListener(() -> onSwipeRefresh(activity));
        getViewBinding().toolbar.setActionListener(view -> onShareClick(activity, view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the duration measurement that onResume opens, tagged with this page's event
        // names.
        YKAnalysisEvent.onPageDurationEnd("reports_driving_analysis_stay", "reports_driving_analysis", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    public static final void onAnalyseListLoaded(DriveAnalyseActivity driveAnalyseActivity, Resource resource) {
        // The spinner is cleared whatever the result, before the success check; failures and null
        // data leave the current list unchanged.
        driveAnalyseActivity.getViewBinding().swipeRefresh.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            ArrayList arrayList = (ArrayList) ((Resource.Success) resource).getData();
            if (arrayList != null) {
                driveAnalyseActivity.getAdapter().setList(arrayList);
                driveAnalyseActivity.updateConclusion();
            }
        }
    }

    public static final void onScoreLoaded(DriveAnalyseActivity driveAnalyseActivity, Resource resource) {
        driveAnalyseActivity.getViewBinding().swipeRefresh.setRefreshing(false);
        if (resource instanceof Resource.Success) {
            ArrayList arrayList = (ArrayList) ((Resource.Success) resource).getData();
            // An empty list is ignored, which also keeps CollectionsKt.first from throwing on it.
            if (arrayList != null && (!arrayList.isEmpty())) {
                // The first element's scores go to the radar in this order: throttle, brake, gear,
                // idle, speed, overall, coast and sharp-decay, followed by the fuel type.
                driveAnalyseActivity.getViewBinding().radarView.setScores(((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getThrottleControlScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getBrakeControlScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getGearControlScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getIdleControlScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getSpeedControlScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getOverallScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getCoastControlScore(), ((DrivingScoreItemBean) CollectionsKt.first((List) arrayList)).getSharpDecayControlScore(), driveAnalyseActivity.fuelType);
                // Stored so that later calls to updateConclusion from the list and summary
                // handlers can use the same score.
                driveAnalyseActivity.latestScore = (DrivingScoreItemBean) CollectionsKt.first((List) arrayList);
                driveAnalyseActivity.updateConclusion();
            }
        }
    }

    public static final void onSummaryLoaded(DriveAnalyseActivity driveAnalyseActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            DrivingScoreEntity drivingScoreEntity = (DrivingScoreEntity) ((Resource.Success) resource).getData();
            if (drivingScoreEntity != null) {
                // The summary's suggestList replaces whatever list the adapter held, so the last
                // handler to run decides which list is shown.
                driveAnalyseActivity.getAdapter().setExpanded(true);
                driveAnalyseActivity.getAdapter().setList(drivingScoreEntity.getSuggestList());
                driveAnalyseActivity.updateConclusion();
                // The summary numbers are bound after the conclusion is rebuilt; this handler does
                // not touch the refresh spinner.
                driveAnalyseActivity.bindSummary(drivingScoreEntity);
            }
        }
    }

    public static final void onDetailLoaded(DriveAnalyseActivity driveAnalyseActivity, Resource resource) {
        if (resource instanceof Resource.Success) {
            Detail detail = (Detail) ((Resource.Success) resource).getData();
            if (detail != null) {
                // Must be stored before loadReportData, because that method branches on it.
                driveAnalyseActivity.fuelType = detail.getFuelType();
                driveAnalyseActivity.loadReportData();
            }
        }
    }

    public final void loadReportData() {
        int fuelType = this.fuelType;
        // For fuel types 3, 6 and 0, the summary panel is hidden (8 is View.GONE). The analysis
        // query gets the raw dates, and the score query gets whole-day bounds: start " 00:00:00"
        // through end " 23:59:59", which covers both end days in full.
        if (fuelType == 3 || fuelType == 6 || fuelType == 0) {
            getViewBinding().summaryLayout.setVisibility(8);
            getViewModel().queryDriveAnalyse(this.plate, this.timeType, this.startTime, this.endTime);
            getViewModel().queryDrivingScoreItemsByPlate(this.plate, this.startTime + " 00:00:00", this.endTime + " 23:59:59");
            return;
        }
        // Any other fuel type requests score detail and score items with the same whole-day
        // bounds, and this branch does not change the summary panel's visibility.
        getViewModel().queryDrivingScoreDetail(this.plate, this.timeType, this.startTime + " 00:00:00", this.endTime + " 23:59:59");
        getViewModel().queryDrivingScoreItems(this.plate, this.startTime + " 00:00:00", this.endTime + " 23:59:59");
    }

    /**
     * Called from the permission callback once every requested permission has been granted.
     */
    public static final void shareAfterGrant(DriveAnalyseActivity driveAnalyseActivity) {
        driveAnalyseActivity.shareReport();
    }

    public final void shareReport() {
        String title = "驾驶分析 | " + DisplayUtils.formatPlate(this.plate);
        // Captures the full scroll content rather than just the visible screen, then puts a text
        // header with the title and the formatted plate on top before sharing.
        Bitmap bitmap = BitmapUtils.captureScrollView(getViewBinding().scrollContent);
        Bitmap bitmap2 = BitmapUtils.composeWithTextHeader(getMContext(), bitmap, title);
        ShareHelper.shareImageBitmap(this, getString(R.string.screen_shoot_share), false, true, bitmap2);
    }

    /**
     * Builds the conclusion under the radar. With a non-empty list, it names the areas that need
     * work or praises the driving; with an empty list, it shows only the score.
     */
    public final void updateConclusion() {
        DrivingScoreItemBean drivingScoreItemBean = this.latestScore;
        String scoreText = "-";
        if (drivingScoreItemBean != null) {
            // The float score becomes text, for example 87.5f becomes "87.5", and
            // DisplayUtils.formatScore formats it; a null latestScore keeps "-".
            String overallScore = Float.valueOf(drivingScoreItemBean.getOverallScore()).toString();
            if (overallScore != null) {
                scoreText = overallScore;
            }
        }
        String strOverAllScore = DisplayUtils.formatScore(scoreText);
        // The theme colour is applied to the score text inside the sentence.
        int color = ContextCompat.getColor(this, R.color.app_color_theme);
        String conclusion;
        if (!getAdapter().getData().isEmpty()) {
            ArrayList<String> reasons = new ArrayList<>();
            int type = this.fuelType;
            // For fuel types other than 3, 6 and 0, a reason is added for each of five sub-scores
            // strictly below 85. For example, speed 90, throttle 80 and the rest at 85 or more
            // give only the throttle reason; a score of exactly 85.0 is not listed.
            if (type != 3 && type != 6 && type != 0) {
                DrivingScoreItemBean score = this.latestScore;
                if (score != null) {
                    // Items scoring below 85 are named as room for improvement
                    if (score.getSpeedControlScore() < 85.0) {
                        reasons.add("\u8f66\u901f\u63a7\u5236");
                    }
                    if (score.getThrottleControlScore() < 85.0) {
                        reasons.add("\u7535\u95e8\u63a7\u5236");
                    }
                    if (score.getSharpDecayControlScore() < 85.0) {
                        reasons.add("\u6025\u5239\u63a7\u5236");
                    }
                    if (score.getCoastControlScore() < 85.0) {
                        reasons.add("\u6ed1\u884c\u9884\u5224");
                    }
                    if (score.getBrakeControlScore() < 85.0) {
                        reasons.add("\u8f85\u52a9\u5236\u52a8");
                    }
                }
            } else {
                // For fuel types 3, 6 and 0, the non-null event codes of the adapter items are
                // collected and grouped as 1–2, 3–5, 6–8, 9–11, 12 and 13. Each group adds its
                // label once, so codes [2, 7, 7] give two labels.
                Iterable items = getAdapter().getData();
                ArrayList<Integer> eventTypes = new ArrayList<>();
                for (DriveAnalyseEntity entity : (Iterable<DriveAnalyseEntity>) items) {
                    Integer eventType = entity.getType();
                    if (eventType != null) {
                        eventTypes.add(eventType);
                    }
                }
                if (eventTypes.contains(1) || eventTypes.contains(2)) {
                    reasons.add("\u8f66\u901f\u63a7\u5236");
                }
                if (eventTypes.contains(3) || eventTypes.contains(4) || eventTypes.contains(5)) {
                    reasons.add("\u6cb9\u95e8\u63a7\u5236");
                }
                if (eventTypes.contains(6) || eventTypes.contains(7) || eventTypes.contains(8)) {
                    reasons.add("\u8f6c\u901f\u6863\u4f4d\u63a7\u5236");
                }
                if (eventTypes.contains(9) || eventTypes.contains(10) || eventTypes.contains(11)) {
                    reasons.add("\u5239\u8f66\u63a7\u5236");
                }
                if (eventTypes.contains(12)) {
                    reasons.add("\u6020\u901f\u63a7\u5236");
                }
                if (eventTypes.contains(13)) {
                    reasons.add("\u5176\u4ed6");
                }
            }
            // The reasons are joined with full-width commas. A limit of -1 means no truncation, so
            // the "..." marker is never added. No reasons gives the praise suffix.
            String suffix = !reasons.isEmpty()
                    ? "，在" + CollectionsKt.joinToString(reasons, "，", "", "", -1, "...", null) + "方面还有提升空间"
                    : "，驾驶表现优秀，请继续保持";
            conclusion = "您的驾驶总评分为" + strOverAllScore + "分" + suffix;
        } else {
            // With an empty adapter, no reasons are computed: a missing score gives the "-"
            // sentence, and any score gets the praise wording.
            DrivingScoreItemBean drivingScoreItemBean2 = this.latestScore;
            Float valueOf = drivingScoreItemBean2 == null ? null : Float.valueOf(drivingScoreItemBean2.getOverallScore());
            if (valueOf == null) {
                conclusion = "您的驾驶总评分为-分";
            } else {
                conclusion = "您的驾驶总评分为" + strOverAllScore + "分，驾驶表现优秀，请继续保持";
            }
        }
        DriveAnalyseRadarView radarView = getViewBinding().radarView;
        // Colours strOverAllScore inside the sentence; when there is no score, the highlighted
        // text is "-".
        CharSequence sequence = SpanUtils.getColorString(conclusion, strOverAllScore, color);
        radarView.setConclusion(sequence);
    }

    public static final void onSwipeRefresh(DriveAnalyseActivity driveAnalyseActivity) {
        driveAnalyseActivity.loadReportData();
    }

    public static final void onShareClick(DriveAnalyseActivity driveAnalyseActivity, View view) {
        // Both storage permissions are checked and requested as a single group.
        String[] strArr = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (!XXPermissions.isGranted(driveAnalyseActivity.getMContext(), new String[][]{strArr})) {
            XXPermissions.with(driveAnalyseActivity).permission(new String[][]{strArr}).request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> list, boolean permanentlyDenied) {
                    // Only a permanent denial produces a toast; a temporary denial is silent.
                    if (permanentlyDenied) {
                        DriveAnalyseActivity.getDatumViewModel(driveAnalyseActivity).getMToastLiveData().setValue("您已永久禁止读写权限，请到权限设置页面手动授予权限后再试！");
                    }
                }

                @Override
                public void onGranted(List<String> list, boolean allGranted) {
                    // A partial grant shows a retry toast instead of sharing.
                    if (allGranted) {
                        DriveAnalyseActivity.shareAfterGrant(driveAnalyseActivity);
                    } else {
                        DriveAnalyseActivity.getDatumViewModel(driveAnalyseActivity).getMToastLiveData().setValue("获取读写权限失败，请重新尝试");
                    }
                }
            });
            // After the request is issued, a snackbar explaining the storage use is shown if
            // PermissionTipUtils asks for a rationale. Either way the method returns without
            // sharing and leaves that to onGranted.
            if (PermissionTipUtils.shouldShowRationale()) {
                SnackbarHelper.showCustomSnackbar(driveAnalyseActivity, driveAnalyseActivity.getViewBinding().toolbar, "存储权限说明：", "用于存储图片");
                return;
            }
            return;
        }
        // The permissions are already granted, so the report is shared immediately.
        driveAnalyseActivity.shareReport();
    }

    /**
     * Lets the anonymous permission callback reach the activity's view model for toasts.
     */
    public static final DatumVM getDatumViewModel(DriveAnalyseActivity driveAnalyseActivity) {
        return driveAnalyseActivity.getViewModel();
    }

    public final void bindSummary(DrivingScoreEntity drivingScoreEntity) {
        // Numeric fields are shown with one decimal through NumberFormatter. Fields such as
        // driving time, cumulative power and power per 100 km are shown as they come.
        getViewBinding().valueText13.setText(NumberFormatter.instance.formatFloat(Float.valueOf(drivingScoreEntity.getMile()), 1));
        getViewBinding().valueText7.setText(NumberFormatter.instance.formatFloat(drivingScoreEntity.getAvgSpeed(), 1));
        getViewBinding().drivingTimeText.setText(drivingScoreEntity.getDrivingTimeStr());
        getViewBinding().valueText28.setText(drivingScoreEntity.getCumPower());
        getViewBinding().valueText5.setText(drivingScoreEntity.getPower100km());
        TextView textView = getViewBinding().valueText16;
        // The recovery count is shown through String.valueOf, with no decimal formatting.
        String valueOf = String.valueOf(drivingScoreEntity.getEnergyRecoveryCount());
        if (valueOf == null) {
            valueOf = "-";
        }
        textView.setText(valueOf);
        getViewBinding().valueText15.setText(NumberFormatter.instance.formatDouble(Double.valueOf(drivingScoreEntity.getEnergyRecovery()), 1));
        getViewBinding().valueText19.setText(NumberFormatter.instance.formatDouble(Double.valueOf(drivingScoreEntity.getEnergyRecoveryRate()), 1));
        getViewBinding().valueText1.setText(NumberFormatter.instance.formatDouble(Double.valueOf(drivingScoreEntity.getAuxiliaryBrakeOpenMileage()), 1));
        getViewBinding().valueText3.setText(NumberFormatter.instance.formatDouble(Double.valueOf(drivingScoreEntity.getAuxiliaryBrakeOpenMileageRate()), 1));
        getViewBinding().valueText9.setText(NumberFormatter.instance.formatDouble(Double.valueOf(drivingScoreEntity.getCoastMileage()), 1));
        getViewBinding().valueText11.setText(NumberFormatter.instance.formatDouble(drivingScoreEntity.getCoastMileageRate(), 1));
        getViewBinding().valueText24.setText(NumberFormatter.instance.formatDouble(drivingScoreEntity.getDischargePower(), 1));
        getViewBinding().valueText22.setText(NumberFormatter.instance.formatDouble(drivingScoreEntity.getEstimateCharge(), 1));
    }
}
