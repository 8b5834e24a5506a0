/*
 * Pairs a salary string with an integer task direction; both default to null.
 */
package com.rendara.superapp.ui.workbench.entity

data class LineSalaryItem(
    val salary: String?=null,
    val taskDirection: Int?=null
)
