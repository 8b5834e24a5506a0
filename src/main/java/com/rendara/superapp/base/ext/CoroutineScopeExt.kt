/*
 * Three launch helpers, for a lifecycle owner, a view-model and any coroutine scope, start a
 * coroutine that runs block, prints any thrown Throwable and hands it to the optional error
 * callback.
 */
package com.rendara.superapp.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LifecycleOwner.launch(
    block: suspend () -> Unit, error: (suspend (Throwable) -> Unit)? = null
) = lifecycleScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        // Without a callback, the failure is only printed.
        error?.invoke(e)
    }
}

fun ViewModel.launch(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
) = viewModelScope.launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        error?.invoke(e)
    }
}

fun CoroutineScope.launch(
    block: suspend () -> Unit,
    error: (suspend (Throwable) -> Unit)? = null
) = launch {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
        error?.invoke(e)
    }
}
