/*
 * Suspending pass-through to CommonApiRepo's fuel rank list request.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

/**
 * pageIndex is passed as a string, and orderType may be null.
 */
suspend fun postFuelRankListCall(
    params: String,
    vehicleid: String,
    month: String,
    pageIndex: String,
    orderType: String?
) = CommonApiRepo.postRequestFuelRankList(params, vehicleid, month, pageIndex, orderType)
