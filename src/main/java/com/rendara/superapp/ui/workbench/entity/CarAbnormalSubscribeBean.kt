/*
 * Pairs a code and an id with a select flag; all three must be given.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarAbnormalSubscribeBean(
    var code: String,
    var select: Boolean,
    var id: Int
)
