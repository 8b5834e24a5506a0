// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): centred title/content dialog with cancel and confirm
// buttons. With a layout of the app's it fills tv_title/tv_content/tv_cancel/tv_confirm; else it builds one.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    protected int bindLayoutId;
    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public boolean isHideCancel = false;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;
    public View divider1;
    public View divider2;

    public ConfirmPopupView(Context context) {
        this(context, 0);
    }

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        // as XPopup does, a popup with its own layout holds that layout's views from the start
        if (bindLayoutId != 0) {
            addInnerContent();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (implView == null) {
            // With layout id 0 this stub builds its own plain dialog, while XPopup then inflates
            // its built-in confirm layout.
            buildDefaultLayout();
        } else {
            tv_title = XPopupUtils.findByName(implView, "tv_title", "tvTitle");
            tv_content = XPopupUtils.findByName(implView, "tv_content", "tvContent");
            tv_cancel = XPopupUtils.findByName(implView, "tv_cancel", "tvCancel");
            tv_confirm = XPopupUtils.findByName(implView, "tv_confirm", "tvConfirm");
            divider1 = XPopupUtils.findByName(implView, "xpopup_divider1");
            divider2 = XPopupUtils.findByName(implView, "xpopup_divider2");
        }
        if (tv_title != null) {
            if (TextUtils.isEmpty(title)) {
                tv_title.setVisibility(GONE);
            } else {
                tv_title.setText(title);
            }
        }
        if (tv_content != null) {
            if (TextUtils.isEmpty(content)) {
                tv_content.setVisibility(GONE);
            } else {
                tv_content.setText(content);
            }
        }
        if (tv_cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tv_cancel.setText(cancelText);
            }
            tv_cancel.setOnClickListener(this);
            if (isHideCancel) {
                tv_cancel.setVisibility(GONE);
                if (divider2 != null) {
                    divider2.setVisibility(GONE);
                }
            }
        }
        if (tv_confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tv_confirm.setText(confirmText);
            }
            tv_confirm.setOnClickListener(this);
        }
    }

    private void buildDefaultLayout() {
        Context c = getContext();
        int pad = XPopupUtils.dp2px(c, 16);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(XPopupUtils.dp2px(c, 10));
        root.setBackground(bg);
        tv_title = new TextView(c);
        tv_title.setTextSize(17);
        tv_title.setTextColor(Color.parseColor("#333333"));
        tv_title.setGravity(Gravity.CENTER);
        tv_content = new TextView(c);
        tv_content.setTextSize(15);
        tv_content.setTextColor(Color.parseColor("#666666"));
        tv_content.setPadding(0, pad / 2, 0, pad);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        tv_cancel = new TextView(c);
        tv_cancel.setText(android.R.string.cancel);
        tv_cancel.setPadding(pad, pad, pad, pad);
        tv_confirm = new TextView(c);
        tv_confirm.setText(android.R.string.ok);
        tv_confirm.setTextColor(XPopup.getPrimaryColor());
        tv_confirm.setPadding(pad, pad, pad, pad);
        buttons.addView(tv_cancel);
        buttons.addView(tv_confirm);
        root.addView(tv_title);
        root.addView(tv_content);
        root.addView(buttons);
        implView = root;
        contentFrame.addView(root);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            if (popupInfo == null || Boolean.TRUE.equals(popupInfo.autoDismiss)) {
                dismiss();
            }
        }
    }
}
