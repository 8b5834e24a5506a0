/*
 * Holds a nullable title and content, each defaulting to an empty string.
 */
package com.rendara.superapp.ui.truck.entity

data class CarBasicModel(
    var title: String? = "",
    var content: String? = ""
)
