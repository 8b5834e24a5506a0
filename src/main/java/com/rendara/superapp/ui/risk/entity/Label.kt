/*
 * Immutable pair of an id and a name, where either may be null.
 */
package com.rendara.superapp.ui.risk.entity

data class Label(
    val id: Int?,
    val name: String?
)
