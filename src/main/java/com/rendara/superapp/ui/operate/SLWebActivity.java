/*
 * Shows one of three web management pages in a WebView inside a presenter-backed activity.
 * initParam picks the page kind from the intent extra, and initView builds the page URL from
 * stored login values and sets up the toolbar, refresh layout and WebView. initData then opens
 * that URL through openUrl. The page calls back through methods exposed to script under two names:
 * these close the screen, show toasts, open idle detail, or ask the presenter for a truck's ADAS
 * status. That status comes back to onAdasStatus, which reads the plate, channel and GPS number
 * fields the script callback stored and opens the video list when the device is online.
 */
package com.rendara.superapp.ui.operate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.ApiMessage;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.ui.common.entity.Link;
import com.rendara.superapp.ui.risk.VideoListActivity;
import com.rendara.superapp.ui.risk.entity.AdasStatusBean;
import com.rendara.superapp.ui.truck.entity.TruckCarList;
import com.rendara.superapp.ui.truck.entity.TruckTeamList;
import com.rendara.superapp.ui.workbench.activity.IdleDetailActivity;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.R;

import com.google.gson.JsonObject;
import app.truck.monitor.TruckMonitorPresenter;
import app.truck.monitor.TruckMonitorView;
import app.util.PrefsHelper;
import app.util.DisplayUtils;
import app.util.statusbar.StatusBarUtils;

import java.util.Objects;

public class SLWebActivity extends BaseActivity<TruckMonitorPresenter> implements TruckMonitorView {
    public static final String TAG = SLWebActivity.class.getName();
    public Toolbar toolbar;
    public View closeButton;
    public SwipeRefreshLayout swipeRefreshLayout;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Starts empty and is rebuilt in initView, so the field initializer of link below captures
     * this empty value until initView replaces link.
     */
    public String webUrl = "";
    /**
     * Assigned only by getPresenter; jumpRealTimeMonitorCallback calls through it, so getPresenter
     * must have run before the page sends that callback.
     */
    public TruckMonitorPresenter presenter;

    /**
     * Stays oilMission unless initParam finds the key_web_type extra.
     */
    public WebType webType = WebType.oilMission;
    /**
     * These three are written together by jumpRealTimeMonitorCallback and read back in
     * onAdasStatus when the status reply arrives, so they carry state between the request and its
     * answer.
     */
    public String slaveGpsNo;
    public String carNo;
    public String channelId;

    @Override
    public TruckMonitorPresenter getPresenter() {
        // Each call builds a new presenter and stores it, so the field holds the most recent one.
        return presenter = new TruckMonitorPresenter(this);
    }

    public Link link = new Link(0, "实时长怠速管控", webUrl, true);

