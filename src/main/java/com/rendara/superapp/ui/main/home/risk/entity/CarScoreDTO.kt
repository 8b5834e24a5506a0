/*
 * Holds one car's driving results for the period from startDate to endDate: five control scores
 * and an overall score, each as nullable text with a matching Per value, plus ranking, mileage,
 * duration and revolution counts.
 */
package com.rendara.superapp.ui.main.home.risk.entity

/**
 * Every Int field is non-null, unlike the String fields, so each count needs a value when the
 * object is built.
 */
data class CarScoreDTO (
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
    val totalMileage: Int)
