/*
 * Shows one risk event passed in through the launching intent, fills the text views from it, and
 * asks WorkbenchVM for the event's video and images and for a resolved address. The results come
 * back through three LiveData streams observed in initVm. They update the header, the bottom video
 * area and the address text, and they store the video URL, cover, photo list and comma-joined
 * image URLs on the activity. The share action reads these values back from the views and fields
 * and asks the view model for a share key; the key result builds a link that is handed to
 * ShareHelper. Page-stay analytics start in onResume and end in onPause.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.VideoPlayActivity;
import com.rendara.superapp.ui.risk.entity.DetailVideoBean;
import com.rendara.superapp.ui.workbench.entity.Driver;
import com.rendara.superapp.ui.workbench.entity.RiskEventItem;
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.binding.DetailPageBinding;
import app.util.DisplayUtils;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;
import app.util.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Risk4DetailsActivity extends BaseVmActivity<DetailPageBinding, WorkbenchVM> implements View.OnClickListener {
    /**
     * Set to the first image URL once a detail result with images arrives; stays empty otherwise.
     */
    public String coverUrl = "";
    /**
     * Images shown by the viewer when the cover is tapped; its contents are replaced, not
     * appended, from the detail result's photo list, and only when that result also has a video
     * URL and a non-empty image list.
     */
    public final List<String> photoList = new ArrayList();
    /**
     * Comma-joined image URLs sent with a share request, e.g. images [a, b] give "a,b"; the code
     * here only ever appends to it.
     */
    public StringBuilder strImageListUrlBuilder = new StringBuilder();

    /**
     * Raw plate from the intent; it is shown formatted in statusText, and sharing reads that
     * formatted text, not this field.
     */
    public String plate;

    /**
     * Parcelable from the "risk_event_item" extra; when it is null, fillDetails and the loads in
     * initData are skipped.
     */
    public RiskEventItem riskEventItem;
    /**
     * Set only when a detail result carries a non-empty video URL; until then it is null, which
     * onShareAction turns into an empty string.
     */
    public String videoUrl;

    /**
     * Builds the share payload from what the views currently show rather than from riskEventItem,
     * so values keep their display formatting: speed carries the "KM/H" suffix added in
     * fillDetails, and the address is the resolved one once onAddressResult has run.
     */
    public static final void onShareAction(Risk4DetailsActivity activity, View view) {
        WorkbenchVM viewModel = activity.getViewModel();
        String address = activity.getViewBinding().heightText.getText().toString();
        String plate = activity.getViewBinding().statusText.getText().toString();
        String driverName = activity.getViewBinding().nameText.getText().toString();
        String imageUrls = activity.strImageListUrlBuilder.toString();
        String speed = activity.getViewBinding().tagText.getText().toString();
        String event = activity.getViewBinding().jobText.getText().toString();
        String startTime = activity.getViewBinding().weightText.getText().toString();
        String videoUrl = activity.videoUrl;
        if (videoUrl == null) {
            videoUrl = "";
        }
        // The share key comes back asynchronously through getRiskEventShare and is handled by
        // onShareKeyResult.
        viewModel.shareRiskEvent(address, plate, driverName, imageUrls, speed, event, startTime, videoUrl);
    }

    @SuppressLint({"SetTextI18n"})
    public final void fillDetails() {
        String driverName;
        RiskEventItem riskEventItem = this.riskEventItem;
        if (riskEventItem != null) {
            // A null or empty driver list shows "-". Otherwise only the first driver is used, and
            // a null first entry passes a null name to formatText.
            if (riskEventItem.getDriver() == null || riskEventItem.getDriver().isEmpty()) {
                driverName = "-";
            } else {
                Driver driver = riskEventItem.getDriver().get(0);
                driverName = driver == null ? null : driver.getDriverName();
            }
            getViewBinding().nameText.setText(DisplayUtils.formatText(driverName));
            getViewBinding().jobText.setText(DisplayUtils.formatText(riskEventItem.getEvent()));
            getViewBinding().tagText.setText(DisplayUtils.formatText(riskEventItem.getSpeed()) + "KM/H");
            getViewBinding().weightText.setText(DisplayUtils.formatText(riskEventItem.getStartTime()));
            // This address is provisional: onAddressResult overwrites heightText when the lookup
            // succeeds.
            getViewBinding().heightText.setText(DisplayUtils.formatText(riskEventItem.getAddress()));
        }
    }

    @Override
    public DetailPageBinding getBinding() {
        return DetailPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The text is filled before the loads start, so the page shows the intent data while the
        // video and address are fetched.
        fillDetails();
        RiskEventItem riskEventItem = this.riskEventItem;
        if (riskEventItem != null) {
            WorkbenchVM viewModel = getViewModel();
            String realAlarmId = riskEventItem.getRealAlarmId();
            // Null IDs and coordinates are replaced by empty strings so the view model always
            // receives non-null arguments.
            if (realAlarmId == null) {
                realAlarmId = "";
            }
            viewModel.loadDetailVideo(realAlarmId);
            WorkbenchVM viewModel2 = getViewModel();
            String latitude = riskEventItem.getLatitude();
            if (latitude == null) {
                latitude = "";
            }
            String longitude = riskEventItem.getLongitude();
            viewModel2.loadAddress(latitude, longitude != null ? longitude : "");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().coverImage.setOnClickListener(this);
        getViewBinding().iconImage.setOnClickListener(this);
        // The toolbar action is the share button whose icon is set in initView.
        getViewBinding().toolbar.setActionListener(view -> onShareAction(this, view));
    }

    @Override
    public void initParam() {
        super.initParam();
        // Either extra may be absent; a missing item leaves riskEventItem null, which fillDetails
        // and initData check before use.
        this.riskEventItem = (RiskEventItem) getIntent().getParcelableExtra("risk_event_item");
        this.plate = getIntent().getStringExtra("plate");
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        getViewBinding().toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_toolbar_share));
        getViewBinding().statusText.setText(DisplayUtils.formatPlate(this.plate));
    }

    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getDetailVideo().observe(this, result -> onDetailVideoResult(this, result));
        getViewModel().getRiskEventShare().observe(this, result -> onShareKeyResult(this, result));
        // getStringResultB carries the resolved address for the coordinates sent by loadAddress.
        getViewModel().getStringResultB().observe(this, result -> onAddressResult(this, result));
    }

    /**
     * Non-success results and a null bean change nothing. A non-empty video URL is stored and the
     * bottom layout is shown, with the first image loaded into closeImage as its thumbnail; an
     * empty URL hides that layout. Separately, a non-empty image list sets the cover and shows the
     * header, and an empty or null list hides the header.
     */
    public static final void onDetailVideoResult(Risk4DetailsActivity activity, Resource result) {
        if (result instanceof Resource.Success) {
            DetailVideoBean detailVideoBean = (DetailVideoBean) ((Resource.Success) result).getData();
            if (detailVideoBean != null) {
                List<String> imageList = detailVideoBean.component1();
                String videoUrl = detailVideoBean.component2();
                boolean isImageListEmpty = true;
                if (!TextUtils.isEmpty(videoUrl)) {
                    activity.videoUrl = videoUrl;
                    if (!(imageList == null || imageList.isEmpty())) {
                        ImageLoader.loadRoundedImage(activity, imageList.get(0), activity.getViewBinding().closeImage, DisplayUtils.dpToPx(4.0f, activity));
                        // Comma-separated list of all image URLs
                        Iterator<String> iterator = imageList.iterator();
                        while (iterator.hasNext()) {
                            String next = iterator.next();
                            // The first URL goes in bare and each later one is preceded by a
                            // comma, so the string has no leading separator.
                            if (!(activity.strImageListUrlBuilder.length() > 0)) {
                                activity.strImageListUrlBuilder.append(next);
                            } else {
                                activity.strImageListUrlBuilder.append(",");
                                activity.strImageListUrlBuilder.append(next);
                            }
                        }
                        List<String> photoList = detailVideoBean.getPhotoList();
                        if (photoList != null) {
                            List<String> list = activity.photoList;
                            list.clear();
                            list.addAll(photoList);
                        }
                    }
                    activity.getViewBinding().bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.getViewBinding().bottomLayout.setVisibility(View.GONE);
                }
                // The image list is checked again here because the branch above only looked at it
                // when a video URL was present.
                if (imageList != null && !imageList.isEmpty()) {
                    isImageListEmpty = false;
                }
                if (!isImageListEmpty) {
                    activity.coverUrl = imageList.get(0);
                    ImageLoader.loadRoundedImage(activity, activity.coverUrl, activity.getViewBinding().coverImage, DisplayUtils.dpToPx(4.0f, activity));
                    activity.getViewBinding().headerLayout.setVisibility(View.VISIBLE);
                    // Returning here skips the line that hides the header.
                    return;
                }
                activity.getViewBinding().headerLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sharing starts only on success with a non-null key; the key is substituted into the query
     * string of the fixed share page address.
     */
    public static final void onShareKeyResult(Risk4DetailsActivity activity, Resource result) {
        if (result instanceof Resource.Success) {
            RiskEventShareEntity riskEventShareEntity = (RiskEventShareEntity) ((Resource.Success) result).getData();
            if (riskEventShareEntity != null) {
                String key = riskEventShareEntity.getKey();
                if (key != null) {
                    String shareUrl = String.format("https://fleet.example/team-appshare-h5/#/eventDetail?key=%s", Arrays.copyOf(new Object[]{key}, 1));
                    ShareHelper.shareLink(activity, activity.getString(R.string.share_page_to), true, false, 1, shareUrl, "风险事件详情", "有风险啦，快来关注");
                }
            }
        }
    }

    /**
     * A failed or null lookup keeps the address written by fillDetails.
     */
    public static final void onAddressResult(Risk4DetailsActivity activity, Resource result) {
        String data;
        if (!(result instanceof Resource.Success) || (data = (String) ((Resource.Success) result).getData()) == null) {
            return;
        }
        activity.getViewBinding().heightText.setText(DisplayUtils.formatText(data));
    }

    @Override
    public void onClick(View v) {
        // Cover taps open the image viewer over photoList, and icon taps start VideoPlayActivity
        // with the stored video URL at position 0; clicks on any other view are ignored.
        int id = v.getId();
        if (id != R.id.cover_image) {
            if (id != R.id.icon_image) {
                return;
            }
            Intent intent = new Intent(getMContext(), VideoPlayActivity.class);
            intent.putExtra("video", this.videoUrl);
            intent.putExtra("video_position", 0);
            startActivity(intent);
            return;
        }
        ImageViewerHelper.showImageViewer(this.photoList, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the duration start in onResume, so each visible period of the page is timed.
        YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_event_details_stay", "dashboard_risk_monitoring_event_details", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }
}
