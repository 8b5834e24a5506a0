/*
 * Pairs an ADAS status bean with the index fixed at construction and publishes the pair on the
 * view model as Success, even when the bean is null.
 */
package com.rendara.superapp.ui.workbench.vm

import com.rendara.superapp.base.entity.Resource
import com.rendara.superapp.ui.risk.entity.AdasStatusBean
import com.rendara.superapp.ui.workbench.entity.AdasStatusPositionData

class AdasStatusPositionConsumer(
    private val index: Int,
    private val vm: WorkbenchVM
) : (AdasStatusBean?) -> Unit {

    override fun invoke(t: AdasStatusBean?) {
        val adapter = AdasStatusPositionData(t, index)
        vm.adasStatusPosition.value = Resource.Success(adapter)
    }
}
