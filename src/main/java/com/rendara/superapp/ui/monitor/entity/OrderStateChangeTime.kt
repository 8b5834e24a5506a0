/*
 * Pairs an event and its time string with a Location; none may be null.
 */
package com.rendara.superapp.ui.monitor.entity

data class OrderStateChangeTime(
    val event: String,
    val location: Location,
    val time: String
)
