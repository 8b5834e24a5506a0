/*
 * Holds one team record with its merchant, codes, ids and name; every field is a nullable String
 * defaulting to null, so any may be omitted.
 */
package com.rendara.superapp.ui.data.entity

data class TeamTreeEntity(
    val merchantId: String? = null,
    val merchantName: String? = null,
    val parentCode: String? = null,
    val teamCode: String? = null,
    val teamId: String? = null,
    val teamName: String? = null,
    val ucGroupId: String? = null,
    val yiTeamId: String? = null
)
