package com.rendara.superapp.ui.main.monitor.test;

/**
 * 上拉加载更多的view的接口
 */
public interface LoadMoreViewInterface {

    /**
     * 显示正在加载view
     */
    void onLoading();

    /**
     * 加载结束的view表现
     *
     * @param isEmpty 需要判断 列表是否为空
     * @param hasMore 是否有更多
     */
    void onLoadFinish(boolean isEmpty, boolean hasMore);

    // 等待点击加载更多
    void onWaitToLoadMore(LoadMoreListener loadMoreListener);

    // 加载出错
    void onLoadError(int errorCode, String errorMsg);
}
