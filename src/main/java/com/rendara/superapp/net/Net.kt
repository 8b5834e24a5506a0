/*
 * Each call asks RetrofitManager for a Retrofit built for that base URL; apiService uses
 * RequestUrl.BASE_URL when no URL is given.
 */
package com.rendara.superapp.net

import retrofit2.Retrofit

/**
 * The Retrofit instances behind CommonApiRepo's services: the main API (or another base URL, such
 * as the mock one) and the TCO gateway, both built by RetrofitManager.
 */
object Net {

    fun apiService(baseUrl: String = RequestUrl.BASE_URL): Retrofit =
        RetrofitManager.INSTANCE.createRetrofit(baseUrl)

    fun tcoApiService(): Retrofit = RetrofitManager.INSTANCE.createRetrofit(RequestUrl.BASE_TCO_URL)
}
