/*
 * Packages the fields of a risk event share as a suspend function object, and invoking it posts
 * them to the repository and returns the share result.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult
import com.rendara.superapp.ui.workbench.entity.RiskEventShareEntity

class RiskEventShareRequest(
    private val address: String,
    private val carNo: String,
    private val driverName: String,
    private val photoUrl: String,
    private val speed: String,
    private val tagName: String,
    private val time: String,
    private val vedioUrl: String
) : suspend () -> FawResult<RiskEventShareEntity> {

    override suspend fun invoke(): FawResult<RiskEventShareEntity> {
        // The arguments go in the same order as the constructor parameters.
        return CommonApiRepo.postRiskEventShare(
            address,
            carNo,
            driverName,
            photoUrl,
            speed,
            tagName,
            time,
            vedioUrl
        )
    }

}
