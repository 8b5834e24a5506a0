/*
 * Request body extending BaseBody; clientId, encryptedData and tid are vars, so they can be set
 * after construction, and type defaults to "1".
 */
package com.rendara.superapp.ui.risk.entity

import com.rendara.superapp.base.body.BaseBody

data class HeartBeatBody(
    val channels: List<Int>,
    var clientId: String,
    var encryptedData: String ="",
    val requestTime: String="",
    var tid: Long,
    val type: String="1"
) : BaseBody()
