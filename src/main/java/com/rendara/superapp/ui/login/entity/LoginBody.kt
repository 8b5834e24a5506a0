package com.rendara.superapp.ui.login.entity

import com.rendara.superapp.base.body.BaseBody

/**
 * Account + password login (link/account/login); the password is already encoded by the caller.
 */
data class LoginBody(
    val username: String?,
    val password: String?
) : BaseBody()
