/*
 * Holds a mutable list of calendar-library Calendar days together with a weekNo2Year number.
 */
package com.rendara.superapp.ui.main.home.risk.entity

import com.haibin.calendarview.Calendar

data class DateSelectBean (
    var list: MutableList<Calendar>,
    var weekNo2Year:Int
)
