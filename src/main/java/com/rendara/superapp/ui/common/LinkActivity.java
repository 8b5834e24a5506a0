/*
 * Shows a Link taken from the launching intent in a WebView. When the link's type is 0, its URL is
 * loaded; otherwise its content is rendered as HTML. Every navigation the page makes is routed
 * through handleUrl, which closes the screen, starts an external app or loads the URL.
 * WebChromeClient progress drives both the progress bar and the swipe-refresh spinner. Page script
 * can close the screen or show a toast through the bridge registered in initView. When the screen
 * resumes and pauses, it starts and ends a page-duration timer for the two agreement pages.
 */
package com.rendara.superapp.ui.common;

import android.annotation.SuppressLint;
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
import com.rendara.superapp.shence.YKAnalysisEvent;
import com.rendara.superapp.ui.common.entity.Link;
import com.rendara.superapp.widget.Toolbar;
import com.rendara.superapp.R;

import app.util.DisplayUtils;

public class LinkActivity extends BaseActivity {
    public static final String logTag = LinkActivity.class.getName();

    public WebView webView;

    public Toolbar toolbar;

    /**
     * Set from the "link" intent extra in initParam. If it is null, initData closes the screen,
     * and initView falls back to the app name as the title.
     */
    public Link link;

    public ProgressBar progressBar;

    public View closeButton;

    public SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initAction() {
        super.initAction();

        // Back first steps through the WebView history and finishes only when there is none. Close
        // always finishes.
        toolbar.setActionBackListener(this::onBackClick);
        closeButton.setOnClickListener(this::onCloseClick);
        toolbar.setActionListener(v -> {});
        refreshLayout.setOnRefreshListener(this::reloadContent);
    }

    public void reloadContent() {
        prepareLoad();
        // Type 0 means the Link holds a URL, so the current page is reloaded, with the spinner on
        // until updateProgress sees 100. Any other type re-renders link.getContent() as HTML with
        // no base URL.
        if (link.getType() == 0) {
            if (!refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(true);
            }
            webView.reload();
        } else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }

    public void prepareLoad() {

    }

    private void onBackClick(View v) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    @Override
    public void initData() {
        if (link == null) {
            finish();
        } else {
            prepareLoad();
            if (link.getType() == 0) {
                if (!refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(true);
                }
                handleUrl(link.getUrl());
            } else {
                webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
            }
        }
    }

