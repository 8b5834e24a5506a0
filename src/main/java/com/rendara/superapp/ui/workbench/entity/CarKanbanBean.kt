/*
 * Two mutable integer counters, bxExpireNum and zzExpireNum, both starting at zero.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarKanbanBean(
    var bxExpireNum: Int = 0,
    var zzExpireNum: Int = 0
)
