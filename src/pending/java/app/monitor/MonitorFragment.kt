/*
 * Holds helpers for the map screen: a popup callback that does nothing on dismiss, and a loop that
 * reloads trucks on a fixed interval.
 */
package app.monitor

import android.util.Log

import com.lxj.xpopup.interfaces.SimpleCallback as PopupCallback

import com.lxj.xpopup.core.BasePopupView

import kotlinx.coroutines.delay

class MonitorFragment {

    private class EmptyPopupListener : PopupCallback() {
        override fun onDismiss(popupView: BasePopupView?) {
        }
    }

    // Periodically reloads the trucks while the map is zoomed in far enough
    private class ZoomRefreshCoroutine(private val fragment: MonitorFragment) {
        suspend fun run() {
            do {
                // Below zoom 14 this tick only waits.
                if (fragment.baiduMap.mapStatus.zoom >= 14f) {
                    Log.d("lifecycleScope\uff1a", "requestAllTruckOrAggregate")
                    fragment.fetchCarListFor(false)
                }
                // delay throws on cancellation, so cancelling the coroutine is the only way out of
                // the loop.
                delay(fragment.refreshIntervalMillis)
            } while (true)
        }
    }
}
