/*
 * Bundles a mutable list of calendar-library days with currentYear and weekNo2Year; all three
 * properties can be reassigned.
 */
package com.rendara.superapp.ui.risk.entity

import com.haibin.calendarview.Calendar as CalendarDay

data class DateSelectBean(
    var list: MutableList<CalendarDay>,
    var currentYear: Int,
    var weekNo2Year: Int
)
