/*
 * Holds a nullable ADAS status string paired with a nullable channel id.
 */
package com.rendara.superapp.ui.main.home.video

data class AdasStatusBean(
    val adasStatus: String?,
    val channelId: String?
)
