/*
 * Nullable car id, car number and integer type, each null by default.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarCombineInfo(
    val carId: String? = null,
    val carNo: String? = null,
    val carType: Int? = null
)
