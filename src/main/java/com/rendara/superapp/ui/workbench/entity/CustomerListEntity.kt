/*
 * Holds one page of CustomerItemBean entries with paging counters; list and next may be null,
 * unlike the counters.
 */
package com.rendara.superapp.ui.workbench.entity

data class CustomerListEntity constructor(
    val list: List<CustomerItemBean>? = null,
    val next: Boolean? = false,
    val pageNum :Int = 0,
    val pageSize : Int = 0,
    val pageTotal : Int = 0,
    val total : Int = 0
) {

}
