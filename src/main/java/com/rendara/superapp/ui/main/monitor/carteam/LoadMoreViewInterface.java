package com.rendara.superapp.ui.main.monitor.carteam;

/**
 * 描述:   列表加载过程需要的一些通知与时机
 */
public interface LoadMoreViewInterface {

    /**
     * 开始显示加载更多的 view
     *
     * @param listener 需要加载更多时通过 LoadMoreListener#onLoadMore 通知, 这时应该开始请求数据
     */
    void onWaitToLoadMore(LoadMoreListener listener);

    /**
     * 已经开始加载数据了
     */
    void onLoading();

    /**
     * 加载完成
     *
     * @param hasMore 是否还有更多数据
     * @param isEmpty 数据是否为空
     */
    void onLoadFinish(boolean hasMore, boolean isEmpty);

    /**
     * 加载失败
     *
     * @param code 错误码
     * @param msg  错误消息
     */
    void onLoadError(int code, String msg);
}
