/*
 * Message data holder with nullable text fields and three required integer skip fields.
 */
package com.rendara.superapp.ui.home.entity

data class HomeMsgEntity(
    val content: String?,
    val ifSkip: Int,
    val skipPageType: Int,
    val skipType: Int,
    val time: String?,
    val title: String?,
    val url: String?
)
