/*
 * Immutable value holding a title, content text, link and id to share.
 */
package com.rendara.superapp.ui.main.home.operate

data class WxShareBean(val title: String, val content: String, val link: String, val id: String)
