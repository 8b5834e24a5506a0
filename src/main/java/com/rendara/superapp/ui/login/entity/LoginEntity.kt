/*
 * Immutable data class for a login result, holding user, team and merchant details, a token and
 * two lists, with every property nullable so any field may be absent.
 */
package com.rendara.superapp.ui.login.entity

/**
 * As a data class, equals and hashCode compare all 21 properties, including both lists.
 */
data class LoginEntity(
    val authorities: List<Authority>?,
    val dataOrigin: String?,
    val merchantId: String?,
    val merchantName: String?,
    val nickname: String?,
    val phone: String?,
    val regId: String?,
    val resetPasswordFlag: String?,
    val smartCloudSup: String?,
    val teamCode: String?,
    val teamId: String?,
    val teamName: String?,
    val token: String?,
    val ucgroupId: String?,
    val ucid: String?,
    val userId: String?,
    val userLoginType: String?,
    val userPwd: String?,
    val userState: String?,
    val username: String?,
    val appMerchantList: List<TeamChangeDataItem>?
)
