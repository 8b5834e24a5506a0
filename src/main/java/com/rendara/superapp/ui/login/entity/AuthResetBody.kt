package com.rendara.superapp.ui.login.entity

import com.rendara.superapp.base.body.BaseBody

/**
 * Password reset with the SMS code sent to phone; the password is already encoded by the caller.
 */
data class AuthResetBody(
    val code: String?,
    val password: String?,
    val phone: String?
) : BaseBody()
