// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the options a Builder gives one popup.
package com.lxj.xpopup.core;

import android.graphics.Paint;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public Boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public boolean enableDrag = true;
    public View atView;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
    public int offsetX;
    public int offsetY;
    public int shadowBgColor = 0;
    public Paint customDimPaint;
}
