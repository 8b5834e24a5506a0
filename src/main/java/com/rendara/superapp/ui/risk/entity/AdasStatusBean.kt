/*
 * Holds the ADAS status of one video channel on a terminal; every field is nullable.
 */
package com.rendara.superapp.ui.risk.entity

data class AdasStatusBean(
    val adasStatus: String?,
    val channelId: String?,
    val status: String? = "", ///视频通道开启状态[on,off]
    val terminalId: String? = ""
)
