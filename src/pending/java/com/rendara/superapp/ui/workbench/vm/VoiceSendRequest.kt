package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class VoiceSendRequest(private val content: String, private val channel: Int, private val timestamp: Long, private val duration: Long) {

    suspend operator fun invoke(): FawResult<Any> {
        // timestamp and duration are both Long; keep their order aligned with the repository call.
        return CommonApiRepo.postRequestVoiceSend(content, channel, timestamp, duration)
    }

}
