/*
 * Shows one web page, taken from the launching intent's "video" extra, in a WebView with
 * scripting, DOM storage and gesture-free media playback turned on. initParam reads the extras and
 * initView builds the binding and wires the WebView clients. initData and initAction use that
 * binding, so they depend on initView having run first. A progress bar is hidden by whichever
 * comes first: the page becoming visible, a load error, or a ten-second timer. The chrome client
 * lays fullscreen video views over the window's decor view and restores the saved system UI flags
 * when they close.
 */
package com.rendara.superapp.ui.risk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.rendara.superapp.R;
import com.rendara.superapp.base.act.BaseActivity;

import app.ui.binding.WebPageBinding;

public final class VideoPlayActivity extends BaseActivity<Object> {

    /**
     * Created in initView; every later method dereferences it, so none of them may run before
     * initView.
     */
    public WebPageBinding binding;
    /**
     * Never null after initParam: a missing extra becomes the empty string, which initData passes
     * straight to loadUrl.
     */
    public String videoUrl = "";
    /**
     * Read from the "video_source_type" extra, falling back to 0 when the extra is absent.
     */
    public int videoSourceType;

    @Override
    public int getLayoutId() {
        return R.layout.web_page;
    }

    @Override
    public void initParam() {
        super.initParam();
        videoUrl = getIntent().getStringExtra("video");
        if (videoUrl == null){
            videoUrl = "";
        }
        videoSourceType = getIntent().getIntExtra("video_source_type", 0);
    }

    @Override
    public void initView() {
        super.initView();

        binding = WebPageBinding.inflate(getLayoutInflater());
        // setContentView makes the binding's root the visible content, so the views configured
        // below are the ones on screen.
        setContentView(binding.getRoot());

        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Lets the page start media without a user tap, so a video can begin as soon as the page
        // loads.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // Together with overview mode, the page is laid out at its declared viewport width and
        // then zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // Both callbacks hide the progress bar. onReceivedError also fires for failed
        // subresources, so the bar can go away even though the main page is still loading.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        binding.webView.setBackgroundColor(Color.BLACK);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            // customView doubles as the fullscreen flag: non-null means an overlay is currently
            // attached to the decor view.
            public View  customView;
            public int savedSystemUiVisibility;
            public CustomViewCallback customViewCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                if (customView != null) {
                    // 已经在全屏，直接返回
                    if (callback != null) {
                        callback.onCustomViewHidden();
                    }
                    return;
                }
                customView = view;
                customViewCallback = callback;
                // The decor view is cast to FrameLayout so the overlay can be added with
                // MATCH_PARENT frame params on top of the activity's content.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();

                // 记录原系统 UI 可见性
                savedSystemUiVisibility = decor.getSystemUiVisibility();
                // 隐藏系统UI并进入沉浸式全屏
                decor.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
                // 将 customView 覆盖到内容区域
                decor.addView(customView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
            }

            @Override
            public void onHideCustomView() {
                // Flags are restored even when no overlay is attached, using the last saved value,
                // which is 0 if onShowCustomView never ran.
                FrameLayout decor = (FrameLayout) getWindow().getDecorView();
                // 恢复系统UI显示
                decor.setSystemUiVisibility(savedSystemUiVisibility);

                if (customView != null) {
                    // Clearing customView lets the next onShowCustomView proceed instead of
                    // declining the request.
                    decor.removeView(customView);
                    customView = null;
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                    }
                }
            }
        });

        // 设置一个延迟隐藏加载框的任务
        binding.getRoot().postDelayed(() -> hideLoadingView(), 10000);
    }

    /**
     * Loads whatever initParam stored. The 10000 ms task posted at the end of initView hides the
     * bar if neither page callback arrives first.
     */
    @Override
    public void initData() {
        binding.webView.loadUrl(videoUrl);
    }

    @Override
    public void initAction() {
        super.initAction();
        // The view named loadingIcon acts as a back control: tapping it finishes the activity,
        // while taps on the WebView show or hide it.
        binding.loadingIcon.setOnClickListener(v -> onBackClick());
        binding.webView.setOnClickListener(v -> toggleToolbar());
    }

    private void onBackClick() {
        finish();
    }

    private void toggleToolbar() {
        if (binding.loadingIcon.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the icon's layout space, so hiding it does not
            // shift neighbouring views.
            binding.loadingIcon.setVisibility(View.INVISIBLE);
        } else {
            binding.loadingIcon.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏加载框
    private void hideLoadingView() {
        // The check leaves the bar alone when a page callback has already hidden it before the
        // timer fires.
        if (binding.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the WebView suspend its work, such as media, while the
        // activity is in the background.
        binding.webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放资源
        binding.webView.destroy();
    }
}
