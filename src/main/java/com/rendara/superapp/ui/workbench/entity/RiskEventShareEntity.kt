/*
 * Holds an optional key and query type, both defaulting to null.
 */
package com.rendara.superapp.ui.workbench.entity

data class RiskEventShareEntity(
    val key: String? = null, val queryType: Int? = null,
)
