package com.rendara.superapp.widget.refresh;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

/** 空状态。 */
public interface Empty extends StateRefreshLayout.StateView {

    /** 设置提示文字。 */
    void setText(int resId);

    /** 设置提示文字。 */
    void setText(String error);

    /** 设置图标, 大小自适应。 */
    void setIcon(@DrawableRes int resId);

    /** 设置图标, 大小自适应。 */
    void setIcon(Drawable drawable);

}
