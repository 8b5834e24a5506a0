/*
 * A bottom list popup that adds cancel and confirm buttons to its content view. initView, called
 * from the constructor, binds tvCancel and tvConfirm through ViewKtKt.onClick with a 200 ms
 * argument. Each click first notifies the listener, if one is set, and then dismisses the popup.
 * Both setters write the same listener field. OnRightAndLeftClickListener maps onConfirm to
 * onRightClick and onCancel to onLeftClick.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.impl.BottomListPopupView;
import com.rendara.superapp.R;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Description: 底部选择弹框
 */
public final class BottomListCostPopupView extends BottomListPopupView {


    /**
     * Null until a setter runs; until then a click only dismisses the popup.
     */
    public ClickListener listener;

    public BottomListCostPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
        // Binds both buttons once, at construction.
        initView();
    }

    public final ClickListener getOnRightAndLeftClickListener() {
        return this.listener;
    }

    public final void initView() {
        View findViewById = getPopupContentView().findViewById(R.id.tvCancel);
        ViewKtKt.onClick(findViewById, 200L, new Function1() {
            @Override
            public Object invoke(Object o) {
                if (getOnRightAndLeftClickListener() != null) {
                    ClickListener clickListener = getOnRightAndLeftClickListener();
                    clickListener.onCancel();
                }
                // Dismisses whether or not a listener is set, and only after the callback has
                // returned.
                dismiss();
                return Unit.INSTANCE;
            }
        });
        View findViewById2 = getPopupContentView().findViewById(R.id.tvConfirm);
        ViewKtKt.onClick(findViewById2, 200L, new Function1() {
            @Override
            public Object invoke(Object o) {
                if (getOnRightAndLeftClickListener() != null) {
                    ClickListener clickListener = getOnRightAndLeftClickListener();
                    clickListener.onConfirm();
                }
                dismiss();
                return Unit.INSTANCE;
            }
        });
    }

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

    /**
     * Right (confirm) and left (cancel) clicks under the names the cost and cold-chain screens
     * implement.
     */
    public interface OnRightAndLeftClickListener extends ClickListener {
        void onRightClick();

        void onLeftClick();

        /**
         * These default bridges let a screen implement only onRightClick and onLeftClick and still
         * be passed where a ClickListener is expected.
         */
        @Override
        default void onConfirm() {
            onRightClick();
        }

        @Override
        default void onCancel() {
            onLeftClick();
        }
    }
}
