/*
 * Packages a car-affair update as a suspend function object whose invocation posts the new
 * expiration date, id and nullable iss to CommonApiRepo.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

class CarAffairHandler(
    private val expirationNewDate: String,
    private val id: String,
    private val iss: String?
) : suspend () -> FawResult<Boolean> {
    override suspend fun invoke() = load()

    suspend fun load(): FawResult<Boolean> {
        return CommonApiRepo.postHandleCarAffair(expirationNewDate, id, iss)
    }
}
