/*
 * Wraps fuzzy-search entries in a Set, so entries with equal plate and vin values collapse into
 * one.
 */
package com.rendara.superapp.ui.monitor.entity

data class MonitorSearchingListBean(
    var content: Set<MonitorSearchingItemBean>
)
