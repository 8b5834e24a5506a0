/*
 * Holds a latitude and longitude pair and, when invoked as a suspend function, requests the
 * matching address through CommonApiRepo.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class AddressFromLatitudeLoader(
    private val lat: String,
    private val lng: String
) : suspend () -> FawResult<String> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<String> {
        return CommonApiRepo.getAddressFromLatitude(lat, lng)
    }
}
