package com.rendara.superapp.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.rendara.superapp.R;

import h.h.a.d.b_2;
import j.a0.c.l_2;
import j.t_2;

/**
 * Description: 底部选择弹框
 */
public final class BottomListCostPopupView extends BottomListPopupView {


    public ClickListener listener;

    public BottomListCostPopupView(Context context, int i, int i2) {
        super(context, i, i2);
        // initView runs inside the constructor, before any listener can be set. The click handlers
        // therefore read the listener at click time, not at setup.
        initView();
    }

    public final ClickListener getOnRightAndLeftClickListener() {
        return this.listener;
    }

    public final void initView() {
        View findViewById = getPopupContentView().findViewById(R.id.tvCancel);
        b_2.c(findViewById, 0L, new l_2() {
            @Override
            public Object invoke(Object o) {
                // Both buttons dismiss the popup whether or not a listener is set.
                if (getOnRightAndLeftClickListener() != null) {
                    ClickListener clickListener = getOnRightAndLeftClickListener();
                    clickListener.onCancel();
                }
                dismiss();
                return t_2.a;
            }
        }, 1, null);
        View findViewById2 = getPopupContentView().findViewById(R.id.tvConfirm);
        b_2.c(findViewById2, 0L, new l_2() {
            @Override
            public Object invoke(Object o) {
                if (getOnRightAndLeftClickListener() != null) {
                    ClickListener clickListener = getOnRightAndLeftClickListener();
                    clickListener.onConfirm();
                }
                dismiss();
                return t_2.a;
            }
        }, 1, null);
    }

    /**
     * Both setters write the same field, and the last call wins.
     */
    public final void setOnRightAndLeft(ClickListener onRightAndLeftClickListener) {
        this.listener = onRightAndLeftClickListener;
    }

    public final void setOnRightAndLeftClickListener(ClickListener clickListener) {
        this.listener = clickListener;
    }

    public interface ClickListener {
        void onConfirm();

        void onCancel();
    }
}
