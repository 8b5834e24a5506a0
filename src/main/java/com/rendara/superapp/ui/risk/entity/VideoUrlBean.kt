/*
 * Holds a required play URL plus a mutable channel defaulting to zero.
 */
package com.rendara.superapp.ui.risk.entity

data class VideoUrlBean(
    val playUrl: String,

    var channel: Int = 0,
)
