// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): popup life-cycle callback; every callback is
// optional (empty by default).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    default void onCreated(BasePopupView popupView) { }

    default void beforeShow(BasePopupView popupView) { }

    default void onShow(BasePopupView popupView) { }

    default void onDismiss(BasePopupView popupView) { }

    default void beforeDismiss(BasePopupView popupView) { }

    /** @return true if the back press was handled here (the popup then stays). */
    default boolean onBackPressed(BasePopupView popupView) { return false; }

    default void onKeyBoardStateChanged(BasePopupView popupView, int height) { }

    default void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) { }

    default void onClickOutside(BasePopupView popupView) { }
}
