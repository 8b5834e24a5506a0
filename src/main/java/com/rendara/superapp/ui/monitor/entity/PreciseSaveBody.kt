/*
 * Holds a non-null list of string ids in one data object.
 */
package com.rendara.superapp.ui.monitor.entity

data class PreciseSaveBody(
    val ids: List<String>
)
