package com.rendara.superapp.ui.data

/**
 * 数据页的统计项标签
 */
data class DataTabEntity(val id: String, val title: String)
