// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): popup life-cycle callback. The popups call the
// real names; each real name hands on to the short name (a..i) that the app's obfuscated callers override.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) { a(popupView); }

    default void beforeShow(BasePopupView popupView) { f(popupView); }

    default void onShow(BasePopupView popupView) { c(popupView); }

    default void onDismiss(BasePopupView popupView) { h(popupView); }

    default void beforeDismiss(BasePopupView popupView) { g(popupView); }

    /** @return true if the back press was handled here (the popup then stays). */
    default boolean onBackPressed(BasePopupView popupView) { return b(popupView); }

    default void onKeyBoardStateChanged(BasePopupView popupView, int height) { e(popupView, height); }

    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) { d(popupView, value, percent, upOrLeft); }

    default void onClickOutside(BasePopupView popupView) { i(popupView); }

    // short names
    default void a(BasePopupView popupView) { }

    default boolean b(BasePopupView popupView) { return false; }

    default void c(BasePopupView popupView) { }

    default void d(BasePopupView popupView, int value, float percent, boolean upOrLeft) { }

    default void e(BasePopupView popupView, int height) { }

    default void f(BasePopupView popupView) { }

    default void g(BasePopupView popupView) { }

    default void h(BasePopupView popupView) { }

    default void i(BasePopupView popupView) { }
}
