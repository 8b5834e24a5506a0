package com.rendara.superapp.ui.monitor.entity

/**
 * 停车点列表
 */
data class ParkPointList(
    /**
     * 列表
     */
    val list: List<ParkPoint>?,
    /**
     * 是否有下一页
     */
    val next: Boolean?,
    /**
     * 页码
     */
    val pageNum: Int?,
    /**
     * 页码大小
     */
    val pageSize: Int?,
    /**
     * 总页数
     */
    val pageTotal: Int?,
    /**
     * 总条数
     */
    val total: Int?
)
