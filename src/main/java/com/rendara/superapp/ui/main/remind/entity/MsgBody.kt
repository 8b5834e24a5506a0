/*
 * Holds a mutable list of id and alarm-time items as a BaseBody.
 */
package com.rendara.superapp.ui.main.remind.entity

import com.rendara.superapp.base.body.BaseBody

class MsgBody(
    var params: List<MsgBodyItem>
) : BaseBody()
