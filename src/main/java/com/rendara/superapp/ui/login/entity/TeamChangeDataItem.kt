/*
 * Holds a team entry's group name, merchant group id and merchant name, all nullable strings.
 */
package com.rendara.superapp.ui.login.entity

data class TeamChangeDataItem(
    val groupName: String?,
    val merchantGroupId: String?,
    val merchantName: String?
)
