/*
 * Shows a fixed operations report page in a WebView and bridges a few page actions back to the
 * activity. The report address is built from a stored team code when the activity object is
 * created, and is kept in the link field. initView sets the toolbar from that link and configures
 * the WebView with JavaScript and a bridge. initData then loads either the link URL through
 * loadUrl or inline HTML, depending on the link type. initAction and initData use views found in
 * initView, so they must run after it. Load progress from the chrome client drives the progress
 * bar and stops the refresh spinner, and back presses walk the WebView history before the activity
 * finishes.
 */
package com.rendara.superapp.ui.main.home.operate;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.Link;
import com.rendara.superapp.dialog.ShareDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import app.util.PrefsHelper;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.Toolbar;

public class OperateLinkActivity extends BaseActivity {
    private static final String TAG = OperateLinkActivity.class.getName();
    /**
     * Field initializers run when the activity is constructed, so the stored team code is read
     * once here; an absent code gives an empty token, and later changes to the stored value do not
     * reach this instance.
     */
    String finalUrl= "https://share-host.example/smart-team-appshare-h5/#/databoard/index?token="+PrefsHelper.getInstance().getString("LOGIN_TEAM_CODE","")+"";
    /**
     * Initializers run in declaration order, so finalUrl is already built here; type 0 sends
     * initData and refresh down the URL path rather than the inline-HTML path.
     */
    protected Link link = new Link(0,"运营分析报告",finalUrl, true);
    private Toolbar toolbar;
    private View actionClose;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WebView webView;
    private ProgressBar progressBar;
    private ShareDialog shareDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        toolbar = findViewById(R.id.toolbar);
        actionClose = findViewById(R.id.action_close);
        swipeRefreshLayout = findViewById(R.id.refresh);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress);
        // A missing title, and an empty one at the next branch, both fall back to the app name
        // until the page reports its own title.
        if (link == null || link.getTitle() == null) {
            toolbar.setTitle(getString(R.string.app_name));
        } else {
            actionClose.setVisibility(link.isWithClose()?View.VISIBLE:View.GONE);
            toolbar.setTitle(TextUtils.isEmpty(link.getTitle())? getString(R.string.app_name) :link.getTitle());
            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            // initAction later disables swipe refresh unconditionally, so this setting only holds
            // until that call.
            swipeRefreshLayout.setEnabled(!link.isBanRefresh());
        }
        if (link!=null && link.isCanShare()){
            toolbar.setActionDrawable(ContextCompat.getDrawable(this, R.drawable.ic_share));
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        // File access is allowed, but script in file URLs may not read other file URLs.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient(){

            // Returning false lets the WebView load every in-page navigation itself, so the scheme
            // and payment handling in loadUrl only applies to URLs passed to it directly, such as
            // the initial one.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i(TAG, "onPageStarted url = " + url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                toolbar.setTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                OperateLinkActivity.this.onProgressChanged(newProgress);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                finish();
            }
        });
        // Exposes this activity's JavascriptInterface methods, hintNative and shut, to page script
        // under this name.
        webView.addJavascriptInterface(this, "idiot");
    }

    @Override
    protected void initAction() {
        super.initAction();
        // The back arrow behaves like the system back key: it steps back in WebView history and
        // finishes only when no history is left.
        toolbar.setActionBackListener(v -> {
            if (webView.canGoBack()) webView.goBack();
            else finish();
        });
        actionClose.setOnClickListener(v -> finish());

        // The share action passes its own fixed URL string rather than finalUrl, then records the
        // click event.
        toolbar.setActionListener(v -> {
            //点击埋点
            share("https://share-host.example/smart-team-appshare-h5/#/databoard/index?token=");
            YKAnalysisEvent.onClickEvent("ykcl_yky_report_share_click_1", "ykcl_yky_app_report", "ykcl_yky_app_report", "ykcl_yky_report_share", "");
        });
        swipeRefreshLayout.setEnabled(false);
    }

    protected void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            Log.i(TAG, "empty url");
            return;
        }
        Log.i(TAG, url);
        if (url.startsWith("tel:") || url.startsWith("TEL:")) return;
        if (url.startsWith("app://login")) {
            return;
        }
        if (url.startsWith("app://close")) {
            finish();
            return;
        }
        if (url.contains("payment/wxPay") || url.contains("payment/aliPay")){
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

    /**
     * Uses the same type branch as initData, but reloads the current page instead of loading the
     * link URL again, so a page reached by navigation stays in place.
     */
    protected void refresh() {
        setCookie();
        if (link.getType() == 0) {
            if (!swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(true);
            webView.reload();
        } else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }

    /**
     * An empty hook, called before every load and reload, that a subclass can override to set
     * cookies.
     */
    protected void setCookie() {
    }

    /**
     * Each call builds a new dialog and replaces the previous reference; an empty URL only shows a
     * toast.
     */
    protected void share(String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("链接异常");
            return;
        }
        shareDialog = ShareDialog.newInstance();
        shareDialog.updateShareContent(new WxShareBean("本周运营分析报告已生成","输入关联车队的手机号查看自己的运营分析报告",url,"1"));
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * On API 24 and above the bar animates. For example, 40 makes a hidden bar visible, and 100
     * hides it and stops a running refresh spinner.
     */
    protected void onProgressChanged(int newProgress) {
        if (progressBar == null) return;
        if (Utils.isRequired(24)) progressBar.setProgress(newProgress, true);
        else progressBar.setProgress(newProgress);
        if (newProgress >= 100 && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
        if (progressBar.getVisibility() == View.GONE && newProgress < 100) progressBar.setVisibility(View.VISIBLE);
        if (progressBar.getVisibility() == View.VISIBLE && newProgress >= 100) progressBar.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {
        setCookie();
        if (link.getType() == 0) {
            if (!swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(true);
            loadUrl(link.getUrl());
        } else webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
    }

    /**
     * Only request code 200 with RESULT_OK reloads the page; every other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == 200) refresh();
    }


    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    /**
     * Called from page script; the text goes through Utils.checkString before it is shown as a
     * toast.
     */
    @JavascriptInterface
    public void hintNative(String content) {
        showToast(Utils.checkString(content));
    }

    /**
     * shut(false) sets RESULT_OK for the caller before finishing, while shut(true) finishes
     * without setting a result.
     */
    @JavascriptInterface
    public void shut(boolean fresh) {
        if (!fresh) setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link;
    }
}
