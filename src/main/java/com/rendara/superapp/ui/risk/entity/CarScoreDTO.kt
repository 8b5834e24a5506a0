/*
 * Holds one car's driving-score record as an immutable value: scores and text fields are nullable
 * strings, while counts, ranking, duration and mileage are non-null Ints.
 */
package com.rendara.superapp.ui.risk.entity

/**
 * Data-class equality and copy cover all 27 fields; each of the six scores has a matching Per
 * string, and each revolution count has a matching Format string.
 */
data class CarScoreDTO(
    val basicDrivingScore: String?,
    val basicDrivingScorePer: String?,
    val brakeControlScore: String?,
    val brakeControlScorePer: String?,
    val carId: Int,
    val carNo: String?,
    val drivingEvaluation: String?,
    val economicRevolutions: Int,
    val economicRevolutionsFormat: String?,
    val endDate: String?,
    val gearControlScore: String?,
    val gearControlScorePer: String?,
    val idleSpeedControlScore: String?,
    val idleSpeedControlScorePer: String?,
    val nonEconomicRevolutions: Int,
    val nonEconomicRevolutionsFormat: String?,
    val overallScore: String?,
    val overallScorePer: String?,
    val ranking: Int,
    val seriesCode: String?,
    val startDate: String?,
    val teamName: String?,
    val throttleControlScore: String?,
    val throttleControlScorePer: String?,
    val tid: String?,
    val totalDuration: Int,
    val totalMileage: Int
)
