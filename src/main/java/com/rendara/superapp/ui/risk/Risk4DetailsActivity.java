/*
 * Shows one risk alarm in detail. The alarm fields passed in by intent are written to the screen
 * at once. The presenter then fetches the alarm's video and photos by id, and onMonitorDetailVideo
 * shows or hides the video and picture areas. Tapping the picture opens a full preview, and
 * tapping the play button starts VideoPlayActivity with the fetched URL. initView and initData
 * read fields set in initParam, so initParam must run first.
 */
package com.rendara.superapp.ui.risk;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.entity.AlarmListItem;
import com.rendara.superapp.ui.risk.entity.DetailVideoBean;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorContract;
import com.rendara.superapp.ui.risk.v_p.RiskMonitorPresenter;
import app.util.DateUtils;
import com.rendara.superapp.utils.GlideUtil;
import com.rendara.superapp.utils.ImagePlayUtils;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.Toolbar;

import java.util.Collections;
import java.util.Date;

public class Risk4DetailsActivity extends BaseActivity<RiskMonitorPresenter>
        implements View.OnClickListener,
        RiskMonitorContract.RiskVideoView {
    /**
     * Parcelable alarm read from the intent extra monitor_video_item. It supplies the text fields
     * and the id for the video request.
     */
    private AlarmListItem alarmListItem;
    private String strCarPlate;

    private View ivPlayVideo;
    private ImageView ivVideoCover;
    private TextView tvRiskEvent;
    private TextView tvSpeed;
    private TextView tvHappenTime;
    private TextView tvHappenAddress;
    private ImageView ivDangerous;

    private View videoZone;
    private View picZone;

    /**
     * Set from the detail response, and stays null until a reply with a non-empty video URL
     * arrives.
     */
    private String videoUrl;
    /**
     * First photo URL from the detail response, shown in the preview opened from ivDangerous.
     */
    private String strImageUrl = "";


    @Override
    protected void initParam() {
        super.initParam();
        alarmListItem = getIntent().getParcelableExtra("monitor_video_item");
        //车牌号
        strCarPlate = getIntent().getStringExtra("plate");
    }

    @Override
    protected void initView() {
        super.initView();
        ivPlayVideo = findViewById(R.id.ivPlayVideo);
        ivVideoCover = findViewById(R.id.ivVideoCover);
        tvRiskEvent = findViewById(R.id.tvRiskEvent);
        tvSpeed = findViewById(R.id.tvSpeed);
        tvHappenTime = findViewById(R.id.tvHappenTime);
        tvHappenAddress = findViewById(R.id.tvHappenAddress);
        ivDangerous = findViewById(R.id.ivDangerous);
        videoZone = findViewById(R.id.videoZone);
        picZone = findViewById(R.id.picZone);

        Toolbar newToolbar = findViewById(R.id.toolbar);
        // The title uses the separately passed plate string rather than a field of the item, and
        // is set only when an item arrived.
        if (alarmListItem != null) {
            newToolbar.setTitle(Utils.formatCarPlate(strCarPlate));
        }
    }

    @Override
    protected void initAction() {
        super.initAction();
        ivDangerous.setOnClickListener(this);
        ivPlayVideo.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_risk_4_details;
    }

    @Override
    protected RiskMonitorPresenter getPresenter() {
        return new RiskMonitorPresenter(this);
    }

    @Override
    protected void initData() {
        updateNewRiskView();
        // The text fields come straight from the intent item, and the media arrives later in
        // onMonitorDetailVideo.
        mPresenter.getMonitorDetailVideo(alarmListItem.getAlarmId());
    }

    private void updateNewRiskView() {
        tvRiskEvent.setText(Utils.defaultStrIfEmpty(alarmListItem.getAlarmType()));
        // The speed is concatenated with the unit string as is, so a speed of 60 shows 60 followed
        // by the small_km_per_hour text.
        String strSpeed = alarmListItem.getSpeed() + getString(R.string.small_km_per_hour);
        tvSpeed.setText(strSpeed);
        // A start time of 0 shows the text_empty string. Any other value is handed to Date as
        // epoch milliseconds and formatted with dots.
        if (alarmListItem.getStartTime() == 0) {
            tvHappenTime.setText(getString(R.string.text_empty));
        } else {
            String time = DateUtils.formatDatetimeWithDot(new Date(alarmListItem.getStartTime()));
            tvHappenTime.setText(time);
        }
        tvHappenAddress.setText(Utils.defaultStrIfEmpty(alarmListItem.getAddress()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDangerous:
                // The preview receives a one-item list holding the stored photo URL.
                ImagePlayUtils.showPreviewPic(Collections.singletonList(strImageUrl), this);
                break;
            case R.id.ivPlayVideo:
                Intent i = new Intent(mContext, VideoPlayActivity.class);
                i.putExtra("video", videoUrl);
                // The player receives the URL from the detail request and a video_position of 0.
                i.putExtra("video_position", 0);
                startActivity(i);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timer, which onPause closes with the risk details event names.
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_risk_details_stay", "ykcl_yky_app_risk_details", "", "", "{}");
    }

    @Override
    public void onMonitorDetailVideo(boolean isSuccess, ApiMessage<DetailVideoBean> apiMessage) {
        // On failure both areas keep their layout visibility and nothing is shown to the user
        // here.
        if (!isSuccess) {
            return;
        }
        DetailVideoBean detailVideoBean = apiMessage.getData();
        //加载视频
        if (!TextUtils.isEmpty(detailVideoBean.getVideo())) { //如果有视频url
            videoUrl = detailVideoBean.getVideo();

            //拿到图片
            if (detailVideoBean.getPhotoList() != null && detailVideoBean.getPhotoList().size() > 0) {
                GlideUtil.loadRoundImgByImgUrl(this, detailVideoBean.getPhotoList().get(0), ivVideoCover, Utils.dp2px(4F, this));
            }

            videoZone.setVisibility(View.VISIBLE);
        } else {//没有视频
            // With no video URL the area is hidden and videoUrl is left unchanged.
            videoZone.setVisibility(View.GONE);
        }

        // The picture area is decided separately from the video, so a reply with photos but no
        // video still shows the picture.
        if (detailVideoBean.getPhotoList() != null && !detailVideoBean.getPhotoList().isEmpty()) {
            strImageUrl = detailVideoBean.getPhotoList().get(0);
            GlideUtil.loadRoundImgByImgUrl(this, strImageUrl, ivDangerous, Utils.dp2px(4F, this));
            picZone.setVisibility(View.VISIBLE);
        } else {
            picZone.setVisibility(View.GONE);
        }
    }
}
