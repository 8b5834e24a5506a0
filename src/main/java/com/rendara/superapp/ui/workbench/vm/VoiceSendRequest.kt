/*
 * Captures a voice message's content, sid and two long values, and posts them to the repository
 * each time it is invoked.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class VoiceSendRequest(private val content: String, private val sid: Int, private val second: Long, private val time: Long) : suspend () -> FawResult<Any> {

    override suspend fun invoke(): FawResult<Any> {
        return CommonApiRepo.postRequestVoiceSend(content, sid, second, time)
    }

}
