package com.rendara.superapp.ui.monitor.track

import com.lxj.xpopup.core.BasePopupView

import h.g.b.d.i_2

/**
 * Overrides g with an empty body, so this callback takes no action for the popup view.
 */
class TrackThePlaybackPopupCallback : i_2() {

    override fun g(popupView: BasePopupView?) {
    }
}
