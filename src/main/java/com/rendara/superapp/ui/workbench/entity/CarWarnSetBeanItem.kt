/*
 * Carries one warning setting: a nullable time window and limits, plus non-null id, state, type,
 * team and user lists.
 */
package com.rendara.superapp.ui.workbench.entity

data class CarWarnSetBeanItem(
    var beginTime: String?,
    var duration: Int?,
    var endTime: String?,
    var id: Int,
    var oil: Int?,
    var speed: Int?,
    var state: Int,
    var teamCode: String,
    var tidList: List<Any>,
    var time: Int?,
    var type: Int,
    var userIds: List<Int>
)
