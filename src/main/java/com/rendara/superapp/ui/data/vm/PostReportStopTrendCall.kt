/*
 * Suspending pass-through to CommonApiRepo's report stop trend request, forwarding all four
 * strings in order.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postReportStopTrendCall(params: String, vehicleid: String, stopType: String, month: String) =
    CommonApiRepo.postRequestReportStopTrend(params, vehicleid, stopType, month)
