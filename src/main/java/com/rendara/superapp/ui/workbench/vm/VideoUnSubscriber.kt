/*
 * Carries every field of a video unsubscribe request and, when invoked, posts them to
 * CommonApiRepo.postVideoUnSubscribe in constructor order.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class VideoUnSubscriber(
    private val channelRand: Int,
    private val clientId: String,
    private val code: Int,
    private val mediaType: Int,
    private val statusCode: Int,
    private val encryptedData: String?,
    private val producerFlag: String?,
    private val mediaFormat: Int,
    private val requestTime: String?,
    private val clientPort: Int,
    private val recordId: Long
) : suspend () -> FawResult<Any> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<Any> {
        // The arguments are positional, so their order here must match the repository method's
        // parameter list; the three nullable strings are passed on even when null.
        return CommonApiRepo.postVideoUnSubscribe(
            channelRand, clientId, code, mediaType, statusCode,
            encryptedData, producerFlag, mediaFormat, requestTime, clientPort, recordId
        )
    }
}
