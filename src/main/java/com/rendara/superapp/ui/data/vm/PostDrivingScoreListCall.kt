/*
 * Suspending pass-through to CommonApiRepo's driving score list request, forwarding sort and month
 * unchanged.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postDrivingScoreListCall(params: String, sort: String, month: String) =
    CommonApiRepo.postRequestDrivingScoreList(params, sort, month)
