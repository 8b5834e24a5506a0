package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class VideoUnSubscriber(
    private val subscribeType: Int,
    private val vehicleId: String,
    private val streamType: Int,
    private val channelNo: Int,
    private val mediaType: Int,
    private val deviceId: String,
    private val deviceName: String,
    private val status: Int,
    private val token: String,
    private val pageNo: Int,
    private val timestamp: Long
) {
    suspend fun load(): FawResult<Any?> {
        // Arguments are forwarded in constructor order. Swapping adjacent Int fields would still
        // compile but send the wrong values.
        return CommonApiRepo.postVideoUnSubscribe(
            subscribeType, vehicleId, streamType, channelNo, mediaType,
            deviceId, deviceName, status, token, pageNo, timestamp
        )
    }
}
