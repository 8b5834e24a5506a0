/*
 * Suspending pass-through to CommonApiRepo's fuel cost trend oil request.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

/**
 * Only day may be null, and the five arguments keep their order.
 */
suspend fun postFuelCostTrendOilCall(
    params: String,
    vehicleid: String,
    reportType: String,
    month: String,
    day: String?
) = CommonApiRepo.postRequestFuelCostTrendOil(
    params,
    vehicleid,
    reportType,
    month,
    day
)
