/*
 * Suspending pass-through to CommonApiRepo's discharging record request.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

/**
 * Arguments go through in the same order, and only day may be null.
 */
suspend fun postDischargingRecordCall(
    page: Int,
    params: String,
    vehicleid: String,
    month: String,
    day: String?
) = CommonApiRepo.postRequestDischargingRecord(page, params, vehicleid, month, day)
