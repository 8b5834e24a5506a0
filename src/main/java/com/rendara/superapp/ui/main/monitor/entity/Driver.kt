/*
 * Holds a driver's name, phone, id, team code, event photo and report time.
 */
package com.rendara.superapp.ui.main.monitor.entity

data class Driver(
    val driverName: String,
    val driverPhone: String,
    val eventPhoto: String,
    val id: Int,
    val reportTime: String,
    val teamCode: String
)
