/*
 * Holds a version check result: an apk url, isUpdate and type as non-null Ints, and an upgrade
 * point text.
 */
package com.rendara.superapp.ui.mine.entity

data class VersionCheckBean(
    val apkUrl:String?,
    val isUpdate:Int,
    val type:Int,
    val upgradePoint:String?
)
