/*
 * Holds a problem report: a page type, a list of Pic entries and a description, all nullable.
 */
package com.rendara.superapp.ui.mine.entity

data class ProblemBean(
    var pageType:Int?,
    var pics:List<Pic>?,
    var problemDesc:String?
)
