/*
 * Holds a car status code, name and selector string, none nullable.
 */
package com.rendara.superapp.ui.monitor.entity

data class CarStatusBean(
    var code:String,
    var name:String,
    val selector:String
)
