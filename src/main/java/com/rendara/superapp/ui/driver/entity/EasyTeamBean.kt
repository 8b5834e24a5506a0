package com.rendara.superapp.ui.driver.entity

/**
 * A team in the driver tree: its name, code and how many drivers it has (a numeric string).
 */
data class EasyTeamBean(
    val teamName: String? = null,
    val teamCode: String? = null,
    val driverNum: String? = null
)
