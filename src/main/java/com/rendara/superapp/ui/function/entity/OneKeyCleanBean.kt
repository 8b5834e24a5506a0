/*
 * Carries a message and an integer status from one response, both nullable.
 */
package com.rendara.superapp.ui.function.entity

data class OneKeyCleanBean(
    val msg: String? = null,
    val status: Int? = null
)
