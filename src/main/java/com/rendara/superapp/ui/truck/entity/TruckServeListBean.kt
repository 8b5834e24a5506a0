/*
 * Wraps grouped vehicle-service items together with a separate total figure.
 */
package com.rendara.superapp.ui.truck.entity

data class TruckServeListBean(
    val list: List<TruckServeItemBean>,
    val total: Int
)
