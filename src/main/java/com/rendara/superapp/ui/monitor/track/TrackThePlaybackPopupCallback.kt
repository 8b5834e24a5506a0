/*
 * Popup callback whose beforeDismiss override does nothing; other SimpleCallback hooks keep their
 * inherited behavior.
 */
package com.rendara.superapp.ui.monitor.track

import com.lxj.xpopup.core.BasePopupView

import com.lxj.xpopup.interfaces.SimpleCallback

class TrackThePlaybackPopupCallback : SimpleCallback() {

    override fun beforeDismiss(popupView: BasePopupView?) {
    }
}
