/*
 * Shows one web page in a WebView, either a fixed address with a team code from PrefsHelper
 * appended or inline HTML, as chosen by link. initView finds the views, applies link options to
 * the toolbar and refresh layout, configures WebSettings and the two clients, and registers the
 * activity with page scripts. initData starts the first load. WebChromeClient progress drives
 * updateProgress, which hides the bar and stops the spinner at 100. Back walks the WebView history
 * before finishing, and page scripts can show a toast or close the screen through hintNative and
 * shut.
 */
package com.rendara.superapp.ui.operate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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

import app.util.DisplayUtils;
import app.util.PrefsHelper;

import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.common.share.ShareHelper;
import com.rendara.superapp.ui.common.entity.Link;
import com.rendara.superapp.widget.Toolbar;
import com.umeng.umzid.R;

public class OperateLinkActivity extends BaseActivity
{

    public static final String TAG = OperateLinkActivity.class.getName();

    public Toolbar toolbar;

    public SwipeRefreshLayout refreshLayout;

    public ProgressBar progressBar;

    public WebView webView;

    public View closeButton;

    /**
     * Built when the activity instance is created, so it uses the team code stored at that moment;
     * a missing preference yields no token value.
     */
    public String homeUrl = "https://fms.fleet-report.example/team-appshare-h5/#/databoard/index?token="+ PrefsHelper.getInstance().getStringWithDefault("LOGIN_TEAM_CODE", "");
    /**
     * Type 0 makes initData and reloadPage treat it as a URL to load rather than inline HTML
     * content.
     */
    public Link link = new Link(0, "运营分析报告", homeUrl, true);

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_operate_link;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "UseCompatLoadingForDrawables"})
    public void initView()
    {
        super.initView();

        toolbar = findViewById(R.id.toolbar);
        closeButton = findViewById(R.id.close_bt);
        refreshLayout = findViewById(R.id.refresh_layout);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        // Without a title the toolbar shows the app name; otherwise close-button visibility,
        // refresh colours and refresh enablement all come from link.
        if (link == null || link.getTitle() == null) {
            toolbar.setTitle(getString(R.string.app_name));
        }
        else {
            closeButton.setVisibility(link.isWithClose() ? View.VISIBLE : View.GONE);
            toolbar.setTitle(TextUtils.isEmpty(link.getTitle()) ? getString(R.string.app_name) : link.getTitle());
            refreshLayout.setColorSchemeResources(R.color.swipe_refresh);
            // initAction calls setEnabled(false) on the same layout, so the value set here holds
            // only until initAction runs.
            refreshLayout.setEnabled(!link.isBanRefresh());
        }

        if (link != null && link.isCanShare()) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_link_share);
            toolbar.setActionDrawable(drawable);
        }

        WebSettings webSettings = webView.getSettings();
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
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i(TAG, "onPageStarted url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

        });

        // A page calling window.close() finishes the activity, and each page title replaces the
        // toolbar title set in initView.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                finish();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                updateProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                toolbar.setTitle(title);
            }
        });

        // 在 js 中调用本地 java 方法
        webView.addJavascriptInterface(this, "idiot");

    }

    @Override
    public void initData()
    {
        prepareView();

        // Type 0 shows the spinner and loads through openUrl; any other type renders link content
        // as HTML with no base URL, so relative links in it cannot resolve.
        if (link.getType() == 0) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }

            openUrl(link.getUrl());
        }
        else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }

    }

    @Override
    public void initAction()
    {
        super.initAction();

        toolbar.setActionBackListener(v -> onBackClicked(v));
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        toolbar.setActionListener(v -> onShareClicked(v));

        // Turns pull-to-refresh off whatever isBanRefresh allowed in initView.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 200 reloads the page; every other result is
        // ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 200) {
            reloadPage();
        }
    }

    @Override
    public void onBackPressed()
    {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    private void onBackClicked(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        }
        else {
            finish();
        }
    }

    private void onShareClicked(View v) {
        // Shares the base address without the team code that homeUrl appends.
        shareLink("https://fms.fleet-report.example/team-appshare-h5/#/databoard/index?token=");
    }

    public void prepareView() {

    }

    private void onCloseClicked(View v) {
        finish();
    }

    public void shareLink(String url) {

        // An empty address shows an error toast and nothing is shared.
        if (TextUtils.isEmpty(url)) {
            showToast("链接异常");
            return;
        }

        ShareHelper.shareLink(this, getString(R.string.share_page_to), true, false, 1,
                url, "本周运营分析报告已生成", "输入关联车队的手机号查看自己的运营分析报告");
    }


    public void openUrl(String url) {

        if (TextUtils.isEmpty(url)) {
            Log.i(TAG, "empty url");
            return;
        }

        Log.i(TAG, url);

        if (url.startsWith("tel:") || url.startsWith("TEL:")) {
            return;
        }

        if (url.startsWith("app://login")) {
            return;
        }

        if (url.startsWith("app://close")) {
            finish();
            return;
        }

        // If no app handles the payment link (startActivity throws), the exception is only printed
        // and the link falls through to load inside the WebView.
        if (url.contains("payment/wxPay") || url.contains("payment/aliPay")) {

            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            }
            catch (Exception e) {
                e.printStackTrace();
            }

        }

        webView.loadUrl(url);
    }

    /**
     * For type 0 this reloads whatever page is current, not homeUrl; inline HTML is rendered again
     * from link content.
     */
    public void reloadPage() {

        prepareView();

        if (link.getType() == 0) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }

            webView.reload();
        }
        else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }

    @JavascriptInterface
    public void hintNative(String info) {

        String msg = DisplayUtils.toDisplayText(info);
        showToast(msg);
    }

    @JavascriptInterface
    public void shut(boolean callback) {

        if (!callback) {
            setResult(RESULT_OK);
        }

        finish();
    }

    /**
     * The bar animates on Android N and later. Example: 40 makes a hidden bar visible, and 100
     * hides it and stops any running refresh spinner.
     */
    public void updateProgress(int newProgress) {

        if (progressBar == null) {
            return;
        }

        if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            progressBar.setProgress(newProgress, true);
        }
        else {
            progressBar.setProgress(newProgress);
        }

        if (newProgress >= 100 && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        if (progressBar.getVisibility() == View.GONE && newProgress < 100) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (progressBar.getVisibility() == View.VISIBLE && newProgress >= 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

}
