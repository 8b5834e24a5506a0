package com.rendara.superapp.ui.task.entity

/**
 * Task counts per monitor status for the chosen day, shown on the status tabs.
 */
data class TaskNumEntity(
    val waitingCount: Int = 0,
    val runningCount: Int = 0,
    val overCount: Int = 0,
    val cancelCount: Int = 0
)
