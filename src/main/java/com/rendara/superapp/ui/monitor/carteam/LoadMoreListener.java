/*
 * Single-method callback passed to LoadMoreViewInterface.onWaitToLoadMore; onLoadMore asks for the
 * next batch.
 */
package com.rendara.superapp.ui.monitor.carteam;

public interface LoadMoreListener {

    public void onLoadMore();
}
