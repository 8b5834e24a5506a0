/*
 * Holds a nullable video string and a nullable list of photo strings.
 */
package com.rendara.superapp.ui.main.home.risk.entity

data class DetailVideoBean (//视频详情
    val photoList: List<String>?,
    val video: String?
)
