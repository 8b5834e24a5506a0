/*
 * Implements every XPopup popup callback as a no-op except onBackPressed, which returns true. A
 * caller can subclass it and override only the callbacks it needs.
 */
package app.popup.ui;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class EmptyPopupListener implements XPopupCallback {
    @Override
    public void onCreated(BasePopupView basePopupView) {

    }

    @Override
    public boolean onBackPressed(BasePopupView basePopupView) {
        return true;
    }

    @Override
    public void onShow(BasePopupView basePopupView) {

    }

    @Override
    public void onDrag(BasePopupView basePopupView, int i, float v, boolean b) {

    }

    @Override
    public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

    }

    @Override
    public void beforeShow(BasePopupView basePopupView) {

    }

    @Override
    public void beforeDismiss(BasePopupView basePopupView) {

    }

    @Override
    public void onDismiss(BasePopupView basePopupView) {

    }

    @Override
    public void onClickOutside(BasePopupView basePopupView) {

    }
}
