package com.rendara.superapp.widget.refresh;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import androidx.annotation.DrawableRes;

/** 错误信息。 */
public interface Error extends StateRefreshLayout.StateView {

    /** 设置说明文字。 */
    void setText(int textCode);

    /** 设置说明文字。 */
    void setText(String errorText);

    /** 设置说明文字，可以加入自定义字符串。 */
    void setTextSpannable(SpannableString text);

    /** 设置动作文字。 */
    void setActionText(int textCode);

    /** 设置动作文字。 */
    void setActionText(String text);

    /** 设置点击监听。 */
    void setOnActionListener(StateRefreshLayout.ActionListener onActionClickListener);

    /** 设置图标, 大小自适应。 */
    void setIcon(@DrawableRes int resId);

    /** 设置图标, 大小自适应。 */
    void setIcon(Drawable drawable);

}
