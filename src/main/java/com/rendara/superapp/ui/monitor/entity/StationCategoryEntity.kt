/*
 * Holds one station category code and name with a mutable checked flag.
 */
package com.rendara.superapp.ui.monitor.entity

data class StationCategoryEntity(
    val stationCategory: Int? = null,
    val stationCategoryName: String? = null,
    var isChecked:Boolean = false
    )
