package com.rendara.superapp.ui.task.entity

import java.io.Serializable

/**
 * A station on a task's route as the task list returns it (TaskBean parcels it with writeList).
 */
data class StationsBean(
    val stationId: Int = 0,
    val stationName: String? = null,
    val address: String? = null,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val seq: Int = 0
) : Serializable
