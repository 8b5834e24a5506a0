/*
 * Sends a video heartbeat for a set of channels through the repository. The class holds six values
 * and feeds them by position into the top-level function when invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * toMutableList gives the repository a new mutable copy instead of the caller's list, and an empty
 * list goes through as empty.
 */
suspend fun videoHeartBeatRequest(
    channels: List<Int>,
    lastStreamId: String,
    vehicleCode: String,
    alarmId: String,
    alarmTime: Long,
    plateNumber: String
): FawResult<Any> =
    CommonApiRepo.postVideoHeartBeat(channels.toMutableList(), lastStreamId, vehicleCode, alarmId, alarmTime, plateNumber)

/** WorkbenchVM.sendVideoHeartBeat 的请求 */
class VideoHeartBeatRequest(
    private val channels: List<Int>,
    private val clientId: String,
    private val encryptedData: String,
    private val requestTime: String,
    private val sequenceNumber: Long,
    private val type: String
) : suspend () -> FawResult<Any> {
    override suspend fun invoke() =
        videoHeartBeatRequest(channels, clientId, encryptedData, requestTime, sequenceNumber, type)
}
