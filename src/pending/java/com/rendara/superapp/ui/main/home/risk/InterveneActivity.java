/*
 * Shows the intervention records for one risk event passed in the intent extra "risk", and lets
 * the user send a voice message to that vehicle. initParam reads the event, and initData,
 * pull-to-refresh and the empty-state retry all request page 1 of alarm records through the
 * presenter. onMonitorAlarmList replaces the shared alarmList, fills the header views from its
 * first item and notifies the adapter, while onAllError settles the loading state on failure. The
 * send button posts a VoiceBody through the same presenter, and the result returns in onVoiceSend.
 * The adapter and the item-click handler read the same alarmList instance.
 */
package com.rendara.superapp.ui.main.home.risk;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.base.entity.ServerErrorEntity;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.adapter.RiskDetailRvAdapter;
import com.rendara.superapp.ui.main.home.risk.entity.AlarmListItem;
import com.rendara.superapp.ui.risk.entity.RiskEventEntity;
import com.rendara.superapp.ui.risk.entity.VoiceBody;
import app.util.DateUtils;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.LoadMoreView;
import com.rendara.superapp.widget.refresh.StateRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 干预记录展示
 */
public class InterveneActivity extends BaseActivity<RiskMonitorPresenter> implements View.OnClickListener, RiskMonitorContract.VoiceView, RiskMonitorContract.AlarmListView, TextWatcher {

    /**
     * Never null after initParam, because a missing extra is replaced by an empty entity, though
     * that entity's fields may be empty.
     */
    private RiskEventEntity riskEventEntity;
    private TextView tvSendVoice, tvInputCount;
    private EditText etVoiceText;
    private SwipeRefreshLayout mRefresh;
    private StateRefreshLayout mRequestState;
    private SwipeMenuRecyclerView rvRiskDetail;
    /**
     * The adapter holds this same instance, so clearing and refilling it and then notifying the
     * adapter updates the rows; it is final so that reference stays valid.
     */
    private final List<AlarmListItem> alarmList = new ArrayList<>();
    private RiskDetailRvAdapter riskDetailRvAdapter;

    private TextView tvPlate;
    private TextView tvRiskEvent;
    private TextView tvHappenAddress;
    private TextView tvLastTime;
    private TextView tvHappenTime;

    private View ivPlayVideo;

