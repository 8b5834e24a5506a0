/*
 * Data holder for a module: an id, a title and a required list of integer entries.
 */
package com.rendara.superapp.ui.home.entity

data class HomeModuleConfigEntity(
    val moduleId: Int = 0,
    val moduleTitle: String = "",
    val entryList: List<Int>
)
