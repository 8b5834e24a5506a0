/*
 * Suspending pass-through to CommonApiRepo's team operate trend request, where month may be null.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postTeamOperateTrendCall(
    params: String,
    queryType: String,
    teamId: String,
    month: String?
) = CommonApiRepo.postRequestTeamOperateTrend(params, queryType, teamId, month)
