/*
 * Holds two event counts, each zero when not supplied.
 */
package com.rendara.superapp.ui.workbench.entity

data class TcoWorkbenchCountBean(
    var highFuelConsumptionEventCount:Int =0,
    var liveIdleEventCount:Int = 0
)
