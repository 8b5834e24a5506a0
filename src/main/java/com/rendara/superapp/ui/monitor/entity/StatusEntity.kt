package com.rendara.superapp.ui.monitor.entity

/**
 * One tab of the trip-event page (stop points, idling, safety events, alarms): its index as id,
 * its title and the count shown beside it, written when that tab's list arrives.
 */
data class StatusEntity @JvmOverloads constructor(
    var id: String,
    var status: String,
    var total: String = "0"
)
