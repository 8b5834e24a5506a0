/*
 * Keeps the audit edit page's scroll area above the soft keyboard by resetting its bottom margin
 * on every layout pass of the watched view. It estimates the keyboard height from the root view
 * and the visible window frame, then writes the margin through the activity's view binding.
 */
package com.rendara.superapp.ui.workbench.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 根据软键盘高度调整滚动区域的底部边距
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private final AuditEditActivity activity;
    private final int extraMargin;
    private final int defaultMargin;

    public KeyboardLayoutListener(View rootView, AuditEditActivity activity, int extraMargin, int defaultMargin) {
        this.rootView = rootView;
        this.activity = activity;
        this.extraMargin = extraMargin;
        this.defaultMargin = defaultMargin;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        View root = this.rootView;
        root.getWindowVisibleDisplayFrame(rect);
        int screenHeight = this.rootView.getHeight();
        // The part of the root view's height that lies below the visible frame, which is mostly
        // the keyboard while it is open.
        int keypadHeight = screenHeight - rect.bottom;
        ViewGroup.LayoutParams layoutParams = AuditEditActivity.requireBinding(this.activity).scrollView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // Counts as a keyboard only above 15% of the root height. With a 2000 px root, an 800
            // px gap gives 800 plus the extra margin, while 200 px falls back to the default
            // margin.
            int margin = (double)keypadHeight > (double)screenHeight * 0.15D ? keypadHeight + this.extraMargin : this.defaultMargin;
            // Set only on a change: setting the params lays the screen out again, which calls this anew.
            if (((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin != margin) {
                ((ViewGroup.MarginLayoutParams)layoutParams).bottomMargin = margin;
                AuditEditActivity.requireBinding(this.activity).scrollView.setLayoutParams(layoutParams);
            }
        }
    }
}
