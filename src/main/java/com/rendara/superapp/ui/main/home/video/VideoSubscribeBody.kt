/*
 * Holds the fields of a video subscription request as a mutable data class, every property
 * defaulting to zero or an empty string.
 */
package com.rendara.superapp.ui.main.home.video

data class VideoSubscribeBody(
    var channel:Int = 0,
    var clientId:String = "",
    var dataType:Int = 0,
    var closeType:Int = 0,
    var controlCommand:Int = 0,
    var encryptedData:String = "",
    var producerFlag:String = "",
    var protocol: Int = 0,
    var requestTime:String="",
    var streamType:Int = 0,
    var tid: Long = 0,
)
