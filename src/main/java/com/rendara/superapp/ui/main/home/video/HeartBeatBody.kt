/*
 * Request body extending BaseBody that lists channel ids; clientId, encryptedData and tid stay
 * mutable after construction, and type defaults to "1".
 */
package com.rendara.superapp.ui.main.home.video

import com.rendara.superapp.base.body.BaseBody

data class HeartBeatBody(
    val channels: List<Int>,
    var clientId: String,
    var encryptedData: String = "",
    val requestTime: String = "",
    var tid: Long,
    val type: String = "1",
) : BaseBody()
