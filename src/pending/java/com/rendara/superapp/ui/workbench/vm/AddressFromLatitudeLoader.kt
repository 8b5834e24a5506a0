package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class AddressFromLatitudeLoader(
    private val latitude: String,
    private val longitude: String
) {
    /**
     * Coordinates are passed through as strings without parsing, and the address may come back
     * null.
     */
    suspend fun load(): FawResult<String?> {
        return CommonApiRepo.getAddressFromLatitude(latitude, longitude)
    }
}
