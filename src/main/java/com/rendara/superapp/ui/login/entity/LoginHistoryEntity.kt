/*
 * Wraps a nullable, mutable list of saved login records as one history object.
 */
package com.rendara.superapp.ui.login.entity

data class LoginHistoryEntity(
    val loginDataList:MutableList<LoginDataItem>?
)
