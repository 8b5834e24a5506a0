/*
 * Shows a list footer that reports paging state, starting hidden until the owner drives it through
 * the LoadMoreViewInterface callbacks. Each callback shows or hides the spinner and message to
 * match the state: loading, finished, waiting for a tap, or error. Tapping anywhere on the view
 * calls the listener stored by onWaitToLoadMore. setEmptyHint and ignoreEmpty change only what
 * onLoadFinish shows for an empty result, so call them before that callback.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.rendara.superapp.ui.monitor.carteam.LoadMoreListener;
import com.rendara.superapp.ui.monitor.carteam.LoadMoreViewInterface;
import com.yanzhenjie.loading.LoadingView;

public class NewLoadMoreView extends LinearLayoutCompat implements LoadMoreViewInterface {
    private Context mContext;
    private LoadingView mLoadingView;
    private TextView mTvMessage;
    private LoadMoreListener mLoadMoreListener;
    private String emptyHint;
    private boolean ignoreEmpty;

    public NewLoadMoreView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public NewLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public NewLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Sets up layout and children before any callback, so init must run in every constructor
     * before the view fields are used.
     */
    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
        // Converts 60dp to pixels and rounds to the nearest pixel by adding 0.5 before truncating;
        // at density 2.75 that gives 165.5, which becomes 165.
        setMinimumHeight((int) (getResources().getDisplayMetrics().density * 60 + 0.5));
        View.inflate(mContext, R.layout.view_load_more, this);
        mLoadingView = findViewById(R.id.loading);
        @ColorInt int defColor = ContextCompat.getColor(mContext, R.color.colorAccent);
        mLoadingView.setCircleColors(defColor, defColor, defColor);
        mTvMessage = findViewById(R.id.message);
        // The listener stays null until onWaitToLoadMore sets it, so earlier taps do nothing.
        setOnClickListener(view -> {
            if (mLoadMoreListener != null)
                mLoadMoreListener.onLoadMore();
        });
    }

    @Override
    public void onLoading() {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(VISIBLE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText(R.string.load_load_more_message);
    }

    @Override
    public void onLoadFinish(boolean empty, boolean hasLoadMore) {
        // With more pages left, INVISIBLE hides the contents but keeps the view's space, unlike
        // the initial GONE.
        if (!hasLoadMore) {
            setVisibility(VISIBLE);
            if (empty) {
                mLoadingView.setVisibility(GONE);
                // When ignoreEmpty has been called, an empty result shows a blank area of at least
                // the minimum height.
                if (!ignoreEmpty) {
                    // A null or empty custom hint falls back to the default empty-data string.
                    if (TextUtils.isEmpty(emptyHint)) {
                        mTvMessage.setText(R.string.load_data_empty);
                    } else {
                        mTvMessage.setText(emptyHint);
                    }
                    mTvMessage.setVisibility(VISIBLE);
                } else {
                    mTvMessage.setVisibility(GONE);
                }
            } else {
                mLoadingView.setVisibility(GONE);
                mTvMessage.setVisibility(VISIBLE);
                mTvMessage.setText(R.string.load_more_not);
            }

        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreListener loadMoreListener) {
        // No other method replaces or clears this listener, so it stays set after this call.
        mLoadMoreListener = loadMoreListener;
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText(R.string.load_click_load_more);
    }

    @Override
    public void onLoadError(int i, String s) {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        // A null or empty message falls back to the default error string.
        mTvMessage.setText(TextUtils.isEmpty(s) ? mContext.getString(R.string.load_load_error) : s);
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    public void ignoreEmpty(){
        // This is one-way, and no method turns it back off.
        this.ignoreEmpty = true;
    }

}
