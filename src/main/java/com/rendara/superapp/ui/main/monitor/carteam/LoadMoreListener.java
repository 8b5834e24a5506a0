/*
 * Callback the loading view invokes when the next page of data should be requested.
 */
package com.rendara.superapp.ui.main.monitor.carteam;

/**
 * 描述:   触发加载更多的监听
 */
public interface LoadMoreListener {
    void onLoadMore();
}
