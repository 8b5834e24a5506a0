/*
 * Holds a banner's title, content, time, url and jump flags, all nullable.
 */
package com.rendara.superapp.ui.monitor.entity

data class BannerBean(
    var content: String?,
    var ifSkip: Int?,
    var skipPageType: Int?,
    var skipType: Int?,
    var time: String?,
    var title: String?,
    var url: String?
)
