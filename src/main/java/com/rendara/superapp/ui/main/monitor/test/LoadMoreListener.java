package com.rendara.superapp.ui.main.monitor.test;

/**
 * 加载更多监听接口
 */
public interface LoadMoreListener {

    // 开始加载更多
    void onLoadMore();

}
