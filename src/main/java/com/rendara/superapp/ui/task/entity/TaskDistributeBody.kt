/*
 * A BaseBody request carrying one non-null planId.
 */
package com.rendara.superapp.ui.task.entity

import com.rendara.superapp.base.body.BaseBody

data class TaskDistributeBody(
    val planId: String,
):BaseBody()
