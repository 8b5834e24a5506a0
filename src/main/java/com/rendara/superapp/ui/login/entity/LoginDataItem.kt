/*
 * Holds one saved login: account, password and last login time as a Long.
 */
package com.rendara.superapp.ui.login.entity

data class LoginDataItem(
    val account:String?,
    val pwd:String?,
    val lastLoginTime:Long
)
