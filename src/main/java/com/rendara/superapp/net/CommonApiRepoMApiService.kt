/*
 * A getter asks RetrofitManager's createService for a VmApiService on every read.
 */
package com.rendara.superapp.net

import com.rendara.superapp.net.api.VmApiService

val commonApiRepoMApiService: VmApiService get() = RetrofitManager.INSTANCE.createService(VmApiService::class.java)
