/*
 * A plain holder whose mutable, nullable fields all start as null.
 */
package com.rendara.superapp.ui.home.entity

/**
 * 首页轮播图：封面图、点击打开的链接及其标题
 */
class BannerEntity {
    var cover: String? = null
    var content: String? = null
    var title: String? = null
}
