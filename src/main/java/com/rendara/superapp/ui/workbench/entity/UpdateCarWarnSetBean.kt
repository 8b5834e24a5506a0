/*
 * Groups warning-setting values; every field is nullable but has no default, so callers must pass
 * all thirteen.
 */
package com.rendara.superapp.ui.workbench.entity

data class UpdateCarWarnSetBean (
    var beginTime:String?,
    var charge:Int?,
    var distance:Int?,
    var duration:Int?,
    var endTime:String?,
    var oil:Int?,
    var speed:Int?,
    var state:Int?,
    var teamCode:String?,
    var tidList:List<Any>?,
    var time:Int?,
    var type:Int?,
    var userIdList:List<Any>?
        )
