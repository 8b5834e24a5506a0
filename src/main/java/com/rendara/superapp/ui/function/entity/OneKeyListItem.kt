/*
 * Holds one vehicle row of the one-key check list, with plate, condition, carbon load, fault
 * count, speeds, T-BOX status, fleet, torque limit, fuel type and nested OneKeyItem entries. Every
 * constructor field is nullable, and the dis* getters give non-null values for display.
 */
package com.rendara.superapp.ui.function.entity

/**
 * 一键检测列表Bean
 */
data class OneKeyListItem(
    val carNo: String? = null, // 车牌号
    val carStatus: String? = null, // 车况
    val carbonLoad: String? = null, // 碳载分数
    val carbonLoadStatus: Int? = null, // 碳载状态
    val faultCount: Int? = null, // 故障码数量
    val rotateSpeed: String? = null, // 车辆转速
    val speed: String? = null, // 车速
    val tboxStatus: String? = null, // T-BOX在线状态
    val teamCode: String? = null, // 车队Id
    val teamName: String? = null, // 车队名字
    val torqueLimit: Int? = null, // 扭矩限值
    val vin: String? = null, // vin
    var fuelType: String? = "", // 燃料类型
    val list: List<OneKeyItem>? = null
) {
    val disCarStatus: String
        get() = carStatus ?: ""
    val disCarbonLoad: String
        get() = carbonLoad ?: ""
    /**
     * A null status becomes -1 here and in disTorqueLimit, while the string getters fall back to
     * an empty string.
     */
    val disCarbonLoadStatus: Int
        get() = carbonLoadStatus ?: -1
    val disRotateSpeed: String
        get() = rotateSpeed ?: ""
    val disSpeed: String
        get() = speed ?: ""
    val disTboxStatus: String
        get() = tboxStatus ?: ""
    val disTorqueLimit: Int
        get() = torqueLimit ?: -1
}
