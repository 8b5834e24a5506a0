/*
 * Suspending pass-through to CommonApiRepo's mile rank list request, where param2 may be null.
 */
package com.rendara.superapp.ui.data.vm

import com.rendara.superapp.net.CommonApiRepo

suspend fun postMileRankListCall(params: String, param1: String, param2: String?) =
    CommonApiRepo.postRequestMileRankList(params, param1, param2)
