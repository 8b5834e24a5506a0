/*
 * Mutable counts of processed, unprocessed and total items, plus a Dtos value built with no
 * arguments.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarWarnBean(
    var dtos: Dtos = Dtos(),
    var notProcessCount: Int = 0,
    var processCount: Int = 0,
    var totalCount: Int = 0,
)
