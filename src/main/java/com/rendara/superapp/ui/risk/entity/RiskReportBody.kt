/*
 * Request body for a risk report, giving a team code, time range and time type.
 */
package com.rendara.superapp.ui.risk.entity

import com.rendara.superapp.base.body.BaseBody

data class RiskReportBody(
    val endTime: String,
    val startTime: String,
    val teamCode: String,
    val timeType: String
) : BaseBody()
