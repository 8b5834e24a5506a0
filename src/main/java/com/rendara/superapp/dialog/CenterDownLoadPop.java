/*
 * Shows a centred popup with a message whose first 【…】 section is coloured with the brand colour.
 * Tapping the name view runs a download callback. set and setListener both store the same
 * listener, and taps made before one is set do nothing.
 */
package com.rendara.superapp.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui.binding.InfoItemBinding;
import app.util.SpanUtils;

import com.lxj.xpopup.core.CenterPopupView;
import com.rendara.superapp.R;

/**
 * 居中提示弹框，高亮【】内的内容
 */

public final class CenterDownLoadPop extends CenterPopupView {

    private OnDownClick listener;

    private String content;

    private InfoItemBinding viewBinding;

    public CenterDownLoadPop(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.item_info;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding happens after super.onCreate so that getPopupImplView returns the inflated
        // item_info layout.
        viewBinding = InfoItemBinding.bind(getPopupImplView());
        // The highlighted text runs from the first 【 to the first 】 inclusive. For example,
        // "请打开【设置】页面" highlights "【设置】". Text lacking either bracket is shown plain.
        if (content.contains("【") && content.contains("】")) {
            String bracketed = content.substring(content.indexOf("【"), content.indexOf("】") + 1);
            CharSequence span = SpanUtils.highlight(content, bracketed, ContextCompat.getColor(getContext(), R.color.brand));
            viewBinding.valueView.setText(span);
        } else {
            viewBinding.valueView.setText(content);
        }
        initClick();
    }

    private void initClick() {
        viewBinding.nameView.setOnClickListener(v -> {
            if (listener != null) {
                listener.setOnDownClick();
            }
        });
    }

    /**
     * 点击确定时的操作
     *
     * @param listener OnDownClick
     */
    public void set(OnDownClick listener) {
        this.listener = listener;
    }

    public void setListener(OnDownClick listener) {
        this.listener = listener;
    }

    /**
     * 点击回调接口
     */
    public interface OnDownClick {
        void setOnDownClick();
    }
}
