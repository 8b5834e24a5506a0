/*
 * Wraps a single read-only play URL string in a data class.
 */
package com.rendara.superapp.ui.main.home.video

data class VideoUrlBean(
    val playUrl: String
)
