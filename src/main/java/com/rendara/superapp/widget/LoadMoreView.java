/*
 * Footer for a swipe-menu RecyclerView that shows load-more states: a spinner while loading, a
 * tappable prompt while waiting, and a message when done, empty or failed. The list calls
 * onLoading, onWaitToLoadMore, onLoadFinish and onLoadError, and each one sets the footer's
 * visibility and the spinner and message views. A tap forwards to the listener saved by the last
 * onWaitToLoadMore.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.davemorrissey.labs.subscaleview.R;
import com.yanzhenjie.loading.LoadingView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Footer for SwipeMenuRecyclerView, hidden until onLoadFinish, onWaitToLoadMore or onLoading is called.
 */
public class LoadMoreView extends LinearLayoutCompat implements SwipeMenuRecyclerView.LoadMoreView {
    public SwipeMenuRecyclerView.LoadMoreListener loadMoreListener;

    public LoadingView loadingView;
    public TextView messageView;

    /**
     * Stays false unless set elsewhere; when true, an empty result shows neither spinner nor
     * message.
     */
    public boolean hideMessage;
    /**
     * Custom text for the empty case; null or empty falls back to the default empty string.
     */
    public String emptyHint;
    public Context context;

    public LoadMoreView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void onClickView(View v) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);

        setVisibility(GONE);

        // 60 dp rounded to pixels: at density 2.75 that is 165.5, so 165.
        int height = (int) (60 * getResources().getDisplayMetrics().density + 0.5);
        setMinimumHeight(height);

        // Inflates into this layout, so the ids looked up below are its children.
        View.inflate(context, R.layout.view_load_more, this);

        loadingView = findViewById(R.id.image);
        int color = ContextCompat.getColor(context, R.color.color_text_hint_969799);
        // The same hint color goes to all three arcs, so the spinner is one color.
        loadingView.setCircleColors(color, color, color);

        messageView = findViewById(R.id.message);

        // Clicks do nothing until onWaitToLoadMore supplies a listener.
        setOnClickListener(this::onClickView);
    }


    @Override
    public void onLoadFinish(boolean isEmpty, boolean hasMore) {
        // With more data the footer goes INVISIBLE, so it keeps its height. With no more data it
        // shows the empty hint when the list is empty, otherwise the "no more" text, and the
        // spinner is always hidden.
        if (!hasMore) {
            setVisibility(View.VISIBLE);
            if (isEmpty) {
                loadingView.setVisibility(View.GONE);
                if (!hideMessage) {
                    if (TextUtils.isEmpty(emptyHint)) {
                        messageView.setText(R.string.load_data_empty);
                    } else {
                        messageView.setText(emptyHint);
                    }
                    messageView.setVisibility(View.VISIBLE);
                } else {
                    messageView.setVisibility(View.GONE);
                }
            } else {
                loadingView.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(R.string.load_more_not);
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeMenuRecyclerView.LoadMoreListener listener) {
        // Saved so a later tap on the footer can ask for the next page.
        loadMoreListener = listener;
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.load_click_load_more);
    }

    @Override
    public void onLoading() {
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(R.string.load_load_more_message);
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.VISIBLE);
        // A null or empty message falls back to the default error text.
        messageView.setText(TextUtils.isEmpty(errorMessage) ? context.getString(R.string.load_load_error) : errorMessage);
    }

    /**
     * Read only by onLoadFinish when the list is empty and has no more data, so it shows on the
     * next such call.
     */
    public void setEmptyHint(String hint) {
        this.emptyHint = hint;
    }

}
