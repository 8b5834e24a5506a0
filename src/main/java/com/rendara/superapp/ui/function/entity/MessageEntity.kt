package com.rendara.superapp.ui.function.entity

/**
 * One turn of the assistant chat as sent to ai/chat: who spoke (role "user" or "assistant"),
 * what was said and when.
 */
data class MessageEntity(
    var role: String? = null,
    var content: String? = null,
    var time: String? = null
)
