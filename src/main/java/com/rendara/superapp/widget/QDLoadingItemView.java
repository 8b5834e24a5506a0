/*
 * List row that shows a small light-gray loading spinner in the center of a fixed 48 dp high
 * strip. The two-argument constructor builds and adds the spinner, and attaching and detaching the
 * view start and stop its animation.
 */
package com.rendara.superapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QDLoadingItemView extends FrameLayout {
    public QMUILoadingView loadingView;

    public QDLoadingItemView(Context context) {
        // Delegates so the spinner is created on every construction path before the view can be
        // attached.
        this(context, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadingView.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        loadingView.stop();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always exactly 48 dp, whatever the parent asks for; width follows the parent's
        // spec.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(QMUIDisplayHelper.dp2px(getContext(), 48), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

    public QDLoadingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The 24 dp spinner is centered in the 48 dp row, leaving 12 dp above and below.
        int size = QMUIDisplayHelper.dp2px(context, 24);
        loadingView = new QMUILoadingView(context, size, Color.LTGRAY);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        this.addView(loadingView, layoutParams);
    }
}
