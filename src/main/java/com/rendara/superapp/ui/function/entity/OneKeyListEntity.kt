/*
 * Holds one page of OneKeyListItem rows, with next defaulting to false and counts to zero.
 */
package com.rendara.superapp.ui.function.entity

data class OneKeyListEntity(
    val list: List<OneKeyListItem>? = null,
    val next: Boolean? = false,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val pageTotal: Int = 0,
    val total: Int = 0
)