    private ImageView ivVideoCover;
    private TextView tvPlateIv;
    @Override
    protected void initParam() {
        super.initParam();
        riskEventEntity = getIntent().getParcelableExtra("risk");
        if (riskEventEntity == null) {
            riskEventEntity = new RiskEventEntity();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intervene;
    }

    /**
     * Duration tracking starts on every resume and ends on every pause, so each visible interval
     * is measured separately.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //进入页面埋点
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //离开页面埋点
        YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_intervene_stay", "ykcl_yky_app_intervene", "", "", "{}");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        rvRiskDetail = findViewById(R.id.riskList);
        mRefresh = findViewById(R.id.refresh);
        mRequestState = findViewById(R.id.requestState);
        // The state layout stays in loading until the first list response or error switches it to
        // content or empty.
        mRequestState.loading();

        tvSendVoice = findViewById(R.id.tvSendVoice);//发送语音
        tvInputCount = findViewById(R.id.tvInputCount);//已输入长度
        etVoiceText = findViewById(R.id.etVoiceContent);//实时输入内容
        tvPlate = findViewById(R.id.tvPlate);//车牌号
        tvRiskEvent = findViewById(R.id.tvRiskEvent);//风险事件
        tvLastTime = findViewById(R.id.tvLastTime);//持续时间
        tvHappenTime = findViewById(R.id.tvHappenTime);//发生时间
        tvHappenAddress = findViewById(R.id.tvHappenAddress);//发生地点

        configRv();

        ivVideoCover = findViewById(R.id.ivVideoCover);
        tvPlateIv = findViewById(R.id.tvPlateIv);
        ivPlayVideo = findViewById(R.id.ivPlayVideo);

    }

    private void configRv() {
        riskDetailRvAdapter = new RiskDetailRvAdapter(alarmList);
        rvRiskDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvRiskDetail.setAdapter(riskDetailRvAdapter);
        //加载更多
        LoadMoreView loadMoreView = new LoadMoreView(mContext);
        rvRiskDetail.addFooterView(loadMoreView);
        rvRiskDetail.setLoadMoreView(loadMoreView);
        rvRiskDetail.setAutoLoadMore(true);
    }

    @Override
    protected void initAction() {
        super.initAction();
        tvSendVoice.setOnClickListener(this);
        etVoiceText.addTextChangedListener(this);
        mRefresh.setOnRefreshListener(this::refresh);
        // The retry action on the empty state shows loading again before requesting, so the user
        // sees that the request is in flight.
        mRequestState.setEmptyActionListener(view -> {
            mRequestState.loading();
            refresh();
        });
        // Opens the detail screen with the tapped record and the event's plate; position indexes
        // the shared alarmList directly.
        riskDetailRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, Risk4DetailsActivity.class);
            intent.putExtra("monitor_video_item", alarmList.get(position));
            intent.putExtra("plate", riskEventEntity.getCarNo());
            startActivity(intent);

        });
        ivPlayVideo.setOnClickListener(this);
        ivVideoCover.setOnClickListener(this);
    }

    @Override
    protected RiskMonitorPresenter getPresenter() {
        return new RiskMonitorPresenter(this);
    }

    @Override
    protected void initData() {
        refresh();
    }

    /**
     * Always requests page 1. The event id is parsed as a long, so a null or non-numeric id throws
     * NumberFormatException.
     */
    private void refresh() {
        mPresenter.getMonitorAlarmList(Long.parseLong(riskEventEntity.getId()),1);
    }

    /**
     * A message is only posted when records are loaded. Blank or whitespace-only input sends a
     * fixed default text instead, and the current time formatted as yyyy_MM goes with it. The
     * click event is recorded even when nothing is sent.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSendVoice) {
            String voiceText = etVoiceText.getText().toString().trim();
            if (!alarmList.isEmpty()) {
                if (TextUtils.isEmpty(voiceText)) {
                    mPresenter.postVoiceSend(new VoiceBody(riskEventEntity.getCarId(), "有风险正在发生，请注意安全！", riskEventEntity.getId(), "1", Utils.formatUTC(System.currentTimeMillis(), "yyyy_MM")));
                } else {
                    mPresenter.postVoiceSend(new VoiceBody(riskEventEntity.getCarId(), voiceText, riskEventEntity.getId(), "1", Utils.formatUTC(System.currentTimeMillis(), "yyyy_MM")));
                }
            }
            YKAnalysisEvent.onClickEvent("ykcl_yky_voice_click_1", "ykcl_yky_app_intervene", "ykcl_yky_app_intervene", "ykcl_yky_voice", "");

        }
    }


    /**
     * Stops the spinner and keeps any rows already shown; the empty state only appears if nothing
     * was loaded before.
     */
    @Override
    public void onAllError(Throwable exception, ServerErrorEntity errorData) {
        super.onAllError(exception, errorData);
        mRefresh.setRefreshing(false);
        if (alarmList.isEmpty()) mRequestState.empty();
        else mRequestState.content();
        showToast(getString(R.string.net_error));
    }

    @Override
    public void onVoiceSend(boolean isSuccess, ApiMessage<Object> entity) {
        if (isSuccess) {
            showToast("发送成功");
            // Clearing the input also triggers afterTextChanged, which resets the counter.
            etVoiceText.setText("");
        } else showToast(entity.getMessage());
    }

    /**
     * Fills the header from one record, with empty values replaced through defaultStrIfEmpty.
     */
    private void updateNewRiskView(AlarmListItem riskItem) {
        //固定风险摄像查看中 追加风险显示
        ivVideoCover.setVisibility(View.GONE);
        tvPlateIv.setText(Utils.formatCarPlate(riskEventEntity.getCarNo()));

        ivPlayVideo.setVisibility(View.INVISIBLE);
        tvPlate.setText(Utils.formatCarPlate(riskEventEntity.getCarNo()));
        tvRiskEvent.setText(Utils.defaultStrIfEmpty(riskItem.getAlarmType()));
        tvHappenAddress.setText(Utils.defaultStrIfEmpty(riskItem.getAddress()));
        // The duration is treated as milliseconds and cut to whole seconds, so 90500 gives 90. A
        // value above the int range would make parseInt throw.
        String lastTime = DateUtils.parseSecond(Integer.parseInt(String.valueOf(riskItem.getDuration() / 1000L)));
        tvLastTime.setText(Utils.defaultStrIfEmpty(lastTime));
        // The start time is treated as epoch milliseconds.
        String happenTime = DateUtils.formatDatetimeWithDot(new Date(riskItem.getStartTime()));
        tvHappenTime.setText(Utils.defaultStrIfEmpty( happenTime));
    }

    /**
     * A successful response replaces the whole list, since only page 1 is requested. Null data
     * returns early and leaves the state layout unchanged. A failure keeps the old rows and only
     * shows empty when nothing was loaded.
     */
    @Override
    public void onMonitorAlarmList(boolean isSuccess, ApiMessage<ArrayList<AlarmListItem>> entity) {
        mRefresh.setRefreshing(false);
        if (isSuccess) {
            ArrayList<AlarmListItem> data = entity.getData();
            if (data == null) return;
            alarmList.clear();
            alarmList.addAll(data);

            if (alarmList.isEmpty()) mRequestState.empty();
            else {
                mRequestState.content();
                updateNewRiskView(alarmList.get(0));
            }

            if (riskDetailRvAdapter != null) riskDetailRvAdapter.notifyDataSetChanged();
        } else {
            if (alarmList.isEmpty()) mRequestState.empty();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Counts the trimmed input against a limit of 60, so "  hi " shows 2/60.
     */
    @Override
    public void afterTextChanged(Editable s) {
        int length = etVoiceText.getText().toString().trim().length();
        if (length == 0) length = 13;
        tvInputCount.setText(length + "/60");
    }
}
