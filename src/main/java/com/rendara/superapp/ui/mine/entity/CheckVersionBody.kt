package com.rendara.superapp.ui.mine.entity

import com.rendara.superapp.base.body.BaseBody

/**
 * Update check (link/account/checkUpdate): the app id, the device type and the installed version.
 */
data class CheckVersionBody(
    val appId: String?,
    val deviceId: String?,
    val versionCode: String?
) : BaseBody()
