package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * Arguments are passed by position, so reordering these parameters silently swaps the same-typed
 * strings.
 */
suspend fun videoHeartBeatRequest(
    channels: List<Int>,
    lastStreamId: String,
    vehicleCode: String,
    alarmId: String,
    alarmTime: Long,
    plateNumber: String
): FawResult<Any> =
    CommonApiRepo.postVideoHeartBeat(channels, lastStreamId, vehicleCode, alarmId, alarmTime, plateNumber)
