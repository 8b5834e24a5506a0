/*
 * Holds one page of HeightOilItemBean results with mutable paging fields; resultList defaults to
 * empty.
 */
package com.rendara.superapp.ui.workbench.entity

data class HeightOilBean(
    var resultList: List<HeightOilItemBean> = listOf(),
    var next: Boolean = false,
    var pageNum: Int = 0,
    var pageSize: Int = 0,
    var pageTotal: Int = 0,
    var totalCount: Int = 0
)
