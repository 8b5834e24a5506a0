/*
 * Pairs a status id and label with a mutable count, defaulting to -1.
 */
package com.rendara.superapp.ui.monitor.entity

import androidx.annotation.Keep

@Keep
data class TruckStatusEntity(val statusId: Int, val status: String, var count: Int = -1, val selector:String)
