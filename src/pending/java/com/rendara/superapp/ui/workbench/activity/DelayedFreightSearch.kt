/*
 * Waits 500 ms, then searches freight for the given text when a line id is set.
 */
package com.rendara.superapp.ui.workbench.activity

import android.text.TextUtils
import kotlinx.coroutines.delay

internal suspend fun CreateFreightOrderActivity.delayedFreightSearch(s: String) {
    delay(500)
    if (!TextUtils.isEmpty(getLineId())) {
        getViewModelOf().searchFreight(getLineId()!!, s)
    }
}
