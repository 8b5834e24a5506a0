/*
 * Holds an optional list of photo strings and one optional video string, either of which may be
 * null.
 */
package com.rendara.superapp.ui.risk.entity

data class DetailVideoBean(
    val photoList: List<String>?,
    val video: String?
)
