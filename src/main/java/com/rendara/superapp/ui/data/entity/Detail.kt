package com.rendara.superapp.ui.data.entity

import java.io.Serializable

/**
 * 行车明细的信息
 */
data class Detail(
    var carNo:String = "",
    var carId:String? = "",
    var fuel100km:Float = 0f,
    var electric100km:Float = 0f,
    var fuelType:Int = 0,
    var idleTime:Float = 0f,
    var mile:Float = 0f,
    var vin:String? = "",
):Serializable
