/*
 * Groups risk events into three nullable lists, each empty by default.
 */
package com.rendara.superapp.ui.workbench.entity

data class RiskEventListEntity( val hour24Datas: List<RiskEventItem>? = emptyList(), val min60Datas: List<RiskEventItem>? = emptyList(), val todayDatas: List<RiskEventItem>? = emptyList(), )
