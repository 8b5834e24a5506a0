package com.rendara.superapp.ui;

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

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;
import com.rendara.superapp.base.entity.Link;
import com.rendara.superapp.dialog.ShareDialog;
import com.rendara.superapp.event.YKAnalysisEvent;
import com.rendara.superapp.ui.main.home.operate.WxShareBean;
import com.rendara.superapp.utils.Utils;
import com.rendara.superapp.widget.Toolbar;

public class LinkActivity extends BaseActivity {

    private static final String TAG = LinkActivity.class.getCanonicalName();

    /**
     * Intent extra key for the parcelable Link that initParam reads.
     */
    public static final String PARAM_LINK = "link";

    private SwipeRefreshLayout swipeRefreshLayout;
    private ShareDialog shareDialog;
    private ProgressBar progressBar;
    private Toolbar toolbar;

    private View actionClose;
    private WebView webView;

    /**
     * Stays null when the intent has no extra. In that case initView falls back to the app name
     * and initData finishes the activity.
     */
    protected Link link;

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

        // With no link or no title, only the title is set, and the close button and
        // refresh-enabled state keep their layout defaults. A title of "" still reaches the else
        // branch and is turned into the app name on the next line.
        if(link == null || link.getTitle() == null) {
            toolbar.setTitle(getString(R.string.app_name));
        } else {
            actionClose.setVisibility(link.isWithClose() ? View.VISIBLE : View.GONE);

            toolbar.setTitle(TextUtils.isEmpty(link.getTitle()) ? getString(R.string.app_name) : link.getTitle());

            swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            swipeRefreshLayout.setEnabled(!link.isBanRefresh());
        }
        // The share icon depends only on isCanShare, not on the title branch above. Tapping it
        // runs the action listener set in initAction.
        if(null != link){
            if(link.isCanShare()){
                toolbar.setActionDrawable(ContextCompat.getDrawable(this , R.drawable.ic_share));
            }
        }

        // JavaScript has to be enabled for the page to call the @JavascriptInterface methods
        // registered at the end of this method. DOM storage and database support let page scripts
        // keep local data.
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // A wide viewport with overview mode lays the page out at its own viewport width and then
        // zooms it out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.i(TAG, "onPageStarted url = " + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                loadUrl(webResourceRequest.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // agreement pages keep their fixed title
                if("https://portal.example/tools/app/PrivacyAgreement.htm".equalsIgnoreCase(link.getUrl())
                || "https://portal.example/tools/app/ServiceSubscriptionAgreement.htm".equalsIgnoreCase(link.getUrl())){

                }else{
                    // On every other page the document title overwrites the toolbar title, so the
                    // toolbar follows the current page rather than link.getTitle().
                    toolbar.setTitle(s);
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Routed through the activity method so that a subclass overriding
                // onProgressChanged also receives WebView progress.
                LinkActivity.this.onProgressChanged(i);
            }

