// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup laid next to the view given by atView(),
// below it unless PopupPosition.Top is asked for (or there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected int anchorTop;
    protected int anchorBottom;
    protected int anchorLeft;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** Reads the anchor's place relative to this layer. */
    protected void locateAnchor() {
        View atView = popupInfo == null ? null : popupInfo.atView;
        // With no atView the stub lays the popup against the layer's top-left corner, shifted only
        // by the offsets, whereas XPopup throws when an attach popup has neither atView() nor
        // watchView() set before show().
        if (atView == null) {
            anchorTop = anchorBottom = anchorLeft = 0;
            return;
        }
        int[] anchor = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(anchor);
        getLocationInWindow(self);
        anchorLeft = anchor[0] - self[0];
        anchorTop = anchor[1] - self[1];
        anchorBottom = anchorTop + atView.getHeight();
    }

    protected boolean showUp(int contentHeight, int layerHeight) {
        if (popupInfo != null && popupInfo.popupPosition == PopupPosition.Top) {
            return true;
        }
        if (popupInfo != null && popupInfo.popupPosition == PopupPosition.Bottom) {
            return false;
        }
        return anchorBottom + contentHeight > layerHeight && anchorTop - contentHeight >= 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentFrame.getParent() != this) {
            return;
        }
        locateAnchor();
        int w = contentFrame.getMeasuredWidth();
        int h = contentFrame.getMeasuredHeight();
        int offX = popupInfo == null ? 0 : popupInfo.offsetX;
        int offY = popupInfo == null ? 0 : popupInfo.offsetY;
        int x = Math.max(0, Math.min(anchorLeft + offX, (right - left) - w));
        int y = showUp(h, bottom - top) ? anchorTop - h - offY : anchorBottom + offY;
        contentFrame.layout(x, y, x + w, y + h);
    }
}
