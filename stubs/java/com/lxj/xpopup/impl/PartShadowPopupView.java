// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): full-width popup that opens below (or above) the anchor
// view; only the part of the screen past the anchor is shaded.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected int shadowTop() {
        locateAnchor();
        return anchorBottom;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentFrame.getParent() == this) {
            contentFrame.layout(0, contentFrame.getTop(), right - left, contentFrame.getBottom());
        }
    }
}
