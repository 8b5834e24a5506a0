/*
 * Paging-state callbacks: loading, an error at a last item with a message, finished with empty and
 * more flags, or waiting with a LoadMoreListener.
 */
package com.rendara.superapp.ui.monitor.carteam;

public interface LoadMoreViewInterface {
    public void onLoading();

    public void onLoadError(int theLastItem, String errorMessage);

    public void onLoadFinish(boolean isEmpty, boolean hasMore);

    public void onWaitToLoadMore(LoadMoreListener listener);
}
