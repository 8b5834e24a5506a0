/*
 * Asks the repository to handle a driving alarm by key and channel. The class stores both values
 * and passes them on in order, returning an untyped result.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

suspend fun driveAlarmRequest(key: String, channel: Int): FawResult<Any> =
    CommonApiRepo.handlerDriveAlarm(key, channel)

/** WorkbenchVM.loadAlarmObject 的请求 */
class DriveAlarmRequest(private val alarmTime: String, private val mediaType: Int) : suspend () -> FawResult<Any> {
    override suspend fun invoke() = driveAlarmRequest(alarmTime, mediaType)
}
