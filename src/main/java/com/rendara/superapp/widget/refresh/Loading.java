package com.rendara.superapp.widget.refresh;

/** 加载中。 */
public interface Loading extends StateRefreshLayout.StateView {

    /** 设置提示文字。 */
    void setText(int msgId);

    /** 设置提示文字。 */
    void setText(String boatInfo);

}
