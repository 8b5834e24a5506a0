/*
 * A list footer that shows the load-more states. It starts hidden, then shows a spinner with text
 * while loading, a no-more or empty message when finished, a tap prompt, or an error message. Each
 * state method sets the visibility of the whole view, the spinner and the message together. Taps
 * invoke the listener stored by onWaitToLoadMore; no other method clears it, so later taps still
 * call it. setEmptyHint and ignoreEmpty only affect the empty branch of onLoadFinish.
 */
package com.rendara.superapp.ui.main.monitor.test;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.rendara.superapp.R;
import com.yanzhenjie.loading.LoadingView;

/**
 * 上拉加载更多的view
 */

public class NewLoadMoreView extends LinearLayoutCompat implements LoadMoreViewInterface {

    private Context mContext;
    private LoadMoreListener mLoadMoreListener;
    private TextView mTvMessage;
    private LoadingView mLoadingView;
    /**
     * Set only by ignoreEmpty; once true it stays true for this view.
     */
    private boolean ignoreEmpty;
    private String emptyHint;

    public NewLoadMoreView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public NewLoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public NewLoadMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    private void init() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        setVisibility(GONE);
        // Converts 60 dp to pixels with rounding. At density 3.0 this is 60 * 3 + 0.5 = 180.5,
        // truncated to 180.
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density + 0.5));

        // Inflates view_load_more as children of this view. The layout must contain loading and
        // message, or the setup below throws NullPointerException.
        inflate(mContext, R.layout.view_load_more, this);

        mLoadingView = findViewById(R.id.loading);
        int color = ContextCompat.getColor(mContext, R.color.colorAccent);
        mLoadingView.setCircleColors(color, color, color);
        mTvMessage = findViewById(R.id.message);

        // The whole footer is the click target, and the null check keeps taps harmless before
        // onWaitToLoadMore has supplied a listener.
        setOnClickListener(v -> {
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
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
    public void onLoadFinish(boolean isEmpty, boolean hasMore) {
        // When more pages exist the footer becomes INVISIBLE rather than GONE, so it keeps its
        // minimum height in the list.
        if (!hasMore) {
            setVisibility(VISIBLE);
            if (isEmpty) {
                mLoadingView.setVisibility(GONE);
                // With ignoreEmpty set, an empty finished list shows a visible but blank footer.
                // Otherwise it shows the custom hint, or the default empty string when the hint is
                // null or empty.
                if (!ignoreEmpty) {
                    if (TextUtils.isEmpty(emptyHint))
                        mTvMessage.setText(R.string.load_data_empty);
                    else
                        mTvMessage.setText(emptyHint);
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
        mLoadMoreListener = loadMoreListener;
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText(R.string.load_click_load_more);
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        setVisibility(VISIBLE);
        mLoadingView.setVisibility(GONE);
        mTvMessage.setVisibility(VISIBLE);

        // A null or empty errorMsg falls back to the default load error string.
        mTvMessage.setText(TextUtils.isEmpty(errorMsg) ?
                mContext.getString(R.string.load_load_error) : errorMsg);

    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHint = emptyHint;
    }

    public void ignoreEmpty() {
        ignoreEmpty = true;

    }
}