    public void handleUrl(String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            Log.i(logTag, "empty url");
        } else {
            Log.i(logTag, linkUrl);

            // Each handled scheme returns before loadUrl, so these links never load in the
            // WebView.
            if (linkUrl.startsWith("tel:") || linkUrl.startsWith("TEL:")) {
                return;
            }
            if (linkUrl.startsWith("app://login")) {
                return;
            }
            if (linkUrl.startsWith("app://close")) {
                finish();
                return;
            }
            if (linkUrl.startsWith("app://share")) {
                Uri u = Uri.parse(linkUrl);

                shareContent(DisplayUtils.firstNotEmpty(u.getQueryParameter("url"), this.webView.getTitle()), DisplayUtils.firstNotEmpty(u.getQueryParameter("title"), this.webView.getTitle()));

                return;
            }

            // 支付链接交给外部应用打开
            try {
                // Payment links open in another app as a browsable intent in a new task.
                if (linkUrl.contains("payment/wxPay") || linkUrl.contains("payment/aliPay")) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return;
                }
            } catch (Exception e) {
                // If startActivity throws, for example because no app can take the intent, the
                // error is printed and the link falls through to loadUrl below.
                e.printStackTrace();
            }
            this.webView.loadUrl(linkUrl);
        }
    }

    public void updateProgress(int progress) {
        if (progressBar == null) {
            return;
        }
        // The animated setProgress(int, boolean) exists only from API 24 (N). Older versions use
        // the plain overload.
        if (DisplayUtils.isSdkAtLeast(Build.VERSION_CODES.N)) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
        // Example: progress 40 shows a hidden bar, while 100 stops the refresh spinner and hides
        // the bar again.
        if (progress >= 100 && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (progressBar.getVisibility() == View.GONE && progress < 100) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (progressBar.getVisibility() == View.VISIBLE && progress >= 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "SetJavaScriptEnabled"})
    public void initView() {
        super.initView();
        toolbar = findViewById(R.id.central_toolbar);
        closeButton = findViewById(R.id.img_close);
        refreshLayout = findViewById(R.id.refresh_layout);
        webView = findViewById(R.id.web_view);
        progressBar = findViewById(R.id.progress_bar);

        if (link != null && link.getTitle() != null) {
            closeButton.setVisibility(link.isWithClose() ? View.VISIBLE : View.GONE);
            toolbar.setTitle(TextUtils.isEmpty(link.getTitle()) ? getString(R.string.app_name) : link.getTitle());
            refreshLayout.setColorSchemeResources(R.color.colorAccent);
            refreshLayout.setEnabled(!link.isBanRefresh());
        } else {
            toolbar.setTitle(getString(R.string.app_name));
        }
        if (link != null && link.isCanShare()) {
            toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share));
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        // File access is allowed, but file URLs may not read other files or other origins. Mixed
        // HTTP/HTTPS content follows the compatibility mode.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i(getLogTag(), "onPageStarted url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from navigating on its own, so handleUrl makes
                // the decision and loads ordinary links through loadUrl. The String overload below
                // serves devices before API 24.
                handleUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handleUrl(url);
                return true;
            }
        });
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
                // The two agreement pages keep the toolbar title set in initView. Every other page
                // replaces it with the document title.
                if (!"https://fms.example/teamtools/app/PrivacyAgreement.htm".equalsIgnoreCase(link.getUrl()) && !"https://fms.example/teamtools/app/ServiceSubscriptionAgreement.htm".equalsIgnoreCase(link.getUrl())) {

                    getToolbar(LinkActivity.this).setTitle(title);
                }
            }
        });
        // Exposes this activity's @JavascriptInterface methods, shut and hintNative, to page
        // script under the given name. Its other public methods are not callable from script.
        webView.addJavascriptInterface(this, "idiot");

    }

    @JavascriptInterface
    public void shut(boolean canBack) {
        // With canBack false, the caller receives RESULT_OK. Either way, the screen finishes.
        if (!canBack) {
            this.setResult(RESULT_OK);
        }
        finish();
    }

    @JavascriptInterface
    public void hintNative(String msg) {
        showToast(DisplayUtils.formatMessage(msg));
    }

    public void shareContent(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            showToast("链接异常");
        }
    }

    @Override
    public void initParam() {
        link = getIntent().getParcelableExtra("link");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_link;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static Toolbar getToolbar(LinkActivity a) {
        return a.toolbar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 200 triggers a reload. Any other result is
        // ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 200) {
            reloadContent();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page-duration timer, with its event name and page id, only when the shown URL
        // matches one of the two agreement pages. For any other link, the timer started in
        // onResume is left open.
        if (link != null) {
            if ("https://fms.example/teamtools/app/ServiceSubscriptionAgreement.htm".equalsIgnoreCase(link.getUrl())) {
                YKAnalysisEvent.onPageDurationEnd("user_terms_of_use_stay", "user_terms_of_use", "", "", "{}");
            } else if ("https://fms.example/teamtools/app/PrivacyAgreement.htm".equalsIgnoreCase(link.getUrl())) {
                YKAnalysisEvent.onPageDurationEnd("privacy_agreement_stay", "privacy_agreement", "", "", "{}");
            } else if ("info".equalsIgnoreCase(link.getContent())) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the shared APP_VIEW_SCREEN timer each time the screen comes forward, so each
        // resume/pause pair measures one visit.
        YKAnalysisEvent.onPageDurationStart("");
    }
}
