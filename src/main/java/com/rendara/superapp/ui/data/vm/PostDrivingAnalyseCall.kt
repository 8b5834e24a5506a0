/*
 * Suspending pass-through to CommonApiRepo's driving analyse request, forwarding all four non-null
 * strings in order.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postDrivingAnalyseCall(
    params: String,
    driverid: String,
    teamid: String,
    month: String,
) = CommonApiRepo.postRequestDrivingAnalyse(params, driverid, teamid, month)
