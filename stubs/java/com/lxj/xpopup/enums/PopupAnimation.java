// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): popup animations; the stand-in shows every popup without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    /**
     * XPopup has more constants than these five, such as ScaleAlphaFromLeftTop and
     * ScrollAlphaFromLeft.
     */
    ScaleAlphaFromCenter, TranslateAlphaFromBottom, TranslateFromBottom, TranslateFromTop, NoAnimation
}
