/*
 * Groups the score list, ring comparisons and four chart sections; every field is nullable, so
 * each section needs a null check before use.
 */
package com.rendara.superapp.ui.risk.entity

data class RiskReportEntity(
    val carScoreDTOList: List<CarScoreDTO>?,
    val ringViewList: List<RingView>?,
    val riskDistributionChart: RiskDistributionChart?,
    val riskDurationRateChart: RiskDurationRateChart?,
    val riskNumChart: RiskNumChart?,
    val riskSafetyChart: RiskSafetyChart?
)
