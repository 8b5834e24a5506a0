/*
 * Holds one picture's file name, payload, type and url, all mutable and nullable strings.
 */
package com.rendara.superapp.ui.mine.entity

data class Pic(
    var fileName:String?,
    var payload:String?,
    var type:String?,
    var url:String?
)
