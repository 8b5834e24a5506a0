/*
 * Suspending pass-through to CommonApiRepo's datum report request, where month may be null.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postDatumReportCall(params: String, vehicleid: String, month: String?) =
    CommonApiRepo.postRequestDatumReport(params, vehicleid, month)
