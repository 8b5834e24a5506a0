/*
 * Request body carrying a list of message config items, extending BaseBody.
 */
package com.rendara.superapp.ui.notify.entity

import com.rendara.superapp.base.body.BaseBody

data class MessageConfigBody(
    val configVOList: List<MessageConfigItem>,
): BaseBody()
