package com.rendara.superapp.ui.risk.entity

import com.rendara.superapp.base.body.BaseBody

/**
 * Voice message to a truck's cab about a risk event: the vehicle, the text to speak, the risk
 * event, the chosen reason label and the month of the event ("yyyy_MM").
 */
data class VoiceBody(
    val carId: Int,
    val content: String?,
    val riskId: String?,
    val reasonCode: String?,
    val month: String?
) : BaseBody()
