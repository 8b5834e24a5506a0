/*
 * Captures the four values that identify one message event and, when invoked, asks the repository
 * for its detail, returning the result unchanged.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.CarWarnItemJGBean

class JgMessageDetailQuery(private val eventClass: Int, private val msgId: String, private val carNo: String, private val msgAlarmTime: String) : suspend () -> FawResult<CarWarnItemJGBean> {

    override suspend fun invoke(): FawResult<CarWarnItemJGBean> {
        return CommonApiRepo.queryJgMessageDetail(eventClass, msgId, carNo, msgAlarmTime)
    }

}