    @Override
    public void initView() {
        super.initView();
        StatusBarUtils.initStatusBar(this);

        toolbar = findViewById(R.id.toolbar);
        closeButton = findViewById(R.id.aw_btn_close);
        swipeRefreshLayout = findViewById(R.id.aw_swipe_refresh);
        webView = findViewById(R.id.aw_web_view);
        progressBar = findViewById(R.id.aw_progress);
        String title = "";
        String rawUrl = "";
        switch (webType) {
            case oilMission://节油任务
                rawUrl = "https://tco.rendara.com.cn/TCO-H5/#/bulletinBoard";
                title = "节油任务";
                break;
            case realTimeIdle:
                rawUrl = "https://tco.rendara.com.cn/TCO-H5/#/realTimeIdle";
                title = "实时长怠速管控";
                break;
            case HeightOil:
                rawUrl = "https://tco.rendara.com.cn/TCO-H5/#/gasGuzzler";
                title = "高油耗管控";
                break;
        }
        // Missing preferences fall back to empty strings and team id 0, so with nothing stored the
        // result is rawUrl followed by "?token=&teamCode=&teamId=0&teamName=&userId=&userName=".
        webUrl = String.format("%s?token=%s&teamCode=%s&teamId=%d&teamName=%s&userId=%s&userName=%s",
                rawUrl, PrefsHelper.getInstance().getStringWithDefault("LOGIN_TOKEN", ""),
                PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_CODE", ""),
                PrefsHelper.getInstance().getInt("LOGIN_TEAM_ID", 0),
                PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_NAME", ""),
                PrefsHelper.getInstance().getStringWithDefault("LOGIN_USER_ID", ""),
                PrefsHelper.getInstance().getStringWithDefault("LOGIN_USER_NAME", "")
        );
        // Replaces the placeholder link so the title, close button, share icon and initData all
        // use the URL built just above.
        link = new Link(0, title, webUrl, true);
        if (this.link.getTitle() == null) {
            toolbar.setTitle(getString(R.string.app_name));
        } else {
            // The close button shows only when the link asks for it; refresh is enabled unless the
            // link bans it.
            closeButton.setVisibility(this.link.isWithClose() ? View.VISIBLE : View.GONE);
            toolbar.setTitle(TextUtils.isEmpty(this.link.getTitle()) ? getString(R.string.app_name) : this.link.getTitle());
            swipeRefreshLayout.setColorSchemeResources(R.color.blue);
            swipeRefreshLayout.setEnabled(!this.link.isBanRefresh());
        }
        // Only a shareable link gets the share icon, whose tap goes to onShareClick through
        // initAction.
        if (link != null && link.isCanShare()) {
            toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.icon_share));
        }

        WebSettings webSettings = webView.getSettings();
        // JavaScript and DOM storage are on for the script page; wide viewport with overview mode
        // scales the page to the screen width.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i(TAG, "onPageStarted url = " + stripQuery(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, request.getUrl());
                    view.getContext().startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // A page calling window.close() ends the whole activity.
                finish();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                //更新进度条
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each page title that arrives replaces the toolbar title set in initView.
                getToolbar(SLWebActivity.this).setTitle(title);
            }
        });
        // The same object is exposed under both names, so a page can reach the same methods
        // through either name. Only methods marked @JavascriptInterface can be called from script,
        // and the WebView runs them on its own thread, not the main thread.
        webView.addJavascriptInterface(this, "idiot");
        webView.addJavascriptInterface(this, "android");
    }

    // Drops the query part so that the login token does not end up in the log
    private static String stripQuery(String url) {
        if (url == null) {
            return null;
        }
        // For example "a/b?token=x" becomes "a/b"; a URL with no '?' comes back unchanged.
        int index = url.indexOf('?');
        return index >= 0 ? url.substring(0, index) : url;
    }

    @JavascriptInterface
    public void hintNative(String msg) {
        // The page's message goes through DisplayUtils before it is shown as a toast.
        showToast(DisplayUtils.toDisplayText(msg));
    }

    public void updateProgress(int progress) {
        // Guards calls that arrive before initView has bound the bar.
        if (progressBar == null) return;
        // The animated setProgress(int, boolean) overload exists only from API 24, so older
        // devices use the plain one.
        if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            progressBar.setProgress(progress, true);//设置动画
        } else {
            progressBar.setProgress(progress);//设置不动画
        }
        // A finished load also stops the pull-to-refresh spinner that initData or reloadPage
        // started.
        if (progress >= 100 && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // At 45 a hidden bar is shown; at 100 a visible bar is hidden again. Both checks only
        // change visibility when it differs, so repeated values cause no flicker.
        if (progressBar.getVisibility() == View.GONE && progress < 100) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (progressBar.getVisibility() == View.VISIBLE && progress >= 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Filters special schemes before loading. Empty input only logs, and the log line passes
     * through stripQuery so no token is written.
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Log.i(TAG, "empty url");
            return;
        }
        Log.i(TAG, stripQuery(url));
        // tel: in either case is dropped here; the dialer is reached only through the
        // WebViewClient overrides.
        if (url.startsWith("tel:")||url.startsWith("TEL:")) {
            return;
        }
        if(url.startsWith("app://login")){
            return;
        }
        if(url.startsWith("app://close")){
            finish();
            return;
        }
        // Payment URLs go to an outside app as a browsable view intent in a new task. If no app
        // can take them, the exception is caught and execution falls through to load the URL in
        // the WebView.
        if (url.contains("payment/wxPay") || url.contains("payment/aliPay")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        webView.loadUrl(url);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "UseCompatLoadingForDrawables"})
    public void initParam() {
        super.initParam();
        String sWebType = getIntent().getStringExtra("key_web_type");
        if (null != sWebType) {
            // valueOf is case-sensitive and throws IllegalArgumentException for a name that is not
            // one of the three enum constants.
            webType = WebType.valueOf(sWebType);
        }
    }

    /**
     * Hook that both initData and reloadPage call first; it does nothing here.
     */
    public void prepareData() {

    }

    /**
     * Unlike initData, this reloads whatever page the WebView now shows, so navigation inside the
     * page is kept. When link's type is not 0, the link content is loaded as inline HTML instead.
     */
    public void reloadPage() {
        prepareData();
        if (link.getType() == 0) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
            webView.reload();
        } else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }

    /**
     * Static accessor so the WebChromeClient in initView can reach the toolbar.
     */
    public static Toolbar getToolbar(SLWebActivity activity) {
        return activity.toolbar;
    }

    public void shareUrl(String url) {
        // An empty URL only shows an error toast; otherwise the link is shared with the app name
        // as title and a fixed description.
        if (TextUtils.isEmpty(url)) {
            showToast("链接异常");
            return;
        }
        ShareHelper.shareLink(this, getString(R.string.app_name), true, false, 1, url,
                "本周运营分析报告已生成", "输入关联车队的手机号查看自己的运营分析报告");
    }

    @Override
    public void initAction() {
        super.initAction();
        // Back in the toolbar follows WebView history first, while the close button always
        // finishes.
        toolbar.setActionBackListener(this::onBackButtonClick);
        closeButton.setOnClickListener(this::onCloseClick);
        toolbar.setActionListener(this::onShareClick);
        // Turns swipe refresh off, which overrides the setting from initView whenever this runs
        // later.
        swipeRefreshLayout.setEnabled(false);
    }

    private void onBackButtonClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onShareClick(View v) {
        shareUrl("https://fms.rendara.com.cn/smart-team-appshare-h5/#/databoard/index?token=");
    }

    @Override
    public void initData() {
        prepareData();
        // A type 0 link shows the refresh spinner and goes through openUrl's scheme filtering. Any
        // other type loads the link content as HTML with no base URL.
        if (link.getType() == 0) {
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
            }
            openUrl(link.getUrl());
        } else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ui_operate_web;
    }


    @Override
    public void onBackPressed() {
        // The hardware back key behaves like the toolbar back button: page history first, then the
        // normal activity back.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @JavascriptInterface
    public void shut(boolean flag) {//关闭
        // -1 is Activity.RESULT_OK, so the caller gets OK only when the page passes false. Passing
        // true finishes with whatever result was set before.
        if(!flag){
            setResult(-1);
        }
        finish();
    }

    @JavascriptInterface  //返回键
    public void backCallback() {//关闭
        finish();
    }

    /**
     * idle card jump detail
     */
    @JavascriptInterface
    public void jumpIdleDetailCallback(String msg) {
        // Expects JSON with eventType, startTime and vehicleId. A missing key makes get return
        // null, and the call on it throws, which lands in the catch and opens nothing.
        Log.d(TAG, "jumpIdleDetailCallback: " + msg);
        try {
            JsonObject jsonObj = DisplayUtils.gson.fromJson(msg, JsonObject.class);
            String eventType = jsonObj.get("eventType").getAsString();
            Log.d(TAG, "eventType:" + eventType);
            String startTime = jsonObj.get("startTime").getAsString();
            Log.d(TAG, "startTime:" + startTime);
            String vehicleId = jsonObj.get("vehicleId").getAsString();
            Log.d(TAG, "vehicleId:" + vehicleId);
            // vehicleId goes out as message_id, startTime as push_message_time and eventType as
            // message_type.
            startActivity(
                    new Intent(SLWebActivity.this, IdleDetailActivity.class)
                            .putExtra("message_id", vehicleId)
                            .putExtra("push_message_time", startTime)
                            .putExtra("message_type", eventType)
            );
        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }

    }

    /**
     * idle card jump realTimeMonitor
     */
    @JavascriptInterface
    public void jumpRealTimeMonitorCallback(String msg) {
        // Expects JSON with carNo, channelId and slaveGpsNo. Each value is stored in a field
        // before the presenter call, so onAdasStatus can read them when the reply comes.
        Log.d(TAG, "jumpRealTimeMonitorCallback: " + msg);
        try {
            JsonObject jsonObj = DisplayUtils.gson.fromJson(msg, JsonObject.class);
            carNo = jsonObj.get("carNo").getAsString();
            Log.d(TAG, "carNo:" + carNo);
            channelId = jsonObj.get("channelId").getAsString();
            Log.d(TAG, "startTime:" + channelId);
            slaveGpsNo = jsonObj.get("slaveGpsNo").getAsString();
            Log.d(TAG, "slaveGpsNo:" + slaveGpsNo);

            presenter.requestAdasStatus(slaveGpsNo, carNo);

        } catch (Exception e) {
            Log.e(TAG, Objects.requireNonNull(e.getMessage()));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 200 reloads the page; other codes and results are
        // ignored.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 200:
                reloadPage();
                break;
        }
    }

    /**
     * getAdasStatus
     */
    @Override
    public void onAdasStatus(boolean success, ApiMessage<AdasStatusBean> result, String plate, String plateColor) {
        // On failure the server message is shown. On success with no data the method returns
        // quietly.
        if (success) {
            AdasStatusBean adasStatusBean = result.getData();
            if (adasStatusBean == null) {
                return;
            }
            // Only the exact string "ONLINE" counts as online; any other status shows the
            // video-ban tip.
            if (!TextUtils.isEmpty(adasStatusBean.getAdasStatus()) && "ONLINE".equals(adasStatusBean.getAdasStatus())){
                // An online device still needs the channel id that the script callback stored;
                // without it an error toast is shown instead of opening the video list.
                if (TextUtils.isEmpty(channelId)) {
                    showToast(getString(R.string.error_get_video));
                } else {
                    startActivity(
                            new Intent(SLWebActivity.this, VideoListActivity.class)
                                    .putExtra("plate", carNo)
                                    .putExtra("channelId", channelId)
                                    .putExtra("slaveGpsNo", slaveGpsNo)
                    );
                }
            }else{
                showToast(getString(R.string.tips_ban_video));
            }

        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void onTeamList(boolean success, ApiMessage<TruckTeamList> result) {

    }

    @Override
    public void onCarList(boolean success, ApiMessage<TruckCarList> result, String teamKey) {

    }

    public static String getTag() {
        return TAG;
    }

    public enum WebType {
        /**
         * The constant names must match the key_web_type extra exactly, because initParam resolves
         * it with valueOf.
         */
        oilMission, realTimeIdle, HeightOil
    }
}
