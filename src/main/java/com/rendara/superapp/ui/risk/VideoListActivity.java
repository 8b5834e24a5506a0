/*
 * Displays live video for up to eight numbered channels, each in its own WebView panel. Intent
 * extras supply the title, a comma-separated channel list and a device number. initData subscribes
 * each listed channel through WorkbenchVM and starts a repeating heartbeat on a background
 * scheduler. Play URLs arrive through the view model's LiveData, are cached per channel in
 * playUrls and loaded into the matching WebView, and tapping a channel's overlay opens the full
 * player. Leaving by the title bar or the back key unsubscribes every recorded channel before
 * finishing, and onDestroy tears down the WebViews and the heartbeat.
 */
package com.rendara.superapp.ui.risk;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseVmActivity;
import com.rendara.superapp.base.entity.Resource;
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.risk.entity.VideoSubscribeBody;
import com.rendara.superapp.ui.risk.entity.VideoUrlBean;
import com.rendara.superapp.ui.workbench.vm.WorkbenchVM;

import app.ui.binding.SettingsBinding;
import app.video.VideoUrlBuilder;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Implements the checked-change listener itself, so one callback serves all eight channel check
 * boxes and dispatches on the view id.
 */
public final class VideoListActivity extends BaseVmActivity<SettingsBinding, WorkbenchVM> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Title text. It keeps this default when the plate extra is absent, and it is passed through
     * DisplayUtils.formatPlate before display.
     */
    public String plate = "未知";
    /**
     * Comma-separated channel numbers such as "1,3,4". Only the first eight entries are used, and
     * only "1" through "8" show a panel.
     */
    public String channelId = "";
    /**
     * Device number as text. initData parses it into slaveId, and it is also passed to
     * VideoUrlBuilder for every play URL.
     */
    public String slaveGpsno = "";
    /**
     * Numeric form of slaveGpsno. It is sent as the tid in subscribe, heartbeat and unsubscribe
     * calls, and stays 0 when the extra is empty.
     */
    public long slaveId = 0;
    /**
     * Raw play URLs keyed by channel number, filled only by the LiveData observer. The device and
     * channel are added only when a URL is loaded or opened, so both of those paths rebuild from
     * this raw value. A later response for the same channel replaces the earlier entry.
     */
    public HashMap<Integer, String> playUrls = new HashMap<>();
    /**
     * Every subscription sent by subscribeChannel, in order, so closeAndUnsubscribe can undo each
     * one. A channel listed twice is recorded twice.
     */
    public List<VideoSubscribeBody> subscribeBodies = new ArrayList<>();
    /**
     * Random per-instance id that ties subscriptions and heartbeats together. It must be set
     * before any subscribeChannel call, because that method copies it into the request and the
     * body.
     */
    public String clientId = "";

    // 统一管理定时任务
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle to the heartbeat, kept so onDestroy can cancel it. It is null until initData runs.
     */
    public ScheduledFuture<?> refreshTask;

    /**
     * Relies on slaveGpsno and channelId already holding the intent values. It subscribes every
     * listed channel, then schedules the heartbeat on the scheduler thread rather than the main
     * thread. The first heartbeat runs one second after start, and each later one runs 60 seconds
     * after the previous run ends. Every run reuses the same channel list and clientId.
     */
    @Override
    public void initData() {
        // The client id and slaveId are assigned first because showChannel, called in the loop
        // below, subscribes with both values.
        clientId = UUID.randomUUID().toString();
        // A non-numeric slaveGpsno makes parseLong throw NumberFormatException here. Unlike the
        // channel values, this parse is not wrapped in a try.
        slaveId = !TextUtils.isEmpty(slaveGpsno) ? Long.parseLong(slaveGpsno) : 0;
        // Example: "2,5,x" splits into ["2","5","x"]. take keeps at most eight entries, so a ninth
        // value is dropped before any subscription. An empty channelId splits into a single empty
        // string.
        List<String> channelValues = CollectionsKt.take(StringsKt.split(channelId, new String[]{","}, false, 0), 8);
        List<Integer> channelValueList = new ArrayList<>();

        // Each entry is shown and subscribed before it is parsed, so the panel switch and the
        // numeric list are independent. "x" shows nothing and is left out of the list, while "9"
        // shows nothing but still parses to 9 and is sent in the heartbeat. For "2,5,x" the list
        // ends as [2,5].
        for (int i = 0; i < channelValues.size(); i++) {
            showChannel(channelValues.get(i));
            String numericPart = channelValues.get(i);
            try {
                channelValueList.add(Integer.parseInt(numericPart));
            } catch (NumberFormatException e) {
                // An unparsable entry is only logged, which leaves it out of the heartbeat list
                // without stopping the loop.
                e.printStackTrace();
            }
        }

        // 定时拉取视频流地址
        refreshTask = scheduler.scheduleWithFixedDelay(
                () -> getViewModel().sendVideoHeartBeat(channelValueList, clientId, "", "", slaveId, "1"),
                1000, 60_000, TimeUnit.MILLISECONDS
        );
    }

    /**
     * Maps a channel string to its check box and panel, makes both visible and subscribes. Any
     * other string, including an empty or padded one such as " 2", matches no case and does
     * nothing.
     */
    public final void showChannel(String channelValue) {
        switch (channelValue) {
            case "1":
                getViewBinding().checkView1.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutOne.setVisibility(View.VISIBLE);
                subscribeChannel(1);
                break;
            case "2":
                getViewBinding().checkView2.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutTwo.setVisibility(View.VISIBLE);
                subscribeChannel(2);
                break;
            case "3":
                getViewBinding().checkView3.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutThree.setVisibility(View.VISIBLE);
                subscribeChannel(3);
                break;
            case "4":
                getViewBinding().checkView4.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutFour.setVisibility(View.VISIBLE);
                subscribeChannel(4);
                break;
            case "5":
                getViewBinding().checkView5.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutFive.setVisibility(View.VISIBLE);
                subscribeChannel(5);
                break;
            case "6":
                getViewBinding().checkView6.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutSix.setVisibility(View.VISIBLE);
                subscribeChannel(6);
                break;
            case "7":
                getViewBinding().checkView7.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutSeven.setVisibility(View.VISIBLE);
                subscribeChannel(7);
                break;
            case "8":
                getViewBinding().checkView8.setVisibility(View.VISIBLE);
                getViewBinding().channelLayoutEight.setVisibility(View.VISIBLE);
                subscribeChannel(8);
                break;
        }
    }

    /**
     * The title bar's back action and the hardware back key both go through closeAndUnsubscribe,
     * so subscriptions are released on either path. All eight check boxes share this activity as
     * listener, including those whose channels stay hidden.
     */
    @Override
    public void initListener() {
        super.initListener();
        getViewBinding().titleBar.setActionBackListener(v -> closeAndUnsubscribe());
        getViewBinding().checkView1.setOnCheckedChangeListener(this);
        getViewBinding().checkView2.setOnCheckedChangeListener(this);
        getViewBinding().checkView3.setOnCheckedChangeListener(this);
        getViewBinding().checkView4.setOnCheckedChangeListener(this);
        getViewBinding().checkView5.setOnCheckedChangeListener(this);
        getViewBinding().checkView6.setOnCheckedChangeListener(this);
        getViewBinding().checkView7.setOnCheckedChangeListener(this);
        getViewBinding().checkView8.setOnCheckedChangeListener(this);
    }

    /**
     * Reads the three string extras and replaces a missing extra with the field's default, so
     * later code never sees null in these fields.
     */
    @Override
    public void initParam() {
        super.initParam();
        String plateExtra = getIntent().getStringExtra("plate");
        plate = plateExtra == null ? "未知" : plateExtra;
        String channelIdExtra = getIntent().getStringExtra("channelId");
        channelId = channelIdExtra == null ? "" : channelIdExtra;
        String slaveGpsnoExtra = getIntent().getStringExtra("slaveGpsno");
        slaveGpsno = slaveGpsnoExtra != null ? slaveGpsnoExtra : "";
    }

    /**
     * Inflates the layout that holds the eight channel panels, spinners, overlays and error
     * layouts.
     */
    @Override
    public SettingsBinding getBinding() {
        return SettingsBinding.inflate(getLayoutInflater());
    }

    /**
     * Every WebView is configured whether or not its channel is listed, so a URL that later
     * arrives for any channel 1 to 8 can load into a ready view.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);
        getViewBinding().titleBar.setTitle(DisplayUtils.formatPlate(plate));

        setupWebView(1, getViewBinding().monitorVideoOne, getViewBinding().loadingOne, getViewBinding().overlayLayoutOne);
        setupWebView(2, getViewBinding().monitorVideoTwo, getViewBinding().loadingTwo, getViewBinding().overlayLayoutTwo);
        setupWebView(3, getViewBinding().monitorVideoThree, getViewBinding().loadingThree, getViewBinding().overlayLayoutThree);
        setupWebView(4, getViewBinding().monitorVideoFour, getViewBinding().loadingFour, getViewBinding().overlayLayoutFour);
        setupWebView(5, getViewBinding().monitorVideoFive, getViewBinding().loadingFive, getViewBinding().overlayLayoutFive);
        setupWebView(6, getViewBinding().monitorVideoSix, getViewBinding().loadingSix, getViewBinding().overlayLayoutSix);
        setupWebView(7, getViewBinding().monitorVideoSeven, getViewBinding().loadingSeven, getViewBinding().overlayLayoutSeven);
        setupWebView(8, getViewBinding().monitorVideoEight, getViewBinding().loadingEight, getViewBinding().overlayLayoutEight);

        // Starts the ten-second fallback that hides spinners whose page never became visible or
        // reported an error.
        hideLoadingBarsLater();
    }

    /**
     * The observer runs on the main thread within this activity's lifecycle and is the only place
     * that writes playUrls.
     */
    @Override
    public void initVm() {
        super.initVm();
        getViewModel().getVideoUrl().observe(this, resource -> {
            // A Success without data falls through to the Failure check, which does not match, so
            // that response is ignored.
            if (resource instanceof Resource.Success) {
                Resource.Success<VideoUrlBean> success = (Resource.Success<VideoUrlBean>) resource;
                if (success.getData() != null) {
                    int channel = success.getData().getChannel();
                    playUrls.put(channel, success.getData().getPlayUrl());
                    // The URL is read back from the map, so a null play URL in the response is
                    // stored but not loaded.
                    String url = playUrls.get(channel);
                    if (url != null) {
                        loadChannelUrl(channel, url);
                    }
                    return;
                }
            }

            if (resource instanceof Resource.Failure) {
                VideoUrlBean data = ((Resource.Failure<VideoUrlBean>) resource).getData();
                // A Failure with no data maps to channel 0, which showChannelError ignores, so no
                // panel shows an error.
                showChannelError(data == null ? 0 : data.getChannel());
            }
        });
    }

    /**
     * Loading a new URL also hides that channel's error layout, which clears an earlier failure. A
     * channel outside 1 to 8 still has a URL built but loads nothing.
     */
    public final void loadChannelUrl(int channel, String url) {
        String playUrl = buildPlayUrl(url, String.valueOf(channel));
        switch (channel) {
            case 1:
                getViewBinding().monitorVideoOne.loadUrl(playUrl);
                getViewBinding().errorLayoutOne.setVisibility(View.GONE);
                Log.d("LivePlay", "播放地址：" + playUrl);
                break;
            case 2:
                Log.d("LivePlay2", "播放地址：" + playUrl);
                getViewBinding().monitorVideoTwo.loadUrl(playUrl);
                getViewBinding().errorLayoutTwo.setVisibility(View.GONE);
                break;
            case 3:
                Log.d("LivePlay3", "播放地址：" + playUrl);
                getViewBinding().monitorVideoThree.loadUrl(playUrl);
                getViewBinding().errorLayoutThree.setVisibility(View.GONE);
                break;
            case 4:
                Log.d("LivePlay4", "播放地址：" + playUrl);
                getViewBinding().monitorVideoFour.loadUrl(playUrl);
                getViewBinding().errorLayoutFour.setVisibility(View.GONE);
                break;
            case 5:
                Log.d("LivePlay5", "播放地址：" + playUrl);
                getViewBinding().monitorVideoFive.loadUrl(playUrl);
                getViewBinding().errorLayoutFive.setVisibility(View.GONE);
                break;
            case 6:
                Log.d("LivePlay6", "播放地址：" + playUrl);
                getViewBinding().monitorVideoSix.loadUrl(playUrl);
                getViewBinding().errorLayoutSix.setVisibility(View.GONE);
                break;
            case 7:
                Log.d("LivePlay7", "播放地址：" + playUrl);
                getViewBinding().monitorVideoSeven.loadUrl(playUrl);
                getViewBinding().errorLayoutSeven.setVisibility(View.GONE);
                break;
            case 8:
                Log.d("LivePlay8", "播放地址：" + playUrl);
                getViewBinding().monitorVideoEight.loadUrl(playUrl);
                getViewBinding().errorLayoutEight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The error layout stays visible until a later URL for the same channel is loaded through
     * loadChannelUrl. Numbers outside 1 to 8 are ignored.
     */
    public final void showChannelError(int channel) {
        switch (channel) {
            case 1: getViewBinding().errorLayoutOne.setVisibility(View.VISIBLE); break;
            case 2: getViewBinding().errorLayoutTwo.setVisibility(View.VISIBLE); break;
            case 3: getViewBinding().errorLayoutThree.setVisibility(View.VISIBLE); break;
            case 4: getViewBinding().errorLayoutFour.setVisibility(View.VISIBLE); break;
            case 5: getViewBinding().errorLayoutFive.setVisibility(View.VISIBLE); break;
            case 6: getViewBinding().errorLayoutSix.setVisibility(View.VISIBLE); break;
            case 7: getViewBinding().errorLayoutSeven.setVisibility(View.VISIBLE); break;
            case 8: getViewBinding().errorLayoutEight.setVisibility(View.VISIBLE); break;
        }
    }

    /**
     * JavaScript, DOM storage and autoplay without a user gesture let the page start the stream
     * unattended. Wide viewport with overview mode scales the page to the view's width.
     */
    public final void setupWebView(int channel, WebView webView, ProgressBar loadingBar, FrameLayout overlay) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Each channel gets its own client holding its own spinner, so a commit or error on one
        // page hides only that channel's bar.
        webView.setWebViewClient(new LoadingWebViewClient(loadingBar));
        webView.setBackgroundColor(Color.BLACK);

        // Rounds the corners with a 4 dp radius computed from the view's current size.
        // clipToOutline below makes the video content follow that shape.
        webView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtils.dpToPx(VideoListActivity.this, 4));
            }
        });
        webView.setClipToOutline(true);

        // The URL is looked up at tap time, not at setup, so taps before the first URL arrives do
        // nothing. The raw URL is passed on, and openVideoPlayer builds the full one.
        overlay.setOnClickListener(v -> {
            String url = playUrls.get(channel);
            if (url != null) {
                openVideoPlayer(url, String.valueOf(channel));
            }
        });
    }

    /**
     * Posts one delayed task per spinner on the root view, so each runs on the main thread ten
     * seconds later and hides its bar only if it is still visible. Bars already hidden by their
     * client are left alone.
     */
    public final void hideLoadingBarsLater() {
        List<ProgressBar> bars = CollectionsKt.listOf(
                getViewBinding().loadingOne,
                getViewBinding().loadingTwo,
                getViewBinding().loadingThree,
                getViewBinding().loadingFour,
                getViewBinding().loadingFive,
                getViewBinding().loadingSix,
                getViewBinding().loadingSeven,
                getViewBinding().loadingEight
        );

        for (ProgressBar bar : bars) {
            getViewBinding().getRoot().postDelayed(() -> {
                if (bar.getVisibility() == View.VISIBLE) {
                    bar.setVisibility(View.GONE);
                }
            }, 10_000);
        }
    }

    /**
     * Adds the device number and channel to the raw URL through VideoUrlBuilder. openVideoPlayer
     * makes the same call directly.
     */
    public final String buildPlayUrl(String url, String channelStr) {
        return VideoUrlBuilder.INSTANCE.buildVideoUrl(url, slaveGpsno, channelStr);
    }

    /**
     * Static, so it holds no reference to the activity, only to the spinner it hides.
     */
    public static final class LoadingWebViewClient extends WebViewClient {
        public final ProgressBar loadingBar;

        public LoadingWebViewClient(ProgressBar loadingBar) {
            this.loadingBar = loadingBar;
        }

        /**
         * Hides the spinner once the page's content is first drawn, rather than when loading
         * finishes.
         */
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            loadingBar.setVisibility(View.GONE);
        }

        /**
         * Hides the spinner on any reported load error. This callback can fire for a subresource
         * as well as the main page, so one failed asset can hide it early.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Only toggles the panel's visibility. The subscription and stream keep running when a channel
     * is unchecked. A null button is ignored, and an unmatched id changes nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Integer id = buttonView == null ? null : buttonView.getId();
        if (id == null) return;
        if (id == R.id.check_view1) getViewBinding().channelLayoutOne.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view2) getViewBinding().channelLayoutTwo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view3) getViewBinding().channelLayoutThree.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view4) getViewBinding().channelLayoutFour.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view5) getViewBinding().channelLayoutFive.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view6) getViewBinding().channelLayoutSix.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view7) getViewBinding().channelLayoutSeven.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        else if (id == R.id.check_view8) getViewBinding().channelLayoutEight.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Unsubscribes and finishes on the back key's down event, then still hands the event to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeAndUnsubscribe();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends one unsubscribe per recorded body, in subscription order, using the body's channel,
     * client id, protocol and tid along with whatever its other getters return, and then finishes.
     * With no subscriptions it just finishes.
     */
    public final void closeAndUnsubscribe() {
        if (!subscribeBodies.isEmpty()) {
            for (int i = 0, size = subscribeBodies.size(); i < size; ++i) {
                VideoSubscribeBody body = subscribeBodies.get(i);
                getViewModel().unsubscribeVideo(
                        body.getChannel(),
                        body.getClientId(),
                        body.getDataType(),
                        body.getCloseType(),
                        body.getControlCommand(),
                        body.getEncryptedData(),
                        body.getProducerFlag(),
                        body.getProtocol(),
                        body.getRequestTime(),
                        body.getStreamType(),
                        body.getTid()
                );
            }
        }
        finish();
    }

    /**
     * An empty or null url is ignored. The full player receives the built URL under "video" and a
     * source type of 1.
     */
    public final void openVideoPlayer(String url, String channelStr) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getMContext(), VideoPlayActivity.class);
            String finalUrl = VideoUrlBuilder.INSTANCE.buildVideoUrl(url, slaveGpsno, channelStr);
            intent.putExtra("video", finalUrl);
            intent.putExtra("video_source_type", 1);
            startActivity(intent);
        }
    }

    /**
     * Ends the page-duration analytics event begun in onResume, so each resume and pause pair
     * records one stay.
     */
    @Override
    public void onPause() {
        super.onPause();
        YKAnalysisEvent.onPageDurationEnd("dashboard_risk_monitoring_real_time_monitoring_stay",
                "dashboard_risk_monitoring_real_time_monitoring", "", "", "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    // 在Activity销毁时清理资源
    @Override
    public void onDestroy() {
        // The WebViews are destroyed after the superclass call, and nothing may use them
        // afterwards.
        super.onDestroy();
        // 销毁所有WebView
        getViewBinding().monitorVideoOne.destroy();
        getViewBinding().monitorVideoTwo.destroy();
        getViewBinding().monitorVideoThree.destroy();
        getViewBinding().monitorVideoFour.destroy();
        getViewBinding().monitorVideoFive.destroy();
        getViewBinding().monitorVideoSix.destroy();
        getViewBinding().monitorVideoSeven.destroy();
        getViewBinding().monitorVideoEight.destroy();

        // 取消定时任务
        if (refreshTask != null && !refreshTask.isCancelled()) {
            // cancel(true) stops future heartbeats and also interrupts one that is running at that
            // moment.
            refreshTask.cancel(true);
        }
    }

    /**
     * Sends a subscribe request for one channel with protocol 1 and the current clientId and
     * slaveId. It then records a body with the same channel, tid, protocol and clientId for
     * closeAndUnsubscribe. Calling it twice for one channel sends and records two subscriptions.
     */
    public final void subscribeChannel(int channel) {
        VideoSubscribeBody body = new VideoSubscribeBody();
        body.setChannel(channel);
        body.setTid(slaveId);
        body.setProtocol(1);
        body.setClientId(clientId);

        getViewModel().subscribeVideo(channel, clientId, 0, 0, 0, "", "", 1, "", 0, slaveId);
        subscribeBodies.add(body);
    }
}
