package com.rendara.superapp.ui.operate

/**
 * Share payload. Every field is a non-null String, so callers must supply all four.
 */
data class WxShareBean(
    val title: String,  // 标题
    val content: String,  // 内容
    val link: String,  // 链接
    val id: String,  // 标识
)