            @Override
            public void onCloseWindow(WebView webView) {
                super.onCloseWindow(webView);
                // A page script calling window.close() finishes the whole activity.
                finish();
            }
        });

        // Exposes this activity's @JavascriptInterface methods, hintNative and shut, to page
        // scripts under the object name "idiot".
        webView.addJavascriptInterface(this, "idiot");
    }

    @Override
    protected void initAction() {
        super.initAction();
        toolbar.setActionBackListener(view -> {
            // The toolbar back arrow walks back through the WebView history first and finishes
            // only on the first page, the same rule onBackPressed uses.
            if (webView.canGoBack())
                webView.goBack();
            else
                finish();
        });
        actionClose.setOnClickListener(view -> finish());
        toolbar.setActionListener(view -> {
            // Shares the WebView's current URL rather than link.getUrl(). The title is the page
            // title when isDynamicTitle is set; otherwise it is the link title, given to
            // Utils.checkString with the app name.
            share(webView.getUrl(),
                    link.isDynamicTitle() ? webView.getTitle() :
                            Utils.checkString(link.getTitle(), getString(R.string.app_name)));
            // The click event is recorded even when share returns early with a toast because the
            // current URL is empty.
            YKAnalysisEvent.onClickEvent("ykcl_yky_report_share_click_1", "ykcl_yky_app_report", "ykcl_yky_app_report",
                    "ykcl_yky_report_share", "");
        });

        swipeRefreshLayout.setOnRefreshListener(this::refresh);


    }

    protected void loadUrl(String url) {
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

        if (url.startsWith("app://share")) {
            // The url and title query parameters are each passed to Utils.checkString with the
            // current page title as the second argument.
            Uri uri = Uri.parse(url);
            share(Utils.checkString(uri.getQueryParameter("url"), webView.getTitle()),
                    Utils.checkString(uri.getQueryParameter("title"), webView.getTitle()));

            return;
        }
        // Payment URLs are matched by substring anywhere in the URL and handed to another app with
        // a VIEW intent. If startActivity throws, for example because no app handles the URL, the
        // trace is printed and the URL falls through to load in the WebView.
        if (url.contains("payment/wxPay") || url.contains("payment/aliPay")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.addCategory("android.intent.category.BROWSABLE");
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
     * Called before every load in initData and refresh. It is empty here, so it has an effect only
     * when a subclass overrides it.
     */
    protected void setCookie() {
    }

    /**
     * For type 0 this reloads whatever page the WebView is showing now, not link.getUrl(), so
     * after in-page navigation the user stays where they are. Any other type re-renders the link's
     * inline HTML.
     */
    protected void refresh() {
        setCookie();

        if (link.getType() == 0) {

            // The spinner is turned on only if the swipe gesture has not already done so.
            // onProgressChanged turns it off once progress reaches 100.
            if (!swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(true);

            webView.reload();
        } else {
            // A null base URL makes the WebView use about:blank as the base, so relative links
            // inside the content have no origin to resolve against.
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }

    /**
     * An empty URL shows a toast and opens no dialog. Otherwise a new ShareDialog is created on
     * each call and replaces the one held in the field.
     */
    protected void share(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            showToast("链接异常");
            return;
        }

        shareDialog = ShareDialog.newInstance();
        shareDialog.updateShareContent(new WxShareBean(title, "分享描述", url, "1"));
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * newProgress is the WebView's 0–100 progress value, animated when Utils.isRequired(N) is
     * true. Example: at 40 the bar is made visible and set to 40. At 100 the refresh spinner stops
     * and the bar is hidden. The null check guards calls made before initView has found the bar.
     */
    protected void onProgressChanged(int newProgress) {
        if (progressBar == null) return;

        if (Utils.isRequired(Build.VERSION_CODES.N))
            progressBar.setProgress(newProgress, true);
        else
            progressBar.setProgress(newProgress);

        if (newProgress >= 100 && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (progressBar.getVisibility() == View.GONE && newProgress < 100)
            progressBar.setVisibility(View.VISIBLE);

        if (progressBar.getVisibility() == View.VISIBLE && newProgress >= 100)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link;
    }

    @Override
    protected void initParam() {
        // Null when the intent has no PARAM_LINK extra; initData handles that case.
        link = getIntent().getParcelableExtra(PARAM_LINK);
    }

    @Override
    protected void initData() {
        // Without a link there is nothing to show, so the activity closes before anything is
        // loaded.
        if (link == null) {
            finish();
            return;
        }

        setCookie();

        if (link.getType() == 0) {

            if (!swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(true);

            loadUrl(link.getUrl());
        } else {
            webView.loadDataWithBaseURL(null, link.getContent(), "text/html", "UTF-8", null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 200 triggers a refresh; every other result is
        // ignored.
        if(resultCode != Activity.RESULT_OK)
            return;

        if(requestCode == 200){
            refresh();
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @JavascriptInterface
    public void hintNative(String code) {
        showToast(Utils.checkString(code));
    }

    @JavascriptInterface
    public void shut(boolean success) {

        if (!success)
            setResult(Activity.RESULT_OK);

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YKAnalysisEvent.onPageDurationStart("");
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Reports stay time for three kinds of page only: the two agreement URLs, compared
        // case-insensitively, and any link whose content is "info". Every other page closes no
        // timer. The properties argument is an empty JSON object.
        if(link != null){
            if("https://portal.example/tools/app/ServiceSubscriptionAgreement.htm".equalsIgnoreCase(link.getUrl())){
                YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_user_agreement_stay" ,
                        "ykcl_yky_app_user_agreement" , "" , "" ,
                        "{}");
            } else if("https://portal.example/tools/app/PrivacyAgreement.htm".equalsIgnoreCase(link.getUrl())){
                YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_privacy_agreement_stay" ,
                        "ykcl_yky_app_privacy_agreement" , "" , "" ,
                        "{}");
            } else if("info".equalsIgnoreCase(link.getContent())){
                YKAnalysisEvent.onPageDurationEnd("ykcl_yky_app_news_stay" ,
                        "ykcl_yky_app_news" , "" , "" ,
                        "{}");
            }
        }
    }
}
