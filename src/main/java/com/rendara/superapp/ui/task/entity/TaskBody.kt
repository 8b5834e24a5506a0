/*
 * Carries the date range, status, sort and paging values of a task query as a BaseBody.
 */
package com.rendara.superapp.ui.task.entity

import com.rendara.superapp.base.body.BaseBody

/**
 * Every field except page, pageNum and pageSize is nullable.
 */
data class TaskBody(
    val beginTime: String?,
    val endTime: String?,
    val carNoOrDriveName: String?,
    val page: Boolean,
    val pageNum: Int,
    val pageSize: Int,
    val pteamCode: String?,
    val seq: String?,
    val sort: List<String>?,
    val taskStatusList: List<Int>?
    ):BaseBody()
