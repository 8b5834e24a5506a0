/*
 * Holds two nullable Boolean flags, each defaulting to false when omitted.
 */
package com.rendara.superapp.ui.data.entity

data class EnergyExistsEntity(
        val fuelExists: Boolean? = false,
        val newEnergyExists: Boolean? = false
)
