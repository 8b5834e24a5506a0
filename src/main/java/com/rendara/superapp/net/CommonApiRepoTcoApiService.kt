/*
 * A getter asks RetrofitManager's createTCOService for a VmApiService on every read.
 */
package com.rendara.superapp.net

import com.rendara.superapp.net.api.VmApiService

val commonApiRepoTcoApiService: VmApiService get() = RetrofitManager.INSTANCE.createTCOService(VmApiService::class.java)
