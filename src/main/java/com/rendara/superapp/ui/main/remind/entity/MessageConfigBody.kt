/*
 * Carries a list of message config items in a BaseBody subclass.
 */
package com.rendara.superapp.ui.main.remind.entity

import com.rendara.superapp.base.body.BaseBody

data class MessageConfigBody(
    val configVOList: List<MessageConfigItem>
) : BaseBody()
