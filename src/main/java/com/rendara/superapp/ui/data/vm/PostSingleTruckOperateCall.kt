/*
 * Suspending pass-through to CommonApiRepo's single truck operate request, where vehicleid and
 * month are both non-null.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postSingleTruckOperateCall(
    params: String,
    vehicleid: String,
    month: String
) = CommonApiRepo.postRequestSingleTruckOperate(params, vehicleid, month)
