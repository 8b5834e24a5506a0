/*
 * Mutable data class in which every field defaults to zero or an empty string, so callers set only
 * what they need.
 */
package com.rendara.superapp.ui.risk.entity

data class VideoSubscribeBody(
    var channel: Int = 0,
    var clientId: String = "",
    var dataType: Int = 0,
    var closeType: Int = 0,
    var controlCommand: Int = 0,
    var encryptedData: String = "",
    var producerFlag: String = "",
    var protocol: Int = 0,
    var requestTime: String = "",
    var streamType: Int = 0,
    var tid: Long = 0
)
