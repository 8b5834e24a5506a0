/*
 * Holds one named, typed list of Float values; every field is non-null.
 */
package com.rendara.superapp.ui.data.entity

data class Series(
    val data: List<Float>,
    val name: String,
    val type: String
)
