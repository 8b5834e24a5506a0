/*
 * Holds one height and mile reading; dateTime may be null but must be passed.
 */
package com.rendara.superapp.ui.data.entity

data class ScoreAltitudeEntity(
    val dateTime: String?,
    val height: Double,
    val mile: Double
)
