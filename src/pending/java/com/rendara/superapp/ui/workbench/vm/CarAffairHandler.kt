package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.net.CommonApiRepo
import com.rendara.superapp.net.FawResult

/**
 * Each load() call resubmits the same handling request with these values.
 */
class CarAffairHandler(
    private val id: String,
    private val type: String,
    private val remark: String
) {
    suspend fun load(): FawResult<Boolean?> {
        return CommonApiRepo.postHandleCarAffair(id, type, remark)
    }
}
