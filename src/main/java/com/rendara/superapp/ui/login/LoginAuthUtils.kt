/*
 * Saves the logged-in user's fields to preferences through PrefsHelper and answers whether a given
 * code appears in the stored authority list. saveUserData has to run first so that
 * hasElementInAuthCode has a comma-separated string under LOGIN_DATA_AUTH to search. Before that,
 * the lookup only sees the default passed to getString.
 */
package com.rendara.superapp.ui.login

import com.rendara.superapp.ui.login.entity.LoginEntity
import app.util.PrefsHelper as SpManager

object LoginAuthUtils {

    /**
     * The string ids "001" to "020" are not referenced by either function in this object.
     */
    const val ID_BANNER = "001"
    const val ID_NEWS = "002"
    const val ID_TASK = "003"
    const val ID_YESTERDAY = "004"
    const val ID_OPERATE_REPORT = "005"
    const val ID_SINGLE_OPERATE_REPORT = "006"
    const val ID_DRIVE_SCORE = "007"
    const val ID_OIL_CHANGE = "008"
    const val ID_LIVE_RISK = "009"
    const val ID_LIVE_VIDEO = "010"
    const val ID_RISK_REPORT = "011"
    const val ID_COST_ANALYSE = "012"
    const val ID_COST_LIST = "013"
    const val ID_COST_NEW = "014"
    const val ID_COLD_CHAIN = "015"
    const val ID_CONCRETE = "016"
    const val ID_TRUCK_MANAGE = "017"
    const val ID_DRIVER_MANAGE = "018"
    const val ID_MONITOR_LIVE_TRACK = "019"
    const val ID_MONITOR_TRACK_PLAYBACK = "020"


    /**
     * Writes each field under a fixed key and sets IS_LOGIN to true. teamId and userState are
     * stored as ints, with 0 when null. Only the first authority's elemCodes are saved, and when
     * authorities is null or empty, LOGIN_DATA_AUTH is left as it was.
     */
    fun saveUserData(entity: LoginEntity) {
        SpManager.getInstance().putString("LOGIN_USER_NAME", entity.username)
        SpManager.getInstance().putString("LOGIN_USER_ID", entity.userId)
        SpManager.getInstance().putString("LOGIN_PHONE", entity.phone)
        SpManager.getInstance().putString("LOGIN_TOKEN", entity.token)
        SpManager.getInstance().putInt("LOGIN_TEAM_ID", entity.teamId?.toInt() ?: 0)
        SpManager.getInstance().putString("LOGIN_TEAM_CODE", entity.teamCode)
        SpManager.getInstance().putString("LOGIN_TEAM_NAME", entity.teamName)
        SpManager.getInstance().putInt("LOGIN_USER_STATE", entity.userState?.toInt() ?: 0)
        SpManager.getInstance().putBoolean("IS_LOGIN", true)
        if (!entity.authorities.isNullOrEmpty()) {
            SpManager.getInstance()
                .putString("LOGIN_DATA_AUTH", entity.authorities[0].elemCodes)
        }
    }

    /**
     * Splits the stored string on commas and returns true at the first exact match. For example, a
     * stored "005,012" gives true for "012" but false for "01", because partial matches do not
     * count.
     */
    fun hasElementInAuthCode(certainCode: String): Boolean {
        val code =
            SpManager.getInstance().getString("LOGIN_DATA_AUTH", "")
        val codeList = code.split(",")
        for (i in codeList.indices) {
            if (certainCode == codeList[i]) {
                return true
            }
        }
        return false
    }
}
