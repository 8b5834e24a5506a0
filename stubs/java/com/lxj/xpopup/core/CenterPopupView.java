// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        int max = super.getMaxWidth();
        return max > 0 ? max : (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f);
    }
}
