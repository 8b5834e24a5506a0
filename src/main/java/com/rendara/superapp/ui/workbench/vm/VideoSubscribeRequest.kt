/*
 * Subscribes to a video stream and returns a URL bean. The top-level function forwards eleven
 * values to the repository unchanged, and the class binds eleven values for a later call without
 * arguments.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.risk.entity.VideoUrlBean

/**
 * Argument order matters, because streamId through custom reach the repository in exactly this
 * sequence.
 */
suspend fun videoSubscribeRequest(
    streamId: Int,
    eventId: String,
    channel: Int,
    videoMode: Int,
    videoFormat: Int,
    streamAddr: String,
    transProto: String,
    rate: Int,
    subErrorCodes: String,
    teardownTime: Int,
    custom: Long
): FawResult<VideoUrlBean> =
    CommonApiRepo.postVideoSubscribe(
        streamId,
        eventId,
        channel,
        videoMode,
        videoFormat,
        streamAddr,
        transProto,
        rate,
        subErrorCodes,
        teardownTime,
        custom
    )

/** WorkbenchVM.subscribeVideo 的请求 */
class VideoSubscribeRequest(
    private val channelRand: Int,
    private val clientId: String,
    private val code: Int,
    private val mediaType: Int,
    private val statusCode: Int,
    private val encryptedData: String,
    private val producerFlag: String,
    private val mediaFormat: Int,
    private val requestTime: String,
    private val clientPort: Int,
    private val recordId: Long
) : suspend () -> FawResult<VideoUrlBean> {
    // Fields fill parameters by position: channelRand becomes streamId, clientId becomes eventId,
    // code becomes channel, and recordId becomes the Long custom. Changing the order of either
    // parameter list changes what is subscribed.
    override suspend fun invoke() = videoSubscribeRequest(
        channelRand, clientId, code, mediaType, statusCode, encryptedData, producerFlag,
        mediaFormat, requestTime, clientPort, recordId
    )
}
